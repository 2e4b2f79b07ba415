/*
 * Shows a full-screen black dialog with no title that back presses cannot close, and tapping its
 * dismiss view closes it. The view binding is inflated in onCreate and kept in a nullable field,
 * so each use goes through safe calls.
 */
package ai.ralvitro.ads.dialog

import ai.ralvitro.extensions.clickListener
import ai.jalvonia.databinding.DialogOpenAppAdsBgBinding
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager

class OpenAppAdsBgDialog(context: Context):Dialog(context) {

    private var binding:DialogOpenAppAdsBgBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        binding = DialogOpenAppAdsBgBinding.inflate(layoutInflater)
        binding?.root?.let { setContentView(it) }
        // The black background and match-parent size make the window cover the whole screen.
        window?.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        binding?.dismiss?.clickListener {
            dismiss()
        }

    }

    override fun dismiss() {
        super.dismiss()
    }
}
