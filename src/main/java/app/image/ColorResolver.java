/*
 * Reads a color or a ColorStateList from the context's resources. The XML variant turns any
 * exception, such as a missing or malformed resource, into a null return.
 */
package app.image;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;

public class ColorResolver {
	public static int getColorById(Context context, int resId) {
		return context.getResources().getColor(resId, null);
	}

	public static ColorStateList getColorStateListFromXml(Context context, int resId) {
		try {
			XmlResourceParser parser =
					context.getResources().getXml(resId);
			return ColorStateList
					.createFromXml(context.getResources(), parser);
		} catch (Exception e) {
			return null;
		}
	}
}
