/*
 * Wraps item_copilot_chat, a ConstraintLayout root holding four TextViews exposed as final fields.
 * inflate produces the view tree and calls bind. bind checks each TextView id in field order and
 * builds the binding only when all four exist; otherwise it throws with the resource name of the
 * first absent one. A caller keeps the binding and writes text straight into the fields without
 * repeating lookups.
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

public final class ItemCopilotChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewAnswerDetail;

  @NonNull
  public final TextView textViewAnswerTitle;

  @NonNull
  public final TextView textViewQuestionDetail;

  @NonNull
  public final TextView textViewQuestionTitle;

  private ItemCopilotChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewAnswerDetail, @NonNull TextView textViewAnswerTitle,
      @NonNull TextView textViewQuestionDetail, @NonNull TextView textViewQuestionTitle) {
    this.rootView = rootView;
    this.textViewAnswerDetail = textViewAnswerDetail;
    this.textViewAnswerTitle = textViewAnswerTitle;
    this.textViewQuestionDetail = textViewQuestionDetail;
    this.textViewQuestionTitle = textViewQuestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCopilotChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller places getRoot into a container and the
    // root's layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCopilotChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView call below rather than by the inflater, which is why
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_copilot_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCopilotChatBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each id is stored before its lookup, so a break leaves id on the failing view; with the two
    // answer views present and textViewQuestionDetail absent, the third lookup breaks and the
    // message names textViewQuestionDetail.
    missingId: {
      id = R.id.textViewAnswerDetail;
      TextView textViewAnswerDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewAnswerDetail == null) {
        break missingId;
      }

      id = R.id.textViewAnswerTitle;
      TextView textViewAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAnswerTitle == null) {
        break missingId;
      }

      id = R.id.textViewQuestionDetail;
      TextView textViewQuestionDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestionDetail == null) {
        break missingId;
      }

      id = R.id.textViewQuestionTitle;
      TextView textViewQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestionTitle == null) {
        break missingId;
      }

      // All four arguments are TextViews, so the compiler cannot catch a reordering; they must
      // follow the constructor's parameter order exactly.
      return new ItemCopilotChatBinding((ConstraintLayout) rootView, textViewAnswerDetail,
          textViewAnswerTitle, textViewQuestionDetail, textViewQuestionTitle);
    }
    // getResourceName maps the numeric id to its package-qualified name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
