/*
 * Binds the dialog_exit_mock_interview layout by resolving six required views, two of them
 * MaterialButtons, under a ConstraintLayout root. Both inflate overloads lead into bind, so a
 * layout that lacks any of the ids fails when the binding is built, not when a field is first
 * used. Fields are final and set once in the private constructor, so the same view objects stay
 * bound for the binding's lifetime.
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

public final class DialogExitMockInterviewBinding implements ViewBinding {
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

  /**
   * Private so that instances come only from bind, after every view has been checked.
   */
  private DialogExitMockInterviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull MaterialButton noButton,
      @NonNull TextView textViewHeading, @NonNull View view, @NonNull ImageView viewBgHeading,
      @NonNull MaterialButton yesButton) {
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
  public static DialogExitMockInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached and has no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitMockInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching. Attachment is done below only when asked, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exit_mock_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitMockInterviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Order matters only for the error. The first absent id in the sequence cardView, noButton,
    // textViewHeading, view, viewBgHeading, yesButton is the one reported.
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

      // Throws ClassCastException if the layout root is any type other than ConstraintLayout.
      return new DialogExitMockInterviewBinding((ConstraintLayout) rootView, cardView, noButton,
          textViewHeading, view, viewBgHeading, yesButton);
    }
    // Resolving the name needs rootView's Resources; the id is the one left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
