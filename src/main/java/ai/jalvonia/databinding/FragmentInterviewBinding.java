/*
 * Holds typed references to the views of the fragment_interview layout, built either by inflating
 * that layout or by binding a view tree that is already inflated. Both inflate overloads hand
 * their root to bind. Bind searches below the root for twenty-seven ids in a fixed order and
 * constructs the binding only when every one is found. The private constructor just stores what
 * bind found, so each public field is set once and never reassigned. getRoot returns the top
 * ConstraintLayout to whoever inflated it.
 */
package ai.jalvonia.databinding;

import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; instances come only
 * from bind, because the constructor is private.
 */
public final class FragmentInterviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower ConstraintLayout type; bind casts
   * the passed view to ConstraintLayout, so a root of another class fails there with
   * ClassCastException after all lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TextViewDesiredJob;

  @NonNull
  public final TextView TextViewJobDetail;

  @NonNull
  public final TextView TextViewMock;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final FrameLayout adsFrame;

  @NonNull
  public final TextView adsText;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout constraintPickFileBackGround;

  @NonNull
  public final ImageView copyButton;

  @NonNull
  public final EditText editTextJobDescription;

  @NonNull
  public final EditText editTextSelectYourCompany;

  @NonNull
  public final EditText editTextSelectYourGoals;

  @NonNull
  public final ImageView imageViewInterviewer1;

  @NonNull
  public final ImageView imageViewInterviewer2;

  @NonNull
  public final ImageView imageViewInterviewer3;

  @NonNull
  public final ImageView imageViewInterviewer4;

  @NonNull
  public final ImageView pickFileIcon;

  @NonNull
  public final MaterialButton scanButton;

  @NonNull
  public final TextView textViewAddJobDescription;

  @NonNull
  public final MaterialButton textViewChooseFile;

  @NonNull
  public final TextView textViewDrag;

  @NonNull
  public final TextView textViewOr;

  @NonNull
  public final TextView textViewPasteJobDescription;

  @NonNull
  public final TextView textViewSelectYourInterviewer;

  @NonNull
  public final TextView textViewSupportedFormat;

  @NonNull
  public final TextView textViewUploadYourCover;

  /**
   * Receives views that bind has already checked for null, in the same order as the fields, and
   * only assigns them; it performs no lookup of its own.
   */
  private FragmentInterviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TextViewDesiredJob, @NonNull TextView TextViewJobDetail,
      @NonNull TextView TextViewMock, @NonNull ImageView addButton,
      @NonNull FrameLayout adsFrame, @NonNull TextView adsText, @NonNull ImageView backPress,
      @NonNull MaterialCardView cardView, @NonNull ConstraintLayout constraintPickFileBackGround,
      @NonNull ImageView copyButton, @NonNull EditText editTextJobDescription,
      @NonNull EditText editTextSelectYourCompany, @NonNull EditText editTextSelectYourGoals,
      @NonNull ImageView imageViewInterviewer1, @NonNull ImageView imageViewInterviewer2,
      @NonNull ImageView imageViewInterviewer3, @NonNull ImageView imageViewInterviewer4,
      @NonNull ImageView pickFileIcon, @NonNull MaterialButton scanButton,
      @NonNull TextView textViewAddJobDescription, @NonNull MaterialButton textViewChooseFile,
      @NonNull TextView textViewDrag, @NonNull TextView textViewOr,
      @NonNull TextView textViewPasteJobDescription,
      @NonNull TextView textViewSelectYourInterviewer,
      @NonNull TextView textViewSupportedFormat, @NonNull TextView textViewUploadYourCover) {
    this.rootView = rootView;
    this.TextViewDesiredJob = TextViewDesiredJob;
    this.TextViewJobDetail = TextViewJobDetail;
    this.TextViewMock = TextViewMock;
    this.addButton = addButton;
    this.adsFrame = adsFrame;
    this.adsText = adsText;
    this.backPress = backPress;
    this.cardView = cardView;
    this.constraintPickFileBackGround = constraintPickFileBackGround;
    this.copyButton = copyButton;
    this.editTextJobDescription = editTextJobDescription;
    this.editTextSelectYourCompany = editTextSelectYourCompany;
    this.editTextSelectYourGoals = editTextSelectYourGoals;
    this.imageViewInterviewer1 = imageViewInterviewer1;
    this.imageViewInterviewer2 = imageViewInterviewer2;
    this.imageViewInterviewer3 = imageViewInterviewer3;
    this.imageViewInterviewer4 = imageViewInterviewer4;
    this.pickFileIcon = pickFileIcon;
    this.scanButton = scanButton;
    this.textViewAddJobDescription = textViewAddJobDescription;
    this.textViewChooseFile = textViewChooseFile;
    this.textViewDrag = textViewDrag;
    this.textViewOr = textViewOr;
    this.textViewPasteJobDescription = textViewPasteJobDescription;
    this.textViewSelectYourInterviewer = textViewSelectYourInterviewer;
    this.textViewSupportedFormat = textViewSupportedFormat;
    this.textViewUploadYourCover = textViewUploadYourCover;
  }

  /**
   * Returns the same instance on every call, namely the view that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from XML are not resolved against any
   * container; the caller attaches the result itself.
   */
  @NonNull
  public static FragmentInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // that parent while still returning the inflated root; with true it would return the parent,
    // and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_interview, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree from this layout and throws NullPointerException naming the
   * first id it cannot find, so a layout edit that removes or renames one of these views surfaces
   * here at runtime rather than later.
   */
  @NonNull
  public static FragmentInterviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id left in "id".
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null; for example, if adsFrame is
      // absent, the four lookups before it have succeeded, id holds R.id.adsFrame, and none of the
      // later ones run.
      id = R.id.TextViewDesiredJob;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no descendant has the id.
      TextView TextViewDesiredJob = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDesiredJob == null) {
        break missingId;
      }

      id = R.id.TextViewJobDetail;
      TextView TextViewJobDetail = ViewBindings.findChildViewById(rootView, id);
      if (TextViewJobDetail == null) {
        break missingId;
      }

      id = R.id.TextViewMock;
      TextView TextViewMock = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMock == null) {
        break missingId;
      }

      id = R.id.addButton;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.adsFrame;
      FrameLayout adsFrame = ViewBindings.findChildViewById(rootView, id);
      if (adsFrame == null) {
        break missingId;
      }

      id = R.id.adsText;
      TextView adsText = ViewBindings.findChildViewById(rootView, id);
      if (adsText == null) {
        break missingId;
      }

      id = R.id.backPress;
      ImageView backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.cardView;
      // The result type follows the declared variable, so a view under this id that is not a
      // MaterialCardView fails with ClassCastException at this assignment instead of the
      // missing-view error.
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constraintPickFileBackGround;
      ConstraintLayout constraintPickFileBackGround = ViewBindings.findChildViewById(rootView, id);
      if (constraintPickFileBackGround == null) {
        break missingId;
      }

      id = R.id.copyButton;
      ImageView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.editTextJobDescription;
      EditText editTextJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (editTextJobDescription == null) {
        break missingId;
      }

      id = R.id.editTextSelectYourCompany;
      EditText editTextSelectYourCompany = ViewBindings.findChildViewById(rootView, id);
      if (editTextSelectYourCompany == null) {
        break missingId;
      }

      id = R.id.editTextSelectYourGoals;
      EditText editTextSelectYourGoals = ViewBindings.findChildViewById(rootView, id);
      if (editTextSelectYourGoals == null) {
        break missingId;
      }

      id = R.id.imageViewInterviewer1;
      ImageView imageViewInterviewer1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInterviewer1 == null) {
        break missingId;
      }

      id = R.id.imageViewInterviewer2;
      ImageView imageViewInterviewer2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInterviewer2 == null) {
        break missingId;
      }

      id = R.id.imageViewInterviewer3;
      ImageView imageViewInterviewer3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInterviewer3 == null) {
        break missingId;
      }

      id = R.id.imageViewInterviewer4;
      ImageView imageViewInterviewer4 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInterviewer4 == null) {
        break missingId;
      }

      id = R.id.pickFileIcon;
      ImageView pickFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickFileIcon == null) {
        break missingId;
      }

      id = R.id.scanButton;
      MaterialButton scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.textViewAddJobDescription;
      TextView textViewAddJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddJobDescription == null) {
        break missingId;
      }

      id = R.id.textViewChooseFile;
      MaterialButton textViewChooseFile = ViewBindings.findChildViewById(rootView, id);
      if (textViewChooseFile == null) {
        break missingId;
      }

      id = R.id.textViewDrag;
      TextView textViewDrag = ViewBindings.findChildViewById(rootView, id);
      if (textViewDrag == null) {
        break missingId;
      }

      id = R.id.textViewOr;
      TextView textViewOr = ViewBindings.findChildViewById(rootView, id);
      if (textViewOr == null) {
        break missingId;
      }

      id = R.id.textViewPasteJobDescription;
      TextView textViewPasteJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewPasteJobDescription == null) {
        break missingId;
      }

      id = R.id.textViewSelectYourInterviewer;
      TextView textViewSelectYourInterviewer = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectYourInterviewer == null) {
        break missingId;
      }

      id = R.id.textViewSupportedFormat;
      TextView textViewSupportedFormat = ViewBindings.findChildViewById(rootView, id);
      if (textViewSupportedFormat == null) {
        break missingId;
      }

      id = R.id.textViewUploadYourCover;
      TextView textViewUploadYourCover = ViewBindings.findChildViewById(rootView, id);
      if (textViewUploadYourCover == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned non-null; the cast requires the
      // layout's top view to be a ConstraintLayout.
      return new FragmentInterviewBinding((ConstraintLayout) rootView, TextViewDesiredJob,
          TextViewJobDetail, TextViewMock, addButton, adsFrame, adsText, backPress, cardView,
          constraintPickFileBackGround, copyButton, editTextJobDescription,
          editTextSelectYourCompany, editTextSelectYourGoals, imageViewInterviewer1,
          imageViewInterviewer2, imageViewInterviewer3, imageViewInterviewer4, pickFileIcon,
          scanButton, textViewAddJobDescription, textViewChooseFile, textViewDrag, textViewOr,
          textViewPasteJobDescription, textViewSelectYourInterviewer, textViewSupportedFormat,
          textViewUploadYourCover);
    }
    // getResourceName turns the int id into its full name, of the form package:id/entry, so the
    // message names the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing id ends here, so only one id is reported even if several views are absent;
    // fixing it may reveal the next one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
