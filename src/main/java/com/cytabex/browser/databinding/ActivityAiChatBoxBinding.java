/*
 * Binds the views of layout R.layout.worwbtwwo to typed fields. inflate builds the tree and passes
 * its root to bind, which finds three child views by id and hands them, with the root, to the
 * private constructor. The root must be a ConstraintLayout, and it also serves as the container
 * field. A missing child stops binding with a NullPointerException naming the absent id's resource
 * name.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class ActivityAiChatBoxBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Same object as rootView: bind assigns the cast root here instead of looking it up, so this
     * view can never be reported as missing.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final LottieAnimationView loadingLottie;
    @NonNull
    public final View topView;
    @NonNull
    public final WebView webChat;

    private ActivityAiChatBoxBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull LottieAnimationView loadingLottie,
            @NonNull View topView, @NonNull WebView webChat) {
        this.rootView = rootView;
        this.container = container;
        this.loadingLottie = loadingLottie;
        this.topView = topView;
        this.webChat = webChat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAiChatBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAiChatBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only shapes layout params; the root is added to
        // parent below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.worwbtwwo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAiChatBoxBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view
        int id;
        // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
        // before any lookup. Lookups then run in the order loadingLottie, topView, webChat.
        missingId: {
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.eorbwtrro;
            LottieAnimationView loadingLottie = ViewBindings.findChildViewById(rootView, id);
            if (loadingLottie == null) {
                break missingId;
            }

            id = R.id.errbb;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.brbubwrbe;
            WebView webChat = ViewBindings.findChildViewById(rootView, id);
            if (webChat == null) {
                break missingId;
            }

            return new ActivityAiChatBoxBinding((ConstraintLayout) rootView, container, loadingLottie,
                    topView, webChat);
        }
        // Reached only through a break, when id still holds the failing lookup's id, which is
        // turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
