/*
 * Shows the mock-interview report PDF stored in the app cache, and lets the user share it, save it
 * or go back to the interview screen. When the view is created, the fragment requests a native ad.
 * It then loads cacheDir/pdfFile.pdf into pdfView if that file exists, and wires the share, save
 * and back buttons. The File object is built once and captured by the click handlers. System back
 * and the toolbar back button both navigate to the interview destination. onResume sets the status
 * bar colour and icon tone through MainActivity.
 */
package ai.ralvitro.fragments.mock_interview

import ai.ralvitro.activity.MainActivity
import ai.ralvitro.ads.Ads
import ai.ralvitro.ads.showNativeAdsTwoVideo
import ai.ralvitro.extensions.clickListener
import ai.ralvitro.extensions.gone
import ai.ralvitro.extensions.logD
import ai.ralvitro.extensions.toast
import ai.ralvitro.fragments.BaseFragment
import ai.ralvitro.helper.savePdfToExternalStorage
import ai.ralvitro.helper.sharePdfFile
import ai.jalvonia.R
import ai.jalvonia.databinding.FragmentReportViewBinding
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReportViewFragment :
    BaseFragment<FragmentReportViewBinding>(FragmentReportViewBinding::inflate) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lambda given to backPress navigates to the same interview destination as the toolbar
        // back button below.
        backPress {
            findNavController().navigate(R.id.idInterviewFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        isFragmentVisible {
            showNativeAdsTwoVideo(
                requireActivity(),
                binding?.nativeAdsFrame,
                binding?.adsText,
                Ads.val_ad_native_mock_interview_result,
                getString(R.string.ad_native_mock_interview_result),
                R.layout.native_ads_video_medium
            )
        }
        // The name is fixed, so this screen only shows whatever was last written as pdfFile.pdf in
        // the cache; clearCache removes that file along with the rest of the cache.
        val pdfFile = File(requireContext().cacheDir, "pdfFile.pdf")
        logD("pdfFile Path : "+pdfFile.absolutePath)
        logD("pdfFile : "+pdfFile)

        // This check runs once per view creation; if it fails, pdfView stays unloaded, but the
        // buttons below are still wired.
        if (pdfFile.exists()) {

            displayFromUri(pdfFile)
        } else {
            toast("No Pdf File found")
        }
        binding?.apply {
            included.progressStep.gone()
            // The step indicator is hidden and the bar is shown full at 100.
            included.progressBar.progress = 100
            shareFile.clickListener {
                // Existence is rechecked on each tap, so share sees the file's current state
                // rather than its state at view creation.
                if (pdfFile.exists()) {
                    sharePdfFile(requireContext(), pdfFile)
                } else {
                    toast("No Pdf File found")
                }
            }
            saveFile.clickListener {
                requireContext().savePdfToExternalStorage(requireContext(), "mockInterview") {
                    // The completion callback posts navigation to the main dispatcher, because
                    // NavController must be used on the main thread and the thread the callback
                    // runs on is not fixed here.
                    CoroutineScope(Dispatchers.Main).launch {
                        findNavController().navigate(R.id.idPdfListFragment)
                    }
                }
            }
            included.backPress.clickListener {
                findNavController().navigate(R.id.idInterviewFragment)
            }
        }
    }


    /**
     * Opens at page 0 with vertical swiping, double-tap zoom, annotations and a scroll handle;
     * load errors print the stack trace and show a toast, and nothing happens if binding is
     * already null.
     */
    private fun displayFromUri(pdfFile: File) {

        binding?.let { binding ->
            binding.pdfView.fromFile(pdfFile)
                .defaultPage(0)
                .enableAnnotationRendering(true)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .onLoad { }
                .onPageChange { page, pageCount ->

                }
                .onError { t ->
                    t.printStackTrace()
                    toast("Unable to open Pdf File")
                }
                .scrollHandle(DefaultScrollHandle(requireContext()))
                .load()
        }
    }

    /**
     * This runs on every resume, so returning from a screen that changed the status bar restores
     * the app colour with dark icons; the cast to MainActivity? only tolerates a null activity.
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
