/*
 * Gives typed access to the views of the fragment_work_experience layout: two MaterialButtons, a
 * back image, three text views and a RecyclerView. Both inflate methods end in bind, which finds
 * the seven required ids in declaration order and builds the instance only when all are present.
 * The first absent id ends the call with a NullPointerException that carries that id's resource
 * name. No included layout is bound here.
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

public final class FragmentWorkExperienceBinding implements ViewBinding {
  /**
   * Private root of the tree, exposed through getRoot. The public fields all point at its
   * descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addMore;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialButton done;

  @NonNull
  public final TextView heading;

  /**
   * Declared as a RecyclerView, unlike the ViewPager2 field of the same name in
   * FragmentTemplateBinding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final TextView textViewHeading;

  private FragmentWorkExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addMore, @NonNull ImageView backButton, @NonNull MaterialButton done,
      @NonNull TextView heading, @NonNull RecyclerView recyclerView,
      @NonNull TextView skipButton, @NonNull TextView textViewHeading) {
    this.rootView = rootView;
    this.addMore = addMore;
    this.backButton = backButton;
    this.done = done;
    this.heading = heading;
    this.recyclerView = recyclerView;
    this.skipButton = skipButton;
    this.textViewHeading = textViewHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the root is added below only when asked, which requires a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_work_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkExperienceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Order of checks decides the reported id. With addMore, backButton and done found but
      // heading absent, id is R.id.heading when the block is left.
      id = R.id.addMore;
      MaterialButton addMore = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The generic lookup casts to RecyclerView, so a different widget under this id throws
      // ClassCastException rather than the missing-id error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.skipButton;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeading == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root passed to bind must be a
      // ConstraintLayout.
      return new FragmentWorkExperienceBinding((ConstraintLayout) rootView, addMore, backButton,
          done, heading, recyclerView, skipButton, textViewHeading);
    }
    // Turns the failing id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
