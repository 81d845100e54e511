package evlenia;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.TimeUnit;

/**
 * Route entry that records when it was created, last updated and when it expires.
 */
@Deprecated
public class ExpiringRouteEntry extends RouteEntry {
    public final long created;
    public long lastUpdated;
    public long expiry;
    public final long maxExpiry;

    public ExpiringRouteEntry(final ConnectionManager manager, final HttpRoute route, final ReferenceQueue<Object> queue) {
        super(manager, route);
        Preconditions5.checkNotNull(route, "HTTP route");
        this.created = System.currentTimeMillis();
        this.maxExpiry = Long.MAX_VALUE;
        this.expiry = this.maxExpiry;
    }


    public void updateExpiry(final long time, final TimeUnit timeUnit) {
        this.lastUpdated = System.currentTimeMillis();
        long newExpiry;
        if (time > 0) {
            newExpiry = this.lastUpdated + timeUnit.toMillis(time);
        } else {
            newExpiry = Long.MAX_VALUE;
        }
        this.expiry = Math.min(this.maxExpiry, newExpiry);
    }

    public ExpiringRouteEntry(final ConnectionManager manager, final HttpRoute route) {
        this(manager, route, -1L, TimeUnit.MILLISECONDS);
    }

    /**
     * Creates a new entry.
     *
     * @param manager    the connection manager
     * @param route      the route of the entry
     * @param timeToLive the permitted lifetime, 0 or negative for unlimited
     * @param tunit      the unit for {@code timeToLive}, may be {@code null} only if timeToLive is not positive
     */
    public ExpiringRouteEntry(final ConnectionManager manager,
                              final HttpRoute route,
                              final long timeToLive, final TimeUnit tunit) {
        super(manager, route);
        Preconditions5.checkNotNull(route, "HTTP route");
        this.created = System.currentTimeMillis();
        if (timeToLive > 0) {
            this.maxExpiry = this.created +tunit.toMillis(timeToLive);
        } else {
            this.maxExpiry = Long.MAX_VALUE;
        }
        this.expiry = this.maxExpiry;
    }



    public boolean isExpired(final long now) {
        return now >= this.expiry;
    }

    public long getCreated() {
        return this.created;
    }

    public long getMaxExpiry() {
        return this.maxExpiry;
    }

    public long getExpiry() {
        return this.expiry;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    @Override
    public void close(){
        super.close();
    }

    public final HttpRoute getRoute() {
        return route;
    }

    public final ManagedConnection getConnection() {
        return null;
    }

    public final RouteTracker getTracker() {
        return tracker;
    }

}
