/*
 * Binds the views of the fragment_copilot_document layout: a back image, a title and an all-files
 * heading, a RecyclerView, a text for when nothing is found, and a next button. Both inflate
 * overloads end in bind, which resolves the six children by id in a fixed order. If one is absent,
 * bind stops and throws NullPointerException with that id's resource name. Otherwise it returns a
 * holder of final references rooted at the layout's ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentCopilotDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TextViewAllFiles;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialButton btnCopilotDocNext;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewNoJobFound;

  @NonNull
  public final TextView txvDocCopilotTitle;

  /**
   * Private, so bind's null checks stand between the layout and every instance.
   */
  private FragmentCopilotDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TextViewAllFiles, @NonNull ImageView backButton,
      @NonNull MaterialButton btnCopilotDocNext, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewNoJobFound, @NonNull TextView txvDocCopilotTitle) {
    this.rootView = rootView;
    this.TextViewAllFiles = TextViewAllFiles;
    this.backButton = backButton;
    this.btnCopilotDocNext = btnCopilotDocNext;
    this.recyclerView = recyclerView;
    this.textViewNoJobFound = textViewNoJobFound;
    this.txvDocCopilotTitle = txvDocCopilotTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCopilotDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent layout params and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCopilotDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than parent; parent
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_copilot_document, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCopilotDocumentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The first absent id stops all later lookups, so one run reports at most one missing view.
      id = R.id.TextViewAllFiles;
      TextView TextViewAllFiles = ViewBindings.findChildViewById(rootView, id);
      if (TextViewAllFiles == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnCopilotDocNext;
      MaterialButton btnCopilotDocNext = ViewBindings.findChildViewById(rootView, id);
      if (btnCopilotDocNext == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // A view with this id that is not a RecyclerView fails with ClassCastException at this
      // assignment rather than with the missing-view error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewNoJobFound;
      TextView textViewNoJobFound = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoJobFound == null) {
        break missingId;
      }

      id = R.id.txvDocCopilotTitle;
      TextView txvDocCopilotTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvDocCopilotTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout as the layout's top element, and fails with
      // ClassCastException otherwise.
      return new FragmentCopilotDocumentBinding((ConstraintLayout) rootView, TextViewAllFiles,
          backButton, btnCopilotDocNext, recyclerView, textViewNoJobFound, txvDocCopilotTitle);
    }
    // Reached only through a break; getResourceName maps the failing id to package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
