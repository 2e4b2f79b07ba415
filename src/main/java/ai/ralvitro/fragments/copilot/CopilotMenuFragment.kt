/*
 * Collects a job title, a job description, a summary style and a CV file picked from the device,
 * then uploads the file through ApiViewModel and opens the speech capture screen with those inputs
 * and the returned text. The picker callback sets file and cvUploaded. The scan button checks
 * internet, the fields, the CV, a daily limit of three uploads kept in app preferences, and the
 * permission result, then calls uploadFile. The uploadFileResult observer updates the stored
 * counter and navigates. A global layout listener hides the bottom navigation while the keyboard
 * is open, and onDestroyView removes it.
 */
package ai.ralvitro.fragments.copilot

import ai.ralvitro.activity.MainActivity
import ai.ralvitro.ads.Ads
import ai.ralvitro.ads.ShowAdAfterPremium
import ai.ralvitro.ads.billing.PurchasePrefs
import ai.ralvitro.helper.firebaseAnalytics
import ai.ralvitro.ads.loadFullScreenAds
import ai.ralvitro.api_mvvm.ApiViewModel
import ai.ralvitro.dialog.PremiumDialogFragment
import ai.ralvitro.dialog.ProcessingDialog
import ai.ralvitro.extensions.checkAudioPermission
import ai.ralvitro.extensions.clickListener
import ai.ralvitro.extensions.getMyAppPreferences
import ai.ralvitro.extensions.isInternetAvailable
import ai.ralvitro.extensions.logD
import ai.ralvitro.extensions.loge
import ai.ralvitro.extensions.toast
import ai.ralvitro.fragments.BaseFragment
import ai.ralvitro.helper.Helper
import ai.ralvitro.helper.TimerClass
import ai.ralvitro.helper.copyFileToCache
import ai.ralvitro.helper.getDisplayName
import ai.ralvitro.helper.isFileValid
import ai.ralvitro.resume_builder.utils.isKeyboardVisible
import ai.jalvonia.R
import ai.jalvonia.databinding.FragmentCopilotMenuBinding
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.navigation.fragment.findNavController
import java.io.File
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel

class CopilotMenuFragment : BaseFragment<FragmentCopilotMenuBinding>(FragmentCopilotMenuBinding::inflate) {

    /**
     * Set to true only after a picked file is copied to cache and the copy exists on disk; the
     * scan button refuses to upload while it is false.
     */
    private var cvUploaded: Boolean = false
    var file: File? = null
    private var bundle: Bundle = Bundle()
    private var processingDialog: ProcessingDialog? = null
    /**
     * Sent as "choice" in the navigation bundle; "concise" matches allText, and pastText switches
     * it to "default".
     */
    private var choice: String = "concise"

    private var clickCount: Int = 0
    private val copilotApiViewModel: ApiViewModel by viewModel()
    /**
     * Starts as today's day of year but is replaced in onViewCreated by the stored
     * "lastClickOfCopilot", which defaults to 0.
     */
    private var lastClickOfCopilot: Int = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)

    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var lastKeyboardState: Boolean = false

    private val openPicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            if (isFileValid(requireContext(), uri)) {
                // The picked URI is copied into the cache so the upload works on a real File
                // rather than the content URI.
                val filePath = copyFileToCache(requireContext(), uri)
                logD("File Path display AI resume Name: $filePath \n File Name: ${getDisplayName()}")
                val binding = binding
                if (binding != null) {
                    binding.textViewDrag.text = getDisplayName()
                    file = File(filePath.toString())
                    if (file!!.exists()) {
                        cvUploaded = true
                        logD("File exists")
                    } else {
                        loge("File not exists")
                    }
                }
            } else {
                toast(this, getString(R.string.select_valid_a_file))
                // This early return also skips the timer below, so the ad-dialog flag set before
                // launching the picker stays true for an invalid file.
                return@registerForActivityResult
            }
        } else {
            binding?.textViewDrag?.text = getString(R.string.from_your_phone)
            cvUploaded = false
            toast(this, getString(R.string.did_not_select_a_file))
            loge("You did not pick a valid file")
        }
        // After 2 seconds this clears the flag set to true at launch, for both a picked file and a
        // cancelled pick.
        TimerClass.timerFun(2000L, {}, {
            ShowAdAfterPremium.getInstance().setDialogVisible(false)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Preloads the main interstitial when the fragment is created, before its view exists.
        loadFullScreenAds(requireActivity(), Ads.val_ad_interstitial_main, getString(R.string.ad_interstitial_main))
        // Back press always goes to the home destination instead of popping the back stack.
        backPress {
            findNavController().navigate(R.id.idHomeFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics("copilot_setup_menu_opened", "copilot_setup_menu_opened->Opened")
        // The activity is captured once for the clipboard helpers and the internet check; setup
        // stops if the fragment is detached.
        val activity = activity ?: return
        isFragmentVisible {
            processingDialog = ProcessingDialog(requireActivity()) {}

            // The daily counter and its day are reloaded from preferences each time the view is
            // created, so they survive leaving the screen.
            clickCount = getMyAppPreferences(this).getInt("clickCountCopilot", 0)
            lastClickOfCopilot = getMyAppPreferences(this).getInt("lastClickOfCopilot", 0)

            // Hide the bottom navigation while the soft keyboard is shown
            globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                val currentKeyboardState = binding?.root?.isKeyboardVisible() == true
                // The last known state is kept so show/hide runs only when visibility flips, not
                // on every layout pass.
                if (currentKeyboardState != lastKeyboardState) {
                    lastKeyboardState = currentKeyboardState
                    if (currentKeyboardState) {
                        (this@CopilotMenuFragment.activity as MainActivity?)?.hideBottomNavigation()
                    } else {
                        (this@CopilotMenuFragment.activity as MainActivity?)?.showBottomNavigation()
                    }
                }
            }

            view.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

            val binding = binding ?: return@isFragmentVisible

            // The two style buttons act as a single choice: updateButtonUI highlights the tapped
            // one and resets the other.
            binding.allText.clickListener {
                updateButtonUI(binding.allText)
                choice = "concise"
                binding.typeTextView.text = requireContext().getString(R.string.brief_bullet_point)
            }

            binding.pastText.clickListener {
                updateButtonUI(binding.pastText)
                choice = "default"
                binding.typeTextView.text = requireContext().getString(R.string.balanced_information)
            }

            binding.constraintPickFileBackGround.clickListener {
                ShowAdAfterPremium.getInstance().setDialogVisible(true)
                openPicker.launch("application/*")
            }

            binding.textViewChooseFile.clickListener {
                ShowAdAfterPremium.getInstance().setDialogVisible(true)
                openPicker.launch("application/*")
            }

            binding.addButton.clickListener {
                // Replaces the whole job description with the clipboard text rather than inserting
                // at the cursor.
                binding.editTextJobDescription.setText(Helper.pasteTextFromClipboard(activity))
            }

            binding.copyButton.clickListener {
                Helper.copyTextToClipboard(activity, binding.editTextJobDescription.text.toString())
            }

            binding.scanButton.clickListener {
                // Checks run in a fixed order (internet, fields, CV, daily limit, permission), and
                // the first failure shows a toast and stops.
                if (!isInternetAvailable(activity)) {
                    toast(this, getString(R.string.no_internet))
                    return@clickListener
                }
                val jobTitle: String = binding.editTextJobTitle.text.toString().trim()
                val jobDescription: String = binding.editTextJobDescription.text.toString().trim()

                if (jobTitle.isEmpty() || jobDescription.isEmpty()) {
                    toast(this, getString(R.string.fields_are_required_to_be_filled))
                    return@clickListener
                }
                if (!cvUploaded) {
                    toast(this, getString(R.string.please_upload_your_cv))
                    return@clickListener
                }

                // Only the day of year is compared. For example, stored day 45 and today 46 reset
                // the counter to 0 and set lastClickOfCopilot to 46, while the new day itself is
                // written only after a successful upload.
                val currentDate = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                loge("currentDate: $currentDate")
                loge("lastClickOfCopilot: $lastClickOfCopilot")
                loge("clickCount: $clickCount")

                // A new day resets the daily usage counter
                if (currentDate != lastClickOfCopilot) {
                    clickCount = 0
                    getMyAppPreferences(this).edit(commit = true) {
                        putInt("clickCountCopilot", 0)
                    }
                    lastClickOfCopilot = currentDate
                }

                // With three successful uploads stored for today, the premium dialog is shown
                // instead of uploading.
                if (clickCount >= 3) {
                    val bFragment = PremiumDialogFragment {}
                    bFragment.show(childFragmentManager, "PremiumFragment")
                    toast(this, getString(R.string.youHaveCompletedPerDayLimit))
                    return@clickListener
                }

                // When the permission result is false nothing further happens. When it is true,
                // the inputs are saved to the bundle and the file is uploaded, whatever the
                // "inApp" purchase flag holds.
                checkAudioPermission(requireActivity()) { result ->
                    if (result) {
                        if (!PurchasePrefs(requireContext()).getBoolean("inApp")) {
                            if (jobTitle.isNotEmpty() && jobDescription.isNotEmpty() && cvUploaded) {
                                bundle.putString("jobTitle", jobTitle)
                                bundle.putString("jobDescription", jobDescription)
                                bundle.putString("choice", choice)

                                if (file != null) {
                                    // The processing dialog stays up until the observer below gets
                                    // a success or a failure.
                                    processingDialog?.show()
                                    copilotApiViewModel.uploadFile(file!!)
                                }
                            } else if (jobTitle.isEmpty() || jobDescription.isEmpty()) {
                                toast(this, getString(R.string.fields_are_required_to_be_filled))
                            } else if (!cvUploaded) {
                                toast(this, getString(R.string.please_upload_your_cv))
                            }
                        } else {
                            if (jobTitle.isNotEmpty() && jobDescription.isNotEmpty() && cvUploaded) {
                                bundle.putString("jobTitle", jobTitle)
                                bundle.putString("jobDescription", jobDescription)
                                bundle.putString("choice", choice)

                                if (file != null) {
                                    processingDialog?.show()
                                    copilotApiViewModel.uploadFile(file!!)
                                }
                            } else if (jobTitle.isEmpty() || jobDescription.isEmpty()) {
                                toast(this, getString(R.string.fields_are_required_to_be_filled))
                            } else if (!cvUploaded) {
                                toast(this, getString(R.string.please_upload_your_cv))
                            }
                        }
                    }
                }
            }

            // Observed with viewLifecycleOwner, so the observer is dropped with the view and
            // registered again when it is recreated.
            copilotApiViewModel.uploadFileResult.observe(viewLifecycleOwner) { result ->
                result.onSuccess { response ->
                    processingDialog?.dismiss()
                    bundle.putString("resumeText", response)
                    // Writes clickCount + 1 to preferences; the in-memory clickCount is not
                    // changed here.
                    getMyAppPreferences(this).edit(commit = true) {
                        putInt("clickCountCopilot", clickCount + 1)
                    }
                    // The day is saved only when the counter was 0, which is the first success
                    // after a day reset or when no count was stored. For example, day 46 with
                    // clickCount 0 stores count 1 and day 46.
                    if (clickCount == 0) {
                        getMyAppPreferences(this).edit(commit = true) {
                            putInt("lastClickOfCopilot", lastClickOfCopilot)
                        }
                    }
                    // The bundle holds jobTitle, jobDescription, choice and resumeText at this
                    // point.
                    findNavController().navigate(R.id.idSpeechCaptureFragment, bundle)
                }.onFailure { throwable ->
                    processingDialog?.dismiss()
                    loge("CopilotApiResponse: onError->" + throwable.message)
                }
            }
        }
    }

    /**
     * Highlights selectedButton with the upcoming background and white text, and gives the other
     * of the two style buttons the past background and black text.
     */
    private fun updateButtonUI(selectedButton: TextView) {
        val binding = binding ?: return
        listOf(binding.allText, binding.pastText).forEach { button ->
            if (button == selectedButton) {
                button.setBackgroundResource(R.drawable.shape_upcoming_background)
                button.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            } else {
                button.setBackgroundResource(R.drawable.shape_past_background)
                button.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        logD("onDestroyView copilot menu")
        // Removes the keyboard listener added in onViewCreated so it no longer runs for a
        // destroyed view.
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
    }
}
