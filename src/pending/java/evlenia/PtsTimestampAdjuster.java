/*
 * Maps 33-bit, 90 kHz presentation timestamps onto a shared microsecond timeline. The first
 * adjusted timestamp fixes an offset that places it at firstPts, and every later one is shifted by
 * that same offset. unwrapPts undoes the 2^33 wrap-around by picking the candidate nearest the
 * last input. When firstPts is PTS_PENDING, the target for the first sample comes from the calling
 * thread's threadPts, and threads blocked in waitUntilPtsSet wake on the notifyAll that publishes
 * the offset.
 */
package evlenia;

import androidx.annotation.GuardedBy;

public final class PtsTimestampAdjuster {
    public static final long MAX_PTS = Long.MAX_VALUE;
    public static final long PTS_PENDING = 9223372036854775806L;
    private static final long PTS_UNSET = -9223372036854775807L;
    public static final long PTS_WRAP_PERIOD = 8589934592L;
    @GuardedBy("this")
    public long firstPts;
    @GuardedBy("this")
    public long lastInputPts;
    public final ThreadLocal<Long> threadPts = new ThreadLocal<>();
    @GuardedBy("this")
    public long timestampOffset;

    public PtsTimestampAdjuster(long firstSampleTimestampUs) {
        reset(firstSampleTimestampUs);
    }

    public synchronized void waitUntilPtsSet(boolean waitForReader, long pts) throws InterruptedException {
        // Only valid in pending mode; any other firstPts fails this check.
        Checks.checkState(this.firstPts == PTS_PENDING);
        if (this.timestampOffset != PTS_UNSET) {
            return;
        }
        // With waitForReader, pts is stored as this thread's target for the first sample and the
        // call returns without blocking. Otherwise the loop waits and re-checks after each wake-up
        // until some thread sets the offset.
        if (waitForReader) {
            this.threadPts.set(Long.valueOf(pts));
        } else {
            while (this.timestampOffset == PTS_UNSET) {
                wait();
            }
        }
    }

    public synchronized void reset(long firstSampleTimestampUs) {
        this.firstPts = firstSampleTimestampUs;
        // Long.MAX_VALUE means no shift, so the offset is fixed at 0. Any other value leaves the
        // offset unset until the first adjustTimestamp call.
        this.timestampOffset = firstSampleTimestampUs == Long.MAX_VALUE ? 0L : PTS_UNSET;
        this.lastInputPts = PTS_UNSET;
    }

    public synchronized long adjustTimestamp(long timeUs) {
        if (timeUs == PTS_UNSET) {
            return PTS_UNSET;
        }
        if (this.timestampOffset == PTS_UNSET) {
            long j = this.firstPts;
            if (j == PTS_PENDING) {
                j = Checks.checkNotNull(this.threadPts.get()).longValue();
            }
            // Example: with firstPts 1,000,000 and a first timeUs of 400,000, the offset becomes
            // 600,000, so a later 500,000 maps to 1,100,000.
            this.timestampOffset = j - timeUs;
            notifyAll();
        }
        this.lastInputPts = timeUs;
        return this.timestampOffset + timeUs;
    }

    public synchronized long unwrapPts(long pts) {
        if (pts == PTS_UNSET) {
            return PTS_UNSET;
        }
        long unwrapTimestamp = ptsToUs(pts);
        if (this.lastInputPts != PTS_UNSET) {
            // Pick the wrap-around candidate closest to the last input timestamp.
            long lastInputTimestamp = usToPts(this.lastInputPts);
            // Adding 2^32 before dividing by 2^33 rounds the last input to the nearest wrap.
            // Example: last = 2^33 + 100 and pts = 50 give wrapCount 1, with candidates 50 and
            // 2^33 + 50; the second is closer and is chosen.
            long wrapCount = (4294967296L + lastInputTimestamp) / 8589934592L;
            long closestTimestamp1 = ((wrapCount - 1) * 8589934592L) + pts;
            long closestTimestamp2 = pts + (8589934592L * wrapCount);
            pts = Math.abs(closestTimestamp1 - lastInputTimestamp) < Math.abs(closestTimestamp2 - lastInputTimestamp) ? closestTimestamp1 : closestTimestamp2;
            unwrapTimestamp = ptsToUs(pts);
        }
        return adjustTimestamp(unwrapTimestamp);
    }

    public synchronized long getCurrentTimestamp() {
        // Before any input this falls back to getFirstPts, which gives PTS_UNSET in the no-shift
        // and pending modes.
        return this.lastInputPts != PTS_UNSET ? this.lastInputPts + this.timestampOffset : getFirstPts();
    }

    public static long usToPts(long us) {
        // 90 ticks per millisecond, so 1,000,000 us becomes 90,000; integer division truncates any
        // fraction.
        return (90000 * us) / 1000000;
    }

    public static long ptsToUs(long pts) {
        return (pts * 1000000) / 90000;
    }

    public static long toWrappedPts(long timeUs) {
        // For non-negative input this keeps the tick count inside one 2^33 period.
        return usToPts(timeUs) % 8589934592L;
    }

    public synchronized long getTimestampOffset() {
        return this.timestampOffset;
    }

    public synchronized long getFirstPts() {
        if (this.firstPts == Long.MAX_VALUE || this.firstPts == PTS_PENDING) {
            return PTS_UNSET;
        }
        return this.firstPts;
    }
}
