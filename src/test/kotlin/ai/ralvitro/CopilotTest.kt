/*
 * Drives the interview copilot through MainActivity as a user would. fillSetup lands on home,
 * marks the network as online, opens the copilot tab and returns a generated PDF through the app's
 * own file picker. It then fills in the title, description and answer style. openSession submits
 * that setup and waits for the speech capture screen's question page, and ask types a question
 * there and waits for an answer. A fake microphone source counts every read, so tests can check
 * that recording stops. Static question and answer lists, the double-tap guard and the copilot
 * counters in preferences are shared across the app, so they are reset or preset before each flow.
 */
package ai.ralvitro

import ai.jalvonia.R
import ai.ralvitro.dialog.PremiumDialogFragment
import ai.ralvitro.extensions.getMyAppPreferences
import ai.ralvitro.extensions.mLastClickTime
import ai.ralvitro.fragments.copilot.CopilotHistoryFragment
import ai.ralvitro.fragments.copilot.CopilotMenuFragment
import ai.ralvitro.fragments.copilot.CopilotQuestFragment
import ai.ralvitro.fragments.copilot.SpeechCaptureFragment
import ai.ralvitro.resume_builder.utils.Constant
import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.itextpdf.text.Document
import com.itextpdf.text.Paragraph
import com.itextpdf.text.pdf.PdfWriter
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Calendar
import java.util.concurrent.atomic.AtomicInteger

/** The interview copilot: set-up, typed and spoken questions, AI answers, history, report, daily limit. */
class CopilotTest : AppHost() {
    /**
     * The authority must match the FileProvider declared in the manifest. The !! in freshProcess
     * fails if no provider resolves for it.
     */
    private companion object { const val AUTHORITY = "ai.jalvonia.fileprovider" }
    /**
     * A getter, so each use reads the current Robolectric application rather than one captured
     * when the test object was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Each entry becomes one PDF paragraph. The session test expects the extracted text to equal
     * these entries joined by single spaces.
     */
    private val cv = listOf(
        "Jane Doe", "Android developer with 6 years of Kotlin and Java experience",
        "Built a Retrofit and Room offline sync used by 2 million users",
        "Led a team of 4 engineers with strong communication and leadership"
    )
    private val title = "Android Developer"
    private val jd = "We need an Android developer skilled in Kotlin, Retrofit and Room, with good communication."
    /**
     * Atomic because the recorder may be read off the test thread. Comparing two snapshots tells
     * whether reading still goes on.
     */
    private val micReads = AtomicInteger()

    @Before
    fun freshProcess() {
        // These lists are statics in the same JVM, so a previous test's questions would otherwise
        // show up in this test's history.
        Constant.copilotQuestionList.clear(); Constant.copilotAnswerList.clear()
        // Granted up front, so the app's permission check passes without a system prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The documents app the picker returns from: the app's own FileProvider serves the test's PDF.
        Robolectric.buildContentProvider(FileProvider::class.java).create(app.packageManager
            .resolveContentProvider(AUTHORITY, PackageManager.GET_META_DATA)!!.apply { grantUriPermissions = true })
        // A steady square wave at a quarter of full scale: the stand-in hears it as "sound at level 24 percent".
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            // The same source serves every read, so the sound never ends while the app keeps
            // recording.
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                micReads.incrementAndGet()
                // Treats the buffer as 16-bit samples, two bytes each. For example, size 320 gives
                // 160 samples.
                for (i in 0 until size / 2) {
                    // i / 20 alternates every 20 samples: samples 0 to 19 are +8000 and samples 20
                    // to 39 are -8000, a period of 40 samples.
                    val v = if ((i / 20) % 2 == 0) 8000 else -8000
                    // Little-endian PCM puts the low byte first. For 8000 (0x1F40) that is 0x40
                    // then 0x1F, and for -8000 (0xE0C0) it is 0xC0 then 0xE0.
                    data[offset + 2 * i] = v.toByte(); data[offset + 2 * i + 1] = (v shr 8).toByte()
                }
                // Reports the whole requested size as filled, so a blocking read returns at once.
                return size
            }
        })
    }

    /**
     * Clears the static source so later tests start with no microphone input.
     */
    @After
    fun quietMic() = ShadowAudioRecord.clearSource()

    /** A user's tap; the app's 500 ms double-tap guard is a global that outlives a test's clock. */
    private fun View.tap() { mLastClickTime = 0; assertTrue(performClick()) }
    private fun prefs() = app.getMyAppPreferences()
    /**
     * The pager's pages are child fragments of the speech capture screen. first() throws until the
     * requested page exists, which is why openSession polls questView.
     */
    private inline fun <reified T : Fragment> page(): T =
        (current() as SpeechCaptureFragment).childFragmentManager.fragments.filterIsInstance<T>().first()
    /**
     * The nav host's first child fragment, taken as the destination currently on screen.
     */
    private fun current(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.fragments.first()
    private fun <T : View> View.v(id: Int): T = findViewById(id)
    private fun questView() = page<CopilotQuestFragment>().requireView()
    /**
     * Falls back to an empty string when the view or its text is absent, so waitUntil can poll
     * this without throwing.
     */
    private fun answer() = activity.findViewById<TextView>(R.id.txvResponse)?.text?.toString() ?: ""

    /** Home -> bottom-bar copilot tab, CV picked through the app's picker, title, description and style filled in. */
    private fun fillSetup(style: Int = R.id.pastText) {
        // launchHome presets the first-run flags and waits until home is reached.
        launchHome()
        // Online (after the start: the banner's adaptive size needs a display): the host's network lacks INTERNET.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Must follow the start, as the existing note says. Before it, the app sees no internet
        // and refuses the session.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        activity.findViewById<View>(R.id.menuFragmentCopilot).tap()
        assertTrue(waitForDestination(R.id.idCopilotMenuFragment))
        // Written under the app's cache directory so the FileProvider can serve it. mkdirs creates
        // the picked folder first.
        val pdf = File(app.cacheDir, "picked/jane_cv.pdf").apply { parentFile!!.mkdirs() }
        // close() finishes the PDF file before the app reads it back.
        Document().apply { PdfWriter.getInstance(this, pdf.outputStream()); open(); cv.forEach { add(Paragraph(it)) }; close() }
        val uri = FileProvider.getUriForFile(app, AUTHORITY, pdf)
        // Makes openInputStream on this uri return the file's contents.
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { pdf.inputStream() }
        activity.findViewById<View>(R.id.constraintPickFileBackGround).tap()
        // Pops started activities until the GET_CONTENT request appears. If the picker never
        // started, the sequence ends at null and first() throws.
        val request = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .first { it.intent.action == Intent.ACTION_GET_CONTENT }
        // Delivers RESULT_OK with the file's uri to the request, as a documents app would on
        // return.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        activity.findViewById<EditText>(R.id.editTextJobTitle).setText(title)
        activity.findViewById<EditText>(R.id.editTextJobDescription).setText(jd)
        activity.findViewById<View>(style).tap()
    }

    private fun openSession(style: Int = R.id.pastText) {
        fillSetup(style)
        // Sends the filled-in setup. This tap is what raises clickCountCopilot.
        activity.findViewById<View>(R.id.scanButton).tap()
        // The latest toast goes into the failure message, because a refused session only shows a
        // toast.
        assertTrue("no session: ${ShadowToast.getTextOfLatestToast()}", waitForDestination(R.id.idSpeechCaptureFragment))
        assertTrue(waitUntil { runCatching { questView() }.isSuccess })
    }

    private fun ask(question: String) {
        // The question field is filled directly. btnStop then submits it as if dictation had just
        // ended.
        questView().v<EditText>(R.id.txvQuestionCopilot).setText(question)
        questView().v<View>(R.id.btnStop).tap()
        // Waits up to the default 20 seconds for an answer text.
        assertTrue("no answer shown", waitUntil { answer().isNotBlank() })
    }

    @Test
    fun setupWithCvTitleAndDescriptionOpensTheSession() {
        openSession()
        val shown = texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Question", "Answer", "History")))
        assertTrue(shown.any { it.endsWith(title) })
        val args = current().requireArguments()
        // PDF extraction breaks lines arbitrarily, so runs of whitespace are collapsed before
        // comparing.
        assertEquals(cv.joinToString(" "), args.getString("resumeText")!!.replace(Regex("\\s+"), " ").trim())
        // The pastText style is passed on as the choice "default".
        assertEquals("default", args.getString("choice"))
        // One session opened means one copilot use counted today.
        assertEquals(1, prefs().getInt("clickCountCopilot", 0))
    }

    @Test
    fun typedQuestionGetsAnAnswerFromResumeAndStyleAndLandsInHistory() {
        openSession(R.id.pastText)
        ask("Tell me about your Kotlin experience and offline sync work")
        val text = answer()
        // The pager moves to page 1 once the answer arrives.
        assertEquals(1, activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).currentItem)
        assertTrue(text, text.contains("Tell me about your Kotlin experience and offline sync work"))
        assertTrue(text, text.contains("Built a Retrofit and Room offline sync used by 2 million users"))
        assertTrue(text, text.contains("Relevant to the role")) // the "default" (balanced) style
        // Tab 2 selects the history page.
        activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        val history = { runCatching { texts(page<CopilotHistoryFragment>().requireView()) }.getOrDefault(emptyList()) }
        // The result is ignored: this only gives the history page time to fill before the
        // assertions below check its content.
        waitUntil(5) { history().size >= 3 }
        assertTrue(history().toString(), history().contains("Tell me about your Kotlin experience and offline sync work"))
        assertTrue(history().toString(), history().any { it.contains("Built a Retrofit and Room offline sync") })
    }

    @Test
    fun recordingStartsPausesResumesAndStopsThroughTheSpeechStream() {
        // allText picks the style whose answers begin with "In my work", as checked below.
        openSession(R.id.allText)
        val quest = questView()
        val field = quest.v<EditText>(R.id.txvQuestionCopilot)
        quest.v<View>(R.id.btnStart).tap()
        assertTrue("no words", waitUntil { field.text.contains("sound at level 24 percent") })
        assertEquals(app.getString(R.string.listening_hint), field.hint)
        // The timer leaves 00:00 only while recording runs.
        assertTrue(waitUntil(3) { quest.v<TextView>(R.id.timer).text != "00:00" })
        quest.v<View>(R.id.btnStart).tap() // pause
        assertTrue(waitUntil(3) { field.hint == app.getString(R.string.tap_on_start_recording_hint) })
        quest.v<View>(R.id.btnStart).tap() // resume
        assertTrue(waitUntil(3) { field.hint == app.getString(R.string.listening_hint) })
        quest.v<View>(R.id.btnStop).tap() // stop and send the transcript as the question
        assertTrue(waitUntil { answer().isNotBlank() })
        assertTrue(answer(), answer().startsWith("In my work")) // the "concise" style
        // Snapshot of the read count after stop. After a second of looper time the count must not
        // have moved.
        val reads = micReads.get()
        waitUntil(1) { false }
        assertEquals("the microphone is still read after stop", reads, micReads.get())
    }

    @Test
    fun completingBringsAReportThatOpensSharesAndSaves() {
        openSession()
        ask("How do you use Retrofit?")
        // Completing asks for confirmation, which the next line accepts.
        activity.findViewById<View>(R.id.completeBtn).tap()
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.yesButton).tap()
        assertTrue(waitForDestination(R.id.idCopilotReportFragment))
        // The report is generated at this fixed name in the cache directory and parsed here with
        // PDFBox.
        val pdf = File(app.cacheDir, "pdfFile.pdf")
        val report = PDDocument.load(pdf).use { PDFTextStripper().getText(it) }
        assertTrue(report, report.contains("How do you use Retrofit?") && report.contains("feedback report"))
        activity.findViewById<View>(R.id.shareFile).tap()
        // The share tap starts a chooser. The actual SEND intent is inside its EXTRA_INTENT.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        assertEquals(Intent.ACTION_SEND, share!!.action)
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM))
        activity.findViewById<View>(R.id.saveFile).tap()
        assertTrue(waitForDestination(R.id.idPdfListFragment))
        // single() fails on zero or several copilot_ files, so exactly one save must have
        // happened.
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "OfferLandedPdf")
            .listFiles()!!.single { it.name.startsWith("copilot_") }
        // The saved file must be a byte-for-byte copy of the generated report.
        assertTrue(saved.readBytes().contentEquals(pdf.readBytes()))
    }

    @Test
    fun leavingTheSessionWhileRecordingReleasesTheMicrophone() {
        openSession()
        questView().v<View>(R.id.btnStart).tap()
        assertTrue(waitUntil { micReads.get() > 0 })
        // Back from the session asks for confirmation before leaving.
        activity.onBackPressedDispatcher.onBackPressed()
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.yesButton).tap()
        assertTrue(waitForDestination(R.id.idHomeFragment))
        // The first wait lets teardown of the recording finish. Only after it is the read count
        // snapshotted.
        waitUntil(1) { false }
        val reads = micReads.get()
        waitUntil(1) { false }
        assertEquals("the microphone is still read after leaving", reads, micReads.get())
    }

    @Test
    fun theDailyLimitStopsAFourthSetupToday() {
        val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        // Three uses stamped with today's day of year: the next setup would be the fourth today.
        prefs().edit().putInt("clickCountCopilot", 3).putInt("lastClickOfCopilot", today).commit()
        fillSetup()
        activity.findViewById<View>(R.id.scanButton).tap()
        // Blocking shows the premium dialog under the menu fragment with tag PremiumFragment,
        // instead of navigating.
        assertTrue(waitUntil(5) { (current() as CopilotMenuFragment).childFragmentManager.findFragmentByTag("PremiumFragment") is PremiumDialogFragment })
        assertEquals(R.id.idCopilotMenuFragment, nav.currentDestination?.id)
        // A refused setup leaves the count at 3.
        assertEquals(3, prefs().getInt("clickCountCopilot", 0))
    }

    @Test
    fun aNewDayResetsTheCopilotCountOnly() {
        // Calendar.add rolls across years. On January 1 this gives the previous year's last day,
        // 365 or 366, which still differs from today's 1.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }.get(Calendar.DAY_OF_YEAR)
        // clickCount belongs to the resume scan and is preset to check that the copilot reset
        // leaves it alone.
        prefs().edit().putInt("clickCountCopilot", 3).putInt("lastClickOfCopilot", yesterday).putInt("clickCount", 3).commit()
        openSession()
        // The stale day resets the count, and the new session then raises it to 1.
        assertEquals(1, prefs().getInt("clickCountCopilot", 0))
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), prefs().getInt("lastClickOfCopilot", 0))
        assertEquals("the resume scan's own daily count was reset", 3, prefs().getInt("clickCount", 0))
    }
}
