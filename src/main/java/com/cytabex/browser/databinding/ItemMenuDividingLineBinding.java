/*
 * Wraps the divider layout R.layout.ootoeb, which binds no child views and exposes only its
 * ConstraintLayout root. The inflate methods create and optionally attach the tree, and bind
 * checks the root for null and then casts it.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class ItemMenuDividingLineBinding implements ViewBinding {
    /**
     * The only view held. It is cast to ConstraintLayout in bind, so a different root type throws
     * a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private ItemMenuDividingLineBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuDividingLineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuDividingLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the inflated root, not parent, is returned. If
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.ootoeb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuDividingLineBinding bind(@NonNull View rootView) {
        // With no children to look up, this null check is the only validation before the cast.
        if (rootView == null) {
            throw new NullPointerException(StringCipher.decode(new byte[]{},new byte[]{}));
        }

        return new ItemMenuDividingLineBinding((ConstraintLayout) rootView);
    }
}
