/*
 * Mirrors Play Billing subscription state into LiveData for the premium screens. The client
 * connects in init. When setup succeeds it queries owned purchases and plan details. Each answer,
 * and every purchase update, rebuilds the model list from skuDetailsList and ownedSkus under one
 * lock and posts it. Incoming purchases are acknowledged, and makePurchase starts the flow whose
 * result returns through onPurchasesUpdated.
 */
package ai.ralvitro.ads.subscription

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

/**
 * One premium plan as the premium screens show it. canPurchase is false once Play Billing reports
 * the plan as purchased.
 */
data class SubSkuDetailsModel(
    val sku: String,
    val canPurchase: Boolean,
    val price: String?,
    val priceCurrencyCode: String?,
    val freeTrialPeriod: String?,
    val type: String?,
    val skuDetails: SkuDetails
)

/**
 * The premium subscriptions (PremiumSkus.SUBS_SKUS) through Play Billing: their details, which of
 * them are owned, and the purchase flow. The list is published only once Play Billing has answered
 * with the plans' details.
 */
class RepositoryPremium(application: Application) : PurchasesUpdatedListener, BillingClientStateListener {
    private val TAG = "premium_billing"
    /**
     * Registering this object as the listener sends every purchase result to onPurchasesUpdated.
     */
    private val billingClient: BillingClient =
        BillingClient.newBuilder(application).setListener(this).enablePendingPurchases().build()
    private val skuDetailsList = ArrayList<SkuDetails>()
    /**
     * Filled only from purchases in the PURCHASED state. queryPurchases clears it first, while
     * onPurchasesUpdated only adds to it.
     */
    private val ownedSkus = HashSet<String>()
    private val subSkuDetailsModelList = MutableLiveData<List<SubSkuDetailsModel>>()
    val subSkuDetailsModelListLiveData: LiveData<List<SubSkuDetailsModel>> = subSkuDetailsModelList

    init {
        // The connection is asynchronous, so the LiveData holds no value until setup returns OK
        // and the plan details arrive.
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Log.d(TAG, "onBillingSetupFinished: ${billingResult.responseCode} ${billingResult.debugMessage}")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Both queries run independently. A publish before the details arrive builds an empty
            // list and is skipped, so observers first see a list once details exist.
            queryPurchases()
            querySkuDetails()
        }
    }

    override fun onBillingServiceDisconnected() {
        Log.d(TAG, "onBillingServiceDisconnected")
    }

    private fun querySkuDetails() {
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(PremiumSkus.SUBS_SKUS)
            .setType(BillingClient.SkuType.SUBS)
            .build()
        billingClient.querySkuDetailsAsync(params) { billingResult, list ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                // The collections are changed under the same lock that publish reads them with.
                synchronized(this) {
                    skuDetailsList.clear()
                    skuDetailsList.addAll(list)
                }
                publish()
            } else {
                Log.d(TAG, "querySkuDetailsAsync: ${billingResult.responseCode}")
            }
        }
    }

    private fun queryPurchases() {
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Cleared before re-adding, so a plan that is no longer returned becomes
                // purchasable again in the next publish.
                synchronized(this) { ownedSkus.clear() }
                purchases.forEach { handlePurchase(it) }
                publish()
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                purchases?.forEach { handlePurchase(it) }
                publish()
            }

            // Play reports the plan as owned already, so a fresh query brings ownedSkus up to
            // date.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> queryPurchases()
            else -> Log.d(TAG, "onPurchasesUpdated: ${billingResult.responseCode} ${billingResult.debugMessage}")
        }
    }

    /** A plan counts as owned only in the PURCHASED state; it is acknowledged if it is not yet. */
    private fun handlePurchase(purchase: Purchase) {
        // Pending purchases return here and are not counted as owned.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        synchronized(this) { ownedSkus.addAll(purchase.skus) }
        // Acknowledgement is attempted whenever an unacknowledged purchase is seen, and its result
        // is only logged. If the attempt fails, the next queryPurchases sees the purchase again
        // and retries.
        if (!purchase.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient.acknowledgePurchase(params) {
                Log.d(TAG, "acknowledgePurchase: ${it.responseCode} ${it.debugMessage}")
            }
        }
    }

    private fun publish() {
        val list = synchronized(this) {
            skuDetailsList.map {
                SubSkuDetailsModel(
                    it.sku, it.sku !in ownedSkus, it.price, it.priceCurrencyCode, it.freeTrialPeriod, it.type, it
                )
            }
        }
        // An empty list is never posted from here.
        if (list.isNotEmpty()) subSkuDetailsModelList.postValue(list)
    }

    /**
     * Reads the last applied value. Because postValue is applied later on the main thread, right
     * after publish this can still return the older list or null.
     */
    fun getBySkuId(sku: String): SubSkuDetailsModel? =
        subSkuDetailsModelListLiveData.value?.firstOrNull { it.sku == sku }

    /** Opens the Play purchase screen; the result comes back through onPurchasesUpdated. */
    fun makePurchase(activity: Activity, subSkuDetailsModel: SubSkuDetailsModel) {
        // Uses the SkuDetails stored in the model, so the model must come from this repository's
        // list.
        val flowParams = BillingFlowParams.newBuilder().setSkuDetails(subSkuDetailsModel.skuDetails).build()
        // Only the launch result is logged; a failed launch gives the caller no signal.
        val billingResult = billingClient.launchBillingFlow(activity, flowParams)
        Log.d(TAG, "launchBillingFlow: ${billingResult.responseCode} ${billingResult.debugMessage}")
    }
}
