/*
 * Binds the item_ralvitro row: a ConstraintLayout root with one ImageFilterView and six TextViews
 * whose ids cover job title, job location, publisher, salary, salary heading and link reference.
 * The two inflate overloads differ only in whether a parent is supplied; both inflate detached,
 * optionally attach, and then call bind. bind checks the seven child ids in order and throws at
 * the first one absent, so callers either get every view or an exception naming the missing id.
 * The fields are public and final, so callers set text and images on them directly.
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

/**
 * Holds the views of item_ralvitro. The constructor is private, so instances come only from bind,
 * with every field non-null.
 */
public final class ItemJalvoNiaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageFilterView, so the layout must declare that class or a subclass for this id; a
   * plain ImageView there would fail with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final ImageFilterView imageViewIcon;

  @NonNull
  public final TextView textViewJobLocation;

  @NonNull
  public final TextView textViewJobTitle;

  @NonNull
  public final TextView textViewLinkReference;

  @NonNull
  public final TextView textViewPublisher;

  @NonNull
  public final TextView textViewSalary;

  @NonNull
  public final TextView textViewSalaryHeading;

  /**
   * Assigns the seven views in the order bind passes them; several parameters share the TextView
   * type, so their order has to stay aligned with the call in bind.
   */
  private ItemJalvoNiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imageViewIcon, @NonNull TextView textViewJobLocation,
      @NonNull TextView textViewJobTitle, @NonNull TextView textViewLinkReference,
      @NonNull TextView textViewPublisher, @NonNull TextView textViewSalary,
      @NonNull TextView textViewSalaryHeading) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.textViewJobLocation = textViewJobLocation;
    this.textViewJobTitle = textViewJobTitle;
    this.textViewLinkReference = textViewLinkReference;
    this.textViewPublisher = textViewPublisher;
    this.textViewSalary = textViewSalary;
    this.textViewSalaryHeading = textViewSalaryHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root itself, typed so callers can use it as a ConstraintLayout
    // without casting.
    return rootView;
  }

  @NonNull
  public static ItemJalvoNiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and no attachment, so the row's root has no parent-derived layout params
    // until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJalvoNiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Loads item_ralvitro even though the class name differs from the layout name; attachToRoot
    // stays false so root is the row itself, as bind requires.
    View root = inflater.inflate(R.layout.item_ralvitro, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJalvoNiaBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block, so after a break it still names the lookup that returned
    // null.
    int id;
    missingId: {
      // The icon is checked first; if it and textViewSalary were both missing, only the icon's id
      // would be reported.
      id = R.id.imageViewIcon;
      ImageFilterView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.textViewJobLocation;
      TextView textViewJobLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobLocation == null) {
        break missingId;
      }

      id = R.id.textViewJobTitle;
      TextView textViewJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobTitle == null) {
        break missingId;
      }

      id = R.id.textViewLinkReference;
      TextView textViewLinkReference = ViewBindings.findChildViewById(rootView, id);
      if (textViewLinkReference == null) {
        break missingId;
      }

      id = R.id.textViewPublisher;
      TextView textViewPublisher = ViewBindings.findChildViewById(rootView, id);
      if (textViewPublisher == null) {
        break missingId;
      }

      id = R.id.textViewSalary;
      TextView textViewSalary = ViewBindings.findChildViewById(rootView, id);
      if (textViewSalary == null) {
        break missingId;
      }

      id = R.id.textViewSalaryHeading;
      TextView textViewSalaryHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewSalaryHeading == null) {
        break missingId;
      }

      // Runs only when all seven lookups found their views; the cast requires the inflated root to
      // be a ConstraintLayout.
      return new ItemJalvoNiaBinding((ConstraintLayout) rootView, imageViewIcon, textViewJobLocation,
          textViewJobTitle, textViewLinkReference, textViewPublisher, textViewSalary,
          textViewSalaryHeading);
    }
    // Builds the message from the full package:type/entry name of the remembered id, e.g. ending
    // in id/textViewSalaryHeading when that view is absent, before throwing NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
