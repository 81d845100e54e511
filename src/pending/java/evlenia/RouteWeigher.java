/*
 * Deprecated contract that turns an HttpRoute into an int weight.
 */
package evlenia;

@Deprecated
public interface RouteWeigher {

  int weigh(HttpRoute route);

}
