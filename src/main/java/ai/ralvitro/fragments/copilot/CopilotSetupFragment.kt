/*
 * Collects a job title, a job description, an answer style and a CV document, uploads the CV, then
 * opens speech capture with all of them in one Bundle. The file picker copies the chosen document
 * into cache and sets `file` and `cvUploaded`, which the scan button checks. Scan then checks the
 * connection, the fields, the CV and a daily limit of three, and after the permission callback it
 * calls `uploadFile`. The `uploadFileResult` observer finishes the run: it adds the resume text,
 * saves the daily counter and navigates. `ShowAdAfterPremium.dialogVisible` is raised before each
 * picker launch and lowered by a two-second timer after the result.
 */
package ai.ralvitro.fragments.copilot

import ai.ralvitro.activity.MainActivity
import ai.ralvitro.ads.ShowAdAfterPremium
import ai.ralvitro.ads.billing.PurchasePrefs
import ai.ralvitro.helper.firebaseAnalytics
import ai.ralvitro.api_mvvm.ApiViewModel
import ai.ralvitro.dialog.PremiumDialogFragment
import ai.ralvitro.dialog.ProcessingDialog
import ai.ralvitro.extensions.checkAudioPermission
import ai.ralvitro.extensions.clickListener
import ai.ralvitro.extensions.getMyAppPreferences
import ai.ralvitro.extensions.isInternetAvailable
import ai.ralvitro.extensions.loge
import ai.ralvitro.extensions.logD
import ai.ralvitro.extensions.setData
import ai.ralvitro.extensions.toast
import ai.ralvitro.fragments.BaseFragment
import ai.ralvitro.helper.Helper
import ai.ralvitro.helper.TimerClass
import ai.ralvitro.helper.copyFileToCache
import ai.ralvitro.helper.getDisplayName
import ai.ralvitro.helper.isFileValid
import ai.jalvonia.R
import ai.jalvonia.databinding.FragmentCopilotSetupBinding
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import java.io.File
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel

class CopilotSetupFragment :
    BaseFragment<FragmentCopilotSetupBinding>(FragmentCopilotSetupBinding::inflate) {

    /**
     * Koin ViewModel for this fragment; its `uploadFileResult` LiveData is observed below and
     * receives the outcome of `uploadFile`.
     */
    private val copilotApiViewModel by viewModel<ApiViewModel>()
    /**
     * Becomes true only when a picked file has been copied to cache and exists, and false when the
     * picker is cancelled; an invalid pick leaves it as it was.
     */
    private var cvUploaded = false
    var file: File? = null // for upload scan

    private var processingDialog: ProcessingDialog? = null
    /**
     * One Bundle reused across scans: each scan overwrites jobTitle, jobDescription and choice,
     * success adds resumeText, and it becomes the navigation arguments.
     */
    private var bundle = Bundle()
    /**
     * Starts at "concise", which matches `allText`; `pastText` switches it to "default".
     */
    private var choice = "concise"

    /**
     * Count of successful scans on the day stored in `lastClickOfCopilot`; both values are
     * reloaded from preferences when the view is created.
     */
    private var clickCount = 0
    private var lastClickOfCopilot =
        Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        backPress {
            findNavController().navigate(R.id.idHomeFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the `premiumFirstTime` preference to true on every view creation.
        firebaseAnalytics("copilot_setup_opened", "copilot_setup_opened->Opened")
        getMyAppPreferences().setData("premiumFirstTime", true)
        activity?.let { currentActivity ->
            isFragmentVisible {
                // Built once per view with an empty callback; it is shown before an upload and
                // dismissed on either result.
                this.processingDialog = ProcessingDialog(requireActivity()) {}
                clickCount =
                    getMyAppPreferences().getInt("clickCountCopilot", 0)
                // Defaults to 0 when nothing is stored yet, so the first scan always counts as a
                // new day.
                lastClickOfCopilot =
                    getMyAppPreferences().getInt("lastClickOfCopilot", 0)
                binding?.apply {
                    // Set click listeners for text options
                    allText.clickListener {
                        updateButtonUI(allText)  // Update UI for selected button
                        choice = "concise"
                        typeTextView.text = requireContext().getString(R.string.brief_bullet_point)
                    }
                    pastText.clickListener {
                        updateButtonUI(pastText)  // Update UI for selected button
                        choice = "default"
                        typeTextView.text = requireContext().getString(R.string.balanced_information)

                    }

                    constraintPickFileBackGround.clickListener {
                        ShowAdAfterPremium.instance.dialogVisible = true
                        openPicker.launch("application/*")
                    }

                    textViewChooseFile.clickListener {
                        ShowAdAfterPremium.instance.dialogVisible = true
                        openPicker.launch("application/*")
                    }

                    addButton.clickListener {
                        // Replaces the description with the clipboard text instead of appending to
                        // it.
                        editTextJobDescription.setText(Helper.pasteTextFromClipboard(currentActivity))

                    }
                    copyButton.clickListener {
                        val textToCopy = editTextJobDescription.text.toString()
                        Helper.copyTextToClipboard(currentActivity, textToCopy)
                    }

                    backPress.clickListener {
                        findNavController().navigate(R.id.idHomeFragment)
                    }
                    scanButton.clickListener {
                        // The checks run in order: connection, both fields, CV, day rollover,
                        // daily limit, then permission; any failure shows a toast and stops.
                        if (!currentActivity.isInternetAvailable()) {
                            toast(getString(R.string.no_internet))
                            return@clickListener
                        }
                        val jobTitle = editTextJobTitle.text.toString().trim()
                        val jobDescription = editTextJobDescription.text.toString().trim()

                        if (jobTitle.isEmpty() || jobDescription.isEmpty()) {
                            toast(getString(R.string.fields_are_required_to_be_filled))
                            return@clickListener
                        }

                        if (!cvUploaded) {
                            toast(getString(R.string.please_upload_your_cv))
                            return@clickListener
                        }
                        val currentDate =
                            Calendar.getInstance().get(Calendar.DAY_OF_YEAR)

                        loge("currentDate: $currentDate")
                        loge("lastClickOfCopilot: $lastClickOfCopilot")
                        loge("clickCount: $clickCount")

                        // Example: stored day 45 and today 46 resets the counter to 0 in memory
                        // and in preferences. The new day is saved only after a successful upload.
                        if (currentDate != lastClickOfCopilot) {
                            clickCount = 0
                            getMyAppPreferences().setData("clickCountCopilot", 0)
                            lastClickOfCopilot = currentDate
                        }

                        // The counter only rises after a successful upload, so failed uploads do
                        // not use up the limit. At 3, the premium dialog and the limit toast
                        // appear and no upload runs.
                        if (clickCount >= 3) {
                            val dialog = PremiumDialogFragment {}
                            dialog.show(childFragmentManager, "PremiumFragment")

                            toast(getString(R.string.youHaveCompletedPerDayLimit))
                            return@clickListener
                        }

                        // The upload runs only when the callback reports the permission as
                        // granted; the code shown does nothing when it is refused.
                        checkAudioPermission(requireActivity()) { isPermissionGranted ->
                            if (isPermissionGranted) {
                                // Check if ads are disabled
                                if (PurchasePrefs(requireContext()).getBoolean("inApp")) {
                                    // Perform the API call immediately
                                    if (jobTitle.isNotEmpty() && jobDescription.isNotEmpty() && cvUploaded) {
                                        // The purchase flag leads to the same steps in both
                                        // branches; the values are stored under keys that the
                                        // speech capture screen reads from its arguments.
                                        bundle.putString("jobTitle", jobTitle)
                                        bundle.putString("jobDescription", jobDescription)
                                        bundle.putString("choice", choice)

                                        // When `file` is null, no dialog is shown and no upload
                                        // happens.
                                        file?.let {
                                            processingDialog?.show()
                                            copilotApiViewModel.uploadFile(it)
                                        }
                                    } else if (jobTitle.isEmpty() || jobDescription.isEmpty()) {
                                        toast(getString(R.string.fields_are_required_to_be_filled))
                                    } else if (!cvUploaded) {
                                        toast(getString(R.string.please_upload_your_cv))
                                    }
                                } else { // Perform the API call immediately
                                    if (jobTitle.isNotEmpty() && jobDescription.isNotEmpty() && cvUploaded) {


                                        bundle.putString("jobTitle", jobTitle)
                                        bundle.putString("jobDescription", jobDescription)
                                        bundle.putString("choice", choice)

                                        file?.let {
                                            processingDialog?.show()
                                            copilotApiViewModel.uploadFile(it)
                                        }
                                    } else if (jobTitle.isEmpty() || jobDescription.isEmpty()) {
                                        toast(getString(R.string.fields_are_required_to_be_filled))
                                    } else if (!cvUploaded) {
                                        toast(getString(R.string.please_upload_your_cv))
                                    }
                                }

                            }
                        }
                    }
                    // Registered with `viewLifecycleOwner`, so the observer is removed with the
                    // view and registered again when the view is recreated.
                    copilotApiViewModel.uploadFileResult.observe(viewLifecycleOwner) { result ->
                        result.onSuccess { resume ->
                            processingDialog?.dismiss()
                            // The success value of the upload result is passed on as resumeText,
                            // next to the job fields stored at scan time.
                            bundle.putString("resumeText", resume)
                            firebaseAnalytics(
                                "copilot_setup_response_success",
                                "copilot_setup_response_success->Go"
                            )


                            // Store the incremented click count in shared preferences
                            getMyAppPreferences().setData("clickCountCopilot", clickCount + 1)
                            // Saving the day makes the next scan's date comparison treat today's
                            // count as current instead of resetting it.
                            getMyAppPreferences().setData("lastClickOfCopilot", lastClickOfCopilot)
                            findNavController()
                                .navigate(R.id.idSpeechCaptureFragment, bundle)
                        }.onFailure { error ->
                            processingDialog?.dismiss()
                            // A failure only closes the dialog and logs the message; the user gets
                            // no toast, and the daily count stays the same.
                            loge("CopilotApiResponse: onError->${error.message}")
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity?)?.setStatusBarIconsDark(true)
        (activity as MainActivity?)?.setStatusBarColor(
            ContextCompat.getColor(
                requireActivity(), R.color.app_color
            )
        )
    }

    /**
     * Gives the selected option the highlighted background with white text and gives every other
     * option in the list the plain background with black text.
     */
    private fun updateButtonUI(selectedButton: TextView) {
        binding?.apply {

            val buttons = listOf(allText, pastText) // Add more if needed

            for (button in buttons) {
                if (button == selectedButton) {
                    button.setBackgroundResource(R.drawable.shape_upcoming_background)
                    button.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                } else {
                    button.setBackgroundResource(R.drawable.shape_past_background)
                    button.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels a pending picker timer so its finish callback does not run after the view is
        // gone.
        TimerClass.dismissTimer()
    }

    /**
     * Declared as a property initializer, so the launcher is registered while the fragment is
     * being constructed, before it starts, as the Activity Result API requires.
     */
    private val openPicker: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { pick ->
            if (pick == null) {
                // Cancelling resets the label and clears `cvUploaded`; the old `file` stays but
                // cannot be uploaded because the scan checks the flag first.
                binding?.textViewDrag?.text = this.getString(R.string.from_your_phone)
                cvUploaded = false
                toast(getString(R.string.did_not_select_a_file))
                loge("You did not pick a valid file")

            } else {
                // An invalid file shows a toast and returns before the timer is set, so
                // `dialogVisible` stays true in that case.
                if (isFileValid(requireContext(), pick)) {
                    // The returned cache path is turned into a File below; the label shows
                    // `getDisplayName()` rather than this path.
                    val pathDisplay = copyFileToCache( requireContext(),pick)
                    logD("File Path display AI resume Name: $pathDisplay \n File Name: ${getDisplayName()}")
                    binding?.let {
                        it.textViewDrag.text = getDisplayName()
                        file = File(pathDisplay.toString())
                        // `cvUploaded` is set only when the cached copy exists; if it does not,
                        // the flag keeps its earlier value.
                        if (file?.exists() == true) {
                            cvUploaded = true
                            logD("File exists")
                        } else {
                            loge("File not exists")
                        }
                    }

                } else {
                    toast(getString(R.string.select_valid_a_file))
                    return@registerForActivityResult
                }
            }
            // Two seconds after a cancelled or valid pick, `dialogVisible` is cleared again.
            TimerClass.timerFun(
                durationMillis = 2000,
                onTick = {},
                onFinish = {
                    ShowAdAfterPremium.instance.dialogVisible = false
                }
            )
        }


}
