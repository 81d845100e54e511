/*
 * Fixed build constants: a library package name, a release build type and debugging off.
 */
package evlenia;

public final class AppBuildInfo {

  public static final String libraryPackage = "com.chad.library";
  public static final String buildType = "release";
  public static final boolean debug = false;
}
