package evlenia;

/** Starts the analytics trail at app start: the sink, and the breadcrumbs' settings. */
public final class ReportInitializer {

    private ReportInitializer() {
    }

    public static void init() {
        AnalyticsEvents.init();
        BreadcrumbManager.getInstance().reloadConfig();
    }
}
