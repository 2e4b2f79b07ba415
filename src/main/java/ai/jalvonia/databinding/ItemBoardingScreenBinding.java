/*
 * Gives typed access to the item_boarding_screen layout: a LottieAnimationView in imageView plus
 * largeText and smallText text views under a ConstraintLayout root. inflate builds the view tree
 * from the layout resource and defers to bind, which finds each child by id. If any child is
 * absent, bind throws with that child's resource name instead of returning a partly filled
 * binding. A caller may also bind an existing view directly.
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

public final class ItemBoardingScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView imageView;

  @NonNull
  public final TextView largeText;

  @NonNull
  public final TextView smallText;

  private ItemBoardingScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView imageView, @NonNull TextView largeText,
      @NonNull TextView smallText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.largeText = largeText;
    this.smallText = smallText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoardingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes have no container to be resolved against, and
    // nothing is attached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoardingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_boarding_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoardingScreenBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The view under this id must be a LottieAnimationView; the lookup's generic result is
      // assigned without a check, so any other view class fails here with ClassCastException.
      id = R.id.imageView;
      LottieAnimationView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Only the R.id constant matters for the lookup; the field names differ from the underscore
      // ids.
      id = R.id.large_text;
      TextView largeText = ViewBindings.findChildViewById(rootView, id);
      if (largeText == null) {
        break missingId;
      }

      id = R.id.small_text;
      TextView smallText = ViewBindings.findChildViewById(rootView, id);
      if (smallText == null) {
        break missingId;
      }

      return new ItemBoardingScreenBinding((ConstraintLayout) rootView, imageView, largeText,
          smallText);
    }
    // If small_text alone is missing, id still holds R.id.small_text here, so the message names
    // that view and not an earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
