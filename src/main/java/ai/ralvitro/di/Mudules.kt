/*
 * Declares the app's Koin dependency graph: repositories, the resume DAO and the recorder are
 * singletons, and most view models come from the viewModel factory, one per owner. Each get()
 * resolves a constructor argument by type from the loaded graph, so declaration order here does
 * not matter, but every requested type must be registered.
 */
package ai.ralvitro.di

import ai.ralvitro.ads.subscription.RepositoryPremium
import ai.ralvitro.ads.subscription.ViewModelPremium
import ai.ralvitro.api_mvvm.ApiRepository
import ai.ralvitro.api_mvvm.ApiViewModel
import ai.ralvitro.database.mvvm.SavedJobViewModel
import ai.ralvitro.database.mvvm.SavedJobsRepo
import ai.ralvitro.fragments.copilot.CopilotViewModel
import ai.ralvitro.fragments.copilot.deepgram.AudioRecorderCallback
import ai.ralvitro.fragments.copilot.deepgram.AudioRecorderManager
import ai.ralvitro.fragments.copilot.deepgram.AudioViewModel
import ai.ralvitro.helper.GetPdfViewModel
import ai.ralvitro.model.SharedViewModel
import ai.ralvitro.pdfViewModel.RecentPDfRepo
import ai.ralvitro.pdfViewModel.RecentPdfViewModel
import ai.ralvitro.resume_builder.dataBase.ResumeDataBase
import ai.ralvitro.resume_builder.dataBase.mvvm.ResumeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val appModules = module {
    single {
        ApiRepository()
    }
    viewModel {
        ApiViewModel(get())
    }
    viewModel {
        ResumeViewModel(get())
    }
    single {
        RepositoryPremium(get())
    }
    viewModel {
        ViewModelPremium(get(), get())
    }
    viewModel {
        RecentPdfViewModel(get())
    }
    single {
        RecentPDfRepo(get())
    }

    // The DAO is taken from the database accessor once, so every get() for its type returns this
    // same instance.
    single {
        ResumeDataBase.getDataBase(get()).ResumeDao()
    }
    single {
        SavedJobsRepo(get())
    }
    viewModel {
        SavedJobViewModel(get())
    }

    viewModel {
        GetPdfViewModel(get())
    }

    // Registered with single rather than viewModel, so one instance is shared by all callers and
    // is not cleared along with any screen.
    single {
        CopilotViewModel()
    }

    viewModel {
        AudioViewModel()
    }
    // One recorder for the session: the session screen pauses and stops what the question tab
    // records. The first caller's callback is used until the question tab sets itself there.
    single { (audioCallback: AudioRecorderCallback) ->
        AudioRecorderManager(get(), audioCallback)
    }

    viewModel {
        SharedViewModel()
    }

}
