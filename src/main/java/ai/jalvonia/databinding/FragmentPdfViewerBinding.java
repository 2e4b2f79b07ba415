/*
 * Binds the fragment_pdf_viewer layout's views to typed fields: two text views, a PDFView, a share
 * image and an included header wrapped in its own binding. Both inflate overloads end in bind.
 * bind checks each child by ID in field order, then either returns a full binding through the
 * private constructor or throws, naming the first absent ID.
 */
package ai.jalvonia.databinding;

import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

public final class FragmentPdfViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TextViewPdfFile;

  @NonNull
  public final TextView TextViewPdfName;

  @NonNull
  public final LayoutTopInnerScreensBinding included;

  /**
   * PDFView from the barteksc pdfviewer library, found by ID like any other child.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ImageView shareFile;

  private FragmentPdfViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TextViewPdfFile, @NonNull TextView TextViewPdfName,
      @NonNull LayoutTopInnerScreensBinding included, @NonNull PDFView pdfView,
      @NonNull ImageView shareFile) {
    this.rootView = rootView;
    this.TextViewPdfFile = TextViewPdfFile;
    this.TextViewPdfName = TextViewPdfName;
    this.included = included;
    this.pdfView = pdfView;
    this.shareFile = shareFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added below only when asked; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfViewerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.TextViewPdfFile;
      TextView TextViewPdfFile = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPdfFile == null) {
        break missingId;
      }

      id = R.id.TextViewPdfName;
      TextView TextViewPdfName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPdfName == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Binding the included view here means a child missing inside it surfaces as that binding's
      // exception, ahead of the checks for pdfView and shareFile.
      LayoutTopInnerScreensBinding binding_included = LayoutTopInnerScreensBinding.bind(included);

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.shareFile;
      ImageView shareFile = ViewBindings.findChildViewById(rootView, id);
      if (shareFile == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast of the root comes last.
      return new FragmentPdfViewerBinding((ConstraintLayout) rootView, TextViewPdfFile,
          TextViewPdfName, binding_included, pdfView, shareFile);
    }
    // For example, if TextViewPdfName is absent, id still holds R.id.TextViewPdfName from its last
    // assignment, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
