package evlenia;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.InputStream;

/**
 * A wrapper for loaders that convert Strings to their backing types.
 *
 * <p> Tries to convert unparseable File Paths to Uris and then uses the given wrapped Loader to load
 * the converted Uri if possible.
 *
 * @param <Data> The type of data that will be retrieved for the File Path.
 */
public class StringLoader<Data> implements ModelLoader<String, Data> {
    /**
     * Every converted Uri is handed to this loader; this class only turns Strings into Uris.
     */
    public final ModelLoader<Uri, Data> uriLoader;

    public StringLoader(ModelLoader<Uri, Data> uriLoader) {
        this.uriLoader = uriLoader;
    }

    @SuppressWarnings("unused")
    public static class InputStreamFactory implements ModelLoaderFactory<String, InputStream> {
        @NonNull
        @Override
        public ModelLoader<String, InputStream> buildFetcher(
                @NonNull MultiModelLoaderFactory registry) {
            // The registry's Uri loader for the same data type is wrapped, so a String loads
            // exactly as the Uri it converts to.
            return new StringLoader<>(registry.build(Uri.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    @SuppressWarnings("unused")
    public static class ParcelFileDescriptorFactory
            implements ModelLoaderFactory<String, ParcelFileDescriptor> {
        @NonNull
        @Override
        public ModelLoader<String, ParcelFileDescriptor> buildFetcher(
                @NonNull MultiModelLoaderFactory registry) {
            return new StringLoader<>(registry.build(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    @SuppressWarnings("unused")
    public static final class AssetFileDescriptorFactory
            implements ModelLoaderFactory<String, AssetFileDescriptor> {
        @Override
        public ModelLoader<String, AssetFileDescriptor> buildFetcher(
                @NonNull MultiModelLoaderFactory registry) {
            return new StringLoader<>(registry.build(Uri.class, AssetFileDescriptor.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    @Nullable
    @Override
    public ModelLoader.LoadData<Data> buildLoadData(@NonNull String model, int width, int height,
                                        @NonNull Options options) {
        // A null result means no load: the string was empty or the wrapped loader refuses the Uri.
        Uri uri = toUri(model);
        if (uri == null || !uriLoader.handles(uri)) {
            return null;
        }
        return uriLoader.buildLoadData(uri, width, height, options);
    }

    @Override
    public boolean handles(@NonNull String model) {
        // Even if we can't convert this to a URI, we try to load it anyway.
        return true;
    }

    @Nullable
    public static Uri toUri(String model) {
        // Null and empty strings give null, which buildLoadData turns into no load.
        if (TextUtils.isEmpty(model)) {
            return null;
        }

        // A leading slash is taken as an absolute path, so "/sdcard/a.png" becomes a file Uri
        // without parsing.
        if (model.charAt(0) == '/') {
            return toFileUri(model);
        }

        Uri uri = Uri.parse(model);
        String scheme = uri.getScheme();
        // A string with no scheme, such as "images/a.png", is also read as a file path.
        if (scheme == null) {
            return toFileUri(model);
        } else {
            // Any scheme, such as content or http, is passed on unchanged.
            return uri;
        }
    }

    public static Uri toFileUri(String model) {
        return Uri.fromFile(new File(model));
    }
}
