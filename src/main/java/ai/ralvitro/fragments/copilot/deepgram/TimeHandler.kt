/*
 * Counts elapsed recording time in 258 ms steps on a java.util.Timer and reports each step to the
 * listener as formatted text. start, pause and stop share the timer field and duration under this
 * object's lock. pause keeps the accumulated duration, so a later start resumes from it, while
 * stop resets it to zero.
 */
package ai.ralvitro.fragments.copilot.deepgram

import ai.ralvitro.extensions.formatMinuteSecond
import java.util.Timer
import java.util.TimerTask

class TimeHandler(private var listener: OnTimerUpdateListener) {

    private var timer: Timer? = null
    var duration: Long = 0L
        private set
    private var period: Long = 258L

    interface OnTimerUpdateListener {
        fun onTimerUpdate(duration: String)
    }

    @Synchronized
    fun start() {
        // A second start while already running is ignored, so ticks never double up.
        if (timer != null) return
        val t = Timer()
        timer = t
        timer?.schedule(object : TimerTask() {
            override fun run() {
                val value = synchronized(this@TimeHandler) {
                    // A task that is already running when pause or stop swaps out its timer quits
                    // without adding time.
                    if (timer !== t) return
                    duration += period
                    duration
                }
                // The listener is called outside the lock, so its work never blocks pause or stop.
                listener.onTimerUpdate(formatMinuteSecond(value))
            }
        }, period, period)
    }

    @Synchronized
    fun pause() {
        timer?.cancel()
        timer = null
    }

    @Synchronized
    fun stop() {
        timer?.apply {
            cancel()
            purge()
        }
        timer = null
        // After four ticks, duration is 1032 ms; stop zeroes it and reports the zero value at
        // once.
        duration = 0
        listener.onTimerUpdate(formatMinuteSecond(duration))
    }
}
