package ai.ralvitro.helper

import ai.ralvitro.extensions.toast
import ai.jalvonia.R
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The app-info actions of the drawer, the settings screen, the rate dialog and the premium
 * dialog. Each one hands an intent to another app (browser, Play Store, share sheet, mail app).
 */
object SettingScreenHelper {
    private const val PRIVACY_POLICY_URL = "https://app.example/privacy-policy"
    private const val TERMS_URL = "https://app.example/terms-and-conditions"

    private fun storeLink(context: Context) =
        "https://play.google.com/store/apps/details?id=${context.packageName}"

    fun privacyPolicy(context: Context) {
        openLink(context, PRIVACY_POLICY_URL)
    }

    fun termAndCondition(context: Context) {
        openLink(context, TERMS_URL)
    }

    /**
     * Opens the Play Store's subscription page for this app, where the plan can be cancelled.
     */
    fun cancelAnyTime(context: Context) {
        openLink(
            context,
            "https://play.google.com/store/account/subscriptions?package=${context.packageName}"
        )
    }

    /**
     * Tries the Play Store app first and falls back to the store's web page.
     */
    fun rateUs(context: Context) {
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            openLink(context, storeLink(context))
        }
    }

    fun shareApp(context: Context) {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
                putExtra(Intent.EXTRA_TEXT, storeLink(context))
            }
            context.startActivity(
                Intent.createChooser(shareIntent, "Share Via").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            context.toast(context.getString(R.string.no_action_found))
        }
    }

    /**
     * Only mail apps answer a mailto: ACTION_SENDTO, so the address, subject and body land in a
     * new mail.
     */
    fun feedBackWithEmail(activity: Activity, subject: String, body: String, email: String) {
        try {
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
                putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, body)
            }
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            activity.toast(activity.getString(R.string.no_action_found))
        }
    }

    private fun openLink(context: Context, url: String) {
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            context.toast(context.getString(R.string.no_action_found))
        }
    }
}
