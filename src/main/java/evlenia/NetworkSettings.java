package evlenia;

import java.util.Map;

/**
 * The ad network timings: how long a request may take over HTTP, how long a load may run before it
 * times out, and how long a breadcrumb report waits before it goes out. Remote config may change
 * them; these are the defaults.
 */
public class NetworkSettings {

    static final long HTTP_TIMEOUT_MILLIS = 10_000L;
    static final long LOAD_TIMEOUT_MILLIS = 15_000L;
    static final long REPORT_DELAY_MILLIS = 5_000L;

    public static final String KEY_HTTP_TIMEOUT = "ad_net_http_timeout";
    public static final String KEY_LOAD_TIMEOUT = "ad_net_load_timeout";
    public static final String KEY_REPORT_DELAY = "ad_net_report_delay";

    private static final NetworkSettings instance = new NetworkSettings();

    public static NetworkSettings getInstance() {
        return instance;
    }

    public static NetworkSettings get() {
        return instance;
    }

    public int getHttpTimeoutMillis() {
        return (int) ConfigSource.getLong(KEY_HTTP_TIMEOUT, HTTP_TIMEOUT_MILLIS);
    }

    public long getTimeout() {
        return ConfigSource.getLong(KEY_LOAD_TIMEOUT, LOAD_TIMEOUT_MILLIS);
    }

    public long getReportDelay() {
        return ConfigSource.getLong(KEY_REPORT_DELAY, REPORT_DELAY_MILLIS);
    }

    /** Adds these timings to the SDK settings. */
    public void fill(Map<String, Object> settings) {
        settings.put(KEY_HTTP_TIMEOUT, getHttpTimeoutMillis());
        settings.put(KEY_LOAD_TIMEOUT, getTimeout());
        settings.put(KEY_REPORT_DELAY, getReportDelay());
    }
}
