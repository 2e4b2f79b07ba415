/*
 * Keeps three parallel lists for each reference's name, email and phone. The lists are filled from
 * the stored references, each value's parts joined with commas. Each field's watcher writes its
 * text into its own list at the holder's current position. Delete removes the same index from all
 * three lists, and addItem appends an empty entry to each, so the three lists always stay the same
 * length. Row count comes from nameList. The listener set with setOnAllItemDelete runs only when a
 * delete leaves no rows.
 */
package ai.ralvitro.resume_builder.adapter

import ai.ralvitro.resume_builder.dataBase.Ref
import ai.jalvonia.R
import ai.jalvonia.databinding.ItemRefBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView

/**
 * Editable reference rows. nameList, emailList and phoneList hold one entry per row, in row order,
 * and follow every keystroke; the fragment reads them when saving.
 */
class ReferenceAdapter(val context: Context, list: List<Ref>) :
    RecyclerView.Adapter<ReferenceAdapter.ViewHolder>() {

    /**
     * Values are indexed by row, so nameList[i], emailList[i] and phoneList[i] belong to the same
     * reference.
     */
    val nameList: MutableList<String> = list.map { it.name.joinToString(",") }.toMutableList()
    val emailList: MutableList<String> = list.map { it.email.joinToString(",") }.toMutableList()
    val phoneList: MutableList<String> = list.map { it.phone.joinToString(",") }.toMutableList()
    private var onAllItemDelete: (() -> Unit)? = null

    inner class ViewHolder(val binding: ItemRefBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.name.doAfterTextChanged {
                // Edits made while the holder has no adapter position are skipped, so no list is
                // indexed with NO_POSITION.
                if (adapterPosition != RecyclerView.NO_POSITION) nameList[adapterPosition] = it.toString()
            }
            binding.email.doAfterTextChanged {
                if (adapterPosition != RecyclerView.NO_POSITION) emailList[adapterPosition] = it.toString()
            }
            binding.phone.doAfterTextChanged {
                if (adapterPosition != RecyclerView.NO_POSITION) phoneList[adapterPosition] = it.toString()
            }
            binding.delete.setOnClickListener {
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // All three removals use the same index; removing from only one list would shift
                // the other two lists' rows against it.
                nameList.removeAt(position)
                emailList.removeAt(position)
                phoneList.removeAt(position)
                notifyItemRemoved(position)
                // Rebinds the rows that moved up so their headings show their new numbers, for
                // example "Reference 3" becoming "Reference 2".
                notifyItemRangeChanged(position, nameList.size - position)
                if (nameList.isEmpty()) onAllItemDelete?.invoke()
            }
        }
    }

    fun setOnAllItemDelete(listener: () -> Unit) {
        onAllItemDelete = listener
    }

    /**
     * Each list gains an empty entry so the new last row, at index size - 1, exists in all three.
     */
    fun addItem() {
        nameList.add("")
        emailList.add("")
        phoneList.add("")
        notifyItemInserted(nameList.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemRefBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = nameList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            // The number is position + 1, so the first reference is numbered 1.
            heading.text = "${context.getString(R.string.reference)} ${position + 1}"
            name.setText(nameList[position])
            email.setText(emailList[position])
            phone.setText(phoneList[position])
        }
    }
}
