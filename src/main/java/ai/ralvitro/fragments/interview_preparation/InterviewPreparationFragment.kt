/*
 * Collects a CV file, a job title, a job description and an experience level, then asks
 * ApiViewModel to generate interview-preparation results, counting successful generations against
 * a quota kept in the app preferences. The file picker copies the chosen document to the cache and
 * sets file and cvUploaded, and the scan button checks both before anything is sent. The scan
 * button also checks connectivity, the premium flag from PurchasePrefs and the weekly or free
 * counters, then shows the processing dialog and calls interviewPreparation. The observer
 * registered in onViewCreated receives the Result. On success it stores the incremented counter
 * and navigates to the result screen with the response, and on either outcome it closes the
 * dialog.
 */
package ai.ralvitro.fragments.interview_preparation

import ai.ralvitro.adapter.CustomArrayAdapter1
import ai.ralvitro.ads.Ads
import ai.ralvitro.ads.showNativeAdsThirdVideo
import ai.ralvitro.ads.billing.PurchasePrefs
import ai.ralvitro.api_mvvm.ApiViewModel
import ai.ralvitro.api_mvvm.MyDataClassForInterview
import ai.ralvitro.dialog.PremiumDialogFragment
import ai.ralvitro.dialog.ProcessingDialog
import ai.ralvitro.extensions.clickListener
import ai.ralvitro.extensions.getMyAppPreferences
import ai.ralvitro.extensions.isInternetAvailable
import ai.ralvitro.extensions.loge
import ai.ralvitro.extensions.logD
import ai.ralvitro.extensions.toast
import ai.ralvitro.fragments.BaseFragment
import ai.ralvitro.helper.Helper
import ai.ralvitro.helper.copyFileToCache
import ai.ralvitro.helper.firebaseAnalytics
import ai.ralvitro.helper.displayName
import ai.ralvitro.helper.isFileValid
import ai.jalvonia.R
import ai.jalvonia.databinding.FragmentInterviewPreparationBinding

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.AdapterView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.edit
import androidx.navigation.fragment.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.io.File
import java.util.Calendar

class InterviewPreparationFragment :
    BaseFragment<FragmentInterviewPreparationBinding>(FragmentInterviewPreparationBinding::inflate) {
    /**
     * Successful generations for a non-premium user, loaded from preferences and written back
     * under the same key name.
     */
    private var clickCounterFreeInterviewPrep = 0
    /**
     * Successful generations in the current week for a premium user; it is reset to 0 on the first
     * scan tap of a new week.
     */
    private var clickCounterPremiumInterviewPrep = 0
    /**
     * Set to true only by the picker once a copied file exists; the scan button refuses to proceed
     * while it is false.
     */
    private var cvUploaded: Boolean = false
    /**
     * Cached copy of the chosen CV that is passed to the view model; each valid pick replaces it.
     */
    var file: File? = null
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var lastKeyboardState: Boolean = false
    private var processingDialog: ProcessingDialog? = null


    private val interviewPreparationModel: ApiViewModel by viewModel()
    /**
     * Labels for the experience spinner; the selected position indexes this array directly, so the
     * adapter must be built from the same array.
     */
    var jobExperienceArray = arrayOf("Beginner", "Intermediate", "Advanced", "Expert")

    /**
     * Matches the first array entry, so a request has a level even before the spinner reports a
     * selection.
     */
    var jobExperience = "Beginner"
    /**
     * Week of year of the current premium period. onViewCreated replaces this value with the
     * stored one, whose default 0 never equals a real week (1 to 53), so the first premium tap
     * always triggers the reset below.
     */
    private var lastClickOfInterviewPrep = Calendar.getInstance()[Calendar.WEEK_OF_YEAR]
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back navigates explicitly to the home destination instead of popping the back stack.
        backPress {
            loge("InterviewPreparationFragment Optimizer backPress")
            findNavController().navigate(R.id.idHomeFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics("interviewPreparation_opened", "interviewPreparation_opened")
        // The counters and the stored week are reloaded on every view creation, so the in-memory
        // values start from what the last success wrote.
        clickCounterFreeInterviewPrep =
            getMyAppPreferences().getInt("clickCounterFreeInterviewPrep", 0)
        lastClickOfInterviewPrep = getMyAppPreferences().getInt("lastClickOfInterviewPrep", 0)
        clickCounterPremiumInterviewPrep =
            getMyAppPreferences().getInt("clickCounterPremiumInterviewPrep", 0)
        loge("clickCounterFreeInterviewPrep: $clickCounterFreeInterviewPrep")
        loge("lastClickOfInterviewPrep: $lastClickOfInterviewPrep")
        loge("clickCounterPremiumInterviewPrep: $clickCounterPremiumInterviewPrep")
        // Created once per view with an empty callback; it is shown before each request and closed
        // through dismissProcessingDialog.
        processingDialog = ProcessingDialog(requireActivity()) {

        }

        binding?.let { binding ->
            isFragmentVisible {
                //admob
                showNativeAdsThirdVideo(
                    requireActivity(),
                    binding.adsFrame,
                    binding.adsText,
                    Ads.val_ad_native_mock_interview,
                    getString(R.string.ad_native_mock_interview),
                    R.layout.native_ads_video_medium
                )
            }

            // This label and the background container open the same picker, filtered to
            // application MIME types such as PDF documents.
            binding.textViewChooseFile.clickListener {
                openPicker.launch("application/*")
            }
            val adapter = CustomArrayAdapter1(requireContext(), jobExperienceArray)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spinnerExperience.adapter = adapter

            binding.spinnerExperience.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        firebaseAnalytics(
                            "interviewPreparation_selectExperience",
                            "interviewPreparation_selectExperience->clicked"
                        )
                        // position comes from the adapter built on jobExperienceArray, so it
                        // indexes that array directly.
                        jobExperience = jobExperienceArray[position]
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }

            binding.constraintPickFileBackGround.clickListener {
                openPicker.launch("application/*")
            }

            // The checks run in a fixed order: connectivity, CV presence, quota, then non-blank
            // fields. A user over the limit therefore sees the limit message even when the fields
            // are empty.
            binding.scanButton.clickListener {
                if (!requireContext().isInternetAvailable()) {

                    // Connectivity is checked first, so nothing else happens and no counter
                    // changes while offline.
                    toast(getString(R.string.no_internet))
                    return@clickListener
                }
                val jobTitle = binding.editTextJobTitle.text?.toString()?.trim()
                if (!cvUploaded) {
                    toast("Please upload CV")
                    return@clickListener
                }
                val jobDesc = binding.editTextJobDescription.text?.toString()?.trim()

                val currentDate = Calendar.getInstance()[Calendar.WEEK_OF_YEAR]
                loge("currentDate: $currentDate")
                loge("lastClickOfInterviewPrep: $lastClickOfInterviewPrep")
                loge("lastClickOfInterviewPrep: $lastClickOfInterviewPrep")
                loge("clickCounterFreeInterviewPrep: $clickCounterFreeInterviewPrep")
                // Premium users get a weekly quota of 5; the premium flag is read fresh from
                // PurchasePrefs on every tap.
                if (PurchasePrefs(requireContext()).getBoolean("inApp")) {
                    // a new week resets the premium counter
                    if (currentDate != lastClickOfInterviewPrep) {
                        // Example: stored week 10 and a tap in week 11 set the counter to 0 in
                        // memory and in preferences and set lastClickOfInterviewPrep to 11. The
                        // success handler persists that week while the counter is still 0. Any
                        // change of week number resets the counter, including the wrap to week 1.
                        clickCounterPremiumInterviewPrep = 0
                        getMyAppPreferences().edit(commit = true) { putInt("clickCounterPremiumInterviewPrep", 0) }
                        lastClickOfInterviewPrep = currentDate
                    }
                    // check if user has generated 5 interviews this week
                    if (clickCounterPremiumInterviewPrep >= 5) {
                        // Reached when the counter is 5 or more; counts 0 to 4 fall through, so
                        // five successes fit in one week.
                        toast(getString(R.string.youHaveCompletedPerWeekPremiumLimit))
                    } else {
                        if (jobDesc.isNullOrBlank() || jobTitle.isNullOrBlank()) {
                            toast("Please fill all fields")
                        } else {
                            firebaseAnalytics(
                                "interviewPreparation_generatePractice",
                                "interviewPreparation_generatePractice->clicked"
                            )
                            // The dialog stays up until the observer dismisses it on success or on
                            // failure.
                            processingDialog?.show()
                            // generating the interview questions
                            file?.let { it1 ->
                                interviewPreparationModel.interviewPreparation(
                                    it1,
                                    jobDesc,
                                    jobTitle,
                                    jobExperience
                                )

                            }
                        }
                    }
                } else {
                    // Free users pass while the stored count is 0, 1 or 2, so the fourth tap after
                    // three successes lands in the else branch; this branch does not compare
                    // weeks.
                    if (clickCounterFreeInterviewPrep <= 2) {
                        if (jobDesc.isNullOrBlank() || jobTitle.isNullOrBlank()) {
                            toast("Please fill all fields")
                        } else {
                            firebaseAnalytics(
                                "interviewPreparation_generatePractice",
                                "interviewPreparation_generatePractice->clicked"
                            )
                            // Same request as in the premium branch; counters change only later,
                            // in the observer.
                            processingDialog?.show()
                            // generating the interview questions
                            file?.let { it1 ->
                                interviewPreparationModel.interviewPreparation(
                                    it1,
                                    jobDesc,
                                    jobTitle,
                                    jobExperience
                                )

                            }

                        }
                    } else {
                        // Over the limit, the premium dialog is shown and the app also navigates
                        // to the premium screen.
                        toast(getString(R.string.youHaveCompletedPerWeekFreeLimit))
                        firebaseAnalytics(
                            "interviewPreparation_limit_exceed",
                            "interviewPreparation_limit_exceed->clicked"
                        )
                        PremiumDialogFragment().show(childFragmentManager, "PremiumDialog")
                        findNavController().navigate(R.id.idPremiumFragment)
                    }
                }
            }
            // Copies the job description field, not the title, to the clipboard.
            binding.copyButton.clickListener {
                firebaseAnalytics(
                    "interviewPreparation_copyButton",
                    "interviewPreparation_copyButton->clicked"
                )
                Helper.copyTextToClipboard(
                    requireActivity(),
                    binding.editTextJobDescription.text.toString()
                )
            }
            binding.addButton.clickListener {
                firebaseAnalytics(
                    "interviewPreparation_pasteButton",
                    "interviewPreparation_pasteButton->clicked"
                )
                // Replaces the whole job description with the clipboard text rather than inserting
                // it at the cursor.
                binding.editTextJobDescription.setText(
                    Helper.pasteTextFromClipboard(
                        requireActivity()
                    )
                )
            }
            binding.backPress.clickListener {
                firebaseAnalytics(
                    "interviewPreparation_backPress_app",
                    "interviewPreparation_backPress_app->clicked"
                )
                findNavController().navigate(R.id.idHomeFragment)
            }


        }

        // Observed with viewLifecycleOwner, so the observer is removed together with the view.
        // Only successful results change counters, so a failed request uses up no quota.
        interviewPreparationModel.interviewPreparation.observe(viewLifecycleOwner) { result ->

            result.fold(
                onSuccess = {
                    firebaseAnalytics(
                        "interviewPreparation_apiResponse_success",
                        "interviewPreparation_apiResponse_success"
                    )
                    if (PurchasePrefs(requireContext()).getBoolean("inApp")) {
                        // Writes the in-memory count plus one; the field itself is not changed
                        // here and catches up only when onViewCreated reloads it.
                        getMyAppPreferences().edit(commit = true) {
                            putInt(
                                "clickCounterPremiumInterviewPrep",
                                clickCounterPremiumInterviewPrep + 1
                            )
                        }
                        // A count of 0 means this is the first success of the week or the first
                        // after a reset. The week computed on the scan tap is stored now, and
                        // later successes in the same week leave it as is.
                        if (clickCounterPremiumInterviewPrep == 0) {
                            getMyAppPreferences().edit(commit = true) {
                                putInt(
                                    "lastClickOfInterviewPrep",
                                    lastClickOfInterviewPrep
                                )
                            }
                        }
                        loge("clickCounterPremiumInterviewPrep on success: ${clickCounterPremiumInterviewPrep + 1}")
                    } else {
                        // Same pattern for free users: the stored value is the in-memory count
                        // plus one.
                        getMyAppPreferences().edit(commit = true) {
                            putInt(
                                "clickCounterFreeInterviewPrep",
                                clickCounterFreeInterviewPrep + 1
                            )
                        }
                        loge("clickCounterFreeInterviewPrep on success: ${clickCounterFreeInterviewPrep + 1}")
                    }

                    logD("Success in class")

                    val bundle = Bundle() // Create a Bundle object

                    bundle.putString("jobExperience", jobExperience)
                    bundle.putString("jobTitle", binding?.editTextJobTitle?.text.toString())

                    bundle.putParcelable("interviewPrepResponse", it)
                    findNavController().navigate(
                        R.id.idInterviewPreparationResultFragment,
                        bundle
                    )
                    dismissProcessingDialog()
                },
                onFailure = {

                    logD("onFailure in class")
                    firebaseAnalytics(
                        "interviewPreparation_apiResponse_failed",
                        "interviewPreparation_apiResponse_failed"
                    )
                    dismissProcessingDialog()
                }
            )
        }


    }

    /**
     * Checks isShowing first, so a result that arrives after the dialog has closed does nothing.
     */
    private fun dismissProcessingDialog() {
        if (processingDialog?.isShowing == true) {
            processingDialog?.dismiss()
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, as the Activity Result API requires before the fragment starts. A null uri
     * means the user left the picker without choosing.
     */
    private val openPicker =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) {
                // An invalid choice returns early and leaves the earlier file and cvUploaded
                // untouched.
                if (!requireContext().isFileValid(uri)) {
                    toast("You did not select valid a file")
                    return@registerForActivityResult
                }
                // The document is copied into the app cache so it can be sent as a plain File; the
                // returned path is turned into a File below.
                val filePathForAiResume = requireContext().copyFileToCache(uri)
                logD("File Path display AI resume Name: $filePathForAiResume \n File Name: $displayName")
                binding?.let { binding ->
                    binding.textViewDrag.text = displayName
                    file = File(filePathForAiResume.toString())
                    // cvUploaded becomes true only when the copy exists on disk; otherwise it
                    // keeps its previous value.
                    if (file!!.exists()) {
                        cvUploaded = true
                        logD("File exists")
                    } else {
                        loge("File not exists")
                    }
                }

            } else {
                // Cancelling clears the label and the upload state, so the scan button asks for a
                // CV again.
                binding?.textViewDrag?.text = "Upload a file from your phone"
                cvUploaded = false
                toast("You did not select file")

                loge("You did not pick a valid file")
            }
        }


    override fun onDestroyView() {
        super.onDestroyView()
        // Remove the listener to avoid memory leaks
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
    }
}
