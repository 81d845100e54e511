package evlenia;

/**
 * Events of a page ad on screen as {@link Track} hears them: the page closing (start), pausing,
 * stopping, failing, the ad completed or skipped, and the end of the show.
 */
public interface ShowListener {
    default void onStart(AdEvent event) {
    }

    default void onPause(AdEvent event) {
    }

    default void onStop(AdEvent event) {
    }

    default void onError(AdEvent event) {
    }

    default void onShowError(AdDataMessage error) {
    }

    default void onAdCompleted(AdEvent event) {
    }

    default void onAdSkipped(AdEvent event) {
    }

    default void onFinish(AdEvent event, boolean skipped) {
    }
}
