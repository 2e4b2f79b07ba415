/*
 * Holds typed references to the root ConstraintLayout and the twenty-two required child views of
 * the fragment_interview_preparation layout, so callers read fields instead of looking views up by
 * id. A caller either uses one of the two inflate overloads, both of which end in bind, or calls
 * bind directly on a view already inflated from this layout. bind looks up each id once, in a
 * fixed order, and either returns a fully filled instance or throws an exception that names the
 * first id it could not find. Once built, an instance only hands out the same view objects and
 * keeps no other state.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentInterviewPreparationBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and is set once by the constructor, which only bind calls after a
   * non-null lookup, so no field of a returned instance is null.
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
  public final EditText editTextJobTitle;

  @NonNull
  public final ImageView pickFileIcon;

  @NonNull
  public final MaterialButton scanButton;

  /**
   * Typed as AppCompatSpinner, so the chosen value is read through the Spinner selection API
   * rather than as text.
   */
  @NonNull
  public final AppCompatSpinner spinnerExperience;

  @NonNull
  public final TextView textViewAddJobDescription;

  /**
   * Bound as a MaterialButton, not a TextView, so button methods are reachable through this field;
   * bind throws ClassCastException if the view at this id is of another type.
   */
  @NonNull
  public final MaterialButton textViewChooseFile;

  @NonNull
  public final TextView textViewDrag;

  @NonNull
  public final TextView textViewExperience;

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

  /**
   * Private, so instances come only from bind; the arguments follow bind's lookup order, and a
   * view added to the layout needs a matching parameter, field and lookup.
   */
  private FragmentInterviewPreparationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TextViewIPreparation, @NonNull ImageView addButton,
      @NonNull FrameLayout adsFrame, @NonNull TextView adsText, @NonNull ImageView backPress,
      @NonNull MaterialCardView cardView, @NonNull ConstraintLayout constraintPickFileBackGround,
      @NonNull ImageView copyButton, @NonNull EditText editTextJobDescription,
      @NonNull EditText editTextJobTitle, @NonNull ImageView pickFileIcon,
      @NonNull MaterialButton scanButton, @NonNull AppCompatSpinner spinnerExperience,
      @NonNull TextView textViewAddJobDescription, @NonNull MaterialButton textViewChooseFile,
      @NonNull TextView textViewDrag, @NonNull TextView textViewExperience,
      @NonNull TextView textViewJobTitle, @NonNull TextView textViewOr,
      @NonNull TextView textViewPasteJobDescription, @NonNull TextView textViewSupportedFormat,
      @NonNull TextView textViewUploadYourCover) {
    this.rootView = rootView;
    this.TextViewIPreparation = TextViewIPreparation;
    this.addButton = addButton;
    this.adsFrame = adsFrame;
    this.adsText = adsText;
    this.backPress = backPress;
    this.cardView = cardView;
    this.constraintPickFileBackGround = constraintPickFileBackGround;
    this.copyButton = copyButton;
    this.editTextJobDescription = editTextJobDescription;
    this.editTextJobTitle = editTextJobTitle;
    this.pickFileIcon = pickFileIcon;
    this.scanButton = scanButton;
    this.spinnerExperience = spinnerExperience;
    this.textViewAddJobDescription = textViewAddJobDescription;
    this.textViewChooseFile = textViewChooseFile;
    this.textViewDrag = textViewDrag;
    this.textViewExperience = textViewExperience;
    this.textViewJobTitle = textViewJobTitle;
    this.textViewOr = textViewOr;
    this.textViewPasteJobDescription = textViewPasteJobDescription;
    this.textViewSupportedFormat = textViewSupportedFormat;
    this.textViewUploadYourCover = textViewUploadYourCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not
   * attached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentInterviewPreparationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static FragmentInterviewPreparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false. With true, LayoutInflater would return parent instead of
    // the layout root, and bind would then search the wrong tree. Passing parent still turns the
    // root's layout attributes into LayoutParams of that parent's type.
    View root = inflater.inflate(R.layout.fragment_interview_preparation, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, so the returned binding wraps the inflated root
      // whatever the value of attachToParent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterviewPreparationBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // id is declared outside the labelled block so that after any break it still holds the id of
    // the lookup that failed.
    missingId: {
      id = R.id.TextViewIPreparation;
      // findChildViewById is generic, so this assignment casts to TextView; a view of another type
      // at this id throws ClassCastException here instead of yielding null.
      TextView TextViewIPreparation = ViewBindings.findChildViewById(rootView, id);
      if (TextViewIPreparation == null) {
        // Leaves the block with id still set to R.id.TextViewIPreparation and skips every later
        // lookup.
        break missingId;
      }

      id = R.id.addButton;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // Example: if the layout has no adsFrame, the first three lookups succeed, id becomes
      // R.id.adsFrame, the null check breaks out, and the message ends with that id's resource
      // name in package:id/adsFrame form.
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

      id = R.id.editTextJobTitle;
      EditText editTextJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextJobTitle == null) {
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

      id = R.id.spinnerExperience;
      AppCompatSpinner spinnerExperience = ViewBindings.findChildViewById(rootView, id);
      if (spinnerExperience == null) {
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

      id = R.id.textViewExperience;
      TextView textViewExperience = ViewBindings.findChildViewById(rootView, id);
      if (textViewExperience == null) {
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

      // Reached only when all twenty-two lookups returned non-null; the cast of rootView still
      // throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentInterviewPreparationBinding((ConstraintLayout) rootView,
          TextViewIPreparation, addButton, adsFrame, adsText, backPress, cardView,
          constraintPickFileBackGround, copyButton, editTextJobDescription, editTextJobTitle,
          pickFileIcon, scanButton, spinnerExperience, textViewAddJobDescription,
          textViewChooseFile, textViewDrag, textViewExperience, textViewJobTitle, textViewOr,
          textViewPasteJobDescription, textViewSupportedFormat, textViewUploadYourCover);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance is built; the exception propagates out of bind and therefore out of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
