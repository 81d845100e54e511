package evlenia;

/** An app the store links of {@link UrlHelper} point at: its link, flags, package and referrer. */
public class PromotedApp {
    public String url;
    public int flags;
    public String packageName;
    public String referrer;
}
