/*
 * Exposes thirteen child views of item_career_chat through final fields: four ConstraintLayout
 * containers, three ImageViews, one AppCompatImageView, one AppCompatTextView and four TextViews,
 * all under a ConstraintLayout root. inflate creates the tree from the layout and passes it to
 * bind. bind resolves every child by id and constructs the binding only when all thirteen are
 * found; otherwise it throws with the name of the first missing one. The fields are fixed for the
 * life of the binding, so a holder can keep it and update views without further lookups.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCareerChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the layout must declare that class or a
   * subclass under appCompatImageView3.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final ConstraintLayout constraintAiResponse;

  @NonNull
  public final ConstraintLayout constraintJoining;

  @NonNull
  public final ConstraintLayout constraintUser;

  /**
   * fileName is the one text field typed AppCompatTextView; the other text fields accept any
   * TextView.
   */
  @NonNull
  public final AppCompatTextView fileName;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final ImageView interviewerAiResponse;

  @NonNull
  public final ImageView interviewerJoining;

  @NonNull
  public final ImageView interviewerUserInput;

  @NonNull
  public final ConstraintLayout pdfLayout;

  @NonNull
  public final TextView textViewAiResponse;

  @NonNull
  public final TextView textViewJoining;

  @NonNull
  public final TextView textViewUser;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemCareerChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3,
      @NonNull ConstraintLayout constraintAiResponse, @NonNull ConstraintLayout constraintJoining,
      @NonNull ConstraintLayout constraintUser, @NonNull AppCompatTextView fileName,
      @NonNull TextView folderName, @NonNull ImageView interviewerAiResponse,
      @NonNull ImageView interviewerJoining, @NonNull ImageView interviewerUserInput,
      @NonNull ConstraintLayout pdfLayout, @NonNull TextView textViewAiResponse,
      @NonNull TextView textViewJoining, @NonNull TextView textViewUser) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.constraintAiResponse = constraintAiResponse;
    this.constraintJoining = constraintJoining;
    this.constraintUser = constraintUser;
    this.fileName = fileName;
    this.folderName = folderName;
    this.interviewerAiResponse = interviewerAiResponse;
    this.interviewerJoining = interviewerJoining;
    this.interviewerUserInput = interviewerUserInput;
    this.pdfLayout = pdfLayout;
    this.textViewAiResponse = textViewAiResponse;
    this.textViewJoining = textViewJoining;
    this.textViewUser = textViewUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCareerChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCareerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent only shapes layout parameters;
    // attachToParent true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_career_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCareerChatBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The thirteen lookups run in field order; a layout lacking both pdfLayout and textViewUser
    // stops at pdfLayout, so only the first gap is reported and the next shows after that one is
    // resolved.
    missingId: {
      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.constraintAiResponse;
      ConstraintLayout constraintAiResponse = ViewBindings.findChildViewById(rootView, id);
      if (constraintAiResponse == null) {
        break missingId;
      }

      id = R.id.constraintJoining;
      ConstraintLayout constraintJoining = ViewBindings.findChildViewById(rootView, id);
      if (constraintJoining == null) {
        break missingId;
      }

      id = R.id.constraintUser;
      ConstraintLayout constraintUser = ViewBindings.findChildViewById(rootView, id);
      if (constraintUser == null) {
        break missingId;
      }

      id = R.id.fileName;
      // Each lookup starts from rootView, not from pdfLayout or any other container field, so
      // fileName and folderName are found by id alone.
      AppCompatTextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.folderName;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.interviewerAiResponse;
      ImageView interviewerAiResponse = ViewBindings.findChildViewById(rootView, id);
      if (interviewerAiResponse == null) {
        break missingId;
      }

      id = R.id.interviewerJoining;
      ImageView interviewerJoining = ViewBindings.findChildViewById(rootView, id);
      if (interviewerJoining == null) {
        break missingId;
      }

      id = R.id.interviewerUserInput;
      ImageView interviewerUserInput = ViewBindings.findChildViewById(rootView, id);
      if (interviewerUserInput == null) {
        break missingId;
      }

      id = R.id.pdfLayout;
      ConstraintLayout pdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (pdfLayout == null) {
        break missingId;
      }

      id = R.id.textViewAiResponse;
      TextView textViewAiResponse = ViewBindings.findChildViewById(rootView, id);
      if (textViewAiResponse == null) {
        break missingId;
      }

      id = R.id.textViewJoining;
      TextView textViewJoining = ViewBindings.findChildViewById(rootView, id);
      if (textViewJoining == null) {
        break missingId;
      }

      id = R.id.textViewUser;
      TextView textViewUser = ViewBindings.findChildViewById(rootView, id);
      if (textViewUser == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share a type (four
      // ConstraintLayouts, four TextViews), so a swap would still compile but bind the wrong
      // views.
      return new ItemCareerChatBinding((ConstraintLayout) rootView, appCompatImageView3,
          constraintAiResponse, constraintJoining, constraintUser, fileName, folderName,
          interviewerAiResponse, interviewerJoining, interviewerUserInput, pdfLayout,
          textViewAiResponse, textViewJoining, textViewUser);
    }
    // getResourceName yields the package-qualified name, for example one ending in
    // id/textViewUser, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
