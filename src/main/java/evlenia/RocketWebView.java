package evlenia;

import android.content.Context;

/** The browser's web page view: remembers the address a page finished loading at. */
public class RocketWebView extends CustomWebView {

    public String originalUrl;
    public String sourceTag;

    public RocketWebView(Context context) {
        super(context);
    }

    public void setOriginalUrl(String url) {
        this.originalUrl = url;
    }

    @Override
    public String getOriginalUrl() {
        return originalUrl != null ? originalUrl : super.getOriginalUrl();
    }

    public String getSourceTag() {
        return sourceTag;
    }
}
