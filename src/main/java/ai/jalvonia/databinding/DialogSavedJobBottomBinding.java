/*
 * Binds dialog_saved_job_bottom to final fields under a ConstraintLayout root: three
 * ConstraintLayout containers for apply, delete and share, and four ImageViews, one of them named
 * line. inflate builds the tree and bind resolves the seven children by id in field order. The
 * binding is constructed only when all seven are found; the first failed lookup ends the search
 * and becomes the subject of the exception.
 */
package ai.jalvonia.databinding;

import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSavedJobBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The containers are typed as ConstraintLayout, so the XML elements with these ids must be
   * ConstraintLayouts or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout applyContainer;

  @NonNull
  public final ImageView applyImageView;

  @NonNull
  public final ConstraintLayout deleteContainer;

  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final ImageView line;

  @NonNull
  public final ConstraintLayout shareContainer;

  @NonNull
  public final ImageView shareImageView;

  /**
   * Parameters of the same type sit side by side, so swapping two ImageView arguments in the call
   * from bind would still compile but wire the wrong views; keep this order matched to bind.
   */
  private DialogSavedJobBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout applyContainer, @NonNull ImageView applyImageView,
      @NonNull ConstraintLayout deleteContainer, @NonNull ImageView deleteImageView,
      @NonNull ImageView line, @NonNull ConstraintLayout shareContainer,
      @NonNull ImageView shareImageView) {
    this.rootView = rootView;
    this.applyContainer = applyContainer;
    this.applyImageView = applyImageView;
    this.deleteContainer = deleteContainer;
    this.deleteImageView = deleteImageView;
    this.line = line;
    this.shareContainer = shareContainer;
    this.shareImageView = shareImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSavedJobBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSavedJobBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so its XML layout attributes still
    // become LayoutParams whenever a parent is given.
    View root = inflater.inflate(R.layout.dialog_saved_job_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSavedJobBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.applyContainer;
      ConstraintLayout applyContainer = ViewBindings.findChildViewById(rootView, id);
      if (applyContainer == null) {
        break missingId;
      }

      id = R.id.applyImageView;
      ImageView applyImageView = ViewBindings.findChildViewById(rootView, id);
      if (applyImageView == null) {
        break missingId;
      }

      id = R.id.deleteContainer;
      ConstraintLayout deleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteContainer == null) {
        break missingId;
      }

      id = R.id.deleteImageView;
      ImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      // Example: if the four views before it resolve but line does not, the block breaks with id
      // equal to R.id.line and no later lookup runs.
      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.shareContainer;
      ConstraintLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      ImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      // Every reference is non-null here, and the ConstraintLayout cast is the last check before
      // the binding is built.
      return new DialogSavedJobBottomBinding((ConstraintLayout) rootView, applyContainer,
          applyImageView, deleteContainer, deleteImageView, line, shareContainer, shareImageView);
    }
    // getResourceName turns the numeric id into a "package:type/name" string, so the message reads
    // like "Missing required view with ID: ai.jalvonia:id/line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
