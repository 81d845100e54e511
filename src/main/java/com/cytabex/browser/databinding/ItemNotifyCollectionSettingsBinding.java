/*
 * Binds the per-app settings row layout R.layout.to to its ConstraintLayout root, an ImageView, a
 * TextView and a SwitchCompat. The inflate methods build and optionally attach the tree before
 * handing it to bind. bind resolves the three children in order, throws a NullPointerException
 * with the resource name of the first one missing, and otherwise constructs the binding from the
 * found views.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class ItemNotifyCollectionSettingsBinding implements ViewBinding {
    /**
     * The root is cast to ConstraintLayout in bind, so another root type throws a
     * ClassCastException there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView appLogo;

    @NonNull
    public final TextView appName;

    @NonNull
    public final SwitchCompat switchAppHide;

    /**
     * Private, so every instance has passed bind's checks.
     */
    private ItemNotifyCollectionSettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView appLogo, @NonNull TextView appName,
            @NonNull SwitchCompat switchAppHide) {
        this.rootView = rootView;
        this.appLogo = appLogo;
        this.appName = appName;
        this.switchAppHide = switchAppHide;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNotifyCollectionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNotifyCollectionSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the root view itself is returned, and parent, if non-null, only
        // supplies LayoutParams.
        View root = inflater.inflate(R.layout.to, parent, false);
        // Requires a non-null parent when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNotifyCollectionSettingsBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported.
        int id;
        // Each lookup first stores its id, so a break leaves id on the first view not found. The
        // order is utw, eewosru, rbbsbtoe; if utw and rbbsbtoe are both missing, only utw is
        // reported.
        missingId: {
            id = R.id.utw;
            ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
            if (appLogo == null) {
                break missingId;
            }

            id = R.id.eewosru;
            TextView appName = ViewBindings.findChildViewById(rootView, id);
            if (appName == null) {
                break missingId;
            }

            id = R.id.rbbsbtoe;
            SwitchCompat switchAppHide = ViewBindings.findChildViewById(rootView, id);
            if (switchAppHide == null) {
                break missingId;
            }

            return new ItemNotifyCollectionSettingsBinding((ConstraintLayout) rootView, appLogo, appName,
                    switchAppHide);
        }
        // The int id is turned into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode(new byte[]{},new byte[]{}).concat(missingId));
    }
}
