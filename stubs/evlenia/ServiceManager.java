// Stand-in for a part of the in-app update prompt SDK that BoatApplication starts through SdkInitializer
// (the SDK is not identified and no registry serves it):
// its service helper; here it makes no pending intent.
package evlenia;

import android.content.Context;

public final class ServiceManager {
    public static final ServiceManager INSTANCE = new ServiceManager();

    public static Context getAppContext() {
        return AppContext.get();
    }

    public void createPendingIntent(Context context) {
    }
}
