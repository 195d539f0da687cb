package app.image;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;

public class ColorResolver {
	public static int getColorById(Context paramContext, int paramInt) {
		// getColor with a theme argument needs API level 23 or later. Passing null means no theme
		// is applied.
		return paramContext.getResources().getColor(paramInt, null);
	}

	public static ColorStateList getColorStateListFromXml(Context paramContext, int paramInt) {
		try {
			XmlResourceParser localXmlResourceParser =
					paramContext.getResources().getXml(paramInt);
			return ColorStateList
					.createFromXml(paramContext.getResources(), localXmlResourceParser);
		} catch (Exception localException) {
			// Any lookup or parse failure returns null, so callers must handle null.
			return null;
		}
	}
}
