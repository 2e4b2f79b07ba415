/*
 * Turns the copilot setup layout into one object that holds its root ConstraintLayout and 26 views
 * below it, so callers reach each view through a final public field instead of looking it up by
 * id. Both inflate overloads end in bind, and bind can also be called on a view tree inflated
 * elsewhere. bind looks up every id in a fixed order and calls the private constructor only when
 * all are found; the constructor just stores them. Each field is final and nothing is shared
 * between instances, so a binding never changes after bind returns. A layout that lacks any of
 * these ids, or whose root is not a ConstraintLayout, makes bind throw instead of returning a
 * partly filled binding.
 */
package ai.jalvonia.databinding;

import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentCopilotSetupBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, which is kept private and given out only through getRoot; it is
   * the same object the inflate methods add to the parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field name matches the layout id checked for it in bind, so renaming an id in the layout
   * also renames the field and breaks callers that use the old name.
   */
  @NonNull
  public final TextView TextViewIPreparation;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final FrameLayout adsFrame;

  @NonNull
  public final TextView adsText;

  @NonNull
  public final TextView allText;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintPickFileBackGround;

  @NonNull
  public final ImageView copyButton;

  @NonNull
  public final EditText editTextJobDescription;

  @NonNull
  public final EditText editTextJobTitle;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView pastText;

  @NonNull
  public final ImageView pickFileIcon;

  @NonNull
  public final TextView responseTypeTextView;

  @NonNull
  public final MaterialButton scanButton;

  @NonNull
  public final TextView textViewAddJobDescription;

  /**
   * Typed as MaterialButton, not TextView. Code that treats it as a plain label still compiles,
   * because MaterialButton extends TextView.
   */
  @NonNull
  public final MaterialButton textViewChooseFile;

  @NonNull
  public final TextView textViewDrag;

  @NonNull
  public final TextView textViewJobTitle;

  @NonNull
  public final TextView textViewOr;

  @NonNull
  public final TextView textViewPasteJobDescription;

  @NonNull
  public final TextView textViewSupportedFormat;

  @NonNull
  public final TextView textViewUploadYourCover;

  @NonNull
  public final TextView typeTextView;

  /**
   * Private, so instances come only from bind. It assigns each argument to the field of the same
   * name and checks nothing, because bind has already rejected every null.
   */
  private FragmentCopilotSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TextViewIPreparation, @NonNull ImageView addButton,
      @NonNull FrameLayout adsFrame, @NonNull TextView adsText, @NonNull TextView allText,
      @NonNull ImageView backPress, @NonNull MaterialCardView cardView,
      @NonNull ConstraintLayout constraint, @NonNull ConstraintLayout constraintPickFileBackGround,
      @NonNull ImageView copyButton, @NonNull EditText editTextJobDescription,
      @NonNull EditText editTextJobTitle, @NonNull LinearLayout linearLayout,
      @NonNull TextView pastText, @NonNull ImageView pickFileIcon,
      @NonNull TextView responseTypeTextView, @NonNull MaterialButton scanButton,
      @NonNull TextView textViewAddJobDescription, @NonNull MaterialButton textViewChooseFile,
      @NonNull TextView textViewDrag, @NonNull TextView textViewJobTitle,
      @NonNull TextView textViewOr, @NonNull TextView textViewPasteJobDescription,
      @NonNull TextView textViewSupportedFormat, @NonNull TextView textViewUploadYourCover,
      @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.TextViewIPreparation = TextViewIPreparation;
    this.addButton = addButton;
    this.adsFrame = adsFrame;
    this.adsText = adsText;
    this.allText = allText;
    this.backPress = backPress;
    this.cardView = cardView;
    this.constraint = constraint;
    this.constraintPickFileBackGround = constraintPickFileBackGround;
    this.copyButton = copyButton;
    this.editTextJobDescription = editTextJobDescription;
    this.editTextJobTitle = editTextJobTitle;
    this.linearLayout = linearLayout;
    this.pastText = pastText;
    this.pickFileIcon = pickFileIcon;
    this.responseTypeTextView = responseTypeTextView;
    this.scanButton = scanButton;
    this.textViewAddJobDescription = textViewAddJobDescription;
    this.textViewChooseFile = textViewChooseFile;
    this.textViewDrag = textViewDrag;
    this.textViewJobTitle = textViewJobTitle;
    this.textViewOr = textViewOr;
    this.textViewPasteJobDescription = textViewPasteJobDescription;
    this.textViewSupportedFormat = textViewSupportedFormat;
    this.textViewUploadYourCover = textViewUploadYourCover;
    this.typeTextView = typeTextView;
  }

  /**
   * Returns the root as a ConstraintLayout, which is narrower than the View the ViewBinding
   * interface declares, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching. Without a parent, the LayoutInflater does not turn the XML
   * root's layout attributes into LayoutParams, so this suits a root that the caller places
   * itself.
   */
  @NonNull
  public static FragmentCopilotSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView. When it is false, parent may be null or may only supply layout parameters.
   */
  @NonNull
  public static FragmentCopilotSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding by hand below makes the inflater return the layout root itself
    // rather than the parent, and bind needs the root. parent is still used to build the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_copilot_setup, parent, false);
    // The root is added before bind runs, so if bind throws on a missing id, the root is left
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that carries these ids, not only one from inflate. rootView must itself
   * be a ConstraintLayout, or the cast at the end throws ClassCastException; that cast runs only
   * after all 26 lookups succeed.
   */
  @NonNull
  public static FragmentCopilotSetupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The ids are checked in a fixed order, so when several are absent, the first one in this
      // order is reported. For example, if editTextJobTitle and scanButton were both missing, the
      // check on editTextJobTitle breaks out first and scanButton is never looked up.
      id = R.id.TextViewIPreparation;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, so
      // an id placed only on the root counts as missing here.
      TextView TextViewIPreparation = ViewBindings.findChildViewById(rootView, id);
      if (TextViewIPreparation == null) {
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

      id = R.id.allText;
      TextView allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.backPress;
      ImageView backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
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

      id = R.id.editTextJobTitle;
      EditText editTextJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextJobTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.pastText;
      TextView pastText = ViewBindings.findChildViewById(rootView, id);
      if (pastText == null) {
        break missingId;
      }

      id = R.id.pickFileIcon;
      ImageView pickFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickFileIcon == null) {
        break missingId;
      }

      id = R.id.responseTypeTextView;
      TextView responseTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (responseTypeTextView == null) {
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

      id = R.id.textViewJobTitle;
      TextView textViewJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobTitle == null) {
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

      id = R.id.typeTextView;
      TextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The arguments must stay in the
      // constructor's parameter order, because many share a type and a swap would still compile.
      return new FragmentCopilotSetupBinding((ConstraintLayout) rootView, TextViewIPreparation,
          addButton, adsFrame, adsText, allText, backPress, cardView, constraint,
          constraintPickFileBackGround, copyButton, editTextJobDescription, editTextJobTitle,
          linearLayout, pastText, pickFileIcon, responseTypeTextView, scanButton,
          textViewAddJobDescription, textViewChooseFile, textViewDrag, textViewJobTitle,
          textViewOr, textViewPasteJobDescription, textViewSupportedFormat,
          textViewUploadYourCover, typeTextView);
    }
    // Runs only after a break, when id holds the lookup that failed. getResourceName turns it into
    // a full name ending in id/ and the id's name. If these resources have no name for the id, it
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the id name in the message surfaces a layout without a required view when
    // bind runs, instead of on the first later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
