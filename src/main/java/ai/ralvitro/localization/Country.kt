/*
 * Describes one language choice; isSelected sits outside equals, hashCode and copy.
 */
package ai.ralvitro.localization

data class Country(val name: String, val translation: String, val languageCode: String) {
    var isSelected: Boolean = false
}
