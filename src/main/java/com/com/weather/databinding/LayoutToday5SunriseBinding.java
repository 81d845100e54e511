/*
 * Binds the views of one inflated layout to typed, non-null fields. inflate builds the view tree
 * from a layout resource, may add it to a parent, and hands the root to bind, which looks up nine
 * child views by id. bind either returns a binding with every field set or throws, so a holder
 * never sees a null view. The fields are set once in the private constructor, and getRoot exposes
 * the root ConstraintLayout.
 */
package com.com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garralia.weather.ui.view.SunView;
import com.com.weather.R;

public final class LayoutToday5SunriseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView chart;

  @NonNull
  public final TextView setRiseTime;

  @NonNull
  public final TextView setShineTime;

  @NonNull
  public final TextView sunSetTime;

  /**
   * A SunView, so the layout must declare that class at this id; the generic lookup in bind
   * otherwise fails its implicit cast with a ClassCastException.
   */
  @NonNull
  public final SunView sunView;

  @NonNull
  public final TextView tvSrTips;

  @NonNull
  public final TextView tvSsTips;

  @NonNull
  public final TextView tvSunshine;

  @NonNull
  public final TextView tvTips;

  private LayoutToday5SunriseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView chart, @NonNull TextView setRiseTime,
      @NonNull TextView setShineTime, @NonNull TextView sunSetTime, @NonNull SunView sunView,
      @NonNull TextView tvSrTips, @NonNull TextView tvSsTips, @NonNull TextView tvSunshine,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.chart = chart;
    this.setRiseTime = setRiseTime;
    this.setShineTime = setShineTime;
    this.sunSetTime = sunSetTime;
    this.sunView = sunView;
    this.tvSrTips = tvSrTips;
    this.tvSsTips = tvSsTips;
    this.tvSunshine = tvSunshine;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToday5SunriseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container; use the three-argument
    // form when the view will be placed in one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToday5SunriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true: the parent still supplies layout
    // params, and the add is done by hand below so that root remains the layout's own top view
    // rather than the parent that inflate would then return.
    View root = inflater.inflate(R.layout.uurorbrsb, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToday5SunriseBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below, so the error names the first
    // missing id in this order; the binding is returned only when all nine are found.
    missingId: {
      id = R.id.rtrt;
      AppCompatImageView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.beub;
      TextView setRiseTime = ViewBindings.findChildViewById(rootView, id);
      if (setRiseTime == null) {
        break missingId;
      }

      id = R.id.ubes;
      TextView setShineTime = ViewBindings.findChildViewById(rootView, id);
      if (setShineTime == null) {
        break missingId;
      }

      id = R.id.wroewr;
      TextView sunSetTime = ViewBindings.findChildViewById(rootView, id);
      if (sunSetTime == null) {
        break missingId;
      }

      id = R.id.uersob;
      SunView sunView = ViewBindings.findChildViewById(rootView, id);
      if (sunView == null) {
        break missingId;
      }

      id = R.id.brerw;
      TextView tvSrTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSrTips == null) {
        break missingId;
      }

      id = R.id.tbsrrber;
      TextView tvSsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSsTips == null) {
        break missingId;
      }

      id = R.id.rwor;
      TextView tvSunshine = ViewBindings.findChildViewById(rootView, id);
      if (tvSunshine == null) {
        break missingId;
      }

      id = R.id.brur;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new LayoutToday5SunriseBinding((ConstraintLayout) rootView, chart, setRiseTime,
          setShineTime, sunSetTime, sunView, tvSrTips, tvSsTips, tvSunshine, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
