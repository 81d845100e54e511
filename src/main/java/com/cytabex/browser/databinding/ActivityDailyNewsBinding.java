/*
 * Holds typed references to the views of layout R.layout.orbooroer, whose root must be a
 * ConstraintLayout holding an AppCompatImageView, a nested ConstraintLayout, a SmartRefreshLayout,
 * a RecyclerView and a TextView. Both inflate overloads end in bind. bind finds each child by id
 * once and passes them all to the private constructor, so every public field is assigned exactly
 * once and is non-null. getRoot hands back the same root view that bind received.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import evlenia.StringDecoder;

public final class ActivityDailyNewsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final ConstraintLayout layoutTitle;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvTitle;

    private ActivityDailyNewsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivClose, @NonNull ConstraintLayout layoutTitle,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.layoutTitle = layoutTitle;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDailyNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout attributes get no container to build LayoutParams
        // from, and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDailyNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here still lets a non-null parent supply the root's LayoutParams, while
        // inflate returns the layout root itself rather than the parent, which is what bind needs.
        // Passing attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.orbooroer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDailyNewsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after any break it still holds the id whose
        // lookup just failed.
        int id;
        missingId: {
            id = R.id.torrrw;
            // Lookups run in a fixed order and the first missing view ends the search, so only
            // that one id is reported even if several are absent.
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.twubwoob;
            ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.ooteobos;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.ewossr;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.rrrruorbs;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here instead of the missing-view error.
            return new ActivityDailyNewsBinding((ConstraintLayout) rootView, ivClose, layoutTitle,
                    refreshLayout, rvList, tvTitle);
        }
        // Reached only through a break: getResourceName turns the failing id into its resource
        // name, which is appended to a decoded prefix to form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
