/*
 * Binds the item_education_info row: a ConstraintLayout root holding seventeen required children,
 * namely a CheckBox, an ImageView, a MaterialButton, three EditTexts, two nested ConstraintLayouts
 * and nine TextViews. Callers either inflate the layout through one of the two inflate overloads
 * or pass an already inflated view to bind. bind looks up each child id in a fixed order and stops
 * at the first one that is absent, so a holder exists only once every view has been found. The
 * fields are public and final, so callers read the views directly after binding and cannot swap
 * them later.
 */
package ai.jalvonia.databinding;

import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ItemEducationInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxEndDate;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerEducation;

  @NonNull
  public final EditText degreeType;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView endingYear;

  @NonNull
  public final MaterialButton generateWithAiButton;

  @NonNull
  public final TextView heading;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView responsibilitySubText;

  @NonNull
  public final TextView responsibilityText;

  @NonNull
  public final TextView startingYear;

  @NonNull
  public final EditText summary;

  @NonNull
  public final TextView textViewCollege;

  @NonNull
  public final TextView textViewDegreeTitle;

  @NonNull
  public final TextView textViewEndYear;

  @NonNull
  public final TextView textViewStartYear;

  private ItemEducationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxEndDate, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout containerEducation, @NonNull EditText degreeType,
      @NonNull ImageView delete, @NonNull TextView endingYear,
      @NonNull MaterialButton generateWithAiButton, @NonNull TextView heading,
      @NonNull EditText name, @NonNull TextView responsibilitySubText,
      @NonNull TextView responsibilityText, @NonNull TextView startingYear,
      @NonNull EditText summary, @NonNull TextView textViewCollege,
      @NonNull TextView textViewDegreeTitle, @NonNull TextView textViewEndYear,
      @NonNull TextView textViewStartYear) {
    this.rootView = rootView;
    this.checkboxEndDate = checkboxEndDate;
    this.container = container;
    this.containerEducation = containerEducation;
    this.degreeType = degreeType;
    this.delete = delete;
    this.endingYear = endingYear;
    this.generateWithAiButton = generateWithAiButton;
    this.heading = heading;
    this.name = name;
    this.responsibilitySubText = responsibilitySubText;
    this.responsibilityText = responsibilityText;
    this.startingYear = startingYear;
    this.summary = summary;
    this.textViewCollege = textViewCollege;
    this.textViewDegreeTitle = textViewDegreeTitle;
    this.textViewEndYear = textViewEndYear;
    this.textViewStartYear = textViewStartYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEducationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEducationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so that root is the row's own ConstraintLayout; an attached inflate
    // would return parent and break the cast in bind.
    View root = inflater.inflate(R.layout.item_education_info, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEducationInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that just came back null.
    int id;
    missingId: {
      // Lookups follow the order of the fields; if both degreeType and summary were missing, only
      // degreeType would be reported because it is checked first.
      id = R.id.checkboxEndDate;
      CheckBox checkboxEndDate = ViewBindings.findChildViewById(rootView, id);
      if (checkboxEndDate == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.containerEducation;
      ConstraintLayout containerEducation = ViewBindings.findChildViewById(rootView, id);
      if (containerEducation == null) {
        break missingId;
      }

      id = R.id.degreeType;
      EditText degreeType = ViewBindings.findChildViewById(rootView, id);
      if (degreeType == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.endingYear;
      TextView endingYear = ViewBindings.findChildViewById(rootView, id);
      if (endingYear == null) {
        break missingId;
      }

      id = R.id.generateWithAiButton;
      MaterialButton generateWithAiButton = ViewBindings.findChildViewById(rootView, id);
      if (generateWithAiButton == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.responsibilitySubText;
      TextView responsibilitySubText = ViewBindings.findChildViewById(rootView, id);
      if (responsibilitySubText == null) {
        break missingId;
      }

      id = R.id.responsibilityText;
      TextView responsibilityText = ViewBindings.findChildViewById(rootView, id);
      if (responsibilityText == null) {
        break missingId;
      }

      id = R.id.startingYear;
      TextView startingYear = ViewBindings.findChildViewById(rootView, id);
      if (startingYear == null) {
        break missingId;
      }

      id = R.id.summary;
      EditText summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.textViewCollege;
      TextView textViewCollege = ViewBindings.findChildViewById(rootView, id);
      if (textViewCollege == null) {
        break missingId;
      }

      id = R.id.textViewDegreeTitle;
      TextView textViewDegreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDegreeTitle == null) {
        break missingId;
      }

      id = R.id.textViewEndYear;
      TextView textViewEndYear = ViewBindings.findChildViewById(rootView, id);
      if (textViewEndYear == null) {
        break missingId;
      }

      id = R.id.textViewStartYear;
      TextView textViewStartYear = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartYear == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded; the arguments must stay in the
      // constructor's parameter order, since nine of them are TextViews and a swap would still
      // compile while binding the wrong views.
      return new ItemEducationInfoBinding((ConstraintLayout) rootView, checkboxEndDate, container,
          containerEducation, degreeType, delete, endingYear, generateWithAiButton, heading, name,
          responsibilitySubText, responsibilityText, startingYear, summary, textViewCollege,
          textViewDegreeTitle, textViewEndYear, textViewStartYear);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example ending in
    // id/summary when that view is absent; an id unknown to the resources makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting at bind time means a layout edit that drops or renames one of these ids fails on
    // the first bind instead of when a field is later used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
