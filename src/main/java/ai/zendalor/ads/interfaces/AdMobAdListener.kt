/*
 * Full-screen ad callbacks; every body is empty, so implementers override only what they need.
 */
package ai.zendalor.ads.interfaces

interface AdMobAdListener {
    fun fullScreenAdDismissed() {}
    fun fullScreenAdFailedToShow() {}
    fun fullScreenAdNotAvailable() {}
    fun fullScreenAdShow() {}
}
