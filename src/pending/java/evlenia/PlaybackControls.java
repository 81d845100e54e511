/*
 * Callback contract for pause, resume, stop, destroy, event, refresh, skip and reset
 * notifications.
 */
package evlenia;

public interface PlaybackControls {

    void onPause();

    void onResume();

    void onStop();

    void onDestroy();

    void onEvent(@ParamQualifier String category, @ParamQualifier String action);

    void onRefresh();

    void onSkip();

    void onReset();
}
