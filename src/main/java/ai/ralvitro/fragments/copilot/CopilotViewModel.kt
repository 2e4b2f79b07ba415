/*
 * Holds the copilot chat state as LiveData: two separate lists of question and answer pairs, the
 * latest API result, and a running history text. addChat and addChatAdapter each append to their
 * own list and then set the value again, which notifies observers. clearChatHistory empties both
 * lists. setApiResult publishes every result but builds the history text from only the first
 * three. resetApiHistoryText restarts that count so a new history can begin.
 */
package ai.ralvitro.fragments.copilot

import ai.ralvitro.extensions.logI
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CopilotViewModel : ViewModel() {
    
    private var responseCount = 0
    private val _chatHistory: MutableLiveData<MutableList<Pair<String, Spannable>>> =
        MutableLiveData()
    val chatHistory: LiveData<MutableList<Pair<String, Spannable>>>
        get() = _chatHistory

    private val _chatHistoryAdapter: MutableLiveData<MutableList<Pair<String, Spannable>>> =
        MutableLiveData()
    val chatHistoryAdapter: LiveData<MutableList<Pair<String, Spannable>>>
        get() = _chatHistoryAdapter

    init {
        _chatHistory.value = mutableListOf()
        _chatHistoryAdapter.value = mutableListOf()
    }

    fun addChat(question: String, answer: Spannable) {
        // Adds to the list in place, then sets the same instance again so LiveData observers are
        // notified. If the value is null, nothing is added.
        _chatHistory.value?.apply {
            add(Pair(question, answer))
            _chatHistory.value = this
        }
        logI("Copilot addChat function call \n " + _chatHistory.value?.size.toString())
    }

    fun addChatAdapter(question: String, answer: Spannable) {
        _chatHistoryAdapter.value?.apply {
            add(Pair(question, answer))
            _chatHistoryAdapter.value = this
        }
    }

    /**
     * The old lists are cleared before new ones are swapped in, so any code still holding a
     * previous list instance also sees it empty.
     */
    fun clearChatHistory() {
        _chatHistory.value?.clear()
        _chatHistoryAdapter.value?.clear()
        _chatHistory.value = mutableListOf()
        _chatHistoryAdapter.value = mutableListOf()
    }
    private val _apiResult: MutableLiveData<Spannable> = MutableLiveData()
    val apiResult: LiveData<Spannable>
        get() = _apiResult

    private val _answer: MutableLiveData<Spannable> = MutableLiveData()

    val answerResult: LiveData<Spannable>
        get() = _apiResult

    private var _historyText = SpannableStringBuilder()
    val historyText: SpannableStringBuilder
        get() = _historyText

    // Keeps the first three responses in the history text
    fun setApiResult(result: Spannable) {
        _apiResult.value = result
        responseCount++

        when {
            // The first result replaces the builder and drops any earlier text. Results two and
            // three are appended after a newline. From the fourth result on, only apiResult
            // changes.
            responseCount == 1 -> {
                _historyText = SpannableStringBuilder(result)
            }
            responseCount <= 3 -> {
                _historyText.append("\n")
                _historyText.append(result)
            }
        }
    }

    fun clearApiResult() {
        _apiResult.value = SpannableStringBuilder()
    }

    /**
     * Setting the count back to zero makes the next setApiResult take the first branch, which
     * starts a new history.
     */
    fun resetApiHistoryText() {
        _historyText.clear()
        responseCount = 0
    }
}
