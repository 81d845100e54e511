/*
 * Contract for tracking playback sessions. An implementation issues a session id for each timeline
 * period and reports each session's creation, removal, activation change and finish to the
 * registered SessionListeners. It is told of session start, update, end and reason codes through
 * calls stamped with an EventTime. getActiveSessionId may return null.
 */
package evlenia;

import androidx.annotation.Nullable;

public interface PlaybackSessionManager {

    interface SessionListener {
        void onCreated(PlayerEventListener.EventTime eventTime, String tag, String session);
        void onRemoved(PlayerEventListener.EventTime eventTime, String session);
        void onActiveChanged(PlayerEventListener.EventTime eventTime, String session, boolean eventFlags);
        void onFinished(PlayerEventListener.EventTime eventTime, String session);
    }

    String createSessionId(MediaTimeline timeline, MediaSourceInfo.PeriodId periodId);
    void addListener(SessionListener listener);

    void onSessionStarted(PlayerEventListener.EventTime eventTime);

    @Nullable
    String getActiveSessionId();

    boolean isActive(PlayerEventListener.EventTime eventTime, String sessionId);
    void onSessionReason(PlayerEventListener.EventTime eventTime, int reason);
    void onSessionEnded(PlayerEventListener.EventTime eventTime);

    void onSessionUpdated(PlayerEventListener.EventTime eventTime);
}
