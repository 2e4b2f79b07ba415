/*
 * Shows a bottom sheet offering apply, share and delete for a saved job and forwards each tap to
 * the matching caller-supplied callback, wired up once the layout is inflated in onCreate.
 */
package ai.ralvitro.dialog

import ai.ralvitro.extensions.clickListener
import ai.jalvonia.databinding.DialogSavedJobBottomBinding
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialog

class SavedJobBottomDialog(
    context: Activity,
    private val onApplyButtonClick: () -> Unit,
    private val onShareButtonClick: () -> Unit,
    private val onDeleteButtonClick: () -> Unit,
) : BottomSheetDialog(context) {

    /**
     * Null until onCreate inflates the layout; the safe calls below rely on that order.
     */
    private var binding: DialogSavedJobBottomBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSavedJobBottomBinding.inflate(layoutInflater)
        binding?.root?.let { setContentView(it) }
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)

        binding?.apply {
            // clickListener debounces through one shared timestamp, so a tap within 500 ms of any
            // other debounced click in the app is ignored.
            applyContainer.clickListener {
                onApplyButtonClick()
            }

            shareContainer.clickListener {
                onShareButtonClick()
            }

            deleteContainer.clickListener {
                onDeleteButtonClick()
            }
        }
    }
}
