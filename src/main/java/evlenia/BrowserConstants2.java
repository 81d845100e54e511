/*
 * Holds fixed lookup strings and small integer codes in an outer class and many nested holder
 * classes, and declares no methods of its own. Every String field except AdTypeKeys.defaultKey
 * gets its value from a call to StringDecoder5.decode with two string literals, and that call runs
 * once, when the declaring class is initialized; defaultKey instead calls StringDecoder.decode
 * with two byte arrays. Each nested class is initialized on its own, on first access to one of its
 * String fields, so reading a field from one group runs only that group's decode calls. The int
 * fields are compile-time constants, and the five cached fields of the outer class are the only
 * mutable state.
 */
package evlenia;

/**
 * The outer class's own static fields are set in textual order when the class is first
 * initialized: KEY_1 to KEY_7, then the cached fields, then AD_UNIT_ID_KEY and PLACEMENT_ID_KEY.
 * Reading a field of a nested class does not initialize this outer class. Reading DEBUG does not
 * either, so these decode calls run only when one of the outer String fields is first read.
 */
public class BrowserConstants2 {
    /**
     * The initializer is a method call, so this is not a compile-time constant. Callers read it at
     * run time through this class instead of holding an inlined copy, and a different result from
     * decode takes effect without recompiling them. If decode throws here, the outer class fails
     * with ExceptionInInitializerError, and later attempts to use it raise NoClassDefFoundError.
     */
    public static final String KEY_1 = StringDecoder5.decode("", "");
    public static final String KEY_2 = StringDecoder5.decode("", "");
    public static final String KEY_3 = StringDecoder5.decode("", "");

    /**
     * The names KEY_1 to KEY_7 come back in many nested classes. Inside a nested class that
     * declares its own KEY_n, the bare name means that nested field and hides the outer one.
     * Inside a nested class that does not declare it, the bare name still reaches this outer
     * field.
     */
    public static final String KEY_4 = StringDecoder5.decode("", "");
    public static final String KEY_5 = StringDecoder5.decode("", "");
    public static final String KEY_6 = StringDecoder5.decode("", "");
    public static final String KEY_7 = StringDecoder5.decode("", "");

    /**
     * This is a constant variable, so the compiler copies false into every class that reads it,
     * and Java allows a block under if (DEBUG) to be left out of the class file. Changing it to
     * true only takes effect in callers after they are recompiled. Reading it never triggers the
     * outer class's decode calls.
     */
    public static final boolean DEBUG = false;


    /**
     * SingleKey is declared without static, so it is an inner class. Its static field is still
     * read as BrowserConstants2.SingleKey.KEY_1 with no outer instance; only creating a SingleKey
     * object would need one. Its single decode call runs when SingleKey itself is initialized,
     * separately from the outer class.
     */
    public class SingleKey {
        public static final String KEY_1 = StringDecoder5.decode("", "");
    }


    /**
     * The ten int constants here are distinct and cover 1 through 10, declared out of numeric
     * order. As constant variables they are copied into callers when those are compiled, so a
     * changed number reaches a caller only after it is recompiled. If two of them were given the
     * same value and both were used as case labels in one switch, that switch would fail to
     * compile.
     */
    public class ActionCodes {

        public static final int ACTION_8 = 8;
        public static final int ACTION_4 = 4;
        public static final int ACTION_7 = 7;
        public static final int ACTION_2 = 2;

        public static final int ACTION_5 = 5;
        public static final int ACTION_6 = 6;
        public static final int ACTION_10 = 10;
        public static final int ACTION_9 = 9;
        public static final int ACTION_1 = 1;
        public static final int ACTION_3 = 3;
    }

    /**
     * The eight String fields are decoded in declaration order, and all of them are set before the
     * first read of any one of them returns. Keys.KEY_1 is a different field from the outer KEY_1
     * and from KEY_1 in the other holders, so callers must name the holder. A wildcard static
     * import of two such holders makes a bare KEY_1 ambiguous at compile time.
     */
    public static class Keys {
        public static final String KEY_1 = StringDecoder5.decode("", "");
        public static final String KEY_2 = StringDecoder5.decode("", "");
        public static final String KEY_3 = StringDecoder5.decode("", "");
        public static final String KEY_4 = StringDecoder5.decode("", "");
        public static final String KEY_5 = StringDecoder5.decode("", "");
        public static final String KEY_6 = StringDecoder5.decode("", "");
        public static final String KEY_7 = StringDecoder5.decode("", "");
        public static final String KEY_8 = StringDecoder5.decode("", "");

    }

    /**
     * The three int constants are 11, 22 and 33. Unlike the String groups, they are inlined into
     * callers, and reading one never initializes Codes.
     */
    public static class Codes {
        public static final int VALUE_11 = 11;
        public static final int VALUE_22 = 22;
        public static final int VALUE_33 = 33;
    }

    /**
     * This two-field group is initialized on its own. Reading FirstKeyPair.KEY_2 runs the decode
     * calls for KEY_1 and then KEY_2, and nothing from the other holders.
     */
    public static class FirstKeyPair {
        public static final String KEY_1 = StringDecoder5.decode("", "");
        public static final String KEY_2 = StringDecoder5.decode("", "");
    }

    /**
     * This group of three is decoded in order KEY_1, KEY_2, KEY_3 when FirstKeyTriple is first
     * touched. A throw from any of the three calls leaves the whole class unusable, including
     * fields that decoded before it.
     */
    public static class FirstKeyTriple {
        public static final String KEY_1 = StringDecoder5.decode("", "");
        public static final String KEY_2 = StringDecoder5.decode("", "");
        public static final String KEY_3 = StringDecoder5.decode("", "");
    }

    /**
     * This pair has the same field names as FirstKeyPair but is a separate class with its own
     * initialization, so the two pairs never share values or failures.
     */
    public static class SecondKeyPair {
        public static final String KEY_1 = StringDecoder5.decode("", "");
        public static final String KEY_2 = StringDecoder5.decode("", "");
    }


    /**
     * These five fields are decoded together on first access. The later SecondFiveKeys group
     * repeats the same five names in a separate class.
     */
    public static class FirstFiveKeys {
        public static final String KEY_1 = StringDecoder5.decode("", "");
        public static final String KEY_2 = StringDecoder5.decode("", "");
        public static final String KEY_3 = StringDecoder5.decode("", "");
        public static final String KEY_4 = StringDecoder5.decode("", "");
        public static final String KEY_5 = StringDecoder5.decode("", "");
    }

    /**
     * The fourteen fields here, KEY_1 to KEY_14, are numbered without gaps. A first read of any
     * one of them pays for all fourteen decode calls.
     */
    public static class AdKeySet {
        public static final String KEY_1 = StringDecoder5.decode("", "");
        public static final String KEY_2 = StringDecoder5.decode("", "");
        public static final String KEY_3 = StringDecoder5.decode("", "");
        public static final String KEY_4 = StringDecoder5.decode("", "");
        public static final String KEY_5 = StringDecoder5.decode("", "");
        public static final String KEY_6 = StringDecoder5.decode("", "");
        public static final String KEY_7 = StringDecoder5.decode("", "");
        public static final String KEY_8 = StringDecoder5.decode("", "");
        public static final String KEY_9 = StringDecoder5.decode("", "");
        public static final String KEY_10 = StringDecoder5.decode("", "");
        public static final String KEY_11 = StringDecoder5.decode("", "");
        public static final String KEY_12 = StringDecoder5.decode("", "");
        public static final String KEY_13 = StringDecoder5.decode("", "");
        public static final String KEY_14 = StringDecoder5.decode("", "");

    }


    /**
     * The class name states the field count, 38, from KEY_1 to KEY_38. Adding or removing a field
     * leaves the name out of step with the contents. On first access, all 38 decode calls run in
     * declaration order before the read completes.
     */
    public static class ThirtyEightKeys {
        public static final String KEY_1 = StringDecoder5.decode("", "");
        public static final String KEY_2 = StringDecoder5.decode("", "");
        public static final String KEY_3 = StringDecoder5.decode("", "");
        public static final String KEY_4 = StringDecoder5.decode("", "");
        public static final String KEY_5 = StringDecoder5.decode("", "");
        public static final String KEY_6 = StringDecoder5.decode("", "");
        public static final String KEY_7 = StringDecoder5.decode("", "");
        public static final String KEY_8 = StringDecoder5.decode("", "");
        public static final String KEY_9 = StringDecoder5.decode("", "");
        public static final String KEY_10 = StringDecoder5.decode("", "");
        public static final String KEY_11 = StringDecoder5.decode("", "");
        public static final String KEY_12 = StringDecoder5.decode("", "");
        public static final String KEY_13 = StringDecoder5.decode("", "");
        public static final String KEY_14 = StringDecoder5.decode("", "");
        public static final String KEY_15 = StringDecoder5.decode("", "");
        public static final String KEY_16 = StringDecoder5.decode("", "");
        public static final String KEY_17 = StringDecoder5.decode("", "");
        public static final String KEY_18 = StringDecoder5.decode("", "");
        public static final String KEY_19 = StringDecoder5.decode("", "");
        public static final String KEY_20 = StringDecoder5.decode("", "");
        public static final String KEY_21 = StringDecoder5.decode("", "");
        public static final String KEY_22 = StringDecoder5.decode("", "");
        public static final String KEY_23 = StringDecoder5.decode("", "");
        public static final String KEY_24 = StringDecoder5.decode("", "");
        public static final String KEY_25 = StringDecoder5.decode("", "");
        public static final String KEY_26 = StringDecoder5.decode("", "");
        public static final String KEY_27 = StringDecoder5.decode("", "");
        public static final String KEY_28 = StringDecoder5.decode("", "");
        public static final String KEY_29 = StringDecoder5.decode("", "");
        public static final String KEY_30 = StringDecoder5.decode("", "");
        public static final String KEY_31 = StringDecoder5.decode("", "");
        public static final String KEY_32 = StringDecoder5.decode("", "");
        public static final String KEY_33 = StringDecoder5.decode("", "");
        public static final String KEY_34 = StringDecoder5.decode("", "");
        public static final String KEY_35 = StringDecoder5.decode("", "");
        public static final String KEY_36 = StringDecoder5.decode("", "");
        public static final String KEY_37 = StringDecoder5.decode("", "");
        public static final String KEY_38 = StringDecoder5.decode("", "");

    }

    /**
     * The class name matches its 41 fields, KEY_1 to KEY_41. Its numbering starts again at 1 and
     * overlaps ThirtyEightKeys, so FortyOneKeys.KEY_5 and ThirtyEightKeys.KEY_5 are unrelated
     * fields.
     */
    public static class FortyOneKeys {
        public static final String KEY_1 = StringDecoder5.decode("", "");
        public static final String KEY_2 = StringDecoder5.decode("", "");
        public static final String KEY_3 = StringDecoder5.decode("", "");
        public static final String KEY_4 = StringDecoder5.decode("", "");
        public static final String KEY_5 = StringDecoder5.decode("", "");
        public static final String KEY_6 = StringDecoder5.decode("", "");
        public static final String KEY_7 = StringDecoder5.decode("", "");
        public static final String KEY_8 = StringDecoder5.decode("", "");
        public static final String KEY_9 = StringDecoder5.decode("", "");
        public static final String KEY_10 = StringDecoder5.decode("", "");
        public static final String KEY_11 = StringDecoder5.decode("", "");
        public static final String KEY_12 = StringDecoder5.decode("", "");
        public static final String KEY_13 = StringDecoder5.decode("", "");
        public static final String KEY_14 = StringDecoder5.decode("", "");
        public static final String KEY_15 = StringDecoder5.decode("", "");
        public static final String KEY_16 = StringDecoder5.decode("", "");
        public static final String KEY_17 = StringDecoder5.decode("", "");
        public static final String KEY_18 = StringDecoder5.decode("", "");
        public static final String KEY_19 = StringDecoder5.decode("", "");
        public static final String KEY_20 = StringDecoder5.decode("", "");
        public static final String KEY_21 = StringDecoder5.decode("", "");
        public static final String KEY_22 = StringDecoder5.decode("", "");
        public static final String KEY_23 = StringDecoder5.decode("", "");
        public static final String KEY_24 = StringDecoder5.decode("", "");
        public static final String KEY_25 = StringDecoder5.decode("", "");
        public static final String KEY_26 = StringDecoder5.decode("", "");
        public static final String KEY_27 = StringDecoder5.decode("", "");
        public static final String KEY_28 = StringDecoder5.decode("", "");
        public static final String KEY_29 = StringDecoder5.decode("", "");
        public static final String KEY_30 = StringDecoder5.decode("", "");
        public static final String KEY_31 = StringDecoder5.decode("", "");
        public static final String KEY_32 = StringDecoder5.decode("", "");
        public static final String KEY_33 = StringDecoder5.decode("", "");
        public static final String KEY_34 = StringDecoder5.decode("", "");
        public static final String KEY_35 = StringDecoder5.decode("", "");
        public static final String KEY_36 = StringDecoder5.decode("", "");
        public static final String KEY_37 = StringDecoder5.decode("", "");
        public static final String KEY_38 = StringDecoder5.decode("", "");
        public static final String KEY_39 = StringDecoder5.decode("", "");
        public static final String KEY_40 = StringDecoder5.decode("", "");
        public static final String KEY_41 = StringDecoder5.decode("", "");
    }

    /**
     * The ten fields here are decoded together when TenKeys is first initialized. Nothing outside
     * the class is read during that step.
     */
    public static class TenKeys {
        public static final String KEY_1 = StringDecoder5.decode("", "");
        public static final String KEY_2 = StringDecoder5.decode("", "");
        public static final String KEY_3 = StringDecoder5.decode("", "");
        public static final String KEY_4 = StringDecoder5.decode("", "");
        public static final String KEY_5 = StringDecoder5.decode("", "");
        public static final String KEY_6 = StringDecoder5.decode("", "");
        public static final String KEY_7 = StringDecoder5.decode("", "");
        public static final String KEY_8 = StringDecoder5.decode("", "");
        public static final String KEY_9 = StringDecoder5.decode("", "");
        public static final String KEY_10 = StringDecoder5.decode("", "");
    }


    /**
     * The eighteen fields, KEY_1 to KEY_18, are decoded in order on first use of the class. A
     * failure in one call stops initialization, so none of the later fields get a value.
     */
    public static class EighteenKeys {
        public static final String KEY_1 = StringDecoder5.decode("", "");
        public static final String KEY_2 = StringDecoder5.decode("", "");
        public static final String KEY_3 = StringDecoder5.decode("", "");
        public static final String KEY_4 = StringDecoder5.decode("", "");
        public static final String KEY_5 = StringDecoder5.decode("", "");
        public static final String KEY_6 = StringDecoder5.decode("", "");
        public static final String KEY_7 = StringDecoder5.decode("", "");
        public static final String KEY_8 = StringDecoder5.decode("", "");
        public static final String KEY_9 = StringDecoder5.decode("", "");
        public static final String KEY_10 = StringDecoder5.decode("", "");
        public static final String KEY_11 = StringDecoder5.decode("", "");
        public static final String KEY_12 = StringDecoder5.decode("", "");
        public static final String KEY_13 = StringDecoder5.decode("", "");
        public static final String KEY_14 = StringDecoder5.decode("", "");
        public static final String KEY_15 = StringDecoder5.decode("", "");
        public static final String KEY_16 = StringDecoder5.decode("", "");
        public static final String KEY_17 = StringDecoder5.decode("", "");
        public static final String KEY_18 = StringDecoder5.decode("", "");
    }

    /**
     * This is the largest group, with 148 String fields: defaultKey, primary and secondary, then
     * KEY_1 to KEY_145. Touching any one of them runs all 148 decoder calls first, so the cost of
     * the first access to AdTypeKeys grows with this list.
     */
    public static class AdTypeKeys {
        /**
         * This is the only field in the file set by StringDecoder rather than StringDecoder5, and
         * from two byte arrays instead of two string literals. The arrays are created once, during
         * AdTypeKeys initialization. Because this is the first field, its call runs before every
         * other one in the class, and if it throws, none of the later fields are set.
         */
        public static final String defaultKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String primary = StringDecoder5.decode("", "");
        public static final String secondary = StringDecoder5.decode("", "");
        public static final String KEY_1 = StringDecoder5.decode("", "");
        public static final String KEY_2 = StringDecoder5.decode("", "");
        public static final String KEY_3 = StringDecoder5.decode("", "");
        public static final String KEY_4 = StringDecoder5.decode("", "");
        public static final String KEY_5 = StringDecoder5.decode("", "");
        public static final String KEY_6 = StringDecoder5.decode("", "");
        public static final String KEY_7 = StringDecoder5.decode("", "");
        public static final String KEY_8 = StringDecoder5.decode("", "");
        public static final String KEY_9 = StringDecoder5.decode("", "");
        public static final String KEY_10 = StringDecoder5.decode("", "");
        public static final String KEY_11 = StringDecoder5.decode("", "");
        public static final String KEY_12 = StringDecoder5.decode("", "");
        public static final String KEY_13 = StringDecoder5.decode("", "");
        public static final String KEY_14 = StringDecoder5.decode("", "");
        public static final String KEY_15 = StringDecoder5.decode("", "");
        public static final String KEY_16 = StringDecoder5.decode("", "");
        public static final String KEY_17 = StringDecoder5.decode("", "");
        public static final String KEY_18 = StringDecoder5.decode("", "");
        public static final String KEY_19 = StringDecoder5.decode("", "");
        public static final String KEY_20 = StringDecoder5.decode("", "");
        public static final String KEY_21 = StringDecoder5.decode("", "");
        public static final String KEY_22 = StringDecoder5.decode("", "");
        public static final String KEY_23 = StringDecoder5.decode("", "");
        public static final String KEY_24 = StringDecoder5.decode("", "");
        public static final String KEY_25 = StringDecoder5.decode("", "");
        public static final String KEY_26 = StringDecoder5.decode("", "");
        public static final String KEY_27 = StringDecoder5.decode("", "");
        public static final String KEY_28 = StringDecoder5.decode("", "");
        public static final String KEY_29 = StringDecoder5.decode("", "");
        public static final String KEY_30 = StringDecoder5.decode("", "");
        public static final String KEY_31 = StringDecoder5.decode("", "");
        public static final String KEY_32 = StringDecoder5.decode("", "");
        public static final String KEY_33 = StringDecoder5.decode("", "");
        public static final String KEY_34 = StringDecoder5.decode("", "");
        public static final String KEY_35 = StringDecoder5.decode("", "");
        public static final String KEY_36 = StringDecoder5.decode("", "");
        public static final String KEY_37 = StringDecoder5.decode("", "");
        public static final String KEY_38 = StringDecoder5.decode("", "");
        public static final String KEY_39 = StringDecoder5.decode("", "");
        public static final String KEY_40 = StringDecoder5.decode("", "");
        public static final String KEY_41 = StringDecoder5.decode("", "");
        public static final String KEY_42 = StringDecoder5.decode("", "");
        public static final String KEY_43 = StringDecoder5.decode("", "");
        public static final String KEY_44 = StringDecoder5.decode("", "");
        public static final String KEY_45 = StringDecoder5.decode("", "");
        public static final String KEY_46 = StringDecoder5.decode("", "");
        public static final String KEY_47 = StringDecoder5.decode("", "");
        public static final String KEY_48 = StringDecoder5.decode("", "");
        public static final String KEY_49 = StringDecoder5.decode("", "");
        public static final String KEY_50 = StringDecoder5.decode("", "");
        public static final String KEY_51 = StringDecoder5.decode("", "");
        public static final String KEY_52 = StringDecoder5.decode("", "");
        public static final String KEY_53 = StringDecoder5.decode("", "");
        public static final String KEY_54 = StringDecoder5.decode("", "");
        public static final String KEY_55 = StringDecoder5.decode("", "");
        public static final String KEY_56 = StringDecoder5.decode("", "");
        public static final String KEY_57 = StringDecoder5.decode("", "");
        public static final String KEY_58 = StringDecoder5.decode("", "");
        public static final String KEY_59 = StringDecoder5.decode("", "");
        public static final String KEY_60 = StringDecoder5.decode("", "");
        public static final String KEY_61 = StringDecoder5.decode("", "");
        public static final String KEY_62 = StringDecoder5.decode("", "");
        public static final String KEY_63 = StringDecoder5.decode("", "");
        public static final String KEY_64 = StringDecoder5.decode("", "");
        public static final String KEY_65 = StringDecoder5.decode("", "");
        public static final String KEY_66 = StringDecoder5.decode("", "");
        public static final String KEY_67 = StringDecoder5.decode("", "");
        public static final String KEY_68 = StringDecoder5.decode("", "");
        public static final String KEY_69 = StringDecoder5.decode("", "");
        public static final String KEY_70 = StringDecoder5.decode("", "");
        public static final String KEY_71 = StringDecoder5.decode("", "");
        public static final String KEY_72 = StringDecoder5.decode("", "");
        public static final String KEY_73 = StringDecoder5.decode("", "");
        public static final String KEY_74 = StringDecoder5.decode("", "");
        public static final String KEY_75 = StringDecoder5.decode("", "");
        public static final String KEY_76 = StringDecoder5.decode("", "");
        public static final String KEY_77 = StringDecoder5.decode("", "");
        public static final String KEY_78 = StringDecoder5.decode("", "");
        public static final String KEY_79 = StringDecoder5.decode("", "");
        public static final String KEY_80 = StringDecoder5.decode("", "");
        public static final String KEY_81 = StringDecoder5.decode("", "");
        public static final String KEY_82 = StringDecoder5.decode("", "");
        public static final String KEY_83 = StringDecoder5.decode("", "");
        public static final String KEY_84 = StringDecoder5.decode("", "");
        public static final String KEY_85 = StringDecoder5.decode("", "");
        public static final String KEY_86 = StringDecoder5.decode("", "");
        public static final String KEY_87 = StringDecoder5.decode("", "");
        public static final String KEY_88 = StringDecoder5.decode("", "");
        public static final String KEY_89 = StringDecoder5.decode("", "");
        public static final String KEY_90 = StringDecoder5.decode("", "");
        public static final String KEY_91 = StringDecoder5.decode("", "");
        public static final String KEY_92 = StringDecoder5.decode("", "");
        public static final String KEY_93 = StringDecoder5.decode("", "");
        public static final String KEY_94 = StringDecoder5.decode("", "");
        public static final String KEY_95 = StringDecoder5.decode("", "");
        public static final String KEY_96 = StringDecoder5.decode("", "");
        public static final String KEY_97 = StringDecoder5.decode("", "");
        public static final String KEY_98 = StringDecoder5.decode("", "");
        public static final String KEY_99 = StringDecoder5.decode("", "");
        public static final String KEY_100 = StringDecoder5.decode("", "");
        public static final String KEY_101 = StringDecoder5.decode("", "");
        public static final String KEY_102 = StringDecoder5.decode("", "");
        public static final String KEY_103 = StringDecoder5.decode("", "");
        public static final String KEY_104 = StringDecoder5.decode("", "");
        public static final String KEY_105 = StringDecoder5.decode("", "");
        public static final String KEY_106 = StringDecoder5.decode("", "");
        public static final String KEY_107 = StringDecoder5.decode("", "");
        public static final String KEY_108 = StringDecoder5.decode("", "");
        public static final String KEY_109 = StringDecoder5.decode("", "");
        public static final String KEY_110 = StringDecoder5.decode("", "");
        public static final String KEY_111 = StringDecoder5.decode("", "");
        public static final String KEY_112 = StringDecoder5.decode("", "");
        public static final String KEY_113 = StringDecoder5.decode("", "");
        public static final String KEY_114 = StringDecoder5.decode("", "");
        public static final String KEY_115 = StringDecoder5.decode("", "");
        public static final String KEY_116 = StringDecoder5.decode("", "");
        public static final String KEY_117 = StringDecoder5.decode("", "");
        public static final String KEY_118 = StringDecoder5.decode("", "");
        public static final String KEY_119 = StringDecoder5.decode("", "");
        public static final String KEY_120 = StringDecoder5.decode("", "");
        public static final String KEY_121 = StringDecoder5.decode("", "");
        public static final String KEY_122 = StringDecoder5.decode("", "");

        /**
         * The numbering continues without a gap after the blank line, so KEY_1 to KEY_145 form one
         * unbroken run. A new field added at the end would be KEY_146.
         */
        public static final String KEY_123 = StringDecoder5.decode("", "");
        public static final String KEY_124 = StringDecoder5.decode("", "");
        public static final String KEY_125 = StringDecoder5.decode("", "");
        public static final String KEY_126 = StringDecoder5.decode("", "");
        public static final String KEY_127 = StringDecoder5.decode("", "");
        public static final String KEY_128 = StringDecoder5.decode("", "");
        public static final String KEY_129 = StringDecoder5.decode("", "");
        public static final String KEY_130 = StringDecoder5.decode("", "");
        public static final String KEY_131 = StringDecoder5.decode("", "");
        public static final String KEY_132 = StringDecoder5.decode("", "");
        public static final String KEY_133 = StringDecoder5.decode("", "");
        public static final String KEY_134 = StringDecoder5.decode("", "");
        public static final String KEY_135 = StringDecoder5.decode("", "");
        public static final String KEY_136 = StringDecoder5.decode("", "");
        public static final String KEY_137 = StringDecoder5.decode("", "");
        public static final String KEY_138 = StringDecoder5.decode("", "");
        public static final String KEY_139 = StringDecoder5.decode("", "");
        public static final String KEY_140 = StringDecoder5.decode("", "");
        public static final String KEY_141 = StringDecoder5.decode("", "");
        public static final String KEY_142 = StringDecoder5.decode("", "");
        public static final String KEY_143 = StringDecoder5.decode("", "");
        public static final String KEY_144 = StringDecoder5.decode("", "");
        public static final String KEY_145 = StringDecoder5.decode("", "");

    }

    /**
     * The first fourteen fields carry descriptive names and are followed by KEY_1 to KEY_8. Each
     * value still comes from a decode call with literals, so nothing in the code itself ties a
     * name such as bannerKey to a particular string. All 22 are set together on first access.
     */
    public static class AdKeys {
        public static final String bannerKey = StringDecoder5.decode("", "");
        public static final String interstitialKey = StringDecoder5.decode("", "");
        public static final String nativeKey = StringDecoder5.decode("", "");
        public static final String appOpenKey = StringDecoder5.decode("", "");
        public static final String splashKey = StringDecoder5.decode("", "");
        public static final String rewardedKey = StringDecoder5.decode("", "");
        public static final String videoKey = StringDecoder5.decode("", "");
        public static final String unknownKey = StringDecoder5.decode("", "");
        /**
         * AD_TYPE, REWARDED, FALLBACK, TYPE_PRIMARY, TYPE_SECONDARY and defaultAdType sit in the
         * same class as the other keys. They are decoded right after unknownKey and before KEY_1.
         */
        public static final String AD_TYPE = StringDecoder5.decode("", "");
        public static final String REWARDED = StringDecoder5.decode("", "");
        public static final String FALLBACK = StringDecoder5.decode("", "");
        public static final String TYPE_PRIMARY = StringDecoder5.decode("", "");
        public static final String TYPE_SECONDARY = StringDecoder5.decode("", "");
        public static final String defaultAdType = StringDecoder5.decode("", "");
        public static final String KEY_1 = StringDecoder5.decode("", "");
        public static final String KEY_2 = StringDecoder5.decode("", "");
        public static final String KEY_3 = StringDecoder5.decode("", "");
        public static final String KEY_4 = StringDecoder5.decode("", "");
        public static final String KEY_5 = StringDecoder5.decode("", "");
        public static final String KEY_6 = StringDecoder5.decode("", "");
        public static final String KEY_7 = StringDecoder5.decode("", "");
        public static final String KEY_8 = StringDecoder5.decode("", "");
    }


    /**
     * This group of six is initialized on its own. SecondSixKeys later declares the same six names
     * in an unrelated class.
     */
    public static class FirstSixKeys {
        public static final String KEY_1 = StringDecoder5.decode("", "");
        public static final String KEY_2 = StringDecoder5.decode("", "");
        public static final String KEY_3 = StringDecoder5.decode("", "");
        public static final String KEY_4 = StringDecoder5.decode("", "");
        public static final String KEY_5 = StringDecoder5.decode("", "");
        public static final String KEY_6 = StringDecoder5.decode("", "");
    }

    /**
     * The nine fields, KEY_1 to KEY_9, are decoded in order the first time NineKeys is touched.
     */
    public static class NineKeys {
        public static final String KEY_1 = StringDecoder5.decode("", "");
        public static final String KEY_2 = StringDecoder5.decode("", "");
        public static final String KEY_3 = StringDecoder5.decode("", "");
        public static final String KEY_4 = StringDecoder5.decode("", "");
        public static final String KEY_5 = StringDecoder5.decode("", "");
        public static final String KEY_6 = StringDecoder5.decode("", "");
        public static final String KEY_7 = StringDecoder5.decode("", "");
        public static final String KEY_8 = StringDecoder5.decode("", "");
        public static final String KEY_9 = StringDecoder5.decode("", "");
    }


    /**
     * This class has the same five names as FirstFiveKeys, but it is initialized separately and
     * its values are set by its own decode calls.
     */
    public static class SecondFiveKeys {
        public static final String KEY_1 = StringDecoder5.decode("", "");
        public static final String KEY_2 = StringDecoder5.decode("", "");
        public static final String KEY_3 = StringDecoder5.decode("", "");
        public static final String KEY_4 = StringDecoder5.decode("", "");
        public static final String KEY_5 = StringDecoder5.decode("", "");
    }

    /**
     * This pair is separate from FirstKeyPair and SecondKeyPair even though the field names
     * repeat. Callers pick a pair only by the class they name.
     */
    public static class ThirdKeyPair {
        public static final String KEY_1 = StringDecoder5.decode("", "");
        public static final String KEY_2 = StringDecoder5.decode("", "");
    }

    /**
     * The last of the four two-field holders, with its own class initialization, like the others.
     */
    public static class FourthKeyPair {
        public static final String KEY_1 = StringDecoder5.decode("", "");
        public static final String KEY_2 = StringDecoder5.decode("", "");
    }

    /**
     * This class mirrors FirstSixKeys in its field names and count. A change to one of the two
     * groups does not carry over to the other.
     */
    public static class SecondSixKeys {
        public static final String KEY_1 = StringDecoder5.decode("", "");
        public static final String KEY_2 = StringDecoder5.decode("", "");
        public static final String KEY_3 = StringDecoder5.decode("", "");
        public static final String KEY_4 = StringDecoder5.decode("", "");
        public static final String KEY_5 = StringDecoder5.decode("", "");
        public static final String KEY_6 = StringDecoder5.decode("", "");
    }

    /**
     * This triple mirrors FirstKeyTriple in its names, with separate initialization and its own
     * decode calls.
     */
    public static class SecondKeyTriple {
        public static final String KEY_1 = StringDecoder5.decode("", "");
        public static final String KEY_2 = StringDecoder5.decode("", "");
        public static final String KEY_3 = StringDecoder5.decode("", "");
    }

    /**
     * The three int constants are -1, 0 and 1, centered on zero. They are compile-time constants
     * like the other int groups, so they are inlined and never trigger initialization.
     */
    public static class TriStateCodes {
        public static final int VALUE_NEG_1 = -1;
        public static final int VALUE_0 = 0;
        public static final int VALUE_1 = 1;
    }

    /**
     * These five fields are public and not final, so any class can reassign them at any time. Each
     * starts with a decoded value set during outer class initialization, after KEY_1 to KEY_7.
     * Reassigning one does not run decode again. There is no volatile or synchronization, so a
     * value written on one thread is not guaranteed to be seen on another without outside
     * synchronization.
     */
    public static String cachedKey = StringDecoder5.decode("", "");
    public static String cachedValue = StringDecoder5.decode("", "");
    public static String cachedToken = StringDecoder5.decode("", "");
    public static String cachedLabel = StringDecoder5.decode("", "");
    public static String cachedName = StringDecoder5.decode("", "");

    /**
     * These two are final again and are the last fields of the outer class to be set. If either
     * decode call throws, the outer class fails initialization even though the cached fields were
     * already assigned.
     */
    public static final String AD_UNIT_ID_KEY = StringDecoder5.decode("", "");
    public static final String PLACEMENT_ID_KEY = StringDecoder5.decode("", "");

    /**
     * This single-field holder lets a caller run exactly one decode call, without touching the
     * outer class or any other group.
     */
    public static class Holder {
        public static final String key = StringDecoder5.decode("", "");
    }

    /**
     * This one-field holder is initialized only when placementId is first read. It is independent
     * of PLACEMENT_ID_KEY in the outer class.
     */
    public static class MainPlacement {
        public static final String placementId = StringDecoder5.decode("", "");
    }

    /**
     * This one field is decoded when Defaults is first used. No other group's initialization runs
     * along with it.
     */
    public static class Defaults {
        public static final String defaultTargeting = StringDecoder5.decode("", "");
    }

    /**
     * The eight fields, from typeNone through typeVideo, form a group apart from AdKeys and
     * AdTypeKeys. Equal-looking names across these classes do not mean equal values, since each
     * value comes from its own decode call.
     */
    public static class AdTypes {
        public static final String typeNone = StringDecoder5.decode("", "");
        public static final String typeBanner = StringDecoder5.decode("", "");
        public static final String typeInterstitial = StringDecoder5.decode("", "");
        public static final String typeNative = StringDecoder5.decode("", "");
        public static final String typeAppOpen = StringDecoder5.decode("", "");
        public static final String typeSplash = StringDecoder5.decode("", "");
        public static final String typeRewarded = StringDecoder5.decode("", "");
        public static final String typeVideo = StringDecoder5.decode("", "");
    }

    /**
     * The three fields here are decoded together on first access to DailyTags.
     */
    public static class DailyTags {
        public static final String dailyTagA = StringDecoder5.decode("", "");
        public static final String dailyTagB = StringDecoder5.decode("", "");
        public static final String dailyTagC = StringDecoder5.decode("", "");
    }

    /**
     * The five fields, slotA to slotE, are set in declaration order when SlotKeys is initialized.
     */
    public static class SlotKeys {
        public static final String slotA = StringDecoder5.decode("", "");
        public static final String slotB = StringDecoder5.decode("", "");
        public static final String slotC = StringDecoder5.decode("", "");
        public static final String slotD = StringDecoder5.decode("", "");
        public static final String slotE = StringDecoder5.decode("", "");
    }

    /**
     * The ten fields here are grouped by name into three each of banner, native and interstitial
     * plus one rewarded. Their values come from separate decode calls, so the numeric suffixes
     * carry no link to SlotKeys or to any ordering in the code.
     */
    public static class SlotValues {
        public static final String banner1 = StringDecoder5.decode("", "");
        public static final String banner2 = StringDecoder5.decode("", "");
        public static final String banner3 = StringDecoder5.decode("", "");
        public static final String native1 = StringDecoder5.decode("", "");
        public static final String native2 = StringDecoder5.decode("", "");
        public static final String native3 = StringDecoder5.decode("", "");
        public static final String interstitial1 = StringDecoder5.decode("", "");
        public static final String interstitial2 = StringDecoder5.decode("", "");
        public static final String interstitial3 = StringDecoder5.decode("", "");
        public static final String rewarded1 = StringDecoder5.decode("", "");
    }
}
