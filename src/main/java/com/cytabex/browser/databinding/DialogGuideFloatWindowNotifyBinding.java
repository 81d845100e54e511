/*
 * Holds typed references to a dialog layout's views: a ConstraintLayout root with a content
 * container, two vertical guidelines, a top view and four text views. Callers get an instance from
 * inflate, which inflates the layout and hands its root to bind, or they call bind on a root that
 * is already inflated. bind looks up each child by id in a fixed order and builds the object only
 * when all eight are found. Otherwise it throws a NullPointerException naming the first id it
 * could not find.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.useesuos;

/**
 * ViewBinding for {@code DialogGuideFloatWindowNotifyBinding}.
 * Binds layout R.layout.bsot.
 */
public final class DialogGuideFloatWindowNotifyBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot. bind casts the incoming root to ConstraintLayout,
     * so a root of any other class fails with a ClassCastException before construction.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clFloatguideContent;

    @NonNull
    public final Guideline guidelineVEnd;

    @NonNull
    public final Guideline guidelineVStart;

    @NonNull
    public final View topView;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvFloatguideDes;

    @NonNull
    public final TextView tvFloatguideTitle;

    @NonNull
    public final TextView tvSkip;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so each final
     * public field is set once and is never null.
     */
    private DialogGuideFloatWindowNotifyBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull ConstraintLayout clFloatguideContent, @NonNull Guideline guidelineVEnd,
                                                @NonNull Guideline guidelineVStart, @NonNull View topView, @NonNull TextView tvContinue,
                                                @NonNull TextView tvFloatguideDes, @NonNull TextView tvFloatguideTitle,
                                                @NonNull TextView tvSkip) {
        this.rootView = rootView;
        this.clFloatguideContent = clFloatguideContent;
        this.guidelineVEnd = guidelineVEnd;
        this.guidelineVStart = guidelineVStart;
        this.topView = topView;
        this.tvContinue = tvContinue;
        this.tvFloatguideDes = tvFloatguideDes;
        this.tvFloatguideTitle = tvFloatguideTitle;
        this.tvSkip = tvSkip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGuideFloatWindowNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's own layout attributes get no
        // parent to resolve against; a caller that adds getRoot() to a container later must supply
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGuideFloatWindowNotifyBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while always using false lets the inflater build layout params for the
        // root from the parent without attaching it; attaching happens only in the branch below.
        View root = inflater.inflate(R.layout.bsot, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, because addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGuideFloatWindowNotifyBinding bind(@NonNull View rootView) {
        // Set to each id just before its lookup, so when a check fails it still holds the id of
        // the view that was missing.
        int id;
        missingId: {
            id = R.id.toboub;
            ConstraintLayout clFloatguideContent = ViewBindings.findChildViewById(rootView, R.id.toboub);
            // Each lookup is nested inside the previous non-null check, so the search stops at the
            // first missing view. For example, if R.id.toboub is found but R.id.obwettotw is not,
            // id stays R.id.obwettotw and the six later ids are never searched.
            if (clFloatguideContent != null) {
                id = R.id.obwettotw;
                Guideline guidelineVEnd = ViewBindings.findChildViewById(rootView, R.id.obwettotw);
                if (guidelineVEnd != null) {
                    id = R.id.swwtu;
                    Guideline guidelineVStart = ViewBindings.findChildViewById(rootView, R.id.swwtu);
                    if (guidelineVStart != null) {
                        id = R.id.rewt;
                        View topView = ViewBindings.findChildViewById(rootView, R.id.rewt);
                        if (topView != null) {
                            id = R.id.rrrter;
                            TextView tvContinue = ViewBindings.findChildViewById(rootView, R.id.rrrter);
                            if (tvContinue != null) {
                                id = R.id.sstrbrrt;
                                TextView tvFloatguideDes = ViewBindings.findChildViewById(rootView, R.id.sstrbrrt);
                                if (tvFloatguideDes != null) {
                                    id = R.id.ose;
                                    TextView tvFloatguideTitle = ViewBindings.findChildViewById(rootView, R.id.ose);
                                    if (tvFloatguideTitle != null) {
                                        id = R.id.euosr;
                                        TextView tvSkip = ViewBindings.findChildViewById(rootView, R.id.euosr);
                                        if (tvSkip != null) {
                                            return new DialogGuideFloatWindowNotifyBinding((ConstraintLayout) rootView,
                                                    clFloatguideContent, guidelineVEnd, guidelineVStart, topView, tvContinue,
                                                    tvFloatguideDes, tvFloatguideTitle, tvSkip);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some check failed, because the fully successful path returns from
            // inside the block; breaking out leads to the exception below.
            break missingId;
        }
        // Turns the saved numeric id back into its full resource name for the message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(useesuos.rrwsrrtt(new byte[]{}, new byte[]{}).concat(missingIdName));
    }
}
