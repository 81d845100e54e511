/*
 * Contract for supplying sockets for a call. createSocket returns a socket for a CallContext, and
 * connectSocket takes a timeout, an existing socket, a route and local and remote addresses, and
 * returns the socket to use.
 */
package evlenia;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public abstract interface SocketCreator
{
    public abstract Socket createSocket(CallContext context)
            throws IOException;

    public abstract Socket connectSocket(int timeout, Socket parent, RouteInfo route, InetSocketAddress local, InetSocketAddress remote, CallContext context)
            throws IOException;
}
