/*
 * Shows a full-width dialog with no title and a transparent window background, and forwards the
 * yes and no taps to the two callbacks given at construction. The view binding is inflated in
 * onCreate, so the buttons exist only once the dialog is first shown.
 */
package ai.ralvitro.dialog

import ai.ralvitro.extensions.clickListener
import ai.jalvonia.R
import ai.jalvonia.databinding.DialogExitBinding
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager

/**
 * Asks before leaving a resume step. Neither button dismisses the dialog; each caller closes it in
 * its own callback.
 */
class ExitResumeDialog(activity: Activity,
                       private var onYesClick: () -> Unit,
                       private var onNoClick: () -> Unit) : Dialog(activity) {
    private var binding: DialogExitBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A window feature must be requested before setContentView; requesting it after the
        // content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogExitBinding.inflate(layoutInflater)
        binding?.root?.let {
            setContentView(it)
        }

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // This is set after setContentView: the width fills the screen and the height follows the
        // content.
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        binding?.apply {
            textViewHeading.text = context.getString(R.string.exit_confirmation)
            yesButton.clickListener {
                onYesClick.invoke()
            }
            noButton.clickListener {
                onNoClick.invoke()
            }
        }
    }
}
