/*
 * Binds the fragment_test_1 layout: a back image, a MaterialButton, and six sections named
 * Education, Experience, PersonalDetail, Project, Reference and Skill. Each section appears as a
 * ConstraintLayout container, an ImageView and a TextView, alongside three further text views for
 * profile and section labels. Callers obtain an instance through one of the inflate methods, which
 * both end in bind, or through bind on an existing tree. bind looks up all twenty-three required
 * ids in declaration order and throws a NullPointerException naming the first id it cannot find.
 * Unlike the other bindings in this package, no included layout is bound here.
 */
package ai.jalvonia.databinding;

import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentTest1Binding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot. All twenty-three public fields below point at
   * views inside this tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialButton buttonViewCV;

  /**
   * Six container fields, one per section name. The image and text fields that follow reuse the
   * same six names, so a section's three views can be matched by suffix.
   */
  @NonNull
  public final ConstraintLayout containerEducation;

  @NonNull
  public final ConstraintLayout containerExperience;

  @NonNull
  public final ConstraintLayout containerPersonalDetail;

  @NonNull
  public final ConstraintLayout containerProject;

  @NonNull
  public final ConstraintLayout containerReference;

  @NonNull
  public final ConstraintLayout containerSkill;

  @NonNull
  public final ImageView imageViewEducation;

  @NonNull
  public final ImageView imageViewExperience;

  @NonNull
  public final ImageView imageViewPersonalDetail;

  @NonNull
  public final ImageView imageViewProject;

  @NonNull
  public final ImageView imageViewReference;

  @NonNull
  public final ImageView imageViewSkill;

  @NonNull
  public final TextView textViewEducation;

  @NonNull
  public final TextView textViewExperience;

  @NonNull
  public final TextView textViewPersonalDetail;

  /**
   * One of three text views with no matching container or image; the other two are textViewSection
   * and textViewSectionTwo.
   */
  @NonNull
  public final TextView textViewProfile;

  @NonNull
  public final TextView textViewProject;

  @NonNull
  public final TextView textViewReference;

  @NonNull
  public final TextView textViewSection;

  @NonNull
  public final TextView textViewSectionTwo;

  @NonNull
  public final TextView textViewSkill;

  /**
   * Takes the root plus twenty-three views in the same order bind passes them. Swapping two
   * arguments of the same type would compile but wire the wrong views.
   */
  private FragmentTest1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull MaterialButton buttonViewCV, @NonNull ConstraintLayout containerEducation,
      @NonNull ConstraintLayout containerExperience,
      @NonNull ConstraintLayout containerPersonalDetail, @NonNull ConstraintLayout containerProject,
      @NonNull ConstraintLayout containerReference, @NonNull ConstraintLayout containerSkill,
      @NonNull ImageView imageViewEducation, @NonNull ImageView imageViewExperience,
      @NonNull ImageView imageViewPersonalDetail, @NonNull ImageView imageViewProject,
      @NonNull ImageView imageViewReference, @NonNull ImageView imageViewSkill,
      @NonNull TextView textViewEducation, @NonNull TextView textViewExperience,
      @NonNull TextView textViewPersonalDetail, @NonNull TextView textViewProfile,
      @NonNull TextView textViewProject, @NonNull TextView textViewReference,
      @NonNull TextView textViewSection, @NonNull TextView textViewSectionTwo,
      @NonNull TextView textViewSkill) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.buttonViewCV = buttonViewCV;
    this.containerEducation = containerEducation;
    this.containerExperience = containerExperience;
    this.containerPersonalDetail = containerPersonalDetail;
    this.containerProject = containerProject;
    this.containerReference = containerReference;
    this.containerSkill = containerSkill;
    this.imageViewEducation = imageViewEducation;
    this.imageViewExperience = imageViewExperience;
    this.imageViewPersonalDetail = imageViewPersonalDetail;
    this.imageViewProject = imageViewProject;
    this.imageViewReference = imageViewReference;
    this.imageViewSkill = imageViewSkill;
    this.textViewEducation = textViewEducation;
    this.textViewExperience = textViewExperience;
    this.textViewPersonalDetail = textViewPersonalDetail;
    this.textViewProfile = textViewProfile;
    this.textViewProject = textViewProject;
    this.textViewReference = textViewReference;
    this.textViewSection = textViewSection;
    this.textViewSectionTwo = textViewSectionTwo;
    this.textViewSkill = textViewSkill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTest1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTest1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. When attachToParent is true the root is added on the next
    // line, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_test_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind makes every inflate path check the same twenty-three ids.
    return bind(root);
  }

  @NonNull
  public static FragmentTest1Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Ids are tried in this order. If backButton and buttonViewCV are found but
      // containerEducation is not, id is left at R.id.containerEducation and that name appears in
      // the exception.
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.buttonViewCV;
      // The generic lookup casts to the declared type, so a plain Button or other
      // non-MaterialButton under this id throws ClassCastException instead of the missing-id
      // exception.
      MaterialButton buttonViewCV = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewCV == null) {
        break missingId;
      }

      // The six container lookups come before any image or text view. A layout missing both a
      // container and a text view therefore reports the container.
      id = R.id.containerEducation;
      ConstraintLayout containerEducation = ViewBindings.findChildViewById(rootView, id);
      if (containerEducation == null) {
        break missingId;
      }

      id = R.id.containerExperience;
      ConstraintLayout containerExperience = ViewBindings.findChildViewById(rootView, id);
      if (containerExperience == null) {
        break missingId;
      }

      id = R.id.containerPersonalDetail;
      ConstraintLayout containerPersonalDetail = ViewBindings.findChildViewById(rootView, id);
      if (containerPersonalDetail == null) {
        break missingId;
      }

      id = R.id.containerProject;
      ConstraintLayout containerProject = ViewBindings.findChildViewById(rootView, id);
      if (containerProject == null) {
        break missingId;
      }

      id = R.id.containerReference;
      ConstraintLayout containerReference = ViewBindings.findChildViewById(rootView, id);
      if (containerReference == null) {
        break missingId;
      }

      id = R.id.containerSkill;
      ConstraintLayout containerSkill = ViewBindings.findChildViewById(rootView, id);
      if (containerSkill == null) {
        break missingId;
      }

      // Image views for the same six sections, checked in the same order as the containers.
      id = R.id.imageViewEducation;
      ImageView imageViewEducation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEducation == null) {
        break missingId;
      }

      id = R.id.imageViewExperience;
      ImageView imageViewExperience = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExperience == null) {
        break missingId;
      }

      id = R.id.imageViewPersonalDetail;
      ImageView imageViewPersonalDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPersonalDetail == null) {
        break missingId;
      }

      id = R.id.imageViewProject;
      ImageView imageViewProject = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProject == null) {
        break missingId;
      }

      id = R.id.imageViewReference;
      ImageView imageViewReference = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReference == null) {
        break missingId;
      }

      id = R.id.imageViewSkill;
      ImageView imageViewSkill = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSkill == null) {
        break missingId;
      }

      // Text views follow, including the three without a matching container: textViewProfile,
      // textViewSection and textViewSectionTwo.
      id = R.id.textViewEducation;
      TextView textViewEducation = ViewBindings.findChildViewById(rootView, id);
      if (textViewEducation == null) {
        break missingId;
      }

      id = R.id.textViewExperience;
      TextView textViewExperience = ViewBindings.findChildViewById(rootView, id);
      if (textViewExperience == null) {
        break missingId;
      }

      id = R.id.textViewPersonalDetail;
      TextView textViewPersonalDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewPersonalDetail == null) {
        break missingId;
      }

      id = R.id.textViewProfile;
      TextView textViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (textViewProfile == null) {
        break missingId;
      }

      id = R.id.textViewProject;
      TextView textViewProject = ViewBindings.findChildViewById(rootView, id);
      if (textViewProject == null) {
        break missingId;
      }

      id = R.id.textViewReference;
      TextView textViewReference = ViewBindings.findChildViewById(rootView, id);
      if (textViewReference == null) {
        break missingId;
      }

      id = R.id.textViewSection;
      TextView textViewSection = ViewBindings.findChildViewById(rootView, id);
      if (textViewSection == null) {
        break missingId;
      }

      id = R.id.textViewSectionTwo;
      TextView textViewSectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewSectionTwo == null) {
        break missingId;
      }

      // Last lookup. Passing it means every required id was found.
      id = R.id.textViewSkill;
      TextView textViewSkill = ViewBindings.findChildViewById(rootView, id);
      if (textViewSkill == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout, and a different root
      // class throws ClassCastException here.
      return new FragmentTest1Binding((ConstraintLayout) rootView, backButton, buttonViewCV,
          containerEducation, containerExperience, containerPersonalDetail, containerProject,
          containerReference, containerSkill, imageViewEducation, imageViewExperience,
          imageViewPersonalDetail, imageViewProject, imageViewReference, imageViewSkill,
          textViewEducation, textViewExperience, textViewPersonalDetail, textViewProfile,
          textViewProject, textViewReference, textViewSection, textViewSectionTwo, textViewSkill);
    }
    // getResourceName gives the package:type/entry form of the id that failed, which becomes the
    // message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
