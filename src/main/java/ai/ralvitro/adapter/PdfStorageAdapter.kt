/*
 * Shows a fixed list of FilesItem entries using the same row layout as the PDF list, filling only
 * name, size and modification time. This adapter sets no click listeners, so its rows are display
 * only.
 */
package ai.ralvitro.adapter

import ai.ralvitro.model.FilesItem
import ai.jalvonia.databinding.ItemPdfListBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class PdfStorageAdapter(
    private val context: Context,
    private val pdfList: List<FilesItem>
) : RecyclerView.Adapter<PdfStorageAdapter.PdfViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfViewHolder {
        val binding =
            ItemPdfListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PdfViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return pdfList.size
    }

    override fun onBindViewHolder(holder: PdfViewHolder, position: Int) {
        val item = pdfList[position]
        holder.bindItem(item)
    }

    inner class PdfViewHolder(private val binding: ItemPdfListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItem(item: FilesItem) {
            binding.apply {
                fileName.text = item.fileName
                // fileSize is shown through its toString form, with no formatting added here.
                size.text = item.fileSize.toString()
                // dateModified goes into the time view; the date view is not set by this adapter.
                time.text = item.dateModified
            }

        }

    }


}
