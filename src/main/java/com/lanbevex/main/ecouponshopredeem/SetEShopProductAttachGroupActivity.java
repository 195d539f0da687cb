/*
 * Lets the user pick add-on items for one redeemable product and set its quantity before moving on
 * to the product information screen. The product detail comes from an intent extra or from saved
 * state. buildAttachItems flattens it into attachObjects: a product row, then each group row
 * followed by that group's attach rows. setupRecyclerView hands that list, the column count and
 * the item sizes to the adapter. The adapter's quantity and click callbacks change the shared
 * productDetail in place and then redraw every row. The send button checks that each required
 * group has a selection before forwarding productDetail and action.
 */
package com.lanbevex.main.ecouponshopredeem;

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
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.base.BaseActivity;
import app.image.ToastUtil;
import app.model.RequestType;
import util.DensityUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanbevex.R;
import com.lanbevex.adapter.eshopredeem.SetEShopProductAttachGroupAdapter;
import com.lanbevex.object.eshopredeem.SetEShopProductAttachGroupObject;
import com.lanbevex.object.rep.eshopredeem.EShopRedeemECProductDetailRep;
import com.lanbevex.object.rep.ordec.ClientORDECProductAttachGroupRep;
import com.lanbevex.object.rep.ordec.ClientORDECProductAttachRep;

import java.util.ArrayList;
import java.util.List;

public class SetEShopProductAttachGroupActivity extends BaseActivity {
    @BindView(R.id.set_eshopproductattachgroup_page_recyclerview_group)
    RecyclerView setEshopproductattachgroupPageRecyclerviewGroup;
    @BindView(R.id.set_eshopproductattachgroup_page_sent_btn)
    Button setEshopproductattachgroupPageSentBtn;
    @BindView(R.id.set_eshopproductattachgroup_page_relativelayout)
    RelativeLayout setEshopproductattachgroupPageRelativelayout;
    /**
     * Recreated each time setupRecyclerView runs; the listeners below call notifyDataSetChanged on
     * it, so they depend on onCreate having built it.
     */
    private SetEShopProductAttachGroupAdapter attachAdapter = null;
    /**
     * Flat row list shared with the adapter; buildAttachItems only appends to it, and onItemClick
     * looks rows up in it by the integer held in the tapped view's tag.
     */
    private List<SetEShopProductAttachGroupObject> attachObjects = new ArrayList<>();
    /**
     * The one product being configured: its quantity and every attach's selection flag are changed
     * on this object directly, and this object is what gets saved and forwarded.
     */
    private EShopRedeemECProductDetailRep productDetail = null;
    /**
     * Replaced by the product's own currency whenever productDetail is present, so the extra only
     * matters when there is no product.
     */
    private String currencyCode = "";
    /**
     * The value "gotofinish" restyles the send button; whatever the value, it is passed on
     * unchanged to the next screen.
     */
    private String action = "";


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
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // Landscape shows 6 columns and portrait 3. The adapter is rebuilt with the new size
        // values.
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            spanCount = 6;
        } else {
            spanCount = 3;
        }
        itemSpacing = DensityUtil.dpToPx(getContext(), 5);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        itemWidth = (displayMetrics.widthPixels / spanCount) - itemSpacing * 2;
        // Skip until onCreate has built the adapter; setupRecyclerView then recreates the adapter
        // and the layout manager.
        if (attachAdapter != null)
            setupRecyclerView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_eshop_product_attach_group);
        ButterKnife.bind(this);
        // A fresh start reads each intent extra only if present, so a missing extra keeps the null
        // or empty-string default.
        if (savedInstanceState == null) {
            if (getIntent().getParcelableExtra("EShopRedeemECProductDetailRep") != null) {
                productDetail = getIntent().getParcelableExtra("EShopRedeemECProductDetailRep");
            }
            if (getIntent().getStringExtra("currencyCode") != null) {
                currencyCode = getIntent().getStringExtra("currencyCode");
            }
            if (getIntent().getStringExtra("Action") != null) {
                action = getIntent().getStringExtra("Action");
            }

        } else {
            // On restore the selections come back inside productDetail, so isDefault must not
            // overwrite what the user chose.
            applyDefaults = false;
            productDetail = savedInstanceState.getParcelable("EShopRedeemECProductDetailRep");
            currencyCode = savedInstanceState.getString("currencyCode");
            action = savedInstanceState.getString("Action");
        }

        if (productDetail != null) {
            // Runs on both paths, so a restored screen also starts again at quantity 1.
            productDetail.setQuantity(1);//預設為1
            currencyCode = productDetail.getCurrencyCode();
        }

        // The constant comes first so a null action, for example from a bundle without the key,
        // doesn't throw.
        if ("gotofinish".equals(action)) {
            setEshopproductattachgroupPageSentBtn.setText(getString(R.string.finishShop));
            setEshopproductattachgroupPageSentBtn.setBackgroundResource(R.drawable.button_red_square_small);
        }
        // Rows must exist before the adapter is built, because setupRecyclerView passes
        // attachObjects straight to it.
        buildAttachItems();
        setupRecyclerView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Same keys as the intent extras, and onCreate reads them back from the bundle after
        // recreation.
        outState.putParcelable("EShopRedeemECProductDetailRep", productDetail);
        outState.putString("currencyCode", currencyCode);
        outState.putString("Action", action);
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.set_eshopproductattachgroup_page_sent_btn, R.id.set_eshopproductattachgroup_page_relativelayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.set_eshopproductattachgroup_page_sent_btn:
                boolean isChecked = true;
                // Each required group needs at least one selected attach. isChecked is cleared on
                // entering such a group and set again at its first selected attach, and the outer
                // loop then continues; the break leaves it false. Example: required A with one
                // pick, optional B, required C with none stops at C with false. No required groups
                // leaves it true.
                loop:
                for (ClientORDECProductAttachGroupRep attachGroup : productDetail.getClientORDECProductAttachGroupReps()) {
                    if ("1".equals(attachGroup.getIsRequired())) {
                        isChecked = false;
                        for (ClientORDECProductAttachRep attach : attachGroup.getClientORDECProductAttachReps()) {
                            if (attach.isSelect()) {
                                isChecked = true;
                                continue loop;
                            }
                        }
                        break;
                    }
                }
                if (isChecked) {
                    // The whole productDetail, with quantity and selections, travels to the
                    // information screen.
                    Intent intent = new Intent(getContext(), EShopRedeemProductInformationActivity.class);
                    intent.putExtra("EShopRedeemECProductDetailRep", productDetail);
                    intent.putExtra("Action", action);
                    // With clear-top and single-top added, an information screen already in the
                    // task receives this intent instead of a new one being stacked.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    // 清除Activity 堆积
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                } else {
                    // The screen stays open so the user can pick the missing item.
                    ToastUtil.showToast(getContext(), getString(R.string.pleaseChooseProduct));
                }
                break;
            case R.id.set_eshopproductattachgroup_page_relativelayout:
                finish();
                // Zero animation resources close the screen with no transition.
                overridePendingTransition(0, 0);
                break;
        }
    }

    private void setupRecyclerView() {
        // Column count follows the current orientation: 6 in landscape, 3 in portrait.
        spanCount = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 6 : 3;
        // All sizes are recomputed here, so a rebuild after rotation uses the current screen
        // width.
        itemSpacing = DensityUtil.dpToPx(getContext(), 5);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Integer division, then one spacing off each side. For example, 1080 px wide in portrait
        // with 15 px spacing gives 1080 / 3 - 30 = 330 px.
        itemWidth = (displayMetrics.widthPixels / spanCount) - itemSpacing * 2;
        attachAdapter = new SetEShopProductAttachGroupAdapter(getContext(), attachObjects, spanCount, itemWidth, itemSpacing);
        attachAdapter.setCurrencyUnit(currencyCode);
        attachAdapter.setIncreaseListener(increaseListener);
        attachAdapter.setDecreaseListener(decreaseListener);
        attachAdapter.setItemClickListener(attachClickListener);
        // One span and vertical, so rows stack in a single column; spanCount only reaches the
        // adapter.
        layoutManager = new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL);
        setEshopproductattachgroupPageRecyclerviewGroup.setLayoutManager(layoutManager);
        setEshopproductattachgroupPageRecyclerviewGroup.setItemAnimator(new DefaultItemAnimator());
        setEshopproductattachgroupPageRecyclerviewGroup.setAdapter(attachAdapter);
        // A cache size of 0 keeps no off-screen views in the view cache, so rows scrolled back
        // into view are bound again.
        setEshopproductattachgroupPageRecyclerviewGroup.setItemViewCacheSize(0);
    }

    /**
     * The tapped position is ignored: the only quantity is the product's, and notifyDataSetChanged
     * rebinds every row to show it.
     */
    private QuantityIncreaseListener increaseListener = new QuantityIncreaseListener() {
        @Override
        public void onIncrease(int position) {
            if (productDetail == null) return;
            productDetail.setQuantity(productDetail.getQuantity() + 1);
            attachAdapter.notifyDataSetChanged();
        }
    };
    private QuantityDecreaseListener decreaseListener = new QuantityDecreaseListener() {
        @Override
        public void onDecrease(int position) {
            if (productDetail == null) return;
            // Quantity never drops below 1: 3 becomes 2, and 1 stays 1.
            if (productDetail.getQuantity() <= 1) {
                productDetail.setQuantity(1);
            } else {
                productDetail.setQuantity(productDetail.getQuantity() - 1);
            }
            attachAdapter.notifyDataSetChanged();
        }
    };
    private ItemClickListener attachClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View v) {

        }

        @Override
        public void onItemClick(View view) {
            // The tag must hold an Integer; negative positions are ignored.
            int position = (int) view.getTag();
            if (position < 0) return;
            SetEShopProductAttachGroupObject object = attachObjects.get(position);
            // Only attach rows react; taps on product or group rows change nothing.
            if (object.getObject() instanceof ClientORDECProductAttachRep) {
                ClientORDECProductAttachRep attach = (ClientORDECProductAttachRep) object.getObject();
                // The group is found by indexOf with a new group built from the attach's group ID,
                // so the match depends on how ClientORDECProductAttachGroupRep compares. With no
                // match, nothing changes.
                int attachGroupIndex = productDetail.getClientORDECProductAttachGroupReps().indexOf(new ClientORDECProductAttachGroupRep(attach.getORDECAttachItemGroupID()));
                if (attachGroupIndex == -1) return;
                ClientORDECProductAttachGroupRep attachGroup = productDetail.getClientORDECProductAttachGroupReps().get(attachGroupIndex);
                if ("1".equals(attachGroup.getIsRequired())) {
                    if ("1".equals(attachGroup.getECAttachItemKind())) {//單選
                        // Required single choice: tapping the chosen attach again does nothing, so
                        // the group can't be emptied. Tapping another one clears the group and
                        // selects it.
                        if (!attach.isSelect()) {//從false到true
                            for (ClientORDECProductAttachRep temp : attachGroup.getClientORDECProductAttachReps()) {
                                temp.setSelect(false);
                            }
                            attach.setSelect(true);
                        }
                    } else if ("2".equals(attachGroup.getECAttachItemKind())) {//多選
                        // Trace: with two picked, tapping one turns it off; with one picked,
                        // tapping it is ignored and tapping another adds it; with none picked, the
                        // tap selects.
                        int selectedCount = 0;
                        for (ClientORDECProductAttachRep temp : attachGroup.getClientORDECProductAttachReps()) {
                            if (temp.isSelect())
                                selectedCount++;
                        }
                        // the last selected item of a required group cannot be deselected
                        if (selectedCount > 1 || selectedCount == 0 || !attach.isSelect()) {
                            attach.setSelect(!attach.isSelect());
                        }
                    }
                } else {
                    // Optional single choice: picking is still exclusive, but tapping the chosen
                    // attach again turns it off and leaves the group empty.
                    if ("1".equals(attachGroup.getECAttachItemKind())) {//單選
                        if (!attach.isSelect()) {//從false到true
                            for (ClientORDECProductAttachRep temp : attachGroup.getClientORDECProductAttachReps()) {
                                temp.setSelect(false);
                            }
                            attach.setSelect(true);
                        } else {
                            attach.setSelect(!attach.isSelect());
                        }
                    } else if ("2".equals(attachGroup.getECAttachItemKind())) {//多選
                        // Optional multiple choice toggles freely, down to none selected.
                        attach.setSelect(!attach.isSelect());
                    }
                }
                // Any other ECAttachItemKind changes no flag, but the list is still redrawn.
                attachAdapter.notifyDataSetChanged();
            }

        }
    };

    private StaggeredGridLayoutManager layoutManager = null;
    /**
     * Column count handed to the adapter; it is 3 until setupRecyclerView reads the orientation.
     */
    private int spanCount = 3;
    /**
     * Pixel width per item, derived from screen width, spanCount and itemSpacing.
     */
    private int itemWidth = 0;
    private int itemSpacing = 0;
    /**
     * Cleared only when onCreate restores from a bundle; buildAttachItems reads it once.
     */
    private boolean applyDefaults = true;

    /**
     * Runs once per onCreate and only appends. On a fresh start, attachs with isDefault "1" start
     * selected; other selection flags are left as they are.
     */
    private void buildAttachItems() {
        if (productDetail != null) {
            // Row order is product, then each group followed by its attaches. For example, G1 with
            // a and b plus G2 with c gives [Product, G1, a, b, G2, c].
            attachObjects.add(new SetEShopProductAttachGroupObject(SetEShopProductAttachGroupObject.Type.Product, productDetail));
            for (ClientORDECProductAttachGroupRep attachGroup : productDetail.getClientORDECProductAttachGroupReps()) {
                attachObjects.add(new SetEShopProductAttachGroupObject(SetEShopProductAttachGroupObject.Type.Group, attachGroup));
                for (ClientORDECProductAttachRep attach : attachGroup.getClientORDECProductAttachReps()) {
                    if (applyDefaults && "1".equals(attach.getIsDefault())) {
                        attach.setSelect(true);
                    }
                    attachObjects.add(new SetEShopProductAttachGroupObject(SetEShopProductAttachGroupObject.Type.Attach, attach));
                }
            }
        }
    }
}
