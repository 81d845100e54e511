/*
 * Binds the notification row layout R.layout.usser to its ConstraintLayout root and four children:
 * an ImageView and three TextViews. inflate produces the tree, adds it to a parent if requested,
 * and calls bind. bind finds each child by id in order; at the first miss it throws a
 * NullPointerException naming that id, and otherwise it returns a binding that holds all four
 * views.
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

import evlenia.StringCipher;

public final class ItemNotifyCollectionBinding implements ViewBinding {
    /**
     * bind casts the bound view to ConstraintLayout, so the layout root must be of that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivNotiLogo;

    @NonNull
    public final TextView tvNotiContent;

    @NonNull
    public final TextView tvNotiTime;

    @NonNull
    public final TextView tvNotiTitle;

    /**
     * Reached only through bind, after all four children were found.
     */
    private ItemNotifyCollectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNotiLogo,
            @NonNull TextView tvNotiContent, @NonNull TextView tvNotiTime, @NonNull TextView tvNotiTitle) {
        this.rootView = rootView;
        this.ivNotiLogo = ivNotiLogo;
        this.tvNotiContent = tvNotiContent;
        this.tvNotiTime = tvNotiTime;
        this.tvNotiTitle = tvNotiTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNotifyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and gets no container-specific
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNotifyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes the inflater return the inflated root while still taking
        // LayoutParams from parent when parent is given.
        View root = inflater.inflate(R.layout.usser, parent, false);
        // A null parent with attachToParent true fails here with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNotifyCollectionBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported.
        int id;
        // id always holds the id of the view being searched, so a break reports exactly that view.
        // The order is wrsourrbb, rotwuwr, oeeb, rbrbobstr; if the last three are all missing,
        // only rotwuwr is named.
        missingId: {
            id = R.id.wrsourrbb;
            ImageView ivNotiLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivNotiLogo == null) {
                break missingId;
            }

            id = R.id.rotwuwr;
            TextView tvNotiContent = ViewBindings.findChildViewById(rootView, id);
            if (tvNotiContent == null) {
                break missingId;
            }

            id = R.id.oeeb;
            TextView tvNotiTime = ViewBindings.findChildViewById(rootView, id);
            if (tvNotiTime == null) {
                break missingId;
            }

            id = R.id.rbrbobstr;
            TextView tvNotiTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNotiTitle == null) {
                break missingId;
            }

            return new ItemNotifyCollectionBinding((ConstraintLayout) rootView, ivNotiLogo, tvNotiContent, tvNotiTime,
                    tvNotiTitle);
        }
        // The resource name of the first missing id is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode(new byte[]{},new byte[]{}).concat(missingId));
    }
}
