/*
 * Holds typed references to the root ConstraintLayout and the eleven required child views of the
 * fragment_interview_preparation_result layout. Both inflate overloads inflate that layout and
 * pass its root to bind. bind looks up each id in a fixed order and either returns a fully filled
 * instance or throws an exception naming the first id it could not find. The instance keeps no
 * state beyond these view references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentInterviewPreparationResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adsText;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final ConstraintLayout constraintCapture;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final FrameLayout nativeAdsFrame;

  /**
   * Only the RecyclerView object is supplied; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as MaterialButton; the binding attaches no listener to it.
   */
  @NonNull
  public final MaterialButton savePDF;

  @NonNull
  public final TextView textViewExperience;

  @NonNull
  public final TextView textViewExperienceTitle;

  @NonNull
  public final TextView textViewJob;

  @NonNull
  public final TextView textViewJobTitle;

  /**
   * Private; only bind calls it, after every lookup has returned non-null, so no field of a
   * returned instance is null.
   */
  private FragmentInterviewPreparationResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adsText, @NonNull ImageView backPress,
      @NonNull ConstraintLayout constraintCapture, @NonNull ConstraintLayout constraintTop,
      @NonNull FrameLayout nativeAdsFrame, @NonNull RecyclerView recyclerView,
      @NonNull MaterialButton savePDF, @NonNull TextView textViewExperience,
      @NonNull TextView textViewExperienceTitle, @NonNull TextView textViewJob,
      @NonNull TextView textViewJobTitle) {
    this.rootView = rootView;
    this.adsText = adsText;
    this.backPress = backPress;
    this.constraintCapture = constraintCapture;
    this.constraintTop = constraintTop;
    this.nativeAdsFrame = nativeAdsFrame;
    this.recyclerView = recyclerView;
    this.savePDF = savePDF;
    this.textViewExperience = textViewExperience;
    this.textViewExperienceTitle = textViewExperienceTitle;
    this.textViewJob = textViewJob;
    this.textViewJobTitle = textViewJobTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterviewPreparationResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterviewPreparationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.fragment_interview_preparation_result, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterviewPreparationResultBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // Example: if savePDF is absent, the six lookups before it succeed, id is left at R.id.savePDF
    // when the block breaks, and the lookups after it never run.
    missingId: {
      id = R.id.adsText;
      TextView adsText = ViewBindings.findChildViewById(rootView, id);
      if (adsText == null) {
        break missingId;
      }

      id = R.id.backPress;
      ImageView backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.constraintCapture;
      ConstraintLayout constraintCapture = ViewBindings.findChildViewById(rootView, id);
      if (constraintCapture == null) {
        break missingId;
      }

      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.nativeAdsFrame;
      FrameLayout nativeAdsFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsFrame == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The same R.id.recyclerView name appears in other layouts; the search is limited to
      // rootView, so only this layout's view is found.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.savePDF;
      MaterialButton savePDF = ViewBindings.findChildViewById(rootView, id);
      if (savePDF == null) {
        break missingId;
      }

      id = R.id.textViewExperience;
      TextView textViewExperience = ViewBindings.findChildViewById(rootView, id);
      if (textViewExperience == null) {
        break missingId;
      }

      id = R.id.textViewExperienceTitle;
      TextView textViewExperienceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewExperienceTitle == null) {
        break missingId;
      }

      id = R.id.textViewJob;
      TextView textViewJob = ViewBindings.findChildViewById(rootView, id);
      if (textViewJob == null) {
        break missingId;
      }

      id = R.id.textViewJobTitle;
      TextView textViewJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobTitle == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentInterviewPreparationResultBinding((ConstraintLayout) rootView, adsText,
          backPress, constraintCapture, constraintTop, nativeAdsFrame, recyclerView, savePDF,
          textViewExperience, textViewExperienceTitle, textViewJob, textViewJobTitle);
    }
    // Converts the failed numeric id into its resource name so that the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
