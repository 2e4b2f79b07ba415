/*
 * Gives typed access to the six required child views of the dialog_delete layout, and getRoot
 * returns the ConstraintLayout they were found under. Both inflate overloads inflate the layout
 * and pass the new root to bind, which can also be called on a root inflated elsewhere. bind
 * either returns a binding whose fields are all non-null or throws a NullPointerException naming
 * the first id it could not find, so callers never need to null-check the fields.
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

public final class DialogDeleteBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final MaterialButton noButton;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final View view;

  @NonNull
  public final ImageView viewBgHeading;

  @NonNull
  public final MaterialButton yesButton;

  private DialogDeleteBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cardView,
      @NonNull MaterialButton noButton, @NonNull TextView textViewHeading, @NonNull View view,
      @NonNull ImageView viewBgHeading, @NonNull MaterialButton yesButton) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.noButton = noButton;
    this.textViewHeading = textViewHeading;
    this.view = view;
    this.viewBgHeading = viewBgHeading;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from its layout attributes until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly: parent only supplies LayoutParams, and the root is added by
   * hand afterwards. That step needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Views are checked in field order, so if both noButton and yesButton are absent the message
    // names noButton.
    missingId: {
      id = R.id.cardView;
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.noButton;
      MaterialButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeading == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewBgHeading;
      ImageView viewBgHeading = ViewBindings.findChildViewById(rootView, id);
      if (viewBgHeading == null) {
        break missingId;
      }

      id = R.id.yesButton;
      MaterialButton yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogDeleteBinding((ConstraintLayout) rootView, cardView, noButton,
          textViewHeading, view, viewBgHeading, yesButton);
    }
    // id still holds the last id tried, which is the missing one, and getResourceName turns it
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
