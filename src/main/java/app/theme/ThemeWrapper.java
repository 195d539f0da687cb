/*
 * Decides which Context a view inflates with. It reads the materialThemeOverlay style from the
 * view's attributes and defaults, and wraps the context in a ContextThemeWrapper with that style
 * when needed. It then lays the view's own theme attribute on top. Both private readers obtain and
 * recycle a TypedArray and return 0 when nothing is set.
 */
package app.theme;

import com.google.android.material.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public class ThemeWrapper{
    /**
     * Attributes read for the theme overlay and for the wrapper style.
     */
    private static final int[] themeAttrs = new int[] { android.R.attr.theme, R.attr.theme};
    private static final int[] styleAttrs = new int[] { R.attr.materialThemeOverlay };

    /**
     * @return The id of overlay theme specified in {@code attrs}. If none is
     *         specified, then the default 0 is returned.
     */
    private static int readThemeOverlayId(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, themeAttrs);
        int themeId = a.getResourceId(0 /* theme */, 0);
        int overlayId = a.getResourceId(1, 0);
        a.recycle();
        // android:theme wins when both are set.
        if (themeId != 0) {
            return themeId;
        }
        return overlayId;
    }

    /**
     * @return The style resource read from {@code attrs} with the given defaults. If it isn't
     *         specified, then the default 0 is returned.
     */
    private static int readStyleId(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a =
                context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);
        int styleId = a.getResourceId(0, 0);
        a.recycle();
        return styleId;
    }

    public static Context wrapContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
        final int styleId = ThemeWrapper.readStyleId(context, attrs, defStyleAttr, defStyleRes);
        // A context that is already a ContextThemeWrapper on exactly this style is returned as is,
        // since wrapping it again would add nothing.
        final boolean alreadyWrapped =
                (context instanceof ContextThemeWrapper)
                        && ((ContextThemeWrapper) context).getThemeResId()
                        == styleId;
        // If the context isn't already wrapped, wrap it now...
        if (styleId != 0 && !alreadyWrapped) {
            Context wrapped = new ContextThemeWrapper(context, styleId);
            final int themeId = ThemeWrapper.readThemeOverlayId(context, attrs);
            if (themeId != 0) {
                // applyStyle with force set to true lets the view's theme values override those
                // that came from the overlay style.
                wrapped.getTheme().applyStyle(themeId, true);
            }
            return wrapped;
        }
        return context;
    }
}
