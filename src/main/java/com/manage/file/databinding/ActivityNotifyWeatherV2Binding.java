/*
 * Binds the nine text views of the R.layout.rrrrrwewo layout (six TextView and three
 * AppCompatTextView fields) to a ConstraintLayout root. Both inflate overloads funnel into bind,
 * which resolves every id in turn. bind returns an instance only after all nine are found;
 * otherwise it throws before any object exists. The fields are final and set once in the private
 * constructor, so the binding reflects the views found at bind time.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class ActivityNotifyWeatherV2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView weatherChangeTv;

    @NonNull
    public final AppCompatTextView weatherLineTv;

    @NonNull
    public final TextView weatherTemperatureGapTv;

    @NonNull
    public final TextView weatherTemperatureMaxTv;

    @NonNull
    public final TextView weatherTemperatureMinTv;

    @NonNull
    public final AppCompatTextView weatherTemperatureTip;

    @NonNull
    public final TextView weatherTemperatureTv;

    @NonNull
    public final TextView weatherUnitTv;

    @NonNull
    public final AppCompatTextView weatherWindSpeedTv;

    /**
     * Arguments come in field declaration order, which is also the order bind looks them up, so
     * reordering parameters here means reordering the call in bind as well. Each parameter's type
     * matches the cast bind applies to that view.
     */
    private ActivityNotifyWeatherV2Binding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull AppCompatTextView appCompatTextView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull AppCompatTextView appCompatTextView2, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull AppCompatTextView appCompatTextView3) {
        this.rootView = constraintLayout;
        this.weatherChangeTv = textView;
        this.weatherLineTv = appCompatTextView;
        this.weatherTemperatureGapTv = textView2;
        this.weatherTemperatureMaxTv = textView3;
        this.weatherTemperatureMinTv = textView4;
        this.weatherTemperatureTip = appCompatTextView2;
        this.weatherTemperatureTv = textView5;
        this.weatherUnitTv = textView6;
        this.weatherWindSpeedTv = appCompatTextView3;
    }

    /**
     * The nested checks stop at the first missing child and leave i on its id. For instance, if
     * the first six views exist but R.id.ursorbur is absent, i holds that id, the thrown message
     * carries its resource name, and the last two ids are never searched. A view that is found but
     * has the wrong class fails at its cast with a ClassCastException instead.
     */
    @NonNull
    public static ActivityNotifyWeatherV2Binding bind(@NonNull View view) {
        int i = R.id.orobr;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.rrtrr;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (appCompatTextView != null) {
                i = R.id.rtwtt;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.oew;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        i = R.id.brt;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView4 != null) {
                            i = R.id.orrrt;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                            if (appCompatTextView2 != null) {
                                i = R.id.ursorbur;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView5 != null) {
                                    i = R.id.bbs;
                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView6 != null) {
                                        i = R.id.tbrewow;
                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                        if (appCompatTextView3 != null) {
                                            // view itself is cast as the root only here, after all
                                            // nine lookups, so a root that is not a
                                            // ConstraintLayout passes every null check and fails
                                            // at this point.
                                            return new ActivityNotifyWeatherV2Binding((ConstraintLayout) view, textView, appCompatTextView, textView2, textView3, textView4, appCompatTextView2, textView5, textView6, appCompatTextView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id held in i
        // into a readable resource name for the message.
        throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityNotifyWeatherV2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shorthand for a detached inflate with no parent, which leaves attaching the root to the
        // caller.
        return inflate(layoutInflater, null, false);
    }

    /**
     * When viewGroup is given, it supplies layout parameters during inflation. z decides whether
     * the root is then added to viewGroup, and a true z with a null viewGroup fails at addView.
     */
    @NonNull
    public static ActivityNotifyWeatherV2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.rrrrrwewo, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
