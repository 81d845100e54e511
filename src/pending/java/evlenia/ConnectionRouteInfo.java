package evlenia;

import java.net.InetAddress;

/**
 * Read-only description of a connection route.
 */
public interface ConnectionRouteInfo {
    InetAddress getLocalAddress();

    /**
     * Queries whether the route is secure.
     *
     * @return {@code true} if this route is secure,
     * {@code false} otherwise
     */
    boolean isSecure();

    TunnelType getTunnelType();

    /**
     * The interface has no setters, so a route cannot be changed through this view.
     */
    int getHopCount();

    LayerType getLayerType();

    boolean isLayered();

    boolean isTunnelled();

    RouteHost getProxyHost();

    RouteHost getTargetHost();

    RouteHost getHopHost(int hop);


    /**
     * Layering of the route's connection.
     */
    enum LayerType {

        /**
         * Declaration order fixes ordinal(): PLAIN sorts before LAYERED.
         */
        PLAIN,

        LAYERED
    }

    /**
     * Tunnelling of the route's connection.
     */
    enum TunnelType {

        /**
         * Declaration order fixes ordinal(): PLAIN sorts before TUNNELLED.
         */
        PLAIN,
        TUNNELLED
    }
}
