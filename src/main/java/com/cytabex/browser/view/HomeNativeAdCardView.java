/*
 * Holds a native ad card that stays hidden until an ad is ready. Construction inflates the card
 * layout, keeps its container and preloads at once. showAd later calls loadAd(true), which makes
 * the card visible and renders into the container, either immediately if an ad is already loaded
 * or from the load callback. Rendering goes through createAdHolder, which swaps a freshly inflated
 * ad view into the container and tells the renderer which child views to fill.
 */
package com.cytabex.browser.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytabex.browser.R;

import evlenia.ActivityCallback;
import evlenia.AdLoader;
import evlenia.ImageRequest;
import evlenia.NativeAdRenderer;
import evlenia.StartupManager;
import evlenia.StringCipher;
import evlenia.ThrottleUtils;

public class HomeNativeAdCardView extends FrameLayout {
    /**
     * Set by showAd and cleared by hideAd. hideAd changes only this flag and leaves the card's
     * visibility as it is.
     */
    public boolean adShowing;
    public ViewGroup adContainer;

    public HomeNativeAdCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.bure, this);
        adContainer = findViewById(R.id.rbu);
        setVisibility(GONE);
        preloadAd();
    }

    /**
     * With load false the call only warms up: it requests a load if none is loaded but never shows
     * the card. With load true the card is shown and rendered either at once or when the load
     * succeeds. A failed load hides the card in both modes, and any exception is printed and
     * swallowed.
     */
    public void loadAd(boolean load){
        try{
            if (!load){
                AdLoader.getInstance().canShow(StringCipher.decode(new byte[]{}, new byte[]{}));
            }

            if (!AdLoader.getInstance().isLoaded(StringCipher.decode(new byte[]{}, new byte[]{}))){
                AdLoader.getInstance().load(StringCipher.decode(new byte[]{}, new byte[]{}), null, new ActivityCallback() {
                    @Override
                    public void onLoadFailed(String adId) {
                        super.onLoadFailed(adId);
                        setVisibility(GONE);
                    }

                    @Override
                    public void onLoaded(String adId) {
                        super.onLoaded(adId);
                        if (load){
                            setVisibility(VISIBLE);
                            renderAd();
                        }
                    }
                });
            } else {
                if (load){
                    setVisibility(VISIBLE);
                    renderAd();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public ImageRequest createAdHolder(ViewGroup movTimes){
        // Inflating with a null parent gives a detached root, so the ad view is removed from that
        // root before it is added to the container.
        View adView = LayoutInflater.from(StartupManager.appContext).inflate(R.layout.bwrru, null).findViewById(R.id.uror);
        if (adView.getParent() != null){
            ((ViewGroup)adView.getParent()).removeView(adView);
        }
        // Clearing first keeps a single ad view in the container across repeated renders.
        movTimes.removeAllViews();
        movTimes.addView(adView);
        return new ImageRequest.Builder(adView).setTitleView(R.id.erru).setDescriptionView(R.id.owbtwb).setImageView(R.id.weesouws)
                .setPlaceholderRes(R.id.etttb).setCtaView(R.id.oorrouo).setBorderWidth(R.id.berebrob)
                .setScaleType(ImageView.ScaleType.FIT_CENTER).build();
    }

    public void showAd(){
        adShowing = true;
        // When ThrottleUtils reports a throttle for this call, the flag is still set but no load
        // or render starts.
        if (!ThrottleUtils.isThrottled(10)){
            loadAd(true);
        }
    }

    public void hideAd(){
        adShowing = false;
    }


    public void renderAd(){
        NativeAdRenderer.getInstance().render(StringCipher.decode(new byte[]{}, new byte[]{}), createAdHolder(adContainer), null);
    }
    public final void preloadAd(){
        loadAd(false);
    }
}
