/*
 * Callback handed an integer billing response code, with no default body.
 */
package ai.ralvitro.ads.subscription

interface  BillingCancelListener {
    fun onResponseCode(responseCode: Int)
}
