/*
 * Wraps a Google Mobile Ads rewarded ad. loadAd starts the load with the callbacks built in the
 * constructor, and show either plays the loaded ad or reports a not-loaded error to the listener.
 */
package evlenia;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class RewardedAdHolder extends BaseAd<RewardedAd> implements FullScreenAd {
  public RewardedAdHolder(
      Context context,
      RequestBuilder requestBuilder,
      AdListener listener,
      AdOptions options,
      RewardListener rewardListener) {
    super(context, listener, requestBuilder, options);
    // The casts in show and loadAd rely on callbacks being this RewardedAdCallbacks instance.
    this.callbacks = new RewardedAdCallbacks(rewardListener, this);
  }

  @Override
  public void show(Activity activity) {
    if (ad != null) {
      ad.show(activity, ((RewardedAdCallbacks) callbacks).getFullScreenCallback());
    } else {
      listener.handleError(RequestFactory.notLoaded(adUnitHolder));
    }
  }

  @Override
  public void loadAd(AdRequest adRequest, AdLoadCallback adLoadCallback) {
    RewardedAd.load(
        context, adUnitHolder.getAdUnitId(), adRequest, ((RewardedAdCallbacks) callbacks).getLoadCallback());
  }
}
