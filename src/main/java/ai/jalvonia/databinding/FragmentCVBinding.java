/*
 * Gives typed access to the views of the fragment_c_v layout: three FrameLayout containers, three
 * included resume templates, heading texts, a back image and a save button. Both inflate overloads
 * end in bind, and callers holding an already inflated root call bind directly. bind looks up
 * every required child and wraps each included template in its own binding. It then passes all of
 * them to the private constructor, so a returned instance never holds a missing view. getRoot
 * hands back the layout's ConstraintLayout for the caller to attach or return as the fragment
 * view.
 */
package ai.jalvonia.databinding;

import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentCVBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout OneContainer;

  @NonNull
  public final FrameLayout ThreeContainer;

  @NonNull
  public final FrameLayout TwoContainer;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final TextView completeSubTextView;

  @NonNull
  public final TextView completeTextView;

  /**
   * cv_one is wrapped as ResumeTemplateFourBinding, cv_two as ResumeTemplateFiveBinding and
   * cv_three as ResumeTemplateSixBinding. Because these three types differ, passing cvTwo and
   * cvThree to the constructor in the wrong order fails to compile rather than silently swapping
   * them.
   */
  @NonNull
  public final ResumeTemplateFourBinding cvOne;

  @NonNull
  public final ResumeTemplateSixBinding cvThree;

  @NonNull
  public final ResumeTemplateFiveBinding cvTwo;

  @NonNull
  public final TextView readyTextView;

  @NonNull
  public final MaterialButton save;

  /**
   * Private, so every instance comes through bind, which has already checked each argument for
   * null.
   */
  private FragmentCVBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout OneContainer,
      @NonNull FrameLayout ThreeContainer, @NonNull FrameLayout TwoContainer,
      @NonNull ImageView backPress, @NonNull TextView completeSubTextView,
      @NonNull TextView completeTextView, @NonNull ResumeTemplateFourBinding cvOne,
      @NonNull ResumeTemplateSixBinding cvThree, @NonNull ResumeTemplateFiveBinding cvTwo,
      @NonNull TextView readyTextView, @NonNull MaterialButton save) {
    this.rootView = rootView;
    this.OneContainer = OneContainer;
    this.ThreeContainer = ThreeContainer;
    this.TwoContainer = TwoContainer;
    this.backPress = backPress;
    this.completeSubTextView = completeSubTextView;
    this.completeTextView = completeTextView;
    this.cvOne = cvOne;
    this.cvThree = cvThree;
    this.cvTwo = cvTwo;
    this.readyTextView = readyTextView;
    this.save = save;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCVBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached; the
    // caller must add or return it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so that the call returns the layout's own root instead of parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.fragment_c_v, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCVBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first absent view ends the search, so only that
      // id is reported even if several are missing. A view that is found but has a different class
      // fails with ClassCastException at the assignment instead.
      id = R.id.OneContainer;
      FrameLayout OneContainer = ViewBindings.findChildViewById(rootView, id);
      if (OneContainer == null) {
        break missingId;
      }

      id = R.id.ThreeContainer;
      FrameLayout ThreeContainer = ViewBindings.findChildViewById(rootView, id);
      if (ThreeContainer == null) {
        break missingId;
      }

      id = R.id.TwoContainer;
      FrameLayout TwoContainer = ViewBindings.findChildViewById(rootView, id);
      if (TwoContainer == null) {
        break missingId;
      }

      id = R.id.backPress;
      ImageView backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.completeSubTextView;
      TextView completeSubTextView = ViewBindings.findChildViewById(rootView, id);
      if (completeSubTextView == null) {
        break missingId;
      }

      id = R.id.completeTextView;
      TextView completeTextView = ViewBindings.findChildViewById(rootView, id);
      if (completeTextView == null) {
        break missingId;
      }

      id = R.id.cv_one;
      View cvOne = ViewBindings.findChildViewById(rootView, id);
      if (cvOne == null) {
        break missingId;
      }
      // The include is found as a plain View and only then wrapped, so a missing cv_one is
      // reported under its own id before the nested binding looks up anything inside it.
      ResumeTemplateFourBinding binding_cvOne = ResumeTemplateFourBinding.bind(cvOne);

      id = R.id.cv_three;
      View cvThree = ViewBindings.findChildViewById(rootView, id);
      if (cvThree == null) {
        break missingId;
      }
      ResumeTemplateSixBinding binding_cvThree = ResumeTemplateSixBinding.bind(cvThree);

      id = R.id.cv_two;
      View cvTwo = ViewBindings.findChildViewById(rootView, id);
      if (cvTwo == null) {
        break missingId;
      }
      ResumeTemplateFiveBinding binding_cvTwo = ResumeTemplateFiveBinding.bind(cvTwo);

      id = R.id.readyTextView;
      TextView readyTextView = ViewBindings.findChildViewById(rootView, id);
      if (readyTextView == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root
      // throws ClassCastException here, after every child was found.
      return new FragmentCVBinding((ConstraintLayout) rootView, OneContainer, ThreeContainer,
          TwoContainer, backPress, completeSubTextView, completeTextView, binding_cvOne,
          binding_cvThree, binding_cvTwo, readyTextView, save);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
