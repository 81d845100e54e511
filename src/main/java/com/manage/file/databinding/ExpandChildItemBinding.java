/*
 * Binds a list item row whose ConstraintLayout root holds an ImageView, two TextViews and a
 * CheckBox. Each row inflates through an inflate overload and is resolved by bind, which finds the
 * four children by id in order and stops at the first that is missing. The public fields keep the
 * looked-up views, so callers reach them without repeating id searches.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class ExpandChildItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView childItemIcon;

    @NonNull
    public final TextView childItemNick;

    @NonNull
    public final TextView childItemSize;

    @NonNull
    public final CheckBox childItemState;

    private ExpandChildItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView childItemIcon, @NonNull TextView childItemNick,
            @NonNull TextView childItemSize, @NonNull CheckBox childItemState) {
        this.rootView = rootView;
        this.childItemIcon = childItemIcon;
        this.childItemNick = childItemNick;
        this.childItemSize = childItemSize;
        this.childItemState = childItemState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpandChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpandChildItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only generates the root's layout params; attachment happens
        // solely through the addView call below.
        View root = inflater.inflate(R.layout.wrw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpandChildItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.ubrou;
            ImageView childItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (childItemIcon == null) {
                break missingId;
            }

            id = R.id.reerb;
            TextView childItemNick = ViewBindings.findChildViewById(rootView, id);
            if (childItemNick == null) {
                break missingId;
            }

            id = R.id.rbwbt;
            TextView childItemSize = ViewBindings.findChildViewById(rootView, id);
            if (childItemSize == null) {
                break missingId;
            }

            id = R.id.orbooe;
            // The generic lookup casts at assignment, so a view with this id that is not a
            // CheckBox throws ClassCastException instead of breaking out.
            CheckBox childItemState = ViewBindings.findChildViewById(rootView, id);
            if (childItemState == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root; the cast is the last step and runs only after all
            // four children were found.
            return new ExpandChildItemBinding((ConstraintLayout) rootView, childItemIcon,
                    childItemNick, childItemSize, childItemState);
        }
        // getResourceName resolves the id left by the failing lookup, such as R.id.rbwbt when
        // childItemSize is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
