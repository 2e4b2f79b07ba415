/*
 * Binds the five child views of the dialog_rewarded_layout resource to final fields under a
 * ConstraintLayout root: a watch-ad button, a cancel text, an emoji image and two texts. Both
 * inflate methods build the tree and pass its root to bind. bind constructs the binding only when
 * every lookup succeeds, and otherwise throws naming the first id it could not find.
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

public final class DialogRewardedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonWatchAd;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView imageViewEmoji;

  @NonNull
  public final TextView textViewThanks;

  @NonNull
  public final TextView textViewWork;

  private DialogRewardedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonWatchAd, @NonNull TextView cancel,
      @NonNull ImageView imageViewEmoji, @NonNull TextView textViewThanks,
      @NonNull TextView textViewWork) {
    this.rootView = rootView;
    this.buttonWatchAd = buttonWatchAd;
    this.cancel = cancel;
    this.imageViewEmoji = imageViewEmoji;
    this.textViewThanks = textViewThanks;
    this.textViewWork = textViewWork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A given parent only supplies LayoutParams for the root, and
    // addView below does the attaching, so the returned root is this layout rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_rewarded_layout, parent, false);
    // Asking to attach with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.buttonWatchAd;
      MaterialButton buttonWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (buttonWatchAd == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      // If the button was found but this returns null, id still holds R.id.cancel when the block
      // is left, so the exception names cancel.
      if (cancel == null) {
        break missingId;
      }

      id = R.id.imageViewEmoji;
      ImageView imageViewEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmoji == null) {
        break missingId;
      }

      id = R.id.textViewThanks;
      TextView textViewThanks = ViewBindings.findChildViewById(rootView, id);
      if (textViewThanks == null) {
        break missingId;
      }

      id = R.id.textViewWork;
      TextView textViewWork = ViewBindings.findChildViewById(rootView, id);
      if (textViewWork == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogRewardedLayoutBinding((ConstraintLayout) rootView, buttonWatchAd, cancel,
          imageViewEmoji, textViewThanks, textViewWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
