/*
 * Shows a message passed in at construction, with a watch-ad button and a cancel button. The watch
 * button only calls onWatchClick, which must be set before the click, and it leaves closing the
 * dialog to the caller. Cancel only dismisses the dialog.
 */
package ai.ralvitro.dialog

import ai.ralvitro.extensions.clickListener
import ai.jalvonia.databinding.DialogRewardedLayoutBinding
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.google.android.material.R

class RewardedAdDialog(context : Activity,val string: String) : Dialog(context) {
    private var binding: DialogRewardedLayoutBinding? = null
    var onWatchClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Material alert theme overlay is applied to the dialog's context before the binding
        // is inflated.
        context.setTheme(R.style.ThemeOverlay_Material3_Dialog_Alert)
        binding = DialogRewardedLayoutBinding.inflate(layoutInflater)

        binding?.apply {
            textViewWork.text=string
            buttonWatchAd.clickListener { onWatchClick?.invoke() }
            cancel.clickListener { dismiss() }
        }


        binding?.root?.let {
            setContentView(it)
        }

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

}
