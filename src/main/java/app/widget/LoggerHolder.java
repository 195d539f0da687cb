/*
 * Lazily creates one shared Logger and resets its tag on every call.
 */
package app.widget;

public class LoggerHolder {
	private static Logger logger;
	
	public static Logger getLogger() {
		if (logger == null) {
			 logger = new Logger();
		 }

		 logger.setTag("CommonLog");

		 return logger;
	 }
}
