/*
 * Shows paired user and AI chat lines in a RecyclerView, one row per entry of the AI response
 * list. Both lists arrive through setArrayList, which does not notify the view, so calling filter
 * afterwards is what triggers the full rebind.
 */
package ai.ralvitro.adapter

import ai.jalvonia.databinding.ItemCareerChatBinding
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class CareerChatBotAdapter(val context: Context) :
    RecyclerView.Adapter<CareerChatBotAdapter.ViewHolder>() {
    private var userInput: ArrayList<String>? = null
    private var aiResponse: ArrayList<CharSequence>? = null
    private var query: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemCareerChatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        // setArrayList must have supplied a non-null aiResponse before the list is laid out, or
        // this throws.
        return aiResponse!!.size
    }

    inner class ViewHolder(private val binding: ItemCareerChatBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // The placeholder appears only when userInput is null; a list shorter than aiResponse
            // throws at this index instead.
            binding.textViewUser.text = userInput?.get(position) ?: "enter any text"
            // An empty response becomes null text, which leaves the TextView blank.
            binding.textViewAiResponse.text = aiResponse?.get(position)?.takeIf {
                it.isNotEmpty()
            }
        }
    }


    fun setArrayList(userInput: ArrayList<String>?, aiResponse: ArrayList<CharSequence>?) {
        this.userInput = userInput
        this.aiResponse = aiResponse
    }

    @SuppressLint("NotifyDataSetChanged")
    fun filter(query: String) {
        this.query = query
        notifyDataSetChanged()
    }

}
