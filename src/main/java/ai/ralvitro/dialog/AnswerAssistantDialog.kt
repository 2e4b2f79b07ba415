package ai.ralvitro.dialog

import ai.ralvitro.extensions.clickListener
import ai.jalvonia.databinding.DialogAnswerAssistantBinding
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager

/**
 * Asks whether the mock interview shows a suggested answer with each question. Yes and no both
 * start the interview; the caller dismisses the dialog once the start request returns.
 */
class AnswerAssistantDialog(activity: Activity,
                            private var onYes: () -> Unit,
                            private var onNo: () -> Unit) : Dialog(activity) {
    private var binding: DialogAnswerAssistantBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogAnswerAssistantBinding.inflate(layoutInflater)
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
                onYes.invoke()
            }
            noButton.clickListener {
                onNo.invoke()
            }
        }
    }
}
