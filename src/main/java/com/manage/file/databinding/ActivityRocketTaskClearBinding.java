/*
 * Holds typed references to the children of one layout with a ConstraintLayout root. inflate
 * inflates R.layout.wstoobrub and hands the view to bind, while bind can also be called on a view
 * the caller already holds. bind resolves nine children by id in field order and builds the
 * instance through the private constructor. If any child is absent it throws instead, so every
 * field of a returned binding is non-null and fixed for the life of the object.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.manage.file.R;
import com.manage.file.widget.BaseTitle;

import evlenia.useesuos;

/**
 * 火箭--清理
 */
public final class ActivityRocketTaskClearBinding implements ViewBinding {
    /**
     * The root returned by getRoot; rootLayout refers to the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 完成
     */
    @NonNull
    public final Group completeLayout;
    /**
     * Looked up with R.id.broeburso; a layout without that id makes bind throw.
     */
    @NonNull
    public final TextView completeOptimized;
    @NonNull
    public final TextView completeTips;
    /**
     * 完成
     */
    @NonNull
    public final LottieAnimationView lottieComplete;
    /**
     * Found under R.id.rbwrs, a different id from lottieComplete's R.id.wbtur, so the two fields
     * never refer to one view.
     */
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final TextView rocketCleaning;
    /**
     * Set by casting the root, not by an id lookup.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * 初始开始布局
     */
    @NonNull
    public final Group startLayout;
    @NonNull
    public final BaseTitle titleLayout;
    @NonNull
    public final View topView;

    /**
     * Private, so bind is the only way in; it passes only children it has already checked for
     * null.
     */
    private ActivityRocketTaskClearBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group completeLayout,
            @NonNull TextView completeOptimized,
            @NonNull TextView completeTips,
            @NonNull LottieAnimationView lottieComplete,
            @NonNull LottieAnimationView lottieView,
            @NonNull TextView rocketCleaning,
            @NonNull ConstraintLayout rootLayout,
            @NonNull Group startLayout,
            @NonNull BaseTitle titleLayout,
            @NonNull View topView) {
        this.rootView = rootView;
        this.completeLayout = completeLayout;
        this.completeOptimized = completeOptimized;
        this.completeTips = completeTips;
        this.lottieComplete = lottieComplete;
        this.lottieView = lottieView;
        this.rocketCleaning = rocketCleaning;
        this.rootLayout = rootLayout;
        this.startLayout = startLayout;
        this.titleLayout = titleLayout;
        this.topView = topView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRocketTaskClearBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's own layout params from the parent are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRocketTaskClearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.wstoobrub, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it; the
        // root is added before bind checks its children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRocketTaskClearBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names the view in the exception.
        int id;
        // Each id is assigned before its lookup, so a break leaves the id of the first absent
        // child; if R.id.sotr is missing, the first two lookups succeed and the exception names
        // R.id.sotr.
        missingId: {
            id = R.id.sborrowrr;
            Group completeLayout = ViewBindings.findChildViewById(rootView, id);
            if (completeLayout == null) {
                break missingId;
            }

            id = R.id.broeburso;
            TextView completeOptimized = ViewBindings.findChildViewById(rootView, id);
            if (completeOptimized == null) {
                break missingId;
            }

            id = R.id.sotr;
            TextView completeTips = ViewBindings.findChildViewById(rootView, id);
            if (completeTips == null) {
                break missingId;
            }

            id = R.id.wbtur;
            LottieAnimationView lottieComplete = ViewBindings.findChildViewById(rootView, id);
            if (lottieComplete == null) {
                break missingId;
            }

            id = R.id.rbwrs;
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.bwourr;
            TextView rocketCleaning = ViewBindings.findChildViewById(rootView, id);
            if (rocketCleaning == null) {
                break missingId;
            }

            // The cast comes after six lookups, so a root that is not a ConstraintLayout throws
            // ClassCastException only after those succeed.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.obbs;
            Group startLayout = ViewBindings.findChildViewById(rootView, id);
            if (startLayout == null) {
                break missingId;
            }

            id = R.id.trrbbewrb;
            BaseTitle titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.ret;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            return new ActivityRocketTaskClearBinding((ConstraintLayout) rootView, completeLayout,
                    completeOptimized, completeTips, lottieComplete, lottieView, rocketCleaning,
                    rootLayout, startLayout, titleLayout, topView);
        }
        // Reached only by a break; the resource name turns the numeric id into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        // The helper's result with the resource name appended becomes the exception message.
        throw new NullPointerException(useesuos.rrwsrrtt(new byte[]{},new byte[]{}).concat(missingId));
    }
}
