package com.lanbevex.commerce;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanbevex.R;
import com.lanbevex.main.order.AddClientORDProductInfoActivity;
import com.lanbevex.main.order.AddClientORDProductInfoFinishActivity;
import com.lanbevex.main.order.ViewORDInfoActivity;
import com.lanbevex.testing.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import backend.Backend;

/** A dine-in checkout of cheesecakes (110 each): the meal time picked in its picker, and the unit price of its lines. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrdMealTimeAndPriceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private AddClientORDProductInfoFinishActivity checkout;

    @Before
    public void setUp() {
        AppTest.backend();
        AppTest.signIn(context);
        Intent intent = new Intent(context, AddClientORDProductInfoActivity.class).putExtra("ORG_Store_ID", "1").putExtra("ORG_Company_ID", "1");
        AddClientORDProductInfoActivity menu = Robolectric.buildActivity(AddClientORDProductInfoActivity.class, intent).setup().get();
        RecyclerView products = menu.findViewById(R.id.add_client_ord_productinfo_page_product_recyclerview);
        AppTest.waitFor(() -> Screens.lists(products, "重乳酪蛋糕"));
        for (int i = 0; i < 3; i++) {
            Screens.click(Screens.row(products, "重乳酪蛋糕").findViewById(R.id.add_clientordproduct_info_product_adapter_item_add));
        }
        Screens.click(menu.findViewById(R.id.add_client_ord_productinfo_page_sent_btn));
        checkout = Robolectric.buildActivity(AddClientORDProductInfoFinishActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        AppTest.waitFor(() -> Screens.lists(lines(), "重乳酪蛋糕"));
    }

    private RecyclerView lines() {
        return checkout.findViewById(R.id.add_clientordproductinfo_finish_page_tag_recyclerview);
    }

    private JsonObject placed() {
        Screens.click(checkout.findViewById(R.id.add_clientordproductinfo_finish_page_sent_btn));
        Ui.waitFor(checkout, () -> Backend.list("ordOrders").size() == 1);
        return Backend.list("ordOrders").get(0).getAsJsonObject();
    }

    /** Drags the wheel up by one row, as a finger does, so that it turns to its next value. */
    private static void turn(NumberPicker wheel) {
        AppTest.tappable(wheel);
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f;
        float past = y - ViewConfiguration.get(wheel.getContext()).getScaledTouchSlop() - 1, row = wheel.getHeight() / 3f;
        long down = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, x, past, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + 600, MotionEvent.ACTION_MOVE, x, past - row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + 1200, MotionEvent.ACTION_UP, x, past - row, 0));
        AppTest.waitFor(() -> true);
    }

    @Test
    public void theMealTimePickedInThePickerGoesWithTheOrder() {
        Ui.click(checkout.findViewById(R.id.add_clientordproductinfo_finish_page_meal_time_layout));
        AppTest.waitFor(() -> checkout.getSupportFragmentManager().findFragmentByTag("DateTimeStringDialogFragment") != null);
        View picker = ((DialogFragment) checkout.getSupportFragmentManager().findFragmentByTag("DateTimeStringDialogFragment")).getDialog().getWindow().getDecorView();
        NumberPicker dates = picker.findViewById(R.id.datetimestring_view_date), times = picker.findViewById(R.id.datetimestring_view_time);

        // tomorrow, and the next time on its wheel
        turn(dates);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        assertEquals(new SimpleDateFormat("MM/dd").format(tomorrow.getTime()), dates.getDisplayedValues()[dates.getValue()]);
        turn(times);
        String time = new SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime()) + " " + times.getDisplayedValues()[times.getValue()];
        Ui.click(picker.findViewById(R.id.datetimestring_view_enter_btn));

        TextView shown = checkout.findViewById(R.id.add_clientordproductinfo_finish_page_meal_time_value_text);
        assertEquals(time, shown.getText().toString());
        assertEquals(time, placed().get("MealTime").getAsString());
    }

    @Test
    public void eachLineShowsItsUnitPriceAtTheCheckoutAndInTheOrder() {
        View line = Screens.row(lines(), "重乳酪蛋糕");
        assertEquals("X3", ((TextView) line.findViewById(R.id.addClientOrdecproductInfoFinalcarAdapterItemNum)).getText().toString());
        assertEquals("110", ((TextView) line.findViewById(R.id.addClientOrdecproductInfoFinalcarAdapterItemPrice)).getText().toString());

        Intent intent = new Intent(context, ViewORDInfoActivity.class).putExtra("ORG_Store_ID", "1")
                .putExtra("ORD_Info_ID", placed().get("ORD_Info_ID").getAsString());
        ViewORDInfoActivity detail = Robolectric.buildActivity(ViewORDInfoActivity.class, intent).setup().get();
        RecyclerView info = detail.findViewById(R.id.view_ordinfo_page_product_recyclerview);
        AppTest.waitFor(() -> Screens.lists(info, "重乳酪蛋糕"));
        assertEquals("3 x 110", ((TextView) Screens.row(info, "重乳酪蛋糕").findViewById(R.id.viewOrderinfoProductAdapterItemPrice)).getText().toString());
    }
}
