/*
 * Binds a ConstraintLayout-rooted layout of five icon slots, five text slots, a chart, a
 * background image, a title, a details label, a plain View and a LinearLayoutCompat. The inflate
 * overloads build the tree from R.layout.robbo and hand it to bind. bind resolves each child by ID
 * in field order, breaking out of its labeled block at the first null. It then throws with that
 * ID's resource name, so a binding is only returned when all sixteen children exist. The private
 * constructor just stores the looked-up views in final fields.
 */
package com.com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garralia.weather.ui.chart.LeafLineChart;
import com.com.weather.R;

public final class LayoutToday2HourlyForecastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * icon1 to icon5 and text1 to text5 are separate fields with separate IDs, so callers index them
   * by name rather than through a collection.
   */
  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final AppCompatImageView icon3;

  @NonNull
  public final AppCompatImageView icon4;

  @NonNull
  public final AppCompatImageView icon5;

  /**
   * This is the only custom view type in this binding. Its lookup result is cast to LeafLineChart
   * when assigned in bind, so a view with that ID but another class throws ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final LeafLineChart leafLineChart;

  @NonNull
  public final AppCompatImageView mainWeatherTwoCardBgIv;

  /**
   * It is typed as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View placeView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvViewDetails;

  @NonNull
  public final LinearLayoutCompat weatherLayout;

  /**
   * The constructor is private so that only bind, after checking every child, can create an
   * instance.
   */
  private LayoutToday2HourlyForecastBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon1, @NonNull AppCompatImageView icon2,
      @NonNull AppCompatImageView icon3, @NonNull AppCompatImageView icon4,
      @NonNull AppCompatImageView icon5, @NonNull LeafLineChart leafLineChart,
      @NonNull AppCompatImageView mainWeatherTwoCardBgIv, @NonNull View placeView,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView title,
      @NonNull TextView tvViewDetails, @NonNull LinearLayoutCompat weatherLayout) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.leafLineChart = leafLineChart;
    this.mainWeatherTwoCardBgIv = mainWeatherTwoCardBgIv;
    this.placeView = placeView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.title = title;
    this.tvViewDetails = tvViewDetails;
    this.weatherLayout = weatherLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToday2HourlyForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToday2HourlyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand below. This way root is always the layout's
    // own ConstraintLayout, never the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.robbo, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToday2HourlyForecastBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    // Lookups run in field order, so when several children are missing, only the first one in this
    // order is reported.
    missingId: {
      id = R.id.rurbobo;
      // The generic lookup is cast to the variable's declared type at this assignment. Any ID that
      // resolves to a view of a different class therefore fails here with ClassCastException, not
      // through the break.
      AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.rtrrss;
      AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.bre;
      AppCompatImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.ruerb;
      AppCompatImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.reooro;
      AppCompatImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      // The chart is resolved by ID like the image and text views, so its presence is checked but
      // nothing about its configuration.
      id = R.id.urotrsbe;
      LeafLineChart leafLineChart = ViewBindings.findChildViewById(rootView, id);
      if (leafLineChart == null) {
        break missingId;
      }

      id = R.id.rbebr;
      AppCompatImageView mainWeatherTwoCardBgIv = ViewBindings.findChildViewById(rootView, id);
      if (mainWeatherTwoCardBgIv == null) {
        break missingId;
      }

      id = R.id.orbrtesbb;
      View placeView = ViewBindings.findChildViewById(rootView, id);
      if (placeView == null) {
        break missingId;
      }

      id = R.id.oetrbtoo;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.wbsss;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.obrsttowt;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.rortob;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.wobootre;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.roobob;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.oorbbb;
      TextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      id = R.id.us;
      LinearLayoutCompat weatherLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherLayout == null) {
        break missingId;
      }

      // The root is cast only at this point. A root that isn't a ConstraintLayout is therefore
      // detected only after all sixteen lookups have succeeded.
      return new LayoutToday2HourlyForecastBinding((ConstraintLayout) rootView, icon1, icon2, icon3,
          icon4, icon5, leafLineChart, mainWeatherTwoCardBgIv, placeView, text1, text2, text3,
          text4, text5, title, tvViewDetails, weatherLayout);
    }
    // Example: if the five icons and the chart are found but mainWeatherTwoCardBgIv is absent, id
    // holds R.id.rbebr. The exception then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
