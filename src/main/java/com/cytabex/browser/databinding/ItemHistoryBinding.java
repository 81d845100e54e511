/*
 * Binds the history row layout R.layout.sorwbsr to its LinearLayoutCompat root and seven children:
 * two AppCompatImageViews, a RelativeLayout, two AppCompatTextViews, a plain View and a
 * LinearLayoutCompat. inflate creates the tree, attaches it to a parent when asked, and delegates
 * to bind. bind looks up the seven ids in a fixed order and gives up at the first one that is
 * absent, throwing a NullPointerException that carries that id's resource name. Only when all
 * seven views are present does it cast the root and build the binding, so every public field
 * refers to a view in the same inflated tree.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class ItemHistoryBinding implements ViewBinding {
    /**
     * bind casts the bound view to LinearLayoutCompat, so the layout's root must be of that type
     * or the cast throws a ClassCastException.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView historyItemClose;

    @NonNull
    public final AppCompatImageView historyItemIcon;

    @NonNull
    public final RelativeLayout historyItemRl;

    @NonNull
    public final AppCompatTextView historyItemTitle;

    /**
     * Declared as a plain View, so the lookup accepts a view of any class under this id.
     */
    @NonNull
    public final View historyTimeDivider;

    @NonNull
    public final LinearLayoutCompat historyTimeTitleLl;

    @NonNull
    public final AppCompatTextView historyTimeTitleTv;

    /**
     * Private; bind is the only caller and passes seven views it has already checked.
     */
    private ItemHistoryBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView historyItemClose, @NonNull AppCompatImageView historyItemIcon,
            @NonNull RelativeLayout historyItemRl, @NonNull AppCompatTextView historyItemTitle,
            @NonNull View historyTimeDivider, @NonNull LinearLayoutCompat historyTimeTitleLl,
            @NonNull AppCompatTextView historyTimeTitleTv) {
        this.rootView = rootView;
        this.historyItemClose = historyItemClose;
        this.historyItemIcon = historyItemIcon;
        this.historyItemRl = historyItemRl;
        this.historyItemTitle = historyItemTitle;
        this.historyTimeDivider = historyTimeDivider;
        this.historyTimeTitleLl = historyTimeTitleLl;
        this.historyTimeTitleTv = historyTimeTitleTv;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent and returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the root itself, which bind then casts. parent
        // is used only to produce matching LayoutParams.
        View root = inflater.inflate(R.layout.sorwbsr, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoryBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported.
        int id;
        // Before each lookup, id is set to the id being searched, so a break leaves the id of the
        // first view not found. Lookups run srbrr, ruor, wbesoerbt, rro, ruwwrro, rbbbb, beorr. If
        // ruor and beorr are both absent, the search stops at ruor and only that id is reported.
        missingId: {
            id = R.id.srbrr;
            AppCompatImageView historyItemClose = ViewBindings.findChildViewById(rootView, id);
            if (historyItemClose == null) {
                break missingId;
            }

            id = R.id.ruor;
            AppCompatImageView historyItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (historyItemIcon == null) {
                break missingId;
            }

            id = R.id.wbesoerbt;
            RelativeLayout historyItemRl = ViewBindings.findChildViewById(rootView, id);
            if (historyItemRl == null) {
                break missingId;
            }

            id = R.id.rro;
            AppCompatTextView historyItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (historyItemTitle == null) {
                break missingId;
            }

            id = R.id.ruwwrro;
            View historyTimeDivider = ViewBindings.findChildViewById(rootView, id);
            if (historyTimeDivider == null) {
                break missingId;
            }

            id = R.id.rbbbb;
            LinearLayoutCompat historyTimeTitleLl = ViewBindings.findChildViewById(rootView, id);
            if (historyTimeTitleLl == null) {
                break missingId;
            }

            id = R.id.beorr;
            AppCompatTextView historyTimeTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (historyTimeTitleTv == null) {
                break missingId;
            }

            // All seven lookups succeeded by this point, so no constructor argument is null.
            return new ItemHistoryBinding((LinearLayoutCompat) rootView, historyItemClose, historyItemIcon,
                    historyItemRl, historyItemTitle, historyTimeDivider, historyTimeTitleLl, historyTimeTitleTv);
        }
        // Resolves the failing int id to its package:type/entry name, which is appended to the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode(new byte[]{},new byte[]{}).concat(missingId));
    }
}
