/*
 * Keeps at most one full-screen, non-cancelable loading dialog for the whole process. The dialog
 * is built from the first context passed to showRewardedLoadingDialog. It is dropped by
 * dismissRewardedLoadingDialog or by the ON_DESTROY event of the activity it was built on. A show
 * after a dismiss builds a fresh dialog.
 */
package ai.ralvitro.ads

import ai.jalvonia.R
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

object RewardedLoadingDialog : LifecycleObserver {
    private var dialog: Dialog? = null

    private fun initDialog(context: Context) {
        // While a dialog is held, later calls reuse it even when they pass a different context.
        if (dialog == null) {
            dialog = Dialog(context)
            // Dialog does not record the activity it was built on; onOwnerDestroyed matches it.
            (context as? Activity)?.let { dialog?.setOwnerActivity(it) }
            dialog?.apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setCancelable(false)
                setContentView(R.layout.dialog_rewarded_loading_layout)
                window?.setBackgroundDrawableResource(R.color.white)
                window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            (context as? LifecycleOwner)?.lifecycle?.addObserver(this)
        }
    }

    fun showRewardedLoadingDialog(context: Context) {
        initDialog(context)
        if (dialog?.isShowing == false) {
            dialog?.show()
        }
    }

    fun dismissRewardedLoadingDialog() {
        if (dialog?.isShowing == true) dialog?.dismiss()
        // Clearing the reference makes the next show build a new dialog on the context it is
        // given.
        dialog = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onOwnerDestroyed(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        // A dialog whose owner is another activity, or null for a non-activity context, is left
        // alone.
        if (dialog?.ownerActivity === owner) dismissRewardedLoadingDialog()
    }

}
