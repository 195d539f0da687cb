/*
 * Lets the user configure one order product: its quantity and the add-on items in each of its
 * attach groups, before the product is sent back to the order screen. onCreate takes the product
 * and an optional earlier pick from the intent or the saved state. buildItemList then flattens
 * them into one row list that the adapter displays. The adapter reports presses through five
 * listeners, and each listener changes the shared product model in place and redraws. The send
 * button checks every required group and hands the same product object to the screen chosen by the
 * page value.
 */
package com.lanbevex.main.order;

import app.model.DialogType;
import app.model.RequestType;

import listener.LoadListener;
import listener.QuantityDecreaseListener;
import listener.QuantityIncreaseListener;
import listener.ItemClickListener;
import listener.ScrollListener;

import util.DensityUtil;

import app.base.BaseActivity;
import app.image.DialogUtil;
import app.image.ToastUtil;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanbevex.R;
import com.lanbevex.adapter.ord.SetClientORDProductAttachGroupAdapter;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.ord.SetClientORDProductAttachGroupObject;
import com.lanbevex.object.rep.ord.ClientORDProductAttachGroupRep;
import com.lanbevex.object.rep.ord.ClientORDProductAttachRep;
import com.lanbevex.object.rep.ord.ClientORDProductRep;
import com.lanbevex.object.req.ord.AddClientORDInfoAttachItemMapReq;
import com.lanbevex.object.req.ord.AddClientORDInfoProductMapReq;

import java.util.ArrayList;
import java.util.List;

/**
 * The row list, the listeners and the outgoing intent all point to the same product, group and
 * attach objects. No listener keeps its own copy, so a change made in a listener is what the next
 * redraw shows and what onViewClicked sends.
 */
public class SetClientORDProductAttachGroupActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.set_clientordproductattachgroup_page_recyclerview_group)
    RecyclerView setClientordproductattachgroupPageRecyclerviewGroup;
    @BindView(R.id.set_clientordproductattachgroup_page_addBtn)
    TextView setClientordproductattachgroupPageAddBtn;
    @BindView(R.id.set_clientordproductattachgroup_page_sentBtn)
    Button setClientordproductattachgroupPageSentBtn;
    private SetClientORDProductAttachGroupAdapter attachGroupAdapter = null;
    /**
     * Rows in display order: one Product row, then each group's Group row followed by its Attach
     * rows. The adapter reports positions in this list, which is why the listeners can pass them
     * straight to get(position).
     */
    private List<SetClientORDProductAttachGroupObject> itemObjects = new ArrayList<>();
    /**
     * Stays null when no product extra arrives. In that case buildItemList returns with the list
     * empty, and the quantity listeners return early.
     */
    private ClientORDProductRep product = null;
    /**
     * An earlier pick for this product. When it is present, buildItemList restores selections and
     * quantities from it and does not apply the items' default selection.
     */
    private AddClientORDInfoProductMapReq productMapReq = null;
    /**
     * Passed to the adapter as its currency symbol.
     */
    private String currencyCode = "";
    /**
     * Name of the screen to return to. Only the value AddClientORDProductInfoFinishActivity
     * changes the destination in onViewClicked; any other value goes to
     * AddClientORDProductInfoActivity.
     */
    private String page = "";
    /**
     * Ignores the quantity argument and adds one to the product's own count. There is no upper
     * bound.
     */
    private QuantityIncreaseListener increaseQuantityListener = new QuantityIncreaseListener() {
        @Override
        public void onIncrease(int quantity) {
            // product
            if(product == null) return;
            product.setQuantity(product.getQuantity() + 1);
            attachGroupAdapter.notifyDataSetChanged();
        }
    };
    private QuantityDecreaseListener decreaseQuantityListener = new QuantityDecreaseListener() {
        @Override
        public void onDecrease(int quantity) {
            // product
            if(product == null) return;
            // Keeps the count at one or more. For example, 3 becomes 2 and 1 stays 1, and a count
            // of 0 or less is raised to 1.
            if(product.getQuantity() <= 1){
                product.setQuantity(1);
            }else{
                product.setQuantity(product.getQuantity() - 1);
            }
            attachGroupAdapter.notifyDataSetChanged();
        }
    };
    /**
     * Adds units to an item in a multi-choice group, kind "2". For any other kind it changes
     * nothing but still redraws. Each failed check shows an alert and returns before the quantity
     * or the view changes. A limit string that fails to parse makes its check be skipped silently.
     */
    private LoadListener attachItemSelectListener = new LoadListener() {
        @Override
        public void onLoad(int position) {
            if(position >= 0){
                SetClientORDProductAttachGroupObject itemObject = itemObjects.get(position);
                if(itemObject.getObject() instanceof ClientORDProductAttachRep){
                    ClientORDProductAttachRep attach = (ClientORDProductAttachRep) itemObject.getObject();
                    // Finds the item's group with indexOf on a probe built only from the group ID,
                    // so a match depends on that class's equality. When the result is -1, nothing
                    // changes and no redraw happens.
                    int groupIndex = product.getClientORDProductAttachGroupReps().indexOf(new ClientORDProductAttachGroupRep(attach.getORDAttachItemGroupID()));
                    if(groupIndex != -1){
                        ClientORDProductAttachGroupRep group = product.getClientORDProductAttachGroupReps().get(groupIndex);
                        if("1".equals(group.getIsRequired())){ // 必要
                            if("2".equals(group.getAttachItemKind())){ // 複選
                                // On a first add with a minimum, one press adds the minimum. With
                                // min "2", max(1, 2) = 2 units are added; with min "0", 1 is still
                                // added. Later presses always add 1.
                                int addCount = 1;
                                if(attach.getQuantity() == 0 && !TextUtils.isEmpty(attach.getMinSelectTimes())){
                                    try {
                                        addCount = Math.max(1, Integer.valueOf(attach.getMinSelectTimes())); // 初次加入 MinItem Specification
                                    } catch (Exception e) {
                                    }
                                }
                                // 判斷是否超過單品項可選次數
                                if (!TextUtils.isEmpty(attach.getMaxSelectTimes())) {
                                    try {
                                        // Worked example with max "3": from quantity 2, 2+1 = 3
                                        // passes; from quantity 3, 3+1 = 4 is refused with the
                                        // per-item alert.
                                        if (attach.getQuantity() + addCount > Integer.valueOf(attach.getMaxSelectTimes())) {
                                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, attach.getAttachItemName() + "最多可選" + attach.getMaxSelectTimes() + "份", CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                            return;
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                                // 判斷是否超過所在群組可選份數
                                int userAttachCount = 0;
                                // The group total counts the quantities of every item in the
                                // group, including the one being added.
                                for(ClientORDProductAttachRep groupAttach : group.getClientORDProductAttachReps()){
                                    userAttachCount = userAttachCount + groupAttach.getQuantity();
                                }
                                if(!TextUtils.isEmpty(group.getSelectUpLimit())) {
                                    try {
                                        int upLimit = Integer.valueOf(group.getSelectUpLimit());
                                        // The group limit is checked against the total after this
                                        // add (one unit, or the item's minimum on a first add).
                                        // For example, with a limit of 4 and 4 already chosen,
                                        // 4+1=5 is over, so the add is refused with an alert and
                                        // nothing changes.
                                        if((userAttachCount + addCount ) <= upLimit ){
                                            // pass
                                        }else{
                                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, group.getGroupName() + getString(R.string.ClientORDProductAttachGroup_addAttachFailGroupUpLimitError), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                            return;
                                        }
                                    } catch (Exception e) {
                                    }
                                }

                                // Set Quantity
                                attach.setQuantity(attach.getQuantity() + addCount);
                            }
                        }else{ // 非必要
                            // For an optional multi-choice group, the per-item cap is checked
                            // against one more unit. The group cap is checked against one unit
                            // and, when the item is still at zero, also against its minimum.
                            if("2".equals(group.getAttachItemKind())) { // 複選
                                // 判斷是否超過單品項可選次數
                                int maxSelectTimes = 0;
                                int minSelectTimes = 0;
                                if (!TextUtils.isEmpty(attach.getMaxSelectTimes())) {
                                    try {
                                        // Worked example with max "2": from quantity 1, the next
                                        // count is 2 ≤ 2 and passes; from quantity 2, the next
                                        // count is 3 and is refused.
                                        maxSelectTimes = attach.getQuantity();
                                        maxSelectTimes++;
                                        int maxTimes = Integer.valueOf(attach.getMaxSelectTimes());
                                        if (maxSelectTimes <= maxTimes) {
                                            // pass
                                        } else {
                                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, attach.getAttachItemName() + "最多可選" + attach.getMaxSelectTimes() + "份", CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                            return;
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                                if (!TextUtils.isEmpty(attach.getMinSelectTimes())) {
                                    try {
                                        minSelectTimes = Integer.valueOf(attach.getMinSelectTimes());
                                    } catch (Exception e) {
                                    }
                                }

                                // 判斷是否超過所在群組可選品項數量
                                if (!TextUtils.isEmpty(group.getSelectUpLimit())) {
                                    int userAttachCount = 0;
                                    for(ClientORDProductAttachRep groupAttach : group.getClientORDProductAttachReps()){
                                        userAttachCount = userAttachCount + groupAttach.getQuantity();
                                    }
                                    try {
                                        int upLimit = Integer.valueOf(group.getSelectUpLimit());
                                        if((userAttachCount + 1) <= upLimit){
                                            // pass
                                        }else{
                                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, group.getGroupName() + getString(R.string.ClientORDProductAttachGroup_addAttachFailGroupUpLimitError), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                            return;
                                        }
                                        // A first add must also fit the item's minimum into the
                                        // group. With a limit of 5, a total of 3 and a minimum of
                                        // 3, 3+1 = 4 passes but 3+3 = 6 fails and shows the alert.
                                        if(attach.getQuantity() == 0){ // 初選
                                            if((userAttachCount + minSelectTimes) <= upLimit){
                                                // pass
                                            }else{
                                                DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, group.getGroupName() + getString(R.string.ClientORDProductAttachGroup_addAttachFailGroupUpLimitError), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                                return;
                                            }
                                        }
                                    } catch (Exception e) {
                                    }
                                }

                                // Set Quantity
                                if(!TextUtils.isEmpty(attach.getMinSelectTimes()) && attach.getQuantity() == 0){
                                    attach.setQuantity(attach.getQuantity() + minSelectTimes); // 初次加入 MinItem Specification
                                }else{
                                    attach.setQuantity(attach.getQuantity() + 1);
                                }
                            }
                        }
                        attachGroupAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    };
    /**
     * Takes one unit off any attach item, whatever its group kind. If that leaves the item below
     * its minimum, the item drops to zero, so an item with a minimum is removed as a whole. With
     * min 2, 3 becomes 2 and stays, while 2 becomes 1, then 0. The redraw runs even when the
     * position is negative.
     */
    private ScrollListener attachItemRemoveListener = new ScrollListener() {
        @Override
        public void onScroll(int position) {
            if(position >= 0){
                SetClientORDProductAttachGroupObject itemObject = itemObjects.get(position);
                if(itemObject.getObject() instanceof ClientORDProductAttachRep){
                    ClientORDProductAttachRep attach = (ClientORDProductAttachRep) itemObject.getObject();
                    attach.setQuantity(attach.getQuantity() - 1);
                    if(!TextUtils.isEmpty(attach.getMinSelectTimes())){
                        if(!TextUtils.isEmpty(attach.getMinSelectTimes())){
                            int minTimes = 0;
                            try {
                                // A minimum that fails to parse counts as 0, so only the floor at
                                // zero below applies.
                                minTimes = Integer.valueOf(attach.getMinSelectTimes());
                            } catch (Exception e) {
                                minTimes = 0;
                            }
                            if(attach.getQuantity() < minTimes){
                                attach.setQuantity(0); // 移除 MinItem Specification
                            }
                        }
                    }
                    // Removing from zero gives -1, which is clamped back to 0.
                    if(attach.getQuantity() < 0 ){
                        attach.setQuantity(0);
                    }
                }
            }
            attachGroupAdapter.notifyDataSetChanged();
        }
    };
    /**
     * A tap selects an item in a single-choice group (kind "1") or makes the first add in a
     * multi-choice group (kind "2"). A tap on a multi-choice item that already has a quantity
     * changes nothing; more units come only through attachItemSelectListener.
     */
    private ItemClickListener attachItemClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View itemView) {
        }

        @Override
        public void onItemClick(View itemView) {
            // The tag must hold the row's position as an Integer set by the adapter; the cast
            // unboxes it.
            int position = (int) itemView.getTag();
            if(position >= 0){
                SetClientORDProductAttachGroupObject itemObject = itemObjects.get(position);
                if(itemObject.getObject() instanceof ClientORDProductAttachRep){
                    ClientORDProductAttachRep attach = (ClientORDProductAttachRep) itemObject.getObject();
                    int groupIndex = product.getClientORDProductAttachGroupReps().indexOf(new ClientORDProductAttachGroupRep(attach.getORDAttachItemGroupID()));
                    if(groupIndex != -1){
                        ClientORDProductAttachGroupRep group = product.getClientORDProductAttachGroupReps().get(groupIndex);
                        if("1".equals(group.getIsRequired())){ // 必要
                            if("1".equals(group.getAttachItemKind())){ // 單選
                                // In a required single-choice group, tapping the item already
                                // selected leaves it selected. Once a choice is made, the group
                                // keeps exactly one.
                                if(!attach.isSelect()){
                                    // 取消原本選取的項目
                                    for(ClientORDProductAttachRep groupAttach : group.getClientORDProductAttachReps()){
                                        if(groupAttach.isSelect()){
                                            groupAttach.setSelect(false);
                                        }
                                    }
                                    // 選取點選的項目
                                    attach.setSelect(true);
                                }
                            }else if("2".equals(group.getAttachItemKind())){ // 複選
                                if(attach.getQuantity() == 0){ // 初選
                                    int minSelectTimes = 0;
                                    if(!TextUtils.isEmpty(attach.getMinSelectTimes())) {
                                        try {
                                            minSelectTimes = Integer.valueOf(attach.getMinSelectTimes());
                                        } catch (Exception e) {
                                        }
                                    }

                                    // 判斷是否超過所在群組可選品項數量
                                    int userAttachCount = 0;
                                    for(ClientORDProductAttachRep groupAttach : group.getClientORDProductAttachReps()){
                                        userAttachCount = userAttachCount + groupAttach.getQuantity();
                                    }
                                    // Two group checks run in turn: one unit, then the item's
                                    // minimum. With a limit of 4, a total of 2 and a minimum of 3,
                                    // 2+1 = 3 passes but 2+3 = 5 is refused.
                                    if(!TextUtils.isEmpty(group.getSelectUpLimit())) {
                                        int upLimit = 0;
                                        try {
                                            upLimit = Integer.valueOf(group.getSelectUpLimit());
                                            if((userAttachCount + 1) <= upLimit){
                                                // pass
                                            }else{
                                                DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, group.getGroupName() + getString(R.string.ClientORDProductAttachGroup_addAttachFailGroupUpLimitError), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                                return;
                                            }
                                        } catch (Exception e) {
                                        }
                                        if((userAttachCount + minSelectTimes) <= upLimit){
                                            // pass
                                        }else{
                                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, group.getGroupName() + getString(R.string.ClientORDProductAttachGroup_addAttachFailGroupUpLimitError), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                            return;
                                        }
                                    }

                                    // Set Quantity
                                    if(!TextUtils.isEmpty(attach.getMinSelectTimes())){
                                        attach.setQuantity(attach.getQuantity() + minSelectTimes); // 初次加入 MinItem Specification
                                    }else{
                                        attach.setQuantity(attach.getQuantity() + 1);
                                    }
                                }
                            }
                        }else{ // 非必要
                            // In an optional single-choice group, tapping the selected item clears
                            // it, so the group can be left with nothing chosen.
                            if("1".equals(group.getAttachItemKind())){ // 單選
                                if(!attach.isSelect()){
                                    // 取消原本選取的項目
                                    for(ClientORDProductAttachRep groupAttach : group.getClientORDProductAttachReps()){
                                        if(groupAttach.isSelect()){
                                            groupAttach.setSelect(false);
                                        }
                                    }
                                    // 選取點選的項目
                                    attach.setSelect(true);
                                }else{
                                    // 反向設定
                                    attach.setSelect(!attach.isSelect());
                                }
                            }else if("2".equals(group.getAttachItemKind())){ // 複選
                                if(attach.getQuantity() == 0){ // 初選
                                    int minSelectTimes = 0;
                                    if(!TextUtils.isEmpty(attach.getMinSelectTimes())) {
                                        try {
                                            minSelectTimes = Integer.valueOf(attach.getMinSelectTimes());
                                        } catch (Exception e) {
                                        }
                                    }

                                    // 判斷是否超過所在群組可選品項數量
                                    if(!TextUtils.isEmpty(group.getSelectUpLimit())) {
                                        int userAttachCount = 0;
                                        for(ClientORDProductAttachRep groupAttach : group.getClientORDProductAttachReps()){
                                            userAttachCount = userAttachCount + groupAttach.getQuantity();
                                        }
                                        int upLimit = 0;
                                        try {
                                            upLimit = Integer.valueOf(group.getSelectUpLimit());
                                            if((userAttachCount + 1) <= upLimit){
                                                // pass
                                            }else{
                                                DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, group.getGroupName() + getString(R.string.ClientORDProductAttachGroup_addAttachFailGroupUpLimitError), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                                return;
                                            }
                                        } catch (Exception e) {
                                        }
                                        if((userAttachCount + minSelectTimes) <= upLimit){
                                            // pass
                                        }else{
                                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, group.getGroupName() + getString(R.string.ClientORDProductAttachGroup_addAttachFailGroupUpLimitError), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                            return;
                                        }
                                    }

                                    // Set Quantity
                                    if(!TextUtils.isEmpty(attach.getMinSelectTimes())){
                                        attach.setQuantity(attach.getQuantity() + minSelectTimes); // 初次加入 MinItem Specification
                                    }else{
                                        attach.setQuantity(attach.getQuantity() + 1);
                                    }
                                }
                            }
                        }
                        attachGroupAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    };
    /**
     * Grid values handed to the adapter: 3 columns in portrait, 6 in landscape.
     */
    private int spanCount = 3;
    private int itemWidth = 0;
    private int itemSpacing = 0;
    private StaggeredGridLayoutManager layoutManager = null;

    /**
     * The item width is the screen width split into spanCount columns, minus spacing on both
     * sides, using integer division. With 1080 px and spacing of 15 px, 1080/3 - 30 = 330. The
     * RecyclerView itself is a single-column vertical staggered list; the column values go only to
     * the adapter. All five listeners are wired here.
     */
    private void initRecyclerView() {
        itemSpacing = DensityUtil.dpToPx(getContext(), 5);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        itemWidth = (dm.widthPixels / spanCount) - (itemSpacing * 2);
        attachGroupAdapter = new SetClientORDProductAttachGroupAdapter(getContext(), itemObjects, spanCount, itemWidth, itemSpacing);
        attachGroupAdapter.setCurrencySymbol(currencyCode);
        attachGroupAdapter.setIncreaseListener(increaseQuantityListener);
        attachGroupAdapter.setDecreaseListener(decreaseQuantityListener);
        attachGroupAdapter.setItemClickListener(attachItemClickListener);
        attachGroupAdapter.setLoadListener(attachItemSelectListener);
        attachGroupAdapter.setScrollListener(attachItemRemoveListener);
        layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        setClientordproductattachgroupPageRecyclerviewGroup.setLayoutManager(layoutManager);
        setClientordproductattachgroupPageRecyclerviewGroup.setItemAnimator(new DefaultItemAnimator());
        setClientordproductattachgroupPageRecyclerviewGroup.setAdapter(attachGroupAdapter);
        // No off-screen row is kept ready without being bound again, so every row that comes back
        // into view is rebound from the current model.
        setClientordproductattachgroupPageRecyclerviewGroup.setItemViewCacheSize(0);
    }

    /**
     * Must run before initRecyclerView so that the adapter is created over the full list. It
     * appends to itemObjects, so calling it twice would duplicate rows.
     */
    private void buildItemList() {
        if(product == null) return;
        if(productMapReq != null){
            // picked product data
            product.setQuantity(productMapReq.getQuantity());
            product.setSort(productMapReq.getSort());
            // For each saved attach pick, the matching group is found by group ID and the matching
            // item by item ID. The break ends the item search for that group only; the other
            // groups are still scanned.
            for(AddClientORDInfoAttachItemMapReq attachItemReq : productMapReq.getAddClientORDInfoAttachItemMapReqs()){
                for(ClientORDProductAttachGroupRep group : product.getClientORDProductAttachGroupReps()){
                    if(group.getORDAttachItemGroupID().equals(attachItemReq.getORDAttachItemGroupID())){
                        for(ClientORDProductAttachRep attach : group.getClientORDProductAttachReps()){
                            if(attach.getORDAttachItemID().equals(attachItemReq.getORDAttachItemID())){
                                // The kind is read from the saved pick, not from the group. A
                                // single-choice pick restores the selection; any other pick
                                // restores the quantity.
                                if("1".equals(attachItemReq.getAttachItemKind())){ // 單選
                                    attach.setSelect(true);
                                }else{
                                    // A saved quantity of zero leaves the item's current quantity
                                    // as it is.
                                    if(attachItemReq.getQuantity() > 0){
                                        attach.setQuantity(attachItemReq.getQuantity());
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }
        // The product row always comes first, before any group.
        itemObjects.add(new SetClientORDProductAttachGroupObject(SetClientORDProductAttachGroupObject.Type.Product, product));
        for(ClientORDProductAttachGroupRep group : product.getClientORDProductAttachGroupReps()){
            itemObjects.add(new SetClientORDProductAttachGroupObject(SetClientORDProductAttachGroupObject.Type.Group, group));
            for(ClientORDProductAttachRep attach : group.getClientORDProductAttachReps()){
                // Each item gets a copy of its group's kind, because onViewClicked reads the kind
                // from the item rather than from the group.
                attach.setAttachItemKind(group.getAttachItemKind()); // last minute assign value
                // Items marked as default are selected only when no earlier pick is restored.
                if(productMapReq == null && "1".equals(attach.getIsDefault())){
                    attach.setSelect(true);
                }
                itemObjects.add(new SetClientORDProductAttachGroupObject(SetClientORDProductAttachGroupObject.Type.Attach, attach));
            }
        }
    }

    @Override
    public void onNetworkRestored() {

    }

    @Override
    public void navigateTo(RequestType type) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Runs only for configuration changes the activity handles itself; otherwise the activity is
     * recreated through onCreate. It uses the same width formula as initRecyclerView. With 1920 px
     * in landscape and spacing of 15 px, 1920/6 - 30 = 290. The redraw is skipped while the
     * adapter is still null.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏6列
            spanCount = 6;
        } else {
            //竖屏3列
            spanCount = 3;
        }
        itemSpacing = DensityUtil.dpToPx(getContext(), 5);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        itemWidth = (dm.widthPixels / spanCount) - (itemSpacing * 2);
        if(attachGroupAdapter != null) attachGroupAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On a fresh start, each value comes from its intent extra and replaces the default only
        // when the extra is present. On recreation, each value comes from the bundle. After that,
        // the product count is set to one, buildItemList may overwrite it from productMapReq, and
        // the adapter is built.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_client_ord_product_attach_group);
        ButterKnife.bind(this);
        if(savedInstanceState == null){
            if(getIntent().getParcelableExtra("ClientORDProductRep") != null){
                product = getIntent().getParcelableExtra("ClientORDProductRep");
            }
            if(getIntent().getParcelableExtra("AddClientORDInfoProductMapReq") != null){
                productMapReq = getIntent().getParcelableExtra("AddClientORDInfoProductMapReq");
            }
            if(getIntent().getStringExtra("currencyCode") != null){
                currencyCode = getIntent().getStringExtra("currencyCode");
            }
            if(getIntent().getStringExtra("page") != null){
                page = getIntent().getStringExtra("page");
            }
        }else{
            // These keys match the ones written in onSaveInstanceState.
            product = savedInstanceState.getParcelable("ClientORDProductRep");
            productMapReq = savedInstanceState.getParcelable("AddClientORDInfoProductMapReq");
            currencyCode = savedInstanceState.getString("currencyCode");
            page = savedInstanceState.getString("page");
        }
        commonTitleTextview.setText(this.getString(R.string.ClientORDProduct_title));
        // Set init Item quantiy
        if(product != null) product.setQuantity(1);
        // Build Item List
        buildItemList();
        // Init Recyclerview
        initRecyclerView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The product is saved with its current selections and quantities. After the restore,
        // onCreate still resets the product's own count to one, and only productMapReq can
        // override it.
        outState.putParcelable("ClientORDProductRep", product);
        outState.putParcelable("AddClientORDInfoProductMapReq", productMapReq);
        outState.putString("currencyCode", currencyCode);
        outState.putString("page", page);
        super.onSaveInstanceState(outState);
    }

    /**
     * Checks every required group before leaving; optional groups are not checked. A single-choice
     * item counts 1 when selected, and a multi-choice item counts its quantity. A group with
     * nothing chosen stops the send with a toast. A group below its minimum stops it with an alert
     * that shows the minimum. With a minimum of 2 and one selected item, 1 < 2 and the alert reads
     * "(2)".
     */
    @OnClick(R.id.set_clientordproductattachgroup_page_sentBtn)
    public void onViewClicked() {
        for(ClientORDProductAttachGroupRep group : product.getClientORDProductAttachGroupReps()){
            if("1".equals(group.getIsRequired())){
                boolean isChoose = false;
                int userAttachCount = 0;
                for(ClientORDProductAttachRep attach : group.getClientORDProductAttachReps()){
                    // This kind was copied onto each item in buildItemList.
                    if("1".equals(attach.getAttachItemKind())){ // 單選
                        if(attach.isSelect()){
                            isChoose = true;
                            userAttachCount++;
                        }
                    }else{ // 複選
                        if(attach.getQuantity() > 0){
                            isChoose = true;
                            userAttachCount = userAttachCount + attach.getQuantity();
                        }
                    }
                }
                if(!isChoose){
                    ToastUtil.showToast(getContext(), getString(R.string.ClientORDProductAttachGroup_addAttachRequiredFail));
                    return;
                }else{
                    if(!TextUtils.isEmpty(group.getSelectMinLimit())) {
                        try {
                            int minLimit = Integer.valueOf(group.getSelectMinLimit());
                            if (userAttachCount < minLimit) {
                                DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, group.getGroupName() + getString(R.string.ClientORDProductAttachGroup_addAttachMinLimitError)  + "(" + group.getSelectMinLimit() + ")", CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                return;
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
        // The same product object, with every change made on this screen, is put on the intent.
        Intent intent = new Intent(getContext(), AddClientORDProductInfoActivity.class);
        if("AddClientORDProductInfoFinishActivity".equals(page)){
            intent = new Intent(getContext(), AddClientORDProductInfoFinishActivity.class);
        }
        intent.putExtra("ClientORDProductRep", product);
        // setFlags replaces any flags set earlier, and the later calls add to it. With CLEAR_TOP
        // and SINGLE_TOP, an instance of the target already in the task is brought forward, the
        // activities above it are cleared, and it gets the intent through onNewIntent.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
