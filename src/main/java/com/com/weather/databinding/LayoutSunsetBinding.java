/*
 * Binds a layout consisting solely of an AppCompatImageView root, exposing no child fields.
 * inflate inflates the layout and hands the root to bind, which only rejects null and casts, so
 * getRoot() is the sole access point.
 */
package com.com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.com.weather.R;

public final class LayoutSunsetBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private LayoutSunsetBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSunsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSunsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only; attachToParent true calls addView and so requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.booer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSunsetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type throws ClassCastException here.
    return new LayoutSunsetBinding((AppCompatImageView) rootView);
  }
}
