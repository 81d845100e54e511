/*
 * Gives typed access to a layout whose root FrameLayout is the only view it exposes. Both inflate
 * overloads inflate the layout and pass the root to bind. bind only null-checks and casts that
 * root, so no child lookup happens and no missing-id error can arise.
 */
package com.com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.com.weather.R;

public final class LayoutNativeAdBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adsRootLayout;

  private LayoutNativeAdBannerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adsRootLayout) {
    this.rootView = rootView;
    this.adsRootLayout = adsRootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching; attaching
    // happens below, so attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.oerbsrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdBannerBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since the cast below would otherwise accept null and build a
    // binding around it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as adsRootLayout, so getRoot() and this field return the same
    // FrameLayout; a root of any other type throws ClassCastException.
    FrameLayout ads_root_layout = (FrameLayout) rootView;

    return new LayoutNativeAdBannerBinding((FrameLayout) rootView, ads_root_layout);
  }
}
