/*
 * Gives typed access to the four children of R.layout.ue, whose root is a ConstraintLayout.
 * inflate creates the view tree and hands it to bind, which finds three TextViews and a
 * LinearLayout by id in field order. If one is absent, bind throws with that id's resource name;
 * otherwise all four references, plus the root, are fixed in the new instance.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.useesuos;

public final class DialogRocketPermissionConfirmBinding implements ViewBinding {
    /**
     * The root returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 继续授权
     */
    @NonNull
    public final TextView continueTv;
    /**
     * Found under R.id.orosobuut, a different id from continueTv's, so the two buttons are
     * separate views.
     */
    @NonNull
    public final TextView notNowTv;
    /**
     * Typed as a LinearLayout; if the view under R.id.eroutusr has another type, the assignment
     * from findChildViewById throws ClassCastException.
     */
    @NonNull
    public final LinearLayout taskNameLayout;
    @NonNull
    public final TextView tipsTitle;

    /**
     * Private; bind passes only children it has already checked for null.
     */
    private DialogRocketPermissionConfirmBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView continueTv,
            @NonNull TextView notNowTv,
            @NonNull LinearLayout taskNameLayout,
            @NonNull TextView tipsTitle) {
        this.rootView = rootView;
        this.continueTv = continueTv;
        this.notNowTv = notNowTv;
        this.taskNameLayout = taskNameLayout;
        this.tipsTitle = tipsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRocketPermissionConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches; the parent, if any, only supplies layout params, and must be
     * non-null when attachToParent is true.
     */
    @NonNull
    public static DialogRocketPermissionConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRocketPermissionConfirmBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names the view in the exception.
        int id;
        // Each id is set before its lookup, so a break leaves the first missing id; if
        // R.id.eroutusr is absent, the first two succeed and the exception names it.
        missingId: {
            id = R.id.rrbstrot;
            TextView continueTv = ViewBindings.findChildViewById(rootView, id);
            if (continueTv == null) {
                break missingId;
            }

            id = R.id.orosobuut;
            TextView notNowTv = ViewBindings.findChildViewById(rootView, id);
            if (notNowTv == null) {
                break missingId;
            }

            id = R.id.eroutusr;
            LinearLayout taskNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (taskNameLayout == null) {
                break missingId;
            }

            id = R.id.ruto;
            TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tipsTitle == null) {
                break missingId;
            }

            // The root is cast last, so a non-ConstraintLayout root fails only after all four
            // children are found.
            return new DialogRocketPermissionConfirmBinding((ConstraintLayout) rootView, continueTv,
                    notNowTv, taskNameLayout, tipsTitle);
        }
        // Reached only by a break; the message is the helper's result with this resource name
        // appended.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(useesuos.rrwsrrtt(new byte[]{},new byte[]{}).concat(missingId));
    }
}
