/*
 * Binds the views of the fragment_certification layout: add and back images, a done button, a skip
 * text, a heading text, a RecyclerView and one included layout. Both inflate overloads end in
 * bind, which resolves each child by id and wraps the included layout in
 * LayoutTopInnerScreensResumeBinding. If a child is absent, bind stops at the first one and throws
 * NullPointerException naming it. Otherwise it builds a holder of final references whose getRoot
 * is the layout's ConstraintLayout.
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

public final class FragmentCertificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addMore;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialButton done;

  /**
   * Holds a nested binding object, not a View, so the included layout's children are reached
   * through that binding's own fields.
   */
  @NonNull
  public final LayoutTopInnerScreensResumeBinding included;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView skillHeadingTV;

  @NonNull
  public final TextView skipButton;

  /**
   * Private, so instances only come from bind with every view already resolved.
   */
  private FragmentCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addMore, @NonNull ImageView backButton, @NonNull MaterialButton done,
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
  public static FragmentCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root rather than parent, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_certification, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificationBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The first id that is not found stops all later lookups, so fixing one missing view can
      // reveal the next one on the following run.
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
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Wrapping happens only after the included view was found, so the error for a missing
      // include names R.id.included rather than an id inside it.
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

      // Casting the root fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new FragmentCertificationBinding((ConstraintLayout) rootView, addMore, backButton,
          done, binding_included, recyclerView, skillHeadingTV, skipButton);
    }
    // id holds the last id tried, which is the missing one, because every break follows the
    // assignment of its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
