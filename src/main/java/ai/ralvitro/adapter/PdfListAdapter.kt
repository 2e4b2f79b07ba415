/*
 * Lists PDF file entries with name, date, time and size, and forwards taps to an OnItemClick
 * listener supplied at construction. Each bind sets fresh click listeners on the row and its
 * delete control, and these capture the bound item, so a recycled row reports the item it
 * currently shows.
 */
package ai.ralvitro.adapter

import ai.ralvitro.pdfViewModel.FilesDataWithFullInfo
import ai.jalvonia.databinding.ItemPdfListBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class PdfListAdapter(
    private var list: ArrayList<FilesDataWithFullInfo>,
    private val click: OnItemClick
) : RecyclerView.Adapter<PdfListAdapter.MyViewHolder>() {

    /**
     * onDelete has an empty default body, so callers that don't handle deletion need only
     * implement onItemClick.
     */
    interface OnItemClick {
        fun onItemClick(item: FilesDataWithFullInfo)
        fun onDelete(item: FilesDataWithFullInfo) {
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            ItemPdfListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = list[position]
        holder.bindItem(item)
    }

    inner class MyViewHolder(private val binding: ItemPdfListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItem(item: FilesDataWithFullInfo) {
            binding.apply {
                fileName.text = item.fileName
                // Date and time each get a trailing comma in the shown text.
                date.text = "${item.date},"
                time.text = "${item.time},"
                size.text = item.size
                mainLayout.setOnClickListener {
                    click.onItemClick(item)
                }
                deletePdf.setOnClickListener {
                    click.onDelete(item)
                }
            }

        }

    }


}
