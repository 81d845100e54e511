/*
 * Resolves ten typed child views of a ConstraintLayout-rooted layout, six TextViews and four
 * AppCompatImageViews, into final fields. The inflate overloads inflate the layout and delegate to
 * bind. bind looks up each child in a fixed order and constructs the binding only if every lookup
 * succeeds; otherwise it throws an exception naming the first missing id. Callers can therefore
 * use any field without null checks once they hold an instance.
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

import com.com.weather.R;

public final class LayoutToday1BulletinWeatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badWeather;

  @NonNull
  public final TextView city;

  @NonNull
  public final AppCompatImageView icLocation;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final TextView open;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final TextView todayWeatherText;

  @NonNull
  public final TextView unit;

  @NonNull
  public final AppCompatImageView weatherIcon;

  /**
   * Private: the only way in is bind, which supplies views it has already found.
   */
  private LayoutToday1BulletinWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badWeather, @NonNull TextView city, @NonNull AppCompatImageView icLocation,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView ivWarning,
      @NonNull TextView open, @NonNull TextView temperature, @NonNull TextView todayWeatherText,
      @NonNull TextView unit, @NonNull AppCompatImageView weatherIcon) {
    this.rootView = rootView;
    this.badWeather = badWeather;
    this.city = city;
    this.icLocation = icLocation;
    this.icon = icon;
    this.ivWarning = ivWarning;
    this.open = open;
    this.temperature = temperature;
    this.todayWeatherText = todayWeatherText;
    this.unit = unit;
    this.weatherIcon = weatherIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToday1BulletinWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToday1BulletinWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation receives the parent for layout params but never attaches; when attachToParent is
    // true, addView runs explicitly and a null parent would fail there.
    View root = inflater.inflate(R.layout.ebtor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToday1BulletinWeatherBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    // Lookups stop at the first null and jump to the error code after the block. For example, if
    // both ivWarning and unit were absent, the check for ivWarning comes first, so its id is
    // reported and unit is never searched.
    missingId: {
      id = R.id.utw;
      TextView badWeather = ViewBindings.findChildViewById(rootView, id);
      if (badWeather == null) {
        break missingId;
      }

      id = R.id.rurrouous;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      // icLocation, icon, ivWarning and weatherIcon are all retrieved as AppCompatImageView under
      // distinct ids; a view of an incompatible type under one of these ids fails on assignment
      // here.
      id = R.id.rubow;
      AppCompatImageView icLocation = ViewBindings.findChildViewById(rootView, id);
      if (icLocation == null) {
        break missingId;
      }

      id = R.id.oworoor;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.brtorobw;
      AppCompatImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.eerrtre;
      TextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.ooorsbsre;
      TextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.bbb;
      TextView todayWeatherText = ViewBindings.findChildViewById(rootView, id);
      if (todayWeatherText == null) {
        break missingId;
      }

      id = R.id.burbrr;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.roorbrrr;
      AppCompatImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The root cast throws ClassCastException
      // unless the layout root is a ConstraintLayout.
      return new LayoutToday1BulletinWeatherBinding((ConstraintLayout) rootView, badWeather, city,
          icLocation, icon, ivWarning, open, temperature, todayWeatherText, unit, weatherIcon);
    }
    // Looks up the readable package:type/entry name of the failed id, which is then attached to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
