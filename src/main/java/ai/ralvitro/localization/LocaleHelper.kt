package ai.ralvitro.localization

import ai.ralvitro.extensions.getMyAppPreferences
import android.content.Context
import androidx.core.content.edit

/**
 * Remembers the language code picked on the localization screen. Nothing is stored until the
 * first pick, so getSelectedLanguage returns null before then.
 */
object LocaleHelper {
    private const val SELECTED_LANGUAGE = "selectedLanguage"

    fun getSelectedLanguage(context: Context): String? {
        return context.getMyAppPreferences().getString(SELECTED_LANGUAGE, null)
    }

    fun saveSelectedLanguage(context: Context, languageCode: String) {
        context.getMyAppPreferences().edit(commit = true) {
            putString(SELECTED_LANGUAGE, languageCode)
        }
    }
}
