package com.manage.file.util.img;

import android.content.Context;

import androidx.annotation.NonNull;

import evlenia.ComponentRegistry;
import evlenia.GlideAppModule;
import evlenia.HttpClient;
import evlenia.ImageUrl;
import evlenia.ModuleMarker;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

@ModuleMarker
public class MyAppGlideModule extends GlideAppModule {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.Glide glide,
                                   @NonNull ComponentRegistry registry) {

        Class<ImageUrl> modelClass = ImageUrl.class;
        Class<InputStream> dataClass = InputStream.class;
        HttpClient client = new HttpClient.Builder()
                .retryOnFailure(true)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();

        // Image URLs are loaded through the client configured above.
        registry.register(modelClass, dataClass, new UrlModelLoader.OkHttpFactory(client));
    }
}
