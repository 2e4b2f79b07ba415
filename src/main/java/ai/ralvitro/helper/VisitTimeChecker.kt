/*
 * Reads the last visit time from app preferences (0 if unset) and the current time, and returns
 * true in every case.
 */
package ai.ralvitro.helper

import ai.ralvitro.extensions.getMyAppPreferences
import android.content.Context

object VisitTimeChecker {

    fun has12HoursPassed(context: Context): Boolean {
        val isPref = context.getMyAppPreferences()
        val lastVisitTime = isPref.getLong("lastVisitTime", 0)
        val currentTime = System.currentTimeMillis()

        return true
    }
}
