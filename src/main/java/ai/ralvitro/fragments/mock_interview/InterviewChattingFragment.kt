/*
 * Runs one mock-interview chat session: it shows the opening question from the navigation
 * arguments, speaks it through a TextToSpeech engine, and lets the user answer either by recording
 * audio or by typing. Typed text is first turned into an audio file by TextToSpeechUtils, so both
 * answer paths end in onStopRecording or onSpeechGenerated, which send a file with the session id
 * and withAnswer flag through interviewChatting. Each successful reply adds the user's transcribed
 * text and the next question to two parallel lists, refreshes the adapter, speaks the question and
 * raises counter. When counter reaches 11 the input panels are hidden and the report button
 * appears, whose request navigates to the report screen on success.
 */
package ai.ralvitro.fragments.mock_interview

import ai.ralvitro.activity.MainActivity
import ai.ralvitro.adapter.ChatBotChattingAdapter
import ai.ralvitro.api_mvvm.ApiViewModel
import ai.ralvitro.dialog.ExitMockInterviewDialog
import ai.ralvitro.dialog.ProcessingDialog
import ai.ralvitro.extensions.clickListener
import ai.ralvitro.extensions.gone
import ai.ralvitro.extensions.invisible
import ai.ralvitro.extensions.isInternetAvailable
import ai.ralvitro.extensions.logD
import ai.ralvitro.extensions.loge
import ai.ralvitro.extensions.toast
import ai.ralvitro.extensions.visible
import ai.ralvitro.fragments.BaseFragment
import ai.ralvitro.helper.Recorder
import ai.ralvitro.helper.TextToSpeechUtils
import ai.ralvitro.helper.firebaseAnalytics
import ai.ralvitro.permissions.PermissionUtils
import ai.ralvitro.permissions.audioPermission
import ai.jalvonia.R
import ai.jalvonia.databinding.FragmentInterviewChattingBinding

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.View

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.io.File
import java.util.Locale

class InterviewChattingFragment :
    BaseFragment<FragmentInterviewChattingBinding>(FragmentInterviewChattingBinding::inflate),
    Recorder.OnStopRecording,
    TextToSpeechUtils.OnSpeechGeneratedListener, TextToSpeech.OnInitListener {

    /**
     * Built in onViewCreated and shown from the system back press, the back button and the close
     * button; its Yes path stops any recording and navigates to the interview screen.
     */
    private var exitMockInterviewDialog: ExitMockInterviewDialog? = null
    private var adapterChatBot: ChatBotChattingAdapter? = null
    /**
     * Created in onViewCreated with this fragment as its init listener, so onInit configures it
     * and speaks the greeting; it is stopped before each recording or send and in onPause, and
     * shut down in onDestroyView.
     */
    private var textToSpeech: TextToSpeech? = null
    /**
     * Shown while an answer or report request is in flight; the matching observer dismisses it on
     * both success and failure.
     */
    private var processingDialog: ProcessingDialog? = null
    /**
     * Taken from the "selectInterviewer" argument; it indexes voiceArray in onInit and is also
     * handed to the adapter.
     */
    private var interviewerCounter = 0
    /**
     * Opening question from the arguments; it becomes the first AI item and is spoken after the
     * greeting in onInit.
     */
    private var question: String? = null
    /**
     * Paired with aiQuestionResponseItemList: index 0 holds "Get Started" and the opening
     * question, and each successful reply adds one entry to each list, so both keep the same
     * length.
     */
    private var userItemList: ArrayList<String>? = null
    private var aiQuestionResponseItemList: ArrayList<String>? = null
    /**
     * Set to false when the stop button is pressed; the adapter click handlers read it.
     */
    var isRecording = false
    /**
     * Read with getBoolean, which gives false when the argument is absent; the send paths only
     * fire when this and sessionId are both non-null.
     */
    private var withAnswer: Boolean? = false
    /**
     * Session id from the arguments; while it is null no answer or report request is sent.
     */
    private var sessionId: String? = null
    private var lastKeyboardState: Boolean = false

    /**
     * One property receives the answer-and-next-question replies, the other the report result, and
     * each has its own observer below.
     */
    private val interviewAnswerQuestionModel: ApiViewModel by viewModel()
    private val interviewGenerateReportModel: ApiViewModel by viewModel()

    // Number of answered questions, starting after the opening question
    private var counter = 1

    // Set speech properties
    private val speechRate = 1.0f // speed
    /**
     * A value of 1.0f is the engine's normal rate and pitch; both are applied in onInit only when
     * setting the language succeeds.
     */
    private val pitch = 1.0f  // pitch
    /**
     * Voice name fragments; onInit uses the first installed voice whose name contains the entry at
     * interviewerCounter.
     */
    private var voiceArray = arrayOf(
        "en-gb-x-gba-local",
        "en-au-x-aub-local",
        "ur-pk-x-cfn-local",
        "ur-pk-x-urm-local"
    )

    /**
     * The handler is registered in onCreate, before the view exists; because it calls show through
     * a safe call, a back press before onViewCreated builds the dialog does nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        backPress {
            firebaseAnalytics(
                "mockInterview_chatting_backPress", "mockInterview_chatting_backPress->clicked"
            )
            exitMockInterviewDialog?.show()
        }
    }

    /**
     * Reads the navigation arguments, seeds the chat with its first exchange, wires every input
     * control and registers both LiveData observers against the view lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        firebaseAnalytics("mockInterview_chatting_opened", "mockInterview_chatting_opened")

        //Exit Mock Interview Dialog
        exitMockInterviewDialog =
            ExitMockInterviewDialog(requireActivity(), onYes = {
                Recorder.stopRecordingWithoutInterface()
                findNavController().navigate(R.id.idInterviewFragment)
                dismissMockInterviewDialog()
            }, onNo = {
                dismissMockInterviewDialog()
            })

        // Initialize TextToSpeech instance
        textToSpeech = TextToSpeech(requireContext(), this)


        //Initialize Processing Dialog
        processingDialog = ProcessingDialog(requireActivity(), {
        })

        aiQuestionResponseItemList = ArrayList()
        userItemList = ArrayList()

        //Data by Navigation
        sessionId = requireArguments().getString("session_id")
        question = requireArguments().getString("question")
        val answer = requireArguments().getString("answer")
        val type = requireArguments().getString("titleText")
        withAnswer = requireArguments().getBoolean("withAnswer")
        interviewerCounter = requireArguments().getInt("selectInterviewer")
        loge("interviewerCounter: $interviewerCounter")

        // The first row pairs a fixed "Get Started" user item with the opening question.
        userItemList?.add("Get Started")
        aiQuestionResponseItemList?.add("${question}")


        adapterChatBot = ChatBotChattingAdapter(requireContext(), interviewerCounter)
        val layoutManager = GridLayoutManager(context, 1)
        binding?.apply {
            backPress.clickListener {
                exitMockInterviewDialog?.show()
            }
            included.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapterChatBot
            // The adapter receives the same list objects that later replies append to;
            // setArrayList is called again after each append to refresh it.
            adapterChatBot?.setArrayList(userItemList, aiQuestionResponseItemList)

            // Stays hidden until counter reaches 11 in the answer observer.
            generateReportButton.gone()

            // With withAnswer true the answer panel shows the "answer" argument in a scrollable
            // text view; each later reply overwrites it with that reply's answer.
            if (withAnswer == true) {
                constraintAnswer.visible()
                textViewAIAssistantAnswer.movementMethod = ScrollingMovementMethod()
                textViewAIAssistantAnswer.text = answer.toString()

            } else {
                constraintAnswer.gone()
            }

            // Order matters: the connectivity check comes first, then any speech is stopped, then
            // the microphone permission is checked; only on a grant are the buttons swapped and
            // Recorder started with this fragment as its stop listener.
            recordButton.clickListener {
                if (!isInternetAvailable(requireContext()
                    )
                ) {
                    toast(getString(R.string.no_internet))
                } else {
                    // Stop TextToSpeech engine immediately before starting recording
                    textToSpeech?.stop()
                    PermissionUtils.checkPermission(requireContext(), audioPermission,
                        object : PermissionUtils.OnPermissionListener {
                            override fun onPermissionRequest() {
                            }

                            override fun onPermissionGranted() {
                                recordButton.invisible()
                                stopRecordButton.visible()
                                textViewTapHere.text = getString(R.string.tap_here_to_stop)
                                Recorder.startRecording(requireActivity(), this@InterviewChattingFragment)
                            }

                            override fun onPermissionRationale() {
                            }

                            override fun onPermissionDenied() {
                                permissionDeniedDialog()
                            }
                        })
                }
            }

            // The processing dialog is shown before Recorder.stopRecording; the finished file
            // arrives through onStopRecording, which sends it, and the chatting observer dismisses
            // the dialog.
            stopRecordButton.clickListener {
                firebaseAnalytics(
                    "mockInterview_chatting_stopRecording",
                    "mockInterview_chatting_stopRecording->clicked"
                )
                isRecording = false
                processingDialog?.show()
                recordButton.visible()
                stopRecordButton.invisible()
                textViewTapHere.text = getString(R.string.tap_here_to_speak)

                Recorder.stopRecording(this@InterviewChattingFragment)
            }

            // Open Keyboard
            keyboard.clickListener {
                firebaseAnalytics(
                    "mockInterview_chatting_openKeyBoard",
                    "mockInterview_chatting_openKeyBoard->clicked"
                )
                // Keyboard mode swaps the recording panel for the text panel; invisible keeps the
                // hidden panel's layout space.
                constraintKeyBoard.visible()
                constraintRecording.invisible()
            }

            // Close Keyboard and Start Recording
            included.startRecordingKeyboard.clickListener {
                if (!isInternetAvailable(requireContext())
                ) {
                    toast(getString(R.string.no_internet))
                } else {
                    textToSpeech?.stop()
                    PermissionUtils.checkPermission(requireContext(),
                        audioPermission,
                        object : PermissionUtils.OnPermissionListener {
                            override fun onPermissionRequest() {
                            }

                            // Leaves keyboard mode and starts recording at once, doing the same as
                            // the record button plus hiding the text panel and showing the
                            // recording panel again.
                            override fun onPermissionGranted() {
                                constraintKeyBoard.invisible()
                                recordButton.invisible()
                                textViewTapHere.text = getString(R.string.tap_here_to_stop)
                                stopRecordButton.visible()
                                Recorder.startRecording(requireActivity(), this@InterviewChattingFragment)
                                constraintRecording.visible()
                            }

                            override fun onPermissionRationale() {
                            }

                            override fun onPermissionDenied() {
                                permissionDeniedDialog()
                            }
                        })
                }
            }

            // Click On Send
            included.sendMessage.clickListener {
                if (!isInternetAvailable(requireContext())
                ) {
                    toast(getString(R.string.no_internet))
                } else {

                    // The text is trimmed before checking: "  hi  " becomes "hi", length 2, and is
                    // rejected by the five-character rule, while an all-space entry becomes empty.
                    val text: String = included.editText.text.toString().trim()
                    if (text.isEmpty()) {
                        toast(getString(R.string.enter_any_text))
                    } else if (text.length < 5) {
                        toast(getString(R.string.least_5_characters))
                    } else {
                        firebaseAnalytics(
                            "mockInterview_chatting_keyboard_send",
                            "mockInterview_chatting_keyboard_send->clicked"
                        )
                        textToSpeech?.stop()
                        processingDialog?.show()
                        // Typed text is not sent as text: TextToSpeechUtils.init turns it into
                        // audio, onSpeechGenerated sends that file through the same call as a
                        // recording, and the lambda clears the input field.
                        TextToSpeechUtils.init(
                            requireContext(),
                            text,
                            {
                                included.editText.text.clear()
                            },
                            this@InterviewChattingFragment
                        )
                    }
                }
            }

            close.clickListener {
                firebaseAnalytics(
                    "mockInterview_chatting_close_button",
                    "mockInterview_chatting_close_button->clicked"
                )
                exitMockInterviewDialog?.show()
            }

            generateReportButton.clickListener {

                if (!isInternetAvailable(
                        requireContext()
                    )
                ) {
                    toast(getString(R.string.no_internet))
                    // Returns only from this click lambda, so no dialog is shown and no request is
                    // made while offline.
                    return@clickListener
                }
                textToSpeech?.stop()

                firebaseAnalytics(
                    "mockTest_generateReport_button", "mockTest_generateReport_button->clicked"
                )
                processingDialog?.show()
                logD("called sessionId from class: $sessionId")
                // When sessionId is null the processing dialog is already showing but no request
                // starts, so no observer result arrives to dismiss it.
                sessionId?.let {
                    interviewGenerateReportModel.interviewGenerateReport(it, requireContext())
                }

            }

            // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed.
            interviewGenerateReportModel.interviewGenerateReport.observe(viewLifecycleOwner) {
                it.onSuccess {
                    firebaseAnalytics(
                        "mockTest_generateReportApi_success", "mockTest_generateReportApi_success"
                    )
                    dismissProcessingDialog()
                    logD("generate report completed in class")
                    findNavController().navigate(R.id.idReportViewFragment)
                }
                it.onFailure {
                    firebaseAnalytics(
                        "mockTest_generateReportApi_failed", "mockTest_generateReportApi_failed"
                    )
                    dismissProcessingDialog()
                    loge("generate report failed in class")
                }
            }

            // Observe LiveData
            interviewAnswerQuestionModel.interviewChattingResult.observe(viewLifecycleOwner) {
                // counter starts at 1 and rises by one per successful reply, so ten successes
                // bring it to 11. After the ninth success it is 10 and the next question is shown;
                // the tenth success makes it 11, which ends the interview.
                it.onSuccess {
                    firebaseAnalytics(
                        "mockTest_answerQuestion_api_success",
                        "mockTest_answerQuestion_api_success"
                    )
                    dismissProcessingDialog()
                    counter += 1
                    // At the end, the input panels and answer panel are hidden, the closing line
                    // is spoken and added as the last AI item instead of a question, and the
                    // report button is shown.
                    if (counter >= 11) {
                        loge("counter if: $counter")
                        binding?.generateReportButton?.visible()
                        constraintAnswer.gone()
                        constraintRecording.gone()
                        constraintKeyBoard.gone()
                        textToSpeech?.speak(
                            getString(R.string.thank_you_your_interview),
                            TextToSpeech.QUEUE_FLUSH,
                            null,
                            null
                        )
                        aiQuestionResponseItemList?.add(getString(R.string.thank_you_your_interview))
                    } else {
                        aiQuestionResponseItemList?.add(it.question)
                        // Before the end, the reply's question is appended and spoken with
                        // QUEUE_FLUSH, dropping any speech still queued, and the answer panel text
                        // is replaced with the reply's answer.
                        binding?.textViewAIAssistantAnswer?.text = it.answer
                        // AI Speaking
                        textToSpeech?.speak(
                            it.question,
                            TextToSpeech.QUEUE_FLUSH,
                            null,
                            null
                        )
                    }
                    loge("counter else: $counter")
                    loge("session_id: ${it.session_id}")
                    loge("question: ${it.question}")
                    loge("audio_text: ${it.audio_text}")
                    loge("report: ${it.report}")
                    loge("answer: ${it.answer}")

                    // An empty transcription is shown as "Thank you", so the user list still gains
                    // exactly one entry per reply and stays paired with the AI list.
                    if (it.audio_text == "") {
                        userItemList?.add("Thank you")
                    } else {
                        userItemList?.add(it.audio_text)
                    }
                    adapterChatBot?.setArrayList(userItemList, aiQuestionResponseItemList)
                    // Scrolls to the newest item; with an empty adapter the index is -1, and the
                    // check skips the scroll.
                    val itemCount = adapterChatBot?.itemCount?.minus(1)
                    if (itemCount != null) {
                        if (itemCount >= 0) {
                            binding?.recyclerView?.scrollToPosition(itemCount)
                        }
                    }
                }

                // A failure only closes the dialog; the lists and counter are left unchanged, so
                // the same question can be answered again.
                it.onFailure {
                    firebaseAnalytics(
                        "mockTest_answerQuestion_api_failed", "mockTest_answerQuestion_api_failed"
                    )
                    dismissProcessingDialog()
                }
            }
        }

        adapterChatBot?.onItemClick = { position, speakText ->
            firebaseAnalytics(
                "mockTest_chatting_item_clicked", "mockTest_chatting_item_clicked"
            )
            if (!isRecording) {
            }
        }
        adapterChatBot?.onFirstTextClick = { position, speakText ->
            firebaseAnalytics(
                "mockTest_chatting_item_clicked", "mockTest_chatting_item_clicked"
            )
            if (!isRecording) {
            }
        }
        adapterChatBot?.onThankYouText = { position, speakText ->
            firebaseAnalytics(
                "mockTest_chatting_item_clicked", "mockTest_chatting_item_clicked"
            )
            if (!isRecording) {
            }
        }
        adapterChatBot?.onPleaseText = { position, speakText ->
            firebaseAnalytics(
                "mockTest_chatting_item_clicked", "mockTest_chatting_item_clicked"
            )
            if (!isRecording) {
            }
        }

    }

    /**
     * Called by Recorder once a recording stops; the file at the given path is sent with the
     * session id and withAnswer flag, and the reply comes back through the interviewChattingResult
     * observer.
     */
    override fun onStopRecording(outputFilePath: String?) {
        logD("recording Stop")
        sessionId?.let {
            withAnswer?.let { it1 ->
                interviewAnswerQuestionModel.interviewChatting(
                    File(outputFilePath.toString()),
                    sessionId = it,
                    withAnswer = it1
                )
            }
        }
    }

    /**
     * Called by TextToSpeechUtils after it has rendered the typed answer to audio; the file goes
     * through the same request as a spoken answer.
     */
    override fun onSpeechGenerated(filePath: String) {
        loge("successfully speech generated")
        loge("filePath: $filePath")
        sessionId?.let {
            withAnswer?.let { it1 ->
                interviewAnswerQuestionModel.interviewChatting(
                    File(filePath), sessionId = it, withAnswer = it1
                )
            }
        }
    }

    /**
     * Runs once the engine is ready. Rate, pitch and voice are set only when US English is usable,
     * but the greeting followed by the opening question is spoken in either case; queue mode 0 is
     * QUEUE_FLUSH.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // Set language
            val result = textToSpeech?.setLanguage(Locale.US)
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                loge("Not supported")
            } else {
                // Configure speech properties

                textToSpeech?.setSpeechRate(speechRate)
                textToSpeech?.setPitch(pitch)

                //Set specific voice
                val availableVoices = textToSpeech?.voices
                // The loop breaks on the first match; when no installed voice matches, the engine
                // keeps its default voice.
                availableVoices?.let { voices ->
                    for (voice in voices) {
                        // Use the voice that matches the selected interviewer
                        if (voice.name.contains(voiceArray[interviewerCounter])) {
                            textToSpeech?.voice = voice
                            break
                        }
                    }
                }
            }
            // Speak the setup message
            textToSpeech?.speak(getString(R.string.thank_you_for_joining) + " " + "$question", 0, null, null)
        }
    }

    /**
     * Stops and shuts down the engine, stops the recorder, releases the typed-answer engine and
     * closes both dialogs, so nothing keeps playing, recording or showing after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Stop and shutdown TextToSpeech engine
        textToSpeech?.stop()
        textToSpeech?.shutdown()
        Recorder.stopRecordingAndNavigateUp()

        dismissProcessingDialog()
        TextToSpeechUtils.releaseTextToSpeech()
        dismissMockInterviewDialog()
    }

    /**
     * Dismisses only a dialog that exists and is showing; otherwise it does nothing.
     */
    private fun dismissProcessingDialog() {
        if (processingDialog != null && processingDialog?.isShowing == true) {
            processingDialog?.dismiss()
        }
    }

    /**
     * Stopping without shutdown silences speech while the fragment is paused and keeps the engine
     * usable when it resumes.
     */
    override fun onPause() {
        super.onPause()
        textToSpeech?.stop()
    }

    // The microphone permission was refused: the app's settings page is where it can be granted.
    private fun permissionDeniedDialog() {
        // The positive button opens this app's system details page, built from a package URI with
        // the app's package name.
        AlertDialog.Builder(requireContext())
            .setMessage("Microphone permission is required to record your answer.")
            .setPositiveButton(R.string.settings) { _, _ ->
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", requireContext().packageName, null)))
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    // Dismiss Exit Mock Interview Dialog
    private fun dismissMockInterviewDialog() {
        if (exitMockInterviewDialog != null && exitMockInterviewDialog?.isShowing == true) {
            exitMockInterviewDialog?.dismiss()
        }
    }

    /**
     * The status bar styling is set again on every resume, so it is restored after returning from
     * another screen.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity?)?.setStatusBarIconsDark(true)
        (activity as MainActivity?)?.setStatusBarColor(
            ContextCompat.getColor(
                requireActivity(), R.color.app_color
            )
        )
    }
}
