package com.lanbevex.screensb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lanbevex.R;
import com.lanbevex.dbOrmLite.dbDAO.SearchRecordModelDAO;
import com.lanbevex.main.coupon.point.CouponPointActivity;
import com.lanbevex.main.coupon.point.CouponPointSearchResultActivity;
import com.lanbevex.main.coupon.stamp.AccountStampShopListActivity;
import com.lanbevex.main.shopredeem.ShopRedeemInformationActivity;
import com.lanbevex.testing.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;

import app.model.PageType;

/** The points page and the redemptions of a stamp card. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h4000dp")
public class PointAndStampTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTest.backend();
        AppTest.signIn(context);
    }

    @Test
    public void thePointsPageListsTheMembersPointCards() {
        Activity activity = Robolectric.buildActivity(CouponPointActivity.class).setup().get();
        Views.waitShows(activity.findViewById(android.R.id.content), "藍貝紅利點數");
    }

    @Test
    public void aPointSearchOpensTheResultsAndIsKeptInTheHistory() {
        Activity activity = Robolectric.buildActivity(CouponPointActivity.class).setup().get();
        EditText search = activity.findViewById(R.id.coupon_point_page_search_btn);
        search.setText("紅利");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CouponPointSearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("紅利", next.getStringExtra("SearchText"));
        assertEquals("紅利", SearchRecordModelDAO.querySearchRecordModelByPage(activity, PageType.Point.toString()).get(0).getValue());
    }

    @Test
    public void aStampCardListsTheRedemptionsItPaysForAndOpensOne() {
        Intent intent = new Intent(context, AccountStampShopListActivity.class).putExtra("FUN_CustomizeStamp_ID", "1");
        Activity activity = Robolectric.buildActivity(AccountStampShopListActivity.class, intent).setup().get();
        Views.await(() -> Views.shows(activity.findViewById(android.R.id.content), "藍貝馬克杯"));
        // the redemptions of other cards are not listed
        assertEquals(false, Views.shows(activity.findViewById(android.R.id.content), "藍貝保溫瓶"));

        RecyclerView list = activity.findViewById(R.id.my_record_list_page_recyclerview);
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopRedeemInformationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("FUN_ShopRedeemSetting_ID"));
    }
}
