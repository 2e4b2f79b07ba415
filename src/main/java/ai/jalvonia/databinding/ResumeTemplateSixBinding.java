/*
 * Gives typed access to the views of the resume_template_six layout, so a caller can fill in a
 * resume page without looking views up by ID. Both inflate overloads inflate that layout and pass
 * its root to bind. bind finds thirty-one views by ID in a fixed order and hands them, with the
 * root, to the private constructor; bind can also be called on a tree inflated elsewhere. Every
 * field is final and set once, so an instance stays tied to the single view tree it was built
 * from. The root must be a ConstraintLayout that contains every listed ID, or bind throws.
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

public final class ResumeTemplateSixBinding implements ViewBinding {
  /**
   * The same ConstraintLayout object that bind received as rootView; it is private and reachable
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of five RecyclerView fields, with educationRecycler, projectRecycler, refRecyclerView and
   * skillRecyclerView; this class only finds them and sets no adapter or layout manager, so that
   * is left to the caller.
   */
  @NonNull
  public final RecyclerView ExpRecyclerView;

  @NonNull
  public final TextView additionalInfo;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView certification;

  @NonNull
  public final TextView certificationSub;

  @NonNull
  public final ConstraintLayout detailsContainer;

  @NonNull
  public final TextView educationHeading;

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

  /**
   * Declared as plain View, as are the six other line fields down to linesSummary, so only View
   * methods such as setVisibility are available on them without a cast.
   */
  @NonNull
  public final View line7;

  @NonNull
  public final View lineAdditionalInfo;

  @NonNull
  public final View lineExp;

  @NonNull
  public final View lineProject;

  @NonNull
  public final View lineRef;

  @NonNull
  public final View lineSkill;

  @NonNull
  public final View linesSummary;

  /**
   * A ConstraintLayout found by the ID mainLayout in a lookup separate from rootView; code that
   * needs the outermost layout should use getRoot instead.
   */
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
  public final TextView skillHeading;

  @NonNull
  public final RecyclerView skillRecyclerView;

  /**
   * Bound alongside skillRecyclerView; bind requires both, so the layout must contain both even if
   * a caller shows only one of them.
   */
  @NonNull
  public final TextView skillTextList;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView summaryHeading;

  /**
   * Private, so instances come only from bind. Arguments must follow this parameter list exactly,
   * because many neighbouring parameters share a type and a swapped pair would not be caught by
   * type checking.
   */
  private ResumeTemplateSixBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ExpRecyclerView, @NonNull TextView additionalInfo,
      @NonNull TextView address, @NonNull TextView certification,
      @NonNull TextView certificationSub, @NonNull ConstraintLayout detailsContainer,
      @NonNull TextView educationHeading, @NonNull RecyclerView educationRecycler,
      @NonNull TextView email, @NonNull TextView experienceHeading, @NonNull TextView languages,
      @NonNull TextView languagesSub, @NonNull View line7, @NonNull View lineAdditionalInfo,
      @NonNull View lineExp, @NonNull View lineProject, @NonNull View lineRef,
      @NonNull View lineSkill, @NonNull View linesSummary, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView name, @NonNull TextView phone, @NonNull TextView projectHeading,
      @NonNull RecyclerView projectRecycler, @NonNull TextView refHeading,
      @NonNull RecyclerView refRecyclerView, @NonNull TextView skillHeading,
      @NonNull RecyclerView skillRecyclerView, @NonNull TextView skillTextList,
      @NonNull TextView summary, @NonNull TextView summaryHeading) {
    this.rootView = rootView;
    this.ExpRecyclerView = ExpRecyclerView;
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
    this.line7 = line7;
    this.lineAdditionalInfo = lineAdditionalInfo;
    this.lineExp = lineExp;
    this.lineProject = lineProject;
    this.lineRef = lineRef;
    this.lineSkill = lineSkill;
    this.linesSummary = linesSummary;
    this.mainLayout = mainLayout;
    this.name = name;
    this.phone = phone;
    this.projectHeading = projectHeading;
    this.projectRecycler = projectRecycler;
    this.refHeading = refHeading;
    this.refRecyclerView = refRecyclerView;
    this.skillHeading = skillHeading;
    this.skillRecyclerView = skillRecyclerView;
    this.skillTextList = skillTextList;
    this.summary = summary;
    this.summaryHeading = summaryHeading;
  }

  /**
   * The covariant ConstraintLayout return type lets callers use ConstraintLayout methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters on the layout's root element have nothing to be
   * resolved against; use the three-argument overload when the eventual parent is known.
   */
  @NonNull
  public static ResumeTemplateSixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it;
   * when false, parent may be null and the returned view is detached.
   */
  @NonNull
  public static ResumeTemplateSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout parameters built for it, but always false for
    // attaching, since with true inflate would return parent itself and bind would receive the
    // wrong view.
    View root = inflater.inflate(R.layout.resume_template_six, parent, false);
    // Attaching here, after inflation, keeps root pointing at the inflated layout; addView places
    // it after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The returned binding wraps this same root, so calling bind twice on one tree gives two
   * bindings to the same view objects.
   */
  @NonNull
  public static ResumeTemplateSixBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so when a view is missing, break leaves
    // the block with id naming that view; the return at the end is reached only when all
    // thirty-one lookups succeed.
    missingId: {
      id = R.id.ExpRecyclerView;
      // findChildViewById returns null rather than throwing when no view has this ID, which is
      // what the null check relies on.
      RecyclerView ExpRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ExpRecyclerView == null) {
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

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.lineAdditionalInfo;
      View lineAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.lineExp;
      View lineExp = ViewBindings.findChildViewById(rootView, id);
      if (lineExp == null) {
        break missingId;
      }

      id = R.id.lineProject;
      View lineProject = ViewBindings.findChildViewById(rootView, id);
      if (lineProject == null) {
        break missingId;
      }

      id = R.id.lineRef;
      View lineRef = ViewBindings.findChildViewById(rootView, id);
      if (lineRef == null) {
        break missingId;
      }

      id = R.id.lineSkill;
      View lineSkill = ViewBindings.findChildViewById(rootView, id);
      if (lineSkill == null) {
        break missingId;
      }

      id = R.id.linesSummary;
      View linesSummary = ViewBindings.findChildViewById(rootView, id);
      if (linesSummary == null) {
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

      id = R.id.skillTextList;
      TextView skillTextList = ViewBindings.findChildViewById(rootView, id);
      if (skillTextList == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.summary_heading;
      TextView summaryHeading = ViewBindings.findChildViewById(rootView, id);
      if (summaryHeading == null) {
        break missingId;
      }

      // The cast is checked only at run time: a root of any other type throws ClassCastException
      // here, after every lookup has already succeeded.
      return new ResumeTemplateSixBinding((ConstraintLayout) rootView, ExpRecyclerView,
          additionalInfo, address, certification, certificationSub, detailsContainer,
          educationHeading, educationRecycler, email, experienceHeading, languages, languagesSub,
          line7, lineAdditionalInfo, lineExp, lineProject, lineRef, lineSkill, linesSummary,
          mainLayout, name, phone, projectHeading, projectRecycler, refHeading, refRecyclerView,
          skillHeading, skillRecyclerView, skillTextList, summary, summaryHeading);
    }
    // Only the first missing ID in lookup order is reported. Example: if a layout lacks both phone
    // and summary, the lookups stop at phone, id holds R.id.phone, and the message ends with its
    // full resource name in the form package:id/phone.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so nothing forces a caller to
    // handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
