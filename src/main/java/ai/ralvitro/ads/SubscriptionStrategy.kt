package ai.ralvitro.ads

import ai.ralvitro.dialog.PremiumDialogFragment

/**
 * Makes ShowAdAfterPremium offer the premium dialog each time the app comes back to the
 * foreground (it skips purchased users and the times an interstitial or a dialog is showing).
 */
fun enableSubscriptionStrategy() {
    ShowAdAfterPremium.getInstance().enableDialogAfterBackground(true, PremiumDialogFragment::class.java)
}
