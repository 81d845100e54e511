/*
 * Gives typed access to the root ConstraintLayout of an inflated layout and eight of its children.
 * Callers either inflate the layout through one of the two inflate methods, both of which end in
 * bind, or pass an already inflated view straight to bind. bind looks up the children one after
 * another in a fixed order and builds the object only when every lookup succeeds. The first
 * missing child stops the search and is reported by name in a NullPointerException.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class FragmentRocketTabBinding implements ViewBinding {
    /**
     * This is the same object as tabRoot, because bind passes the one cast root view for both
     * constructor arguments.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final FrameLayout llOption;
    @NonNull public final LinearLayout llTab;
    @NonNull public final ImageView powerTabAdd;
    @NonNull public final ImageView powerTabBack;
    @NonNull public final ImageView powerTabDelete;
    @NonNull public final TextView tabNormal;
    @NonNull public final TextView tabPrivacy;
    @NonNull public final ConstraintLayout tabRoot;
    @NonNull public final ViewPager2 viewpager;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private FragmentRocketTabBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout llOption, @NonNull LinearLayout llTab,
            @NonNull ImageView powerTabAdd, @NonNull ImageView powerTabBack,
            @NonNull ImageView powerTabDelete, @NonNull TextView tabNormal,
            @NonNull TextView tabPrivacy, @NonNull ConstraintLayout tabRoot,
            @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.llOption = llOption;
        this.llTab = llTab;
        this.powerTabAdd = powerTabAdd;
        this.powerTabBack = powerTabBack;
        this.powerTabDelete = powerTabDelete;
        this.tabNormal = tabNormal;
        this.tabPrivacy = tabPrivacy;
        this.tabRoot = tabRoot;
        this.viewpager = viewpager;
    }

    @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

    @NonNull public static FragmentRocketTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull public static FragmentRocketTabBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build layout params from it, while false keeps the view
        // detached so that attaching depends only on attachToParent.
        View root = inflater.inflate(R.layout.brotr, parent, false);
        // A true flag requires a non-null parent, because a null one fails here on addView.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull public static FragmentRocketTabBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, when a lookup returns null and control
        // falls out of the nested ifs, it still holds the id that was missing.
        int id = R.id.rbtbbwre;
        // Each found view is cast to the declared type, so a view of another class under this id
        // throws ClassCastException instead of returning null.
        FrameLayout llOption = ViewBindings.findChildViewById(rootView, id);
        if (llOption != null) {
            id = R.id.stbrb;
            LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
            if (llTab != null) {
                id = R.id.tssurrre;
                ImageView powerTabAdd = ViewBindings.findChildViewById(rootView, id);
                if (powerTabAdd != null) {
                    id = R.id.turwrb;
                    ImageView powerTabBack = ViewBindings.findChildViewById(rootView, id);
                    if (powerTabBack != null) {
                        id = R.id.ewossr;
                        ImageView powerTabDelete = ViewBindings.findChildViewById(rootView, id);
                        if (powerTabDelete != null) {
                            id = R.id.bbooott;
                            TextView tabNormal = ViewBindings.findChildViewById(rootView, id);
                            if (tabNormal != null) {
                                id = R.id.wu;
                                TextView tabPrivacy = ViewBindings.findChildViewById(rootView, id);
                                if (tabPrivacy != null) {
                                    // The root itself becomes tabRoot, and this cast runs before
                                    // the ViewPager2 lookup, so a root that is not a
                                    // ConstraintLayout throws ClassCastException even when the
                                    // viewpager exists.
                                    ConstraintLayout tabRoot = (ConstraintLayout) rootView;
                                    id = R.id.bsurbrbbu;
                                    ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
                                    if (viewpager != null) {
                                        return new FragmentRocketTabBinding(tabRoot, llOption,
                                                llTab, powerTabAdd, powerTabBack, powerTabDelete,
                                                tabNormal, tabPrivacy, tabRoot, viewpager);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the view under R.id.stbrb is absent, id still equals R.id.stbrb here,
        // and getResourceName turns it into that resource's full name.
        String resourceName = rootView.getResources().getResourceName(id);
        // The message is the StringCipher.decode result followed by the resource name of the
        // missing view.
        throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
