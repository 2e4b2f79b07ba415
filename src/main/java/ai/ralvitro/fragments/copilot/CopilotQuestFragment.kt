/*
 * Records a spoken interview question, shows its transcript live, and sends it with job and resume
 * details for a generated reply. Button taps drive AudioRecorderManager, whose callbacks are
 * forwarded into AudioViewModel. observeData collects that model's flows to update the text field,
 * icon, sound level and timer. On stop, sendDataToApi reads the transcribed text plus fragment
 * arguments and calls ApiViewModel; a successful reply is added to the activity-scoped
 * CopilotViewModel and the input is reset. Constant holds shared state set here: the transcription
 * mode flag, the answer builder and the question list.
 */
package ai.ralvitro.fragments.copilot

import ai.ralvitro.helper.firebaseAnalytics
import ai.ralvitro.api_mvvm.ApiViewModel
import ai.ralvitro.dialog.ProcessingDialog
import ai.ralvitro.extensions.clickListener
import ai.ralvitro.extensions.formatBoldText
import ai.ralvitro.extensions.getMyAppPreferences
import ai.ralvitro.extensions.gone
import ai.ralvitro.extensions.invisible
import ai.ralvitro.extensions.isInternetAvailable
import ai.ralvitro.extensions.logD
import ai.ralvitro.extensions.logI
import ai.ralvitro.extensions.loge
import ai.ralvitro.extensions.toast
import ai.ralvitro.extensions.visible
import ai.ralvitro.fragments.BaseFragment
import ai.ralvitro.fragments.copilot.deepgram.AudioRecorderCallback
import ai.ralvitro.fragments.copilot.deepgram.AudioRecorderManager
import ai.ralvitro.fragments.copilot.deepgram.AudioViewModel
import ai.ralvitro.fragments.copilot.deepgram.TranscriptionResult
import ai.ralvitro.resume_builder.utils.Constant
import ai.ralvitro.resume_builder.utils.isKeyboardVisible
import ai.jalvonia.R
import ai.jalvonia.databinding.FragmentCopilotQuestBinding

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CopilotQuestFragment : BaseFragment<FragmentCopilotQuestBinding>(
    FragmentCopilotQuestBinding::inflate
), AudioRecorderCallback {

    /**
     * Kept in a field so onDestroyView can remove the same listener instance it added.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Layout callbacks fire on every layout pass, so the controls are toggled only when the
     * keyboard state actually changes.
     */
    private var lastKeyboardState: Boolean = false
    /**
     * Created inside the isFragmentVisible block, so it stays null until then and is always called
     * with ?.
     */
    private var processingDialog: ProcessingDialog? = null

    private val apiViewModel: ApiViewModel by viewModel()
    /**
     * Activity-scoped, so chat history, history text and the API result are shared with other
     * fragments of the same activity.
     */
    private val copilotViewModel: CopilotViewModel by activityViewModels()
    private val deepGramViewModel: AudioViewModel by viewModel()
    /**
     * The fragment itself is passed as the injection parameter; events reach this screen through
     * the callback set in onViewCreated.
     */
    private val audioRecorderManager: AudioRecorderManager by inject { parametersOf(this) }
    /**
     * Accumulates every recognised word across results and is cleared only by
     * resetUIAfterApiResult, so pausing and resuming keeps extending the same question.
     */
    private val transcriptionBuilder = StringBuilder()
    private val logTagVoiceText = "VoiceTextScreen"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics("copilot_question_opened", "copilot_question_opened->Opened")
        // Observers use viewLifecycleOwner, which is valid from onViewCreated on, so they are
        // registered before any button can trigger a request.
        observeData()
        // The recorder is shared and outlives this screen; its events now come here.
        audioRecorderManager.callback = this
        binding?.let { binds ->

            globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                // Comparing with true makes a missing binding count as keyboard closed.
                val isKeyboardOpen = binding?.root?.let { root -> isKeyboardVisible(root) } == true
                if (isKeyboardOpen != lastKeyboardState) {
                    lastKeyboardState = isKeyboardOpen
                    if (isKeyboardOpen) {
                        // Keyboard is open
                        binds.btnStart.gone()
                        binds.btnStop.gone()
                        binds.constraintLayout.gone()
                    } else {
                        // Keyboard is closed
                        binds.btnStart.visible()
                        binds.btnStop.visible()
                        binds.constraintLayout.visible()
                    }
                }

            }
            view.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

            activity?.let { activityContext ->
                isFragmentVisible {
                    // The loop overwrites the field for each entry, so the last pair's question
                    // remains; for example [("A","x"),("B","y")] leaves "B". An empty history
                    // leaves the text unchanged.
                    copilotViewModel.chatHistory.observe(viewLifecycleOwner, { history ->
                        logD("copilot answer chatHistory " + history)
                        history.forEachIndexed { index, _ ->
                            binds.txvQuestionCopilot.setText(history[index].first)
                        }
                    })

                    processingDialog = ProcessingDialog(activityContext) {}

                    // The same button starts, pauses or resumes recording depending on the
                    // recorder's state, as resolved in startTranscription.
                    binds.btnStart.clickListener {
                        if (!isInternetAvailable(activityContext)) {

                            toast(getString(R.string.no_internet))

                        } else {
                            Constant.transcriptionResultCheck = "Question"
                            startTranscription()
                        }
                    }
                    binds.btnStop.clickListener {

                        if (!isInternetAvailable(activityContext)) {

                            toast(getString(R.string.no_internet))

                        } else {

                            // The recorder is stopped and the view-model result and timer cleared
                            // before sending. The text field is not cleared here, so sendDataToApi
                            // still reads the full question.
                            audioRecorderManager.stopRecording()
                            deepGramViewModel.clearResult()
                            deepGramViewModel.clearTimerValue()
                            Constant.userAnswerTranscriptionBuilder.clear()
                            Constant.transcriptionResultCheck = "Answer"
                            sendDataToApi()

                        }
                    }
                }
            }
        }
    }

    /**
     * A thin pass-through to ApiViewModel; the reply arrives asynchronously through
     * textGenerationResult in observeData.
     */
    private fun apiCall(
        userQuery: String,
        jobTitle: String,
        jobDescription: String,
        resumeText: String,
        history: String = "",
        defaultlyChoice: String
    ) {

        apiViewModel.questionResponse(
            userQuery,
            jobTitle,
            jobDescription,
            resumeText,
            history,
            defaultlyChoice,
        )

    }


    /**
     * A request needs non-empty question text and all four arguments. Empty text shows a toast,
     * but a missing argument returns silently with no dialog and no request.
     */
    private fun sendDataToApi() {

        binding?.let { binds ->

            val jobTitle = arguments?.getString("jobTitle")
            val jobDescription = arguments?.getString("jobDescription")
            val defaultlyChoice = arguments?.getString("choice")
            val resumeText = arguments?.getString("resumeText")
            val questionText = binds.txvQuestionCopilot.text.toString()

            if (questionText.length > 0) {


                if (jobTitle != null && jobDescription != null && resumeText != null
                    && defaultlyChoice != null
                ) {

                    processingDialog?.show()

                    // Appended on every send, so re-sending the same question adds a duplicate
                    // entry.
                    Constant.copilotQuestionList.add(questionText)

                    binds.waitingConnectionProgress.gone()
                    // The start button is shown again, because startTranscription may have hidden
                    // it while a connection was pending.
                    binds.btnStart.visible()

                    // The question is committed synchronously, then any stored answer is removed
                    // asynchronously so a stale answer is not paired with the new question.
                    val editor = getMyAppPreferences().edit()
                    editor.putString("questionText", questionText)
                    editor.commit()

                    getMyAppPreferences().edit().remove("answerText").apply()

                    val history = copilotViewModel.historyText
                    loge("HistoryText: $history ")

                    apiCall(
                        questionText,
                        jobTitle,
                        jobDescription,
                        resumeText,
                        history.toString(),
                        defaultlyChoice
                    )

                }
            } else {

                toast(getString(R.string.no_text_found))

            }
        }
    }

    private fun observeData() {
        // result is a Kotlin Result: the success branch handles the reply, and exceptionOrNull
        // handles failure, dismissing the dialog and toasting the message if there is one.
        apiViewModel.textGenerationResult.observe(viewLifecycleOwner) { result ->
            result.onSuccess { response ->

                processingDialog?.dismiss()

                val formattedText = formatBoldText(response.response)

                // The question is read back from the text field at reply time, so this must run
                // before resetUIAfterApiResult clears it.
                val currentQuery = binding?.txvQuestionCopilot?.text?.toString()

                if (currentQuery?.isNotEmpty() == true) {
                    copilotViewModel.addChatAdapter(currentQuery, formattedText)

                    val questionLength = currentQuery.length
                    logI("Copilot query $questionLength")
                }

                firebaseAnalytics("copilot_response_success", "copilot_response_success->Go")
                logI("Copilot query : $currentQuery formattedText : $formattedText")
                copilotViewModel.setApiResult(formattedText)

                resetUIAfterApiResult()
            }

            val error = result.exceptionOrNull()
            if (error != null) {
                processingDialog?.dismiss()
                loge("Copilot question request failed: ${error.message}")
                error.message?.let { toast(it) }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Any status emission hides the connection progress that startTranscription showed.
            // true shows the pause icon and listening hint; false shows the play icon and start
            // hint.
            deepGramViewModel.recordingStatus.collect { status ->
                binding?.waitingConnectionProgress?.setVisibility(View.GONE)

                binding?.btnStart?.setVisibility(View.VISIBLE)
                binding?.btnStart?.setImageResource(if (status) R.drawable.ic_pause else R.drawable.ic_play)
                binding?.txvQuestionCopilot?.setHint(if (status) getString(R.string.listening_hint) else getString(R.string.tap_on_start_recording_hint))
                loge("$logTagVoiceText:  isRecording $status")
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each word is appended with a trailing space and the whole builder is re-set per
            // word; words "hello" then "world" give "hello world ".
            deepGramViewModel.speechResult.collect { result ->
                result?.channel?.alternatives?.forEach { alternative ->
                    alternative.words.forEach {
                        transcriptionBuilder.append(it.word + " ")

                        binding?.txvQuestionCopilot?.setText(transcriptionBuilder)

                        // Posted so the scroll runs after the new text has been laid out.
                        binding?.copilotTxvQuestionScroll?.post {
                            binding?.copilotTxvQuestionScroll?.fullScroll(View.FOCUS_DOWN)
                        }
                        loge("$logTagVoiceText:  resultINFragment ${it.word}")
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            deepGramViewModel.soundLevel.collect {
                binding?.soundLevel?.setProgress(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            deepGramViewModel.timer.collect {
                binding?.timer?.text = it
            }
        }
    }

    /**
     * Clears both the visible text and the builder; clearing only one would let old words reappear
     * or be resent.
     */
    private fun resetUIAfterApiResult() {

        binding?.let {
            it.txvQuestionCopilot.text.clear()

            transcriptionBuilder.clear()

            it.txvQuestionCopilot.hint = getString(R.string.tap_on_start_recording_hint)
        }

    }

    /**
     * Three branches: a paused recorder resumes, a recording one pauses, and otherwise a new
     * connection is opened while a progress indicator and wait hint are shown.
     */
    private fun startTranscription() {
        if (audioRecorderManager.isPaused) {
            logI("audioRecorderManager.isPaused")
            audioRecorderManager.resumeRecording()  // Resume from the pause state
        } else if (audioRecorderManager.isRecording) {
            logI("audioRecorderManager.isRecording")
            audioRecorderManager.pauseRecording()  // Pause while recording
        } else {
            logI("audioRecorderManager else")

            binding?.let {
                it.waitingConnectionProgress.visible()
                it.btnStart.invisible()
                it.txvQuestionCopilot.hint=getString(R.string.please_wait_hint)

            }
            audioRecorderManager.connect()
        }
    }

    /**
     * Each recorder callback only forwards into AudioViewModel; the UI changes happen in the
     * collectors in observeData.
     */
    override fun onRecordingStart() {
        deepGramViewModel.updateRecordingStatus(true)
    }

    override fun onRecordingPause() {
        deepGramViewModel.updateRecordingStatus(false)
    }

    override fun onRecordingResume() {
        deepGramViewModel.updateRecordingStatus(true)
    }

    override fun onRecordingStop() {
        deepGramViewModel.updateRecordingStatus(false)
    }

    override fun onTimerUpdate(duration: String) {
        deepGramViewModel.updateTimer(duration)
    }

    /**
     * Null results are dropped, so the speech flow only receives non-null values.
     */
    override fun onTranscriptionResult(result: TranscriptionResult?) {
        result?.let { deepGramViewModel.updateSpeechResult(it) }
    }

    override fun onUpdateSoundLevel(level: Int) {
        deepGramViewModel.updateSoundLevel(level)
    }


    override fun onStop() {
        super.onStop()

    }
    override fun onPause() {
        super.onPause()
        loge("audio recorder pause question ")
    }

    /**
     * Recording is stopped only while active or paused, so leaving the screen does not keep
     * capturing audio.
     */
    override fun onDestroyView() {
        if (audioRecorderManager.isRecording || audioRecorderManager.isPaused) {
            audioRecorderManager.stopRecording()
        }
        super.onDestroyView()

        // Removing the keyboard listener keeps it from running against a destroyed binding.
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)

    }

}
