/*
 * Binds the views of layout R.layout.rbw to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up four child views by id and passes them, with the root, to the
 * private constructor. bind either returns a fully populated binding or throws
 * NullPointerException whose message ends with the resource name of the first id it could not
 * find. All fields are final and set once, so a binding keeps the same view objects for its whole
 * life.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cytabex.browser.R;
import com.cytabex.browser.view.RatioLinearLayout;

import evlenia.StringCipher;

public final class ActDefaultBrowserGuideBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind casts the given view to RelativeLayout only at the end,
     * after every lookup has succeeded, so a root of another type fails there with
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final LottieAnimationView defaultBrowserLottieView;
    @NonNull
    public final RatioLinearLayout lottileRl;
    @NonNull
    public final TextView setDefaultText;
    @NonNull
    public final FrameLayout viewGuide2;

    private ActDefaultBrowserGuideBinding(@NonNull RelativeLayout rootView,
                                          @NonNull LottieAnimationView defaultBrowserLottieView, @NonNull RatioLinearLayout lottileRl, @NonNull TextView setDefaultText,
                                          @NonNull FrameLayout viewGuide2) {
        this.rootView = rootView;
        this.defaultBrowserLottieView = defaultBrowserLottieView;
        this.lottileRl = lottileRl;
        this.setDefaultText = setDefaultText;
        this.viewGuide2 = viewGuide2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActDefaultBrowserGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActDefaultBrowserGuideBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so it can supply layout params; the view is added afterwards,
        // and only on request. With a null parent and attachToParent true, parent.addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.rbw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActDefaultBrowserGuideBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view
        int id;
        // Each step stores the id before its lookup, so a break leaves the first missing view's id
        // in id. Lookups run in field order: if both besw and orou are absent, only besw is
        // reported.
        missingId: {
            id = R.id.besw;
            LottieAnimationView defaultBrowserLottieView = ViewBindings.findChildViewById(rootView, id);
            if (defaultBrowserLottieView == null) {
                break missingId;
            }

            id = R.id.swbwr;
            RatioLinearLayout lottileRl = ViewBindings.findChildViewById(rootView, id);
            if (lottileRl == null) {
                break missingId;
            }

            id = R.id.sbsbr;
            TextView setDefaultText = ViewBindings.findChildViewById(rootView, id);
            if (setDefaultText == null) {
                break missingId;
            }

            id = R.id.orou;
            FrameLayout viewGuide2 = ViewBindings.findChildViewById(rootView, id);
            if (viewGuide2 == null) {
                break missingId;
            }

            return new ActDefaultBrowserGuideBinding((RelativeLayout) rootView, defaultBrowserLottieView, lottileRl,
                    setDefaultText, viewGuide2);
        }
        // getResourceName turns the numeric id into its full resource name, which is appended to
        // the decoded prefix to form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
