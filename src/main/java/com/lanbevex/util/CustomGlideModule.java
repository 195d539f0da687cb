/*
 * Configures Glide for the app: GlideUrl requests are fetched through OkHttp, manifest scanning
 * for modules is turned off, and the in-memory resource cache is capped at a fixed byte size.
 * Glide calls applyOptions and registerComponents itself while it builds its instance.
 */
package com.lanbevex.util;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

public class CustomGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Images requested as GlideUrl are loaded into an InputStream through the OkHttp integration's
        // OkHttpUrlLoader.Factory.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory());
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from scanning the manifest for older-style module entries,
        // so this class alone configures Glide.
        return false;
    }
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        super.applyOptions(context,builder);
        // The LRU cache evicts the least recently used resources once their total size passes this
        // limit.
        builder.setMemoryCache(new LruResourceCache(DEFAULT_MAX_SIZE_BYTES));//缓存最大值
    }

    /**
     * 10485760 bytes is 10 × 1024 × 1024, that is 10 MiB.
     */
    private static final int DEFAULT_MAX_SIZE_BYTES = 10485760;
}
