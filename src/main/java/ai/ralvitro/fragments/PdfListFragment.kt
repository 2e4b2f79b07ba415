/*
 * Lists the PDFs that RecentPdfViewModel reports, with their details, in a vertical RecyclerView,
 * and opens the tapped one in the viewer screen. The view model's LiveData drives the screen: each
 * emission toggles the empty-state text, may load a native ad and replaces the adapter. Taps come
 * back through the OnItemClick callbacks, and an item click passes the file's path and name as
 * navigation arguments. Both the system back action and the header back button jump straight to
 * the home destination rather than popping the stack.
 */
package ai.ralvitro.fragments

import ai.ralvitro.activity.MainActivity
import ai.ralvitro.adapter.PdfListAdapter
import ai.ralvitro.ads.Ads
import ai.ralvitro.ads.showNativeAdsOneVideo
import ai.ralvitro.extensions.clickListener
import ai.ralvitro.extensions.gone
import ai.ralvitro.extensions.loge
import ai.ralvitro.extensions.visible
import ai.ralvitro.pdfViewModel.FilesDataWithFullInfo
import ai.ralvitro.pdfViewModel.RecentPdfViewModel
import ai.jalvonia.R
import ai.jalvonia.databinding.FragmentPdfListBinding

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import org.koin.androidx.viewmodel.ext.android.viewModel

class PdfListFragment : BaseFragment<FragmentPdfListBinding>(FragmentPdfListBinding::inflate),
    PdfListAdapter.OnItemClick {
    /**
     * Supplied by Koin's viewModel delegate, which scopes the instance to this fragment.
     */
    private val pdfViewModel: RecentPdfViewModel by viewModel()

    override fun onDelete(info: FilesDataWithFullInfo) {
        super.onDelete(info)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so it is in place before the view exists; back leads to home, not
        // to the previous screen.
        backPress {
            findNavController().navigate(R.id.idHomeFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding?.apply {
            // This screen uses a fixed header progress value and hides the step label.
            included.progressBar.progress = 40
            included.progressStep.gone()

            included.backPress.clickListener {
                findNavController().navigate(R.id.idHomeFragment)
            }

            pdfViewModel.getAllPdfWithFullInfo()
            setupRcv()
        }
    }

    private fun setupRcv() {
        pdfViewModel.getAllPdfWithFullInfo()
        binding?.apply {
            // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
            // binding views are not touched after that.
            pdfViewModel.pdfListWithFullInfo.observe(viewLifecycleOwner) { list ->
                loge("setupRcv listsize: ${list.size}")
                if (list.isEmpty()) {
                    textViewNoJobFound.visible()
                } else {
                    textViewNoJobFound.gone()
                }

                // Native ad is only shown once the list has enough entries
                if (list.size >= 4 && isAdded && !isDetached) {
                    showNativeAdsOneVideo(
                        requireActivity(),
                        binding?.nativeAdsFrame,
                        binding?.adsText,
                        Ads.val_ad_native_pdf_list,
                        getString(R.string.ad_native_pdf_list),
                        R.layout.native_ads_video_medium,
                    )
                }
                // A fresh adapter and layout manager are set on every emission, so the
                // RecyclerView always shows exactly the latest list.
                val adapter = PdfListAdapter(list, this@PdfListFragment)
                recyclerView.apply {
                    layoutManager =
                        LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                    this.adapter = adapter
                }

            }


        }
    }


    override fun onItemClick(item: FilesDataWithFullInfo) {
        // These keys must match the ones PdfViewerFragment reads, and that screen needs PdfPath to
        // be present.
        val bundle = bundleOf("PdfPath" to item.filePath, "PdfName" to item.fileName)
        findNavController().navigate(R.id.idPdfViewFragment, bundle)
    }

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
