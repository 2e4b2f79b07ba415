/*
 * Holds ad-placement keys and on/off flags, starts the Mobile Ads SDK once per process, hands out
 * the banner, full-screen and native ad helpers, and checks network reachability. appAdsInit must
 * run before ads load, since it sets up the SDK and test-device configuration.
 */
package ai.ralvitro.ads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration

object Ads {

    /**
     * Each key is the matching val_ flag's name minus its "val_" prefix, e.g. key_ad_native_home
     * pairs with val_ad_native_home.
     */
    const val key_ad_app_open_resume = "ad_app_open_resume"
    const val key_ad_app_open_resume_new = "ad_app_open_resume_new"
    const val key_ad_rewarded_education = "ad_rewarded_education"
    const val key_ad_rewarded_experience = "ad_rewarded_experience"
    const val key_ad_interstitial_main = "ad_interstitial_main"
    const val key_ad_banner_main = "ad_banner_main"
    const val key_ad_native_resume_creator = "ad_native_resume_creator"
    const val key_ad_full_native_onboarding = "ad_full_native_onboarding"
    const val key_ad_native_personal_info = "ad_native_personal_info"
    const val key_ad_native_pdf_list = "ad_native_pdf_list"
    const val key_ad_native_summary = "ad_native_summary"
    const val key_ad_native_search_job_detail = "ad_native_search_job_detail"
    const val key_ad_native_resume_scan = "ad_native_resume_scan"
    const val key_ad_native_resume_scan_result = "ad_native_resume_scan_result"
    const val key_ad_native_interview_prep_result = "ad_native_interview_prep_result"
    const val key_ad_native_mock_interview_result = "ad_native_mock_interview_result"
    const val key_ad_native_search_job = "ad_native_search_job"
    const val key_ad_native_interview_prep = "ad_native_interview_prep"
    const val key_ad_native_mock_interview = "ad_native_mock_interview"
    const val key_ad_interstitial_splash = "ad_interstitial_splash"
    const val key_ad_rewarded_project = "ad_rewarded_project"
    const val key_ad_native_list_view = "ad_native_list_view"
    const val key_ad_native_home = "ad_native_home"
    const val key_ad_native_choose_country_without_media = "ad_native_choose_country_without_media"
    const val key_ad_native_choose_country_with_media = "ad_native_choose_country_with_media"
    const val key_ad_native_localization_without_media = "ad_native_localization_without_media"
    const val key_ad_interstitial_resume = "ad_interstitial_resume"


    /**
     * Every placement flag starts true, so each placement stays enabled unless code changes the
     * flag at runtime.
     */
    var val_ad_app_open_resume = true
    var val_ad_app_open_resume_new = true
    var val_ad_interstitial_main = true
    var val_ad_banner_main = true
    var val_ad_native_resume_creator = true
    var val_ad_full_native_onboarding = true
    var val_ad_native_personal_info = true
    var val_ad_native_pdf_list = true
    var val_ad_native_summary = true
    var val_ad_native_search_job_detail = true
    var val_ad_native_resume_scan = true
    var val_ad_native_resume_scan_result = true
    var val_ad_native_interview_prep_result = true
    var val_ad_native_mock_interview_result = true
    var val_ad_native_search_job = true
    var val_ad_native_interview_prep = true
    var val_ad_native_mock_interview = true
    var val_ad_interstitial_splash = true
    var val_ad_native_list_view = true
    var val_ad_native_home = true
    var val_ad_native_choose_country_without_media = true
    var val_ad_native_choose_country_with_media = true
    var val_ad_native_localization_without_media = true
    var val_ad_interstitial_resume = true

    /**
     * The rewarded placements keep their flags in a separate group, but pair with their keys the
     * same way as the others.
     */
    var val_ad_rewarded_education = true
    var val_ad_rewarded_experience = true
    var val_ad_rewarded_project = true

    var isAppOpenAds = false

    /**
     * Serves only as a "started" marker. It holds this same object once appAdsInit has run, so
     * null means the SDK has not been set up yet.
     */
    private var appAds: Ads? = null

    /**
     * The first call stores the object and runs instance. Later calls skip straight to the return,
     * so the activity passed after the first call is ignored.
     */
    fun appAdsInit(activity: Activity): Ads {

        if (appAds == null) {
            // The marker is set before instance runs, so if setup throws, later calls will not
            // retry it.
            appAds = this
            Ads.instance(activity)
            Log.d("adsInit", "   AdsClass")
        }
        return appAds!!
    }


    /**
     * Starts the SDK with the application context rather than the activity, so the SDK does not
     * hold on to the activity. It then registers test device IDs so those devices receive test
     * ads.
     */
    private fun instance(activity: Activity) {
        try {
            MobileAds.initialize(activity.applicationContext) { }
            val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(listOf("F825A22300B1331731B3579287A1668Esdf","C352E801AAA67CD0BD7A2CB046DA9753","F825A22300B1331731B3579287A1668Esdf","F825A22300B1331731B3579287A1668Esdf")).build()


            MobileAds.setRequestConfiguration(configuration)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun adsBanners() = AdsBanners.adsBanner()

    fun fullScreenAds() = FullScreenAds.fullScreenAds()

    fun nativeAds() = NativeAds.nativeAds()

    /**
     * Returns true if the active network uses a cellular, Wi-Fi or Ethernet transport. A null
     * context returns false.
     */
    fun isNetworkAvailable(context: Context?): Boolean {
        if (context == null) return false

        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Android 10 and later read the active network's capabilities. Older versions use the
        // deprecated NetworkInfo connection state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Capabilities are null when there is no active network. Any other transport, such as
            // Bluetooth alone, also falls through to false.
            if (capabilities != null) {
                when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {

                        return true
                    }

                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {

                        return true
                    }

                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {

                        return true
                    }
                }
            }
        } else {

            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            // Only checks that a link is connected. A connection with no internet access still
            // returns true.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {

                return true
            }
        }
        return false
    }

}
