package app.image;

import android.graphics.Bitmap;

import C3.b_2;

import u3.a_2;
import u3.l_2;
import u3.v_2;

public class QrCodeUtil {
	public static Bitmap createQrCodeBitmap(String paramString, int paramInt1, int paramInt2)
			throws v_2 {
		b_2 localBitMatrix;
		try {
			// Requests of 100 pixels or less on either side fall back to 300 by 300. An
			// IllegalArgumentException from encoding returns null.
			if ((paramInt1 <= 100) || (paramInt2 <= 100)) {
				localBitMatrix = new l_2().a(paramString,
						a_2.QR_CODE, 300, 300, null);
			} else {
				localBitMatrix = new l_2().a(paramString,
						a_2.QR_CODE, paramInt1, paramInt2, null);
			}
		} catch (IllegalArgumentException localIllegalArgumentException) {
			return null;
		}

		int i = localBitMatrix.l();
		int j = localBitMatrix.h();
		int[] arrayOfInt = new int[i * j];
		for (int k = 0; k < j; k++) {
			for (int m = 0; m < i; m++) {
				int n;
				if (localBitMatrix.e(m, k))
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
