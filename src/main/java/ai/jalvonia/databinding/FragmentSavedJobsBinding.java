/*
 * Binds the saved-jobs layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_saved_jobs and passes its root to bind. bind looks up eleven child views by id
 * and hands them, with the root, to the private constructor. Code that already holds an inflated
 * root can call bind directly. A missing id stops binding with a NullPointerException naming that
 * id, so a partly filled instance is never returned.
 */
package ai.jalvonia.databinding;

import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentSavedJobsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind fills it by casting the passed root to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TextViewSavedJobs;

  @NonNull
  public final TextView deleteAll;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ConstraintLayout emptyJobPlaceHolder;

  @NonNull
  public final TextView emptyListCheckTextView;

  @NonNull
  public final MaterialButton findJobButton;

  @NonNull
  public final ImageView noSavedJobPlaceHolder;

  @NonNull
  public final TextView noSavedJobTextView;

  @NonNull
  public final TextView pleaseFindJobTextView;

  @NonNull
  public final RecyclerView recyclerViewScanJob;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Private, so bind is the only way to create an instance, and bind calls this only after every
   * lookup has returned a view.
   */
  private FragmentSavedJobsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TextViewSavedJobs, @NonNull TextView deleteAll,
      @NonNull EditText editText, @NonNull ConstraintLayout emptyJobPlaceHolder,
      @NonNull TextView emptyListCheckTextView, @NonNull MaterialButton findJobButton,
      @NonNull ImageView noSavedJobPlaceHolder, @NonNull TextView noSavedJobTextView,
      @NonNull TextView pleaseFindJobTextView, @NonNull RecyclerView recyclerViewScanJob,
      @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.TextViewSavedJobs = TextViewSavedJobs;
    this.deleteAll = deleteAll;
    this.editText = editText;
    this.emptyJobPlaceHolder = emptyJobPlaceHolder;
    this.emptyListCheckTextView = emptyListCheckTextView;
    this.findJobButton = findJobButton;
    this.noSavedJobPlaceHolder = noSavedJobPlaceHolder;
    this.noSavedJobTextView = noSavedJobTextView;
    this.pleaseFindJobTextView = pleaseFindJobTextView;
    this.recyclerViewScanJob = recyclerViewScanJob;
    this.searchIcon = searchIcon;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use the root's
   * layout type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller has to add it to a hierarchy.
   */
  @NonNull
  public static FragmentSavedJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed on purpose: the parent only supplies layout params here. With true,
    // LayoutInflater would return the parent rather than the layout root, and bind below needs the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_saved_jobs, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById's generic result is cast to each local's declared type on assignment. A view
   * that has the right id but a different class therefore fails with ClassCastException, not with
   * the missing-view message.
   */
  @NonNull
  public static FragmentSavedJobsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. If
      // deleteAll and searchIcon were both absent, the block exits at deleteAll and only that id
      // is reported.
      id = R.id.TextViewSavedJobs;
      TextView TextViewSavedJobs = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSavedJobs == null) {
        break missingId;
      }

      id = R.id.deleteAll;
      TextView deleteAll = ViewBindings.findChildViewById(rootView, id);
      if (deleteAll == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.emptyJobPlaceHolder;
      ConstraintLayout emptyJobPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyJobPlaceHolder == null) {
        break missingId;
      }

      id = R.id.emptyListCheckTextView;
      TextView emptyListCheckTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListCheckTextView == null) {
        break missingId;
      }

      id = R.id.findJobButton;
      MaterialButton findJobButton = ViewBindings.findChildViewById(rootView, id);
      if (findJobButton == null) {
        break missingId;
      }

      id = R.id.noSavedJobPlaceHolder;
      ImageView noSavedJobPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (noSavedJobPlaceHolder == null) {
        break missingId;
      }

      id = R.id.noSavedJobTextView;
      TextView noSavedJobTextView = ViewBindings.findChildViewById(rootView, id);
      if (noSavedJobTextView == null) {
        break missingId;
      }

      id = R.id.pleaseFindJobTextView;
      TextView pleaseFindJobTextView = ViewBindings.findChildViewById(rootView, id);
      if (pleaseFindJobTextView == null) {
        break missingId;
      }

      id = R.id.recyclerViewScanJob;
      RecyclerView recyclerViewScanJob = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewScanJob == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // This cast works only when the layout root is a ConstraintLayout; any other root type fails
      // here, after every child lookup has passed.
      return new FragmentSavedJobsBinding((ConstraintLayout) rootView, TextViewSavedJobs, deleteAll,
          editText, emptyJobPlaceHolder, emptyListCheckTextView, findJobButton,
          noSavedJobPlaceHolder, noSavedJobTextView, pleaseFindJobTextView, recyclerViewScanJob,
          searchIcon);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // id as written in the layout instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
