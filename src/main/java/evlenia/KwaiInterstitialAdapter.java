/*
 * Adapts an interstitial ad from the evlenia ad SDK to the Google Mobile Ads mediation interface
 * by receiving the SDK's ad events and forwarding them to the mediation callbacks. The constructor
 * captures the load callback, the parsed parameters and the context. A load result then arrives
 * through onAdLoadSuccess or onAdLoadFailed. Only a successful load yields adCallback, which the
 * later click, close, show and failure events need. showAd reads adResult and loadError, inherited
 * from BaseAdAdapter, to decide whether to show the ad or report why it can't.
 */
package evlenia;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

public class KwaiInterstitialAdapter extends BaseAdAdapter implements MediationInterstitialAd, KwaiAdListener {

	private static final String TAG = "KwaiAdmobAdapter";

	@NonNull
	public final MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> loadCallback;

	/**
	 * Stays null until onAdLoadSuccess hands this adapter to loadCallback.onSuccess; events that
	 * arrive before that are dropped by the null checks.
	 */
	public MediationInterstitialAdCallback adCallback;

	public KwaiParameters adConfig;

	public final Context appContext;

	public KwaiInterstitialAdapter(@NonNull MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration,
			@NonNull MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> mediationAdLoadCallback) {
		loadCallback = mediationAdLoadCallback;
		adConfig = new KwaiParameters(mediationInterstitialAdConfiguration);
		appContext = mediationInterstitialAdConfiguration.getContext();
	}

	@NonNull
	@Override
	public String getAdName() {
		return "KwaiInterstitialAd";
	}

	// /////////////////////////////// callback

	@Override
	public void onAdClick() {
		Log.i(TAG, "");
		if (adCallback != null) {
			adCallback.reportAdClicked();
		}
	}

	@Override
	public void onAdClose() {
		Log.i(TAG, "");
		if (adCallback != null) {
			adCallback.onAdClosed();
		}
	}

	@Override
	public void onAdLoadFailed(@Nullable String str, @NonNull evlenia.AdError errorType) {
		super.onAdLoadFailed(str, errorType);
		Log.i(TAG, "onAdLoadFailed");
		// The SDK's error code and message are copied into a Google AdError, tagged with the error
		// domain from the parsed parameters.
		AdError e = new AdError(errorType.getCode(), errorType.getMsg(), adConfig.domain);
		loadCallback.onFailure(e);
	}

	@Override
	public void onAdLoadSuccess(@Nullable String str, @NonNull Object obj) {
		// obj must be a KwaiInterstitialResult; any other type fails here with ClassCastException,
		// before success is reported.
		super.onAdLoadSuccess(str, (KwaiInterstitialResult) obj);
		Log.i(TAG, "onAdLoadSuccess");
		adCallback = loadCallback.onSuccess(this);
	}

	@Override
	public void onAdPlayComplete() {
		Log.i(TAG, "onAdPlayComplete");
		// ignore
	}

	@Override
	public void onAdShow() {
		Log.i(TAG, "");
		if (adCallback != null) {
			// When the SDK shows the ad, the impression and the open event are reported together.
			adCallback.reportAdImpression();
			adCallback.onAdOpened();
		}
	}

	@Override
	public void onAdShowFailed(@NonNull evlenia.AdError errorType) {
		Log.i(TAG, "onAdShowFailed");
		if (adCallback != null) {
			AdError error = new AdError(errorType.getCode(), errorType.getMsg(), adConfig.domain);
			adCallback.onAdFailedToShow(error);
		}
	}

	@Override
	public void showAd(@NonNull Context context) {
		Log.i(TAG, "showInterstitialAd");

		// Showing needs an Activity. After that the checks run in order: a loaded result, then a
		// recorded load error, and if neither exists the request is reported as a timeout.
		if (context instanceof Activity) {
			if (adResult != null) {
				ShowableAd ad = (KwaiInterstitialResult) adResult;
				// A result that exists but is not ready is reported as a show failure instead of
				// being shown.
				if (ad.isReady()) {
					Log.i(TAG, "adResult is ready.begin to show ad");
					ad.show((Activity) context);
				} else {
					Log.i(TAG, "adResult is not ready.can't show ad");
					AdError error = new AdError(10000, "adResult is not ready.can't show ad", adConfig.domain);
					if (adCallback != null) {
						adCallback.onAdFailedToShow(error);
					}
				}
			} else if (loadError != null) {
				Log.i(TAG, "showInterstitialAd code = " + loadError.getCode() + " msg = " + loadError.getMsg());
				AdError error = new AdError(loadError.getCode(), loadError.getMsg(), adConfig.domain);
				if (adCallback != null) {
					adCallback.onAdFailedToShow(error);
				}
			} else {
				Log.i(TAG, "showInterstitialAd timeout");
				AdError error = new AdError(10000, "showInterstitialAd timeout", adConfig.domain);
				if (adCallback != null) {
					adCallback.onAdFailedToShow(error);
				}
			}
		} else {
			Log.i(TAG, "context type invalid");
			AdError error = new AdError(10000, "context type invalid", adConfig.domain);
			adCallback.onAdFailedToShow(error);
		}
	}
}
