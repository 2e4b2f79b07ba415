/*
 * Lists matched soft-skill words in a RecyclerView, one green row per string, and shows a single
 * red no-data row when the list is empty. The empty check in getItemCount and the one in
 * onBindViewHolder must agree, or the placeholder row would index into an empty list.
 */
package ai.ralvitro.adapter

import ai.jalvonia.R
import ai.jalvonia.databinding.ItemSkillsBinding
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class MatchedWordsSoftSkillsAdapter(val context: Context,private  val dataSet: List<String?>) :
    RecyclerView.Adapter<MatchedWordsSoftSkillsAdapter.ViewHolder>() {
    /**
     * Holds only the most recently inflated binding; each row uses the binding stored in its own
     * ViewHolder.
     */
    var binding: ItemSkillsBinding? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        binding =
            ItemSkillsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.binding.apply {
            if (dataSet?.isEmpty() == true) {
                // If dataSet is empty, display "No data found" in the first position
                textView.setText(context.getString(R.string.no_data_found))
                textView.setTextColor(ContextCompat.getColor(context, R.color.red))
            }else{
                textView.setTextColor(ContextCompat.getColor(context, R.color.green))
                // position stays below dataSet.size here, since the non-empty count is exactly
                // that size.
                textView.setText(dataSet[position])
            }
        }
    }

    /**
     * For example, an empty list yields 1 row for the placeholder, and five words yield 5 rows.
     */
    override fun getItemCount() = if (dataSet?.isEmpty() == true) 1 else dataSet?.size ?: 0




    class ViewHolder(internal val binding: ItemSkillsBinding) : RecyclerView.ViewHolder(binding.root)

}
