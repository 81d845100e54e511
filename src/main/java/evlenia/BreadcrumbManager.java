/*
 * Funnels breadcrumb and report events into one BreadcrumbStore, shared through a lazily created
 * singleton. Most methods either forward a ReportEvent or AnalyticsEvent straight to a matching
 * delegate call, or build a fresh ReportEvent from plain arguments before forwarding it.
 * scheduleReport also posts a delayed main-thread message. When that message fires, reportNow logs
 * the pair and cancels any other queued reports, then paused is set, so every later reportNow call
 * returns early.
 */
package evlenia;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.util.Set;

public final class BreadcrumbManager {
    /**
     * Message what code shared by scheduleReport, handleMessage and cancelPending; the Bundle keys
     * below carry the name and value through the message.
     */
    public static final int WHAT_REPORT = 0;
    public static final String KEY_NAME = StringDecoder5.decode("", "");
    public static final String KEY_VALUE = StringDecoder5.decode("", "");

    /**
     * Kind tags passed as the first argument of delegate.logEntry, one tag for each of the methods
     * markEntry through commitEntry.
     */
    public static final String KIND_MARK = StringDecoder5.decode("", "");
    public static final String KIND_RECORD = StringDecoder5.decode("", "");
    public static final String KIND_PUSH = StringDecoder5.decode("", "");
    public static final String KIND_ADD = StringDecoder5.decode("", "");
    public static final String KIND_CLOSE = StringDecoder5.decode("", "");
    public static final String KIND_COMMIT = StringDecoder5.decode("", "");

    public static volatile BreadcrumbManager instance = null;

    /**
     * All forwarding goes to this one store, fixed at construction as an EventReporter.
     */
    public final BreadcrumbStore delegate = new EventReporter();

    /**
     * Set only through setPaused; once true, reportNow does nothing, though scheduleReport still
     * posts its message and logs.
     */
    public boolean paused = false;

    // Sends the delayed report once, after which further reports are skipped
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Only the two strings travel in the Bundle, so the delayed call passes -1 for both
            // long arguments, whatever entryId and exitId scheduleReport was given.
            if (msg.what == WHAT_REPORT) {
                Bundle data = msg.getData();
                reportNow(data.getString(KEY_NAME), data.getString(KEY_VALUE), -1, -1);
                // Pausing comes after reportNow, so this first delivered report is logged before
                // later ones are blocked.
                setPaused(BreadcrumbManager.this, true);
            }
        }
    };

    public volatile Set<String> keySet;

    public static BreadcrumbManager getInstance() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // instance, and the second check inside the lock stops two threads from each creating one.
        if (instance == null) {
            synchronized (BreadcrumbManager.class) {
                if (instance == null) {
                    instance = new BreadcrumbManager();
                }
            }
        }
        return instance;
    }

    public void resetEntry(ReportEvent entry) {
        delegate.logReset(entry);
    }

    public void reloadConfig() {
        delegate.refreshConfig();
    }

    public void recordAnalytics(AnalyticsEvent event) {
        delegate.logAnalytics(event);
    }

    public void discardEntry(ReportEvent entry) {
        delegate.logDiscarded(entry);
    }

    public void recordValue(String key, long value) {
        ReportEvent item = new ReportEvent.EventBuilder()
                .build();
        item.data = key;
        item.timestamp = value;
        delegate.logScroll(item);
    }

    public void viewEntry(ReportEvent entry) {
        delegate.logView(entry);
    }

    public void saveEntry(ReportEvent entry) {
        delegate.logSaved(entry);
    }

    public void recordLogin(String timestamp, String info, String account) {
        ReportEvent item = new ReportEvent.EventBuilder()
                .build();
        item.key = timestamp;
        item.data = info;
        item.host = account;
        delegate.logHostEntry(item);
    }

    public void recordEvent(String key, String message) {
        ReportEvent item = new ReportEvent.EventBuilder()
                .build();
        item.key = key;
        item.data = message;
        delegate.logError(item);
    }

    public void updateEntry(ReportEvent entry) {
        delegate.logInstall(entry);
    }

    public void deleteEntry(ReportEvent entry) {
        delegate.logNavigation(entry);
    }

    public void writeEntry(ReportEvent entry) {
        delegate.logWritten(entry);
    }

    public void scheduleReport(String name, String value, long entryId, long exitId) {
        Message msg = new Message();
        Bundle data = new Bundle();
        data.putString(KEY_NAME, name);
        data.putString(KEY_VALUE, value);
        msg.what = WHAT_REPORT;
        msg.setData(data);
        // Runs on the main looper after the delay from NetworkSettings. Calling this twice queues
        // two messages, but the first to fire removes the other through reportNow's cancelPending.
        handler.sendMessageDelayed(msg, NetworkSettings.getInstance().getReportDelay());

        // Logged at once, whether or not the delayed report is later sent or cancelled.
        delegate.logReportScheduled(name, value, entryId, exitId);
    }

    public void logEntry(ReportEvent entry) {
        delegate.logLogin(entry);
    }

    public void appendEntry(ReportEvent entry) {
        delegate.logUpdate(entry);
    }

    public void flushEntry(ReportEvent entry) {
        delegate.logCheckout(entry);
    }

    public void markEntry(ReportEvent entry) {
        delegate.logEntry(KIND_MARK, entry);
    }

    public void recordEntry(ReportEvent entry) {
        delegate.logEntry(KIND_RECORD, entry);
    }

    public void pushEntry(ReportEvent entry) {
        delegate.logEntry(KIND_PUSH, entry);
    }

    public void addEntry(ReportEvent entry) {
        delegate.logEntry(KIND_ADD, entry);
    }

    public void closeEntry(ReportEvent entry) {
        delegate.logEntry(KIND_CLOSE, entry);
    }

    public void commitEntry(ReportEvent entry) {
        delegate.logEntry(KIND_COMMIT, entry);
    }

    public void addPair(String name, String value) {
        delegate.logSimple(name, value);
    }

    public void queueEntry(ReportEvent entry) {
        delegate.logQueued(entry);
    }

    public final void cancelPending() {
        handler.removeMessages(WHAT_REPORT);
    }

    public void reportNow(String key, String entryId, long exitId, long entry) {
        if (paused) return;
        // Drops every queued report message, so a direct report is not followed by a delayed
        // duplicate.
        cancelPending();
        delegate.logTimedPair(key, entryId, exitId, entry);
    }

    public void addStringPair(String key, String entryId) {
        delegate.logPair(key, entryId);
    }

    public static boolean setPaused(BreadcrumbManager manager, boolean paused) {
        // Returns the value just assigned, so the call can be used as an expression.
        return manager.paused = paused;
    }

    public void forwardAnalytics(AnalyticsEvent event) {
        delegate.logForwardedAnalytics(event);
    }

    public void storeEntry(ReportEvent entry) {
        delegate.logImpression(entry);
    }

    public void removeValue(String key) {
        delegate.logMessage(key);
    }

    public void discardValue(String value) {}

    public boolean isKnownKey(String key) {
        // Reads the volatile keySet, which this class never assigns; it has to be set from outside
        // before this is called.
        return keySet.contains(key);
    }
}
