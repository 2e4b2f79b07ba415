/*
 * Keeps typed references to the views of R.layout.layout_resume_scan_search_ability_score, so
 * callers can reach each view without their own id lookups. A caller gets an instance from inflate
 * or from bind. inflate creates the view tree and then calls bind. bind takes an existing tree,
 * looks up all 27 child views by id in a fixed order, and either returns a fully populated
 * instance or throws on the first id that has no view. Every field is final and is set once, in
 * the private constructor.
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

import at.grabner.circleprogress.CircleProgressView;

public final class LayoutResumeScanSearchAbilityScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Progress widget from the at.grabner.circleprogress library; it is the only view type here that
   * comes from neither the framework nor a standard library.
   */
  @NonNull
  public final CircleProgressView circularSeekBar;

  /**
   * Six ImageView fields follow, one for each of certification, cover letter, education, hard
   * skills, job title and soft skills; the plain skills entry has no ImageView.
   */
  @NonNull
  public final ImageView imageViewCertificationScore;

  @NonNull
  public final ImageView imageViewCoverLetterScore;

  @NonNull
  public final ImageView imageViewEducationScore;

  @NonNull
  public final ImageView imageViewHardSkillsScore;

  @NonNull
  public final ImageView imageViewJobTitleScore;

  @NonNull
  public final ImageView imageViewSoftSkillsScore;

  /**
   * Plain View references for the same six entries as the image views; they are typed as View, so
   * only generic View methods are available without a cast.
   */
  @NonNull
  public final View lineViewCertification;

  @NonNull
  public final View lineViewCoverLetter;

  @NonNull
  public final View lineViewEducation;

  @NonNull
  public final View lineViewHardSkills;

  @NonNull
  public final View lineViewJobTitle;

  @NonNull
  public final View lineViewSoftSkills;

  /**
   * TextView fields come in pairs, a name view and a matching Detail view, for seven entries: the
   * six above plus skills, which has text views but no image or line view.
   */
  @NonNull
  public final TextView textViewCertification;

  @NonNull
  public final TextView textViewCertificationDetail;

  @NonNull
  public final TextView textViewCoverLetter;

  @NonNull
  public final TextView textViewCoverLetterDetail;

  @NonNull
  public final TextView textViewEducation;

  @NonNull
  public final TextView textViewEducationDetail;

  @NonNull
  public final TextView textViewHardSkills;

  @NonNull
  public final TextView textViewHardSkillsDetail;

  @NonNull
  public final TextView textViewJobTitle;

  @NonNull
  public final TextView textViewJobTitleDetail;

  @NonNull
  public final TextView textViewSkills;

  @NonNull
  public final TextView textViewSkillsDetail;

  @NonNull
  public final TextView textViewSoftSkills;

  @NonNull
  public final TextView textViewSoftSkillsDetail;

  /**
   * Private and positional, and only bind calls it. Many parameters share a type (six ImageViews,
   * six Views, fourteen TextViews), so swapping two arguments would still compile and would wire
   * the wrong view to a field. Adding a view to the layout needs a field, a parameter here, a
   * lookup in bind and an argument in the same position.
   */
  private LayoutResumeScanSearchAbilityScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgressView circularSeekBar,
      @NonNull ImageView imageViewCertificationScore, @NonNull ImageView imageViewCoverLetterScore,
      @NonNull ImageView imageViewEducationScore, @NonNull ImageView imageViewHardSkillsScore,
      @NonNull ImageView imageViewJobTitleScore, @NonNull ImageView imageViewSoftSkillsScore,
      @NonNull View lineViewCertification, @NonNull View lineViewCoverLetter,
      @NonNull View lineViewEducation, @NonNull View lineViewHardSkills,
      @NonNull View lineViewJobTitle, @NonNull View lineViewSoftSkills,
      @NonNull TextView textViewCertification, @NonNull TextView textViewCertificationDetail,
      @NonNull TextView textViewCoverLetter, @NonNull TextView textViewCoverLetterDetail,
      @NonNull TextView textViewEducation, @NonNull TextView textViewEducationDetail,
      @NonNull TextView textViewHardSkills, @NonNull TextView textViewHardSkillsDetail,
      @NonNull TextView textViewJobTitle, @NonNull TextView textViewJobTitleDetail,
      @NonNull TextView textViewSkills, @NonNull TextView textViewSkillsDetail,
      @NonNull TextView textViewSoftSkills, @NonNull TextView textViewSoftSkillsDetail) {
    this.rootView = rootView;
    this.circularSeekBar = circularSeekBar;
    this.imageViewCertificationScore = imageViewCertificationScore;
    this.imageViewCoverLetterScore = imageViewCoverLetterScore;
    this.imageViewEducationScore = imageViewEducationScore;
    this.imageViewHardSkillsScore = imageViewHardSkillsScore;
    this.imageViewJobTitleScore = imageViewJobTitleScore;
    this.imageViewSoftSkillsScore = imageViewSoftSkillsScore;
    this.lineViewCertification = lineViewCertification;
    this.lineViewCoverLetter = lineViewCoverLetter;
    this.lineViewEducation = lineViewEducation;
    this.lineViewHardSkills = lineViewHardSkills;
    this.lineViewJobTitle = lineViewJobTitle;
    this.lineViewSoftSkills = lineViewSoftSkills;
    this.textViewCertification = textViewCertification;
    this.textViewCertificationDetail = textViewCertificationDetail;
    this.textViewCoverLetter = textViewCoverLetter;
    this.textViewCoverLetterDetail = textViewCoverLetterDetail;
    this.textViewEducation = textViewEducation;
    this.textViewEducationDetail = textViewEducationDetail;
    this.textViewHardSkills = textViewHardSkills;
    this.textViewHardSkillsDetail = textViewHardSkillsDetail;
    this.textViewJobTitle = textViewJobTitle;
    this.textViewJobTitleDetail = textViewJobTitleDetail;
    this.textViewSkills = textViewSkills;
    this.textViewSkillsDetail = textViewSkillsDetail;
    this.textViewSoftSkills = textViewSoftSkills;
    this.textViewSoftSkillsDetail = textViewSoftSkillsDetail;
  }

  /**
   * Returns the root ConstraintLayout, the single view to place in a hierarchy; every field points
   * into this same tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The tree has no parent, so layout_* attributes on the
   * root are not resolved against any container, and nothing is attached.
   */
  @NonNull
  public static LayoutResumeScanSearchAbilityScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResumeScanSearchAbilityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent, when given, only supplies layout
    // parameters for the root. Attaching is done separately below, so root is always the inflated
    // layout's own root rather than the parent, which is what the inflater would return if asked
    // to attach.
    View root = inflater.inflate(R.layout.layout_resume_scan_search_ability_score, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups happen in bind, so inflate and bind give identical instances for the same
    // tree.
    return bind(root);
  }

  /**
   * Accepts any view tree. The root must be a ConstraintLayout, or the cast in the return throws
   * ClassCastException, and that cast only runs after every lookup has succeeded.
   */
  @NonNull
  public static LayoutResumeScanSearchAbilityScoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named below.
    int id;
    // Each failed lookup leaves this labeled block with break, which skips the return and reaches
    // the throw with id still holding the id that was not found. Lookups stop at the first miss,
    // so only one missing view is reported even when several are absent.
    missingId: {
      id = R.id.circularSeekBar;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches. Its result type is inferred from the local variable, so a view of another class
      // under this id throws ClassCastException at this assignment instead of returning null.
      CircleProgressView circularSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (circularSeekBar == null) {
        break missingId;
      }

      id = R.id.imageViewCertificationScore;
      ImageView imageViewCertificationScore = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCertificationScore == null) {
        break missingId;
      }

      id = R.id.imageViewCoverLetterScore;
      ImageView imageViewCoverLetterScore = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCoverLetterScore == null) {
        break missingId;
      }

      id = R.id.imageViewEducationScore;
      ImageView imageViewEducationScore = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEducationScore == null) {
        break missingId;
      }

      id = R.id.imageViewHardSkillsScore;
      ImageView imageViewHardSkillsScore = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHardSkillsScore == null) {
        break missingId;
      }

      id = R.id.imageViewJobTitleScore;
      ImageView imageViewJobTitleScore = ViewBindings.findChildViewById(rootView, id);
      if (imageViewJobTitleScore == null) {
        break missingId;
      }

      id = R.id.imageViewSoftSkillsScore;
      ImageView imageViewSoftSkillsScore = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSoftSkillsScore == null) {
        break missingId;
      }

      id = R.id.lineViewCertification;
      View lineViewCertification = ViewBindings.findChildViewById(rootView, id);
      if (lineViewCertification == null) {
        break missingId;
      }

      id = R.id.lineViewCoverLetter;
      View lineViewCoverLetter = ViewBindings.findChildViewById(rootView, id);
      if (lineViewCoverLetter == null) {
        break missingId;
      }

      id = R.id.lineViewEducation;
      View lineViewEducation = ViewBindings.findChildViewById(rootView, id);
      if (lineViewEducation == null) {
        break missingId;
      }

      id = R.id.lineViewHardSkills;
      View lineViewHardSkills = ViewBindings.findChildViewById(rootView, id);
      if (lineViewHardSkills == null) {
        break missingId;
      }

      id = R.id.lineViewJobTitle;
      View lineViewJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineViewJobTitle == null) {
        break missingId;
      }

      id = R.id.lineViewSoftSkills;
      View lineViewSoftSkills = ViewBindings.findChildViewById(rootView, id);
      if (lineViewSoftSkills == null) {
        break missingId;
      }

      id = R.id.textViewCertification;
      TextView textViewCertification = ViewBindings.findChildViewById(rootView, id);
      if (textViewCertification == null) {
        break missingId;
      }

      id = R.id.textViewCertificationDetail;
      TextView textViewCertificationDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewCertificationDetail == null) {
        break missingId;
      }

      id = R.id.textViewCoverLetter;
      TextView textViewCoverLetter = ViewBindings.findChildViewById(rootView, id);
      if (textViewCoverLetter == null) {
        break missingId;
      }

      id = R.id.textViewCoverLetterDetail;
      TextView textViewCoverLetterDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewCoverLetterDetail == null) {
        break missingId;
      }

      id = R.id.textViewEducation;
      TextView textViewEducation = ViewBindings.findChildViewById(rootView, id);
      if (textViewEducation == null) {
        break missingId;
      }

      id = R.id.textViewEducationDetail;
      TextView textViewEducationDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewEducationDetail == null) {
        break missingId;
      }

      id = R.id.textViewHardSkills;
      TextView textViewHardSkills = ViewBindings.findChildViewById(rootView, id);
      if (textViewHardSkills == null) {
        break missingId;
      }

      id = R.id.textViewHardSkillsDetail;
      TextView textViewHardSkillsDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewHardSkillsDetail == null) {
        break missingId;
      }

      id = R.id.textViewJobTitle;
      TextView textViewJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobTitle == null) {
        break missingId;
      }

      id = R.id.textViewJobTitleDetail;
      TextView textViewJobTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobTitleDetail == null) {
        break missingId;
      }

      // textViewSkills and textViewSkillsDetail are required like every other text view, even
      // though this entry has no image or line view, so the layout must contain both ids.
      id = R.id.textViewSkills;
      TextView textViewSkills = ViewBindings.findChildViewById(rootView, id);
      if (textViewSkills == null) {
        break missingId;
      }

      id = R.id.textViewSkillsDetail;
      TextView textViewSkillsDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewSkillsDetail == null) {
        break missingId;
      }

      id = R.id.textViewSoftSkills;
      TextView textViewSoftSkills = ViewBindings.findChildViewById(rootView, id);
      if (textViewSoftSkills == null) {
        break missingId;
      }

      id = R.id.textViewSoftSkillsDetail;
      TextView textViewSoftSkillsDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewSoftSkillsDetail == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned views; the argument order here must match the
      // constructor's parameter order exactly.
      return new LayoutResumeScanSearchAbilityScoreBinding((ConstraintLayout) rootView,
          circularSeekBar, imageViewCertificationScore, imageViewCoverLetterScore,
          imageViewEducationScore, imageViewHardSkillsScore, imageViewJobTitleScore,
          imageViewSoftSkillsScore, lineViewCertification, lineViewCoverLetter, lineViewEducation,
          lineViewHardSkills, lineViewJobTitle, lineViewSoftSkills, textViewCertification,
          textViewCertificationDetail, textViewCoverLetter, textViewCoverLetterDetail,
          textViewEducation, textViewEducationDetail, textViewHardSkills, textViewHardSkillsDetail,
          textViewJobTitle, textViewJobTitleDetail, textViewSkills, textViewSkillsDetail,
          textViewSoftSkills, textViewSoftSkillsDetail);
    }
    // Example: if textViewEducation is absent, every lookup through textViewCoverLetterDetail
    // succeeds. The break leaves id equal to R.id.textViewEducation, and getResourceName turns it
    // into a package:type/entry string such as ai.jalvonia:id/textViewEducation for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, so the failure names the missing view at
    // bind time instead of showing up later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
