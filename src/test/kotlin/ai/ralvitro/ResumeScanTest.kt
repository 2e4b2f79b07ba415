package ai.ralvitro

import ai.jalvonia.R
import ai.ralvitro.dialog.PremiumDialogFragment
import ai.ralvitro.extensions.getMyAppPreferences
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.EditText
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.itextpdf.text.Document
import com.itextpdf.text.Paragraph
import com.itextpdf.text.pdf.PdfWriter
import java.io.File
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** J15: a resume PDF scanned against a job description, to a score and matched/missing skills. */
class ResumeScanTest : AppHost() {

    private val cv = listOf("Jane Doe, Kotlin developer", "Skills: Kotlin, Java, SQL", "Known for teamwork and communication")
    private val job = "We need a developer with Kotlin, Docker and AWS, plus teamwork and leadership."

    @Test
    fun scanFromHomeTileShowsScoreAndSkills() {
        org.robolectric.shadows.ShadowLog.stream = System.out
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
        assertEquals(1, activity.getMyAppPreferences().getInt("clickCount", 0))
    }

    /** From a job's detail (its description filled in): missing file or description refused; the 3rd scan of a day is the last. */
    @Test
    fun scanRefusalsAndDailyLimit() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        activityPrefs().putInt("clickCount", 2).putInt("lastClickOfResumeScan", today).commit()
        launchHome()
        online()
        assertTrue(waitUntil { activity.findViewById<View>(R.id.recyclerViewScanJob).let { it is androidx.recyclerview.widget.RecyclerView && it.childCount > 0 } })
        activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerViewScanJob).getChildAt(0)
            .findViewById<View>(R.id.textViewDetailView).performClick()
        assertTrue(waitForDestination(R.id.idJalvoNiaPremiumDetailFragment))
        val description = (nav.currentBackStackEntry!!.arguments!!.getParcelableArrayList<ai.ralvitro.api_mvvm.MyDataClassForJalvoNiaPremium.JobData>("selectedDataList"))!![0].job_description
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

        type(R.id.editTextJobDescription, description!!)
        tap(R.id.scanButton)
        assertTrue(waitForDestination(R.id.idAiResumeScanScoreFragment, 30))
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(waitForDestination(R.id.idAiResumeScanFragment))
        tap(R.id.scanButton)
        assertTrue(waitUntil(5) { current().childFragmentManager.fragments.any { it is PremiumDialogFragment } })
        assertEquals(activity.getString(R.string.youHaveCompletedPerDayLimit), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.idAiResumeScanFragment, nav.currentDestination?.id)
    }

    /** The host's network reports internet access, as a device online does. */
    private fun online() {
        val cm = activity.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun activityPrefs() =
        org.robolectric.RuntimeEnvironment.getApplication().getMyAppPreferences().edit()

    private fun current(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    private fun shown(id: Int) = texts(activity.findViewById(id))

    /** A tap as a user makes it, after the app's 500 ms double-tap guard. */
    private fun tap(id: Int) {
        waitUntil(1) { false }
        assertTrue("view not shown: ${activity.resources.getResourceEntryName(id)}", activity.findViewById<View>(id).performClick())
        waitUntil(1) { false }
    }

    private fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    /** A PDF with one paragraph a line, in a cache folder the app's FileProvider serves. */
    private fun writePdf(name: String, lines: List<String>): File {
        val file = File(activity.cacheDir, "picked/$name").apply { parentFile!!.mkdirs() }
        val doc = Document()
        PdfWriter.getInstance(doc, file.outputStream())
        doc.open()
        lines.forEach { doc.add(Paragraph(it)) }
        doc.close()
        return file
    }

    /** The system picker returns [file] to the app's GetContent launcher. */
    private fun pick(file: File) {
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        val uri = FileProvider.getUriForFile(activity, "ai.jalvonia.fileprovider", file)
        // The provider's bytes as a stream: on JDK 17 Robolectric cannot close the ParcelFileDescriptor
        // a content stream rides on (java.io is not opened to it), so the stream is served directly.
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        waitUntil(1) { false }
    }
}
