/*
 * Holds typed references to the children of one inflated layout whose root is a ConstraintLayout,
 * so callers can reach them without repeating lookups. A caller either calls inflate, which
 * inflates R.layout.eoe and passes the result to bind, or calls bind directly on a view it already
 * has. bind resolves twelve children by id and passes them, with the root, into the private
 * constructor. Every field is final and set once there, so an instance does not change after bind
 * returns. If any child is absent, bind throws rather than return a partly filled binding.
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
 * 火箭--电量
 */
public final class ActivityRocketTaskBatteryBinding implements ViewBinding {
    /**
     * The layout root that getRoot returns; it is the same object as rootLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView batteryCompleteTips;
    /**
     * A ConstraintLayout Group: setting its visibility applies to every view the layout lists
     * under it, so each of the three Group fields can show or hide a set of views as one.
     */
    @NonNull
    public final Group completeLayout;
    @NonNull
    public final Group endLayout;
    @NonNull
    public final TextView endTip1;
    @NonNull
    public final TextView endTip2;
    @NonNull
    public final LottieAnimationView lottieComplete;
    @NonNull
    public final LottieAnimationView lottieEnd;
    @NonNull
    public final LottieAnimationView lottieStart;
    /**
     * Not looked up by id: bind casts the root itself, so this refers to the same object as
     * rootView.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Group startLayout;
    @NonNull
    public final TextView taskStartTip;
    @NonNull
    public final BaseTitle titleLayout;
    @NonNull
    public final View topView;

    /**
     * Private, so instances come only from bind, which has already checked that each child
     * argument is non-null.
     */
    private ActivityRocketTaskBatteryBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView batteryCompleteTips,
            @NonNull Group completeLayout,
            @NonNull Group endLayout,
            @NonNull TextView endTip1,
            @NonNull TextView endTip2,
            @NonNull LottieAnimationView lottieComplete,
            @NonNull LottieAnimationView lottieEnd,
            @NonNull LottieAnimationView lottieStart,
            @NonNull ConstraintLayout rootLayout,
            @NonNull Group startLayout,
            @NonNull TextView taskStartTip,
            @NonNull BaseTitle titleLayout,
            @NonNull View topView) {
        this.rootView = rootView;
        this.batteryCompleteTips = batteryCompleteTips;
        this.completeLayout = completeLayout;
        this.endLayout = endLayout;
        this.endTip1 = endTip1;
        this.endTip2 = endTip2;
        this.lottieComplete = lottieComplete;
        this.lottieEnd = lottieEnd;
        this.lottieStart = lottieStart;
        this.rootLayout = rootLayout;
        this.startLayout = startLayout;
        this.taskStartTip = taskStartTip;
        this.titleLayout = titleLayout;
        this.topView = topView;
    }

    /**
     * Returns the root passed to the constructor, for example to hand to setContentView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attaching, so the root gets no layout params from a parent.
     */
    @NonNull
    public static ActivityRocketTaskBatteryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false so the parent only supplies layout params, then adds the
     * root by hand when asked; parent must be non-null whenever attachToParent is true, because
     * addView is called on it.
     */
    @NonNull
    public static ActivityRocketTaskBatteryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.eoe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws while the root is already
        // attached to parent.
        return bind(root);
    }

    /**
     * Works on any existing view tree whose root is a ConstraintLayout; lookups run in field order
     * and stop at the first absent child.
     */
    @NonNull
    public static ActivityRocketTaskBatteryBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names the view in the exception.
        int id;
        missingId: {
            // Each id is stored before its lookup, so after a break the variable still holds the
            // failing id; for example, if R.id.wbtur is absent, the first five lookups succeed and
            // the exception names R.id.wbtur.
            id = R.id.rbto;
            TextView batteryCompleteTips = ViewBindings.findChildViewById(rootView, id);
            if (batteryCompleteTips == null) {
                break missingId;
            }

            id = R.id.sborrowrr;
            Group completeLayout = ViewBindings.findChildViewById(rootView, id);
            if (completeLayout == null) {
                break missingId;
            }

            id = R.id.tboroobor;
            Group endLayout = ViewBindings.findChildViewById(rootView, id);
            if (endLayout == null) {
                break missingId;
            }

            id = R.id.reesr;
            TextView endTip1 = ViewBindings.findChildViewById(rootView, id);
            if (endTip1 == null) {
                break missingId;
            }

            id = R.id.bboruor;
            TextView endTip2 = ViewBindings.findChildViewById(rootView, id);
            if (endTip2 == null) {
                break missingId;
            }

            id = R.id.wbtur;
            LottieAnimationView lottieComplete = ViewBindings.findChildViewById(rootView, id);
            if (lottieComplete == null) {
                break missingId;
            }

            id = R.id.buer;
            LottieAnimationView lottieEnd = ViewBindings.findChildViewById(rootView, id);
            if (lottieEnd == null) {
                break missingId;
            }

            id = R.id.rwroeob;
            LottieAnimationView lottieStart = ViewBindings.findChildViewById(rootView, id);
            if (lottieStart == null) {
                break missingId;
            }

            // The cast comes after eight lookups, so a root that is not a ConstraintLayout throws
            // ClassCastException only once those children have been found.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.obbs;
            Group startLayout = ViewBindings.findChildViewById(rootView, id);
            if (startLayout == null) {
                break missingId;
            }

            id = R.id.rubeb;
            TextView taskStartTip = ViewBindings.findChildViewById(rootView, id);
            if (taskStartTip == null) {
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

            // The root is cast again for rootView, so both fields hold one object.
            return new ActivityRocketTaskBatteryBinding((ConstraintLayout) rootView,
                    batteryCompleteTips, completeLayout, endLayout, endTip1, endTip2, lottieComplete,
                    lottieEnd, lottieStart, rootLayout, startLayout, taskStartTip, titleLayout,
                    topView);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the helper's result with the resource name appended.
        throw new NullPointerException(useesuos.rrwsrrtt(new byte[]{},new byte[]{}).concat(missingId));
    }
}
