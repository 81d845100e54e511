/*
 * Gives typed references to the two project navigation views, a HomeNavView and a WebNavView,
 * found under the root of the view_nav_controller layout. The inflate methods inflate that layout
 * and delegate to bind, which looks up both ids and builds the instance only if both are found.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;
import com.cytabex.browser.view.nav.HomeNavView;
import com.cytabex.browser.view.nav.WebNavView;

import evlenia.StringCipher;

/**
 * Holds no state beyond the root and the two looked-up views, all final.
 */
public final class ViewNavControllerBinding implements ViewBinding {
    @NonNull
    public final HomeNavView bottomNavLayout;

    @NonNull
    public final WebNavView bottomWebNavLayout;

    private ViewNavControllerBinding(@NonNull ConstraintLayout rootView,
            @NonNull HomeNavView bottomNavLayout, @NonNull WebNavView bottomWebNavLayout) {
        this.rootView = rootView;
        this.bottomNavLayout = bottomNavLayout;
        this.bottomWebNavLayout = bottomWebNavLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static ViewNavControllerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNavControllerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root. The parent, if any, only supplies
        // layout params.
        View root = inflater.inflate(R.layout.view_nav_controller, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNavControllerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // findChildViewById returns its result cast to the declared type. A view of another
            // class under this id therefore throws ClassCastException here, not
            // NullPointerException.
            id = R.id.bottomNavLayout;
            HomeNavView bottomNavLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavLayout == null) {
                break missingId;
            }

            id = R.id.bottomWebNavLayout;
            WebNavView bottomWebNavLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomWebNavLayout == null) {
                break missingId;
            }

            // Reached only when both lookups returned non-null.
            return new ViewNavControllerBinding((ConstraintLayout) rootView, bottomNavLayout, bottomWebNavLayout);
        }
        // For example, if bottomNavLayout is found but bottomWebNavLayout is not, id is
        // R.id.bottomWebNavLayout and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
