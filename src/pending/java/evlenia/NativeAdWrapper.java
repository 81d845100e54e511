package evlenia;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class NativeAdWrapper extends BaseAdCard implements NativeAd.OnNativeAdLoadedListener {

    public static final String EMPTY_VALUE = TextHelper.compareStrings("", "");
    public Context appContext;
    public NativeAd nativeAd;
    public NativeAdView nativeAdView;
    public NativeAdWrapper.AdLoadListener listener;
    public boolean startMuted = false;
    public int aspectRatioType = 0;
    public String adUnitId;
    public AdImageView mediaView;
    public volatile String responseId;
    public Map<String, Object> requestOptions;
    public volatile String responseIdWithUnit;

    public NativeAdWrapper(Context context, String aspectRatio, String adUnitId, NativeAdWrapper.AdLoadListener listener) {
        this(context, adUnitId, listener);

        if (!TextUtils.isEmpty(aspectRatio)) {
            if (PrefKeys.AspectRatioKeys.ANY.equals(aspectRatio)) {
                aspectRatioType = NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY;
            } else if (PrefKeys.AspectRatioKeys.LANDSCAPE.equals(aspectRatio)) {
                aspectRatioType = NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE;
            } else if (PrefKeys.AspectRatioKeys.PORTRAIT.equals(aspectRatio)) {
                aspectRatioType = NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT;
            } else if (PrefKeys.AspectRatioKeys.SQUARE.equals(aspectRatio)) {
                aspectRatioType = NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_SQUARE;
            } else {
                aspectRatioType = NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_UNKNOWN;
            }
        }
    }

    public NativeAdWrapper(Context context, String adUnitId, NativeAdWrapper.AdLoadListener listener) {
        this.appContext = context.getApplicationContext();
        this.listener = listener;
        this.adUnitId = adUnitId;
    }

    @Override
    public boolean hasStore() {

        return nativeAd != null && !TextUtils.isEmpty(nativeAd.getStore());

    }

    public void setStartMuted(boolean startMuted) {

        this.startMuted = startMuted;

    }

    public void setRequestOptions(Map<String, Object> requestOptions) {

        this.requestOptions = requestOptions;

    }

    @Override
    public float getMediaAspectRatio() {

        if (nativeAd != null && nativeAd.getMediaContent() != null) {
            return nativeAd.getMediaContent().getAspectRatio();
        }

        return 0.0f;
    }

    public String getResponseId() {

        if (nativeAd == null) {
            return null;
        }

        if (TextUtils.isEmpty(responseId)) {
            responseId = AdRevenueReporter.getInstance().getResponseId(nativeAd.getResponseInfo());
        }

        return responseId;

    }

    public void loadAd(final Context context) {

        try {

            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(startMuted).build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .setMediaAspectRatio(this.aspectRatioType)
                    .setRequestMultipleImages(false).build();


            AdLoader adLoader = new AdLoader.Builder(context.getApplicationContext(), adUnitId).forNativeAd(this).withAdListener(new AdListener() {

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                    if (listener != null) {
                        listener.onFail(loadAdError.getCode(), loadAdError.getMessage());
                    }

                    listener = null;

                }

                @Override
                public void onAdClicked() {

                    notifyClicked();
                }

                @Override
                public void onAdImpression() {

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            notifyImpression();

                        }
                    }, 500);

                }

            }).withNativeAdOptions(adOptions).build();

            AdRequest.Builder newAdRequestBuilder = new AdRequest.Builder();

            newAdRequestBuilder.setHttpTimeoutMillis(NetworkSettings.getInstance().getHttpTimeoutMillis());

            if (this.requestOptions != null) {
                String KEY_CONTENT_URL = PrefKeys.AdKeySet.contentUrl;
                if (this.requestOptions.containsKey(KEY_CONTENT_URL) && !TextUtils.isEmpty((CharSequence) this.requestOptions.get(KEY_CONTENT_URL))) {
                    newAdRequestBuilder.setContentUrl((String) this.requestOptions.get(KEY_CONTENT_URL));
                }
            }

            if (this.requestOptions != null) {
                String KEY_CONTENT_URLs = PrefKeys.AdKeySet.neighboringUrls;
                if (this.requestOptions.containsKey(KEY_CONTENT_URLs) && this.requestOptions.get(KEY_CONTENT_URLs) != null && this.requestOptions.get(KEY_CONTENT_URLs) instanceof List) {
                    newAdRequestBuilder.setNeighboringContentUrls((List) this.requestOptions.get(KEY_CONTENT_URLs));
                }
            }

            adLoader.loadAd(newAdRequestBuilder.build());

            return;

        } catch (final Exception e) {
            if (this.listener != null) {
                this.listener.onFail(-10, TextHelper.compareStrings("", ""));
            }
            this.listener = null;

            return;
        }
    }


    public final void populateAdView(@NonNull final AdViewHolder adViewHolder, NativeAdView nativeAdView) {

        final ViewGroup mediaUaid = adViewHolder.mediaContainer;
        if (mediaUaid != null) {
            mediaUaid.removeAllViews();
            final AdImageView adMediaView = new AdImageView(this.appContext);
            adMediaView.setAspectRatio(getMediaAspectRatio());

            if (TYPE_VIDEO == getAdType()) {
                adViewHolder.mediaContainer.attachMediaView(adMediaView, adViewHolder, null);
            } else {
                adMediaView.setImageScaleType(ImageView.ScaleType.FIT_CENTER);
                adViewHolder.mediaContainer.attachMediaView(adMediaView, adViewHolder, getImageUrl());
                nativeAdView.setImageView(adViewHolder.mediaContainer.getImageView());
            }

            nativeAdView.setMediaView(adMediaView);
            nativeAdView.getMediaView().setMediaContent(this.nativeAd.getMediaContent());
        }


        if (adViewHolder.iconView != null) {
            if (TextUtils.isEmpty(getIconUrl()) && nativeAd.getIcon() != null && nativeAd.getIcon().getDrawable() != null) {
                adViewHolder.iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
            }
            else {
                Glide.with(BrowserSession.getContext()).load(getIconUrl()).into(adViewHolder.iconView);
            }
        }


        if (adViewHolder.headlineView != null && !TextUtils.isEmpty(getTitle())) {
            adViewHolder.headlineView.setText(getTitle());
        }


        if (adViewHolder.bodyView != null && !TextUtils.isEmpty(getBodyText())) {
            adViewHolder.bodyView.setText(getBodyText());
        }


        if (adViewHolder.callToActionView != null && !TextUtils.isEmpty(getCallToActionText())) {
            adViewHolder.callToActionView.setText(getCallToActionText());

        }


        if (adViewHolder.advertiserView != null && !TextUtils.isEmpty(getAdvertiserName())) {
            adViewHolder.advertiserView.setText(getAdvertiserName());
        }


        if (adViewHolder.adChoicesContainer != null && getAdChoicesView() != null) {
            adViewHolder.adChoicesContainer.addView(getAdChoicesView());
        }


        nativeAdView.setHeadlineView(adViewHolder.headlineView);
        nativeAdView.setBodyView(adViewHolder.bodyView);
        nativeAdView.setCallToActionView(adViewHolder.callToActionView);
        nativeAdView.setAdvertiserView(adViewHolder.advertiserView);
        nativeAdView.setIconView(adViewHolder.iconView);

    }


    @Override
    public void setupClickableViews(View view, FrameLayout.LayoutParams layoutParams) {
        List<View> clickable = new ArrayList<>();

        collectAssetViews(clickable, nativeAdView);

        for (int i = 0; i < clickable.size(); i++) {

            if (i == 0) {
                nativeAdView.setIconView(clickable.get(i));
            }

            if (i == 1) {
                nativeAdView.setImageView(clickable.get(i));
            }

            if (i == 1) break;


        }
    }


    @Override
    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {

        this.nativeAd = nativeAd;

        nativeAd.setOnPaidEventListener(new OnPaidEventListener() {

            @Override
            public void onPaidEvent(@NonNull AdValue adValue) {
                AdRevenueReporter.getInstance().reportPaidEvent(NativeAdWrapper.this.getPlacementName(), NativeAdWrapper.this.nativeAd.getResponseInfo(), adValue, "");
            }

        });

        try {
            setTitle(this.nativeAd.getHeadline());
            setBodyText(this.nativeAd.getBody());
            if (this.nativeAd.getIcon() != null && this.nativeAd.getIcon().getUri() != null) {
                setIconUrl(this.nativeAd.getIcon().getUri().toString());
            }

            try {
                if (this.nativeAd.getImages().size() > 0 && this.nativeAd.getImages().get(0).getUri() != null) {
                    setImageUrl(this.nativeAd.getImages().get(0).getUri().toString());
                }
            } catch (Exception e) {
                // The main image is optional
            }
            setCallToActionText(this.nativeAd.getCallToAction());
            setStarRating(this.nativeAd.getStarRating() == null ? 5 : this.nativeAd.getStarRating());
            setAdvertiserName(this.nativeAd.getAdvertiser());

            try {
                adType = this.nativeAd.getMediaContent().getVideoController().hasVideoContent() ? TYPE_VIDEO : TYPE_IMAGE;
            } catch (final Exception e) {
                // Media content is missing; the ad type stays as it was
            }

        } catch (final Throwable t) {
            // Incomplete assets still get reported as loaded
        }


        if (listener != null) {
            listener.onLoaded(this);
        }
        listener = null;
    }

    @Override
    public View getAdChoicesView() {
        if (this.nativeAdView != null) {
            return this.nativeAdView.getAdChoicesView();
        }

        return null;

    }

    @Override
    public void registerClickableViews(View view, List<View> clickableViews, FrameLayout.LayoutParams layoutParams) {
        List<View> imageViews = new ArrayList<>();

        for (View clickable : clickableViews) {
            if (clickable instanceof ImageView) {
                imageViews.add(clickable);
                continue;
            }

            String text;
            if (clickable instanceof Button) {
                text = ((Button) clickable).getText().toString();
            } else if (clickable instanceof TextView) {
                text = ((TextView) clickable).getText().toString();
            } else {
                text = "";
            }

            if (this.nativeAd != null && this.nativeAdView != null) {
                if (text.equals(this.nativeAd.getHeadline())) {
                    this.nativeAdView.setHeadlineView(clickable);
                }

                if (text.equals(this.nativeAd.getBody())) {
                    this.nativeAdView.setBodyView(clickable);
                }

                if (text.equals(this.nativeAd.getCallToAction())) {
                    this.nativeAdView.setCallToActionView(clickable);
                }
            }

            if (clickable.getClass().getName().equals(TextHelper.compareStrings("", ""))) {
                this.nativeAdView.setIconView(clickable);
            }

            if (clickable.getClass().getName().equals(TextHelper.compareStrings("", "")) && this.mediaView != null) {
                clickable.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NativeAdWrapper.this.mediaView.performClick();
                    }
                });
            }
        }

        for (int i = 0; i < imageViews.size(); i++) {
            if (i == 0 && this.nativeAdView != null) {
                this.nativeAdView.setIconView(imageViews.get(i));
            }

            if (i == 1) {
                if (this.nativeAdView != null) {
                    this.nativeAdView.setImageView(imageViews.get(i));
                }
                break;
            }
        }
    }

    @Override
    public void destroy() {

        if (this.nativeAdView != null) {
            this.nativeAdView.destroy();
            this.nativeAdView = null;
        }

        this.mediaView = null;
        this.listener = null;
        this.appContext = null;
        if (this.nativeAd != null) {
            this.nativeAd.setOnPaidEventListener((OnPaidEventListener) null);
            this.nativeAd.destroy();
            this.nativeAd = null;
        }
    }

    public String getResponseIdWithUnit() {

        if (this.nativeAd == null) {
            return null;
        }

        if (TextUtils.isEmpty(this.responseIdWithUnit)) {
            this.responseIdWithUnit = AdRevenueReporter.getInstance().getPlacement(this.adUnitId, this.nativeAd.getResponseInfo());
        }
        return this.responseIdWithUnit;
    }

    public final NativeAdView buildNativeAdView(AdSlot adSlot) {

        NativeAdView nativeAdView = new NativeAdView(appContext);

        try {

            VideoController vc = nativeAd.getMediaContent().getVideoController();

            if (vc.hasVideoContent()) {

                vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {

                    @Override
                    public void onVideoStart() {
                        super.onVideoStart();

                        notifyVideoStart();

                    }

                    @Override
                    public void onVideoEnd() {
                        super.onVideoEnd();

                        notifyVideoEnd();

                    }

                    @Override
                    public void onVideoMute(boolean isMuted) {
                        super.onVideoMute(isMuted);
                    }

                    @Override
                    public void onVideoPause() {
                        super.onVideoPause();
                    }

                    @Override
                    public void onVideoPlay() {
                        super.onVideoPlay();
                    }

                });
            }
        } catch (final Exception e) {
            // No media content; video callbacks are skipped
        }


        adSlot.container.setTag(PrefKeys.CONTAINER_TAG);
        AdViewHolder holder = AdViewHolder.create(adSlot.container, adSlot);

        // Move the holder's root into the native ad view
        ViewGroup parent = (ViewGroup) holder.rootView.getParent();
        if (parent != null) {
            parent.removeView(holder.rootView);
        }
        nativeAdView.addView(holder.rootView);

        this.populateAdView(holder, nativeAdView);


        nativeAdView.setNativeAd(nativeAd);

        ((ViewGroup) holder.rootView.getParent()).setTag(PrefKeys.AD_VIEW_TAG);


        if (adSlot.hideIfNoStore) {
            if (!hasStore()) {
                holder.callToActionView.setVisibility(View.GONE);
            } else {
                holder.callToActionView.setVisibility(View.VISIBLE);
            }
        }

        return nativeAdView;

    }

    @Override
    public View createMediaView(Object... args) {
        if (!this.nativeAd.getExtras().getBoolean(TextHelper.compareStrings("", ""))) {
            this.mediaView = new AdImageView(this.appContext);
        }

        if (this.nativeAdView != null) {
            this.nativeAdView.setMediaView(this.mediaView);
            if (this.nativeAd != null) {
                this.nativeAdView.setNativeAd(this.nativeAd);
            }
        }

        if (this.mediaView != null) {
            this.mediaView.setAspectRatio(this.getMediaAspectRatio());
        }

        return this.mediaView;
    }

    public final void collectAssetViews(List<View> clickable, View nativeAdView) {
        if (nativeAdView instanceof ViewGroup && nativeAdView != mediaView) {
            ViewGroup group = (ViewGroup) nativeAdView;

            for (int i = 0; i < group.getChildCount(); ++i) {
                this.collectAssetViews(clickable, group.getChildAt(i));
            }
        } else if (nativeAdView instanceof ImageView) {
            clickable.add(nativeAdView);
        } else {
            String text = "";
            if (nativeAdView instanceof Button) {
                text = ((Button) nativeAdView).getText().toString();
            } else if (nativeAdView instanceof TextView) {
                text = ((TextView) nativeAdView).getText().toString();
            }

            if (this.nativeAd != null && this.nativeAdView != null) {
                if (text.equals(this.nativeAd.getHeadline())) {
                    this.nativeAdView.setHeadlineView(nativeAdView);
                }

                if (text.equals(this.nativeAd.getBody())) {
                    this.nativeAdView.setBodyView(nativeAdView);
                }

                if (text.equals(this.nativeAd.getCallToAction())) {
                    this.nativeAdView.setCallToActionView(nativeAdView);
                }
            }

        }
    }

    @Override
    public View createView(AdSlot adSlot) {
        this.nativeAdView = this.buildNativeAdView(adSlot);
        this.nativeAdView.setTag(PrefKeys.AD_VIEW_TAG);
        return this.nativeAdView;
    }

    public interface AdLoadListener {
        void onLoaded(BaseAdCard ad);

        void onFail(int errorCode, String errorMessage);
    }

}
