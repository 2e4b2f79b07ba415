/*
 * Keeps certification texts that the rows edit in place. Each stored certification's parts are
 * joined with commas into one row text, and every keystroke is written back into dataList at the
 * holder's current position. Delete and addItem change dataList first and then notify the
 * RecyclerView, so the list and the rows stay the same length. The listener from
 * setOnAllItemDelete runs only when a delete leaves dataList empty.
 */
package ai.ralvitro.resume_builder.adapter

import ai.ralvitro.resume_builder.dataBase.Certification
import ai.jalvonia.R
import ai.jalvonia.databinding.CertificationInfoBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView

/**
 * Editable certification rows. dataList holds one text per row, in row order, and follows every
 * keystroke; the fragment reads it when saving. The stored certifications are the first rows.
 */
class CertificationAdapter(val context: Context, list: List<Certification>) :
    RecyclerView.Adapter<CertificationAdapter.ViewHolder>() {

    /**
     * Each Certification's text list becomes one row string; for example, parts "A" and "B" give
     * "A,B".
     */
    val dataList: MutableList<String> = list.map { it.certification.joinToString(",") }.toMutableList()
    private var onAllItemDelete: (() -> Unit)? = null

    inner class ViewHolder(val binding: CertificationInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.editText.doAfterTextChanged {
                // Edits that arrive while the holder has no adapter position are skipped, so
                // dataList is never indexed with NO_POSITION.
                if (adapterPosition != RecyclerView.NO_POSITION) dataList[adapterPosition] = it.toString()
            }
            // Removing the last row lets the fragment clear the stored certifications.
            binding.delete.setOnClickListener {
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                dataList.removeAt(position)
                notifyItemRemoved(position)
                // Rebinds every row after the removed one so its heading is numbered again;
                // deleting row 2 of 4 makes the old row 3 show number 2.
                notifyItemRangeChanged(position, dataList.size - position)
                if (dataList.isEmpty()) onAllItemDelete?.invoke()
            }
        }
    }

    fun setOnAllItemDelete(listener: () -> Unit) {
        onAllItemDelete = listener
    }

    fun addItem() {
        dataList.add("")
        // The new row is empty and goes last, at index size - 1, so existing rows keep their
        // positions.
        notifyItemInserted(dataList.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(CertificationInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The number is position + 1, so it has to be rebound whenever rows above this one are
        // removed.
        holder.binding.heading.text = "${context.getString(R.string.certification)} ${position + 1}"
        holder.binding.editText.setText(dataList[position])
    }
}
