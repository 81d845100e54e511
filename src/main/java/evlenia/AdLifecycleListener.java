/*
 * Combines the load and show callbacks into a single listener type.
 */
package evlenia;

public interface AdLifecycleListener extends AdLoadListener, AdShowListener {
}
