/*
 * Holds typed references to the ten child views of one layout, resolved once so callers skip
 * repeated id lookups. The inflate overloads inflate the layout and hand its root to bind. bind
 * looks up each child in a fixed order and either builds the binding with all of them or throws an
 * exception naming the first id not found. Once an instance exists, every field is non-null and
 * the root is a FrameLayout.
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

public final class LayoutNativeAdBigCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adsAdChoices;

  /**
   * Looked up under its own id, separate from adsAdChoices; bind fails unless both containers
   * exist.
   */
  @NonNull
  public final FrameLayout adsAdChoices2;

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
   * Also has its own id separate from logo, and is required just like it.
   */
  @NonNull
  public final TextView logo2;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private LayoutNativeAdBigCardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adsAdChoices, @NonNull FrameLayout adsAdChoices2,
      @NonNull ImageView adsIcon, @NonNull WeatherNAMediaView adsImage,
      @NonNull WeatherNAContainer adsRootLayout, @NonNull TextView adsSummary,
      @NonNull TextView adsTitle, @NonNull Button callToAction, @NonNull TextView logo,
      @NonNull TextView logo2) {
    this.rootView = rootView;
    this.adsAdChoices = adsAdChoices;
    this.adsAdChoices2 = adsAdChoices2;
    this.adsIcon = adsIcon;
    this.adsImage = adsImage;
    this.adsRootLayout = adsRootLayout;
    this.adsSummary = adsSummary;
    this.adsTitle = adsTitle;
    this.callToAction = callToAction;
    this.logo = logo;
    this.logo2 = logo2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdBigCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdBigCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; with attachToParent true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.srot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdBigCardBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor. Lookups run in field
    // order, so if both adsTitle and logo are absent, the message names the adsTitle id because
    // that check comes first.
    missingId: {
      id = R.id.eobouuur;
      FrameLayout adsAdChoices = ViewBindings.findChildViewById(rootView, id);
      if (adsAdChoices == null) {
        break missingId;
      }

      id = R.id.turbb;
      FrameLayout adsAdChoices2 = ViewBindings.findChildViewById(rootView, id);
      if (adsAdChoices2 == null) {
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

      id = R.id.bburtb;
      TextView logo2 = ViewBindings.findChildViewById(rootView, id);
      if (logo2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The cast requires the root to be a
      // FrameLayout and throws ClassCastException otherwise.
      return new LayoutNativeAdBigCardBinding((FrameLayout) rootView, adsAdChoices, adsAdChoices2,
          adsIcon, adsImage, adsRootLayout, adsSummary, adsTitle, callToAction, logo, logo2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which becomes the
    // message of the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
