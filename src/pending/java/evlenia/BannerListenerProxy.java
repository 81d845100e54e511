/*
 * Forwards banner load success and failure to an optional listener, and drops that listener once
 * the banner reports it has finished.
 */
package evlenia;

public final class BannerListenerProxy extends BaseBannerCallback {

  public volatile BannerListener bannerListener;

  @Override
  public void showError(Cookie2 error) {
    // Reads the volatile field once, so a concurrent onFinished cannot null it between the check
    // and the call.
    BannerListener listener = bannerListener;
    if (listener != null) {
      listener.onBannerFailed(error);
    }
  }

  @Override
  public void onBannerLoaded() {
    BannerListener listener = bannerListener;
    if (listener != null) {
      listener.onBannerLoaded();
    }
  }

  @Override
  public void onFinished() {
    bannerListener = null;
  }

  public void setBannerListener(
      BannerListener bannerListener) {
    this.bannerListener = bannerListener;
  }
}
