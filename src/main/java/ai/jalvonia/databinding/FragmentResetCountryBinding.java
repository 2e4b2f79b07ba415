/*
 * Binds the fragment_reset_country layout, which holds a search field and icon, a list, an
 * empty-list message, two labels and an ad frame. Callers get typed references instead of
 * searching by id. inflate creates the tree and forwards the root to bind. bind checks each
 * required child by id in a fixed order, so a layout that lacks any child fails with a
 * NullPointerException naming the first missing id. Once built, the object only exposes the views
 * it found, through final fields and getRoot.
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

public final class FragmentResetCountryBinding implements ViewBinding {
  /**
   * The layout root, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adsText;

  /**
   * This is declared as EditText, so the layout's view with this id must be an EditText or a
   * subclass of it.
   */
  @NonNull
  public final EditText editText;

  /**
   * This is a separate TextView that is looked up like the others, and it must exist even if the
   * list has items.
   */
  @NonNull
  public final TextView emptyListCheckTextView;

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
   * The constructor is private and takes every child already resolved. bind is the only place that
   * calls it.
   */
  private FragmentResetCountryBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentResetCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses no parent and never attaches, so the caller places getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_reset_country, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetCountryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The eight lookups run in declaration order. For example, if searchIcon and
    // yourCountryTextView are both missing, the block exits with id set to R.id.searchIcon, and
    // that is the name reported.
    missingId: {
      id = R.id.adsText;
      TextView adsText = ViewBindings.findChildViewById(rootView, id);
      if (adsText == null) {
        break missingId;
      }

      id = R.id.editText;
      // findChildViewById returns the view typed as the assigned variable. A view with this id but
      // of an unrelated type would fail with a ClassCastException, not reach the null check.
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

      // The root is cast to ConstraintLayout, so a layout whose root tag is another type throws
      // ClassCastException here.
      return new FragmentResetCountryBinding((ConstraintLayout) rootView, adsText, editText,
          emptyListCheckTextView, nativeAdsFrame, recyclerView, searchIcon, selectCountryTextView,
          yourCountryTextView);
    }
    // The numeric id is turned into its full "package:id/name" string, so the exception says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
