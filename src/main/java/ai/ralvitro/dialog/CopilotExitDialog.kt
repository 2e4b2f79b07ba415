package ai.ralvitro.dialog

import ai.ralvitro.extensions.clickListener
import ai.jalvonia.databinding.DialogCopilotExitBinding
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager

/**
 * Asks before leaving a copilot session. Yes only runs onYes, so the caller dismisses; No closes
 * the dialog. Like the end-session dialog, it closes only through its buttons.
 */
class CopilotExitDialog(activity: Activity, private var onYes: () -> Unit) : Dialog(activity) {
    private var binding: DialogCopilotExitBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        binding = DialogCopilotExitBinding.inflate(layoutInflater)
        binding?.root?.let {
            setContentView(it)
        }

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        binding?.apply {
            yesButton.clickListener {
                onYes.invoke()
            }
            noButton.clickListener {
                dismiss()
            }
        }
    }
}
