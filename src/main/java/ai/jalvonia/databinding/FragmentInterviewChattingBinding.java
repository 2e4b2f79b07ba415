/*
 * Gives typed access to the views of the fragment_interview_chatting layout, including a nested
 * ChatLayoutBinding for the view with id included. Both inflate overloads lead to bind, which
 * looks up fifteen ids below the root in a fixed order. If one is missing, bind throws, naming the
 * first missing id, before any binding exists. Only when every lookup succeeds does bind call the
 * private constructor, which stores the views in final fields that getRoot and callers read
 * afterward.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public final class FragmentInterviewChattingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TextViewMock;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout constraintAnswer;

  @NonNull
  public final ConstraintLayout constraintKeyBoard;

  @NonNull
  public final ConstraintLayout constraintRecording;

  @NonNull
  public final MaterialButton generateReportButton;

  /**
   * Unlike the other fields, this holds a binding object rather than a view; the views inside the
   * included layout are reached through it.
   */
  @NonNull
  public final ChatLayoutBinding included;

  @NonNull
  public final ImageView keyboard;

  @NonNull
  public final ImageView recordButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LottieAnimationView stopRecordButton;

  @NonNull
  public final TextView textViewAIAssistant;

  @NonNull
  public final TextView textViewAIAssistantAnswer;

  @NonNull
  public final TextView textViewTapHere;

  /**
   * Stores the results of bind unchanged; the included argument is already a ChatLayoutBinding,
   * not the raw View found under R.id.included.
   */
  private FragmentInterviewChattingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TextViewMock, @NonNull ImageView backPress, @NonNull ImageView close,
      @NonNull ConstraintLayout constraintAnswer, @NonNull ConstraintLayout constraintKeyBoard,
      @NonNull ConstraintLayout constraintRecording, @NonNull MaterialButton generateReportButton,
      @NonNull ChatLayoutBinding included, @NonNull ImageView keyboard,
      @NonNull ImageView recordButton, @NonNull RecyclerView recyclerView,
      @NonNull LottieAnimationView stopRecordButton, @NonNull TextView textViewAIAssistant,
      @NonNull TextView textViewAIAssistantAnswer, @NonNull TextView textViewTapHere) {
    this.rootView = rootView;
    this.TextViewMock = TextViewMock;
    this.backPress = backPress;
    this.close = close;
    this.constraintAnswer = constraintAnswer;
    this.constraintKeyBoard = constraintKeyBoard;
    this.constraintRecording = constraintRecording;
    this.generateReportButton = generateReportButton;
    this.included = included;
    this.keyboard = keyboard;
    this.recordButton = recordButton;
    this.recyclerView = recyclerView;
    this.stopRecordButton = stopRecordButton;
    this.textViewAIAssistant = textViewAIAssistant;
    this.textViewAIAssistantAnswer = textViewAIAssistantAnswer;
    this.textViewTapHere = textViewTapHere;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterviewChattingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterviewChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the explicit addView below keeps root as
    // the value handed to bind, because inflate with attachToRoot true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_interview_chatting, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Same contract as FragmentInterviewBinding.bind: a tree from this layout, rooted in a
   * ConstraintLayout, with every id below present under the root.
   */
  @NonNull
  public static FragmentInterviewChattingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id left in "id".
    int id;
    missingId: {
      id = R.id.TextViewMock;
      TextView TextViewMock = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMock == null) {
        break missingId;
      }

      id = R.id.backPress;
      ImageView backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.constraintAnswer;
      ConstraintLayout constraintAnswer = ViewBindings.findChildViewById(rootView, id);
      if (constraintAnswer == null) {
        break missingId;
      }

      id = R.id.constraintKeyBoard;
      ConstraintLayout constraintKeyBoard = ViewBindings.findChildViewById(rootView, id);
      if (constraintKeyBoard == null) {
        break missingId;
      }

      id = R.id.constraintRecording;
      ConstraintLayout constraintRecording = ViewBindings.findChildViewById(rootView, id);
      if (constraintRecording == null) {
        break missingId;
      }

      id = R.id.generateReportButton;
      MaterialButton generateReportButton = ViewBindings.findChildViewById(rootView, id);
      if (generateReportButton == null) {
        break missingId;
      }

      id = R.id.included;
      // Looked up as a plain View because it is handed to ChatLayoutBinding.bind rather than
      // stored directly.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Runs before keyboard and the later ids are searched, so any exception from the nested bind
      // occurs while those views are still unchecked, and the id variable still points at
      // R.id.included.
      ChatLayoutBinding binding_included = ChatLayoutBinding.bind(included);

      id = R.id.keyboard;
      ImageView keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.recordButton;
      ImageView recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stopRecordButton;
      // LottieAnimationView comes through the same generic call; a view of a different class under
      // this id would fail with ClassCastException at this assignment.
      LottieAnimationView stopRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (stopRecordButton == null) {
        break missingId;
      }

      id = R.id.textViewAIAssistant;
      TextView textViewAIAssistant = ViewBindings.findChildViewById(rootView, id);
      if (textViewAIAssistant == null) {
        break missingId;
      }

      id = R.id.textViewAIAssistantAnswer;
      TextView textViewAIAssistantAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textViewAIAssistantAnswer == null) {
        break missingId;
      }

      id = R.id.textViewTapHere;
      TextView textViewTapHere = ViewBindings.findChildViewById(rootView, id);
      if (textViewTapHere == null) {
        break missingId;
      }

      // Reached once all fifteen lookups succeed; the root cast requires
      // fragment_interview_chatting to have a ConstraintLayout at its top.
      return new FragmentInterviewChattingBinding((ConstraintLayout) rootView, TextViewMock,
          backPress, close, constraintAnswer, constraintKeyBoard, constraintRecording,
          generateReportButton, binding_included, keyboard, recordButton, recyclerView,
          stopRecordButton, textViewAIAssistant, textViewAIAssistantAnswer, textViewTapHere);
    }
    // For example, a missing recyclerView leaves id at R.id.recyclerView, and the message ends
    // with its resource name, such as ai.jalvonia:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
