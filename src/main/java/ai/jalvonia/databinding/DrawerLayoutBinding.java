/*
 * Binds the drawer_layout resource to final fields under a ConstraintLayout root, twenty-nine
 * child views in all. They are a close button, containers for files, country, feedback, location,
 * privacy, rate us, share and terms, their icons and texts, eight numbered images and a line.
 * inflate creates the tree, and bind resolves each child by id in a fixed order, returning a
 * binding only after all twenty-nine succeed. The first absent id stops the search and is reported
 * by resource name in a NullPointerException, so a binding is never partly filled.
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

/**
 * Instances exist only through bind, since the constructor is private; getRoot returns the same
 * ConstraintLayout that bind received.
 */
public final class DrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Eight fields are ConstraintLayout containers; the matching XML elements must be
   * ConstraintLayouts or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout allFilesLayout;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView countryIcon;

  @NonNull
  public final ConstraintLayout countryLayout;

  @NonNull
  public final ImageView feedbackIcon;

  @NonNull
  public final ConstraintLayout feedbackLayout;

  /**
   * imageView through imageView8 use ids identical to their field names, while many other fields
   * here come from snake_case ids such as country_icon turned into camelCase.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView localIcon;

  @NonNull
  public final ConstraintLayout locationLayout;

  @NonNull
  public final ImageView pdfIcon;

  @NonNull
  public final TextView preferenceTextView;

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
   * The twenty-nine views follow the root in the same order as the lookups in bind. There are
   * eighteen ImageView parameters, so swapping two in the call still compiles but binds the wrong
   * views; change this list and that call together.
   */
  private DrawerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allFilesLayout, @NonNull ImageView closeBtn,
      @NonNull ImageView countryIcon, @NonNull ConstraintLayout countryLayout,
      @NonNull ImageView feedbackIcon, @NonNull ConstraintLayout feedbackLayout,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull ImageView line1,
      @NonNull ImageView localIcon, @NonNull ConstraintLayout locationLayout,
      @NonNull ImageView pdfIcon, @NonNull TextView preferenceTextView,
      @NonNull ImageView privacyIcon, @NonNull ConstraintLayout privacyLayout,
      @NonNull TextView privacyText, @NonNull ImageView rateUsIcon,
      @NonNull ConstraintLayout rateUsLayout, @NonNull TextView shareText,
      @NonNull ImageView shareThisIcon, @NonNull ConstraintLayout shareThisLayout,
      @NonNull ImageView termsIcon, @NonNull ConstraintLayout termsLayout) {
    this.rootView = rootView;
    this.allFilesLayout = allFilesLayout;
    this.closeBtn = closeBtn;
    this.countryIcon = countryIcon;
    this.countryLayout = countryLayout;
    this.feedbackIcon = feedbackIcon;
    this.feedbackLayout = feedbackLayout;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.line1 = line1;
    this.localIcon = localIcon;
    this.locationLayout = locationLayout;
    this.pdfIcon = pdfIcon;
    this.preferenceTextView = preferenceTextView;
    this.privacyIcon = privacyIcon;
    this.privacyLayout = privacyLayout;
    this.privacyText = privacyText;
    this.rateUsIcon = rateUsIcon;
    this.rateUsLayout = rateUsLayout;
    this.shareText = shareText;
    this.shareThisIcon = shareThisIcon;
    this.shareThisLayout = shareThisLayout;
    this.termsIcon = termsIcon;
    this.termsLayout = termsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes produce no LayoutParams, so its size is set
    // by whatever container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the method always returns this layout's root; a given parent
    // only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.drawer_layout, parent, false);
    // Asking to attach with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order, each one walking the root's children; a failure here leaves
      // the block before any of the other twenty-eight are searched.
      id = R.id.allFilesLayout;
      ConstraintLayout allFilesLayout = ViewBindings.findChildViewById(rootView, id);
      if (allFilesLayout == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // The XML id is country_icon while the field is countryIcon; renaming the id in the layout
      // changes this R.id constant, not the field.
      id = R.id.country_icon;
      ImageView countryIcon = ViewBindings.findChildViewById(rootView, id);
      if (countryIcon == null) {
        break missingId;
      }

      id = R.id.country_layout;
      ConstraintLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.feedback_icon;
      ImageView feedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIcon == null) {
        break missingId;
      }

      id = R.id.feedback_layout;
      ConstraintLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      // Example: if imageView is missing, id equals R.id.imageView at the break, the message names
      // that id, and imageView2 through termsLayout are never looked up.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.line1;
      ImageView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // The id is local_icon, and it is looked up separately from location_layout just below;
      // nothing in this code ties an icon to its container.
      id = R.id.local_icon;
      ImageView localIcon = ViewBindings.findChildViewById(rootView, id);
      if (localIcon == null) {
        break missingId;
      }

      id = R.id.location_layout;
      ConstraintLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.pdf_icon;
      ImageView pdfIcon = ViewBindings.findChildViewById(rootView, id);
      if (pdfIcon == null) {
        break missingId;
      }

      // preferenceTextView keeps its XML id unchanged because that id is already camelCase.
      id = R.id.preferenceTextView;
      TextView preferenceTextView = ViewBindings.findChildViewById(rootView, id);
      if (preferenceTextView == null) {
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

      // All twenty-nine references are known non-null at this point; the ConstraintLayout cast is
      // the last check and throws ClassCastException for any other root type.
      return new DrawerLayoutBinding((ConstraintLayout) rootView, allFilesLayout, closeBtn,
          countryIcon, countryLayout, feedbackIcon, feedbackLayout, imageView, imageView2, imageView3,
          imageView4, imageView5, imageView6, imageView7, imageView8, line1, localIcon,
          locationLayout, pdfIcon, preferenceTextView, privacyIcon, privacyLayout, privacyText,
          rateUsIcon, rateUsLayout, shareText, shareThisIcon, shareThisLayout, termsIcon,
          termsLayout);
    }
    // Runs only after a break, so id holds the constant of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
