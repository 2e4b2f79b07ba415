/*
 * Keeps typed references to the five child views of R.layout.layout_top_inner_screens: an
 * ImageView, a MaterialButton, a LinearProgressIndicator and two TextViews. inflate creates the
 * tree and passes it to bind. bind looks up each view by id and either builds an instance or
 * throws, naming the first missing id.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class LayoutTopInnerScreensBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backPress;

  /**
   * Typed as MaterialButton, so the view with id download must be that class or a subclass; any
   * other type fails with ClassCastException during bind.
   */
  @NonNull
  public final MaterialButton download;

  /**
   * Material linear progress indicator. It uses the same R.id.progressBar as the field in
   * LayoutTopInnerScreensResumeBinding, so code working with either binding finds it under the
   * same name.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView progressStep;

  @NonNull
  public final TextView steps;

  private LayoutTopInnerScreensBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backPress, @NonNull MaterialButton download,
      @NonNull LinearProgressIndicator progressBar, @NonNull TextView progressStep,
      @NonNull TextView steps) {
    this.rootView = rootView;
    this.backPress = backPress;
    this.download = download;
    this.progressBar = progressBar;
    this.progressStep = progressStep;
    this.steps = steps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopInnerScreensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopInnerScreensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView below does the attaching, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_top_inner_screens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopInnerScreensBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named below.
    int id;
    // Lookups run in field order and stop at the first null. The root must also be a
    // ConstraintLayout for the cast in the return.
    missingId: {
      id = R.id.backPress;
      ImageView backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.download;
      MaterialButton download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressStep;
      TextView progressStep = ViewBindings.findChildViewById(rootView, id);
      if (progressStep == null) {
        break missingId;
      }

      id = R.id.steps;
      TextView steps = ViewBindings.findChildViewById(rootView, id);
      if (steps == null) {
        break missingId;
      }

      return new LayoutTopInnerScreensBinding((ConstraintLayout) rootView, backPress, download,
          progressBar, progressStep, steps);
    }
    // Example: if steps is missing, the four earlier lookups succeed, id stays R.id.steps, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
