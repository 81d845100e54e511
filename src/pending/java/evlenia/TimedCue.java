/*
 * Immutable holder that pairs a Cue with a start and an end time.
 */
package evlenia;

public final class TimedCue {
    public final Cue cue;
    public final long startUs;
    public final long endUs;

    public TimedCue(Cue cue, long startUs, long endUs) {
        this.cue = cue;
        this.startUs = startUs;
        this.endUs = endUs;
    }
}
