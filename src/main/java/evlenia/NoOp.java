/*
 * Provides an empty static entry point: calling run does nothing.
 */
package evlenia;

public class NoOp {
  public static void run() {}
}
