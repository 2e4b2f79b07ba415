/*
 * Inflates DialogExitMockInterviewBinding in onCreate and wires yes and no to the caller's two
 * callbacks. Unlike the delete and exit dialogs, neither button dismisses the dialog itself.
 */
package ai.ralvitro.dialog

import ai.ralvitro.extensions.clickListener
import ai.jalvonia.databinding.DialogExitMockInterviewBinding
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager

/**
 * Asks before leaving a running mock interview. The buttons only run the callbacks; the caller
 * dismisses the dialog.
 */
class ExitMockInterviewDialog(activity: Activity,
                              private var onYes: () -> Unit,
                              private var onNo: () -> Unit) : Dialog(activity) {
    /**
     * Set in onCreate, so it is null before the first show.
     */
    private var binding: DialogExitMockInterviewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title feature is removed before any content is set, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogExitMockInterviewBinding.inflate(layoutInflater)
        binding?.root?.let {
            setContentView(it)
        }

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        // The back key still cancels the dialog by default, and that path runs neither callback.
        binding?.apply {
            yesButton.clickListener {
                onYes.invoke()
            }
            // No does not close the dialog, so onNo must call dismiss or the dialog stays open.
            noButton.clickListener {
                onNo.invoke()
            }
        }
    }
}
