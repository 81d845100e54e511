package evlenia;

/** The update prompt's settings as {@link PackageChecker} stores them ("u_s_c_p"). */
public class UpdateConfig extends LinkInfo {

    public final String versionName;
    public final int versionCode;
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
    public final String extraValue1;
    public final String extraValue2;
    public final String extraValue3;
    public final String hash;

    public UpdateConfig(String versionName, int versionCode, String title, int firstShowDelayMillis,
                        String downloadUrl, String url, String content, String notificationTitle,
                        String notificationContent, String buttonText, long intervalMillis,
                        long normalIntervalMillis, int maxShows, int normalMaxShows,
                        String extraValue1, String extraValue2, String extraValue3, String hash) {
        this.versionName = versionName;
        this.versionCode = versionCode;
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
        this.extraValue1 = extraValue1;
        this.extraValue2 = extraValue2;
        this.extraValue3 = extraValue3;
        this.hash = hash;
    }
}
