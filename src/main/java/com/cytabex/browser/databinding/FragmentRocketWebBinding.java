/*
 * Binds the root ConstraintLayout of an inflated layout to fifteen named children, among them a
 * ProgressBar, two FrameLayouts, a nested ConstraintLayout and several AppCompat image and text
 * views. Two inflate methods produce the view and pass it to bind, and bind can also be given a
 * view inflated elsewhere. bind nests one null check per child, in the same order as the field
 * declarations, so the object is built only at the innermost level once all fifteen are found. A
 * missing child falls out through every enclosing if to the code that reports it. The finished
 * binding keeps only final references.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class FragmentRocketWebBinding implements ViewBinding {
    /**
     * This is the same object as webRoot, because the cast root view is passed for both.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final TextView downloadTv;
    @NonNull public final FrameLayout flPrivacy;
    @NonNull public final TextView menus;
    @NonNull public final ImageView more;
    @NonNull public final AppCompatImageView navTabsIcon;
    @NonNull public final AppCompatImageView searchInputCancel;
    @NonNull public final AppCompatImageView searchInputRefresh;
    @NonNull public final LinearLayout speedLl;
    @NonNull public final AppCompatImageView sugguestEngineIcon;
    @NonNull public final AppCompatTextView tabsNumberText;
    /**
     * topSearch is found by id under the root, unlike webRoot, which is the root view itself.
     */
    @NonNull public final ConstraintLayout topSearch;
    @NonNull public final TextView topText;
    @NonNull public final TextView uploadTv;
    @NonNull public final FrameLayout webLayout;
    @NonNull public final ProgressBar webLoadingProgressBar;
    @NonNull public final ConstraintLayout webRoot;

    /**
     * Private, so every instance comes from bind after all fifteen lookups have succeeded.
     */
    private FragmentRocketWebBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView downloadTv, @NonNull FrameLayout flPrivacy,
            @NonNull TextView menus, @NonNull ImageView more,
            @NonNull AppCompatImageView navTabsIcon,
            @NonNull AppCompatImageView searchInputCancel,
            @NonNull AppCompatImageView searchInputRefresh,
            @NonNull LinearLayout speedLl,
            @NonNull AppCompatImageView sugguestEngineIcon,
            @NonNull AppCompatTextView tabsNumberText,
            @NonNull ConstraintLayout topSearch, @NonNull TextView topText,
            @NonNull TextView uploadTv, @NonNull FrameLayout webLayout,
            @NonNull ProgressBar webLoadingProgressBar,
            @NonNull ConstraintLayout webRoot) {
        this.rootView = rootView;
        this.downloadTv = downloadTv;
        this.flPrivacy = flPrivacy;
        this.menus = menus;
        this.more = more;
        this.navTabsIcon = navTabsIcon;
        this.searchInputCancel = searchInputCancel;
        this.searchInputRefresh = searchInputRefresh;
        this.speedLl = speedLl;
        this.sugguestEngineIcon = sugguestEngineIcon;
        this.tabsNumberText = tabsNumberText;
        this.topSearch = topSearch;
        this.topText = topText;
        this.uploadTv = uploadTv;
        this.webLayout = webLayout;
        this.webLoadingProgressBar = webLoadingProgressBar;
        this.webRoot = webRoot;
    }

    @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

    /**
     * Inflates with no parent, so no parent layout params are applied and nothing is attached.
     */
    @NonNull public static FragmentRocketWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull public static FragmentRocketWebBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only so the inflater can derive layout params, while false leaves
        // attaching to the flag below.
        View root = inflater.inflate(R.layout.brbebsors, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull public static FragmentRocketWebBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after any failed check it names the missing
        // child.
        int id = R.id.ousrors;
        // Each lookup casts its result to the declared type, so a view of a different class under
        // an id throws ClassCastException instead of yielding null.
        TextView downloadTv = ViewBindings.findChildViewById(rootView, id);
        if (downloadTv != null) {
            id = R.id.orurrt;
            FrameLayout flPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (flPrivacy != null) {
                id = R.id.tbet;
                TextView menus = ViewBindings.findChildViewById(rootView, id);
                if (menus != null) {
                    id = R.id.bebo;
                    ImageView more = ViewBindings.findChildViewById(rootView, id);
                    if (more != null) {
                        id = R.id.rtew;
                        AppCompatImageView navTabsIcon = ViewBindings.findChildViewById(rootView, id);
                        if (navTabsIcon != null) {
                            id = R.id.errtbobrr;
                            AppCompatImageView searchInputCancel = ViewBindings.findChildViewById(rootView, id);
                            if (searchInputCancel != null) {
                                id = R.id.uberrrowb;
                                AppCompatImageView searchInputRefresh = ViewBindings.findChildViewById(rootView, id);
                                if (searchInputRefresh != null) {
                                    id = R.id.bwbrwoe;
                                    LinearLayout speedLl = ViewBindings.findChildViewById(rootView, id);
                                    if (speedLl != null) {
                                        // The declared type matters here as well: the view under
                                        // R.id.rotbbrue must be an AppCompatImageView, and the one
                                        // under R.id.uturrtoto below must be an AppCompatTextView.
                                        id = R.id.rotbbrue;
                                        AppCompatImageView sugguestEngineIcon = ViewBindings.findChildViewById(rootView, id);
                                        if (sugguestEngineIcon != null) {
                                            id = R.id.uturrtoto;
                                            AppCompatTextView tabsNumberText = ViewBindings.findChildViewById(rootView, id);
                                            if (tabsNumberText != null) {
                                                id = R.id.ouwssorww;
                                                ConstraintLayout topSearch = ViewBindings.findChildViewById(rootView, id);
                                                if (topSearch != null) {
                                                    id = R.id.oebrore;
                                                    TextView topText = ViewBindings.findChildViewById(rootView, id);
                                                    if (topText != null) {
                                                        id = R.id.swrwrsu;
                                                        TextView uploadTv = ViewBindings.findChildViewById(rootView, id);
                                                        if (uploadTv != null) {
                                                            id = R.id.esuw;
                                                            FrameLayout webLayout = ViewBindings.findChildViewById(rootView, id);
                                                            if (webLayout != null) {
                                                                id = R.id.wbt;
                                                                ProgressBar webLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
                                                                if (webLoadingProgressBar != null) {
                                                                    // The cast happens only after all fifteen children
                                                                    // are found, and it throws ClassCastException if the
                                                                    // root is not a ConstraintLayout.
                                                                    ConstraintLayout webRoot = (ConstraintLayout) rootView;
                                                                    // webRoot is passed twice, once for the private root
                                                                    // and once for the public field.
                                                                    return new FragmentRocketWebBinding(webRoot,
                                                                            downloadTv, flPrivacy, menus, more, navTabsIcon,
                                                                            searchInputCancel, searchInputRefresh, speedLl,
                                                                            sugguestEngineIcon, tabsNumberText, topSearch,
                                                                            topText, uploadTv, webLayout,
                                                                            webLoadingProgressBar, webRoot);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the view under R.id.rtew is missing, the four checks before it passed,
        // the ten deeper lookups never run, and id is R.id.rtew when it reaches getResourceName.
        String resourceName = rootView.getResources().getResourceName(id);
        // The message is the StringCipher.decode result followed by the full resource name of the
        // missing view.
        throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
