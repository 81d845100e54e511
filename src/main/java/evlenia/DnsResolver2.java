/*
 * Resolves a host name to every address the platform's standard InetAddress lookup returns,
 * through one shared instance.
 */
package evlenia;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class DnsResolver2 implements HostResolver {

    public static final DnsResolver2 INSTANCE = new DnsResolver2();

    @Override
    public InetAddress[] lookup(final String host) throws UnknownHostException {
        return InetAddress.getAllByName(host);
    }

}
