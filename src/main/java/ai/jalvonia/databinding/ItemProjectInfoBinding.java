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

/**
 * Holds the views of item_project_info, one editable project row of the resume builder. It uses
 * the same id names as item_experience_info.
 */
public final class ItemProjectInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxEndDate;

  @NonNull
  public final EditText companyName;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerEducation;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView endingYear;

  @NonNull
  public final MaterialButton generateWithAiButton;

  @NonNull
  public final TextView heading;

  @NonNull
  public final EditText jobType;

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

  private ItemProjectInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxEndDate, @NonNull EditText companyName,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout containerEducation,
      @NonNull ImageView delete, @NonNull TextView endingYear,
      @NonNull MaterialButton generateWithAiButton, @NonNull TextView heading,
      @NonNull EditText jobType, @NonNull TextView responsibilitySubText,
      @NonNull TextView responsibilityText, @NonNull TextView startingYear,
      @NonNull EditText summary, @NonNull TextView textViewCollege,
      @NonNull TextView textViewDegreeTitle, @NonNull TextView textViewEndYear,
      @NonNull TextView textViewStartYear) {
    this.rootView = rootView;
    this.checkboxEndDate = checkboxEndDate;
    this.companyName = companyName;
    this.container = container;
    this.containerEducation = containerEducation;
    this.delete = delete;
    this.endingYear = endingYear;
    this.generateWithAiButton = generateWithAiButton;
    this.heading = heading;
    this.jobType = jobType;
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
  public static ItemProjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call, and addView below handles attaching, so the root is
    // added once. parent may be null only when attachToParent is false, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_project_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectInfoBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id that failed survives the break and reaches the
    // message below.
    int id;
    missingId: {
      // Each view is looked up in order, and the first null ends the search. A layout missing
      // several ids reports only the earliest.
      id = R.id.checkboxEndDate;
      CheckBox checkboxEndDate = ViewBindings.findChildViewById(rootView, id);
      if (checkboxEndDate == null) {
        break missingId;
      }

      id = R.id.companyName;
      EditText companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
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

      // The layout id is job_type while the field is jobType. Renaming the id in the layout
      // without updating this line makes bind fail at this step.
      id = R.id.job_type;
      EditText jobType = ViewBindings.findChildViewById(rootView, id);
      if (jobType == null) {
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

      // The root is cast without a check. A layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemProjectInfoBinding((ConstraintLayout) rootView, checkboxEndDate, companyName,
          container, containerEducation, delete, endingYear, generateWithAiButton, heading, jobType,
          responsibilitySubText, responsibilityText, startingYear, summary, textViewCollege,
          textViewDegreeTitle, textViewEndYear, textViewStartYear);
    }
    // The numeric id becomes its package:type/name form, so the crash message names the view that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
