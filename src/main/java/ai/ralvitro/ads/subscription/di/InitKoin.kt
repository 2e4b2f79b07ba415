/*
 * Starts Koin with the application context and Android logger, then loads diModule inside the
 * start block. Calling load again after Koin has started makes startKoin throw.
 */
package ai.ralvitro.ads.subscription.di

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.GlobalContext

class InitKoin(var context : Application) {

    fun load(){
        GlobalContext.startKoin {
            androidContext(context)
            androidLogger()
            GlobalContext.loadKoinModules(listOf(diModule))
        }
    }
}
