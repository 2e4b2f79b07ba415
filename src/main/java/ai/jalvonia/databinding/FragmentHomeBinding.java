/*
 * Binds the home layout to one object that holds its root ConstraintLayout and 19 views below it:
 * four ConstraintLayouts, seven image views, four TextViews, a FrameLayout, a ScrollView, a
 * ProgressBar and a RecyclerView. Callers get a binding through either inflate overload or by
 * calling bind on an existing tree. Both routes end in bind, which resolves each id in a fixed
 * order and passes the results to the private constructor. No lookup happens after construction,
 * so the fields stay fixed references for the binding's lifetime. An id missing from the layout
 * shows up as an exception from bind, never as a null field.
 */
package ai.jalvonia.databinding;

import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TextViewLatestJob;

  @NonNull
  public final TextView adsText;

  @NonNull
  public final ConstraintLayout aiResumeOptimizerContainer;

  @NonNull
  public final ImageView aiResumeOptimizerImageView;

  @NonNull
  public final ImageView bellIcon;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView drawerIcon;

  /**
   * Declared as TextView, so it offers no EditText-only methods; for example, getText returns a
   * CharSequence rather than an Editable.
   */
  @NonNull
  public final TextView editText;

  @NonNull
  public final ConstraintLayout mockInterViewContainer;

  @NonNull
  public final ImageView mockInterViewImageView;

  @NonNull
  public final FrameLayout nativeAdsFrame;

  /**
   * A plain ScrollView whatever its name, so only ScrollView methods are available through this
   * field.
   */
  @NonNull
  public final ScrollView nestedScrollView;

  /**
   * ImageFilterView from ConstraintLayout's utils package is an ImageView subclass, so ImageView
   * calls work on it too.
   */
  @NonNull
  public final ImageFilterView premiumIcon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerViewScanJob;

  @NonNull
  public final ConstraintLayout resumeBuilderContainer;

  @NonNull
  public final ImageView resumeBuilderImageView;

  @NonNull
  public final TextView resumeBuilderTextView;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Takes the root and the 19 views in the order bind passes them, and stores each one unchanged.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TextViewLatestJob, @NonNull TextView adsText,
      @NonNull ConstraintLayout aiResumeOptimizerContainer,
      @NonNull ImageView aiResumeOptimizerImageView, @NonNull ImageView bellIcon,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView drawerIcon,
      @NonNull TextView editText, @NonNull ConstraintLayout mockInterViewContainer,
      @NonNull ImageView mockInterViewImageView, @NonNull FrameLayout nativeAdsFrame,
      @NonNull ScrollView nestedScrollView, @NonNull ImageFilterView premiumIcon,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerViewScanJob,
      @NonNull ConstraintLayout resumeBuilderContainer, @NonNull ImageView resumeBuilderImageView,
      @NonNull TextView resumeBuilderTextView, @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.TextViewLatestJob = TextViewLatestJob;
    this.adsText = adsText;
    this.aiResumeOptimizerContainer = aiResumeOptimizerContainer;
    this.aiResumeOptimizerImageView = aiResumeOptimizerImageView;
    this.bellIcon = bellIcon;
    this.constraintTop = constraintTop;
    this.drawerIcon = drawerIcon;
    this.editText = editText;
    this.mockInterViewContainer = mockInterViewContainer;
    this.mockInterViewImageView = mockInterViewImageView;
    this.nativeAdsFrame = nativeAdsFrame;
    this.nestedScrollView = nestedScrollView;
    this.premiumIcon = premiumIcon;
    this.progress = progress;
    this.recyclerViewScanJob = recyclerViewScanJob;
    this.resumeBuilderContainer = resumeBuilderContainer;
    this.resumeBuilderImageView = resumeBuilderImageView;
    this.resumeBuilderTextView = resumeBuilderTextView;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot set to false, so the returned view is the layout root. When
   * attachToParent is true, that root is then added to parent, which must be non-null.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById returns an unchecked generic type. A view of an incompatible class under one
   * of these ids throws ClassCastException at its assignment, while an absent id gives null and
   * breaks out of the block.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The checks run in field order, so when TextViewLatestJob and searchIcon are both absent,
      // only TextViewLatestJob is named.
      id = R.id.TextViewLatestJob;
      TextView TextViewLatestJob = ViewBindings.findChildViewById(rootView, id);
      if (TextViewLatestJob == null) {
        break missingId;
      }

      id = R.id.adsText;
      TextView adsText = ViewBindings.findChildViewById(rootView, id);
      if (adsText == null) {
        break missingId;
      }

      id = R.id.aiResumeOptimizerContainer;
      ConstraintLayout aiResumeOptimizerContainer = ViewBindings.findChildViewById(rootView, id);
      if (aiResumeOptimizerContainer == null) {
        break missingId;
      }

      id = R.id.aiResumeOptimizerImageView;
      ImageView aiResumeOptimizerImageView = ViewBindings.findChildViewById(rootView, id);
      if (aiResumeOptimizerImageView == null) {
        break missingId;
      }

      id = R.id.bellIcon;
      ImageView bellIcon = ViewBindings.findChildViewById(rootView, id);
      if (bellIcon == null) {
        break missingId;
      }

      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.drawerIcon;
      ImageView drawerIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawerIcon == null) {
        break missingId;
      }

      id = R.id.editText;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.mockInterViewContainer;
      ConstraintLayout mockInterViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mockInterViewContainer == null) {
        break missingId;
      }

      id = R.id.mockInterViewImageView;
      ImageView mockInterViewImageView = ViewBindings.findChildViewById(rootView, id);
      if (mockInterViewImageView == null) {
        break missingId;
      }

      id = R.id.nativeAdsFrame;
      FrameLayout nativeAdsFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsFrame == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      ScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.premiumIcon;
      ImageFilterView premiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumIcon == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerViewScanJob;
      RecyclerView recyclerViewScanJob = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewScanJob == null) {
        break missingId;
      }

      id = R.id.resumeBuilderContainer;
      ConstraintLayout resumeBuilderContainer = ViewBindings.findChildViewById(rootView, id);
      if (resumeBuilderContainer == null) {
        break missingId;
      }

      id = R.id.resumeBuilderImageView;
      ImageView resumeBuilderImageView = ViewBindings.findChildViewById(rootView, id);
      if (resumeBuilderImageView == null) {
        break missingId;
      }

      id = R.id.resumeBuilderTextView;
      TextView resumeBuilderTextView = ViewBindings.findChildViewById(rootView, id);
      if (resumeBuilderTextView == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // The root cast is the last check, so a call returns only when the root is a
      // ConstraintLayout and all 19 ids are present.
      return new FragmentHomeBinding((ConstraintLayout) rootView, TextViewLatestJob, adsText,
          aiResumeOptimizerContainer, aiResumeOptimizerImageView, bellIcon, constraintTop,
          drawerIcon, editText, mockInterViewContainer, mockInterViewImageView, nativeAdsFrame,
          nestedScrollView, premiumIcon, progress, recyclerViewScanJob, resumeBuilderContainer,
          resumeBuilderImageView, resumeBuilderTextView, searchIcon);
    }
    // id still holds the lookup that broke out. For example, it holds R.id.progress when the
    // ProgressBar is absent, and the message then ends in id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
