/*
 * Declares the Room queries for each resume section table and for saved jobs and search queries.
 * Each section has an insert, a read that returns the whole table as LiveData, and a delete that
 * empties the table. Only personal info, summary and skill also have an update. LiveData and Flow
 * readers get a fresh list after any write to their table.
 */
package ai.ralvitro.resume_builder.dataBase

import ai.ralvitro.database.QueriesRoom
import ai.ralvitro.database.SavedJobsRoom
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

/**
 * Writes are plain blocking calls, and the builder does not allow main-thread queries, so Room
 * throws if they run on the main thread; LiveData and Flow reads run their queries off the main
 * thread themselves.
 */
@Dao
interface ResumeDao {

    //Personal Info
    @Insert
    fun insertPersonalInfo(personalInfo: PersonalInfo)

    @Update
    fun updatePersonalInfo(personalInfo: PersonalInfo)

    /**
     * The list is empty before any insert, and repeated inserts add rows rather than replacing
     * one.
     */
    @Query("SELECT * FROM personal_table")
    fun readPersonalInfo(): LiveData<List<PersonalInfo>>

    /**
     * Removes every row, not one, so deleting and then inserting leaves a single row.
     */
    @Query("DELETE FROM personal_table")
    fun deletePersonalInfo()

    //Education
    @Insert
    fun insertEducation(education: Education)

    @Query("SELECT * FROM education_table")
    fun readEducation(): LiveData<List<Education>>

    @Query("DELETE FROM education_table")
    fun deleteEducation()

    //Experience
    @Insert
    fun insertExperience(experience: Experience)

    @Query("SELECT * FROM experience_table")
    fun readExperience(): LiveData<List<Experience>>

    @Query("DELETE FROM experience_table")
    fun deleteExperience()

    //Project
    @Insert
    fun insertProject(product: Project)

    @Query("SELECT * FROM project_table")
    fun readProject(): LiveData<List<Project>>

    @Query("DELETE FROM project_table")
    fun delProject()

    //Certification
    @Insert
    fun insertCert(certification: Certification)

    @Query("SELECT * FROM certification_table")
    fun readCert(): LiveData<List<Certification>>

    @Query("DELETE FROM certification_table")
    fun delCert()

    //Language
    @Insert
    fun insertLang(lang: Lang)

    @Query("SELECT * FROM language_table")
    fun readLanguages(): LiveData<List<Lang>>

    @Query("DELETE FROM language_table")
    fun deltLang()

    //Summary
    @Insert
    fun insertSummary(summary: Summary)

    @Update
    fun updateSummary(summary: Summary)

    @Query("SELECT * FROM summary_table")
    fun readSummary(): LiveData<List<Summary>>

    @Query("DELETE FROM summary_table")
    fun delSummary()

    //Skill
    @Insert
    fun insertSkill(skill: Skill)

    @Update
    fun updateSkill(skill: Skill)

    @Query("SELECT * FROM skill_table")
    fun readSkill(): LiveData<List<Skill>>

    @Query("DELETE FROM skill_table")
    fun deleteSkill()

    //Reference
    @Insert
    fun insertRef(ref: Ref)

    @Query("SELECT * FROM reference_table")
    fun readRef(): LiveData<List<Ref>>

    @Query("DELETE FROM reference_table")
    fun delReference()


    /**
     * A job whose primary key is already stored overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertJobData(jobData: SavedJobsRoom)
    /**
     * Matches only by primary key, so the passed object needs the key of a stored row.
     */
    @Delete
    fun delSpecificJobData(jobData: SavedJobsRoom)

    @Query("SELECT * FROM saved_jobs_table ORDER BY id ASC")
    fun getJobData(): Flow<List<SavedJobsRoom>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSearchQueries(jobData: QueriesRoom)

    /**
     * Sorted by id descending, the reverse of getJobData's order.
     */
    @Query("SELECT * FROM search_queries ORDER by id DESC")
    fun getSearchQueries(): Flow<List<QueriesRoom>>

    /**
     * Clears every saved job; search_queries has no delete here.
     */
    @Query("DELETE FROM saved_jobs_table")
    fun delJobData()
}
