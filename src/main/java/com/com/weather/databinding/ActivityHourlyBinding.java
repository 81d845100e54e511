/*
 * Holds typed references to the views of one inflated screen: a collapsing toolbar, a
 * CustomWeatherView chart, a nested head section, a linear container, a RecyclerView, a city text
 * view and a coordinator. Both inflate overloads build the tree from R.layout.activity_hourly and
 * pass it to bind. bind looks up each child by id in a fixed order and either returns a fully
 * populated instance or throws. Every field is final and set once in the private constructor, so
 * an instance can only come from bind or inflate.
 */
package com.com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garralia.weather.ui.mikchart.view.CustomWeatherView;
import com.com.weather.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityHourlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final CustomWeatherView cvLineChart;

  /**
   * This is a nested binding rather than a raw view, so the children of the included head section
   * are reached through this object.
   */
  @NonNull
  public final LayoutHeadBackBinding layoutHead;

  @NonNull
  public final LinearLayoutCompat llHourlyChart;

  @NonNull
  public final RecyclerView rlvHourly;

  @NonNull
  public final AppCompatTextView tvHourlyCity;

  @NonNull
  public final CoordinatorLayout weatherHourlyCl;

  private ActivityHourlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull CustomWeatherView cvLineChart,
      @NonNull LayoutHeadBackBinding layoutHead, @NonNull LinearLayoutCompat llHourlyChart,
      @NonNull RecyclerView rlvHourly, @NonNull AppCompatTextView tvHourlyCity,
      @NonNull CoordinatorLayout weatherHourlyCl) {
    this.rootView = rootView;
    this.collapsingLayout = collapsingLayout;
    this.cvLineChart = cvLineChart;
    this.layoutHead = layoutHead;
    this.llHourlyChart = llHourlyChart;
    this.rlvHourly = rlvHourly;
    this.tvHourlyCity = tvHourlyCity;
    this.weatherHourlyCl = weatherHourlyCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHourlyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached, and layout params declared on its XML root
    // get no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root and never the
    // parent. The parent only supplies layout params, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_hourly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All required children are resolved here, so a layout lacking one fails at inflation rather
    // than at first use of the field.
    return bind(root);
  }

  @NonNull
  public static ActivityHourlyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id looked up last. When a lookup returns null, the break leaves the
    // labelled block with id pointing at the missing view, and the lines after the block report
    // it.
    missingId: {
      id = R.id.tueoeorr;
      // findChildViewById returns null when no view under rootView carries the id.
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.rrbrreb;
      CustomWeatherView cvLineChart = ViewBindings.findChildViewById(rootView, id);
      if (cvLineChart == null) {
        break missingId;
      }

      id = R.id.rrbeurrwo;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      // The included view is wrapped only after its null check, so LayoutHeadBackBinding.bind
      // never receives null.
      LayoutHeadBackBinding binding_layoutHead = LayoutHeadBackBinding.bind(layoutHead);

      id = R.id.rtbwo;
      LinearLayoutCompat llHourlyChart = ViewBindings.findChildViewById(rootView, id);
      if (llHourlyChart == null) {
        break missingId;
      }

      id = R.id.seuwtoo;
      RecyclerView rlvHourly = ViewBindings.findChildViewById(rootView, id);
      if (rlvHourly == null) {
        break missingId;
      }

      id = R.id.sttoubo;
      AppCompatTextView tvHourlyCity = ViewBindings.findChildViewById(rootView, id);
      if (tvHourlyCity == null) {
        break missingId;
      }

      id = R.id.urwtrosbe;
      CoordinatorLayout weatherHourlyCl = ViewBindings.findChildViewById(rootView, id);
      if (weatherHourlyCl == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new ActivityHourlyBinding((ConstraintLayout) rootView, collapsingLayout, cvLineChart,
          binding_layoutHead, llHourlyChart, rlvHourly, tvHourlyCity, weatherHourlyCl);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // resource name; for example, a missing tvHourlyCity reports the entry for R.id.sttoubo.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every public field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
