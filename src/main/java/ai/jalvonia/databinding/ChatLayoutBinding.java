/*
 * Wraps the chat_layout view tree in an object with one final field per looked-up child: the text
 * input and two image controls. The inflate overloads create the tree and defer to bind. bind is
 * also the entry point when the layout has already been inflated.
 */
package ai.jalvonia.databinding;

import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of chat_layout, the typed-answer panel included in the interview chat screen.
 */
public final class ChatLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView sendMessage;

  @NonNull
  public final ImageView startRecordingKeyboard;

  /**
   * Private constructor: bind supplies the views after its null checks, so no instance exists with
   * a missing child.
   */
  private ChatLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText,
      @NonNull ImageView sendMessage, @NonNull ImageView startRecordingKeyboard) {
    this.rootView = rootView;
    this.editText = editText;
    this.sendMessage = sendMessage;
    this.startRecordingKeyboard = startRecordingKeyboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching is requested, so root is the chat layout
    // itself and not parent.
    View root = inflater.inflate(R.layout.chat_layout, parent, false);
    if (attachToParent) {
      // A null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.sendMessage;
      ImageView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.startRecordingKeyboard;
      ImageView startRecordingKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (startRecordingKeyboard == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast then requires the root to be a
      // ConstraintLayout.
      return new ChatLayoutBinding((ConstraintLayout) rootView, editText, sendMessage,
          startRecordingKeyboard);
    }
    // id holds the last id tried, which is the one that came back null; for example
    // R.id.sendMessage when editText was found but sendMessage was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
