/*
 * OkHttp Dns that defers to the system resolver and turns any exception it throws into
 * UnknownHostException.
 */
package evlenia;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import androidx.annotation.NonNull;

import okhttp3.Dns;

/**
 * 安全的dns解析器
 */
public final class SafeDnsResolver implements Dns {

    @NonNull
    @Override
    public List<InetAddress> lookup(@NonNull String domain) throws UnknownHostException {
        try {
            return Dns.SYSTEM.lookup(domain);
        } catch (Exception e) {
            // Rewrapping keeps callers to the one checked type Dns.lookup declares; only the
            // message of the cause is kept.
            throw new UnknownHostException(e.getMessage());
        }
    }
}
