/*
 * Forwards saved-job and search-query reads and writes to ResumeDao, with each method making
 * exactly one DAO call and leaving the data unchanged.
 */
package ai.ralvitro.database.mvvm

import ai.ralvitro.database.QueriesRoom
import ai.ralvitro.database.SavedJobsRoom
import ai.ralvitro.resume_builder.dataBase.ResumeDao
import kotlinx.coroutines.flow.Flow

class SavedJobsRepo(private val savedJobs: ResumeDao) {

    fun getJobData(): Flow<List<SavedJobsRoom>> {
        return savedJobs.getJobData()
    }

    /**
     * This is a blocking, non-suspend write, so callers such as SavedJobViewModel must call it off
     * the main thread.
     */
    fun addJobData(savedJobsRoom: SavedJobsRoom) {
        savedJobs.insertJobData(savedJobsRoom)
    }

    fun deleteJobData() {
        savedJobs.delJobData()
    }

    fun deleteSpecificJobData(jobData: SavedJobsRoom) {
        savedJobs.delSpecificJobData(jobData)
    }

    fun getJobQueries(): Flow<List<QueriesRoom>?> {
        return savedJobs.getSearchQueries()
    }

    fun addJobQueries(data: QueriesRoom) {
        savedJobs.insertSearchQueries(data)
    }

}
