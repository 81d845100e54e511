/*
 * Checks and normalizes a host string that must carry no port. parseUnchecked first tries the host
 * as an IP literal and keeps the address's URI string; otherwise it needs a domain name with a
 * public suffix and keeps that name's string form. parse turns a rejection into a ParseException,
 * and isValid turns it into false. Equality, hashing and toString all use the stored string.
 */
package evlenia;

import java.net.InetAddress;
import java.text.ParseException;

@PlatformIncompatible
@TranspileIncompatible
public final class HostSpecifier {

    public final String value;

    public HostSpecifier(String value) {
        this.value = value;
    }

    @ExperimentalApi
    public static HostSpecifier parse(String specifier) throws ParseException {
        try {
            return parseUnchecked(specifier);
        } catch (IllegalArgumentException e) {

            // The offset is 0 because the whole string is rejected; initCause keeps the original
            // reason.
            ParseException parseException = new ParseException("Invalid host specifier: " + specifier, 0);
            parseException.initCause(e);
            throw parseException;
        }
    }

    public static HostSpecifier parseUnchecked(String specifier) {

        HostAndPort hostAndPort = HostAndPort.fromString(specifier);

        // A host with a port, such as "example.com:80", is rejected with IllegalArgumentException.
        Preconditions3.checkArgument(!hostAndPort.hasPort());

        String host = hostAndPort.getHost();

        InetAddress address = null;
        try {
            address = InetAddressUtil.forString(host);
        } catch (IllegalArgumentException e) {
            // not an IP literal, treated as a domain name below
        }

        if (address != null) {
            // IP literals skip the public-suffix check below.
            return new HostSpecifier(InetAddressUtil.toUriString(address));
        }

        DomainName domain = DomainName.from(host);

        // Only domain names reach this check; the exception it throws is what parse converts and
        // what isValid maps to false.
        if (!domain.hasPublicSuffix()) {
            throw new IllegalArgumentException(
                    "Domain name does not have a recognized public suffix: " + host);
        }

        return new HostSpecifier(domain.toString());
    }

    @Override
    public boolean equals(@CheckReturn Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof HostSpecifier) {
            HostSpecifier that = (HostSpecifier) other;
            return this.value.equals(that.value);
        }
        return false;
    }

    /**
     * Runs the full parse and discards the result, so it accepts exactly the strings parse
     * accepts.
     */
    public static boolean isValid(String specifier) {
        try {
            parseUnchecked(specifier);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
