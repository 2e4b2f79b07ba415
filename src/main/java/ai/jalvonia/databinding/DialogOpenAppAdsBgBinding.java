/*
 * Binds the dialog_open_app_ads_bg layout, whose only required child is the dismiss ImageView
 * under a ConstraintLayout root. The inflate overloads build the tree and hand it to bind, which
 * checks that single id and throws if it is absent.
 */
package ai.jalvonia.databinding;

import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogOpenAppAdsBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dismiss;

  private DialogOpenAppAdsBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dismiss) {
    this.rootView = rootView;
    this.dismiss = dismiss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenAppAdsBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenAppAdsBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_open_app_ads_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenAppAdsBgBinding bind(@NonNull View rootView) {
    // With only one view there is no labeled block: a missing dismiss throws at once with its
    // resource name.
    int id = R.id.dismiss;
    ImageView dismiss = ViewBindings.findChildViewById(rootView, id);
    if (dismiss == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
    return new DialogOpenAppAdsBgBinding((ConstraintLayout) rootView, dismiss);
  }
}
