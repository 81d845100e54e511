/*
 * Fixed build constants for a library package: release build type, debugging off.
 */
package evlenia;

public final class TransportBuildConfig {

    public static final String LIBRARY_PACKAGE_NAME = "com.google.firebase.datatransport";

    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";

    public static final String VERSION_NAME = "18.1.7";

}
