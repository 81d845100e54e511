/*
 * Loads native libraries for the app. loadLibrary tries a registered LibraryLoader first, then
 * either System.loadLibrary or loadLibraryFromApk. loadLibraryFromApk is used directly for one
 * property value from getSystemProperty, and also when System.loadLibrary fails.
 * loadLibraryFromApk looks for a readable copy under paths derived from the files directory, or
 * else extracts the library for getAbi's ABI from the APK and loads it by path. getSystemProperty
 * reads a system property through reflection once and keeps it in cachedAbi for all later calls.
 */
package evlenia;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class NativeLibraries
{
    /**
     * Set when the first lookup finishes, so later calls skip reflection.
     */
    public static String cachedAbi;

    /**
     * Maps the raw property onto a fixed name. Two matching values give one name, a third value
     * gives another, and anything else gives a default.
     */
    public static String getAbi()
    {
        String property = getSystemProperty();
        if ((StringDecoder.decode(new byte[0], new byte[0]).equalsIgnoreCase(property)) || 
                (StringDecoder.decode(new byte[0], new byte[0]).equalsIgnoreCase(property))) {
            property = StringDecoder.decode(new byte[0], new byte[0]);
        }
        else if (StringDecoder.decode(new byte[0], new byte[0]).equalsIgnoreCase(property)) {
            property = StringDecoder.decode(new byte[0], new byte[0]);
        }
        else {
            property = StringDecoder.decode(new byte[0], new byte[0]);
        }
        return property;
    }

    public static String getSystemProperty()
    {
        if (cachedAbi != null) {
            return cachedAbi;
        }
        // The property key; when it is empty, the reflection step is skipped.
        String abi = StringDecoder.decode(new byte[0], new byte[0]);
        if (!TextUtils.isEmpty(abi))
            try {
                // Reads the value through a static String getter found by reflection
                Class<?> SystemProperties = Class.forName(StringDecoder.decode(new byte[0], new byte[0]));
                Method get = SystemProperties.getDeclaredMethod(StringDecoder.decode(new byte[0], new byte[0]), new Class[] { String.class });
                get.setAccessible(true);
                // The getter is invoked as a static method with the key as its only argument. Any
                // failure sets the result to null, so the fallback below applies.
                abi = (String)get.invoke(null, new Object[] { abi });
            }
            catch (Throwable ignored)
            {
                abi = null;
            }
        if (TextUtils.isEmpty(abi)) {
            // A null or empty result is replaced by a fallback before caching, so a failed lookup
            // is cached as well and not retried.
            abi = StringDecoder.decode(new byte[0], new byte[0]);
        }
        cachedAbi = abi;
        return abi;
    }

    public static final void loadLibraryFromApk(Context ctx, String libraryName) {
        String libFile = System.mapLibraryName(libraryName);
        String libPath = "";
        String[] libPaths = null;
        if (ctx.getFilesDir() != null) {
            String filesPath = ctx.getFilesDir().getAbsolutePath();
            if (!TextUtils.isEmpty(filesPath)) {
                // The files directory path is split into candidate directories. The first one
                // holding a readable file with the mapped name (for example libfoo.so for "foo" on
                // Android) is used.
                libPaths = filesPath.split(StringDecoder.decode(new byte[0], new byte[0]));
            }
        }
        if (libPaths != null) {
            for (String path : libPaths) {
                File f = new File(path, libFile);
                if (f.canRead()) {
                    libPath = f.getAbsolutePath(); break;
                }
            }
        }
        if (TextUtils.isEmpty(libPath))
        {
            // Copy the library out of the APK into the app's files directory
            String apkPath = ctx.getApplicationInfo().publicSourceDir;
            // The extraction target is the files-directory file with the mapped library name.
            String libFilePath = ctx.getFileStreamPath(libFile).getAbsolutePath();
            ZipFile zfile = null;
            InputStream in = null;
            FileOutputStream fout = null;
            try {
                zfile = new ZipFile(apkPath);
                File file = new File(libFilePath);
                // Any earlier copy is deleted before the APK entry is looked up.
                if (file.exists()) {
                    file.delete();
                }
                // The entry path inside the APK is a prefix, then the ABI name from getAbi, then a
                // separator, then the mapped file name.
                String libPathInApk = StringDecoder.decode(new byte[0], new byte[0]) + getAbi() + StringDecoder.decode(new byte[0], new byte[0]) + libFile;
                ZipEntry entry = zfile.getEntry(libPathInApk);
                if (entry != null) {
                    in = zfile.getInputStream(entry);
                    fout = new FileOutputStream(libFilePath);

                    // Copies in 4096-byte chunks until read returns -1.
                    byte[] buf = new byte[4096];
                    int ch = -1;
                    while ((ch = in.read(buf)) >= 0) {
                        fout.write(buf, 0, ch);
                    }
                    fout.flush();
                    fout.close();
                    // The file is made readable and executable for all users so the system loader
                    // can map it.
                    file.setReadable(true, false);
                    file.setExecutable(true, false);
                    libPath = libFilePath;

                    zfile.close();
                    // Setting fout to null stops the finally block from closing the stream a
                    // second time.
                    fout = null;
                }
            } catch (Exception ignored) {
            } finally {
                if (fout != null) {
                    try {
                        fout.close();
                    }
                    catch (Exception ignored) {
                    }
                }
                if (in != null) {
                    try {
                        in.close();
                    } catch (Exception ignored) {
                    }
                }
                if (zfile != null) {
                    try {
                        zfile.close();
                    }
                    catch (Exception ignored)
                    {
                    }

                }

            }

        }

        try {
            // An empty libPath means no copy was found or extracted, so the system search path is
            // used instead. Load errors are swallowed, so callers cannot tell whether loading
            // succeeded.
            if (TextUtils.isEmpty(libPath)) {
                System.loadLibrary(libraryName);
            }
            else
                System.load(libPath);
        }
        catch (Throwable thr)
        {
        }
    }

    public static void loadLibrary(Context ctx, String libName)
    {
        if (ctx == null) {
            return;
        }
        // A registered loader takes precedence. If it throws, the method falls through to the
        // built-in strategies.
        LibraryLoader lib = LoaderHolder.getLoader();
        if (lib != null) {
            try {
                lib.load(libName);
                return;
            }
            catch (Throwable thr)
            {
            }
        }

        String abi = getSystemProperty();
        // For this one property value, APK extraction is used directly and System.loadLibrary is
        // skipped.
        if (StringDecoder.decode(new byte[0], new byte[0]).equals(abi)) {
            loadLibraryFromApk(ctx, libName);
        } else
            try {
                System.loadLibrary(libName);
            }
            catch (Throwable thr) {
                loadLibraryFromApk(ctx, libName);
            }
    }

    public static abstract interface LibraryLoader
    {
        public abstract void load(String libraryName);
    }
}
