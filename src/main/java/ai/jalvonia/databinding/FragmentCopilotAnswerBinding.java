/*
 * Binds the views of the fragment_copilot_answer layout: two nested ConstraintLayout groups,
 * response and navigator texts, a copy image, a next button, a Lottie animation and a sound-level
 * progress bar. Both inflate overloads end in bind, which looks up all eight children by id in
 * order, throwing a NullPointerException that names the first one missing. On success the holder
 * keeps final references to them, and getRoot gives the layout's ConstraintLayout. The progress
 * bar's class comes from another package, so the layout and this field must name the same class.
 */
package ai.jalvonia.databinding;

import ai.ralvitro.fragments.copilot.customViews.RoundedRectProgressBar;
import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentCopilotAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout distinct from rootView; its children are not exposed here unless
   * they carry ids listed in this class.
   */
  @NonNull
  public final ConstraintLayout coPilotAnsweringConst;

  @NonNull
  public final ShapeableImageView icCopyAnswerCopilot;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * Typed as LottieAnimationView, so the layout must declare that class or a subclass for this id.
   */
  @NonNull
  public final LottieAnimationView redDot;

  /**
   * RoundedRectProgressBar lives in ai.ralvitro, not ai.jalvonia. The layout must declare that
   * class, or this field's lookup fails with ClassCastException.
   */
  @NonNull
  public final RoundedRectProgressBar soundLevel;

  @NonNull
  public final MaterialTextView txvAiNavigator;

  @NonNull
  public final MaterialTextView txvResponse;

  /**
   * A second nested ConstraintLayout, looked up last, so a missing one is reported only if every
   * earlier view exists.
   */
  @NonNull
  public final ConstraintLayout userAnswerRecorderContainer;

  /**
   * Private, so instances come only from bind after every view passed its null check.
   */
  private FragmentCopilotAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coPilotAnsweringConst,
      @NonNull ShapeableImageView icCopyAnswerCopilot, @NonNull MaterialButton nextButton,
      @NonNull LottieAnimationView redDot, @NonNull RoundedRectProgressBar soundLevel,
      @NonNull MaterialTextView txvAiNavigator, @NonNull MaterialTextView txvResponse,
      @NonNull ConstraintLayout userAnswerRecorderContainer) {
    this.rootView = rootView;
    this.coPilotAnsweringConst = coPilotAnsweringConst;
    this.icCopyAnswerCopilot = icCopyAnswerCopilot;
    this.nextButton = nextButton;
    this.redDot = redDot;
    this.soundLevel = soundLevel;
    this.txvAiNavigator = txvAiNavigator;
    this.txvResponse = txvResponse;
    this.userAnswerRecorderContainer = userAnswerRecorderContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCopilotAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCopilotAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's root, not parent, which
    // bind needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_copilot_answer, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCopilotAnswerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The labelled block lets every failed lookup leave through one shared error path, with id
      // naming the view that was missing.
      id = R.id.coPilotAnsweringConst;
      ConstraintLayout coPilotAnsweringConst = ViewBindings.findChildViewById(rootView, id);
      if (coPilotAnsweringConst == null) {
        break missingId;
      }

      id = R.id.icCopyAnswerCopilot;
      ShapeableImageView icCopyAnswerCopilot = ViewBindings.findChildViewById(rootView, id);
      if (icCopyAnswerCopilot == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.redDot;
      LottieAnimationView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.soundLevel;
      RoundedRectProgressBar soundLevel = ViewBindings.findChildViewById(rootView, id);
      if (soundLevel == null) {
        break missingId;
      }

      id = R.id.txvAiNavigator;
      MaterialTextView txvAiNavigator = ViewBindings.findChildViewById(rootView, id);
      if (txvAiNavigator == null) {
        break missingId;
      }

      id = R.id.txvResponse;
      MaterialTextView txvResponse = ViewBindings.findChildViewById(rootView, id);
      if (txvResponse == null) {
        break missingId;
      }

      id = R.id.userAnswerRecorderContainer;
      ConstraintLayout userAnswerRecorderContainer = ViewBindings.findChildViewById(rootView, id);
      if (userAnswerRecorderContainer == null) {
        break missingId;
      }

      // All eight lookups succeeded to reach this point; the root cast throws ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new FragmentCopilotAnswerBinding((ConstraintLayout) rootView, coPilotAnsweringConst,
          icCopyAnswerCopilot, nextButton, redDot, soundLevel, txvAiNavigator, txvResponse,
          userAnswerRecorderContainer);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null;
    // getResourceName gives its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
