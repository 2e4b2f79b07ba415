/*
 * Wrappers that forward to RewardedAds. showAndReLoadRewarded shows the rewarded video and, once
 * it is dismissed, loads the next ad for the same unit.
 */
package ai.ralvitro.ads

import android.app.Activity

fun loadRewardedAd(activity: Activity, remoteConfig: Boolean, adUnit: String,) {
    RewardedAds.loadRewardedAd(activity, adUnit, remoteConfig)
}

fun showAndReLoadRewarded(activity: Activity, remoteConfig: Boolean, adUnit: String,) {
    RewardedAds.showRewardedVideo(activity, remoteConfig, onAdDismissed = {
        RewardedAds.loadRewardedAd(activity, adUnit, remoteConfig)
    })
}

fun showRewarded(activity: Activity, remoteConfig: Boolean) {
    RewardedAds.showRewardedVideo(activity, remoteConfig)
}
