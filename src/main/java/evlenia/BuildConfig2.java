/*
 * Holds compile-time constants for a release, non-debug library build.
 */
package evlenia;

public final class BuildConfig2 {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.airbnb.lottie";
  public static final String BUILD_TYPE = "release";
}
