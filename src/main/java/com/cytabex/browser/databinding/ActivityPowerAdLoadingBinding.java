/*
 * Binds the ad-loading screen, a ConstraintLayout root holding a welcome icon and title, a Lottie
 * animation, a progress bar with its text inside a card, a Group, a Guideline and a top view. Both
 * inflate overloads inflate the layout and hand its root to bind. bind resolves the nine children
 * by id in declaration order and throws as soon as one is missing. Unlike the main binding, this
 * one has no field that holds the root itself; the root is reached only through getRoot.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class ActivityPowerAdLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconWelcomeTo;

    /**
     * Guideline and Group are ConstraintLayout helper views, yet bind requires them by id exactly
     * like the visible views. A missing guideline therefore fails binding just as a missing
     * progress bar would.
     */
    @NonNull
    public final Guideline imgGuideLine;

    @NonNull
    public final ProgressBar loadProgress;

    /**
     * A ConstraintLayout Group applies its visibility to the views it references in the layout, so
     * toggling this one field can show or hide several views at once.
     */
    @NonNull
    public final Group loadProgressGroup;

    @NonNull
    public final CardView loadProgressLayout;

    @NonNull
    public final TextView loadProgressTv;

    /**
     * The animation view comes from the Lottie library; its presence is checked like any other
     * child.
     */
    @NonNull
    public final LottieAnimationView lottieView;

    /**
     * Found through R.id.errbb, the same id the main binding uses for its topView. Each bind
     * searches only under its own root, so the two bindings resolve separate views.
     */
    @NonNull
    public final View topView;

    @NonNull
    public final TextView welcomeTipsTitle;

    private ActivityPowerAdLoadingBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ImageView iconWelcomeTo,
                                          @NonNull Guideline imgGuideLine,
                                          @NonNull ProgressBar loadProgress,
                                          @NonNull Group loadProgressGroup,
                                          @NonNull CardView loadProgressLayout,
                                          @NonNull TextView loadProgressTv,
                                          @NonNull LottieAnimationView lottieView,
                                          @NonNull View topView,
                                          @NonNull TextView welcomeTipsTitle) {
        this.rootView = rootView;
        this.iconWelcomeTo = iconWelcomeTo;
        this.imgGuideLine = imgGuideLine;
        this.loadProgress = loadProgress;
        this.loadProgressGroup = loadProgressGroup;
        this.loadProgressLayout = loadProgressLayout;
        this.loadProgressTv = loadProgressTv;
        this.lottieView = lottieView;
        this.topView = topView;
        this.welcomeTipsTitle = welcomeTipsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPowerAdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root is detached and gets no layout params from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPowerAdLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout params during inflation. addView below performs the attachment
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.sobtu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPowerAdLoadingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each lookup, so on a break it still names the failed view. For
        // example, if lottieView and welcomeTipsTitle are both missing, the R.id.rtsww name is
        // reported, because that lookup runs first.
        missingId: {
            id = R.id.wutrro;
            ImageView iconWelcomeTo = ViewBindings.findChildViewById(rootView, id);
            if (iconWelcomeTo == null) {
                break missingId;
            }

            id = R.id.bretbtro;
            Guideline imgGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (imgGuideLine == null) {
                break missingId;
            }

            id = R.id.brbro;
            ProgressBar loadProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadProgress == null) {
                break missingId;
            }

            id = R.id.uuurbrub;
            Group loadProgressGroup = ViewBindings.findChildViewById(rootView, id);
            if (loadProgressGroup == null) {
                break missingId;
            }

            id = R.id.ruboe;
            CardView loadProgressLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadProgressLayout == null) {
                break missingId;
            }

            id = R.id.eoo;
            TextView loadProgressTv = ViewBindings.findChildViewById(rootView, id);
            if (loadProgressTv == null) {
                break missingId;
            }

            id = R.id.rtsww;
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.errbb;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.roorsrr;
            TextView welcomeTipsTitle = ViewBindings.findChildViewById(rootView, id);
            if (welcomeTipsTitle == null) {
                break missingId;
            }

            // All nine lookups succeeded at this point. The root cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new ActivityPowerAdLoadingBinding((ConstraintLayout) rootView, iconWelcomeTo,
                    imgGuideLine, loadProgress, loadProgressGroup, loadProgressLayout, loadProgressTv,
                    lottieView, topView, welcomeTipsTitle);
        }
        // Reached only through a break; the failed id is turned into its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message is the decoded prefix followed by that resource name.
        throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
