/*
 * Receives recording lifecycle events, timer and sound-level updates, and a transcription result
 * that may be null.
 */
package ai.ralvitro.fragments.copilot.deepgram

interface AudioRecorderCallback {
    fun onRecordingStart()
    fun onRecordingPause()
    fun onRecordingResume()
    fun onTimerUpdate(duration: String)
    fun onUpdateSoundLevel(level: Int)
    fun onRecordingStop()
    fun onTranscriptionResult(result: TranscriptionResult?)
}
