/*
 * Lists chat exchanges, each row showing a numbered question title, the user's text and the AI
 * answer with every asterisk turned into a space. setArrayList replaces both lists and redraws
 * everything. Rows are counted from the answers, and the user text is read at the same index.
 */
package ai.ralvitro.adapter

import ai.jalvonia.R
import ai.jalvonia.databinding.ItemCopilotChatBinding
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class CopilotChatAdapter(val context: Context) : RecyclerView.Adapter<CopilotChatAdapter.ViewHolder>() {


    private var userInput: ArrayList<String>? = null
    private var aiResponse: ArrayList<Spannable>? = null
    private var query: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemCopilotChatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        // aiResponse must be set to a non-null list before the RecyclerView asks for a count.
        return aiResponse!!.size
    }

    fun setArrayList(userInput: ArrayList<String>?, aiResponse: ArrayList<Spannable>?) {
        this.userInput = userInput
        this.aiResponse = aiResponse
        notifyDataSetChanged()
    }


    inner class ViewHolder(private val binding: ItemCopilotChatBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            binding.apply {
                textViewQuestionTitle.text =
                    "${context.getString(R.string.question1)} ${position + 1}"
                // An empty answer is treated like a missing one and shown as empty text.
                val answerResult = aiResponse?.get(position)?.takeIf { it.isNotEmpty() }
                val stringBuilder = SpannableStringBuilder(answerResult ?: "")

                // Replace markdown asterisks with spaces
                for (i in stringBuilder.length - 1 downTo 0) {
                    if (stringBuilder[i] == '*') {
                        stringBuilder.replace(i, i + 1, " ")
                    }
                }

                // When userInput is non-null, it needs an entry for every answer index.
                textViewQuestionDetail.text = userInput?.get(position) ?: "enter any text"
                textViewAnswerDetail.text = stringBuilder
            }
        }
    }

}
