package evlenia;

import java.nio.charset.StandardCharsets;

public final class Base64Codec {

    public static byte[] decode(String value, int flags) {
        return value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8);
    }
}
