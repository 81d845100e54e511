/*
 * Holds typed references to the root ConstraintLayout of an inflated layout and to four of its
 * children: two TextViews, a SmartRefreshLayout and a RecyclerView. Either inflate method builds
 * the layout and calls bind, and bind can also take a view inflated elsewhere. bind finds each
 * child in a fixed order and throws at the first one missing, naming its id.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import evlenia.StringCipher;

public final class FragmentTrafficStatsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bothTypesTitle;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView websiteAddressRv;

    @NonNull
    public final TextView websiteAddressTitle;

    /**
     * Private, so instances exist only after bind has found all four children.
     */
    private FragmentTrafficStatsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView bothTypesTitle, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView websiteAddressRv, @NonNull TextView websiteAddressTitle) {
        this.rootView = rootView;
        this.bothTypesTitle = bothTypesTitle;
        this.refreshLayout = refreshLayout;
        this.websiteAddressRv = websiteAddressRv;
        this.websiteAddressTitle = websiteAddressTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrafficStatsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root receives no layout params from one and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTrafficStatsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached so that only attachToParent decides whether addView runs,
        // and a true flag with a null parent fails there.
        View root = inflater.inflate(R.layout.toutrwe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTrafficStatsBinding bind(@NonNull View rootView) {
        int id;
        // Any break leaves this labeled block with id set to the child that was not found, which
        // skips the return.
        missingId: {
            id = R.id.soruu;
            TextView bothTypesTitle = ViewBindings.findChildViewById(rootView, id);
            if (bothTypesTitle == null) {
                break missingId;
            }

            id = R.id.ebuorr;
            // The found view is cast to SmartRefreshLayout, so another view class under this id
            // throws ClassCastException rather than breaking.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.sbrrsuoru;
            RecyclerView websiteAddressRv = ViewBindings.findChildViewById(rootView, id);
            if (websiteAddressRv == null) {
                break missingId;
            }

            id = R.id.oubrr;
            TextView websiteAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (websiteAddressTitle == null) {
                break missingId;
            }

            // The root is cast only after all four lookups succeed, and it throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new FragmentTrafficStatsBinding((ConstraintLayout) rootView, bothTypesTitle,
                    refreshLayout, websiteAddressRv, websiteAddressTitle);
        }
        // If the RecyclerView under R.id.sbrrsuoru is absent, for example, id is still
        // R.id.sbrrsuoru here, and getResourceName returns its full name.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the StringCipher.decode result followed by that name.
        throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
