/*
 * Carries the request and model identifiers sent with each TranscriptionResult.
 */
package ai.ralvitro.fragments.copilot.deepgram

data class Metadata(
    val request_id: String,
    val model_info: ModelInfo,
    val model_uuid: String
)
