/*
 * Wraps a FrameLayout-rooted layout and exposes eight of its descendants as typed, final fields.
 * The inflate overloads produce the root view and delegate to bind. bind searches for each child
 * by id in a fixed sequence and constructs the binding only when none is missing; otherwise it
 * throws an exception naming the first id that was not found.
 */
package com.com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garralia.weather.ui.view.ad.WeatherNAContainer;
import com.garralia.weather.ui.view.ad.WeatherNAMediaView;
import com.com.weather.R;

public final class LayoutNativeAdNativeBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adsAdChoices;

  @NonNull
  public final ImageView adsIcon;

  @NonNull
  public final WeatherNAMediaView adsImage;

  @NonNull
  public final WeatherNAContainer adsRootLayout;

  @NonNull
  public final TextView adsSummary;

  @NonNull
  public final TextView adsTitle;

  @NonNull
  public final Button callToAction;

  @NonNull
  public final TextView logo;

  /**
   * Private: bind is the sole caller, and it passes only views it has already confirmed exist.
   */
  private LayoutNativeAdNativeBannerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adsAdChoices, @NonNull ImageView adsIcon,
      @NonNull WeatherNAMediaView adsImage, @NonNull WeatherNAContainer adsRootLayout,
      @NonNull TextView adsSummary, @NonNull TextView adsTitle, @NonNull Button callToAction,
      @NonNull TextView logo) {
    this.rootView = rootView;
    this.adsAdChoices = adsAdChoices;
    this.adsIcon = adsIcon;
    this.adsImage = adsImage;
    this.adsRootLayout = adsRootLayout;
    this.adsSummary = adsSummary;
    this.adsTitle = adsTitle;
    this.callToAction = callToAction;
    this.logo = logo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdNativeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdNativeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with false so the view gets parent-generated layout params; attaching is
    // done manually afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.rooruo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdNativeBannerBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    // Each lookup reassigns id before searching, so a break always leaves the id of the lookup
    // that failed. For instance, a missing callToAction leaves the callToAction id in id even
    // though six earlier lookups succeeded.
    missingId: {
      id = R.id.eobouuur;
      FrameLayout adsAdChoices = ViewBindings.findChildViewById(rootView, id);
      if (adsAdChoices == null) {
        break missingId;
      }

      id = R.id.otuerr;
      ImageView adsIcon = ViewBindings.findChildViewById(rootView, id);
      if (adsIcon == null) {
        break missingId;
      }

      id = R.id.erree;
      WeatherNAMediaView adsImage = ViewBindings.findChildViewById(rootView, id);
      if (adsImage == null) {
        break missingId;
      }

      id = R.id.rtresoeo;
      WeatherNAContainer adsRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsRootLayout == null) {
        break missingId;
      }

      id = R.id.rtubso;
      TextView adsSummary = ViewBindings.findChildViewById(rootView, id);
      if (adsSummary == null) {
        break missingId;
      }

      id = R.id.uebb;
      TextView adsTitle = ViewBindings.findChildViewById(rootView, id);
      if (adsTitle == null) {
        break missingId;
      }

      id = R.id.utwswwr;
      Button callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.rrsubb;
      TextView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // All eight views were found at this point. The root cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new LayoutNativeAdNativeBannerBinding((FrameLayout) rootView, adsAdChoices, adsIcon,
          adsImage, adsRootLayout, adsSummary, adsTitle, callToAction, logo);
    }
    // The resolved resource name, in package:type/entry form, identifies the missing view in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
