/*
 * Binds the fragment_copilot_quest layout: inflate builds the tree and bind resolves nine child
 * views by id into final fields beside the root. Among them are a LottieAnimationView, a
 * ScrollView and a RoundedRectProgressBar from another package. bind checks the ids one after
 * another and gives up at the first that is absent, so a holder exists only when all nine were
 * found.
 */
package ai.jalvonia.databinding;

import ai.ralvitro.fragments.copilot.customViews.RoundedRectProgressBar;
import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentCopilotQuestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * btnStart and btnStop are AppCompatImageView, so the layout must supply that class or a
     * subclass under each id.
     */
    @NonNull
    public final AppCompatImageView btnStart;

    @NonNull
    public final AppCompatImageView btnStop;

    /**
     * A ConstraintLayout found among the root's descendants, so it is never the same object as
     * rootView.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ScrollView copilotTxvQuestionScroll;

    @NonNull
    public final LottieAnimationView redDot;

    /**
     * RoundedRectProgressBar is imported from the ai.ralvitro package; bind only casts to it and
     * calls none of its methods.
     */
    @NonNull
    public final RoundedRectProgressBar soundLevel;

    @NonNull
    public final TextView timer;

    /**
     * Declared EditText, so a plain TextView under txvQuestionCopilot would fail the cast in bind.
     */
    @NonNull
    public final EditText txvQuestionCopilot;

    @NonNull
    public final ProgressBar waitingConnectionProgress;

    /**
     * Only bind calls this, after all nine lookups succeed. btnStart and btnStop share a type, so
     * swapping them in the call would still compile and bind each to the other's view.
     */
    private FragmentCopilotQuestBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnStart, @NonNull AppCompatImageView btnStop,
            @NonNull ConstraintLayout constraintLayout, @NonNull ScrollView copilotTxvQuestionScroll,
            @NonNull LottieAnimationView redDot, @NonNull RoundedRectProgressBar soundLevel,
            @NonNull TextView timer, @NonNull EditText txvQuestionCopilot,
            @NonNull ProgressBar waitingConnectionProgress) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.btnStop = btnStop;
        this.constraintLayout = constraintLayout;
        this.copilotTxvQuestionScroll = copilotTxvQuestionScroll;
        this.redDot = redDot;
        this.soundLevel = soundLevel;
        this.timer = timer;
        this.txvQuestionCopilot = txvQuestionCopilot;
        this.waitingConnectionProgress = waitingConnectionProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCopilotQuestBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root stays detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCopilotQuestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent goes to the inflater only for layout params; attaching here would make inflate
        // return parent instead of the layout root bind needs.
        View root = inflater.inflate(R.layout.fragment_copilot_quest, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCopilotQuestBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which the exception below reports.
        int id;
        missingId: {
            id = R.id.btnStart;
            // Each typed assignment casts the found view; a view of the wrong class throws
            // ClassCastException here rather than breaking out to the id message.
            AppCompatImageView btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.btnStop;
            AppCompatImageView btnStop = ViewBindings.findChildViewById(rootView, id);
            if (btnStop == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.copilotTxvQuestionScroll;
            ScrollView copilotTxvQuestionScroll = ViewBindings.findChildViewById(rootView, id);
            if (copilotTxvQuestionScroll == null) {
                break missingId;
            }

            id = R.id.redDot;
            LottieAnimationView redDot = ViewBindings.findChildViewById(rootView, id);
            if (redDot == null) {
                break missingId;
            }

            id = R.id.soundLevel;
            // Resolved like every other view; only the declared type ties it to the imported
            // class.
            RoundedRectProgressBar soundLevel = ViewBindings.findChildViewById(rootView, id);
            if (soundLevel == null) {
                break missingId;
            }

            id = R.id.timer;
            TextView timer = ViewBindings.findChildViewById(rootView, id);
            if (timer == null) {
                break missingId;
            }

            id = R.id.txvQuestionCopilot;
            EditText txvQuestionCopilot = ViewBindings.findChildViewById(rootView, id);
            if (txvQuestionCopilot == null) {
                break missingId;
            }

            id = R.id.waitingConnectionProgress;
            // Final lookup; past this check all nine references are non-null.
            ProgressBar waitingConnectionProgress = ViewBindings.findChildViewById(rootView, id);
            if (waitingConnectionProgress == null) {
                break missingId;
            }

            // Casting rootView assumes the layout root is a ConstraintLayout; any other root
            // throws here after all lookups pass.
            return new FragmentCopilotQuestBinding((ConstraintLayout) rootView, btnStart, btnStop,
                    constraintLayout, copilotTxvQuestionScroll, redDot, soundLevel, timer,
                    txvQuestionCopilot, waitingConnectionProgress);
        }
        // The message names only the first absent id, e.g. "ai.jalvonia:id/btnStop" if btnStart was
        // found but btnStop was not.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
