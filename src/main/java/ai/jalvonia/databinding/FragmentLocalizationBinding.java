/*
 * Exposes the fourteen child views of the fragment_localization layout as final, typed fields
 * alongside a ConstraintLayout root. An instance comes only from bind, called either directly on
 * an inflated root or at the end of either inflate overload. bind looks up each id in a fixed
 * order and, at the first one missing, throws a NullPointerException naming it, so a built object
 * never holds a null field. Nothing is reassigned after construction.
 */
package ai.jalvonia.databinding;

import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLocalizationBinding implements ViewBinding {
  /**
   * Private and reachable through getRoot. It is the very view passed to bind, so its class must
   * be ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adsText;

  /**
   * Typed as RadioButton, so checked state is available through the CompoundButton API. A
   * different widget class under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final RadioButton checkImage;

  /**
   * A ConstraintLayout found below the root, not the root itself, because the child lookup skips
   * the view it starts from.
   */
  @NonNull
  public final ConstraintLayout defaultCountryContainer;

  /**
   * An EditText, so callers can read its text or attach a TextWatcher without a cast.
   */
  @NonNull
  public final EditText editText;

  /**
   * Typed as ImageFilterView, which extends ImageView with ConstraintLayout's image filter
   * setters.
   */
  @NonNull
  public final ImageFilterView imageView;

  @NonNull
  public final TextView languagesTextView;

  /**
   * This class only finds the RecyclerView. It never sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView localizationRecycler;

  /**
   * Typed as FrameLayout, so ViewGroup methods such as addView are available directly.
   */
  @NonNull
  public final FrameLayout nativeAdsFrame;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView selectLangTextView;

  @NonNull
  public final TextView systemDefault;

  @NonNull
  public final TextView textViewCurrentSelectedCountry;

  @NonNull
  public final TextView textViewNoResults;

  /**
   * Stores the arguments unchecked, in the order bind passes them. Several neighbouring parameters
   * share the type TextView or ImageView, so a swap in that call would compile and silently mix up
   * fields.
   */
  private FragmentLocalizationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adsText,
      @NonNull RadioButton checkImage, @NonNull ConstraintLayout defaultCountryContainer,
      @NonNull EditText editText, @NonNull ImageFilterView imageView,
      @NonNull TextView languagesTextView, @NonNull RecyclerView localizationRecycler,
      @NonNull FrameLayout nativeAdsFrame, @NonNull ImageView nextButton,
      @NonNull ImageView searchIcon, @NonNull TextView selectLangTextView,
      @NonNull TextView systemDefault, @NonNull TextView textViewCurrentSelectedCountry,
      @NonNull TextView textViewNoResults) {
    this.rootView = rootView;
    this.adsText = adsText;
    this.checkImage = checkImage;
    this.defaultCountryContainer = defaultCountryContainer;
    this.editText = editText;
    this.imageView = imageView;
    this.languagesTextView = languagesTextView;
    this.localizationRecycler = localizationRecycler;
    this.nativeAdsFrame = nativeAdsFrame;
    this.nextButton = nextButton;
    this.searchIcon = searchIcon;
    this.selectLangTextView = selectLangTextView;
    this.systemDefault = systemDefault;
    this.textViewCurrentSelectedCountry = textViewCurrentSelectedCountry;
    this.textViewNoResults = textViewNoResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach: the root's layout attributes have no parent to resolve against, and
   * the caller must place the returned root itself.
   */
  @NonNull
  public static FragmentLocalizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params only and attaches by hand below, so root is always this
    // layout's own root and never the parent.
    View root = inflater.inflate(R.layout.fragment_localization, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    // If bind throws here after an attach, the view has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated root. rootView must be a ConstraintLayout with all fourteen ids
   * below it.
   */
  @NonNull
  public static FragmentLocalizationBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error below.
    int id;
    // The labelled block lets each failed check break straight to the error code, with id still
    // naming the failed lookup.
    missingId: {
      // Checks go in field order. For example, if nextButton and searchIcon were both absent, the
      // error names nextButton and searchIcon is never looked up.
      id = R.id.adsText;
      TextView adsText = ViewBindings.findChildViewById(rootView, id);
      if (adsText == null) {
        break missingId;
      }

      id = R.id.checkImage;
      // The generic lookup is cast at this assignment, so a view of another class under this id
      // throws ClassCastException instead of yielding null.
      RadioButton checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.defaultCountryContainer;
      ConstraintLayout defaultCountryContainer = ViewBindings.findChildViewById(rootView, id);
      if (defaultCountryContainer == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageFilterView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.languagesTextView;
      TextView languagesTextView = ViewBindings.findChildViewById(rootView, id);
      if (languagesTextView == null) {
        break missingId;
      }

      id = R.id.localizationRecycler;
      RecyclerView localizationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (localizationRecycler == null) {
        break missingId;
      }

      id = R.id.nativeAdsFrame;
      FrameLayout nativeAdsFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsFrame == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.selectLangTextView;
      TextView selectLangTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectLangTextView == null) {
        break missingId;
      }

      id = R.id.systemDefault;
      TextView systemDefault = ViewBindings.findChildViewById(rootView, id);
      if (systemDefault == null) {
        break missingId;
      }

      id = R.id.textViewCurrentSelectedCountry;
      TextView textViewCurrentSelectedCountry = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentSelectedCountry == null) {
        break missingId;
      }

      id = R.id.textViewNoResults;
      TextView textViewNoResults = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoResults == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups passed. A root that is not a ConstraintLayout
      // still throws ClassCastException at this cast.
      return new FragmentLocalizationBinding((ConstraintLayout) rootView, adsText, checkImage,
          defaultCountryContainer, editText, imageView, languagesTextView, localizationRecycler,
          nativeAdsFrame, nextButton, searchIcon, selectLangTextView, systemDefault,
          textViewCurrentSelectedCountry, textViewNoResults);
    }
    // getResourceName turns the id of the failed lookup into a package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException, so a layout missing a required id fails when
    // bound rather than at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
