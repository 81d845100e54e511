/*
 * Exposes the library's version name as a compile-time string constant.
 */
package evlenia;

/** Version string. */
public final class LibraryVersionInfo {
    public static final String VERSION_NAME = "21.1.0";
}
