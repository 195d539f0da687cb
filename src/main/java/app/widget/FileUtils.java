/*
 * Checks whether a local path exists and how many bytes it holds. Both methods return false or 0
 * for bad input or a missing file instead of throwing.
 */
package app.widget;

import java.io.File;

public class FileUtils {
	private static final Logger logger = LoggerHolder.getLogger();
	
	public static boolean fileExists(String filePath) {
		if (filePath == null || filePath.length() < 1) {
			logger.logIfEnabled("param invalid, filePath: " + filePath);
			return false;
		}
		
		File file = new File(filePath);
		if (!file.exists()) {
			return false;
		} else {
			return true;
		}
	}
	
	public static long fileSize(String filePath) {

		if (filePath == null) {
			logger.logIfEnabled("Invalid param. filePath: " + filePath);
			return 0;
		}
		File file = new File(filePath);
		if (!file.exists()) {
			return 0;
		}

		// A directory also passes the exists check, and File leaves its length unspecified.
		return file.length();
	}
}
