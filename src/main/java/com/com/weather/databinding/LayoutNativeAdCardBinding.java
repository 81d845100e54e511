/*
 * Binds a FrameLayout-rooted layout to nine typed child references, including a RelativeLayout
 * content container. inflate inflates the layout and passes the root to bind. bind resolves the
 * children one by one in declaration order, and on the first absent id it stops and throws with
 * that id's resource name. Success guarantees that every public field is non-null.
 */
package com.com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garralia.weather.ui.view.ad.WeatherNAContainer;
import com.garralia.weather.ui.view.ad.WeatherNAMediaView;
import com.com.weather.R;

public final class LayoutNativeAdCardBinding implements ViewBinding {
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

  /**
   * The only child of this binding held as a RelativeLayout. Its lookup comes after callToAction
   * and before logo.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView logo;

  private LayoutNativeAdCardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adsAdChoices, @NonNull ImageView adsIcon,
      @NonNull WeatherNAMediaView adsImage, @NonNull WeatherNAContainer adsRootLayout,
      @NonNull TextView adsSummary, @NonNull TextView adsTitle, @NonNull Button callToAction,
      @NonNull RelativeLayout llContent, @NonNull TextView logo) {
    this.rootView = rootView;
    this.adsAdChoices = adsAdChoices;
    this.adsIcon = adsIcon;
    this.adsImage = adsImage;
    this.adsRootLayout = adsRootLayout;
    this.adsSummary = adsSummary;
    this.adsTitle = adsTitle;
    this.callToAction = callToAction;
    this.llContent = llContent;
    this.logo = logo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params; a true attachToParent then
    // calls addView, so it requires a non-null parent.
    View root = inflater.inflate(R.layout.uborrru, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdCardBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    // A failed check jumps past the return to the error code after the block. For example, a
    // layout lacking only llContent passes seven lookups and then throws naming the llContent id.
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

      id = R.id.wrerou;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rrsubb;
      TextView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new LayoutNativeAdCardBinding((FrameLayout) rootView, adsAdChoices, adsIcon, adsImage,
          adsRootLayout, adsSummary, adsTitle, callToAction, llContent, logo);
    }
    // Converts the id left from the failed step into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
