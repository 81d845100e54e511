/*
 * Adds no members of its own; it only carries WeatherCallback's contract unchanged.
 */
package evlenia;

public interface WeatherCardHost extends WeatherCallback {

}
