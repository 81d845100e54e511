// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): loads answer "no fill" at once through the SDK callbacks.
package com.google.android.gms.ads.mediation;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.formats.NativeAd;

import java.util.List;
import java.util.Map;

public abstract class UnifiedNativeAdMapper {
    private String headline;
    private String body;
    private String callToAction;
    private String advertiser;
    private String price;
    private String store;
    private Double starRating;
    private NativeAd.Image icon;
    private List<NativeAd.Image> images;
    private Bundle extras = new Bundle();
    private boolean overrideClickHandling;
    private boolean overrideImpressionRecording;

    public void setHeadline(@NonNull String headline) {
        this.headline = headline;
    }

    public final String getHeadline() {
        return headline;
    }

    public void setBody(@NonNull String body) {
        this.body = body;
    }

    public final String getBody() {
        return body;
    }

    public void setCallToAction(@NonNull String callToAction) {
        this.callToAction = callToAction;
    }

    public final String getCallToAction() {
        return callToAction;
    }

    public void setAdvertiser(@NonNull String advertiser) {
        this.advertiser = advertiser;
    }

    public void setPrice(@NonNull String price) {
        this.price = price;
    }

    public void setStore(@NonNull String store) {
        this.store = store;
    }

    public void setStarRating(Double starRating) {
        this.starRating = starRating;
    }

    public void setIcon(@NonNull NativeAd.Image icon) {
        this.icon = icon;
    }

    public void setImages(@NonNull List<NativeAd.Image> images) {
        this.images = images;
    }

    public void setExtras(@NonNull Bundle extras) {
        this.extras = extras;
    }

    @NonNull
    public final Bundle getExtras() {
        return extras;
    }

    public void setOverrideClickHandling(boolean overrideClickHandling) {
        this.overrideClickHandling = overrideClickHandling;
    }

    public void setOverrideImpressionRecording(boolean overrideImpressionRecording) {
        this.overrideImpressionRecording = overrideImpressionRecording;
    }

    public void handleClick(@NonNull View view) {
    }

    public void recordImpression() {
    }

    public void trackViews(@NonNull View containerView, @NonNull Map<String, View> clickableAssetViews,
                           @NonNull Map<String, View> nonClickableAssetViews) {
    }

    public void untrackView(@NonNull View view) {
    }
}
