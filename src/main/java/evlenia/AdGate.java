package evlenia;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps one load at a time per placement: a placement is pending from the start of its load to
 * its end.
 */
public abstract class AdGate {

    /** A page shown over the app or over other apps (pop-ups, lock screen) that holds back ads. */
    public interface OverlayState {
        boolean isVisible();

        boolean isBlocked(String placementId);
    }

    private static volatile OverlayState overlayState;

    /** The overlay on screen now, or null when there is none. */
    public static OverlayState getOverlayState() {
        return overlayState;
    }

    public static void setOverlayState(OverlayState state) {
        overlayState = state;
    }

    /** The name of the screen on top (the activity's simple class name), or "" when there is none. */
    public static String currentScreen() {
        android.app.Activity activity = ActivityHolder.getInstance().getActivity();
        return activity == null ? "" : activity.getClass().getSimpleName();
    }

    /** Packages of the ad SDKs' own full-screen pages. */
    private static final String[] AD_PAGE_PACKAGES = {
            "com.google.android.gms.ads", "com.applovin", "com.anythink", "sg.bigo.ads",
            "com.mbridge.msdk", "com.kwai.network", "com.amazon.device.ads", "com.unity3d"
    };

    /** True when no ad may open over this screen: there is none, it is closing, or it is an ad page itself. */
    public static boolean isActivityBlocked(android.app.Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return true;
        }
        String name = activity.getClass().getName();
        for (String prefix : AD_PAGE_PACKAGES) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /** Blocked as above, or one of the start screens (splash, first-run page) where no ad opens. */
    public static boolean isExcludedActivity(android.app.Activity activity) {
        if (isActivityBlocked(activity)) {
            return true;
        }
        StartupManager startup = Analytics2.getInstance();
        Class<?> type = activity.getClass();
        return type == startup.splashActivity || type == startup.primaryActivity;
    }


    private final Set<String> pending = ConcurrentHashMap.newKeySet();

    public void markPending(String placementId) {
        if (placementId != null) {
            pending.add(placementId);
        }
    }

    public void clearPending(String placementId) {
        if (placementId != null) {
            pending.remove(placementId);
        }
    }

    public boolean isQueued(String placementId) {
        return placementId != null && pending.contains(placementId);
    }

    /** A placement may load when it is switched on and no load of it runs. */
    public boolean canLoad(String placementId, TraceSession session) {
        if (!SettingsCache.getInstance().isEnabled(placementId)) {
            if (session != null) {
                session.reportStatus(4003, placementId);
            }
            return false;
        }
        return !isQueued(placementId);
    }

    protected boolean hasPending() {
        return !pending.isEmpty();
    }
}
