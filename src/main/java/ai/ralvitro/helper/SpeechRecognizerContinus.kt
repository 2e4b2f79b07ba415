package ai.ralvitro.helper

import ai.ralvitro.extensions.getSpeechErrorText
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.util.Log

/**
 * Keeps listening continuously: after every result, and after a no-match or timeout error, it
 * restarts with the same intent until stopped or destroyed.
 */
class SpeechRecognizerContinus(private val context: Context) {

    private val speechRecognizer: SpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(context)
    var isListening = false
    private var isStopped = false

    fun startSpeechRecognizer(
        onSpeechReady: () -> Unit,
        onSpeechEnded: () -> Unit,
        onResultsReceived: (String) -> Unit,
        onError: (String) -> Unit
    ) {
        val speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context.packageName)
        }

        speechRecognizer.setRecognitionListener(object : RecognitionListener {  // Inside Recognition Listener Override Function we can manage results in different cases
            override fun onReadyForSpeech(params: Bundle?) {  // When it is ready for speeching
                onSpeechReady.invoke()
                // Set after onSpeechReady runs, so isListening is still false inside that
                // callback.
                isListening = true
            }

            override fun onBeginningOfSpeech() {}

            override fun onRmsChanged(rmsdB: Float) {}

            override fun onBufferReceived(buffer: ByteArray?) {}

            override fun onEndOfSpeech() {
                isListening = false
                onSpeechEnded()
            }

            override fun onError(error: Int) {
                val errorMessage = getSpeechErrorText(error)
                onError(errorMessage)
                // Restarting here keeps the loop alive after no-match and timeout errors, not
                // only after results.
                if (!isStopped && (error == SpeechRecognizer.ERROR_NO_MATCH || error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT)) {
                    speechRecognizer.startListening(speechRecognizerIntent)
                }
            }

            override fun onResults(data: Bundle?) {   // Called with the final recognition results
                val matches = data?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                val message = matches!![0]
                    onResultsReceived(message)     //At last we send the result message in string

                Log.e("TAG", "stopSpeech on result called")
                // Restarts at once, so each utterance delivers its own result callback.
                if (!isStopped) {
                    speechRecognizer.startListening(speechRecognizerIntent)
                }
            }

            override fun onPartialResults(partialResults: Bundle?) {}

            override fun onEvent(eventType: Int, params: Bundle?) {}
        })

        isStopped = false
        speechRecognizer.startListening(speechRecognizerIntent)  //We start our speech Command from here
    }

     fun stopSpeechRecognizer() {  //If we ever want to stop the speech we can do by calling this method
        isStopped = true
        // Skipped when not listening, so repeated calls do nothing.
        if (isListening) {
            isListening = false
            speechRecognizer.stopListening()
        }

    }

    fun destroyRecognizer(onDestroyCallBack: () -> Unit) {
        // Use a handler to introduce a delay before destroying the speech recognizer
        // and triggering the callback.
        Handler(Looper.getMainLooper()).postDelayed({
            // Update the isListening flag to indicate that the recognizer is no longer in use.
            isListening = false
            // Destroy the speech recognizer after the delay.
            speechRecognizer.destroy()
            // Invoke the destroy callback after the delay.
            onDestroyCallBack.invoke()
        }, 500)
    }
}
