package app.image;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;

public class QrCodeUtil {
	public static Bitmap createQrCodeBitmap(String content, int width, int height)
			throws WriterException {
		BitMatrix bitMatrix;
		try {
			// Requests of 100 pixels or less on either side fall back to 300 by 300. An
			// IllegalArgumentException from encoding returns null.
			if ((width <= 100) || (height <= 100)) {
				bitMatrix = new MultiFormatWriter().encode(content,
						BarcodeFormat.QR_CODE, 300, 300, null);
			} else {
				bitMatrix = new MultiFormatWriter().encode(content,
						BarcodeFormat.QR_CODE, width, height, null);
			}
		} catch (IllegalArgumentException e) {
			return null;
		}

		int matrixWidth = bitMatrix.getWidth();
		int matrixHeight = bitMatrix.getHeight();
		int[] pixels = new int[matrixWidth * matrixHeight];
		for (int y = 0; y < matrixHeight; y++) {
			for (int x = 0; x < matrixWidth; x++) {
				int color;
				if (bitMatrix.get(x, y))
					color = Color.BLACK;
				else
					color = Color.WHITE;
				// Pixels are filled row by row at x + y*matrixWidth, with Color.BLACK (0xFF000000, opaque
				// black) for set cells and Color.WHITE (opaque white) otherwise.
				pixels[(x + y * matrixWidth)] = color;
			}
		}

		// matrixWidth and matrixHeight give the bitmap width and height, matching the row stride passed to setPixels.
		Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
		return bitmap;
	}
}
