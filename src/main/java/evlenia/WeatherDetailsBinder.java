/*
 * Fills the today-detail cells of a LayoutToday3SixBinding. bindLayout picks icon, label and
 * visibility per cell by isNight, and each set...Text method writes the value line of one cell.
 * Every access checks the binding, the cell and the inner view for null, so a missing piece makes
 * a call do nothing. Calls can come in any order: bindLayout never touches the value views, so
 * texts set earlier survive a rebind.
 */
package evlenia;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.com.weather.R;
import com.com.weather.databinding.ItemNineGridBinding;
import com.com.weather.databinding.LayoutToday3SixBinding;

/**
 * 详情区绑定辅助：负责图标、文案及可见性，复用 item_nine_grid 结构。
 */
public final class WeatherDetailsBinder {
    /**
     * May be null, in which case every bind and setter call in this class does nothing.
     */
    @Nullable
    public final LayoutToday3SixBinding binding;
    /**
     * Public and mutable: a change takes effect only when bindLayout is called again.
     */
    public boolean isNight;

    public WeatherDetailsBinder(@Nullable LayoutToday3SixBinding binding, boolean isNight) {
        this.binding = binding;
        this.isNight = isNight;
    }

    /**
     * Night binds three cells and hides air pressure, dew point and feels-like. Day binds all six
     * and shows again the cells that a night bind hid.
     */
    public final void bindLayout() {
        if (isNight) {
            // Icon and label pairs belong to the mode, not the cell: night humidity uses the icon
            // that day gives air pressure, and night visibility uses the exact pair day gives
            // feels-like.
            bindItem(binding == null ? null : binding.layoutHumidity, R.drawable.erbu, R.string.bbrureub);
            bindItem(binding == null ? null : binding.layoutUvIndex, R.drawable.bbeurw, R.string.wowwobosu);
            bindItem(binding == null ? null : binding.layoutVisibility, R.drawable.ubbr, R.string.stwr);
            // Hidden cells are not rebound, so they keep whatever icon and label an earlier day
            // bind set until shown again.
            setCellVisibility(binding == null ? null : binding.layoutAirPressure, View.GONE);
            setCellVisibility(binding == null ? null : binding.layoutDewPoint, View.GONE);
            setCellVisibility(binding == null ? null : binding.layoutFeelsLike, View.GONE);
        } else {
            bindItem(binding == null ? null : binding.layoutHumidity, R.drawable.tsrtub, R.string.rbbowwsur);
            bindItem(binding == null ? null : binding.layoutUvIndex, R.drawable.bbeurw, R.string.wowwobosu);
            bindItem(binding == null ? null : binding.layoutVisibility, R.drawable.owsrob, R.string.eorw);
            // The three cells that night hides are rebound before being made visible, so after
            // this branch they show day content rather than a stale pair.
            bindItem(binding == null ? null : binding.layoutAirPressure, R.drawable.erbu, R.string.rrwsbo);
            bindItem(binding == null ? null : binding.layoutDewPoint, R.drawable.rteroebbr, R.string.wre);
            bindItem(binding == null ? null : binding.layoutFeelsLike, R.drawable.ubbr, R.string.stwr);
            setCellVisibility(binding == null ? null : binding.layoutAirPressure, View.VISIBLE);
            setCellVisibility(binding == null ? null : binding.layoutDewPoint, View.VISIBLE);
            setCellVisibility(binding == null ? null : binding.layoutFeelsLike, View.VISIBLE);
        }
    }

    /**
     * Changes only the cell's root view; its icon, label and value are left as they are.
     */
    private void setCellVisibility(@Nullable ItemNineGridBinding item, int visibility) {
        if (item != null && item.getRoot() != null) {
            item.getRoot().setVisibility(visibility);
        }
    }

    /**
     * Icon and label are handled separately, so a cell missing one of the two views still gets the
     * other; the value line is left to the set...Text methods.
     */
    public final void bindItem(@Nullable ItemNineGridBinding item, @DrawableRes int iconRes, @StringRes int labelRes) {
        if (item != null && item.icon != null) {
            item.icon.setImageResource(iconRes);
        }
        if (item != null && item.text != null) {
            item.text.setText(labelRes);
        }
    }

    /**
     * All six setters share this shape: resolve binding, cell, then the cell's value TextView, and
     * write only if all three exist.
     */
    public final void setHumidityText(@NonNull String value) {
        TextView tv = binding == null || binding.layoutHumidity == null ? null : binding.layoutHumidity.value;
        if (tv != null) {
            tv.setText(value);
        }
    }

    /**
     * Works in either mode, so at night this writes into a hidden cell, and the text appears once
     * a day bind shows it.
     */
    public final void setFeelsLikeText(@NonNull String value) {
        TextView tv = binding == null || binding.layoutFeelsLike == null ? null : binding.layoutFeelsLike.value;
        if (tv != null) {
            tv.setText(value);
        }
    }

    public final void setAirPressureText(@NonNull String value) {
        TextView tv = binding == null || binding.layoutAirPressure == null ? null : binding.layoutAirPressure.value;
        if (tv != null) {
            tv.setText(value);
        }
    }

    public final void setUvIndexText(@NonNull String value) {
        TextView tv = binding == null || binding.layoutUvIndex == null ? null : binding.layoutUvIndex.value;
        if (tv != null) {
            tv.setText(value);
        }
    }

    public final void setDewPointText(@NonNull String value) {
        TextView tv = binding == null || binding.layoutDewPoint == null ? null : binding.layoutDewPoint.value;
        if (tv != null) {
            tv.setText(value);
        }
    }

    public final void setVisibilityText(@NonNull String value) {
        TextView tv = binding == null || binding.layoutVisibility == null ? null : binding.layoutVisibility.value;
        if (tv != null) {
            tv.setText(value);
        }
    }

    /**
     * Returns the same reference as the public field.
     */
    @Nullable
    public final LayoutToday3SixBinding getBinding() {
        return binding;
    }

}
