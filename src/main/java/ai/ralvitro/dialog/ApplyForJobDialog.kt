/*
 * Shows a full-width confirmation built from the dialog_apply_for_job layout, and wires each
 * button to its callback in onCreate.
 */
package ai.ralvitro.dialog

import ai.ralvitro.extensions.clickListener
import ai.jalvonia.R
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager

/**
 * Asks before the apply link takes the user out of the app. Both buttons only run their callback;
 * the caller closes the dialog.
 */
class ApplyForJobDialog(activity: Activity,
                        private var onYesButtonClick: () -> Unit,
                        private var onNoButtonClick: () -> Unit) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature has to come before setContentView; Android throws if a feature is
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_apply_for_job)

        // The transparent background leaves only the layout's own drawing visible. The size is set
        // after setContentView so it overrides the theme's dialog width.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        findViewById<View>(R.id.yesButton).clickListener {
            onYesButtonClick.invoke()
        }
        findViewById<View>(R.id.noButton).clickListener {
            onNoButtonClick.invoke()
        }
    }
}
