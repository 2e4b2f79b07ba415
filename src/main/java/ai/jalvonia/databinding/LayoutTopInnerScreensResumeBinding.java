/*
 * Keeps typed references to the two child views of R.layout.layout_top_inner_screens_resume. These
 * use the progressBar and steps ids also bound by LayoutTopInnerScreensBinding, without its
 * backPress, download and progressStep views. inflate creates the tree and calls bind, which
 * checks both ids and throws on the first one that is absent.
 */
package ai.jalvonia.databinding;

import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class LayoutTopInnerScreensResumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView steps;

  /**
   * Private; bind is the only caller, and it passes only views it has already null-checked.
   */
  private LayoutTopInnerScreensResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator progressBar, @NonNull TextView steps) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.steps = steps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopInnerScreensResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopInnerScreensResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached: the parent argument only supplies layout parameters, and attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_top_inner_screens_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopInnerScreensResumeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named below.
    int id;
    // progressBar is checked before steps, so when both are missing the exception names
    // progressBar.
    missingId: {
      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.steps;
      TextView steps = ViewBindings.findChildViewById(rootView, id);
      if (steps == null) {
        break missingId;
      }

      return new LayoutTopInnerScreensResumeBinding((ConstraintLayout) rootView, progressBar,
          steps);
    }
    // getResourceName converts the failed id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
