/*
 * Copies a push message's title, body and image from the raw gcm.notification extras into
 * SharedPrefs. It uses the same NotifyConstants keys that the messaging service writes and
 * NotificationActivity reads. Every broadcast with a context first resets notify_status to false,
 * before the extras are checked.
 */
package ai.ralvitro.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

class NotificationPayloadReceiver() : BroadcastReceiver() {


    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let { cntx ->
            SharedPrefs.getInstance(cntx)?.saveData("notify_status", false)

            val extras: Bundle? = intent?.extras
            if (extras != null) {



                val description: String? =
                    extras.getString("gcm.notification.title");

                // The title key doubles as the presence check: without a title nothing is stored,
                // even if a body or image is present.
                if (description != null) {
                    val msg: String? =
                        extras.getString("gcm.notification.body");
                    val title: String? =
                        extras.getString("gcm.notification.title");
                    val imageUrl: String? =
                        extras.getString("gcm.notification.image");

                    SharedPrefs.getInstance(cntx)
                        ?.saveData(NotifyConstants.NOTIFICATION_BODY, msg)

                    SharedPrefs.getInstance(cntx)
                        ?.saveData(NotifyConstants.NOTIFICATION_TITLE, title)

                    SharedPrefs.getInstance(cntx)
                        ?.saveData(NotifyConstants.NOTIFICATION_IMAGE, imageUrl)



                    Log.i("FCM: ", "FCM: $title | $msg | $imageUrl")



                }
            }

        }
    }
}
