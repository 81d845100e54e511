package evlenia;

import android.text.TextUtils;
import android.util.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.HashSet;
import java.util.Set;

/**
 * The ad settings from the remote config: for each placement whether it is switched on, the
 * source alias and ad unit it loads from, and the settings of all ads (expiry, mute, units).
 */
public final class SettingsCache {

    static final String CONFIG_KEY = "ad_settings";
    static final String PLACEMENTS = "placements";
    static final String ENABLED = "enabled";
    static final String ALIAS = "alias";
    static final String UNIT = "unit";
    static final String REGION = "region";
    static final String EXPIRY = "expiry";
    static final String MUTED = "muted";
    static final String PAUSED = "paused";
    static final String AD_UNITS = "ad_units";
    static final String TAGS = "tags";
    static final String HOST_PAGE = "host_page";
    static final long DEFAULT_EXPIRY = 3_600_000L;

    private static final SettingsCache instance = new SettingsCache();

    private String parsedRaw;
    private JSONObject settings = new JSONObject();

    public static SettingsCache getInstance() {
        return instance;
    }

    public String getRaw() {
        return RemoteConfig.getInstance().getString(CONFIG_KEY);
    }

    private synchronized JSONObject settings() {
        String raw = getRaw();
        if (!TextUtils.equals(raw, parsedRaw)) {
            parsedRaw = raw;
            try {
                settings = TextUtils.isEmpty(raw) ? new JSONObject() : new JSONObject(raw);
            } catch (JSONException e) {
                settings = new JSONObject();
            }
        }
        return settings;
    }

    private JSONObject placement(String placementId) {
        JSONObject placements = settings().optJSONObject(PLACEMENTS);
        return placements == null || placementId == null ? null : placements.optJSONObject(placementId);
    }

    /** A placement is on unless the settings switch it off. */
    public boolean isEnabled(String placementId) {
        if (TextUtils.isEmpty(placementId)) {
            return false;
        }
        JSONObject placement = placement(placementId);
        return placement == null || placement.optBoolean(ENABLED, true);
    }

    public boolean isAllowed(String placementId) {
        return isEnabled(placementId);
    }

    /** The source alias and the ad unit of a placement, or null when the settings have none. */
    public Pair<String, String> getPair(String placementId) {
        JSONObject placement = placement(placementId);
        if (placement == null) {
            return null;
        }
        String alias = placement.optString(ALIAS);
        String unit = placement.optString(UNIT);
        if (TextUtils.isEmpty(alias) || TextUtils.isEmpty(unit)) {
            return null;
        }
        return new Pair<>(alias, unit);
    }

    public String getFirstPart(String placementId) {
        Pair<String, String> pair = getPair(placementId);
        return pair == null ? null : pair.first;
    }

    public String getAlias(String placementId) {
        return getFirstPart(placementId);
    }

    public String getRegion(String placementId) {
        JSONObject placement = placement(placementId);
        return placement == null ? null : placement.optString(REGION, null);
    }

    /** How long a loaded ad may wait to be shown. */
    public long getExpiry() {
        return settings().optLong(EXPIRY, DEFAULT_EXPIRY);
    }

    public boolean isMuted() {
        return settings().optBoolean(MUTED, true);
    }

    public boolean isPaused() {
        return settings().optBoolean(PAUSED, false);
    }

    /** Drops the parsed settings, so the next read parses the current config again. */
    public synchronized void notifyChanged() {
        parsedRaw = null;
    }

    /** Placements that may load without a network check (they come from the settings' tag list). */
    public Set<String> getTagSet() {
        JSONArray tags = settings().optJSONArray(TAGS);
        if (tags == null) {
            return Collections.emptySet();
        }
        Set<String> set = new HashSet<>();
        for (int i = 0; i < tags.length(); i++) {
            set.add(tags.optString(i));
        }
        return set;
    }

    /** True when the settings want the placement's ad shown through a host page first. */
    public boolean isHostPageEnabled(String placementId) {
        JSONObject placement = placement(placementId);
        return placement != null && placement.optBoolean(HOST_PAGE, false);
    }

    public List<String> getAdUnitIds() {
        JSONArray units = settings().optJSONArray(AD_UNITS);
        if (units == null) {
            return Collections.emptyList();
        }
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < units.length(); i++) {
            ids.add(units.optString(i));
        }
        return ids;
    }
}
