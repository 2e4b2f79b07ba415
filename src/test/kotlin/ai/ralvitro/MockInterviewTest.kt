/*
 * Drives the mock interview feature on Robolectric, from the home tile through setup, chat and
 * report, and also checks the refusals that guard its start. Each test reaches the chat through
 * startInterview, which fills the setup form and answers the assistant dialog. The chat is then
 * worked through answerTyped and the record buttons, and the chat's row count is checked after
 * each answer. Spoken output is read from the shadowed TextToSpeech instances. Recorded audio
 * comes from the DeviceRecorder shadow, which the class-level config puts in place of
 * Robolectric's recorder, and free use is driven by the clickCounterFreeMockInterview preference.
 */
package ai.ralvitro

import ai.jalvonia.R
import ai.ralvitro.dialog.AnswerAssistantDialog
import ai.ralvitro.dialog.ExitMockInterviewDialog
import ai.ralvitro.dialog.PremiumDialogFragment
import ai.ralvitro.extensions.getMyAppPreferences
import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.media.MediaRecorder
import android.net.Uri
import android.os.Environment
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.util.Locale
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast

/** A mock interview from a CV and a job description, answered typed and spoken, to a PDF report. */
@Config(shadows = [MockInterviewTest.DeviceRecorder::class])
class MockInterviewTest : AppHost() {

    /** The device's recorder leaves the encoded audio in its output file on stop; Robolectric's writes none. */
    @Implements(MediaRecorder::class)
    class DeviceRecorder : ShadowMediaRecorder() {
        @Implementation
        override fun stop() {
            super.stop()
            // Writes 3000 bytes into the output path the app set, so the recorded file is
            // non-empty; the chat row later has to read "Recorded answer (3000 bytes".
            File(outputPath).writeBytes(ByteArray(3000) { (it * 7).toByte() })
        }
    }

    /**
     * CV lines written into the picked PDF; the suggested answer must contain at least one of them
     * verbatim.
     */
    private val cv = listOf(
        "Jane Doe - Kotlin developer with six years of experience",
        "Built a Kotlin banking app used by two million customers",
        "Led teamwork sessions across three product squads",
        "Skills: Kotlin, Java, SQL, communication"
    )
    /**
     * Kotlin is the earliest skill this text names, and the expected first question quotes it
     * lowercased, so reordering the skills here changes that question.
     */
    private val job = "We are hiring a Kotlin developer. You will build mobile banking features with teamwork and " +
        "communication. Experience with SQL is a plus."

    @Test
    fun interviewFromHomeTileToSavedReport() {
        launchHome()
        online()
        // Microphone permission is granted before the interview starts, since an answer is
        // recorded later in the chat.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        startInterview(withAnswer = true)

        // The first question follows from the job's first skill; the suggested answer quotes the CV.
        val chat = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val first = "Tell me about your experience with kotlin."
        assertTrue(texts(chat).toString(), first in texts(chat))
        val suggested = activity.findViewById<TextView>(R.id.textViewAIAssistantAnswer)
        assertTrue(suggested.isShown && cv.any { it in suggested.text })
        // The chat screen's TextToSpeech is the latest one created; firing its init listener with
        // SUCCESS lets it speak, and the first utterance must be the greeting string, one space,
        // then the first question.
        val voice = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        voice.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals(activity.getString(R.string.thank_you_for_joining) + " " + first, voice.lastSpokenText)

        tap(R.id.keyboard)
        // The chat must reach 2 rows after this first typed answer.
        answerTyped("I shipped Kotlin features for a banking app every two weeks.", 2)

        tap(R.id.startRecordingKeyboard)
        assertTrue(activity.findViewById<View>(R.id.stopRecordButton).isShown)
        tap(R.id.stopRecordButton)
        // Stopping runs DeviceRecorder.stop, which fills the cache file; the recorded answer
        // brings the chat to 3 rows, and the next question spoken must also be among the chat
        // texts.
        assertTrue(waitUntil { chat.adapter!!.itemCount == 3 })
        assertTrue(File(activity.cacheDir, "audio.mp3").length() > 0)
        assertTrue(texts(chat).any { it.startsWith("Recorded answer (3000 bytes") })
        assertTrue(voice.lastSpokenText in texts(chat))

        tap(R.id.keyboard)
        // Eight more typed answers, numbered 4 to 11, leave n rows after answer n; at 11 rows the
        // report button shows and the closing thank-you is the last utterance.
        for (n in 4..11) answerTyped("Answer number $n about teamwork on my product squad.", n)
        assertTrue(activity.findViewById<View>(R.id.generateReportButton).isShown)
        assertEquals(activity.getString(R.string.thank_you_your_interview), voice.lastSpokenText)

        tap(R.id.generateReportButton)
        assertTrue(waitForDestination(R.id.idReportViewFragment))
        val report = File(activity.cacheDir, "pdfFile.pdf")
        // PDF text extraction breaks sentences across lines, so whitespace runs are collapsed to
        // single spaces before whole sentences are searched for.
        val text = PDDocument.load(report).use { PDFTextStripper().getText(it) }.replace(Regex("\\s+"), " ")
        assertTrue(text, first in text && "I shipped Kotlin features for a banking app every two weeks." in text)

        tap(R.id.shareFile)
        // Share goes through a chooser whose EXTRA_INTENT is the ACTION_SEND of a PDF, streamed
        // through the app's FileProvider authority.
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "application/pdf", send.action to send.type)
        assertEquals("ai.jalvonia.fileprovider", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)

        tap(R.id.saveFile)
        assertTrue(waitForDestination(R.id.idPdfListFragment))
        // single fails if Downloads/OfferLandedPdf holds zero or several mockInterview_ files; the
        // saved copy must equal the cached report byte for byte and its name must show on the list
        // screen.
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "OfferLandedPdf")
            .listFiles()!!.single { it.name.startsWith("mockInterview_") }
        assertTrue(report.readBytes().contentEquals(saved.readBytes()))
        assertTrue(waitUntil { saved.name in texts() })
    }

    /** No CV is refused first; the 5th free session is the last, and it may go without suggested answers. */
    @Test
    fun startRefusedWithoutCvAndOverFreeQuota() {
        // Seeded to 4 and committed synchronously before launch, so the session started below is
        // the fifth and the counter reads 5.
        RuntimeEnvironment.getApplication().getMyAppPreferences().edit().putInt("clickCounterFreeMockInterview", 4).commit()
        launchHome()
        online()
        tap(R.id.mockInterViewContainer)
        assertTrue(waitForDestination(R.id.idInterviewFragment))
        tap(R.id.scanButton)
        assertEquals(activity.getString(R.string.please_upload_cv), ShadowToast.getTextOfLatestToast())

        startInterview(withAnswer = false)
        assertFalse(activity.findViewById<View>(R.id.textViewAIAssistantAnswer).isShown)
        assertEquals(5, activity.getMyAppPreferences().getInt("clickCounterFreeMockInterview", 0))

        // Leaving through the exit dialog's yes returns to setup, where a new scan is refused even
        // with a CV: with the counter at 5, the premium dialog appears as a child of the current
        // screen and the weekly-limit toast shows.
        tap(R.id.close)
        tap(dialog<ExitMockInterviewDialog>().findViewById(R.id.yesButton))
        assertTrue(waitForDestination(R.id.idInterviewFragment))
        tap(R.id.textViewChooseFile)
        pick(writePdf("cv.pdf", cv))
        tap(R.id.scanButton)
        assertTrue(waitUntil(5) { current().childFragmentManager.fragments.any { it is PremiumDialogFragment } })
        assertEquals(activity.getString(R.string.youHaveCompletedPerWeekFreeLimit), ShadowToast.getTextOfLatestToast())
    }

    /** From home (or the setup screen already open): CV, job, company, goals, an interviewer, then the answer-assistant choice. */
    private fun startInterview(withAnswer: Boolean) {
        // Skipped when setup is already showing, as in the quota test after the scan without a CV
        // left the app on that screen.
        if (nav.currentDestination?.id != R.id.idInterviewFragment) tap(R.id.mockInterViewContainer)
        assertTrue(waitForDestination(R.id.idInterviewFragment))
        tap(R.id.textViewChooseFile)
        pick(writePdf("cv.pdf", cv))
        type(R.id.editTextJobDescription, job)
        type(R.id.editTextSelectYourCompany, "Northwind Bank, Android developer")
        type(R.id.editTextSelectYourGoals, "Practise technical questions")
        tap(R.id.imageViewInterviewer2)
        tap(R.id.scanButton)
        // Yes makes the chat show the suggested-answer panel and no hides it, as the tests check;
        // the chat is waited for with a limit of 30 instead of the default.
        tap(dialog<AnswerAssistantDialog>().findViewById(if (withAnswer) R.id.yesButton else R.id.noButton))
        assertTrue(waitForDestination(R.id.idInterviewChattingFragment, 30))
    }

    /** Types and sends an answer; the device's TTS engine turns it into the uploaded file; the chat then has [rows] rows. */
    private fun answerTyped(answer: String, rows: Int) {
        type(R.id.editText, answer)
        tap(R.id.sendMessage)
        // Sending creates a new TextToSpeech, so the latest instance is fetched after the tap. US
        // availability and a successful file result are set before init fires, so the synthesis
        // run from init finds the language and succeeds.
        val engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        ShadowTextToSpeech.addLanguageAvailability(Locale.US)
        engine.simulateSynthesizeToFileResult(TextToSpeech.SUCCESS)
        engine.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertTrue("answer $rows", waitUntil { activity.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == rows })
        assertTrue(answer in texts(activity.findViewById(R.id.recyclerView)))
    }

    /**
     * Casts the latest dialog to T, which fails with a ClassCastException if another dialog is on
     * top, and asserts it is showing before its buttons are used.
     */
    private inline fun <reified T : Dialog> dialog(): T =
        (ShadowDialog.getLatestDialog() as T).also { assertTrue(it.isShowing) }
}
