package com.lanbevex.util;

import H0.a_2;

import android.content.Context;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.bumptech.glide.integration.okhttp3.b_2;
import com.bumptech.glide.j_2;

import java.io.InputStream;

import w0.g_2;

import y0.h_2;

public class CustomGlideModule extends a_2 {
    @Override
    public void a(Context context, c_2 builder, j_2 registry) {
        // Images requested as h_2 are loaded into an InputStream through the OkHttp integration's
        // b_2.a_2 factory.
        registry.r(h_2.class, InputStream.class, new b_2.a_2());
    }

    @Override
    public boolean c() {
        return false;
    }
    @Override
    public void b(Context context, d_2 builder) {
        // The superclass runs first so the settings below apply on top of whatever it configures.
        super.b(context,builder);
        builder.b(new g_2(DEFAULT_MAX_SIZE_BYTES));//缓存最大值
    }

    /**
     * 10485760 bytes is 10 * 1024 * 1024, i.e. 10 MiB.
     */
    private static final int DEFAULT_MAX_SIZE_BYTES = 10485760;
}
