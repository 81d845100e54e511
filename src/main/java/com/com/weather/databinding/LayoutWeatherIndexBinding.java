/*
 * Binds an inflated weather index layout whose root is a LinearLayout holding three text views.
 * inflate passes the root to bind, which looks up each text view by ID and throws with the name of
 * the first one it cannot find. The root is exposed twice, through getRoot and through clContent.
 */
package com.com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.com.weather.R;

public final class LayoutWeatherIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, not to a child, so changes made through either field
   * affect the same view.
   */
  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvStatus;

  private LayoutWeatherIndexBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clContent, @NonNull TextView tvDes, @NonNull TextView tvLevel,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvDes = tvDes;
    this.tvLevel = tvLevel;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeatherIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeatherIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated layout root and parent, when given,
    // only supplies layout parameters; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_weather_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeatherIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Unlike the other fields, clContent needs no ID lookup and cannot be absent; a root that is
    // not a LinearLayout throws ClassCastException here, before any text view is searched.
    missingId: {
      // The root view itself is the content container.
      LinearLayout clContent = (LinearLayout) rootView;

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new LayoutWeatherIndexBinding((LinearLayout) rootView, clContent, tvDes, tvLevel,
          tvStatus);
    }
    // If tv_level is absent, tv_des has already passed and id still holds R.id.tv_level, so the
    // message ends in that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
