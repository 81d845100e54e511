/*
 * Final class with no fields, only a public no-arg constructor.
 */
package evlenia;

public final class EmptyMarker {

    public EmptyMarker() {
    }

}
