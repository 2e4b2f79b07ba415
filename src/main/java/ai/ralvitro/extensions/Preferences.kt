/*
 * Kotlin and Java entry points to one private preferences store, plus typed writes and an
 * unchecked generic read. Every fragment and activity helper resolves to
 * Context.getMyAppPreferences. Writes go through Editor.put inside the androidx edit block, which
 * applies asynchronously unless commit is asked for.
 */
package ai.ralvitro.extensions

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.fragment.app.Fragment

/** The app's own settings: first-run state, country, counters and limits. */
fun Context.getMyAppPreferences(): SharedPreferences =
    getSharedPreferences("myAppPreferences", Context.MODE_PRIVATE)

fun Fragment.getMyAppPreferences(): SharedPreferences = requireContext().getMyAppPreferences()

/**
 * The JvmName avoids a JVM signature clash, because this function and the Fragment extension above
 * both compile to a static getMyAppPreferences(Fragment).
 */
@JvmName("getMyAppPreferencesOf")
fun getMyAppPreferences(fragment: Fragment): SharedPreferences = fragment.getMyAppPreferences()

/**
 * This is renamed for the same clash, since the property getter would also compile to
 * getMyAppPreferences(Fragment).
 */
@get:JvmName("myAppPreferencesProperty")
val Fragment.myAppPreferences: SharedPreferences
    get() = getMyAppPreferences()

@JvmName("myAppPreferencesOf")
fun Fragment.myAppPreferences(): SharedPreferences = getMyAppPreferences()

/** Puts a String, Int, Long, Float or Boolean under its own type. */
fun SharedPreferences.Editor.put(key: String, value: Any) {
    when (value) {
        is String -> putString(key, value)
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Float -> putFloat(key, value)
        is Boolean -> putBoolean(key, value)
        else -> throw IllegalArgumentException("Unsupported preference type: ${value::class.java.name}")
    }
}

fun SharedPreferences.setObject(key: String, value: Any) = edit { put(key, value) }

fun SharedPreferences.setData(key: String, value: Any) = edit { put(key, value) }

/**
 * The default is used only when the key is absent. The cast to T is unchecked and erased, so a
 * stored Int read with a String default fails only where the caller uses the result.
 */
@Suppress("UNCHECKED_CAST")
operator fun <T> SharedPreferences.get(key: String, default: T): T =
    if (contains(key)) all[key] as T else default

fun Activity.putMyValuePref(key: String, value: Any) = getMyAppPreferences().setObject(key, value)

fun Fragment.setMyAppPreferences(key: String, value: Any) = getMyAppPreferences().setObject(key, value)
