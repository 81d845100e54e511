/*
 * Holds twelve int timeouts, one per ad kind or operation, and each starts at 10000. Every field
 * has a getter and a setter that reads or stores it directly, with no range check, so zero or
 * negative values are kept as given. toString lists all twelve values in declaration order. The
 * fields are volatile, so any thread sees the latest write to each one. Updating several fields is
 * not atomic, though, so a reader can see a mix of old and new values.
 */
package evlenia;

public class TimeoutConfig {
    /**
     * The unit is not fixed here; callers of the getters decide how these numbers are read.
     */
    public volatile int splashTimeout = 10000;
    public volatile int bannerTimeout = 10000;
    public volatile int nativeTimeout = 10000;
    public volatile int rewardTimeout = 10000;
    public volatile int drawTimeout = 10000;
    public volatile int videoTimeout = 10000;
    public volatile int feedTimeout = 10000;
    public volatile int fullTimeout = 10000;
    public volatile int linkTimeout = 10000;
    public volatile int loadTimeout = 10000;
    public volatile int reportTimeout = 10000;
    public volatile int pollTimeout = 10000;

    /**
     * Like every setter below, this one is a plain volatile write, so the next getter call on any
     * thread returns the new value.
     */
    public void setPollTimeout(int timeout) {
        pollTimeout = timeout;
    }

    public void setSplashTimeout(int timeout) {
        splashTimeout = timeout;
    }

    public void setNativeTimeout(int timeout) {
        nativeTimeout = timeout;
    }

    public void setLinkTimeout(int timeout) {
        linkTimeout = timeout;
    }

    public void setVideoTimeout(int timeout) {
        videoTimeout = timeout;
    }

    public int getBannerTimeout() {
        return bannerTimeout;
    }

    public void setDrawTimeout(int timeout) {
        drawTimeout = timeout;
    }

    public int getPollTimeout() {
        return pollTimeout;
    }

    public int getDrawTimeout() {
        return drawTimeout;
    }

    public int getLinkTimeout() {
        return linkTimeout;
    }

    public int getReportTimeout() {
        return reportTimeout;
    }

    public void setFullTimeout(int timeout) {
        fullTimeout = timeout;
    }

    public int getVideoTimeout() {
        return videoTimeout;
    }

    public void setReportTimeout(int timeout) {
        reportTimeout = timeout;
    }

    public void setRewardTimeout(int timeout) {
        rewardTimeout = timeout;
    }

    public int getLoadTimeout() {
        return loadTimeout;
    }

    public int getNativeTimeout() {
        return nativeTimeout;
    }

    public int getRewardTimeout() {
        return rewardTimeout;
    }

    public int getFeedTimeout() {
        return feedTimeout;
    }

    public void setBannerTimeout(int timeout) {
        bannerTimeout = timeout;
    }

    public void setLoadTimeout(int timeout) {
        loadTimeout = timeout;
    }

    public int getSplashTimeout() {
        return splashTimeout;
    }

    public int getFullTimeout() {
        return fullTimeout;
    }

    public void setFeedTimeout(int timeout) {
        feedTimeout = timeout;
    }

    @Override
    public String toString() {
        // Each label comes from StringDecoder5.decode and is placed directly before its value.
        String splashLabel = StringDecoder5.decode("", "");
        String bannerLabel = StringDecoder5.decode("", "");
        String nativeLabel = StringDecoder5.decode("", "");
        String rewardLabel = StringDecoder5.decode("", "");
        String drawLabel = StringDecoder5.decode("", "");
        String videoLabel = StringDecoder5.decode("", "");
        String feedLabel = StringDecoder5.decode("", "");
        String fullLabel = StringDecoder5.decode("", "");
        String linkLabel = StringDecoder5.decode("", "");
        String loadLabel = StringDecoder5.decode("", "");
        String reportLabel = StringDecoder5.decode("", "");
        String pollLabel = StringDecoder5.decode("", "");

        // The result is built as label, value, and so on in field order, then a closing "}". Each
        // field is read separately, so concurrent setter calls can show up partway through the
        // string.
        return splashLabel + splashTimeout +
                bannerLabel + bannerTimeout +
                nativeLabel + nativeTimeout +
                rewardLabel + rewardTimeout +
                drawLabel + drawTimeout +
                videoLabel + videoTimeout +
                feedLabel + feedTimeout +
                fullLabel + fullTimeout +
                linkLabel + linkTimeout +
                loadLabel + loadTimeout +
                reportLabel + reportTimeout +
                pollLabel + pollTimeout +
                "}";
    }
}
