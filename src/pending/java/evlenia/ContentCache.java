/*
 * Keeps revenue-event rules and sends Adjust events, plus Firebase Analytics events for rules and
 * slots, when ad revenue meets them. Rules come from three config strings read from AppState: a
 * rule list, a slot object and a root rule list, all parsed by the constructor and parsed again in
 * trackRevenue once AppState.configChanged is set. trackRevenue is the entry point: it calls the
 * threshold, per-rule, daily-slot and root-rule checks in that order while holding the
 * ContentCache class lock. Counts, running totals and done flags live in Clock2 under keys built
 * from each rule's token, so progress outlasts this object.
 */
package evlenia;

import android.os.Bundle;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ContentCache {

    public static final String defaultKey = StringLookup.decode("", "");
    /**
     * Lazily created singleton; volatile so the double-checked read in getInstance sees a fully
     * built object.
     */
    public static volatile ContentCache instance = null;
    /**
     * Rules from AppState.getRulesConfig; loadRules clears and refills this list, and
     * trackListRevenue reads it.
     */
    public CopyOnWriteArrayList<RevenueRule> ruleList = new CopyOnWriteArrayList<>();
    /**
     * Rules from AppState.getRootRulesConfig; loadRootList clears and refills this list, and
     * trackPendingRevenue reads it.
     */
    public CopyOnWriteArrayList<RevenueRule> rootList = new CopyOnWriteArrayList<>();
    /**
     * Searched by trackListTokenRevenue and trackFallbackRevenue for the placement string joined
     * with a suffix.
     */
    public volatile String urlList;
    public volatile String listToken;
    public volatile String pageToken;
    public volatile String thresholdToken;
    public volatile String fallbackToken;
    public volatile RevenueSlot slotOneRule;
    public volatile RevenueSlot slotThreeRule;
    public volatile RevenueSlot slotFourRule;
    public volatile RevenueSlot slotTwoRule;
    public volatile RevenueSlot slotFiveRule;
    /**
     * Config text last accepted by refreshRules and refreshSlots; when the new text equals it,
     * parsing is skipped.
     */
    public volatile String loadedRules = "";
    public volatile String loadedConfig = "";

    /**
     * Parses the rule list, then the slots, then the root list, so a new instance can track at
     * once.
     */
    public ContentCache() {
        refreshRules();
        refreshSlots();
        loadFromConfig();
    }

    /**
     * Double-checked locking: only the first caller to find instance null inside the class lock
     * builds it.
     */
    public static ContentCache getInstance() {
        if (instance == null) {
            synchronized (ContentCache.class) {
                if (instance == null) {
                    instance = new ContentCache();
                }
            }
        }
        return instance;
    }

    /**
     * Rebuilds the root list on every call, with no check for unchanged text; if the text is not a
     * JSON array, the exception is swallowed and the old list stays.
     */
    public void loadFromConfig() {
        String rootConfig = AppState.getInstance().getRootRulesConfig();
        try {
            JSONArray playloads = new JSONArray(rootConfig);
            loadRootList(playloads);
        } catch (Exception e) {
        }
    }

    /**
     * Per revenue report: one optional event on thresholdToken, a reload when config changed, then
     * the four checks.
     */
    public void trackRevenue(String p, double revenue, String currency, String network) {
        if (!TextUtils.isEmpty(thresholdToken)) {
            AdjustEvent adjustEvent = new AdjustEvent(thresholdToken);
            adjustEvent.setRevenue(revenue, currency);
            Adjust.trackEvent(adjustEvent);
        }
        // The reload runs before the checks, so a report right after a config change is judged by
        // the new rules.
        if (AppState.getInstance().configChanged.get()) {
            refreshRules();
            refreshSlots();
            loadFromConfig();
        }
        // Holding the class lock keeps two reports from reading and writing the same stored counts
        // and totals at once, which would lose a count.
        synchronized (ContentCache.class) {
            trackThresholdRevenue(revenue, currency);
            trackListRevenue(p, revenue, currency);
            trackRuleRevenue(p, revenue, currency);
            trackPendingRevenue(p, network, revenue, currency);
        }
    }

    /**
     * Fires on a single report only, not on a sum: with threshold 0.05, revenue 0.06 sends an
     * event, but 0.05 does not, since the test is strictly greater. A threshold of zero or less,
     * or an empty token, turns it off.
     */
    public final void trackThresholdRevenue(double revenue, String currency) {
        ThresholdSettings settings = AppState.getInstance().getThresholdSettings();
        if (settings != null) {
            double thresholdValue = settings.getThreshold();
            String token = settings.getToken();
            if (thresholdValue > 0 && !TextUtils.isEmpty(token) && revenue > thresholdValue) {
                AdjustEvent adjustEvent = new AdjustEvent(token);
                adjustEvent.setRevenue(revenue, currency);
                Adjust.trackEvent(adjustEvent);
            }
        }
    }

    public final void clearRuleList() {
        ruleList.clear();
    }

    /**
     * Missing keys fall back to the org.json defaults: NaN for optDouble, 0 for optInt and "" for
     * optString. A null json gives an unfilled rule.
     */
    public final RevenueRule parseRule(JSONObject json) {
        RevenueRule rule = new RevenueRule();
        if (json != null) {
            rule.setMinRevenue(json.optDouble(StringLookup.decode("", "")));
            rule.setHours(json.optInt(StringLookup.decode("", "")));
            rule.setCount(json.optInt(StringLookup.decode("", "")));
            rule.setToken(json.optString(StringLookup.decode("", "")));
            rule.setEventName(json.optString(StringLookup.decode("", "")));
        }
        return rule;
    }

    public final void clearRootList() {
        rootList.clear();
    }

    /**
     * Skips parsing when the slot config text is unchanged. The text is stored before parsing, so
     * bad JSON is not retried until the text changes.
     */
    public final void refreshSlots() {
        String configFields = AppState.getInstance().getSlotsConfig();
        if (loadedConfig != null && loadedConfig.equals(configFields)) {
            return;
        }
        loadedConfig = configFields;
        synchronized (ContentCache.class) {
            try {
                JSONObject configJson = new JSONObject(loadedConfig);
                loadSlots(configJson);
            } catch (Exception e) {
            }
        }
    }

    /**
     * A missing sub-object gives parseSlot(null), which leaves that slot as an unfilled
     * RevenueSlot rather than null.
     */
    public final void loadSlots(JSONObject json) {
        slotOneRule = parseSlot(json.optJSONObject(StringLookup.decode("", "")));
        slotThreeRule = parseSlot(json.optJSONObject(StringLookup.decode("", "")));
        slotFourRule = parseSlot(json.optJSONObject(StringLookup.decode("", "")));
        slotTwoRule = parseSlot(json.optJSONObject(StringLookup.decode("", "")));
        slotFiveRule = parseSlot(json.optJSONObject(StringLookup.decode("", "")));
    }

    /**
     * With a missing threshold key, optDouble gives NaN, and any comparison with NaN is false, so
     * that slot never fires.
     */
    public final RevenueSlot parseSlot(JSONObject json) {
        RevenueSlot rule = new RevenueSlot();
        if (json != null) {
            rule.setThreshold(json.optDouble(StringLookup.decode("", "")));
            rule.setToken(json.optString(StringLookup.decode("", "")));
            rule.setEventName(json.optString(StringLookup.decode("", "")));
        }
        return rule;
    }

    public final void clearSlots() {
        slotOneRule = null;
        slotThreeRule = null;
        slotFourRule = null;
        slotTwoRule = null;
        slotFiveRule = null;
    }

    /**
     * Clears configChanged first, so a change raised while parsing runs sets the flag again and is
     * picked up on the next report.
     */
    public final void refreshRules() {
        AppState.getInstance().configChanged.set(false);
        String storeCount = AppState.getInstance().getRulesConfig();
        if (loadedRules != null && loadedRules.equals(storeCount)) {
            return;
        }
        // The text is stored before parsing; if parsing fails, the same text is not tried again.
        loadedRules = storeCount;
        synchronized (ContentCache.class) {
            try {
                JSONArray player = new JSONArray(loadedRules);
                loadRules(player);
            } catch (Exception e) {
            }
        }
    }

    /**
     * A non-object entry makes getJSONObject throw partway, leaving the rules added before it in
     * the list.
     */
    public final void loadRules(JSONArray player) throws JSONException {
        clearRuleList();
        for (int i = 0; i < player.length(); i++) {
            JSONObject eventItem = player.getJSONObject(i);
            RevenueRule rule = parseRule(eventItem);
            ruleList.add(rule);
        }
    }

    /**
     * Same as parseRule, but reads a type instead of a minimum revenue; trackPendingRevenue checks
     * type -1.
     */
    public final RevenueRule parseRootRule(JSONObject json) {
        RevenueRule rule = new RevenueRule();
        if (json != null) {
            rule.setType(json.optInt(StringLookup.decode("", "")));
            rule.setHours(json.optInt(StringLookup.decode("", "")));
            rule.setCount(json.optInt(StringLookup.decode("", "")));
            rule.setToken(json.optString(StringLookup.decode("", "")));
            rule.setEventName(json.optString(StringLookup.decode("", "")));
        }
        return rule;
    }

    public final void loadRootList(JSONArray json) throws JSONException {
        clearRootList();
        for (int i = 0; i < json.length(); i++) {
            JSONObject item = json.getJSONObject(i);
            RevenueRule rule = parseRootRule(item);
            rootList.add(rule);
        }
    }

    /**
     * Sends at most once per stored flag, and only while TimeUtils.isRecent accepts the install
     * time and urlList holds the placement plus suffix.
     */
    public void trackListTokenRevenue(String p, double revenue, String currency) {
        if (TextUtils.isEmpty(listToken)) {
            return;
        }
        if (!TimeUtils.isRecent(InstallInfo.getInstallTime())) {
            return;
        }
        if (!Clock2.getBoolean(StringLookup.decode("", ""), false)) {
            if (!TextUtils.isEmpty(urlList) && urlList.contains(p.concat(StringLookup.decode("", "")))) {
                Clock2.putBoolean(StringLookup.decode("", ""), true);
                AdjustEvent adjustEvent = new AdjustEvent(listToken);
                adjustEvent.setRevenue(revenue, currency);
                Adjust.trackEvent(adjustEvent);
            }
        }
    }

    /**
     * Same once-per-flag urlList match as trackListTokenRevenue, but with pageToken and no
     * install-time check.
     */
    public void trackFallbackRevenue(String p, double revenue, String currency) {
        if (TextUtils.isEmpty(pageToken)) {
            return;
        }
        if (!Clock2.getBoolean(StringLookup.decode("", ""), false)) {
            if (!TextUtils.isEmpty(urlList) && urlList.contains(p.concat(StringLookup.decode("", "")))) {
                Clock2.putBoolean(StringLookup.decode("", ""), true);
                AdjustEvent adjustEvent = new AdjustEvent(pageToken);
                adjustEvent.setRevenue(revenue, currency);
                Adjust.trackEvent(adjustEvent);
            }
        }
    }

    /**
     * Sends on every call with a non-empty fallbackToken; the placement argument is not read.
     */
    public void trackCallbackRevenue(String p, double revenue, String currency) {
        if (TextUtils.isEmpty(fallbackToken)) {
            return;
        }
        AdjustEvent adjustEvent = new AdjustEvent(fallbackToken);
        adjustEvent.setRevenue(revenue, currency);
        Adjust.trackEvent(adjustEvent);
    }

    /**
     * Each rule counts reports of at least minRevenue within its hours window after install.
     * Example with count 3 and reports 0.02, 0.03, 0.05: the stored count goes 1, then 2, and the
     * total goes 0.02, then 0.05. The third report reaches 3, sends 0.10, and sets the done flag.
     */
    public void trackListRevenue(String p, double revenue, String currency) {
        for (int i = 0; i < ruleList.size(); i++) {
            RevenueRule rule = ruleList.get(i);
            if (rule != null) {
                if (!TextUtils.isEmpty(rule.getToken())) {
                    if (!Clock2.getBoolean(rule.getToken() + PrefKeys.DONE_SUFFIX, false)) {
                        long now = System.currentTimeMillis();
                        long timebeginfb = InstallInfo.getInstallTime();
                        // The window is measured from install time: with hours 24, reports
                        // arriving more than 86,400,000 ms after install are ignored.
                        if (now - timebeginfb <= rule.getHours() * 60 * 60 * 1000) {
                            if (revenue >= rule.getMinRevenue()) {
                                int count = Clock2.getInt(rule.getToken() + PrefKeys.COUNT_SUFFIX, 0);
                                double t = Clock2.getFloat(rule.getToken() + PrefKeys.REVENUE_SUFFIX, 0);
                                count++;
                                // On firing, the stored count and total are not updated; the done
                                // flag alone stops further events for that token.
                                if (count >= rule.getCount()) {
                                    AdjustEvent adjustEvent = new AdjustEvent(rule.getToken());
                                    adjustEvent.setRevenue(t + revenue, currency);
                                    Adjust.trackEvent(adjustEvent);
                                    Bundle handaire = new Bundle();
                                    handaire.putDouble(StringLookup.decode("", ""), t + revenue);
                                    handaire.putString(StringLookup.decode("", ""), currency);
                                    FirebaseAnalytics.getInstance(ActivityHolder.getContext()).logEvent(rule.getEventName(), handaire);
                                    Clock2.putBoolean(rule.getToken() + PrefKeys.DONE_SUFFIX, true);
                                } else {
                                    Clock2.putInt(rule.getToken() + PrefKeys.COUNT_SUFFIX, count);
                                    Clock2.putFloat(rule.getToken() + PrefKeys.REVENUE_SUFFIX, (float) (t + revenue));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps a daily revenue total, then checks the five slots against it. Each slot fires at most
     * once per day, guarded by its own flag, and the flags are cleared when the stored timestamp
     * is no longer today.
     */
    public void trackRuleRevenue(String p, double revenue, String currency) {
        boolean sameDay = TimeUtils.isToday(Clock2.getLong(StringLookup.decode("", ""), 0L));
        float t = 0.0F;
        if (sameDay) {
            t = Clock2.getFloat(StringLookup.decode("", ""), 0.0F);
        } else {
            // a new day starts the daily total and all slot flags over
            Clock2.putBoolean(StringLookup.decode("", ""), false);
            Clock2.putBoolean(StringLookup.decode("", ""), false);
            Clock2.putBoolean(StringLookup.decode("", ""), false);
            Clock2.putBoolean(StringLookup.decode("", ""), false);
            Clock2.putBoolean(StringLookup.decode("", ""), false);
        }
        // The total is written and the timestamp refreshed on every call, before any slot is
        // checked, so the new report is counted even when no slot fires.
        String totalKey = StringLookup.decode("", "");
        Clock2.putFloat(totalKey, (float) (t + revenue));
        Clock2.putLong(StringLookup.decode("", ""), System.currentTimeMillis());
        // Slots are checked in the order five, two, four, three, one; each is independent, so one
        // report can fire several.
        if (slotFiveRule != null && !TextUtils.isEmpty(slotFiveRule.getToken())) {
            if (!Clock2.getBoolean(StringLookup.decode("", ""), false)) {
                // Example: 0.40 stored earlier today plus a 0.20 report gives 0.60, so a 0.50
                // threshold fires and sends 0.60. Later reports that day skip this slot, because
                // its flag is now set.
                if (t + revenue >= slotFiveRule.getThreshold()) {
                    AdjustEvent adjustEvent = new AdjustEvent(slotFiveRule.getToken());
                    adjustEvent.setRevenue(t + revenue, currency);
                    Adjust.trackEvent(adjustEvent);
                    if (!TextUtils.isEmpty(slotFiveRule.getEventName())) {
                        Bundle handaire = new Bundle();
                        handaire.putDouble(StringLookup.decode("", ""), t + revenue);
                        handaire.putString(StringLookup.decode("", ""), currency);
                        FirebaseAnalytics.getInstance(ActivityHolder.getContext()).logEvent(slotFiveRule.getEventName(), handaire);
                    }
                    Clock2.putBoolean(StringLookup.decode("", ""), true);
                }
            }
        }
        if (slotTwoRule != null && !TextUtils.isEmpty(slotTwoRule.getToken())) {
            if (!Clock2.getBoolean(StringLookup.decode("", ""), false)) {
                if (t + revenue >= slotTwoRule.getThreshold()) {
                    AdjustEvent adjustEvent = new AdjustEvent(slotTwoRule.getToken());
                    adjustEvent.setRevenue(t + revenue, currency);
                    Adjust.trackEvent(adjustEvent);
                    if (!TextUtils.isEmpty(slotTwoRule.getEventName())) {
                        Bundle handaire = new Bundle();
                        handaire.putDouble(StringLookup.decode("", ""), t + revenue);
                        handaire.putString(StringLookup.decode("", ""), currency);
                        FirebaseAnalytics.getInstance(ActivityHolder.getContext()).logEvent(slotTwoRule.getEventName(), handaire);
                    }
                    Clock2.putBoolean(StringLookup.decode("", ""), true);
                }
            }
        }
        if (slotFourRule != null && !TextUtils.isEmpty(slotFourRule.getToken())) {
            if (!Clock2.getBoolean(StringLookup.decode("", ""), false)) {
                if (t + revenue >= slotFourRule.getThreshold()) {
                    AdjustEvent adjustEvent = new AdjustEvent(slotFourRule.getToken());
                    adjustEvent.setRevenue(t + revenue, currency);
                    Adjust.trackEvent(adjustEvent);
                    if (!TextUtils.isEmpty(slotFourRule.getEventName())) {
                        Bundle handaire = new Bundle();
                        handaire.putDouble(StringLookup.decode("", ""), t + revenue);
                        handaire.putString(StringLookup.decode("", ""), currency);
                        FirebaseAnalytics.getInstance(ActivityHolder.getContext()).logEvent(slotFourRule.getEventName(), handaire);
                    }
                    Clock2.putBoolean(StringLookup.decode("", ""), true);
                }
            }
        }
        if (slotThreeRule != null && !TextUtils.isEmpty(slotThreeRule.getToken())) {
            if (!Clock2.getBoolean(StringLookup.decode("", ""), false)) {
                if (t + revenue >= slotThreeRule.getThreshold()) {
                    AdjustEvent adjustEvent = new AdjustEvent(slotThreeRule.getToken());
                    adjustEvent.setRevenue(t + revenue, currency);
                    Adjust.trackEvent(adjustEvent);
                    if (!TextUtils.isEmpty(slotThreeRule.getEventName())) {
                        Bundle handaire = new Bundle();
                        handaire.putDouble(StringLookup.decode("", ""), t + revenue);
                        handaire.putString(StringLookup.decode("", ""), currency);
                        FirebaseAnalytics.getInstance(ActivityHolder.getContext()).logEvent(slotThreeRule.getEventName(), handaire);
                    }
                    Clock2.putBoolean(StringLookup.decode("", ""), true);
                }
            }
        }
        if (slotOneRule != null && !TextUtils.isEmpty(slotOneRule.getToken())) {
            if (!Clock2.getBoolean(StringLookup.decode("", ""), false)) {
                if (t + revenue >= slotOneRule.getThreshold()) {
                    AdjustEvent adjustEvent = new AdjustEvent(slotOneRule.getToken());
                    adjustEvent.setRevenue(t + revenue, currency);
                    Adjust.trackEvent(adjustEvent);
                    if (!TextUtils.isEmpty(slotOneRule.getEventName())) {
                        Bundle handaire = new Bundle();
                        handaire.putDouble(StringLookup.decode("", ""), t + revenue);
                        handaire.putString(StringLookup.decode("", ""), currency);
                        FirebaseAnalytics.getInstance(ActivityHolder.getContext()).logEvent(slotOneRule.getEventName(), handaire);
                    }
                    Clock2.putBoolean(StringLookup.decode("", ""), true);
                }
            }
        }
    }

    /**
     * Reports from any of four network names are ignored entirely. For the rest, each root rule
     * counts reports of any size within its hours window, in the same way as trackListRevenue.
     */
    public void trackPendingRevenue(String p, String network, double revenue, String currency) {
        if (!TextUtils.isEmpty(network)) {
            if (network.equalsIgnoreCase(StringLookup.decode("", ""))) {
                return;
            } else if (network.equalsIgnoreCase(StringLookup.decode("", ""))) {
                return;
            } else if (network.equalsIgnoreCase(StringLookup.decode("", ""))) {
                return;
            } else if (network.equalsIgnoreCase(StringLookup.decode("", ""))) {
                return;
            }
        }
        for (int i = 0; i < rootList.size(); i++) {
            // Each rule runs in its own try, so an error on one rule does not stop the rules after
            // it.
            try {
                RevenueRule rule = rootList.get(i);
                if (rule != null) {
                    if (!TextUtils.isEmpty(rule.getToken())) {
                        if (Clock2.getBoolean(rule.getToken() + PrefKeys.DONE_SUFFIX, false)) {
                            continue;
                        }
                        long now = System.currentTimeMillis();
                        long timebeginfb = InstallInfo.getInstallTime();
                        if (now - timebeginfb > rule.getHours() * 60 * 60 * 1000L) {
                            continue;
                        }
                        // A type -1 rule also ignores reports from one further network name.
                        if (rule.getType() == -1 && !TextUtils.isEmpty(network) && network.equalsIgnoreCase(StringLookup.decode("", ""))) {
                            continue;
                        }
                        // A count of zero or less, which includes a missing key, turns the rule
                        // off instead of firing on the first report.
                        if (rule.getCount() <= 0) {
                            continue;
                        }
                        int count = Clock2.getInt(rule.getToken() + PrefKeys.COUNT_SUFFIX, 0);
                        double t = Clock2.getFloat(rule.getToken() + PrefKeys.REVENUE_SUFFIX, 0);
                        count++;
                        // Example with count 2: the first report stores count 1 and its revenue,
                        // and the second sends the sum and sets the done flag.
                        if (count >= rule.getCount()) {
                            AdjustEvent adjustEvent = new AdjustEvent(rule.getToken());
                            adjustEvent.setRevenue(t + revenue, currency);
                            Adjust.trackEvent(adjustEvent);
                            Bundle handaire = new Bundle();
                            handaire.putDouble(StringLookup.decode("", ""), t + revenue);
                            handaire.putString(StringLookup.decode("", ""), currency);
                            FirebaseAnalytics.getInstance(ActivityHolder.getContext()).logEvent(rule.getEventName(), handaire);
                            Clock2.putBoolean(rule.getToken() + PrefKeys.DONE_SUFFIX, true);
                        } else {
                            Clock2.putInt(rule.getToken() + PrefKeys.COUNT_SUFFIX, count);
                            Clock2.putFloat(rule.getToken() + PrefKeys.REVENUE_SUFFIX, (float) (t + revenue));
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }
}
