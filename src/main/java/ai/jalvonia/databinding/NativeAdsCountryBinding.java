/*
 * Keeps typed references to the ad_body, ad_call_to_action, ad_headline and ads views of
 * R.layout.native_ads_country, whose root is a NativeAdView from the Google Mobile Ads library
 * rather than a plain layout. inflate builds the tree and hands it to bind. bind returns an
 * instance only if all four ids resolve to views, and otherwise throws with the name of the first
 * id that did not.
 */
package ai.jalvonia.databinding;

import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

public final class NativeAdsCountryBinding implements ViewBinding {
  /**
   * The root is typed NativeAdView, so getRoot returns that type directly and callers need no cast
   * to work with the ad view.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final MaterialButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final TextView ads;

  private NativeAdsCountryBinding(@NonNull NativeAdView rootView, @NonNull TextView adBody,
      @NonNull MaterialButton adCallToAction, @NonNull TextView adHeadline, @NonNull TextView ads) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.ads = ads;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdsCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdsCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. Attaching, if requested, happens through addView and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.native_ads_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdsCountryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named below.
    int id;
    // These lookups use the ids as written in the layout, with underscores, while the fields use
    // camel case. Renaming an id in the layout means changing the matching R.id reference here.
    missingId: {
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

      id = R.id.ads;
      TextView ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }

      // The cast of the root to NativeAdView runs only after all four lookups succeed; a root of
      // any other type throws ClassCastException here.
      return new NativeAdsCountryBinding((NativeAdView) rootView, adBody, adCallToAction,
          adHeadline, ads);
    }
    // Example: if ad_call_to_action is absent, ad_body is found first. The break then leaves id at
    // R.id.ad_call_to_action, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
