/*
 * Binds the three TextViews of education_layout to final fields under a ConstraintLayout root:
 * companyName, duration and jobType. inflate builds the tree and bind looks each child up by id. A
 * binding is returned only if all three are present; otherwise a NullPointerException names the
 * first missing id.
 */
package ai.jalvonia.databinding;

import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EducationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView jobType;

  private EducationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView companyName, @NonNull TextView duration, @NonNull TextView jobType) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.duration = duration;
    this.jobType = jobType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is always this layout's root; addView below
    // attaches it only on request.
    View root = inflater.inflate(R.layout.education_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The snake_case ids company_name and job_type map to camelCase fields, while duration keeps
      // its name.
      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      // Example: with company_name and duration found but job_type absent, the break leaves id as
      // R.id.job_type and no binding is created.
      id = R.id.job_type;
      TextView jobType = ViewBindings.findChildViewById(rootView, id);
      if (jobType == null) {
        break missingId;
      }

      // The cast happens only after all three lookups succeed, and fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new EducationLayoutBinding((ConstraintLayout) rootView, companyName, duration,
          jobType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
