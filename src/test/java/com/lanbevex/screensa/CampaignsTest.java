/*
 * Drives the campaign list and each game screen in Robolectric against Backend's JSON data, then
 * checks the member's holdings in that same data. Each test first calls AppTest.backend() and
 * signs the member in. account() reads the first account, and held() reads one wallet item's
 * remaining quantity from it. Games open through open() with the campaign id that the list also
 * sends: 2 for the lottery wheel, 3 for the scratch card and 4 for drawing lots.
 */
package com.lanbevex.screensa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanbevex.R;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.main.campaign.DrawlotsCampaignActivity;
import com.lanbevex.main.campaign.DrawlotsCampaignRewordActivity;
import com.lanbevex.main.campaign.ScratchCampaignActivity;
import com.lanbevex.main.home.LotteryCampaignActivity;
import com.lanbevex.main.main.ClientMainCampaignListActivity;
import com.lanbevex.testing.AppTest;
import com.lanbevex.testing.AppTestRunner;
import com.lanbevex.widget.ComScratchView;
import com.lanbevex.widget.RotateView.RotateLayoutView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import backend.Backend;

/** The campaign list and its games: each play reaches its prize, which the stand-in puts in the member's wallet. */
@RunWith(AppTestRunner.class)
public class CampaignsTest {
    /**
     * The application context, used to build intents, to reach the account DAO and to sign in.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Every test starts with the backend set up and a member signed in;
     * aGuestIsAskedToLogInBeforeJoining removes that sign-in itself.
     */
    @Before
    public void setUp() {
        AppTest.backend();
        AppTest.signIn(context);
    }

    private static JsonObject account() {
        // Reads the first entry of Accounts on every call, so writes the app makes between calls
        // are seen. The tests take that first account as the signed-in member.
        return Backend.data().getAsJsonArray("Accounts").get(0).getAsJsonObject();
    }

    /** How many of the wallet's kind ("Coupons", "Stamps", "Points") the member holds of that item. */
    private static int held(String kind, String idField, String id) {
        // Walks the kind's array and returns the quantity of the first entry whose id field
        // matches. An item the member lacks counts as 0 rather than failing. For example, point 1
        // reads 100 before a scratch and 110 after one.
        for (JsonElement e : account().getAsJsonArray(kind)) {
            if (id.equals(e.getAsJsonObject().get(idField).getAsString())) {
                return e.getAsJsonObject().get("RemainingQuantity").getAsInt();
            }
        }
        return 0;
    }

    private <T extends Activity> T open(Class<T> game, String campaignId, int view) {
        // The campaign id goes under FUN_Campaign_ID, the key the list puts in the intents it
        // starts, and the method returns only once the given view is in the layout.
        T activity = Robolectric.buildActivity(game, new Intent(context, game).putExtra("FUN_Campaign_ID", campaignId)).setup().get();
        AppTest.waitFor(() -> activity.findViewById(view) != null);
        return activity;
    }

    private static View joinButton(RecyclerView rows, int position) {
        // Scrolls first because a RecyclerView binds only rows near the screen; an off-screen
        // row's holder is null until it has been laid out.
        rows.scrollToPosition(position);
        AppTest.waitFor(() -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.client_main_campaign_list_adapter_item_getcampaign);
    }

    @Test
    public void joiningACampaignGivesItsRewardsAndTheGamesOpenTheirScreens() {
        ClientMainCampaignListActivity list = Robolectric.buildActivity(ClientMainCampaignListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.client_maincampaign_list_page_recyclerview);
        // Five rows are needed: row 0 is the plain campaign and rows 1 to 3 are the games.
        AppTest.waitFor(() -> rows.getAdapter().getItemCount() >= 5);
        Screens.tap(joinButton(rows, 0));
        // Once the alert with "*1" is up, joining campaign 1 has credited coupon 1 to a quantity
        // of 3 and stamp 1 to 4.
        Screens.awaitAlert(list, "*1");
        assertEquals(3, held("Coupons", "FUN_CustomizeCoupon_ID", "1"));
        assertEquals(4, held("Stamps", "FUN_CustomizeStamp_ID", "1"));

        Class<?>[] games = {LotteryCampaignActivity.class, ScratchCampaignActivity.class, DrawlotsCampaignActivity.class};
        // Row i + 1 must open games[i] with campaign id i + 2. So i = 0 gives row 1, the lottery,
        // with id "2", and i = 2 gives row 3, drawing lots, with id "4". Each tap's intent is
        // checked before the next row is tapped.
        for (int i = 0; i < games.length; i++) {
            Screens.tap(joinButton(rows, i + 1));
            Intent next = Screens.next(list);
            assertEquals(games[i].getName(), next.getComponent().getClassName());
            assertEquals(String.valueOf(i + 2), next.getStringExtra("FUN_Campaign_ID"));
        }
    }

    @Test
    public void aGuestIsAskedToLogInBeforeJoining() {
        // Deletes the stored account that setUp signed in, so the list opens as a guest.
        UserAccountModelDAO.deleteUserAccountModel(context);
        ClientMainCampaignListActivity list = Robolectric.buildActivity(ClientMainCampaignListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.client_maincampaign_list_page_recyclerview);
        AppTest.waitFor(() -> rows.getAdapter().getItemCount() >= 5);
        Screens.tap(joinButton(rows, 0));
        AppTest.waitFor(() -> list.getSupportFragmentManager().findFragmentByTag("NoLoginAlertDialogFragment") != null);
        // An empty Joined array shows the tap was stopped before any join was recorded.
        assertEquals(0, account().getAsJsonArray("Joined").size());
    }

    @Test
    public void theLotteryWheelSpinsToThePrizeTheStandInDrew() {
        LotteryCampaignActivity lottery = open(LotteryCampaignActivity.class, "2", R.id.rotate_layout_window);
        View wheel = lottery.findViewById(R.id.rotate_layout_window);
        AppTest.waitFor(() -> wheel.getWidth() > 0);
        // The wheel knows where its start button is once it has been drawn.
        wheel.draw(new Canvas(Bitmap.createBitmap(wheel.getWidth(), wheel.getHeight(), Bitmap.Config.ARGB_8888)));
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at the wheel's centre starts the play, and Screens.confirm then
        // accepts the dialog on the screen.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, wheel.getHeight() / 2f, 0));
        Screens.confirm(lottery);
        Screens.awaitAlert(lottery, "恭喜獲得 咖啡買一送一券");
        // The prize alert together with coupon 1 at 3 shows the drawn prize reached the wallet.
        assertEquals(3, held("Coupons", "FUN_CustomizeCoupon_ID", "1"));
    }

    @Test
    public void theWheelsBlinkingRedrawsLeaveItsAngleWhereItWas() throws ReflectiveOperationException {
        LotteryCampaignActivity lottery = open(LotteryCampaignActivity.class, "2", R.id.rotate_layout_window);
        View wheel = lottery.findViewById(R.id.rotate_layout_window);
        AppTest.waitFor(() -> wheel.getWidth() > 0);
        Canvas canvas = new Canvas(Bitmap.createBitmap(wheel.getWidth(), wheel.getHeight(), Bitmap.Config.ARGB_8888));
        // Three draws in a row stand for the blinking redraws, and none of them may move the
        // angle.
        for (int i = 0; i < 3; i++) {
            wheel.draw(canvas);
        }
        // Reads the private angle field by reflection, so renaming that field in RotateLayoutView
        // makes this test fail with NoSuchFieldException.
        Field angle = RotateLayoutView.class.getDeclaredField("angle");
        angle.setAccessible(true);
        assertEquals(0f, angle.getFloat(wheel), 0f);
    }

    @Test
    public void theWheelReportsTheSectorItStopsOn() {
        LotteryCampaignActivity lottery = open(LotteryCampaignActivity.class, "2", R.id.rotate_layout_window);
        RotateLayoutView wheel = lottery.findViewById(R.id.rotate_layout_window);
        // A one-element array lets the anonymous listener hand the result back; -1 means no sector
        // has been reported yet.
        int[] finished = {-1};
        wheel.setSpinListener(1, new RotateLayoutView.OnSpinListener() {
            @Override
            public void onSpinFinished(int sector) {
                finished[0] = sector;
            }

            @Override
            public void onCenterClick() {
            }
        });
        // setSpinListener was given sector 1, and the wheel must report that same sector once the
        // spin started here ends.
        wheel.spinToStart();
        AppTest.waitFor(() -> finished[0] != -1);
        assertEquals(1, finished[0]);
    }

    @Test
    public void aWheelWithoutASpinListenerStops() {
        // Built with no attributes and no spin listener, so the end of the spin has nothing to
        // report to. The test passes as long as idling the main looper for 4 seconds throws
        // nothing.
        RotateLayoutView wheel = new RotateLayoutView(context, null);
        wheel.setStrName(Arrays.asList("頭獎", "銘謝惠顧"));
        wheel.setPos(1);
        wheel.spinToStart();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    @Test
    public void drawingLotsShowsTheLotAfterItsAnimation() {
        // Start and confirm send the drawn lot on to DrawlotsCampaignRewordActivity. That screen
        // is then built from the same intent so its text can be checked, and stamp 1 must hold 4.
        DrawlotsCampaignActivity lots = open(DrawlotsCampaignActivity.class, "4", R.id.drawlotscampaign_start_text);
        Screens.tap(lots.findViewById(R.id.drawlotscampaign_start_text));
        Screens.confirm(lots);
        Intent next = Screens.next(lots);
        assertEquals(DrawlotsCampaignRewordActivity.class.getName(), next.getComponent().getClassName());
        Activity lot = Robolectric.buildActivity(DrawlotsCampaignRewordActivity.class, next).setup().get();
        assertTrue(Screens.shows(lot.findViewById(R.id.drawlotscampaignreword_page_text), "咖啡集點一點"));
        assertEquals(4, held("Stamps", "FUN_CustomizeStamp_ID", "1"));
    }

    @Test
    public void aScratchedCardShowsItsPrizeAndIsRecordedAsUsed() {
        ScratchCampaignActivity scratch = open(ScratchCampaignActivity.class, "3", R.id.click_tip_textView);
        Screens.tap(scratch.findViewById(R.id.click_tip_textView));
        Screens.confirm(scratch);
        AppTest.waitFor(() -> Screens.shows(scratch.findViewById(R.id.scratch_award_textView), "紅利10點"));
        // The points prize is credited when the play is confirmed, before any scratching: point 1
        // goes from 100 to 110.
        assertEquals(110, held("Points", "FUN_CustomizePoint_ID", "1"));

        ComScratchView card = scratch.findViewById(R.id.comScratchView);
        AppTest.waitFor(() -> card.getWidth() > 0);
        long now = SystemClock.uptimeMillis();
        // Sweeps the whole card in a zigzag of rows 20 pixels apart. Rows where y / 20 is even run
        // x from 0 to the width, and odd rows run back from the width to 0; for example, y = 20
        // starts at the right edge.
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        for (int y = 0; y <= card.getHeight(); y += 20) {
            for (int x = 0; x <= card.getWidth(); x += 20) {
                card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, (y / 20) % 2 == 0 ? x : card.getWidth() - x, y, 0));
            }
        }
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, card.getHeight(), 0));
        // Scratching off the card marks the first ScratchCards entry with Done, the record that
        // the card was used.
        AppTest.waitFor(() -> account().getAsJsonArray("ScratchCards").get(0).getAsJsonObject().has("Done"));
    }

    @Test
    public void aGameWhoseTriesAreUsedUpIsRefused() {
        // A Joined entry for campaign 3 is enough to use up its tries, so the play is refused.
        // Point 1 stays at 100 and no second Joined entry is added.
        JsonObject played = new JsonObject();
        played.addProperty("FUN_Campaign_ID", "3");
        account().getAsJsonArray("Joined").add(played);
        ScratchCampaignActivity scratch = open(ScratchCampaignActivity.class, "3", R.id.click_tip_textView);
        Screens.tap(scratch.findViewById(R.id.click_tip_textView));
        Screens.awaitAlert(scratch, "您的活動次數已用完");
        assertEquals(100, held("Points", "FUN_CustomizePoint_ID", "1"));
        assertEquals(1, account().getAsJsonArray("Joined").size());
    }
}
