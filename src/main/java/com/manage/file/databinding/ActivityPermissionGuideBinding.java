/*
 * Gives typed access to the R.layout.rbrtuwbbs views: an ImageView, two LottieAnimationViews, a
 * TextView, a plain View, and the ConstraintLayout root. inflate produces the view tree and hands
 * it to bind, which resolves the five children in order. bind builds the binding only when all
 * five are present. The root is exposed twice, through getRoot() and through the rootLayout field,
 * and both refer to the same object.
 */
package com.manage.file.databinding;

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
import com.manage.file.R;

import evlenia.StringCipher;

public final class ActivityPermissionGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconImg;

    @NonNull
    public final LottieAnimationView lottieHigh;

    @NonNull
    public final LottieAnimationView lottieLow;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final View topView;

    private ActivityPermissionGuideBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull LottieAnimationView lottieAnimationView, @NonNull LottieAnimationView lottieAnimationView2, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView, @NonNull View view) {
        this.rootView = constraintLayout;
        this.iconImg = imageView;
        this.lottieHigh = lottieAnimationView;
        this.lottieLow = lottieAnimationView2;
        this.rootLayout = constraintLayout2;
        this.titleTv = textView;
        this.topView = view;
    }

    /**
     * i holds the id currently being searched, so the exception names the first missing child. If
     * R.id.eee is absent, for example, the message ends with that resource name and the text view
     * and top view are never looked up.
     */
    @NonNull
    public static ActivityPermissionGuideBinding bind(@NonNull View view) {
        int i = R.id.rbo;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.bwb;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, i);
            if (lottieAnimationView != null) {
                i = R.id.eee;
                LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewBindings.findChildViewById(view, i);
                if (lottieAnimationView2 != null) {
                    // The root cast happens here, before the last two lookups, so a root that is
                    // not a ConstraintLayout throws ClassCastException even when those two views
                    // exist. This same object later fills both rootView and rootLayout.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    i = R.id.uww;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.ruowor;
                        // No cast is needed because topView is typed as a plain View, so any view
                        // class carrying this id is accepted and only its presence is checked.
                        View viewById = ViewBindings.findChildViewById(view, i);
                        if (viewById != null) {
                            return new ActivityPermissionGuideBinding(constraintLayout, imageView, lottieAnimationView, lottieAnimationView2, constraintLayout, textView, viewById);
                        }
                    }
                }
            }
        }
        throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityPermissionGuideBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the root detached, using viewGroup's layout parameters. The root is added to
     * viewGroup only when z is true, and bind runs on the new root in both cases.
     */
    @NonNull
    public static ActivityPermissionGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.rbrtuwbbs, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
