/*
 * Resolves the five views of item_ref (delete icon, heading, and the name, email and phone inputs)
 * into final fields. inflate creates a row, optionally adding it to a parent, and forwards the
 * root to bind. bind checks each id in turn and refuses to build a binding when any view is
 * missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of item_ref, one editable reference row (name, email, phone) of the resume
 * builder.
 */
public final class ItemRefBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView heading;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  /**
   * Private; the fields are set once here from views that bind has already found.
   */
  private ItemRefBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView delete,
      @NonNull EditText email, @NonNull TextView heading, @NonNull EditText name,
      @NonNull EditText phone) {
    this.rootView = rootView;
    this.delete = delete;
    this.email = email;
    this.heading = heading;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row is inflated detached and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off so root is the row itself; when attaching is requested, the row is
    // added to parent in the next step.
    View root = inflater.inflate(R.layout.item_ref, parent, false);
    if (attachToParent) {
      // Throws when parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // Runs once all five lookups have returned views; the cast requires a ConstraintLayout root.
      return new ItemRefBinding((ConstraintLayout) rootView, delete, email, heading, name, phone);
    }
    // The lookups run delete, email, heading, name, phone, so if email and phone are both missing
    // the message names only email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
