/*
 * Adapts OkHttp to Glide. The factory holds a Call.Factory, and each build call wraps that client
 * in a new UrlModelLoader. The loader turns every GlideUrl into LoadData whose OkHttpStreamFetcher
 * runs the request and streams the response body. The client comes either from the caller or from
 * one lazily created OkHttpClient shared by all factories made with the no-argument constructor.
 */
package com.manage.file.util.img;

import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import java.io.InputStream;

public class UrlModelLoader implements ModelLoader<GlideUrl, InputStream> {
    public final Call.Factory client;

    public UrlModelLoader(Call.Factory client) {
        this.client = client;
    }

    @Override
    public LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height,
                                               Options options) {
        // The GlideUrl itself is the source key, and width, height and options are ignored, so the
        // same URL gives the same key at any requested size.
        return new LoadData<>(model, new OkHttpStreamFetcher(client, model));
    }

    @Override
    public boolean handles(GlideUrl model) {
        // Always handle GlideUrl instances.
        return true;
    }

    /**
     * Factory for {@link UrlModelLoader}s.
     */
    public static class OkHttpFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * volatile lets the double-checked creation in getInternalClient publish a fully built
         * client to other threads.
         */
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
            // The unlocked check skips synchronization once the client exists. The second check
            // inside the lock stops two threads that both saw null from creating two clients.
            if (internalClient == null) {
                synchronized (OkHttpFactory.class) {
                    if (internalClient == null) {
                        internalClient = new OkHttpClient();
                    }
                }
            }
            return internalClient;
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UrlModelLoader(client);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
