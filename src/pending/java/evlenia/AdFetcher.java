/*
 * Declares a single fetch that builds an HttpRoute from a target, a request and a context.
 */
package evlenia;

public interface AdFetcher {

  HttpRoute fetch(RouteTarget applicationContext, RouteRequest adParams, RouteContext callback) throws SanitizedException;
}
