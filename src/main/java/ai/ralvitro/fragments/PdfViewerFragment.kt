/*
 * Shows one PDF file from the device in an embedded PDF viewer and lets the user share it with
 * other apps. The file path and display name arrive as the fragment arguments PdfPath and PdfName.
 * The path becomes a File kept in currentFile, which both the rendering step and the share button
 * use. Back navigation, whether system or header button, pops to the previous destination.
 */
package ai.ralvitro.fragments

import ai.ralvitro.activity.MainActivity
import ai.ralvitro.extensions.clickListener
import ai.ralvitro.extensions.toast
import ai.ralvitro.helper.Helper
import ai.jalvonia.R
import ai.jalvonia.databinding.FragmentPdfViewerBinding

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.navigation.fragment.findNavController

import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle

import java.io.File

class PdfViewerFragment : BaseFragment<FragmentPdfViewerBinding>(FragmentPdfViewerBinding::inflate) {

    private var currentFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        backPress {
            findNavController().navigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // PdfPath must be supplied: when it is missing, currentFile stays null and the following
        // !! throws a NullPointerException.
        currentFile = arguments?.getString("PdfPath")?.let {
            File(it)
        }
        displayFromUri(currentFile!!)
        Helper.getNumberOfPages(currentFile!!)

        binding?.apply {
            TextViewPdfName.text = arguments?.getString("PdfName")
            included.progressStep.text = requireContext().getString(R.string.view_file)
            included.progressBar.progress = 20
        }

        binding?.included?.backPress?.clickListener {
            findNavController().navigateUp()
        }

        binding?.shareFile?.clickListener {
            currentFile?.let {
                shareFile(requireContext(), it)
            }
        }
    }

    /**
     * Starts loading the file into pdfView at page 0 and returns the view's pageCount as read
     * right after load() is called.
     */
    private fun displayFromUri(pdfFile: File): Int {
        binding?.apply {
            // Opens on the first page; a load error is printed and shown to the user.
            pdfView.fromFile(pdfFile)
                .defaultPage(0)
                .enableDoubletap(true).onLoad { }.onError { t -> t.printStackTrace(); toast("Unable to open Pdf File") }
                .scrollHandle(
                    DefaultScrollHandle(
                        requireContext()
                    )
                ).load()
        }
        return binding?.pdfView!!.pageCount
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


    private fun shareFile(context: Context, file: File) {
        // The authority is the package name plus .fileprovider, so a FileProvider with that
        // authority must be declared and must expose the file's location, or getUriForFile throws
        // IllegalArgumentException.
        val fileUri: Uri = FileProvider.getUriForFile(
            context, "${context.packageName}.fileprovider", file
        )

        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, fileUri)
        intent.type = "application/pdf"
        // Lets the receiving app read the content URI without holding storage permission of its
        // own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        val chooser = Intent.createChooser(intent, "Share PDF")
        // The chooser is started only when some app can handle the PDF send, which avoids
        // ActivityNotFoundException; otherwise the tap does nothing.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(chooser)
        }
    }


}
