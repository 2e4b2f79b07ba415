/*
 * Shows the copilot's answer text, lets the user copy it or go to the next question, and sorts
 * live speech words into question or answer transcription buffers. Answer text comes from two
 * LiveData streams on CopilotViewModel, and each passes through updateUI, which replaces asterisks
 * before display. The ViewModels are activity-scoped, so timer, result and chat history state is
 * shared with other fragments in the same activity. A successful report result from ApiViewModel
 * clears that shared state and opens the report screen. endSessionDialog builds the exit prompt
 * that starts report generation.
 */
package ai.ralvitro.fragments.copilot

import ai.ralvitro.helper.firebaseAnalytics
import ai.ralvitro.api_mvvm.ApiViewModel
import ai.ralvitro.dialog.ProcessingDialog
import ai.ralvitro.extensions.clickListener
import ai.ralvitro.extensions.invisible
import ai.ralvitro.extensions.loge
import ai.ralvitro.extensions.logD
import ai.ralvitro.extensions.toast
import ai.ralvitro.extensions.visible
import ai.ralvitro.fragments.BaseFragment
import ai.ralvitro.fragments.copilot.deepgram.AudioViewModel
import ai.ralvitro.helper.Helper
import ai.ralvitro.resume_builder.utils.Constant
import ai.jalvonia.R
import ai.jalvonia.databinding.DialogCopilotExitBinding
import ai.jalvonia.databinding.FragmentCopilotAnswerBinding
import ai.zendalor.helper.getCurrentTimeInMillis

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class CopilotAnswerFragment :
    BaseFragment<FragmentCopilotAnswerBinding>(FragmentCopilotAnswerBinding::inflate) {

    /**
     * Shown when report generation starts in endSessionDialog, and dismissed when the report
     * result succeeds or fails.
     */
    private var processDialog: ProcessingDialog? = null

    /**
     * Activity-scoped, so clearing its results or history here also empties them for other
     * fragments of the same activity.
     */
    private val copilotViewModel: CopilotViewModel by activityViewModels()
    private val deepGramViewModel: AudioViewModel by activityViewModels()
    private val apiViewModel: ApiViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics("copilot_answer_opened", "copilot_answer_opened->Opened")
        processDialog = ProcessingDialog(requireActivity()) {
        }
        binding?.apply {
            soundLevel.apply {
                rectHeight = 23f
                rectWidth = 15f
            }

            activity?.let { act ->

                isFragmentVisible {
                    // Each emission replaces the whole response text rather than appending to it.
                    copilotViewModel.apiResult.observe(viewLifecycleOwner) {
                        loge("copilotViewModel apiResult ${it}")
                        logD("copilot answer apiResult")
                        val responses = it
                        updateUI(responses)
                    }
                    copilotViewModel.chatHistoryAdapter.observe(viewLifecycleOwner) {
                        logD("copilot answer chatHistory $it")
                        val historyText = it

                        // Each pass overwrites the text view, so only the last entry's answer
                        // stays on screen. With three entries, the third answer is shown; an empty
                        // list leaves the current text unchanged.
                        it.forEachIndexed { index, pair ->
                            updateUI(historyText[index].second)
                        }
                        // The next button is shown only while the history has at least one entry.
                        if (it.isNotEmpty()) {
                            nextButton.visible()
                        } else {
                            nextButton.invisible()
                        }
                    }

                    icCopyAnswerCopilot.clickListener {
                        // Copies the text as displayed, so asterisks have already been replaced by
                        // spaces.
                        val historyText = txvResponse.text.toString()
                        Helper.copyTextToClipboard(
                            act,
                            historyText
                        )
                    }

                    nextButton.clickListener {
                        // The callback is nullable, so the tap does nothing if no callback has
                        // been set.
                        Constant.navigateToQuesScreenCallBack?.invoke()
                    }
                }
            }

            // Registered outside the visibility block, so report results are handled even when
            // that block's observers are not set up.
            apiViewModel.copilotGenerateReport.observe(viewLifecycleOwner) {

                it.onSuccess {
                    loge("copilotGenerateReport onSuccess $it")
                    processDialog?.dismiss()

                    // All shared session state is cleared before navigating, so a new session
                    // starts with an empty timer, result and history.
                    deepGramViewModel.clearTimerValue()
                    copilotViewModel.clearApiResult()
                    copilotViewModel.resetApiHistoryText()
                    copilotViewModel.clearChatHistory()

                    firebaseAnalytics(
                        "copilot_generate_report_response_success",
                        "copilot_generate_report_response_success->Go"
                    )
                    findNavController().navigate(R.id.idCopilotReportFragment)
                }
                it.onFailure {
                    processDialog?.dismiss()
                    // The toast shows the throwable's toString, which includes its class name and
                    // message.
                    toast(it.toString())
                    loge("Copilot Pdf on Error $it")
                }
            }

            // Collection runs in the view's lifecycle scope and stops when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                deepGramViewModel.speechResult.collect { speech ->
                    speech?.channel?.alternatives?.forEach { alt ->
                        alt.words.forEach { u ->

                            when (Constant.transcriptionResultCheck) {
                                "Question" -> {
                                    // Each word is added with a trailing space, so the buffer
                                    // always ends with a space. Words are kept only when the mode
                                    // is exactly "Question" or "Answer"; any other value drops
                                    // them.
                                    Constant.userQuestionTranscriptionBuilder.append("${u.word} ")
                                    logD("transcriptionResultCheck:: ques ${Constant.transcriptionResultCheck}")
                                    loge("ques ${Constant.userQuestionTranscriptionBuilder}")
                                }

                                "Answer" -> {
                                    Constant.userAnswerTranscriptionBuilder.append("${u.word} ")
                                    logD("transcriptionResultCheck:: ans ${Constant.transcriptionResultCheck}")
                                    loge("ques ka answer ${Constant.userAnswerTranscriptionBuilder}")
                                }

                                else -> {

                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces every '*' with a space of the same length, so the length and any span positions
     * stay the same. For example, "**Tip**" becomes "  Tip  ".
     */
    private fun updateUI(apiResult: Spannable) {
        // Log the API result
        loge("apiResult --->>>> $apiResult")

        // Create a SpannableStringBuilder from the API result
        val cleaned = SpannableStringBuilder(apiResult)

        // Iterate through the character sequence in reverse order
        for (i in cleaned.length - 1 downTo 0) {
            if (cleaned[i] == '*') {
                cleaned.replace(i, i + 1, " ")
            }
        }

        // Apply the cleaned content to your TextView
        binding?.txvResponse?.setText(cleaned)
    }

    private fun endSessionDialog(context: Context) {
        val mDialogBinding = DialogCopilotExitBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context)
        dialog.setCancelable(false) // Set cancellable to false to prevent dialog dismissal by outside touch
        dialog.setContentView(mDialogBinding.root)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The transparent background and full-screen size let the dialog layout draw its own
        // backdrop.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        mDialogBinding.apply {

            noButton.clickListener {
                dialog.dismiss()
            }
            yesButton.clickListener {
                // The report is requested from the chat history's current value, which LiveData
                // delivers to a newly added observer right away once a value has been set.
                copilotViewModel.chatHistory.observe(viewLifecycleOwner) { chat ->

                    val questions = chat.map { it.first }
                    // The payload is the two lists' string forms joined by a space. For example,
                    // questions [Q1, Q2] with answers [A1, A2] give "[Q1, Q2] [A1, A2]".
                    val answers = chat.map { it.second.toString() }

                    // With no chat there is nothing to report, so the dialog closes and the app
                    // returns home.
                    if (chat.isNotEmpty()) {

                        dialog.dismiss()
                        processDialog?.show()

                        // The file name ends in the current time in milliseconds, which gives each
                        // request a different name.
                        apiViewModel.generateReportCopilot(
                            requireContext(),
                            "$questions $answers",
                            "Copilot_Report${getCurrentTimeInMillis()}.pdf"
                        )
                    } else {
                        dialog.dismiss()
                        findNavController().navigate(R.id.idHomeFragment)
                    }
                }

                // Clear the timer value in the viewmodel
                deepGramViewModel.clearTimerValue()
            }
        }
        // Not cancelable, so it closes only through the yes or no buttons.
        dialog.show()
    }

}
