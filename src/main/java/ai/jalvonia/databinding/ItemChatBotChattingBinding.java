/*
 * Holds typed references to the fifteen child views of item_chat_bot_chatting: five
 * ConstraintLayout containers, four ImageViews and six TextViews, under a ConstraintLayout root.
 * Both inflate overloads end in bind, which looks each child up by id in field order. bind either
 * returns a fully populated binding or throws naming the first id it could not find. No field can
 * be null once construction succeeds, so callers may use the fields without checks.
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

/**
 * Final and with only a private constructor, so bind is the single path to an instance.
 */
public final class ItemChatBotChattingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintAiResponse;

  @NonNull
  public final ConstraintLayout constraintFirstQuestion;

  @NonNull
  public final ConstraintLayout constraintJoining;

  @NonNull
  public final ConstraintLayout constraintPleaseTell;

  @NonNull
  public final ConstraintLayout constraintUser;

  @NonNull
  public final ImageView interviewerAiResponse;

  @NonNull
  public final ImageView interviewerFirstQuestion;

  @NonNull
  public final ImageView interviewerJoining;

  @NonNull
  public final ImageView interviewerPleaseTell;

  @NonNull
  public final TextView textViewAiResponse;

  @NonNull
  public final TextView textViewFirstQuestion;

  @NonNull
  public final TextView textViewJoining;

  @NonNull
  public final TextView textViewPleaseTell;

  @NonNull
  public final TextView textViewUser;

  private ItemChatBotChattingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintAiResponse,
      @NonNull ConstraintLayout constraintFirstQuestion, @NonNull ConstraintLayout constraintJoining,
      @NonNull ConstraintLayout constraintPleaseTell, @NonNull ConstraintLayout constraintUser,
      @NonNull ImageView interviewerAiResponse, @NonNull ImageView interviewerFirstQuestion,
      @NonNull ImageView interviewerJoining, @NonNull ImageView interviewerPleaseTell,
      @NonNull TextView textViewAiResponse, @NonNull TextView textViewFirstQuestion,
      @NonNull TextView textViewJoining, @NonNull TextView textViewPleaseTell,
      @NonNull TextView textViewUser) {
    this.rootView = rootView;
    this.constraintAiResponse = constraintAiResponse;
    this.constraintFirstQuestion = constraintFirstQuestion;
    this.constraintJoining = constraintJoining;
    this.constraintPleaseTell = constraintPleaseTell;
    this.constraintUser = constraintUser;
    this.interviewerAiResponse = interviewerAiResponse;
    this.interviewerFirstQuestion = interviewerFirstQuestion;
    this.interviewerJoining = interviewerJoining;
    this.interviewerPleaseTell = interviewerPleaseTell;
    this.textViewAiResponse = textViewAiResponse;
    this.textViewFirstQuestion = textViewFirstQuestion;
    this.textViewJoining = textViewJoining;
    this.textViewPleaseTell = textViewPleaseTell;
    this.textViewUser = textViewUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBotChattingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot to a container
    // itself, and the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBotChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does it instead, so attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.item_chat_bot_chatting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBotChattingBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // id is overwritten before every lookup, so after a break it matches the failing view; if only
    // textViewPleaseTell is absent, the first twelve lookups succeed and the thirteenth breaks
    // with id set to R.id.textViewPleaseTell.
    missingId: {
      id = R.id.constraintAiResponse;
      ConstraintLayout constraintAiResponse = ViewBindings.findChildViewById(rootView, id);
      if (constraintAiResponse == null) {
        break missingId;
      }

      id = R.id.constraintFirstQuestion;
      ConstraintLayout constraintFirstQuestion = ViewBindings.findChildViewById(rootView, id);
      if (constraintFirstQuestion == null) {
        break missingId;
      }

      id = R.id.constraintJoining;
      ConstraintLayout constraintJoining = ViewBindings.findChildViewById(rootView, id);
      if (constraintJoining == null) {
        break missingId;
      }

      id = R.id.constraintPleaseTell;
      ConstraintLayout constraintPleaseTell = ViewBindings.findChildViewById(rootView, id);
      if (constraintPleaseTell == null) {
        break missingId;
      }

      id = R.id.constraintUser;
      ConstraintLayout constraintUser = ViewBindings.findChildViewById(rootView, id);
      if (constraintUser == null) {
        break missingId;
      }

      id = R.id.interviewerAiResponse;
      ImageView interviewerAiResponse = ViewBindings.findChildViewById(rootView, id);
      if (interviewerAiResponse == null) {
        break missingId;
      }

      id = R.id.interviewerFirstQuestion;
      ImageView interviewerFirstQuestion = ViewBindings.findChildViewById(rootView, id);
      if (interviewerFirstQuestion == null) {
        break missingId;
      }

      id = R.id.interviewerJoining;
      ImageView interviewerJoining = ViewBindings.findChildViewById(rootView, id);
      if (interviewerJoining == null) {
        break missingId;
      }

      id = R.id.interviewerPleaseTell;
      ImageView interviewerPleaseTell = ViewBindings.findChildViewById(rootView, id);
      if (interviewerPleaseTell == null) {
        break missingId;
      }

      id = R.id.textViewAiResponse;
      TextView textViewAiResponse = ViewBindings.findChildViewById(rootView, id);
      if (textViewAiResponse == null) {
        break missingId;
      }

      id = R.id.textViewFirstQuestion;
      TextView textViewFirstQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstQuestion == null) {
        break missingId;
      }

      id = R.id.textViewJoining;
      TextView textViewJoining = ViewBindings.findChildViewById(rootView, id);
      if (textViewJoining == null) {
        break missingId;
      }

      id = R.id.textViewPleaseTell;
      TextView textViewPleaseTell = ViewBindings.findChildViewById(rootView, id);
      if (textViewPleaseTell == null) {
        break missingId;
      }

      id = R.id.textViewUser;
      TextView textViewUser = ViewBindings.findChildViewById(rootView, id);
      if (textViewUser == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order; five ConstraintLayouts and six
      // TextViews share types, so a swapped pair would compile yet bind the wrong views.
      return new ItemChatBotChattingBinding((ConstraintLayout) rootView, constraintAiResponse,
          constraintFirstQuestion, constraintJoining, constraintPleaseTell, constraintUser,
          interviewerAiResponse, interviewerFirstQuestion, interviewerJoining,
          interviewerPleaseTell, textViewAiResponse, textViewFirstQuestion, textViewJoining,
          textViewPleaseTell, textViewUser);
    }
    // getResourceName turns the numeric id into its package-qualified name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
