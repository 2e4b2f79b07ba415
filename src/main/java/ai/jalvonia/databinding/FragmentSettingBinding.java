/*
 * Binds the settings layout to typed fields. The two inflate overloads build the tree from
 * R.layout.fragment_setting, and bind then resolves fifteen child views by id and passes them to
 * the private constructor. bind can also be called on a root that is already inflated. Every field
 * is set once and never changes; the first id that cannot be found ends binding with a
 * NullPointerException that carries that id's resource name.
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

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it holds the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView feedbackIcon;

  @NonNull
  public final ConstraintLayout feedbackLayout;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final ImageView privacyIcon;

  @NonNull
  public final ConstraintLayout privacyLayout;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final ImageView rateUsIcon;

  @NonNull
  public final ConstraintLayout rateUsLayout;

  @NonNull
  public final TextView setting;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final ImageView shareThisIcon;

  @NonNull
  public final ConstraintLayout shareThisLayout;

  @NonNull
  public final ImageView termsIcon;

  @NonNull
  public final ConstraintLayout termsLayout;

  /**
   * Only bind calls this constructor, and only once all fifteen lookups have succeeded, so no
   * field is ever left null.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView feedbackIcon, @NonNull ConstraintLayout feedbackLayout,
      @NonNull ImageView line1, @NonNull ImageView line2, @NonNull ImageView privacyIcon,
      @NonNull ConstraintLayout privacyLayout, @NonNull TextView privacyText,
      @NonNull ImageView rateUsIcon, @NonNull ConstraintLayout rateUsLayout,
      @NonNull TextView setting, @NonNull TextView shareText, @NonNull ImageView shareThisIcon,
      @NonNull ConstraintLayout shareThisLayout, @NonNull ImageView termsIcon,
      @NonNull ConstraintLayout termsLayout) {
    this.rootView = rootView;
    this.feedbackIcon = feedbackIcon;
    this.feedbackLayout = feedbackLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.privacyIcon = privacyIcon;
    this.privacyLayout = privacyLayout;
    this.privacyText = privacyText;
    this.rateUsIcon = rateUsIcon;
    this.rateUsLayout = rateUsLayout;
    this.setting = setting;
    this.shareText = shareText;
    this.shareThisIcon = shareThisIcon;
    this.shareThisLayout = shareThisLayout;
    this.termsIcon = termsIcon;
    this.termsLayout = termsLayout;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the concrete ConstraintLayout type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching; the caller then decides
   * where the returned root goes.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens by hand below so that the
    // value passed to bind is always the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // Passing true together with a null parent fails at addView, so attaching requires a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order of the constructor's parameters and stop at the first miss, so at
   * most one missing id is reported per call.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The layout's ids are in snake_case (feedback_icon) while the fields are camelCase
      // (feedbackIcon), so search for the id form when tracing a field back to the layout.
      id = R.id.feedback_icon;
      // The generic return is cast to ImageView on assignment; a view with this id but of another
      // class throws ClassCastException here instead of breaking out of the block.
      ImageView feedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIcon == null) {
        break missingId;
      }

      id = R.id.feedback_layout;
      ConstraintLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.line1;
      ImageView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      ImageView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.privacy_icon;
      ImageView privacyIcon = ViewBindings.findChildViewById(rootView, id);
      if (privacyIcon == null) {
        break missingId;
      }

      id = R.id.privacy_layout;
      ConstraintLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.privacy_text;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.rate_us_icon;
      ImageView rateUsIcon = ViewBindings.findChildViewById(rootView, id);
      if (rateUsIcon == null) {
        break missingId;
      }

      id = R.id.rate_us_layout;
      ConstraintLayout rateUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateUsLayout == null) {
        break missingId;
      }

      id = R.id.setting;
      TextView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.share_this_icon;
      ImageView shareThisIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareThisIcon == null) {
        break missingId;
      }

      id = R.id.share_this_layout;
      ConstraintLayout shareThisLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareThisLayout == null) {
        break missingId;
      }

      id = R.id.terms_icon;
      ImageView termsIcon = ViewBindings.findChildViewById(rootView, id);
      if (termsIcon == null) {
        break missingId;
      }

      id = R.id.terms_layout;
      ConstraintLayout termsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }

      // Runs only after all fifteen checks pass; the root cast fails if the layout's top element
      // is not a ConstraintLayout.
      return new FragmentSettingBinding((ConstraintLayout) rootView, feedbackIcon, feedbackLayout,
          line1, line2, privacyIcon, privacyLayout, privacyText, rateUsIcon, rateUsLayout, setting,
          shareText, shareThisIcon, shareThisLayout, termsIcon, termsLayout);
    }
    // id still holds the value assigned just before the failed lookup, so for example a missing
    // privacy_text is reported by name, not as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
