package ai.ralvitro.helper

import ai.ralvitro.extensions.loge
import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import java.io.File
import java.util.Locale

/**
 * Holds one engine; each init call creates a new one and synthesizes text into a cache file once
 * it is ready.
 */
object TextToSpeechUtils {

    /**
     * 0.6 is slower than the normal rate of 1.0.
     */
    private const val speechRate = 0.6f
    private const val pitch = 1.0f // Neutral pitch
    private lateinit var textToSpeech: TextToSpeech

    // Initialize the TextToSpeech object.
    fun init(context: Context, text: String, onSuccess: ((String) -> Unit)? = null, onSpeechGeneratedListener: OnSpeechGeneratedListener?) {
        releaseTextToSpeech()
        // Create the TextToSpeech object with the provided context and a listener.
        textToSpeech = TextToSpeech(context) {
            // Check the initialization status of the TextToSpeech object.
            if (it == TextToSpeech.SUCCESS) {
                // Set the language to US English
                val result = textToSpeech.setLanguage(Locale.US)
                // Check if the language data is missing or not supported.
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    // Log an error message if language initialization failed.
                    loge("TextToSpeech is initialized LANG_MISSING_DATA")
                } else {
                    textToSpeech.setSpeechRate(speechRate);
                    textToSpeech.setPitch(pitch);
                    val voices = textToSpeech.getVoices()
                    // Use the first male voice found
                    if (voices != null) {
                        // Picks the first matching voice in set order; if none match, the engine
                        // default voice stays.
                        for (voice in voices) {
                            if (isMaleVoice(voice)) {
                                textToSpeech.setVoice(voice)
                                break
                            }
                        }
                    }

                    loge("TextToSpeech is initialized successfully")
                    generateAndSaveSpeech(context, text, onSpeechGeneratedListener)
                }
                // Reports "Success" whenever the engine started, even when US English was missing
                // and no file was generated.
                onSuccess?.invoke("Success")

            } else {
                onSuccess?.invoke("Failed")
            }
        }
    }


    /**
     * The female check is needed because "female" itself contains "male".
     */
    private fun isMaleVoice(voice: android.speech.tts.Voice): Boolean {
        // Voices whose name mentions "male" (but not "female") are treated as male voices
        return voice.name.contains("male", ignoreCase = true) &&
            !voice.name.contains("female", ignoreCase = true)
    }


    private fun generateAndSaveSpeech(context: Context, text: String, onSpeechGeneratedListener: OnSpeechGeneratedListener?) {
        // Fixed name, so each synthesis overwrites the previous file.
        val outputFile = File(context.cacheDir, "textToSpeech.wav")
        val absolutePath = outputFile.absolutePath
        val params = Bundle()
        params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "utteranceId")
        // The listener is set before synthesis starts, so a fast completion is not missed.
        textToSpeech.setOnUtteranceCompletedListener {
            // Only the utterance id passed to synthesizeToFile triggers the callback, which
            // receives the file path.
            if (it == "utteranceId") {
                loge("utteranceId: called")
                onSpeechGeneratedListener?.onSpeechGenerated(absolutePath)
            }
        }
        textToSpeech.synthesizeToFile(text, params, File(absolutePath), "utteranceId")
    }

    // Release TextToSpeech resources when done.
    fun releaseTextToSpeech() {
        // Check if the TextToSpeech object has been initialized.
        if (::textToSpeech.isInitialized) {
            // Stop any ongoing speech.
            textToSpeech.stop()
            // Shutdown the TextToSpeech engine and release its resources.
            textToSpeech.shutdown()
        }
    }

    // Define an interface for callbacks when speech generation is complete.
    interface OnSpeechGeneratedListener {
        fun onSpeechGenerated(filePath: String)
    }
}
