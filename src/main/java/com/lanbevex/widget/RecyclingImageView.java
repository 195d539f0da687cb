package com.lanbevex.widget;

import app.widget.RecycledBitmapDrawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RecyclingImageView extends ImageView {
    public RecyclingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Walks LayerDrawable layers recursively so RecycledBitmapDrawables nested in layers are
     * marked too. Null and any other drawable type are skipped, because instanceof fails for them.
     */
    private static void setDrawableCacheState(Drawable drawable, boolean state) {
        if (drawable instanceof RecycledBitmapDrawable) {
            ((RecycledBitmapDrawable) drawable).updateCacheState(state);
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int layerCount = layerDrawable.getNumberOfLayers();
            for (int i = 0; i < layerCount; ++i) {
                // A layer may itself be a LayerDrawable, so this recursion reaches every depth.
                setDrawableCacheState(layerDrawable.getDrawable(i), state);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clear out the image drawable to force the RecycledBitmapDrawable to update the cache state if it is
        // part of the hierarchy.
        setImageDrawable(null);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // Keep hold of previous Drawable
        final Drawable previousDrawable = getDrawable();
        // Call super to set new Drawable
        super.setImageDrawable(drawable);
        // Notify new Drawable that it is being displayed
        setDrawableCacheState(drawable, true);
        // Notify old Drawable so it is no longer being displayed
        setDrawableCacheState(previousDrawable, false);
    }
}
