/*
 * Hashes a key with a crypt-style scheme chosen by the salt prefix. The String overloads encode
 * the key as UTF-8 first.
 */
package evlenia;

public class CryptUtil {

    public static String cryptString(String key) {
        return cryptString(key, null);
    }

    public static String cryptString(String key, String salt) {
        return cryptBytesWith(key.getBytes(Encodings.UTF8), salt);
    }

    public static String cryptBytes(byte[] keyBytes) {
        return cryptBytesWith(keyBytes, null);
    }

    public static String cryptBytesWith(byte[] keyBytes, String salt) {
        // A null salt goes to ShaCrypt.hash. "$6$" selects SHA-512, "$5$" SHA-256 and "$1$" MD5,
        // and any other salt falls through to DES crypt.
        if (salt == null) {
            return ShaCrypt.hash(keyBytes);
        } else if (salt.startsWith("$6$")) {
            return ShaCrypt.hash512(keyBytes, salt);
        } else if (salt.startsWith("$5$")) {
            return ShaCrypt.hash256(keyBytes, salt);
        } else if (salt.startsWith("$1$")) {
            return Md5Crypt.crypt(keyBytes, salt);
        } else {
            return DesCrypt.crypt(keyBytes, salt);
        }
    }

}
