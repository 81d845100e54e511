/*
 * Gives typed access to an ImageView and a TextView inside R.layout.botsouo, whose root is a
 * ConstraintLayout. inflate produces the view and calls bind, which finds both children by id and
 * throws when either is absent. A returned binding therefore always holds two non-null children.
 */
package com.manage.file.databinding;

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

import com.manage.file.R;

import evlenia.useesuos;

public final class BoatViewCleanScanItemSizeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under R.id.uro; this lookup runs first, so if both children are absent the exception
     * names R.id.uro.
     */
    @NonNull
    public final ImageView ivCheckState;
    @NonNull
    public final TextView tvSize;

    /**
     * Private; only bind calls it, after both lookups succeed.
     */
    private BoatViewCleanScanItemSizeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCheckState,
            @NonNull TextView tvSize) {
        this.rootView = rootView;
        this.ivCheckState = ivCheckState;
        this.tvSize = tvSize;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BoatViewCleanScanItemSizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params at inflation and must be non-null if attachToParent
     * is true, because addView is then called on it.
     */
    @NonNull
    public static BoatViewCleanScanItemSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.botsouo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BoatViewCleanScanItemSizeBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names the view in the exception.
        int id;
        // The id is set before each lookup, so on a break it names the child that was not found.
        missingId: {
            id = R.id.uro;
            ImageView ivCheckState = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckState == null) {
                break missingId;
            }

            id = R.id.wreeobr;
            TextView tvSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSize == null) {
                break missingId;
            }

            // The cast runs only after both lookups pass, so a non-ConstraintLayout root throws
            // ClassCastException here.
            return new BoatViewCleanScanItemSizeBinding((ConstraintLayout) rootView, ivCheckState,
                    tvSize);
        }
        // The message is the helper's result with the resource name of the missing id appended.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(useesuos.rrwsrrtt(new byte[]{},new byte[]{}).concat(missingId));
    }
}
