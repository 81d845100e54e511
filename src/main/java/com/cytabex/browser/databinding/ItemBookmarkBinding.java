/*
 * Binds the root ConstraintLayout of an inflated layout to its five named children: two
 * AppCompatImageViews, two AppCompatTextViews and a plain View. The inflate methods create the
 * layout and pass it to bind, and bind can also take a view inflated elsewhere. bind checks the
 * children in a fixed order inside a labeled block and, at the first one missing, throws a
 * NullPointerException naming it.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class ItemBookmarkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView bookmarkItemClose;

    @NonNull
    public final AppCompatImageView bookmarkItemIcon;

    @NonNull
    public final AppCompatTextView bookmarkItemTitle;

    @NonNull
    public final AppCompatTextView bookmarkItemUrl;

    /**
     * Declared as a plain View, so any view class under its id is accepted without a cast failure.
     */
    @NonNull
    public final View line;

    /**
     * Private, so a binding is created only by bind once every child is found.
     */
    private ItemBookmarkBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView bookmarkItemClose,
            @NonNull AppCompatImageView bookmarkItemIcon,
            @NonNull AppCompatTextView bookmarkItemTitle,
            @NonNull AppCompatTextView bookmarkItemUrl, @NonNull View line) {
        this.rootView = rootView;
        this.bookmarkItemClose = bookmarkItemClose;
        this.bookmarkItemIcon = bookmarkItemIcon;
        this.bookmarkItemTitle = bookmarkItemTitle;
        this.bookmarkItemUrl = bookmarkItemUrl;
        this.line = line;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied and the view is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params from the parent without attaching
        // it.
        View root = inflater.inflate(R.layout.rswtu, parent, false);
        // A true flag requires a non-null parent, because addView on null throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookmarkBinding bind(@NonNull View rootView) {
        int id;
        // Every break exits this labeled block with id naming the missing child, which skips the
        // return and leads to the throw.
        missingId: {
            id = R.id.oburobto;
            // The result is cast to AppCompatImageView, so a view of another class under this id
            // throws ClassCastException instead of breaking.
            AppCompatImageView bookmarkItemClose = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkItemClose == null) {
                break missingId;
            }

            id = R.id.otrw;
            AppCompatImageView bookmarkItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkItemIcon == null) {
                break missingId;
            }

            id = R.id.rrrottsw;
            AppCompatTextView bookmarkItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkItemTitle == null) {
                break missingId;
            }

            id = R.id.bure;
            AppCompatTextView bookmarkItemUrl = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkItemUrl == null) {
                break missingId;
            }

            id = R.id.rbewbbtr;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only after all five lookups succeed and throws if
            // the root is some other view class.
            return new ItemBookmarkBinding((ConstraintLayout) rootView, bookmarkItemClose,
                    bookmarkItemIcon, bookmarkItemTitle, bookmarkItemUrl, line);
        }
        // For example, if the view under R.id.bure is missing, the first three checks passed and
        // id equals R.id.bure, which getResourceName expands to its full name.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception text is the StringCipher.decode result with that resource name appended.
        throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
