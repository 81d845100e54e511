// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): loads answer "no fill" at once through the SDK callbacks.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View advertiserView;
    private View iconView;
    private View imageView;
    private View adChoicesView;
    private MediaView mediaView;
    private NativeAd nativeAd;

    public NativeAdView(@NonNull Context context) {
        super(context);
    }

    public void setHeadlineView(@Nullable View view) {
        headlineView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setBodyView(@Nullable View view) {
        bodyView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setCallToActionView(@Nullable View view) {
        callToActionView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setAdvertiserView(@Nullable View view) {
        advertiserView = view;
    }

    public void setIconView(@Nullable View view) {
        iconView = view;
    }

    public View getIconView() {
        return iconView;
    }

    public void setImageView(@Nullable View view) {
        imageView = view;
    }

    public void setAdChoicesView(@Nullable View view) {
        adChoicesView = view;
    }

    @Nullable
    public View getAdChoicesView() {
        return adChoicesView;
    }

    public void setMediaView(@Nullable MediaView view) {
        mediaView = view;
    }

    @Nullable
    public MediaView getMediaView() {
        return mediaView;
    }

    public void setNativeAd(@NonNull NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void destroy() {
        nativeAd = null;
        removeAllViews();
    }
}
