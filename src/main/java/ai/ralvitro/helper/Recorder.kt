/*
 * Wraps one shared MediaRecorder that records microphone audio into the app cache directory.
 * Starting resets the recorder, then a permission-gated setup releases it, builds a new one and
 * prepares it before start is called. The isRecording flag makes a repeated start or stop do
 * nothing. Each stop path stops and resets the recorder and clears the flag, and only
 * stopRecording passes the output path to a listener.
 */
package ai.ralvitro.helper

import ai.ralvitro.permissions.PermissionUtils
import ai.ralvitro.permissions.audioPermission
import android.content.Context
import android.media.MediaRecorder
import java.io.File
import java.io.IOException

object Recorder {
    /**
     * Stays null until setup first runs, and every use goes through a safe call, so a stop or
     * reset before setup does nothing.
     */
    private var mediaRecorder: MediaRecorder? = null
    private var isRecording = false
    /**
     * Set on each setup to audio.mp3 in the cache directory, and keeps its last value after a
     * stop.
     */
    private var outputFilePath: String? = null

    // Set up the MediaRecorder with the required configuration
    fun Context.setupMediaRecorder() {
        PermissionUtils.checkPermission(this, audioPermission, object :
            PermissionUtils.OnPermissionListener {
            override fun onPermissionSuccess() {
                val outputFileDir: File? = this@setupMediaRecorder.cacheDir
                if (outputFileDir != null) {
                    val path = outputFileDir.absolutePath + File.separator + "audio.mp3"
                    outputFilePath = path
                    mediaRecorder?.release()
                    mediaRecorder = MediaRecorder()
                    // MediaRecorder needs the source set before the output format, and the format
                    // set before the encoder and output file.
                    mediaRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
                    mediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                    mediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                    mediaRecorder?.setAudioEncodingBitRate(128000)
                    mediaRecorder?.setOutputFile(outputFilePath)
                    try {
                        mediaRecorder?.prepare()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    // Start recording
    fun Context.startRecording() {
        PermissionUtils.checkPermission(this, audioPermission, object :
            PermissionUtils.OnPermissionListener {
            override fun onPermissionSuccess() {
                if (!isRecording) {
                    try {
                        // Returns an existing recorder to its initial state; setup then releases
                        // it and creates a fresh one.
                        mediaRecorder?.reset()
                        this@startRecording.setupMediaRecorder()
                        mediaRecorder?.start()
                        // Set only after start returns, so a failed prepare or start leaves the
                        // flag false and a later start can try again.
                        isRecording = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    // Call form used by the chat screen; the same listener is passed to stopRecording, which
    // hands it the recorded file.
    fun startRecording(context: Context, onStopRecording: OnStopRecording) = context.startRecording()

    fun stopRecording(onStopRecording: OnStopRecording) {
        if (isRecording) {
            try {
                // Stop throws a RuntimeException when no valid audio was captured, for example
                // right after starting.
                mediaRecorder?.stop()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            } finally {
                // Runs even when stop fails, so the recorder can be set up again and the flag
                // never stays true.
                mediaRecorder?.reset()
                isRecording = false
            }
            // Called with the last output path even if stop threw, so the file may hold no usable
            // audio.
            onStopRecording.onStopRecording(outputFilePath)
        }
    }

    fun stopRecordingWithoutInterface() {
        if (isRecording) {
            try {
                mediaRecorder?.stop()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            } finally {
                mediaRecorder?.reset()
                isRecording = false
            }
        }
    }

     fun stopRecordingAndNavigateUp() {
        stopRecording(object : OnStopRecording {
            override fun onStopRecording(outputFilePath: String?) {

            }

        })

    }

    // Interface to handle the success case when recording is successfully stopped
    interface OnSuccess {
        fun onSuccess(outputFilePath: String)
    }

    interface OnStopRecording {
        fun onStopRecording(outputFilePath: String?)
    }
}
