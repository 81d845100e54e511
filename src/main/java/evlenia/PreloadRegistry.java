package evlenia;

/**
 * Gate of the banner preloads.
 */
public final class PreloadRegistry extends AdGate {

    private static final PreloadRegistry instance = new PreloadRegistry();

    public static PreloadRegistry getInstance() {
        return instance;
    }
}
