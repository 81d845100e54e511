package evlenia;

/** One check of {@link Analytics#shouldRun()}: false stops the run. */
public interface RequestPolicy {
    boolean accept(GridSpec settings);
}
