/*
 * Binds the dialog layout R.layout.wrsrro, whose root is a ConstraintLayout, and exposes its
 * image, inner LinearLayout and five text views as final fields. inflate creates the tree and
 * passes the root to bind. bind resolves all seven children in a fixed order and only then calls
 * the private constructor; a missing child aborts with an exception naming it. Callers reach the
 * views through these fields and getRoot, and nothing else is stored.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class DialogManualAddWidgetBinding implements ViewBinding {

    /**
     * Typed as ConstraintLayout, so getRoot returns that type directly, and bind's cast fails for
     * a layout with any other root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivMethod1;

    @NonNull
    public final LinearLayout llMainContent;

    @NonNull
    public final TextView tvGotIt;

    @NonNull
    public final TextView tvMethod1Des;

    @NonNull
    public final TextView tvMethod2Des;

    @NonNull
    public final TextView tvStep1;

    @NonNull
    public final TextView tvStep2;

    private DialogManualAddWidgetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivMethod1, @NonNull LinearLayout llMainContent,
            @NonNull TextView tvGotIt, @NonNull TextView tvMethod1Des,
            @NonNull TextView tvMethod2Des, @NonNull TextView tvStep1,
            @NonNull TextView tvStep2) {
        this.rootView = rootView;
        this.ivMethod1 = ivMethod1;
        this.llMainContent = llMainContent;
        this.tvGotIt = tvGotIt;
        this.tvMethod1Des = tvMethod1Des;
        this.tvMethod2Des = tvMethod2Des;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout params written on the root are not applied to any container, and
     * the view stays detached until the caller adds it.
     */
    @NonNull
    public static DialogManualAddWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogManualAddWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root, which is what bind expects; attachToParent
        // true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.wrsrro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogManualAddWidgetBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run top to bottom and stop at the first null, leaving id on that view; with
        // ivMethod1 and llMainContent present but tvGotIt absent, the remaining four are skipped
        // and tvGotIt's name is reported.
        missingId: {
            id = R.id.buer;
            ImageView ivMethod1 = ViewBindings.findChildViewById(rootView, id);
            if (ivMethod1 == null) {
                break missingId;
            }

            id = R.id.seuwtoo;
            LinearLayout llMainContent = ViewBindings.findChildViewById(rootView, id);
            if (llMainContent == null) {
                break missingId;
            }

            id = R.id.rso;
            TextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
            if (tvGotIt == null) {
                break missingId;
            }

            id = R.id.ueo;
            TextView tvMethod1Des = ViewBindings.findChildViewById(rootView, id);
            if (tvMethod1Des == null) {
                break missingId;
            }

            id = R.id.troebte;
            TextView tvMethod2Des = ViewBindings.findChildViewById(rootView, id);
            if (tvMethod2Des == null) {
                break missingId;
            }

            id = R.id.rertbbsr;
            TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep1 == null) {
                break missingId;
            }

            id = R.id.sbeubw;
            TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep2 == null) {
                break missingId;
            }

            return new DialogManualAddWidgetBinding((ConstraintLayout) rootView, ivMethod1,
                    llMainContent, tvGotIt, tvMethod1Des, tvMethod2Des, tvStep1, tvStep2);
        }
        // Builds the message from a decoded prefix plus the resource name of the id that failed,
        // so the crash points at the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode(new byte[] {},
                new byte[] {}).concat(missingId));
    }
}
