/*
 * Gives typed access to the three TextViews of the skill_comas layout, whose root is a
 * ConstraintLayout. Either inflate overload inflates the layout and passes its root to bind, which
 * looks up comas, stop and text in that order and hands them to the private constructor.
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

public final class SkillComasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView comas;

  @NonNull
  public final TextView stop;

  @NonNull
  public final TextView text;

  private SkillComasBinding(@NonNull ConstraintLayout rootView, @NonNull TextView comas,
      @NonNull TextView stop, @NonNull TextView text) {
    this.rootView = rootView;
    this.comas = comas;
    this.stop = stop;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillComasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillComasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. Attaching is done by addView below so that bind
    // always gets the inflated root, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.skill_comas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillComasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if comas and stop are found but text is not, the block is left with id equal to
    // R.id.text and the message names text; only the first missing ID is reported.
    missingId: {
      id = R.id.comas;
      TextView comas = ViewBindings.findChildViewById(rootView, id);
      if (comas == null) {
        break missingId;
      }

      id = R.id.stop;
      TextView stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all three
      // children exist.
      return new SkillComasBinding((ConstraintLayout) rootView, comas, stop, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
