/*
 * Sells a single in-app product through Google Play Billing and records ownership in
 * PurchasePrefs. purchase() opens the billing connection. On success it queries the details of the
 * lifeTime product and at once launches the purchase flow. Play reports the outcome to
 * purchasesUpdatedListener, which hands each purchase to handlePurchase. That marks premium for
 * the matching product, drops the held full-screen and native ads, and acknowledges the purchase.
 * checkPurchased only reads the stored flag and needs no connection.
 */
package ai.ralvitro.ads.billing

import ai.ralvitro.ads.FullScreenAds
import ai.ralvitro.ads.NativeAds
import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

class BillingUtil(
    val activity: Activity,
    val billingCallback: ((status: Boolean) -> Unit)? = null  //invoked with true once premium is purchased
    ) {
    private var TAG = "billingApp"
    /**
     * Holds the product id that is queried, and that a purchased item must equal to count as
     * premium; init replaces it only when isDebug returns true.
     */
    private var lifeTime = "enterYourKey"
    private lateinit var billingClient: BillingClient
    /**
     * Each successful details query appends its results here.
     */
    private var arrayListInApp: ArrayList<SkuDetails> = ArrayList()
    /**
     * Turns true once setup succeeds, and false again on setup failure, on disconnect or on a
     * failed flow launch; while it is true, purchase() starts no new connection.
     */
    var isBillingReady = false

    private val purchasesUpdatedListener: PurchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->

            Log.d(TAG, "getOldPurchases: in Listener")
            // A purchase list is handled only with an OK result; a cancel or any other error is
            // only logged, and billingCallback is not invoked.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
                && purchases != null
            ) {
                for (purchase in purchases) {
                    handlePurchase(activity, purchase)
                }
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                Log. d(TAG, "getOldPurchases: User Cancelled")
            } else {
                Log. d(TAG, "getOldPurchases: Other Error")
            }
        }

    //Initialize
    init {
        // Because pending purchases are enabled, Play may report them, but handlePurchase acts
        // only on the PURCHASED state.
        billingClient = BillingClient.newBuilder(activity).setListener(purchasesUpdatedListener)
            .enablePendingPurchases().build()
        lifeTime = if (isDebug()) {
            "android.test.purchased"
        } else {
            lifeTime
        }
    }

    //Initialize Connection
    private fun setupConnection() {
        if (!isBillingReady) {
            // Setup completes asynchronously, so purchase() returns before any flow is shown.
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        isBillingReady = true
                        var skuList: ArrayList<String> = ArrayList()
                        skuList.add(lifeTime)

                        var params: SkuDetailsParams.Builder = SkuDetailsParams.newBuilder()
                        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
                        // The query's result code is ignored; with a null or empty list, no flow
                        // is launched.
                        billingClient.querySkuDetailsAsync(params.build()) { _, skuDetailsList ->

                            if (skuDetailsList != null && skuDetailsList.isNotEmpty()) {
                                for (skuDetails in skuDetailsList) {

                                    arrayListInApp.add(skuDetails)

                                    val sku = skuDetails.sku
                                    val price = skuDetails.price
                                    val freeTrail = skuDetails.freeTrialPeriod
                                    val currencyCode = skuDetails.priceCurrencyCode
                                    val description = skuDetails.description
                                    val subscriptionPeriod = skuDetails.subscriptionPeriod

                                    Log.d("itemDetail", "itemDetail sku->  $sku")
                                    Log.d("itemDetail", "itemDetail price->  $price")
                                    Log.d("itemDetail", "itemDetail freeTrail->  $freeTrail")
                                    Log.d("itemDetail", "itemDetail description->  $description")
                                    Log.d("itemDetail", "itemDetail currencyCode->  $currencyCode")
                                    Log.d("itemDetail", "subscriptionPeriod->  $subscriptionPeriod")

                                }

                                // Only the first item is offered; since the query asked for
                                // lifeTime alone, that is the lifeTime product.
                                var flowParams: BillingFlowParams =
                                    BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList[0]).build()
                                val responseCode =
                                    billingClient.launchBillingFlow(activity, flowParams)
                                        .responseCode
                                // A failed launch resets the flag, so the next purchase()
                                // reconnects and queries again.
                                if (responseCode != BillingClient.BillingResponseCode.OK) {
                                    Log. d(TAG, "Please try Again Later1")
                                    isBillingReady = false
                                }
                            }

                        }

                        Log.d(TAG, "onBillingServiceDisconnected: Setup Connection")
                        Log.d(
                            TAG,
                            "onBillingServiceDisconnected:responseCode-> " + billingResult.responseCode
                        )
                        Log.d(TAG, "onBillingServiceDisconnected:debugMessage-> " + billingResult.debugMessage)

                    } else {
                        isBillingReady = false
                    }
                }

                // A disconnect only resets the flag; nothing reconnects until purchase() is called
                // again.
                override fun onBillingServiceDisconnected() {

                    Log.d(TAG, "onBillingServiceDisconnected: Setup Connection Failed")
                    isBillingReady = false
                }
            })
        }
    }

    fun purchase() {
        setupConnection()
    }

    private fun handlePurchase(
        context: Context,
        purchase: Purchase,
    ) {
        val acknowledgePurchaseResponseListener = AcknowledgePurchaseResponseListener {
            Log.d(TAG, "getOldPurchases: debugMessage  " + it.debugMessage)
            Log.d(TAG, "getOldPurchases: responseCode  " + it.responseCode)

        }

        // Pending purchases are skipped entirely, neither recorded nor acknowledged, until Play
        // reports them as PURCHASED.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            for (premium in purchase.skus) {
                // Only the lifeTime product fires the callback, stores the "inApp" flag and drops
                // the held interstitial and native ads.
                if (premium == lifeTime) {
                    billingCallback?.invoke(true)
                    PurchasePrefs(context).putBoolean(
                        "inApp",
                        true
                    )
                    FullScreenAds.setMInterstitialAd(null)
                    NativeAds.setCurrentNativeAd(null)
                    Log.d(TAG, "handlePurchase: premium  $premium")
                }
            }

            // Acknowledgement runs for every PURCHASED purchase that Play has not yet marked
            // acknowledged, whether or not it matched lifeTime; the result is only logged.
            if (!purchase.isAcknowledged) {
                var acknowledgePurchaseParams: AcknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
                        .build()
                billingClient.acknowledgePurchase(
                    acknowledgePurchaseParams,
                    acknowledgePurchaseResponseListener
                )
            }
        }
    }

    fun checkPurchased(
        context: Context,
    ): Boolean {
        // It makes no query to Play, so it reports only what handlePurchase has stored.
        return PurchasePrefs(context).getBoolean("inApp")
    }

    /**
     * Since this returns false, init keeps the initial lifeTime value.
     */
    private fun isDebug(): Boolean {
        return false
    }

}
