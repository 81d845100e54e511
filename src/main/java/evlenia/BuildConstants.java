/*
 * Holds fixed build values (a release build with debugging off, a version name, a JSON encoder
 * package name) plus shared sentinels: -1 for no value and an empty string.
 */
package evlenia;

/**
 * Stores project specific build information
 */
public final class BuildConstants {

    public static final String JSON_ENCODER_PACKAGE = "com.google.firebase.encoders.json";

    public static final String BUILD_TYPE = "release";
    public static final boolean IS_DEBUG = false;
    public static final String VERSION_NAME = "18.0.0";
    public static final int NO_VALUE = -1;

    public static final String EMPTY_STRING = "";
}
