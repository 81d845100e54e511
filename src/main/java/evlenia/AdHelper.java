package evlenia;

/** The launcher's preload of its open ad. */
public class AdHelper {

    private static final AdHelper instance = new AdHelper();

    public static AdHelper getInstance() {
        return instance;
    }

    /** True when the placement's ad is in the cache or its load is under way. */
    public boolean isPreloaded(String placement) {
        return AdRepository.getInstance().isAdReady(placement) || AdLoader.getInstance().isLoading(placement);
    }

    public void preload(String placement) {
        AdLoader.getInstance().requestAdDefault(placement);
    }
}
