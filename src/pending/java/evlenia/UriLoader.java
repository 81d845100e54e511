/*
 * Adapts Uris to a ModelLoader. handles accepts only the file, android.resource and content
 * schemes, and buildLoadData pairs a UriDataFetcher for the Uri with a fetcher from the injected
 * factory. Each of the three nested factories opens one data type through a ContentResolver and
 * builds a UriLoader backed by itself, so one object serves as both loader factory and fetcher
 * source.
 */
package evlenia;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Loads data for {@link Uri}s with the "file", "android.resource" and "content" schemes through
 * the provided {@link DataFetcherFactory}.
 *
 * @param <Data> The type of data that will be returned.
 */
public class UriLoader<Data>
        implements ModelLoader<Uri, Data> {

    /**
     * Matching is by exact string, so a scheme must match in case, and a Uri with no scheme, where
     * getScheme returns null, is rejected.
     */
    public static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("file", ContentResolver.SCHEME_ANDROID_RESOURCE, ContentResolver.SCHEME_CONTENT)));
    public final DataFetcherFactory<Data> dataFetcherFactory;

    public UriLoader(DataFetcherFactory<Data> dataFetcherFactory) {
        this.dataFetcherFactory = dataFetcherFactory;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull Uri model, int width, int height, @NonNull Options options) {
        return new LoadData<>(new UriDataFetcher(model), dataFetcherFactory.buildFetcher(model));
    }

    @Override
    public boolean handles(@NonNull Uri model) {
        return SUPPORTED_SCHEMES.contains(model.getScheme());
    }

    /**
     * Supplies the per-Uri fetcher; each nested factory implements it alongside
     * ModelLoaderFactory.
     */
    public interface DataFetcherFactory<Data> {
        AsyncLoader<Data> buildFetcher(Uri file);
    }

    /**
     * Opens {@link AssetFileDescriptor}s for {@link Uri}s through a {@link ContentResolver}.
     */
    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Uri, AssetFileDescriptor>, DataFetcherFactory<AssetFileDescriptor> {
        public final ContentResolver contentResolver;

        public AssetFileDescriptorFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public AsyncLoader<AssetFileDescriptor> buildFetcher(Uri file) {
            return new AssetFileDescriptorFetcher(contentResolver, file);
        }

        /**
         * multiFactory is ignored; the loader is backed by this factory, so every load goes
         * through the same ContentResolver.
         */
        @Override
        public ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader<AssetFileDescriptor>(this);
        }

        /**
         * This factory holds no resources of its own beyond the resolver reference, so there is
         * nothing to release.
         */
        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * Opens {@link ParcelFileDescriptor}s for {@link Uri}s through a {@link ContentResolver}.
     */
    public static class ParcelFileDescriptorFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor>, DataFetcherFactory<ParcelFileDescriptor> {
        public final ContentResolver contentResolver;

        public ParcelFileDescriptorFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public AsyncLoader<ParcelFileDescriptor> buildFetcher(Uri file) {
            return new ParcelFileDescriptorFetcher(contentResolver, file);
        }

        @Override
        @NonNull
        public ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader<ParcelFileDescriptor>(this);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * Opens {@link InputStream}s for {@link Uri}s through a {@link ContentResolver}.
     */
    public static class InputStreamFactory implements ModelLoaderFactory<Uri, InputStream>, DataFetcherFactory<InputStream> {
        public final ContentResolver contentResolver;

        public InputStreamFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public AsyncLoader<InputStream> buildFetcher(Uri file) {
            return new InputStreamFetcher(contentResolver, file);
        }

        @Override
        @NonNull
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader<>(this);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
