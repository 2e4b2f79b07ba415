/*
 * Describes one recognized word with its start and end times, confidence and speaker number.
 */
package ai.ralvitro.fragments.copilot.deepgram

data class Word(
    val word: String,
    val start: Double,
    val end: Double,
    val confidence: Double,
    val speaker: Int
)
