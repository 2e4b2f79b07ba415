/*
 * Drives the resume builder through its screens as a user would, under Robolectric, and then
 * checks what Room stored. enterRows types into text fields and picks dates in the date dialog,
 * one row per list, and taps "add more" before each row after the first. step builds on it: it
 * saves, checks the DAO, goes back, deletes the first row and saves again. stored reads any DAO
 * LiveData once through a temporary observer, and settles retries a read until it matches before
 * asserting. Because freshProcess clears ResumeDataBase.INSTANCE before each test, and once
 * mid-test to act as a restart, every database access goes back through getDataBase.
 */
package ai.ralvitro

import ai.jalvonia.R
import ai.ralvitro.dialog.RewardedAdDialog
import ai.ralvitro.extensions.getMyAppPreferences
import ai.ralvitro.resume_builder.dataBase.Certification
import ai.ralvitro.resume_builder.dataBase.Education
import ai.ralvitro.resume_builder.dataBase.Experience
import ai.ralvitro.resume_builder.dataBase.Lang
import ai.ralvitro.resume_builder.dataBase.PersonalInfo
import ai.ralvitro.resume_builder.dataBase.Project
import ai.ralvitro.resume_builder.dataBase.Ref
import ai.ralvitro.resume_builder.dataBase.ResumeDao
import ai.ralvitro.resume_builder.dataBase.ResumeDataBase
import ai.ralvitro.resume_builder.dataBase.Skill
import ai.ralvitro.resume_builder.dataBase.Summary
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The resume builder's data entry: hub, the nine steps, AI bullets and summary, Room. */
class ResumeBuilderTest : AppHost() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter rather than a stored value, so each use calls getDataBase again and never keeps a
     * DAO from a database that freshProcess has closed.
     */
    private val dao: ResumeDao get() = ResumeDataBase.getDataBase(app).ResumeDao()

    @Before
    fun freshProcess() {
        // The instance is closed and the field nulled, so no test can see the previous test's
        // database object; the draft test also calls this after seeding to act as an app restart.
        ResumeDataBase.INSTANCE?.close()
        ResumeDataBase.INSTANCE = null
    }

    // ---- a new resume, every step with several rows
    @Test
    fun newResumeStepsSaveTheirRowsComeBackAndDeleteOne() {
        openHub()
        tap(R.id.buttonCreate)
        assertTrue(waitForDestination(R.id.idPersonInfoFragment))
        person("Ann", "Lee", "ann@example.com")
        tap(R.id.done)
        assertTrue(waitForDestination(R.id.idEducationFragment))
        // First and last name are stored together as one userName, so "Ann" and "Lee" come back as
        // "Ann Lee".
        settles(listOf("Ann Lee")) { stored { readPersonalInfo() }.map { it.userName } }

        // step compares the value typed into each row's first field, R.id.name here, so the stored
        // degreeName lists must hold "Springfield High" and "State University" in that order, and
        // after the delete only "State University".
        step(R.id.idEducationFragment, R.id.idWorkExperienceFragment, { readEducation() }, { it.degreeName },
            dated(R.id.name, "Springfield High", R.id.degreeType, "Diploma", "01/09/2011", "30/06/2015"),
            dated(R.id.name, "State University", R.id.degreeType, "BSc Computer Science", "01/09/2015", "30/06/2019"))
        step(R.id.idWorkExperienceFragment, R.id.idProjectFragment, { readExperience() }, { it.companyName },
            dated(R.id.companyName, "Acme Corp", R.id.job_type, "Android Developer", "01/07/2019", "31/12/2021"),
            dated(R.id.companyName, "Globex", R.id.job_type, "Senior Developer", "01/01/2022", "31/05/2024"))
        // Projects reuse the experience field ids: the text typed into R.id.companyName is
        // expected back as productName.
        step(R.id.idProjectFragment, R.id.idSkillFragment, { readProject() }, { it.productName },
            dated(R.id.companyName, "Job Board", R.id.job_type, "Lead", "01/02/2020", "30/04/2020"),
            dated(R.id.companyName, "Chat App", R.id.job_type, "Developer", "01/05/2021", "31/08/2021"))
        // Three skill rows: after the first is deleted the stored list must read "SQL",
        // "Teamwork".
        step(R.id.idSkillFragment, R.id.idLanguagesFragment, { readSkill() }, { it.skill },
            listOf(R.id.editText to "Kotlin"), listOf(R.id.editText to "SQL"), listOf(R.id.editText to "Teamwork"))
        step(R.id.idLanguagesFragment, R.id.idReferencesFragment, { readLanguages() }, { it.lang },
            listOf(R.id.editText to "English"), listOf(R.id.editText to "German"))
        step(R.id.idReferencesFragment, R.id.idCertificationFragment, { readRef() }, { it.name },
            listOf(R.id.name to "Jo Park", R.id.email to "jo@example.com", R.id.phone to "5550101"),
            listOf(R.id.name to "Max Roe", R.id.email to "max@example.com", R.id.phone to "5550102"))
        // The step after certifications has no way back to it (the draft test comes back to them).
        enterRows(listOf(R.id.editText to "AWS Developer"), listOf(R.id.editText to "Scrum Master"))
        tap(v(R.id.done))
        assertTrue(waitForDestination(R.id.idSummaryFragment))
        // Each Certification row holds a list, so each is joined with commas to give one string
        // per row.
        settles(listOf("AWS Developer", "Scrum Master")) { stored { readCert() }.map { it.certification.joinToString(",") } }

        // On the summary screen the summary text goes into the field with id R.id.name.
        v<EditText>(R.id.name).setText("Android developer with five years of Kotlin.")
        tap(v(R.id.done))
        // Saving the summary is the last step and leads to the template picker.
        assertTrue(waitForDestination(R.id.idTemplateFragment))
        settles(listOf("Android developer with five years of Kotlin.")) { stored { readSummary() }.map { it.summary } }
    }

    // ---- each "generate with AI" through ApiViewModel and the backend stand-in
    @Test
    fun generateWithAiFillsBulletsAndSummaryFromWhatWasTyped() {
        openHub()
        online()
        tap(R.id.buttonCreate)
        assertTrue(waitForDestination(R.id.idPersonInfoFragment))
        person("Ann", "Lee", "ann@example.com")
        tap(R.id.done)
        assertTrue(waitForDestination(R.id.idEducationFragment))

        enterRows(listOf(R.id.name to "State University", R.id.degreeType to "BSc Computer Science",
            R.id.summary to "Studied algorithms and SQL"))
        // Education asks for the rewarded-ad prompt before generating; the prompt is accepted, and
        // the generated text starts on the summary field's first line.
        generate(prompted = true)
        settles("•Completed BSc Computer Science") { text(R.id.summary).lines()[0] }
        // Generating adds to the typed summary and does not replace it.
        assertTrue(text(R.id.summary).contains("Studied algorithms and SQL"))
        // Dates are entered after generating, so generation does not depend on them.
        enterRows(listOf(R.id.startingYear to "01/09/2015", R.id.endingYear to "30/06/2019"))
        tap(v(R.id.done))
        assertTrue(waitForDestination(R.id.idWorkExperienceFragment))

        enterRows(listOf(R.id.companyName to "Acme Corp", R.id.job_type to "Android Developer"))
        generate(prompted = true)
        settles("•Delivered core Android Developer responsibilities at Acme Corp from planning to release") { text(R.id.summary).lines()[0] }
        enterRows(listOf(R.id.startingYear to "01/07/2019", R.id.endingYear to "31/12/2021"))
        tap(v(R.id.done))
        assertTrue(waitForDestination(R.id.idProjectFragment))

        enterRows(listOf(R.id.companyName to "Job Board", R.id.job_type to "Android Developer"))
        // Projects generate without any prompt, and their first line has no bullet: it combines
        // the project name with the job title.
        generate(prompted = false)
        settles("Built Job Board, drawing on my work as Android Developer") { text(R.id.summary).lines()[0] }

        // Skip walks through every remaining step without saving anything, which leaves only
        // education and work stored for the summary generator.
        for (next in listOf(R.id.idSkillFragment, R.id.idLanguagesFragment, R.id.idReferencesFragment,
                R.id.idCertificationFragment, R.id.idSummaryFragment)) {
            tap(v(R.id.skipButton))
            assertTrue(waitForDestination(next))
        }
        // The condition is never true, so this simply waits out the period.
        waitUntil(2) { false } // as a user would, let the screen read the stored education and work first
        tap(v(R.id.generateWithAiButton))
        // built from the stored degree and job titles
        settles("Experienced BSc Computer Science Android Developer.") { v<EditText>(R.id.name).text.split(" Skilled")[0] }
    }

    // ---- the hub continues a draft at its step; a new resume clears it
    @Test
    fun draftReopensAtItsStepAndNewResumeClearsIt() {
        // Seeded off the main thread because Room rejects queries on the main thread by default;
        // each section gets one row, except certifications, which get two.
        runBlocking(Dispatchers.IO) {
            dao.insertPersonalInfo(PersonalInfo("Ann Lee", "1 Main St", "ann@example.com", "5550100"))
            dao.insertEducation(Education(listOf("State University"), listOf("BSc"), listOf("01/09/2015 - 30/06/2019"), listOf("• Studied")))
            dao.insertExperience(Experience(listOf("Acme Corp"), listOf("Developer"), listOf("01/07/2019 - Present"), listOf("• Built")))
            dao.insertProject(Project(listOf("Job Board"), listOf("Lead"), listOf("01/02/2020 - 30/04/2020"), listOf("• Shipped")))
            dao.insertSkill(Skill(listOf("Kotlin")))
            dao.insertLang(Lang(listOf("English")))
            dao.insertRef(Ref(listOf("Jo Park"), listOf("jo@example.com"), listOf("5550101")))
            dao.insertCert(Certification(listOf("AWS Developer")))
            dao.insertCert(Certification(listOf("Scrum Master")))
            dao.insertSummary(Summary("Android developer."))
        }
        // A counter of 8 is the certification step; this follows the order personal info 1 through
        // summary 9, with references at 7 below and education at 2 at the end of this test. commit
        // writes the value at once, before the hub reads it.
        app.getMyAppPreferences().edit().putInt("DraftResumeCounter", 8).commit() // left at certifications
        freshProcess() // the app started again: the database is reopened
        openHub()
        tap(R.id.ConstraintLayoutDraftResume)
        assertTrue(waitForDestination(R.id.idCertificationFragment))
        // Both seeded certification rows appear in the list, in the order they were stored.
        settles(listOf("AWS Developer", "Scrum Master")) { shown(R.id.editText) }
        // Deleting a row on this screen takes effect in Room once Done is tapped.
        tap(row(0).findViewById(R.id.delete))
        tap(v(R.id.done))
        assertTrue(waitForDestination(R.id.idSummaryFragment))
        // The seeded summary is prefilled on the next screen.
        settles("Android developer.") { v<EditText>(R.id.name).text.toString() }
        settles(listOf("Scrum Master")) { stored { readCert() }.map { it.certification.joinToString(",") } }

        // Back from the summary shows a confirmation dialog, and its yes button returns to the
        // hub.
        activity.onBackPressedDispatcher.onBackPressed()
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.yesButton))
        assertTrue(waitForDestination(R.id.idResumeCreatorFragment))
        // Starting a new resume from the hub must open an empty personal info form.
        tap(R.id.ImageViewNewResume)
        assertTrue(waitForDestination(R.id.idPersonInfoFragment))
        assertEquals("", v<EditText>(R.id.first_name).text.toString())
        person("Bo", "Chan", "bo@example.com")
        tap(R.id.done)
        assertTrue(waitForDestination(R.id.idEducationFragment))
        settles(listOf("Bo Chan")) { stored { readPersonalInfo() }.map { it.userName } }
        // All eight section lists other than personal info must be empty, so starting a new resume
        // cleared every stored section.
        settles(List(8) { 0 }) {
            listOf(stored { readEducation() }, stored { readExperience() }, stored { readProject() }, stored { readSkill() },
                stored { readLanguages() }, stored { readRef() }, stored { readCert() }, stored { readSummary() }).map { it.size }
        }
        // After personal info is saved and education is reached, the counter is 2, the education
        // step.
        assertEquals(2, app.getMyAppPreferences().getInt("DraftResumeCounter", 0))
    }

    // ---- a draft's stored name comes back whole; deleting every reference clears them
    @Test
    fun draftPrefillsTheWholeNameAndDeletingEveryReferenceClearsThem() {
        runBlocking(Dispatchers.IO) {
            // A three-word name tests where the stored userName is split back into first and last
            // name.
            dao.insertPersonalInfo(PersonalInfo("Mary Ann Lee", "1 Main St", "mary@example.com", "5550100"))
            dao.insertRef(Ref(listOf("Jo Park"), listOf("jo@example.com"), listOf("5550101")))
        }
        openHub()
        // No DraftResumeCounter is set here, so the draft opens at personal info.
        tap(R.id.ConstraintLayoutDraftResume) // no step reached yet: the personal info screen, filled in
        assertTrue(waitForDestination(R.id.idPersonInfoFragment))
        // The last word becomes the last name and everything before it the first name: "Mary Ann
        // Lee" gives "Mary Ann" and "Lee".
        settles(listOf("Mary Ann", "Lee")) { listOf(v<EditText>(R.id.first_name).text.toString(), v<EditText>(R.id.last_name).text.toString()) }

        // Set while the personal info screen is open, so the next tap on the draft opens
        // references.
        app.getMyAppPreferences().edit().putInt("DraftResumeCounter", 7).commit() // left at references
        activity.onBackPressedDispatcher.onBackPressed()
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.yesButton))
        assertTrue(waitForDestination(R.id.idResumeCreatorFragment))
        tap(R.id.ConstraintLayoutDraftResume)
        assertTrue(waitForDestination(R.id.idReferencesFragment))
        settles(listOf("Jo Park")) { shown(R.id.name) }
        // With only one reference stored, deleting it leads straight back to the hub without a
        // Done tap.
        tap(row(0).findViewById(R.id.delete))
        assertTrue(waitForDestination(R.id.idResumeCreatorFragment))
        settles(0) { stored { readRef() }.size }
    }

    // ---- validation: an empty required field is refused with the code's message
    @Test
    fun emptyOrWrongFieldsAreRefused() {
        openHub()
        tap(R.id.buttonCreate)
        assertTrue(waitForDestination(R.id.idPersonInfoFragment))
        val required = app.getString(R.string.fields_are_required_to_be_filled)
        // With every field empty, the refusal is the shared "fields are required" toast.
        refused(R.id.idPersonInfoFragment, required) { tap(R.id.done) }
        person("Ann", "Lee", "ann@example")
        // A malformed email gives no toast; the message is set as the field's error instead, as
        // the next assertion checks.
        refused(R.id.idPersonInfoFragment, null) { tap(R.id.done) }
        assertEquals(app.getString(R.string.invalid_email_address), v<EditText>(R.id.email_address).error)
        v<EditText>(R.id.email_address).setText("ann@example.com")
        tap(R.id.done)
        assertTrue(waitForDestination(R.id.idEducationFragment))

        refused(R.id.idEducationFragment, required) { tap(v(R.id.done)) }
        // Generating with AI needs a degree type first.
        refused(R.id.idEducationFragment, app.getString(R.string.please_enter_degree_type)) { tap(row(0).findViewById(R.id.generateWithAiButton)) }
        // The end date cannot be picked before a start date exists.
        refused(R.id.idEducationFragment, app.getString(R.string.fill_your_start_year)) { tap(row(0).findViewById(R.id.endingYear)) }
        enterRows(listOf(R.id.name to "State University", R.id.degreeType to "BSc", R.id.summary to "Studied", R.id.startingYear to "01/09/2015"))
        // This message is compared as literal text and not as a string resource.
        refused(R.id.idEducationFragment, "Please enter your ending tenure") { tap(v(R.id.done)) }
        // An end date a year before the start date is refused, and the end field is left empty.
        refused(R.id.idEducationFragment, app.getString(R.string.date_cannot_be_earlier)) { enterRows(listOf(R.id.endingYear to "01/09/2014")) }
        assertEquals("", text(R.id.endingYear))
        // Ticking this box replaces the end date, and the stored duration ends in "Present".
        tap(row(0).findViewById(R.id.checkboxEndDate)) // still studying
        tap(v(R.id.done))
        assertTrue(waitForDestination(R.id.idWorkExperienceFragment))
        settles(listOf("01/09/2015 - Present")) { stored { readEducation() }.map { it.degreeDuration.joinToString(",") } }

        for (next in listOf(R.id.idProjectFragment, R.id.idSkillFragment)) {
            tap(v(R.id.skipButton))
            assertTrue(waitForDestination(next))
        }
        // A second skill of only a space counts as empty, so the whole step is refused and nothing
        // is saved.
        enterRows(listOf(R.id.editText to "Kotlin"), listOf(R.id.editText to " "))
        refused(R.id.idSkillFragment, required) { tap(v(R.id.done)) }
        for (next in listOf(R.id.idLanguagesFragment, R.id.idReferencesFragment, R.id.idCertificationFragment, R.id.idSummaryFragment)) {
            tap(v(R.id.skipButton))
            assertTrue(waitForDestination(next))
        }
        refused(R.id.idSummaryFragment, required) { tap(v(R.id.done)) }
        // Neither refused step wrote anything: no skill rows and no summary rows.
        assertEquals(0, stored { readSkill() }.size + stored { readSummary() }.size)
    }

    // ---- what a user does on these screens
    private fun openHub() {
        launchHome()
        tap(R.id.resumeBuilderContainer)
        assertTrue(waitForDestination(R.id.idResumeCreatorFragment))
    }

    private fun person(first: String, last: String, email: String) {
        type(R.id.first_name, first)
        type(R.id.last_name, last)
        type(R.id.address, "1 Main St, Springfield")
        type(R.id.email_address, email)
        type(R.id.contactNumber, "5550100")
    }

    /**
     * Looked up in the current fragment's view on each call; the cast to T is unchecked, so a
     * wrong type only fails where the caller uses it.
     */
    private fun <T : View> v(id: Int): T = current().requireView().findViewById(id)

    /**
     * RecyclerView lays out rows later, so this waits for position i to have a view holder and
     * fails with "no row i" if none appears.
     */
    private fun row(i: Int): View {
        val list = v<RecyclerView>(R.id.recyclerView)
        assertTrue("no row $i", waitUntil(5) { list.findViewHolderForAdapterPosition(i) != null })
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Reads field id from every row in the adapter; a missing adapter gives an empty list.
     */
    private fun shown(id: Int) = (0 until (v<RecyclerView>(R.id.recyclerView).adapter?.itemCount ?: 0)).map {
        row(it).findViewById<TextView>(id).text.toString()
    }

    private fun text(id: Int, i: Int = 0) = row(i).findViewById<TextView>(id).text.toString()

    /**
     * Five fields per row; the summary is built from the first value, for example "Work at Acme
     * Corp".
     */
    private fun dated(first: Int, a: String, second: Int, b: String, from: String, to: String) =
        listOf(first to a, second to b, R.id.startingYear to from, R.id.endingYear to to, R.id.summary to "Work at $a")

    /** Types each row's fields (a new row by "add more" after the first); dates are picked in the date dialog. */
    private fun enterRows(vararg rows: List<Pair<Int, String>>) = rows.forEachIndexed { i, fields ->
        if (i > 0) tap(v(R.id.addMore))
        // Editable fields are typed into; any other TextView is treated as a date field and set
        // through the picker.
        for ((id, value) in fields) {
            val field = row(i).findViewById<TextView>(id)
            if (field is EditText) field.setText(value) else pickDate(field, value)
        }
    }

    /**
     * For "01/09/2015", d=1, m=9 and y=2015, which gives updateDate(2015, 8, 1), because
     * DatePicker months start at 0.
     */
    private fun pickDate(field: View, date: String) {
        tap(field)
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        val (d, m, y) = date.split("/").map(String::toInt)
        dialog.updateDate(y, m - 1, d)
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
    }

    /** Saves [rows] at [here], checks them in Room, comes back from [next] to see them, deletes the first and saves again. */
    private fun <T> step(here: Int, next: Int, read: ResumeDao.() -> LiveData<List<T>>, key: (T) -> List<String>,
                         vararg rows: List<Pair<Int, String>>) {
        enterRows(*rows)
        tap(v(R.id.done))
        assertTrue(waitForDestination(next))
        // The value of each row's first field identifies that row, both in Room through key and on
        // screen through shown.
        val keys = rows.map { it[0].second }
        settles(keys) { stored(read).map { key(it).joinToString(",") } }
        tap(v(R.id.backButton))
        assertTrue(waitForDestination(here))
        // Coming back reloads the rows from Room into the list, in the saved order.
        settles(keys) { shown(rows[0][0].first) }
        tap(row(0).findViewById(R.id.delete))
        tap(v(R.id.done))
        assertTrue(waitForDestination(next))
        // Deleting the first row and saving again must leave every key but the first.
        settles(keys.drop(1)) { stored(read).map { key(it).joinToString(",") } }
    }

    /** "Generate with AI" on the first row: the rewarded-ad prompt (when the step has one) is accepted; no ad loads. */
    private fun generate(prompted: Boolean) {
        // The previous latest dialog is kept so that an older dialog still registered as latest is
        // not mistaken for a new prompt.
        val before = ShadowDialog.getLatestDialog()
        tap(row(0).findViewById(R.id.generateWithAiButton))
        val prompt = ShadowDialog.getLatestDialog()
        // A prompt counts only if it is a new, showing RewardedAdDialog; the call fails when this
        // does not match prompted.
        assertEquals(prompted, prompt !== before && prompt is RewardedAdDialog && prompt.isShowing)
        if (prompted) tap(prompt.findViewById<View>(R.id.buttonWatchAd))
    }

    /**
     * Toasts are cleared first so an earlier toast cannot satisfy the check; a null message skips
     * the toast check, and in every case the screen must stay at stay.
     */
    private fun refused(stay: Int, message: String?, action: () -> Unit) {
        ShadowToast.reset()
        action()
        if (message != null) assertEquals(message, ShadowToast.getTextOfLatestToast())
        assertEquals(stay, nav.currentDestination?.id)
    }

    /**
     * The result of waitUntil is ignored; the final assertEquals reports the mismatch if the value
     * never settled.
     */
    private fun <T> settles(expected: T, actual: () -> T) {
        waitUntil { actual() == expected }
        assertEquals(expected, actual())
    }

    /** What Room holds, read through the DAO's LiveData. */
    private fun <T> stored(read: ResumeDao.() -> LiveData<List<T>>): List<T> {
        var rows: List<T>? = null
        val live = dao.read()
        val observer = Observer<List<T>> { rows = it }
        live.observeForever(observer)
        waitUntil(5) { rows != null }
        live.removeObserver(observer)
        return rows!!
    }
}
