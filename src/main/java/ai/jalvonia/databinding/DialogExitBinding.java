/*
 * Binds the dialog_exit layout by finding six required views under a ConstraintLayout root and
 * keeping them in public final fields for the dialog code to wire up. inflate builds the view tree
 * and hands it to bind, and bind can also be used on a root that is already inflated. A binding
 * only exists once every lookup has succeeded; otherwise bind throws a NullPointerException with
 * the missing view's resource name.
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

public final class DialogExitBinding implements ViewBinding {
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

  private DialogExitBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cardView,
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

  /**
   * Returns the same root object that bind received, typed as ConstraintLayout for ViewBinding
   * callers.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied after inflation with parent.addView, so passing true with a null
   * parent throws. In every case the result comes from bind.
   */
  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Each failing lookup leaves id set to that view's id before breaking out. For example, if
    // only textViewHeading is missing, cardView and noButton are found and the message names
    // textViewHeading.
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

      // Reached only when all six lookups returned views; the cast needs the layout root to be a
      // ConstraintLayout.
      return new DialogExitBinding((ConstraintLayout) rootView, cardView, noButton, textViewHeading,
          view, viewBgHeading, yesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName rather than the raw integer
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
