/*
 * Runs one spoken copilot session: a three-page pager (question, answer, history) with a matching
 * tab strip, a step bar that counts received answers, and dialogs to exit or end the session. Each
 * non-empty answer from copilotViewModel.apiResult is appended to Constant.copilotAnswerList,
 * advances the counters and the step bar, and switches to the answer page. Only steps up to the
 * number of answers can be selected; choosing one pushes the stored question/answer pair back into
 * the chat history. Ending the session reads chatHistory once, then either requests a PDF report,
 * which navigates to the report screen on success, or clears state and goes home. State is shared
 * through Constant and activity-scoped view models, so leaving clears it explicitly.
 */
package ai.ralvitro.fragments.copilot

import ai.ralvitro.activity.MainActivity
import ai.ralvitro.adapter.ViewPagerAdapter
import ai.ralvitro.helper.firebaseAnalytics
import ai.ralvitro.api_mvvm.ApiViewModel
import ai.ralvitro.dialog.CopilotExitDialog
import ai.ralvitro.dialog.ProcessingDialog
import ai.ralvitro.extensions.clickListener
import ai.ralvitro.extensions.loge
import ai.ralvitro.extensions.logD
import ai.ralvitro.extensions.toast
import ai.ralvitro.extensions.visible
import ai.ralvitro.fragments.BaseFragment
import ai.ralvitro.fragments.copilot.customViews.StepBarView
import ai.ralvitro.fragments.copilot.deepgram.AudioRecorderCallback
import ai.ralvitro.fragments.copilot.deepgram.AudioRecorderManager
import ai.ralvitro.fragments.copilot.deepgram.AudioViewModel
import ai.ralvitro.fragments.copilot.deepgram.TranscriptionResult
import ai.ralvitro.resume_builder.utils.Constant
import ai.jalvonia.R
import ai.jalvonia.databinding.DialogCopilotExitBinding
import ai.jalvonia.databinding.FragmentSpeechCaptureBinding
import ai.jalvonia.databinding.ItemTabBinding
import ai.zendalor.helper.getCurrentTimeInMillis
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Hosts the session UI and serves as its own step-change listener, step-selection gate and audio
 * recorder callback.
 */
class SpeechCaptureFragment : BaseFragment<FragmentSpeechCaptureBinding>(FragmentSpeechCaptureBinding::inflate),
    StepBarView.OnStepChangeListener, StepBarView.AllowSelectStep, AudioRecorderCallback {

    /**
     * Activity-scoped, so it is shared with the pager's child pages and outlives this fragment;
     * that is why every exit path clears it by hand.
     */
    private val copilotViewModel: CopilotViewModel by activityViewModels()
    private val deepGramViewModel: AudioViewModel by activityViewModels()
    /**
     * Scoped to this fragment through Koin; it only carries the report-generation request and its
     * result.
     */
    private val apiViewModel: ApiViewModel by viewModel()
    private var exitCopilotDialog: CopilotExitDialog? = null
    private var processDialog: ProcessingDialog? = null
    /**
     * stepCounter and resultCounter are each incremented once per non-empty answer, so they stay
     * equal; stepCounter drives the step bar, resultCounter limits which steps may be selected.
     */
    private var stepCounter = 0
    private var resultCounter = 0
    var jobTitle: String? = null
    private var jobDescription: String? = null
    private var resumeText: String? = null
    private var choice: String? = null
    private var increase: Int = 1  // Used to increase the width of the step bar

    // Inject AudioRecorderManager using Koin, passing `this` as the callback
    private val audioRecorderManager: AudioRecorderManager by inject { parametersOf(this) }

    // Transcription text sent along with the session report
    private val transcriptionBuilder = StringBuilder()

    /**
     * Builds the exit dialog before any view exists; its confirm callback stops recording, clears
     * shared view-model data and returns to the home screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialize the exit dialog with an exit confirmation button click callback
        exitCopilotDialog = CopilotExitDialog(requireActivity()) {
            exitCopilotDialog?.dismiss()
            // Clearing before navigating keeps the activity-scoped view models from carrying this
            // session's answers, timer and chat into the next one.
            clearViewModelData()
            findNavController().navigate(R.id.idHomeFragment)
        }

        // Handle back press to show the exit dialog
        backPress {
            exitCopilotDialog?.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observer()
        firebaseAnalytics("copilot_speech_opened", "copilot_speech_opened->Opened")

        jobTitle = arguments?.getString("jobTitle")
        jobDescription = arguments?.getString("jobDescription")
        choice = arguments?.getString("choice")
        resumeText = arguments?.getString("resumeText")

        // Initialize the processing dialog
        processDialog = ProcessingDialog(requireActivity()) {}
        getBinding()?.apply {
            // Initialize the step bar view
            stepBarView.setOnStepChangeListener(this@SpeechCaptureFragment)
            stepBarView.setAllowSelectStep(this@SpeechCaptureFragment)
            // Starts with nothing reached and five slots; stepBarProgressHandler widens the bar
            // once five answers have arrived.
            stepBarView.setReachedStep(0)  // Reset step bar to initial state
            stepBarView.setMaxCount(5)  // Set the maximum step count
            roleTextView.text = getString(R.string.role) + " " + jobTitle
        }
        // Initialize fragments for the view pager
        val historyFragment = CopilotHistoryFragment()
        val answerFragment = CopilotAnswerFragment()
        val questFragment = CopilotQuestFragment()

        val bundle = Bundle().apply {
            putString("jobTitle", jobTitle)
            putString("jobDescription", jobDescription)
            putString("choice", choice)
            putString("resumeText", resumeText)
        }

        // Only the question page gets the job and resume arguments; the answer and history pages
        // are created without arguments.
        questFragment.arguments=bundle

        // Bundle the fragments to be passed to the view pager adapter
        val updatedBundle = listOf(questFragment, answerFragment,historyFragment)
        getBinding()?.apply {
            // List order fixes the page order: 0 question, 1 answer, 2 history, which must match
            // the titles in createTabView and the positions used by navigateToTab and
            // onStepChanged.
            viewPager.adapter = ViewPagerAdapter(this@SpeechCaptureFragment, updatedBundle)

            // Set up the tab layout with the view pager
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.customView = createTabView(position)
            }.attach()
            // The selection listener is added only after this, so the first tab is highlighted by
            // hand instead of through onTabSelected.
            viewPager.setCurrentItem(0, false)
            // Highlight the currently selected tab
            highlightSelectedTab(0)
            // Set up a tab selection listener to handle tab changes
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let { position ->
                        highlightSelectedTab(position.position)
                        logD("tab position ${position.position}")
                        // Handle specific tab selection
                        when (position.position) {
                            // Tab 0 only logs, and only when the shared check value equals
                            // "Answer".
                            0 -> {
                                if (Constant.transcriptionResultCheck ==  "Answer") {
                                    loge("transcriptionResultCheck onTabSelected ${Constant.transcriptionResultCheck}"  )
                                }
                            }
                            // Invokes a callback that another component may have stored in
                            // Constant; when none is set, the safe call does nothing.
                            1 -> {
                               Constant.recorderViewCallBack?.invoke()
                            }
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // Reset the appearance of the unselected tab to normal
                    tab?.let { resetTabView(it) }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
            // Set up a click listener for the close button to show the exit dialog
            closeBtn.clickListener { exitCopilotDialog?.show() }
            // completeBtn is made visible in observer once the first answer arrives.
            completeBtn.clickListener {
                endSessionDialog(requireActivity())
            }
        }
        // Callback to navigate to the first screen (question screen)
        Constant.navigateToQuesScreenCallBack = {
            navigateToTab(0)
        }

    }

    private fun stopTranscription() {
        if (audioRecorderManager.isPaused) {
            audioRecorderManager.stopRecording()
            deepGramViewModel.clearTimerValue()
            deepGramViewModel.clearResult()
            copilotViewModel.clearApiResult()
            copilotViewModel.resetApiHistoryText()
        } else if (audioRecorderManager.isRecording) {
            audioRecorderManager.stopRecording()
            deepGramViewModel.clearTimerValue()
            deepGramViewModel.clearResult()
            copilotViewModel.clearApiResult()
            copilotViewModel.resetApiHistoryText()
        }
    }



    /**
     * Both observers are bound to viewLifecycleOwner, so they are removed with the view and
     * registered again on each onViewCreated.
     */
    private fun observer() {
        getBinding()?.apply {
            copilotViewModel.apiResult.observe(viewLifecycleOwner) { copilotApiAnswer ->
                if (copilotApiAnswer.isNotEmpty()) {
                    // Add the API result to the answer list and update UI
                    Constant.copilotAnswerList.add(copilotApiAnswer)
                    completeBtn.visible()

                    // Increase result and step counters, update the step bar to reflect new progress
                    logD("resultCounter:: ${++resultCounter}")
                    // resultCounter is incremented inside the log template on the line above, so
                    // removing that log would stop it advancing. Example: first answer gives
                    // resultCounter 1 and stepCounter 1, and the bar reaches step 1.
                    stepCounter++
                    logD("stepCounter+1:: ${stepCounter + 1}")

                    stepBarView.setReachedStep(stepCounter)

                    // From the fifth answer on, the bar grows to fit: the fifth sets max count 5,
                    // the sixth 6, and so on.
                    if (stepCounter >= 5) {
                        stepBarProgressHandler(stepCounter)
                        loge("stepCounter ${stepCounter + 1}")
                    }
                    logD("copilotQuestionList:: ${Constant.copilotQuestionList.size}")
                    logD("copilotAnswerList:: ${Constant.copilotAnswerList.size}")
                    // Navigate to the answer tab
                    navigateToTab(1)

                }
            }

            // Observe report generation results from the API view model
            apiViewModel.copilotGenerateReport.observe(viewLifecycleOwner) { result ->
                result.onSuccess {
                    loge("copilotGenerateReport onSuccess $it")
                    // On success, shared session state is cleared before navigating, so the report
                    // screen opens with nothing left over from the finished session.
                    processDialog?.dismiss()
                    deepGramViewModel.clearTimerValue()
                    copilotViewModel.clearApiResult()
                    copilotViewModel.resetApiHistoryText()
                    copilotViewModel.clearChatHistory()
                    clearViewModelData()
                    firebaseAnalytics("copilot_generate_report_response_success", "copilot_generate_report_response_success->Go")
                    findNavController().navigate(R.id.idCopilotReportFragment)
                }.onFailure {
                    // On failure, only the dialog closes and a toast shows the error; session data
                    // is kept.
                    processDialog?.dismiss()
                    toast(this@SpeechCaptureFragment, it.toString())
                    loge("Copilot Pdf on Error $it")
                }
            }
        }
    }

    /**
     * The custom tab view carries the title and an indicator image; positions other than 0 to 2
     * get an empty title.
     */
    private fun createTabView(position: Int): View {
        val binding = ItemTabBinding.inflate(LayoutInflater.from(requireContext()))
        binding.tabTitle.text = when (position) {
            0 -> requireContext().getString(R.string.question)
            1 -> requireContext().getString(R.string.answer)
            2 -> requireContext().getString(R.string.history)
            else -> ""
        }
        return binding.root
    }

    private fun highlightSelectedTab(position: Int) {
        val tabView = getBinding()?.tabLayout?.getTabAt(position)?.customView
        // Requires the tab's customView that TabLayoutMediator set through createTabView; calling
        // this before attach() would throw on the null assertion.
        val binding = ItemTabBinding.bind(tabView!!)
        binding.tabTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue))
        binding.tabTitle.typeface = ResourcesCompat.getFont(requireContext(), R.font.open_sans_bold)
        binding.indicator.setImageResource(R.drawable.selected_tab)
    }

    private fun resetTabView(tab: TabLayout.Tab) {
        val tabView = tab.customView
        // Undoes highlightSelectedTab: regular font, default text color and no indicator image.
        val binding = ItemTabBinding.bind(tabView!!)
        binding.tabTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColor))
        binding.tabTitle.typeface = ResourcesCompat.getFont(requireContext(), R.font.open_sans_regular)
        binding.indicator.setImageDrawable(null)
    }

    private fun navigateToTab(position: Int) {
        // Changing the page also selects the matching tab through the mediator, which triggers the
        // highlight and tab-specific handling in onTabSelected.
        getBinding()?.viewPager?.setCurrentItem(position)
    }

    private fun clearViewModelData() {
        audioRecorderManager.stopRecording()
        deepGramViewModel.clearTimerValue()
        deepGramViewModel.clearResult()
        copilotViewModel.clearApiResult()
        copilotViewModel.resetApiHistoryText()
        copilotViewModel.clearChatHistory()
    }

    /**
     * Example: with stepCounter 6, the bar's width becomes six times step_bar_item_width and its
     * max count 6.
     */
    private fun stepBarProgressHandler(stepCounter: Int) {
        getBinding()?.apply {
            stepBarView.setMaxCount(stepCounter)
            increase = stepCounter
            val newWidth = increase * resources.getDimensionPixelSize(R.dimen.step_bar_item_width)
            val layoutParams = stepBarView.layoutParams
            layoutParams.width = newWidth
            stepBarView.layoutParams = layoutParams
            resources.getDimensionPixelSize(R.dimen.step_bar_item_width)
            // Posted so the scroll runs after the new width is laid out; scrolling at once would
            // use the old content width.
            stepBar3Container.post {
                stepBar3Container.fullScroll(View.FOCUS_RIGHT)
            }
        }
    }

    private fun endSessionDialog(context: Context) {
        val dialogBinding = DialogCopilotExitBinding.inflate(LayoutInflater.from(context))
        // Not cancelable, so only the Yes and No buttons close it; it fills the screen over a
        // transparent background.
        val dialog = Dialog(context).apply {
            setCancelable(false)
            setContentView(dialogBinding.root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialogBinding.noButton.clickListener {
            dialog.dismiss()
        }

        // Setup click listener for the "Yes" button to end the session
        dialogBinding.yesButton.clickListener {
            // Removing the observers first makes the handler run once per tap. LiveData delivers
            // the current value at once if one is set; otherwise the handler waits for the first
            // value.
            copilotViewModel.chatHistory.observe(viewLifecycleOwner) {
                copilotViewModel.chatHistory.removeObservers(viewLifecycleOwner)
                // Each chatHistory entry is a pair: first the question, second the AI answer
                // turned into a string.
                val question = it.map { it.first }
                val aiAnswerList = it.map { it.second.toString() }

                if (it.isNotEmpty()) {
                    dialog.dismiss()
                    processDialog?.show()
                    logD("end session \n ques:: $question userAnswer:: $transcriptionBuilder \n api answer:: $aiAnswerList")
                    // The report text is the question list, the transcription text and the answer
                    // list, each in its default string form, separated by spaces; the file name
                    // embeds the current time in milliseconds so each report gets its own name.
                    apiViewModel.generateReportCopilot(
                        requireContext(),
                        "$question $transcriptionBuilder $aiAnswerList ",
                        "Copilot_Report" + getCurrentTimeInMillis() + ".pdf"
                    )
                } else {
                    // With no chat history, nothing can be reported, so the session is cleared and
                    // the user goes straight home.
                    dialog.dismiss()
                    clearViewModelData()
                    findNavController().navigate(R.id.idHomeFragment)
                }
            }
            // Runs right away on the tap, whether or not the chatHistory handler has fired yet.
            deepGramViewModel.clearTimerValue()
        }
        dialog.show()
    }

    override fun onStepChanged(currentStep: Int) {
        logD("currentStep:: $currentStep resultCounter :: $resultCounter")
        // Step 0, or any step before the first answer, changes nothing.
        if (currentStep == 0 || resultCounter == 0) {
            logD("going back")
        } else if (currentStep <= resultCounter) {
            getBinding()?.apply {
                viewPager.currentItem = 1
            }
            logD("copilotQuestionList:: ${Constant.copilotQuestionList[currentStep - 1]}")
            logD("copilotAnswerList:: ${Constant.copilotAnswerList[currentStep - 1]}")
            copilotViewModel.addChat(Constant.copilotQuestionList[currentStep - 1], Constant.copilotAnswerList[currentStep - 1])
        } else {
            logD("onStepChanged else: You don't have the limit to select this step!")
        }
    }

    override fun allowSelectStep(step: Int): Boolean {
        // Step 0 is always allowed; otherwise a step may be chosen only once that many answers
        // have arrived.
        return step <= resultCounter
    }

    override fun onResume() {
        super.onResume()
        // The safe cast leaves the status bar unchanged when the host is not MainActivity.
        val mainActivity = activity as MainActivity?
        mainActivity?.apply {
            setStatusBarIconsDark(true)
            setStatusBarColor(ContextCompat.getColor(requireActivity(), R.color.app_color))
        }
    }

    override fun onPause() {
        super.onPause()
        loge("speech on pause call")
        // Recording is paused every time the fragment leaves the foreground, including when
        // another screen is opened.
        audioRecorderManager.pauseRecording()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the text collected for the report so a recreated view starts empty.
        transcriptionBuilder.clear()
    }

    // AudioRecorderCallback

    override fun onRecordingStart() {
    }

    /**
     * Recorder events are accepted here but cause no change on this screen.
     */
    override fun onRecordingPause() {
    }

    override fun onRecordingResume() {
    }

    override fun onRecordingStop() {
    }

    override fun onUpdateSoundLevel(level: Int) {
    }

    override fun onTranscriptionResult(result: TranscriptionResult?) {
    }

    override fun onTimerUpdate(duration: String) {
    }

}
