/*
 * Callback contract of eleven no-argument void hooks, none with a default body, so an implementer
 * must supply each one.
 */
package evlenia;

public interface LifecycleCallbacks {
    void onResume();

    void onPause();

    void onStart();

    void onStop();

    void onDestroy();

    void onCreate();

    void onRefresh();

    void onLoad();

    void onBack();

    void onSelect();

    void onClose();
}
