/*
 * Starts a CountDownTimer that reports the remaining time each second as mm:ss, and 00:00 when it
 * finishes. Only the most recently started timer is kept, so dismissTimer cancels just that one.
 */
package ai.ralvitro.helper

import ai.ralvitro.extensions.loge
import android.os.CountDownTimer

object TimerClass {
    private var countdownTimer: CountDownTimer? = null

    fun timerFun(durationMillis: Long,onTick: (String) -> Unit,onFinish: (String) -> Unit) {
        countdownTimer = object : CountDownTimer(durationMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 125400 ms left gives 125 s, which is 2 minutes and 5 seconds, shown
                // as 02:05.
                val seconds = millisUntilFinished / 1000
                val minutes = seconds / 60
                val remainingSeconds = seconds % 60

                // Format the time as mm:ss
                val timeLeftFormatted = String.format("%02d:%02d", minutes, remainingSeconds)
                loge("timeLeftFormatted: $timeLeftFormatted")
                onTick.invoke(timeLeftFormatted)
            }

            override fun onFinish() {
                onFinish("00:00")
            }
        }
        countdownTimer?.start()
    }

    fun dismissTimer(){
        countdownTimer?.cancel()
    }


}
