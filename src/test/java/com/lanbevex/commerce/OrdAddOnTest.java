package com.lanbevex.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbevex.R;
import com.lanbevex.main.order.AddClientORDProductInfoActivity;
import com.lanbevex.main.order.SetClientORDProductAttachGroupActivity;
import com.lanbevex.testing.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** An optional add-on of the ORD menu (no minimum): "+" adds one, and the product's price and the cart total count it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrdAddOnTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTest.backend();
        AppTest.signIn(context);
    }

    @Test
    public void plusAddsAnOptionalAddOnAndTheTotalCountsIt() {
        Intent intent = new Intent(context, AddClientORDProductInfoActivity.class);
        intent.putExtra("ORG_Store_ID", "1");
        intent.putExtra("ORG_Company_ID", "1");
        ActivityController<AddClientORDProductInfoActivity> controller = Robolectric.buildActivity(AddClientORDProductInfoActivity.class, intent).setup();
        AddClientORDProductInfoActivity menu = controller.get();
        RecyclerView products = menu.findViewById(R.id.add_client_ord_productinfo_page_product_recyclerview);
        AppTest.waitFor(() -> Screens.lists(products, "拿鐵"));
        Screens.click(Screens.row(products, "拿鐵").findViewById(R.id.add_clientordproduct_info_product_adapter_item_add));
        SetClientORDProductAttachGroupActivity options = Robolectric.buildActivity(SetClientORDProductAttachGroupActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();

        // the espresso shot (+15) on the latte (120, medium cup)
        RecyclerView list = options.findViewById(R.id.set_clientordproductattachgroup_page_recyclerview_group);
        Screens.click(Screens.row(list, "加濃縮(+$15)").findViewById(R.id.set_clientordproductattachgroupadapter_attach_item_add));
        TextView count = Screens.row(list, "加濃縮(+$15)").findViewById(R.id.set_clientordproductattachgroupadapter_attach_item_num);
        assertEquals("1", count.getText().toString());
        TextView price = Screens.row(list, "拿鐵").findViewById(R.id.set_clientordproductattachgroupadapter_product_item_price);
        assertEquals("NT$ 135", price.getText().toString());

        Screens.click(options.findViewById(R.id.set_clientordproductattachgroup_page_sentBtn));
        controller.newIntent(shadowOf(options).getNextStartedActivity());
        String total = ((TextView) menu.findViewById(R.id.add_client_ord_productinfo_page_total_product)).getText().toString();
        assertTrue(total, total.contains(" 1 ") && total.endsWith("135"));
    }
}
