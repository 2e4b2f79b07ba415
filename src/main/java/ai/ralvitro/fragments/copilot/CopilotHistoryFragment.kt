/*
 * Shows the Copilot question-and-answer history in a RecyclerView, fed by the chatHistoryAdapter
 * LiveData of the activity-scoped CopilotViewModel. Once the view exists and the fragment is
 * visible, it builds the adapter, attaches it and starts observing. Each emission toggles the
 * empty-state text and hands the adapter two parallel lists, questions and answers.
 */
package ai.ralvitro.fragments.copilot

import ai.ralvitro.adapter.CopilotChatAdapter
import ai.ralvitro.extensions.gone
import ai.ralvitro.extensions.logI
import ai.ralvitro.extensions.visible
import ai.ralvitro.fragments.BaseFragment
import ai.jalvonia.databinding.FragmentCopilotHistoryBinding
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels

class CopilotHistoryFragment :
    BaseFragment<FragmentCopilotHistoryBinding>(FragmentCopilotHistoryBinding::inflate) {


    private val recycler get() = binding?.rvCopilotChat
    /**
     * activityViewModels gives every fragment of the same activity one shared instance, so history
     * written elsewhere shows up here.
     */
    private val copilotViewModel: CopilotViewModel by activityViewModels()
    /**
     * Assigned only inside the isFragmentVisible block, so any use before that block runs throws.
     */
    private lateinit var chatAdapter: CopilotChatAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = activity ?: return
        isFragmentVisible {
            val binding = binding ?: return@isFragmentVisible


            chatAdapter = CopilotChatAdapter(activity)
            recycler?.adapter = chatAdapter

            // Observe QA pairs
            copilotViewModel.chatHistoryAdapter.observe(viewLifecycleOwner) { qaPairs ->
                if (qaPairs.isEmpty()) {
                    binding.txvCopilotNoChat.visible()
                }else{
                    binding.txvCopilotNoChat.gone()
                }
                // Both maps keep index order, so [(q1,a1),(q2,a2)] becomes [q1,q2] and [a1,a2],
                // and position i in one list matches position i in the other.
                val questions = qaPairs.map { it.first }
                val answers = qaPairs.map { it.second }
                logI("Copilot questions : $questions and size ${questions.size}")
                // Update your adapter with the questions and answers
                chatAdapter.setArrayList(ArrayList(questions), ArrayList(answers))
            }
        }
    }


}
