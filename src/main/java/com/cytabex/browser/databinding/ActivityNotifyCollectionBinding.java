/*
 * Binds layout R.layout.toooo, a ConstraintLayout root with a title bar, two ImageViews, a list
 * container holding a NotiInterceptRecyclerView, a plain View, two TextViews, and three included
 * sub-layouts. Each included sub-layout is found as a plain View and then handed to its own
 * binding class's bind, so this class stores child bindings instead of raw views for them. inflate
 * always funnels into bind, which checks every id in a fixed order and throws on the first absent
 * one. The finished object keeps all twelve references, with the root reachable through getRoot.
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

import com.cytabex.browser.R;
import com.cytabex.browser.view.NotiInterceptRecyclerView;

import evlenia.StringDecoder;

public final class ActivityNotifyCollectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTitleBar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSetting;

    /**
     * A nested binding rather than a view: its own fields reach into the included layout, and its
     * root is the view found under id R.id.eessto.
     */
    @NonNull
    public final LayoutNotifyCollectionEmptyBinding layoutNotifyCollectionEmpty;

    @NonNull
    public final LayoutNotifyCollectionEmptyNoEnableBinding layoutNotifyCollectionEmptyNoEnable;

    @NonNull
    public final LayoutNotifyCollectionEmptyNoPermissionBinding layoutNotifyCollectionEmptyNoPermission;

    @NonNull
    public final ConstraintLayout layoutNotifyCollectionList;

    /**
     * Declared with the custom NotiInterceptRecyclerView type, so the view under this id must be
     * that class for the assignment to succeed.
     */
    @NonNull
    public final NotiInterceptRecyclerView rvNotifyCollectionList;

    @NonNull
    public final View topView;

    @NonNull
    public final TextView tvCleanAll;

    @NonNull
    public final TextView tvTitle;

    private ActivityNotifyCollectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTitleBar, @NonNull ImageView ivBack,
            @NonNull ImageView ivSetting,
            @NonNull LayoutNotifyCollectionEmptyBinding layoutNotifyCollectionEmpty,
            @NonNull LayoutNotifyCollectionEmptyNoEnableBinding layoutNotifyCollectionEmptyNoEnable,
            @NonNull LayoutNotifyCollectionEmptyNoPermissionBinding layoutNotifyCollectionEmptyNoPermission,
            @NonNull ConstraintLayout layoutNotifyCollectionList,
            @NonNull NotiInterceptRecyclerView rvNotifyCollectionList, @NonNull View topView,
            @NonNull TextView tvCleanAll, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clTitleBar = clTitleBar;
        this.ivBack = ivBack;
        this.ivSetting = ivSetting;
        this.layoutNotifyCollectionEmpty = layoutNotifyCollectionEmpty;
        this.layoutNotifyCollectionEmptyNoEnable = layoutNotifyCollectionEmptyNoEnable;
        this.layoutNotifyCollectionEmptyNoPermission = layoutNotifyCollectionEmptyNoPermission;
        this.layoutNotifyCollectionList = layoutNotifyCollectionList;
        this.rvNotifyCollectionList = rvNotifyCollectionList;
        this.topView = topView;
        this.tvCleanAll = tvCleanAll;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotifyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to derive LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotifyCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that root is the layout's own top view, not the parent;
        // attaching follows only when asked. attachToParent true with a null parent throws
        // NullPointerException from addView.
        View root = inflater.inflate(R.layout.toooo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotifyCollectionBinding bind(@NonNull View rootView) {
        // After a break this holds the id that was being looked up, which the error message below
        // reports.
        int id;
        missingId: {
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

            id = R.id.rturrwbe;
            ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.eessto;
            // Found as a plain View because it is the root of an included layout; the typed
            // binding for it is built on the next step.
            View layoutNotifyCollectionEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotifyCollectionEmpty == null) {
                break missingId;
            }
            // The child bind runs right after its view is found, before later ids are checked; if
            // it throws for a view missing inside the include, that exception leaves this method
            // in place of the one below.
            LayoutNotifyCollectionEmptyBinding binding_layoutNotifyCollectionEmpty = LayoutNotifyCollectionEmptyBinding.bind(layoutNotifyCollectionEmpty);

            id = R.id.esrbsw;
            View layoutNotifyCollectionEmptyNoEnable = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotifyCollectionEmptyNoEnable == null) {
                break missingId;
            }
            // Same pattern as the first include: locate the included root, then wrap it with its
            // dedicated binding class.
            LayoutNotifyCollectionEmptyNoEnableBinding binding_layoutNotifyCollectionEmptyNoEnable = LayoutNotifyCollectionEmptyNoEnableBinding.bind(layoutNotifyCollectionEmptyNoEnable);

            id = R.id.ruswo;
            View layoutNotifyCollectionEmptyNoPermission = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotifyCollectionEmptyNoPermission == null) {
                break missingId;
            }
            // The third include is bound the same way, so the constructor receives three child
            // bindings in place of three views.
            LayoutNotifyCollectionEmptyNoPermissionBinding binding_layoutNotifyCollectionEmptyNoPermission = LayoutNotifyCollectionEmptyNoPermissionBinding.bind(layoutNotifyCollectionEmptyNoPermission);

            id = R.id.obuort;
            ConstraintLayout layoutNotifyCollectionList = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotifyCollectionList == null) {
                break missingId;
            }

            id = R.id.wrrrrbwu;
            // Assigning to NotiInterceptRecyclerView requires the view under R.id.wrrrrbwu to be
            // that class; a different class would fail with ClassCastException at this point.
            NotiInterceptRecyclerView rvNotifyCollectionList = ViewBindings.findChildViewById(rootView, id);
            if (rvNotifyCollectionList == null) {
                break missingId;
            }

            id = R.id.rewt;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.ebbt;
            TextView tvCleanAll = ViewBindings.findChildViewById(rootView, id);
            if (tvCleanAll == null) {
                break missingId;
            }

            id = R.id.bbbbsorw;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Child bindings are passed where the views would go; the root cast requires a
            // ConstraintLayout at the layout's top.
            return new ActivityNotifyCollectionBinding((ConstraintLayout) rootView, clTitleBar, ivBack,
                    ivSetting, binding_layoutNotifyCollectionEmpty,
                    binding_layoutNotifyCollectionEmptyNoEnable,
                    binding_layoutNotifyCollectionEmptyNoPermission, layoutNotifyCollectionList,
                    rvNotifyCollectionList, topView, tvCleanAll, tvTitle);
        }
        // Builds the message from a decoded prefix plus the resource name of the first id that was
        // not found, then throws.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
