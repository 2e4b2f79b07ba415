/*
 * Describes the producing model by name, version and architecture, nested under Metadata.
 */
package ai.ralvitro.fragments.copilot.deepgram

data class ModelInfo(
    val name: String,
    val version: String,
    val arch: String
)
