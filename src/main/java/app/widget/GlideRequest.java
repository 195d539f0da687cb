package app.widget;

import B0.p_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

/**
 * Each override calls RequestBuilder and narrows the result, so chained calls keep returning
 * GlideRequest. The casts hold because the parent methods return this builder or a clone of it,
 * and both are GlideRequest here.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
    @Override
    public GlideRequest<TranscodeType> s0(J0.h_2<TranscodeType> transitionOptions) {
        return (GlideRequest<TranscodeType>) super.s0(transitionOptions);
    }

    @Override
    public GlideRequest<TranscodeType> a(J0.a_2<?> o) {
        return (GlideRequest<TranscodeType>) super.a(o);
    }

    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequest<TranscodeType> f(Class<?> resourceClass) {
        return (GlideRequest<TranscodeType>) super.f(resourceClass);
    }

    @Override
    public GlideRequest<TranscodeType> g(u0.j_2 strategy) {
        return (GlideRequest<TranscodeType>) super.g(strategy);
    }

    @Override
    public GlideRequest<TranscodeType> j(p_2 transformation) {
        return (GlideRequest<TranscodeType>) super.j(transformation);
    }

    @Override
    public GlideRequest<TranscodeType> k(int resourceId) {
        return (GlideRequest<TranscodeType>) super.k(resourceId);
    }

    @Override
    public GlideRequest<TranscodeType> l(Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.l(drawable);
    }

    /**
     * Boxed Integer so the call reaches the Object overload of load, which returns this same
     * request type.
     */
    public GlideRequest<TranscodeType> loadResourceId(Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    @Override
    public GlideRequest<TranscodeType> G0(J0.h_2<TranscodeType> transitionOptions) {
        return (GlideRequest<TranscodeType>) super.G0(transitionOptions);
    }

    /**
     * The overloads for Uri, File, Object and String only narrow the return type and load through
     * the parent.
     */
    @Override
    public GlideRequest<TranscodeType> load(Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @Override
    public GlideRequest<TranscodeType> load(File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    @Override
    public GlideRequest<TranscodeType> load(Object model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @Override
    public GlideRequest<TranscodeType> load(String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @Override
    public GlideRequest<TranscodeType> S() {
        return (GlideRequest<TranscodeType>) super.S();
    }

    @Override
    public GlideRequest<TranscodeType> U() {
        return (GlideRequest<TranscodeType>) super.U();
    }

    @Override
    public GlideRequest<TranscodeType> V() {
        return (GlideRequest<TranscodeType>) super.V();
    }

    @Override
    public GlideRequest<TranscodeType> W() {
        return (GlideRequest<TranscodeType>) super.W();
    }

    @Override
    public GlideRequest<TranscodeType> a0(int width, int height) {
        return (GlideRequest<TranscodeType>) super.a0(width, height);
    }

    @Override
    public GlideRequest<TranscodeType> b0(Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.b0(drawable);
    }

    @Override
    public GlideRequest<TranscodeType> c0(Priority priority) {
        return (GlideRequest<TranscodeType>) super.c0(priority);
    }

    @Override
    public <Y> GlideRequest<TranscodeType> i0(s0.g_2<Y> option, Y value) {
        return (GlideRequest<TranscodeType>) super.i0(option, value);
    }

    @Override
    public GlideRequest<TranscodeType> j0(s0.f_2 key) {
        return (GlideRequest<TranscodeType>) super.j0(key);
    }

    @Override
    public GlideRequest<TranscodeType> k0(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.k0(sizeMultiplier);
    }

    @Override
    public GlideRequest<TranscodeType> l0(boolean skipMemoryCache) {
        return (GlideRequest<TranscodeType>) super.l0(skipMemoryCache);
    }

    @Override
    public GlideRequest<TranscodeType> m0(Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.m0(theme);
    }

    @Override
    public GlideRequest<TranscodeType> p0(s0.l_2<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.p0(transformation);
    }

    @Override
    public GlideRequest<TranscodeType> r0(boolean isTransformationAllowed) {
        return (GlideRequest<TranscodeType>) super.r0(isTransformationAllowed);
    }
}
