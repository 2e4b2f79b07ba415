/*
 * Binds the PDF item layout: an image, a file-name text, date, size and time texts, and a nested
 * ConstraintLayout. Inflate creates the tree and gives its root to bind. Bind finds the six
 * children in a fixed order and builds the binding only if all are present; otherwise it throws a
 * NullPointerException with the name of the first missing ID.
 */
package ai.jalvonia.databinding;

import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final TextView date;

  @NonNull
  public final AppCompatTextView fileName;

  /**
   * Looked up by its own ID under the root, so it is a descendant and a different view from the
   * one getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView time;

  /**
   * Private; only bind calls it, after all six lookups succeed.
   */
  private ItemPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull TextView date,
      @NonNull AppCompatTextView fileName, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView size, @NonNull TextView time) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.date = date;
    this.fileName = fileName;
    this.mainLayout = mainLayout;
    this.size = size;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the inflated root; attaching happens only through addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: appCompatImageView3, date, fileName, mainLayout, size, time. A
    // break reports the first of these that is absent.
    missingId: {
      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fileName;
      AppCompatTextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      // findChildViewById is generic, so if a view with this ID exists but is another class, the
      // assignment throws ClassCastException instead of reaching the null check; the same holds
      // for every typed lookup here.
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type shows up only after every child is found.
      return new ItemPdfBinding((ConstraintLayout) rootView, appCompatImageView3, date, fileName,
          mainLayout, size, time);
    }
    // The exception names the ID held in id at the break, in resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
