package evlenia;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

/**
 * Interface for layered Socket factories.
 *
 * @see SocketFactoryBase
 */
@Deprecated
public interface TunnelingSocketFactory extends SocketFactoryBase {

    /**
     * Returns a socket connected to the given host that is layered over an existing socket.
     *
     * @param socket
     *            the existing socket
     * @param target
     *            the node to which to connect
     * @param port
     *            the port to connect to the node
     * @param params
     *            the parameters for the socket
     *
     * @return a socket connected to the node through the given
     *         socket
     *
     * @throws IOException if an I/O error occurs while creating the socket
     * @throws UnknownHostException if the IP address of the node cannot be determined
     */
    Socket createSocket(Socket socket, String target, int port, ConnectionParams params) throws IOException, UnknownHostException;

}
