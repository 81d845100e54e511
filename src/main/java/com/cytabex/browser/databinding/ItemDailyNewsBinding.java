/*
 * Binds a list-row style layout, a ConstraintLayout holding a ShapeableImageView cover and four
 * text views, to typed fields. inflate creates the layout and passes the root to bind. bind looks
 * up the five children by id in order and builds the binding only when all are present. Otherwise
 * it throws a NullPointerException ending in the first missing resource name.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;
import com.google.android.material.imageview.ShapeableImageView;

import evlenia.useesuos;

/**
 * ViewBinding for {@code ItemDailyNewsBinding}.
 * Binds layout R.layout.tobworee.
 */
public final class ItemDailyNewsBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the given root to ConstraintLayout before construction,
     * throwing ClassCastException for any other class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivNewsCover;

    @NonNull
    public final TextView tvNewsDescription;

    @NonNull
    public final TextView tvNewsDuration;

    @NonNull
    public final TextView tvNewsName;

    @NonNull
    public final TextView tvNewsNumber;

    /**
     * Only bind constructs this, after all five lookups returned non-null.
     */
    private ItemDailyNewsBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ShapeableImageView ivNewsCover, @NonNull TextView tvNewsDescription,
                                 @NonNull TextView tvNewsDuration, @NonNull TextView tvNewsName,
                                 @NonNull TextView tvNewsNumber) {
        this.rootView = rootView;
        this.ivNewsCover = ivNewsCover;
        this.tvNewsDescription = tvNewsDescription;
        this.tvNewsDuration = tvNewsDuration;
        this.tvNewsName = tvNewsName;
        this.tvNewsNumber = tvNewsNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDailyNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDailyNewsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only contributes layout params at this point; attaching waits for the check
        // below, which calls addView on parent and therefore needs it non-null.
        View root = inflater.inflate(R.layout.tobworee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDailyNewsBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that on failure it holds the missing view's id.
        int id;
        missingId: {
            id = R.id.wutrro;
            ShapeableImageView ivNewsCover = ViewBindings.findChildViewById(rootView, R.id.wutrro);
            // Checks run cover, description, duration, name, then number. For example, a layout
            // without R.id.sreeoreoe fails with id set to R.id.sreeoreoe, and R.id.oss and
            // R.id.rrrrr are never searched.
            if (ivNewsCover != null) {
                id = R.id.bosuurb;
                TextView tvNewsDescription = ViewBindings.findChildViewById(rootView, R.id.bosuurb);
                if (tvNewsDescription != null) {
                    id = R.id.sreeoreoe;
                    TextView tvNewsDuration = ViewBindings.findChildViewById(rootView, R.id.sreeoreoe);
                    if (tvNewsDuration != null) {
                        id = R.id.oss;
                        TextView tvNewsName = ViewBindings.findChildViewById(rootView, R.id.oss);
                        if (tvNewsName != null) {
                            id = R.id.rrrrr;
                            TextView tvNewsNumber = ViewBindings.findChildViewById(rootView, R.id.rrrrr);
                            if (tvNewsNumber != null) {
                                return new ItemDailyNewsBinding((ConstraintLayout) rootView, ivNewsCover,
                                        tvNewsDescription, tvNewsDuration, tvNewsName, tvNewsNumber);
                            }
                        }
                    }
                }
            }
            // Reached only when one of the five checks failed.
            break missingId;
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        // The message is the string from useesuos.rrwsrrtt with the missing resource name
        // appended.
        throw new NullPointerException(useesuos.rrwsrrtt(new byte[]{}, new byte[]{}).concat(missingIdName));
    }
}
