package evlenia;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import androidx.annotation.NonNull;

/**
 * 安全的dns解析器
 */
public final class SafeDnsResolver implements DnsResolver {

    @NonNull
    @Override
    public List<InetAddress> lookup(@NonNull String domain) throws UnknownHostException {
        try {
            return DnsResolver.systemResolver.lookup(domain);
        } catch (Exception e) {
            throw new UnknownHostException(e.getMessage());
        }
    }
}
