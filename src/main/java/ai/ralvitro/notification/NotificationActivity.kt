/*
 * Shows the last stored push message. onCreate reads the title, body and image URL that the
 * messaging service or NotificationPayloadReceiver saved through SharedPrefs and fills the text
 * views. It then loads the image with Glide and hides the progress bar once the load succeeds or
 * fails. The copy and share buttons format the same three saved fields into one text. Destroying
 * the activity resets notify_status to false, and Back returns to MainActivity.
 */
package ai.ralvitro.notification

import ai.ralvitro.activity.MainActivity
import ai.jalvonia.R
import ai.jalvonia.databinding.ActivityNotificationBinding
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class NotificationActivity : AppCompatActivity() {
    /**
     * Inflated on first access, which is setContentView in onCreate, so the views exist before any
     * listener is attached.
     */
    private val binding by lazy {
        ActivityNotificationBinding.inflate(layoutInflater)
    }
    var savedTitle: String = ""
    var savedBody: String = ""
    var savedImage: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Runs before the saved fields are loaded; this works because the click lambdas read
        // savedTitle, savedBody and savedImage only when tapped.
        initialization()
        ads()

        // Get the saved value from SharedPreferences
        savedTitle = SharedPrefs.getInstance(this)
            ?.getString(NotifyConstants.NOTIFICATION_TITLE).toString()

        // Get the saved value from SharedPreferences
        savedBody = SharedPrefs.getInstance(this)
            ?.getString(NotifyConstants.NOTIFICATION_BODY).toString()

        // Get the saved value from SharedPreferences
        savedImage = SharedPrefs.getInstance(this)
            ?.getString(NotifyConstants.NOTIFICATION_IMAGE).toString()

        // The stored message is shown only when both title and body are non-empty; otherwise the
        // fixed default texts are used.
        if ((savedTitle.length > 0) && (savedBody.length > 0)) {
            binding.tvNotificationTitle.setText(savedTitle)
            binding.notificationMsg.setText(savedBody)
        } else {
            binding.tvNotificationTitle.setText("Job Text")
            binding.notificationMsg.setText("Job Message")
        }


        // Glide loads asynchronously and calls the listener on either outcome, so the progress bar
        // is hidden after success and after failure.
        Glide.with(this)
            .load(savedImage)
            .placeholder(R.drawable.ic_launcher_background)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.progressBar.visibility = View.GONE
                    // Returning false leaves the target's own failure handling in place.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.progressBar.visibility = View.GONE
                    // Returning false lets Glide still set the drawable into notificationImage;
                    // returning true would skip that.
                    return false
                }

            })
            .into(binding.notificationImage)

    }

    private fun ads() {

    }

    private fun initialization() {
        binding.copy.setOnClickListener {
            copyText("Title: $savedTitle\nBody :$savedBody \nImage Url: $savedImage")
        }
        binding.share.setOnClickListener {
            shareText("Title: $savedTitle\nBody :$savedBody \nImage Url: $savedImage")
        }
        binding.nextButton.setOnClickListener {

        }
    }

    /**
     * Clears the notify_status flag each time the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        SharedPrefs.getInstance(this)
            ?.saveData("notify_status", false);
    }

    /**
     * Wraps the text in a plain-text ACTION_SEND intent shown through a chooser; if starting it
     * throws, the exception is caught and only its stack trace is printed.
     */
    fun shareText(text: String) {
        try {
            val sendIntent = Intent()
            sendIntent.setAction(Intent.ACTION_SEND)
            sendIntent.putExtra(Intent.EXTRA_TEXT, text)
            sendIntent.setType("text/plain")
            startActivity(
                Intent.createChooser(
                    sendIntent,
                    "Share text to.."
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces the current clipboard contents with the text, under the label Copied Text.
     */
    fun copyText(text: String) {
        val clipboard =
            this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", text)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * The default back handling finishes this activity; MainActivity is then started explicitly so
     * Back always lands there.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
