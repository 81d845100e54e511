/*
 * Binds the second main-weather widget layout and exposes twelve child views as final fields.
 * Every instance is made by bind: inflate inflates detached, optionally adds the root to the
 * parent, and passes it on. bind tries each id in field order and keeps the most recent one in a
 * local. A single throw after the labeled block can then name whichever view was missing first.
 */
package com.com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.com.weather.R;

/**
 * Holds the views of R.layout.layout_main_weather_widget2 under a RelativeLayout root. It shares
 * most ids with the first widget binding, but it swaps rlTemperature and tvDate for llContent and
 * tvTemperatureRange.
 */
public final class LayoutMainWeatherWidget2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clickContent;

  @NonNull
  public final ImageView ivBg;

  /**
   * ivRefresh2 is found by R.id.btusoo, not by R.id.rrsb, which the first widget binding uses for
   * ivRefresh1.
   */
  @NonNull
  public final ImageView ivRefresh2;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout rlState;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureRange;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final ImageView viewHint;

  /**
   * Private; the only caller is bind, once every argument has been found non-null.
   */
  private LayoutMainWeatherWidget2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clickContent, @NonNull ImageView ivBg, @NonNull ImageView ivRefresh2,
      @NonNull ImageView ivState, @NonNull LinearLayout llContent, @NonNull LinearLayout rlState,
      @NonNull TextView tvLocation, @NonNull TextView tvState, @NonNull TextView tvTemperature,
      @NonNull TextView tvTemperatureRange, @NonNull TextView tvUnit, @NonNull ImageView viewHint) {
    this.rootView = rootView;
    this.clickContent = clickContent;
    this.ivBg = ivBg;
    this.ivRefresh2 = ivRefresh2;
    this.ivState = ivState;
    this.llContent = llContent;
    this.rlState = rlState;
    this.tvLocation = tvLocation;
    this.tvState = tvState;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureRange = tvTemperatureRange;
    this.tvUnit = tvUnit;
    this.viewHint = viewHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainWeatherWidget2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainWeatherWidget2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, and attaching is done below. That step throws
    // NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.layout_main_weather_widget2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainWeatherWidget2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rsot;
      RelativeLayout clickContent = ViewBindings.findChildViewById(rootView, id);
      if (clickContent == null) {
        break missingId;
      }

      id = R.id.rssswtu;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // From here the ids partly differ from the first widget: R.id.btusoo, R.id.wrerou and
      // R.id.bsos are looked up only by this binding.
      id = R.id.btusoo;
      ImageView ivRefresh2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh2 == null) {
        break missingId;
      }

      id = R.id.rurotousu;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.wrerou;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.botuero;
      LinearLayout rlState = ViewBindings.findChildViewById(rootView, id);
      if (rlState == null) {
        break missingId;
      }

      // R.id.orbburr is shared with the header and first-widget bindings, so each of those layouts
      // needs its own view with that id for bind to succeed.
      id = R.id.orbburr;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.orwsobs;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.rbrrrwbs;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      // tvTemperatureRange is the tenth of twelve lookups. If it alone is missing, the break
      // leaves id at R.id.bsos.
      id = R.id.bsos;
      TextView tvTemperatureRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureRange == null) {
        break missingId;
      }

      id = R.id.rtsuuwror;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.ruboe;
      ImageView viewHint = ViewBindings.findChildViewById(rootView, id);
      if (viewHint == null) {
        break missingId;
      }

      // All twelve views exist here. The cast to RelativeLayout throws ClassCastException if the
      // root passed to bind is some other type.
      return new LayoutMainWeatherWidget2Binding((RelativeLayout) rootView, clickContent, ivBg,
          ivRefresh2, ivState, llContent, rlState, tvLocation, tvState, tvTemperature,
          tvTemperatureRange, tvUnit, viewHint);
    }
    // getResourceName turns the int id into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
