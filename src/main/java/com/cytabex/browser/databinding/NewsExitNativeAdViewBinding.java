/*
 * Holds the views of an ad layout rooted in a RelativeLayout: an ad banner FrameLayout and the
 * FrameLayout container named for it. inflate builds the layout and passes its root to bind. bind
 * searches the root's descendants for both ids, banner first, and returns a holder only if both
 * exist. Otherwise it throws a NullPointerException whose message ends with the missing id's
 * resource name.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class NewsExitNativeAdViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adBannerCardview;

  @NonNull
  public final FrameLayout adBannerCardviewContainer;

  private NewsExitNativeAdViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adBannerCardview,
      @NonNull FrameLayout adBannerCardviewContainer) {
    this.rootView = rootView;
    this.adBannerCardview = adBannerCardview;
    this.adBannerCardviewContainer = adBannerCardviewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsExitNativeAdViewBinding bind(@NonNull View rootView) {
    // Tracks the last id looked up. The code after the labeled block reads it to name the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.ad_banner_cardview;
      FrameLayout adBannerCardview = ViewBindings.findChildViewById(rootView, id);
      if (adBannerCardview == null) {
        break missingId;
      }

      id = R.id.ad_banner_cardview_container;
      FrameLayout adBannerCardviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adBannerCardviewContainer == null) {
        break missingId;
      }

      return new NewsExitNativeAdViewBinding((RelativeLayout) rootView, adBannerCardview,
          adBannerCardviewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{})
                            .concat(missingId));
  }

  @NonNull
  public static NewsExitNativeAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsExitNativeAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which is what bind needs. The parent, when given, only supplies layout params
    // here, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.news_exit_native_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
