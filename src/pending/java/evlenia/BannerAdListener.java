/*
 * Bridges banner ad SDK events to a BannerAdCallback: each show, click and close first sends a
 * report built from the current ad's report info, then notifies the callback. Events arriving
 * while ad is null are dropped entirely. Deeplink results are the exception and pass through with
 * whatever ad is set.
 */
package evlenia;

public final class BannerAdListener implements AdBannerListener {
    public boolean hasShown = false;
    private long firstShowTime;
    public final BannerAdCallback listener;
    public AdBannerBase ad;

    public BannerAdListener(BannerAdCallback listener, AdBannerBase ad) {
        this.listener = listener;
        this.ad = ad;
    }

    /**
     * hasShown is not reset here, so a replacement ad's first show records the time since the
     * earlier ad's first show.
     */
    public void setAd(AdBannerBase ad) {
        this.ad = ad;
    }

    @Override
    public void onBannerAdShow() {
        if (this.ad != null) {
            if (!hasShown) {
                // The first show stores an absolute elapsedRealtime timestamp, unlike later shows,
                // which store a difference.
                firstShowTime = android.os.SystemClock.elapsedRealtime();
                this.ad.getReportInfo().setShowTime(firstShowTime);
                hasShown = true;
            } else {
                // Stores time elapsed since the first show. For example, a show at 1000 ms and
                // another at 4000 ms leave 3000.
                this.ad.getReportInfo().setShowTime(android.os.SystemClock.elapsedRealtime() - firstShowTime);
            }
            new AdEventReport.ReportBuilder().reportFailure(this.ad.getReportInfo());
            if (this.listener != null) {
                this.listener.onAdShown(this.ad);
            }
        }
    }

    @Override
    public void onBannerAdClick() {
        if (this.ad != null) {
            new AdEventReport.ReportBuilder().reportDuration(this.ad.getReportInfo());
            if (this.listener != null) {
                this.listener.onAdClicked(this.ad);
            }
        }
    }

    @Override
    public void onBannerAdClose() {
        if (this.ad != null) {
            new AdEventReport.ReportBuilder().reportNavigation(this.ad.getReportInfo());
            if (this.listener != null) {
                this.listener.onAdClosed(this.ad);
            }
        }
    }

    @Override
    public void onDeeplinkCallback(boolean success) {
        if (this.listener != null) {
            this.listener.onDeeplink(this.ad, success);
        }
    }
}
