/*
 * Provides SSLContext instances, preferring the platform default and falling back to a fresh TLS
 * context.
 */
package evlenia;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;

public class SslContextUtils {
    public static SSLContext createTlsContext() throws SslContextException {
        try {
            SSLContext tlsContext = SSLContext.getInstance("TLS");
            // Null key managers, trust managers and random source make init use the installed
            // providers' defaults.
            tlsContext.init(null, null, null);
            return tlsContext;
        } catch (NoSuchAlgorithmException e) {
            throw new SslContextException(e.getMessage(), e);
        } catch (KeyManagementException e) {
            throw new SslContextException(e.getMessage(), e);
        }
    }

    public static SSLContext getDefaultSslContext() throws SslContextException {
        try {
            return SSLContext.getDefault();
        } catch (NoSuchAlgorithmException e) {
            // Exceptions from the fallback are wrapped in SslContextException with the original
            // message and cause.
            return createTlsContext();
        }
    }

    public static SslHelper createSslHelper() {
        return SslHelper.create();
    }
}
