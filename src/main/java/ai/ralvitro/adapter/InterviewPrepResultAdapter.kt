/*
 * Lists interview questions with their answers, one numbered row per pair. setArrayList stores
 * both lists, and the row count is the shorter of the two lengths.
 */
package ai.ralvitro.adapter

import ai.jalvonia.databinding.ItemInterviewPrepChattingBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class InterviewPrepResultAdapter : RecyclerView.Adapter<InterviewPrepResultAdapter.ViewHolder>() {

    private var questionList: List<String>? = null
    private var answerList: List<String>? = null

    /**
     * Replaced on every inflate, so it points at the latest row only.
     */
    var binding: ItemInterviewPrepChattingBinding? = null

    class ViewHolder(internal val binding: ItemInterviewPrepChattingBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemInterviewPrepChattingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding!!)
    }

    /**
     * Both lists must be set before the count is asked for. For example, 5 questions and 3 answers
     * show 3 rows.
     */
    override fun getItemCount(): Int = minOf(questionList!!.size, answerList!!.size)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val questionNo = position + 1
        val question = questionList?.getOrNull(position) ?: "No question available"
        val answer = answerList?.getOrNull(position) ?: "No answer available"

        holder.binding.apply {
            textViewQuestionTitle.text = "Question No: $questionNo"
            textViewQuestionDetail.text = question
            textViewAnswerDetail.text = answer
        }
    }

    /**
     * Sends no change notification, so this call does not redraw rows already on screen.
     */
    fun setArrayList(questionList: List<String>, answerList: List<String>) {
        this.questionList = questionList
        this.answerList = answerList
    }
}
