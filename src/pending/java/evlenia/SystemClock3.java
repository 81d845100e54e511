package evlenia;

/**
 * {@link Clock2} implementation backed by {@link System#currentTimeMillis()}.
 */
public class SystemClock3 implements Clock2 {

    @Override
    public long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
