package evlenia;

/** Follows a speed test download: reset at its start, each measured speed, an error, and its end. */
public interface SpeedTestListener {

    void onSpeedReset();

    void onSpeedChanged(long speedKbps);

    void onLoadSuccess(String pageId);

    void onSpeedTestFinished();
}
