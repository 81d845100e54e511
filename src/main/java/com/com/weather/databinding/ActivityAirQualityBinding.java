package com.com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.com.weather.R;
import evlenia.LineChart;

/**
 * Binding for R.layout.activity_air_quality.
 */
public final class ActivityAirQualityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart chartAir;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final LayoutHeadBackBinding layoutHead;

  @NonNull
  public final TextView tvAirQuality;

  @NonNull
  public final TextView tvAirQualityDes;

  @NonNull
  public final TextView tvViewDes;

  private ActivityAirQualityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart chartAir,
      @NonNull ImageView ivBg,
      @NonNull AppCompatImageView ivThumb,
      @NonNull LayoutHeadBackBinding layoutHead,
      @NonNull TextView tvAirQuality,
      @NonNull TextView tvAirQualityDes,
      @NonNull TextView tvViewDes) {
    this.rootView = rootView;
    this.chartAir = chartAir;
    this.ivBg = ivBg;
    this.ivThumb = ivThumb;
    this.layoutHead = layoutHead;
    this.tvAirQuality = tvAirQuality;
    this.tvAirQualityDes = tvAirQualityDes;
    this.tvViewDes = tvViewDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_air_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirQualityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart_air;
      LineChart chartAir = ViewBindings.findChildViewById(rootView, id);
      if (chartAir == null) {
        break missingId;
      }
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }
      id = R.id.iv_thumb;
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }
      id = R.id.layout_head;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      LayoutHeadBackBinding binding_layoutHead = LayoutHeadBackBinding.bind(layoutHead);
      id = R.id.tv_air_quality;
      TextView tvAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvAirQuality == null) {
        break missingId;
      }
      id = R.id.tv_air_quality_des;
      TextView tvAirQualityDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAirQualityDes == null) {
        break missingId;
      }
      id = R.id.tv_view_des;
      TextView tvViewDes = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDes == null) {
        break missingId;
      }

      return new ActivityAirQualityBinding((ConstraintLayout) rootView, chartAir, ivBg, ivThumb, binding_layoutHead, tvAirQuality, tvAirQualityDes, tvViewDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
