/*
 * Renders an interview chat in a RecyclerView: row 0 shows the interviewer's joining line and
 * first question, and each later row pairs a user answer with an AI reply. The row count follows
 * the AI response list given to setArrayList, and the constructor's interviewer index picks one of
 * four avatar drawables used on every row. Taps are reported through the nullable callback
 * properties, each receiving the row position and the text behind the tapped bubble.
 */
package ai.ralvitro.adapter

import ai.ralvitro.extensions.clickListener
import ai.ralvitro.extensions.gone
import ai.ralvitro.extensions.visible
import ai.jalvonia.R
import ai.jalvonia.databinding.ItemChatBotChattingBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ChatBotChattingAdapter(
    var context: Context,
    private val interviewer: Int
) :
    RecyclerView.Adapter<ChatBotChattingAdapter.ViewHolder>() {
    private var userInput: ArrayList<String>? = null
    private var aiResponse: ArrayList<String>? = null
    var onItemClick: ((position: Int, data: String) -> Unit)? = null
    var onFirstTextClick: ((position: Int, data: String) -> Unit)? = null
    var onThankYouText: ((position: Int, data: String) -> Unit)? = null
    var onPleaseText: ((position: Int, data: String) -> Unit)? = null
    /**
     * Holds only the most recently inflated binding; per-row work goes through the holder's own
     * binding.
     */
    var binding: ItemChatBotChattingBinding? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding =
            ItemChatBotChattingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding

        // Indexes 0 to 3 each pick one avatar; any other value sets no background, so the layout's
        // own stays.
        when (interviewer) {
            0 -> {
                binding.interviewerJoining.setBackgroundResource(R.drawable.interviewer_icon_1)
                binding.interviewerPleaseTell.setBackgroundResource(R.drawable.interviewer_icon_1)
                binding.interviewerFirstQuestion.setBackgroundResource(R.drawable.interviewer_icon_1)
                binding.interviewerAiResponse.setBackgroundResource(R.drawable.interviewer_icon_1)
            }

            1 -> {
                binding.interviewerJoining.setBackgroundResource(R.drawable.interviewer_icon_2)
                binding.interviewerPleaseTell.setBackgroundResource(R.drawable.interviewer_icon_2)
                binding.interviewerFirstQuestion.setBackgroundResource(R.drawable.interviewer_icon_2)
                binding.interviewerAiResponse.setBackgroundResource(R.drawable.interviewer_icon_2)
            }

            2 -> {
                binding.interviewerJoining.setBackgroundResource(R.drawable.interviewer_icon_3)
                binding.interviewerPleaseTell.setBackgroundResource(R.drawable.interviewer_icon_3)
                binding.interviewerFirstQuestion.setBackgroundResource(R.drawable.interviewer_icon_3)
                binding.interviewerAiResponse.setBackgroundResource(R.drawable.interviewer_icon_3)
            }

            3 -> {
                binding.interviewerJoining.setBackgroundResource(R.drawable.interviewer_icon_4)
                binding.interviewerPleaseTell.setBackgroundResource(R.drawable.interviewer_icon_4)
                binding.interviewerFirstQuestion.setBackgroundResource(R.drawable.interviewer_icon_4)
                binding.interviewerAiResponse.setBackgroundResource(R.drawable.interviewer_icon_4)
            }
        }

        // The please-tell bubble is hidden on every row, whatever the position.
        binding.constraintPleaseTell.gone()

        // Row 0 is the opening: only the joining and first-question bubbles show, filled from
        // aiResponse[0].
        if (position == 0) {
            binding.constraintJoining.visible()
            binding.constraintFirstQuestion.visible()
            // With a null aiResponse the bind would stop here, but getItemCount then reports 0, so
            // rows are bound only once the list is set.
            binding.textViewFirstQuestion.text = aiResponse?.get(position) ?: return
            binding.constraintUser.gone()
            binding.constraintAiResponse.gone()
        } else {
            binding.constraintJoining.gone()
            binding.constraintPleaseTell.gone()
            binding.constraintFirstQuestion.gone()
            binding.constraintUser.visible()
            binding.constraintAiResponse.visible()
            // userInput is read at the same position, so it must be at least as long as
            // aiResponse; the placeholder covers only a null list.
            binding.textViewUser.text = userInput?.get(position) ?: "enter any text"
            binding.textViewAiResponse.text = aiResponse?.get(position) ?: "enter any text"
        }

        // Listeners are replaced on each bind and capture this position; a null list would reach
        // the callback as the text "null" via toString.
        binding.constraintAiResponse.clickListener {
            onItemClick?.invoke(position, (aiResponse?.get(position)).toString())

        }

        binding.constraintFirstQuestion.clickListener {
            // Always passes the first AI response, whichever row was tapped.
            onFirstTextClick?.invoke(position, (aiResponse?.get(0)).toString())
        }

        binding.constraintJoining.clickListener {
            onThankYouText?.invoke(position, context.getString(R.string.thank_you_for_joining))
        }

        binding.constraintPleaseTell.clickListener {
            onFirstTextClick?.invoke(position, context.getString(R.string.please_explain_your))
        }

    }

    override fun getItemCount(): Int {
        return aiResponse?.size ?: 0
    }

    /**
     * Does not notify the adapter; callers must refresh the list after setting it.
     */
    fun setArrayList(userInput: ArrayList<String>?, aiResponse: ArrayList<String>?) {
        this.userInput = userInput
        this.aiResponse = aiResponse
    }

    class ViewHolder(internal val binding: ItemChatBotChattingBinding) : RecyclerView.ViewHolder(binding.root)

}
