/*
 * Binds the fragment_person_info layout's views to typed fields: EditText inputs, TextView labels,
 * an ImageView, a MaterialButton, a FrameLayout, and an included header bound as
 * LayoutTopInnerScreensResumeBinding. The inflate overloads create the tree and pass its root to
 * bind. bind checks fourteen children by ID in a fixed order and builds the holder only when every
 * one exists; otherwise it throws with the first absent ID's resource name. Some ID entries use
 * underscores while the fields are camelCase, so field names cannot be assumed to match ID names.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentPersonInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final TextView addressHeadingTV;

  @NonNull
  public final TextView adsText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView contactInformationText;

  @NonNull
  public final EditText contactNumber;

  @NonNull
  public final MaterialButton done;

  @NonNull
  public final EditText emailAddress;

  @NonNull
  public final EditText firstName;

  /**
   * Nested binding for the included layout, of the Resume type rather than the
   * LayoutTopInnerScreensBinding used by the PDF list and viewer bindings.
   */
  @NonNull
  public final LayoutTopInnerScreensResumeBinding included;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final TextView nameHeading;

  @NonNull
  public final FrameLayout nativeAdsFrame;

  @NonNull
  public final TextView recentJobText;

  /**
   * Takes fifteen views in the same order as the fields, and bind passes them by position. Adding
   * or removing a view therefore means changing the parameter list, the assignments and the call
   * in bind together.
   */
  private FragmentPersonInfoBinding(@NonNull ConstraintLayout rootView, @NonNull EditText address,
      @NonNull TextView addressHeadingTV, @NonNull TextView adsText, @NonNull ImageView backButton,
      @NonNull TextView contactInformationText, @NonNull EditText contactNumber,
      @NonNull MaterialButton done, @NonNull EditText emailAddress, @NonNull EditText firstName,
      @NonNull LayoutTopInnerScreensResumeBinding included, @NonNull EditText lastName,
      @NonNull TextView nameHeading, @NonNull FrameLayout nativeAdsFrame,
      @NonNull TextView recentJobText) {
    this.rootView = rootView;
    this.address = address;
    this.addressHeadingTV = addressHeadingTV;
    this.adsText = adsText;
    this.backButton = backButton;
    this.contactInformationText = contactInformationText;
    this.contactNumber = contactNumber;
    this.done = done;
    this.emailAddress = emailAddress;
    this.firstName = firstName;
    this.included = included;
    this.lastName = lastName;
    this.nameHeading = nameHeading;
    this.nativeAdsFrame = nativeAdsFrame;
    this.recentJobText = recentJobText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attachment is done by addView below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressHeadingTV;
      TextView addressHeadingTV = ViewBindings.findChildViewById(rootView, id);
      if (addressHeadingTV == null) {
        break missingId;
      }

      id = R.id.adsText;
      TextView adsText = ViewBindings.findChildViewById(rootView, id);
      if (adsText == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.contactInformationText;
      TextView contactInformationText = ViewBindings.findChildViewById(rootView, id);
      if (contactInformationText == null) {
        break missingId;
      }

      id = R.id.contactNumber;
      EditText contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.done;
      MaterialButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // The ID entries email_address, first_name and last_name use underscores while their fields
      // are camelCase, so each lookup's ID name differs from its field name.
      id = R.id.email_address;
      EditText emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.first_name;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.included;
      // Only the presence of the included root is checked here; its own children are checked by
      // the nested bind that follows.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // A child missing inside the included layout throws from this call, so lastName and the
      // later views are not checked.
      LayoutTopInnerScreensResumeBinding binding_included = LayoutTopInnerScreensResumeBinding.bind(included);

      id = R.id.last_name;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.nameHeading;
      TextView nameHeading = ViewBindings.findChildViewById(rootView, id);
      if (nameHeading == null) {
        break missingId;
      }

      id = R.id.nativeAdsFrame;
      FrameLayout nativeAdsFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsFrame == null) {
        break missingId;
      }

      id = R.id.recentJobText;
      TextView recentJobText = ViewBindings.findChildViewById(rootView, id);
      if (recentJobText == null) {
        break missingId;
      }

      // All fourteen lookups have succeeded at this point. The root is cast to ConstraintLayout
      // only now, so a root of another type fails after the lookups.
      return new FragmentPersonInfoBinding((ConstraintLayout) rootView, address, addressHeadingTV,
          adsText, backButton, contactInformationText, contactNumber, done, emailAddress, firstName,
          binding_included, lastName, nameHeading, nativeAdsFrame, recentJobText);
    }
    // For example, if only first_name is absent, the lookups from address through email_address
    // pass, id holds R.id.first_name, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
