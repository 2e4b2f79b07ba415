/*
 * Gives typed access to the views of the fragment_references layout, so each child is looked up
 * once rather than at every use. inflate builds the tree from the layout resource, may add it to a
 * parent, and passes the root to bind. bind resolves all seven children by id and stops at the
 * first one that is absent. The private constructor then stores them in final fields, so the
 * object holds only complete, unchanging references.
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

public final class FragmentReferencesBinding implements ViewBinding {
  /**
   * Layout root, exposed as the ViewBinding root through getRoot.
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
  public final RecyclerView recyclerView;

  /**
   * This is the heading view unique to this layout, and it is looked up between recyclerView and
   * skipButton.
   */
  @NonNull
  public final TextView refHeadingTV;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final TextView textViewHeading;

  /**
   * The constructor is reached only from bind, after every lookup has succeeded.
   */
  private FragmentReferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addMore, @NonNull ImageView backButton,
      @NonNull MaterialButton done, @NonNull RecyclerView recyclerView,
      @NonNull TextView refHeadingTV, @NonNull TextView skipButton,
      @NonNull TextView textViewHeading) {
    this.rootView = rootView;
    this.addMore = addMore;
    this.backButton = backButton;
    this.done = done;
    this.recyclerView = recyclerView;
    this.refHeadingTV = refHeadingTV;
    this.skipButton = skipButton;
    this.textViewHeading = textViewHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from returning the parent and leaves attaching to the
    // branch below.
    View root = inflater.inflate(R.layout.fragment_references, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferencesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups follow a fixed sequence. If refHeadingTV and skipButton are both absent, the
    // exception names refHeadingTV, because that check runs first.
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

      id = R.id.textViewHeading;
      TextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeading == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new FragmentReferencesBinding((ConstraintLayout) rootView, addMore, backButton, done,
          recyclerView, refHeadingTV, skipButton, textViewHeading);
    }
    // The id left in id is the one that failed, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
