package evlenia;

public class RegionMatcher {

    /**
     * Compares regions of two CharSequences, optionally ignoring case.
     */
    public static boolean regionMatches2(CharSequence one, boolean ignoreCase,
                                         int toffset, CharSequence other, int ooffset, int len) {
        if ((one instanceof String) && (other instanceof String)) {
            return ((String) one).regionMatches(ignoreCase, toffset,
                    (String) other, ooffset, len);
        }
        int to = toffset;
        int po = ooffset;
        while (len-- > 0) {
            char c1 = one.charAt(to++);
            char c2 = other.charAt(po++);
            if (c1 == c2) {
                continue;
            }
            if (ignoreCase) {
                // If characters don't match but case may be ignored,
                // the characters match when either their uppercase or
                // their lowercase forms are equal.
                char u1 = Character.toUpperCase(c1);
                char u2 = Character.toUpperCase(c2);
                if (u1 == u2) {
                    continue;
                }
                if (Character.toLowerCase(c1) == Character.toLowerCase(c2)) {
                    continue;
                }
            }
            return false;
        }
        return true;
    }

}
