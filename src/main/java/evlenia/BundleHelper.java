/*
 * Rewrites Bundle entries whose keys end in a type suffix into entries under a shortened key,
 * checking that each value has the type its branch accepts. putSuffixedValue converts one entry.
 * It writes into newBundle, and for the list suffix it reads the list from oldBundle.
 * copyTypedEntries runs it over every key of one bundle and writes into the other.
 * sanitizeForVersion first checks a stored mode, BundleValidator and the version number, then
 * converts one bundle in place and stops at the first key it cannot convert. Problems are reported
 * through AnalyticsLogger with the error code -1, and only an over-long key throws.
 */
package evlenia;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;

public class BundleHelper {

    static {
        new SparseArray<>();
    }

    // Moves a value stored under a type-suffixed key to the key without its suffix
    public static boolean putSuffixedValue(String key, Object value, Bundle newBundle, Bundle oldBundle) {
        // Returns true only when the key matched a suffix and the value had an accepted type. In
        // every other case that does not throw, it returns false and leaves newBundle untouched
        // for this key.
        String errorCode = String.valueOf(-1);
        String emptyKeyReason = StringCipher.decode(new byte[]{}, new byte[]{});
        boolean isValidKey = true;
        // TextUtils.isEmpty is true for a null or zero-length key, so a null key is logged here
        // and the method returns false at the end instead of failing on key.length().
        if (TextUtils.isEmpty(key)) {
            AnalyticsLogger.logEvent(errorCode, key, StringCipher.decode(new byte[]{}, new byte[]{}),
                    StringCipher.decode(new byte[]{}, new byte[]{}), emptyKeyReason);
            isValidKey = false;
        } else if (key.length() > 60) {
            throw new IllegalArgumentException(StringCipher.decode(new byte[]{}, new byte[]{}) + errorCode
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + key);
        }

        // handled becomes true only in the branches that write to newBundle, and it is what the
        // method finally returns.
        boolean handled = false;
        // Suffixes are tested in the order below and only the first match applies, so a key ending
        // in more than one suffix is treated by the earliest branch.
        if (isValidKey) {
            // 判断key值，如果是这些类型，进行转换处理

            if (key.endsWith(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                // String
                String realKey = key.substring(0,key.length() - 2);
                // realKey is the key without its last two characters; a 12-character key yields
                // its first 10. The suffixed entry is removed and the string goes under realKey.
                if (value instanceof String) {
                    newBundle.remove(key);
                    String strValue = (String) value;
                    newBundle.putString(realKey, strValue);
                    handled = true;
                } else if (value == null) {
                    // A null value also counts for this suffix: the shortened key is stored with a
                    // null string.
                    newBundle.remove(key);
                    newBundle.putString(realKey, null);
                    handled = true;
                } else {
                    // Any other value type is only logged, so the suffixed entry stays in
                    // newBundle and the call returns false.
                    AnalyticsLogger.logEvent(errorCode, key,
                            StringCipher.decode(new byte[]{}, new byte[]{}),
                            StringCipher.decode(new byte[]{}, new byte[]{}),
                            StringCipher.decode(new byte[]{}, new byte[]{}));
                }

            } else if (key.endsWith(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                // int long
                if (value instanceof Integer || value instanceof Long) {

                    // Only boxed Integer and Long are accepted, so a Short or Byte value goes to
                    // the log branch. Each keeps its width: Integer is stored with putInt and Long
                    // with putLong.
                    newBundle.remove(key);

                    String realKey = key.substring(0, key.length() - 2);

                    if (value instanceof Integer) {
                        Integer intValue = (Integer) value;
                        newBundle.putInt(realKey, intValue);
                    } else if (value instanceof Long) {
                        Long longValue = (Long) value;
                        newBundle.putLong(realKey, longValue);
                    }

                    handled = true;
                } else {
                    AnalyticsLogger.logEvent(errorCode, key,
                            StringCipher.decode(new byte[]{}, new byte[]{}),
                            StringCipher.decode(new byte[]{}, new byte[]{}),
                            StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            } else if (key.endsWith(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                // double float
                if (value instanceof Double || value instanceof Float) {

                    // Double and Float keep their widths and are stored under the key without its
                    // last two characters.
                    newBundle.remove(key);

                    if (value instanceof Double) {
                        Double doubleValue = (Double) value;
                        newBundle.putDouble(key.substring(0, key.length() - 2), doubleValue);
                    } else if (value instanceof Float) {
                        Float floatValue = (Float) value;
                        newBundle.putFloat(key.substring(0, key.length() - 2), floatValue);
                    }

                    handled = true;
                } else {
                    AnalyticsLogger.logEvent(errorCode, key,
                            StringCipher.decode(new byte[]{}, new byte[]{}),
                            StringCipher.decode(new byte[]{}, new byte[]{}),
                            StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            } else if (key.endsWith(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                // Boolean
                if (value instanceof Boolean) {
                    // Only a boxed Boolean is accepted; unlike the string branch, a null value is
                    // logged and rejected.
                    newBundle.remove(key);
                    Boolean boolValue = (Boolean) value;
                    newBundle.putBoolean(key.substring(0, key.length() - 2), boolValue);
                    handled = true;
                } else {
                    AnalyticsLogger.logEvent(errorCode, key,
                            StringCipher.decode(new byte[]{}, new byte[]{}),
                            StringCipher.decode(new byte[]{}, new byte[]{}),
                            StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            } else if (key.endsWith(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                // String array, stored as a JSON array string
                List<String> arrayList = oldBundle.getStringArrayList(key);

                // The list is looked up in oldBundle by key rather than taken from value, and its
                // items are gathered into a JSON array.
                JSONArray jsonArray = new JSONArray();
                if (arrayList != null) {

                    int listLength = arrayList.size();
                    for (int i = 0; i < listLength; i++) {
                       boolean hasItem = true;
                       String value1 = arrayList.get(i);
                       // Null items are logged and left out, so a three-item list with one null
                       // becomes a two-element array.
                       if (value1 == null) {
                           hasItem = false;
                           AnalyticsLogger.logEvent(errorCode, key,
                                   StringCipher.decode(new byte[]{}, new byte[]{}),
                                   StringCipher.decode(new byte[]{}, new byte[]{}),
                                   StringCipher.decode(new byte[]{}, new byte[]{}));
                       } else {
                           int length = value1.length();
                           // Items over 1024 characters are kept but shortened to their first 50
                           // characters, three StringCipher pieces and the original length; a
                           // 2000-character item ends with 2000.
                           if (length > 1024) {
                               hasItem = true;
                               AnalyticsLogger.logEvent(errorCode, key,
                                       StringCipher.decode(new byte[]{}, new byte[]{}),
                                       StringCipher.decode(new byte[]{}, new byte[]{}),
                                       StringCipher.decode(new byte[]{}, new byte[]{}));
                               // The shortened text is written back into arrayList so that
                               // jsonArray.put below picks it up.
                               arrayList.set(i, value1.substring(0, 50) + StringCipher.decode(new byte[]{}, new byte[]{})
                                       + StringCipher.decode(new byte[]{}, new byte[]{}) + StringCipher.decode(new byte[]{}, new byte[]{})
                                       + length);
                           }
                       }

                       if (hasItem) {
                           jsonArray.put(arrayList.get(i));
                       }
                    }

                    newBundle.remove(key);

                    // This suffix removes three characters, so a 10-character key stores the JSON
                    // text under its first 7.
                    newBundle.putString(key.substring(0, key.length() - 3), jsonArray.toString());
                } else {
                    // A missing list still counts as handled and stores a null string under the
                    // three-character-shorter key.
                    newBundle.remove(key);
                    newBundle.putString(key.substring(0, key.length() - 3), null);
                }

                handled = true;
            } else {
                // A key with none of the suffixes is logged and yields false without touching
                // newBundle.
                AnalyticsLogger.logEvent(errorCode, key,
                        StringCipher.decode(new byte[]{}, new byte[]{}),
                        StringCipher.decode(new byte[]{}, new byte[]{}),
                        StringCipher.decode(new byte[]{}, new byte[]{}));
            }

            // Over-long string values are reported and replaced by a shortened form
            boolean checkValue = true;
            // Only handled entries get the length check, so checkValue always ends up equal to
            // handled.
            if (!handled) {
                checkValue = false;
            } else {
                if (value instanceof String) {
                    String value1 = (String) value;
                    int length = value1.length();
                    // A String value over 1024 characters is logged, and the entry written above
                    // is overwritten with its first 50 characters, the StringCipher pieces and the
                    // length. A value of exactly 1024 characters is kept whole.
                    if (length > 1024) {
                        AnalyticsLogger.logEvent(errorCode, key,
                                StringCipher.decode(new byte[]{}, new byte[]{}),
                                StringCipher.decode(new byte[]{}, new byte[]{}),
                                StringCipher.decode(new byte[]{}, new byte[]{}));
                        newBundle.putString(key.substring(0, key.length() - 2), (value1.substring(0, 50) + StringCipher.decode(new byte[]{}, new byte[]{})
                                + StringCipher.decode(new byte[]{}, new byte[]{}) + StringCipher.decode(new byte[]{}, new byte[]{})
                                + length));
                    }
                }
            }
            return checkValue;
        }
        return false;
    }

    /**
     * destination is read, passed as oldBundle, and source is written, passed as newBundle. Each
     * result is discarded, so keys that cannot be converted are only logged, while a key over 60
     * characters stops the loop with an exception.
     */
    public static void copyTypedEntries(Bundle source, Bundle destination) {
        for (String key : destination.keySet()) {
            Object value = destination.get(key);
            putSuffixedValue(key, value, source, destination);
        }
    }

    /**
     * Returns true only when the mode check and BundleValidator pass, sdkVersion is positive and
     * odd, and every key converts. Conversions made before a failing key stay in the bundle.
     */
    public static boolean sanitizeForVersion(int sdkVersion, Bundle bundle) {

        int mode = AppUtils2.getStoredMode();
        // Mode 0 accepts any version, mode 1 accepts only the six listed values, mode 2 rejects
        // all, and any other mode accepts all; mode 1 with sdkVersion 5 fails here.
        boolean modeOK = (mode == 0) || (mode == 1
                ? sdkVersion == 67301493 || sdkVersion == 84040821 || sdkVersion == 84019829
                        || sdkVersion == 84072309 || sdkVersion == 67297141 || sdkVersion == 67301749
                : mode != 2);
        if (!modeOK) {
            return false;
        }

        boolean permitted = BundleValidator.isValid(sdkVersion, bundle);
        if (!permitted) {
            return false;
        }

        // Zero, negative or even versions return false, so 8 fails and 7 continues. A null bundle
        // with an odd positive version returns true.
        if (sdkVersion > 0 && sdkVersion % 2 != 0) {

            if (bundle != null) {
                // The keys are copied first so that removing and adding bundle entries in the loop
                // does not change the set being walked; shortened keys added during the loop are
                // never revisited.
                HashSet<String> keys = new HashSet<>(bundle.keySet());
                // More than 60 keys rejects the bundle before any entry changes; exactly 60
                // passes.
                if (keys.size() > 60) {
                    return false;
                }
                for (String key : keys) {
                    Object value = bundle.get(key);

                    // Uses the same suffix rules as putSuffixedValue, but in place, with no
                    // logging and no list suffix; a type mismatch or an unknown suffix ends the
                    // method with false.
                    boolean isValid = true;
                    if (key.endsWith(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                        // String
                        if (value instanceof String) {
                            bundle.remove(key);
                            String strValue = (String) value;
                            String key1 = key.substring(0, key.length() - 2);
                            bundle.putString(key1, strValue);
                        } else if (value == null) {
                            // As in putSuffixedValue, a null value is accepted and stored as a
                            // null string under the shortened key.
                            bundle.remove(key);
                            String key1 = key.substring(0, key.length() - 2);
                            bundle.putString(key1, null);
                        } else {
                            isValid = false;
                        }

                    } else if (key.endsWith(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                        // int long
                        if (value instanceof Integer || value instanceof Long) {

                            bundle.remove(key);
                            String key1 = key.substring(0, key.length() - 2);

                            if (value instanceof Integer) {
                                Integer intValue = (Integer) value;
                                bundle.putInt(key1, intValue);
                            } else if (value instanceof Long) {
                                Long longValue = (Long) value;
                                bundle.putLong(key1, longValue);
                            }

                        } else {
                            isValid = false;
                        }
                    } else if (key.endsWith(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                        // double float
                        if (value instanceof Double || value instanceof Float) {

                            bundle.remove(key);

                            if (value instanceof Double) {
                                Double doubleValue = (Double) value;
                                bundle.putDouble(key.substring(0, key.length() - 2), doubleValue);
                            } else if (value instanceof Float) {
                                Float floatValue = (Float) value;
                                bundle.putFloat(key.substring(0, key.length() - 2), floatValue);
                            }

                        } else {
                            isValid = false;
                        }
                    } else if (key.endsWith(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                        // Boolean
                        if (value instanceof Boolean) {
                            bundle.remove(key);
                            Boolean boolValue = (Boolean) value;
                            bundle.putBoolean(key.substring(0, key.length() - 2), boolValue);
                        } else {
                            isValid = false;
                        }
                    } else {
                        isValid = false;
                    }

                    if (!isValid) {
                        return false;
                    }
                }
            }

            return true;
        }
        return false;
    }
}
