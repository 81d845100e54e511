/*
 * Checks a certificate chain against the platform's default trusted certificate authorities and
 * reports the outcome as a boolean instead of throwing.
 */
package evlenia;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SystemTrustManager implements Configurable {
    public static final SystemTrustManager INSTANCE = new SystemTrustManager();

    @Override
    public boolean isTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // A null or empty chain or auth type is rejected before any trust manager is created.
        if (chain == null || chain.length == 0 || authType == null || authType.isEmpty()) {
            return false;
        }
        // Check the chain against the platform's trusted certificate authorities
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory use the platform's default trust store.
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    ((X509TrustManager) trustManager).checkServerTrusted(chain, authType);
                    // Only the first X509TrustManager is consulted, and passing its check returns
                    // true.
                    return true;
                }
            }
        } catch (GeneralSecurityException e) {
            // CertificateException is a GeneralSecurityException, so a rejected chain returns
            // false rather than being thrown.
            return false;
        }
        // Reached when the factory offers no X509TrustManager, in which case the chain is not
        // trusted.
        return false;
    }
}
