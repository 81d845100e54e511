package evlenia;

/**
 * Contains build information and version constants.
 *
 */
public final class BuildInfo {

    /**
     * Standard invalid value to check against for missing build values for version information.
     */
    public static final int INVALID_VALUE = -1;

    /**
     * Default value used for name of builds.
     */
    public static final String DEFAULT_NAME = "";

    /**
     * Default value used for version of builds.
     */
    public static final String DEFAULT_VERSION = "";

    /**
     * Default value used for type of the build.
     */
    public static final String BUILD_TYPE = "release";

    /**
     * Whether debugging is enabled for this build.
     */
    public static final boolean DEBUG_ENABLED = false;


    /**
     * Package name of the AndroidProcesses library.
     */
    public static final String PROCESS_LIB_PACKAGE = "com.jaredrummler.android.processes";
}
