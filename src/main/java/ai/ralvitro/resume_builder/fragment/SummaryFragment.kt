/*
 * Drives the last step of the resume builder, where the user writes or generates a summary and
 * saves it before moving on to template selection. Room-backed LiveData fills the summary field
 * and collects education and work titles into two builders; the AI button sends that merged text
 * through ApiViewModel, whose result observer fills the field and closes the processing dialog.
 * Saving runs through the interstitial ad flow: each callback except dismissal stores the summary
 * and navigates. A global layout listener hides the done button and native ad while the keyboard
 * is open, and it is removed in onDestroyView.
 */
package ai.ralvitro.resume_builder.fragment

import ai.ralvitro.activity.MainActivity
import ai.ralvitro.ads.Ads
import ai.ralvitro.helper.firebaseAnalytics
import ai.ralvitro.ads.loadFullScreenAds
import ai.ralvitro.ads.showFullScreenAds
import ai.ralvitro.ads.showNativeAdsTwoSimple
import ai.ralvitro.ads.interfaces.AdsListener
import ai.ralvitro.api_mvvm.ApiViewModel
import ai.ralvitro.dialog.ExitResumeDialog
import ai.ralvitro.dialog.ProcessingDialog
import ai.ralvitro.extensions.clickListener
import ai.ralvitro.extensions.gone
import ai.ralvitro.extensions.loge
import ai.ralvitro.extensions.toast
import ai.ralvitro.extensions.visible
import ai.ralvitro.extensions.isInternetAvailable
import ai.ralvitro.extensions.myAppPreferences
import ai.ralvitro.fragments.BaseFragment
import ai.ralvitro.resume_builder.dataBase.Summary
import ai.ralvitro.resume_builder.dataBase.mvvm.ResumeViewModel
import ai.ralvitro.resume_builder.utils.isKeyboardVisible
import ai.jalvonia.R
import ai.jalvonia.databinding.FragmentSummaryBinding

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class SummaryFragment : BaseFragment<FragmentSummaryBinding>(FragmentSummaryBinding::inflate),
    AdsListener {
    /**
     * Set to true once readSummary emits a non-empty list and never reset to false.
     */
    private var check = false
    val bundle = Bundle()
    /**
     * Kept in a field so that onDestroyView can remove the same instance that onViewCreated
     * registered.
     */
    private var globalLayoutListener: OnGlobalLayoutListener? = null
    /**
     * Starts false, so the listener reacts only on the first layout pass where the keyboard is
     * reported open.
     */
    private var lastKeyboardState = false
    /**
     * Resolved from the Koin scope when the fragment is constructed, not lazily like apiViewModel.
     */
    val resumeViewModel: ResumeViewModel = getKoinScope().get()
    private val apiViewModel: ApiViewModel by viewModel()
    private val mergeWorkString = StringBuilder()
    private val mergeEducationString = StringBuilder()

    private var processingDialog : ProcessingDialog? = null
    private var exitResumeDialog : ExitResumeDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Yes leaves for the resume creator screen and No only closes the dialog; both callbacks
        // dismiss it themselves.
        exitResumeDialog = ExitResumeDialog(requireActivity(), onYesClick = {
            findNavController().navigate(R.id.idResumeCreatorFragment)
            exitResumeDialog?.dismiss()
        }, onNoClick = {
            exitResumeDialog?.dismiss()
        })

        // The block passed to backPress shows the same exit dialog as the on-screen back button.
        backPress {
            exitResumeDialog?.show()
        }

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Loading full screen ad
        loadFullScreenAds(
            requireActivity(),
            Ads.val_ad_interstitial_main,
            getString(R.string.ad_interstitial_main)
        )

        // All setup below runs only if the binding exists at this point; with a null binding no
        // observers or listeners are attached.
        binding?.let { binding ->



            firebaseAnalytics("summary_opened","summary_opened->Opened")


            // Hard-coded as the ninth of nine steps, with the bar at 90 percent.
            binding.included.steps.text = requireContext().getString(R.string.step) + " 9/9"
            binding.included.progressBar.progress = 90
            val draftCount = 9
            // commit writes synchronously, so DraftResumeCounter is 9 before the observers below
            // are registered.
            myAppPreferences.edit().apply {
                putInt("DraftResumeCounter", draftCount)
                commit()
            }

            processingDialog = ProcessingDialog(requireActivity()){
            }
            // Each emission clears the builder before appending, and titles are joined with
            // no separator. Repeated emissions therefore replace the merged text.
            resumeViewModel.readEducationInfo.observe(viewLifecycleOwner) { data ->
                mergeEducationString.clear()
                // A null list here throws; an empty list leaves the builder empty.
                data!!.forEach { item ->
                    mergeEducationString.append(item.degreeTitle)
                }

                loge("mergeEducationString --> $mergeEducationString")
            }
            resumeViewModel.readWorkInfo.observe(viewLifecycleOwner) { data ->
                mergeWorkString.clear()
                data!!.forEach { item ->
                    mergeWorkString.append(item.jobType)

                }
            }
            // Each row overwrites the field, so only the last row's summary remains; with rows "A"
            // and "B" the field shows "B".
            resumeViewModel.readSummary.observe(viewLifecycleOwner) { data ->
                for (item in data!!) {
                    binding.name.setText(item.summary)
                }
            }


            // Success replaces whatever the user typed with the generated summary.
            apiViewModel.jalvoNiaCVAiSummary.observe(viewLifecycleOwner) {
                it.onSuccess {
                    binding.name.setText(it)
                    processingDialog?.dismiss()
                }
                it.onFailure {
                    loge("on Failure $it")
                    processingDialog?.dismiss()
                    toast(it.localizedMessage ?: it.toString())
                }
            }





            binding.generateWithAiButton.clickListener {


                // Without internet only a toast appears; no request is sent and the dialog is not
                // shown.
                if (!requireContext().isInternetAvailable()) {
                    toast(getString(R.string.no_internet))
                } else {
                    // Strip list brackets from the merged texts
                    val mergeWorkStringText: String = mergeEducationString.toString()
                        .replace("][", ", ")
                        .replace("]", "")
                        .replace("[", "")
                    // The same clean-up is applied to the work builder: "[Driver][Cook]" becomes
                    // "[Driver, Cook]" and then "Driver, Cook". The "][" pair must be replaced
                    // before the single brackets, or the titles would run together.
                    val mergeEducationStringText: String = mergeWorkString.toString()
                        .replace("][",", ")
                        .replace("]","")
                        .replace("[","")

                    loge("Calling api with text $mergeWorkStringText")

                    // The request text is the value built from mergeEducationString, then one
                    // space, then the value built from mergeWorkString; if both builders are empty
                    // it is a single space.
                    apiViewModel.jalvoNiaCVAiSummary(
                        mergeWorkStringText+" "+mergeEducationStringText,
                    )
                    // The dialog is dismissed by the jalvoNiaCVAiSummary observer on both success
                    // and failure.
                    processingDialog?.show()
                }


            }







             globalLayoutListener =
                 OnGlobalLayoutListener {

                    // Reads the fragment's current binding rather than the captured one; a null
                    // binding compares as false, which counts as keyboard closed.
                    val isKeyboardOpen = this@SummaryFragment.binding?.root?.isKeyboardVisible() == true

                    // Layout passes happen often, so views are toggled only when the keyboard
                    // state actually changes.
                    if (isKeyboardOpen != lastKeyboardState) {
                        lastKeyboardState = isKeyboardOpen

                        if (isKeyboardOpen) {
                            // Open
                            binding.done.gone()
                            this@SummaryFragment.binding?.nativeAdsFrame?.gone()
                        } else {
                            // Close
                            binding.done.visible()
                            this@SummaryFragment.binding?.nativeAdsFrame?.visible()
                        }
                    }
                }

            // Registered on the fragment's view; the matching removal is in onDestroyView.
            view.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

            binding.backButton.setOnClickListener {

                exitResumeDialog?.show()

            }
            // A second observer on the same LiveData; it only updates check and does not touch the
            // field.
            resumeViewModel.readSummary.observe(viewLifecycleOwner) { data ->
                if (data!!.isNotEmpty()) {
                    check = true
                }

            }
            // Once the text changes, onTextChanged rewrites the counter in the spaced form, for
            // example "12 / 500".
            binding.counter.text = "0/500"

            binding.name.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    // Each keystroke starts a coroutine on a new main-thread scope, so the counter
                    // updates after the current callback returns.
                    val scope = CoroutineScope(Dispatchers.Main)
                    scope.launch {
                        binding.counter.text = s?.length.toString() + " / " + "500"
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            binding.done.setOnClickListener {
                firebaseAnalytics("summary_done","summary_done->Clicked")
                // Trimming makes a whitespace-only summary count as empty.
                val summaryText = binding.name.text.toString().trim()

                if (summaryText.isNotEmpty()) {

                    // Saving depends on the ad outcome: shown, failed to show and not available
                    // each save and navigate, while the dismissal callback does nothing.
                    requireActivity().showFullScreenAds(
                        remoteConfig = Ads.val_ad_interstitial_main,
                        adsListener = this,
                        fullScreenAdDismissed = {

                        },
                        fullScreenAdShow = {
                            CoroutineScope(Dispatchers.IO).launch {
                                // The insert runs on an IO scope that is not tied to the fragment,
                                // so the toast and navigation below do not wait for it to finish.
                                resumeViewModel.insertSummary(Summary(summaryText))
                            }

                            toast(getString(R.string.successfully_saved))
                            findNavController().navigate(R.id.idTemplateFragment)
                        },
                        fullScreenAdFailedToShow = {
                            loge(" fullscreen_ads in fragment fullScreenAdFailedToShow")
                            CoroutineScope(Dispatchers.IO).launch {
                                resumeViewModel.insertSummary(Summary(summaryText))
                            }

                            toast(getString(R.string.successfully_saved))
                            findNavController().navigate(R.id.idTemplateFragment)
                        },
                        fullScreenAdNotAvailable = {

                            loge(" fullscreen_ads in fragment fullScreenAdNotAvailable")
                            CoroutineScope(Dispatchers.IO).launch {
                                resumeViewModel.insertSummary(Summary(summaryText))
                            }

                            toast(getString(R.string.successfully_saved))
                            findNavController().navigate(R.id.idTemplateFragment)
                        })

                } else {
                    // Reached for an empty or whitespace-only summary; nothing is saved and the
                    // fragment stays open.
                    toast(getString(R.string.fields_are_required_to_be_filled))
                }

            }
        }

    }


    override fun onResume() {
        super.onResume()

        // Native ad loading is skipped when the fragment is no longer attached to its activity.
        if (isAdded && !isDetached){

            // Runs on every resume, so returning to this screen requests a native ad again into
            // nativeAdsFrame.
            showNativeAdsTwoSimple(
                requireActivity(),
                binding?.nativeAdsFrame,
                binding?.adsText,
                Ads.val_ad_native_summary,
                getString(R.string.ad_native_summary),
                R.layout.native_ads_video_medium
            )

        }

        (activity as MainActivity?)?.setStatusBarIconsDark(true)
        (activity as MainActivity?)?.setStatusBarColor(ContextCompat.getColor(requireActivity(),
            R.color.app_color
        ))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the listener added in onViewCreated, so layout passes no longer reach it after
        // the view is destroyed.
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
    }
}
