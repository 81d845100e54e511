package evlenia;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Encodes a push token for the event that reports it. */
public final class TokenEncoder {

    public static String encode(String token) {
        return Base64.encodeToString(token.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
