/*
 * Binds the views of layout R.layout.wut to typed fields. inflate builds the tree and gives its
 * root to bind, which finds four child views by id and passes them with the root to the private
 * constructor. Binding ends with a NullPointerException naming the first id it cannot find, so
 * callers never receive a partly filled binding.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class ActivityGameLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * A ConstraintLayout found by id among the root's children, so it is a separate view from
     * rootView even though both share a type.
     */
    @NonNull
    public final ConstraintLayout loading;
    @NonNull
    public final ProgressBar progess;
    @NonNull
    public final LinearLayout webContainer;
    @NonNull
    public final WebView webview;

    private ActivityGameLoadingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout loading, @NonNull ProgressBar progess,
            @NonNull LinearLayout webContainer, @NonNull WebView webview) {
        this.rootView = rootView;
        this.loading = loading;
        this.progess = progess;
        this.webContainer = webContainer;
        this.webview = webview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGameLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGameLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation. Attaching happens below when
        // requested, and a null parent with attachToParent true throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.wut, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGameLoadingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view
        int id;
        // Lookup order is loading, progess, webContainer, webview. id is updated before each
        // lookup, so the first absent view is the one reported.
        missingId: {
            id = R.id.rwtrrst;
            ConstraintLayout loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.bwwrb;
            ProgressBar progess = ViewBindings.findChildViewById(rootView, id);
            if (progess == null) {
                break missingId;
            }

            id = R.id.usorsr;
            LinearLayout webContainer = ViewBindings.findChildViewById(rootView, id);
            if (webContainer == null) {
                break missingId;
            }

            id = R.id.ebroo;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all four lookups succeed, so a
            // wrongly typed root throws ClassCastException here.
            return new ActivityGameLoadingBinding((ConstraintLayout) rootView, loading, progess,
                    webContainer, webview);
        }
        // Runs only after a break; id still holds the failed lookup's id, and its resource name is
        // appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
