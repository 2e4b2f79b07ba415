/*
 * Application subclass that sets up app-wide services. Construction registers this instance with
 * the ShowAdAfterPremium singleton. onCreate then initialises the HTTPS Retrofit client, builds
 * AdOpenApp and starts Koin with appModules.
 */
package ai.ralvitro.application

import ai.ralvitro.ads.AdOpenApp
import ai.ralvitro.ads.Ads
import ai.ralvitro.ads.ShowAdAfterPremium
import ai.ralvitro.di.appModules
import ai.jalvonia.R

import android.app.Application

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class MyApplication : Application() {
    init {
        // An init block runs during construction, so this call happens before onCreate.
        ShowAdAfterPremium.getInstance().registerLifecycleObserver(this)
    }

    override fun onCreate() {
        super.onCreate()
        ai.ralvitro.api_mvvm.RetrofitClientHttps.init(this)

        AdOpenApp(this,
            getString(R.string.ad_app_open_resume),
            Ads.val_ad_app_open_resume_new)
        startKoin {
            androidContext(this@MyApplication)
            modules(appModules)
        }
    }
}
