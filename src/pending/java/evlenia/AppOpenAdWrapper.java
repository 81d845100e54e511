/*
 * Adapts an AppLovin MAX app-open ad to the splash adapter base. load takes the ad unit id from
 * the extras; createAndLoad then builds the ad on the current or application context, attaches
 * revenue and event listeners, starts loading and starts the load timer. SDK events go to
 * loadCallback and displayCallback when these are set, and clicks and displays are also passed to
 * FrequencyCapper. showAd needs the ad built by createAndLoad, and destroyAd drops it, so isReady
 * returns false afterwards.
 */
package evlenia;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;

import java.util.Map;

public class AppOpenAdWrapper extends BaseSplashAdapter {
	public static final String LOG_TAG = Strings.combine("", "");
	public      MaxAppOpenAd appOpenAd;
	public      MaxAd         loadedAd;
	public      boolean clicked = false;

	public String adUnitId = "";
	
	@Override
	public String getSdkKey() {
		return AdSdkManager.getInstance().getMediationKey();
	}
	
	@Override
	public String getToken() {
		return AdSdkManager.getInstance().getToken();
	}
	
	@Override
	public String getPlacementId() {
		return adUnitId;
	}
	
	@Override
	public void load(Map<String, Object> localExtras) {
		// An empty or missing id reports ERROR_INVALID_AD and returns before any SDK object is
		// made.
		adUnitId = (String) localExtras.get(PrefKeys.AD_UNIT_ID);
		if (TextUtils.isEmpty(adUnitId)) {
			if (loadCallback != null) {
				loadCallback.onAdLoadError(RequestFactory.ERROR_INVALID_AD, Strings.combine("", ""));
			} 
			return;
		}
		AdSdkManager.getInstance().setAdUnitId(adUnitId);
		createAndLoad();
	}
	
	@Override
	public String getNetworkName() {
		return loadedAd != null ? loadedAd.getNetworkName() : null;
	}
	
	@Override
	public void destroyAd() {
		if (appOpenAd != null) {
			appOpenAd.destroy();
			appOpenAd = null;
		}
	}
	
	@Override
	public boolean isReady() {
		return appOpenAd != null && appOpenAd.isReady();
	}
	
	@Override
	public String getNetworkPlacement() {
		return loadedAd!=null?loadedAd.getNetworkPlacement():null;
	}
	
	@Override
	public void showAd(Activity activity){
		if(appOpenAd!=null && activity!=null) {
			// The activity is only null-checked. The ad shows under the stored ad unit id.
			appOpenAd.showAd(adUnitId);
		}else if(displayCallback!=null){
			displayCallback.onAdDisplayFailed(RequestFactory.createSimpleRequest(RequestFactory.ERROR_NOT_READY));
		}
	}
	
	public final void createAndLoad() {
		Context activity = ActivityHolder.getInstance().getContext();
		if(activity==null){
			// If neither context is available, the load fails with ERROR_NO_CONTEXT and no timer
			// is started.
			activity = ActivityHolder.getApplicationContext();
		}
		if(activity == null){
			if(loadCallback!=null){
				loadCallback.onAdLoadError(RequestFactory.ERROR_NO_CONTEXT, Strings.combine("", ""));
			}
			return ;
		}
		appOpenAd = new MaxAppOpenAd(adUnitId, activity);
		AdInterceptor.injectRewardedAd(appOpenAd, activity);
		appOpenAd.setRevenueListener(ad -> {
			AdRevenueTracker.getInstance().trackAdRevenue(getPlacement(), ad);
		});
		appOpenAd.setListener(new MaxAdListener() {
			@Override
			public void onAdLoaded(MaxAd ad) {
				// Stored before reporting so that getNetworkName and getNetworkPlacement in the
				// report return this ad's values.
				loadedAd = ad;
				try{
					reportEventInternal(200, Strings.combine("", ""),
							getNetworkName(), getNetworkPlacement());
				}catch (Exception e){
					// reporting failures must not block the load callback
				}
				if(loadCallback!=null) {
					loadCallback.onAdLoaded(null);
				}
			}
			
			@Override
			public void onAdLoadFailed(String adUnitId, MaxError error) {
				reportLoadErrorInternal(error.getCode(), error.getMessage());
				
				if (loadCallback!=null) {
					loadCallback.onAdLoadError("" + error.getCode(), error.getMessage());
				}
			}
			
			@Override
			public void onAdDisplayed(MaxAd ad) {
				ActivityHolder.getInstance().runOnUi(()->{handleDisplayEvent(ad);});
				if (displayCallback!=null) {
					displayCallback.onSplashAdShow();
				}
			}
			
			private void handleDisplayEvent(MaxAd ad) {
				FrequencyCapper.getInstance().handleEvent(getPlacement().getId(), ad.getNetworkName());
			}
			
			@Override
			public void onAdHidden(MaxAd ad) {
				if (displayCallback!=null) {
					displayCallback.onSplashAdDismiss();
				}
			}
			
			@Override
			public void onAdClicked(MaxAd ad) {
				// The first click calls recordEvent and sets clicked; each later click calls
				// recordAction instead.
				if(clicked){
					ActivityHolder.getInstance().runOnUi(()-> {recordActionFor(ad);});
				}else{
					ActivityHolder.getInstance().runOnUi(()-> recordEventFor(ad));
					clicked = true;
				}
				if (displayCallback!=null) {
					displayCallback.onAdClicked();
				}
			}
			
			@Override
			public void onAdDisplayFailed(MaxAd ad, MaxError error) {
				if (displayCallback!=null) {
					displayCallback.onAdDisplayFailed(new AdDataMessage("" + error.getCode(), error.getMessage()));
				}
			}
			
			private void recordEventFor(MaxAd ad) {
				FrequencyCapper.getInstance().recordEvent(ad.getNetworkName());
			}
			
			private void recordActionFor(MaxAd ad) {
				FrequencyCapper.getInstance().recordAction(ad.getNetworkName());
			}
		});
		appOpenAd.loadAd();
		// The timer starts only once loadAd has been called; the early failure paths above skip
		// it.
		startLoadTimer();
	}
}
