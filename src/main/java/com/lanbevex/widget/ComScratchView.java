/*
 * Draws an opaque grey mask bitmap over whatever lies beneath the view and clears it along finger
 * strokes. onSizeChanged owns the bitmap and its canvas, onTouchEvent paints transparent paths
 * into them, and each lifted finger triggers a pixel count that reports progress and, once,
 * completion. The completed flag is shared state: it stops touch handling, keeps a resized mask
 * clear, and only reset lowers it again.
 */
package com.lanbevex.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Scratch card layer: a grey mask over the views below that the finger wipes away. The listener
 * gets the wiped percentage after each stroke and onCompleted once it reaches maxPercent.
 */
public class ComScratchView extends View {
    public interface EraseStatusListener {
        void onProgress(int percent);

        void onCompleted(View view);
    }

    private static final int MASK_COLOR = 0xFFC0C0C0;

    /**
     * Both stay null until the first non-zero size; touch handling and reset check the canvas
     * before using either.
     */
    private Bitmap maskBitmap;
    private Canvas maskCanvas;
    private final Paint bitmapPaint = new Paint();
    private final Paint eraserPaint = new Paint();
    private final Path erasePath = new Path();
    private float lastX;
    private float lastY;
    private int maxPercent = 70;
    /**
     * The last percent sent to onProgress, so the listener is called only when the whole-number
     * value changes.
     */
    private int percent = 0;
    private boolean completed = false;
    private EraseStatusListener eraseStatusListener;

    public ComScratchView(Context context) {
        super(context);
        init();
    }

    public ComScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ComScratchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        eraserPaint.setAntiAlias(true);
        eraserPaint.setDither(true);
        eraserPaint.setStyle(Paint.Style.STROKE);
        eraserPaint.setStrokeJoin(Paint.Join.ROUND);
        eraserPaint.setStrokeCap(Paint.Cap.ROUND);
        eraserPaint.setStrokeWidth(60f);
        // CLEAR makes the pixels under each stroke fully transparent, which is what onErased
        // counts; round joins and caps round the wiped trail at its ends and bends.
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setEraseStatusListener(EraseStatusListener listener) {
        this.eraseStatusListener = listener;
    }

    public void setEraserSize(float eraserSize) {
        eraserPaint.setStrokeWidth(eraserSize);
    }

    public void setMaxPercent(int maxPercent) {
        // Zero, negative and above-100 values are ignored, and the earlier threshold stays.
        if (maxPercent > 100 || maxPercent <= 0) return;
        this.maxPercent = maxPercent;
    }

    /**
     * Covers the card again.
     */
    public void reset() {
        completed = false;
        percent = 0;
        // Without a canvas yet, onSizeChanged paints the mask later because completed is now
        // false.
        if (maskCanvas != null) {
            maskBitmap.eraseColor(Color.TRANSPARENT);
            maskCanvas.drawColor(MASK_COLOR);
        }
        invalidate();
    }

    /**
     * Removes the whole mask.
     */
    public void clear() {
        // Setting completed makes touches pass through and keeps a later resize clear; neither
        // listener method is called, and percent keeps its old value.
        completed = true;
        if (maskBitmap != null) maskBitmap.eraseColor(Color.TRANSPARENT);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) return;
        // Each size change makes a new bitmap, so any wiped area is lost and the card is covered
        // again unless completed.
        maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        maskCanvas = new Canvas(maskBitmap);
        if (completed) {
            maskBitmap.eraseColor(Color.TRANSPARENT);
        } else {
            maskCanvas.drawColor(MASK_COLOR);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (maskBitmap != null) canvas.drawBitmap(maskBitmap, 0, 0, bitmapPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (maskCanvas == null || completed) return super.onTouchEvent(event);

        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                erasePath.reset();
                erasePath.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // The previous point is the control point and the midpoint to the new point is the
                // end, which smooths the stroke; the whole path since ACTION_DOWN is redrawn each
                // time.
                erasePath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                maskCanvas.drawPath(erasePath, eraserPaint);
                lastX = x;
                lastY = y;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                erasePath.lineTo(x, y);
                maskCanvas.drawPath(erasePath, eraserPaint);
                erasePath.reset();
                invalidate();
                onErased();
                break;
        }
        // Returning true for ACTION_DOWN is what makes the view receive the move and up events
        // that follow.
        return true;
    }

    private void onErased() {
        int width = maskBitmap.getWidth();
        int height = maskBitmap.getHeight();
        int[] pixels = new int[width * height];
        maskBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int cleared = 0;
        for (int pixel : pixels) {
            if (Color.alpha(pixel) == 0) cleared++;
        }
        // Long arithmetic keeps cleared * 100 from overflowing int on bitmaps above about 21
        // million pixels. Example: 350000 clear pixels out of 1000 x 500 gives 70, which meets the
        // default threshold.
        int newPercent = (int) (cleared * 100L / pixels.length);
        if (newPercent != percent) {
            percent = newPercent;
            if (eraseStatusListener != null) eraseStatusListener.onProgress(percent);
        }
        // The completed check makes onCompleted fire once per covering; onTouchEvent then ignores
        // later strokes.
        if (percent >= maxPercent && !completed) {
            completed = true;
            if (eraseStatusListener != null) eraseStatusListener.onCompleted(this);
        }
    }
}
