/*
 * Loads a list of native libraries once, using the subclass's loadLibrary. The synchronized
 * loadLibraries marks the attempt first, so later calls return the first result without retrying,
 * and setLibraries then rejects changes.
 */
package evlenia;

import java.util.Arrays;

public abstract class LibraryLoader {

    public static final String TAG = "LibraryLoader";
    public boolean loaded;
    public boolean loadAttempted;

    public String[] libraries;

    public LibraryLoader(String... libraries) {
        this.libraries = libraries;
    }

    public abstract void loadLibrary(String library);

    public synchronized void setLibraries(String... libraries) {
        Preconditions.checkArgumentWithMessage(!loadAttempted, "Cannot" +
                " set libraries after loading");
        this.libraries = libraries;
    }

    public synchronized boolean loadLibraries() {
        if (loadAttempted) {
            return loaded;
        }
        loadAttempted = true;
        try {
            for (String library : libraries) {
                loadLibrary(library);
            }
            loaded = true;
        } catch (UnsatisfiedLinkError ule) {
            Logger.e(TAG, "Failed to load " + Arrays.toString(libraries));
        }
        return loaded;
    }
}
