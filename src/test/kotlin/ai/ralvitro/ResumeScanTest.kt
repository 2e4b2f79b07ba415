package ai.ralvitro

import ai.jalvonia.R
import ai.ralvitro.api_mvvm.MyDataClassForJalvoNiaPremium
import ai.ralvitro.dialog.PremiumDialogFragment
import ai.ralvitro.extensions.getMyAppPreferences
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.EditText
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.itextpdf.text.Document
import com.itextpdf.text.Paragraph
import com.itextpdf.text.pdf.PdfWriter
import java.io.File
import java.time.Duration
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** A resume PDF scanned against a job description, to a score and matched/missing skills. */
class ResumeScanTest : AppHost() {

    private val cv = listOf("Jane Doe, Kotlin developer", "Skills: Kotlin, Java, SQL", "Known for teamwork and communication")
    private val job = "We need a developer with Kotlin, Docker and AWS, plus teamwork and leadership."

    @Test
    fun scanFromHomeTileShowsScoreAndSkills() {
        launchHome()
        online()
        tap(R.id.aiResumeOptimizerContainer)
        assertTrue(waitForDestination(R.id.idAiResumeScanFragment))
        tap(R.id.textViewChooseFile)
        pick(writePdf("resume.pdf", cv))
        type(R.id.editTextJobDescription, job)
        tap(R.id.scanButton)
        assertTrue(waitForDestination(R.id.idAiResumeScanScoreFragment, 30))
        waitUntil(5) { shown(R.id.textViewSoftSkillsMissingDetail).isNotEmpty() }

        // 2 of the job's 5 skills are in the CV: kotlin and teamwork.
        val ring = activity.findViewById<View>(R.id.circularSeekBar)
        assertEquals("40", ring.javaClass.getDeclaredField("text").apply { isAccessible = true }.get(ring))
        assertEquals(listOf("kotlin"), shown(R.id.textViewHardSkillsMatchedDetail))
        assertEquals(listOf("docker", "aws"), shown(R.id.textViewHardSkillsMissingDetail))
        assertEquals(listOf("teamwork"), shown(R.id.textViewSoftSkillsMatchedDetail))
        assertEquals(listOf("leadership"), shown(R.id.textViewSoftSkillsMissingDetail))
        // "developer" and "kotlin" of the job's opening words are in the CV: the title is found.
        assertEquals(activity.getString(R.string.identified_on_your_resume),
            activity.findViewById<TextView>(R.id.textViewJobTitleDetail).text.toString())
        assertEquals(1, activity.getMyAppPreferences().getInt("clickCount", 0))
    }

    /** From a job's detail (its description filled in): a missing file or description is refused; the 3rd scan of a day is the last. */
    @Test
    fun scanRefusalsAndDailyLimit() {
        val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        org.robolectric.RuntimeEnvironment.getApplication().getMyAppPreferences().edit()
            .putInt("clickCount", 2).putInt("lastClickOfResumeScan", today).commit()
        launchHome()
        online()
        assertTrue(waitUntil { activity.findViewById<RecyclerView>(R.id.recyclerViewScanJob).childCount > 0 })
        tap(activity.findViewById<RecyclerView>(R.id.recyclerViewScanJob).getChildAt(0).findViewById(R.id.textViewDetailView))
        assertTrue(waitForDestination(R.id.idJalvoNiaPremiumDetailFragment))
        val description = nav.currentBackStackEntry!!.arguments!!
            .getParcelableArrayList<MyDataClassForJalvoNiaPremium.JobData>("selectedDataList")!![0].job_description!!
        tap(R.id.containerRole)
        assertTrue(waitForDestination(R.id.idAiResumeScanFragment))
        assertEquals(description, activity.findViewById<EditText>(R.id.editTextJobDescription).text.toString())

        val refused = activity.getString(R.string.any_job_description_and_upload_your_CV)
        tap(R.id.scanButton)
        assertEquals(refused, ShadowToast.getTextOfLatestToast())
        tap(R.id.textViewChooseFile)
        pick(writePdf("resume.pdf", cv))
        type(R.id.editTextJobDescription, "   ")
        ShadowToast.reset()
        tap(R.id.scanButton)
        assertEquals(refused, ShadowToast.getTextOfLatestToast())

        type(R.id.editTextJobDescription, description)
        tap(R.id.scanButton)
        assertTrue(waitForDestination(R.id.idAiResumeScanScoreFragment, 30))
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(waitForDestination(R.id.idAiResumeScanFragment))
        tap(R.id.scanButton)
        assertTrue(waitUntil(5) { current().childFragmentManager.fragments.any { it is PremiumDialogFragment } })
        assertEquals(activity.getString(R.string.youHaveCompletedPerDayLimit), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.idAiResumeScanFragment, nav.currentDestination?.id)
    }

    private fun shown(id: Int) = texts(activity.findViewById(id))
}

// ---- shared with MockInterviewTest: what a user does (taps, typing, picking a file) and the device's network

/** The screen the nav host shows. */
fun AppHost.current(): Fragment =
    activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

/** The host's network reports internet access, as a device online does. */
fun AppHost.online() {
    val cm = activity.getSystemService(ConnectivityManager::class.java)
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}

/** A tap as a user makes it, after the app's 500 ms double-tap guard. */
fun AppHost.tap(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    assertTrue("not tappable: $view", view.performClick())
    shadowOf(Looper.getMainLooper()).idle()
}

fun AppHost.tap(id: Int) = tap(activity.findViewById<View>(id))

fun AppHost.type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

/** A PDF with one paragraph a line, in a cache folder the app's FileProvider serves. */
fun AppHost.writePdf(name: String, lines: List<String>): File {
    val file = File(activity.cacheDir, "picked/$name").apply { parentFile!!.mkdirs() }
    val doc = Document()
    PdfWriter.getInstance(doc, file.outputStream())
    doc.open()
    lines.forEach { doc.add(Paragraph(it)) }
    doc.close()
    return file
}

/** The system picker returns [file] to the app's GetContent launcher. */
fun AppHost.pick(file: File) {
    val request = shadowOf(activity).nextStartedActivityForResult
    assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
    val uri = FileProvider.getUriForFile(activity, "ai.jalvonia.fileprovider", file)
    // The provider's bytes as a stream: on JDK 17 Robolectric cannot close the ParcelFileDescriptor a
    // content stream rides on (java.io is not opened to it), so the stream is served directly.
    shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    shadowOf(Looper.getMainLooper()).idle()
}
