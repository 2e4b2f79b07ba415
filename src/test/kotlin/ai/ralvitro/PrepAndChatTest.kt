/*
 * Runs the interview preparation, career chat, copilot documents, settings and job page screens on
 * Robolectric, mostly by navigating straight to each destination id. It has its own helpers:
 * screen resolves the fragment the nav host is showing, view looks ids up inside it, and tap
 * clears the app's double-tap clock before each click. Preparation cases go through
 * fillPreparation, which picks a CV PDF through a real FileProvider URI and fills the form. They
 * then check the generated questions, the saved PDF and the clickCounterFreeInterviewPrep counter.
 * Network state, the media store and the file picker are faked at the system-service level.
 */
package ai.ralvitro

import ai.jalvonia.R
import ai.ralvitro.extensions.getMyAppPreferences
import ai.ralvitro.extensions.mLastClickTime
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.webkit.MimeTypeMap
import android.webkit.WebView
import android.widget.EditText
import android.widget.Spinner
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.itextpdf.text.Document
import com.itextpdf.text.Paragraph
import com.itextpdf.text.pdf.PdfWriter
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream

/** Interview preparation, career chat and the screens reached by their destination id. */
class PrepAndChatTest : AppHost() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The nav host's primary navigation fragment is the destination on screen; either !! fails if
     * the host or a shown destination is absent.
     */
    private val screen: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * requireView throws if the screen's view is not created yet, so look-ups must follow a
     * completed navigation.
     */
    private fun <T : View> view(id: Int): T = screen.requireView().findViewById(id)

    /** A user's tap; the app's double-tap guard keeps its clock across tests, so it starts fresh. */
    private fun tap(id: Int) { mLastClickTime = 0; view<View>(id).performClick() }

    /**
     * Gives the active network the INTERNET capability, which the generating screens are expected
     * to see.
     */
    private fun online() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    private fun open(id: Int) {
        nav.navigate(id)
        assertTrue(waitForDestination(id))
    }

    /** A CV as a PDF on the device, picked through the system file picker the screen opens. */
    private fun pickCv() {
        // The CV is written with iText into external storage; its skills line is what the result
        // screen is later expected to quote.
        val cv = File(Environment.getExternalStorageDirectory(), "jordan_avery_cv.pdf")
        Document().apply {
            PdfWriter.getInstance(this, FileOutputStream(cv)); open()
            add(Paragraph("Jordan Avery, Android developer"))
            add(Paragraph("Built Kotlin apps with Retrofit and Room for 40000 users"))
            close()
        }
        // The FileProvider is created from its manifest entry with meta-data, since getUriForFile
        // needs the provider's configured paths to map the file to a content URI.
        Robolectric.buildContentProvider(FileProvider::class.java)
            .create(app.packageManager.resolveContentProvider("ai.jalvonia.fileprovider", PackageManager.GET_META_DATA)!!)
        // Registered so that a type lookup by the pdf extension yields application/pdf.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf")
        tap(R.id.textViewChooseFile)
        // The tap must have started an activity for result; its intent is answered with RESULT_OK
        // and the content URI, then the main looper is idled so the screen handles the result.
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        val uri = FileProvider.getUriForFile(app, "ai.jalvonia.fileprovider", cv)
        // On JDK 17 Robolectric can't close the descriptor a provider's stream rides on: the bytes come directly.
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { cv.inputStream() }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(uri))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun fillPreparation() {
        pickCv()
        view<EditText>(R.id.editTextJobTitle).setText("Android Developer")
        view<EditText>(R.id.editTextJobDescription).setText("We need Kotlin and SQL skills. You will build offline features for our field teams.")
        // Position 2 of the experience spinner is what the result shows as Advanced; idling lets
        // the selection listener run before the scan.
        view<Spinner>(R.id.spinnerExperience).setSelection(2)
        shadowOf(Looper.getMainLooper()).idle()
        tap(R.id.scanButton)
    }

    @Test
    fun preparationListsQuestionsFromTheInputsAndSavesThemAsPdf() {
        launchHome()
        online()
        open(R.id.idInterviewPreparationFragment)
        fillPreparation()
        assertTrue(waitForDestination(R.id.idInterviewPreparationResultFragment, 30))
        // The outcome is not asserted here; the call only waits for the questions, and the
        // assertions below print everything shown if they fail.
        waitUntil { texts().any { it.startsWith("How have you used") } }
        val shown = texts()
        assertTrue(shown.toString(), "Android Developer" in shown && "Advanced" in shown)
        // Questions name skills from the job description in lowercase: Kotlin gives "How have you
        // used kotlin" on screen and SQL gives "How have you used sql" in the PDF. The counter
        // goes from 0 to 1 for this one generation.
        assertTrue(shown.toString(), shown.any { it.startsWith("How have you used kotlin") })
        assertTrue(shown.toString(), shown.any { it.contains("Built Kotlin apps with Retrofit and Room") })
        assertEquals(1, app.getMyAppPreferences().getInt("clickCounterFreeInterviewPrep", 0))

        tap(R.id.savePDF)
        assertTrue(waitForDestination(R.id.idPdfListFragment))
        // single fails unless exactly one interviewPrep_ file is in the Downloads folder.
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "OfferLandedPdf")
            .listFiles()!!.single { it.name.startsWith("interviewPrep_") }
        val text = PDDocument.load(saved).use { PDFTextStripper().getText(it) }
        assertTrue(text, text.contains("How have you used sql") && text.contains("Android Developer"))
        assertTrue(waitUntil { texts().contains(saved.name) })
    }

    @Test
    fun preparationStopsUnpaidUsersAfterThreeGenerations() {
        // With 3 generations already counted, the fourth is refused: the weekly-limit toast shows
        // and the premium screen opens instead of the result screen.
        app.getMyAppPreferences().edit().putInt("clickCounterFreeInterviewPrep", 3).commit()
        launchHome()
        online()
        open(R.id.idInterviewPreparationFragment)
        fillPreparation()
        assertEquals(app.getString(R.string.youHaveCompletedPerWeekFreeLimit), ShadowToast.getTextOfLatestToast())
        assertTrue(waitForDestination(R.id.idPremiumFragment))
    }

    @Test
    fun careerChatAnswersTwoMessagesInTurn() {
        launchHome()
        online()
        open(R.id.idChatCareerFragment)
        // The first reply lists the message's keywords in lowercase. The second must hold the
        // message-count marker, and after the loop it must also start with its own keyword and
        // include the salary advice.
        listOf("How do I prepare for a Kotlin interview?" to "You asked about prepare, kotlin, interview.",
            "What salary should I ask for?" to "(Message 2 of this chat.)").forEach { (message, answer) ->
            view<EditText>(R.id.editText).setText(message)
            tap(R.id.send)
            assertTrue(texts().toString(), waitUntil { texts().any { answer in it } })
            assertTrue(message in texts())
        }
        assertTrue(texts().any { it.startsWith("You asked about salary") && "research the range" in it })

        // Away and back: the kept screen shows its chat once, not the last reply again.
        nav.navigate(R.id.idSettingFragment)
        assertTrue(waitForDestination(R.id.idSettingFragment))
        nav.popBackStack(R.id.idChatCareerFragment, false)
        assertTrue(waitForDestination(R.id.idChatCareerFragment))
        // The condition never holds, so this only lets pending work run for a while; a repeated
        // last reply would then push the count past the 2 rows expected for two exchanges.
        waitUntil(2) { false }
        assertEquals(2, view<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    @Test
    fun copilotDocumentsListsTheDevicePdfsThenGoesToSetUp() {
        // The device's media store, as the screen queries it: one PDF.
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
                MatrixCursor(p).apply { addRow(arrayOf("offer_letter.pdf", "/sdcard/Download/offer_letter.pdf", "application/pdf", 1700000000L, 2048L)) }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
        })
        launchHome()
        open(R.id.idCopilotDocumentFragment)
        assertTrue(texts().toString(), waitUntil { "offer_letter.pdf" in texts() })
        tap(R.id.btnCopilotDocNext)
        assertTrue(waitForDestination(R.id.idCopilotSetupFragment))
    }

    @Test
    fun settingRowsOpenTheirPages() {
        launchHome()
        open(R.id.idSettingFragment)
        // Each row is tapped in order and the activity it started is captured, so indices 0 to 4
        // follow this list: privacy page, share chooser, store listing, terms page, feedback mail.
        val started = listOf(R.id.privacy_layout, R.id.share_this_layout, R.id.rate_us_layout, R.id.terms_layout, R.id.feedback_layout).map {
            tap(it)
            shadowOf(app).nextStartedActivity
        }
        assertEquals("https://app.example/privacy-policy", started[0].dataString)
        // The share row goes through a chooser, so its ACTION_SEND sits in the chooser's
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, started[1].getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)
        assertEquals("market://details?id=ai.jalvonia", started[2].dataString)
        assertEquals("https://app.example/terms-and-conditions", started[3].dataString)
        assertEquals(Intent.ACTION_SENDTO, started[4].action)
        assertEquals("Feedback for Job Search", started[4].getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun testScreenLoadsItsJobPage() {
        launchHome()
        // The page address comes only from the jobLink argument, and the web view must have loaded
        // exactly that address.
        nav.navigate(R.id.idTestFragment, bundleOf("jobLink" to "https://jobs.example/apply/android-developer"))
        assertTrue(waitForDestination(R.id.idTestFragment))
        assertEquals("https://jobs.example/apply/android-developer", shadowOf(view<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
