/*
 * Wraps the fragment_premium layout in an object that holds its views by type, so calling code
 * reads fields instead of searching by id. Control enters through one of the two inflate methods
 * or directly through bind, and both inflate methods end in bind. bind looks up the listed ids
 * below the root in a fixed order and stops at the first one that is absent. It then either
 * returns a new instance filled with the found views or throws NullPointerException naming the
 * missing id. An instance only holds references: its fields are final and it keeps no other state.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentPremiumBinding implements ViewBinding {
  /**
   * The root view passed to bind, cast to ConstraintLayout; getRoot returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and set only by the private constructor. bind calls that
   * constructor only after it has found a view for each of them, so no field is null on an
   * existing instance. Their declared types must match the classes used for these ids in the
   * layout, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView MockInterviewSubTextView;

  @NonNull
  public final TextView MockInterviewTextView;

  @NonNull
  public final ImageView MockInterviewTick;

  @NonNull
  public final TextView adsFreeSubTextView;

  @NonNull
  public final TextView adsFreeTextView;

  @NonNull
  public final ImageView adsFreeTick;

  @NonNull
  public final TextView basic;

  /**
   * Declared as a ConstraintLayout, not a button, so code that handles taps on it is working with
   * a layout container. buttonPurchase1 below is a separate MaterialButton found under its own id.
   */
  @NonNull
  public final ConstraintLayout buttonPurchase;

  /**
   * Typed as the Material Components button, so MaterialButton-specific setters are available on
   * it without a cast.
   */
  @NonNull
  public final MaterialButton buttonPurchase1;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintLifeTimePlan;

  @NonNull
  public final ConstraintLayout constraintMonthlyPlan;

  @NonNull
  public final ConstraintLayout constraintPrices;

  @NonNull
  public final ConstraintLayout constraintWeeklyPlan;

  @NonNull
  public final TextView copilotSubTextView;

  @NonNull
  public final TextView copilotTextView;

  @NonNull
  public final ImageView copilotTick;

  @NonNull
  public final TextView featureIncludedTextView;

  /**
   * A ConstraintLayout Guideline, a positioning helper that other views can be constrained
   * against. Changing its position at run time moves the views tied to it.
   */
  @NonNull
  public final Guideline guide15;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageViewTickNoAd;

  @NonNull
  public final TextView jalvoNiaSubTextView;

  @NonNull
  public final TextView jalvoNiaTextView;

  @NonNull
  public final ImageView jalvoNiaTick;

  /**
   * Typed ConstraintLayout: bind assigns the view found under R.id.linearLayout to that type, so
   * the layout must keep a ConstraintLayout or a subclass under this id.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  /**
   * mdot, wdot and ydot are plain ImageView references. This class sets no image or visibility on
   * them, so whatever they show comes from the layout or from code that holds the binding.
   */
  @NonNull
  public final ImageView mdot;

  @NonNull
  public final TextView resumeBuilderSubTextView;

  @NonNull
  public final TextView resumeBuilderTextView;

  @NonNull
  public final ImageView resumeBuilderTick;

  @NonNull
  public final TextView resumeOptimizerSubTextView;

  @NonNull
  public final TextView resumeOptimizerTextView;

  @NonNull
  public final ImageView resumeOptimizerTick;

  @NonNull
  public final TextView textGoPremium;

  /**
   * The life-time, monthly and weekly plan fields form parallel sets: a ConstraintLayout container
   * plus title, price and description TextViews. bind finds each set through its own ids, so
   * renaming an id means changing the field, the constructor parameter and the lookup for that one
   * view.
   */
  @NonNull
  public final TextView textLifeTimePlan;

  @NonNull
  public final TextView textLifeTimePlanPrice;

  @NonNull
  public final TextView textLifeTimePlanPriceDiscription;

  @NonNull
  public final TextView textMonthlyPlan;

  @NonNull
  public final TextView textMonthlyPlanPrice;

  @NonNull
  public final TextView textMonthlyPlanPriceDiscription;

  @NonNull
  public final TextView textViewCancelAnyTime;

  @NonNull
  public final TextView textViewCharged;

  @NonNull
  public final TextView textViewDiscount;

  @NonNull
  public final TextView textViewMonthly;

  @NonNull
  public final TextView textViewPrivacyPolicy;

  @NonNull
  public final TextView textViewPro;

  @NonNull
  public final TextView textViewSubcribeNow;

  @NonNull
  public final TextView textViewTermAndServices;

  @NonNull
  public final TextView textViewTrail;

  @NonNull
  public final TextView textViewWeekly;

  @NonNull
  public final TextView textWeeklyPlan;

  @NonNull
  public final TextView textWeeklyPlanPrice;

  @NonNull
  public final TextView textWeeklyPlanPriceDiscription;

  @NonNull
  public final TextView upgradeTextView;

  @NonNull
  public final ImageView wdot;

  @NonNull
  public final ImageView ydot;

  /**
   * Private, so instances come only from bind. The argument order must match the call in bind
   * exactly. Many parameters share a type (TextView, ImageView), so a swap would still compile but
   * wire a field to the wrong view.
   */
  private FragmentPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView MockInterviewSubTextView, @NonNull TextView MockInterviewTextView,
      @NonNull ImageView MockInterviewTick, @NonNull TextView adsFreeSubTextView,
      @NonNull TextView adsFreeTextView, @NonNull ImageView adsFreeTick, @NonNull TextView basic,
      @NonNull ConstraintLayout buttonPurchase, @NonNull MaterialButton buttonPurchase1,
      @NonNull ImageView close, @NonNull ConstraintLayout constraint,
      @NonNull ConstraintLayout constraintLifeTimePlan,
      @NonNull ConstraintLayout constraintMonthlyPlan,
      @NonNull ConstraintLayout constraintPrices, @NonNull ConstraintLayout constraintWeeklyPlan,
      @NonNull TextView copilotSubTextView, @NonNull TextView copilotTextView,
      @NonNull ImageView copilotTick, @NonNull TextView featureIncludedTextView,
      @NonNull Guideline guide15, @NonNull ImageView imageView10, @NonNull ImageView imageView11,
      @NonNull ImageView imageView12, @NonNull ImageView imageView13, @NonNull ImageView imageView14,
      @NonNull ImageView imageView9, @NonNull ImageView imageViewTickNoAd,
      @NonNull TextView jalvoNiaSubTextView, @NonNull TextView jalvoNiaTextView,
      @NonNull ImageView jalvoNiaTick, @NonNull ConstraintLayout linearLayout, @NonNull ImageView mdot,
      @NonNull TextView resumeBuilderSubTextView, @NonNull TextView resumeBuilderTextView,
      @NonNull ImageView resumeBuilderTick, @NonNull TextView resumeOptimizerSubTextView,
      @NonNull TextView resumeOptimizerTextView, @NonNull ImageView resumeOptimizerTick,
      @NonNull TextView textGoPremium, @NonNull TextView textLifeTimePlan,
      @NonNull TextView textLifeTimePlanPrice,
      @NonNull TextView textLifeTimePlanPriceDiscription, @NonNull TextView textMonthlyPlan,
      @NonNull TextView textMonthlyPlanPrice,
      @NonNull TextView textMonthlyPlanPriceDiscription, @NonNull TextView textViewCancelAnyTime,
      @NonNull TextView textViewCharged, @NonNull TextView textViewDiscount,
      @NonNull TextView textViewMonthly, @NonNull TextView textViewPrivacyPolicy,
      @NonNull TextView textViewPro, @NonNull TextView textViewSubcribeNow,
      @NonNull TextView textViewTermAndServices, @NonNull TextView textViewTrail,
      @NonNull TextView textViewWeekly, @NonNull TextView textWeeklyPlan,
      @NonNull TextView textWeeklyPlanPrice, @NonNull TextView textWeeklyPlanPriceDiscription,
      @NonNull TextView upgradeTextView, @NonNull ImageView wdot, @NonNull ImageView ydot) {
    // Plain reference copies; the constructor checks nothing and relies on bind to have supplied
    // non-null views.
    this.rootView = rootView;
    this.MockInterviewSubTextView = MockInterviewSubTextView;
    this.MockInterviewTextView = MockInterviewTextView;
    this.MockInterviewTick = MockInterviewTick;
    this.adsFreeSubTextView = adsFreeSubTextView;
    this.adsFreeTextView = adsFreeTextView;
    this.adsFreeTick = adsFreeTick;
    this.basic = basic;
    this.buttonPurchase = buttonPurchase;
    this.buttonPurchase1 = buttonPurchase1;
    this.close = close;
    this.constraint = constraint;
    this.constraintLifeTimePlan = constraintLifeTimePlan;
    this.constraintMonthlyPlan = constraintMonthlyPlan;
    this.constraintPrices = constraintPrices;
    this.constraintWeeklyPlan = constraintWeeklyPlan;
    this.copilotSubTextView = copilotSubTextView;
    this.copilotTextView = copilotTextView;
    this.copilotTick = copilotTick;
    this.featureIncludedTextView = featureIncludedTextView;
    this.guide15 = guide15;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView9 = imageView9;
    this.imageViewTickNoAd = imageViewTickNoAd;
    this.jalvoNiaSubTextView = jalvoNiaSubTextView;
    this.jalvoNiaTextView = jalvoNiaTextView;
    this.jalvoNiaTick = jalvoNiaTick;
    this.linearLayout = linearLayout;
    this.mdot = mdot;
    this.resumeBuilderSubTextView = resumeBuilderSubTextView;
    this.resumeBuilderTextView = resumeBuilderTextView;
    this.resumeBuilderTick = resumeBuilderTick;
    this.resumeOptimizerSubTextView = resumeOptimizerSubTextView;
    this.resumeOptimizerTextView = resumeOptimizerTextView;
    this.resumeOptimizerTick = resumeOptimizerTick;
    this.textGoPremium = textGoPremium;
    this.textLifeTimePlan = textLifeTimePlan;
    this.textLifeTimePlanPrice = textLifeTimePlanPrice;
    this.textLifeTimePlanPriceDiscription = textLifeTimePlanPriceDiscription;
    this.textMonthlyPlan = textMonthlyPlan;
    this.textMonthlyPlanPrice = textMonthlyPlanPrice;
    this.textMonthlyPlanPriceDiscription = textMonthlyPlanPriceDiscription;
    this.textViewCancelAnyTime = textViewCancelAnyTime;
    this.textViewCharged = textViewCharged;
    this.textViewDiscount = textViewDiscount;
    this.textViewMonthly = textViewMonthly;
    this.textViewPrivacyPolicy = textViewPrivacyPolicy;
    this.textViewPro = textViewPro;
    this.textViewSubcribeNow = textViewSubcribeNow;
    this.textViewTermAndServices = textViewTermAndServices;
    this.textViewTrail = textViewTrail;
    this.textViewWeekly = textViewWeekly;
    this.textWeeklyPlan = textWeeklyPlan;
    this.textWeeklyPlanPrice = textWeeklyPlanPrice;
    this.textWeeklyPlanPriceDiscription = textWeeklyPlanPriceDiscription;
    this.upgradeTextView = upgradeTextView;
    this.wdot = wdot;
    this.ydot = ydot;
  }

  /**
   * Covariant override of ViewBinding.getRoot. Returning ConstraintLayout instead of View lets
   * callers use ConstraintLayout methods without a cast, and it always returns the instance set at
   * construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. Without a parent the inflater has no
   * ViewGroup to build layout parameters for the root, so layout_ attributes on the root tag are
   * not turned into parameters here.
   */
  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false: with
   * true, the method calls parent.addView directly, and a null parent raises NullPointerException.
   */
  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. When LayoutInflater
    // attaches, it returns the parent instead of the new view, and bind needs the new layout root.
    // Passing parent still lets the inflater build layout parameters suited to that parent.
    View root = inflater.inflate(R.layout.fragment_premium, parent, false);
    // The view is added after inflation, so the parent gets it with the layout parameters
    // generated above. This runs before bind, so if bind throws, root stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view in the freshly inflated layout surfaces here as the NullPointerException from
    // bind.
    return bind(root);
  }

  /**
   * Binds an already inflated view tree, so it can wrap a root produced elsewhere. That root must
   * be a ConstraintLayout and must hold a view for each id looked up below. The method inflates
   * nothing and changes no view.
   */
  @NonNull
  public static FragmentPremiumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block replaces a chain of nested ifs. A failed lookup breaks out of it with id
    // still holding the id that failed. The only normal way out is the return at its end, so
    // reaching the code after the block always means a view is missing.
    missingId: {
      // id is assigned before each lookup so the failure path can name it. The lookups run in a
      // fixed order, so when several views are absent the message names only the first one in this
      // order.
      id = R.id.MockInterviewSubTextView;
      // findChildViewById searches the views below rootView for this id and yields null when none
      // has it. The result is cast to the declared local type, so a view of another class under
      // this id throws ClassCastException here instead of giving null.
      TextView MockInterviewSubTextView = ViewBindings.findChildViewById(rootView, id);
      if (MockInterviewSubTextView == null) {
        // Example: if the layout lacked MockInterviewSubTextView, this break runs at once with id
        // equal to R.id.MockInterviewSubTextView, and no later lookup happens.
        break missingId;
      }

      id = R.id.MockInterviewTextView;
      TextView MockInterviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (MockInterviewTextView == null) {
        break missingId;
      }

      id = R.id.MockInterviewTick;
      ImageView MockInterviewTick = ViewBindings.findChildViewById(rootView, id);
      if (MockInterviewTick == null) {
        break missingId;
      }

      id = R.id.adsFreeSubTextView;
      TextView adsFreeSubTextView = ViewBindings.findChildViewById(rootView, id);
      if (adsFreeSubTextView == null) {
        break missingId;
      }

      id = R.id.adsFreeTextView;
      TextView adsFreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (adsFreeTextView == null) {
        break missingId;
      }

      id = R.id.adsFreeTick;
      ImageView adsFreeTick = ViewBindings.findChildViewById(rootView, id);
      if (adsFreeTick == null) {
        break missingId;
      }

      id = R.id.basic;
      TextView basic = ViewBindings.findChildViewById(rootView, id);
      if (basic == null) {
        break missingId;
      }

      // Looked up as a ConstraintLayout, matching the field type. Putting a button under this id
      // in the layout would throw ClassCastException on this line.
      id = R.id.buttonPurchase;
      ConstraintLayout buttonPurchase = ViewBindings.findChildViewById(rootView, id);
      if (buttonPurchase == null) {
        break missingId;
      }

      // Looked up as a MaterialButton. A plain Button under this id would fail the assignment,
      // since MaterialButton is a subclass of Button and not the other way round.
      id = R.id.buttonPurchase1;
      MaterialButton buttonPurchase1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonPurchase1 == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.constraintLifeTimePlan;
      ConstraintLayout constraintLifeTimePlan = ViewBindings.findChildViewById(rootView, id);
      if (constraintLifeTimePlan == null) {
        break missingId;
      }

      id = R.id.constraintMonthlyPlan;
      ConstraintLayout constraintMonthlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (constraintMonthlyPlan == null) {
        break missingId;
      }

      id = R.id.constraintPrices;
      ConstraintLayout constraintPrices = ViewBindings.findChildViewById(rootView, id);
      if (constraintPrices == null) {
        break missingId;
      }

      id = R.id.constraintWeeklyPlan;
      ConstraintLayout constraintWeeklyPlan = ViewBindings.findChildViewById(rootView, id);
      if (constraintWeeklyPlan == null) {
        break missingId;
      }

      id = R.id.copilotSubTextView;
      TextView copilotSubTextView = ViewBindings.findChildViewById(rootView, id);
      if (copilotSubTextView == null) {
        break missingId;
      }

      id = R.id.copilotTextView;
      TextView copilotTextView = ViewBindings.findChildViewById(rootView, id);
      if (copilotTextView == null) {
        break missingId;
      }

      id = R.id.copilotTick;
      ImageView copilotTick = ViewBindings.findChildViewById(rootView, id);
      if (copilotTick == null) {
        break missingId;
      }

      id = R.id.featureIncludedTextView;
      TextView featureIncludedTextView = ViewBindings.findChildViewById(rootView, id);
      if (featureIncludedTextView == null) {
        break missingId;
      }

      // Guideline is a View, so it is found like the other views. It must exist under this id even
      // though it draws nothing.
      id = R.id.guide15;
      Guideline guide15 = ViewBindings.findChildViewById(rootView, id);
      if (guide15 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imageViewTickNoAd;
      ImageView imageViewTickNoAd = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTickNoAd == null) {
        break missingId;
      }

      id = R.id.jalvoNiaSubTextView;
      TextView jalvoNiaSubTextView = ViewBindings.findChildViewById(rootView, id);
      if (jalvoNiaSubTextView == null) {
        break missingId;
      }

      id = R.id.jalvoNiaTextView;
      TextView jalvoNiaTextView = ViewBindings.findChildViewById(rootView, id);
      if (jalvoNiaTextView == null) {
        break missingId;
      }

      id = R.id.jalvoNiaTick;
      ImageView jalvoNiaTick = ViewBindings.findChildViewById(rootView, id);
      if (jalvoNiaTick == null) {
        break missingId;
      }

      // Same lookup pattern, with ConstraintLayout as the target type for R.id.linearLayout.
      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mdot;
      ImageView mdot = ViewBindings.findChildViewById(rootView, id);
      if (mdot == null) {
        break missingId;
      }

      id = R.id.resumeBuilderSubTextView;
      TextView resumeBuilderSubTextView = ViewBindings.findChildViewById(rootView, id);
      if (resumeBuilderSubTextView == null) {
        break missingId;
      }

      id = R.id.resumeBuilderTextView;
      TextView resumeBuilderTextView = ViewBindings.findChildViewById(rootView, id);
      if (resumeBuilderTextView == null) {
        break missingId;
      }

      id = R.id.resumeBuilderTick;
      ImageView resumeBuilderTick = ViewBindings.findChildViewById(rootView, id);
      if (resumeBuilderTick == null) {
        break missingId;
      }

      id = R.id.resumeOptimizerSubTextView;
      TextView resumeOptimizerSubTextView = ViewBindings.findChildViewById(rootView, id);
      if (resumeOptimizerSubTextView == null) {
        break missingId;
      }

      id = R.id.resumeOptimizerTextView;
      TextView resumeOptimizerTextView = ViewBindings.findChildViewById(rootView, id);
      if (resumeOptimizerTextView == null) {
        break missingId;
      }

      id = R.id.resumeOptimizerTick;
      ImageView resumeOptimizerTick = ViewBindings.findChildViewById(rootView, id);
      if (resumeOptimizerTick == null) {
        break missingId;
      }

      id = R.id.textGoPremium;
      TextView textGoPremium = ViewBindings.findChildViewById(rootView, id);
      if (textGoPremium == null) {
        break missingId;
      }

      id = R.id.textLifeTimePlan;
      TextView textLifeTimePlan = ViewBindings.findChildViewById(rootView, id);
      if (textLifeTimePlan == null) {
        break missingId;
      }

      id = R.id.textLifeTimePlanPrice;
      TextView textLifeTimePlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (textLifeTimePlanPrice == null) {
        break missingId;
      }

      id = R.id.textLifeTimePlanPriceDiscription;
      TextView textLifeTimePlanPriceDiscription = ViewBindings.findChildViewById(rootView, id);
      if (textLifeTimePlanPriceDiscription == null) {
        break missingId;
      }

      id = R.id.textMonthlyPlan;
      TextView textMonthlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (textMonthlyPlan == null) {
        break missingId;
      }

      id = R.id.textMonthlyPlanPrice;
      TextView textMonthlyPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (textMonthlyPlanPrice == null) {
        break missingId;
      }

      id = R.id.textMonthlyPlanPriceDiscription;
      TextView textMonthlyPlanPriceDiscription = ViewBindings.findChildViewById(rootView, id);
      if (textMonthlyPlanPriceDiscription == null) {
        break missingId;
      }

      id = R.id.textViewCancelAnyTime;
      TextView textViewCancelAnyTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelAnyTime == null) {
        break missingId;
      }

      id = R.id.textViewCharged;
      TextView textViewCharged = ViewBindings.findChildViewById(rootView, id);
      if (textViewCharged == null) {
        break missingId;
      }

      id = R.id.textViewDiscount;
      TextView textViewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscount == null) {
        break missingId;
      }

      id = R.id.textViewMonthly;
      TextView textViewMonthly = ViewBindings.findChildViewById(rootView, id);
      if (textViewMonthly == null) {
        break missingId;
      }

      id = R.id.textViewPrivacyPolicy;
      TextView textViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.textViewPro;
      TextView textViewPro = ViewBindings.findChildViewById(rootView, id);
      if (textViewPro == null) {
        break missingId;
      }

      id = R.id.textViewSubcribeNow;
      TextView textViewSubcribeNow = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubcribeNow == null) {
        break missingId;
      }

      id = R.id.textViewTermAndServices;
      TextView textViewTermAndServices = ViewBindings.findChildViewById(rootView, id);
      if (textViewTermAndServices == null) {
        break missingId;
      }

      id = R.id.textViewTrail;
      TextView textViewTrail = ViewBindings.findChildViewById(rootView, id);
      if (textViewTrail == null) {
        break missingId;
      }

      id = R.id.textViewWeekly;
      TextView textViewWeekly = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeekly == null) {
        break missingId;
      }

      id = R.id.textWeeklyPlan;
      TextView textWeeklyPlan = ViewBindings.findChildViewById(rootView, id);
      if (textWeeklyPlan == null) {
        break missingId;
      }

      id = R.id.textWeeklyPlanPrice;
      TextView textWeeklyPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (textWeeklyPlanPrice == null) {
        break missingId;
      }

      id = R.id.textWeeklyPlanPriceDiscription;
      TextView textWeeklyPlanPriceDiscription = ViewBindings.findChildViewById(rootView, id);
      if (textWeeklyPlanPriceDiscription == null) {
        break missingId;
      }

      id = R.id.upgradeTextView;
      TextView upgradeTextView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTextView == null) {
        break missingId;
      }

      id = R.id.wdot;
      ImageView wdot = ViewBindings.findChildViewById(rootView, id);
      if (wdot == null) {
        break missingId;
      }

      // Last lookup. Passing this check means all the locals above are non-null, which is what the
      // @NonNull fields promise.
      id = R.id.ydot;
      ImageView ydot = ViewBindings.findChildViewById(rootView, id);
      if (ydot == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups succeed. A root of another
      // class therefore runs every lookup first and then throws ClassCastException here, not the
      // missing-view error. The argument order mirrors the constructor.
      return new FragmentPremiumBinding((ConstraintLayout) rootView, MockInterviewSubTextView,
          MockInterviewTextView, MockInterviewTick, adsFreeSubTextView, adsFreeTextView,
          adsFreeTick, basic, buttonPurchase, buttonPurchase1, close, constraint,
          constraintLifeTimePlan, constraintMonthlyPlan, constraintPrices, constraintWeeklyPlan,
          copilotSubTextView, copilotTextView, copilotTick, featureIncludedTextView, guide15,
          imageView10, imageView11, imageView12, imageView13, imageView14, imageView9,
          imageViewTickNoAd, jalvoNiaSubTextView, jalvoNiaTextView, jalvoNiaTick, linearLayout, mdot,
          resumeBuilderSubTextView, resumeBuilderTextView, resumeBuilderTick,
          resumeOptimizerSubTextView, resumeOptimizerTextView, resumeOptimizerTick, textGoPremium,
          textLifeTimePlan, textLifeTimePlanPrice, textLifeTimePlanPriceDiscription,
          textMonthlyPlan, textMonthlyPlanPrice, textMonthlyPlanPriceDiscription,
          textViewCancelAnyTime, textViewCharged, textViewDiscount, textViewMonthly,
          textViewPrivacyPolicy, textViewPro, textViewSubcribeNow, textViewTermAndServices,
          textViewTrail, textViewWeekly, textWeeklyPlan, textWeeklyPlanPrice,
          textWeeklyPlanPriceDiscription, upgradeTextView, wdot, ydot);
    }
    // Reached only through a break, with id naming the first missing view. getResourceName turns
    // it into the package:type/entry form, and throws Resources.NotFoundException if id is not a
    // known resource. The local String may share the label's name because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so callers see which id broke instead of getting a
    // null binding. For example, a missing close view gives a message ending in the resource name
    // of R.id.close.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
