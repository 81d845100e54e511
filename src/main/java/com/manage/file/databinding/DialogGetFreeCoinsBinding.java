/*
 * Wraps the dialog layout R.layout.rurt and exposes its five child views as typed public fields,
 * so callers need no lookups of their own. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each child by id and builds the binding only when all five are
 * found; otherwise it throws, naming the missing id. The constructor is private, so bind is the
 * only way to get an instance.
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

public final class DialogGetFreeCoinsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView quizFreeAddCoinsNum;

    @NonNull
    public final ConstraintLayout quizFreeCoinsAd;

    @NonNull
    public final ImageView quizFreeCoinsIcon;

    @NonNull
    public final TextView quizFreeCoinsTip;

    @NonNull
    public final TextView quizFreeCoinsTitle;

    private DialogGetFreeCoinsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView quizFreeAddCoinsNum,
            @NonNull ConstraintLayout quizFreeCoinsAd, @NonNull ImageView quizFreeCoinsIcon,
            @NonNull TextView quizFreeCoinsTip, @NonNull TextView quizFreeCoinsTitle) {
        this.rootView = rootView;
        this.quizFreeAddCoinsNum = quizFreeAddCoinsNum;
        this.quizFreeCoinsAd = quizFreeCoinsAd;
        this.quizFreeCoinsIcon = quizFreeCoinsIcon;
        this.quizFreeCoinsTip = quizFreeCoinsTip;
        this.quizFreeCoinsTitle = quizFreeCoinsTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGetFreeCoinsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGetFreeCoinsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false and attaches afterwards, because inflating with attach set
        // returns the parent instead of the layout root that bind needs; attachToParent true with
        // a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.rurt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGetFreeCoinsBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last id tried, so a break leaves it naming the first missing view in lookup
        // order; if the icon is absent, tip and title are never searched and the icon's name is
        // reported.
        missingId: {
            id = R.id.wbrswwe;
            TextView quizFreeAddCoinsNum = ViewBindings.findChildViewById(rootView, id);
            if (quizFreeAddCoinsNum == null) {
                break missingId;
            }

            id = R.id.eoorsrrbo;
            ConstraintLayout quizFreeCoinsAd = ViewBindings.findChildViewById(rootView, id);
            if (quizFreeCoinsAd == null) {
                break missingId;
            }

            id = R.id.owubrt;
            ImageView quizFreeCoinsIcon = ViewBindings.findChildViewById(rootView, id);
            if (quizFreeCoinsIcon == null) {
                break missingId;
            }

            id = R.id.brsos;
            TextView quizFreeCoinsTip = ViewBindings.findChildViewById(rootView, id);
            if (quizFreeCoinsTip == null) {
                break missingId;
            }

            id = R.id.soeob;
            TextView quizFreeCoinsTitle = ViewBindings.findChildViewById(rootView, id);
            if (quizFreeCoinsTitle == null) {
                break missingId;
            }

            // The cast expects the layout root to be a LinearLayout; any other view type throws
            // ClassCastException here.
            return new DialogGetFreeCoinsBinding((LinearLayout) rootView, quizFreeAddCoinsNum,
                    quizFreeCoinsAd, quizFreeCoinsIcon, quizFreeCoinsTip, quizFreeCoinsTitle);
        }
        // Converts the id to its resource name and appends it to a decoded prefix, so the
        // exception message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode(new byte[] {},
                new byte[] {}).concat(missingId));
    }
}
