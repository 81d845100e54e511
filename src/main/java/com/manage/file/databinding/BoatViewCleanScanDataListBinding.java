/*
 * Gives typed access to the three children of R.layout.oworr: a TextView, a plain View and a
 * RecyclerView. inflate creates the view and passes it to bind, which looks up each child by id,
 * throws when one is absent, and otherwise builds the immutable binding.
 */
package com.manage.file.databinding;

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

import com.manage.file.R;

import evlenia.useesuos;

/**
 * All fields are final and non-null once bind returns.
 */
public final class BoatViewCleanScanDataListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnClean;
    @NonNull
    public final View line;
    @NonNull
    public final RecyclerView rvData;

    /**
     * Private; bind checks each child for null before calling it.
     */
    private BoatViewCleanScanDataListBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnClean,
            @NonNull View line,
            @NonNull RecyclerView rvData) {
        this.rootView = rootView;
        this.btnClean = btnClean;
        this.line = line;
        this.rvData = rvData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BoatViewCleanScanDataListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, if any, only supplies layout params at inflation; when attachToParent is true it
     * must be non-null, since the root is then added to it before bind runs.
     */
    @NonNull
    public static BoatViewCleanScanDataListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.oworr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BoatViewCleanScanDataListBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names the view in the exception.
        int id;
        // Each id is assigned before its lookup, so a break carries the id of the first child not
        // found.
        missingId: {
            id = R.id.rowo;
            TextView btnClean = ViewBindings.findChildViewById(rootView, id);
            if (btnClean == null) {
                break missingId;
            }

            id = R.id.orree;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.eertwbbb;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed, so a root that is not a
            // ConstraintLayout throws ClassCastException at this point.
            return new BoatViewCleanScanDataListBinding((ConstraintLayout) rootView, btnClean, line,
                    rvData);
        }
        // Reached only by a break; the message is the helper's result with the id's resource name
        // appended.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(useesuos.rrwsrrtt(new byte[]{},new byte[]{}).concat(missingId));
    }
}
