package com.com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.com.weather.R;

/**
 * Binding for R.layout.activity_bad_weather_hint.
 */
public final class ActivityBadWeatherHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutHeadBackBinding layoutHead;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rlvWeather;

  private ActivityBadWeatherHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeadBackBinding layoutHead,
      @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView rlvWeather) {
    this.rootView = rootView;
    this.layoutHead = layoutHead;
    this.llEmpty = llEmpty;
    this.rlvWeather = rlvWeather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBadWeatherHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBadWeatherHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bad_weather_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBadWeatherHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_head;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      LayoutHeadBackBinding binding_layoutHead = LayoutHeadBackBinding.bind(layoutHead);
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }
      id = R.id.rlv_weather;
      RecyclerView rlvWeather = ViewBindings.findChildViewById(rootView, id);
      if (rlvWeather == null) {
        break missingId;
      }

      return new ActivityBadWeatherHintBinding((ConstraintLayout) rootView, binding_layoutHead, llEmpty, rlvWeather);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
