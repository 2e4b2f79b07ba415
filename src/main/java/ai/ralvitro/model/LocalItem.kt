/*
 * Pairs a country and language name with its language code.
 */
package ai.ralvitro.model

data class LocalItem(
    val country: String,
    val lang: String,
    val languageCode: String
)
