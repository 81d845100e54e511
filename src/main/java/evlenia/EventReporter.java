package evlenia;

import android.os.Bundle;

/**
 * Sends the analytics trail: breadcrumbs, app usage keys and the reports of mediated ad loads,
 * each as an analytics event.
 */
public class EventReporter implements BreadcrumbStore {

    static final String EVENT = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String HOST = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String TIME = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String REGION = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String PLACEMENT = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String SDK_VERSION = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String FORMAT = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String POSITION = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String DURATION = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String NOTE = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String CODE = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String MESSAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String SENT_ONCE = StringDecoder.decode(new byte[]{}, new byte[]{});

    /** Sends an app usage key. */
    public static void sendTracked(String key) {
        AnalyticsEvents.logKeyEvent(key);
    }

    /** Sends an app usage key the first time only. */
    public static void sendOnce(String key) {
        String storeKey = SENT_ONCE + key;
        if (!MmkvPrefs.getBoolean(storeKey, false)) {
            MmkvPrefs.putBoolean(storeKey, true);
            AnalyticsEvents.logKeyEvent(key);
        }
    }

    public static void sendSingle(String key) {
        AnalyticsEvents.logNameEvent(key);
    }

    public static void sendSingleC(String key) {
        AnalyticsEvents.logPlainEvent(key);
    }

    /** Sends an event by its numeric id; a realtime event goes out at once. */
    public static void report(int eventId, Bundle params, boolean realtime, boolean once) {
        if (once) {
            String storeKey = SENT_ONCE + eventId;
            if (MmkvPrefs.getBoolean(storeKey, false)) {
                return;
            }
            MmkvPrefs.putBoolean(storeKey, true);
        }
        AnalyticsEvents.logNamedBundleEvent(String.valueOf(eventId), params);
    }

    private static void send(ReportEvent entry) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY, entry.key);
        bundle.putString(VALUE, entry.data);
        bundle.putString(HOST, entry.host);
        bundle.putLong(TIME, entry.timestamp);
        AnalyticsEvents.logBundleEvent(EVENT, bundle);
    }

    private static void send(String key, String value) {
        AnalyticsEvents.logActionEvent(key, value);
    }

    @Override
    public void logReset(ReportEvent entry) {
        send(entry);
    }

    @Override
    public void refreshConfig() {
        AnalyticsEvents.flushConfig();
    }

    @Override
    public void logAnalytics(AnalyticsEvent event) {
        AnalyticsEvents.logBundleEvent(EVENT, event.toBundle());
    }

    @Override
    public void logDiscarded(ReportEvent entry) {
        send(entry);
    }

    @Override
    public void logScroll(ReportEvent entry) {
        send(entry);
    }

    @Override
    public void logView(ReportEvent entry) {
        send(entry);
    }

    @Override
    public void logSaved(ReportEvent entry) {
        send(entry);
    }

    @Override
    public void logHostEntry(ReportEvent entry) {
        send(entry);
    }

    @Override
    public void logError(ReportEvent entry) {
        send(entry);
    }

    @Override
    public void logInstall(ReportEvent entry) {
        send(entry);
    }

    @Override
    public void logNavigation(ReportEvent entry) {
        send(entry);
    }

    @Override
    public void logWritten(ReportEvent entry) {
        send(entry);
    }

    @Override
    public void logReportScheduled(String name, String value, long entryId, long exitId) {
        send(name, value);
    }

    @Override
    public void logLogin(ReportEvent entry) {
        send(entry);
    }

    @Override
    public void logUpdate(ReportEvent entry) {
        send(entry);
    }

    @Override
    public void logCheckout(ReportEvent entry) {
        send(entry);
    }

    @Override
    public void logSimple(String name, String value) {
        send(name, value);
    }

    @Override
    public void logQueued(ReportEvent entry) {
        send(entry);
    }

    @Override
    public void logTimedPair(String key, String entryId, long exitId, long entry) {
        AnalyticsEvents.logTextDurationEvent(key, entryId, exitId);
    }

    @Override
    public void logPair(String key, String entryId) {
        send(key, entryId);
    }

    @Override
    public void logEntry(String kind, ReportEvent entry) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY, entry.key);
        bundle.putString(VALUE, entry.data);
        bundle.putString(HOST, entry.host);
        bundle.putLong(TIME, entry.timestamp);
        AnalyticsEvents.logBundleEvent(kind, bundle);
    }

    @Override
    public void logForwardedAnalytics(AnalyticsEvent event) {
        AnalyticsEvents.logBundleEvent(EVENT, event.toBundle());
    }

    @Override
    public void logImpression(ReportEvent entry) {
        send(entry);
    }

    @Override
    public void logMessage(String key) {
        AnalyticsEvents.logKeyEvent(key);
    }

    /** Reports of the mediated ad loads. */
    public static final class EventBuilder {

        public void reportClick(EventReport report) {
            AnalyticsEvents.logBundleEvent(EVENT, report.toBundle());
        }

        public void reportNavigation(EventReport report) {
            AnalyticsEvents.logBundleEvent(EVENT, report.toBundle());
        }

        public void reportDuration(EventReport report) {
            AnalyticsEvents.logBundleEvent(EVENT, report.toBundle());
        }

        public void reportFailure(EventReport report) {
            AnalyticsEvents.logBundleEvent(EVENT, report.toBundle());
        }

        public void reportError(EventReport report, int code, String message) {
            Bundle bundle = report.toBundle();
            bundle.putInt(CODE, code);
            bundle.putString(MESSAGE, message);
            AnalyticsEvents.logBundleEvent(EVENT, bundle);
        }
    }
}
