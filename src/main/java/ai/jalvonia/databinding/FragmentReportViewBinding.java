/*
 * Holds typed references to the views of the fragment_report_view layout. This includes a nested
 * binding for the included top-bar section. inflate builds the tree and hands its root to bind.
 * bind looks up the ad text, the included section, the ad frame, the PDF viewer and the save and
 * share controls in that order. bind stops with a NullPointerException at the first id it cannot
 * find. Otherwise it builds an object whose fields never change.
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

public final class FragmentReportViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adsText;

  /**
   * This is a nested binding for the included layout, not a raw view, so its children are reached
   * as included.someField.
   */
  @NonNull
  public final LayoutTopInnerScreensBinding included;

  @NonNull
  public final FrameLayout nativeAdsFrame;

  /**
   * This is the PDFView from the barteksc pdfviewer library, and it is stored like any other child
   * view.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final MaterialButton saveFile;

  @NonNull
  public final ImageView shareFile;

  private FragmentReportViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adsText,
      @NonNull LayoutTopInnerScreensBinding included, @NonNull FrameLayout nativeAdsFrame,
      @NonNull PDFView pdfView, @NonNull MaterialButton saveFile, @NonNull ImageView shareFile) {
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
  public static FragmentReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the returned view is the layout root. Attaching, if
    // requested, happens by hand next.
    View root = inflater.inflate(R.layout.fragment_report_view, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.adsText;
      TextView adsText = ViewBindings.findChildViewById(rootView, id);
      if (adsText == null) {
        break missingId;
      }

      // The include is found by its own id as a plain View, and only then wrapped.
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Binding the nested layout is left to LayoutTopInnerScreensBinding.bind. This happens
      // before the remaining lookups, so the nested binding is created even if a later lookup
      // fails.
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
      ImageView shareFile = ViewBindings.findChildViewById(rootView, id);
      if (shareFile == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root tag, and any other root type throws
      // ClassCastException.
      return new FragmentReportViewBinding((ConstraintLayout) rootView, adsText, binding_included,
          nativeAdsFrame, pdfView, saveFile, shareFile);
    }
    // The failing id is resolved to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
