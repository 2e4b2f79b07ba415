/*
 * Shows a report PDF from the app cache directory in a PdfView, with a native ad above it, and
 * offers share, save and back actions. The file handle is built once in onViewCreated and reused
 * by the click listeners. Share checks again that the file exists, and save hands off to
 * savePdfToExternalStorage, whose callback opens the PDF list screen. The system back press and
 * the header back button both navigate to the setup screen instead of popping the stack. If the
 * file is missing, a toast appears and the viewer stays empty.
 */
package ai.ralvitro.fragments.copilot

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
import ai.jalvonia.databinding.FragmentCopilotReportBinding
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CopilotReportFragment :
    BaseFragment<FragmentCopilotReportBinding>(FragmentCopilotReportBinding::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // App back pressed Handler
        backPress {
            // Navigates forward to the setup destination, so back never returns to whatever
            // preceded this report.
            findNavController().navigate(R.id.idCopilotSetupFragment)

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Show Native Ads here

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

        // The report PDF is read from the app cache directory
        val folderName = "copilot"
        // The report is looked up under a fixed name in the cache directory, so each new report
        // overwrites the same file.
        val pdf: File = File(requireContext().cacheDir, "pdfFile.pdf")
        val name = pdf.absolutePath
        logD("pdfFile Path : $name")
        logD("pdfFile : $pdf")

        if (pdf.exists()) {
            displayFromUri(pdf)
        } else {
            toast("No Pdf File found")
        }

        binding?.apply {
            included.progressStep.gone()
            included.progressBar.progress = 100

            shareFile.clickListener {
                // Checked again at click time because the cache file can be removed after the view
                // was created.
                if (pdf.exists()) {
                    sharePdfFile(requireContext(), pdf)

                } else {
                    toast("No Pdf File found")
                }
            }
            saveFile.clickListener {

                requireContext().savePdfToExternalStorage(requireContext(), folderName = folderName) {

                    // The callback's thread is not assumed, so navigation is launched on
                    // Dispatchers.Main, where NavController must be used.
                    CoroutineScope(Dispatchers.Main).launch {

                        findNavController().navigate(R.id.idPdfListFragment)
                    }

                }

            }


            included.backPress.clickListener {

                findNavController().navigate(R.id.idCopilotSetupFragment)
            }

        }
    }


    /**
     * Configures the viewer for vertical scrolling from page 0, with swipe, double tap,
     * annotations and a scroll handle. The load and page-change callbacks do nothing. A failed
     * load prints the stack trace and shows a toast.
     */
    private fun displayFromUri(pdf: File) {

        binding?.apply {

            val initialPage = 0  // Set the starting page if needed

            pdfView.fromFile(pdf)  // Pass the file directly to fromFile
                .defaultPage(initialPage)
                .enableAnnotationRendering(true)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .onLoad { nbPages ->
                }
                .onPageChange { page, pageCount ->
                }
                .onError { error ->
                    error.printStackTrace()
                    toast("Unable to open Pdf File")

                }
                .scrollHandle(DefaultScrollHandle(requireContext()))
                .load()
        }
    }


    /**
     * Runs on every resume, so returning from another screen restores this status bar look. The
     * safe casts do nothing when the host activity is not MainActivity.
     */
    override fun onResume() {
        super.onResume()
        // Set status bar icons to be dark
        (activity as? MainActivity)?.setStatusBarIconsDark(true)
        (activity as? MainActivity)?.setStatusBarColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.app_color
            )
        )
    }


}
