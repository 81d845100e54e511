package evlenia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Mediation adapter that loads and shows a rewarded ad through the Google Mobile Ads SDK.
 */
@SuppressLint("LongLogTag")
public class RewardedAdAdapter2 implements MediationRewardedAd {

  /** Mediation ad configuration. */
  public final MediationRewardedAdConfiguration adConfiguration;

  /** Callback for mediation ad network events. */
  public final MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback>
          loadCallback;

  /** Callback when rewarded ad shows and errors. */
  public MediationRewardedAdCallback callback;

  /** Loaded rewarded ad. */
  public RewardedAd rewardedAd;
  /** Tag used when logging. */
    public static final String TAG =
            TextHelper.compareStrings("", "");

  public RewardedAdAdapter2(
          @NonNull MediationRewardedAdConfiguration adConfiguration,
          @NonNull MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback>
                  loadCallback) {
    this.adConfiguration = adConfiguration;
    this.loadCallback = loadCallback;
  }

  /**
   * Loads the rewarded ad configured for this adapter.
   */
  public void loadAd() {
    Context context = adConfiguration.getContext();
    String serverParameter =
            adConfiguration
                    .getServerParameters()
                    .getString(TextHelper.compareStrings("", ""));
    if (TextUtils.isEmpty(serverParameter)) {
      AdError adError =
              new AdError(
                      100,
                      TextHelper.compareStrings("", ""),
                      TextHelper.compareStrings("", ""));
      Log.w(TAG, adError.getMessage());
      loadCallback.onFailure(adError);
      return;
    }
    loadRewardedAd(context, serverParameter.trim(), loadCallback);
  }

  /**
   * Shows the loaded ad, or reports a failure when no ad is loaded or the context is not an
   * {@link Activity}.
   */
  @Override
  public void showAd(@NonNull Context context) {
    if (rewardedAd == null) {
      AdError adError =
              new AdError(
                      105,
                      TextHelper.compareStrings("", ""),
                      TextHelper.compareStrings("", ""));

      if (callback != null) {
        callback.onAdFailedToShow(adError);
      }
      return;
    }
    if (context instanceof Activity)
    {
      // Set the ad content callback so the SDK can notify the host application when the ad shows
      // and
      // hides.
      rewardedAd.setFullScreenContentCallback(
              new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                  super.onAdClicked();
                  if (callback != null) {
                    callback.reportAdClicked();
                  }
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                  super.onAdDismissedFullScreenContent();
                  if (callback != null) {
                    callback.onAdClosed();
                  }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                  super.onAdFailedToShowFullScreenContent(adError);
                  if (callback != null) {
                    callback.onAdFailedToShow(adError);
                  }
                }

                @Override
                public void onAdImpression() {
                  super.onAdImpression();
                  if (callback != null) {
                    callback.reportAdImpression();
                    callback.onVideoStart();
                  }
                }

                @Override
                public void onAdShowedFullScreenContent() {
                  super.onAdShowedFullScreenContent();
                  if (callback != null) {
                    callback.onAdOpened();
                  }
                }
              });

      // Show the ad.
      rewardedAd.show(
              (Activity) context,
              new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                  if (callback != null) {
                    callback.onVideoComplete();
                    callback.onUserEarnedReward(rewardItem);
                  }
                }
              });
    }else {
      AdError adError =
              new AdError(
                      105,
                      TextHelper.compareStrings("", ""),
                      TextHelper.compareStrings("", ""));

      if (callback != null) {
        callback.onAdFailedToShow(adError);
      }
    }

  }

  /**
   * Requests a rewarded ad for the given ad unit id.
   */
  public final void loadRewardedAd(
          Context context,
          String unitId,
          MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> adLoadCallback) {
   try {
     AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();


          RewardedAd.load(ActivityHolder.getContext(),
                  unitId,
                  request, new RewardedAdLoadCallback() {
            // If there's an ad error from the SDK, notify Google Mobile Ads SDK by using the callback.
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
              rewardedAd = null;
              if (adLoadCallback != null) {
                adLoadCallback.onFailure(adError);
              }
            }

            // Keep the loaded ad and report success to Google Mobile Ads Mediation.
            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
              rewardedAd = ad;
              if (adLoadCallback != null) {
                callback = (MediationRewardedAdCallback) adLoadCallback.onSuccess(RewardedAdAdapter2.this);
              }
            }
          });
    }catch (Exception e){
    adLoadCallback.onFailure(new AdError(104, e.getLocalizedMessage(), TextHelper.compareStrings("","")));
    }
  }

}
