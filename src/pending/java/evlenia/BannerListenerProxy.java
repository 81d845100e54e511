package evlenia;

public final class BannerListenerProxy extends BaseBannerCallback {

  /**
   * Volatile so callbacks on other threads see the latest listener; after onFinished clears it,
   * events are dropped.
   */
  public volatile BannerListener bannerListener;

  @Override
  public void showError(Cookie2 error) {
    if (bannerListener != null) {
      bannerListener.onBannerFailed(error);
    }
  }

  @Override
  public void onBannerLoaded() {
    if (bannerListener != null) {
      bannerListener.onBannerLoaded();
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
