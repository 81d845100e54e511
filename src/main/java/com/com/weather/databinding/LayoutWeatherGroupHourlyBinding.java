/*
 * Wraps an inflated hourly weather group layout and exposes its views as typed final fields. The
 * inflate methods inflate the layout resource and pass its root to bind. bind looks up each
 * required view by ID in a fixed order and passes the nested head section to
 * LayoutWeatherStateHeadBinding.bind. Only after every lookup succeeds does it call the private
 * constructor, so every field of a returned instance refers to a view found under the same root;
 * any absent view makes bind throw instead of returning a partial binding.
 */
package com.com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.com.weather.R;

/**
 * Instances come only from bind or inflate because the constructor is private, and each field is
 * set once to a view that has already been found.
 */
public final class LayoutWeatherGroupHourlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHumidity;

  @NonNull
  public final ConstraintLayout clIndex;

  @NonNull
  public final ConstraintLayout clTemperature;

  @NonNull
  public final ConstraintLayout clWind;

  @NonNull
  public final ImageView ivStateHumidity;

  @NonNull
  public final ImageView ivStateIndex;

  @NonNull
  public final ImageView ivStateTemperature;

  @NonNull
  public final ImageView ivStateWind;

  /**
   * Holds a nested binding rather than a view, so the head's own views are reached as
   * layoutHead.tvDate and so on.
   */
  @NonNull
  public final LayoutWeatherStateHeadBinding layoutHead;

  @NonNull
  public final TextView tvDesHumidity;

  @NonNull
  public final TextView tvDesIndex;

  @NonNull
  public final TextView tvDesTemperature;

  @NonNull
  public final TextView tvDesWind;

  @NonNull
  public final TextView tvTitleHumidity;

  @NonNull
  public final TextView tvTitleIndex;

  @NonNull
  public final TextView tvTitleTemperature;

  @NonNull
  public final TextView tvTitleWind;

  /**
   * Only stores views that have already been found; it checks nothing itself, which is why bind
   * must confirm each one first.
   */
  private LayoutWeatherGroupHourlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHumidity, @NonNull ConstraintLayout clIndex,
      @NonNull ConstraintLayout clTemperature, @NonNull ConstraintLayout clWind,
      @NonNull ImageView ivStateHumidity, @NonNull ImageView ivStateIndex,
      @NonNull ImageView ivStateTemperature, @NonNull ImageView ivStateWind,
      @NonNull LayoutWeatherStateHeadBinding layoutHead, @NonNull TextView tvDesHumidity,
      @NonNull TextView tvDesIndex, @NonNull TextView tvDesTemperature,
      @NonNull TextView tvDesWind, @NonNull TextView tvTitleHumidity,
      @NonNull TextView tvTitleIndex, @NonNull TextView tvTitleTemperature,
      @NonNull TextView tvTitleWind) {
    this.rootView = rootView;
    this.clHumidity = clHumidity;
    this.clIndex = clIndex;
    this.clTemperature = clTemperature;
    this.clWind = clWind;
    this.ivStateHumidity = ivStateHumidity;
    this.ivStateIndex = ivStateIndex;
    this.ivStateTemperature = ivStateTemperature;
    this.ivStateWind = ivStateWind;
    this.layoutHead = layoutHead;
    this.tvDesHumidity = tvDesHumidity;
    this.tvDesIndex = tvDesIndex;
    this.tvDesTemperature = tvDesTemperature;
    this.tvDesWind = tvDesWind;
    this.tvTitleHumidity = tvTitleHumidity;
    this.tvTitleIndex = tvTitleIndex;
    this.tvTitleTemperature = tvTitleTemperature;
    this.tvTitleWind = tvTitleWind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached root with no parent, so the root's XML layout parameters are not applied and
   * the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutWeatherGroupHourlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView
   * directly.
   */
  @NonNull
  public static LayoutWeatherGroupHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters and the returned view is the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.layout_weather_group_hourly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as an already inflated view; the root must be a
   * ConstraintLayout, or the cast at the end throws ClassCastException after all lookups have
   * passed.
   */
  @NonNull
  public static LayoutWeatherGroupHourlyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so leaving this block on the first null
    // leaves id naming the absent view; checks run in the declared order and later ones are
    // skipped.
    missingId: {
      id = R.id.cl_humidity;
      ConstraintLayout clHumidity = ViewBindings.findChildViewById(rootView, id);
      if (clHumidity == null) {
        break missingId;
      }

      id = R.id.cl_index;
      ConstraintLayout clIndex = ViewBindings.findChildViewById(rootView, id);
      if (clIndex == null) {
        break missingId;
      }

      id = R.id.cl_temperature;
      ConstraintLayout clTemperature = ViewBindings.findChildViewById(rootView, id);
      if (clTemperature == null) {
        break missingId;
      }

      id = R.id.cl_wind;
      ConstraintLayout clWind = ViewBindings.findChildViewById(rootView, id);
      if (clWind == null) {
        break missingId;
      }

      id = R.id.iv_state_humidity;
      ImageView ivStateHumidity = ViewBindings.findChildViewById(rootView, id);
      if (ivStateHumidity == null) {
        break missingId;
      }

      id = R.id.iv_state_index;
      ImageView ivStateIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivStateIndex == null) {
        break missingId;
      }

      id = R.id.iv_state_temperature;
      ImageView ivStateTemperature = ViewBindings.findChildViewById(rootView, id);
      if (ivStateTemperature == null) {
        break missingId;
      }

      id = R.id.iv_state_wind;
      ImageView ivStateWind = ViewBindings.findChildViewById(rootView, id);
      if (ivStateWind == null) {
        break missingId;
      }

      // Found as a plain View because it is wrapped by another binding rather than used directly.
      id = R.id.layout_head;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      // Throws inside the nested bind if the head lacks one of its own views, so the message then
      // names that inner ID, such as tv_date, and the text views below are never checked.
      LayoutWeatherStateHeadBinding binding_layoutHead = LayoutWeatherStateHeadBinding.bind(layoutHead);

      id = R.id.tv_des_humidity;
      TextView tvDesHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvDesHumidity == null) {
        break missingId;
      }

      id = R.id.tv_des_index;
      TextView tvDesIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvDesIndex == null) {
        break missingId;
      }

      id = R.id.tv_des_temperature;
      TextView tvDesTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvDesTemperature == null) {
        break missingId;
      }

      id = R.id.tv_des_wind;
      TextView tvDesWind = ViewBindings.findChildViewById(rootView, id);
      if (tvDesWind == null) {
        break missingId;
      }

      id = R.id.tv_title_humidity;
      TextView tvTitleHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHumidity == null) {
        break missingId;
      }

      id = R.id.tv_title_index;
      TextView tvTitleIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIndex == null) {
        break missingId;
      }

      id = R.id.tv_title_temperature;
      TextView tvTitleTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTemperature == null) {
        break missingId;
      }

      id = R.id.tv_title_wind;
      TextView tvTitleWind = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWind == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have returned non-null views.
      return new LayoutWeatherGroupHourlyBinding((ConstraintLayout) rootView, clHumidity, clIndex,
          clTemperature, clWind, ivStateHumidity, ivStateIndex, ivStateTemperature, ivStateWind,
          binding_layoutHead, tvDesHumidity, tvDesIndex, tvDesTemperature, tvDesWind,
          tvTitleHumidity, tvTitleIndex, tvTitleTemperature, tvTitleWind);
    }
    // For example, if tv_des_index is absent, the earlier checks pass, id equals
    // R.id.tv_des_index, and getResourceName yields a name of the form package:id/tv_des_index for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as an exception rather than returning null, which keeps the @NonNull
    // return type true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
