/*
 * Shows PDF file entries in the ItemPdfBinding layout with name, date, time and size, and reports
 * row taps to the OnItemClick listener given at construction. It mirrors the PDF list adapter but
 * wires up only the item tap, so onDelete is never called from here.
 */
package ai.ralvitro.adapter

import ai.ralvitro.pdfViewModel.FilesDataWithFullInfo
import ai.jalvonia.databinding.ItemPdfBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class PdfViewAdapter(
    private var list: ArrayList<FilesDataWithFullInfo>,
    private val click: OnItemClick
) : RecyclerView.Adapter<PdfViewAdapter.MyViewHolder>() {

    /**
     * onDelete defaults to doing nothing, so implementers need only supply onItemClick.
     */
    interface OnItemClick {
        fun onItemClick(item: FilesDataWithFullInfo)
        fun onDelete(item: FilesDataWithFullInfo) {

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            ItemPdfBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = list[position]
        holder.bindItem(item)
    }

    inner class MyViewHolder(private val binding: ItemPdfBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItem(item: FilesDataWithFullInfo) {
            binding.apply {
                fileName.text = item.fileName
                date.text = "${item.date},"
                time.text = "${item.time},"
                size.text = item.size
                // Set anew on every bind so the listener captures the item now shown in a recycled
                // row.
                mainLayout.setOnClickListener {
                    click.onItemClick(item)
                }
            }

        }

    }


}
