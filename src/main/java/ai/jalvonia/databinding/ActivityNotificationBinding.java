/*
 * Inflates or wraps the activity_notification layout and exposes its seven child views as typed
 * fields. Both inflate overloads end in bind, which looks each view up by id in a fixed order. It
 * calls the private constructor only once every lookup has succeeded, so a caller never gets a
 * partly filled binding. getRoot returns the same view that bind was given.
 */
package ai.jalvonia.databinding;

import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of activity_notification. Every field is non-null once bind returns.
 */
public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final TextView notificationMsg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView tvNotificationTitle;

  /**
   * Private, so bind is the only way to build one, and bind passes in only views it has already
   * checked for null.
   */
  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView copy,
      @NonNull MaterialButton nextButton, @NonNull ImageView notificationImage,
      @NonNull TextView notificationMsg, @NonNull ProgressBar progressBar, @NonNull ImageView share,
      @NonNull TextView tvNotificationTitle) {
    this.rootView = rootView;
    this.copy = copy;
    this.nextButton = nextButton;
    this.notificationImage = notificationImage;
    this.notificationMsg = notificationMsg;
    this.progressBar = progressBar;
    this.share = share;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes from the XML are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned View is the layout's own root; with attach true
    // the inflater would return parent instead, and bind needs the root. The parent is still
    // passed so the root's layout params come from it.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.copy;
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.notificationImage;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notificationMsg;
      TextView notificationMsg = ViewBindings.findChildViewById(rootView, id);
      if (notificationMsg == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityNotificationBinding((ConstraintLayout) rootView, copy, nextButton,
          notificationImage, notificationMsg, progressBar, share, tvNotificationTitle);
    }
    // If both copy and share are absent, id still holds R.id.copy here because copy is checked
    // first, and only that view is named; getResourceName gives the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
