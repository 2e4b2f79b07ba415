/*
 * Binds the PDF list item layout, which has the same views as the PDF item plus a deletePdf image
 * view. Inflate builds the tree and passes its root to bind. Bind resolves seven children in
 * order, throwing a NullPointerException with the name of the first missing ID; otherwise it
 * builds a binding whose fields are final.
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

public final class ItemPdfListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final TextView date;

  /**
   * Required like the rest: a layout without this ID makes bind throw rather than leave the field
   * null.
   */
  @NonNull
  public final AppCompatImageView deletePdf;

  @NonNull
  public final AppCompatTextView fileName;

  /**
   * A descendant found by ID, distinct from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView time;

  /**
   * Private; only bind calls it, once all seven lookups return non-null views.
   */
  private ItemPdfListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull TextView date,
      @NonNull AppCompatImageView deletePdf, @NonNull AppCompatTextView fileName,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView size, @NonNull TextView time) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.date = date;
    this.deletePdf = deletePdf;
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
  public static ItemPdfListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the result; with attachToParent true, a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.item_pdf_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first absent view. For
    // example, if deletePdf and size are both missing, the message names deletePdf, because it is
    // checked third.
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

      // A view with this ID that is not an AppCompatImageView fails at this assignment with
      // ClassCastException.
      id = R.id.deletePdf;
      AppCompatImageView deletePdf = ViewBindings.findChildViewById(rootView, id);
      if (deletePdf == null) {
        break missingId;
      }

      id = R.id.fileName;
      AppCompatTextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.mainLayout;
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

      // The root is cast to ConstraintLayout only here, after all children are found; any other
      // root type throws ClassCastException.
      return new ItemPdfListBinding((ConstraintLayout) rootView, appCompatImageView3, date,
          deletePdf, fileName, mainLayout, size, time);
    }
    // getResourceName maps the failing ID to its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
