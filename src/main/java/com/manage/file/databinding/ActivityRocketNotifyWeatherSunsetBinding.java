/*
 * Wraps a layout whose root is a RelativeLayout and exposes eleven of its descendant views as
 * final fields. It parallels the weather binding, but every id it looks up is different. inflate
 * creates the tree and passes it to bind; bind resolves each id in order, then builds the binding
 * through the private constructor. A missing id stops the lookups and raises a
 * NullPointerException naming that id. The fields are assigned once in the constructor and stay
 * fixed.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class ActivityRocketNotifyWeatherSunsetBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a RelativeLayout; it is the object bind received,
   * after the cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout sunsetLine;

  @NonNull
  public final TextView sunsetTaskStart;

  @NonNull
  public final TextView sunsetTip;

  @NonNull
  public final TextView sunsetTitleAppName;

  @NonNull
  public final ImageView sunsetTitleIcon;

  @NonNull
  public final RelativeLayout sunsetTitleLayout;

  @NonNull
  public final ImageView sunsetWeatherIcon;

  @NonNull
  public final LinearLayout sunsetWeatherTimeLayout;

  @NonNull
  public final ImageView weatherSunsetCloseIcon;

  @NonNull
  public final TextView weatherSunsetTime;

  @NonNull
  public final ImageView weatherSunsetTimeIcon;

  private ActivityRocketNotifyWeatherSunsetBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout sunsetLine, @NonNull TextView sunsetTaskStart,
      @NonNull TextView sunsetTip, @NonNull TextView sunsetTitleAppName,
      @NonNull ImageView sunsetTitleIcon, @NonNull RelativeLayout sunsetTitleLayout,
      @NonNull ImageView sunsetWeatherIcon, @NonNull LinearLayout sunsetWeatherTimeLayout,
      @NonNull ImageView weatherSunsetCloseIcon, @NonNull TextView weatherSunsetTime,
      @NonNull ImageView weatherSunsetTimeIcon) {
    this.rootView = rootView;
    this.sunsetLine = sunsetLine;
    this.sunsetTaskStart = sunsetTaskStart;
    this.sunsetTip = sunsetTip;
    this.sunsetTitleAppName = sunsetTitleAppName;
    this.sunsetTitleIcon = sunsetTitleIcon;
    this.sunsetTitleLayout = sunsetTitleLayout;
    this.sunsetWeatherIcon = sunsetWeatherIcon;
    this.sunsetWeatherTimeLayout = sunsetWeatherTimeLayout;
    this.weatherSunsetCloseIcon = weatherSunsetCloseIcon;
    this.weatherSunsetTime = weatherSunsetTime;
    this.weatherSunsetTimeIcon = weatherSunsetTimeIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRocketNotifyWeatherSunsetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root has no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRocketNotifyWeatherSunsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root exists before the optional addView; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.erroue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRocketNotifyWeatherSunsetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run from sunsetLine through weatherSunsetTimeIcon, and a null at any step jumps past
    // the return to the error path.
    missingId: {
      id = R.id.obwubu;
      // findChildViewById searches below rootView; assigning to FrameLayout checks the found
      // view's class at this line.
      FrameLayout sunsetLine = ViewBindings.findChildViewById(rootView, id);
      if (sunsetLine == null) {
        break missingId;
      }

      id = R.id.tetrsott;
      TextView sunsetTaskStart = ViewBindings.findChildViewById(rootView, id);
      if (sunsetTaskStart == null) {
        break missingId;
      }

      // For example, if sunsetTip is missing, only sunsetLine and sunsetTaskStart have been found
      // when the break happens, and id holds R.id.roouru.
      id = R.id.roouru;
      TextView sunsetTip = ViewBindings.findChildViewById(rootView, id);
      if (sunsetTip == null) {
        break missingId;
      }

      id = R.id.ruutuwo;
      TextView sunsetTitleAppName = ViewBindings.findChildViewById(rootView, id);
      if (sunsetTitleAppName == null) {
        break missingId;
      }

      id = R.id.btbte;
      ImageView sunsetTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (sunsetTitleIcon == null) {
        break missingId;
      }

      id = R.id.ruwrubtsb;
      RelativeLayout sunsetTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (sunsetTitleLayout == null) {
        break missingId;
      }

      id = R.id.wourrrurb;
      ImageView sunsetWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (sunsetWeatherIcon == null) {
        break missingId;
      }

      id = R.id.ebrre;
      // R.id.ebrre must resolve to a LinearLayout, unlike the other container lookups here, which
      // expect FrameLayout or RelativeLayout.
      LinearLayout sunsetWeatherTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sunsetWeatherTimeLayout == null) {
        break missingId;
      }

      id = R.id.eroswou;
      ImageView weatherSunsetCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherSunsetCloseIcon == null) {
        break missingId;
      }

      id = R.id.rssootbt;
      TextView weatherSunsetTime = ViewBindings.findChildViewById(rootView, id);
      if (weatherSunsetTime == null) {
        break missingId;
      }

      id = R.id.osoob;
      ImageView weatherSunsetTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherSunsetTimeIcon == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the cast requires the layout root to
      // be a RelativeLayout.
      return new ActivityRocketNotifyWeatherSunsetBinding((RelativeLayout) rootView, sunsetLine,
          sunsetTaskStart, sunsetTip, sunsetTitleAppName, sunsetTitleIcon, sunsetTitleLayout,
          sunsetWeatherIcon, sunsetWeatherTimeLayout, weatherSunsetCloseIcon, weatherSunsetTime,
          weatherSunsetTimeIcon);
    }
    // getResources is read from rootView, so the name comes from the same resources the layout was
    // inflated with.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the StringCipher.decode result followed by the missing view's resource
    // name.
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
