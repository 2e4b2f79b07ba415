/*
 * Models one transcription message: start and duration timing, finality flags, optional channel
 * text and required metadata.
 */
package ai.ralvitro.fragments.copilot.deepgram

data class TranscriptionResult(
    val type: String,
    val channel_index: List<Int>,
    val duration: Double,
    val start: Double,
    val is_final: Boolean,
    val speech_final: Boolean,
    val channel: Channel?,
    val metadata: Metadata,
    val from_finalize: Boolean
)
