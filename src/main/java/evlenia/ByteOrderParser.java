/*
 * Turns text into a java.nio ByteOrder by exact, case-sensitive comparison with the constants'
 * toString forms, checking BIG_ENDIAN first; any other text, null included, raises
 * IllegalArgumentException naming both accepted values.
 */
package evlenia;

import java.nio.ByteOrder;

public final class ByteOrderParser {
    public static ByteOrder parse(String byteOrderText) {

        ByteOrder endian;
        ByteOrder littleOrder;
        if (ByteOrder.BIG_ENDIAN.toString().equals(byteOrderText)) {
            endian = ByteOrder.BIG_ENDIAN;

        } else {
            littleOrder = ByteOrder.LITTLE_ENDIAN;
            String littleText = littleOrder.toString();

            if (!littleText.equals(byteOrderText)) {
                throw new IllegalArgumentException("Unsupported byte order setting: " + byteOrderText + ", expected one of " + littleOrder + ", " + ByteOrder.BIG_ENDIAN);
            }

            endian = littleOrder;
        }

        return endian;
    }
}
