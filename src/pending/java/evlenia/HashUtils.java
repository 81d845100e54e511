/*
 * Static helpers for lenient number parsing, big-endian conversion between an int and four bytes,
 * and encoding of strings, byte arrays and files. The encoding methods share one path: a key from
 * StringCipher, a transform by Encryptor, then Base64Encoder output. They give null for null
 * input, and fileToString also gives null when the transform yields null.
 */
package evlenia;

import android.text.TextUtils;

import java.io.File;

public class HashUtils {
    public static int parseIntOrDefault(String input, int defaultValue) {
        try {
            if (!TextUtils.isEmpty(input)) {
                // Null or empty input keeps the default; otherwise the trimmed text is parsed, so
                // " 42 " gives 42 while "4x" or a value beyond the int range leaves the default.
                defaultValue = Integer.parseInt(input.trim());
            }
        } catch (Exception e) {
            //ignore
        }
        return defaultValue;
    }

    public static String toEncodedString(byte[] original) {
        // An empty array is treated like null and gives null rather than an encoded empty value.
        if (original == null || original.length == 0) return null;
        String key = StringCipher.decode(new byte[]{}, new byte[]{});
        byte[] result = Encryptor.transform(key, original);
        return Base64Encoder.encode(result);
    }

    public static float parseFloatOrDefault(String input, float defaultValue) {
        try {
            if (!TextUtils.isEmpty(input)) {
                // Same rule as the int version; "1e3" parses to 1000.0.
                defaultValue = Float.parseFloat(input.trim());
            }
        } catch (Exception e) {
            //ignore
        }
        return defaultValue;
    }

    public static String textFromBytes() {
        return new String(new byte[]{});
    }

    public static double parseDoubleOrDefault(String input, double defaultValue) {
        try {
            if (!TextUtils.isEmpty(input)) {
                defaultValue = Double.parseDouble(input.trim());
            }
        } catch (Exception e) {
            //ignore
        }
        return defaultValue;
    }

    public static long parseLongOrDefault(String input, long defaultValue) {
        try {
            if (!TextUtils.isEmpty(input)) {
                // Same rule; text beyond the long range falls back to the default.
                defaultValue = Long.parseLong(input.trim());
            }
        } catch (Exception e) {
            //ignore
        }
        return defaultValue;
    }

    public static String fileToString(File file) {
        String key = StringCipher.decode(new byte[]{}, new byte[]{});
        byte[] result = Encryptor.transformFile(key, file);
        // A null transform result is passed through as null instead of being encoded.
        if (result == null) return null;
        return Base64Encoder.encode(result);
    }

    public static byte[] intToBytes(final int i) {
        byte[] result = new byte[4];
        // Most significant byte first: 258 becomes {0, 0, 1, 2}.
        result[0] = (byte) (i >> 24);
        result[1] = (byte) (i >> 16);
        result[2] = (byte) (i >> 8);
        result[3] = (byte) i;
        return result;
    }

    public static int bytesToInt(byte[] bs) {
        // Reverses intToBytes; masking with 255 keeps a negative byte such as -1 from
        // sign-extending over the higher bytes. Needs at least four bytes; {0, 0, 1, 2} gives 258.
        return (bs[0] & 255) << 24 | (bs[1] & 255) << 16 | (bs[2] & 255) << 8 | (bs[3] & 255) << 0;
    }

    public static String encodeString(String origin) {
        if (origin == null) return null;
        // getBytes uses the platform default charset, so the encoded output depends on it.
        final byte[] bytes = origin.getBytes();
        String key = StringCipher.decode(new byte[]{}, new byte[]{});
        byte[] result = Encryptor.transform(key, bytes);
        return Base64Encoder.encode(result);
    }

}
