/*
 * Wraps a ResumeDao so that callers never touch it directly. Each LiveData query is requested
 * once, when the repository is constructed, and kept in a private field. Its getter hands out that
 * same instance on every call. Write methods pass their argument straight to the matching DAO
 * call. They run on whatever thread invokes them, since nothing here switches threads or uses
 * coroutines.
 */
package ai.ralvitro.resume_builder.dataBase.mvvm

import ai.ralvitro.resume_builder.dataBase.Certification
import ai.ralvitro.resume_builder.dataBase.Education
import ai.ralvitro.resume_builder.dataBase.Experience
import ai.ralvitro.resume_builder.dataBase.Lang
import ai.ralvitro.resume_builder.dataBase.PersonalInfo
import ai.ralvitro.resume_builder.dataBase.Project
import ai.ralvitro.resume_builder.dataBase.Ref
import ai.ralvitro.resume_builder.dataBase.ResumeDao
import ai.ralvitro.resume_builder.dataBase.Skill
import ai.ralvitro.resume_builder.dataBase.Summary

import androidx.lifecycle.LiveData

class ResumeRepo(private val resumeDao: ResumeDao) {
    /**
     * Because this is fetched at construction and not per getter call, every caller observes one
     * shared query and sees the same updates.
     */
    private val readPersonalInfo: LiveData<List<PersonalInfo>> = resumeDao.readPersonalInfo()
    fun getReadPersonalInfo() = readPersonalInfo

    private val readWorkInfo: LiveData<List<Experience>> = resumeDao.readExperience()
    fun getReadWorkInfo() = readWorkInfo

    private val readEducation: LiveData<List<Education>> = resumeDao.readEducation()
    fun getReadEducation() = readEducation

    private val readSkill: LiveData<List<Skill>> = resumeDao.readSkill()
    fun getReadSkill() = readSkill

    private val readSummary: LiveData<List<Summary>> = resumeDao.readSummary()
    fun getReadSummary() = readSummary


    private val readLanguages: LiveData<List<Lang>> = resumeDao.readLanguages()
    fun getReadLanguages() = readLanguages


    private val readReference: LiveData<List<Ref>> = resumeDao.readRef()
    fun getReadReference() = readReference

    private val readCertification: LiveData<List<Certification>> = resumeDao.readCert()
    fun getReadCertification() = readCertification

    /**
     * Personal info has both insert and update, while most other sections offer insert plus a bulk
     * delete.
     */
    fun insertPersonalInfo(personalInfo: PersonalInfo) {
        resumeDao.insertPersonalInfo(personalInfo)
    }

    fun updatePersonalInfo(personalInfo: PersonalInfo) {
        resumeDao.updatePersonalInfo(personalInfo)
    }

    fun insertExperience(experience: Experience) {
        resumeDao.insertExperience(experience)
    }

    /**
     * No row is passed in, so which experience rows are removed is decided entirely by the DAO
     * query.
     */
    fun deleteExperience() {
        resumeDao.deleteExperience()
    }

    fun insertEducation(education: Education) {
        resumeDao.insertEducation(education)
    }

    fun deleteEducation() {
        resumeDao.deleteEducation()
    }

    fun insertSkill(skill: Skill) {
        resumeDao.insertSkill(skill)
    }

    fun deleteSkill() {
        resumeDao.deleteSkill()
    }

    /**
     * Works with insertSkill. Since Skill ids default to 0 and are not generated, a Skill left
     * with the default id refers to the same key in both calls.
     */
    fun updateSkill(skill: Skill) {
        resumeDao.updateSkill(skill)
    }

    fun insertSummary(summary: Summary) {
        resumeDao.insertSummary(summary)
    }

    fun updateSummary(summary: Summary) {
        resumeDao.updateSummary(summary)
    }

    fun delSummary() {
        resumeDao.delSummary()
    }

    fun insertLang(lang: Lang) {
        resumeDao.insertLang(lang)
    }

    fun deleteLang() {
        // The public name differs from the DAO method it calls, deltLang.
        resumeDao.deltLang()
    }

    fun insertRef(ref: Ref) {
        resumeDao.insertRef(ref)
    }

    fun delReference() {
        resumeDao.delReference()
    }

    fun insertCertification(certification: Certification) {
        resumeDao.insertCert(certification)
    }

    fun delCertification() {
        resumeDao.delCert()
    }

    /**
     * Although this is declared after the write methods, property initializers still run during
     * construction, so it is ready before any getter call.
     */
    private val readProjectInfo: LiveData<List<Project>> = resumeDao.readProject()
    fun getReadProjectInfo() = readProjectInfo

    fun insertProject(project: Project) {
        resumeDao.insertProject(project)
    }

    fun delProject() {
        resumeDao.delProject()
    }

}
