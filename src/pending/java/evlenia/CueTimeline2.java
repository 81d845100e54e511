/*
 * Maps playback times to subtitle cues by pairing a cue array with a parallel array of event times
 * in microseconds. getCues returns the cue at the index ChunkMath.floorIndex finds for a time.
 * getEventTimeCount, getEventTime and getNextEventTimeIndex let a caller step through the event
 * times.
 */
package evlenia;

import java.util.Collections;
import java.util.List;

public final class CueTimeline2 implements SubtitleCues {

    public final Cue[] cues;
    public final long[] eventTimesUs;

    public CueTimeline2(Cue[] cues, long[] effUsArray) {
        this.cues = cues;
        this.eventTimesUs = effUsArray;
    }

    @Override
    public int getEventTimeCount() {
        return eventTimesUs.length;
    }

    @Override
    public List<Cue> getCues(long timeUs) {

        int index = ChunkMath.floorIndex(this.eventTimesUs, timeUs, true, false);

        // A -1 from floorIndex and a Cue.EMPTY entry both give an empty list instead of a cue.
        if (index == -1 || this.cues[index] == Cue.EMPTY)
            return Collections.emptyList();
        else return Collections.singletonList(this.cues[index]);

    }

    @Override
    public long getEventTime(int index) {

        // Both bounds are checked, so an index outside the event array fails through Checks rather
        // than through the array access.
        Checks.checkArgument(index >= 0);
        Checks.checkArgument(index < eventTimesUs.length);

        return eventTimesUs[index];
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {

        int index = ChunkMath.ceilIndex(this.eventTimesUs, timeUs, false, false);

        // An index past the last event is reported as -1, meaning there is no later event.
        if (index >= eventTimesUs.length) {
            return -1;
        }
        return index;
    }
}
