/*
 * Binds layout R.layout.sobtu, a ConstraintLayout root holding a title bar, an ImageView, a
 * LottieAnimationView, a plain View and two TextViews. Several of its lookups use the same ids as
 * ActivityNotifyCollectionBinding; this works because each bind searches only below the root it
 * was given. inflate creates the tree and passes it to bind, which resolves all six children
 * before the private constructor stores them, and getRoot returns the root.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cytabex.browser.R;

import evlenia.StringDecoder;

public final class ActivityNotifyCollectionCompleteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTitleBar;

    @NonNull
    public final ImageView ivBack;

    /**
     * Typed as LottieAnimationView, so the view under R.id.rsrbruoot must be that class for the
     * lookup's assignment to succeed.
     */
    @NonNull
    public final LottieAnimationView lottieComplete;

    @NonNull
    public final View topView;

    @NonNull
    public final TextView tvNotificationsHaveCleared;

    @NonNull
    public final TextView tvTitle;

    private ActivityNotifyCollectionCompleteBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTitleBar, @NonNull ImageView ivBack,
            @NonNull LottieAnimationView lottieComplete, @NonNull View topView,
            @NonNull TextView tvNotificationsHaveCleared, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clTitleBar = clTitleBar;
        this.ivBack = ivBack;
        this.lottieComplete = lottieComplete;
        this.topView = topView;
        this.tvNotificationsHaveCleared = tvNotificationsHaveCleared;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotifyCollectionCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and carries no container-derived
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotifyCollectionCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps root as the layout's top view for bind; the optional
        // addView afterwards needs a non-null parent or it throws NullPointerException.
        View root = inflater.inflate(R.layout.sobtu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotifyCollectionCompleteBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the id of the failed lookup survives the break.
        int id;
        missingId: {
            // R.id.rurrouous, R.id.uwr, R.id.rewt and R.id.bbbbsorw are the same ids the
            // notification list binding looks up, each resolved here only within this root.
            id = R.id.rurrouous;
            ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (clTitleBar == null) {
                break missingId;
            }

            id = R.id.uwr;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rsrbruoot;
            LottieAnimationView lottieComplete = ViewBindings.findChildViewById(rootView, id);
            if (lottieComplete == null) {
                break missingId;
            }

            id = R.id.rewt;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.uw;
            TextView tvNotificationsHaveCleared = ViewBindings.findChildViewById(rootView, id);
            if (tvNotificationsHaveCleared == null) {
                break missingId;
            }

            id = R.id.bbbbsorw;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All six lookups succeeded; the root cast throws ClassCastException if the layout's
            // top element is not a ConstraintLayout.
            return new ActivityNotifyCollectionCompleteBinding((ConstraintLayout) rootView, clTitleBar,
                    ivBack, lottieComplete, topView, tvNotificationsHaveCleared, tvTitle);
        }
        // Only a break reaches here: the failed id's resource name is appended to a decoded prefix
        // and thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
