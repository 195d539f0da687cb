package app.widget;

import android.util.Log;

/**
 * Writes messages to Android's error log, prefixed with the thread id and the file and line of the
 * caller.
 */
public class Logger {

	/**
	 * Shared by all instances; at the default VERBOSE, error messages are always written.
	 */
	public static int level = Log.VERBOSE;

	public static boolean enabled = true;

	private String tag = "CommonLog";

	private String callerLocation() {
		StackTraceElement[] callStack = Thread.currentThread()
				.getStackTrace();

		if (callStack == null) return null;

		// Skips the frames of Thread and Logger, so the first frame left is the caller, formatted
		// like "[12: FileUtils.java:11]".
		for (StackTraceElement e : callStack) {
			if (!e.isNativeMethod()
					&& !e.getClassName().equals(
					Thread.class.getName())
					&& !e.getClassName().equals(
					getClass().getName())) {

				return "" + "[" + Thread.currentThread().getId()
						+ ": " + e.getFileName() + ":"
						+ e.getLineNumber() + "]";
			}
		}

		return null;
	}

	/**
	 * Messages go out at error level, and only while the static enabled flag is true.
	 */
	public void logIfEnabled(Object logStatement) {
		if (enabled) {
			error(logStatement);
		}
	}

	public void error(Object logStatement) {
		if (level <= Log.ERROR) {
			String calledFrom = callerLocation();

			String out = calledFrom == null ? logStatement.toString()
					+ "" : calledFrom + " - " + logStatement;

			Log.e(tag, out);
		}
	}

	public void setTag(String tag) {
		this.tag = tag;
	}
}
