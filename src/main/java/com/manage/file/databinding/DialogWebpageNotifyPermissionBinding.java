/*
 * Binds a dialog layout whose root is a LinearLayout, exposing two labels, an image and a title.
 * Inflation delegates to bind, which requires all four children to be present before it constructs
 * the binding. Its cancelTv, continueTv and tipsTitle ids match those in
 * DialogRocketRequestNotifyBinding, and its image id matches the reward bindings, though this root
 * is a LinearLayout rather than a ConstraintLayout.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class DialogWebpageNotifyPermissionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView continueTv;

    @NonNull
    public final ImageView ivReward;

    @NonNull
    public final TextView tipsTitle;

    private DialogWebpageNotifyPermissionBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cancelTv, @NonNull TextView continueTv, @NonNull ImageView ivReward,
            @NonNull TextView tipsTitle) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.continueTv = continueTv;
        this.ivReward = ivReward;
        this.tipsTitle = tipsTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWebpageNotifyPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWebpageNotifyPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation; when attachToParent is true
        // it must be non-null for the addView below.
        View root = inflater.inflate(R.layout.rttbw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWebpageNotifyPermissionBinding bind(@NonNull View rootView) {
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

            id = R.id.buobts;
            // Declared as ImageView, so a view with this id of another type fails the implicit
            // cast on assignment with ClassCastException rather than returning null.
            ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
            if (ivReward == null) {
                break missingId;
            }

            id = R.id.rrrbrb;
            TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tipsTitle == null) {
                break missingId;
            }

            // Construction is reached only when none of the four lookups broke out.
            return new DialogWebpageNotifyPermissionBinding((LinearLayout) rootView, cancelTv,
                    continueTv, ivReward, tipsTitle);
        }
        // With continueTv missing, id still holds R.id.eb, and that resource's name ends the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
