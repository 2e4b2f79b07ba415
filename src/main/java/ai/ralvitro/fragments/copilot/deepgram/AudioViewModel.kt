/*
 * Holds the recording screen's state as read-only StateFlows backed by private mutable ones, so
 * only this class's update methods change them. Collectors see each new value as it is set:
 * recording flag, latest result, sound level, timer text and recognizer state. Transcript text
 * builds up in a separate list that is read by joining it or counting its words.
 */
package ai.ralvitro.fragments.copilot.deepgram

import androidx.lifecycle.ViewModel
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AudioViewModel : ViewModel() {

    private val _recordingStatus = MutableStateFlow(false)
    val recordingStatus: StateFlow<Boolean> = _recordingStatus

    private val _speechResult = MutableStateFlow<TranscriptionResult?>(null)
    val speechResult: StateFlow<TranscriptionResult?> = _speechResult

    /**
     * CopyOnWriteArrayList lets readers iterate a snapshot while another thread adds text, with no
     * explicit locking.
     */
    private val transcripts = CopyOnWriteArrayList<String>()

    private val _soundLevel = MutableStateFlow(0)
    val soundLevel: StateFlow<Int> = _soundLevel

    private val _timer = MutableStateFlow("00:00")
    val timer: StateFlow<String> = _timer

    private val _state = MutableStateFlow(0)
    val state: StateFlow<Int> = _state

    fun clearResult() {
        _speechResult.value = null
    }

    fun updateSpeechResult(result: TranscriptionResult) {
        _speechResult.value = result
    }

    private fun appendTranscript(result: TranscriptionResult) {
        result.channel?.alternatives?.forEach { alternative ->
            transcripts.add(alternative.transcript)
        }
    }

    /**
     * Entries are joined with single spaces, so ["hi there", "ok"] gives "hi there ok". The list
     * is cleared only when clearList is true; null and false keep it.
     */
    fun getAllTranscripts(clearList: Boolean? = null): String {
        val allText = transcripts.joinToString(separator = " ")
        if (clearList == true)  transcripts.clear()
        return allText
    }

    /**
     * Splitting on whitespace runs can leave a leading empty piece, so "  hi there" yields ["",
     * "hi", "there"] and counts 2.
     */
    fun getWordCount(): Int {
        return transcripts.sumOf { transcript ->
            transcript.split("\\s+".toRegex()).count { it.isNotBlank() }
        }
    }

    fun updateRecordingStatus(isRecording: Boolean) {
        _recordingStatus.value = isRecording
    }

    fun updateSoundLevel(level: Int) {
        _soundLevel.value = level
    }

    fun updateTimer(duration: String) {
        _timer.value = duration
    }

    fun clearTimerValue(){
        _timer.value = "00:00"
    }

    fun updateRecognizerStatus(currentState: Int) {
        _state.value = currentState
    }

}
