package evlenia;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

/**
 * 安全的dns解析器
 */
public final class SafeDnsResolver implements DnsResolver {

    @NonNullValue
    @Override
    public List<InetAddress> lookup(@NonNullValue String domain) throws UnknownHostException {
        try {
            return DnsResolver.systemResolver.lookup(domain);
        } catch (Exception e) {
            throw new UnknownHostException(e.getMessage());
        }
    }
}
