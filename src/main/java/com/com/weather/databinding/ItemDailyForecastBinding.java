/*
 * Holds typed references to the six views of a daily forecast item: an icon, date, tvGap, maximum
 * and minimum temperature, and weather text, all under a ConstraintLayout root. inflate creates
 * the item from its layout resource and passes the root to bind. bind looks the children up by id
 * in order and throws a NullPointerException that names the first one it cannot find; otherwise it
 * stores them all through the private constructor.
 */
package com.com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.com.weather.R;

public final class ItemDailyForecastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvGap;

  @NonNull
  public final AppCompatTextView tvTemperatureMax;

  @NonNull
  public final AppCompatTextView tvTemperatureMin;

  @NonNull
  public final AppCompatTextView tvWeather;

  private ItemDailyForecastBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvGap, @NonNull AppCompatTextView tvTemperatureMax,
      @NonNull AppCompatTextView tvTemperatureMin, @NonNull AppCompatTextView tvWeather) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvGap = tvGap;
    this.tvTemperatureMax = tvTemperatureMax;
    this.tvTemperatureMin = tvTemperatureMin;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the item root and not the parent; when
    // attachToParent is true, the parent must be non-null because it receives the root through
    // addView.
    View root = inflater.inflate(R.layout.wrsrerrs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyForecastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.obbbr;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.teureosbb;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.eubb;
      AppCompatTextView tvGap = ViewBindings.findChildViewById(rootView, id);
      if (tvGap == null) {
        break missingId;
      }

      // This id and the minimum id below are also used in FragmentWeatherResultDetailBinding; the
      // search stays within rootView, so the two layouts do not clash.
      id = R.id.rbousrub;
      AppCompatTextView tvTemperatureMax = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureMax == null) {
        break missingId;
      }

      id = R.id.rrorretr;
      AppCompatTextView tvTemperatureMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureMin == null) {
        break missingId;
      }

      id = R.id.obuosrbe;
      AppCompatTextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here after all six lookups have passed.
      return new ItemDailyForecastBinding((ConstraintLayout) rootView, ivIcon, tvDate, tvGap,
          tvTemperatureMax, tvTemperatureMin, tvWeather);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
