/*
 * Binds the first main-weather widget layout, R.layout.bbbs, whose RelativeLayout root holds
 * twelve required child views: five TextViews, four ImageViews, two RelativeLayouts and one
 * LinearLayout. Both inflate overloads inflate detached and then call bind. bind resolves the
 * child ids one at a time in field order, so the first missing id stops the search and is the one
 * reported. The public final fields are set once by the private constructor and point into the
 * same view tree that getRoot returns.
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

public final class LayoutMainWeatherWidget1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and those below stay non-null for the life of the binding, because bind refuses to
   * build one with any view absent.
   */
  @NonNull
  public final RelativeLayout clickContent;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivRefresh1;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout rlState;

  @NonNull
  public final RelativeLayout rlTemperature;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final ImageView viewHint;

  private LayoutMainWeatherWidget1Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clickContent, @NonNull ImageView ivBg, @NonNull ImageView ivRefresh1,
      @NonNull ImageView ivState, @NonNull LinearLayout rlState,
      @NonNull RelativeLayout rlTemperature, @NonNull TextView tvDate,
      @NonNull TextView tvLocation, @NonNull TextView tvState, @NonNull TextView tvTemperature,
      @NonNull TextView tvUnit, @NonNull ImageView viewHint) {
    this.rootView = rootView;
    this.clickContent = clickContent;
    this.ivBg = ivBg;
    this.ivRefresh1 = ivRefresh1;
    this.ivState = ivState;
    this.rlState = rlState;
    this.rlTemperature = rlTemperature;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvState = tvState;
    this.tvTemperature = tvTemperature;
    this.tvUnit = tvUnit;
    this.viewHint = viewHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainWeatherWidget1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainWeatherWidget1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the attach decision in this method. The parent only lends layout
    // params, and the root joins it through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.bbbs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainWeatherWidget1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order matches field order. Reordering these blocks would change which id the error
      // reports when several views are missing, for example clickContent before ivBg.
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

      // ivRefresh1 is found by R.id.rrsb, which differs from R.id.btusoo, the id the second widget
      // binding uses for ivRefresh2.
      id = R.id.rrsb;
      ImageView ivRefresh1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh1 == null) {
        break missingId;
      }

      id = R.id.rurotousu;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.botuero;
      LinearLayout rlState = ViewBindings.findChildViewById(rootView, id);
      if (rlState == null) {
        break missingId;
      }

      // rlTemperature and tvDate, at R.id.oroo and R.id.rbewbbtr, are looked up only here and not
      // by the second widget binding.
      id = R.id.oroo;
      RelativeLayout rlTemperature = ViewBindings.findChildViewById(rootView, id);
      if (rlTemperature == null) {
        break missingId;
      }

      id = R.id.rbewbbtr;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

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

      // Reaching this line means all twelve lookups returned non-null. The cast to RelativeLayout
      // can still throw ClassCastException for a different root type.
      return new LayoutMainWeatherWidget1Binding((RelativeLayout) rootView, clickContent, ivBg,
          ivRefresh1, ivState, rlState, rlTemperature, tvDate, tvLocation, tvState, tvTemperature,
          tvUnit, viewHint);
    }
    // For example, if only tvUnit is absent, the ten earlier lookups pass, id is R.id.rtsuuwror at
    // the break, and that id's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
