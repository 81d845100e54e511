/*
 * Holds compile-time build constants: debugging off, a release build type and a fixed application
 * id.
 */
package evlenia;

public final class BrvBuildConfig {
  public static final boolean debug = false;
  public static final String buildType = "release";
  public static final String applicationId = "com.drake.brv";
}
