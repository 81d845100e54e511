package evlenia;

/** Clock implementation backed by {@link System#currentTimeMillis()}. */
public class SystemClock2 implements Clock {

    public static SystemClock2 instance;

    public static SystemClock2 getInstance() {
        if (instance == null) {
            instance = new SystemClock2();
        }
        return instance;
    }

    /** Returns the {@link System#currentTimeMillis()}. */
    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
