package evlenia;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The settings of the page ad ladder: the placements to try, from the cheapest to the dearest,
 * how many results to keep for each and the fill rate that makes one the starting step.
 */
public final class PageBatch {

    static final String CONFIG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String ENABLED = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String THRESHOLD = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String DEPTH = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String ITEMS = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final int DEFAULT_THRESHOLD = 50;
    static final int DEFAULT_DEPTH = 10;

    private final boolean enabled;
    private final int threshold;
    private final int depth;
    private final List<String> items;

    PageBatch(boolean enabled, int threshold, int depth, List<String> items) {
        this.enabled = enabled;
        this.threshold = threshold;
        this.depth = depth;
        this.items = items;
    }

    /** The ladder as the remote config sets it; without one it is off and has no steps. */
    public static PageBatch fromConfig() {
        String raw = RemoteConfig.getInstance().getString(CONFIG_KEY);
        try {
            JSONObject json = new JSONObject(raw);
            JSONArray array = json.optJSONArray(ITEMS);
            List<String> items = new ArrayList<>();
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    items.add(array.optString(i));
                }
            }
            return new PageBatch(json.optBoolean(ENABLED, false), json.optInt(THRESHOLD, DEFAULT_THRESHOLD),
                    Math.max(1, json.optInt(DEPTH, DEFAULT_DEPTH)), items);
        } catch (Exception e) {
            return new PageBatch(false, DEFAULT_THRESHOLD, DEFAULT_DEPTH, Collections.emptyList());
        }
    }

    public boolean isEnabled() {
        return enabled && !items.isEmpty();
    }

    public int getThreshold() {
        return threshold;
    }

    public int getDepthValue() {
        return depth;
    }

    public List<String> getItems() {
        return items;
    }
}
