/*
 * Decrypts byte data through one shared StringCipher, initializing it lazily with the application
 * context on the first decrypt call. A non-null context field marks that initialization has
 * already happened.
 */
package evlenia;

import android.content.Context;

import com.cytabex.browser.BoatApplication;

import java.nio.charset.StandardCharsets;

import evlenia.StringCipher;

public class DefaultCipherProvider implements CipherProvider {

    public final StringCipher cipher;
    public Context context;

    public DefaultCipherProvider() {
        this.cipher = new StringCipher();
        this.context = null;
    }

    @Override
    public String decrypt(byte[] data, byte[] key) {
        // A null context means init has not run yet, so the cipher is initialized once before its
        // first use.
        if (this.context != null){
            return this.cipher.decrypt(data,key);
        } else {
            this.context = BoatApplication.appContext;
            this.cipher.init(this.context);
            return this.cipher.decrypt(data,key);
        }
    }

    @Override
    public boolean isAvailable(String data) {
        return true;
    }

    @Override
    public byte[] encrypt(String data, byte[] key) {
        return "".getBytes(StandardCharsets.UTF_8);
    }
}
