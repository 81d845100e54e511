/*
 * Holds typed references to the views of the weather result detail layout, so callers can reach
 * them without their own lookups. A caller gets an instance either from inflate, which builds the
 * view tree from the layout resource and passes its root to bind, or by calling bind on a tree
 * that already exists. bind finds each child by id in a fixed order and binds the nine included
 * sub-layouts through their own binding classes. It reaches the private constructor only after
 * every lookup has succeeded, so a finished object has every field set. getRoot returns the
 * RelativeLayout root of that same tree.
 */
package com.com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garralia.weather.ui.view.ad.NativeBannerView;
import com.com.weather.R;

/**
 * Every field is final and is set once in the constructor, and all of them point into the single
 * view tree that was passed to bind, so a binding belongs to that one tree only.
 */
public final class FragmentWeatherResultDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is RelativeLayout because bind casts the
   * layout root to that type before it builds the object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badWeather;

  @NonNull
  public final NativeBannerView banner;

  @NonNull
  public final ConstraintLayout infoGroup;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivArrowEnd;

  @NonNull
  public final AppCompatImageView ivAw;

  @NonNull
  public final ImageView ivBack;

  /**
   * The layout* fields are bindings of included sub-layouts, not views; their own public fields
   * hold the nested views, and getRoot on each returns the included root found by id in bind.
   */
  @NonNull
  public final LayoutTodayAirQualityBinding layoutAirQuality;

  @NonNull
  public final LayoutToday1BulletinWeatherBinding layoutBulletinWeather;

  @NonNull
  public final LayoutToday4DesktopWidgetBinding layoutDesktopWidget;

  @NonNull
  public final LayoutToday2HourlyForecastBinding layoutHourlyForecast;

  @NonNull
  public final LayoutToday3SixBinding layoutSixGrid;

  @NonNull
  public final LayoutToday5SunriseBinding layoutSunRise;

  @NonNull
  public final LayoutToday2AndTomorrowBinding layoutTodayTomorrow;

  @NonNull
  public final LayoutToday3TravelAdviceBinding layoutTravelAdvice;

  @NonNull
  public final LayoutToday6VideoBinding layoutVideo;

  @NonNull
  public final AppCompatImageView locationIv;

  @NonNull
  public final ConstraintLayout locationRequestView;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final AppCompatImageView locationUpdateProcessIv;

  @NonNull
  public final LinearLayoutCompat rlBadWeather;

  @NonNull
  public final RecyclerView rlvIndex;

  @NonNull
  public final LottieAnimationView starLottie;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tipTemperature;

  @NonNull
  public final AppCompatTextView tvLine;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureGap;

  @NonNull
  public final TextView tvTemperatureMax;

  @NonNull
  public final TextView tvTemperatureMin;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeatherText;

  @NonNull
  public final AppCompatTextView windSpeed;

  private FragmentWeatherResultDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView badWeather, @NonNull NativeBannerView banner,
      @NonNull ConstraintLayout infoGroup, @NonNull ImageView ivAlert,
      @NonNull ImageView ivArrowEnd, @NonNull AppCompatImageView ivAw, @NonNull ImageView ivBack,
      @NonNull LayoutTodayAirQualityBinding layoutAirQuality,
      @NonNull LayoutToday1BulletinWeatherBinding layoutBulletinWeather,
      @NonNull LayoutToday4DesktopWidgetBinding layoutDesktopWidget,
      @NonNull LayoutToday2HourlyForecastBinding layoutHourlyForecast,
      @NonNull LayoutToday3SixBinding layoutSixGrid,
      @NonNull LayoutToday5SunriseBinding layoutSunRise,
      @NonNull LayoutToday2AndTomorrowBinding layoutTodayTomorrow,
      @NonNull LayoutToday3TravelAdviceBinding layoutTravelAdvice,
      @NonNull LayoutToday6VideoBinding layoutVideo, @NonNull AppCompatImageView locationIv,
      @NonNull ConstraintLayout locationRequestView, @NonNull TextView locationTv,
      @NonNull AppCompatImageView locationUpdateProcessIv,
      @NonNull LinearLayoutCompat rlBadWeather, @NonNull RecyclerView rlvIndex,
      @NonNull LottieAnimationView starLottie, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatTextView tipTemperature, @NonNull AppCompatTextView tvLine,
      @NonNull TextView tvTemperature, @NonNull TextView tvTemperatureGap,
      @NonNull TextView tvTemperatureMax, @NonNull TextView tvTemperatureMin,
      @NonNull TextView tvUnit, @NonNull TextView tvWeatherText,
      @NonNull AppCompatTextView windSpeed) {
    this.rootView = rootView;
    this.badWeather = badWeather;
    this.banner = banner;
    this.infoGroup = infoGroup;
    this.ivAlert = ivAlert;
    this.ivArrowEnd = ivArrowEnd;
    this.ivAw = ivAw;
    this.ivBack = ivBack;
    this.layoutAirQuality = layoutAirQuality;
    this.layoutBulletinWeather = layoutBulletinWeather;
    this.layoutDesktopWidget = layoutDesktopWidget;
    this.layoutHourlyForecast = layoutHourlyForecast;
    this.layoutSixGrid = layoutSixGrid;
    this.layoutSunRise = layoutSunRise;
    this.layoutTodayTomorrow = layoutTodayTomorrow;
    this.layoutTravelAdvice = layoutTravelAdvice;
    this.layoutVideo = layoutVideo;
    this.locationIv = locationIv;
    this.locationRequestView = locationRequestView;
    this.locationTv = locationTv;
    this.locationUpdateProcessIv = locationUpdateProcessIv;
    this.rlBadWeather = rlBadWeather;
    this.rlvIndex = rlvIndex;
    this.starLottie = starLottie;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tipTemperature = tipTemperature;
    this.tvLine = tvLine;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureGap = tvTemperatureGap;
    this.tvTemperatureMax = tvTemperatureMax;
    this.tvTemperatureMin = tvTemperatureMin;
    this.tvUnit = tvUnit;
    this.tvWeatherText = tvWeatherText;
    this.windSpeed = windSpeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the LayoutInflater cannot resolve the root's layout_ attributes against a
    // container, so the returned tree is detached and its root has no layout params until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the parent still creates layout
    // params for the root from its XML attributes while inflate returns the layout root itself;
    // with attachToRoot true, inflate would return the parent, and bind would then search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.rbe, parent, false);
    // parent must be non-null when attachToParent is true, because it is dereferenced here; a null
    // parent throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or at least a RelativeLayout that holds every
   * required id beneath it; a missing id ends in the NullPointerException below, and a root of
   * another type fails at the cast in the return.
   */
  @NonNull
  public static FragmentWeatherResultDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed, which the error message then names.
    int id;
    // Any failed lookup breaks out of this block to the throw after it, so reaching the return
    // inside means every child was found; for example, if badWeather is found but banner is not,
    // id equals R.id.eewosru at the break and the message names that entry.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the first one in
      // this sequence is reported.
      id = R.id.utw;
      TextView badWeather = ViewBindings.findChildViewById(rootView, id);
      if (badWeather == null) {
        break missingId;
      }

      id = R.id.eewosru;
      NativeBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.urrwebr;
      ConstraintLayout infoGroup = ViewBindings.findChildViewById(rootView, id);
      if (infoGroup == null) {
        break missingId;
      }

      id = R.id.orbuwu;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.sotbrb;
      ImageView ivArrowEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowEnd == null) {
        break missingId;
      }

      id = R.id.bbrbte;
      AppCompatImageView ivAw = ViewBindings.findChildViewById(rootView, id);
      if (ivAw == null) {
        break missingId;
      }

      id = R.id.ooorbooe;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.bber;
      // The id of an included layout names that sub-layout's root, so it is found as a plain View
      // and then handed to the sub-binding's bind.
      View layoutAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (layoutAirQuality == null) {
        break missingId;
      }
      // If the included root lacks one of its own children, LayoutTodayAirQualityBinding.bind
      // throws its own exception, which leaves this method directly instead of going through the
      // missingId path; the other eight includes below work the same way.
      LayoutTodayAirQualityBinding binding_layoutAirQuality = LayoutTodayAirQualityBinding.bind(layoutAirQuality);

      id = R.id.retsb;
      View layoutBulletinWeather = ViewBindings.findChildViewById(rootView, id);
      if (layoutBulletinWeather == null) {
        break missingId;
      }
      LayoutToday1BulletinWeatherBinding binding_layoutBulletinWeather = LayoutToday1BulletinWeatherBinding.bind(layoutBulletinWeather);

      id = R.id.weotot;
      View layoutDesktopWidget = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesktopWidget == null) {
        break missingId;
      }
      LayoutToday4DesktopWidgetBinding binding_layoutDesktopWidget = LayoutToday4DesktopWidgetBinding.bind(layoutDesktopWidget);

      id = R.id.robrrb;
      View layoutHourlyForecast = ViewBindings.findChildViewById(rootView, id);
      if (layoutHourlyForecast == null) {
        break missingId;
      }
      LayoutToday2HourlyForecastBinding binding_layoutHourlyForecast = LayoutToday2HourlyForecastBinding.bind(layoutHourlyForecast);

      id = R.id.uwwrrser;
      View layoutSixGrid = ViewBindings.findChildViewById(rootView, id);
      if (layoutSixGrid == null) {
        break missingId;
      }
      LayoutToday3SixBinding binding_layoutSixGrid = LayoutToday3SixBinding.bind(layoutSixGrid);

      id = R.id.eutrrt;
      View layoutSunRise = ViewBindings.findChildViewById(rootView, id);
      if (layoutSunRise == null) {
        break missingId;
      }
      LayoutToday5SunriseBinding binding_layoutSunRise = LayoutToday5SunriseBinding.bind(layoutSunRise);

      id = R.id.owob;
      View layoutTodayTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (layoutTodayTomorrow == null) {
        break missingId;
      }
      LayoutToday2AndTomorrowBinding binding_layoutTodayTomorrow = LayoutToday2AndTomorrowBinding.bind(layoutTodayTomorrow);

      id = R.id.ouobroru;
      View layoutTravelAdvice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTravelAdvice == null) {
        break missingId;
      }
      LayoutToday3TravelAdviceBinding binding_layoutTravelAdvice = LayoutToday3TravelAdviceBinding.bind(layoutTravelAdvice);

      id = R.id.wsrbuwuts;
      View layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }
      LayoutToday6VideoBinding binding_layoutVideo = LayoutToday6VideoBinding.bind(layoutVideo);

      id = R.id.uwbbtet;
      AppCompatImageView locationIv = ViewBindings.findChildViewById(rootView, id);
      if (locationIv == null) {
        break missingId;
      }

      id = R.id.robr;
      ConstraintLayout locationRequestView = ViewBindings.findChildViewById(rootView, id);
      if (locationRequestView == null) {
        break missingId;
      }

      id = R.id.tosstre;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.ootrrbes;
      AppCompatImageView locationUpdateProcessIv = ViewBindings.findChildViewById(rootView, id);
      if (locationUpdateProcessIv == null) {
        break missingId;
      }

      id = R.id.obborrr;
      LinearLayoutCompat rlBadWeather = ViewBindings.findChildViewById(rootView, id);
      if (rlBadWeather == null) {
        break missingId;
      }

      id = R.id.osroswu;
      RecyclerView rlvIndex = ViewBindings.findChildViewById(rootView, id);
      if (rlvIndex == null) {
        break missingId;
      }

      id = R.id.urb;
      LottieAnimationView starLottie = ViewBindings.findChildViewById(rootView, id);
      if (starLottie == null) {
        break missingId;
      }

      id = R.id.rrbbbeotu;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.bbosbbw;
      AppCompatTextView tipTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tipTemperature == null) {
        break missingId;
      }

      id = R.id.rurwooror;
      AppCompatTextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.wtbrro;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.breteurbt;
      TextView tvTemperatureGap = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureGap == null) {
        break missingId;
      }

      // The same id is used for tvTemperatureMax in ItemDailyForecastBinding; the lookup searches
      // only within rootView, so a row elsewhere with that id does not interfere.
      id = R.id.rbousrub;
      TextView tvTemperatureMax = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureMax == null) {
        break missingId;
      }

      id = R.id.rrorretr;
      TextView tvTemperatureMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureMin == null) {
        break missingId;
      }

      id = R.id.bweooobor;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.eut;
      TextView tvWeatherText = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherText == null) {
        break missingId;
      }

      id = R.id.ouuuuort;
      AppCompatTextView windSpeed = ViewBindings.findChildViewById(rootView, id);
      if (windSpeed == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws a
      // ClassCastException at this point, even though every lookup has already succeeded.
      return new FragmentWeatherResultDetailBinding((RelativeLayout) rootView, badWeather, banner,
          infoGroup, ivAlert, ivArrowEnd, ivAw, ivBack, binding_layoutAirQuality,
          binding_layoutBulletinWeather, binding_layoutDesktopWidget, binding_layoutHourlyForecast,
          binding_layoutSixGrid, binding_layoutSunRise, binding_layoutTodayTomorrow,
          binding_layoutTravelAdvice, binding_layoutVideo, locationIv, locationRequestView,
          locationTv, locationUpdateProcessIv, rlBadWeather, rlvIndex, starLottie,
          swipeRefreshLayout, tipTemperature, tvLine, tvTemperature, tvTemperatureGap,
          tvTemperatureMax, tvTemperatureMin, tvUnit, tvWeatherText, windSpeed);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here keeps the fields' @NonNull contract, because the failure
    // surfaces when bind or inflate is called instead of later, at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
