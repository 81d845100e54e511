package com.com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.com.weather.R;
import com.garralia.weather.ui.mikchart.view.CustomWeatherView;

/**
 * Binding for R.layout.activity_daily.
 */
public final class ActivityDailyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomWeatherView cvLineChart;

  @NonNull
  public final View headBg;

  @NonNull
  public final LayoutHeadBackBinding layoutHead;

  @NonNull
  public final RecyclerView rlvContent;

  private ActivityDailyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomWeatherView cvLineChart,
      @NonNull View headBg,
      @NonNull LayoutHeadBackBinding layoutHead,
      @NonNull RecyclerView rlvContent) {
    this.rootView = rootView;
    this.cvLineChart = cvLineChart;
    this.headBg = headBg;
    this.layoutHead = layoutHead;
    this.rlvContent = rlvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_line_chart;
      CustomWeatherView cvLineChart = ViewBindings.findChildViewById(rootView, id);
      if (cvLineChart == null) {
        break missingId;
      }
      id = R.id.head_bg;
      View headBg = ViewBindings.findChildViewById(rootView, id);
      if (headBg == null) {
        break missingId;
      }
      id = R.id.layout_head;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      LayoutHeadBackBinding binding_layoutHead = LayoutHeadBackBinding.bind(layoutHead);
      id = R.id.rlv_content;
      RecyclerView rlvContent = ViewBindings.findChildViewById(rootView, id);
      if (rlvContent == null) {
        break missingId;
      }

      return new ActivityDailyBinding((ConstraintLayout) rootView, cvLineChart, headBg, binding_layoutHead, rlvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
