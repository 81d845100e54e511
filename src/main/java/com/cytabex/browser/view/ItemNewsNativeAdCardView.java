/*
 * Shows a native ad card that stays hidden until an ad is displayed. The constructor inflates the
 * layout, hides the card and starts a load without showing it. showAd and prepareAd both go
 * through loadAd. If the manager already reports the unit as loaded, loadAd can bind right away.
 * Otherwise it requests a load and passes a callback that later hides the card or binds the ad,
 * depending on the flag it was given.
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
import evlenia.AdUnitIds;
import evlenia.AppGlobals;
import evlenia.NativeAdManager;
import evlenia.NativeAdRenderer;
import evlenia.NativeAdViewBinder;

import java.lang.ref.SoftReference;

public class ItemNewsNativeAdCardView extends FrameLayout {
    public ViewGroup adContainer;

    public ItemNewsNativeAdCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.obsebsbr, this);

        adContainer = findViewById(R.id.bweooobor);
        // The card starts hidden, so a failed or unshown load never leaves an empty card on
        // screen.
        setVisibility(GONE);

        prepareAd();
    }


    public void loadAd(boolean showOnLoad) {

        try {

            // When the unit is already loaded, no second request is made; with showOnLoad false,
            // as from prepareAd, nothing visible changes.
            if (NativeAdManager.getInstance().isLoaded(new AdUnitIds().getNativeUnitId())) {
                if (showOnLoad) {
                    setVisibility(VISIBLE);
                    bindAd();
                }
                return;
            }

            // The flag travels with the callback, so onAdLoaded decides later whether this load
            // should appear.
            NativeAdManager.getInstance().load(new AdUnitIds().getNativeUnitId(), null, new NativeAdCallback(showOnLoad, this));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public NativeAdViewBinder createAdView(ViewGroup adContainer) {
        View adView = LayoutInflater.from(AppGlobals.getContext()).inflate(R.layout.rwowberw, null);
        View rootView = adView.findViewById(R.id.toruwww);
        // Android's addView throws if the child still has a parent, so the root is first detached
        // from its inflated wrapper.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }

        // Clearing the container first keeps repeated binds from stacking old ad views.
        adContainer.removeAllViews();
        adContainer.addView(rootView);

        return new NativeAdViewBinder.Builder(rootView).titleId(R.id.weesouws).textId(R.id.berebrob).iconImageId(R.id.oorrouo).mainImageId(R.id.eoror).callToActionId(R.id.oot).adChoicesId(R.id.ertrbrr).imageScaleType(ImageView.ScaleType.FIT_CENTER).build();
    }

    public void bindAd() {
        NativeAdRenderer.getInstance().showAd(new AdUnitIds().getNativeUnitId(), createAdView(adContainer), null);
    }

    public final void prepareAd() {
        loadAd(false);
    }

    public void showAd() {
        loadAd(true);
    }

    // Holds the view softly so a pending ad load does not keep it alive.
    public static final class NativeAdCallback extends ActivityCallback {

        public final boolean showOnLoad;
        public SoftReference<ItemNewsNativeAdCardView> viewRef;

        public NativeAdCallback(boolean showOnLoad, ItemNewsNativeAdCardView adView) {
            viewRef = new SoftReference<>(adView);
            this.showOnLoad = showOnLoad;
        }

        @Override
        public void onAdFailed(String adTag) {
            super.onAdFailed(adTag);

            // The view may already be garbage collected, and then the callback does nothing.
            if (viewRef == null) {
                return;
            }

            ItemNewsNativeAdCardView adView = viewRef.get();

            if (adView == null) {
                return;
            }

            adView.setVisibility(GONE);
        }

        @Override
        public void onAdLoaded(String adTag) {
            super.onAdLoaded(adTag);

            if (viewRef == null) {
                return;
            }

            ItemNewsNativeAdCardView adView = viewRef.get();

            if (adView == null) {
                return;
            }

            // A load started by prepareAd stays hidden here; a later showAd sees the unit loaded
            // and binds it directly.
            if (showOnLoad) {
                adView.setVisibility(VISIBLE);
                adView.bindAd();
            }
        }
    }
}
