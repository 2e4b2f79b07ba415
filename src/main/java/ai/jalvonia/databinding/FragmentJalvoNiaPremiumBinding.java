/*
 * Holds typed references to the root ConstraintLayout and the child views of the
 * fragment_ralvitro_premium layout, including two EditText inputs, a RecyclerView, a
 * LottieAnimationView placeholder inside its own ConstraintLayout, and a MaterialButton for
 * searching. Inflation always ends in bind, which fills local variables in a fixed order and calls
 * the private constructor only when every lookup has succeeded. An instance stores nothing but
 * these view references.
 */
package ai.jalvonia.databinding;

import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * Binds fragment_ralvitro_premium. All seventeen child views are required, so removing any of
 * these ids from the layout makes bind throw.
 */
public final class FragmentJalvoNiaPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TextViewSearch;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView crossJobIcon;

  @NonNull
  public final ImageView crossLocationIcon;

  /**
   * Declared as EditText, unlike editText in FragmentJalvoNiaBinding, so getText returns an
   * Editable here without a cast.
   */
  @NonNull
  public final EditText editTextCity;

  @NonNull
  public final EditText editTextJobTitle;

  @NonNull
  public final ImageView locationIcon;

  /**
   * Typed as NestedScrollView, so its scrolling methods can be used without a cast.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Typed as LottieAnimationView, so its animation control methods are reachable directly; a view
   * of another type at this id makes bind throw ClassCastException.
   */
  @NonNull
  public final LottieAnimationView placeholderAnimationView;

  /**
   * A nested ConstraintLayout that is separate from rootView; changing its visibility does not
   * affect the root.
   */
  @NonNull
  public final ConstraintLayout placeholderLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton searchButton;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textViewDetail;

  @NonNull
  public final TextView textViewNoJobFound;

  @NonNull
  public final TextView textViewTotalJobs;

  /**
   * Private; arguments follow bind's lookup order, and only bind calls it, with values that have
   * all been checked as non-null.
   */
  private FragmentJalvoNiaPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TextViewSearch, @NonNull ImageView backButton,
      @NonNull ImageView crossJobIcon, @NonNull ImageView crossLocationIcon,
      @NonNull EditText editTextCity, @NonNull EditText editTextJobTitle,
      @NonNull ImageView locationIcon, @NonNull NestedScrollView nestedScrollView,
      @NonNull LottieAnimationView placeholderAnimationView,
      @NonNull ConstraintLayout placeholderLayout, @NonNull RecyclerView recyclerView,
      @NonNull MaterialButton searchButton, @NonNull ImageView searchIcon,
      @NonNull TextView textTitle, @NonNull TextView textViewDetail,
      @NonNull TextView textViewNoJobFound, @NonNull TextView textViewTotalJobs) {
    this.rootView = rootView;
    this.TextViewSearch = TextViewSearch;
    this.backButton = backButton;
    this.crossJobIcon = crossJobIcon;
    this.crossLocationIcon = crossLocationIcon;
    this.editTextCity = editTextCity;
    this.editTextJobTitle = editTextJobTitle;
    this.locationIcon = locationIcon;
    this.nestedScrollView = nestedScrollView;
    this.placeholderAnimationView = placeholderAnimationView;
    this.placeholderLayout = placeholderLayout;
    this.recyclerView = recyclerView;
    this.searchButton = searchButton;
    this.searchIcon = searchIcon;
    this.textTitle = textTitle;
    this.textViewDetail = textViewDetail;
    this.textViewNoJobFound = textViewNoJobFound;
    this.textViewTotalJobs = textViewTotalJobs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJalvoNiaPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root has no container LayoutParams until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJalvoNiaPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind needs, rather
    // than parent.
    View root = inflater.inflate(R.layout.fragment_ralvitro_premium, parent, false);
    if (attachToParent) {
      // parent.addView runs only when attachToParent is true, and it then requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJalvoNiaPremiumBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // Example: if editTextCity is missing, the four lookups before it succeed, id is left at
    // R.id.editTextCity, and the message names that id.
    missingId: {
      id = R.id.TextViewSearch;
      TextView TextViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSearch == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.crossJobIcon;
      ImageView crossJobIcon = ViewBindings.findChildViewById(rootView, id);
      if (crossJobIcon == null) {
        break missingId;
      }

      id = R.id.crossLocationIcon;
      ImageView crossLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (crossLocationIcon == null) {
        break missingId;
      }

      id = R.id.editTextCity;
      EditText editTextCity = ViewBindings.findChildViewById(rootView, id);
      if (editTextCity == null) {
        break missingId;
      }

      id = R.id.editTextJobTitle;
      EditText editTextJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextJobTitle == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.placeholderAnimationView;
      LottieAnimationView placeholderAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderAnimationView == null) {
        break missingId;
      }

      id = R.id.placeholderLayout;
      ConstraintLayout placeholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLayout == null) {
        break missingId;
      }

      // Other layouts use the same R.id.recyclerView; because the search is limited to rootView,
      // the lookup finds only this layout's view.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchButton;
      MaterialButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textViewDetail;
      TextView textViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetail == null) {
        break missingId;
      }

      id = R.id.textViewNoJobFound;
      TextView textViewNoJobFound = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoJobFound == null) {
        break missingId;
      }

      id = R.id.textViewTotalJobs;
      TextView textViewTotalJobs = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalJobs == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentJalvoNiaPremiumBinding((ConstraintLayout) rootView, TextViewSearch,
          backButton, crossJobIcon, crossLocationIcon, editTextCity, editTextJobTitle, locationIcon,
          nestedScrollView, placeholderAnimationView, placeholderLayout, recyclerView, searchButton,
          searchIcon, textTitle, textViewDetail, textViewNoJobFound, textViewTotalJobs);
    }
    // Converts the numeric id left by the break into its resource name, so the message identifies
    // which layout view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
