/*
 * Binds the fragment_copilot_report layout: inflate builds the tree, then bind resolves five child
 * views by id plus the include under included. It wraps that include in its own
 * LayoutTopInnerScreensBinding before building the holder. Lookups stop at the first absent id.
 * The nested binding is made from a view inside this tree, so both holders point into the same
 * views.
 */
package ai.jalvonia.databinding;

import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.button.MaterialButton;

public final class FragmentCopilotReportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView adsText;

    /**
     * Holds a nested binding object built from the included view, not the View itself.
     */
    @NonNull
    public final LayoutTopInnerScreensBinding included;

    @NonNull
    public final FrameLayout nativeAdsFrame;

    /**
     * Typed with the imported pdfviewer class; the layout must declare PDFView or a subclass under
     * pdfView.
     */
    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final MaterialButton saveFile;

    @NonNull
    public final ImageView shareFile;

    /**
     * Only bind calls this, once all six lookups and the nested bind have succeeded.
     */
    private FragmentCopilotReportBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView adsText, @NonNull LayoutTopInnerScreensBinding included,
            @NonNull FrameLayout nativeAdsFrame, @NonNull PDFView pdfView,
            @NonNull MaterialButton saveFile, @NonNull ImageView shareFile) {
        this.rootView = rootView;
        this.adsText = adsText;
        this.included = included;
        this.nativeAdsFrame = nativeAdsFrame;
        this.pdfView = pdfView;
        this.saveFile = saveFile;
        this.shareFile = shareFile;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCopilotReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCopilotReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; attaching is left to the check below so bind
        // receives the layout root.
        View root = inflater.inflate(R.layout.fragment_copilot_report, parent, false);
        // parent must be non-null when this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCopilotReportBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which the exception below reports.
        int id;
        missingId: {
            id = R.id.adsText;
            TextView adsText = ViewBindings.findChildViewById(rootView, id);
            if (adsText == null) {
                break missingId;
            }

            id = R.id.included;
            // Fetched as a plain View because only its id is needed here; its own children are
            // resolved by the nested bind call below.
            View included = ViewBindings.findChildViewById(rootView, id);
            if (included == null) {
                break missingId;
            }
            // Runs before the remaining lookups. If this nested bind throws, the exception leaves
            // this method directly, bypasses the id message, and the ids below are never checked.
            LayoutTopInnerScreensBinding binding_included = LayoutTopInnerScreensBinding.bind(included);

            id = R.id.nativeAdsFrame;
            FrameLayout nativeAdsFrame = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdsFrame == null) {
                break missingId;
            }

            id = R.id.pdfView;
            PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
            if (pdfView == null) {
                break missingId;
            }

            id = R.id.saveFile;
            MaterialButton saveFile = ViewBindings.findChildViewById(rootView, id);
            if (saveFile == null) {
                break missingId;
            }

            id = R.id.shareFile;
            // Last lookup; past it every view is non-null.
            ImageView shareFile = ViewBindings.findChildViewById(rootView, id);
            if (shareFile == null) {
                break missingId;
            }

            // The root cast assumes a ConstraintLayout root; another type throws
            // ClassCastException after all lookups pass.
            return new FragmentCopilotReportBinding((ConstraintLayout) rootView, adsText,
                    binding_included, nativeAdsFrame, pdfView, saveFile, shareFile);
        }
        // Reports only the first id that failed, e.g. "ai.jalvonia:id/included" when the include is
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
