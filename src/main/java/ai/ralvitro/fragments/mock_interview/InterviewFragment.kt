/*
 * Runs the mock-interview setup screen. The user picks a CV file, fills in a job description, a
 * target company or role and goals, chooses one of four interviewers, and taps scan. That tap must
 * pass connectivity, CV, weekly-quota and field checks before the answer-assistant dialog opens,
 * and either dialog choice sends the cached CV and job description to
 * ApiViewModel.interviewCvScan. The result observer bumps the stored quota counter, closes the
 * dialogs and navigates to the chat screen with the returned session, question and answer.
 * Counters and the week marker live in app preferences and are copied into fields each time the
 * view is created.
 */
package ai.ralvitro.fragments.mock_interview

import ai.ralvitro.activity.MainActivity
import ai.ralvitro.ads.Ads
import ai.ralvitro.ads.ShowAdAfterPremium
import ai.ralvitro.ads.billing.PurchasePrefs
import ai.ralvitro.ads.showNativeAdsThirdVideo
import ai.ralvitro.api_mvvm.ApiViewModel
import ai.ralvitro.dialog.AnswerAssistantDialog
import ai.ralvitro.dialog.PremiumDialogFragment
import ai.ralvitro.dialog.ProcessingDialog
import ai.ralvitro.extensions.clickListener
import ai.ralvitro.extensions.getMyAppPreferences
import ai.ralvitro.extensions.gone
import ai.ralvitro.extensions.isInternetAvailable
import ai.ralvitro.extensions.logD
import ai.ralvitro.extensions.loge
import ai.ralvitro.extensions.toast
import ai.ralvitro.fragments.BaseFragment
import ai.ralvitro.helper.Helper
import ai.ralvitro.helper.TimerClass
import ai.ralvitro.helper.copyFileToCache
import ai.ralvitro.helper.firebaseAnalytics
import ai.ralvitro.helper.getDisplayName
import ai.ralvitro.helper.isFileValid
import ai.jalvonia.R
import ai.jalvonia.databinding.FragmentInterviewBinding
import ai.zendalor.helper.getCurrentTimeInMillis
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.navigation.fragment.findNavController
import java.io.File
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel

class InterviewFragment : BaseFragment<FragmentInterviewBinding>(FragmentInterviewBinding::inflate) {
    /**
     * Cached copy of the picked CV, set by the picker callback and read by both dialog callbacks,
     * which send no request while it is null.
     */
    var file: File? = null
    /**
     * Becomes true only when the cached copy exists on disk, and false again when the picker
     * returns no selection; the scan tap stops with a toast while it is false.
     */
    private var cvUploaded: Boolean = false
    /**
     * Index 0 to 3 of the chosen interviewer, null until one is tapped; forwarded to the chat
     * screen.
     */
    private var selectInterviewer: Int? = null
    private var question: String? = null
    private var answer: String? = null
    private var sessionId: String? = null
    /**
     * Records which dialog button started the scan so the success handler can pass it on as
     * withAnswer.
     */
    private var withAnswer: Boolean = false
    private val interviewModel: ApiViewModel by viewModel()

    private var processingDialog: ProcessingDialog? = null
    private var answerAssistantDialog: AnswerAssistantDialog? = null

    /**
     * In-memory copies of the quota state, loaded from preferences in onViewCreated; the
     * current-week default on the week field is replaced there by the stored value.
     */
    private var clickCounterFreeMockInterview = 0
    private var clickCounterPremiumMockInterview = 0
    private var lastClickOfMockInterview = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system back press goes straight to the home destination instead of popping the back
        // stack.
        backPress {
            firebaseAnalytics("mockInterview_backPress_phone", "mockInterview_backPress_phone->clicked")
            findNavController().navigate(R.id.idHomeFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics("mockInterview_opened", "mockInterview_opened")
        // commit = true makes the write synchronous, so the flag is stored before the rest of
        // setup runs.
        getMyAppPreferences(this).edit(commit = true) {
            putBoolean("premiumFirstTime", true)
        }

        clickCounterFreeMockInterview = getMyAppPreferences(this).getInt("clickCounterFreeMockInterview", 0)
        // On first run the stored week defaults to 0, which never equals a real week of year (1 to
        // 53). So the first premium tap always takes the new-week path.
        lastClickOfMockInterview = getMyAppPreferences(this).getInt("lastClickOfMockInterview", 0)
        clickCounterPremiumMockInterview = getMyAppPreferences(this).getInt("clickCounterPremiumMockInterview", 0)

        loge("clickCounterFreeMockInterview: $clickCounterFreeMockInterview")
        loge("lastClickOfMockInterview: $lastClickOfMockInterview")
        loge("clickCounterPremiumMockInterview: $clickCounterPremiumMockInterview")

        // Both dialogs are built once per view on the activity and are closed together by
        // dismissProcessingDialog.
        processingDialog = ProcessingDialog(requireActivity()) {}
        // The two callbacks differ only in the analytics event, the withAnswer flag and the final
        // argument to interviewCvScan. Each uses the current time in milliseconds as the request
        // session id, while the id kept afterwards comes from the response.
        answerAssistantDialog = AnswerAssistantDialog(
            requireActivity(), {
                firebaseAnalytics("mockInterview_answerDialog_yes", "mockInterview_answerDialog_yes->clicked")
                processingDialog?.show()
                withAnswer = true
                file?.let { fileCv ->
                    val session = getCurrentTimeInMillis()
                    interviewModel.interviewCvScan(
                        sessionId = session,
                        file = fileCv,
                        jobDescription = binding?.editTextJobDescription?.text.toString(), true
                    )
                }
            }, {
                processingDialog?.show()
                firebaseAnalytics("mockInterview_answerDialog_no", "mockInterview_answerDialog_no->clicked")
                withAnswer = false
                file?.let { fileCv ->
                    val session = getCurrentTimeInMillis()
                    interviewModel.interviewCvScan(
                        sessionId = session,
                        file = fileCv,
                        jobDescription = binding?.editTextJobDescription?.text.toString(), false
                    )
                }

            })

        binding?.apply {
            // The ad frame gets the native-ad minimum height up front, and the ad itself is
            // requested only when isFragmentVisible runs its block.
            if (Ads.val_ad_native_mock_interview) {
                val additionalHeight = resources.getDimensionPixelSize(R.dimen.ads_frame_min_height_native)
                adsFrame.minimumHeight = additionalHeight

                isFragmentVisible {
                    showNativeAdsThirdVideo(
                        requireActivity(),
                        adsFrame,
                        adsText,
                        Ads.val_ad_native_mock_interview,
                        getString(R.string.ad_native_mock_interview),
                        R.layout.native_ads_video_medium
                    )
                }
            }
            if (!Ads.val_ad_native_search_job) {
                adsFrame.gone()
                adsText.gone()
            }
            backPress.clickListener {
                firebaseAnalytics("mockInterview_backPress_app", "mockInterview_backPress_app->clicked")
                findNavController().navigate(R.id.idHomeFragment)
            }
            constraintPickFileBackGround.clickListener {
                ShowAdAfterPremium.getInstance().isDialogVisible = true
                openPicker.launch("application/*")
            }

            textViewChooseFile.clickListener {
                ShowAdAfterPremium.getInstance().isDialogVisible = true
                openPicker.launch("application/*")
            }

            // Copy and paste both act on the job description field through Helper's clipboard
            // functions; paste replaces the field's whole text.
            copyButton.clickListener {
                firebaseAnalytics("mockInterview_copyButton", "mockInterview_copyButton->clicked")
                Helper.copyTextToClipboard(requireActivity(), editTextJobDescription.text.toString())
            }
            addButton.clickListener {
                firebaseAnalytics("mockInterview_pasteButton", "mockInterview_pasteButton->clicked")
                val clipboardText = Helper.pasteTextFromClipboard(requireActivity())
                editTextJobDescription.setText(clipboardText)
            }
            // Checks run in a fixed order, and the first failure shows a toast and stops:
            // connectivity, uploaded CV, then quota, interviewer and the three text fields.
            // Counters are only read here and grow in the result observer, so a tap that fails a
            // check or a failed request uses up no scan.
            scanButton.clickListener {
                loge("Button clicked")
                if (!isInternetAvailable(requireContext())) {
                    toast(this@InterviewFragment, getString(R.string.no_internet))
                    return@clickListener
                }
                var jobDescription = editTextJobDescription.text?.toString()?.trim()
                var targetCompanyOrRole = editTextSelectYourCompany.text?.toString()?.trim()
                var yourGoals = editTextSelectYourGoals.text?.toString()?.trim()

                // Week of year from the device calendar, compared with the stored week to detect a
                // new week on the premium branch.
                val currentDate = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR)
                loge("currentDate: $currentDate")
                loge("lastClickOfMockInterview: $lastClickOfMockInterview")
                loge("lastClickOfMockInterview: $lastClickOfMockInterview")
                loge("clickCounterFreeMockInterview: $clickCounterFreeMockInterview")

                if (!cvUploaded) {
                    toast(this@InterviewFragment, getString(R.string.please_upload_cv))
                    return@clickListener
                } else if (PurchasePrefs(requireContext()).getBoolean("inApp")) {
                    // Example: stored week 12, now week 13, with a counter of 5. The counter is
                    // zeroed in memory and in preferences, the in-memory week becomes 13, and the
                    // limit check below passes. The new week reaches preferences only after a
                    // successful scan.
                    if (currentDate != lastClickOfMockInterview) {
                        clickCounterPremiumMockInterview = 0
                        getMyAppPreferences(this@InterviewFragment).edit(commit = true) {
                            putInt("clickCounterPremiumMockInterview", 0)
                        }
                        lastClickOfMockInterview = currentDate
                    }
                    // Premium users get five scans per week: counts 0 to 4 pass, and 5 or more
                    // stop here.
                    if (clickCounterPremiumMockInterview >= 5) {
                        toast(this@InterviewFragment, getString(R.string.youHaveCompletedPerWeekPremiumLimit))
                        return@clickListener
                    }
                    if (selectInterviewer != null) {
                        if (!jobDescription.isNullOrBlank() && !targetCompanyOrRole.isNullOrBlank() && !yourGoals.isNullOrBlank()) {
                            firebaseAnalytics("mockInterview_startMockTest", "mockInterview_startMockTest->clicked")
                            answerAssistantDialog?.show()
                        } else {
                            toast(this@InterviewFragment, getString(R.string.please_fill_all_fields))
                        }
                    } else {
                        toast(this@InterviewFragment, getString(R.string.select_interviewer))
                    }
                } else if (clickCounterFreeMockInterview <= 4) {
                    if (selectInterviewer != null) {
                        if (!jobDescription.isNullOrBlank() && !targetCompanyOrRole.isNullOrBlank() && !yourGoals.isNullOrBlank()) {
                            firebaseAnalytics("mockInterview_startMockTest", "mockInterview_startMockTest->clicked")
                            answerAssistantDialog?.show()
                        } else {
                            toast(this@InterviewFragment, getString(R.string.please_fill_all_fields))
                        }
                    } else {
                        toast(this@InterviewFragment, getString(R.string.select_interviewer))
                    }
                } else {
                    // With the quota used up, a toast explains the limit and the premium dialog is
                    // shown on the child fragment manager.
                    firebaseAnalytics("jalvoNia_searchButton_exceed", "jalvoNia_searchButton_exceed->clicked")
                    toast(this@InterviewFragment, getString(R.string.youHaveCompletedPerWeekFreeLimit))
                    val premiumDialog = PremiumDialogFragment()
                    premiumDialog.show(childFragmentManager, "PremiumDialog")

                }
            }

            // Each interviewer tap stores its index and gives only that image the selector
            // background, resetting the other three to the screen color.
            imageViewInterviewer1.clickListener {
                firebaseAnalytics("mockInterview_interviewer_one", "mockInterview_interviewer_one->clicked")
                selectInterviewer = 0
                imageViewInterviewer1.setBackgroundResource(R.drawable.ic_interviewer_selector)
                imageViewInterviewer2.setBackgroundResource(R.color.app_color_main_bg)
                imageViewInterviewer3.setBackgroundResource(R.color.app_color_main_bg)
                imageViewInterviewer4.setBackgroundResource(R.color.app_color_main_bg)
            }

            imageViewInterviewer2.clickListener {
                firebaseAnalytics("mockInterview_interviewer_two", "mockInterview_interviewer_two->clicked")
                selectInterviewer = 1
                imageViewInterviewer1.setBackgroundResource(R.color.app_color_main_bg)
                imageViewInterviewer2.setBackgroundResource(R.drawable.ic_interviewer_selector)
                imageViewInterviewer3.setBackgroundResource(R.color.app_color_main_bg)
                imageViewInterviewer4.setBackgroundResource(R.color.app_color_main_bg)
            }

            imageViewInterviewer3.clickListener {
                firebaseAnalytics("mockInterview_interviewer_three", "mockInterview_interviewer_three->clicked")
                selectInterviewer = 2
                imageViewInterviewer1.setBackgroundResource(R.color.app_color_main_bg)
                imageViewInterviewer2.setBackgroundResource(R.color.app_color_main_bg)
                imageViewInterviewer3.setBackgroundResource(R.drawable.ic_interviewer_selector)
                imageViewInterviewer4.setBackgroundResource(R.color.app_color_main_bg)
            }

            imageViewInterviewer4.clickListener {
                firebaseAnalytics("mockInterview_interviewer_four", "mockInterview_interviewer_four->clicked")
                selectInterviewer = 3
                imageViewInterviewer1.setBackgroundResource(R.color.app_color_main_bg)
                imageViewInterviewer2.setBackgroundResource(R.color.app_color_main_bg)
                imageViewInterviewer3.setBackgroundResource(R.color.app_color_main_bg)
                imageViewInterviewer4.setBackgroundResource(R.drawable.ic_interviewer_selector)
            }

            // Observed with the view's lifecycle owner, so results stop arriving once this view is
            // destroyed.
            interviewModel.interviewCvScanResult.observe(viewLifecycleOwner) {
                it.onSuccess {
                    firebaseAnalytics("mockInterview_apiResponse_success", "mockInterview_apiResponse_success")
                    if (PurchasePrefs(requireContext()).getBoolean("inApp")) {
                        // The stored count is written as the field plus one, but the field itself
                        // is not changed here; onViewCreated reads the new value back next time.
                        // Example: a field of 2 stores 3.
                        getMyAppPreferences(this@InterviewFragment).edit(commit = true) {
                            putInt("clickCounterPremiumMockInterview", clickCounterPremiumMockInterview + 1)
                        }
                        // A field of 0 marks the first scan since the week reset or since first
                        // run, so only then is the in-memory week written out as the stored week.
                        if (clickCounterPremiumMockInterview == 0) {
                            getMyAppPreferences(this@InterviewFragment).edit(commit = true) {
                                putInt("lastClickOfMockInterview", lastClickOfMockInterview)
                            }
                        }
                        loge("clickCounterPremiumMockInterview on success: ${clickCounterPremiumMockInterview + 1}")
                    } else {
                        getMyAppPreferences(this@InterviewFragment).edit(commit = true) {
                            putInt("clickCounterFreeMockInterview", clickCounterFreeMockInterview + 1)
                        }
                        loge("clickCounterFreeMockInterview on success: ${clickCounterFreeMockInterview + 1}")
                    }
                    // The dialogs close before navigating so they are not left over the chat
                    // screen.
                    dismissProcessingDialog()
                    sessionId = it.session_id
                    question = it.question
                    answer = it.answer
                    // The chat screen receives the session id, question, answer, the withAnswer
                    // choice, the company or role text as its title and, when set, the interviewer
                    // index.
                    val bundle = Bundle().apply {
                        putString("session_id", sessionId)
                        putString("question", question)
                        putString("answer", answer)
                        putBoolean("withAnswer", withAnswer)
                        putString("titleText", binding?.editTextSelectYourCompany?.text.toString())
                        selectInterviewer?.let { putInt("selectInterviewer", it) }
                    }
                    findNavController().navigate(R.id.idInterviewChattingFragment, bundle)
                    logD("Success in class")
                }
                // On failure only the dialogs close. Counters are untouched, and the user stays on
                // this screen with the inputs intact.
                it.onFailure {
                    firebaseAnalytics("mockInterview_apiResponse_failed", "mockInterview_apiResponse_failed")
                    dismissProcessingDialog()
                }
            }
        }
    }


    /**
     * Registered as a property initializer, so the launcher exists before the fragment starts, as
     * the Activity Result API requires.
     */
    private val openPicker =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) {
                // A valid URI is copied into the app cache, and that copy, not the URI, is what
                // gets uploaded. The label shows the file's display name.
                if (isFileValid(requireContext(), uri)) {
                    val fileAI = copyFileToCache(requireContext(), uri)
                    logD("File Path display AI resume Name: $fileAI \n File Name: ${getDisplayName()}")
                    binding?.apply {
                        textViewDrag.text = getDisplayName()
                        // The cache copy is rebuilt as a File from its string form. cvUploaded is
                        // set only if that path exists; otherwise the previous value stays.
                        val fileTest = File(fileAI.toString())
                        file = fileTest
                        if (file?.exists() == true) {
                            cvUploaded = true
                            logD("File exists")
                        } else {
                            loge("File not exists")
                        }

                    }
                } else {
                    // An invalid file returns early, leaving the previous selection and cvUploaded
                    // as they were.
                    toast(this, getString(R.string.select_valid_a_file))
                    return@registerForActivityResult
                }
            } else {
                // Handle no selection
                binding?.apply {
                    // Cancelling the picker restores the default prompt and clears cvUploaded,
                    // which blocks scanning even though the file field keeps its earlier value.
                    textViewDrag.text = getString(R.string.from_your_phone)
                }
                cvUploaded = false
                toast(this, getString(R.string.did_not_select_a_file))
                loge("You did not pick a valid file")
            }

            // Two seconds after a result is handled, the visibility flag raised before launching
            // the picker is cleared.
            TimerClass.timerFun(2000, {}, { ShowAdAfterPremium.getInstance().isDialogVisible = false })
        }

    private fun dismissProcessingDialog() {
        // Each dialog is dismissed only if it is showing, so repeated calls, or calls before the
        // dialogs exist, do nothing.
        processingDialog?.takeIf { it.isShowing }?.dismiss()
        answerAssistantDialog?.takeIf { it.isShowing }?.dismiss()
    }

    // Ensure to manage the lifecycle of the processingDialog
    override fun onDestroyView() {
        // Closing the dialogs here keeps them from outliving the view, and the picker's pending
        // timer is dismissed with them.
        super.onDestroyView()
        dismissProcessingDialog()
        TimerClass.dismissTimer()
    }

    override fun onResume() {
        // Status bar styling is reapplied on every resume. The nullable cast yields null only when
        // there is no activity, and then nothing is changed.
        super.onResume()
        (activity as MainActivity?)?.setStatusBarIconsDark(true)
        (activity as MainActivity?)?.setStatusBarColor(ContextCompat.getColor(requireActivity(), R.color.app_color))
    }
}
