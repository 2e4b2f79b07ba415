/*
 * Holds typed references to the views of the fragment_summary layout, so callers reach them
 * without their own lookups. Both inflate methods end in bind, and a caller with an already
 * inflated tree can call bind directly. bind looks up each required id in a fixed order and wraps
 * the included header in its own LayoutTopInnerScreensResumeBinding. It builds the instance only
 * after every lookup succeeds. The first id it cannot find ends the call with a
 * NullPointerException that names that id, and once built every field points into the tree
 * returned by getRoot.
 */
package ai.jalvonia.databinding;

import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentSummaryBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It stays private and is handed out only through getRoot, while the
   * child views below are public finals.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adsText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView counter;

  @NonNull
  public final MaterialTextView detailSummaryTV;

  @NonNull
  public final MaterialButton done;

  @NonNull
  public final MaterialButton generateWithAiButton;

  /**
   * Not a view but a nested binding built from the view with id included, so the header's children
   * are reached through this object's own fields.
   */
  @NonNull
  public final LayoutTopInnerScreensResumeBinding included;

  @NonNull
  public final EditText name;

  @NonNull
  public final FrameLayout nativeAdsFrame;

  @NonNull
  public final ConstraintLayout parentConstraint;

  @NonNull
  public final MaterialTextView summaryHeadingTV;

  private FragmentSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adsText,
      @NonNull ImageView backButton, @NonNull TextView counter,
      @NonNull MaterialTextView detailSummaryTV, @NonNull MaterialButton done,
      @NonNull MaterialButton generateWithAiButton,
      @NonNull LayoutTopInnerScreensResumeBinding included, @NonNull EditText name,
      @NonNull FrameLayout nativeAdsFrame, @NonNull ConstraintLayout parentConstraint,
      @NonNull MaterialTextView summaryHeadingTV) {
    this.rootView = rootView;
    this.adsText = adsText;
    this.backButton = backButton;
    this.counter = counter;
    this.detailSummaryTV = detailSummaryTV;
    this.done = done;
    this.generateWithAiButton = generateWithAiButton;
    this.included = included;
    this.name = name;
    this.nativeAdsFrame = nativeAdsFrame;
    this.parentConstraint = parentConstraint;
    this.summaryHeadingTV = summaryHeadingTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching
    // happens on the next lines, which need a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout that lacks a required id fails the same way as a
    // direct bind call.
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run in this order, so the exception names the first absent id. With adsText and
      // backButton present but counter absent, id still holds R.id.counter when the block is left.
      id = R.id.adsText;
      // findChildViewById is generic, so this assignment casts the found view. A view with this id
      // but another class throws ClassCastException instead of reaching the missing-id path.
      TextView adsText = ViewBindings.findChildViewById(rootView, id);
      if (adsText == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.detailSummaryTV;
      MaterialTextView detailSummaryTV = ViewBindings.findChildViewById(rootView, id);
      if (detailSummaryTV == null) {
        break missingId;
      }

      id = R.id.done;
      MaterialButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.generateWithAiButton;
      MaterialButton generateWithAiButton = ViewBindings.findChildViewById(rootView, id);
      if (generateWithAiButton == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Runs only after the included view is found, and may throw on its own if that view lacks
      // the children it requires.
      LayoutTopInnerScreensResumeBinding binding_included = LayoutTopInnerScreensResumeBinding.bind(included);

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nativeAdsFrame;
      FrameLayout nativeAdsFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsFrame == null) {
        break missingId;
      }

      id = R.id.parentConstraint;
      ConstraintLayout parentConstraint = ViewBindings.findChildViewById(rootView, id);
      if (parentConstraint == null) {
        break missingId;
      }

      id = R.id.summaryHeadingTV;
      MaterialTextView summaryHeadingTV = ViewBindings.findChildViewById(rootView, id);
      if (summaryHeadingTV == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the view passed to bind
      // to be a ConstraintLayout.
      return new FragmentSummaryBinding((ConstraintLayout) rootView, adsText, backButton, counter,
          detailSummaryTV, done, generateWithAiButton, binding_included, name, nativeAdsFrame,
          parentConstraint, summaryHeadingTV);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing counter
    // yields a message ending in :id/counter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
