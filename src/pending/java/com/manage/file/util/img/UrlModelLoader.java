package com.manage.file.util.img;

import evlenia.Call;
import evlenia.HttpClient;
import evlenia.ImageUrl;
import evlenia.LoadOptions;
import evlenia.LoaderFactory;
import evlenia.ModelLoader;
import evlenia.MultiFactory;
import evlenia.StreamFetcher;

import java.io.InputStream;

public class UrlModelLoader implements ModelLoader<ImageUrl, InputStream> {
    public final Call.Factory client;

    public UrlModelLoader(Call.Factory client) {
        this.client = client;
    }

    @Override
    public LoadData<InputStream> buildLoadData(ImageUrl model, int width, int height,
                                               LoadOptions options) {
        return new LoadData<>(model, new StreamFetcher(client, model));
    }

    @Override
    public boolean handles(ImageUrl model) {
        // Always handle ImageUrl instances.
        return true;
    }

    /**
     * Factory for {@link UrlModelLoader}s.
     */
    public static class OkHttpFactory implements LoaderFactory<ImageUrl, InputStream> {
        public static volatile Call.Factory internalClient;
        public Call.Factory client;

        /**
         * Constructor for a new Factory that runs requests using a static singleton client.
         */
        public OkHttpFactory() {
            this(getInternalClient());
        }

        /**
         * Constructor for a new Factory that runs requests using given client.
         */
        public OkHttpFactory(Call.Factory client) {
            this.client = client;
        }

        // Lazily creates the shared client on first use.
        public static Call.Factory getInternalClient() {
            if (internalClient == null) {
                synchronized (OkHttpFactory.class) {
                    if (internalClient == null) {
                        internalClient = new HttpClient();
                    }
                }
            }
            return internalClient;
        }

        @Override
        public ModelLoader<ImageUrl, InputStream> buildFetcher(MultiFactory multiFactory) {
            return new UrlModelLoader(client);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
