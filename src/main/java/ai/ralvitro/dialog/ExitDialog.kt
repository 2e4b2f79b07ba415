/*
 * Binds DialogExitBinding in onCreate and handles both buttons itself, so it takes no callbacks.
 * The activity passed in is kept so the yes button can end the task.
 */
package ai.ralvitro.dialog

import ai.ralvitro.extensions.clickListener
import ai.jalvonia.databinding.DialogExitBinding
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager

/**
 * Asks before leaving the app from the home screen. Yes closes every activity of the task; no
 * only closes the dialog.
 */
class ExitDialog(activity: Activity) : Dialog(activity) {
    private var binding: DialogExitBinding? = null
    /**
     * The same activity as the constructor argument, kept as a property so the click listener can
     * reach it.
     */
    val activity: Activity = activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogExitBinding.inflate(layoutInflater)
        binding?.root?.let {
            setContentView(it)
        }

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        binding?.apply {
            yesButton.clickListener {
                // The dialog is dismissed before finishAffinity, so its window is closed before
                // its activity finishes.
                dismiss()
                activity.finishAffinity()
            }
            noButton.clickListener {
                dismiss()
            }
        }
    }
}
