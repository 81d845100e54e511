/*
 * Holds typed references to the three children of the R.layout.errttweo layout (a
 * LottieAnimationView, an AppCompatTextView and a CardView) under a ConstraintLayout root. Callers
 * either use an inflate overload, which always ends in bind, or pass an already inflated root to
 * bind directly. bind looks each child up by id in a fixed order and builds an instance only when
 * every lookup succeeds, so a constructed binding never holds a null field.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.manage.file.R;

import evlenia.StringCipher;

public final class ActivityMediaGuideLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final AppCompatTextView mediaGuideTv;

    @NonNull
    public final CardView nativeAdLayout;

    private ActivityMediaGuideLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LottieAnimationView lottieAnimationView, @NonNull AppCompatTextView appCompatTextView, @NonNull CardView cardView) {
        this.rootView = constraintLayout;
        this.lottieView = lottieAnimationView;
        this.mediaGuideTv = appCompatTextView;
        this.nativeAdLayout = cardView;
    }

    /**
     * Each step sets i before searching, so when a lookup fails, i still holds that id. For
     * example, if the Lottie view is found but R.id.ewobset is missing, the chain stops at the
     * second check and the exception message ends with that id's resource name. The cast of view
     * is reached only after all three lookups, and it requires the root to be a ConstraintLayout.
     */
    @NonNull
    public static ActivityMediaGuideLayoutBinding bind(@NonNull View view) {
        int i = R.id.oubotu;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, i);
        if (lottieAnimationView != null) {
            i = R.id.ewobset;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (appCompatTextView != null) {
                i = R.id.wtsorbe;
                CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
                if (cardView != null) {
                    return new ActivityMediaGuideLayoutBinding((ConstraintLayout) view, lottieAnimationView, appCompatTextView, cardView);
                }
            }
        }
        throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityMediaGuideLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup is passed to inflate so it can supply layout parameters, while attachToRoot stays
     * false so that bind receives the layout root itself. A true z then adds that root by hand,
     * which needs a non-null viewGroup.
     */
    @NonNull
    public static ActivityMediaGuideLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.errttweo, viewGroup, false);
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
