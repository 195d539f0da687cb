/*
 * Declares a decoder that turns the data in a ByteBuffer into Bitmap frames. It borrows bitmaps
 * and int and byte arrays from a BitmapPool and gives them back to it.
 */
package gif;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * An interface for decoding data to individual frames.
 */
public interface FrameDecoder {

    /**
     * Hands out reusable bitmaps and arrays to a {@link FrameDecoder} and takes them back.
     */
    interface BitmapPool {
        /**
         * Each obtain method has a matching release method for the same kind of buffer.
         */
        Bitmap obtainBitmap(int width, int height, Bitmap.Config config);

        int[] obtainIntArray(int size);

        void releaseBitmap(Bitmap bitmap);

        void releaseByteArray(byte[] bytes);

        byte[] obtainByteArray(int size);

        void releaseIntArray(int[] array);
    }

    void advance();

    int getWidth();

    int getHeight();

    int getLoopCount();

    Bitmap getNextFrame();

    int getFrameDelay(int n);

    int getFrameCount();

    ByteBuffer getData();

    void clear();

    void resetFrameIndex();

    int getCurrentFrameIndex();

    void setConfig(Bitmap.Config config);
}
