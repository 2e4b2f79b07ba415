/*
 * Binds the splash layout, which exposes one animation view, to a typed object. inflate builds the
 * tree from R.layout.fragment_splash and passes its root to bind. bind finds the single child and
 * wraps it, with the root, in a new instance.
 */
package ai.jalvonia.databinding;

import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView placeholderAnimationView;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView placeholderAnimationView) {
    this.rootView = rootView;
    this.placeholderAnimationView = placeholderAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind gets the layout root; a true attachToParent needs a
   * non-null parent.
   */
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // With only one view to check, the error is thrown directly, with no labeled block to track
    // which id failed.
    int id = R.id.placeholderAnimationView;
    LottieAnimationView placeholderAnimationView = ViewBindings.findChildViewById(rootView, id);
    if (placeholderAnimationView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast succeeds only when the layout's top element is a ConstraintLayout.
    return new FragmentSplashBinding((ConstraintLayout) rootView, placeholderAnimationView);
  }
}
