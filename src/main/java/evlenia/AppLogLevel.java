package evlenia;

/** Log levels of {@link AppLog}, ordered by the value {@link #intValue()} returns. */
public enum AppLogLevel {
    Off(0),
    Warn(1),
    Debug(2);

    private final int value;

    AppLogLevel(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
