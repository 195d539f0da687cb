package app.widget;

import B0.p_2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;

/**
 * Each override calls the parent and narrows the return type, so chained calls keep the
 * GlideRequestOptions type. Any new parent method that returns the options needs the same
 * override, or chaining falls back to the parent type.
 */
public final class GlideRequestOptions extends J0.i_2 implements Cloneable {
    @Override
    public GlideRequestOptions d() {
        return (GlideRequestOptions) super.d();
    }

    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions f(Class<?> clazz) {
        return (GlideRequestOptions) super.f(clazz);
    }

    @Override
    public GlideRequestOptions g(u0.j_2 strategy) {
        return (GlideRequestOptions) super.g(strategy);
    }

    @Override
    public GlideRequestOptions h() {
        return (GlideRequestOptions) super.h();
    }

    @Override
    public GlideRequestOptions j(p_2 transformation) {
        return (GlideRequestOptions) super.j(transformation);
    }

    @Override
    public GlideRequestOptions k(int resourceId) {
        return (GlideRequestOptions) super.k(resourceId);
    }

    @Override
    public GlideRequestOptions l(Drawable drawable) {
        return (GlideRequestOptions) super.l(drawable);
    }

    @Override
    public GlideRequestOptions m() {
        return (GlideRequestOptions) super.m();
    }

    @Override
    public GlideRequestOptions S() {
        return (GlideRequestOptions) super.S();
    }

    @Override
    public GlideRequestOptions U() {
        return (GlideRequestOptions) super.U();
    }

    @Override
    public GlideRequestOptions V() {
        return (GlideRequestOptions) super.V();
    }

    @Override
    public GlideRequestOptions W() {
        return (GlideRequestOptions) super.W();
    }

    @Override
    public GlideRequestOptions a0(int width, int height) {
        return (GlideRequestOptions) super.a0(width, height);
    }

    @Override
    public GlideRequestOptions b0(Drawable drawable) {
        return (GlideRequestOptions) super.b0(drawable);
    }

    @Override
    public GlideRequestOptions c0(Priority priority) {
        return (GlideRequestOptions) super.c0(priority);
    }

    @Override
    public <Y> GlideRequestOptions i0(s0.g_2<Y> option, Y value) {
        return (GlideRequestOptions) super.i0(option, value);
    }

    @Override
    public GlideRequestOptions j0(s0.f_2 key) {
        return (GlideRequestOptions) super.j0(key);
    }

    @Override
    public GlideRequestOptions k0(float sizeMultiplier) {
        return (GlideRequestOptions) super.k0(sizeMultiplier);
    }

    @Override
    public GlideRequestOptions l0(boolean skipMemoryCache) {
        return (GlideRequestOptions) super.l0(skipMemoryCache);
    }

    @Override
    public GlideRequestOptions m0(Resources.Theme theme) {
        return (GlideRequestOptions) super.m0(theme);
    }

    @Override
    public GlideRequestOptions p0(s0.l_2<Bitmap> transformation) {
        return (GlideRequestOptions) super.p0(transformation);
    }

    @Override
    public GlideRequestOptions r0(boolean isTransformationAllowed) {
        return (GlideRequestOptions) super.r0(isTransformationAllowed);
    }

    @Override
    public GlideRequestOptions a(J0.a_2<?> o) {
        return (GlideRequestOptions) super.a(o);
    }

    @Override
    public GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public GlideRequestOptions c() {
        return (GlideRequestOptions) super.c();
    }
}
