package evlenia;

import java.security.MessageDigest;

/** Digests of byte arrays; an unknown algorithm gives an empty digest. */
public final class MessageDigests {

    public static byte[] digest(String algorithm, byte[] data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (Exception e) {
            return new byte[0];
        }
    }
}
