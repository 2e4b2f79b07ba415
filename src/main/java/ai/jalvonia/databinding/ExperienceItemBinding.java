/*
 * Wraps one inflated experience_item layout, whose root is a ConstraintLayout, and holds its four
 * TextViews in final fields. Either inflate overload builds the view tree and passes it to bind,
 * which finds each child by id and fails the whole binding if any one is absent.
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

/**
 * Instances come only from bind, so every field is non-null once construction returns.
 */
public final class ExperienceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView jobDetail;

  @NonNull
  public final TextView jobType;

  private ExperienceItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView companyName,
      @NonNull TextView duration, @NonNull TextView jobDetail, @NonNull TextView jobType) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.duration = duration;
    this.jobDetail = jobDetail;
    this.jobType = jobType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExperienceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // own layout attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExperienceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the root is added below only on request. Passing
    // a null parent with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.experience_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExperienceItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // The id variable holds the last id tried, so after a break it names the first absent view.
    // For example, a layout without job_detail leaves id equal to R.id.job_detail.
    missingId: {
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

      id = R.id.job_detail;
      TextView jobDetail = ViewBindings.findChildViewById(rootView, id);
      if (jobDetail == null) {
        break missingId;
      }

      id = R.id.job_type;
      TextView jobType = ViewBindings.findChildViewById(rootView, id);
      if (jobType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException here.
      return new ExperienceItemBinding((ConstraintLayout) rootView, companyName, duration,
          jobDetail, jobType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
