package evlenia;

/** Hears the attribution result: true when the install came from the test tracker. */
public interface AttributionCallback {
    void onResult(boolean test);
}
