/*
 * Seeds a resume into Room, opens each template on the CV screen and saves it as a named PDF, then
 * reads the file back with PDFBox to check which fields it holds and in what order. Further tests
 * check that Save appears only once personal info and education exist, that the PDF list shows
 * only .pdf files with their sizes, and that a listed PDF opens and is shared through a chooser
 * with a FileProvider URI. Before each test the database instance is reset and the Constant
 * section flags are set back to false. slowReads holds Room's disk reads back while a screen
 * opens, so each CV screen is checked against data that arrives late.
 */
package ai.ralvitro

import ai.jalvonia.R
import ai.ralvitro.permissions.readWriteMediaPermission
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
import ai.ralvitro.resume_builder.fragment.CVFragment
import ai.ralvitro.resume_builder.utils.Constant
import ai.ralvitro.resume_builder.utils.cV
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.itextpdf.text.Document
import com.itextpdf.text.Paragraph
import com.itextpdf.text.pdf.PdfWriter
import java.io.File
import java.time.Duration
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/** A resume to a PDF in each template; the saved PDFs listed, opened and shared. */
class ResumePdfTest : AppHost() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The folder inside public Downloads that the saved PDFs are expected in and the list reads
     * from.
     */
    private val folder get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "OfferLandedPdf")

    /** A new process: the database reopened, no section flags yet. */
    @Before
    fun freshProcess() {
        // As on a device, the public folders (Downloads) lie in external storage, which FileProvider's external-path serves.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        // The database instance is cleared so the first DAO call in a test goes through
        // getDataBase again.
        ResumeDataBase.INSTANCE?.close()
        ResumeDataBase.INSTANCE = null
        // These Constant flags are shared static state, so they are reset to make every test start
        // with no section marked.
        Constant.checkPersonal = false; Constant.checkEducation = false; Constant.checkWork = false
        Constant.checkProject = false; Constant.checkSkill = false; Constant.checkLanguage = false
        Constant.checkReference = false; Constant.checkCertification = false; Constant.checkSummary = false
    }

    private fun <T : View> v(id: Int): T = current().requireView().findViewById(id)

    /** The rows the resume steps store (one row an entry, each field a one-item list). */
    private fun enterResume(full: Boolean) = runBlocking(Dispatchers.IO) {
        // With full false, only personal info and education are stored, which is the minimum the
        // Save test needs.
        ResumeDataBase.getDataBase(app).ResumeDao().run {
            insertPersonalInfo(PersonalInfo("Jordan Avery", "12 Harbour Road Leeds", "jordan@example.com", "0113 496 0000"))
            insertEducation(Education(listOf("University of Leeds"), listOf("BSc Computer Science"), listOf("2014 - 2018"), listOf("First class honours")))
            if (full) {
                insertExperience(Experience(listOf("Northwind Bank"), listOf("Android Developer"), listOf("2019 - 2024"), listOf("Built the mobile banking app")))
                insertProject(Project(listOf("Field Notes"), listOf("Northwind"), listOf("2022 - 2023"), listOf("Offline notes app in Kotlin")))
                // Two skills and two languages are separate rows, which the PDF joins, for example
                // as "Languages: English, French".
                insertSkill(Skill(listOf("Kotlin"))); insertSkill(Skill(listOf("SQL")))
                insertLang(Lang(listOf("English"))); insertLang(Lang(listOf("French")))
                insertRef(Ref(listOf("Sam Lee"), listOf("sam@example.com"), listOf("0113 496 0001")))
                insertCert(Certification(listOf("Associate Android Developer")))
                insertSummary(Summary("Android developer with five years of Kotlin"))
            }
        }
    }

    /** Home → resume creator → templates. */
    private fun toTemplates() {
        tap(v<View>(R.id.resumeBuilderContainer))
        assertTrue(waitForDestination(R.id.idResumeCreatorFragment))
        tap(v<View>(R.id.ConstraintLayoutUploadResume))
        assertTrue(waitForDestination(R.id.idTemplateFragment))
    }

    /** Pages to template [page] with "next" and taps it; the CV screen shows that template with the resume. */
    private fun pickTemplate(page: Int) {
        // The ViewPager2 uses the id recyclerView; each "next" tap moves one page, so page taps
        // reach template page.
        val pager = v<ViewPager2>(R.id.recyclerView)
        repeat(page) { tap(v<View>(R.id.next)) }
        lateinit var item: View
        // A ViewPager2's first child is its inner RecyclerView, which binds the page's view holder
        // only after layout, hence the wait.
        assertTrue(waitUntil(5) { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)?.itemView?.also { item = it } != null })
        assertEquals(page, pager.currentItem)
        slowReads { tap(item) }
        assertTrue(current() is CVFragment)
        // checkItem is 1-based: a template with checkItem 2 must show TwoContainer, and "Jordan
        // Avery" must appear once the late Room read arrives.
        val shown = listOf(R.id.OneContainer, R.id.TwoContainer, R.id.ThreeContainer)[cV()[page].checkItem - 1]
        assertTrue(waitUntil(5) { v<View>(shown).isShown && "Jordan Avery" in texts() })
    }

    /** As on a slow device, Room's reads reach the screen [open] opens only after it has been open for 300 ms. */
    private fun slowReads(open: () -> Unit) {
        // Disk-IO tasks wait on the latch while main-thread posting passes straight through, so
        // the screen opens and runs for 300 ms of looper time before any Room result can reach it.
        val held = CountDownLatch(1)
        val real = DefaultTaskExecutor()
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = real.executeOnDiskIO { held.await(); runnable.run() }
            override fun postToMainThread(runnable: Runnable) = real.postToMainThread(runnable)
            override fun isMainThread() = real.isMainThread
        })
        try {
            open()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        } finally {
            // Released in finally so held reads run even if open throws; setting the delegate to
            // null restores the default executor.
            held.countDown()
            ArchTaskExecutor.getInstance().setDelegate(null)
        }
    }

    /** Save opens the PDF-name dialog (no storage permission is asked on this SDK). */
    private fun saveDialog(): Dialog {
        // The permission value is null on this SDK, so Save must open the name dialog directly.
        assertNull(readWriteMediaPermission)
        tap(v<View>(R.id.save))
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        assertTrue(dialog.isShowing && app.getString(R.string.enter_file_name) in texts(dialog.window!!.decorView))
        return dialog
    }

    private fun Dialog.name(name: String) {
        findViewById<EditText>(R.id.txt).setText(name)
        tap(findViewById<View>(R.id.yes))
    }

    /** Home's drawer → all files. */
    private fun openPdfList() {
        tap(v<View>(R.id.drawerIcon))
        // computeScroll is called on each poll to advance the drawer's animation until it reports
        // open.
        assertTrue(waitUntil(5) { activity.binding!!.drawerLayout.computeScroll(); activity.isDrawerOpen() })
        tap(activity.binding!!.navigation.allFilesLayout)
        assertTrue(waitForDestination(R.id.idPdfListFragment))
    }

    private fun rows(): List<List<String>> {
        val list = v<RecyclerView>(R.id.recyclerView)
        waitUntil(5) { list.adapter != null }
        // Only the rows currently attached as children are read, one list of texts per row.
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    /** The PDF's text as read top to bottom, left to right (spaces dropped: large letters read apart). */
    private fun pdfText(file: File) = PDDocument.load(file).use { PDFTextStripper().apply { sortByPosition = true }.getText(it) }.replace(Regex("\\s+"), "")

    /**
     * Spaces are removed from each part, as pdfText removes whitespace; each part must be found
     * after the end of the previous one, for example "Sam Lee" is searched for as "SamLee".
     */
    private fun assertInOrder(text: String, parts: List<String>) {
        var at = 0
        for (p in parts.map { it.replace(" ", "") }) {
            val i = text.indexOf(p, at)
            assertTrue("'$p' not after $at in: $text", i >= 0)
            at = i + p.length
        }
    }

    /** The fields each template writes, in its order, with its section titles. */
    private fun expected(check: Int): List<String> {
        // The template with checkItem 2 uses longer section titles; every other template uses the
        // short ones.
        val t = if (check == 2) listOf("PROFESSIONAL SUMMARY", "PROFESSIONAL EXPERIENCE", "PROJECT", "EXPERT-LEVEL SKILLS")
        else listOf("SUMMARY", "EXPERIENCE", "PROJECTS", "SKILLS")
        return listOf("Jordan Avery", "jordan@example.com", "0113 496 0000", "12 Harbour Road Leeds",
            t[0], "Android developer with five years of Kotlin",
            t[1], "Northwind Bank", "2019 - 2024", "Android Developer", "Built the mobile banking app",
            "EDUCATION", "University of Leeds", "2014 - 2018", "BSc Computer Science", "First class honours",
            t[2], "Field Notes", "2022 - 2023", "Offline notes app in Kotlin",
            t[3], "Kotlin", "SQL",
            "ADDITIONAL INFORMATION", "Languages: English, French", "Certifications: Associate Android Developer",
            "REFERENCES", "Sam Lee", "sam@example.com", "0113 496 0001")
    }

    @Test
    fun eachTemplateExportsTheResumeAsNamedPdf() {
        launchHome()
        enterResume(full = true)
        // One pass per template in cV(): each pass starts at home and ends back at home.
        val templates = cV()
        templates.forEachIndexed { page, template ->
            toTemplates()
            assertEquals(templates.size, v<ViewPager2>(R.id.recyclerView).adapter!!.itemCount)
            pickTemplate(page)
            assertTrue(waitUntil(5) { v<View>(R.id.save).isShown })
            val dialog = saveDialog()
            // A name of only spaces is refused with a toast, and the dialog stays open.
            dialog.name("  ")
            assertEquals(app.getString(R.string.please_enter_your_pdf_name), ShadowToast.getTextOfLatestToast())
            assertTrue(dialog.isShowing)
            // Surrounding spaces are trimmed, so the file is named "Jordan CV.pdf".
            dialog.name(" Jordan CV ")
            assertTrue(waitForDestination(R.id.idPdfListFragment))
            assertEquals(app.getString(R.string.pdf_saved_successfully), ShadowToast.getTextOfLatestToast())
            // The same name again gets the next free number.
            val name = if (page == 0) "Jordan CV.pdf" else "Jordan CV($page).pdf"
            assertInOrder(pdfText(File(folder, name)), expected(template.checkItem))
            assertTrue(rows().toString(), rows().any { name in it })
            tap(v<View>(R.id.backPress))
            assertTrue(waitForDestination(R.id.idHomeFragment))
        }
    }

    /** Save is offered once personal info and education exist; sections left out are left out of the PDF too. */
    @Test
    fun saveNeedsPersonalInfoAndEducationAndPdfHasOnlyEnteredSections() {
        launchHome()
        runBlocking(Dispatchers.IO) {
            // Only personal info exists at first, so the CV screen must hide Save.
            ResumeDataBase.getDataBase(app).ResumeDao().insertPersonalInfo(PersonalInfo("Jordan Avery", "Leeds", "jordan@example.com", "0113"))
        }
        toTemplates()
        pickTemplate(0)
        assertFalse(v<View>(R.id.save).isShown)
        tap(v<View>(R.id.backPress))
        assertTrue(waitForDestination(R.id.idTemplateFragment))
        runBlocking(Dispatchers.IO) {
            // Commas inside fields test that a single entry is written whole and not split on
            // commas.
            ResumeDataBase.getDataBase(app).ResumeDao().insertEducation(Education(listOf("University of Leeds, UK"), listOf("BSc"), listOf("2014 - 2018"), listOf("First class honours, year in industry")))
        }
        pickTemplate(0)
        assertTrue(waitUntil(5) { v<View>(R.id.save).isShown })
        saveDialog().name("Short")
        assertTrue(waitForDestination(R.id.idPdfListFragment))
        val text = pdfText(File(folder, "Short.pdf"))
        // Commas stay inside the entry.
        assertInOrder(text, listOf("Jordan Avery", "EDUCATION", "University of Leeds, UK", "First class honours, year in industry"))
        // Sections with no rows leave out their titles as well.
        for (absent in listOf("SUMMARY", "EXPERIENCE", "PROJECTS", "SKILLS", "ADDITIONAL", "REFERENCES")) assertFalse(absent, absent in text)
    }

    /** The list holds the .pdf files of the app's folder with their sizes, and says when there are none. */
    @Test
    fun pdfListShowsOnlyPdfFilesAndSaysWhenNone() {
        launchHome()
        openPdfList()
        // An empty or missing folder gives the "no files found" text.
        assertTrue(waitUntil(5) { app.getString(R.string.no_files_found) in texts() })
        tap(v<View>(R.id.backPress))
        assertTrue(waitForDestination(R.id.idHomeFragment))
        folder.mkdirs()
        // The .txt file must be left out of the list.
        File(folder, "notes.txt").writeText("not a pdf")
        File(folder, "Big.pdf").writeBytes(ByteArray(2_500_000))
        File(folder, "Small.pdf").writeBytes(ByteArray(5_000))
        openPdfList()
        assertTrue(waitUntil(5) { rows().size == 2 })
        // Sizes are shown as whole units, rounded down: 2,500,000 bytes is about 2.38 MB, shown as
        // "2 MB", and 5,000 bytes is about 4.88 KB, shown as "4 KB"; the name is a row's first
        // text and the size its fourth.
        assertEquals(setOf("Big.pdf" to "2 MB", "Small.pdf" to "4 KB"), rows().map { it[0] to it[3] }.toSet())
        assertFalse(app.getString(R.string.no_files_found) in texts())
    }

    @Test
    fun savedPdfIsListedOpenedAndShared() {
        folder.mkdirs()
        val pdf = File(folder, "Offer letter.pdf")
        // iText writes a real one-page PDF so the viewer has a file to open.
        Document().apply { PdfWriter.getInstance(this, pdf.outputStream()); open(); add(Paragraph("Offer")); close() }
        // A device has an app to share PDFs with.
        val mail = ComponentName("com.example.mail", "com.example.mail.Share")
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(mail)
            addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SEND, "application/pdf").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        launchHome()
        openPdfList()
        lateinit var row: View
        val list = v<RecyclerView>(R.id.recyclerView)
        assertTrue(waitUntil(5) { list.findViewHolderForAdapterPosition(0)?.itemView?.also { row = it } != null })
        assertTrue(texts(row).toString(), "Offer letter.pdf" in texts(row) && texts(row).any { it.matches(Regex("\\d+ KB")) })

        tap(row.findViewById<View>(R.id.mainLayout))
        assertTrue(waitForDestination(R.id.idPdfViewFragment))
        assertTrue(texts().toString(), "Offer letter.pdf" in texts() && app.getString(R.string.view_file) in texts())

        // Activity starts recorded earlier are cleared, so the next started activity is the one
        // from the share tap.
        shadowOf(activity).clearNextStartedActivities()
        tap(v<View>(R.id.shareFile))
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real send intent as its EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "application/pdf", send.action to send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The PDF is shared through the app's FileProvider authority, with a path under the public
        // Downloads folder.
        assertEquals("ai.jalvonia.fileprovider", uri.authority)
        assertTrue(uri.toString(), uri.path!!.endsWith("OfferLandedPdf/Offer letter.pdf"))
    }
}
