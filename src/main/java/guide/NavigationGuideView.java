package guide;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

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
        setBackgroundColor(Color.argb(0xB0, 0, 0, 0));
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
                if (listener != null) listener.onGuideDismissed();
            }
        });
    }

    private static String guideText(GuideType guideType) {
        switch (guideType) {
            case Home:
                return "Find stories, campaigns and shortcuts here.\nTap to continue";
            case Coupon:
                return "Your coupons, points and stamps.\nTap to continue";
            case Shop:
                return "Redeem rewards at the stores.\nTap to continue";
            case EShop:
                return "Buy e-coupons online.\nTap to continue";
            default:
                return "Your member card and records.\nTap to continue";
        }
    }

    public void setNavigationViewAllViewListener(NavigationGuideListener listener) {
        this.listener = listener;
    }
}
