/*
 * Ad load callbacks with empty defaults, so implementers override only what they need.
 */
package ai.ralvitro.ads.interfaces

interface AdsListener {
    fun adLoaded() {}

    fun adAlreadyLoaded() {}

    fun adFailed() {}
}
