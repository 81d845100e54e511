/*
 * Turns a numeric code and a double score into an integer level. classify picks one banding method
 * by code, and that method tests the score against fixed closed ranges and returns the level of
 * the range it falls in. levelBandDescending1, 3 and 4 give 5 for their lowest range and drop as
 * the score grows, while the others rise with the score, levelBandDescending2 included. The only
 * fields are constants and INSTANCE, so each result depends only on the arguments.
 */
package evlenia;

import org.jetbrains.annotations.NotNull;

/**
 * Maps a measurement code and its value to a level from 1 to 5.
 *
 * Each code uses its own set of ranges. Values that fall outside every range of
 * the chosen set, and codes without a set, give level 1.
 */
public final class ScaleTable {

    /**
     * Shared instance; the class keeps no per-instance state, so one object can serve every
     * caller.
     */
    @NotNull
    public static final ScaleTable INSTANCE = new ScaleTable();

    /**
     * Same value as CODE_5; Java rejects two case labels with one value, so classify lists only
     * CODE_5, and either name selects the same band.
     */
    public static final int CODE_5A = 5;

    public static final int CODE_38 = 38;

    public static final int CODE_20 = 20;

    public static final int CODE_23 = 23;

    public static final int CODE_3 = 3;

    public static final int CODE_14 = 14;

    public static final int CODE_24 = 24;

    public static final int CODE_6 = 6;

    public static final int CODE_12 = 12;

    public static final int CODE_1 = 1;

    public static final int CODE_30 = 30;

    public static final int CODE_NEG15 = -15;

    /**
     * Equal to CODE_2B; classify matches the value 2 through this name.
     */
    public static final int CODE_2A = 2;

    public static final int CODE_17 = 17;

    public static final int CODE_21 = 21;

    public static final int CODE_42 = 42;

    public static final int CODE_19 = 19;

    public static final int CODE_16 = 16;

    /**
     * Equal to CODE_1, so it takes the CODE_1 branch of classify.
     */
    public static final int CODE_1B = 1;

    /**
     * Equal to CODE_2A, so it reaches that same branch.
     */
    public static final int CODE_2B = 2;

    public static final int CODE_10 = 10;

    public static final int CODE_40 = 40;

    public static final int CODE_44 = 44;

    public static final int CODE_41 = 41;

    public static final int CODE_28 = 28;

    public static final int CODE_11 = 11;

    public static final int CODE_35 = 35;

    public static final int CODE_32 = 32;

    public static final int CODE_18 = 18;

    public static final int CODE_15 = 15;

    public static final int CODE_7 = 7;

    public static final int CODE_25 = 25;

    /**
     * Equal to CODE_3 and classified with it.
     */
    public static final int CODE_3B = 3;

    /**
     * Equal to CODE_4 and classified with it.
     */
    public static final int CODE_4A = 4;

    public static final int CODE_5 = 5;

    public static final int CODE_26 = 26;

    public static final int CODE_NEG14 = -14;

    public static final int CODE_NEG3 = -3;

    public static final int CODE_33 = 33;

    public static final int CODE_8 = 8;

    public static final int CODE_NEG2 = -2;

    public static final int CODE_NEG13 = -13;

    public static final int CODE_31 = 31;

    public static final int CODE_13 = 13;

    public static final int CODE_37 = 37;

    public static final int CODE_4 = 4;

    public static final int CODE_NEG11 = -11;

    public static final int CODE_9 = 9;

    public static final int CODE_29 = 29;

    public static final int CODE_39 = 39;

    public static final int CODE_NEG12 = -12;

    public static final int CODE_43 = 43;

    public static final int CODE_34 = 34;

    public static final int CODE_NEG10 = -10;

    public static final int CODE_27 = 27;

    /**
     * Returns the level by handing the score to the banding method chosen for the code, so codes
     * sharing a method share its ranges. For example, classify(42, 7.5) calls levelBand5a, where
     * 7.0 ≤ 7.5 ≤ 8.99, so it returns 4.
     */
    @SuppressWarnings("DuplicateBranchesInSwitch")
    public final int classify(int code, double score) {
        int band;

        switch (code) {
            case CODE_NEG15:
            band = levelBand4(score);
                break;
            case CODE_NEG14:
            band = levelBand7(score);
                break;
            case CODE_NEG13:
            band = levelBandCount(score);
                break;
            case CODE_NEG12:
            band = levelBand6(score);
                break;
            case CODE_NEG11:
            band = levelBandWide(score);
                break;
            case CODE_NEG10:
            band = levelBandWide2(score);
                break;
            case CODE_NEG3:
            band = levelBandDescending1(score);
                break;
            // These 29 codes all use levelBandDescending3, where a low score gives a high level: a
            // score of 4.0 gives 4.
            case CODE_NEG2:
            case CODE_1:
            case CODE_2A:
            case CODE_3:
            case CODE_4:
            case CODE_5:
            case CODE_6:
            case CODE_7:
            case CODE_8:
            case CODE_9:
            case CODE_10:
            case CODE_11:
            case CODE_12:
            case CODE_13:
            case CODE_14:
            case CODE_15:
            case CODE_16:
            case CODE_20:
            case CODE_24:
            case CODE_28:
            case CODE_29:
            case CODE_32:
            case CODE_33:
            case CODE_34:
            case CODE_35:
            case CODE_37:
            case CODE_38:
            case CODE_39:
            case CODE_43:
            band = levelBandDescending3(score);
                break;
            // levelBand5d, levelBand5e and levelBand5b have the same ranges but are separate
            // methods, so changing one alters only the codes routed to it.
            case CODE_17:
            case CODE_18:
            band = levelBand5d(score);
                break;
            case CODE_19:
                band = levelBand5e(score);
                break;
            case CODE_21:
            case CODE_23:
            case CODE_25:
            case CODE_26:
            case CODE_27:
            case CODE_30:
            case CODE_44:
            band = levelBand5b(score);
                break;
            case CODE_31:
            band = levelBandDescending2(score);
                break;
            case CODE_40:
            band = levelBandDescending4(score);
                break;
            case CODE_41:
            band = levelBand5c(score);
                break;
            case CODE_42:
            band = levelBand5a(score);
                break;
            // Any other code, such as 22 or 36, gets level 1 without looking at the score.
            default:
            band = 1;
                break;
        }

        return band;
    }

    /**
     * Adds one term per range; the ranges do not overlap, so at most one term is nonzero and b
     * ends as that range's level or 0. A 0 means the score fell outside every range, negatives and
     * NaN included, since each comparison with NaN is false, and it becomes 1, as in every banding
     * method here. This set has no level 5: 6.0 gives 3, and anything above 10.499 gives 1.
     */
    public final int levelBand4(double score) {

        int b = 0;


        b += (0.0 <= score && score <= 2.49) ? 1 : 0;
        b += (2.5 <= score && score <= 5.49) ? 2 : 0;
        b += (5.5 <= score && score <= 7.49) ? 3 : 0;
        b += (7.5 <= score && score <= 10.499) ? 4 : 0;

        final int DEFAULT_BASE = 1;
        if (b == 0) {
            b = DEFAULT_BASE;
        }

        return b;
    }

    /**
     * Used by code 42: 4.0 gives 2, 9.2 gives 5, and 10.5 lies past the last range and gives 1.
     */
    public final int levelBand5a(double score) {

        int b = 0;


        b += (0.0 <= score && score <= 2.99) ? 1 : 0;
        b += (3.0 <= score && score <= 4.99) ? 2 : 0;
        b += (5.0 <= score && score <= 6.99) ? 3 : 0;
        b += (7.0 <= score && score <= 8.99) ? 4 : 0;
        b += (9.0 <= score && score <= 10.0) ? 5 : 0;

        final int DEFAULT_BASE = 1;
        if (b == 0) {
            b = DEFAULT_BASE;
        }

        return b;
    }

    /**
     * Used by codes 21, 23, 25, 26, 27, 30 and 44, in steps of two: 5.0 gives 3, and exactly 10.0
     * still gives 5.
     */
    public final int levelBand5b(double score) {

        int b = 0;


        b += (0.0 <= score && score <= 1.99) ? 1 : 0;
        b += (2.0 <= score && score <= 3.99) ? 2 : 0;
        b += (4.0 <= score && score <= 5.99) ? 3 : 0;
        b += (6.0 <= score && score <= 7.99) ? 4 : 0;
        b += (8.0 <= score && score <= 10.0) ? 5 : 0;

        final int DEFAULT_BASE = 1;
        if (b == 0) {
            b = DEFAULT_BASE;
        }

        return b;
    }

    /**
     * Used by code 41, with the same ranges as levelBand5a: 7.5 gives 4.
     */
    public final int levelBand5c(double score) {

        int b = 0;


        b += (0.0 <= score && score <= 2.99) ? 1 : 0;
        b += (3.0 <= score && score <= 4.99) ? 2 : 0;
        b += (5.0 <= score && score <= 6.99) ? 3 : 0;
        b += (7.0 <= score && score <= 8.99) ? 4 : 0;
        b += (9.0 <= score && score <= 10.0) ? 5 : 0;

        final int DEFAULT_BASE = 1;
        if (b == 0) {
            b = DEFAULT_BASE;
        }

        return b;
    }

    /**
     * Used by codes 17 and 18: 1.5 gives 1 and 8.0 gives 5.
     */
    public final int levelBand5d(double score) {

        int b = 0;


        b += (0.0 <= score && score <= 1.99) ? 1 : 0;
        b += (2.0 <= score && score <= 3.99) ? 2 : 0;
        b += (4.0 <= score && score <= 5.99) ? 3 : 0;
        b += (6.0 <= score && score <= 7.99) ? 4 : 0;
        b += (8.0 <= score && score <= 10.0) ? 5 : 0;

        final int DEFAULT_BASE = 1;
        if (b == 0) {
            b = DEFAULT_BASE;
        }

        return b;
    }

    /**
     * Used by code 19 alone: 6.5 gives 4.
     */
    public final int levelBand5e(double score) {

        int b = 0;


        b += (0.0 <= score && score <= 1.99) ? 1 : 0;
        b += (2.0 <= score && score <= 3.99) ? 2 : 0;
        b += (4.0 <= score && score <= 5.99) ? 3 : 0;
        b += (6.0 <= score && score <= 7.99) ? 4 : 0;
        b += (8.0 <= score && score <= 10.0) ? 5 : 0;

        final int DEFAULT_BASE = 1;
        if (b == 0) {
            b = DEFAULT_BASE;
        }

        return b;
    }

    /**
     * Used by code 31; the level rises with the score: 0 to 1.0 gives 1, and 4.0 falls in 3.01 to
     * 5.0 and gives 3.
     */
    public final int levelBandDescending2(double score) {

        int b = 0;


        b += (0.0 <= score && score <= 1.0) ? 1 : 0;
        b += (1.01 <= score && score <= 3.0) ? 2 : 0;
        b += (3.01 <= score && score <= 5.0) ? 3 : 0;
        b += (5.01 <= score && score <= 7.0) ? 4 : 0;
        b += (7.01 <= score && score <= 10.0) ? 5 : 0;

        final int DEFAULT_BASE = 1;
        if (b == 0) {
            b = DEFAULT_BASE;
        }

        return b;
    }

    /**
     * Used by code -3; the level falls as the score rises: 0.5 gives 5, 2.0 gives 4, and anything
     * above 7.0 matches nothing and gives 1.
     */
    public final int levelBandDescending1(double score) {

        int b = 0;


        b += (0.0 <= score && score <= 1.0) ? 5 : 0;
        b += (1.01 <= score && score <= 3.0) ? 4 : 0;
        b += (3.01 <= score && score <= 5.0) ? 3 : 0;
        b += (5.01 <= score && score <= 7.0) ? 2 : 0;

        final int DEFAULT_BASE = 1;
        if (b == 0) {
            b = DEFAULT_BASE;
        }

        return b;
    }

    /**
     * Falls from 5 to 2 across 0 to 8.99: 6.0 gives 3, and 9.0 or more gets the default 1, which
     * serves as the lowest level.
     */
    public final int levelBandDescending3(double score) {

        int b = 0;


        b += (0.0 <= score && score <= 2.99) ? 5 : 0;
        b += (3.0 <= score && score <= 4.99) ? 4 : 0;
        b += (5.0 <= score && score <= 6.99) ? 3 : 0;
        b += (7.0 <= score && score <= 8.99) ? 2 : 0;

        final int DEFAULT_BASE = 1;
        if (b == 0) {
            b = DEFAULT_BASE;
        }

        return b;
    }

    /**
     * Used by code 40, with uneven widths: 0 to 3.0 gives 5, 7.0 falls in 6.01 to 7.5 and gives 3,
     * and 9.5 gives 1.
     */
    public final int levelBandDescending4(double score) {

        int b = 0;


        b += (0.0 <= score && score <= 3.0) ? 5 : 0;
        b += (3.01 <= score && score <= 6.0) ? 4 : 0;
        b += (6.01 <= score && score <= 7.5) ? 3 : 0;
        b += (7.51 <= score && score <= 8.99) ? 2 : 0;

        final int DEFAULT_BASE = 1;
        if (b == 0) {
            b = DEFAULT_BASE;
        }

        return b;
    }

    /**
     * Used by code -12 for scores into the hundreds of thousands: 20000 gives 3, 70000 gives 5,
     * and anything above 1000000 gives 1.
     */
    public final int levelBand6(double score) {

        int b = 0;


        b += (0.0 <= score && score <= 6499.99) ? 1 : 0;
        b += (6500.0 <= score && score <= 12999.99) ? 2 : 0;
        b += (13000.0 <= score && score <= 49999.99) ? 3 : 0;
        b += (50000.0 <= score && score <= 64999.99) ? 4 : 0;
        b += (65000.0 <= score && score <= 1000000.0) ? 5 : 0;

        final int DEFAULT_BASE = 1;
        if (b == 0) {
            b = DEFAULT_BASE;
        }

        return b;
    }

    /**
     * Used by code -14: 100 falls in 90 to 1499.99 and gives 3, and 3000 up to 1000000 gives 5.
     */
    public final int levelBand7(double score) {

        int b = 0;


        b += (0.0 <= score && score <= 14.99) ? 1 : 0;
        b += (15.0 <= score && score <= 89.99) ? 2 : 0;
        b += (90.0 <= score && score <= 1499.99) ? 3 : 0;
        b += (1500.0 <= score && score <= 2999.99) ? 4 : 0;
        b += (3000.0 <= score && score <= 1000000.0) ? 5 : 0;

        final int DEFAULT_BASE = 1;
        if (b == 0) {
            b = DEFAULT_BASE;
        }

        return b;
    }

    /**
     * Used by code -11: 250 gives 4, and 300 up to 1000000 gives 5.
     */
    public final int levelBandWide(double score) {

        int b = 0;


        b += (0.0 <= score && score <= 4.99) ? 1 : 0;
        b += (5.0 <= score && score <= 19.99) ? 2 : 0;
        b += (20.0 <= score && score <= 199.99) ? 3 : 0;
        b += (200.0 <= score && score <= 299.99) ? 4 : 0;
        b += (300.0 <= score && score <= 1000000.0) ? 5 : 0;

        final int DEFAULT_BASE = 1;
        if (b == 0) {
            b = DEFAULT_BASE;
        }

        return b;
    }

    /**
     * Used by code -10, in steps of 50 up to 200; the top two ranges both give 5, so 250 and 5000
     * each give 5, while anything above 100000 gives 1.
     */
    public final int levelBandWide2(double score) {

        int b = 0;


        b += (0.0 <= score && score <= 50.0) ? 1 : 0;
        b += (50.01 <= score && score <= 100.0) ? 2 : 0;
        b += (100.01 <= score && score <= 150.0) ? 3 : 0;
        b += (150.01 <= score && score <= 200.0) ? 4 : 0;
        b += (200.01 <= score && score <= 300.0) ? 5 : 0;
        b += (300.01 <= score && score <= 100000.0) ? 5 : 0;

        final int DEFAULT_BASE = 1;
        if (b == 0) {
            b = DEFAULT_BASE;
        }

        return b;
    }

    /**
     * Used by code -13: 600 gives 4, and 650 up to 1000000 gives 5.
     */
    public final int levelBandCount(double score) {

        int b = 0;


        b += (0.0 <= score && score <= 9.99) ? 1 : 0;
        b += (10.0 <= score && score <= 49.99) ? 2 : 0;
        b += (50.0 <= score && score <= 499.99) ? 3 : 0;
        b += (500.0 <= score && score <= 649.99) ? 4 : 0;
        b += (650.0 <= score && score <= 1000000.0) ? 5 : 0;

        final int DEFAULT_BASE = 1;
        if (b == 0) {
            b = DEFAULT_BASE;
        }

        return b;
    }
}
