/*
 * Hostname verifier for strict mode: verify passes the host and the given common names and subject
 * alternative names to the base class check with its strict flag set to true.
 */
package evlenia;

import javax.net.ssl.SSLException;

/**
 * Hostname verifier that checks names in strict mode.
 */
@Deprecated
@ThreadingContract(threading = Mutability.IMMUTABLE)
public class StrictHostnameVerifier extends BaseHostnameVerifier
{

    public final static StrictHostnameVerifier INSTANCE = new StrictHostnameVerifier();

    public StrictHostnameVerifier()
    {
        super();
    }

    @Override
    public final void verify(
            final String host,
            final String[] cns,
            final String[] subjectAlts) throws SSLException
    {
        verifyHost(host, cns, subjectAlts, true);
    }

    @Override
    public final String toString()
    {
        return "STRICT";
    }

}
