package ai.ralvitro.ads

import ai.ralvitro.extensions.logD
import ai.ralvitro.extensions.loge
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

class ShowAdAfterPremium : Application.ActivityLifecycleCallbacks,
    LifecycleObserver, LifecycleEventObserver {
    companion object {
        @Volatile
        private var sInstance: ShowAdAfterPremium? = null
        fun getInstance(): ShowAdAfterPremium {
            return sInstance ?: synchronized(this) {
                sInstance ?: ShowAdAfterPremium().also { sInstance = it }
            }
        }

        @get:JvmName("instance")
        val instance: ShowAdAfterPremium get() = getInstance()
    }

    private var enableDialogAfterActivity: Boolean = false
    private var dialogClass: Class<out DialogFragment>? = null
    private var isAlreadyPurchase: Boolean = false
    private var adRestrictedActivity: ArrayList<Class<out Activity>> = arrayListOf()
    private var currentActivity: Activity? = null
    @set:JvmName("putDialogVisible")
    var dialogVisible = false
    @set:JvmName("putIsDialogVisible")
    var isDialogVisible by ::dialogVisible
    @set:JvmName("putPurchaseStatus")
    var purchaseStatus by ::isAlreadyPurchase

    fun setDialogVisible(dialogVisible: Boolean) {
        this.dialogVisible = dialogVisible
    }

    fun registerLifecycleObserver(appClass: Application) {
        appClass.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun setPurchaseStatus(isAlreadyPurchase: Boolean) {
        this.isAlreadyPurchase = isAlreadyPurchase
    }

    fun enableDialogAfterBackground(
        enableDialogAfterActivity: Boolean,
        dialogClass: Class<out DialogFragment>,
        adRestrictedActivity: ArrayList<Class<out Activity>> = arrayListOf(),
    ) {
        this.enableDialogAfterActivity = enableDialogAfterActivity
        this.dialogClass = dialogClass
        this.adRestrictedActivity = adRestrictedActivity
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        loge("ShowAdAfterPremium onStateChanged "+event )
        if (event == Lifecycle.Event.ON_START) {
            loge("ShowAdAfterPremium onStateChanged "+event )
            loge("ShowAdAfterPremium isInterstitialShowing "+ FullScreenAds.isInterstitialShowing() )
            //showing dialog only when interstitial are not showing
            if (!isAlreadyPurchase && enableDialogAfterActivity && !FullScreenAds.isInterstitialShowing() && !dialogVisible) {
                currentActivity?.let { activity ->
                    //skip activities where the dialog is restricted
                    if (!adRestrictedActivity.contains( activity.javaClass)) {
                        val supportFragmentManager =
                            (activity as? FragmentActivity)?.supportFragmentManager
                        supportFragmentManager?.let { fragmentManager ->
                            val existingDialog = fragmentManager.findFragmentByTag("PremiumDialog") as? DialogFragment
                            loge("ShowAdAfterPremium existingDialog "+existingDialog )
                            if (existingDialog != null && existingDialog.isVisible) {
                                return // Dialog is already visible, no need to show it again
                            }
                            val dialogFragment =
                                dialogClass?.newInstance()
                            dialogFragment?.arguments = Bundle().apply {
                                putBoolean("isFromResume", true)
                            }
                            dialogFragment?.show(fragmentManager, "PremiumDialog")
                            dialogVisible = true
                        }
                    } else {
                        logD("ShowAdAfterPremium activity else "+!adRestrictedActivity.contains( activity.javaClass) )
                    }
                }
            }else {
                logD("ShowAdAfterPremium  else isAlreadyPurchase "+isAlreadyPurchase+" enableDialogAfterActivity "+enableDialogAfterActivity +" dialogVisible "+dialogVisible )
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}



}
