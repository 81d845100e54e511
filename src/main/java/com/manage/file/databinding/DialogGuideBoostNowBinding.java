/*
 * Binds the dialog layout R.layout.brbobbree, exposing its animation view and two text views as
 * final fields. inflate builds the tree and defers to bind, which finds the three children in
 * order and throws with the first missing id's name if any lookup fails.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.manage.file.R;

import evlenia.StringCipher;

public final class DialogGuideBoostNowBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvSkip;

    private DialogGuideBoostNowBinding(@NonNull LinearLayout rootView,
            @NonNull LottieAnimationView lottieView, @NonNull TextView tvOk,
            @NonNull TextView tvSkip) {
        this.rootView = rootView;
        this.lottieView = lottieView;
        this.tvOk = tvOk;
        this.tvSkip = tvSkip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGuideBoostNowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGuideBoostNowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and only then added to parent, so bind receives the layout
        // root; passing attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.brbobbree, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGuideBoostNowBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still set to that view's id; if tvOk is missing,
        // tvSkip is never looked up and tvOk's name ends up in the message.
        missingId: {
            id = R.id.oubotu;
            // Lookups search only the views under rootView, so id constants that
            // DialogRocketInterceptWebsiteBinding also uses resolve here to this layout's own
            // children.
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.ortobr;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.otebrwst;
            TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }

            return new DialogGuideBoostNowBinding((LinearLayout) rootView, lottieView, tvOk,
                    tvSkip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode(new byte[] {},
                new byte[] {}).concat(missingId));
    }
}
