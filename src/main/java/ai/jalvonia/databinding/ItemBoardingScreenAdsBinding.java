/*
 * Binds the item_boarding_screen_ads layout, whose FrameLayout root holds an adText text view. The
 * inflate variants create the tree and pass its root to bind, which looks up adText by id and
 * wraps it together with the root. getRoot and frameLayout both give callers the root view.
 */
package ai.jalvonia.databinding;

import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBoardingScreenAdsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adText;

  @NonNull
  public final FrameLayout frameLayout;

  private ItemBoardingScreenAdsBinding(@NonNull FrameLayout rootView, @NonNull TextView adText,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.adText = adText;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoardingScreenAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoardingScreenAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below; a non-null parent here still lets the root's
    // layout parameters be read against it.
    View root = inflater.inflate(R.layout.item_boarding_screen_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoardingScreenAdsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adText;
      TextView adText = ViewBindings.findChildViewById(rootView, id);
      if (adText == null) {
        break missingId;
      }

      // frameLayout is the root view itself, not a looked-up child, so it needs no null check and
      // refers to the same object getRoot returns.
      FrameLayout frameLayout = (FrameLayout) rootView;

      return new ItemBoardingScreenAdsBinding((FrameLayout) rootView, adText, frameLayout);
    }
    // Reached only when adText is absent, since it is the sole lookup; the id is turned into its
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
