package evlenia;

/** Whether a placement's ad kind is the one kept in the cache, as the weather banner asks. */
public class AdPlacementManager {

    private static final AdPlacementManager instance = new AdPlacementManager();

    public static AdPlacementManager getInstance() {
        return instance;
    }

    public boolean isPlacementCached(String placement) {
        return AdManager.getInstance().isPlacementCached(placement);
    }
}
