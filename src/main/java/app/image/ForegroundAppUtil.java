/*
 * Finds the first running process whose importance value is at most IMPORTANCE_FOREGROUND, whose
 * importance reason is REASON_UNKNOWN, and whose processState field, read by reflection, equals 2.
 * It returns the first package in that process's pkgList. Any exception, such as a missing field,
 * yields an empty string, as does finding no match.
 */
package app.image;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;

import java.lang.reflect.Field;
import java.util.List;

public class ForegroundAppUtil {

	public static String getForegroundPackageName(Context context) {
		int id = -1;

		try {
			Field foregroundId =
					ActivityManager.RunningAppProcessInfo.class.getDeclaredField("processState");
			List<RunningAppProcessInfo> apps = ((ActivityManager) context
					.getSystemService(Context.ACTIVITY_SERVICE))
					.getRunningAppProcesses();
			RunningAppProcessInfo info;
			for (int n = 0; ; n++) {
				if (n >= apps.size())
					break;

				info = apps.get(n);
				if ((info.importance <= RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
						&& (info.importanceReasonCode == RunningAppProcessInfo.REASON_UNKNOWN)
						&& (foregroundId.getInt(info) == 2)) {
					id = n;
					break;
				}
			}

			if (id != -1) {
				return apps.get(id).pkgList[0];
			}

		} catch (Exception e) {
		}

		return "";
	}
}
