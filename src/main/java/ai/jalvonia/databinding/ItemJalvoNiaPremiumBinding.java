/*
 * Wraps one inflated premium-item layout in a binding object whose fields point at its child
 * views. The inflate overloads build the view tree and hand its root to bind. Bind looks up each
 * required child by ID in a fixed order, then either constructs the binding or throws an exception
 * naming the first ID it could not find. Nothing is shared between instances: each call builds a
 * fresh tree or wraps the one it is given.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * Holds typed references to the views of R.layout.item_ralvitro_premium. Every field is resolved
 * once in bind and never reassigned, so callers read them without repeating lookups.
 */
public final class ItemJalvoNiaPremiumBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it, and constraintMain
   * refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton TextViewFulType;

  @NonNull
  public final MaterialButton TextViewRemote;

  @NonNull
  public final TextView TextViewSalary;

  /**
   * Not looked up by ID: bind assigns the root itself, so this field and getRoot() return the same
   * view.
   */
  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final ImageFilterView imageViewLogoIcon;

  @NonNull
  public final MaterialButton textViewDetailView;

  @NonNull
  public final TextView textViewJobLocation;

  @NonNull
  public final ImageView textViewJobPostedTime;

  @NonNull
  public final TextView textViewJobTitle;

  @NonNull
  public final TextView textViewPublisher;

  /**
   * Private so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ItemJalvoNiaPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton TextViewFulType, @NonNull MaterialButton TextViewRemote,
      @NonNull TextView TextViewSalary, @NonNull ConstraintLayout constraintMain,
      @NonNull ImageFilterView imageViewLogoIcon, @NonNull MaterialButton textViewDetailView,
      @NonNull TextView textViewJobLocation, @NonNull ImageView textViewJobPostedTime,
      @NonNull TextView textViewJobTitle, @NonNull TextView textViewPublisher) {
    this.rootView = rootView;
    this.TextViewFulType = TextViewFulType;
    this.TextViewRemote = TextViewRemote;
    this.TextViewSalary = TextViewSalary;
    this.constraintMain = constraintMain;
    this.imageViewLogoIcon = imageViewLogoIcon;
    this.textViewDetailView = textViewDetailView;
    this.textViewJobLocation = textViewJobLocation;
    this.textViewJobPostedTime = textViewJobPostedTime;
    this.textViewJobTitle = textViewJobTitle;
    this.textViewPublisher = textViewPublisher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJalvoNiaPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJalvoNiaPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflated root, not the parent, is returned; parent only supplies
    // LayoutParams here, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_ralvitro_premium, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJalvoNiaPremiumBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id holding the ID that failed.
    // Lookups run in this order, so if TextViewRemote is absent the message names it even when
    // later views are also missing.
    missingId: {
      id = R.id.TextViewFulType;
      // findChildViewById searches the views under rootView rather than rootView itself and
      // returns null when none matches.
      MaterialButton TextViewFulType = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFulType == null) {
        break missingId;
      }

      id = R.id.TextViewRemote;
      MaterialButton TextViewRemote = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRemote == null) {
        break missingId;
      }

      id = R.id.TextViewSalary;
      TextView TextViewSalary = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSalary == null) {
        break missingId;
      }

      // The root is used directly; a root that is not a ConstraintLayout fails here with
      // ClassCastException rather than with the missing-ID message, and the lookups after this
      // point never run.
      ConstraintLayout constraintMain = (ConstraintLayout) rootView;

      id = R.id.imageViewLogoIcon;
      ImageFilterView imageViewLogoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogoIcon == null) {
        break missingId;
      }

      id = R.id.textViewDetailView;
      MaterialButton textViewDetailView = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetailView == null) {
        break missingId;
      }

      id = R.id.textViewJobLocation;
      TextView textViewJobLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobLocation == null) {
        break missingId;
      }

      id = R.id.textViewJobPostedTime;
      ImageView textViewJobPostedTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobPostedTime == null) {
        break missingId;
      }

      id = R.id.textViewJobTitle;
      TextView textViewJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobTitle == null) {
        break missingId;
      }

      id = R.id.textViewPublisher;
      TextView textViewPublisher = ViewBindings.findChildViewById(rootView, id);
      if (textViewPublisher == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new ItemJalvoNiaPremiumBinding((ConstraintLayout) rootView, TextViewFulType,
          TextViewRemote, TextViewSalary, constraintMain, imageViewLogoIcon, textViewDetailView,
          textViewJobLocation, textViewJobPostedTime, textViewJobTitle, textViewPublisher);
    }
    // Turns the numeric ID into its package:type/entry name, for example one ending in
    // id/TextViewSalary, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
