/*
 * Shows one image per template, and the selected page's image is drawn with its selected state
 * set. Selection only moves through setSelectedPositionInternal, while a tap only reports the
 * tapped position and template to the listener. The caller decides whether to select the tapped
 * page.
 */
package ai.ralvitro.resume_builder.adapter

import ai.jalvonia.databinding.ItemCvTemplateInfoBinding
import ai.zendalor.resume_builder.model.CVTemplate
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Pages of the template picker. Tapping a page hands its position and template to the click
 * callback; the selected page is the one the pager shows.
 */
class CvTemplateAdapter(private val list: ArrayList<CVTemplate>) :
    RecyclerView.Adapter<CvTemplateAdapter.ViewHolder>() {

    private var onItemClick: ((Int, CVTemplate) -> Unit)? = null
    /**
     * Starts at 0, so the first page shows as selected until setSelectedPositionInternal moves it.
     */
    private var selectedPosition = 0

    class ViewHolder(val binding: ItemCvTemplateInfoBinding) : RecyclerView.ViewHolder(binding.root)

    fun setOnItemCLick(listener: (position: Int, item: CVTemplate) -> Unit) {
        onItemClick = listener
    }

    /**
     * Moves the selection without calling the click callback.
     */
    fun setSelectedPositionInternal(position: Int) {
        if (position == selectedPosition) return
        val previous = selectedPosition
        selectedPosition = position
        // Both the old and the new page are rebound, so one loses its selected state and the other
        // gains it.
        notifyItemChanged(previous)
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemCvTemplateInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.image.setImageResource(item.image)
        holder.binding.image.isSelected = position == selectedPosition
        holder.binding.root.setOnClickListener {
            // The position is read when the tap happens rather than at bind time, so a page that
            // has moved still reports its current index.
            val current = holder.adapterPosition
            if (current != RecyclerView.NO_POSITION) onItemClick?.invoke(current, list[current])
        }
    }
}
