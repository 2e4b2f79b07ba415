/*
 * Maps the views of one inflated layout onto typed, final fields, so callers reach each child
 * without doing their own lookups. There are two ways in: either inflate overload inflates the
 * layout and then calls bind, or a root that is already inflated goes straight to bind. bind looks
 * up every child id in a fixed order and stops at the first one it cannot find, throwing with that
 * id's resource name. Otherwise it passes every view, plus the root cast to ConstraintLayout, to
 * the private constructor. The object keeps no other state and never reassigns a reference.
 */
package ai.jalvonia.databinding;

import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Typed handles to every view in the fragment_ralvitro_premium_detail layout. Instances come only
 * from bind, and bind builds one only after all thirty-seven child lookups succeed, so no field is
 * null once the object exists.
 */
public final class FragmentJalvoNiaPremiumDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is the same object bind received, narrowed to
   * ConstraintLayout, so the layout's top element must be of that class for the cast in bind to
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once, in the constructor, and holds the child that bind found
   * under the R.id constant of the same name. The capital first letter mirrors that id.
   */
  @NonNull
  public final TextView TextViewJobType;

  @NonNull
  public final TextView TextViewSalary;

  @NonNull
  public final TextView TextViewSalaryResult;

  @NonNull
  public final TextView TextViewSalaryResult1;

  @NonNull
  public final TextView adsText;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialCardView containerRole;

  @NonNull
  public final ImageView copyLink;

  @NonNull
  public final MaterialButton easyApply;

  /**
   * Typed as ImageFilterView from ConstraintLayout's utils rather than plain ImageView, so its
   * filter-related setters are reachable without a cast.
   */
  @NonNull
  public final ImageFilterView imageViewLogo;

  @NonNull
  public final ImageView imageViewRole;

  /**
   * Typed only as View, so callers get just the base View API. Any view class the layout puts
   * under this id can be assigned here.
   */
  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineThree;

  @NonNull
  public final View lineTwo;

  /**
   * A LottieAnimationView from the Lottie library. If the layout puts another widget class under
   * this id, bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieText;

  /**
   * A ConstraintLayout found below the root, so it is a different object from rootView even though
   * both have the same type.
   */
  @NonNull
  public final ConstraintLayout mainConstraint;

  /**
   * Typed as FrameLayout, so ViewGroup methods such as addView and removeAllViews are available on
   * it directly.
   */
  @NonNull
  public final FrameLayout nativeAdsFrame;

  @NonNull
  public final ImageView resumeScan;

  @NonNull
  public final TextView textViewAiPowerAdvice;

  @NonNull
  public final TextView textViewDescriptionDetail;

  @NonNull
  public final TextView textViewDescriptionTitle;

  @NonNull
  public final TextView textViewEmployerName;

  @NonNull
  public final TextView textViewHowToFit;

  @NonNull
  public final TextView textViewJobEmploymentType;

  @NonNull
  public final TextView textViewJobExperience;

  @NonNull
  public final TextView textViewJobRequiredExperience;

  @NonNull
  public final TextView textViewJobTitle;

  @NonNull
  public final TextView textViewJonEmploymentType;

  @NonNull
  public final TextView textViewLocation;

  @NonNull
  public final TextView textViewPublisher;

  @NonNull
  public final TextView textViewRequirementSkillsDetail;

  @NonNull
  public final TextView textViewRequirementSkillsTitle;

  @NonNull
  public final TextView textViewTopScreen;

  @NonNull
  public final View verticalLineOne;

  @NonNull
  public final View verticalLineTwo;

  /**
   * Stores the arguments without checking them; the non-null promise on the fields rests wholly on
   * bind. Many neighbouring parameters are TextViews, so two swapped arguments in bind's call
   * would still compile and silently mix up fields. Keep that call in this exact order.
   */
  private FragmentJalvoNiaPremiumDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TextViewJobType, @NonNull TextView TextViewSalary,
      @NonNull TextView TextViewSalaryResult, @NonNull TextView TextViewSalaryResult1,
      @NonNull TextView adsText, @NonNull ImageView arrowBack, @NonNull MaterialButton buttonSave,
      @NonNull MaterialCardView cardView, @NonNull MaterialCardView containerRole,
      @NonNull ImageView copyLink, @NonNull MaterialButton easyApply,
      @NonNull ImageFilterView imageViewLogo, @NonNull ImageView imageViewRole, @NonNull View lineOne,
      @NonNull View lineThree, @NonNull View lineTwo, @NonNull LottieAnimationView lottieText,
      @NonNull ConstraintLayout mainConstraint, @NonNull FrameLayout nativeAdsFrame,
      @NonNull ImageView resumeScan, @NonNull TextView textViewAiPowerAdvice,
      @NonNull TextView textViewDescriptionDetail, @NonNull TextView textViewDescriptionTitle,
      @NonNull TextView textViewEmployerName, @NonNull TextView textViewHowToFit,
      @NonNull TextView textViewJobEmploymentType, @NonNull TextView textViewJobExperience,
      @NonNull TextView textViewJobRequiredExperience, @NonNull TextView textViewJobTitle,
      @NonNull TextView textViewJonEmploymentType, @NonNull TextView textViewLocation,
      @NonNull TextView textViewPublisher, @NonNull TextView textViewRequirementSkillsDetail,
      @NonNull TextView textViewRequirementSkillsTitle, @NonNull TextView textViewTopScreen,
      @NonNull View verticalLineOne, @NonNull View verticalLineTwo) {
    // Plain assignments only: no view is configured, listened to or changed here.
    this.rootView = rootView;
    this.TextViewJobType = TextViewJobType;
    this.TextViewSalary = TextViewSalary;
    this.TextViewSalaryResult = TextViewSalaryResult;
    this.TextViewSalaryResult1 = TextViewSalaryResult1;
    this.adsText = adsText;
    this.arrowBack = arrowBack;
    this.buttonSave = buttonSave;
    this.cardView = cardView;
    this.containerRole = containerRole;
    this.copyLink = copyLink;
    this.easyApply = easyApply;
    this.imageViewLogo = imageViewLogo;
    this.imageViewRole = imageViewRole;
    this.lineOne = lineOne;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
    this.lottieText = lottieText;
    this.mainConstraint = mainConstraint;
    this.nativeAdsFrame = nativeAdsFrame;
    this.resumeScan = resumeScan;
    this.textViewAiPowerAdvice = textViewAiPowerAdvice;
    this.textViewDescriptionDetail = textViewDescriptionDetail;
    this.textViewDescriptionTitle = textViewDescriptionTitle;
    this.textViewEmployerName = textViewEmployerName;
    this.textViewHowToFit = textViewHowToFit;
    this.textViewJobEmploymentType = textViewJobEmploymentType;
    this.textViewJobExperience = textViewJobExperience;
    this.textViewJobRequiredExperience = textViewJobRequiredExperience;
    this.textViewJobTitle = textViewJobTitle;
    this.textViewJonEmploymentType = textViewJonEmploymentType;
    this.textViewLocation = textViewLocation;
    this.textViewPublisher = textViewPublisher;
    this.textViewRequirementSkillsDetail = textViewRequirementSkillsDetail;
    this.textViewRequirementSkillsTitle = textViewRequirementSkillsTitle;
    this.textViewTopScreen = textViewTopScreen;
    this.verticalLineOne = verticalLineOne;
    this.verticalLineTwo = verticalLineTwo;
  }

  /**
   * Meets the ViewBinding contract with the narrower return type ConstraintLayout, so callers can
   * use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root's layout parameters have no parent to resolve
   * against. The caller must place the returned root itself.
   */
  @NonNull
  public static FragmentJalvoNiaPremiumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the attach step calls
   * parent.addView.
   */
  @NonNull
  public static FragmentJalvoNiaPremiumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but false for attaching. The parent still supplies layout params for the
    // root's layout attributes, and inflate returns the layout's own root. Attaching inside
    // inflate would return the parent instead, which bind could not use as this layout's root.
    View root = inflater.inflate(R.layout.fragment_ralvitro_premium_detail, parent, false);
    if (attachToParent) {
      // Attaching before bind does not change the lookups, which search only below root.
      parent.addView(root);
    }
    // bind can still throw here. If attachToParent was true, the half-usable view has already been
    // added to parent by then.
    return bind(root);
  }

  /**
   * Accepts any already inflated view. rootView must be a ConstraintLayout, with every required id
   * present somewhere below it.
   */
  @NonNull
  public static FragmentJalvoNiaPremiumDetailBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error below.
    int id;
    // The labelled block lets each failed check jump straight to the error code with break,
    // without a flag or nested ifs. Control can reach the code after the block only through such a
    // break, since the block itself ends in return.
    missingId: {
      // Lookups run in field order, and only the first missing id is reported. For example, if
      // both adsText and copyLink are absent, the message names adsText and the later ids are
      // never checked.
      id = R.id.TextViewJobType;
      // findChildViewById is generic, so the cast to TextView happens at this assignment. A view
      // of another class under this id throws ClassCastException here instead of yielding null.
      TextView TextViewJobType = ViewBindings.findChildViewById(rootView, id);
      if (TextViewJobType == null) {
        break missingId;
      }

      id = R.id.TextViewSalary;
      TextView TextViewSalary = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSalary == null) {
        break missingId;
      }

      id = R.id.TextViewSalaryResult;
      TextView TextViewSalaryResult = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSalaryResult == null) {
        break missingId;
      }

      id = R.id.TextViewSalaryResult1;
      TextView TextViewSalaryResult1 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSalaryResult1 == null) {
        break missingId;
      }

      id = R.id.adsText;
      TextView adsText = ViewBindings.findChildViewById(rootView, id);
      if (adsText == null) {
        break missingId;
      }

      id = R.id.arrowBack;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.containerRole;
      MaterialCardView containerRole = ViewBindings.findChildViewById(rootView, id);
      if (containerRole == null) {
        break missingId;
      }

      id = R.id.copyLink;
      ImageView copyLink = ViewBindings.findChildViewById(rootView, id);
      if (copyLink == null) {
        break missingId;
      }

      id = R.id.easyApply;
      MaterialButton easyApply = ViewBindings.findChildViewById(rootView, id);
      if (easyApply == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      ImageFilterView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.imageViewRole;
      ImageView imageViewRole = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRole == null) {
        break missingId;
      }

      id = R.id.lineOne;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.lineThree;
      View lineThree = ViewBindings.findChildViewById(rootView, id);
      if (lineThree == null) {
        break missingId;
      }

      id = R.id.lineTwo;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.lottieText;
      LottieAnimationView lottieText = ViewBindings.findChildViewById(rootView, id);
      if (lottieText == null) {
        break missingId;
      }

      id = R.id.mainConstraint;
      ConstraintLayout mainConstraint = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraint == null) {
        break missingId;
      }

      id = R.id.nativeAdsFrame;
      FrameLayout nativeAdsFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsFrame == null) {
        break missingId;
      }

      id = R.id.resumeScan;
      ImageView resumeScan = ViewBindings.findChildViewById(rootView, id);
      if (resumeScan == null) {
        break missingId;
      }

      id = R.id.textViewAiPowerAdvice;
      TextView textViewAiPowerAdvice = ViewBindings.findChildViewById(rootView, id);
      if (textViewAiPowerAdvice == null) {
        break missingId;
      }

      id = R.id.textViewDescriptionDetail;
      TextView textViewDescriptionDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionDetail == null) {
        break missingId;
      }

      id = R.id.textViewDescriptionTitle;
      TextView textViewDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.textViewEmployerName;
      TextView textViewEmployerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmployerName == null) {
        break missingId;
      }

      id = R.id.textViewHowToFit;
      TextView textViewHowToFit = ViewBindings.findChildViewById(rootView, id);
      if (textViewHowToFit == null) {
        break missingId;
      }

      id = R.id.textViewJobEmploymentType;
      TextView textViewJobEmploymentType = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobEmploymentType == null) {
        break missingId;
      }

      id = R.id.textViewJobExperience;
      TextView textViewJobExperience = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobExperience == null) {
        break missingId;
      }

      id = R.id.textViewJobRequiredExperience;
      TextView textViewJobRequiredExperience = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobRequiredExperience == null) {
        break missingId;
      }

      id = R.id.textViewJobTitle;
      TextView textViewJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobTitle == null) {
        break missingId;
      }

      id = R.id.textViewJonEmploymentType;
      TextView textViewJonEmploymentType = ViewBindings.findChildViewById(rootView, id);
      if (textViewJonEmploymentType == null) {
        break missingId;
      }

      id = R.id.textViewLocation;
      TextView textViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocation == null) {
        break missingId;
      }

      id = R.id.textViewPublisher;
      TextView textViewPublisher = ViewBindings.findChildViewById(rootView, id);
      if (textViewPublisher == null) {
        break missingId;
      }

      id = R.id.textViewRequirementSkillsDetail;
      TextView textViewRequirementSkillsDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewRequirementSkillsDetail == null) {
        break missingId;
      }

      id = R.id.textViewRequirementSkillsTitle;
      TextView textViewRequirementSkillsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRequirementSkillsTitle == null) {
        break missingId;
      }

      id = R.id.textViewTopScreen;
      TextView textViewTopScreen = ViewBindings.findChildViewById(rootView, id);
      if (textViewTopScreen == null) {
        break missingId;
      }

      id = R.id.verticalLineOne;
      View verticalLineOne = ViewBindings.findChildViewById(rootView, id);
      if (verticalLineOne == null) {
        break missingId;
      }

      id = R.id.verticalLineTwo;
      View verticalLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (verticalLineTwo == null) {
        break missingId;
      }

      // Reached only after every lookup passed. This cast throws ClassCastException if the root is
      // another view class, and that failure is not reported as a missing view.
      return new FragmentJalvoNiaPremiumDetailBinding((ConstraintLayout) rootView, TextViewJobType,
          TextViewSalary, TextViewSalaryResult, TextViewSalaryResult1, adsText, arrowBack,
          buttonSave, cardView, containerRole, copyLink, easyApply, imageViewLogo, imageViewRole,
          lineOne, lineThree, lineTwo, lottieText, mainConstraint, nativeAdsFrame, resumeScan,
          textViewAiPowerAdvice, textViewDescriptionDetail, textViewDescriptionTitle,
          textViewEmployerName, textViewHowToFit, textViewJobEmploymentType, textViewJobExperience,
          textViewJobRequiredExperience, textViewJobTitle, textViewJonEmploymentType,
          textViewLocation, textViewPublisher, textViewRequirementSkillsDetail,
          textViewRequirementSkillsTitle, textViewTopScreen, verticalLineOne, verticalLineTwo);
    }
    // id still holds the constant of the lookup that failed. getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying the resource name. A layout that
    // lacks one required id therefore fails when bound, not later at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
