/*
 * Holds string keys for notification handling: payload field names, gcm.notification.* keys and a
 * channel id and name. TOKEN and the title, body and image keys are var, so any code can reassign
 * them at runtime.
 */
package ai.ralvitro.notification

object NotifyConstants {


 const val NOTIFICATION_STATUS="notify_status"
 const val KEY_FROM = "from"
 const val KEY_IMAGE = "image"
 var TOKEN = ""
 var NOTIFICATION_TITLE = "messageTitle"
 var NOTIFICATION_BODY = "messageText"
 var NOTIFICATION_IMAGE = "notify_image"
 const val KEY_TITLE = "title"
 const val KEY_BODY = "body"
 const val GCM_BODY = "gcm.notification.body"
 const val GCM_IMAGE = "gcm.notification.image"
 const val GCM_TITLE = "gcm.notification.title"
 const val CHANNEL_ID = "notification_channel"
 const val CHANNEL_NAME = "com.example.doc_gpt"
}
