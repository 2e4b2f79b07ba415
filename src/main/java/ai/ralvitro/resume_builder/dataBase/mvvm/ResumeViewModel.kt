/*
 * Builds the data layer for the resume screens and exposes it to the UI. On construction it gets
 * the DAO from ResumeDataBase.getDataBase, wraps it in a ResumeRepo and copies each of the
 * repository's LiveData reads into a public property. All of these depend on declaration order:
 * resumesDao must be set before repository, and repository before the read properties. Every write
 * method forwards to the repository on the calling thread, with no coroutine or dispatcher here.
 * Several names differ from the repository names they map to.
 */
package ai.ralvitro.resume_builder.dataBase.mvvm

import ai.ralvitro.resume_builder.dataBase.Certification
import ai.ralvitro.resume_builder.dataBase.Education
import ai.ralvitro.resume_builder.dataBase.Experience
import ai.ralvitro.resume_builder.dataBase.Lang
import ai.ralvitro.resume_builder.dataBase.PersonalInfo
import ai.ralvitro.resume_builder.dataBase.Project
import ai.ralvitro.resume_builder.dataBase.Ref
import ai.ralvitro.resume_builder.dataBase.ResumeDataBase
import ai.ralvitro.resume_builder.dataBase.Skill
import ai.ralvitro.resume_builder.dataBase.Summary

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/**
 * The constructor takes a Context and no Application, so it cannot be built by the default
 * no-argument ViewModel creation. It needs a custom factory or direct construction.
 */
class ResumeViewModel(application: Context) : ViewModel() {

    /**
     * The Context is used only to reach the database here and is not stored in a field.
     */
    private val resumesDao = ResumeDataBase.getDataBase(application).ResumeDao()
    private val repository: ResumeRepo = ResumeRepo(resumesDao)


    /**
     * These are the repository's cached instances, so observers here share the queries created
     * when the repository was built.
     */
    val readPersonalInfo: LiveData<List<PersonalInfo>> = repository.getReadPersonalInfo()


    val readWorkInfo: LiveData<List<Experience>> = repository.getReadWorkInfo()


    val readEducationInfo: LiveData<List<Education>> = repository.getReadEducation()

    val readSkill: LiveData<List<Skill>> = repository.getReadSkill()

    val readSummary: LiveData<List<Summary>> = repository.getReadSummary()

    val readLanguages: LiveData<List<Lang>> = repository.getReadLanguages()


    val readReference: LiveData<List<Ref>> = repository.getReadReference()

    val readCertification: LiveData<List<Certification>> = repository.getReadCertification()

    /**
     * Spelled readProjuct; it exposes the project list read by getReadProjectInfo.
     */
    val readProjuct: LiveData<List<Project>> = repository.getReadProjectInfo()

    fun insertPersonalInfo(personalInfo: PersonalInfo) {
        repository.insertPersonalInfo(personalInfo)
    }

    fun updatePersonalInfo(personalInfo: PersonalInfo) {
        repository.updatePersonalInfo(personalInfo)
    }

    fun insertWorkInfo(experience: Experience) {
        repository.insertExperience(experience)
    }

    /**
     * Maps to deleteExperience, which takes no row, so the scope of deletion is set by the DAO.
     */
    fun deleteWorkInfo() {
        repository.deleteExperience()
    }

    fun insertEducationInfo(education: Education) {
        repository.insertEducation(education)
    }

    fun deleteEducation() {
        repository.deleteEducation()
    }

    fun insertSkill(skill: Skill) {
        repository.insertSkill(skill)
    }

    fun deleteSkill() {
        repository.deleteSkill()
    }

    fun insertSummary(summary: Summary) {
        repository.insertSummary(summary)
    }

    fun updateSummary(summary: Summary) {
        repository.updateSummary(summary)
    }

    fun delSummary() {
        repository.delSummary()
    }

    fun insertLang(lang: Lang) {
        repository.insertLang(lang)
    }

    /**
     * Forwards through deleteLang to the DAO's deltLang.
     */
    fun delLang() {
        repository.deleteLang()
    }

    fun insertRef(ref: Ref) {
        repository.insertRef(ref)
    }

    fun deleteRef() {
        repository.delReference()
    }

    fun insertCertification(certification: Certification){
        repository.insertCertification(certification)
    }

    fun delCertification(){
        repository.delCertification()
    }

    /**
     * Stores a Project. It pairs with readProjuct for reading and delProject for removal.
     */
    fun insertProduct(product: Project){
        repository.insertProject(product)
    }

    /**
     * Removes projects using the DAO's delete query, with no argument chosen by the caller.
     */
    fun delProject(){
        repository.delProject()
    }

}
