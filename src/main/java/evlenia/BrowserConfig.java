package evlenia;

import android.app.Activity;

/** The browser's settings, installed by {@link AppBootstrap#init}. */
public class BrowserConfig {

    static BrowserConfig instance = new Builder().build();

    public boolean logEnabled;
    public boolean newsEnabled = true;
    public Class<? extends Activity> newsDetailActivity;

    public static BrowserConfig getInstance() {
        return instance;
    }

    public boolean isNewsEnabled() {
        return newsEnabled;
    }

    public static class Builder {
        private final BrowserConfig config = new BrowserConfig();

        public Builder setLogEnabled(boolean logEnabled) {
            config.logEnabled = logEnabled;
            return this;
        }

        public BrowserConfig build() {
            return config;
        }
    }
}
