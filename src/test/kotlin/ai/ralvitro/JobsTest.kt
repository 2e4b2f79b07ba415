/*
 * Tests job search and saved jobs by driving MainActivity against the backend that AppHost starts.
 * Listings come from that backend for the country saved in preferences, and saved jobs pass
 * through ResumeDao into saved_job_table. freshProcess empties the static job caches and drops the
 * database singleton before each test and before the simulated restart, so reads come from disk as
 * in a new process. The helpers read views from the current navigation fragment, tap only after
 * the clock has passed the double-tap guard, and scroll each RecyclerView row into view to read
 * its title. Search quotas are checked by presetting the preference counters the app reads.
 */
package ai.ralvitro

import ai.jalvonia.R
import ai.ralvitro.ads.billing.PurchasePrefs
import ai.ralvitro.database.SavedJobsRoom
import ai.ralvitro.dialog.PremiumDialogFragment
import ai.ralvitro.extensions.getMyAppPreferences
import ai.ralvitro.resume_builder.dataBase.ResumeDao
import ai.ralvitro.resume_builder.dataBase.ResumeDataBase
import ai.ralvitro.resume_builder.utils.Constant
import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** Job search and saved jobs through MainActivity with the backend stand-in. */
class JobsTest : AppHost() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getMyAppPreferences()

    @Before
    fun freshProcess() {
        // What a new process starts with: no job list or saved-id cache in memory, the database reopened.
        Constant.jalvoNiaList = null
        Constant.getAllJobCallBack = null
        Constant.jalvoNiaIdRoomCheck.clear()
        // The singleton is closed before it is nulled. getDataBase then opens a new instance that
        // reads what earlier code committed.
        ResumeDataBase.INSTANCE?.close()
        ResumeDataBase.INSTANCE = null
    }

    // ---- helpers: the current screen's views, taps a user makes, the saved rows
    private val screen: Fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private fun <T : View> v(id: Int): T = screen.requireView().findViewById(id)

    private fun tap(view: View) {
        // 600 ms is past the 500 ms guard, so consecutive taps are never dropped as double taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // past the app's 500 ms double-tap guard
        // isShown needs the view and every ancestor to be visible, so a tap on a hidden control
        // fails here instead of passing silently.
        assertTrue("not shown: ${view.resources.getResourceEntryName(view.id)}", view.isShown)
        view.performClick()
        // Runs the tasks the click posted before the caller looks at the result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tapTab(item: Int, destination: Int) {
        // Setting the selected item fires the same listener as a user's tap on the bottom bar.
        activity.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = item
        assertTrue(waitForDestination(destination))
    }

    /** The row at [position], scrolled into view as a user scrolls the list. */
    private fun rowAt(list: RecyclerView, position: Int): View? {
        list.scrollToPosition(position)
        // RecyclerView binds rows only after layout, so the holder is polled for up to 2 seconds.
        // It can still be null afterwards.
        waitUntil(2) { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)?.itemView
    }

    /** The job titles of the list, top to bottom, once it has rows. */
    private fun titles(list: RecyclerView): List<String> {
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Rows whose holder never appears are dropped by mapNotNull, so the result can be shorter
        // than itemCount.
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { p ->
            rowAt(list, p)?.findViewById<TextView>(R.id.textViewJobTitle)?.text?.toString()
        }
    }

    private fun row(list: RecyclerView, title: String): View {
        // indexOf gives -1 for a missing title, which the next assertion reports.
        val p = titles(list).indexOf(title)
        assertTrue("no row $title", p >= 0)
        return rowAt(list, p)!!
    }

    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * Goes through getDataBase each time, so after freshProcess it gets the reopened instance.
     */
    private val dao: ResumeDao get() = ResumeDataBase.getDataBase(app).ResumeDao()
    /**
     * Takes only the Flow's first emission, the table as it is now. Running on the IO dispatcher
     * keeps the query off the test's main looper thread.
     */
    private fun saved(): List<SavedJobsRoom> = runBlocking(Dispatchers.IO) { dao.getJobData().first() }

    private fun search(title: String, city: String) {
        v<EditText>(R.id.editTextJobTitle).setText(title)
        v<EditText>(R.id.editTextCity).setText(city)
        tap(v(R.id.searchButton))
        // Runs the looper and real time for a second so a search reply can arrive. The result is
        // ignored.
        waitUntil(1) { false } // the answer, if a search was sent
    }

    /** The device's network reports internet access (after the start: the banner's adaptive size needs a display). */
    private fun online() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    private fun startedIntent(): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun homeAndJobsTabListTheChosenCountrysJobs() {
        launchHome()
        val home = v<RecyclerView>(R.id.recyclerViewScanJob)
        // Only the three United States jobs appear, matching the country that launchHome saved.
        assertEquals(listOf("Android Developer", "Data Analyst", "Registered Nurse"), titles(home)) // not GB's or India's

        tapTab(R.id.menuFragmentInterview, R.id.idJalvoNiaFragment)
        assertTrue(waitUntil { texts().contains("All Jobs in United States of America") })
        assertEquals(listOf("Android Developer", "Data Analyst", "Registered Nurse"), titles(v(R.id.recyclerView)))
    }

    @Test
    fun searchByTitleAndCityShowsTheCountAndTheMatches() {
        launchHome()
        online()
        tap(v(R.id.searchIcon))
        assertTrue(waitForDestination(R.id.idJalvoNiaPremiumFragment))
        search("Developer", "Austin")
        // One job matches Developer in Austin.
        assertTrue(waitUntil { texts().contains("Total Job : 1") })
        assertEquals(listOf("Android Developer"), titles(v(R.id.recyclerView)))
        // A search with a result counts one free use.
        assertEquals(1, prefs.getInt("clickCounterFreeJalvoNia", 0))
    }

    @Test
    fun jobDetailShowsDescriptionAndSkillsAndApplyOpensTheLink() {
        launchHome()
        tap(row(v(R.id.recyclerViewScanJob), "Android Developer"))
        assertTrue(waitForDestination(R.id.idJalvoNiaPremiumDetailFragment))
        val shown = texts()
        assertTrue(shown.any { it.startsWith("Build Android features in Kotlin") })
        // Skills are shown as one text, numbered and separated by newlines.
        assertTrue(shown.contains("1 - Android\n2 - Kotlin\n3 - Java\n4 - REST\n5 - Firebase"))

        tap(v(R.id.easyApply))
        val ask = dialog()
        assertTrue(ask.isShowing)
        tap(ask.findViewById(R.id.yesButton))
        val intent = startedIntent()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://northwindapps.example.com/jobs/us-1", intent.dataString)
    }

    @Test
    fun jobsSavedFromTheListAndTheDetailAreKeptAcrossARestart() {
        launchHome()
        val home = v<RecyclerView>(R.id.recyclerViewScanJob)
        // On home rows this view is the bookmark: tapping it saves the job directly.
        tap(row(home, "Data Analyst").findViewById(R.id.textViewJobPostedTime)) // bookmark
        tap(row(home, "Registered Nurse"))
        assertTrue(waitForDestination(R.id.idJalvoNiaPremiumDetailFragment))
        tap(v(R.id.buttonSave))
        // After saving, the button shows only the saved string.
        assertEquals(app.getString(R.string.saved), texts(v(R.id.buttonSave)).single())
        assertTrue(waitUntil { saved().size == 2 })

        // a restart: a new process and activity read the saved jobs back from Room
        controller.pause().stop().destroy()
        freshProcess()
        launchHome()
        tapTab(R.id.menuFragmentSavedJob, R.id.idSavedJobsFragment)
        // The saved list keeps the order in which the jobs were saved.
        assertEquals(listOf("Data Analyst", "Registered Nurse"), titles(v(R.id.recyclerViewScanJob)))
    }

    @Test
    fun savedJobsFilterApplyShareAndDelete() {
        launchHome()
        val home = v<RecyclerView>(R.id.recyclerViewScanJob)
        for (title in listOf("Android Developer", "Data Analyst", "Registered Nurse"))
            tap(row(home, title).findViewById(R.id.textViewJobPostedTime))
        assertTrue(waitUntil { saved().size == 3 })
        tapTab(R.id.menuFragmentSavedJob, R.id.idSavedJobsFragment)
        val list = v<RecyclerView>(R.id.recyclerViewScanJob)
        assertEquals(listOf("Android Developer", "Data Analyst", "Registered Nurse"), titles(list))

        // filter by text
        v<EditText>(R.id.editText).setText("nurse")
        // Filtering ignores case: "nurse" matches "Registered Nurse".
        assertEquals(listOf("Registered Nurse"), titles(list))
        v<EditText>(R.id.editText).setText("pilot")
        assertTrue(waitUntil { v<View>(R.id.emptyListCheckTextView).isShown })
        v<EditText>(R.id.editText).setText("")

        // share, apply and delete one from the row's sheet
        tap(row(list, "Data Analyst").findViewById(R.id.textViewJobPostedTime))
        tap(dialog().findViewById(R.id.shareContainer))
        val share = startedIntent()
        // Sharing starts a chooser. The job link travels as EXTRA_TEXT of the wrapped intent.
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals("https://bluepeakanalytics.example.com/jobs/us-2",
            share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        tap(dialog().findViewById(R.id.applyContainer))
        // Applying asks for confirmation, then opens the job's link.
        tap(dialog().findViewById(R.id.yesButton))
        assertEquals("https://bluepeakanalytics.example.com/jobs/us-2", startedIntent().dataString)
        tap(row(list, "Data Analyst").findViewById(R.id.textViewJobPostedTime))
        tap(dialog().findViewById(R.id.deleteContainer))
        // The row leaves the database first, and the list then updates from it.
        assertTrue(waitUntil { saved().map { it.job_title } == listOf("Android Developer", "Registered Nurse") })
        assertTrue(waitUntil { titles(list) == listOf("Android Developer", "Registered Nurse") })

        // delete all
        tap(v(R.id.deleteAll))
        tap(dialog().findViewById(R.id.yesButton))
        assertTrue(waitUntil { saved().isEmpty() && v<View>(R.id.emptyJobPlaceHolder).isShown })
    }

    // ---- rules the jobs rest on

    @Test
    fun searchQuotaFreeFiveInAllPaidFifteenAWeek() {
        launchHome()
        online()
        tap(v(R.id.searchIcon))
        assertTrue(waitForDestination(R.id.idJalvoNiaPremiumFragment))
        val list = v<RecyclerView>(R.id.recyclerView)
        // free: the 5th search is the last; only a result counts
        prefs.edit().putInt("clickCounterFreeJalvoNia", 4).commit()
        search("Developer", "Austin")
        assertEquals(listOf("Android Developer"), titles(list))
        assertEquals(5, prefs.getInt("clickCounterFreeJalvoNia", 0))
        // The sixth free search is refused with a toast and the premium dialog. No request is
        // sent, so the list is unchanged.
        search("Nurse", "Seattle")
        assertEquals(app.getString(R.string.youHaveCompletedPerWeekFreeLimit), ShadowToast.getTextOfLatestToast())
        assertTrue(screen.childFragmentManager.fragments.any { it is PremiumDialogFragment })
        assertEquals(listOf("Android Developer"), titles(list))

        // paid: 15 a week, counted from the first search of a new week
        PurchasePrefs(app).putBoolean("inApp", true)
        val week = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR)
        // Fifteen paid searches already stamped this week, so the next one is refused.
        prefs.edit().putInt("clickCounterPremiumJalvoNia", 15).putInt("lastClickOfJalvoNia", week).commit()
        search("Nurse", "Seattle")
        assertEquals(app.getString(R.string.youHaveCompletedPerWeekPremiumLimit), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Android Developer"), titles(list))
        // Stamps a different week. For week 10 that is 9. For week 1, week - 1 would give 0, so 2
        // is used instead, which still differs from 1.
        prefs.edit().putInt("lastClickOfJalvoNia", if (week == 1) 2 else week - 1).commit()
        search("Nurse", "Seattle")
        // A new week resets the paid count, so the search goes through and the count becomes 1
        // stamped with this week. The free counter is not touched.
        assertEquals(listOf("Registered Nurse"), titles(list))
        assertEquals(1, prefs.getInt("clickCounterPremiumJalvoNia", 0))
        assertEquals(week, prefs.getInt("lastClickOfJalvoNia", 0))
        assertEquals(5, prefs.getInt("clickCounterFreeJalvoNia", 0))
    }

    @Test
    fun savedJobRowsKeepEveryFieldAndDeleteByIdOrAll() {
        // Positional arguments mix nulls, a boolean, a long timestamp, a skill list and a salary,
        // so each column type and null handling gets exercised.
        val job = SavedJobsRoom("us-2", "Bluepeak Analytics", "", "https://bluepeak.example.com", "Finance", "Bluepeak careers",
            "FULLTIME", "Data Analyst", "https://bluepeak.example.com/jobs/us-2", "SQL and Python.", true, null,
            "2026-01-02T03:04:05.000Z", "New York", "NY", "US", "New York, United States of America", null, 1767000000L,
            listOf("SQL", "Python"), 98000.0, null)
        // A list holding one empty string is an edge case for the list converter. It must read
        // back equal for the list comparison below to pass.
        val other = job.copy(job_id = "us-3", job_title = "Registered Nurse", job_required_skills = listOf(""))
        runBlocking(Dispatchers.IO) { dao.insertJobData(job); dao.insertJobData(other) }
        val rows = saved()
        assertEquals(listOf(job, other), rows) // every column read back into its own field, in insertion order
        // On an empty table, the autoincrement keys start at 1.
        assertEquals(listOf(1, 2), rows.map { it.id })

        // Deletes using the row read back, which carries its generated id.
        runBlocking(Dispatchers.IO) { dao.delSpecificJobData(rows[0]) }
        assertEquals(listOf("us-3"), saved().map { it.job_id })
        runBlocking(Dispatchers.IO) { dao.delJobData() }
        assertEquals(emptyList<SavedJobsRoom>(), saved())
    }
}
