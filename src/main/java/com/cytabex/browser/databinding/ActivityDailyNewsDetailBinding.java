/*
 * Binds the views of layout R.layout.oorusrtr, a ConstraintLayout root holding a ConstraintLayout,
 * a plain View, a FragmentContainerView, and two FrameLayouts each paired with an
 * AppCompatImageView. inflate builds the tree and delegates to bind, and bind can also wrap a tree
 * inflated elsewhere. bind resolves all seven children before constructing the object, so a
 * binding either exists with every field set or is never created. The root reference stays private
 * and is exposed only through getRoot.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringDecoder;

public final class ActivityDailyNewsDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomToolsLayout;

    /**
     * Typed as plain View, so the layout may use any view class for this id.
     */
    @NonNull
    public final View bottomToolsLayoutLine;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final FrameLayout navAdvance;

    @NonNull
    public final AppCompatImageView navAdvanceIcon;

    @NonNull
    public final FrameLayout navBack;

    @NonNull
    public final AppCompatImageView navBackIcon;

    private ActivityDailyNewsDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomToolsLayout, @NonNull View bottomToolsLayoutLine,
            @NonNull FragmentContainerView fragmentContainer, @NonNull FrameLayout navAdvance,
            @NonNull AppCompatImageView navAdvanceIcon, @NonNull FrameLayout navBack,
            @NonNull AppCompatImageView navBackIcon) {
        this.rootView = rootView;
        this.bottomToolsLayout = bottomToolsLayout;
        this.bottomToolsLayoutLine = bottomToolsLayoutLine;
        this.fragmentContainer = fragmentContainer;
        this.navAdvance = navAdvance;
        this.navAdvanceIcon = navAdvanceIcon;
        this.navBack = navBack;
        this.navBackIcon = navBackIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDailyNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent-derived LayoutParams; the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDailyNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach step is kept apart from inflation so that root is always the layout's own top
        // view; inflating with attach true would return the parent instead. A true flag with a
        // null parent fails with NullPointerException in addView.
        View root = inflater.inflate(R.layout.oorusrtr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDailyNewsDetailBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so when a break leaves the block it names the
        // view that was not found.
        int id;
        missingId: {
            id = R.id.twobrtt;
            // Each assignment to id comes before its lookup; reordering them would report the
            // wrong resource name on failure.
            ConstraintLayout bottomToolsLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomToolsLayout == null) {
                break missingId;
            }

            id = R.id.owsero;
            // The assignment target is View, so the lookup accepts whatever class the layout
            // declares under this id.
            View bottomToolsLayoutLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomToolsLayoutLine == null) {
                break missingId;
            }

            id = R.id.roerssbse;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.us;
            FrameLayout navAdvance = ViewBindings.findChildViewById(rootView, id);
            if (navAdvance == null) {
                break missingId;
            }

            id = R.id.urwtrosbe;
            AppCompatImageView navAdvanceIcon = ViewBindings.findChildViewById(rootView, id);
            if (navAdvanceIcon == null) {
                break missingId;
            }

            id = R.id.wrwbb;
            FrameLayout navBack = ViewBindings.findChildViewById(rootView, id);
            if (navBack == null) {
                break missingId;
            }

            id = R.id.bbsotruw;
            AppCompatImageView navBackIcon = ViewBindings.findChildViewById(rootView, id);
            if (navBackIcon == null) {
                break missingId;
            }

            // Only reached when all seven lookups succeeded; the root cast throws
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            return new ActivityDailyNewsDetailBinding((ConstraintLayout) rootView, bottomToolsLayout,
                    bottomToolsLayoutLine, fragmentContainer, navAdvance, navAdvanceIcon, navBack,
                    navBackIcon);
        }
        // Converts the remembered id to its resource name and throws it as part of the
        // NullPointerException message, built by concatenating a decoded prefix with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
