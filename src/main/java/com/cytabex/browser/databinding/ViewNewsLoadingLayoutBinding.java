/*
 * Gives typed, final references to the views of the view_news_loading_layout layout: an ImageView,
 * two LinearLayouts, a LottieAnimationView, two TextViews, and the root itself as loadingRoot. The
 * inflate methods inflate the layout and pass the root to bind. bind looks up the six child ids in
 * a fixed order and builds an instance only when all of them are found. Otherwise it throws
 * NullPointerException naming the first id that is missing.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class ViewNewsLoadingLayoutBinding implements ViewBinding {
    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final LinearLayout llDateEmpty;

    @NonNull
    public final LinearLayout llNetError;

    @NonNull
    public final LottieAnimationView loadingLottie;

    /**
     * This is the same object as getRoot(), because bind casts the root to it instead of searching
     * for it.
     */
    @NonNull
    public final ConstraintLayout loadingRoot;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvReload;

    private ViewNewsLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivEmpty, @NonNull LinearLayout llDateEmpty,
            @NonNull LinearLayout llNetError, @NonNull LottieAnimationView loadingLottie,
            @NonNull ConstraintLayout loadingRoot, @NonNull TextView tvEmpty,
            @NonNull TextView tvReload) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.llDateEmpty = llDateEmpty;
        this.llNetError = llNetError;
        this.loadingLottie = loadingLottie;
        this.loadingRoot = loadingRoot;
        this.tvEmpty = tvEmpty;
        this.tvReload = tvReload;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * bind casts the root to ConstraintLayout. A root of another class fails with
     * ClassCastException there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static ViewNewsLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNewsLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root. The parent is used only
        // for layout params.
        View root = inflater.inflate(R.layout.view_news_loading_layout, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already attached when bind runs. A missing id throws after the addView.
        return bind(root);
    }

    @NonNull
    public static ViewNewsLoadingLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // id is set before each lookup, so after a break it names the view that was not found.
            id = R.id.ivEmpty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.llDateEmpty;
            LinearLayout llDateEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llDateEmpty == null) {
                break missingId;
            }

            id = R.id.llNetError;
            LinearLayout llNetError = ViewBindings.findChildViewById(rootView, id);
            if (llNetError == null) {
                break missingId;
            }

            id = R.id.loadingLottie;
            // The cast to LottieAnimationView comes from findChildViewById's generic return. A
            // view of another class under this id throws ClassCastException.
            LottieAnimationView loadingLottie = ViewBindings.findChildViewById(rootView, id);
            if (loadingLottie == null) {
                break missingId;
            }

            // The root is cast here because findChildViewById searches only below the root and
            // would not return the root itself.
            ConstraintLayout loadingRoot = (ConstraintLayout) rootView;

            id = R.id.tvEmpty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tvReload;
            TextView tvReload = ViewBindings.findChildViewById(rootView, id);
            if (tvReload == null) {
                break missingId;
            }

            return new ViewNewsLoadingLayoutBinding((ConstraintLayout) rootView, ivEmpty, llDateEmpty, llNetError, loadingLottie, loadingRoot, tvEmpty, tvReload);
        }
        // For example, if the first four lookups succeed and tvEmpty is missing, id is
        // R.id.tvEmpty and the name ends in id/tvEmpty.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
