/*
 * Converts between strings and bytes using named charsets or the fixed ones in CharsetTable, and
 * compares character sequences by content. Methods taking a charset name turn the checked
 * UnsupportedEncodingException into an IllegalStateException. The Charset-based encode and
 * decodeWithCharset map null to null, while the decodeCharsetN helpers pass bytes straight to the
 * String constructor without that null check.
 */
package evlenia;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class CharsetUtils {

    public static boolean equalsCharSequence(final CharSequence charSequence1, final CharSequence charSequence2) {
        // The same reference, including both being null, counts as equal.
        if (charSequence1 == charSequence2) {
            return true;
        }
        if (charSequence1 == null || charSequence2 == null) {
            return false;
        }
        // Two Strings use String.equals; other pairs, such as a String and a StringBuilder, go to
        // regionMatches2 from index 0 in both over the larger length, so lengths 3 and 5 give a
        // length of 5.
        if (charSequence1 instanceof String && charSequence2 instanceof String) {
            return charSequence1.equals(charSequence2);
        }
        return CharSequenceRegions.regionMatches2(charSequence1, false, 0, charSequence2, 0, Math.max(charSequence1.length(), charSequence2.length()));
    }

    /**
     * Null bytes give null; an unknown charset name becomes an IllegalStateException whose message
     * includes the name.
     */
    public static String decodeString(final byte[] bytes, final String charsetName) {
        if (bytes == null) {
            return null;
        }
        try {
            return new String(bytes, charsetName);
        } catch (final UnsupportedEncodingException e) {
            throw unsupportedEncoding(charsetName, e);
        }
    }

    /**
     * Same rules as decodeString: a null string gives null, and an unknown name is rethrown
     * unchecked.
     */
    public static byte[] encodeToBytes(final String string, final String charsetName) {
        if (string == null) {
            return null;
        }
        try {
            return string.getBytes(charsetName);
        } catch (final UnsupportedEncodingException e) {
            throw unsupportedEncoding(charsetName, e);
        }
    }

    public static String decodeCharset1(final byte[] bytes) {
        return new String(bytes, CharsetTable.CHARSET_3);
    }

    public static String decodeCharset2(final byte[] bytes) {
        return new String(bytes, CharsetTable.CHARSET_5);
    }

    public static byte[] encodeCharset1(final String string) {
        return encode(string, CharsetTable.CHARSET_1);
    }

    public static byte[] encodeCharset2(final String string) {
        return encode(string, CharsetTable.CHARSET_2);
    }

    public static byte[] encodeCharset3(final String string) {
        return encode(string, CharsetTable.CHARSET_3);
    }

    public static byte[] encodeCharset4(final String string) {
        return encode(string, CharsetTable.CHARSET_4);
    }

    public static byte[] encodeCharset5(final String string) {
        return encode(string, CharsetTable.CHARSET_5);
    }

    public static String decodeCharset3(final byte[] bytes) {
        return new String(bytes, CharsetTable.CHARSET_6);
    }

    public static byte[] encodeCharset6(final String string) {
        return encode(string, CharsetTable.CHARSET_6);
    }

    /**
     * Decodes with CHARSET_1 through the null-aware overload.
     */
    public static String decodeWithCharset(final byte[] bytes) {
        return decodeWithCharset(bytes, CharsetTable.CHARSET_1);
    }

    /**
     * Builds the exception without throwing it, so callers can write throw and the compiler sees
     * the catch block end; the message is the name, a colon, then the caught exception's text.
     */
    public static IllegalStateException unsupportedEncoding(final String charsetName, final UnsupportedEncodingException e) {
        return new IllegalStateException(charsetName + ": " + e);
    }

    /**
     * The Charset overload of getBytes cannot throw UnsupportedEncodingException, so no try is
     * needed.
     */
    public static byte[] encode(final String string, final Charset charset) {
        if (string == null) {
            return null;
        }
        return string.getBytes(charset);
    }

    public static String decodeWithCharset(final byte[] bytes, final Charset charset) {
        return bytes == null ? null : new String(bytes, charset);
    }

    public static String decodeCharset4(final byte[] bytes) {
        return new String(bytes, CharsetTable.CHARSET_2);
    }

    public static String decodeCharset5(final byte[] bytes) {
        return new String(bytes, CharsetTable.CHARSET_4);
    }
}
