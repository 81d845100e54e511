/*
 * A subtitle with a single event at time zero and a fixed cue list: any non-negative time shows
 * every cue, negative times show none.
 */
package evlenia;

import java.util.Collections;
import java.util.List;

public final class CueSubtitle implements Subtitle {
    public final List<Cue> cues;

    public CueSubtitle(List<Cue> cues) {
        this.cues = cues;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        return timeUs >= 0 ? cues : Collections.<Cue>emptyList();
    }

    @Override
    public long getEventTime(int index) {
        // Index 0 is the only event.
        Checks.checkArgument(index == 0);
        return 0;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // Before time zero the one event is still ahead, giving index 0; from zero on none
        // remains, giving -1.
        return timeUs < 0 ? 0 : -1;
    }
}
