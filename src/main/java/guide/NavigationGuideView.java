/*
 * Builds a full-screen dim overlay with one centred hint text chosen by GuideType. The view is
 * created in code with the Activity, sets its own match-parent layout params, and reports taps
 * through the listener set by setNavigationViewAllViewListener.
 */
package guide;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanbevex.R;

/**
 * First-run guide laid over a whole page (the caller adds it to the window decor view). A tap
 * anywhere closes it through NavigationGuideListener.onGuideDismissed; the caller removes the view.
 */
public class NavigationGuideView extends FrameLayout {
    public enum GuideType {Home, Coupon, Shop, EShop, My}

    public interface NavigationGuideListener {
        void onGuideDismissed();
    }

    private NavigationGuideListener listener;

    public NavigationGuideView(Activity activity, GuideType guideType) {
        super(activity);
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Black at alpha 0xB0 out of 0xFF dims the page while leaving it visible.
        setBackgroundColor(Color.argb(0xB0, 0, 0, 0));
        // Clickable, so the overlay consumes every tap and nothing beneath it reacts while the
        // guide shows.
        setClickable(true);

        TextView hint = new TextView(activity);
        hint.setTextColor(Color.WHITE);
        hint.setTextSize(18);
        hint.setGravity(Gravity.CENTER);
        hint.setText(guideText(guideType));
        addView(hint, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap is still consumed but nothing closes the guide.
                if (listener != null) listener.onGuideDismissed();
            }
        });
    }

    private static int guideText(GuideType guideType) {
        switch (guideType) {
            case Home:
                return R.string.guide_home;
            case Coupon:
                return R.string.guide_coupon;
            case Shop:
                return R.string.guide_shop;
            case EShop:
                return R.string.guide_eshop;
            // The default branch covers My, the only constant left, so every GuideType maps to a
            // string.
            default:
                return R.string.guide_my;
        }
    }

    public void setNavigationViewAllViewListener(NavigationGuideListener listener) {
        this.listener = listener;
    }
}
