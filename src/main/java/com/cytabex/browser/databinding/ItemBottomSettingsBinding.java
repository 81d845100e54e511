/*
 * Binds the item layout R.layout.buw to typed references for its ConstraintLayout root and five
 * child views: an ImageView, a SwitchCompat, two AppCompatTextViews and an AppCompatImageView.
 * Either inflate method builds the view tree, optionally adds it to a parent, and passes the root
 * to bind. bind looks up each child by id in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that names that id. If every child is found, bind builds
 * the binding through the private constructor, and its final fields then point at the views of
 * that one tree.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class ItemBottomSettingsBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so a layout with a
     * root of another type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivInto;

    @NonNull
    public final SwitchCompat selectSwitch;

    @NonNull
    public final AppCompatTextView settingItemDes;

    @NonNull
    public final AppCompatImageView settingItemIcon;

    @NonNull
    public final AppCompatTextView settingItemName;

    /**
     * Private, so instances come only from bind, after every view has been found and checked for
     * null.
     */
    private ItemBottomSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivInto,
            @NonNull SwitchCompat selectSwitch, @NonNull AppCompatTextView settingItemDes,
            @NonNull AppCompatImageView settingItemIcon, @NonNull AppCompatTextView settingItemName) {
        this.rootView = rootView;
        this.ivInto = ivInto;
        this.selectSwitch = selectSwitch;
        this.settingItemDes = settingItemDes;
        this.settingItemIcon = settingItemIcon;
        this.settingItemName = settingItemName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBottomSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams from a container and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBottomSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater create LayoutParams that suit
        // parent without adding the view. The return value is then the inflated root, not parent,
        // and that root is what bind needs.
        View root = inflater.inflate(R.layout.buw, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBottomSettingsBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported.
        int id;
        // Each step sets id before searching, so a break leaves id holding the id of the view that
        // was not found. The checks run in field order, so only the first absent view is reported.
        // For example, if R.id.brrorr and R.id.rrrrs are both absent, the error names only
        // R.id.brrorr.
        missingId: {
            id = R.id.roer;
            ImageView ivInto = ViewBindings.findChildViewById(rootView, id);
            if (ivInto == null) {
                break missingId;
            }

            id = R.id.brrorr;
            SwitchCompat selectSwitch = ViewBindings.findChildViewById(rootView, id);
            if (selectSwitch == null) {
                break missingId;
            }

            id = R.id.oorbruwro;
            AppCompatTextView settingItemDes = ViewBindings.findChildViewById(rootView, id);
            if (settingItemDes == null) {
                break missingId;
            }

            id = R.id.eroswou;
            AppCompatImageView settingItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (settingItemIcon == null) {
                break missingId;
            }

            id = R.id.rrrrs;
            AppCompatTextView settingItemName = ViewBindings.findChildViewById(rootView, id);
            if (settingItemName == null) {
                break missingId;
            }

            // Reached only when all five lookups returned a view.
            return new ItemBottomSettingsBinding((ConstraintLayout) rootView, ivInto, selectSwitch, settingItemDes,
                    settingItemIcon, settingItemName);
        }
        // getResourceName turns the int id into its full package:type/entry name, which is
        // appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode(new byte[]{},new byte[]{}).concat(missingId));
    }
}
