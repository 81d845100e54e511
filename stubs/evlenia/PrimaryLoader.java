// Stand-in for a part of the in-app update prompt SDK that BoatApplication starts through SdkInitializer
// (the SDK is not identified and no registry serves it):
// a loader of the prompt's settings; it keeps the settings it is given.
package evlenia;

import android.content.Context;

public class PrimaryLoader {
    public final Context context;
    public final String name;
    public UpdateConfig config;

    public PrimaryLoader(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public void applyConfig(UpdateConfig config) {
        this.config = config;
    }
}
