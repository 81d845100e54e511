package evlenia;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Helpers for files, streams, assets and storage volumes.
 */
public class IOHelper {

    public static final String externalSubdir = ByteDecoder.decode(new byte[]{});

    /**
     * Opens asset streams in place of the asset manager.
     */
    public interface AssetOpener {

        /**
         * Open a stream to an asset.
         *
         * @param context the application context.
         * @param filename the filename of the asset to open.
         * @return an opened stream, or null if the asset is not available.
         * @throws IOException if the asset cannot be opened for some reason.
         */
        InputStream open(Context context, String filename) throws IOException;
    }

    /**
     * The opener to use when an asset needs to be opened. When it is not set, the asset manager is asked.
     */
    public static AssetOpener assetOpener;

    /**
     * Find the storage volume paths on the device through StorageManager, looked up by reflection. When both the target SDK and the platform are above 29, the
     * directories of the volumes are used; otherwise the paths of the volumes whose state matches are used.
     *
     * @param context some Android context
     * @return list of storage directory paths. May be empty but never null.
     */
    public static ArrayList<String> getStoragePaths(Context context) {
        ArrayList<String> paths = new ArrayList<String>();
        StorageManager storageManager = (StorageManager)SystemServices.get(context, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // make sure that the method of interest is available before we try to use it
        String methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
        Method volumeMethod = null;
        try {
            volumeMethod = StorageManager.class.getMethod(methodName);
        }
        catch (Exception e) {
            return paths;
        }

        // now get the method that reports the state of a volume path
        methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
        Method stateMethod = null;
        Object[] volumes;
        Class<?> volumeClass;
        boolean useDirectories;
        try {
            stateMethod = StorageManager.class.getMethod(methodName, String.class);
            volumes = (Object[])volumeMethod.invoke(storageManager);
            Object firstVolume = volumes[0];
            useDirectories = context.getApplicationInfo().targetSdkVersion > 29 && Build.VERSION.SDK_INT > 29;
            volumeClass = firstVolume.getClass();
        }
        catch (Exception e) {
            return paths;
        }

        if (useDirectories) {
            // ask each volume for its directory
            methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
            try {
                Method directoryMethod = volumeClass.getMethod(methodName);
                for (Object volume : volumes) {
                    File directory = (File)directoryMethod.invoke(volume);
                    if (directory != null) {
                        paths.add(directory.getAbsolutePath());
                    }
                }
            }
            catch (Exception e) {
                // keep the paths found so far
            }
            return paths;
        }

        // keep the volume paths whose state matches
        methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            Method pathMethod = volumeClass.getMethod(methodName);
            for (Object volume : volumes) {
                String path = (String)pathMethod.invoke(volume);
                String state = (String)stateMethod.invoke(storageManager, path);
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(state)) {
                    paths.add(path);
                }
            }
        }
        catch (Exception e) {
            // keep the paths found so far
        }
        return paths;
    }

    /**
     * Open a stream to an asset bundled with the APK.
     *
     * @param context the application context.
     * @param filename the filename of the asset to open. Without an {@link AssetOpener}, this is passed straight to the assets manager.
     * @return an opened stream.
     * @throws IOException if the asset cannot be opened for some reason.
     */
    @Deprecated
    public static InputStream openAsset(Context context, String filename) throws IOException {
        if (assetOpener != null) {
            InputStream stream = assetOpener.open(context, filename);
            if (stream == null) {
                throw new FileNotFoundException(filename + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return stream;
        }
        else {
            return context.getAssets().open(filename);
        }
    }

    /**
     * Copy bytes between two streams and return the number of bytes copied. This method does flush the output stream, but does not do any other state management of the streams-- it's up to
     * you to close both streams.
     *
     * @param in input stream.
     * @param out output stream.
     * @return the number of bytes copied.
     * @throws IOException if anything goes wrong during the copying.
     */
    public static long copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[4096];
        int bytesRead;
        long bytesTotal = 0;
        while (((bytesRead = in.read(buffer)) > 0)) {
            out.write(buffer, 0, bytesRead);
            bytesTotal += bytesRead;
        }
        out.flush();
        return bytesTotal;
    }

    /**
     * Delete all the objects contained in a directory, including all the files and subdirectories. The directory itself is kept.
     *
     * @param directory the directory to be emptied. Must not be null.
     */
    public static void deleteDirectoryContents(File directory) throws IOException {
        if (!directory.exists()) {
            throw new IllegalArgumentException(directory + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!directory.isDirectory()) {
            throw new IllegalArgumentException(directory + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        File[] files = directory.listFiles();
        if (files == null) {
            throw new IOException(StringDecoder.decode(new byte[]{}, new byte[]{}) + directory);
        }

        IOException error = null;

        // keep going after a failure and report the last one
        for (File file : files) {
            try {
                deleteRecursively(file);
            }
            catch (IOException ex) {
                error = ex;
            }
        }

        if (error != null) {
            throw error;
        }
    }

    /**
     * Read the bytes from an input stream and write them to a file. The output stream is flushed and closed here; the input stream is left open. Nothing is done with the content at all, it
     * just gets copied.
     *
     * @param inputStream the input stream open to data.
     * @param outputFile the name of the file to write. If successful, do not delete it. If not successful, delete it.
     * @return true if the file was successfully written, flushed and closed, and false otherwise.
     */
    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    public static boolean writeStreamToFile(InputStream inputStream, File outputFile) {
        OutputStream outputStream = null;
        boolean success = false;

        try {
            // make sure the directories exist
            if (!outputFile.getParentFile().exists()) {
                outputFile.getParentFile().mkdirs();
            }
            else if (outputFile.exists()) {
                outputFile.delete();
            }

            outputStream = new FileOutputStream(outputFile);

            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) >= 0) {
                outputStream.write(buffer, 0, bytesRead);
            }

            success = true;
        }
        catch (Exception e) {
            // the partial file is deleted below
        }
        finally {
            if (outputStream != null) {
                try {
                    outputStream.flush();
                }
                catch (Exception e) {
                    success = false;
                }
                try {
                    outputStream.close();
                }
                catch (Exception e) {
                    success = false;
                }
            }
        }
        if (!success) {
            outputFile.delete();
        }
        return success;
    }

    /**
     * Copy the contents of a directory to another directory.
     *
     * @param srcDirectory the directory where the source files come from.
     * @param destDirectory the destination directory.
     * @param clobber if true, delete the files from the source when done copying.
     * @throws IOException if something went wrong while moving the files.
     */
    public static void copyDirectory(File srcDirectory, File destDirectory, boolean clobber) throws IOException {
        if (!srcDirectory.exists()) {
            throw new IllegalArgumentException(srcDirectory + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!srcDirectory.isDirectory()) {
            throw new IllegalArgumentException(srcDirectory + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        File[] srcFiles = srcDirectory.listFiles();
        if (srcFiles == null) {
            throw new IOException(StringDecoder.decode(new byte[]{}, new byte[]{}) + srcDirectory);
        }

        ensureDirectory(destDirectory.getPath());

        // copy one file at a time
        for (File srcFile : srcFiles) {
            String filename = srcFile.getName();
            if (srcFile.isDirectory()) {
                copyDirectory(srcFile, new File(destDirectory, filename), clobber);
            }
            else {
                copyFile(srcFile, new File(destDirectory, filename));
                if (clobber) {
                    deleteRecursively(srcFile);
                }
            }
        }

        if (clobber) {
            deleteFile(srcDirectory);
        }
    }

    /**
     * Derive a key from the hash of the tag combined with the identity of the context. Sixteen characters from the middle of the hash are used: if they are all digits, the first 7 are
     * kept; otherwise they are reduced by two patterns and padded from the second result when the first is shorter than 5 characters.
     *
     * @param context of the client
     * @param tag that describes what instance of the system this is, used to calculate the key
     * @return the key, or null if no hash could be made
     */
    public static String deriveLongKey(Context context, String tag) {
        String key = Hashing.hash(new StringBuilder(tag).append(AppIdentity.get(context)).toString());
        String longKey = null;
        if (!TextUtils.isEmpty(key)) {
            longKey = key.substring(8, 24); // 16 characters from the middle of the hash
            if (!TextUtils.isEmpty(longKey)) {
                if (TextUtils.isDigitsOnly(longKey)) {
                    // digits only: keep the first 7
                    longKey = longKey.substring(0, 7);
                }
                else {
                    final String firstPattern
                            = StringDecoder.decode(new byte[]{}, new byte[]{});
                    final String secondPattern = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String firstRemainder = longKey.replaceAll(firstPattern, "");
                    String secondRemainder = longKey.replaceAll(secondPattern, "");
                    if (firstRemainder.length() < 5) {
                        firstRemainder += secondRemainder.substring(0, Math.min(4, secondRemainder.length()));
                    }
                    longKey = firstRemainder;
                }
            }
        }
        return longKey;
    }

    /**
     * Derive a short key: the first 4 characters of the hash of the tag combined with the identity of the context.
     *
     * @param context of the client
     * @param tag that describes what instance of the system this is, used to calculate the key
     * @return the key, or null if no hash could be made
     */
    public static String deriveShortKey(Context context, String tag) {
        final String shortKey = Hashing.hash(new StringBuilder(tag).append(AppIdentity.get(context)).toString());
        return TextUtils.isEmpty(shortKey) ? null : shortKey.substring(0, 4);
    }

    /**
     * Read the contents of the file as a String.
     *
     * @param file the file to read.
     * @return the contents of the file, or null if it could not be read.
     */
    public static String readFile(File file) {
        InputStream input = null;
        try {
            input = new FileInputStream(file);
            return readStream(input);
        }
        catch (Exception ex) {
            // pass
        }
        finally {
            StreamUtils.closeQuietly(input);
        }
        return null;
    }

    /**
     * Delete a file or directory, including all the files and subdirectories.
     *
     * @param filesOrDirectory the directory to be deleted. Must not be null.
     */
    public static void deleteRecursively(File filesOrDirectory) throws IOException {
        if (filesOrDirectory.isDirectory()) {
            deleteDirectory(filesOrDirectory);
        }
        else {
            deleteFile(filesOrDirectory);
        }
    }

    /**
     * Does nothing.
     */
    public static void noOp() {
    }

    /**
     * Delete a directory and all the contained objects, including all the files and subdirectories. This is equivalent to rm -rf blah. Nothing happens if it does not exist.
     *
     * @param directory the directory to be deleted. Must not be null.
     */
    public static void deleteDirectory(File directory) throws IOException {
        if (!directory.exists()) {
            return;
        }

        if (directory.isDirectory()) {
            deleteDirectoryContents(directory);
        }

        if (!directory.delete()) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + directory + StringDecoder.decode(new byte[]{}, new byte[]{});
            throw new IOException(message);
        }
    }

    /**
     * Delete a file.
     *
     * @param file the file to be deleted.
     */
    public static void deleteFile(File file) throws IOException {
        boolean exists = file.exists();
        boolean deleted = file.delete();

        if (!deleted) {
            if (!exists) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}, new byte[]{}) + file);
            }
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + file;
            throw new IOException(message);
        }
    }

    /**
     * Load an object from an externalized file. If unable to perform the load, then return null. The object is deserialized from a file generating during a prior save of an object.
     *
     * @param filename path of the file that contains the object
     * @return the deserialized object or null
     */
    public static Object loadObjectFromPath(String filename) {
        if (TextUtils.isEmpty(filename)) {
            return null;
        }

        return loadObject(new File(filename));
    }

    /**
     * Load an object from an externalized file. If unable to perform the load, then return null. The object is deserialized from a file generating during a prior save of an object.
     *
     * @param objectFile the file that contains the object
     * @return the deserialized object or null
     */
    @SuppressWarnings({
        "unchecked",
        "TryFinallyCanBeTryWithResources"
    })
    public static Object loadObject(File objectFile) {
        InputStream input = null;
        Object object = null;

        if ((objectFile != null) && objectFile.exists()) {
            try {
                input = new BufferedInputStream(new FileInputStream(objectFile));

                ObjectInputStream oInput = new ObjectInputStream(input);
                object = oInput.readObject();
            }
            catch (Exception e) {
                object = null;
            }
            finally {
                if (input != null) {
                    try {
                        input.close();
                    }
                    catch (Exception ignore) {
                    }
                }
            }
        }

        return object;
    }

    /**
     * Find a file or directory on the first matching storage volume of this Android device, using the same lookup as {@link #getStoragePaths(Context)}.
     *
     * @param context some Android context
     * @param filename the name of the file/directory to find
     * @return the file or directory representing the storage object, may not exist yet; null if no volume was found.
     */
    public static File findStorageFile(Context context, String filename) {
        StorageManager storageManager = (StorageManager)SystemServices.get(context, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // make sure that the method of interest is available before we try to use it
        String methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
        Method volumeMethod = null;
        try {
            volumeMethod = StorageManager.class.getMethod(methodName);
        }
        catch (Exception e) {
            // method does not exist, just return null
            return null;
        }

        // now get the method that reports the state of a volume path
        methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
        Method getPathsMethod = null;
        Object[] volumes;
        Class<?> volumeClass;
        boolean useDirectories;
        try {
            getPathsMethod = StorageManager.class.getMethod(methodName, String.class);
            volumes = (Object[])volumeMethod.invoke(storageManager);
            Object firstVolume = volumes[0];
            useDirectories = context.getApplicationInfo().targetSdkVersion > 29 && Build.VERSION.SDK_INT > 29;
            volumeClass = firstVolume.getClass();
        }
        catch (Exception e) {
            return null;
        }

        if (useDirectories) {
            // use the directory of the first volume that has one
            methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
            try {
                Method directoryMethod = volumeClass.getMethod(methodName);
                for (Object volume : volumes) {
                    File directory = (File)directoryMethod.invoke(volume);
                    if (directory != null) {
                        return new File(directory, filename);
                    }
                }
            }
            catch (Exception e) {
                return null;
            }
            return null;
        }

        // use the path of the first volume whose state matches
        methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            Method pathMethod = volumeClass.getMethod(methodName);
            for (Object volume : volumes) {
                String path = (String)pathMethod.invoke(volume);
                String wantedState = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (wantedState.equals(getPathsMethod.invoke(storageManager, path))) {
                    return new File(path, filename);
                }
            }
        }
        catch (Exception e) {
            return null;
        }

        // nothing found with any of the methods we tried
        return null;
    }

    /**
     * Save an object into a file. If successful, then return true. If not successful, then return false. The object is serialized as per the standard
     * Java object serialization.
     *
     * @param filename the objectFile to save into
     * @param object must be Serializable
     * @return true if successful, and false otherwise
     */
    public static boolean saveObject(String filename, final Object object) {
        if (TextUtils.isEmpty(filename)) {
            return false;
        }

        return saveObjectToFile(object, new File(filename));
    }

    /**
     * Save an object into a file. If successful, then return true. If not successful, then return false. The object is serialized as per the standard
     * Java object serialization.
     *
     * @param object must be Serializable
     * @param objectFile the objectFile to save into
     * @return true if successful, and false otherwise
     */
    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    public static boolean saveObjectToFile(final Object object, final File objectFile) {
        OutputStream output = null;

        if (object == null) {
            return false;
        }

        try {
            output = new BufferedOutputStream(new FileOutputStream(objectFile));
            ObjectOutputStream oOutput = new ObjectOutputStream(output);
            oOutput.writeObject(object);
        }
        catch (IOException ex) {
            return false;
        }
        finally {
            if (output != null) {
                try {
                    output.close();
                }
                catch (Exception ignore) {
                }
            }
        }
        return true;
    }

    /**
     * Create a directory that corresponds to the given path. If the directory already exists, then return true. If a file exists instead of a directory, or if the directories cannot be created,
     * return false.
     *
     * @param path the directory to create.
     * @return true if the path exists after this call, and false if not.
     */
    public static boolean ensureDirectory(String path) {
        return makeDirectory(new File(path));
    }

    /**
     * Read a stream as text with the platform's default charset.
     *
     * @param inputStream stream for data to be loaded from.
     * @return the contents of the stream as a string, or null if it could not be read.
     */
    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    public static String readStream(final InputStream inputStream) {
        InputStreamReader reader = null;
        try {
            reader = new InputStreamReader(inputStream);
            CharArrayWriter writer = new CharArrayWriter();
            char[] buffer = new char[8192];
            int read;
            while ((read = reader.read(buffer)) > 0) {
                writer.write(buffer, 0, read);
            }
            return writer.toString();
        }
        catch (Exception e) {
            return null;
        }
        finally {
            StreamUtils.closeQuietly(reader);
        }
    }

    /**
     * Copy a file from one place to another, overwriting the destination file if it already exists. If anything goes wrong, then delete the destination file and return false.
     *
     * @param input source file to write.
     * @param output destination to write.
     * @return true if successful, and false otherwise.
     */
    public static boolean copyFile(final File input, final File output) {
        boolean success = false;

        if ((input == null) || !input.exists()) {
            return false;
        }

        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(input);
            success = writeStreamToFile(inputStream, output);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                }
                catch (Exception ignore) {
                }
            }
        }

        return success;
    }

    public static String joinPath(String path, String file) {
        StringBuffer buffer = new StringBuffer(path);

        if (!path.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            buffer.append('/');
        }

        buffer.append(file);
        return buffer.toString();
    }

    /**
     * Copy an asset opened with the asset manager into a local file.
     *
     * @param context the application context
     * @param filename asset filename
     * @param output target file
     * @return true if the copy succeeded, and false otherwise
     */
    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    public static boolean copyAsset(Context context, String filename, File output) {
        InputStream inStream = null;
        FileOutputStream outStream = null;

        try {
            inStream = context.getAssets().open(filename);
            outStream = new FileOutputStream(output);
            StreamUtils.copy(inStream, outStream);
        }
        catch (IOException e) {
            return false;
        }
        finally {
            Closeables.closeQuietly(inStream);
            Closeables.closeQuietly(outStream);
        }

        return true;
    }

    /**
     * Copy an asset opened with the asset manager into a local file. The compat flag is ignored.
     *
     * @param context the application context
     * @param filename asset filename
     * @param output target file
     * @return true if the copy succeeded, and false otherwise
     */
    @Deprecated
    public static boolean copyAssetCompat(Context context, String filename, File output, boolean compat) {
        return copyAsset(context, filename, output);
    }

    /**
     * Read an asset as a string. The asset is opened with {@link #openAsset(Context, String)} and then read.
     *
     * @param context the application context
     * @param filename asset filename
     * @return the string from the stream, or null if there was a problem reading
     */
    @Deprecated
    public static String readAsset(Context context, String filename) {
        try {
            return readStream(openAsset(context, filename));
        }
        catch (IOException ignore) {
            return null;
        }
    }

    public static void setAssetOpener(AssetOpener assetOpener) {
        // a null opener keeps the current one
        if (assetOpener != null) {
            IOHelper.assetOpener = assetOpener;
        }
    }

    /**
     * Create a directory and all parents for the given file. If the directory already exists, then anything else is ignored and true is returned. If something other than a directory exists, or
     * if the directories cannot be created, then return false. No indications will be given about the reason for the false.
     *
     * @param directory directory to create
     * @return true if all the paths were created and false if not.
     */
    public static boolean makeDirectory(File directory) {
        if (directory == null) {
            return false;
        }

        // this can throw a SecurityException
        if (directory.isDirectory()) {
            return true;
        }

        // nothing else opened up, so let's try to make the directory
        if (!directory.exists()) {
            return (directory.mkdirs());
        }
        else {
            // something else is already here, and it's not a directory
            return false;
        }
    }

    /**
     * Build a directory path below the external storage directory if external storage is in the expected state, and make sure the directory exists.
     *
     * @param filename the name of the directory to make.
     * @return the path, or null if storage is not in the expected state or if the directory cannot be created.
     */
    @Deprecated
    public static String externalStoragePath(String filename) {
        String externalState = Environment.getExternalStorageState();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(externalState)) {
            String path = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath()).append(externalSubdir).append(filename).toString();
            if (ensureDirectory(path)) {
                return path;
            }
        }
        return null;
    }
}
