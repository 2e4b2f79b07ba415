/*
 * Binds the education layout to one object that holds its root ConstraintLayout and five views:
 * two MaterialButtons, an ImageView, a RecyclerView and a TextView. The inflate overloads feed
 * bind, which looks up each id in turn and builds the binding only when all five exist; otherwise
 * it throws, naming the first absent id.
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

public final class FragmentEducationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addMore;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialButton done;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewHeading;

  /**
   * Stores the five views without checking them, because bind has already rejected nulls.
   */
  private FragmentEducationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addMore, @NonNull ImageView backButton, @NonNull MaterialButton done,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewHeading) {
    this.rootView = rootView;
    this.addMore = addMore;
    this.backButton = backButton;
    this.done = done;
    this.recyclerView = recyclerView;
    this.textViewHeading = textViewHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is then added to it with
   * addView after inflation.
   */
  @NonNull
  public static FragmentEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the checks decides which id is reported when several are missing. If done and
   * recyclerView are both absent, the message names done.
   */
  @NonNull
  public static FragmentEducationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeading == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, and it is
      // reached only after all five lookups pass.
      return new FragmentEducationBinding((ConstraintLayout) rootView, addMore, backButton, done,
          recyclerView, textViewHeading);
    }
    // getResourceName maps the failed id to its full resource name for the message. If the id has
    // no name in these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
