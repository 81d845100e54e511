/*
 * Replaces Glide's loaders for GlideUrl to InputStream with UrlModelLoader, so image downloads run
 * over an OkHttp client set up here: it retries failed connections, allows 15 seconds to connect
 * and 60 seconds between reads.
 */
package com.manage.file.util.img;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import okhttp3.OkHttpClient;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.Glide glide,
                                   @NonNull Registry registry) {

        Class<GlideUrl> modelClass = GlideUrl.class;
        Class<InputStream> dataClass = InputStream.class;
        // This client goes to OkHttpFactory through its one-argument constructor, so the factory's
        // lazily created shared client is not touched on this path.
        OkHttpClient client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();

        // Image URLs are loaded through the client configured above.
        registry.replace(modelClass, dataClass, new UrlModelLoader.OkHttpFactory(client));
    }
}
