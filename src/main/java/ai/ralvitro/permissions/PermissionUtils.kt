/*
 * Holds permission arrays for audio, notifications and media storage, chosen by SDK level, and one
 * check that reports through OnPermissionListener. checkPermission works only on the permissions
 * not yet granted. It finds an Activity behind the context to ask from and calls the listener
 * before sending the system request; the request's result is not read here.
 */
package ai.ralvitro.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

val audioPermission = arrayOf(Manifest.permission.RECORD_AUDIO)

@JvmName("audioPermissions")
fun getAudioPermission(): Array<String> = audioPermission

/**
 * Before Android 13 notifications need no runtime grant, so the array is empty and checkPermission
 * reports success at once.
 */
fun getNotificationPermission(): Array<String> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.POST_NOTIFICATIONS) else emptyArray()

/** Null where the app writes to shared storage without asking (Android 13 and later). */
val readWriteMediaPermission: Array<String>? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> null
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    else -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
}

object PermissionUtils {
    private const val REQUEST_CODE = 1001

    interface OnPermissionListener {
        fun onPermissionSuccess() {}
        fun onPermissionGranted() {}
        fun onPermissionDenied() {}
        fun onPermissionRationale() {}
        fun onPermissionRequest() {}
    }

    /** Grants go to success and granted; otherwise the system is asked (after a rationale if due). */
    fun checkPermission(context: Context, permissions: Array<String>, listener: OnPermissionListener) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            listener.onPermissionSuccess()
            listener.onPermissionGranted()
            return
        }
        var base: Context? = context
        // ContextWrapper layers are unwrapped until an Activity is found. A context with no
        // Activity behind it is reported as denied without asking.
        while (base !is Activity && base is ContextWrapper) base = base.baseContext
        val activity = base as? Activity ?: return listener.onPermissionDenied()
        // One missing permission that is due a rationale is enough to call the rationale callback.
        // Either way the request is sent next, without waiting on the rationale.
        if (missing.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
            listener.onPermissionRationale()
        } else {
            listener.onPermissionRequest()
        }
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE)
    }
}
