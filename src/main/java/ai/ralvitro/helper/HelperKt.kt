/*
 * Opens a link in any app that handles ACTION_VIEW, and shows a toast instead of crashing when no
 * such app exists.
 */
@file:JvmName("HelperKt")

package ai.ralvitro.helper

import ai.ralvitro.extensions.toast
import ai.jalvonia.R
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

fun applyJob(context: Context, jobLink: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(jobLink))
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
        val message = context.getString(R.string.no_browser_found)
        context.toast(message)
    }
}
