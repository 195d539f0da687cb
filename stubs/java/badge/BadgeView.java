/*
 * Stand-in for the badge view library's QBadgeView (q.rorbin:badgeview), which no Maven registry
 * serves, under the name the app uses. A small red count or text drawn over a corner of the view
 * given to bindTarget; every setter returns the badge so calls can be chained.
 */
package badge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BadgeView extends TextView {
    private int badgeGravity = Gravity.END | Gravity.TOP;
    private int offsetX;
    private int offsetY;

    public BadgeView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setMinWidth((int) (16 * density));
        setMinHeight((int) (16 * density));
        setPadding((int) (4 * density), 0, (int) (4 * density), 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#FFE84E40"));
        background.setCornerRadius(8 * density);
        setBackground(background);
        setVisibility(GONE);
    }

    /**
     * Puts the target and this badge into one frame that takes the target's place in its parent.
     * Binding the same target again keeps the frame.
     */
    public BadgeView bindTarget(View target) {
        ViewParent parent = target.getParent();
        if (parent instanceof BadgeFrame) {
            BadgeFrame frame = (BadgeFrame) parent;
            if (getParent() != frame) {
                if (getParent() != null) {
                    ((ViewGroup) getParent()).removeView(this);
                }
                frame.addView(this, badgeLayoutParams());
            }
            return this;
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            int index = group.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            group.removeView(target);
            BadgeFrame frame = new BadgeFrame(getContext());
            group.addView(frame, index, params);
            frame.addView(target, new FrameLayout.LayoutParams(innerSize(params.width), innerSize(params.height)));
            frame.addView(this, badgeLayoutParams());
        }
        return this;
    }

    private static int innerSize(int size) {
        // Weighted (0) and matched sizes fill the frame, which has the target's old size.
        return size == 0 || size == ViewGroup.LayoutParams.MATCH_PARENT ? ViewGroup.LayoutParams.MATCH_PARENT : size;
    }

    /**
     * A number above 0 is shown (over 99 as "99+"); 0 or less hides the badge.
     */
    public BadgeView setBadgeNumber(int number) {
        // In the library's QBadgeView, 0 hides the badge but a negative number shows a plain dot;
        // here anything up to 0 hides it. Above 99, the library shows "99+" only when it is not
        // set to exact mode, while this stub always shows "99+".
        if (number > 0) {
            int size = (int) (16 * getResources().getDisplayMetrics().density);
            setMinWidth(size);
            setMinHeight(size);
            setText(number > 99 ? "99+" : String.valueOf(number));
            setVisibility(VISIBLE);
        } else {
            setText("");
            setVisibility(GONE);
        }
        return this;
    }

    /**
     * Text is shown as given (an empty text shows a dot); null hides the badge.
     */
    public BadgeView setBadgeText(String text) {
        setText(text == null ? "" : text);
        setVisibility(text == null ? GONE : VISIBLE);
        int size = (int) ((TextUtils.isEmpty(text) ? 8 : 16) * getResources().getDisplayMetrics().density);
        setMinWidth(size);
        setMinHeight(size);
        return this;
    }

    public BadgeView setBadgeGravity(int gravity) {
        this.badgeGravity = gravity;
        applyLayout();
        return this;
    }

    /**
     * Distance of the badge from the edges its gravity names, in dp when isDpValue, else in px.
     */
    public BadgeView setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        float scale = isDpValue ? getResources().getDisplayMetrics().density : 1f;
        this.offsetX = (int) (offsetX * scale);
        this.offsetY = (int) (offsetY * scale);
        applyLayout();
        return this;
    }

    /**
     * Same as setGravityOffset: the margin from the edges the gravity names.
     */
    public BadgeView setBadgeMargin(float marginX, float marginY, boolean isDpValue) {
        return setGravityOffset(marginX, marginY, isDpValue);
    }

    private FrameLayout.LayoutParams badgeLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, badgeGravity);
        params.setMargins(offsetX, offsetY, offsetX, offsetY);
        return params;
    }

    private void applyLayout() {
        if (getParent() instanceof BadgeFrame) {
            setLayoutParams(badgeLayoutParams());
        }
    }

    /** The frame that holds a target and its badge. */
    private static class BadgeFrame extends FrameLayout {
        BadgeFrame(Context context) {
            super(context);
        }
    }
}
