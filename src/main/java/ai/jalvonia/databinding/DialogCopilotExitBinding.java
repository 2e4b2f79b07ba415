/*
 * Looks up and holds the no button, yes button and heading of dialog_copilot_exit. inflate builds
 * the tree and calls bind, and bind can also be called directly on an existing root. bind finds
 * each view under the root by id, and only when all three exist does it construct the binding, so
 * its fields are never null.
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

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of dialog_copilot_exit, the yes/no question whether the copilot session ends.
 */
public final class DialogCopilotExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton noButton;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final MaterialButton yesButton;

  /**
   * No public constructor; bind is the only caller.
   */
  private DialogCopilotExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton noButton, @NonNull TextView textViewHeading,
      @NonNull MaterialButton yesButton) {
    this.rootView = rootView;
    this.noButton = noButton;
    this.textViewHeading = textViewHeading;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCopilotExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays unattached and its layout_
    // attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCopilotExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, because the inflater would then return parent rather than
    // this layout's root.
    View root = inflater.inflate(R.layout.dialog_copilot_exit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; null throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCopilotExitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.yesButton;
      MaterialButton yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The root cast happens only after every lookup has succeeded, so a wrongly typed root gives
      // ClassCastException, not the missing-view error.
      return new DialogCopilotExitBinding((ConstraintLayout) rootView, noButton,
          textViewHeading, yesButton);
    }
    // The lookup order noButton, textViewHeading, yesButton decides which id is named when several
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
