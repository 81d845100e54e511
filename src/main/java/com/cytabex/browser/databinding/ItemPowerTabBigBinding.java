/*
 * Binds the tab card layout R.layout.rrrwt to its ConstraintLayout root and five children: two
 * FrameLayouts and three ImageViews. inflate creates the tree, attaches it to the parent on
 * request, and passes the root to bind. bind looks up the five ids one after another, throws a
 * NullPointerException naming the first id that is absent, and otherwise returns a binding whose
 * final fields all refer to views in that tree.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class ItemPowerTabBigBinding implements ViewBinding {
    /**
     * bind casts the view it receives to ConstraintLayout, so the layout root must be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flClose;

    @NonNull
    public final FrameLayout flCloseNormal;

    @NonNull
    public final ImageView ivCloseNormal;

    @NonNull
    public final ImageView ivClosePrivacy;

    @NonNull
    public final ImageView ivCover;

    /**
     * Only bind calls this, with five views that have each been checked for null.
     */
    private ItemPowerTabBigBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flClose,
            @NonNull FrameLayout flCloseNormal, @NonNull ImageView ivCloseNormal, @NonNull ImageView ivClosePrivacy,
            @NonNull ImageView ivCover) {
        this.rootView = rootView;
        this.flClose = flClose;
        this.flCloseNormal = flCloseNormal;
        this.ivCloseNormal = ivCloseNormal;
        this.ivClosePrivacy = ivClosePrivacy;
        this.ivCover = ivCover;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPowerTabBigBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and returns the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPowerTabBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Because attachToRoot is false, the inflated root is returned for bind to use, while
        // parent, when given, supplies the LayoutParams.
        View root = inflater.inflate(R.layout.rrrwt, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPowerTabBigBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported.
        int id;
        // id is set just before each search, so a break leaves the id of the view not found. The
        // order is etbo, rertuu, boobtrb, wseut, trur; if rertuu and trur are both absent, only
        // rertuu is named.
        missingId: {
            id = R.id.etbo;
            FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
            if (flClose == null) {
                break missingId;
            }

            id = R.id.rertuu;
            FrameLayout flCloseNormal = ViewBindings.findChildViewById(rootView, id);
            if (flCloseNormal == null) {
                break missingId;
            }

            id = R.id.boobtrb;
            ImageView ivCloseNormal = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseNormal == null) {
                break missingId;
            }

            id = R.id.wseut;
            ImageView ivClosePrivacy = ViewBindings.findChildViewById(rootView, id);
            if (ivClosePrivacy == null) {
                break missingId;
            }

            id = R.id.trur;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            // All five lookups returned views by this point, so every constructor argument is
            // non-null.
            return new ItemPowerTabBigBinding((ConstraintLayout) rootView, flClose, flCloseNormal, ivCloseNormal,
                    ivClosePrivacy, ivCover);
        }
        // Converts the failing id to its package:type/entry resource name and appends it to the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode(new byte[]{},new byte[]{}).concat(missingId));
    }
}
