package evlenia;

/** The export prompt's settings as {@link PackageChecker} stores them ("e_s_c_p"). */
public class ExportConfig extends LinkInfo {

    public final String packageName;
    public final String title;
    public final int firstShowDelayMillis;
    public final String downloadUrl;
    public final String content;
    public final String notificationTitle;
    public final String notificationContent;
    public final String buttonText;
    public final long intervalMillis;
    public final long normalIntervalMillis;
    public final int maxShows;
    public final int normalMaxShows;
    public final long outIntervalMillis;
    public final int outMaxShows;
    public final String hash;

    public ExportConfig(String packageName, String title, int firstShowDelayMillis, String downloadUrl,
                        String url, String content, String notificationTitle, String notificationContent,
                        String buttonText, long intervalMillis, long normalIntervalMillis, int maxShows,
                        int normalMaxShows, long outIntervalMillis, int outMaxShows, String hash) {
        this.packageName = packageName;
        this.title = title;
        this.firstShowDelayMillis = firstShowDelayMillis;
        this.downloadUrl = downloadUrl;
        this.url = url;
        this.altUrl = downloadUrl;
        this.content = content;
        this.notificationTitle = notificationTitle;
        this.notificationContent = notificationContent;
        this.buttonText = buttonText;
        this.intervalMillis = intervalMillis;
        this.normalIntervalMillis = normalIntervalMillis;
        this.maxShows = maxShows;
        this.normalMaxShows = normalMaxShows;
        this.outIntervalMillis = outIntervalMillis;
        this.outMaxShows = outMaxShows;
        this.hash = hash;
    }
}
