package ai.ralvitro.service

import android.content.Context
import android.util.Log

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * State lives only in memory. After the process dies, workRequestId is null and cancelling does
 * nothing.
 */
object WorkMangerHelper {
    private var workRequestId: UUID? = null  // Store the WorkRequest ID
    private var workManagerStartTime: Long = 0L

    fun scheduleWorkManager(context: Context) {
        val workRequest = OneTimeWorkRequest.Builder(NotificationWorkerManager::class.java)
            .setInitialDelay(30, TimeUnit.MINUTES)  // Set to 30 minutes
            .build()

        workRequestId = workRequest.id  // Store the work request ID
        workManagerStartTime = System.currentTimeMillis()  // Store the current time in milliseconds

        // REPLACE drops any pending request, so every call restarts the 30-minute delay.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "user_inactive_notification",
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
    }

    fun cancelWorkManagerIfWithinTimeLimit(context: Context) {
        // Check if the current time is within the scheduled time limit (30 minutes)
        val currentTime = System.currentTimeMillis()
        // A start time of 0 gives a huge difference, so no cancel happens. Scheduled at t and
        // called 20 minutes later: 1,200,000 < 1,800,000, so it cancels.
        val timeDifference = currentTime - workManagerStartTime

        // Cancel the WorkManager only if within the 30-minute limit
        if (timeDifference < 30 * 60 * 1000) {  // 30 minutes in milliseconds
            workRequestId?.let {
                WorkManager.getInstance(context).cancelWorkById(it)
                workRequestId = null  // Reset the work request ID
                // After the reset, a repeated call skips the cancel.
                workManagerStartTime = 0L
                Log.d("WorkManager", "WorkManager canceled within 15 minutes")
            }
        } else {
            Log.d("WorkManager", "WorkManager not canceled (15 minutes elapsed)")
        }
    }
}
