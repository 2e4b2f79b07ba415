/*
 * Binds the fragment_copilot_menu layout, holding twenty-three child views plus the root in public
 * final fields. inflate creates the tree and passes its root to bind, which finds each child by id
 * in a fixed order, stops at the first absent one, and otherwise builds the holder in a single
 * constructor call. Fields are assigned once, so an instance always reflects the tree it was bound
 * to; inflating again gives a new tree and a new instance.
 */
package ai.jalvonia.databinding;

import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentCopilotMenuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each field name matches its layout id exactly, this capitalised one included, because bind
     * looks it up through the R.id constant of the same name. Renaming an id means renaming the
     * field and its lookup together.
     */
    @NonNull
    public final TextView TextViewIPreparation;

    /**
     * addButton, copyButton and pickFileIcon are plain ImageViews, so no more specific subclass is
     * required under those ids.
     */
    @NonNull
    public final ImageView addButton;

    @NonNull
    public final TextView allText;

    /**
     * Typed as MaterialCardView, so the view under cardView must be that class or a subclass;
     * otherwise bind fails with ClassCastException instead of its missing-view message.
     */
    @NonNull
    public final MaterialCardView cardView;

    /**
     * constraint and constraintPickFileBackGround are looked up among the root's descendants, so
     * each is a different object from rootView even though all three are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout constraint;

    @NonNull
    public final ConstraintLayout constraintPickFileBackGround;

    @NonNull
    public final ImageView copyButton;

    /**
     * The binding only holds the two EditText references; it sets no listeners and reads no text
     * from them.
     */
    @NonNull
    public final EditText editTextJobDescription;

    @NonNull
    public final EditText editTextJobTitle;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView pastText;

    @NonNull
    public final ImageView pickFileIcon;

    @NonNull
    public final TextView responseTypeTextView;

    /**
     * scanButton and textViewChooseFile are the only MaterialButton fields; changing either view's
     * class in the layout means changing the field type and its lookup here too.
     */
    @NonNull
    public final MaterialButton scanButton;

    @NonNull
    public final TextView textViewAddJobDescription;

    @NonNull
    public final MaterialButton textViewChooseFile;

    @NonNull
    public final TextView textViewDrag;

    @NonNull
    public final TextView textViewJobTitle;

    @NonNull
    public final TextView textViewOr;

    @NonNull
    public final TextView textViewPasteJobDescription;

    @NonNull
    public final TextView textViewSupportedFormat;

    @NonNull
    public final TextView textViewUploadYourCover;

    @NonNull
    public final TextView typeTextView;

    /**
     * Private, so instances come only from bind after every lookup has succeeded. Parameter order
     * must match the call in bind exactly: most parameters share the type TextView, so a swapped
     * pair still compiles and silently binds the wrong views.
     */
    private FragmentCopilotMenuBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView TextViewIPreparation, @NonNull ImageView addButton,
            @NonNull TextView allText, @NonNull MaterialCardView cardView,
            @NonNull ConstraintLayout constraint,
            @NonNull ConstraintLayout constraintPickFileBackGround, @NonNull ImageView copyButton,
            @NonNull EditText editTextJobDescription, @NonNull EditText editTextJobTitle,
            @NonNull LinearLayout linearLayout, @NonNull TextView pastText,
            @NonNull ImageView pickFileIcon, @NonNull TextView responseTypeTextView,
            @NonNull MaterialButton scanButton, @NonNull TextView textViewAddJobDescription,
            @NonNull MaterialButton textViewChooseFile, @NonNull TextView textViewDrag,
            @NonNull TextView textViewJobTitle, @NonNull TextView textViewOr,
            @NonNull TextView textViewPasteJobDescription,
            @NonNull TextView textViewSupportedFormat,
            @NonNull TextView textViewUploadYourCover, @NonNull TextView typeTextView) {
        // Only references are stored; the views stay owned by the inflated tree, and the holder
        // adds no state of its own.
        this.rootView = rootView;
        this.TextViewIPreparation = TextViewIPreparation;
        this.addButton = addButton;
        this.allText = allText;
        this.cardView = cardView;
        this.constraint = constraint;
        this.constraintPickFileBackGround = constraintPickFileBackGround;
        this.copyButton = copyButton;
        this.editTextJobDescription = editTextJobDescription;
        this.editTextJobTitle = editTextJobTitle;
        this.linearLayout = linearLayout;
        this.pastText = pastText;
        this.pickFileIcon = pickFileIcon;
        this.responseTypeTextView = responseTypeTextView;
        this.scanButton = scanButton;
        this.textViewAddJobDescription = textViewAddJobDescription;
        this.textViewChooseFile = textViewChooseFile;
        this.textViewDrag = textViewDrag;
        this.textViewJobTitle = textViewJobTitle;
        this.textViewOr = textViewOr;
        this.textViewPasteJobDescription = textViewPasteJobDescription;
        this.textViewSupportedFormat = textViewSupportedFormat;
        this.textViewUploadYourCover = textViewUploadYourCover;
        this.typeTextView = typeTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCopilotMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no parent layout params and stays detached; the caller adds
        // it to a container itself if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCopilotMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but false lets the inflater derive the root's layout params from
        // parent without attaching it, so the View returned is the layout root that bind expects
        // rather than parent.
        View root = inflater.inflate(R.layout.fragment_copilot_menu, parent, false);
        // When true, parent must not be null; addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a lookup then throws, the tree is already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static FragmentCopilotMenuBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which the exception below reports.
        int id;
        missingId: {
            // Lookups follow field order, so a reported id also shows that every id before it was
            // found.
            id = R.id.TextViewIPreparation;
            // findChildViewById returns null for an absent id. Assigning its generic result to a
            // typed local inserts a cast, so a view of the wrong class throws ClassCastException
            // on this line rather than breaking out.
            TextView TextViewIPreparation = ViewBindings.findChildViewById(rootView, id);
            if (TextViewIPreparation == null) {
                break missingId;
            }

            id = R.id.addButton;
            ImageView addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.allText;
            TextView allText = ViewBindings.findChildViewById(rootView, id);
            if (allText == null) {
                break missingId;
            }

            id = R.id.cardView;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.constraint;
            ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
            if (constraint == null) {
                break missingId;
            }

            id = R.id.constraintPickFileBackGround;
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
            EditText editTextJobDescription = ViewBindings.findChildViewById(rootView, id);
            if (editTextJobDescription == null) {
                break missingId;
            }

            id = R.id.editTextJobTitle;
            EditText editTextJobTitle = ViewBindings.findChildViewById(rootView, id);
            if (editTextJobTitle == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            // A view of any class other than android.widget.LinearLayout or a subclass under this
            // id fails the cast.
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.pastText;
            TextView pastText = ViewBindings.findChildViewById(rootView, id);
            if (pastText == null) {
                break missingId;
            }

            id = R.id.pickFileIcon;
            ImageView pickFileIcon = ViewBindings.findChildViewById(rootView, id);
            if (pickFileIcon == null) {
                break missingId;
            }

            id = R.id.responseTypeTextView;
            TextView responseTypeTextView = ViewBindings.findChildViewById(rootView, id);
            if (responseTypeTextView == null) {
                break missingId;
            }

            id = R.id.scanButton;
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
            // Cast to MaterialButton like scanButton; both must be declared with that class in the
            // layout.
            MaterialButton textViewChooseFile = ViewBindings.findChildViewById(rootView, id);
            if (textViewChooseFile == null) {
                break missingId;
            }

            id = R.id.textViewDrag;
            TextView textViewDrag = ViewBindings.findChildViewById(rootView, id);
            if (textViewDrag == null) {
                break missingId;
            }

            id = R.id.textViewJobTitle;
            TextView textViewJobTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewJobTitle == null) {
                break missingId;
            }

            id = R.id.textViewOr;
            TextView textViewOr = ViewBindings.findChildViewById(rootView, id);
            if (textViewOr == null) {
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

            id = R.id.typeTextView;
            // Last lookup; past this check all twenty-three views are non-null and the holder can
            // be built.
            TextView typeTextView = ViewBindings.findChildViewById(rootView, id);
            if (typeTextView == null) {
                break missingId;
            }

            // The root cast assumes the layout's root element is a ConstraintLayout; another root
            // type throws ClassCastException here, after every child lookup has already passed.
            return new FragmentCopilotMenuBinding((ConstraintLayout) rootView,
                    TextViewIPreparation, addButton, allText, cardView, constraint,
                    constraintPickFileBackGround, copyButton, editTextJobDescription,
                    editTextJobTitle, linearLayout, pastText, pickFileIcon, responseTypeTextView,
                    scanButton, textViewAddJobDescription, textViewChooseFile, textViewDrag,
                    textViewJobTitle, textViewOr, textViewPasteJobDescription,
                    textViewSupportedFormat, textViewUploadYourCover, typeTextView);
        }
        // Only the first id that failed is named, so several absent views surface one per run, in
        // the order of the lookups above. getResourceName returns "package:type/entry", e.g.
        // "ai.jalvonia:id/typeTextView".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
