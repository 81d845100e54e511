/*
 * Turns a subclass's getters into a flat map of tag entries, each keyed by getPrefix plus a metric
 * key. Subclasses must supply the title, summary, unit and root ad types, the prefix and the
 * enabled flag. Every other getter returns null by default, and a null or empty value leaves its
 * entry out. Each build method joins an ad type's tag with SEPARATOR and a value. putAllTags
 * gathers the results into a new map, then copies that map into the caller's map when one is given
 * and into TagStore.allTags.
 */
package evlenia;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class AnalyticsTags {

    public abstract String getTitle();

    public abstract String getSummary();

    public abstract AdType getUnitAdType();

    public String getSecondaryTitle() {
        return null;
    }

    public String getSubtitle() {
        return null;
    }

    public String getExtra() {
        return null;
    }

    public String getSecondarySummary() {
        return null;
    }


    public String getRootDetail() {
        return null;
    }

    public String getContentId() {
        return null;
    }

    public String getSlot() {
        return null;
    }

    public abstract AdType getRootAdType();

    public String getDescription() {
        return null;
    }

    public AdType getExtraAdType() {
        return null;
    }

    public AdType getSlotAdType() {
        return null;
    }

    public AdType getContentAdType() {
        return null;
    }

    public abstract String getPrefix();

    public abstract boolean isEnabled();

    /**
     * Returns an empty string instead of throwing when either the content ad type or the content
     * id is null.
     */
    public final String buildContentKey() {
        if (getContentAdType() == null || getContentId() == null) {
            return "";
        }
        return getContentAdType().getTag(PrefKeys.TagKeys.CONTENT_ID_TAG)
                + PrefKeys.TagKeys.SEPARATOR
                + getContentId();
    }


    /**
     * This builder has no null guard, so getUnitAdType must be non-null here; putAllTags calls it
     * only when getTitle is non-empty.
     */
    public final String buildUrlKey() {
        return getUnitAdType().getTag(PrefKeys.TagKeys.UNIT_TAG)
                + PrefKeys.TagKeys.SEPARATOR
                + getTitle();
    }

    public final String buildSummaryKey() {
        return getRootAdType().getTag(PrefKeys.TagKeys.ROOT_TAG)
                + PrefKeys.TagKeys.SEPARATOR
                + getSummary();
    }

    /**
     * This builder needs a non-null unit ad type, like buildUrlKey; putAllTags calls it only when
     * getSecondaryTitle is non-empty.
     */
    public final String buildSecondaryTitleKey() {
        return getUnitAdType().getTag(PrefKeys.TagKeys.UNIT_TAG)
                + PrefKeys.TagKeys.SEPARATOR
                + getSecondaryTitle();
    }

    public final String buildSecondarySummaryKey() {
        return getRootAdType().getTag(PrefKeys.TagKeys.ROOT_TAG)
                + PrefKeys.TagKeys.SEPARATOR
                + getSecondarySummary();
    }

    public final String buildDescriptionKey() {
        if (getRootAdType() == null || getDescription() == null) {
            return "";
        }
        return getRootAdType().getTag(PrefKeys.TagKeys.ROOT_TAG)
                + PrefKeys.TagKeys.SEPARATOR
                + getDescription();
    }

    /**
     * This method is not final, so a subclass may replace it; putAllTags tests this method's
     * result, not getRootDetail, to decide whether to add the root entry.
     */
    public String buildRootKey() {
        if (getRootAdType() == null || getRootDetail() == null) {
            return "";
        }
        return getRootAdType().getTag(PrefKeys.TagKeys.ROOT_TAG)
                + PrefKeys.TagKeys.SEPARATOR
                + getRootDetail();
    }

    public final String buildRootSubtitleKey() {
        if (getRootAdType() == null || getSubtitle() == null) {
            return "";
        }
        return getRootAdType().getTag(PrefKeys.TagKeys.ROOT_TAG)
                + PrefKeys.TagKeys.SEPARATOR
                + getSubtitle();
    }

    public final String buildExtraKey() {
        if (getExtraAdType() == null || getExtra() == null) {
            return "";
        }
        return getExtraAdType().getTag(PrefKeys.TagKeys.AD_TYPE_TAG)
                + PrefKeys.TagKeys.SEPARATOR
                + getExtra();
    }

    public final String buildSlotKey() {
        if (getSlotAdType() == null || getSlot() == null) {
            return "";
        }
        return getSlotAdType().getTag(PrefKeys.TagKeys.SLOT_TAG)
                + PrefKeys.TagKeys.SEPARATOR
                + getSlot();
    }

    // Collects the non-empty tag values and copies them into the given map and the shared store.
    public void putAllTags(Map tags) {
        Map<String, Object> map = new HashMap<>();
        // The enabled flag is always written, as 1L when isEnabled is true and -1L otherwise, so
        // the map holds at least one entry.
        map.put(getPrefix() + PrefKeys.TagKeys.FLAG_TAG, isEnabled() ? 1L : -1L);
        if (!TextUtils.isEmpty(getTitle())) {
            map.put(getPrefix() + PrefKeys.MetricKeys.UNIT, buildUrlKey());
        }
        if (!TextUtils.isEmpty(getSummary())) {
            map.put(getPrefix() + PrefKeys.MetricKeys.SUMMARY, buildSummaryKey());
        }
        if (!TextUtils.isEmpty(getExtra())) {
            map.put(getPrefix() + PrefKeys.MetricKeys.EXTRA, buildExtraKey());
        }
        if (!TextUtils.isEmpty(getSlot())) {
            map.put(getPrefix() + PrefKeys.MetricKeys.SLOT, buildSlotKey());
        }
        if (!TextUtils.isEmpty(getSecondaryTitle())) {
            // Secondary entries reuse the UNIT and SUMMARY metric keys with SUB placed between the
            // prefix and the key.
            map.put(getPrefix() + PrefKeys.MetricKeys.SUB + PrefKeys.MetricKeys.UNIT, buildSecondaryTitleKey());
        }
        if (!TextUtils.isEmpty(getSecondarySummary())) {
            map.put(getPrefix() + PrefKeys.MetricKeys.SUB + PrefKeys.MetricKeys.SUMMARY, buildSecondarySummaryKey());
        }
        if (!TextUtils.isEmpty(getDescription())) {
            map.put(getPrefix() + PrefKeys.MetricKeys.DESCRIPTION, buildDescriptionKey());
        }
        // The test is on the built key because a root entry needs both getRootAdType and
        // getRootDetail; if either is null the result is an empty string and the entry is skipped.
        if (!TextUtils.isEmpty(buildRootKey())) {
            map.put(getPrefix() + PrefKeys.MetricKeys.ROOT, buildRootKey());
        }
        // Only the subtitle is tested here; if getRootAdType is null, buildRootSubtitleKey returns
        // an empty string and that empty string is stored.
        if (!TextUtils.isEmpty(getSubtitle())) {
            map.put(getPrefix() + PrefKeys.MetricKeys.SUBTITLE, buildRootSubtitleKey());
        }
        if (!TextUtils.isEmpty(getContentId())) {
            map.put(getPrefix() + PrefKeys.MetricKeys.CONTENT_ID, buildContentKey());
        }
        // A null map is accepted and the entries still reach TagStore.allTags; putAll replaces any
        // value already stored under the same key.
        if (tags != null) {
            tags.putAll(map);
        }
        TagStore.allTags.putAll(map);
    }
}
