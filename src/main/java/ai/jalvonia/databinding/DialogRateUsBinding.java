/*
 * Binds the dialog_rate_us layout by resolving the rate button, the emoji image, the
 * AppCompatRatingBar and three text views under a ConstraintLayout root. Both inflate overloads
 * end in bind, which builds the binding only after all six views are found, so each public field
 * is non-null from the start. The binding attaches no listeners; reacting to rating changes or
 * clicks is up to callers, through these fields.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class DialogRateUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonRate;

  @NonNull
  public final ImageView imageViewEmoji;

  /**
   * The binding keeps no rating value of its own, so the current rating is read from this view.
   */
  @NonNull
  public final AppCompatRatingBar ratingbar;

  @NonNull
  public final TextView textViewNoThanks;

  @NonNull
  public final TextView textViewThanks;

  @NonNull
  public final TextView textViewWork;

  private DialogRateUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonRate, @NonNull ImageView imageViewEmoji,
      @NonNull AppCompatRatingBar ratingbar, @NonNull TextView textViewNoThanks,
      @NonNull TextView textViewThanks, @NonNull TextView textViewWork) {
    this.rootView = rootView;
    this.buttonRate = buttonRate;
    this.imageViewEmoji = imageViewEmoji;
    this.ratingbar = ratingbar;
    this.textViewNoThanks = textViewNoThanks;
    this.textViewThanks = textViewThanks;
    this.textViewWork = textViewWork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent, so its layout_ attributes yield no LayoutParams until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true the root is added afterwards,
    // and a null parent then throws.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // The first absent id in field order is reported. For example, a layout without ratingbar
    // passes buttonRate and imageViewEmoji and fails there.
    missingId: {
      id = R.id.buttonRate;
      MaterialButton buttonRate = ViewBindings.findChildViewById(rootView, id);
      if (buttonRate == null) {
        break missingId;
      }

      id = R.id.imageViewEmoji;
      ImageView imageViewEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmoji == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      AppCompatRatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.textViewNoThanks;
      TextView textViewNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoThanks == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogRateUsBinding((ConstraintLayout) rootView, buttonRate, imageViewEmoji,
          ratingbar, textViewNoThanks, textViewThanks, textViewWork);
    }
    // getResourceName turns the failed id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
