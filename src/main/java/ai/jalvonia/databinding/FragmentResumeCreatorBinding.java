/*
 * Binds the fragment_resume_creator layout, with typed references to its three resume-option
 * containers, their icons, labels, the create and back controls, a guideline and an ad area.
 * inflate creates the view tree from the layout resource, may attach it to a parent, and always
 * ends in bind. bind resolves all fifteen children by id in declaration order, and the capitalised
 * ids come first. It throws a NullPointerException naming the first one it cannot find. Only when
 * every lookup succeeds does the private constructor store them in final fields. That means a
 * built instance never holds a null view.
 */
package ai.jalvonia.databinding;

import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentResumeCreatorBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot and cast from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is one of three nested ConstraintLayout containers, each paired with an ImageView of the
   * same suffix. These containers are children of the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout ConstraintLayoutDraftResume;

  @NonNull
  public final ConstraintLayout ConstraintLayoutSavedResume;

  @NonNull
  public final ConstraintLayout ConstraintLayoutUploadResume;

  @NonNull
  public final ImageView ImageViewDraftResume;

  /**
   * The only ImageView without a matching container field, so it pairs with TextViewNewResume
   * instead.
   */
  @NonNull
  public final ImageView ImageViewNewResume;

  @NonNull
  public final ImageView ImageViewSavedResume;

  @NonNull
  public final ImageView ImageViewUploadResume;

  @NonNull
  public final TextView TextViewNewResume;

  @NonNull
  public final TextView TextViewRecent;

  @NonNull
  public final TextView adsText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialButton buttonCreate;

  /**
   * A ConstraintLayout Guideline is a View as well, so bind must find it like any other child. A
   * layout that drops it fails binding even though it draws nothing.
   */
  @NonNull
  public final Guideline guidHalfWidth;

  /**
   * This frame is found by id like the other children, so the layout must always include it.
   */
  @NonNull
  public final FrameLayout nativeAdsFrame;

  @NonNull
  public final TextView textViewEffective;

  /**
   * The constructor is private and takes all children already resolved, in the same order bind
   * finds them. Adding a view means updating the field list, this signature and bind together.
   */
  private FragmentResumeCreatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ConstraintLayoutDraftResume,
      @NonNull ConstraintLayout ConstraintLayoutSavedResume,
      @NonNull ConstraintLayout ConstraintLayoutUploadResume,
      @NonNull ImageView ImageViewDraftResume, @NonNull ImageView ImageViewNewResume,
      @NonNull ImageView ImageViewSavedResume, @NonNull ImageView ImageViewUploadResume,
      @NonNull TextView TextViewNewResume, @NonNull TextView TextViewRecent,
      @NonNull TextView adsText, @NonNull ImageView backButton, @NonNull MaterialButton buttonCreate,
      @NonNull Guideline guidHalfWidth, @NonNull FrameLayout nativeAdsFrame,
      @NonNull TextView textViewEffective) {
    this.rootView = rootView;
    this.ConstraintLayoutDraftResume = ConstraintLayoutDraftResume;
    this.ConstraintLayoutSavedResume = ConstraintLayoutSavedResume;
    this.ConstraintLayoutUploadResume = ConstraintLayoutUploadResume;
    this.ImageViewDraftResume = ImageViewDraftResume;
    this.ImageViewNewResume = ImageViewNewResume;
    this.ImageViewSavedResume = ImageViewSavedResume;
    this.ImageViewUploadResume = ImageViewUploadResume;
    this.TextViewNewResume = TextViewNewResume;
    this.TextViewRecent = TextViewRecent;
    this.adsText = adsText;
    this.backButton = backButton;
    this.buttonCreate = buttonCreate;
    this.guidHalfWidth = guidHalfWidth;
    this.nativeAdsFrame = nativeAdsFrame;
    this.textViewEffective = textViewEffective;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResumeCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent. The root's layout_ attributes are then not turned into
    // LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResumeCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is always the layout root. A given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_resume_creator, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResumeCreatorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Because the checks run in order, the reported id is the earliest one missing. If
    // ImageViewNewResume and buttonCreate are both absent, id holds R.id.ImageViewNewResume when
    // the block exits, and that is the name in the message.
    missingId: {
      id = R.id.ConstraintLayoutDraftResume;
      ConstraintLayout ConstraintLayoutDraftResume = ViewBindings.findChildViewById(rootView, id);
      if (ConstraintLayoutDraftResume == null) {
        break missingId;
      }

      id = R.id.ConstraintLayoutSavedResume;
      ConstraintLayout ConstraintLayoutSavedResume = ViewBindings.findChildViewById(rootView, id);
      if (ConstraintLayoutSavedResume == null) {
        break missingId;
      }

      id = R.id.ConstraintLayoutUploadResume;
      ConstraintLayout ConstraintLayoutUploadResume = ViewBindings.findChildViewById(rootView, id);
      if (ConstraintLayoutUploadResume == null) {
        break missingId;
      }

      id = R.id.ImageViewDraftResume;
      ImageView ImageViewDraftResume = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewDraftResume == null) {
        break missingId;
      }

      id = R.id.ImageViewNewResume;
      ImageView ImageViewNewResume = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewNewResume == null) {
        break missingId;
      }

      id = R.id.ImageViewSavedResume;
      ImageView ImageViewSavedResume = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewSavedResume == null) {
        break missingId;
      }

      id = R.id.ImageViewUploadResume;
      ImageView ImageViewUploadResume = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewUploadResume == null) {
        break missingId;
      }

      id = R.id.TextViewNewResume;
      TextView TextViewNewResume = ViewBindings.findChildViewById(rootView, id);
      if (TextViewNewResume == null) {
        break missingId;
      }

      id = R.id.TextViewRecent;
      TextView TextViewRecent = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRecent == null) {
        break missingId;
      }

      id = R.id.adsText;
      TextView adsText = ViewBindings.findChildViewById(rootView, id);
      if (adsText == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.buttonCreate;
      MaterialButton buttonCreate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreate == null) {
        break missingId;
      }

      id = R.id.guidHalfWidth;
      // Like the views before it, this lookup is typed by its variable. A view with this id that
      // is not a Guideline throws ClassCastException rather than reaching the null check.
      Guideline guidHalfWidth = ViewBindings.findChildViewById(rootView, id);
      if (guidHalfWidth == null) {
        break missingId;
      }

      id = R.id.nativeAdsFrame;
      FrameLayout nativeAdsFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsFrame == null) {
        break missingId;
      }

      id = R.id.textViewEffective;
      TextView textViewEffective = ViewBindings.findChildViewById(rootView, id);
      if (textViewEffective == null) {
        break missingId;
      }

      // This cast requires the root tag to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all fifteen lookups have succeeded.
      return new FragmentResumeCreatorBinding((ConstraintLayout) rootView,
          ConstraintLayoutDraftResume, ConstraintLayoutSavedResume, ConstraintLayoutUploadResume,
          ImageViewDraftResume, ImageViewNewResume, ImageViewSavedResume, ImageViewUploadResume,
          TextViewNewResume, TextViewRecent, adsText, backButton, buttonCreate, guidHalfWidth,
          nativeAdsFrame, textViewEffective);
    }
    // Only the id from the failed check reaches this line. getResourceName turns it into its full
    // "package:id/name" form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
