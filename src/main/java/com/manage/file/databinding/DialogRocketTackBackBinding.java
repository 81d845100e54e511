/*
 * Binds a dialog layout with a ConstraintLayout root and four TextViews into one object. Inflation
 * and binding are split: the inflate overloads only create the view tree and optionally attach it,
 * then delegate to bind. bind looks up each child by id and stops at the first one that is absent.
 * Callers reach the whole tree through getRoot and the public fields, which are final and so stay
 * fixed for the binding's lifetime.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class DialogRocketTackBackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView rocketBackDialogKeep;

    @NonNull
    public final TextView rocketBackDialogStop;

    @NonNull
    public final TextView rocketBackDialogTip;

    @NonNull
    public final TextView rocketBackDialogTitle;

    private DialogRocketTackBackBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView rocketBackDialogKeep, @NonNull TextView rocketBackDialogStop,
            @NonNull TextView rocketBackDialogTip, @NonNull TextView rocketBackDialogTitle) {
        this.rootView = rootView;
        this.rocketBackDialogKeep = rocketBackDialogKeep;
        this.rocketBackDialogStop = rocketBackDialogStop;
        this.rocketBackDialogTip = rocketBackDialogTip;
        this.rocketBackDialogTitle = rocketBackDialogTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRocketTackBackBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the result is detached and its root has no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRocketTackBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; the addView below attaches instead, and
        // the root is returned bound either way.
        View root = inflater.inflate(R.layout.robo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRocketTackBackBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.us;
            // findChildViewById searches the root's descendants rather than the root itself, so
            // each id must belong to a child in the layout.
            TextView rocketBackDialogKeep = ViewBindings.findChildViewById(rootView, id);
            if (rocketBackDialogKeep == null) {
                break missingId;
            }

            id = R.id.urwtrosbe;
            TextView rocketBackDialogStop = ViewBindings.findChildViewById(rootView, id);
            if (rocketBackDialogStop == null) {
                break missingId;
            }

            id = R.id.wrwbb;
            TextView rocketBackDialogTip = ViewBindings.findChildViewById(rootView, id);
            if (rocketBackDialogTip == null) {
                break missingId;
            }

            id = R.id.bbsotruw;
            TextView rocketBackDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (rocketBackDialogTitle == null) {
                break missingId;
            }

            return new DialogRocketTackBackBinding((ConstraintLayout) rootView,
                    rocketBackDialogKeep, rocketBackDialogStop, rocketBackDialogTip,
                    rocketBackDialogTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a decoded prefix joined to the resource name of the first missing view.
        // For example, it uses the name of R.id.urwtrosbe when rocketBackDialogKeep was found but
        // rocketBackDialogStop was not.
        throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
