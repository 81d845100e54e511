/*
 * Groups integer constants into two nested holders, error codes and mode codes, whose names simply
 * repeat their values; no behaviour is attached to them here.
 */
package evlenia;

public class StatusCodes {

    public static class ErrorCodes {
        public static final int CODE_2 = 2;
        public static final int CODE_400 = 400;
        public static final int CODE_1301 = 1301;
        public static final int CODE_1302 = 1302;
        public static final int CODE_23 = 23;
    }

    public static class ModeCodes {
        public static final int MODE_0 = 0;
        public static final int MODE_1 = 1;
        public static final int MODE_2 = 2;
        public static final int MODE_3 = 3;
    }

}
