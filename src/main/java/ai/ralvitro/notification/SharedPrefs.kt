/*
 * Wraps one private SharedPreferences file for storing and reading string and boolean values by
 * key. Callers go through getInstance, which builds the wrapper on the first call and returns that
 * same object afterwards, so the context passed first is the one kept. Writes use apply, which
 * saves to disk asynchronously. Reads return an empty string or false when a key is absent.
 */
package ai.ralvitro.notification

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

@SuppressLint("StaticFieldLeak")
class SharedPrefs(context: Context) {
    private var sharedPreferences: SharedPreferences?


    companion object {
        private var yourPreference: SharedPrefs? = null

        fun getInstance(context: Context): SharedPrefs {
            if (yourPreference == null) {
                yourPreference =
                    SharedPrefs(
                        context
                    )
            }
            return yourPreference!!
        }
    }

    init {
        sharedPreferences =
            context.getSharedPreferences("JOB-SCAN", Context.MODE_PRIVATE)
    }


    fun saveData(key: String?, value: String?) {
        val editor = sharedPreferences!!.edit()
        editor.putString(key, value)
        editor.apply()

    }

    fun saveData(key: String?, value: Boolean) {
        val editor = sharedPreferences!!.edit()
        editor.putBoolean(key, value)
        editor.apply()

    }

    fun getString(key: String?): String {
        return sharedPreferences?.getString(key, "") ?: ""
    }
    /**
     * Returns def for a missing key. The empty string comes only from the null-preferences branch.
     */
    fun getString(key: String?, def: String?): String? {
        val prefs = sharedPreferences
        return if (prefs != null) prefs.getString(key, def) else ""
    }

    fun getBoolean(key: String?): Boolean {
        return sharedPreferences?.getBoolean(key, false) ?: false
    }
}
