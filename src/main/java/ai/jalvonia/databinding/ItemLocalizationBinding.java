/*
 * Binds the localization item layout, which has two text views and a radio button under a
 * ConstraintLayout root. Inflate builds the tree and passes its root to bind. Bind resolves the
 * three children in order, then either returns a new binding or throws a NullPointerException
 * naming the first absent ID. Each binding holds views from one tree only.
 */
package ai.jalvonia.databinding;

import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLocalizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView languageName;

  @NonNull
  public final AppCompatTextView languageTranslation;

  @NonNull
  public final AppCompatRadioButton radioButton;

  /**
   * Private; only bind calls it, once all three views are found.
   */
  private ItemLocalizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView languageName, @NonNull AppCompatTextView languageTranslation,
      @NonNull AppCompatRadioButton radioButton) {
    this.rootView = rootView;
    this.languageName = languageName;
    this.languageTranslation = languageTranslation;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_localization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalizationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it still holds the ID that failed. If
    // languageName and radioButton are both missing, only languageName is reported.
    missingId: {
      id = R.id.languageName;
      AppCompatTextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      id = R.id.languageTranslation;
      AppCompatTextView languageTranslation = ViewBindings.findChildViewById(rootView, id);
      if (languageTranslation == null) {
        break missingId;
      }

      id = R.id.radioButton;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even though
      // every child was found.
      return new ItemLocalizationBinding((ConstraintLayout) rootView, languageName,
          languageTranslation, radioButton);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
