/*
 * Decides whether an action is still allowed by comparing running counts in a CounterStore2 and a
 * ShownCounter against ceilings parsed from two JSON strings that AppState supplies.
 * refreshConfigs reparses each string only when its text has changed. handleEvent calls it first
 * whenever AppState's dirty flag is set, so config updates take effect on the next event. The
 * record and handle methods match event strings, bump counters while holding a lock on the class
 * object, and then call SettingsCache's notifyChanged. isWithinLimits and isWithinCounters read
 * those counters and ceilings under the same lock.
 */
package evlenia;

import android.annotation.SuppressLint;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

@SuppressLint("LongLogTag")
public class FrequencyCapper {
    /**
     * Replaced wholesale by applyRules and resetRules, and the check methods read whichever
     * instance is current.
     */
    public volatile FrequencyRules frequencyRules;
    public final AtomicReference<ShownCounter> shownCounter;
    public static final String rootKey = StringLookup.lookup("", "");
    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed object.
     */
    public static volatile FrequencyCapper instance;
    public final AtomicReference<CounterStore2> counters;
    public volatile TimeoutConfig limits;
    /**
     * Field initializers run before the constructor body, so the first refreshConfigs compares
     * AppState's text against this initial value.
     */
    public volatile String limitsConfig = "";
    public volatile String rulesConfig = "";

    public FrequencyCapper() {
        // Runs before the counters exist; it touches only AppState and the two config fields, so
        // this order is fine.
        refreshConfigs();

        shownCounter = new AtomicReference<>(new ShownCounter());
        counters = new AtomicReference<>(new CounterStore2());
    }

    public static FrequencyCapper getInstance() {
        // The outer check skips locking after creation, and the inner check stops two threads that
        // both saw null from each building an instance.
        if (instance == null) {
            synchronized (FrequencyCapper.class) {
                if (instance == null) {
                    instance = new FrequencyCapper();
                }
            }
        }
        return instance;
    }

    public final void parseLimits(JSONObject root) {
        limits = new TimeoutConfig();

        // optInt returns 10000 for any key that is absent or not numeric.
        limits.setClickTimeout(root.optInt(StringLookup.lookup("", ""), 10000));
        limits.setLoadTimeout(root.optInt(StringLookup.lookup("", ""), 10000));
        limits.setRefreshTimeout(root.optInt(StringLookup.lookup("", ""), 10000));
        limits.setFullTimeout(root.optInt(StringLookup.lookup("", ""), 10000));
        limits.setPollTimeout(root.optInt(StringLookup.lookup("", ""), 10000));

        limits.setExpandTimeout(root.optInt(StringLookup.lookup("", ""), 10000));
        limits.setVideoTimeout(root.optInt(StringLookup.lookup("", ""), 10000));
        limits.setBannerTimeout(root.optInt(StringLookup.lookup("", ""), 10000));
        limits.setDrawTimeout(root.optInt(StringLookup.lookup("", ""), 10000));
        limits.setRewardTimeout(root.optInt(StringLookup.lookup("", ""), 10000));
        limits.setNativeTimeout(root.optInt(StringLookup.lookup("", ""), 10000));
        limits.setResumeTimeout(root.optInt(StringLookup.lookup("", ""), 10000));
    }

    /**
     * Returns false as soon as any count reaches its ceiling, and true only if every test passes.
     * The three references are read before the lock is taken.
     */
    public boolean isWithinLimits() {
        ShownCounter shownCounter = this.shownCounter.get();
        TimeoutConfig limits = this.limits;
        CounterStore2 cnt = this.counters.get();

        synchronized (FrequencyCapper.class) {
            if (cnt == null && shownCounter == null) return true;
            // Uses >=, so a ceiling of 10000 blocks once the count reaches 10000.
            if (cnt.getClicks() >= limits.getClickTimeout()) return false;
            if (cnt.getViews() >= limits.getRefreshTimeout()) return false;
            if (cnt.getExpands() >= limits.getExpandTimeout()) return false;
            if (cnt.getSwipes() >= limits.getDrawTimeout()) return false;
            if (cnt.getZooms() >= limits.getNativeTimeout()) return false;
            if (shownCounter.getShownCount() >= frequencyRules.getWindowMs()) return false;

            // A ratio rule applies only once getShares reaches its minShows. Example: with shares
            // 400, rule percent 50 and minShows 200, it blocks when getPercent reaches 200, since
            // 200*100 = 400*50.
            if (frequencyRules.getClickRule() != null &&
                    cnt.getShares() >= frequencyRules.getClickRule().getMinShows()) {
                if (shownCounter.getPercent() * 100 >= cnt.getShares() * frequencyRules.getClickRule().getPercent()) {
                    return false;
                }
            }
            if (frequencyRules.getViewRule() != null &&
                    cnt.getShares() >= frequencyRules.getViewRule().getMinShows()) {
                if (shownCounter.getPercent() * 100 >= cnt.getShares() * frequencyRules.getViewRule().getPercent()) {
                    return false;
                }
            }
            if (frequencyRules.getResumeRule() != null &&
                    cnt.getShares() >= frequencyRules.getResumeRule().getMinShows()) {
                if (shownCounter.getPercent() * 100 >= cnt.getShares() * frequencyRules.getResumeRule().getPercent()) {
                    return false;
                }
            }

            return true;
        }
    }

    public final void applyRules(JSONObject root) {
        try {
            // Assigned before parsing, so if root is null the swallowed exception leaves a fresh
            // empty FrequencyRules in place.
            frequencyRules = new FrequencyRules();

            frequencyRules.setClickRule(parseRule(root.optJSONObject(StringLookup.lookup("", ""))));
            frequencyRules.setViewRule(parseRule(root.optJSONObject(StringLookup.lookup("", ""))));
            frequencyRules.setResumeRule(parseRule(root.optJSONObject(StringLookup.lookup("", ""))));
            frequencyRules.setZoomRule(parseRule(root.optJSONObject(StringLookup.lookup("", ""))));
            frequencyRules.setSwipeRule(parseRule(root.optJSONObject(StringLookup.lookup("", ""))));
            frequencyRules.setDragRule(parseRule(root.optJSONObject(StringLookup.lookup("", ""))));
            // The window and total cap both fall back to 10000 when their keys are absent.
            frequencyRules.setWindowMs(root.optInt(StringLookup.lookup("", ""), 10000));
            frequencyRules.setTotalCap(root.optInt(StringLookup.lookup("", ""), 10000));
        } catch (Exception ignored) {
        }
    }

    /**
     * Lowercases with Locale.ROOT so matching doesn't depend on the device locale. The first
     * matching branch wins, and a null or unmatched action changes no counter but still notifies
     * SettingsCache.
     */
    public void recordAction(String action) {
        synchronized (FrequencyCapper.class) {
            if (action != null && action.toLowerCase(Locale.ROOT).contains(StringLookup.lookup("", ""))) {
                shownCounter.get().recordOpen();
            } else if (action != null && action.toLowerCase(Locale.ROOT).contains(StringLookup.lookup("", ""))) {
                shownCounter.get().recordClose();
            }
        }

        SettingsCache.getInstance().notifyChanged();
    }

    public final ThrottleRule parseRule(JSONObject o) {
        // A missing sub-object gives a default ThrottleRule rather than null, so the rule getters
        // return non-null after applyRules.
        if (o == null) return new ThrottleRule();

        ThrottleRule r = new ThrottleRule();
        // With the default percent of 10000, a rule blocks only when getPercent*100 reaches
        // shares*10000, that is, when getPercent is at least 100 times shares.
        r.setMinShows(o.optInt(StringLookup.lookup("", ""), 200));
        r.setPercent(o.optInt(StringLookup.lookup("", ""), 10000));

        return r;
    }

    /**
     * Follows the same matching and notify pattern as recordAction, on the shown counter's reset
     * and show operations.
     */
    public void recordEvent(String item) {
        synchronized (FrequencyCapper.class) {
            if (item != null && item.toLowerCase(Locale.ROOT).contains(StringLookup.lookup("", ""))) {
                shownCounter.get().resetCount();
            } else if (item != null && item.toLowerCase(Locale.ROOT).contains(StringLookup.lookup("", ""))) {
                shownCounter.get().recordShow();
            }
        }

        SettingsCache.getInstance().notifyChanged();
    }

    public final void refreshConfigs() {
        // The flag is cleared before the JSON is read, so a change that sets it again during this
        // run triggers another refresh on the next handleEvent.
        AppState.getInstance().dirty.set(false);

        String limitsJson = AppState.getInstance().getLimitsJson();
        String rulesJson = AppState.getInstance().getRulesJson();

        // The null check covers a null text stored on an earlier pass. Text that fails to parse is
        // still stored as current, so it isn't retried until AppState's text changes, and the
        // previous limits stay in use.
        if (limitsConfig == null || !limitsConfig.equals(limitsJson)) {
            limitsConfig = limitsJson;

            synchronized (FrequencyCapper.class) {
                try {
                    parseLimits(new JSONObject(limitsConfig));
                } catch (Exception ignored) {
                }
            }
        }

        // Same change detection as for the limits, applied to the rules text.
        if (rulesConfig == null || !rulesConfig.equals(rulesJson)) {
            rulesConfig = rulesJson;

            synchronized (FrequencyCapper.class) {
                try {
                    applyRules(new JSONObject(rulesConfig));
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * event is compared with equals and has no null check, so it must be non-null whenever base
     * matches one of the two families.
     */
    public void handleEvent(String event, String base) {
        if (AppState.getInstance().dirty.get()) {
            refreshConfigs();
        }

        synchronized (FrequencyCapper.class) {
            // base picks one of two counter families, and event then picks a single increment. In
            // each family two event names share one increment.
            if (base != null && base.toLowerCase(Locale.ROOT).contains(StringLookup.lookup("", ""))) {
                if (event.equals(StringLookup.lookup("", ""))) {
                    counters.get().recordPlay();
                } else if (event.equals(StringLookup.lookup("", ""))
                        || event.equals(StringLookup.lookup("", ""))) {
                    counters.get().recordTap();
                } else if (event.equals(StringLookup.lookup("", ""))) {
                    counters.get().recordViewAndShare();
                } else if (event.equals(StringLookup.lookup("", ""))) {
                    counters.get().recordSkip();
                }
            } else if (base != null && base.toLowerCase(Locale.ROOT).contains(StringLookup.lookup("", ""))) {
                if (event.equals(StringLookup.lookup("", ""))) {
                    counters.get().recordPause();
                } else if (event.equals(StringLookup.lookup("", ""))
                        || event.equals(StringLookup.lookup("", ""))) {
                    counters.get().recordZoom();
                } else if (event.equals(StringLookup.lookup("", ""))) {
                    counters.get().recordResume();
                } else if (event.equals(StringLookup.lookup("", ""))) {
                    counters.get().recordScroll();
                } else if (event.equals(StringLookup.lookup("", ""))) {
                    counters.get().recordDrag();
                } else if (event.equals(StringLookup.lookup("", ""))) {
                    counters.get().recordSwipe();
                }
            }
        }

        SettingsCache.getInstance().notifyChanged();
    }

    /**
     * Applies the same scheme as isWithinLimits to the other counters and ceilings, plus a total
     * cap taken from the rules.
     */
    public boolean isWithinCounters() {
        CounterStore2 cnt = counters.get();
        ShownCounter shown = shownCounter.get();
        TimeoutConfig limits = this.limits;

        synchronized (FrequencyCapper.class) {
            if (cnt == null && shown == null) return true;
            if (cnt.getOpens() >= limits.getVideoTimeout()) return false;
            if (cnt.getTaps() >= limits.getFeedTimeout()) return false;
            if (cnt.getSkips() >= limits.getLinkTimeout()) return false;
            if (cnt.getShows() >= limits.getLoadTimeout()) return false;
            if (cnt.getTouches() >= limits.getRewardTimeout()) return false;
            if (cnt.getDrags() >= limits.getFullTimeout()) return false;
            if (cnt.getResumes() >= limits.getPollTimeout()) return false;

            // Shown items are capped by the total cap from the rules, which defaults to 10000.
            if (shown.getShown() >= frequencyRules.getTotalCap()) return false;

            // Example: with closes 300, minShows 200 and percent 20, this blocks once impressions
            // reach 60, since 60*100 = 300*20.
            if (frequencyRules.getZoomRule() != null &&
                    cnt.getCloses() >= frequencyRules.getZoomRule().getMinShows()) {
                if (shown.getImpressions() * 100 >= cnt.getCloses() * frequencyRules.getZoomRule().getPercent()) {
                    return false;
                }
            }
            // Gated on getZoomRule while using the swipe rule's thresholds.
            if (frequencyRules.getZoomRule() != null &&
                    cnt.getCloses() >= frequencyRules.getSwipeRule().getMinShows()) {
                if (shown.getImpressions() * 100 >= cnt.getCloses() * frequencyRules.getSwipeRule().getPercent()) {
                    return false;
                }
            }
            // Gated on getZoomRule while using the drag rule's thresholds.
            if (frequencyRules.getZoomRule() != null &&
                    cnt.getCloses() >= frequencyRules.getDragRule().getMinShows()) {
                if (shown.getImpressions() * 100 >= cnt.getCloses() * frequencyRules.getDragRule().getPercent()) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * The check methods then compare counts against a default-built FrequencyRules until the next
     * applyRules.
     */
    public final void resetRules() {
        frequencyRules = new FrequencyRules();
    }

    /**
     * The check methods then compare counts against a default-built TimeoutConfig until limits are
     * parsed again.
     */
    public final void resetLimits() {
        limits = new TimeoutConfig();
    }
}
