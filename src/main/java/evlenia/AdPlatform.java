package evlenia;

/** The mediation platform the ad SDK settings name, with its address. */
public enum AdPlatform {
    TOPON;

    private String url = "";

    public AdPlatform setUrl(String url) {
        this.url = url;
        return this;
    }
}
