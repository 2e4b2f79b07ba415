/*
 * Binds the fragment_ai_resume_scan_score layout, rooted in a ConstraintLayout, to twenty-nine
 * typed fields: text views, divider views typed as plain View, three nested ConstraintLayouts,
 * four RecyclerViews, a FrameLayout, an ImageView and one included sub-layout. The inflate
 * overloads create the tree and pass it to bind. bind resolves each child in a fixed order, wraps
 * the included view in its own binding type, and only then calls the private constructor. The
 * first absent id ends the lookup with a NullPointerException naming it, so no partial binding is
 * ever returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The binding owns no state beyond view references; it reads or changes nothing in the views, so
 * callers fill texts and lists through these fields.
 */
public final class FragmentAiResumeScanScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TextViewMock;

  @NonNull
  public final TextView adsText;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final ConstraintLayout constraintHardSKills;

  @NonNull
  public final ConstraintLayout constraintScrollMain;

  @NonNull
  public final ConstraintLayout constraintSoftSKills;

  /**
   * This field holds the included layout's own binding object, not the raw included view, so its
   * children are reached through that nested binding.
   */
  @NonNull
  public final LayoutResumeScanSearchAbilityScoreBinding includeSearchAbility;

  /**
   * The line fields are typed as plain View, so any view class in the layout satisfies the lookup
   * for them and no narrower cast can fail.
   */
  @NonNull
  public final View lineHorizontal1;

  @NonNull
  public final View lineHorizontal1SoftSkills;

  @NonNull
  public final View lineHorizontal2;

  @NonNull
  public final View lineHorizontal2HardSkills;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final View lineVerticalSoftSkills;

  @NonNull
  public final FrameLayout nativeAdsFrame;

  @NonNull
  public final TextView textViewComparison;

  @NonNull
  public final TextView textViewHardSkillsComparison;

  /**
   * Although named like text views, these detail fields are RecyclerViews, so callers must give
   * them a layout manager and an adapter before they show items.
   */
  @NonNull
  public final RecyclerView textViewHardSkillsMatchedDetail;

  @NonNull
  public final TextView textViewHardSkillsMatchedTitle;

  @NonNull
  public final RecyclerView textViewHardSkillsMissingDetail;

  @NonNull
  public final TextView textViewHardSkillsMissingTitle;

  @NonNull
  public final TextView textViewResumeStructure;

  @NonNull
  public final TextView textViewSection;

  @NonNull
  public final TextView textViewSkillSection;

  @NonNull
  public final TextView textViewSoftSkillsComparison;

  @NonNull
  public final RecyclerView textViewSoftSkillsMatchedDetail;

  @NonNull
  public final TextView textViewSoftSkillsMatchedTitle;

  @NonNull
  public final RecyclerView textViewSoftSkillsMissingDetail;

  @NonNull
  public final TextView textViewSoftSkillsMissingTitle;

  @NonNull
  public final TextView textViewUploadYourCover;

  /**
   * Parameters are positional and many share a type, so reordering arguments at the call in bind
   * compiles but binds fields to the wrong views.
   */
  private FragmentAiResumeScanScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TextViewMock, @NonNull TextView adsText, @NonNull ImageView backPress,
      @NonNull ConstraintLayout constraintHardSKills,
      @NonNull ConstraintLayout constraintScrollMain,
      @NonNull ConstraintLayout constraintSoftSKills,
      @NonNull LayoutResumeScanSearchAbilityScoreBinding includeSearchAbility,
      @NonNull View lineHorizontal1, @NonNull View lineHorizontal1SoftSkills,
      @NonNull View lineHorizontal2, @NonNull View lineHorizontal2HardSkills,
      @NonNull View lineVertical, @NonNull View lineVerticalSoftSkills,
      @NonNull FrameLayout nativeAdsFrame, @NonNull TextView textViewComparison,
      @NonNull TextView textViewHardSkillsComparison,
      @NonNull RecyclerView textViewHardSkillsMatchedDetail,
      @NonNull TextView textViewHardSkillsMatchedTitle,
      @NonNull RecyclerView textViewHardSkillsMissingDetail,
      @NonNull TextView textViewHardSkillsMissingTitle, @NonNull TextView textViewResumeStructure,
      @NonNull TextView textViewSection, @NonNull TextView textViewSkillSection,
      @NonNull TextView textViewSoftSkillsComparison,
      @NonNull RecyclerView textViewSoftSkillsMatchedDetail,
      @NonNull TextView textViewSoftSkillsMatchedTitle,
      @NonNull RecyclerView textViewSoftSkillsMissingDetail,
      @NonNull TextView textViewSoftSkillsMissingTitle, @NonNull TextView textViewUploadYourCover) {
    // The constructor only copies references; every null and type check already happened in bind.
    this.rootView = rootView;
    this.TextViewMock = TextViewMock;
    this.adsText = adsText;
    this.backPress = backPress;
    this.constraintHardSKills = constraintHardSKills;
    this.constraintScrollMain = constraintScrollMain;
    this.constraintSoftSKills = constraintSoftSKills;
    this.includeSearchAbility = includeSearchAbility;
    this.lineHorizontal1 = lineHorizontal1;
    this.lineHorizontal1SoftSkills = lineHorizontal1SoftSkills;
    this.lineHorizontal2 = lineHorizontal2;
    this.lineHorizontal2HardSkills = lineHorizontal2HardSkills;
    this.lineVertical = lineVertical;
    this.lineVerticalSoftSkills = lineVerticalSoftSkills;
    this.nativeAdsFrame = nativeAdsFrame;
    this.textViewComparison = textViewComparison;
    this.textViewHardSkillsComparison = textViewHardSkillsComparison;
    this.textViewHardSkillsMatchedDetail = textViewHardSkillsMatchedDetail;
    this.textViewHardSkillsMatchedTitle = textViewHardSkillsMatchedTitle;
    this.textViewHardSkillsMissingDetail = textViewHardSkillsMissingDetail;
    this.textViewHardSkillsMissingTitle = textViewHardSkillsMissingTitle;
    this.textViewResumeStructure = textViewResumeStructure;
    this.textViewSection = textViewSection;
    this.textViewSkillSection = textViewSkillSection;
    this.textViewSoftSkillsComparison = textViewSoftSkillsComparison;
    this.textViewSoftSkillsMatchedDetail = textViewSoftSkillsMatchedDetail;
    this.textViewSoftSkillsMatchedTitle = textViewSoftSkillsMatchedTitle;
    this.textViewSoftSkillsMissingDetail = textViewSoftSkillsMissingDetail;
    this.textViewSoftSkillsMissingTitle = textViewSoftSkillsMissingTitle;
    this.textViewUploadYourCover = textViewUploadYourCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiResumeScanScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes are dropped at inflation, so this
    // overload suits callers that add the root with their own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiResumeScanScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attachToParent false here keeps
    // attachment under this method's control, and the parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_ai_resume_scan_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiResumeScanScoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // Assigning id before each lookup means that after any break it still holds the id that
    // failed, which the error below reports.
    missingId: {
      id = R.id.TextViewMock;
      TextView TextViewMock = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMock == null) {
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

      id = R.id.constraintHardSKills;
      ConstraintLayout constraintHardSKills = ViewBindings.findChildViewById(rootView, id);
      if (constraintHardSKills == null) {
        break missingId;
      }

      id = R.id.constraintScrollMain;
      ConstraintLayout constraintScrollMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintScrollMain == null) {
        break missingId;
      }

      id = R.id.constraintSoftSKills;
      ConstraintLayout constraintSoftSKills = ViewBindings.findChildViewById(rootView, id);
      if (constraintSoftSKills == null) {
        break missingId;
      }

      id = R.id.includeSearchAbility;
      // The include is first checked as a plain View so an absent include reports its own id, like
      // any other child.
      View includeSearchAbility = ViewBindings.findChildViewById(rootView, id);
      if (includeSearchAbility == null) {
        break missingId;
      }
      // bind of the included layout runs before the remaining lookups, so anything it throws
      // surfaces before a later absent view in this layout can be reported.
      LayoutResumeScanSearchAbilityScoreBinding binding_includeSearchAbility = LayoutResumeScanSearchAbilityScoreBinding.bind(includeSearchAbility);

      id = R.id.lineHorizontal1;
      // After the include is wrapped, lookups continue on this layout's root, not inside the
      // include; each id is searched from rootView.
      View lineHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal1 == null) {
        break missingId;
      }

      id = R.id.lineHorizontal1SoftSkills;
      View lineHorizontal1SoftSkills = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal1SoftSkills == null) {
        break missingId;
      }

      id = R.id.lineHorizontal2;
      View lineHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal2 == null) {
        break missingId;
      }

      id = R.id.lineHorizontal2HardSkills;
      View lineHorizontal2HardSkills = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal2HardSkills == null) {
        break missingId;
      }

      id = R.id.lineVertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.lineVerticalSoftSkills;
      View lineVerticalSoftSkills = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalSoftSkills == null) {
        break missingId;
      }

      id = R.id.nativeAdsFrame;
      // nativeAdsFrame is a FrameLayout, so a different container class declared with this id
      // fails the cast during binding.
      FrameLayout nativeAdsFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsFrame == null) {
        break missingId;
      }

      id = R.id.textViewComparison;
      TextView textViewComparison = ViewBindings.findChildViewById(rootView, id);
      if (textViewComparison == null) {
        break missingId;
      }

      id = R.id.textViewHardSkillsComparison;
      TextView textViewHardSkillsComparison = ViewBindings.findChildViewById(rootView, id);
      if (textViewHardSkillsComparison == null) {
        break missingId;
      }

      id = R.id.textViewHardSkillsMatchedDetail;
      // A RecyclerView lookup fails on any view that is not a RecyclerView or a subclass, so
      // changing the layout to a list or text widget breaks binding here.
      RecyclerView textViewHardSkillsMatchedDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewHardSkillsMatchedDetail == null) {
        break missingId;
      }

      id = R.id.textViewHardSkillsMatchedTitle;
      TextView textViewHardSkillsMatchedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewHardSkillsMatchedTitle == null) {
        break missingId;
      }

      id = R.id.textViewHardSkillsMissingDetail;
      RecyclerView textViewHardSkillsMissingDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewHardSkillsMissingDetail == null) {
        break missingId;
      }

      id = R.id.textViewHardSkillsMissingTitle;
      TextView textViewHardSkillsMissingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewHardSkillsMissingTitle == null) {
        break missingId;
      }

      id = R.id.textViewResumeStructure;
      TextView textViewResumeStructure = ViewBindings.findChildViewById(rootView, id);
      if (textViewResumeStructure == null) {
        break missingId;
      }

      id = R.id.textViewSection;
      TextView textViewSection = ViewBindings.findChildViewById(rootView, id);
      if (textViewSection == null) {
        break missingId;
      }

      id = R.id.textViewSkillSection;
      TextView textViewSkillSection = ViewBindings.findChildViewById(rootView, id);
      if (textViewSkillSection == null) {
        break missingId;
      }

      id = R.id.textViewSoftSkillsComparison;
      TextView textViewSoftSkillsComparison = ViewBindings.findChildViewById(rootView, id);
      if (textViewSoftSkillsComparison == null) {
        break missingId;
      }

      id = R.id.textViewSoftSkillsMatchedDetail;
      RecyclerView textViewSoftSkillsMatchedDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewSoftSkillsMatchedDetail == null) {
        break missingId;
      }

      id = R.id.textViewSoftSkillsMatchedTitle;
      TextView textViewSoftSkillsMatchedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSoftSkillsMatchedTitle == null) {
        break missingId;
      }

      id = R.id.textViewSoftSkillsMissingDetail;
      // Lookups keep a fixed order, so with two views absent the one checked first is always the
      // one named in the error.
      RecyclerView textViewSoftSkillsMissingDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewSoftSkillsMissingDetail == null) {
        break missingId;
      }

      id = R.id.textViewSoftSkillsMissingTitle;
      TextView textViewSoftSkillsMissingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSoftSkillsMissingTitle == null) {
        break missingId;
      }

      id = R.id.textViewUploadYourCover;
      TextView textViewUploadYourCover = ViewBindings.findChildViewById(rootView, id);
      if (textViewUploadYourCover == null) {
        break missingId;
      }

      // All twenty-nine lookups succeeded and the include was bound, so the cast of the root to
      // ConstraintLayout is the last check that can still fail here, throwing ClassCastException
      // for any other root type.
      return new FragmentAiResumeScanScoreBinding((ConstraintLayout) rootView, TextViewMock, adsText,
          backPress, constraintHardSKills, constraintScrollMain, constraintSoftSKills,
          binding_includeSearchAbility, lineHorizontal1, lineHorizontal1SoftSkills, lineHorizontal2,
          lineHorizontal2HardSkills, lineVertical, lineVerticalSoftSkills, nativeAdsFrame,
          textViewComparison, textViewHardSkillsComparison, textViewHardSkillsMatchedDetail,
          textViewHardSkillsMatchedTitle, textViewHardSkillsMissingDetail,
          textViewHardSkillsMissingTitle, textViewResumeStructure, textViewSection,
          textViewSkillSection, textViewSoftSkillsComparison, textViewSoftSkillsMatchedDetail,
          textViewSoftSkillsMatchedTitle, textViewSoftSkillsMissingDetail,
          textViewSoftSkillsMissingTitle, textViewUploadYourCover);
    }
    // Only reached through a break; getResourceName turns the failing id into its full
    // package:id/entry name, for example one ending in id/lineVertical when that divider is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
