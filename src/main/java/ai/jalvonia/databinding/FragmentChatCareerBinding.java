/*
 * Binds the views of the fragment_chat_career layout: a message RecyclerView, an EditText with a
 * send image, heading texts, and a placeholder group with its own image shown for an empty chat.
 * Both inflate overloads end in bind, which finds each child by id in a fixed order and aborts
 * with a NullPointerException naming the first one absent. The holder's fields are final, so they
 * keep pointing at the views found at bind time for as long as the binding lives.
 */
package ai.jalvonia.databinding;

import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChatCareerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TextViewChatting;

  @NonNull
  public final TextView askTextView;

  @NonNull
  public final ImageView botPlaceHolder;

  @NonNull
  public final EditText editText;

  /**
   * A nested ConstraintLayout separate from rootView; the layout must declare this id on a
   * ConstraintLayout or a subclass, or the lookup fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout emptyChatPlaceHolder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView send;

  /**
   * Private, so only bind, after its null checks, creates instances.
   */
  private FragmentChatCareerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TextViewChatting, @NonNull TextView askTextView,
      @NonNull ImageView botPlaceHolder, @NonNull EditText editText,
      @NonNull ConstraintLayout emptyChatPlaceHolder, @NonNull RecyclerView recyclerView,
      @NonNull ImageView send) {
    this.rootView = rootView;
    this.TextViewChatting = TextViewChatting;
    this.askTextView = askTextView;
    this.botPlaceHolder = botPlaceHolder;
    this.editText = editText;
    this.emptyChatPlaceHolder = emptyChatPlaceHolder;
    this.recyclerView = recyclerView;
    this.send = send;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatCareerBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent layout params and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatCareerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done below, so the returned
    // view is always the layout root.
    View root = inflater.inflate(R.layout.fragment_chat_career, parent, false);
    // Passing true requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatCareerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Order matters only for reporting: if both TextViewChatting and send were absent, the
      // message would name TextViewChatting and send would never be checked.
      id = R.id.TextViewChatting;
      TextView TextViewChatting = ViewBindings.findChildViewById(rootView, id);
      if (TextViewChatting == null) {
        break missingId;
      }

      id = R.id.askTextView;
      TextView askTextView = ViewBindings.findChildViewById(rootView, id);
      if (askTextView == null) {
        break missingId;
      }

      id = R.id.botPlaceHolder;
      ImageView botPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (botPlaceHolder == null) {
        break missingId;
      }

      id = R.id.editText;
      // Any EditText subclass declared in the layout also satisfies this typed lookup.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.emptyChatPlaceHolder;
      ConstraintLayout emptyChatPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyChatPlaceHolder == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new FragmentChatCareerBinding((ConstraintLayout) rootView, TextViewChatting,
          askTextView, botPlaceHolder, editText, emptyChatPlaceHolder, recyclerView, send);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into a
    // readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
