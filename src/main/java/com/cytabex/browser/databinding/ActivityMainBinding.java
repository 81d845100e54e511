/*
 * Holds typed references to the views of the main screen layout, so callers need not look each
 * view up by id again. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves each required child by id in a fixed order and either builds the binding or throws on
 * the first id it cannot find. The root view is held twice: privately for getRoot and again in the
 * public powerActivityRoot field, both pointing at the same object.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;
import com.cytabex.browser.view.AddBookmarkSuccessView;
import com.cytabex.browser.view.QuickInputView;
import com.cytabex.browser.view.SuggestionView;
import com.cytabex.browser.view.nav.NavControllerView;

import evlenia.StringCipher;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Returned by getRoot; this is the very object stored in powerActivityRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AddBookmarkSuccessView addBookmarkSuccessTip;

    @NonNull
    public final NavControllerView bottomNav;

    @NonNull
    public final FrameLayout fragmentContainerView;

    @NonNull
    public final FrameLayout fragmentTabView;

    @NonNull
    public final QuickInputView mainQuickInput;

    /**
     * Not found by id: bind casts the inflated root itself into this field.
     */
    @NonNull
    public final ConstraintLayout powerActivityRoot;

    @NonNull
    public final SuggestionView sugguestView;

    @NonNull
    public final View topView;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView,
                                @NonNull AddBookmarkSuccessView addBookmarkSuccessTip,
                                @NonNull NavControllerView bottomNav,
                                @NonNull FrameLayout fragmentContainerView,
                                @NonNull FrameLayout fragmentTabView,
                                @NonNull QuickInputView mainQuickInput,
                                @NonNull ConstraintLayout powerActivityRoot,
                                @NonNull SuggestionView sugguestView,
                                @NonNull View topView) {
        this.rootView = rootView;
        this.addBookmarkSuccessTip = addBookmarkSuccessTip;
        this.bottomNav = bottomNav;
        this.fragmentContainerView = fragmentContainerView;
        this.fragmentTabView = fragmentTabView;
        this.mainQuickInput = mainQuickInput;
        this.powerActivityRoot = powerActivityRoot;
        this.sugguestView = sugguestView;
        this.topView = topView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and has no parent layout params
        // until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout params without
        // attaching the view, and addView below then attaches it. When attachToParent is true,
        // parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.sroorrt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id before the lookup, so after a break out of this block id names
        // the first view not found. When several views are missing, the order of the steps decides
        // which id is reported.
        missingId: {
            id = R.id.uursotrr;
            AddBookmarkSuccessView addBookmarkSuccessTip = ViewBindings.findChildViewById(rootView, id);
            if (addBookmarkSuccessTip == null) {
                break missingId;
            }

            id = R.id.twrr;
            NavControllerView bottomNav = ViewBindings.findChildViewById(rootView, id);
            if (bottomNav == null) {
                break missingId;
            }

            id = R.id.otobutu;
            FrameLayout fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerView == null) {
                break missingId;
            }

            id = R.id.rtbwo;
            FrameLayout fragmentTabView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTabView == null) {
                break missingId;
            }

            id = R.id.roross;
            QuickInputView mainQuickInput = ViewBindings.findChildViewById(rootView, id);
            if (mainQuickInput == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            // It runs before the sugguestView and topView lookups, so such a failure comes before
            // any missing-id error for those two.
            ConstraintLayout powerActivityRoot = (ConstraintLayout) rootView;

            id = R.id.setroureb;
            SuggestionView sugguestView = ViewBindings.findChildViewById(rootView, id);
            if (sugguestView == null) {
                break missingId;
            }

            id = R.id.errbb;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            return new ActivityMainBinding((ConstraintLayout) rootView, addBookmarkSuccessTip,
                    bottomNav, fragmentContainerView, fragmentTabView, mainQuickInput,
                    powerActivityRoot, sugguestView, topView);
        }
        // Reached only through a break, with id still holding the failed lookup. getResourceName
        // turns that number into the resource's full package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the decoded prefix followed by that resource name.
        throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
