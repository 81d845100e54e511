/*
 * Binds the weather card layout R.layout.ttboutb, whose ConstraintLayout root holds a background
 * image, six TextViews and an AppCompatTextView for wind speed. The inflate overloads inflate it
 * unattached, optionally add it to the parent, and pass the root to bind. bind treats the root
 * itself as infoGroup, then looks up the other eight children by id in a fixed order and builds
 * the binding only when all are present. The first missing one ends the search with a
 * NullPointerException carrying its resource name.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class ViewHomeCardWeatherOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root ConstraintLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout infoGroup;

  @NonNull
  public final AppCompatImageView mainWeatherOneCardBgIv;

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

  private ViewHomeCardWeatherOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout infoGroup, @NonNull AppCompatImageView mainWeatherOneCardBgIv,
      @NonNull TextView tvTemperature, @NonNull TextView tvTemperatureGap,
      @NonNull TextView tvTemperatureMax, @NonNull TextView tvTemperatureMin,
      @NonNull TextView tvUnit, @NonNull TextView tvWeatherText,
      @NonNull AppCompatTextView windSpeed) {
    this.rootView = rootView;
    this.infoGroup = infoGroup;
    this.mainWeatherOneCardBgIv = mainWeatherOneCardBgIv;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeCardWeatherOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeCardWeatherOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The view is added afterwards,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ttboutb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeCardWeatherOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The root cast comes first, before id is set, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than taking the missing-id path. That path is entered
      // only after at least one lookup has assigned id.
      ConstraintLayout infoGroup = (ConstraintLayout) rootView;

      id = R.id.rrtswwtus;
      // The target type is inferred from this variable, so a view with this id but of another
      // class throws ClassCastException on assignment.
      AppCompatImageView mainWeatherOneCardBgIv = ViewBindings.findChildViewById(rootView, id);
      if (mainWeatherOneCardBgIv == null) {
        break missingId;
      }

      id = R.id.bwrbewr;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.rbbuttwob;
      TextView tvTemperatureGap = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureGap == null) {
        break missingId;
      }

      id = R.id.wtuotuso;
      TextView tvTemperatureMax = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureMax == null) {
        break missingId;
      }

      id = R.id.ewob;
      TextView tvTemperatureMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureMin == null) {
        break missingId;
      }

      id = R.id.orrwuu;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tserwbrw;
      TextView tvWeatherText = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherText == null) {
        break missingId;
      }

      id = R.id.ssbsrb;
      AppCompatTextView windSpeed = ViewBindings.findChildViewById(rootView, id);
      if (windSpeed == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the root and infoGroup refer to the same view.
      return new ViewHomeCardWeatherOneBinding((ConstraintLayout) rootView, infoGroup,
          mainWeatherOneCardBgIv, tvTemperature, tvTemperatureGap, tvTemperatureMax,
          tvTemperatureMin, tvUnit, tvWeatherText, windSpeed);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message. It
    // can itself throw Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
