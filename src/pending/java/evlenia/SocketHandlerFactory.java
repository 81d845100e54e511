/*
 * Builds a ServerConnection2 for each accepted Socket and binds it to that socket. Each connection
 * takes its buffer and fragment sizes, decoder, encoder and constraints from a shared
 * ConnectionConfig2, and is also given the optional read and write timeout policies, protocol
 * handler registry and listener factory. Every setting is final and fixed at construction; DEFAULT
 * uses the default config with the other four left null.
 */
package evlenia;

import java.io.IOException;
import java.net.Socket;

@ThreadSafety(threading = Mutability.IMMUTABLE_CONDITIONAL)
public class SocketHandlerFactory implements ConnectionFactory2<ServerConnection2> {

  public static final SocketHandlerFactory DEFAULT = new SocketHandlerFactory();

  public final ConnectionConfig2 config;
  public final HandlerRegistry<ProtocolHandler> protocolHandlers;
  public final ListenerFactory<ConnectionListener> listeners;
  public final TimeoutPolicy readTimeout;
  public final TimeoutPolicy writeTimeout;

  public SocketHandlerFactory(final ConnectionConfig2 config,
                              final TimeoutPolicy readTimeout,
                              final TimeoutPolicy writeTimeout,
                              final HandlerRegistry<ProtocolHandler> protocolHandlers,
                              final ListenerFactory<ConnectionListener> listeners) {
    super();
    // A null config falls back to ConnectionConfig2.DEFAULT, so createConnection can always read
    // it; the other four stay null when not given and are passed on unchanged.
    this.config = config != null ? config : ConnectionConfig2.DEFAULT;
    this.readTimeout = readTimeout;
    this.writeTimeout = writeTimeout;
    this.protocolHandlers = protocolHandlers;
    this.listeners = listeners;
  }

  public SocketHandlerFactory(final ConnectionConfig2 config) {
    this(config, null, null, null, null);
  }

  public SocketHandlerFactory(){
    this(null, null, null, null, null);
  }

  public SocketHandlerFactory(final ConnectionConfig2 config,
                              final HandlerRegistry<ProtocolHandler> protocolHandlers,
                              final ListenerFactory<ConnectionListener> listeners) {
    this(config, null, null, protocolHandlers, listeners);
  }

  @Override
  public ServerConnection2 createConnection(final Socket socket) throws IOException {
    // The decoder and encoder are obtained from ConfigSupport on each call, from the same config.
    final ServerConnection2 handler = new ServerConnection2(
        config.getBufferSize(),
        config.getFragmentSize(),
        ConfigSupport.createDecoder(config),
        ConfigSupport.createEncoder(config),
        config.getConstraints(),
        readTimeout, writeTimeout,
        protocolHandlers,
        listeners);
    // The handler is bound before it is returned; any IOException from building or binding reaches
    // the caller.
    handler.bind(socket);
    return handler;
  }

}
