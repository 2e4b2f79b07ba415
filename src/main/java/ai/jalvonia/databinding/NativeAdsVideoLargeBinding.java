/*
 * Keeps typed references to the views of R.layout.native_ads_video_large, whose root is a
 * NativeAdView. The root holds an icon, body, call-to-action, headline, media view, two more
 * TextViews and an inner ConstraintLayout. inflate creates the tree and calls bind, which resolves
 * eight children by id and also exposes the root under a second field. bind either returns a
 * complete instance or throws, naming the first id that has no view.
 */
package ai.jalvonia.databinding;

import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

public final class NativeAdsVideoLargeBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  /**
   * ImageFilterView comes from ConstraintLayout's utils package and is an ImageView subclass, so
   * ImageView methods apply to it.
   */
  @NonNull
  public final ImageFilterView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final MaterialButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  /**
   * MediaView from the Google Mobile Ads library, the view type that library uses to show an ad's
   * main image or video.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adTextView;

  @NonNull
  public final TextView advertisementTextView;

  /**
   * Inner ConstraintLayout found by id; it sits below the root and is not the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The same object as rootView: bind assigns it from a cast of the root rather than from a
   * lookup, so it can never be missing, and getRoot() returns this very view.
   */
  @NonNull
  public final NativeAdView unifiedNativeAdView;

  private NativeAdsVideoLargeBinding(@NonNull NativeAdView rootView,
      @NonNull ImageFilterView adAppIcon, @NonNull TextView adBody,
      @NonNull MaterialButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull TextView adTextView,
      @NonNull TextView advertisementTextView, @NonNull ConstraintLayout constraintLayout,
      @NonNull NativeAdView unifiedNativeAdView) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adTextView = adTextView;
    this.advertisementTextView = advertisementTextView;
    this.constraintLayout = constraintLayout;
    this.unifiedNativeAdView = unifiedNativeAdView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdsVideoLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdsVideoLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. The parent only supplies layout parameters, and attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.native_ads_video_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdsVideoLargeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named below.
    int id;
    // Eight lookups run in field order and the first null ends them; the root itself is never
    // looked up by id.
    missingId: {
      id = R.id.ad_app_icon;
      ImageFilterView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      MaterialButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      // adTextView and advertisementTextView are separate ids, and both are required; if either is
      // missing, binding stops.
      id = R.id.adTextView;
      TextView adTextView = ViewBindings.findChildViewById(rootView, id);
      if (adTextView == null) {
        break missingId;
      }

      id = R.id.advertisementTextView;
      TextView advertisementTextView = ViewBindings.findChildViewById(rootView, id);
      if (advertisementTextView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Needs no null check, because it is the root passed in rather than a child lookup; the cast
      // throws ClassCastException if the root is not a NativeAdView. The same cast result is
      // passed twice, as rootView and as unifiedNativeAdView.
      NativeAdView unifiedNativeAdView = (NativeAdView) rootView;

      return new NativeAdsVideoLargeBinding((NativeAdView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, adTextView, advertisementTextView, constraintLayout,
          unifiedNativeAdView);
    }
    // Example: if ad_media is absent, the four lookups before it succeed, id is left as
    // R.id.ad_media, and its resource name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
