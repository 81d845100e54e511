/*
 * Declares a hook that configures an SSLServerSocket and may throw SSLException.
 */
package evlenia;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLServerSocket;

public interface SocketConfigurer {
    public void configureSocket(SSLServerSocket serverSocket) throws SSLException;
}
