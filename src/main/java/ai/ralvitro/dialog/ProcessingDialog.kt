/*
 * Shows a full-screen overlay with a transparent background, which back presses and outside taps
 * cannot close. The only exit is the cancel button, which calls onCancelCLick. The dialog does not
 * dismiss itself, so whoever owns that callback has to close it.
 */
package ai.ralvitro.dialog

import ai.ralvitro.extensions.clickListener
import ai.jalvonia.databinding.DialogProcessingBinding
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager

class ProcessingDialog(activity: Activity, private var onCancelCLick: () -> Unit) :
    Dialog(activity) {
    private var binding: DialogProcessingBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        binding = DialogProcessingBinding.inflate(layoutInflater)
        binding?.root?.let {
            setContentView(it)
        }

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // MATCH_PARENT in both directions makes the overlay cover the whole window.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT , WindowManager.LayoutParams.MATCH_PARENT)

        binding?.apply {
            cancelButton.clickListener{
                onCancelCLick.invoke()
            }
        }
    }
}
