package evlenia;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The page ad placements waiting to be shown, in the order they were asked for.
 */
public final class PlaybackController {

    private static final PlaybackController instance = new PlaybackController();

    private final List<String> queue = new CopyOnWriteArrayList<>();

    public static PlaybackController getInstance() {
        return instance;
    }

    public void enqueue(String placementId) {
        if (placementId != null && !queue.contains(placementId)) {
            queue.add(placementId);
        }
    }

    public boolean hasItems() {
        return !queue.isEmpty();
    }

    /** The placement waits to be shown and its ad is loaded. */
    public boolean hasPlayable(String placementId) {
        return queue.contains(placementId) && AdRepository.getInstance().isAdReady(placementId);
    }

    /** The placement's last load failed a moment ago. */
    public boolean hasFailed(String placementId) {
        return FrequencyCache.companion.hasRecentFailure(placementId);
    }

    /** Takes the loaded ad of the first waiting placement that has one. */
    public Track getCurrent() {
        for (String placementId : queue) {
            Track track = findItem(placementId);
            if (track != null) {
                return track;
            }
        }
        return null;
    }

    public Track findItem(String placementId) {
        if (!hasPlayable(placementId)) {
            return null;
        }
        queue.remove(placementId);
        return AdRepository.getInstance().getTrack(placementId);
    }

    /** Asks for the placement to be shown and loads it ahead. */
    public void play(String placementId) {
        enqueue(placementId);
        PageLoader.getInstance().prefetchPage(placementId);
    }
}
