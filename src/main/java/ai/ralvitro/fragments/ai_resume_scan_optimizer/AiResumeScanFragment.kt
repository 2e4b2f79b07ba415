/*
 * Lets the user pick a CV file and enter a job description, then runs two requests in a chain. The
 * cached file goes to scanResume. The extracted text and the description go to comparison. The
 * comparison result is observed on comparisonViewModel and passed as a parcelable to the score
 * screen. Users without the "inApp" purchase flag are refused a scan once a per-day count in
 * shared preferences reaches 3; the count is stored under "clickCount" and its day of year under
 * "lastClickOfResumeScan". A processing dialog stays up from the scan tap until either request
 * fails or the comparison succeeds, and a layout listener hides the buttons and ad while the
 * keyboard is open.
 */
package ai.ralvitro.fragments.ai_resume_scan_optimizer

import ai.ralvitro.activity.MainActivity
import ai.ralvitro.ads.Ads
import ai.ralvitro.ads.ShowAdAfterPremium
import ai.ralvitro.ads.billing.PurchasePrefs
import ai.ralvitro.helper.firebaseAnalytics
import ai.ralvitro.ads.showNativeAdsTwoVideo
import ai.ralvitro.api_mvvm.ApiViewModel
import ai.ralvitro.dialog.PremiumDialogFragment
import ai.ralvitro.dialog.ProcessingDialog
import ai.ralvitro.extensions.clickListener
import ai.ralvitro.extensions.getMyAppPreferences
import ai.ralvitro.extensions.gone
import ai.ralvitro.extensions.isInternetAvailable
import ai.ralvitro.extensions.logD
import ai.ralvitro.extensions.loge
import ai.ralvitro.extensions.toast
import ai.ralvitro.extensions.visible
import ai.ralvitro.fragments.BaseFragment
import ai.ralvitro.helper.Helper
import ai.ralvitro.helper.TimerClass
import ai.ralvitro.helper.copyFileToCache
import ai.ralvitro.helper.displayName
import ai.ralvitro.helper.isFileValid
import ai.ralvitro.resume_builder.utils.isKeyboardVisible
import ai.jalvonia.R
import ai.jalvonia.databinding.FragmentAiResumeScanBinding
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.navigation.fragment.findNavController
import java.io.File
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel

class AiResumeScanFragment :
    BaseFragment<FragmentAiResumeScanBinding>(FragmentAiResumeScanBinding::inflate) {

    /**
     * Last keyboard visibility seen by the layout listener, kept so the views are toggled only
     * when that visibility changes.
     */
    private var lastKeyboardState = false
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private val scanViewModel: ApiViewModel by viewModel()
    private val comparisonViewModel: ApiViewModel by viewModel()

    private var processingDialog: ProcessingDialog? = null

    var file: File? = null // cached copy of the selected CV
    /**
     * Gate for scanning: set true only when the cached copy exists on disk, and reset to false
     * when the picker returns no file.
     */
    private var cvUploaded: Boolean = false


    private var clickCount: Int = 0
    /**
     * This initial value is replaced in onViewCreated by the stored day, which defaults to 0.
     * DAY_OF_YEAR runs from 1 to 366, so a stored 0 never matches today, and the first scan on a
     * fresh install resets the count.
     */
    private var lastClickOfResumeScan = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The system back action and the on-screen back button both navigate up but log different
        // event names, so the two paths can be told apart in analytics.
        backPress {
            firebaseAnalytics(
                "aiResumeScan_backPress_phone", "aiResumeScan_backPress_phone->clicked"
            )
            findNavController().navigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        firebaseAnalytics(
            "aiResumeScan_Opened", "aiResumeScan_Opened"
        )

        isFragmentVisible {
            requireActivity().showNativeAdsTwoVideo(
                binding?.nativeAdsFrame,
                binding?.adsText,
                Ads.val_ad_native_resume_scan,
                getString(R.string.ad_native_resume_scan),
                R.layout.native_ads_video_medium
            )
        }

        processingDialog = ProcessingDialog(requireActivity()) {}

        // Reloaded on every view creation, so the fields pick up whatever the comparison observer
        // last persisted.
        clickCount = getMyAppPreferences().getInt("clickCount", 0)
        lastClickOfResumeScan =
            getMyAppPreferences().getInt("lastClickOfResumeScan", 0)


        // Prefills the description from the "description" argument; without it the field starts
        // empty.
        val jobDescription = arguments?.getString("description") ?: ""

        binding?.apply {
            globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                val isOpen = binding?.root?.isKeyboardVisible() == true
                // Global layout callbacks fire on every layout pass, so comparing with the last
                // state limits the hide and show work to keyboard open and close transitions.
                if (isOpen != lastKeyboardState) {
                    lastKeyboardState = isOpen
                    if (isOpen) {
                        scanButton.gone()
                        pickFileIcon.gone()
                        nativeAdsFrame.gone()
                    } else {
                        scanButton.visible()
                        pickFileIcon.visible()
                        nativeAdsFrame.visible()
                    }
                }
            }
            // Registered on the fragment's root view and removed again in onDestroyView.
            view.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

            editTextJobDescription.setText(jobDescription)

            textViewChooseFile.clickListener {
                // The flag is raised before the picker opens and cleared by the timer in the
                // picker callback.
                ShowAdAfterPremium.instance.dialogVisible = true
                // The MIME filter offers only application types; the chosen Uri arrives in the
                // openPicker callback.
                openPicker.launch("application/*")
            }

            constraintPickFileBackGround.clickListener {
                ShowAdAfterPremium.instance.dialogVisible = true
                openPicker.launch("application/*")
            }

            scanButton.clickListener {
                // The connectivity check comes first, so an offline tap neither resets the daily
                // counter nor opens the premium dialog.
                if (!requireContext().isInternetAvailable()) {
                    toast(getString(R.string.no_internet))
                    return@clickListener
                }

                val currentDate = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                loge("currentDate: $currentDate")
                loge("lastClickOfResumeScan: $lastClickOfResumeScan")
                loge("clickCount: $clickCount")
                // Day rollover example: stored day 45 with count 3, tapped on day 46, sets the
                // count to 0 and saves it. The field becomes 46, but the new day is written to
                // preferences only after a successful comparison while the count is 0.
                if (currentDate != lastClickOfResumeScan) {
                    clickCount = 0
                    getMyAppPreferences().edit(commit = true) {
                        putInt("clickCount", clickCount)
                    }
                    lastClickOfResumeScan = currentDate

                }


                // Trimmed only for the blank check; the comparison call reads the untrimmed field
                // text.
                val jobDescription = editTextJobDescription.text?.toString()?.trim()

                // Users with the "inApp" flag skip the limit, but both branches require a
                // non-blank description and an uploaded CV.
                if (!PurchasePrefs(requireContext()).getBoolean("inApp")) {
                    // With a count of 2 the scan proceeds; at 3 the premium dialog and a limit
                    // toast are shown and no request is made.
                    if (clickCount >= 3) {
                        PremiumDialogFragment {
                        }.show(childFragmentManager, "PremiumFragment")

                        toast(getString(R.string.youHaveCompletedPerDayLimit))

                    } else {
                        if (!jobDescription.isNullOrBlank() && cvUploaded) {
                            firebaseAnalytics(
                                "aiResumeScan_scanButton", "aiResumeScan_scanButton->clicked"
                            )

                            processingDialog?.show()

                            // Starts the first request; the dialog is closed by the observers
                            // below on a failure or after the comparison succeeds.
                            file?.let { scanViewModel.scanResume(it) }
                        } else {
                            toast(getString(R.string.any_job_description_and_upload_your_CV))
                        }
                    }
                } else {
                    if (!jobDescription.isNullOrBlank() && cvUploaded) {
                        firebaseAnalytics(
                            "aiResumeScan_scanButton", "aiResumeScan_scanButton->clicked"
                        )

                        processingDialog?.show()

                        file?.let { scanViewModel.scanResume(it) }
                    } else {
                        toast(getString(R.string.any_job_description_and_upload_your_CV))
                    }
                }

            }

            copyButton.clickListener {
                firebaseAnalytics(
                    "aiResumeScan_copyButton", "aiResumeScan_copyButton->clicked"
                )
                Helper.copyTextToClipboard(
                    requireActivity(), editTextJobDescription.text.toString()
                )
            }

            pasteButton.clickListener {
                firebaseAnalytics(
                    "aiResumeScan_pasteButton", "aiResumeScan_pasteButton->clicked"
                )
                editTextJobDescription.setText(Helper.pasteTextFromClipboard(requireActivity()))
            }

            backPress.clickListener {
                firebaseAnalytics(
                    "aiResumeScan_backPress_app", "aiResumeScan_backPress_app->clicked"
                )
                findNavController().navigateUp()
            }
        }

        // A successful scan leads straight into the comparison without closing the dialog, so one
        // dialog spans both requests.
        scanViewModel.scanResumeResult.observe(viewLifecycleOwner) { result ->
            result.onSuccess {
                logD("onSuccess Optimizer Pdf")
                firebaseAnalytics(
                    "aiResumeScan_apiScanFile_success", "aiResumeScan_apiScanFile_success"
                )

                scanViewModel.comparison(it.text, "${binding?.editTextJobDescription?.text}")
            }

            result.onFailure {
                firebaseAnalytics(
                    "aiResumeScan_apiScanFile_failed", "aiResumeScan_apiScanFile_failed"
                )
                logD("onFailure Optimizer Pdf")
                dismissProcessingDialog()
            }
        }

        comparisonViewModel.comparisonResult.observe(viewLifecycleOwner) { result ->
            result.onSuccess {
                firebaseAnalytics(
                    "aiResumeScan_apiCompareResult_success",
                    "aiResumeScan_apiCompareResult_success"
                )
                logD("onSuccess Optimizer comparsion")
                // Stores the field plus one (for example 0 becomes 1), while the field itself is
                // left as is until the next onViewCreated reloads it.
                getMyAppPreferences().edit(commit = true) {
                    putInt("clickCount", clickCount + 1)
                }
                // The day is saved only for the first scan counted on that day, so the stored day
                // always names the day the stored count belongs to.
                if (clickCount == 0) {
                    getMyAppPreferences().edit(commit = true) {
                        putInt("lastClickOfResumeScan", lastClickOfResumeScan)
                    }
                }

                dismissProcessingDialog()

                // The destination reads the response under the "comparisonResponse" key.
                val dataToSend = Bundle().apply {
                    putParcelable("comparisonResponse", it)
                }

                findNavController().navigate(
                    R.id.idAiResumeScanScoreFragment, dataToSend
                )
            }

            result.onFailure {
                firebaseAnalytics(
                    "aiResumeScan_apiCompareResult_failed",
                    "aiResumeScan_apiCompareResult_failed"
                )
                logD("onFailure Optimizer comparsion")
                dismissProcessingDialog()
            }
        }

    }


    /**
     * Guarded on isShowing because it is reached from both failure paths, from the comparison
     * success and from onDestroyView.
     */
    private fun dismissProcessingDialog() {
        if (processingDialog?.isShowing == true) {
            processingDialog?.dismiss()
        }
    }

    /**
     * Registered in a property initializer so the registration happens while the fragment is being
     * constructed, before it is created, as the Activity Result API requires.
     */
    private val openPicker =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                // An invalid file only shows a toast, and the previous selection state stays
                // unchanged.
                if (!requireContext().isFileValid(uri)) {
                    val message = getString(R.string.select_valid_a_file)
                    toast(message)
                    return@registerForActivityResult
                }
                // The picked content is copied into the cache, and the File used for the upload is
                // built from that copy's path.
                val copy = requireContext().copyFileToCache(uri)
                logD("File Path display AI resume Name: $copy $displayName")

                binding?.run {
                    textViewDrag.text = displayName
                    file = File(copy.toString())
                    // The upload flag is set only when the copy is present on disk; otherwise only
                    // an error is logged.
                    if (file?.exists() == true) {
                        cvUploaded = true
                        logD("File exists")
                    } else {
                        loge("File not exists")
                    }
                }
            } else {
                // Cancelling the picker clears the upload flag and restores the default label, so
                // a later scan tap asks for a CV again.
                cvUploaded = false

                binding?.textViewDrag?.text = getString(R.string.from_your_phone)

                toast(getString(R.string.did_not_select_a_file))
                loge("You did not pick a valid file")
            }


            // After 2000 ms the flag raised before opening the picker is cleared; this runs for
            // both a picked file and a cancelled picker.
            TimerClass.timerFun(2000L, {}) {
                ShowAdAfterPremium.instance.dialogVisible = false
            }
        }


    /**
     * Closes the dialog and cancels the pending timer so neither outlives the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dismissProcessingDialog()
        TimerClass.dismissTimer()
        // Remove layout listener to avoid leaks
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * Applied on every resume, so the dark status bar icons and app colour are set again whenever
     * this screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity?)?.setStatusBarIconsDark(true)
        (activity as MainActivity?)?.setStatusBarColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.app_color
            )
        )
    }
}
