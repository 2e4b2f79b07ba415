/*
 * Binds R.layout.dialog_ralvitro to DialogJalvoNiaBinding by resolving seven required views under
 * a ConstraintLayout root. Callers inflate through one of the two inflate methods or call bind on
 * a root they already hold. In both paths bind runs every lookup before the private constructor
 * stores the views, so field values never change after construction. The binding stores no form
 * input of its own; the current values are read from these view fields.
 */
package ai.jalvonia.databinding;

import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the form views of dialog_ralvitro. These are three text fields, an experience spinner and
 * the search button.
 */
public final class DialogJalvoNiaBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextCity;

  @NonNull
  public final EditText editTextCountry;

  @NonNull
  public final EditText editTextJobTitle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialButton searchButton;

  @NonNull
  public final AppCompatSpinner spinnerExperience;

  @NonNull
  public final TextView textViewJobTitle;

  private DialogJalvoNiaBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editTextCity,
      @NonNull EditText editTextCountry, @NonNull EditText editTextJobTitle,
      @NonNull ImageView imageView, @NonNull MaterialButton searchButton,
      @NonNull AppCompatSpinner spinnerExperience, @NonNull TextView textViewJobTitle) {
    this.rootView = rootView;
    this.editTextCity = editTextCity;
    this.editTextCountry = editTextCountry;
    this.editTextJobTitle = editTextJobTitle;
    this.imageView = imageView;
    this.searchButton = searchButton;
    this.spinnerExperience = spinnerExperience;
    this.textViewJobTitle = textViewJobTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJalvoNiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; with a null parent, the root's layout_ attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJalvoNiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates R.layout.dialog_ralvitro unattached. attachToParent is honoured afterwards through
    // parent.addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_ralvitro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJalvoNiaBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Seven lookups run in field order, and the first null ends the block with id pointing at that
    // view. For example, a layout without searchButton gets past the three EditTexts and imageView
    // and then reports searchButton.
    missingId: {
      id = R.id.editTextCity;
      EditText editTextCity = ViewBindings.findChildViewById(rootView, id);
      if (editTextCity == null) {
        break missingId;
      }

      id = R.id.editTextCountry;
      EditText editTextCountry = ViewBindings.findChildViewById(rootView, id);
      if (editTextCountry == null) {
        break missingId;
      }

      id = R.id.editTextJobTitle;
      EditText editTextJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextJobTitle == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.searchButton;
      MaterialButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.spinnerExperience;
      // findChildViewById is generic, so if a view with this id exists but is not an
      // AppCompatSpinner, the implicit cast throws ClassCastException instead of breaking out.
      AppCompatSpinner spinnerExperience = ViewBindings.findChildViewById(rootView, id);
      if (spinnerExperience == null) {
        break missingId;
      }

      id = R.id.textViewJobTitle;
      TextView textViewJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobTitle == null) {
        break missingId;
      }

      // By here all seven views are known to be non-null; the root cast still requires a
      // ConstraintLayout.
      return new DialogJalvoNiaBinding((ConstraintLayout) rootView, editTextCity, editTextCountry,
          editTextJobTitle, imageView, searchButton, spinnerExperience, textViewJobTitle);
    }
    // getResourceName gives a readable name for the missing id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
