/*
 * Static helpers that put ad-event and session parameters into a caller's map and mirror each
 * write into the shared GlobalParams.values, plus setup code that stores an AppConfig2, copies its
 * fields into several singletons and starts the SDK. Most put methods fill a temporary HashMap,
 * copy it into the given map only when that map is non-null, and then copy it into
 * GlobalParams.values, so a null map still updates the global store. Later calls overwrite keys
 * written earlier, including shared keys such as KEY_DETAIL and KEY_FORMATTED. initialize stores
 * the config, registers page callbacks and posts applyConfig to the UI thread, and applyConfig
 * ends by starting the SDK. Consent and campaign helpers read from Adjust and the UMP
 * ConsentInformation.
 */
package evlenia;

import android.content.Context;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.google.android.ump.ConsentInformation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventParams {
    /**
     * Decoded once, when the class is first loaded.
     */
    public static final String tag = Decoder2.decode("", "");

    /**
     * Set by initialize just before applyConfig is posted, so it stays null until initialize has
     * run.
     */
    public static AppConfig2 config = null;

    /**
     * The mediation tag is always written, even when empty. The URL and app id are added only when
     * non-empty, the network-prior marker only when networkPrior is true, and the image scale only
     * when it is not 0.0, so a zero scale leaves any earlier global value in place. i must be
     * non-null.
     */
    public static void putMediation(Map map, MediationInfo i) {
        Map temp = new HashMap();
        temp.put(BrowserConstants2.TagKeys.KEY_MEDIATION_TAG, i.mediationTag);
        if(!TextUtils.isEmpty(i.mediationUrl)) {
            temp.put(BrowserConstants2.TagKeys.KEY_MEDIATION_URL, i.mediationUrl);
        }

        if(i.networkPrior) {
            temp.put(BrowserConstants2.TagKeys.KEY_NETWORK_PRIOR, BrowserConstants2.TagKeys.KEY_PRIOR_VALUE);
        }

        if(i.imageScale != 0.0d) {
            temp.put(BrowserConstants2.TagKeys.KEY_IMAGE_SCALE, i.imageScale);
        }

        if(!TextUtils.isEmpty(i.tradPlusAppId)) {
            temp.put(BrowserConstants2.TagKeys.KEY_APP_ID, i.tradPlusAppId);
        }

        if(map != null) {
            map.putAll(temp);
        }

        GlobalParams.values.putAll(temp);
    }

    /**
     * Writes a fixed sample under KEY_FORMATTED_B: count 1, the given format as title, length 4,
     * width 0.1, height 0.3, 4 and 4 for the last two ints, and the detail flag set to true.
     */
    public static void putDefaultSample(Map map, String adFormat) {
        putFormattedEventB(
                map,
                1,
                adFormat,
                4,
                0.1d,
                0.3d,
                4,
                4,
                true);
    }

    /**
     * A null or empty appId leaves temp empty, so neither map changes and any earlier app id in
     * GlobalParams survives.
     */
    public static void putAppId(Map map, String appId) {
        Map temp = new HashMap();
        if(!TextUtils.isEmpty(appId)) {
            temp.put(BrowserConstants2.TagKeys.KEY_APP_ID, appId);
        }

        if(map != null) {
            map.putAll(temp);
        }

        GlobalParams.values.putAll(temp);
    }

    /**
     * Both values are written as given, even when they are null or empty.
     */
    public static void putStringPair(Map map, String name, String type) {
        if(TextUtils.isEmpty(name)) {}
        if(TextUtils.isEmpty(type)) {}
        Map temp = new HashMap();
        temp.put(BrowserConstants2.TagKeys.KEY_FIRST, name);
        temp.put(BrowserConstants2.TagKeys.KEY_SECOND, type);
        if(map != null) {
            map.putAll(temp);
        }

        GlobalParams.values.putAll(temp);
    }

    /**
     * Generic single-key writer behind putNamedValue and putErrorEntry. The value is stored as
     * given, null included.
     */
    public static void putStringEntry(String key, Map map, String value) {
        Map temp = new HashMap();
        temp.put(key, value);
        if(map != null) {
            map.putAll(temp);
        }

        GlobalParams.values.putAll(temp);
    }

    /**
     * true is stored as 1L and false as -1L, as Long values.
     */
    public static void putBoolFlag(Map map, boolean flag) {
        Map temp = new HashMap();
        temp.put(BrowserConstants2.TagKeys.KEY_STATE, flag ? 1L : -1L);
        if(map != null) {
            map.putAll(temp);
        }

        GlobalParams.values.putAll(temp);
    }

    public static void putStringValue(Map map, String value) {
        Map temp = new HashMap();
        temp.put(BrowserConstants2.TagKeys.KEY_LABEL, value);
        if(map != null) {
            map.putAll(temp);
        }

        GlobalParams.values.putAll(temp);
    }

    /**
     * Delegates with KEY_CHANNELS. putIntAndStringB writes the same key, so whichever call runs
     * last wins.
     */
    public static void putChannelsA(Map map, int count, String category, boolean takeFirst, boolean enabled, boolean flag, List<Channel> flags) {
        putChannelEvent(BrowserConstants2.TagKeys.KEY_CHANNELS, map, count, category, takeFirst, enabled, flag, flags);
    }

    /**
     * list must be non-null. The string is a decoded opening piece, then each non-null item's
     * toKeyString with a decoded separator after every item that is not at the last index, then a
     * decoded closing piece. For [a, b] that gives open, a, separator, b, close.
     */
    public static void putListA(Map map, ArrayList<ListItem> list) {
        StringBuilder sb = new StringBuilder();
        sb.append(Decoder2.decode("", ""));
        int i = 0;
        while(i < list.size()) {
            ListItemBase item = list.get(i);
            if(item != null) {
                sb.append(item.toKeyString());
                if(i < list.size() - 1) {
                    sb.append(Decoder2.decode("", ""));
                }
            }

            ++i;
        }

        sb.append(Decoder2.decode("", ""));
        if(map != null) {
            // Written with put directly rather than through a temp map, and with the same string
            // in both maps.
            map.put(BrowserConstants2.TagKeys.KEY_ITEMS_A, sb.toString());
        }

        GlobalParams.values.put(BrowserConstants2.TagKeys.KEY_ITEMS_A, sb.toString());
    }

    /**
     * Uses KEY_FORMATTED, the key also written by putFormattedFlags and putIntAndString, so these
     * calls overwrite one another.
     */
    public static void putChannelsB(Map map, int count, String category, boolean takeFirst, boolean enabled, boolean flag, List<Channel> flags) {
        putChannelEvent(BrowserConstants2.TagKeys.KEY_FORMATTED, map, count, category, takeFirst, enabled, flag, flags);
    }

    public static void putFormattedEventB(Map map, int count, String title, int length, double width, double height, int statusBarHeight, int bottomMargin, boolean flag) {
        putFormattedEvent(BrowserConstants2.TagKeys.KEY_FORMATTED_B, map, count, title, length, width, height, statusBarHeight, bottomMargin, flag);
    }

    /**
     * The three prefixed-flag methods differ only in the prefix constant passed to
     * putPrefixedValues.
     */
    public static void putPrefixedFlagB(Map map, boolean flag, String title, long kind, long owner) {
        putPrefixedValues(map, BrowserConstants2.PrefixKeys.PREFIX_B, flag, title, kind, owner);
    }

    public static void putNamedValue(Map map, String value) {
        putStringEntry(BrowserConstants2.TagKeys.KEY_NAMED_VALUE, map, value);
    }

    public static void putPrefixedFlagA(Map map, boolean flag, String title, long kind, long owner) {
        putPrefixedValues(map, BrowserConstants2.PrefixKeys.PREFIX_A, flag, title, kind, owner);
    }

    public static void putLongValue(Map map, long value) {
        Map temp = new HashMap();
        temp.put(BrowserConstants2.TagKeys.KEY_LONG_VALUE, value);
        if(map != null) {
            map.putAll(temp);
        }

        GlobalParams.values.putAll(temp);
    }

    public static void putErrorEntry(Map map, String value) {
        putStringEntry(BrowserConstants2.TagKeys.KEY_ERROR, map, value);
    }

    /**
     * Same layout as putListA, but each item contributes toValueString and the result goes under
     * KEY_ITEMS_B.
     */
    public static void putListB(Map map, ArrayList<ListItem> list) {
        StringBuilder sb = new StringBuilder();
        sb.append(Decoder2.decode("", ""));
        int i = 0;
        while(i < list.size()) {
            ListItemBase item = list.get(i);
            if(item != null) {
                sb.append(item.toValueString());
                if(i < list.size() - 1) {
                    sb.append(Decoder2.decode("", ""));
                }
            }

            ++i;
        }

        sb.append(Decoder2.decode("", ""));
        if(map != null) {
            map.put(BrowserConstants2.TagKeys.KEY_ITEMS_B, sb.toString());
        }

        GlobalParams.values.put(BrowserConstants2.TagKeys.KEY_ITEMS_B, sb.toString());
    }

    /**
     * a is stored under KEY_TOTAL and b under KEY_ROW_COUNT. The bucket is 2L when flag2 is set
     * and 1L otherwise. For example, putCountsB(map, true, 5, 7) gives rotation 1L, total 5, row
     * count 7 and bucket 1L.
     */
    public static void putCounts(Map map, boolean flag, long a, long b, boolean flag2) {
        Map temp = new HashMap();
        temp.put(BrowserConstants2.TagKeys.KEY_ROTATION, flag ? 1L : -1L);
        temp.put(BrowserConstants2.TagKeys.KEY_ROW_COUNT, b);
        temp.put(BrowserConstants2.TagKeys.KEY_TOTAL, a);
        temp.put(BrowserConstants2.TagKeys.KEY_BUCKET, flag2 ? 2L : 1L);
        if(map != null) {
            map.putAll(temp);
        }

        GlobalParams.values.putAll(temp);
    }

    public static void putCountsB(Map map, boolean flag, long owner, long region) {
        putCounts(map, flag, owner, region, false);
    }

    public static void putPrefixedFlagC(Map map, boolean flag, String title, long count, long category) {
        putPrefixedValues(map, BrowserConstants2.PrefixKeys.PREFIX_C, flag, title, count, category);
    }

    /**
     * Only the flag and name keys get the prefix appended. KEY_TOTAL_TIME and KEY_COUNT are
     * shared, so calls with different prefixes overwrite each other there. For prefix A, flag
     * false, an empty name, count 0 and category 3, only the prefixed flag key (-1L) and KEY_COUNT
     * = 3 are written.
     */
    public static void putPrefixedValues(Map map, String key, boolean flag, String name, long count, long category) {
        Map temp = new HashMap();
        temp.put(BrowserConstants2.TagKeys.KEY_FLAG_PREFIX + key, flag ? 1L : -1L);
        if(!TextUtils.isEmpty(name)) {
            temp.put(BrowserConstants2.TagKeys.KEY_NAME_PREFIX + key, name);
        }

        // A zero count is skipped, so an earlier total time in GlobalParams stays put. category is
        // always written, zero included.
        if(count != 0) {
            temp.put(BrowserConstants2.TagKeys.KEY_TOTAL_TIME, count);
        }

        temp.put(BrowserConstants2.TagKeys.KEY_COUNT, category);
        if(map != null) {
            map.putAll(temp);
        }

        GlobalParams.values.putAll(temp);
    }

    public static void putFormattedEventC(Map map, int count, String name, int type, double category, double category2, int path, int category3, boolean flag) {
        putFormattedEvent(BrowserConstants2.TagKeys.KEY_FORMATTED_C, map, count, name, type, category, category2, path, category3, flag);
    }

    /**
     * The decoded pattern receives seven arguments in the order channel, url, time, category,
     * category2, latitude, longitude. String.format throws if the pattern's conversions do not fit
     * these types.
     */
    public static void putFormattedEvent(String key, Map map, int channel, String url, int time, double category, double category2, int latitude, int longitude, boolean flag) {
        String value;
        Map temp = new HashMap();
        temp.put(key,
                String.format(
                        Decoder2.decode("", ""),
                        Integer.valueOf(channel),
                        url,
                        Integer.valueOf(time),
                        Double.valueOf(category),
                        Double.valueOf(category2),
                        Integer.valueOf(latitude),
                        Integer.valueOf(longitude)));

        String str2 = BrowserConstants2.TagKeys.KEY_DETAIL;
        // The flag selects one of two decoded detail strings for KEY_DETAIL, which every formatted
        // writer shares.
        if(flag) {
            value = Decoder2.decode("", "");
        } else {
            value = Decoder2.decode("", "");
        }

        temp.put(str2, value);
        if(map != null) {
            map.putAll(temp);
        }

        GlobalParams.values.putAll(temp);
    }

    /**
     * Same shape as putFormattedEvent2 with the key fixed to KEY_FORMATTED. The pattern gets
     * channel, url, an ON/OFF toggle and a YES/NO value, and flag3 chooses the detail string.
     */
    public static void putFormattedFlags(Map map, int channel, String url, boolean flag, boolean flag2, boolean flag3) {
        String value;
        Map temp = new HashMap();
        temp.put(BrowserConstants2.TagKeys.KEY_FORMATTED,
                String.format(
                        Decoder2.decode("", ""),
                        Integer.valueOf(channel),
                        url,
                        flag ? BrowserConstants2.ToggleValues.ON : BrowserConstants2.ToggleValues.OFF,
                        flag2 ? BrowserConstants2.YesNo.YES : BrowserConstants2.YesNo.NO));

        String str2 = BrowserConstants2.TagKeys.KEY_DETAIL;
        if(flag3) {
            value = Decoder2.decode("", "");
        } else {
            value = Decoder2.decode("", "");
        }

        temp.put(str2, value);
        if(map != null) {
            map.putAll(temp);
        }

        GlobalParams.values.putAll(temp);
    }

    /**
     * The caller chooses the key. putIntAndString and putIntAndStringB call this with fixed flags.
     */
    public static void putFormattedEvent2(String key, Map map, int channel, String url, boolean flag, boolean flag2, boolean flag3) {
        String value;
        Map temp = new HashMap();
        temp.put(key,
                String.format(
                        Decoder2.decode("", ""),
                        Integer.valueOf(channel),
                        url,
                        flag ? BrowserConstants2.ToggleValues.ON : BrowserConstants2.ToggleValues.OFF,
                        flag2 ? BrowserConstants2.YesNo.YES : BrowserConstants2.YesNo.NO));

        String str2 = BrowserConstants2.TagKeys.KEY_DETAIL;
        if(flag3) {
            value = Decoder2.decode("", "");
        } else {
            value = Decoder2.decode("", "");
        }

        temp.put(str2, value);
        if(map != null) {
            map.putAll(temp);
        }

        GlobalParams.values.putAll(temp);
    }

    /**
     * The pattern gets the boolean first, then three ints. There is no KEY_DETAIL entry here.
     */
    public static void putFormattedFlagsB(Map map, boolean flag, int channel, int time, int category) {
        Map temp = new HashMap();
        temp.put(BrowserConstants2.TagKeys.KEY_FORMATTED_FLAGS,
                String.format(
                        Decoder2.decode("", ""),
                        Boolean.valueOf(flag),
                        Integer.valueOf(channel),
                        Integer.valueOf(time),
                        Integer.valueOf(category)));

        if(map != null) {
            map.putAll(temp);
        }

        GlobalParams.values.putAll(temp);
    }

    /**
     * Identical to putFormattedFlagsB except for the KEY_FORMATTED_FLAGS_ALT key, so both values
     * can coexist.
     */
    public static void putFormattedFlagsAlt(Map map, boolean flag, int channel, int time, int category) {
        Map temp = new HashMap();
        temp.put(BrowserConstants2.TagKeys.KEY_FORMATTED_FLAGS_ALT,
                String.format(
                        Decoder2.decode("", ""),
                        Boolean.valueOf(flag),
                        Integer.valueOf(channel),
                        Integer.valueOf(time),
                        Integer.valueOf(category)));

        if(map != null) {
            map.putAll(temp);
        }

        GlobalParams.values.putAll(temp);
    }

    /**
     * The value is stored as given, null included.
     */
    public static void putTextValue(Map map, String value) {
        Map temp = new HashMap();
        temp.put(BrowserConstants2.TagKeys.KEY_TEXT, value);
        if(map != null) {
            map.putAll(temp);
        }

        GlobalParams.values.putAll(temp);
    }

    /**
     * Stored as a boxed Long under KEY_DURATION.
     */
    public static void putDuration(Map map, long value) {
        Map temp = new HashMap();
        temp.put(BrowserConstants2.TagKeys.KEY_DURATION, value);
        if(map != null) {
            map.putAll(temp);
        }

        GlobalParams.values.putAll(temp);
    }

    /**
     * Each flag becomes 1L or -1L. The keys are written out of numeric order, which does not
     * matter for a HashMap.
     */
    public static void putNineFlags(Map map, boolean flag, boolean flag2, boolean flag3, boolean flag4, boolean flag5, boolean flag6, boolean flag7, boolean flag8, boolean flag9) {
        Map temp = new HashMap();
        temp.put(BrowserConstants2.TagKeys.KEY_FLAG_1, flag ? 1L : -1L);
        temp.put(BrowserConstants2.TagKeys.KEY_FLAG_3, flag3 ? 1L : -1L);
        temp.put(BrowserConstants2.TagKeys.KEY_FLAG_2, flag2 ? 1L : -1L);
        temp.put(BrowserConstants2.TagKeys.KEY_FLAG_4, flag4 ? 1L : -1L);
        temp.put(BrowserConstants2.TagKeys.KEY_FLAG_7, flag7 ? 1L : -1L);
        temp.put(BrowserConstants2.TagKeys.KEY_FLAG_6, flag6 ? 1L : -1L);
        temp.put(BrowserConstants2.TagKeys.KEY_FLAG_5, flag5 ? 1L : -1L);
        temp.put(BrowserConstants2.TagKeys.KEY_FLAG_8, flag8 ? 1L : -1L);
        temp.put(BrowserConstants2.TagKeys.KEY_FLAG_9, flag9 ? 1L : -1L);
        // Provider tags go into the caller's map, or into temp when map is null.
        // collectFromProviders also writes them to GlobalParams itself before the flags are copied
        // there, so a flag key that a provider also sets keeps the flag value globally.
        if(map != null) {
            map.putAll(temp);
            collectFromProviders(map);
        }
        else {
            collectFromProviders(temp);
        }

        GlobalParams.values.putAll(temp);
    }

    /**
     * flagE comes before flagD in the signature. Unlike putNineFlags, flags are stored as Integer
     * 1 or -1, and time as a Long.
     */
    public static void putTimedFlags(Map map, boolean flagA, boolean flagB, boolean flagC, boolean flagE, boolean flagD, long time) {
        Map temp = new HashMap();
        temp.put(BrowserConstants2.TagKeys.KEY_TIME, time);
        temp.put(BrowserConstants2.TagKeys.KEY_FLAG_A, flagA ? 1 : -1);
        temp.put(BrowserConstants2.TagKeys.KEY_FLAG_B, flagB ? 1 : -1);
        temp.put(BrowserConstants2.TagKeys.KEY_FLAG_C, flagC ? 1 : -1);
        temp.put(BrowserConstants2.TagKeys.KEY_FLAG_D, flagD ? 1 : -1);
        temp.put(BrowserConstants2.TagKeys.KEY_FLAG_E, flagE ? 1 : -1);
        if(map != null) {
            map.putAll(temp);
        }

        GlobalParams.values.putAll(temp);
    }

    /**
     * With a null map this writes nothing at all, GlobalParams included. Otherwise only the first
     * flag varies and the other eight are set true.
     */
    public static void putAllFlags(Map map, boolean flag) {
        if(map != null) {
            putNineFlags(map, flag, true, true, true, true, true, true, true, true);
        }
    }

    /**
     * Writes the same keys as putTimedFlags. flag drives FLAG_A and value drives B through E, all
     * as Integer 1 or -1.
     */
    public static void putFlagGroup(Map map, boolean flag, boolean value, long time) {
        Map temp = new HashMap();
        temp.put(BrowserConstants2.TagKeys.KEY_TIME, time);
        temp.put(BrowserConstants2.TagKeys.KEY_FLAG_A, flag ? 1 : -1);
        temp.put(BrowserConstants2.TagKeys.KEY_FLAG_B, value ? 1 : -1);
        temp.put(BrowserConstants2.TagKeys.KEY_FLAG_C, value ? 1 : -1);
        temp.put(BrowserConstants2.TagKeys.KEY_FLAG_D, value ? 1 : -1);
        temp.put(BrowserConstants2.TagKeys.KEY_FLAG_E, value ? 1 : -1);
        if(map != null) {
            map.putAll(temp);
        }

        GlobalParams.values.putAll(temp);
    }

    public static void putThreeStrings(Map map, String owner, String region, String extra) {
        // Each null or empty string is replaced by its own decoded default, so all three keys
        // always receive a value.
        if(TextUtils.isEmpty(owner)) {
            owner = Decoder2.decode("", "");
        }

        if(TextUtils.isEmpty(region)) {
            region = Decoder2.decode("", "");
        }

        if(TextUtils.isEmpty(extra)) {
            extra = Decoder2.decode("", "");
        }

        Map temp = new HashMap();
        temp.put(BrowserConstants2.TagKeys.KEY_NAME, owner);
        temp.put(BrowserConstants2.TagKeys.KEY_VALUE, region);
        temp.put(BrowserConstants2.TagKeys.KEY_EXTRA, extra);
        if(map != null) {
            map.putAll(temp);
        }

        GlobalParams.values.putAll(temp);
    }

    public static void putTwoStrings(Map map, String first, String second) {
        // Null or empty inputs fall back to decoded defaults, so both keys are always set.
        if(TextUtils.isEmpty(first)) {
            first = Decoder2.decode("", "");
        }

        if(TextUtils.isEmpty(second)) {
            second = Decoder2.decode("", "");
        }

        Map temp = new HashMap();
        temp.put(BrowserConstants2.TagKeys.KEY_PRIMARY, first);
        temp.put(BrowserConstants2.TagKeys.KEY_SECONDARY, second);
        if(map != null) {
            map.putAll(temp);
        }

        GlobalParams.values.putAll(temp);
    }

    /**
     * Fixed arguments: toggle OFF, YES, and the detail string chosen for true.
     */
    public static void putIntAndString(Map map, int channel, String url) {
        putFormattedEvent2(BrowserConstants2.TagKeys.KEY_FORMATTED, map, channel, url, false, true, true);
    }

    public static void putIntAndStringB(Map map, int channel, String url) {
        putFormattedEvent2(BrowserConstants2.TagKeys.KEY_CHANNELS, map, channel, url, false, true, true);
    }

    /**
     * A null or empty list returns at once and leaves both maps unchanged.
     */
    public static void putJsonList(Map map, List<String> list, int time, int footReturnPage) {
        try {
            if (list == null || list.isEmpty()) {
                return;
            }

            // The strings are joined with a decoded separator. A JSON object then holds time, the
            // joined value and footReturnPage under three decoded field names.
            String value = String.join(Decoder2.decode("", ""), list);
            JSONObject oj = new JSONObject();
            oj.put(Decoder2.decode("", ""), time);
            oj.put(Decoder2.decode("", ""), value);
            oj.put(Decoder2.decode("", ""), footReturnPage);
            String json = oj.toString();

            Map temp = new HashMap();
            temp.put(BrowserConstants2.TagKeys.KEY_JSON, json);
            if (map != null) {
                map.putAll(temp);
            }
            GlobalParams.values.putAll(temp);
        } catch (JSONException e) {
            return;
        }
    }

    /**
     * A null or empty token writes nothing, so an earlier token in GlobalParams survives.
     */
    public static void putTokenIfPresent(Map map, String value) {
        Map temp = new HashMap();
        if(!TextUtils.isEmpty(value)) {
            temp.put(BrowserConstants2.TagKeys.KEY_TOKEN, value);
        }

        if(map != null) {
            map.putAll(temp);
        }

        GlobalParams.values.putAll(temp);
    }

    /**
     * Starts from a decoded opening piece. Each non-null reading adds a separator only if an
     * earlier reading was non-null, then a decoded lead, its target key, a decoded joiner and
     * getTarget(). With only t2 and t4 set this gives open, t2 entry, separator, t4 entry, close.
     * With all null it gives open and close only.
     */
    public static void putJoinedTargets(Map map, Reading t1, Reading t2, Reading t3, Reading t4, Reading t5) {
        StringBuilder sb = new StringBuilder(Decoder2.decode("", ""));
        if(t1 != null) {
            sb.append(Decoder2.decode("", ""));
            sb.append(BrowserConstants2.TagKeys.KEY_TARGET_1);
            sb.append(Decoder2.decode("", ""));
            sb.append(t1.getTarget());
        }

        if(t2 != null) {
            if(t1 != null) {
                sb.append(Decoder2.decode("", ""));
            }

            sb.append(Decoder2.decode("", ""));
            sb.append(BrowserConstants2.TagKeys.KEY_TARGET_2);
            sb.append(Decoder2.decode("", ""));
            sb.append(t2.getTarget());
        }

        if(t3 != null) {
            if(t1 != null || t2 != null) {
                sb.append(Decoder2.decode("", ""));
            }

            sb.append(Decoder2.decode("", ""));
            sb.append(BrowserConstants2.TagKeys.KEY_TARGET_3);
            sb.append(Decoder2.decode("", ""));
            sb.append(t3.getTarget());
        }

        if(t4 != null) {
            if(t1 != null || t2 != null || t3 != null) {
                sb.append(Decoder2.decode("", ""));
            }

            sb.append(Decoder2.decode("", ""));
            sb.append(BrowserConstants2.TagKeys.KEY_TARGET_4);
            sb.append(Decoder2.decode("", ""));
            sb.append(t4.getTarget());
        }

        if(t5 != null) {
            if(t1 != null || t2 != null || t3 != null || t4 != null) {
                sb.append(Decoder2.decode("", ""));
            }

            sb.append(Decoder2.decode("", ""));
            sb.append(BrowserConstants2.TagKeys.KEY_TARGET_5);
            sb.append(Decoder2.decode("", ""));
            sb.append(t5.getTarget());
        }

        sb.append(Decoder2.decode("", ""));
        if(map != null) {
            map.put(BrowserConstants2.TagKeys.KEY_TARGETS, sb.toString());
        }

        GlobalParams.values.put(BrowserConstants2.TagKeys.KEY_TARGETS, sb.toString());
    }

    /**
     * owner is stored as KEY_START and region as KEY_END, both as Longs.
     */
    public static void putTwoLongs(Map map, long owner, long region) {
        Map temp = new HashMap();
        temp.put(BrowserConstants2.TagKeys.KEY_START, owner);
        temp.put(BrowserConstants2.TagKeys.KEY_END, region);
        if(map != null) {
            map.putAll(temp);
        }

        GlobalParams.values.putAll(temp);
    }

    public static void putTimeAndFlag(Map map, long time, boolean flag) {
        Map temp = new HashMap();
        temp.put(BrowserConstants2.TagKeys.KEY_TIME_VALUE, time);
        // true becomes 1L and false becomes -1L.
        temp.put(BrowserConstants2.TagKeys.KEY_FLAG_VALUE, flag ? 1L : -1L);
        if(map != null) {
            map.putAll(temp);
        }

        GlobalParams.values.putAll(temp);
    }

    public static void putIntValue(Map map, int value) {
        Map temp = new HashMap();
        // This key comes from SessionKeys, not TagKeys, and the value is stored as an Integer.
        temp.put(SessionKeys.INDEX, value);
        if(map != null) {
            map.putAll(temp);
        }

        GlobalParams.values.putAll(temp);
    }

    /**
     * Plays only when the network is available and either no tracker is active or
     * ConnectivityCheck reports no connection. play always gets an empty string.
     */
    public static void playIfReady() {
        if(!NetworkInfo.isNetworkAvailable(ActivityHolder.getAppContext())) {
            return;
        }

        if(ActivityHolder.getInstance().getActiveTracker() != null
            && ConnectivityCheck.isConnected()) {
            return;
        }

        PlaybackController.getInstance().play("");
    }

    // Maps the parsed type of the key to its display name; unknown types give an empty string.
    public static String mapKeyToName(String key) {
        // The first part of the key from SettingsCache is looked up in ConfigReader. A null or
        // empty result returns "" before any comparison.
        String target = ConfigReader.getInstance().getParsedValue(SettingsCache.getInstance().getFirstPart(key));
        if(TextUtils.isEmpty(target)) {
            return "";
        }

        // Constants are compared in order and the first match wins. Calling equals on the constant
        // keeps a non-matching target from throwing.
        if(BrowserConstants2.ValueTypes.TYPE_1.equals(target)) {
            return BrowserConstants2.ValueNames.KEY_1;
        } else if(BrowserConstants2.ValueTypes.TYPE_2.equals(target)) {
            return BrowserConstants2.ValueNames.KEY_2;
        } else if(BrowserConstants2.ValueTypes.TYPE_3.equals(target)) {
            return BrowserConstants2.ValueNames.KEY_3;
        } else if(BrowserConstants2.ValueTypes.TYPE_4.equals(target)) {
            return BrowserConstants2.ValueNames.KEY_4;
        } else if(BrowserConstants2.ValueTypes.TYPE_5.equals(target)) {
            return BrowserConstants2.ValueNames.KEY_5;
        } else if(BrowserConstants2.ValueTypes.TYPE_6.equals(target)) {
            return BrowserConstants2.ValueNames.KEY_6;
        } else if(BrowserConstants2.ValueTypes.TYPE_7.equals(target)) {
            return BrowserConstants2.ValueNames.KEY_7;
        } else if(BrowserConstants2.ValueTypes.TYPE_8.equals(target)) {
            return BrowserConstants2.ValueNames.KEY_8;
        }

        return "";
    }

    /**
     * Each field is applied only when present, so absent fields leave the singletons' earlier
     * values untouched.
     */
    public static void applyConfig(Context ctx, AppConfig2 p) {
        if(p != null) {
            if(p.extraParams != null) {
                ActivityHolder.getInstance().addExtras(p.extraParams);
            }

            if(p.flagParams != null) {
                ActivityHolder.getInstance().addFlags(p.flagParams);
            }

            if(p.tagParams != null) {
                ActivityHolder.getInstance().addTags(p.tagParams);
            }
        }

        if(p != null) {
            if(p.allowedUrlList != null) {
                // Arrays.asList gives a fixed-size list backed by the config's array.
                AdRouter.getInstance().allowedUrls = Arrays.asList(p.allowedUrlList);
            }

            if(!TextUtils.isEmpty(p.preloadPlacement)) {
                PlacementCache.getInstance().preloadPlacement = p.preloadPlacement;
            }

            if(!TextUtils.isEmpty(p.pageTokenValue)) {
                AdRevenueTracker2.getInstance().pageToken = p.pageTokenValue;
            }

            if(!TextUtils.isEmpty(p.baseUrl)) {
                AdRevenueTracker2 tracker = AdRevenueTracker2.getInstance();
                String first;
                String second;
                // The first base URL becomes the list, followed by a decoded suffix. Later calls
                // append baseUrl and a decoded piece to the existing list. For base URLs u then v
                // the result is u + D1 + v + D2, and applying the same config twice appends it
                // twice.
                if(AdRevenueTracker2.getInstance().urlList == null) {
                    first = p.baseUrl;
                    second = Decoder2.decode("", "");
                }
                else {
                    first = AdRevenueTracker2.getInstance().urlList;
                    second = p.baseUrl.concat(Decoder2.decode("", ""));
                }
                tracker.urlList = first.concat(second);
                // The controller always receives only the newest base URL, not the accumulated
                // list.
                AdShowController.getInstance().setBaseUrl(p.baseUrl);
            }

            if(!TextUtils.isEmpty(p.fallbackToken)) {
                AdRevenueTracker2.getInstance().fallbackToken = p.fallbackToken;
            }

            if(!TextUtils.isEmpty(p.secondaryToken)) {
                AdRevenueTracker2.getInstance().secondaryToken = p.secondaryToken;
            }

            if(!TextUtils.isEmpty(p.thresholdToken)) {
                AdRevenueTracker2.getInstance().thresholdToken = p.thresholdToken;
            }

            if(p.filterConfig != null) {
                ActivityHolder.getInstance().applyFilter(p.filterConfig);
            }

            if(p.ruleConfig != null) {
                ActivityHolder.getInstance().applyRules(p.ruleConfig);
            }

            if(p.referrer != null) {
                ActivityHolder.getInstance().setReferrer(p.referrer);
            }
        }

        // Runs even when p is null, so the SDK starts without any config values.
        SdkBootstrap.start(ctx);
    }

    /**
     * The order matters: prefs, context attach and lifecycle callbacks come first, then the page
     * tracker. onPageStart refreshes at once, while onPageEnd posts refreshDelayed to run 1000 ms
     * later.
     */
    public static void initialize(Context ctx, AppConfig2 p) {
        PrefsHelper.init(ctx);
        ActivityHolder.getInstance().attach(ctx);
        ActivityTracker4.instance.registerCallbacks(ctx);
        ActivityHolder.getInstance().setTracker(new PageTracker() {
            @Override
            public void onPageStart() {
                AdPreloader.getInstance().refresh();
            }

            @Override
            public void onPageEnd() {
                ActivityHolder.getInstance().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AdPreloader.getInstance().refreshDelayed();
                    }
                }, 1000L);
            }
        });

        // Stored before applyConfig is posted, so code reading EventParams.config during
        // applyConfig sees it.
        EventParams.config = p;
        // applyConfig, and with it SdkBootstrap.start, runs through runOnUi rather than inline.
        ActivityHolder.getInstance().runOnUi(() -> applyConfig(ctx, p));
        // When the app is already in the foreground, ads are refreshed without waiting for the
        // next page start.
        if(AppState.getInstance().isForeground()) {
            AdPreloader.getInstance().refresh();
        }
    }

    // True when the attributed campaign contains one of the configured keywords.
    public static boolean matchesCampaignKeywords() {
        // The keyword list and its separator are decoded. split treats the separator as a regular
        // expression.
        String raw = Decoder2.decode("", "");

        String campaign = getCampaign();
        // A missing attribution or campaign gives "", which returns false before any split is
        // done.
        if(campaign.isEmpty()) {
            return false;
        }

        String[] keywords = raw.split(Decoder2.decode("", ""));
        for(String key : keywords) {
            // Both sides are lowercased with the default locale, so the match ignores case and
            // succeeds on any substring hit.
            if(campaign.toLowerCase().contains(key.toLowerCase())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Only forwards to AdShowController.
     */
    @Deprecated
    public static void reloadPending() {
        AdShowController.getInstance().reloadPendingUrl();
    }

    /**
     * Forwards the listener to SdkBootstrap, which applyConfig later starts.
     */
    public static void setSdkListener(SdkListener listener) {
        SdkBootstrap.setListener(listener);
    }

    public static void putChannelEvent(String key, Map map, int count, String name, boolean rotation, boolean flag2, boolean verbose, List<Channel> items) {
        Map temp = new HashMap();
        StringBuilder sb = new StringBuilder();
        // A non-null list is wrapped in decoded opening and closing pieces, with each Channel
        // rendered by toString. A null list gets a different decoded piece in its place.
        if(items != null) {
            sb.append(Decoder2.decode("", ""));
            Iterator iter = items.iterator();
            while(iter.hasNext()) {
                Channel i = (Channel)iter.next();
                // The separator is skipped only while the builder holds exactly one character.
                // That holds before the first item only if the opening piece is one character
                // long.
                if(sb.length() != 1) {
                    sb.append(Decoder2.decode("", ""));
                }

                sb.append(i.toString());
            }

            sb.append(Decoder2.decode("", ""));
        }
        else {
            sb.append(Decoder2.decode("", ""));
        }

        // Format arguments in order: count, name, an ON/OFF toggle from rotation, YES/NO from
        // flag2, and the built list.
        temp.put(key,
                String.format(
                        Decoder2.decode("", ""),
                        Integer.valueOf(count),
                        name,
                        rotation ? BrowserConstants2.ToggleValues.ON : BrowserConstants2.ToggleValues.OFF,
                        flag2 ? BrowserConstants2.YesNo.YES : BrowserConstants2.YesNo.NO,
                        sb));

        String str2 = BrowserConstants2.TagKeys.KEY_DETAIL;
        String value;
        // verbose selects which decoded detail string goes under KEY_DETAIL.
        if(verbose) {
            value = Decoder2.decode("", "");
        } else {
            value = Decoder2.decode("", "");
        }

        temp.put(str2, value);
        if(map != null) {
            map.putAll(temp);
        }

        GlobalParams.values.putAll(temp);
    }

    public static void collectFromProviders(Map map) {
        Map temp = new HashMap();
        // Each provider class is built with its no-arg constructor and adds tags to one shared
        // temp map. A later provider overwrites an earlier one's keys.
        for(Class clazz : AppUtils.findProviders(MetricsProvider.class)) {
            try {
                MetricsProvider provider = (MetricsProvider) clazz.newInstance();
                provider.putAllTags(temp);
            } catch (Exception e) {
                continue;
            }
        }

        if(map != null) {
            map.putAll(temp);
        }

        GlobalParams.values.putAll(temp);
    }

    public static void setAdjustConsent(ConsentInformation information) {
        // Passes null as the enable switch, so only the three granular options set below are sent.
        // The null-consent, unknown/not-required, obtained, required and other-status branches
        // each set all three.
        AdjustThirdPartySharing at = new AdjustThirdPartySharing(null);
        if(information == null) {
            at.addGranularOption(Decoder2.decode("", ""),
                    Decoder2.decode("", ""),
                    Decoder2.decode("", ""));
            at.addGranularOption(Decoder2.decode("", ""),
                    Decoder2.decode("", ""),
                    Decoder2.decode("", ""));
            at.addGranularOption(Decoder2.decode("", ""),
                    Decoder2.decode("", ""),
                    Decoder2.decode("", ""));
        }
        else {
            int status = information.getConsentStatus();
            // In UMP, 0 and 1 are UNKNOWN and NOT_REQUIRED and share one option set. 3 is OBTAINED
            // and 2 is REQUIRED.
            if(status == 0 || status == 1) {
                at.addGranularOption(Decoder2.decode("", ""),
                        Decoder2.decode("", ""),
                        Decoder2.decode("", ""));
                at.addGranularOption(Decoder2.decode("", ""),
                        Decoder2.decode("", ""),
                        Decoder2.decode("", ""));
                at.addGranularOption(Decoder2.decode("", ""),
                        Decoder2.decode("", ""),
                        Decoder2.decode("", ""));
            }
            else if(status == 3) {
                at.addGranularOption(Decoder2.decode("", ""),
                        Decoder2.decode("", ""),
                        Decoder2.decode("", ""));
                at.addGranularOption(Decoder2.decode("", ""),
                        Decoder2.decode("", ""),
                        Decoder2.decode("", ""));
                at.addGranularOption(Decoder2.decode("", ""),
                        Decoder2.decode("", ""),
                        Decoder2.decode("", ""));
            }
            else if(status == 2) {
                // When consent is required, the second option's value depends on whether a consent
                // form can be shown.
                boolean available = information.isConsentFormAvailable();
                at.addGranularOption(Decoder2.decode("", ""),
                        Decoder2.decode("", ""),
                        Decoder2.decode("", ""));
                at.addGranularOption(Decoder2.decode("", ""),
                        Decoder2.decode("", ""),
                        available ? Decoder2.decode("", "") : Decoder2.decode("", ""));
                at.addGranularOption(Decoder2.decode("", ""),
                        Decoder2.decode("", ""),
                        Decoder2.decode("", ""));
            }
            else {
                at.addGranularOption(Decoder2.decode("", ""),
                        Decoder2.decode("", ""),
                        Decoder2.decode("", ""));
                at.addGranularOption(Decoder2.decode("", ""),
                        Decoder2.decode("", ""),
                        Decoder2.decode("", ""));
                at.addGranularOption(Decoder2.decode("", ""),
                        Decoder2.decode("", ""),
                        Decoder2.decode("", ""));
            }
        }

        // Sent in every branch, including when information is null.
        Adjust.trackThirdPartySharing(at);
    }

    public static ConsentManager getConsentManager() {
        return ConsentManager.getInstance();
    }

    public static String getCampaign() {
        // Never returns null: a missing attribution or campaign gives "", which
        // matchesCampaignKeywords relies on for its isEmpty check.
        AdjustAttribution attribution = Adjust.getAttribution();
        if(attribution != null && attribution.campaign != null) {
            return attribution.campaign;
        }

        return "";
    }
}
