/*
 * Scans installed applications for one fixed package name. It returns true at the first match and
 * false when the list runs out; the nested loops exit only through these returns.
 */
package app.image;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.Iterator;

public class NetworkUtil {
	public static boolean isLineInstalled(Context context) {
		Iterator<ApplicationInfo> iterator =
				context
				.getPackageManager()
				.getInstalledApplications(0)
				.iterator();

		while (true) {
			while (true) {
				if (!iterator.hasNext()) {
					return false;
				}

				if (!iterator.next().packageName
						.equals("jp.naver.line.android"))
					continue;
				return true;
			}
		}
	}
}
