/*
 * Crops a bitmap for Glide into a rounded rectangle, then paints the chosen corners back square.
 * The radius is given in display pixels and is rescaled to the bitmap's own width through size.
 * Every setting feeds one text key, and that key drives equals, hashCode and the disk cache key,
 * so results with different radii or corners are cached apart. Set the corners before the instance
 * goes to Glide, because changing them afterwards changes its hash.
 */
package transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 圓角轉換：radius 為顯示時的圓角像素，size 為圖片顯示寬度（依圖片實際寬度換算圓角）
 * 四個旗標為 true 的角維持直角（左上、右上、左下、右下）
 */
public class ImageOptions extends BitmapTransformation {
    private static final String ID = "transform.ImageOptions";

    private final int radius;
    private final int size;
    /**
     * true keeps that corner square; all four start false, so by default every corner is rounded.
     */
    private boolean exceptLeftTop;
    private boolean exceptRightTop;
    private boolean exceptLeftBottom;
    private boolean exceptRightBottom;

    public ImageOptions(int radius, int size) {
        this.radius = radius;
        this.size = size;
    }

    /**
     * Every other corner setter in this class forwards here with the same argument order.
     */
    public void setCorners(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.exceptLeftTop = leftTop;
        this.exceptRightTop = rightTop;
        this.exceptLeftBottom = leftBottom;
        this.exceptRightBottom = rightBottom;
    }

    public void configure(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        setCorners(leftTop, rightTop, leftBottom, rightBottom);
    }

    public void setCornerFlags(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        setCorners(leftTop, rightTop, leftBottom, rightBottom);
    }

    public void setFlags(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        setCorners(leftTop, rightTop, leftBottom, rightBottom);
    }

    public void setOptions(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        setCorners(leftTop, rightTop, leftBottom, rightBottom);
    }

    public void setRoundCorners(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        setCorners(leftTop, rightTop, leftBottom, rightBottom);
    }

    public void setRoundedCorners(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        setCorners(leftTop, rightTop, leftBottom, rightBottom);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Scales the display radius to bitmap pixels: radius 16 shown at size 200 on a
        // 400-pixel-wide bitmap gives 16 × 400 / 200 = 32; a size of zero or below uses radius
        // unchanged.
        float cornerRadius = size > 0 ? radius * (float) width / size : radius;

        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Needed so the area outside the rounded rectangle stays transparent instead of opaque.
        bitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The output has the source's size, so the clamped shader maps source pixels one to one.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), cornerRadius, cornerRadius, paint);

        // 直角的角以方塊補滿
        if (exceptLeftTop) {
            // A cornerRadius-sided square, painted with the same shader, covers the cut arc with
            // the source's own pixels.
            canvas.drawRect(0, 0, cornerRadius, cornerRadius, paint);
        }
        if (exceptRightTop) {
            canvas.drawRect(width - cornerRadius, 0, width, cornerRadius, paint);
        }
        if (exceptLeftBottom) {
            canvas.drawRect(0, height - cornerRadius, cornerRadius, height, paint);
        }
        if (exceptRightBottom) {
            canvas.drawRect(width - cornerRadius, height - cornerRadius, width, height, paint);
        }
        // The result keeps the source size; outWidth and outHeight are not used.
        return bitmap;
    }

    private String key() {
        // For radius 16, size 200 and only the top-left flag set, this gives
        // "transform.ImageOptions16_200_truefalsefalsefalse".
        return ID + radius + "_" + size + "_" + exceptLeftTop + exceptRightTop + exceptLeftBottom + exceptRightBottom;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageOptions && ((ImageOptions) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }
}
