/*
 * Binds the speech-capture layout to typed fields. The inflate overloads build the tree from
 * R.layout.fragment_speech_capture, and bind resolves eight child views by id, including a
 * StepBarView, a TabLayout and a ViewPager2, before calling the private constructor. The first
 * lookup that comes back null stops binding with a NullPointerException naming that id.
 */
package ai.jalvonia.databinding;

import ai.ralvitro.fragments.copilot.customViews.StepBarView;
import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSpeechCaptureBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as the ConstraintLayout that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final MaterialButton completeBtn;

  @NonNull
  public final TextView roleTextView;

  @NonNull
  public final HorizontalScrollView stepBar3Container;

  @NonNull
  public final StepBarView stepBarView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tapToRecordTextView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Reached only from bind, after every view has been found, so all eight public fields are
   * non-null for the life of the binding.
   */
  private FragmentSpeechCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull MaterialButton completeBtn,
      @NonNull TextView roleTextView, @NonNull HorizontalScrollView stepBar3Container,
      @NonNull StepBarView stepBarView, @NonNull TabLayout tabLayout,
      @NonNull TextView tapToRecordTextView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.completeBtn = completeBtn;
    this.roleTextView = roleTextView;
    this.stepBar3Container = stepBar3Container;
    this.stepBarView = stepBarView;
    this.tabLayout = tabLayout;
    this.tapToRecordTextView = tapToRecordTextView;
    this.viewPager = viewPager;
  }

  /**
   * Returns ConstraintLayout instead of View, narrowing ViewBinding's declared type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with a null parent and no attaching; the root then has no layout
   * params from a parent.
   */
  @NonNull
  public static FragmentSpeechCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeechCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the view returned here is always the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.fragment_speech_capture, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the constructor's parameter order, and a break leaves id holding the one that
   * failed.
   */
  @NonNull
  public static FragmentSpeechCaptureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.completeBtn;
      MaterialButton completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.roleTextView;
      TextView roleTextView = ViewBindings.findChildViewById(rootView, id);
      if (roleTextView == null) {
        break missingId;
      }

      id = R.id.stepBar3Container;
      // The generic result is cast to HorizontalScrollView on assignment; a view with this id but
      // another class raises ClassCastException instead of breaking.
      HorizontalScrollView stepBar3Container = ViewBindings.findChildViewById(rootView, id);
      if (stepBar3Container == null) {
        break missingId;
      }

      id = R.id.stepBarView;
      // The custom StepBarView is found the same way as the framework views, so the layout must
      // declare that class under this id.
      StepBarView stepBarView = ViewBindings.findChildViewById(rootView, id);
      if (stepBarView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tapToRecordTextView;
      TextView tapToRecordTextView = ViewBindings.findChildViewById(rootView, id);
      if (tapToRecordTextView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout and runs only
      // after all eight lookups succeed.
      return new FragmentSpeechCaptureBinding((ConstraintLayout) rootView, closeBtn, completeBtn,
          roleTextView, stepBar3Container, stepBarView, tabLayout, tapToRecordTextView, viewPager);
    }
    // If tabLayout were the first view missing, id would still hold R.id.tabLayout here, and that
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
