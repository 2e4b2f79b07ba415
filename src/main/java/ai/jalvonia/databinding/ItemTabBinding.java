/*
 * Binds the item_tab layout to typed fields for its indicator image and title text. inflate
 * creates the tree and calls bind, which resolves indicator and then tabTitle by id and builds the
 * object only when both exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of item_tab, the custom view of one copilot tab: its title and the selection
 * indicator.
 */
public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView tabTitle;

  /**
   * Only bind calls this, with non-null views.
   */
  private ItemTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView indicator,
      @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the tab view is returned unattached, and the layout params on its root in the XML
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so root is this layout and not parent.
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      // Needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // Both views were found; the root must be a ConstraintLayout for this cast.
      return new ItemTabBinding((ConstraintLayout) rootView, indicator, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // indicator is checked first, so if both views are missing the message names indicator.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
