package evlenia;

import android.os.Bundle;

/** Reports an event with its parameters to the app's analytics. */
public interface AdReporter {

    AdReporter DEFAULT = new AdReporter() {
    };

    static AdReporter getInstance() {
        return DEFAULT;
    }

    default Bundle buildParams(String key, String value) {
        Bundle params = new Bundle();
        params.putString(key, value);
        return params;
    }

    default void track(String event, Bundle params) {
        AnalyticsEvents.logBundleEvent(event, params);
    }
}
