/*
 * Maps integer weather condition codes to drawable resource IDs and sorts codes into weather
 * kinds. The static Integer arrays define the code groups. The four array-based icon methods test
 * those groups in a fixed chain and return the drawable of the first match. forecastIcon and
 * backgroundIcon repeat the same groupings as literal numbers and ranges instead. The sun-aware
 * methods use WeatherLoader.INSTANCE.isDaytime to pick an icon family, and the is* predicates give
 * null-safe membership tests; every method reads only the static arrays, so any instance gives the
 * same answers.
 */
package evlenia;

import com.garralia.weather.model.SunInfo;
import com.com.weather.R;

import kotlin.collections.ArraysKt;
import kotlin.ranges.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WeatherIconCodes {
    /**
     * Shared instance through which callers reach the instance methods; it holds no state of its
     * own.
     */
    @NonNull
    public static final WeatherIconCodes INSTANCE = new WeatherIconCodes();

    @NonNull
    public static final Integer[] sunnyCodes = { 1, 2, 3, 4 };

    @NonNull
    public static final Integer[] nightCodes = { 5, 6, 7, 8 };

    /**
     * Spans both rain groups (12..18) and frozenRainCodes (39..42); only isRain and getStormCodes
     * read it.
     */
    @NonNull
    public static final Integer[] stormCodes = { 12, 13, 14, 15, 16, 17, 18, 39, 40, 41, 42 };

    /**
     * Holds the same single code as dustCodes; only isWind reads it, while the icon methods go
     * through dustCodes.
     */
    @NonNull
    public static final Integer[] windCodes = { 32 };

    @NonNull
    public static final Integer[] tornadoCodes = { 11 };

    /**
     * lightRainCodes and rainCodes split 12..18 between them, so each code in that range hits
     * exactly one rain branch.
     */
    @NonNull
    public static final Integer[] lightRainCodes = { 12, 15, 18 };

    @NonNull
    public static final Integer[] rainCodes = { 13, 14, 16, 17 };

    @NonNull
    public static final Integer[] drizzleCodes = { 19, 22 };

    @NonNull
    public static final Integer[] heavySnowCodes = { 20, 21, 23 };

    /**
     * Union of drizzleCodes, heavySnowCodes and blowingCodes; only isSnow reads it.
     */
    @NonNull
    public static final Integer[] snowCodes = { 19, 20, 21, 22, 23, 43, 44 };

    @NonNull
    public static final Integer[] freezingCodes = { 24 };

    @NonNull
    public static final Integer[] fogCodes = { 25, 26, 29 };

    @NonNull
    public static final Integer[] dustCodes = { 32 };

    @NonNull
    public static final Integer[] thunderCodes = { 33, 34, 35, 36 };

    @NonNull
    public static final Integer[] hailCodes = { 37, 38 };

    @NonNull
    public static final Integer[] frozenRainCodes = { 39, 40, 41, 42 };

    @NonNull
    public static final Integer[] blowingCodes = { 43, 44 };

    /**
     * Returns the drawable of the first group that holds dayCode. The groups tested here are
     * pairwise disjoint, so reordering the checks changes no result. Only sunny and thunder codes
     * depend on isDay, and a code in no group, such as 9, 27 or 45, gets the night group's
     * drawable.
     */
    public final int largeIconFor(Integer dayCode, boolean isDay) {
        // ArraysKt.contains compares with equals, so a boxed code matches by value; a null dayCode
        // is in no array and falls through to the last return.
        if (ArraysKt.contains(sunnyCodes, dayCode)) return isDay ? R.drawable.ou : R.drawable.rtoer;
        // Example: largeIconFor(33, false) misses sunnyCodes, hits thunderCodes, and returns the
        // same drawable as a sunny code at night.
        if (ArraysKt.contains(thunderCodes, dayCode)) return isDay ? R.drawable.ou : R.drawable.rtoer;
        if (ArraysKt.contains(nightCodes, dayCode)) return R.drawable.sou;

        if (ArraysKt.contains(tornadoCodes, dayCode)) return R.drawable.boruuo;
        if (ArraysKt.contains(lightRainCodes, dayCode)) return R.drawable.sorsebtb;
        if (ArraysKt.contains(rainCodes, dayCode)) return R.drawable.rrwrsous;

        if (ArraysKt.contains(drizzleCodes, dayCode)) return R.drawable.urrbretbe;
        if (ArraysKt.contains(heavySnowCodes, dayCode)) return R.drawable.urrbretbe;
        if (ArraysKt.contains(freezingCodes, dayCode)) return R.drawable.oborobwo;

        if (ArraysKt.contains(fogCodes, dayCode)) return R.drawable.ossoburs;
        if (ArraysKt.contains(dustCodes, dayCode)) return R.drawable.trbb;
        if (ArraysKt.contains(hailCodes, dayCode)) return R.drawable.sou;
        if (ArraysKt.contains(frozenRainCodes, dayCode)) return R.drawable.rrwrsous;
        if (ArraysKt.contains(blowingCodes, dayCode)) return R.drawable.urrbretbe;
        return R.drawable.sou;
    }

    /**
     * Same disjoint chain as largeIconFor without a day flag, one drawable per group: thunder
     * reuses the sunny drawable, frozen rain the rain one, blowing the drizzle one, and hail and
     * unmatched codes the night one.
     */
    public final int largeIcon(Integer dayCode) {
        if (ArraysKt.contains(sunnyCodes, dayCode)) return R.drawable.rtrertbr;
        if (ArraysKt.contains(nightCodes, dayCode)) return R.drawable.oruotsbw;
        if (ArraysKt.contains(tornadoCodes, dayCode)) return R.drawable.rbtbb;
        if (ArraysKt.contains(lightRainCodes, dayCode)) return R.drawable.rorooewob;
        if (ArraysKt.contains(rainCodes, dayCode)) return R.drawable.ssbr;
        if (ArraysKt.contains(drizzleCodes, dayCode)) return R.drawable.eb;
        if (ArraysKt.contains(heavySnowCodes, dayCode)) return R.drawable.eb;
        if (ArraysKt.contains(freezingCodes, dayCode)) return R.drawable.orereoos;
        if (ArraysKt.contains(fogCodes, dayCode)) return R.drawable.etrretbbe;
        if (ArraysKt.contains(dustCodes, dayCode)) return R.drawable.rrrre;
        if (ArraysKt.contains(thunderCodes, dayCode)) return R.drawable.rtrertbr;
        if (ArraysKt.contains(hailCodes, dayCode)) return R.drawable.oruotsbw;
        if (ArraysKt.contains(frozenRainCodes, dayCode)) return R.drawable.ssbr;
        if (ArraysKt.contains(blowingCodes, dayCode)) return R.drawable.eb;
        return R.drawable.oruotsbw;
    }

    /**
     * Tests literal numbers and IntRange instead of the arrays, so editing a group array does not
     * change this method's result. Every test checks for null first, so null skips every branch.
     */
    public final int forecastIcon(@Nullable Integer dayCode) {
        // IntRange(1, 4) is inclusive at both ends and covers the same codes as sunnyCodes; 5..8
        // below matches nightCodes.
        if (dayCode != null && new IntRange(1, 4).contains(dayCode.intValue())) return R.drawable.soruu;
        if (dayCode != null && new IntRange(5, 8).contains(dayCode.intValue())) return R.drawable.twrr;

        if (dayCode != null && dayCode == 11) return R.drawable.oburbooeb;

        // dayCode == 12 unboxes the Integer and compares numerically; the null check before it
        // keeps unboxing from throwing. Light rain, rain and 39..42 all resolve to one drawable.
        if ((dayCode != null && dayCode == 12) || (dayCode != null && dayCode == 15) || dayCode != null && dayCode == 18) return R.drawable.oooott;
        if ((dayCode != null && dayCode == 13) || (dayCode != null && dayCode == 14) || dayCode != null && dayCode == 16 || dayCode != null && dayCode == 17) return R.drawable.oooott;

        if ((dayCode != null && dayCode == 19) || (dayCode != null && dayCode == 22)) return R.drawable.oeesrore;
        if ((dayCode != null && dayCode == 20) || (dayCode != null && dayCode == 21) || dayCode != null && dayCode == 23) return R.drawable.oeesrore;

        // Freezing code 24 and code 32 share one drawable.
        if (dayCode != null && dayCode == 24) return R.drawable.rrrottsw;

        if ((dayCode != null && dayCode == 25) || (dayCode != null && dayCode == 26) || dayCode != null && dayCode == 29) return R.drawable.tortrwb;
        if (dayCode != null && dayCode == 32) return R.drawable.rrrottsw;

        if (dayCode != null && new IntRange(33, 36).contains(dayCode.intValue())) return R.drawable.obebwe;
        if ((dayCode != null && dayCode == 37) || (dayCode != null && dayCode == 38)) return R.drawable.oburobto;
        if (dayCode != null && new IntRange(39, 42).contains(dayCode.intValue())) return R.drawable.oooott;
        if ((dayCode != null && dayCode == 43) || (dayCode != null && dayCode == 44)) return R.drawable.oeesrore;

        // Null and unlisted codes such as 27 get the sunny drawable here, unlike the array-based
        // methods, which fall back to the night drawable.
        return R.drawable.soruu;
    }

    /**
     * Same chain and grouping as largeIconFor over a second set of drawables: sunny and thunder
     * follow isDay, and unmatched codes get the night drawable.
     */
    public final int smallIconFor(Integer dayCode, boolean isDay) {
        if (ArraysKt.contains(sunnyCodes, dayCode)) return isDay ? R.drawable.wrs : R.drawable.erot;
        if (ArraysKt.contains(thunderCodes, dayCode)) return isDay ? R.drawable.wrs : R.drawable.erot;
        if (ArraysKt.contains(nightCodes, dayCode)) return R.drawable.strroe;

        if (ArraysKt.contains(tornadoCodes, dayCode)) return R.drawable.eosruro;
        if (ArraysKt.contains(lightRainCodes, dayCode)) return R.drawable.eoseuteuw;
        if (ArraysKt.contains(rainCodes, dayCode)) return R.drawable.wbe;

        if (ArraysKt.contains(drizzleCodes, dayCode)) return R.drawable.orowosr;
        if (ArraysKt.contains(heavySnowCodes, dayCode)) return R.drawable.orowosr;
        if (ArraysKt.contains(freezingCodes, dayCode)) return R.drawable.wrstw;

        if (ArraysKt.contains(fogCodes, dayCode)) return R.drawable.wrboborrr;
        if (ArraysKt.contains(dustCodes, dayCode)) return R.drawable.brro;
        if (ArraysKt.contains(hailCodes, dayCode)) return R.drawable.strroe;
        if (ArraysKt.contains(frozenRainCodes, dayCode)) return R.drawable.wbe;
        if (ArraysKt.contains(blowingCodes, dayCode)) return R.drawable.orowosr;
        return R.drawable.strroe;
    }

    /**
     * Mirrors largeIcon with its own drawables: thunder reuses the sunny drawable, and hail and
     * unmatched codes reuse the night one.
     */
    public final int smallIcon(Integer dayCode) {
        if (ArraysKt.contains(sunnyCodes, dayCode)) return R.drawable.uboeusroo;
        if (ArraysKt.contains(nightCodes, dayCode)) return R.drawable.uob;
        if (ArraysKt.contains(tornadoCodes, dayCode)) return R.drawable.brbb;
        if (ArraysKt.contains(lightRainCodes, dayCode)) return R.drawable.rowbsrror;
        if (ArraysKt.contains(rainCodes, dayCode)) return R.drawable.rrrst;
        if (ArraysKt.contains(drizzleCodes, dayCode)) return R.drawable.ttbtbr;
        if (ArraysKt.contains(heavySnowCodes, dayCode)) return R.drawable.ttbtbr;
        if (ArraysKt.contains(freezingCodes, dayCode)) return R.drawable.ruou;
        if (ArraysKt.contains(fogCodes, dayCode)) return R.drawable.wbobrr;
        if (ArraysKt.contains(dustCodes, dayCode)) return R.drawable.rbrrrbt;
        if (ArraysKt.contains(thunderCodes, dayCode)) return R.drawable.uboeusroo;
        if (ArraysKt.contains(hailCodes, dayCode)) return R.drawable.uob;
        if (ArraysKt.contains(frozenRainCodes, dayCode)) return R.drawable.rrrst;
        if (ArraysKt.contains(blowingCodes, dayCode)) return R.drawable.ttbtbr;
        return R.drawable.uob;
    }

    /**
     * Range-based like forecastIcon but coarser: one test covers both rain groups as 12..18, and
     * one covers drizzle and heavy snow as 19..23.
     */
    public final int backgroundIcon(@Nullable Integer dayCode) {
        if (dayCode != null && new IntRange(1, 4).contains(dayCode.intValue())) return R.drawable.btrbbbb;
        if (dayCode != null && new IntRange(5, 8).contains(dayCode.intValue())) return R.drawable.srsorwruo;
        if (dayCode != null && dayCode == 11) return R.drawable.ere;
        if (dayCode != null && new IntRange(12, 18).contains(dayCode.intValue())) return R.drawable.woretsbuw;
        if (dayCode != null && new IntRange(19, 23).contains(dayCode.intValue())) return R.drawable.oretu;
        if (dayCode != null && dayCode == 24) return R.drawable.rtrrrurrs;
        if ((dayCode != null && dayCode == 25) || (dayCode != null && dayCode == 26) || dayCode != null && dayCode == 29) return R.drawable.tueoeorr;
        if (dayCode != null && dayCode == 32) return R.drawable.bure;
        if (dayCode != null && new IntRange(33, 36).contains(dayCode.intValue())) return R.drawable.rrbrtoeo;
        if ((dayCode != null && dayCode == 37) || (dayCode != null && dayCode == 38)) return R.drawable.otrw;
        // Frozen rain shares the 12..18 background, and blowing codes 43..44 share the 19..23 one.
        if (dayCode != null && new IntRange(39, 42).contains(dayCode.intValue())) return R.drawable.woretsbuw;
        if ((dayCode != null && dayCode == 43) || (dayCode != null && dayCode == 44)) return R.drawable.oretu;
        // Null and unlisted codes get the same background as codes 5..8.
        return R.drawable.srsorwruo;
    }

    /**
     * Picks largeIconFor or smallIconFor from WeatherLoader.INSTANCE.isDaytime(sunInfo), and
     * passes isDay on unchanged, so the day variant inside either method does not depend on
     * sunInfo. Example: a sunny code with isDaytime true and isDay false yields largeIconFor's
     * night variant.
     */
    public final int sunAwareIcon(@Nullable SunInfo sunInfo, @Nullable Integer dayCode, boolean isDay) {
        if (WeatherLoader.INSTANCE.isDaytime(sunInfo)) {
            return largeIconFor(dayCode, isDay);
        } else {
            return smallIconFor(dayCode, isDay);
        }
    }

    /**
     * Makes the same choice as sunAwareIcon, but between largeIcon and smallIcon, which take no
     * day flag.
     */
    public final int sunAwareSmallIcon(@Nullable SunInfo sunInfo, @Nullable Integer dayCode) {
        if (WeatherLoader.INSTANCE.isDaytime(sunInfo)) {
            return largeIcon(dayCode);
        } else {
            return smallIcon(dayCode);
        }
    }

    // Default-argument helper: when bit 2 of the mask is set, isDay falls back to true
    public static int largeIconForDefault(WeatherIconCodes codes, Integer dayCode, boolean isDay, int mask, Object unused) {
        // The trailing Object and all other mask bits are ignored: mask 3 still forces true
        // because 3 & 2 is 2, while mask 1 passes isDay through.
        return codes.largeIconFor(dayCode, (mask & 2) != 0 ? true : isDay);
    }

    // Default-argument helper: when bit 4 of the mask is set, isDay falls back to true
    public static int sunAwareIconDefault(WeatherIconCodes codes, SunInfo sunInfo, Integer dayCode, boolean isDay, int mask, Object unused) {
        // Here the forcing bit has value 4: mask 6 forces true because 6 & 4 is 4, while mask 2
        // leaves isDay as passed.
        return codes.sunAwareIcon(sunInfo, dayCode, (mask & 4) != 0 ? true : isDay);
    }

    // Default-argument helper: when bit 2 of the mask is set, isDay falls back to true
    public static int smallIconForDefault(WeatherIconCodes codes, Integer dayCode, boolean isDay, int mask, Object unused) {
        return codes.smallIconFor(dayCode, (mask & 2) != 0 ? true : isDay);
    }

    /**
     * The explicit null check returns false before any array search; the predicates below follow
     * the same pattern.
     */
    public final boolean isSunny(@Nullable Integer dayCode) {
        return dayCode != null && kotlin.collections.ArraysKt.contains(sunnyCodes, dayCode);
    }

    public final boolean isNight(@Nullable Integer dayCode) {
        return dayCode != null && kotlin.collections.ArraysKt.contains(nightCodes, dayCode);
    }

    /**
     * True exactly for 19..23, 43 and 44.
     */
    public final boolean isSnow(@Nullable Integer dayCode) {
        return dayCode != null && kotlin.collections.ArraysKt.contains(snowCodes, dayCode);
    }

    /**
     * Reads windCodes, so code 32 counts as wind here while the icon methods draw that code from
     * dustCodes.
     */
    public final boolean isWind(@Nullable Integer dayCode) {
        return dayCode != null && kotlin.collections.ArraysKt.contains(windCodes, dayCode);
    }

    /**
     * Tests stormCodes, so it is true exactly for 12..18 and 39..42.
     */
    public final boolean isRain(@Nullable Integer dayCode) {
        return dayCode != null && kotlin.collections.ArraysKt.contains(stormCodes, dayCode);
    }

    public final boolean isFog(@Nullable Integer dayCode) {
        return dayCode != null && kotlin.collections.ArraysKt.contains(fogCodes, dayCode);
    }

    public final boolean isThunder(@Nullable Integer dayCode) {
        return dayCode != null && kotlin.collections.ArraysKt.contains(thunderCodes, dayCode);
    }

    @NonNull
    public final Integer[] getStormCodes() {
        // Returns the static array itself rather than a copy, so a caller writing into it changes
        // what isRain reports.
        return stormCodes;
    }

    /**
     * Cloudy weather shares the 5..8 group with isNight, which callers test first.
     */
    public final boolean isCloudy(@Nullable Integer dayCode) {
        // Tests the same array as isNight, so the two return the same answer for every input,
        // including false for null.
        return dayCode != null && kotlin.collections.ArraysKt.contains(nightCodes, dayCode);
    }
}
