/*
 * Holds fixed build constants: a package name, a version name, a release build type and a debug
 * flag set to false.
 */
package evlenia;

public final class TransportRuntimeBuildConfig {
  public static final String packageName = "com.google.android.datatransport.runtime";
  public static final String versionName = "3.1.8";
  public static final String buildType = "release";
  public static final boolean isDebug = false;
}
