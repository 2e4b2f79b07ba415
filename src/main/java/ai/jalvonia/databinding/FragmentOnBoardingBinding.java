/*
 * Binds the views of the fragment_on_boarding layout to typed fields, so callers can reach them
 * without repeated lookups. Either inflate overload creates the view tree and passes its root to
 * bind. bind finds each child by ID and builds the immutable holder through the private
 * constructor. A binding is returned only when every required child exists; otherwise bind throws
 * and names the first absent ID. The root itself serves both as getRoot's value and as the
 * onBoardingFragment field.
 */
package ai.jalvonia.databinding;

import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

public final class FragmentOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dotCenter;

  @NonNull
  public final ImageView dotLeft;

  @NonNull
  public final ImageView dotRight;

  @NonNull
  public final FrameLayout nativeAdsFrame;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * Same object as rootView, assigned in bind by casting the root rather than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout onBoardingFragment;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dotCenter, @NonNull ImageView dotLeft, @NonNull ImageView dotRight,
      @NonNull FrameLayout nativeAdsFrame, @NonNull MaterialButton nextButton,
      @NonNull ConstraintLayout onBoardingFragment, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.dotCenter = dotCenter;
    this.dotLeft = dotLeft;
    this.dotRight = dotRight;
    this.nativeAdsFrame = nativeAdsFrame;
    this.nextButton = nextButton;
    this.onBoardingFragment = onBoardingFragment;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    // id keeps the last ID tried, so after a break it holds the absent one; for example, if
    // dotCenter is found but dotLeft is not, id equals R.id.dotLeft and the message ends with its
    // resource name.
    missingId: {
      id = R.id.dotCenter;
      ImageView dotCenter = ViewBindings.findChildViewById(rootView, id);
      if (dotCenter == null) {
        break missingId;
      }

      id = R.id.dotLeft;
      ImageView dotLeft = ViewBindings.findChildViewById(rootView, id);
      if (dotLeft == null) {
        break missingId;
      }

      id = R.id.dotRight;
      ImageView dotRight = ViewBindings.findChildViewById(rootView, id);
      if (dotRight == null) {
        break missingId;
      }

      id = R.id.nativeAdsFrame;
      FrameLayout nativeAdsFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsFrame == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // No lookup here: the root itself is this layout's onBoardingFragment view, so this step
      // cannot break out.
      ConstraintLayout onBoardingFragment = (ConstraintLayout) rootView;

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentOnBoardingBinding((ConstraintLayout) rootView, dotCenter, dotLeft, dotRight,
          nativeAdsFrame, nextButton, onBoardingFragment, viewpager);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
