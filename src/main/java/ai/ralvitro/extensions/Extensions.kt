/*
 * Collects app-wide helpers: toasts that replace any toast still showing, debounced click
 * handlers, visibility shortcuts, speech error messages, time and bold-text formatting, starting
 * the job service, and an audio permission check. All toasts share one module-level Toast, and
 * both click helpers share one module-level timestamp, so that state spans every caller. The
 * @JvmName wrappers expose the same helpers as plain static calls for Java.
 */
package ai.ralvitro.extensions

import ai.ralvitro.permissions.PermissionUtils
import ai.ralvitro.permissions.getAudioPermission
import ai.ralvitro.resume_builder.utils.Constant
import ai.ralvitro.service.JalvoNiaService
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.SystemClock
import android.speech.SpeechRecognizer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Holds the last toast shown, and each new toast cancels it first so messages don't queue up.
 */
private var toast: Toast? = null

fun Fragment.toast(message: String) {
    try {
        // Skips the toast when the fragment is not attached, since requireActivity would throw.
        if (isAdded && !isDetached) {
            toast?.cancel()
            toast = Toast.makeText(requireActivity().applicationContext, message, Toast.LENGTH_SHORT)
            if (isAdded && !isDetached) {
                toast?.show()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.toast(message: String) {
    try {
        toast?.cancel()
        toast = Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT)
        toast?.show()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@JvmName("toastIn")
fun toast(fragment: Fragment, message: String) = fragment.toast(message)

@JvmName("toastIn")
fun toast(context: Context, message: String) = context.toast(message)

/**
 * Shared by clickListener and clickListener1 across every view, so an accepted click on one view
 * blocks clicks on all others for the window.
 */
var mLastClickTime: Long = 0
fun View.clickListener(action: (view: View) -> Unit) {
    this.setOnClickListener {
        // Example: a click 300 ms after the last accepted one is dropped, while one at 600 ms runs
        // and resets the timestamp.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
            return@setOnClickListener
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        action(it)
    }
}

fun View.clickListener1(action: (view: View) -> Unit) {
    this.setOnClickListener {
        // Same debounce with a 2000 ms window, still checked against the shared timestamp.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
            return@setOnClickListener
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        action(it)
    }
}

@JvmName("clickListenerOf")
fun clickListener(view: View, action: (view: View) -> Unit) = view.clickListener(action)

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

@JvmName("visibleOf")
fun visible(view: View) = view.visible()

@JvmName("goneOf")
fun gone(view: View) = view.gone()

/**
 * Maps SpeechRecognizer error codes to user-facing text, and unknown codes get the no-match
 * message.
 */
fun getSpeechErrorText(errorCode: Int): String {
    return when (errorCode) {
        SpeechRecognizer.ERROR_AUDIO -> "Audio recording error"
        SpeechRecognizer.ERROR_CLIENT -> "Client side error"
        SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> "Insufficient permissions"
        SpeechRecognizer.ERROR_NETWORK -> "Network error"
        SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> "Network timeout"
        SpeechRecognizer.ERROR_NO_MATCH -> "Didn't understand, please try again."
        SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> "RecognitionService busy"
        SpeechRecognizer.ERROR_SERVER -> "Error from server"
        SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> "No speech input"
        SpeechRecognizer.ERROR_TOO_MANY_REQUESTS -> "Too many requests"
        SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED -> "Language not supported"
        SpeechRecognizer.ERROR_LANGUAGE_UNAVAILABLE -> "Language Unavailable"
        else -> "Didn't understand, please try again."
    }
}

fun formatMinuteSecond(duration: Long): String {
    // Hours are discarded: 3,725,000 ms gives 62 minutes mod 60 = 2 and 5 seconds, so "02:05".
    val seconds = duration / 1000 % 60
    val minutes = duration / (1000 * 60) % 60
    return String.format("%02d:%02d", minutes, seconds)
}

fun formatBoldText(input: String): SpannableStringBuilder {
    val inputText = input
    // Non-greedy, so "**a** and **b**" yields two matches rather than one spanning both.
    val regex = "\\*\\*(.*?)\\*\\*".toRegex()
    val boldSpannableText = SpannableStringBuilder(inputText)

    regex.findAll(inputText).forEach { matchResult: MatchResult ->
        val start = matchResult.range.first + 2
        val end = matchResult.range.last - 1
        boldSpannableText.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return boldSpannableText
}

// Logging is disabled in this build.
fun logD(message: String) {
}

fun logI(message: String) {
}

fun loge(message: String) {
}

fun Activity.startJobService(actions: String? = null) {
    // A reset request is sent only when the service is already running, and otherwise it returns
    // without starting it.
    if (actions == Constant.ACTION_RESET_UNSTOP_SERVICE) {
        if (!isMyServiceRunning()) return
    }

    val serviceIntent = Intent(this, JalvoNiaService::class.java).also {
        it.action = actions
    }

    // isAndroid8OrGreater returns true, so the foreground start branch is the one taken.
    if (isAndroid8OrGreater()) {
        startForegroundService(serviceIntent)
    } else {
        startService(serviceIntent)
    }
}

/**
 * Same as startJobService, but callable from any Context and without the running-service check.
 */
fun Context.startJobService1(actions: String? = null) {
    val serviceIntent = Intent(this, JalvoNiaService::class.java).also {
        it.action = actions
    }

    if (isAndroid8OrGreater()) {
        startForegroundService(serviceIntent)
    } else {
        startService(serviceIntent)
    }
}

fun Activity.isMyServiceRunning(): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Matches by class name against every running service the system reports.
    for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
        if (JalvoNiaService::class.java.name == service.service.className) {
            return true
        }
    }
    return false
}

fun checkAudioPermission(context: Context, callback: (Boolean) -> Unit) {
    PermissionUtils.checkPermission(
        context,
        getAudioPermission(),
        object : PermissionUtils.OnPermissionListener {
            override fun onPermissionSuccess() {
                callback.invoke(true)
            }
        },
    )
}

fun isAndroid8OrGreater(): Boolean {
    return true
}
