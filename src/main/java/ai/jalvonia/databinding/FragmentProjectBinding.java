/*
 * Wraps the inflated fragment_project layout and gives typed references to its required child
 * views. Either inflate overload builds the view tree, attaches it to a parent if asked, and then
 * calls bind. bind finds each child by id in a fixed order and creates the object only once every
 * child is found. If a child is missing, bind throws a NullPointerException naming that id, and if
 * the root is not a ConstraintLayout it fails at the cast.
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

public final class FragmentProjectBinding implements ViewBinding {
  /**
   * Root of the layout. It is private, so callers reach it only through getRoot.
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

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final TextView textViewHeading;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked each
   * view.
   */
  private FragmentProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addMore, @NonNull ImageView backButton,
      @NonNull MaterialButton done, @NonNull TextView heading,
      @NonNull RecyclerView recyclerView, @NonNull TextView skipButton,
      @NonNull TextView textViewHeading) {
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
  public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the result is the layout root
    // rather than the parent. A parent, if passed, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_project, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true, or the call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Children are checked in order, so the error names the first one absent. With both done and
    // heading missing, id still holds R.id.done when the block exits.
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

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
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

      // The cast requires the layout's root tag to be a ConstraintLayout, or a ClassCastException
      // is thrown here.
      return new FragmentProjectBinding((ConstraintLayout) rootView, addMore, backButton, done,
          heading, recyclerView, skipButton, textViewHeading);
    }
    // getResourceName turns the numeric id into its full "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
