/*
 * Produces image bytes kept near a size limit of maxSizeKb kilobytes. Files already under the
 * limit are read as they are. Larger ones are decoded down to roughly 480 pixels wide and
 * re-encoded as JPEG at falling quality until they fit. encodeImageBase64 turns that result into
 * Base64 text. decodeSampledBitmap first reads only the image bounds, then hands them to
 * calculateInSampleSize to choose how much to subsample the full decode.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import app.widget.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

public class ImageCompressor {

    /**
     * Limit in kilobytes, shared by the pass-through test and by every JPEG size check below.
     */
    private static int maxSizeKb = 200;

    public static byte[] compressImageToBytes(String filePath){

        // Files under the limit are never decoded, so their original format and bytes are returned
        // unchanged.
        if(FileUtils.fileSize(filePath)/1024<maxSizeKb){
            File imageFile = new File(filePath);

            byte[] bytes = new byte[(int)imageFile.length()];
            try {
                FileInputStream fis = new FileInputStream(imageFile);
                fis.read(bytes);
                fis.close();
                for (int i = 0; i < bytes.length; i++) {
                    System.out.print((char) bytes[i]);
                }

            }catch (Exception e){
                e.printStackTrace();
            }

            return bytes;
        }


        // Larger files are decoded at about 480 pixels wide, keeping their aspect ratio, before
        // any JPEG encoding.
        Bitmap bitmap = decodeSampledBitmap(filePath, 480);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int quality = 100;
        // The first encode is at full quality. If the result is still over the limit, it is redone
        // at quality 20, and the loop then lowers quality by 10 each pass while the output exceeds
        // maxSizeKb. Sizes are compared after integer division, so 205,000 bytes counts as 200 KB
        // and is accepted.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        if (bos.toByteArray().length / 1024 > maxSizeKb) {
            bos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 20, bos);
        }
        while ( bos.toByteArray().length  / 1024 > maxSizeKb) {
            quality -= 10;
            bos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        }

        return bos.toByteArray();



    }


    public static String encodeImageBase64(String filePath){


        byte[] byteArray=compressImageToBytes(filePath);

        // Base64.DEFAULT wraps its output into lines, so the returned string contains newline
        // characters.
        return Base64.encodeToString(byteArray, 0, byteArray.length, Base64.DEFAULT);

    }




    //圖片縮放參數計算
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

        // The smaller of the two rounded ratios is used as the sample size. For a 1920x1080 image
        // requested at 480x270, both ratios are 4, so the decode is about 480x270.
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

        return inSampleSize;
    }

    //圖片縮放
    public static Bitmap decodeSampledBitmap(String filePath, int reqWidth) {

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass fills only outWidth and outHeight, without allocating pixels, so the
        // sample size can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);


        // The requested height follows the source aspect ratio. For example, an image 1000 wide
        // and 750 high at 480 gives 360, both ratios round 2.08 to 2, and the decode comes out
        // near 500x375.
        int reqHeight=options.outHeight*reqWidth/options.outWidth;
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }




}
