/*
 * Gives typed access to the children of a dialog layout whose root is a ConstraintLayout. Both
 * inflate overloads create the layout and pass its root to bind. bind finds four children by id in
 * a fixed order and only then builds the instance, and it also accepts a view inflated elsewhere.
 * A missing child stops construction with a NullPointerException naming its resource, so every
 * returned binding has all fields set.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class DialogRocketRequestNotifyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView continueTv;

    @NonNull
    public final AppCompatImageView notifyIcon;

    @NonNull
    public final TextView tipsTitle;

    /**
     * Private so that instances come only from bind, after every lookup has succeeded.
     */
    private DialogRocketRequestNotifyBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cancelTv, @NonNull TextView continueTv,
            @NonNull AppCompatImageView notifyIcon, @NonNull TextView tipsTitle) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.continueTv = continueTv;
        this.notifyIcon = notifyIcon;
        this.tipsTitle = tipsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRocketRequestNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRocketRequestNotifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is left to the step below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.bbrto, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRocketRequestNotifyBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.oeesrore;
            TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.eb;
            TextView continueTv = ViewBindings.findChildViewById(rootView, id);
            if (continueTv == null) {
                break missingId;
            }

            id = R.id.wswwror;
            AppCompatImageView notifyIcon = ViewBindings.findChildViewById(rootView, id);
            if (notifyIcon == null) {
                break missingId;
            }

            id = R.id.rrrbrb;
            TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tipsTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; another root type
            // throws ClassCastException here.
            return new DialogRocketRequestNotifyBinding((ConstraintLayout) rootView, cancelTv,
                    continueTv, notifyIcon, tipsTitle);
        }
        // Reached only through a break, so id holds the first lookup that failed: with cancelTv
        // missing, the message names oeesrore even if later views are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
