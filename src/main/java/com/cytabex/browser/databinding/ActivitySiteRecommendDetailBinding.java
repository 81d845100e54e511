/*
 * Inflates R.layout.owsstwoub, or binds an existing view from it, and exposes a RecyclerView, an
 * image, two plain views and a constraint layout as non-null typed fields, along with the root.
 * Both inflate overloads end in bind. bind looks up five ids in order, takes the root itself as
 * `main`, and builds the object only when every lookup succeeds; otherwise it throws with the
 * missing id's resource name.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class ActivitySiteRecommendDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView allRecommendRv;

    @NonNull
    public final ImageView imgBack;

    /**
     * Never looked up by id. bind fills it with the cast root view, so it is the same instance
     * that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final ConstraintLayout titleCl;

    @NonNull
    public final View titleLine;

    @NonNull
    public final View topView;

    private ActivitySiteRecommendDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView allRecommendRv, @NonNull ImageView imgBack,
            @NonNull ConstraintLayout main, @NonNull ConstraintLayout titleCl,
            @NonNull View titleLine, @NonNull View topView) {
        this.rootView = rootView;
        this.allRecommendRv = allRecommendRv;
        this.imgBack = imgBack;
        this.main = main;
        this.titleCl = titleCl;
        this.titleLine = titleLine;
        this.topView = topView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySiteRecommendDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySiteRecommendDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. The parent is used only for LayoutParams, and attachToParent
        // then calls addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.owsstwoub, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySiteRecommendDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // On a failed lookup, `id` keeps the failing id and control breaks to the throw below.
        // Only a fully successful pass returns from inside the block.
        missingId: {
            id = R.id.urbor;
            RecyclerView allRecommendRv = ViewBindings.findChildViewById(rootView, id);
            if (allRecommendRv == null) {
                break missingId;
            }

            id = R.id.strrobr;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so a non-ConstraintLayout root fails here
            // with a ClassCastException.
            ConstraintLayout main2 = (ConstraintLayout) rootView;

            id = R.id.orbutu;
            ConstraintLayout titleCl = ViewBindings.findChildViewById(rootView, id);
            if (titleCl == null) {
                break missingId;
            }

            id = R.id.ousrub;
            // Declared as plain View, so any view class with this id is accepted. Only its
            // presence is checked.
            View titleLine = ViewBindings.findChildViewById(rootView, id);
            if (titleLine == null) {
                break missingId;
            }

            id = R.id.errbb;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            return new ActivitySiteRecommendDetailBinding((ConstraintLayout) rootView, allRecommendRv,
                    imgBack, main2, titleCl, titleLine, topView);
        }
        // For example, if the first two ids are found but R.id.orbutu is missing, `id` holds
        // R.id.orbutu, and its "package:type/entry" name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
