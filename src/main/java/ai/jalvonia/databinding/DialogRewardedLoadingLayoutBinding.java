/*
 * Binds a Lottie animation view and a loading text from the dialog_rewarded_loading_layout
 * resource to final fields under a ConstraintLayout root. The inflate methods create the tree and
 * hand its root to bind. bind looks up both children by id in order and builds the binding only if
 * both exist, otherwise throwing with the missing id's resource name.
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

import com.airbnb.lottie.LottieAnimationView;

public final class DialogRewardedLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lwSplash;

  @NonNull
  public final TextView tvLoading;

  private DialogRewardedLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lwSplash, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.lwSplash = lwSplash;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardedLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its XML layout attributes, so whoever
    // later adds it to a container decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardedLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rewarded_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardedLoadingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.lwSplash;
      // findChildViewById searches the root's descendants, not the root itself, so an id placed on
      // the root layout would not satisfy this lookup.
      LottieAnimationView lwSplash = ViewBindings.findChildViewById(rootView, id);
      if (lwSplash == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new DialogRewardedLoadingLayoutBinding((ConstraintLayout) rootView, lwSplash,
          tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
