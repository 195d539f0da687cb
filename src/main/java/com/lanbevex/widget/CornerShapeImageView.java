/*
 * Image view that masks its content with a shape drawable read from the siShape attribute. The
 * superclass calls paintMaskCanvas to draw that mask. A bitmap mask whose intrinsic size differs
 * from the view is scaled uniformly to fit and centred. Other drawables, and bitmaps that already
 * match, are stretched to the full view bounds. With no shape set, nothing is drawn into the mask.
 */
package com.lanbevex.widget;

import com.github.siyamed.shapeimageview.mask.PorterImageView;
import com.lanbevex.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;


public class CornerShapeImageView extends PorterImageView {
    private Drawable drawable;
    private Matrix transform;
    private Matrix scaleMatrix;

    public CornerShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShaderImageView, defStyle, 0);
            drawable = typedArray.getDrawable(R.styleable.ShaderImageView_siShape);
            typedArray.recycle();
        }

        scaleMatrix = new Matrix();
    }

    private void updateMatrix(int width, int height) {
        // Cleared first so a transform from an earlier, differently sized call is not reused when
        // the drawable now fits.
        transform = null;

        int dWidth = drawable.getIntrinsicWidth();
        int dHeight = drawable.getIntrinsicHeight();

        // A drawable with no intrinsic size (a non-positive width or height) or an exact size
        // match needs no transform.
        boolean fits = dWidth <= 0 || dHeight <= 0 || (width == dWidth && height == dHeight);

        if (!fits) {
            // The drawable is drawn at its intrinsic size, and the matrix maps that size onto the
            // view.
            drawable.setBounds(0, 0, dWidth, dHeight);

            float preferX = (float) width / (float) dWidth;
            float preferY = (float) height / (float) dHeight;
            // The smaller ratio keeps the whole shape visible. For example, a 200×100 view and a
            // 50×50 drawable give 4 and 2, so the scale is 2 and the shape is drawn at 100×100.
            float scale = Math.min(preferX, preferY);

            // setScale replaces the matrix contents, so the reused matrix does not pile up
            // translations from earlier draws.
            scaleMatrix.setScale(scale, scale);

            float xRemained = width - dWidth * scale;
            float yRemained = height - dHeight * scale;

            // Adding 0.5 before truncating rounds to nearest, since the remainders are never
            // negative. In the example, xRemained 100 gives dx 50 and yRemained 0 gives dy 0.
            int dx = (int) (xRemained * 0.5f + 0.5f);
            int dy = (int) (yRemained * 0.5f + 0.5f);

            scaleMatrix.postTranslate(dx, dy);
            transform = scaleMatrix;
        }
    }

    @Override
    protected void paintMaskCanvas(Canvas canvas, Paint paint, int width, int height) {
        if (drawable == null) return;

        if (drawable instanceof BitmapDrawable) {
            updateMatrix(width, height);

            if (transform != null) {
                // Restoring to the saved count undoes the concat, so later drawing on this canvas
                // is not scaled or shifted.
                int saveCount = canvas.getSaveCount();
                canvas.save();

                canvas.concat(scaleMatrix);
                drawable.draw(canvas);

                canvas.restoreToCount(saveCount);

                return;
            }
        }

        // This stretch-to-fit path covers non-bitmap shapes and bitmaps that need no transform.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
    }
}
