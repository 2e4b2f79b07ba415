/*
 * Wraps item_skills, whose only looked-up child is textView: inflate builds the row, and bind
 * finds that view under the root and throws if it is absent.
 */
package ai.jalvonia.databinding;

import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of item_skills, one skill row shared by the matched and missing skills lists.
 */
public final class ItemSkillsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Private; bind passes in the TextView it found.
   */
  private ItemSkillsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the row root; attaching, if requested, follows.
    View root = inflater.inflate(R.layout.item_skills, parent, false);
    if (attachToParent) {
      // Throws when parent is null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after textView has been found.
      return new ItemSkillsBinding((ConstraintLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With a single lookup, id can only be R.id.textView at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
