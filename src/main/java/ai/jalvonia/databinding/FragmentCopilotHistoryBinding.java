/*
 * Binds the fragment_copilot_history layout to typed fields: inflate builds the view tree and
 * hands its root to bind, which finds a RecyclerView and a MaterialTextView by id and wraps them
 * with the root in one immutable holder. Callers may also call bind on a root they inflated
 * themselves. Both paths end in bind, so the same checks apply, and each call yields a new
 * instance.
 */
package ai.jalvonia.databinding;

import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

public final class FragmentCopilotHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvCopilotChat;

    @NonNull
    public final MaterialTextView txvCopilotNoChat;

    private FragmentCopilotHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvCopilotChat, @NonNull MaterialTextView txvCopilotNoChat) {
        this.rootView = rootView;
        this.rvCopilotChat = rvCopilotChat;
        this.txvCopilotNoChat = txvCopilotNoChat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCopilotHistoryBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without layout params from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCopilotHistoryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent is passed only so the inflater can build layout params for the root. Attaching by
        // hand below keeps the returned view the layout's own root, which bind needs, instead of
        // the parent.
        View root = inflater.inflate(R.layout.fragment_copilot_history, parent, false);
        // When true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCopilotHistoryBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which the exception below reports.
        int id;
        missingId: {
            id = R.id.rvCopilotChat;
            RecyclerView rvCopilotChat = ViewBindings.findChildViewById(rootView, id);
            if (rvCopilotChat == null) {
                break missingId;
            }

            id = R.id.txvCopilotNoChat;
            MaterialTextView txvCopilotNoChat = ViewBindings.findChildViewById(rootView, id);
            if (txvCopilotNoChat == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here after both lookups pass.
            return new FragmentCopilotHistoryBinding((ConstraintLayout) rootView, rvCopilotChat,
                    txvCopilotNoChat);
        }
        // Only the first missing id is reported, in lookup order. For example,
        // "ai.jalvonia:id/rvCopilotChat" means that view was absent and the text view was never
        // checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
