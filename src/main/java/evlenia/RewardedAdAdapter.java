/*
 * Adapts an ad network's rewarded ads to the Google Mobile Ads mediation API. The constructor
 * keeps the configuration and load callback. Load events either hand this adapter to
 * loadCallback.onSuccess and keep the callback it returns, or report a converted error. showAd
 * then shows a ready adResult, or reports the load error or a timeout. Later display events are
 * forwarded to rewardCallback, which stays null until a load succeeds, so each forward checks it
 * first.
 */
package evlenia;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

public class RewardedAdAdapter extends BaseAdAdapter implements MediationRewardedAd,KwaiAdListener {

    @NonNull
    public final MediationAdLoadCallback<MediationRewardedAd,MediationRewardedAdCallback> loadCallback;

    @NonNull
    public final MediationRewardedAdConfiguration adConfiguration;

    /**
     * Set only in onAdLoadSuccess; until then every event forward and every show failure report is
     * silently skipped.
     */
    public MediationRewardedAdCallback rewardCallback;

    public KwaiParameters kwaiParameters;

    @NonNull
    public final Context context;

    public RewardedAdAdapter(@NonNull MediationRewardedAdConfiguration mediationRewardedAdConfiguration,
                             @NonNull MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationAdLoadCallback) {
        this.adConfiguration = mediationRewardedAdConfiguration;
        this.loadCallback = mediationAdLoadCallback;
        // The parameters built here supply the domain string used for every AdError this adapter
        // creates.
        kwaiParameters = new KwaiParameters(mediationRewardedAdConfiguration);
        context = adConfiguration.getContext();
    }

    @Override
    public void onAdLoadStart(@Nullable String bidId) {
        super.onAdLoadStart(bidId);
    }

    @Override
    public void onAdLoadSuccess(@Nullable String bidId, @NonNull Object result) {
        // The cast requires the result to be an AdResult; any other type throws ClassCastException
        // before the success callback runs.
        super.onAdLoadSuccess(bidId, (AdResult) result);
        // onSuccess returns the callback that receives all later show, click, close and reward
        // events.
        rewardCallback = loadCallback.onSuccess(this);
    }

    @NonNull
    @Override
    public String getSdkVersion() {
        return "";
    }

    @Override
    public void onAdLoadFailed(@Nullable String bidId, @NonNull evlenia.AdError errorInfo) {
        super.onAdLoadFailed(bidId, errorInfo);
        // Converts the network's code and message into a mediation AdError before reporting load
        // failure.
        AdError adError = new AdError(errorInfo.getCode(),errorInfo.getMsg(),kwaiParameters.domain);
        loadCallback.onFailure(adError);
    }

    /**
     * KwaiAdListener
     */
    @Override
    public void onAdClick() {
        Log.i("KwaiAdmobAdapter","");
        if (rewardCallback != null) rewardCallback.reportAdClicked();
    }

    @Override
    public void onAdShow() {
        Log.i("KwaiAdmobAdapter","");
        if (rewardCallback != null) {
            rewardCallback.reportAdImpression();
            // A single show event reports impression, opened and video start in that order.
            rewardCallback.onAdOpened();
            rewardCallback.onVideoStart();
        }
    }

    @Override
    public void onAdClose() {
        Log.i("KwaiAdmobAdapter","");
        if (rewardCallback != null) rewardCallback.onAdClosed();
    }

    @Override
    public void onAdPlayComplete() {
        Log.i("KwaiAdmobAdapter","onAdPlayComplete");
        if (rewardCallback != null) rewardCallback.onVideoComplete();
    }

    @Override
    public void onAdShowFailed(@NonNull evlenia.AdError errorInfo) {
        Log.i("KwaiAdmobAdapter","onAdShowFailed");
        AdError e = new AdError(errorInfo.getCode(),errorInfo.getMsg(),kwaiParameters.domain);
        if (rewardCallback != null) {
            rewardCallback.onAdFailedToShow(e);
        }
    }

    @Override
    public void showAd(@NonNull Context context) {
        Log.i("KwaiAdmobAdapter","showRewardAd");
        // Showing needs an Activity; any other context fails with code 10000 and nothing is shown.
        if (!(context instanceof Activity)) {
            Log.i("KwaiAdmobAdapter","context type invalid");
            AdError adError = new AdError(10000,"context type invalid",kwaiParameters.domain);
            if (rewardCallback != null) {
                rewardCallback.onAdFailedToShow(adError);
            }
            return;
        }
        // Checks run in order: a loaded result first, then a recorded load error, then the case
        // where neither is set.
        if (adResult != null) {
            AdResult result = (AdResult) adResult;
            if (result.isReady()) {
                Log.i("KwaiAdmobAdapter","adResult is ready.begin to show ad");
                result.show((Activity)context);
                return;
            }
            Log.i("KwaiAdmobAdapter","adResult is not ready.can't show ad");
            AdError errorInfo = new AdError(10000,"adResult is not ready.can't show ad",kwaiParameters.domain);
            if (rewardCallback != null) {
                rewardCallback.onAdFailedToShow(errorInfo);
            }
            return;
        }
        // The load error's own code and message are passed through rather than the generic 10000.
        if (loadError != null) {
            Log.i("KwaiAdmobAdapter","showRewardedAd code = " + loadError.getCode() + " msg = " + loadError.getMsg());
            AdError errorInfo = new AdError(loadError.getCode(),loadError.getMsg(),kwaiParameters.domain);
            if (rewardCallback != null) {
                rewardCallback.onAdFailedToShow(errorInfo);
            }
            return;
        }
        // With neither a result nor an error, the load has not finished, and this is reported as a
        // timeout with code 10000.
        Log.i("KwaiAdmobAdapter","showRewardedAd timeout");
        AdError errorInfo = new AdError(10000,"showRewardedAd timeout",kwaiParameters.domain);
        if (rewardCallback != null) {
            rewardCallback.onAdFailedToShow(errorInfo);
        }
    }

    @Override
    public void onRewardEarned() {
        Log.i("KwaiAdmobAdapter","onRewardEarned");
        // The reward always has an empty type and an amount of 1.
        if (rewardCallback != null) rewardCallback.onUserEarnedReward(new Reward("",1));
    }
}
