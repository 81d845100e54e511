/*
 * Adapts a native ad loaded through the Google Mobile Ads AdLoader into a UnifiedNativeAdMapper
 * for mediation. loadAd reads the ad unit id from the server parameters and either fails at once
 * or hands off to loadNativeAd, which builds and starts the loader. When the ad arrives it is
 * stored, its assets are copied onto this mapper, and success is reported. The callback returned
 * from onSuccess is kept in adCallback and later receives click, impression, open and close events
 * forwarded from the ad listener. handleClick and recordImpression forward to the stored ad and do
 * nothing until one has loaded.
 */
package evlenia;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.mediation.MediationAdConfiguration;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.ArrayList;
import java.util.Map;

@SuppressLint("LongLogTag")
public class NativeAdMapper extends UnifiedNativeAdMapper {

    /**
     * Tag for the warning logged when the ad unit id is missing.
     */
    public static final String logTag = TextHelper.compareStrings("", "");
    @NonNull
    public final MediationNativeAdConfiguration adConfiguration;
    @NonNull
    public final MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> loadCallback;
    /**
     * Null until a native ad has loaded, which makes handleClick and recordImpression do nothing
     * before then.
     */
    public com.google.android.gms.ads.nativead.NativeAd nativeAd;
    /**
     * Set from the value that callback.onSuccess returns; while it is null, the listener's event
     * forwarding is skipped.
     */
    public MediationNativeAdCallback adCallback;

    public NativeAdMapper(@NonNull MediationNativeAdConfiguration mediationNativeAdConfiguration,
                          @NonNull MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> mediationAdLoadCallback) {
        this.adConfiguration = mediationNativeAdConfiguration;
        this.loadCallback = mediationAdLoadCallback;
    }

    @Override
    public void handleClick(@NonNull View view) {
        // Passes the mediation server parameters to the loaded ad along with the click.
        if (nativeAd != null && adConfiguration != null) {
            nativeAd.performClick(adConfiguration.getServerParameters());
        }
    }

    public final void loadNativeAd(Context context, String adUnitId, MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> callback) {
        try {
            AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);
            builder.forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd p1) {
                    // The ad is stored and its assets copied before success is reported, so the
                    // mapper handed to onSuccess already carries the headline, images and other
                    // fields.
                    nativeAd = p1;
                    populateFromNativeAd(p1);
                    if (callback != null) {
                        adCallback = callback.onSuccess(NativeAdMapper.this);
                    }
                }
            });
            builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError p1) {
                    if (callback != null) {
                        callback.onFailure(p1);
                    }
                }
            });
            // Default native ad options; no option is customized.
            NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().build();
            builder.withNativeAdOptions(nativeAdOptions);
            // Replaces the listener set above
            builder.withAdListener(new AdListener() {


                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // Events that arrive before success has been reported have no callback to go
                    // to and are dropped.
                    if (adCallback != null) {
                        adCallback.reportAdClicked();
                    }
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    if (adCallback != null) {
                        adCallback.onAdClosed();
                    }
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError p1) {
                    super.onAdFailedToLoad(p1);
                    callback.onFailure(p1);
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                    if (adCallback != null) {
                        adCallback.reportAdImpression();
                    }
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    adCallback = callback.onSuccess(NativeAdMapper.this);
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                    if (adCallback != null) {
                        adCallback.onAdOpened();
                    }
                }

                @Override
                public void onAdSwipeGestureClicked() {
                    super.onAdSwipeGestureClicked();
                }
            });
            AdLoader adLoader = builder.build();
            // Starts the load with a default ad request that carries no targeting; results arrive
            // through the listeners registered above.
            adLoader.loadAd(new AdManagerAdRequest.Builder().build());
        } catch (Exception e) {
            // Any exception thrown while building or starting the loader is turned into an AdError
            // carrying its message and reported through callback.onFailure instead of propagating.
            AdError adErrorWrapper = new AdError(
                    104,
                    e.getLocalizedMessage(),
                    TextHelper.compareStrings("", ""));
            if (callback != null) {
                callback.onFailure(adErrorWrapper);
            }
        }
    }

    @Override
    public void recordImpression() {
        if (nativeAd != null && adConfiguration != null) {
            nativeAd.recordImpression(adConfiguration.getServerParameters());
        }
    }

    /**
     * load native Ad
     */
    public void loadAd() {
        Context context = adConfiguration.getContext();
        String adUnitId = adConfiguration.getServerParameters().getString(TextHelper.compareStrings("", ""));
        // TextUtils.isEmpty catches a missing key or a zero-length id; any other id is trimmed
        // before loading.
        if (TextUtils.isEmpty(adUnitId)) {
            final AdError error = new AdError(
                    100,
                    TextHelper.compareStrings("", ""),
                    TextHelper.compareStrings("", ""));
            Log.w(logTag, error.getMessage());
            // Failure is reported through the load callback, and no load is started.
            loadCallback.onFailure(error);
        } else {
            loadNativeAd(context, adUnitId.trim(), loadCallback);
        }
    }

    public final void populateFromNativeAd(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        // A null ad leaves every asset on the mapper unchanged.
        if (nativeAd == null) {
            return;
        }
        this.setHeadline(nativeAd.getHeadline());
        this.setBody(nativeAd.getBody());
        this.setAdvertiser(nativeAd.getAdvertiser());
        this.setPrice(nativeAd.getPrice());
        this.setStarRating(nativeAd.getStarRating());
        this.setCallToAction(nativeAd.getCallToAction());
        this.setExtras(nativeAd.getExtras());
        this.setStore(nativeAd.getStore());
        // The icon is optional; when it is absent, no icon is set.
        if (nativeAd.getIcon() != null) {
            this.setIcon(new AdImage(nativeAd.getIcon().getDrawable(), nativeAd.getIcon().getUri(), nativeAd.getIcon().getScale()));
        }
        // Each image is wrapped in an AdImage that keeps its drawable, URI and scale; when the ad
        // has no image list, an empty list is set.
        ArrayList<com.google.android.gms.ads.formats.NativeAd.Image> images = new ArrayList<>();
        if (nativeAd.getImages() != null) {
            for (com.google.android.gms.ads.nativead.NativeAd.Image image : nativeAd.getImages()) {
                images.add(new AdImage(image.getDrawable(), image.getUri(), image.getScale()));
            }
        }
        this.setImages(images);
    }

    @Override
    public void trackViews(@NonNull View view, @NonNull Map<String, View> map, @NonNull Map<String, View> map1) {

    }


}
