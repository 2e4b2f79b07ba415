/*
 * Exposes saved job listings and saved search queries to the screen, reading them as Flows and
 * changing them in the background. Reads pass straight through SavedJobsRepo to ResumeDao. Writes
 * and deletes launch in viewModelScope, so they are cancelled along with the ViewModel, and they
 * return before the database changes.
 */
package ai.ralvitro.database.mvvm

import ai.ralvitro.database.QueriesRoom
import ai.ralvitro.database.SavedJobsRoom
import ai.ralvitro.resume_builder.dataBase.ResumeDao
import ai.ralvitro.resume_builder.dataBase.ResumeDataBase
import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class SavedJobViewModel(application: Application) :ViewModel() {
    private val resumesDao = ResumeDataBase.getDataBase(application).ResumeDao()
    private val repository:SavedJobsRepo = SavedJobsRepo(resumesDao)
    fun getJobData(): Flow<List<SavedJobsRoom>> {
        return repository.getJobData()
    }
    fun insertUpload(savedJobsRoom: SavedJobsRoom) {
        // This runs on the IO dispatcher because the repository's write calls are plain blocking
        // functions, not suspend functions.
        viewModelScope.launch(Dispatchers.IO) {
            repository.addJobData(savedJobsRoom)
        }
    }

    fun deleteJobData() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteJobData()
        }
    }

    fun deleteSpecificJobData(jobData: SavedJobsRoom) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteSpecificJobData(jobData)
        }
    }
    fun getSearchQueries(): Flow<List<QueriesRoom>?> {
        return repository.getJobQueries()
    }

    fun addSearchQueries(dataBase: QueriesRoom) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.addJobQueries(dataBase)
        }
    }
}
