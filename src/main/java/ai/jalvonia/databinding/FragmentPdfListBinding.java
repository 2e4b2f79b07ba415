/*
 * Binds the fragment_pdf_list layout's views to public final fields, including an included header
 * wrapped in its own LayoutTopInnerScreensBinding. inflate builds the tree and hands its root to
 * bind. bind checks the children in a fixed order and constructs the holder only when all of them
 * are present. A missing child makes bind throw with that child's resource name, and the root must
 * be a ConstraintLayout for the final cast.
 */
package ai.jalvonia.databinding;

import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPdfListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TextViewAllFiles;

  @NonNull
  public final TextView adsText;

  /**
   * Nested binding over the included layout's root, so that layout's children are reached through
   * this field rather than directly.
   */
  @NonNull
  public final LayoutTopInnerScreensBinding included;

  @NonNull
  public final FrameLayout nativeAdsFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewNoJobFound;

  private FragmentPdfListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TextViewAllFiles, @NonNull TextView adsText,
      @NonNull LayoutTopInnerScreensBinding included, @NonNull FrameLayout nativeAdsFrame,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewNoJobFound) {
    this.rootView = rootView;
    this.TextViewAllFiles = TextViewAllFiles;
    this.adsText = adsText;
    this.included = included;
    this.nativeAdsFrame = nativeAdsFrame;
    this.recyclerView = recyclerView;
    this.textViewNoJobFound = textViewNoJobFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout params come from the layout alone and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_pdf_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.TextViewAllFiles;
      TextView TextViewAllFiles = ViewBindings.findChildViewById(rootView, id);
      if (TextViewAllFiles == null) {
        break missingId;
      }

      id = R.id.adsText;
      TextView adsText = ViewBindings.findChildViewById(rootView, id);
      if (adsText == null) {
        break missingId;
      }

      id = R.id.included;
      // Looked up as a plain View because its concrete type comes from the included layout; only
      // its presence is checked here.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Delegates to the nested binding's bind, which runs its own lookups. It can throw for a
      // child missing inside the included layout before nativeAdsFrame is even checked.
      LayoutTopInnerScreensBinding binding_included = LayoutTopInnerScreensBinding.bind(included);

      id = R.id.nativeAdsFrame;
      FrameLayout nativeAdsFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsFrame == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewNoJobFound;
      TextView textViewNoJobFound = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoJobFound == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all six lookups succeed, so a missing
      // child is reported before a wrong root type would be.
      return new FragmentPdfListBinding((ConstraintLayout) rootView, TextViewAllFiles, adsText,
          binding_included, nativeAdsFrame, recyclerView, textViewNoJobFound);
    }
    // Resolves the ID left in id by the break; for example, it is R.id.recyclerView when only that
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
