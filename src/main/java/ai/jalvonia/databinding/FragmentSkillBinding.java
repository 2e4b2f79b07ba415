/*
 * Binds the skill layout to typed fields, inflating R.layout.fragment_skill and resolving its
 * child views by id in bind. One of the lookups, included, is turned into a nested
 * LayoutTopInnerScreensResumeBinding instead of being stored as a plain view. The remaining views
 * are stored directly, and the first id that cannot be found ends binding with a
 * NullPointerException naming it.
 */
package ai.jalvonia.databinding;

import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentSkillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addMore;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialButton done;

  /**
   * Holds a binding object, not a view; the views of the included layout are reached through its
   * fields.
   */
  @NonNull
  public final LayoutTopInnerScreensResumeBinding included;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refHeadingTV;

  @NonNull
  public final TextView skipButton;

  /**
   * Private, so instances come only from bind, which passes the nested binding it has already
   * built.
   */
  private FragmentSkillBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addMore,
      @NonNull ImageView backButton, @NonNull MaterialButton done,
      @NonNull LayoutTopInnerScreensResumeBinding included,
      @NonNull RecyclerView recyclerView, @NonNull TextView refHeadingTV,
      @NonNull TextView skipButton) {
    this.rootView = rootView;
    this.addMore = addMore;
    this.backButton = backButton;
    this.done = done;
    this.included = included;
    this.recyclerView = recyclerView;
    this.refHeadingTV = refHeadingTV;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching so that bind receives the layout root; if
   * attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static FragmentSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in a fixed order and the first miss stops the sequence, so only one missing
   * id is reported even when several are absent.
   */
  @NonNull
  public static FragmentSkillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.addMore;
      ImageView addMore = ViewBindings.findChildViewById(rootView, id);
      if (addMore == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.done;
      MaterialButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.included;
      // Fetched as a plain View because only the nested binding's bind needs it.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The nested bind runs before recyclerView, refHeadingTV and skipButton are checked, so
      // anything it raises for the included layout surfaces ahead of a missing id further down.
      LayoutTopInnerScreensResumeBinding binding_included = LayoutTopInnerScreensResumeBinding.bind(included);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refHeadingTV;
      TextView refHeadingTV = ViewBindings.findChildViewById(rootView, id);
      if (refHeadingTV == null) {
        break missingId;
      }

      id = R.id.skipButton;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a ConstraintLayout.
      return new FragmentSkillBinding((ConstraintLayout) rootView, addMore, backButton, done,
          binding_included, recyclerView, refHeadingTV, skipButton);
    }
    // getResourceName converts the id that failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
