/*
 * Shows the stored PDF files in a vertical list and leads on to the copilot setup screen. setupRcv
 * asks GetPdfViewModel to load the files and observes its pdfFiles with the view lifecycle, so
 * each emission toggles the empty-list message and builds a fresh adapter. The system back gesture
 * goes to the home destination, while the on-screen back button only navigates up.
 */
package ai.ralvitro.fragments.copilot

import ai.ralvitro.activity.MainActivity
import ai.ralvitro.adapter.PdfStorageAdapter
import ai.ralvitro.extensions.clickListener
import ai.ralvitro.extensions.gone
import ai.ralvitro.extensions.loge
import ai.ralvitro.extensions.visible
import ai.ralvitro.fragments.BaseFragment
import ai.ralvitro.helper.GetPdfViewModel
import ai.jalvonia.R
import ai.jalvonia.databinding.FragmentCopilotDocumentBinding

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import org.koin.androidx.viewmodel.ext.android.viewModel

class CopilotDocFragment :
    BaseFragment<FragmentCopilotDocumentBinding>(FragmentCopilotDocumentBinding::inflate) {

    private val pdfStorageModel: GetPdfViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        backPress {
            findNavController().navigate(R.id.idHomeFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding()?.apply {


            setupRcv()



            clickListener(btnCopilotDocNext) {
                findNavController().navigate(R.id.idCopilotSetupFragment)
            }
            clickListener(backButton) {
                findNavController().navigateUp()
            }
        }


    }

    private fun setupRcv() {
        getBinding()?.apply {
            isFragmentVisible {
                activity?.apply {
                    // Loading is started before observing; the observer is tied to
                    // viewLifecycleOwner so it stops delivering when the view is destroyed.
                    pdfStorageModel.loadPdfFiles()
                    pdfStorageModel.pdfFiles.observe(viewLifecycleOwner) {
                        loge("pdfStorageModel setupRcv listsize: ${it.size}")
                        // An empty list shows the no-item message but still installs an adapter
                        // with zero rows.
                        if (it.isEmpty()) {
                            textViewNoJobFound.visible()
                        } else {
                            textViewNoJobFound.gone()
                        }
                        // this@apply resolves to the innermost receiver, the activity, which
                        // serves as context for both the adapter and the layout manager.
                        val adapter = PdfStorageAdapter(this@apply, it)
                        recyclerView.layoutManager = LinearLayoutManager(
                            this@apply,
                            LinearLayoutManager.VERTICAL, false
                        )
                        recyclerView.adapter = adapter
                    }
                }

            }


        }
    }

    override fun onResume() {
        // Dark status bar icons and the app color are reapplied on each resume so they hold when
        // returning here from a screen that changed them.
        super.onResume()

        (activity as MainActivity?)?.setStatusBarIconsDark(true)
        (activity as MainActivity?)?.setStatusBarColor(
            ContextCompat.getColor(requireActivity(), R.color.app_color)
        )
    }
}
