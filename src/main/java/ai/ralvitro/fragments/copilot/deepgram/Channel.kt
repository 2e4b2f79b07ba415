/*
 * Holds one channel of a transcription result as a nullable list of alternatives.
 */
package ai.ralvitro.fragments.copilot.deepgram

data class Channel(
    val alternatives: List<Alternative>?
)
