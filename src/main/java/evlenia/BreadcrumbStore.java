package evlenia;

/**
 * Where {@link BreadcrumbManager} writes the breadcrumbs of the analytics trail.
 */
public interface BreadcrumbStore {

    void logReset(ReportEvent entry);

    void refreshConfig();

    void logAnalytics(AnalyticsEvent event);

    void logDiscarded(ReportEvent entry);

    void logScroll(ReportEvent entry);

    void logView(ReportEvent entry);

    void logSaved(ReportEvent entry);

    void logHostEntry(ReportEvent entry);

    void logError(ReportEvent entry);

    void logInstall(ReportEvent entry);

    void logNavigation(ReportEvent entry);

    void logWritten(ReportEvent entry);

    void logReportScheduled(String name, String value, long entryId, long exitId);

    void logLogin(ReportEvent entry);

    void logUpdate(ReportEvent entry);

    void logCheckout(ReportEvent entry);

    void logSimple(String name, String value);

    void logQueued(ReportEvent entry);

    void logTimedPair(String key, String entryId, long exitId, long entry);

    void logPair(String key, String entryId);

    void logEntry(String kind, ReportEvent entry);

    void logForwardedAnalytics(AnalyticsEvent event);

    void logImpression(ReportEvent entry);

    void logMessage(String key);
}
