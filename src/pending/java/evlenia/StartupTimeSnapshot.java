/*
 * Immutable value of three millisecond readings, wall clock, elapsed realtime and uptime, returned
 * through the TimeStamp accessors and printed by toString.
 */
package evlenia;

public final class StartupTimeSnapshot extends TimeStamp {
    public final long epochMillis;
    public final long elapsedRealtime;
    public final long uptimeMillis;

    public StartupTimeSnapshot(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis =   epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public long wallTimeMillis() {
        return epochMillis;
    }

    @Override
    public long elapsedRealtimeMillis() {
        return elapsedRealtime;
    }

    @Override
    public long uptimeMillis() {
        return uptimeMillis;
    }

    @Override public String toString() {
        return "StartupTime{"
                + "epochMillis=" + epochMillis
                + ", elapsedRealtime=" + elapsedRealtime
                + ", uptimeMillis=" + uptimeMillis
                + "}";
    }

    @Override public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any TimeStamp, not only this class, equals this one when its three accessor values match
        // these fields.
        if (o instanceof TimeStamp) {
            TimeStamp that = (TimeStamp) o;
            return epochMillis == that.wallTimeMillis()
                    && elapsedRealtime == that.elapsedRealtimeMillis()
                    && uptimeMillis == that.uptimeMillis();
        }
        return false;
    }

    @Override public int hashCode() {
        int h1 = 1;
        // Multiplying before each XOR makes field order count, so swapping two readings changes
        // the hash.
        h1 *= 1000003;
        // Folds the long to an int by XORing its high and low halves: 2^32+5 gives 1 XOR 5, which
        // is 4.
        h1 ^= (int) ((epochMillis >>> 32) ^ epochMillis);
        h1 *= 1000003;
        h1 ^= (int) ((elapsedRealtime >>> 32) ^ elapsedRealtime);
        h1 *= 1000003;
        h1 ^= (int) ((uptimeMillis >>> 32) ^ uptimeMillis);
        return h1;
    }
}
