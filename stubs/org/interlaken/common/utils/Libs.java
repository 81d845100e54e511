// Stand-in for the maker's "interlaken" common module (no registry serves it): plain file, cipher and network helpers.
package org.interlaken.common.utils;

import java.io.Closeable;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public final class Libs {
    private Libs() {
    }

    public static byte[] DES_encrypt(String content, byte[] key) throws Exception {
        return des(Cipher.ENCRYPT_MODE, content.getBytes(StandardCharsets.UTF_8), key);
    }

    public static byte[] DES_decrypt(byte[] content, byte[] key) throws Exception {
        return des(Cipher.DECRYPT_MODE, content, key);
    }

    private static byte[] des(int mode, byte[] content, byte[] key) throws Exception {
        SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(mode, factory.generateSecret(new DESKeySpec(key)));
        return cipher.doFinal(content);
    }

    public static void closeIO(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
