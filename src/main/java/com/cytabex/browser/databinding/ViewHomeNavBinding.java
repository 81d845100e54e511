/*
 * Gives typed, final references to the views of the view_home_nav layout: four LinearLayouts, four
 * image views, five text views, and the root itself as navRoot. An inflate method inflates the
 * layout and passes the root to bind, or a caller passes an already inflated root to bind. bind
 * resolves the thirteen child ids in a fixed order, and only when all of them resolve does it call
 * the private constructor. If any id is missing, it throws a NullPointerException whose message
 * ends with that id's resource name.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class ViewHomeNavBinding implements ViewBinding {
    @NonNull
    public final LinearLayout navHome;

    @NonNull
    public final AppCompatImageView navHomeIcon;

    @NonNull
    public final AppCompatTextView navHomeText;

    @NonNull
    public final LinearLayout navQuiz;

    @NonNull
    public final AppCompatImageView navQuizIcon;

    @NonNull
    public final AppCompatTextView navQuizText;

    /**
     * This holds the same object as rootView, because bind casts the root to it and does not
     * search for it.
     */
    @NonNull
    public final LinearLayout navRoot;

    @NonNull
    public final LinearLayout navTabs;

    @NonNull
    public final AppCompatImageView navTabsIcon;

    /**
     * bind does not check whether this is a child of navTabs. Any AppCompatTextView with this id
     * anywhere under the root is accepted.
     */
    @NonNull
    public final AppCompatTextView navTabsNumberText;

    @NonNull
    public final AppCompatTextView navTabsText;

    @NonNull
    public final LinearLayout navTools;

    @NonNull
    public final AppCompatImageView navToolsIcon;

    @NonNull
    public final AppCompatTextView navToolsText;

    /**
     * Only bind reaches this, after every lookup succeeded. The argument order must match the call
     * in bind, because several parameters share the same type and a swap would not fail to
     * compile.
     */
    private ViewHomeNavBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout navHome,
            @NonNull AppCompatImageView navHomeIcon, @NonNull AppCompatTextView navHomeText,
            @NonNull LinearLayout navQuiz, @NonNull AppCompatImageView navQuizIcon,
            @NonNull AppCompatTextView navQuizText, @NonNull LinearLayout navRoot,
            @NonNull LinearLayout navTabs, @NonNull AppCompatImageView navTabsIcon,
            @NonNull AppCompatTextView navTabsNumberText, @NonNull AppCompatTextView navTabsText,
            @NonNull LinearLayout navTools, @NonNull AppCompatImageView navToolsIcon,
            @NonNull AppCompatTextView navToolsText) {
        this.rootView = rootView;
        this.navHome = navHome;
        this.navHomeIcon = navHomeIcon;
        this.navHomeText = navHomeText;
        this.navQuiz = navQuiz;
        this.navQuizIcon = navQuizIcon;
        this.navQuizText = navQuizText;
        this.navRoot = navRoot;
        this.navTabs = navTabs;
        this.navTabsIcon = navTabsIcon;
        this.navTabsNumberText = navTabsNumberText;
        this.navTabsText = navTabsText;
        this.navTools = navTools;
        this.navToolsIcon = navToolsIcon;
        this.navToolsText = navToolsText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * bind casts the root to LinearLayout. A layout whose root is another class fails there with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same as the three-argument inflate with a null parent and no attaching.
     */
    @NonNull
    public static ViewHomeNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeNavBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the return value is the layout root even when
        // parent is given. The parent then serves only to build layout params.
        View root = inflater.inflate(R.layout.view_home_nav, parent, false);
        // A true attachToParent with a null parent makes addView throw, so callers pass a parent
        // whenever they ask to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after addView. A missing id therefore throws with the root already inside
        // parent.
        return bind(root);
    }

    /**
     * Works on any view whose descendants carry the ids, so it can bind a root inflated elsewhere,
     * for example from an include.
     */
    @NonNull
    public static ViewHomeNavBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // Each id is stored before its lookup, so the code after the labelled block knows
            // which one failed.
            id = R.id.navHome;
            LinearLayout navHome = ViewBindings.findChildViewById(rootView, id);
            if (navHome == null) {
                break missingId;
            }

            id = R.id.navHomeIcon;
            AppCompatImageView navHomeIcon = ViewBindings.findChildViewById(rootView, id);
            if (navHomeIcon == null) {
                break missingId;
            }

            id = R.id.navHomeText;
            AppCompatTextView navHomeText = ViewBindings.findChildViewById(rootView, id);
            if (navHomeText == null) {
                break missingId;
            }

            id = R.id.navQuiz;
            LinearLayout navQuiz = ViewBindings.findChildViewById(rootView, id);
            if (navQuiz == null) {
                break missingId;
            }

            id = R.id.navQuizIcon;
            AppCompatImageView navQuizIcon = ViewBindings.findChildViewById(rootView, id);
            if (navQuizIcon == null) {
                break missingId;
            }

            id = R.id.navQuizText;
            AppCompatTextView navQuizText = ViewBindings.findChildViewById(rootView, id);
            if (navQuizText == null) {
                break missingId;
            }

            // navRoot is the root view itself. findChildViewById looks only among descendants, so
            // a lookup would not find the root's own id.
            LinearLayout navRoot = (LinearLayout) rootView;

            id = R.id.navTabs;
            LinearLayout navTabs = ViewBindings.findChildViewById(rootView, id);
            if (navTabs == null) {
                break missingId;
            }

            id = R.id.navTabsIcon;
            AppCompatImageView navTabsIcon = ViewBindings.findChildViewById(rootView, id);
            if (navTabsIcon == null) {
                break missingId;
            }

            id = R.id.navTabsNumberText;
            AppCompatTextView navTabsNumberText = ViewBindings.findChildViewById(rootView, id);
            if (navTabsNumberText == null) {
                break missingId;
            }

            id = R.id.navTabsText;
            AppCompatTextView navTabsText = ViewBindings.findChildViewById(rootView, id);
            if (navTabsText == null) {
                break missingId;
            }

            id = R.id.navTools;
            LinearLayout navTools = ViewBindings.findChildViewById(rootView, id);
            if (navTools == null) {
                break missingId;
            }

            id = R.id.navToolsIcon;
            AppCompatImageView navToolsIcon = ViewBindings.findChildViewById(rootView, id);
            if (navToolsIcon == null) {
                break missingId;
            }

            id = R.id.navToolsText;
            AppCompatTextView navToolsText = ViewBindings.findChildViewById(rootView, id);
            if (navToolsText == null) {
                break missingId;
            }

            // Both the first argument and navRoot are the same root, so getRoot() and navRoot
            // refer to one object.
            return new ViewHomeNavBinding((LinearLayout) rootView, navHome, navHomeIcon, navHomeText, navQuiz, navQuizIcon, navQuizText, navRoot, navTabs, navTabsIcon, navTabsNumberText, navTabsText, navTools, navToolsIcon, navToolsText);
        }
        // Example: if every lookup up to navTabsNumberText succeeds and that one returns null, id
        // is R.id.navTabsNumberText and the name ends in id/navTabsNumberText.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the decoded prefix with the missing id's resource name appended.
        throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
