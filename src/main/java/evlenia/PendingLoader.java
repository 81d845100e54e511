package evlenia;

/**
 * An ad load that can be started again later.
 */
public interface PendingLoader {

    String getAdUnitId();

    void load();
}
