/*
 * Gives typed, final references to the views of the view_home_card_weather_two layout: three image
 * views, three temperature text views, three time text views, a title, a LinearLayoutCompat, and
 * the root itself as infoGroup. Callers get an instance from one of the inflate methods, which
 * inflate the layout and pass its root to bind, or by calling bind on a root they already
 * inflated. bind looks up each view by id and hands them all to the private constructor, so an
 * instance exists only when every view was found. An instance holds nothing but these references.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class ViewHomeCardWeatherTwoBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView icon1;

    @NonNull
    public final AppCompatImageView icon2;

    @NonNull
    public final AppCompatImageView icon3;

    /**
     * This is not looked up by id. bind casts the root view to it, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout infoGroup;

    @NonNull
    public final TextView temperature1;

    @NonNull
    public final TextView temperature2;

    @NonNull
    public final TextView temperature3;

    @NonNull
    public final TextView time1;

    @NonNull
    public final TextView time2;

    @NonNull
    public final TextView time3;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayoutCompat weatherLayout;

    private ViewHomeCardWeatherTwoBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView icon1, @NonNull AppCompatImageView icon2,
            @NonNull AppCompatImageView icon3, @NonNull ConstraintLayout infoGroup,
            @NonNull TextView temperature1, @NonNull TextView temperature2, @NonNull TextView temperature3,
            @NonNull TextView time1, @NonNull TextView time2, @NonNull TextView time3,
            @NonNull TextView title, @NonNull LinearLayoutCompat weatherLayout) {
        this.rootView = rootView;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.infoGroup = infoGroup;
        this.temperature1 = temperature1;
        this.temperature2 = temperature2;
        this.temperature3 = temperature3;
        this.time1 = time1;
        this.time2 = time2;
        this.time3 = time3;
        this.title = title;
        this.weatherLayout = weatherLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * It is typed as ConstraintLayout because bind casts the root to that class. A root of any
     * other class fails in bind with ClassCastException before an instance exists.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Inflates with no parent. The root gets no layout params from a container and is not attached
     * to anything.
     */
    @NonNull
    public static ViewHomeCardWeatherTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeCardWeatherTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, so the inflater returns the layout's own root and not the parent.
        // The parent, if given, still supplies layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.view_home_card_weather_two, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is attached before binding. If bind then throws, the root stays added to
        // parent.
        return bind(root);
    }

    /**
     * The lookups run in a fixed order and stop at the first null. When several ids are missing,
     * only the first one in this order is reported.
     */
    @NonNull
    public static ViewHomeCardWeatherTwoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // id is assigned before each lookup, so after a break it still holds the id that
            // failed.
            id = R.id.icon1;
            AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.icon2;
            AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }

            id = R.id.icon3;
            AppCompatImageView icon3 = ViewBindings.findChildViewById(rootView, id);
            if (icon3 == null) {
                break missingId;
            }

            // findChildViewById searches only the root's descendants, not the root itself, so the
            // root is cast here instead of being searched for.
            ConstraintLayout infoGroup = (ConstraintLayout) rootView;

            id = R.id.temperature1;
            TextView temperature1 = ViewBindings.findChildViewById(rootView, id);
            if (temperature1 == null) {
                break missingId;
            }

            id = R.id.temperature2;
            TextView temperature2 = ViewBindings.findChildViewById(rootView, id);
            if (temperature2 == null) {
                break missingId;
            }

            id = R.id.temperature3;
            TextView temperature3 = ViewBindings.findChildViewById(rootView, id);
            if (temperature3 == null) {
                break missingId;
            }

            id = R.id.time1;
            TextView time1 = ViewBindings.findChildViewById(rootView, id);
            if (time1 == null) {
                break missingId;
            }

            id = R.id.time2;
            TextView time2 = ViewBindings.findChildViewById(rootView, id);
            if (time2 == null) {
                break missingId;
            }

            id = R.id.time3;
            TextView time3 = ViewBindings.findChildViewById(rootView, id);
            if (time3 == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.weatherLayout;
            LinearLayoutCompat weatherLayout = ViewBindings.findChildViewById(rootView, id);
            if (weatherLayout == null) {
                break missingId;
            }

            return new ViewHomeCardWeatherTwoBinding((ConstraintLayout) rootView, icon1, icon2, icon3, infoGroup, temperature1, temperature2, temperature3, time1, time2, time3, title, weatherLayout);
        }
        // getResourceName returns the full name in package:type/entry form. For example, if icon1
        // and icon2 are found but icon3 is not, id is R.id.icon3 and the name ends in id/icon3.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is what StringCipher.decode returns with the resource name appended. A
        // missing view surfaces as NullPointerException, not as a resource error.
        throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
