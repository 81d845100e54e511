/*
 * Holds typed references to the root ConstraintLayout of an inflated layout and to five of its
 * children, including a RocketClearCard and a HomeNativeAdCardView. The inflate methods build the
 * layout and hand it to bind, and bind also accepts a view inflated elsewhere. bind checks each
 * child in sequence inside one labeled block. The first absent child exits the block, and the code
 * after it throws, naming that child.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;
import com.cytabex.browser.view.HomeNativeAdCardView;
import com.google.android.material.internal.BaselineLayout;
import com.manage.file.widget.RocketClearCard;

import evlenia.StringCipher;

public final class FragmentRocketToolsBinding implements ViewBinding {
    /**
     * toolsRoot refers to this same view, because both come from the one rootView passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView aiCheckBanner;

    @NonNull
    public final BaselineLayout aiCheckBannerLine;

    @NonNull
    public final RocketClearCard toolsCleanCard;

    @NonNull
    public final HomeNativeAdCardView toolsNativeAdCard;

    @NonNull
    public final TextView toolsPageTitle;

    @NonNull
    public final ConstraintLayout toolsRoot;

    /**
     * Private, so a binding exists only after bind has found every child.
     */
    private FragmentRocketToolsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView aiCheckBanner, @NonNull BaselineLayout aiCheckBannerLine,
            @NonNull RocketClearCard toolsCleanCard,
            @NonNull HomeNativeAdCardView toolsNativeAdCard, @NonNull TextView toolsPageTitle,
            @NonNull ConstraintLayout toolsRoot) {
        this.rootView = rootView;
        this.aiCheckBanner = aiCheckBanner;
        this.aiCheckBannerLine = aiCheckBannerLine;
        this.toolsCleanCard = toolsCleanCard;
        this.toolsNativeAdCard = toolsNativeAdCard;
        this.toolsPageTitle = toolsPageTitle;
        this.toolsRoot = toolsRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRocketToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRocketToolsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached so that attachToParent alone decides whether addView runs.
        View root = inflater.inflate(R.layout.ssbuworr, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRocketToolsBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves this labeled block with id still set to the child that was not found,
        // which skips the return and reaches the throw below.
        missingId: {
            id = R.id.bbborbwot;
            // The result is cast to the declared type, so a view of another class under this id
            // throws ClassCastException rather than taking the break.
            ImageView aiCheckBanner = ViewBindings.findChildViewById(rootView, id);
            if (aiCheckBanner == null) {
                break missingId;
            }

            id = R.id.trwbe;
            BaselineLayout aiCheckBannerLine = ViewBindings.findChildViewById(rootView, id);
            if (aiCheckBannerLine == null) {
                break missingId;
            }

            id = R.id.sbeuu;
            RocketClearCard toolsCleanCard = ViewBindings.findChildViewById(rootView, id);
            if (toolsCleanCard == null) {
                break missingId;
            }

            id = R.id.ettrr;
            HomeNativeAdCardView toolsNativeAdCard = ViewBindings.findChildViewById(rootView, id);
            if (toolsNativeAdCard == null) {
                break missingId;
            }

            id = R.id.rbwr;
            TextView toolsPageTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolsPageTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, and the constructor
            // call casts the same view again for the private root.
            ConstraintLayout toolsRoot = (ConstraintLayout) rootView;

            return new FragmentRocketToolsBinding((ConstraintLayout) rootView, aiCheckBanner,
                    aiCheckBannerLine, toolsCleanCard, toolsNativeAdCard, toolsPageTitle,
                    toolsRoot);
        }
        // The local variable missingId is separate from the block label of the same name. If the
        // card lookup under R.id.sbeuu returned null, for example, it holds that resource's full
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message is the StringCipher.decode result with the missing resource name
        // appended.
        throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
