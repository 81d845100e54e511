/*
 * Inflates R.layout.erroue, or binds an existing view from it, and exposes four children (an ad
 * card view, an image, a RecyclerView and a text view) as non-null typed fields. Both inflate
 * overloads end in bind, which looks each id up in turn and reaches the private constructor only
 * when all four are found. Otherwise it throws, naming the missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;
import com.cytabex.browser.view.HomeNativeAdCardView;

import evlenia.StringCipher;

public final class ActivityPowerNewsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HomeNativeAdCardView powerNewsAdContainer;

    @NonNull
    public final ImageView powerNewsClose;

    @NonNull
    public final RecyclerView powerNewsList;

    @NonNull
    public final TextView powerNewsTitle;

    private ActivityPowerNewsBinding(@NonNull ConstraintLayout rootView,
            @NonNull HomeNativeAdCardView powerNewsAdContainer,
            @NonNull ImageView powerNewsClose, @NonNull RecyclerView powerNewsList,
            @NonNull TextView powerNewsTitle) {
        this.rootView = rootView;
        this.powerNewsAdContainer = powerNewsAdContainer;
        this.powerNewsClose = powerNewsClose;
        this.powerNewsList = powerNewsList;
        this.powerNewsTitle = powerNewsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPowerNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPowerNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false. The parent only supplies LayoutParams, and attaching
        // happens through addView, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.erroue, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPowerNewsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A missing view breaks out of this block with its id still in `id`. A complete set
        // returns from inside, so the throw below runs only on a miss.
        missingId: {
            id = R.id.eoue;
            // The found view must really be a HomeNativeAdCardView, or the implicit cast throws
            // ClassCastException.
            HomeNativeAdCardView powerNewsAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (powerNewsAdContainer == null) {
                break missingId;
            }

            id = R.id.rrrbstw;
            ImageView powerNewsClose = ViewBindings.findChildViewById(rootView, id);
            if (powerNewsClose == null) {
                break missingId;
            }

            id = R.id.trerbor;
            RecyclerView powerNewsList = ViewBindings.findChildViewById(rootView, id);
            if (powerNewsList == null) {
                break missingId;
            }

            id = R.id.orotswwro;
            TextView powerNewsTitle = ViewBindings.findChildViewById(rootView, id);
            if (powerNewsTitle == null) {
                break missingId;
            }

            // The root is cast unchecked, so the layout's root must be a ConstraintLayout.
            return new ActivityPowerNewsBinding((ConstraintLayout) rootView, powerNewsAdContainer,
                    powerNewsClose, powerNewsList, powerNewsTitle);
        }
        // Resolves the failing id to its "package:type/entry" resource name for the exception
        // message, so the error shows which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
