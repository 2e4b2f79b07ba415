package ai.ralvitro.fragments.copilot.deepgram

import ai.ralvitro.api_mvvm.RetrofitClientHttps
import ai.ralvitro.extensions.logD
import ai.ralvitro.extensions.loge
import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.util.concurrent.TimeUnit
import kotlin.math.log10
import kotlin.math.sqrt
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/**
 * Live transcription: connect opens the speech-to-text WebSocket on the backend (its "listen"
 * path, as ws:// or wss:// of the Retrofit base URL); once it is open the microphone is recorded
 * as 16 kHz mono linear16 and streamed there, and every JSON message comes back as a
 * TranscriptionResult. Callbacks run on the main thread. Pause stops sending (the stream is kept
 * open with KeepAlive); stop closes the stream, and results that arrive later are dropped.
 *
 * callback: where events go. The manager is one Koin single made with the first caller's
 * callback, so a later question screen sets itself there.
 */
class AudioRecorderManager(context: Context, var callback: AudioRecorderCallback) {

    private val client = OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build()
    private val gson = Gson()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val timeHandler = TimeHandler(object : TimeHandler.OnTimerUpdateListener {
        override fun onTimerUpdate(duration: String) {
            mainHandler.post { callback.onTimerUpdate(duration) }
        }
    })

    /** The current stream; null when there is none. Messages of any other socket are ignored. */
    @Volatile
    private var webSocket: WebSocket? = null

    @Volatile
    var isRecording = false
        private set

    @Volatile
    var isPaused = false
        private set

    fun connect() {
        if (webSocket != null) return
        val url = RetrofitClientHttps.baseUrl.replaceFirst("http", "ws") + LISTEN_PATH +
            "?encoding=linear16&sample_rate=$SAMPLE_RATE&channels=1"
        logD("AudioRecorderManager connect $url")
        webSocket = client.newWebSocket(Request.Builder().url(url).build(), Listener())
    }

    fun pauseRecording() {
        if (!isRecording || isPaused) return
        isPaused = true
        timeHandler.pause()
        // Asks for the transcript of the audio sent so far.
        webSocket?.send(FINALIZE)
        callback.onRecordingPause()
    }

    fun resumeRecording() {
        if (!isRecording || !isPaused) return
        isPaused = false
        timeHandler.start()
        callback.onRecordingResume()
    }

    fun stopRecording() {
        val ws = webSocket ?: return
        webSocket = null
        isRecording = false
        isPaused = false
        timeHandler.stop()
        ws.send(CLOSE_STREAM)
        ws.close(1000, null)
        callback.onRecordingStop()
    }

    /** The stream ended from the other side or failed: the same as a stop. */
    private fun ended(ws: WebSocket) {
        mainHandler.post {
            if (webSocket === ws) stopRecording()
        }
    }

    // The copilot setup screens ask for the audio permission before a session starts.
    @SuppressLint("MissingPermission")
    private fun startRecording(ws: WebSocket) {
        val minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        val size = maxOf(minSize, SAMPLE_RATE / 10 * 2) // at least 100 ms of audio a read
        val recorder = AudioRecord(
            MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT, size
        )
        if (recorder.state != AudioRecord.STATE_INITIALIZED) {
            loge("AudioRecorderManager: microphone not available")
            recorder.release()
            stopRecording()
            return
        }
        isRecording = true
        isPaused = false
        timeHandler.start()
        callback.onRecordingStart()
        Thread { stream(recorder, ws, size) }.start()
    }

    /** Runs on its own thread until the stream is stopped; it owns the recorder. */
    private fun stream(recorder: AudioRecord, ws: WebSocket, size: Int) {
        val buffer = ByteArray(size)
        var lastSent = System.currentTimeMillis()
        var sentMs = 0L
        var startedAt = 0L
        try {
            while (webSocket === ws && isRecording) {
                if (isPaused) {
                    if (recorder.recordingState == AudioRecord.RECORDSTATE_RECORDING) recorder.stop()
                    // The service closes a stream that gets nothing for about ten seconds.
                    if (System.currentTimeMillis() - lastSent >= KEEP_ALIVE_MS) {
                        ws.send(KEEP_ALIVE)
                        lastSent = System.currentTimeMillis()
                    }
                    Thread.sleep(100)
                    continue
                }
                if (recorder.recordingState != AudioRecord.RECORDSTATE_RECORDING) {
                    recorder.startRecording()
                    startedAt = System.currentTimeMillis()
                    sentMs = 0L
                }
                val read = recorder.read(buffer, 0, buffer.size)
                if (read < 0) {
                    ended(ws)
                    break
                }
                if (read == 0) continue
                ws.send(ByteString.of(*buffer.copyOf(read)))
                lastSent = System.currentTimeMillis()
                val level = soundLevel(buffer, read)
                mainHandler.post { if (webSocket === ws) callback.onUpdateSoundLevel(level) }
                // A device read waits for the audio; a source that answers at once is held to real
                // time here.
                sentMs += read * 1000L / (SAMPLE_RATE * 2)
                val ahead = startedAt + sentMs - System.currentTimeMillis()
                if (ahead > 0) Thread.sleep(ahead)
            }
        } catch (e: InterruptedException) {
            loge("AudioRecorderManager interrupted")
        } finally {
            if (recorder.recordingState == AudioRecord.RECORDSTATE_RECORDING) recorder.stop()
            recorder.release()
        }
    }

    /** Loudness from 0 (-60 dBFS or less) to 100 (full scale), from the samples' RMS. */
    private fun soundLevel(buffer: ByteArray, length: Int): Int {
        var sum = 0.0
        var i = 0
        while (i + 1 < length) {
            val sample = (buffer[i].toInt() and 0xff) or (buffer[i + 1].toInt() shl 8)
            sum += sample.toDouble() * sample
            i += 2
        }
        val rms = sqrt(sum / maxOf(1, length / 2))
        if (rms < 1.0) return 0
        val db = 20 * log10(rms / 32768.0)
        return ((db + 60) / 60 * 100).toInt().coerceIn(0, 100)
    }

    private inner class Listener : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            mainHandler.post {
                if (this@AudioRecorderManager.webSocket === webSocket) startRecording(webSocket)
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val result = try {
                gson.fromJson(text, TranscriptionResult::class.java)
            } catch (e: JsonSyntaxException) {
                loge("AudioRecorderManager: unreadable result $text")
                null
            }
            mainHandler.post {
                if (this@AudioRecorderManager.webSocket === webSocket) callback.onTranscriptionResult(result)
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
            ended(webSocket)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            loge("AudioRecorderManager: stream failed ${t.message}")
            ended(webSocket)
        }
    }

    companion object {
        private const val LISTEN_PATH = "listen"
        private const val SAMPLE_RATE = 16000
        private const val KEEP_ALIVE_MS = 5000L
        private const val KEEP_ALIVE = "{\"type\":\"KeepAlive\"}"
        private const val FINALIZE = "{\"type\":\"Finalize\"}"
        private const val CLOSE_STREAM = "{\"type\":\"CloseStream\"}"
    }
}
