/*
 * Plays a wrapped media source repeatedly: a fixed number of times, or without end when the count
 * is Integer.MAX_VALUE. In the finite case the child timeline is presented as loopCount
 * concatenated copies. createPeriod strips the loop part from each period uid before calling the
 * child and keeps two maps, so ids can be translated back and forgotten on release. In the endless
 * case the child's timeline keeps its periods, only its window navigation wraps around, and period
 * ids pass through unchanged.
 */
package evlenia;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public final class RepeatingMediaSource extends ForwardingMediaSource {

    /**
     * Integer.MAX_VALUE selects endless playback; the constructor rejects any value below 1.
     */
    private final int repeatCount;
    private final Map<MediaSource.MediaPeriodId, MediaSource.MediaPeriodId> childPeriodIds; // wrapped id -> id the caller passed in
    private final Map<MediaPeriod, MediaSource.MediaPeriodId> mediaPeriodIds; // created period -> wrapped id, dropped on release

    public RepeatingMediaSource(MediaSource videoSource) { this(videoSource, Integer.MAX_VALUE); }

    @Nullable
    @Override public Timeline getInitialTimeline() {
        // The constructor always wraps the source in MediaSourceWrapper, so this cast holds.
        MediaSourceWrapper mediaSourceWrapper = (MediaSourceWrapper) mediaSource;
        return repeatCount != Integer.MAX_VALUE
                ? new FiniteLoopTimeline(mediaSourceWrapper.getTimeline(), repeatCount)
                : new InfiniteTimeline(mediaSourceWrapper.getTimeline());
    }
    @Nullable
    @Override public MediaSource.MediaPeriodId getMediaPeriodIdForChildMediaPeriodId(MediaSource.MediaPeriodId mediaPeriodId) {
        // Returns null for an id that createPeriod never recorded or that has already been
        // released.
        return repeatCount != Integer.MAX_VALUE ? childPeriodIds.get(mediaPeriodId) : mediaPeriodId;
    }
    @Override public MediaPeriod createPeriod(MediaSource.MediaPeriodId id, Allocator allocator, long startPositionUs) {
        if (repeatCount == Integer.MAX_VALUE) return mediaSource.createPeriod(id, allocator, startPositionUs);
        
        // Turns the concatenated uid back into the child's own uid, so the child receives a uid
        // from its own timeline whichever loop is playing.
        Object maskedUidObj = AbstractConcatenatedTimeline.getChildPeriodUidFromConcatenatedUid(id.periodUid);
        MediaSource.MediaPeriodId wrappedId = id.copyWithPeriodUid(maskedUidObj);
        
        // Records both directions: the wrapped id back to the caller's id, and later the created
        // period to its wrapped id for releasePeriod.
        childPeriodIds.put(wrappedId, id);
        MediaPeriod mediaPeriod = mediaSource.createPeriod(wrappedId, allocator, startPositionUs);
        mediaPeriodIds.put(mediaPeriod, wrappedId);
        return mediaPeriod;
    }
    @Override public void prepareSourceInternal(Timeline timeline) {
        refreshSourceInfo(repeatCount != Integer.MAX_VALUE
                ? new FiniteLoopTimeline(timeline, repeatCount) : new InfiniteTimeline(timeline));
    }
    @Override public void releasePeriod(MediaPeriod mediaPeriod) {
        mediaSource.releasePeriod(mediaPeriod);
        // Removes both entries for the period. A period created on the endless path has no entry,
        // so the maps are left as they are.
        MediaSource.MediaPeriodId correctedId = mediaPeriodIds.remove(mediaPeriod);
        if (correctedId != null) { childPeriodIds.remove(correctedId); }
    }

    public RepeatingMediaSource(MediaSource videoSource, int repeatCount) {
        super(new MediaSourceWrapper(videoSource, false));
        Checks.checkArgument(repeatCount > 0);
        this.repeatCount = repeatCount;
        childPeriodIds = new HashMap<>();
        mediaPeriodIds = new HashMap<>();
    }

    /**
     * The repeated timeline either has several windows or wraps around, so it is not reported as a
     * single window.
     */
    @Override public boolean isSingleWindow() { return false; }

    public static final class InfiniteTimeline extends ForwardingTimeline {
        @Override public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
            int windowIndexChange = timeline.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
            // -1 means the child has no next window; wrapping to the first window makes playback
            // continue forever. Previous wraps to the last window in the same way.
            return windowIndexChange == -1 ? getFirstWindowIndex(shuffleModeEnabled) : windowIndexChange;
        }
        @Override public int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
            int windowIndexChange = timeline.getPreviousWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
            return windowIndexChange == -1 ? getLastWindowIndex(shuffleModeEnabled) : windowIndexChange;
        }
        public InfiniteTimeline(Timeline timeline) { super(timeline); }
    }

    public static final class FiniteLoopTimeline extends AbstractConcatenatedTimeline {
        public final Timeline childTimeline;
        public final int periodsPerLoop;
        public final int windowsPerLoop;
        public final int loopCount;

        public FiniteLoopTimeline(Timeline timeline, int loopCount) {
            // Each loop is one child, kept in plain order with no shuffling.
            super(false, new ShuffleOrder.UnshuffledShuffleOrder(loopCount));
            this.childTimeline = timeline;
            this.periodsPerLoop = timeline.getPeriodCount();
            this.windowsPerLoop = timeline.getWindowCount();
            this.loopCount = loopCount;
            if (this.periodsPerLoop > 0) {
                // Ensures that periodsPerLoop * loopCount fits in an int, e.g. 2 periods per loop
                // allows at most 1073741823 loops.
                Checks.checkArgumentWithMessage(loopCount <= Integer.MAX_VALUE / periodsPerLoop, "LoopingMediaSource contains too many periods");
            }
        }

        @Override public int getChildIndexByChildUid(Object childUid) {
            // Child uids are the loop index itself, as getChildUidByChildIndex returns; a uid of
            // any other type is reported as unknown.
            if (!(childUid instanceof Integer)) return -1;
            return (Integer) childUid;
        }
        @Override public Object getChildUidByChildIndex(int childIndex) { return childIndex; }
        @Override public Timeline getTimelineByChildIndex(int childIndex) { return childTimeline; }
        /**
         * Loop k starts at k times the per-loop count. With 3 periods per loop, loop 2 starts at
         * period 6, and period 7 maps back to loop 7 / 3 = 2.
         */
        @Override public int getFirstPeriodIndexByChildIndex(int childIndex) { return childIndex * periodsPerLoop; }
        @Override public int getFirstWindowIndexByChildIndex(int childIndex) { return childIndex * windowsPerLoop; }
        @Override public int getWindowCount() { return windowsPerLoop * loopCount; }
        @Override public int getChildIndexByWindowIndex(int windowIndex) { return windowIndex / windowsPerLoop; }
        @Override public int getChildIndexByPeriodIndex(int periodIndex) { return periodIndex / periodsPerLoop; }
        @Override public int getPeriodCount() { return periodsPerLoop * loopCount; }
    }
}
