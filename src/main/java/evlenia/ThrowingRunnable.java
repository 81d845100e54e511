/*
 * Task contract like Runnable, except that run may throw a checked exception.
 */
package evlenia;

public interface ThrowingRunnable {
    void run() throws Exception;
}
