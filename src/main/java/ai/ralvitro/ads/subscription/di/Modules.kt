/*
 * Declares one shared RepositoryPremium and a fresh ViewModelPremium per request, resolving
 * constructor arguments from Koin.
 */
package ai.ralvitro.ads.subscription.di

import ai.ralvitro.ads.subscription.RepositoryPremium
import ai.ralvitro.ads.subscription.ViewModelPremium
import org.koin.dsl.module

val diModule = module() {
    single {
        RepositoryPremium(get())
    }

    factory {
        ViewModelPremium(get(),get())
    }
}
