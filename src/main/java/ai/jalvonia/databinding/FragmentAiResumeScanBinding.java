/*
 * Binds the fragment_ai_resume_scan layout, whose root is a ConstraintLayout, to seventeen typed
 * final fields covering text views, image views, two MaterialButtons, an EditText, a card, a
 * nested ConstraintLayout and a FrameLayout. The inflate overloads create the view tree and hand
 * it to bind. bind looks up every child in a fixed order and calls the private constructor only
 * after all of them are found. A single absent view aborts the lookup with a NullPointerException
 * naming its id, so callers never receive a partly filled binding.
 */
package ai.jalvonia.databinding;

import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Each field is final and set once by the constructor, so a binding stays tied to the one view
 * tree passed to bind and must be rebuilt with bind for a new tree.
 */
public final class FragmentAiResumeScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TextViewMock;

  @NonNull
  public final TextView adsText;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout constraintPickFileBackGround;

  @NonNull
  public final ImageView copyButton;

  @NonNull
  public final EditText editTextJobDescription;

  @NonNull
  public final FrameLayout nativeAdsFrame;

  @NonNull
  public final ImageView pasteButton;

  @NonNull
  public final ImageView pickFileIcon;

  @NonNull
  public final MaterialButton scanButton;

  @NonNull
  public final TextView textViewAddJobDescription;

  @NonNull
  public final MaterialButton textViewChooseFile;

  @NonNull
  public final TextView textViewDrag;

  @NonNull
  public final TextView textViewPasteJobDescription;

  @NonNull
  public final TextView textViewSupportedFormat;

  @NonNull
  public final TextView textViewUploadYourCover;

  /**
   * Parameters are positional and many share the TextView type, so swapping two of them compiles
   * but silently wires a field to the wrong view.
   */
  private FragmentAiResumeScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TextViewMock, @NonNull TextView adsText, @NonNull ImageView backPress,
      @NonNull MaterialCardView cardView, @NonNull ConstraintLayout constraintPickFileBackGround,
      @NonNull ImageView copyButton, @NonNull EditText editTextJobDescription,
      @NonNull FrameLayout nativeAdsFrame, @NonNull ImageView pasteButton,
      @NonNull ImageView pickFileIcon, @NonNull MaterialButton scanButton,
      @NonNull TextView textViewAddJobDescription, @NonNull MaterialButton textViewChooseFile,
      @NonNull TextView textViewDrag, @NonNull TextView textViewPasteJobDescription,
      @NonNull TextView textViewSupportedFormat, @NonNull TextView textViewUploadYourCover) {
    this.rootView = rootView;
    this.TextViewMock = TextViewMock;
    this.adsText = adsText;
    this.backPress = backPress;
    this.cardView = cardView;
    this.constraintPickFileBackGround = constraintPickFileBackGround;
    this.copyButton = copyButton;
    this.editTextJobDescription = editTextJobDescription;
    this.nativeAdsFrame = nativeAdsFrame;
    this.pasteButton = pasteButton;
    this.pickFileIcon = pickFileIcon;
    this.scanButton = scanButton;
    this.textViewAddJobDescription = textViewAddJobDescription;
    this.textViewChooseFile = textViewChooseFile;
    this.textViewDrag = textViewDrag;
    this.textViewPasteJobDescription = textViewPasteJobDescription;
    this.textViewSupportedFormat = textViewSupportedFormat;
    this.textViewUploadYourCover = textViewUploadYourCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiResumeScanBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form is for callers that attach the root themselves, such as a fragment
    // returning it from its view creation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiResumeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets it create layout params suited to
    // that parent without adding the view yet; addView then runs only when attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_ai_resume_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does every lookup again on each call, so a caller should keep the returned binding
    // instead of rebinding the same tree.
    return bind(root);
  }

  @NonNull
  public static FragmentAiResumeScanBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error, without
    // a separate flag or nested ifs.
    missingId: {
      id = R.id.TextViewMock;
      // findChildViewById is generic, so the declared variable type decides the cast. A view
      // carrying this id but of another type throws ClassCastException instead of reaching the
      // null check.
      TextView TextViewMock = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMock == null) {
        break missingId;
      }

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

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constraintPickFileBackGround;
      // This nested ConstraintLayout is looked up the same way as a leaf view, and its own
      // children are reachable through the root as well.
      ConstraintLayout constraintPickFileBackGround = ViewBindings.findChildViewById(rootView, id);
      if (constraintPickFileBackGround == null) {
        break missingId;
      }

      id = R.id.copyButton;
      ImageView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.editTextJobDescription;
      // Only an EditText or a subclass passes the cast here, so a plain TextView with this id in
      // the layout fails binding.
      EditText editTextJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (editTextJobDescription == null) {
        break missingId;
      }

      id = R.id.nativeAdsFrame;
      FrameLayout nativeAdsFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsFrame == null) {
        break missingId;
      }

      id = R.id.pasteButton;
      ImageView pasteButton = ViewBindings.findChildViewById(rootView, id);
      if (pasteButton == null) {
        break missingId;
      }

      id = R.id.pickFileIcon;
      ImageView pickFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickFileIcon == null) {
        break missingId;
      }

      id = R.id.scanButton;
      // scanButton and textViewChooseFile below are both typed MaterialButton, so the layout must
      // declare that class or a subclass for each id whatever its name suggests.
      MaterialButton scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.textViewAddJobDescription;
      TextView textViewAddJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddJobDescription == null) {
        break missingId;
      }

      id = R.id.textViewChooseFile;
      MaterialButton textViewChooseFile = ViewBindings.findChildViewById(rootView, id);
      if (textViewChooseFile == null) {
        break missingId;
      }

      id = R.id.textViewDrag;
      TextView textViewDrag = ViewBindings.findChildViewById(rootView, id);
      if (textViewDrag == null) {
        break missingId;
      }

      id = R.id.textViewPasteJobDescription;
      TextView textViewPasteJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewPasteJobDescription == null) {
        break missingId;
      }

      id = R.id.textViewSupportedFormat;
      TextView textViewSupportedFormat = ViewBindings.findChildViewById(rootView, id);
      if (textViewSupportedFormat == null) {
        break missingId;
      }

      id = R.id.textViewUploadYourCover;
      TextView textViewUploadYourCover = ViewBindings.findChildViewById(rootView, id);
      if (textViewUploadYourCover == null) {
        break missingId;
      }

      // Reaching this line means all seventeen lookups returned non-null, which is what makes the
      // constructor's @NonNull promises hold.
      return new FragmentAiResumeScanBinding((ConstraintLayout) rootView, TextViewMock, adsText,
          backPress, cardView, constraintPickFileBackGround, copyButton, editTextJobDescription,
          nativeAdsFrame, pasteButton, pickFileIcon, scanButton, textViewAddJobDescription,
          textViewChooseFile, textViewDrag, textViewPasteJobDescription, textViewSupportedFormat,
          textViewUploadYourCover);
    }
    // getResourceName returns the full package:id/entry form, so the message names the exact id,
    // such as one ending in id/scanButton when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
