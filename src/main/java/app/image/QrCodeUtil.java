package app.image;

import android.graphics.Bitmap;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;

public class QrCodeUtil {
	public static Bitmap createQrCodeBitmap(String paramString, int paramInt1, int paramInt2)
			throws WriterException {
		BitMatrix localBitMatrix;
		try {
			// Requests of 100 pixels or less on either side fall back to 300 by 300. An
			// IllegalArgumentException from encoding returns null.
			if ((paramInt1 <= 100) || (paramInt2 <= 100)) {
				localBitMatrix = new MultiFormatWriter().encode(paramString,
						BarcodeFormat.QR_CODE, 300, 300, null);
			} else {
				localBitMatrix = new MultiFormatWriter().encode(paramString,
						BarcodeFormat.QR_CODE, paramInt1, paramInt2, null);
			}
		} catch (IllegalArgumentException localIllegalArgumentException) {
			return null;
		}

		int i = localBitMatrix.getWidth();
		int j = localBitMatrix.getHeight();
		int[] arrayOfInt = new int[i * j];
		for (int k = 0; k < j; k++) {
			for (int m = 0; m < i; m++) {
				int n;
				if (localBitMatrix.get(m, k))
					n = -16777216;
				else
					n = -1;
				// Pixels are filled row by row at m + k*i, with -16777216 (0xFF000000, opaque
				// black) for set cells and -1 (opaque white) otherwise.
				arrayOfInt[(m + k * i)] = n;
			}
		}

		// i and j give the bitmap width and height, matching the row stride passed to setPixels.
		Bitmap localBitmap = Bitmap.createBitmap(i, j, Bitmap.Config.ARGB_8888);
		localBitmap.setPixels(arrayOfInt, 0, i, 0, 0, i, j);
		return localBitmap;
	}
}
