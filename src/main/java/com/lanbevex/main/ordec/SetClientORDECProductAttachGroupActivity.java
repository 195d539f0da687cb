/*
 * Shows one e-order product and its attach groups as a single list, and lets the user pick attach
 * items and a quantity before sending the product back. onCreate reads the product, an optional
 * existing cart entry and the return page, from the intent or from saved state. buildItemList
 * flattens them into rows, and initRecyclerView hands those rows and three listeners to the
 * adapter. The listeners change selection flags and quantity directly on the product's own
 * objects, so the rows, the saved state and the returned extra all share one product.
 * onSentClicked checks the required groups before sending the product back.
 */
package com.lanbevex.main.ordec;

import listener.ItemClickListener;
import listener.QuantityDecreaseListener;
import listener.QuantityIncreaseListener;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.base.BaseActivity;
import app.image.ToastUtil;
import app.model.RequestType;
import util.DensityUtil;

import com.lanbevex.R;
import com.lanbevex.adapter.ordec.SetClientORDECProductAttachGroupAdapter;
import com.lanbevex.object.ordec.SetClientORDECProductAttachGroupObject;
import com.lanbevex.object.rep.ordec.ClientORDECProductAttachGroupRep;
import com.lanbevex.object.rep.ordec.ClientORDECProductAttachRep;
import com.lanbevex.object.rep.ordec.ClientORDECProductRep;
import com.lanbevex.object.req.ordec.AddORDECInfoAttachItemMapReq;
import com.lanbevex.object.req.ordec.AddORDECInfoProductMapReq;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for picking the attach items and quantity of one e-order product. The rows are the
 * product, then each group header followed by its attach items; choices are written onto the
 * product's own objects, which are sent back to the screen named by "page".
 */
public class SetClientORDECProductAttachGroupActivity extends BaseActivity {

    TextView commonTitleTextview;
    RecyclerView attachGroupRecyclerview;
    Button sentBtn;

    private SetClientORDECProductAttachGroupAdapter attachGroupAdapter = null;
    /**
     * Row list shared with the adapter. Index 0 is the product, then each group row followed by
     * its attach rows. Positions read from view tags index into this list.
     */
    private List<SetClientORDECProductAttachGroupObject> itemObjects = new ArrayList<>();
    private ClientORDECProductRep product = null;
    /**
     * Present only when an existing cart entry is being edited. buildItemList copies its quantity,
     * sort and attach items onto product, and its presence also switches off default preselection.
     */
    private AddORDECInfoProductMapReq productMapReq = null;
    private String currencyCode = "";
    /**
     * Picks where onSentClicked sends the product. Any value other than
     * "AddClientORDECProductInfoFinishActivity", including the empty default, returns to
     * AddClientORDECProductInfoActivity.
     */
    private String page = "";

    private StaggeredGridLayoutManager layoutManager = null;
    /**
     * Column count used to derive itemWidth: 3 in portrait, 6 in landscape. It is switched only in
     * onConfigurationChanged.
     */
    private int spanCount = 3;
    private int itemWidth = 0;
    private int itemSpacing = 0;

    /**
     * The row position is ignored. Every increase acts on the one product and then redraws all
     * rows.
     */
    private QuantityIncreaseListener increaseQuantityListener = new QuantityIncreaseListener() {
        @Override
        public void onIncrease(int position) {
            if (product == null) return;
            product.setQuantity(product.getQuantity() + 1);
            attachGroupAdapter.notifyDataSetChanged();
        }
    };

    private QuantityDecreaseListener decreaseQuantityListener = new QuantityDecreaseListener() {
        @Override
        public void onDecrease(int position) {
            if (product == null) return;
            // 數量最少為1
            if (product.getQuantity() <= 1) {
                product.setQuantity(1);
            } else {
                product.setQuantity(product.getQuantity() - 1);
            }
            attachGroupAdapter.notifyDataSetChanged();
        }
    };

    private ItemClickListener attachClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View v) {

        }

        @Override
        public void onItemLongClick(View view) {
            // The adapter stores the row index in the view tag. Product and group rows are dropped
            // by the instanceof check below.
            int position = (int) view.getTag();
            if (position < 0) return;
            SetClientORDECProductAttachGroupObject object = itemObjects.get(position);
            if (!(object.getObject() instanceof ClientORDECProductAttachRep)) return;
            ClientORDECProductAttachRep attach = (ClientORDECProductAttachRep) object.getObject();
            // The owning group is found with indexOf and a group rep built from the attach's group
            // ID, so the search depends on that class's equals. An attach whose group is not in
            // the product changes nothing.
            int groupIndex = product.getClientORDECProductAttachGroupReps().indexOf(new ClientORDECProductAttachGroupRep(attach.getORDECAttachItemGroupID()));
            if (groupIndex == -1) return;
            ClientORDECProductAttachGroupRep group = product.getClientORDECProductAttachGroupReps().get(groupIndex);
            if ("1".equals(group.getECAttachItemKind())) {//單選
                // Pressing an unselected item in a single-choice group clears the whole group
                // first, so at most one item stays selected. Pressing the selected item clears it
                // only when the group is not required.
                if (!attach.isSelect()) {
                    for (ClientORDECProductAttachRep temp : group.getClientORDECProductAttachReps()) {
                        temp.setSelect(false);
                    }
                    attach.setSelect(true);
                } else if (!"1".equals(group.getIsRequired())) {
                    // 非必要的單選可取消
                    attach.setSelect(false);
                }
            } else if ("2".equals(group.getECAttachItemKind())) {//多選
                // The count lets the rule below stop a required group from becoming empty.
                int selectedCount = 0;
                for (ClientORDECProductAttachRep temp : group.getClientORDECProductAttachReps()) {
                    if (temp.isSelect())
                        selectedCount++;
                }
                // 必要群組的最後一個選取項目不能取消
                if (!"1".equals(group.getIsRequired()) || selectedCount != 1 || !attach.isSelect()) {
                    // The toggle runs unless the group is required, exactly one item is selected
                    // and that item is this one. Example: in a required group where only A is
                    // selected, pressing A does nothing, while pressing B selects B as well,
                    // giving two.
                    attach.setSelect(!attach.isSelect());
                }
            }
            // Groups whose kind is neither "1" nor "2" change no selection, but the list is still
            // redrawn.
            attachGroupAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onNetworkRestored() {

    }

    @Override
    public void navigateTo(RequestType requestType) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏6列
            spanCount = 6;
        } else {
            //竖屏3列
            spanCount = 3;
        }
        itemSpacing = DensityUtil.dpToPx(getContext(), 5);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Example: widthPixels 1080 in portrait gives 1080 / 3 = 360; minus twice a 15 px spacing,
        // itemWidth is 330. Landscape divides by 6 instead.
        itemWidth = (dm.widthPixels / spanCount) - (itemSpacing * 2);
        // Redraws only once initRecyclerView has created the adapter.
        if (attachGroupAdapter != null) attachGroupAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_client_ord_product_attach_group);
        commonTitleTextview = findViewById(R.id.common_title_textview);
        attachGroupRecyclerview = findViewById(R.id.set_clientordproductattachgroup_page_recyclerview_group);
        sentBtn = findViewById(R.id.set_clientordproductattachgroup_page_sentBtn);

        // A fresh start reads the intent and keeps the defaults for absent extras. A recreation
        // reads the same keys that onSaveInstanceState wrote.
        if (savedInstanceState == null) {
            if (getIntent().getParcelableExtra("ClientORDECProductRep") != null) {
                product = getIntent().getParcelableExtra("ClientORDECProductRep");
            }
            if (getIntent().getParcelableExtra("AddORDECInfoProductMapReq") != null) {
                productMapReq = getIntent().getParcelableExtra("AddORDECInfoProductMapReq");
            }
            if (getIntent().getStringExtra("currencyCode") != null) {
                currencyCode = getIntent().getStringExtra("currencyCode");
            }
            if (getIntent().getStringExtra("page") != null) {
                page = getIntent().getStringExtra("page");
            }
        } else {
            product = savedInstanceState.getParcelable("ClientORDECProductRep");
            productMapReq = savedInstanceState.getParcelable("AddORDECInfoProductMapReq");
            currencyCode = savedInstanceState.getString("currencyCode");
            page = savedInstanceState.getString("page");
        }
        commonTitleTextview.setText(getString(R.string.ClientORDProduct_title));
        // Quantity restarts at 1 on every creation, restores included. buildItemList then replaces
        // it with the cart entry's quantity when productMapReq is present, so this line must run
        // first.
        if (product != null) product.setQuantity(1);
        // Rows are built before the adapter is created, so its first draw already has them.
        buildItemList();
        initRecyclerView();

        sentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSentClicked();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The product carries the current selections and quantity, so they survive recreation
        // together with the edit entry and the return target.
        outState.putParcelable("ClientORDECProductRep", product);
        outState.putParcelable("AddORDECInfoProductMapReq", productMapReq);
        outState.putString("currencyCode", currencyCode);
        outState.putString("page", page);
        super.onSaveInstanceState(outState);
    }

    /**
     * 必要群組都要有選取項目，才帶回商品
     */
    private void onSentClicked() {
        if (product == null) return;
        // Only groups with isRequired "1" are checked. The first such group with no selected
        // attach shows a toast and stops, so nothing is sent.
        for (ClientORDECProductAttachGroupRep group : product.getClientORDECProductAttachGroupReps()) {
            if ("1".equals(group.getIsRequired())) {
                boolean isChoose = false;
                for (ClientORDECProductAttachRep attach : group.getClientORDECProductAttachReps()) {
                    if (attach.isSelect()) {
                        isChoose = true;
                    }
                }
                if (!isChoose) {
                    ToastUtil.showToast(getContext(), getString(R.string.ClientORDProductAttachGroup_addAttachRequiredFail));
                    return;
                }
            }
        }
        Intent intent = new Intent(getContext(), AddClientORDECProductInfoActivity.class);
        if ("AddClientORDECProductInfoFinishActivity".equals(page)) {
            intent = new Intent(getContext(), AddClientORDECProductInfoFinishActivity.class);
        }
        intent.putExtra("ClientORDECProductRep", product);
        // With CLEAR_TOP and SINGLE_TOP, a target already in the task is brought back and gets the
        // product through onNewIntent. The activities above it in the task, this screen among
        // them, are finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    private void initRecyclerView() {
        // Same width calculation as onConfigurationChanged, using the spanCount current at
        // creation.
        itemSpacing = DensityUtil.dpToPx(getContext(), 5);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        itemWidth = (dm.widthPixels / spanCount) - (itemSpacing * 2);
        attachGroupAdapter = new SetClientORDECProductAttachGroupAdapter(getContext(), itemObjects, spanCount, itemWidth, itemSpacing);
        attachGroupAdapter.setCurrency(currencyCode);
        attachGroupAdapter.setIncreaseListener(increaseQuantityListener);
        attachGroupAdapter.setDecreaseListener(decreaseQuantityListener);
        attachGroupAdapter.setItemClickListener(attachClickListener);
        // A single vertical column, so each row spans the full width. The adapter gets spanCount
        // and itemWidth separately to size the items inside rows.
        layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        attachGroupRecyclerview.setLayoutManager(layoutManager);
        attachGroupRecyclerview.setItemAnimator(new DefaultItemAnimator());
        attachGroupRecyclerview.setAdapter(attachGroupAdapter);
        // No off-screen views are cached, so rows scrolled back into view are rebound from the
        // current selection state.
        attachGroupRecyclerview.setItemViewCacheSize(0);
    }

    /**
     * 由購物車編輯時，先帶回原本的數量、排序與附加品項，再排出商品、群組、附加品項列
     */
    private void buildItemList() {
        if (product == null) return;
        // Editing an existing entry: quantity and sort come from it. Every attach is cleared
        // first, then selected only when both its group ID and item ID match an entry in the
        // request.
        if (productMapReq != null) {
            product.setQuantity(productMapReq.getQuantity());
            product.setSort(productMapReq.getSort());
            for (ClientORDECProductAttachGroupRep group : product.getClientORDECProductAttachGroupReps()) {
                for (ClientORDECProductAttachRep attach : group.getClientORDECProductAttachReps()) {
                    attach.setSelect(false);
                    for (AddORDECInfoAttachItemMapReq attachItemReq : productMapReq.getAddORDECInfoAttachItemMapReqs()) {
                        if (attach.getORDECAttachItemGroupID().equals(attachItemReq.getORDECAttachItemGroupID()) &&
                                attach.getORDECAttachItemID().equals(attachItemReq.getORDECAttachItemID())) {
                            attach.setSelect(true);
                        }
                    }
                }
            }
        }
        // Row order is the product first, then each group header followed by its attaches.
        // Example: two groups with 2 and 3 items give 1 + (1 + 2) + (1 + 3) = 8 rows.
        itemObjects.add(new SetClientORDECProductAttachGroupObject(SetClientORDECProductAttachGroupObject.Type.Product, product));
        for (ClientORDECProductAttachGroupRep group : product.getClientORDECProductAttachGroupReps()) {
            itemObjects.add(new SetClientORDECProductAttachGroupObject(SetClientORDECProductAttachGroupObject.Type.Group, group));
            for (ClientORDECProductAttachRep attach : group.getClientORDECProductAttachReps()) {
                // 新加入時預設項目先選取
                if (productMapReq == null && "1".equals(attach.getIsDefault())) {
                    // Defaults apply only to a new entry, so an edited entry keeps exactly its
                    // saved selections.
                    attach.setSelect(true);
                }
                itemObjects.add(new SetClientORDECProductAttachGroupObject(SetClientORDECProductAttachGroupObject.Type.Attach, attach));
            }
        }
    }
}
