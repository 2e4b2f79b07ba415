/*
 * Binds the dialog_processing layout: a ConstraintLayout root holding an AppCompatButton cancel
 * button, a Lottie animation view, two text views and a heading background view. bind resolves all
 * five views before the private constructor stores them. If one is missing, it throws a
 * NullPointerException with the resource name of the first missing view. Both inflate overloads
 * reach the views only through bind.
 */
package ai.jalvonia.databinding;

import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class DialogProcessingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView textViewDetail;

  @NonNull
  public final TextView textViewHeading;

  /**
   * Typed as plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View viewBgHeading;

  private DialogProcessingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TextView textViewDetail, @NonNull TextView textViewHeading,
      @NonNull View viewBgHeading) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.lottieAnimationView = lottieAnimationView;
    this.textViewDetail = textViewDetail;
    this.textViewHeading = textViewHeading;
    this.viewBgHeading = viewBgHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to parent.addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProcessingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Checked in the order cancelButton, lottieAnimationView, textViewDetail, textViewHeading,
    // viewBgHeading. For example, a layout missing only the two text views reports textViewDetail.
    missingId: {
      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      // The generic lookup casts implicitly, so a view with this id that is not a
      // LottieAnimationView throws ClassCastException instead of being reported as missing.
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.textViewDetail;
      TextView textViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetail == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeading == null) {
        break missingId;
      }

      id = R.id.viewBgHeading;
      View viewBgHeading = ViewBindings.findChildViewById(rootView, id);
      if (viewBgHeading == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; otherwise the cast throws.
      return new DialogProcessingBinding((ConstraintLayout) rootView, cancelButton,
          lottieAnimationView, textViewDetail, textViewHeading, viewBgHeading);
    }
    // Uses the id left by the failed lookup to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
