/*
 * Keeps RecyclerView rows in step with dataList. Each row's EditText writes back into dataList at
 * the row's current position. The delete button removes that entry and renumbers the later rows.
 * addItem appends an empty row. Headings come from the position at bind time, so they renumber
 * only when rows are rebound.
 */
package ai.ralvitro.resume_builder.adapter

import ai.ralvitro.resume_builder.dataBase.Lang
import ai.jalvonia.R
import ai.jalvonia.databinding.LanguageInfoBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView

/**
 * Editable language rows. dataList holds one text per row, in row order, and follows every
 * keystroke; the fragment reads it when saving. The stored languages are the first rows.
 */
class LanguageAdapter(val context: Context, list: List<Lang>) :
    RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    /**
     * Each stored Lang's lang list becomes one row text joined by commas, so ["English", "French"]
     * gives the text "English,French".
     */
    val dataList: MutableList<String> = list.map { it.lang.joinToString(",") }.toMutableList()
    private var onAllItemDelete: (() -> Unit)? = null

    inner class ViewHolder(val binding: LanguageInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.editText.doAfterTextChanged {
                // The watcher also fires when onBindViewHolder calls setText, which writes the
                // same text back. A holder with no position is skipped, so a stale index is never
                // written.
                if (adapterPosition != RecyclerView.NO_POSITION) dataList[adapterPosition] = it.toString()
            }
            // Removing the last row lets the fragment clear the stored languages.
            binding.delete.setOnClickListener {
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                dataList.removeAt(position)
                notifyItemRemoved(position)
                // This rebinds the rows after the removed one so their headings shift down. For
                // example, deleting row 1 of 4 leaves a size of 3 and rebinds positions 1 and 2.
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
        notifyItemInserted(dataList.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LanguageInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Headings count from 1, so position 0 shows "Language 1".
        holder.binding.heading.text = "${context.getString(R.string.language)} ${position + 1}"
        holder.binding.editText.setText(dataList[position])
    }
}
