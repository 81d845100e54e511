/*
 * Binds the weather state head layout, which holds an icon plus date, state, temperature and time
 * text views under a ConstraintLayout root. It can be inflated on its own, and
 * LayoutWeatherGroupHourlyBinding also calls its bind on the nested head view. An absent view
 * detected here therefore surfaces through that outer bind too.
 */
package com.com.weather.databinding;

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

import com.com.weather.R;

public final class LayoutWeatherStateHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives only views that bind has already found, so every public field is non-null.
   */
  private LayoutWeatherStateHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivState, @NonNull TextView tvDate, @NonNull TextView tvState,
      @NonNull TextView tvTemperature, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvDate = tvDate;
    this.tvState = tvState;
    this.tvTemperature = tvTemperature;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeatherStateHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeatherStateHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attachToRoot is false; adding it to parent happens
    // separately below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_weather_state_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeatherStateHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run in field order, starting with iv_state, and the block is left at the
    // first null with id still naming that view.
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast comes last, so when this is called from the hourly group binding, the nested
      // head view must itself be a ConstraintLayout.
      return new LayoutWeatherStateHeadBinding((ConstraintLayout) rootView, ivState, tvDate,
          tvState, tvTemperature, tvTime);
    }
    // For example, a head without tv_time passes four checks and then builds a message ending in
    // the id/tv_time resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
