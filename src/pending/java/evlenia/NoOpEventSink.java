/*
 * Implements EventTarget without declaring any members of its own.
 */
package evlenia;

public final class NoOpEventSink implements EventTarget {
}
