/*
 * Binds a dialog layout whose root is a LinearLayout, holding an ImageView and five TextViews.
 * Each inflate overload creates the tree and hands it to bind, which resolves children in field
 * order and constructs the binding only when all of them exist. rewardTimeView is not a separate
 * child but the root itself, so it is the same object getRoot() returns.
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

public final class DialogWebRewardGuideViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivReward;

    @NonNull
    public final LinearLayout rewardTimeView;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvRewardEmpty;

    @NonNull
    public final TextView tvRewardInfo;

    @NonNull
    public final TextView tvTitle;

    private DialogWebRewardGuideViewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivReward, @NonNull LinearLayout rewardTimeView,
            @NonNull TextView tvContinue, @NonNull TextView tvNo, @NonNull TextView tvRewardEmpty,
            @NonNull TextView tvRewardInfo, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivReward = ivReward;
        this.rewardTimeView = rewardTimeView;
        this.tvContinue = tvContinue;
        this.tvNo = tvNo;
        this.tvRewardEmpty = tvRewardEmpty;
        this.tvRewardInfo = tvRewardInfo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWebRewardGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWebRewardGuideViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. With attachToParent true it must also be
        // non-null, because the attach happens in the addView below.
        View root = inflater.inflate(R.layout.swurrsoo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWebRewardGuideViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.buobts;
            ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
            if (ivReward == null) {
                break missingId;
            }

            // Assigned from the root, so it has no id and no null check; failures can only come
            // from the six id lookups.
            LinearLayout rewardTimeView = (LinearLayout) rootView;

            id = R.id.uwosw;
            TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvContinue == null) {
                break missingId;
            }

            id = R.id.eoobebr;
            TextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }

            // Because lookups run in order, a layout lacking both this view and tvTitle reports
            // only R.id.wouoosr.
            id = R.id.wouoosr;
            TextView tvRewardEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardEmpty == null) {
                break missingId;
            }

            id = R.id.ewe;
            TextView tvRewardInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardInfo == null) {
                break missingId;
            }

            id = R.id.too;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; the same object fills both rootView and
            // rewardTimeView.
            return new DialogWebRewardGuideViewBinding((LinearLayout) rootView, ivReward,
                    rewardTimeView, tvContinue, tvNo, tvRewardEmpty, tvRewardInfo, tvTitle);
        }
        // id is always the last one assigned before the break. getResourceName turns it into the
        // package-qualified name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
