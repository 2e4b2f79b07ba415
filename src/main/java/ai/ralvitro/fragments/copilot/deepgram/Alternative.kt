/*
 * Holds one transcription candidate: its text, a confidence score and the words it contains.
 */
package ai.ralvitro.fragments.copilot.deepgram

data class Alternative(
    val transcript: String,
    val confidence: Double,
    val words: List<Word>
)
