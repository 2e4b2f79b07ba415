/*
 * Binds the views of the fragment_choose_country layout: a search EditText with its icon, a
 * RecyclerView of entries, a text for an empty list, heading texts, and an ad label over a
 * FrameLayout slot. Both inflate overloads finish in bind, which checks the eight children in a
 * fixed order and throws a NullPointerException naming the first one absent. On success it passes
 * the found views to the private constructor, so callers get either a complete holder or an
 * exception, never a partial one.
 */
package ai.jalvonia.databinding;

import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChooseCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adsText;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView emptyListCheckTextView;

  /**
   * A bare FrameLayout, so whatever is shown in it must be added as a child at runtime; the
   * binding keeps only the container.
   */
  @NonNull
  public final FrameLayout nativeAdsFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView selectCountryTextView;

  @NonNull
  public final TextView yourCountryTextView;

  /**
   * Private, so bind is the only way in and every argument has passed its null check.
   */
  private FragmentChooseCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adsText, @NonNull EditText editText,
      @NonNull TextView emptyListCheckTextView, @NonNull FrameLayout nativeAdsFrame,
      @NonNull RecyclerView recyclerView, @NonNull ImageView searchIcon,
      @NonNull TextView selectCountryTextView, @NonNull TextView yourCountryTextView) {
    this.rootView = rootView;
    this.adsText = adsText;
    this.editText = editText;
    this.emptyListCheckTextView = emptyListCheckTextView;
    this.nativeAdsFrame = nativeAdsFrame;
    this.recyclerView = recyclerView;
    this.searchIcon = searchIcon;
    this.selectCountryTextView = selectCountryTextView;
    this.yourCountryTextView = yourCountryTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind needs,
    // while parent still sizes its layout params.
    View root = inflater.inflate(R.layout.fragment_choose_country, parent, false);
    // Requires a non-null parent when true; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseCountryBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each lookup runs only if all earlier ones succeeded. For example, if both nativeAdsFrame
      // and searchIcon were missing, only nativeAdsFrame's name would appear in the message.
      id = R.id.adsText;
      TextView adsText = ViewBindings.findChildViewById(rootView, id);
      if (adsText == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.emptyListCheckTextView;
      TextView emptyListCheckTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListCheckTextView == null) {
        break missingId;
      }

      id = R.id.nativeAdsFrame;
      // A view with this id but another class fails with ClassCastException at this assignment,
      // not with the missing-view error.
      FrameLayout nativeAdsFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsFrame == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.selectCountryTextView;
      TextView selectCountryTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryTextView == null) {
        break missingId;
      }

      id = R.id.yourCountryTextView;
      TextView yourCountryTextView = ViewBindings.findChildViewById(rootView, id);
      if (yourCountryTextView == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout as the layout's top element; any other root type
      // throws ClassCastException here.
      return new FragmentChooseCountryBinding((ConstraintLayout) rootView, adsText, editText,
          emptyListCheckTextView, nativeAdsFrame, recyclerView, searchIcon, selectCountryTextView,
          yourCountryTextView);
    }
    // Reached only through a break, with id holding the id whose lookup returned null;
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
