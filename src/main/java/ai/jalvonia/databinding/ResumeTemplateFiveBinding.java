/*
 * Holds typed references to the views of the resume_template_five layout, so callers can fill its
 * text fields and lists without repeated id lookups. Both inflate overloads inflate that layout
 * and hand the resulting root to bind. bind looks up twenty-four child views by id in a fixed
 * order and passes them, with the root, into the private constructor. Because instances come only
 * from bind, a binding exists only when every listed view was found; otherwise bind throws, naming
 * the first missing id. The root must be a ConstraintLayout, since bind casts it just before
 * constructing.
 */
package ai.jalvonia.databinding;

import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ResumeTemplateFiveBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers cannot swap it; it is the same
   * object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once in the constructor from a lookup that bind has
   * already null-checked, so none is null once a binding exists.
   */
  @NonNull
  public final RecyclerView ExpRecyclerView;

  @NonNull
  public final TextView aboutMe;

  @NonNull
  public final TextView additionalInfo;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView certification;

  @NonNull
  public final TextView certificationSub;

  /**
   * Assigning the generic lookup result to a ConstraintLayout variable in bind means a view with
   * this id but of another class fails there with a ClassCastException rather than being stored.
   */
  @NonNull
  public final ConstraintLayout detailsContainer;

  @NonNull
  public final TextView educationHeading;

  /**
   * Nothing in this class attaches an adapter or layout manager to the RecyclerView fields, so
   * whoever uses the binding has to set them before any rows appear.
   */
  @NonNull
  public final RecyclerView educationRecycler;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView experienceHeading;

  @NonNull
  public final TextView languages;

  @NonNull
  public final TextView languagesSub;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView projectHeading;

  @NonNull
  public final RecyclerView projectRecycler;

  @NonNull
  public final TextView refHeading;

  @NonNull
  public final RecyclerView refRecyclerView;

  @NonNull
  public final TextView references;

  @NonNull
  public final TextView skillHeading;

  @NonNull
  public final RecyclerView skillRecyclerView;

  @NonNull
  public final TextView summary;

  /**
   * Private, so bind is the only way to build one; it stores the references in parameter order and
   * does no lookups or checks of its own.
   */
  private ResumeTemplateFiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ExpRecyclerView, @NonNull TextView aboutMe,
      @NonNull TextView additionalInfo, @NonNull TextView address, @NonNull TextView certification,
      @NonNull TextView certificationSub, @NonNull ConstraintLayout detailsContainer,
      @NonNull TextView educationHeading, @NonNull RecyclerView educationRecycler,
      @NonNull TextView email, @NonNull TextView experienceHeading, @NonNull TextView languages,
      @NonNull TextView languagesSub, @NonNull ConstraintLayout mainLayout, @NonNull TextView name,
      @NonNull TextView phone, @NonNull TextView projectHeading,
      @NonNull RecyclerView projectRecycler, @NonNull TextView refHeading,
      @NonNull RecyclerView refRecyclerView, @NonNull TextView references,
      @NonNull TextView skillHeading, @NonNull RecyclerView skillRecyclerView,
      @NonNull TextView summary) {
    this.rootView = rootView;
    this.ExpRecyclerView = ExpRecyclerView;
    this.aboutMe = aboutMe;
    this.additionalInfo = additionalInfo;
    this.address = address;
    this.certification = certification;
    this.certificationSub = certificationSub;
    this.detailsContainer = detailsContainer;
    this.educationHeading = educationHeading;
    this.educationRecycler = educationRecycler;
    this.email = email;
    this.experienceHeading = experienceHeading;
    this.languages = languages;
    this.languagesSub = languagesSub;
    this.mainLayout = mainLayout;
    this.name = name;
    this.phone = phone;
    this.projectHeading = projectHeading;
    this.projectRecycler = projectRecycler;
    this.refHeading = refHeading;
    this.refRecyclerView = refRecyclerView;
    this.references = references;
    this.skillHeading = skillHeading;
    this.skillRecyclerView = skillRecyclerView;
    this.summary = summary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false, so the root is neither attached
   * nor given layout params from a parent.
   */
  @NonNull
  public static ResumeTemplateFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static ResumeTemplateFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's own root view rather
    // than at parent, while a non-null parent still supplies the root's layout params; attaching
    // is then done by hand below.
    View root = inflater.inflate(R.layout.resume_template_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all the expected ids; a root that is not a ConstraintLayout
   * passes every lookup but then fails the cast at construction.
   */
  @NonNull
  public static ResumeTemplateFiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups follow the field declaration order, so when several views are absent the message
      // names the earliest in this sequence; for example, with both about_me and email missing, it
      // reports about_me.
      id = R.id.ExpRecyclerView;
      RecyclerView ExpRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ExpRecyclerView == null) {
        break missingId;
      }

      id = R.id.about_me;
      TextView aboutMe = ViewBindings.findChildViewById(rootView, id);
      if (aboutMe == null) {
        break missingId;
      }

      id = R.id.additionalInfo;
      TextView additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.certification;
      TextView certification = ViewBindings.findChildViewById(rootView, id);
      if (certification == null) {
        break missingId;
      }

      id = R.id.certification_sub;
      TextView certificationSub = ViewBindings.findChildViewById(rootView, id);
      if (certificationSub == null) {
        break missingId;
      }

      id = R.id.details_container;
      ConstraintLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.education_heading;
      TextView educationHeading = ViewBindings.findChildViewById(rootView, id);
      if (educationHeading == null) {
        break missingId;
      }

      id = R.id.educationRecycler;
      RecyclerView educationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (educationRecycler == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.experience_heading;
      TextView experienceHeading = ViewBindings.findChildViewById(rootView, id);
      if (experienceHeading == null) {
        break missingId;
      }

      id = R.id.languages;
      TextView languages = ViewBindings.findChildViewById(rootView, id);
      if (languages == null) {
        break missingId;
      }

      id = R.id.languages_sub;
      TextView languagesSub = ViewBindings.findChildViewById(rootView, id);
      if (languagesSub == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.project_heading;
      TextView projectHeading = ViewBindings.findChildViewById(rootView, id);
      if (projectHeading == null) {
        break missingId;
      }

      id = R.id.projectRecycler;
      RecyclerView projectRecycler = ViewBindings.findChildViewById(rootView, id);
      if (projectRecycler == null) {
        break missingId;
      }

      id = R.id.ref_heading;
      TextView refHeading = ViewBindings.findChildViewById(rootView, id);
      if (refHeading == null) {
        break missingId;
      }

      id = R.id.refRecyclerView;
      RecyclerView refRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (refRecyclerView == null) {
        break missingId;
      }

      id = R.id.references;
      TextView references = ViewBindings.findChildViewById(rootView, id);
      if (references == null) {
        break missingId;
      }

      id = R.id.skill_heading;
      TextView skillHeading = ViewBindings.findChildViewById(rootView, id);
      if (skillHeading == null) {
        break missingId;
      }

      id = R.id.skillRecyclerView;
      RecyclerView skillRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (skillRecyclerView == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups returned non-null; the cast of rootView throws
      // ClassCastException if the root is of another type.
      return new ResumeTemplateFiveBinding((ConstraintLayout) rootView, ExpRecyclerView, aboutMe,
          additionalInfo, address, certification, certificationSub, detailsContainer,
          educationHeading, educationRecycler, email, experienceHeading, languages, languagesSub,
          mainLayout, name, phone, projectHeading, projectRecycler, refHeading, refRecyclerView,
          references, skillHeading, skillRecyclerView, summary);
    }
    // Reached only through a break, with id still holding the id of the lookup that failed;
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
