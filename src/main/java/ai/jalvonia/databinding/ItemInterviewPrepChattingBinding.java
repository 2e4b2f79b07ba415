/*
 * Binds the item_interview_prep_chatting row, whose ConstraintLayout root holds four required
 * TextViews: a title and a detail view for the question and the same pair for the answer. Both
 * inflate overloads inflate the layout detached, optionally add it to parent, then pass it to
 * bind. bind finds each TextView by id and creates the holder only when all four exist, otherwise
 * it throws naming the first missing id.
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

public final class ItemInterviewPrepChattingBinding implements ViewBinding {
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

  /**
   * Only stores the four views; the order of the TextView parameters matters since they share one
   * type and a swapped call would still compile.
   */
  private ItemInterviewPrepChattingBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemInterviewPrepChattingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewPrepChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the row root instead of parent; an attachToParent of true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_interview_prep_chatting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewPrepChattingBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break leaves id pointing at the first view
    // that was not found; e.g. if textViewQuestionDetail is missing, the error names it and
    // textViewQuestionTitle is never checked.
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

      // The cast assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new ItemInterviewPrepChattingBinding((ConstraintLayout) rootView, textViewAnswerDetail,
          textViewAnswerTitle, textViewQuestionDetail, textViewQuestionTitle);
    }
    // Converts the remembered numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
