/*
 * Gives typed access to the views of the fragment_languages layout. The views come either from
 * inflating the layout through one of two inflate overloads or from binding a root that is already
 * inflated. bind checks each required child in turn and throws, naming the first absent id. One
 * child is not kept as a raw view: it is wrapped in its own binding object, so its inner views are
 * reached through that nested binding.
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

public final class FragmentLanguagesBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addMore;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialButton done;

  /**
   * Holds a nested binding instead of a view. It is built by
   * LayoutTopInnerScreensResumeBinding.bind from the child found under R.id.included.
   */
  @NonNull
  public final LayoutTopInnerScreensResumeBinding included;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView skillHeadingTV;

  @NonNull
  public final TextView skipButton;

  private FragmentLanguagesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addMore,
      @NonNull ImageView backButton, @NonNull MaterialButton done,
      @NonNull LayoutTopInnerScreensResumeBinding included, @NonNull RecyclerView recyclerView,
      @NonNull TextView skillHeadingTV, @NonNull TextView skipButton) {
    this.rootView = rootView;
    this.addMore = addMore;
    this.backButton = backButton;
    this.done = done;
    this.included = included;
    this.recyclerView = recyclerView;
    this.skillHeadingTV = skillHeadingTV;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and adds the root by hand below, so root is always this
    // layout and never the parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguagesBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error below.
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
      // Looked up as a plain View, because only the nested binding needs its concrete type.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Wrapped right after it is found and before the next lookup. Anything this call throws is
      // not caught here, so it leaves bind before the remaining ids are checked.
      LayoutTopInnerScreensResumeBinding binding_included = LayoutTopInnerScreensResumeBinding.bind(included);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.skillHeadingTV;
      TextView skillHeadingTV = ViewBindings.findChildViewById(rootView, id);
      if (skillHeadingTV == null) {
        break missingId;
      }

      id = R.id.skipButton;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // Reached only when every child was found. The root must still be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new FragmentLanguagesBinding((ConstraintLayout) rootView, addMore, backButton, done,
          binding_included, recyclerView, skillHeadingTV, skipButton);
    }
    // For example, if only recyclerView is absent, id equals R.id.recyclerView here and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
