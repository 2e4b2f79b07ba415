/*
 * Holds typed references to the root ConstraintLayout and six required child views of the
 * fragment_ralvitro layout. The inflate overloads inflate that layout and pass its root to bind,
 * which looks up allJobsTextView through searchIcon in declaration order and throws on the first
 * one that is missing.
 */
package ai.jalvonia.databinding;

import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds fragment_ralvitro. editText is declared as a TextView, so an EditText in the layout still
 * binds, but it is exposed only through the TextView API.
 */
public final class FragmentJalvoNiaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allJobsTextView;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView findTextView;

  /**
   * Typed as ProgressBar; the binding sets neither its visibility nor its progress.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Private; only bind calls it, once all six views have been found.
   */
  private FragmentJalvoNiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allJobsTextView, @NonNull TextView editText, @NonNull TextView findTextView,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView,
      @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.allJobsTextView = allJobsTextView;
    this.editText = editText;
    this.findTextView = findTextView;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJalvoNiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJalvoNiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects, not
    // parent.
    View root = inflater.inflate(R.layout.fragment_ralvitro, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJalvoNiaBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // Example: if progress is missing, id is R.id.progress at the break, and the lookups for
    // recyclerView and searchIcon never run.
    missingId: {
      id = R.id.allJobsTextView;
      TextView allJobsTextView = ViewBindings.findChildViewById(rootView, id);
      if (allJobsTextView == null) {
        break missingId;
      }

      id = R.id.editText;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.findTextView;
      TextView findTextView = ViewBindings.findChildViewById(rootView, id);
      if (findTextView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // after every child has been found.
      return new FragmentJalvoNiaBinding((ConstraintLayout) rootView, allJobsTextView, editText,
          findTextView, progress, recyclerView, searchIcon);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
