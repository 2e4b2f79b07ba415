/*
 * Turns an item_skill_info view tree into an object exposing its delete icon, EditText and
 * heading. Both inflate overloads end in bind, which checks the three ids in order and throws on
 * the first one that has no view.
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
 * Holds the views of item_skill_info, one editable skill row of the resume builder.
 */
public final class ItemSkillInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView heading;

  /**
   * Only bind builds instances, after its null checks.
   */
  private ItemSkillInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView delete,
      @NonNull EditText editText, @NonNull TextView heading) {
    this.rootView = rootView;
    this.delete = delete;
    this.editText = editText;
    this.heading = heading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row unattached; the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand rather than by the inflater, so root stays the row's own
    // view and not parent.
    View root = inflater.inflate(R.layout.item_skill_info, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // Reached with all three views found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemSkillInfoBinding((ConstraintLayout) rootView, delete, editText, heading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the id held in id; for example R.id.heading when delete and editText exist but heading
    // does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
