/*
 * Builds its view through DialogDeleteBinding in onCreate, then wires the two buttons: yes hands
 * control to the caller's callback, and no dismisses directly.
 */
package ai.ralvitro.dialog

import ai.ralvitro.extensions.clickListener
import ai.jalvonia.databinding.DialogDeleteBinding
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager

/**
 * Confirms deleting every saved job. Yes runs the callback (the caller closes the dialog); no
 * just closes it.
 */
class DeleteDialog(activity: Activity, private var onYesButtonClick: () -> Unit) :
    Dialog(activity) {
    /**
     * Null until onCreate, which runs on the first show, so the buttons exist only from then on.
     */
    private var binding: DialogDeleteBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogDeleteBinding.inflate(layoutInflater)
        binding?.root?.let {
            setContentView(it)
        }

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Full width and content height, set after the content so the theme's dialog size does not
        // apply.
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        binding?.apply {
            yesButton.clickListener {
                onYesButtonClick.invoke()
            }
            noButton.clickListener {
                // Dismissing here means the caller is not told about the cancel.
                dismiss()
            }
        }
    }
}
