/*
 * Gives typed access to the views of the fragment_template layout: three text views, two image
 * views, a ViewPager2 and an included header bound through LayoutTopInnerScreensBinding. Both
 * inflate methods pass through bind, which finds each of the seven required ids in a fixed order.
 * It builds the instance only when all seven are present, and otherwise throws a
 * NullPointerException that names the first absent id.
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
import androidx.viewpager2.widget.ViewPager2;

public final class FragmentTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView NextTV;

  @NonNull
  public final TextView TextViewTemplate;

  /**
   * Header bound with LayoutTopInnerScreensBinding, whereas the summary and test layouts in this
   * package use LayoutTopInnerScreensResumeBinding for their included view.
   */
  @NonNull
  public final LayoutTopInnerScreensBinding included;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView previousImageView;

  @NonNull
  public final TextView previousTV;

  /**
   * Holds a ViewPager2 despite its name, matching the class that bind expects under
   * R.id.recyclerView.
   */
  @NonNull
  public final ViewPager2 recyclerView;

  private FragmentTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView NextTV,
      @NonNull TextView TextViewTemplate, @NonNull LayoutTopInnerScreensBinding included,
      @NonNull ImageView next, @NonNull ImageView previousImageView, @NonNull TextView previousTV,
      @NonNull ViewPager2 recyclerView) {
    this.rootView = rootView;
    this.NextTV = NextTV;
    this.TextViewTemplate = TextViewTemplate;
    this.included = included;
    this.next = next;
    this.previousImageView = previousImageView;
    this.previousTV = previousTV;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // If NextTV is present but TextViewTemplate is absent, id holds R.id.TextViewTemplate when
      // the block is left, and that is the name reported.
      id = R.id.NextTV;
      TextView NextTV = ViewBindings.findChildViewById(rootView, id);
      if (NextTV == null) {
        break missingId;
      }

      id = R.id.TextViewTemplate;
      TextView TextViewTemplate = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTemplate == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The nested bind runs only once the included view exists, and it can throw for the header's
      // own missing children.
      LayoutTopInnerScreensBinding binding_included = LayoutTopInnerScreensBinding.bind(included);

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previousImageView;
      ImageView previousImageView = ViewBindings.findChildViewById(rootView, id);
      if (previousImageView == null) {
        break missingId;
      }

      id = R.id.previousTV;
      TextView previousTV = ViewBindings.findChildViewById(rootView, id);
      if (previousTV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The assignment casts to ViewPager2, so a different widget class under this id throws
      // ClassCastException rather than the missing-id error.
      ViewPager2 recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root must be a ConstraintLayout for
      // this cast to pass.
      return new FragmentTemplateBinding((ConstraintLayout) rootView, NextTV, TextViewTemplate,
          binding_included, next, previousImageView, previousTV, recyclerView);
    }
    // Converts the last id tried into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
