/*
 * Wraps the view tree of layout R.layout.eoe in a typed holder. Plain child views are exposed
 * directly, and three included sub-layouts are exposed as their own binding objects. The inflate
 * overloads create the tree and call bind. bind finds each child in order and delegates each
 * include to that binding's own bind. A NullPointerException naming the first absent id ends the
 * process, and no holder is returned. The root view is stored twice, as the private rootView and
 * as the public container field.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.com.weather.databinding.LayoutToday2HourlyForecastBinding;
import com.com.weather.databinding.LayoutToday5SunriseBinding;
import com.manage.file.R;

import evlenia.StringCipher;

public final class ActivityRocketWeatherBinding implements ViewBinding {
  /**
   * Same object as container. This one is private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blankLayout;

  /**
   * Not a child: bind sets it to the root view itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout notifyContentLayout;

  @NonNull
  public final View topView;

  /**
   * A binding object for an included layout rather than a raw view, so its inner views are reached
   * through this object's own fields.
   */
  @NonNull
  public final LayoutToday2HourlyForecastBinding weatherHourlyForecast;

  @NonNull
  public final ActivityNotifyWeatherV2Binding weatherLayout;

  @NonNull
  public final TextView weatherNotifyExitTv;

  @NonNull
  public final TextView weatherNotifySeeDetailTv;

  @NonNull
  public final LayoutToday5SunriseBinding weatherSunsetLayout;

  private ActivityRocketWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blankLayout, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout notifyContentLayout, @NonNull View topView,
      @NonNull LayoutToday2HourlyForecastBinding weatherHourlyForecast,
      @NonNull ActivityNotifyWeatherV2Binding weatherLayout,
      @NonNull TextView weatherNotifyExitTv, @NonNull TextView weatherNotifySeeDetailTv,
      @NonNull LayoutToday5SunriseBinding weatherSunsetLayout) {
    this.rootView = rootView;
    this.blankLayout = blankLayout;
    this.container = container;
    this.notifyContentLayout = notifyContentLayout;
    this.topView = topView;
    this.weatherHourlyForecast = weatherHourlyForecast;
    this.weatherLayout = weatherLayout;
    this.weatherNotifyExitTv = weatherNotifyExitTv;
    this.weatherNotifySeeDetailTv = weatherNotifySeeDetailTv;
    this.weatherSunsetLayout = weatherSunsetLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRocketWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRocketWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not parent, while still
    // using parent to build layout params.
    View root = inflater.inflate(R.layout.eoe, parent, false);
    // parent must be non-null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRocketWeatherBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any missing view breaks out of this block to the throw below. Views listed after it are
    // never looked up.
    missingId: {
      id = R.id.wbbbwrbot;
      View blankLayout = ViewBindings.findChildViewById(rootView, id);
      if (blankLayout == null) {
        break missingId;
      }

      // No lookup or null check is needed, because container is the root itself. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rerur;
      ConstraintLayout notifyContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyContentLayout == null) {
        break missingId;
      }

      id = R.id.ruowor;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tuusb;
      // The included layout is first found as a plain View so its own binding class can resolve
      // its children.
      View weatherHourlyForecast = ViewBindings.findChildViewById(rootView, id);
      if (weatherHourlyForecast == null) {
        break missingId;
      }
      // This nested bind can throw its own exception for a view missing inside the include. That
      // happens before the lookups that follow here run.
      LayoutToday2HourlyForecastBinding binding_weatherHourlyForecast = LayoutToday2HourlyForecastBinding.bind(weatherHourlyForecast);

      id = R.id.uuuorrru;
      View weatherLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherLayout == null) {
        break missingId;
      }
      // Binds the included ActivityNotifyWeatherV2Binding layout the same way, so a missing inner
      // view fails inside that class rather than here.
      ActivityNotifyWeatherV2Binding binding_weatherLayout = ActivityNotifyWeatherV2Binding.bind(weatherLayout);

      id = R.id.rewo;
      TextView weatherNotifyExitTv = ViewBindings.findChildViewById(rootView, id);
      if (weatherNotifyExitTv == null) {
        break missingId;
      }

      id = R.id.trw;
      TextView weatherNotifySeeDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (weatherNotifySeeDetailTv == null) {
        break missingId;
      }

      id = R.id.rrrrs;
      View weatherSunsetLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherSunsetLayout == null) {
        break missingId;
      }
      // Last nested bind. It runs only after every earlier view has been found.
      LayoutToday5SunriseBinding binding_weatherSunsetLayout = LayoutToday5SunriseBinding.bind(weatherSunsetLayout);

      // rootView is cast again here, and the same object is also passed as container, so both
      // fields refer to one view.
      return new ActivityRocketWeatherBinding((ConstraintLayout) rootView, blankLayout, container,
          notifyContentLayout, topView, binding_weatherHourlyForecast, binding_weatherLayout,
          weatherNotifyExitTv, weatherNotifySeeDetailTv, binding_weatherSunsetLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing id, taken from the root's Resources.
    throw new NullPointerException(StringCipher.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
