/*
 * Runs a store ordering screen: it fetches the order kinds, product groups and products for a
 * store and kind, shows them in a group list, a flat product list and a slide-up cart, and builds
 * an AddClientORDInfoReq that is passed to AddClientORDProductInfoFinishActivity. Each new
 * product-list response refills kindReps, groupReps and productReps and empties the cart. The
 * quantity listeners keep two views of one count in step: each product's quantity in productReps
 * and the quantities of the matching entries in addReq's product-map list. Products with
 * attachment groups are edited in SetClientORDProductAttachGroupActivity and merged into the cart
 * in onNewIntent, which also accepts a whole order sent back from the confirmation page.
 */
package com.lanbevex.main.order;

import app.model.DialogType;
import app.model.RequestType;
import listener.ItemClickListener;
import listener.QuantityDecreaseListener;
import listener.QuantityIncreaseListener;
import scroll.LoadMoreScrollListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.image.ColorResolver;
import app.image.DialogUtil;
import app.image.ToastUtil;
import app.net.order.ClientOrderProductListApi;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lanbevex.R;
import com.lanbevex.adapter.ord.AddClientORDProductInfoCarAdapter;
import com.lanbevex.adapter.ord.AddClientORDProductInfoGroupAdapter;
import com.lanbevex.adapter.ord.AddClientORDProductInfoProductAdapter;
import com.lanbevex.apiModel.ord.GetClientORDProductListModel;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.rep.ord.ClientORDProductAttachGroupRep;
import com.lanbevex.object.rep.ord.ClientORDProductAttachRep;
import com.lanbevex.object.rep.ord.ClientORDProductGroupRep;
import com.lanbevex.object.rep.ord.ClientORDProductRep;
import com.lanbevex.object.rep.ord.GetClientORDKindDTORep;
import com.lanbevex.object.rep.ord.GetORDUserAddrInfoListRep;
import com.lanbevex.object.req.ord.AddClientORDInfoAttachItemMapReq;
import com.lanbevex.object.req.ord.AddClientORDInfoProductMapReq;
import com.lanbevex.object.req.ord.AddClientORDInfoReq;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 點餐：選擇訂單類型、瀏覽商品分類與商品、購物車，送出後到確認頁
 */
public class AddClientORDProductInfoActivity extends BaseActivity {
    /**
     * These views are used from onCreate onward by setupRecyclerViews, updateKindViews and
     * updateTotal, so each must be non-null by then.
     */
    TextView commonTitleTextview;
    TextView addClientOrdProductinfoPageAddBtn;
    LinearLayout noNetworkLayout;
    RecyclerView addClientOrdProductinfoPageGroupRecyclerview;
    RecyclerView addClientOrdProductinfoPageProductRecyclerview;
    RecyclerView addClientOrdProductinfoPageCarRecyclerview;
    RelativeLayout addClientOrdProductinfoPageCarRelativelayout;
    TextView addClientOrdProductinfoPageTotalProduct;
    Button addClientOrdProductinfoPageSentBtn;
    TextView addClientOrdProductinfoPageOrdkind1Text;
    TextView addClientOrdProductinfoPageOrdkind2Text;
    TextView addClientOrdProductinfoPageOrdkind3Text;
    TextView addClientOrdProductinfoPageOrdkind4Text;
    LinearLayout addClientOrdProductinfoPageOrdkindLayout;

    /**
     * The store and company IDs come from the launching intent or the saved bundle; they are sent
     * with every product-list request and copied into the order on submit.
     */
    private String storeId = "";
    private String companyId = "";
    /**
     * serviceUrl and currencyCode are overwritten by every successful product-list response, so
     * until the first response the total label shows no currency.
     */
    private String serviceUrl = "";
    private String currencyCode = "";
    /**
     * The page value is carried in and out of the saved bundle together with the IDs.
     */
    private String page = "";
    //選擇的訂單類型
    private String ordKindId = "";
    /**
     * The address object is only passed through, unchanged, to the confirmation activity.
     */
    private GetORDUserAddrInfoListRep userAddr = null;

    /**
     * groupReps backs the group adapter, and the select flag on each entry marks the highlighted
     * group.
     */
    private List<ClientORDProductGroupRep> groupReps = new ArrayList<>();
    /**
     * All products of all groups in group order, flattened so one RecyclerView can show them. It
     * is an ArrayList so it can be sent as a parcelable array list extra. Each product's quantity
     * is the on-screen count that the listeners keep in step with the cart entries.
     */
    private ArrayList<ClientORDProductRep> productReps = new ArrayList<>();
    /**
     * Order kinds from the last response; updateKindViews can show at most four of them.
     */
    private ArrayList<GetClientORDKindDTORep> kindReps = new ArrayList<>();
    /**
     * A snapshot of addReq's product maps for the cart panel. It holds the same entry objects, so
     * the cart +/- listeners change addReq directly. It is refilled only when the panel is opened
     * or refreshed.
     */
    private List<AddClientORDInfoProductMapReq> cartReqs = new ArrayList<>();
    /**
     * The order being built. Its product-map list is the real cart, and an entry's sort is its
     * position in that list after renumbering.
     */
    private AddClientORDInfoReq addReq = new AddClientORDInfoReq();

    /**
     * The adapters are created in setupRecyclerViews and wrap the lists above. Any code that
     * changes a list must call notifyDataSetChanged on its adapter.
     */
    private AddClientORDProductInfoGroupAdapter groupAdapter = null;
    private AddClientORDProductInfoProductAdapter productAdapter = null;
    private AddClientORDProductInfoCarAdapter carAdapter = null;
    /**
     * Kept as a field because the group click scrolls with it and the scroll listener reads the
     * first visible position from it.
     */
    private LinearLayoutManager productLayoutManager = null;

    private ItemClickListener groupClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View v) {

        }

        @Override
        public void onItemClick(View v) {
            // The adapter stores the row position in the view tag, and -1 means there is no valid
            // row.
            int position = (Integer) v.getTag();

            if (position != -1) {
                //取消所有group的select狀態
                for (ClientORDProductGroupRep groupRep : groupReps) {
                    groupRep.setSelect(false);
                }
                groupReps.get(position).setSelect(true);
                groupAdapter.notifyDataSetChanged();

                //選取group位置後，把商品位置跳到可視範圍內
                int productPos = productReps.indexOf(new ClientORDProductRep(groupReps.get(position).getORDProductGroupID(), true));
                // An offset of 0 puts the found product at the top of the visible area.
                productLayoutManager.scrollToPositionWithOffset(productPos, 0);
            }
        }
    };

    private ItemClickListener productClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View v) {

        }

        @Override
        public void onItemClick(View v) {
            int pos = (Integer) v.getTag();

            if (pos != -1) {
                //商品明細
                Intent intent = new Intent(getContext(), ClientORDProductInfoActivity.class);
                intent.putExtra("ClientORDProductRep", productReps.get(pos));
                intent.putExtra("currencyCode", currencyCode);
                startActivity(intent);
            }
        }
    };

    private QuantityIncreaseListener productAddListener = new QuantityIncreaseListener() {
        @Override
        public void onIncrease(int position) {
            if (position != -1) {
                // Products that have attachment groups are not counted here. They are edited on
                // the combination screen, and a product sent back from there is added to the cart
                // in onNewIntent.
                ClientORDProductRep productRep = productReps.get(position);

                if (productRep.getClientORDProductAttachGroupReps().size() > 0) { //有附加品項的單品都要轉到商品組合明細
                    Intent intent = new Intent(getContext(), SetClientORDProductAttachGroupActivity.class);
                    intent.putExtra("ClientORDProductRep", productRep);
                    intent.putExtra("currencyCode", currencyCode);
                    startActivity(intent);
                } else {
                    // For a plain product, every cart entry with the same product ID gets +1
                    // because the loop does not break. The product's count is then set to that
                    // entry's quantity. For example, an entry at 2 becomes 3 and the product row
                    // shows 3.
                    boolean isNew = true;

                    //重複商品
                    for (AddClientORDInfoProductMapReq addMap : addReq.getAddClientORDInfoProductMapReqs()) {
                        if (addMap.getORDProductID().equals(productRep.getORDProductID())) {
                            addMap.setQuantity(addMap.getQuantity() + 1);
                            productRep.setQuantity(addMap.getQuantity());
                            isNew = false;
                        }
                    }

                    //單品
                    if (isNew) {
                        // A new entry gets sort equal to the current list size, so with two
                        // entries already in the cart it gets sort 2, and it starts at quantity 1.
                        AddClientORDInfoProductMapReq addProductMap = new AddClientORDInfoProductMapReq();
                        addProductMap.setSort(addReq.getAddClientORDInfoProductMapReqs().size());
                        addProductMap.setORDProductGroupID(productRep.getORDProductGroupID());
                        addProductMap.setGroupName(productRep.getGroupName());
                        addProductMap.setORDProductID(productRep.getORDProductID());
                        addProductMap.setProductName(productRep.getProductName());
                        addProductMap.setCash(productRep.getCash());
                        addProductMap.setQuantity(1);

                        productRep.setQuantity(1); //第一次加入購物車
                        addReq.getAddClientORDInfoProductMapReqs().add(addProductMap);
                    }
                    // The cart panel is not refreshed here. It only changes when it is reopened or
                    // refreshCart runs.
                    productAdapter.notifyDataSetChanged();
                    updateTotal();
                }
            }
        }
    };

    private QuantityDecreaseListener productRemoveListener = new QuantityDecreaseListener() {
        @Override
        public void onDecrease(int position) {
            if (position != -1) {
                ClientORDProductRep productRep = productReps.get(position);
                // The guard keeps the count from going below 0. Each cart entry with this product
                // ID is decremented. An entry that reaches 0 stays in the list until
                // removeEmptyItems runs on cart open, on submit or in refreshCart, and it adds 0
                // to the totals meanwhile.
                if (productRep.getQuantity() > 0) {
                    productRep.setQuantity(productRep.getQuantity() - 1);

                    //購物車裡的產品
                    for (AddClientORDInfoProductMapReq addPrdMap : addReq.getAddClientORDInfoProductMapReqs()) {
                        if (addPrdMap.getORDProductID().equals(productRep.getORDProductID())) {
                            addPrdMap.setQuantity(addPrdMap.getQuantity() - 1);
                        }
                    }
                }
                productAdapter.notifyDataSetChanged();
                updateTotal();
            }
        }
    };

    private QuantityIncreaseListener carAddListener = new QuantityIncreaseListener() {
        @Override
        public void onIncrease(int position) {
            if (position != -1) {
                // The cart entry is the same object held in addReq, so this increment changes the
                // order itself. There is no upper limit.
                AddClientORDInfoProductMapReq cartProductMap = cartReqs.get(position);
                cartProductMap.setQuantity(cartProductMap.getQuantity() + 1);

                //真實商品
                for (ClientORDProductRep productRep : productReps) {
                    if (productRep.getORDProductID().equals(cartProductMap.getORDProductID())) {
                        productRep.setQuantity(productRep.getQuantity() + 1);
                    }
                }
                productAdapter.notifyDataSetChanged();
                carAdapter.notifyDataSetChanged();
                updateTotal();
            }
        }
    };

    private QuantityDecreaseListener carRemoveListener = new QuantityDecreaseListener() {
        @Override
        public void onDecrease(int position) {
            if (position != -1) {
                AddClientORDInfoProductMapReq cartProductMap = cartReqs.get(position);
                // Decrements stop at 0. An entry left at 0 stays visible in the open cart with
                // quantity 0 until the panel is reopened or refreshCart removes it.
                if (cartProductMap.getQuantity() > 0) {
                    cartProductMap.setQuantity(cartProductMap.getQuantity() - 1);

                    //真實商品
                    for (ClientORDProductRep productRep : productReps) {
                        if (productRep.getORDProductID().equals(cartProductMap.getORDProductID())) {
                            productRep.setQuantity(productRep.getQuantity() - 1);
                        }
                    }
                    productAdapter.notifyDataSetChanged();
                    carAdapter.notifyDataSetChanged();
                    updateTotal();
                }
            }
        }
    };

    private ItemClickListener carItemClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View v) {

        }

        @Override
        public void onItemClick(View v) {
            int pos = (Integer) v.getTag();
            if (pos != -1) {
                AddClientORDInfoProductMapReq addProductMap = cartReqs.get(pos);
                ClientORDProductRep rep = null;
                // The product is found by both group ID and product ID, and the first match wins.
                for (ClientORDProductRep productRep : productReps) {
                    if (productRep.getORDProductGroupID().equals(addProductMap.getORDProductGroupID()) &&
                            productRep.getORDProductID().equals(addProductMap.getORDProductID())) {
                        rep = productRep;
                        break;
                    }
                }
                // 沒有附加品項的商品在購物車直接加減數量
                if (rep == null || rep.getClientORDProductAttachGroupReps().size() == 0) {
                    return;
                }

                //商品組合明細
                Intent intent = new Intent(getContext(), SetClientORDProductAttachGroupActivity.class);
                intent.putExtra("ClientORDProductRep", rep);
                intent.putExtra("AddClientORDInfoProductMapReq", addProductMap);
                intent.putExtra("page", "AddClientORDProductInfoActivity");
                intent.putExtra("currencyCode", currencyCode);
                startActivity(intent);
            }
        }
    };

    //取得商品清單
    private Callback productListCallback = new Callback() {
        @Override
        public void onFailure(Call call, final IOException e) {
            // OkHttp calls this on a background thread. Network failures, and non-2xx responses
            // below, post message 1 to the inherited handler instead of touching views.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, final Response response) {
            if (response.isSuccessful()) {
                GetClientORDProductListModel parsed;
                try {
                    // The body is read and parsed on the background thread. Any read or parse
                    // exception leaves model null, and the UI thread then shows the JSON error
                    // alert.
                    parsed = new Gson().fromJson(response.body().string(), GetClientORDProductListModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    parsed = null;
                }
                final GetClientORDProductListModel model = parsed;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Progress is dismissed before every check, so each outcome on the UI path
                        // clears the spinner.
                        dismissProgress();
                        if (model == null) {
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert,
                                    getString(R.string.json_exception_message),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        //檢查連線狀態
                        if (!checkLiveStatus(model.getLiveStatus(), RequestType.GetClientORDProductList)) {
                            return;
                        }
                        if (!TextUtils.isEmpty(model.getErrorMsg())) {
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert,
                                    model.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        //訂單類型
                        kindReps.clear();
                        kindReps.addAll(model.getGetClientORDKindDTOReps());
                        boolean isKindFound = false;
                        for (GetClientORDKindDTORep kindRep : kindReps) {
                            if (kindRep.getORDKindID().equals(ordKindId)) {
                                isKindFound = true;
                            }
                        }
                        if (!isKindFound) {
                            ordKindId = kindReps.size() > 0 ? kindReps.get(0).getORDKindID() : "";
                        }
                        updateKindViews();

                        // Groups are flattened into productReps. Every product gets its group's
                        // name, and only the first product of each group shows the header. For
                        // example, groups A[a1, a2] and B[b1] give [a1*, a2, b1*]. The first group
                        // starts selected.
                        groupReps.clear();
                        groupReps.addAll(model.getClientORDProductGroupReps());
                        productReps.clear();
                        if (groupReps.size() > 0) {
                            groupReps.get(0).setSelect(true);
                            //每個群組的第一個商品顯示群組名稱
                            for (ClientORDProductGroupRep groupRep : groupReps) {
                                int pos = 0;
                                for (ClientORDProductRep productRep : groupRep.getClientORDProductReps()) {
                                    productRep.setGroupName(groupRep.getGroupName());
                                    if (pos == 0) {
                                        productRep.setShowGroup(true);
                                    }
                                    productReps.add(productRep);
                                    pos++;
                                }
                            }
                        }
                        // 新的商品清單載入後，購物車重新開始
                        addReq.getAddClientORDInfoProductMapReqs().clear();
                        cartReqs.clear();
                        addClientOrdProductinfoPageCarRelativelayout.setVisibility(View.GONE);
                        serviceUrl = model.getServiceUrl();
                        currencyCode = model.getCurrencyCode();
                        // The adapters learn the currency only here, after a response, so prices
                        // rendered before it have no unit.
                        productAdapter.setPriceUnit(currencyCode);
                        carAdapter.setPrefix(currencyCode);
                        groupAdapter.notifyDataSetChanged();
                        productAdapter.notifyDataSetChanged();
                        carAdapter.notifyDataSetChanged();
                        updateTotal();
                    }
                });
            } else {
                handler.sendEmptyMessage(1);
            }
        }
    };

    @Override
    public void navigateTo(RequestType requestType) {
        // Retry entry point from the base class; only the product-list request is handled.
        switch (requestType) {
            case GetClientORDProductList:
                loadProductList();
                break;
        }
    }

    @Override
    public void onNetworkRestored() {
        //每次回到畫面都會收到網路廣播，商品清單已載入時不再重新取得，以免清空購物車
        if (productReps.size() == 0) {
            loadProductList();
        }
    }

    @Override
    public Context getContext() {
        // The activity itself serves as context for adapters, dialogs and requests.
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_client_ord_product_info);
        ButterKnife.bind(this);

        // On first creation the values come from the intent. On recreation they come from the
        // bundle written by onSaveInstanceState. ordKindId is only restored, so a first launch
        // requests with an empty kind and lets the response pick the first kind.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("page") != null) {
                page = getIntent().getStringExtra("page");
            }
            if (getIntent().getParcelableExtra("GetORDUserAddrInfoListRep") != null) {
                userAddr = getIntent().getParcelableExtra("GetORDUserAddrInfoListRep");
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            page = savedInstanceState.getString("page", "");
            ordKindId = savedInstanceState.getString("ORD_Kind_ID", "");
            userAddr = savedInstanceState.getParcelable("GetORDUserAddrInfoListRep");
        }

        commonTitleTextview.setText(getString(R.string.client_add_ord_productinfo_page_title));

        // The adapters must exist before loadProductList, because the response callback notifies
        // them. With no kinds yet, updateKindViews hides the kind bar and updateTotal shows a
        // count of 0.
        setupRecyclerViews();
        updateKindViews();
        updateTotal();

        // 購物車面板吃掉所有點擊，不穿透到底下的商品列表
        addClientOrdProductinfoPageCarRelativelayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // The cart is not saved in the bundle, and this load clears it in any case, so a recreated
        // screen starts with an empty cart.
        loadProductList();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        //由商品組合明細帶回的商品
        ClientORDProductRep rep = null;
        // Both extras can arrive in one intent. The product extra is handled first, then a whole
        // order in AddClientORDInfoReq replaces the result.
        if (intent.getParcelableExtra("ClientORDProductRep") != null) {
            rep = intent.getParcelableExtra("ClientORDProductRep");
        }

        // A sort above -1 marks an edit of an existing entry; any other sort marks a new addition.
        if (rep != null && rep.getSort() > -1) {
            //變更購物車中的項目
            for (AddClientORDInfoProductMapReq req : addReq.getAddClientORDInfoProductMapReqs()) {
                if (req.getORDProductGroupID().equals(rep.getORDProductGroupID()) &&
                        req.getORDProductID().equals(rep.getORDProductID()) &&
                        req.getSort() == rep.getSort()) {
                    for (ClientORDProductRep tmp : productReps) {
                        if (tmp.getORDProductID().equals(rep.getORDProductID()) &&
                                tmp.getORDProductGroupID().equals(rep.getORDProductGroupID())) {
                            tmp.setQuantity(tmp.getQuantity() + (rep.getQuantity() - req.getQuantity()));
                            break;
                        }
                    }
                    req.setQuantity(rep.getQuantity());
                    req.getAddClientORDInfoAttachItemMapReqs().clear();
                    req.getAddClientORDInfoAttachItemMapReqs().addAll(toAttachMaps(rep));
                }
            }
            //合併商品與附加品項都相同的項目
            for (AddClientORDInfoProductMapReq productMap1 : addReq.getAddClientORDInfoProductMapReqs()) {
                for (AddClientORDInfoProductMapReq productMap2 : addReq.getAddClientORDInfoProductMapReqs()) {
                    if (productMap1.getSort() != productMap2.getSort() && productMap1.getQuantity() > 0 &&
                            productMap1.getORDProductGroupID().equals(productMap2.getORDProductGroupID()) &&
                            productMap1.getORDProductID().equals(productMap2.getORDProductID()) &&
                            isSameAttach(productMap1, productMap2)) {
                        productMap1.setQuantity(productMap1.getQuantity() + productMap2.getQuantity());
                        productMap2.setQuantity(0);
                        break;
                    }
                }
            }
            // Zero entries are dropped and sort is renumbered 0..n-1, so sort again equals
            // position, which the edit match above and new-entry sort values use.
            removeEmptyItems();
            //重新編號
            int sortCnt = 0;
            for (AddClientORDInfoProductMapReq productMap : addReq.getAddClientORDInfoProductMapReqs()) {
                productMap.setSort(sortCnt);
                sortCnt++;
            }
            refreshCart();
            productAdapter.notifyDataSetChanged();
            updateTotal();
        } else if (rep != null) {
            //追加商品
            AddClientORDInfoProductMapReq productMap = new AddClientORDInfoProductMapReq();
            productMap.setSort(addReq.getAddClientORDInfoProductMapReqs().size());
            productMap.setORDProductGroupID(rep.getORDProductGroupID());
            productMap.setGroupName(rep.getGroupName());
            productMap.setORDProductID(rep.getORDProductID());
            productMap.setProductName(rep.getProductName());
            productMap.setCash(rep.getCash());
            productMap.setQuantity(rep.getQuantity());
            productMap.getAddClientORDInfoAttachItemMapReqs().addAll(toAttachMaps(rep));

            //相同商品與附加品項時合併數量
            boolean isNew = true;
            // Merging here compares product ID and attachments but not group ID. A returned qty 2
            // with attachment X and an existing entry at qty 1 with X give 3.
            for (AddClientORDInfoProductMapReq addMap : addReq.getAddClientORDInfoProductMapReqs()) {
                if (addMap.getORDProductID().equals(productMap.getORDProductID()) && isSameAttach(addMap, productMap)) {
                    addMap.setQuantity(addMap.getQuantity() + productMap.getQuantity());
                    isNew = false;
                    break;
                }
            }
            if (isNew) {
                addReq.getAddClientORDInfoProductMapReqs().add(productMap);
            }

            //更新商品列表中的數量
            for (ClientORDProductRep tmp : productReps) {
                if (tmp.getORDProductID().equals(rep.getORDProductID())) {
                    tmp.setQuantity(tmp.getQuantity() + rep.getQuantity());
                    break;
                }
            }
            refreshCart();
            productAdapter.notifyDataSetChanged();
            updateTotal();
        }

        //確認頁返回時帶回整張訂單
        if (intent.getParcelableExtra("AddClientORDInfoReq") != null) {
            // The returned order replaces addReq entirely. Every row count is zeroed and rebuilt
            // as the sum of the entries that match both product and group. For example, entries of
            // P at 1 and 2 make P show 3.
            addReq = intent.getParcelableExtra("AddClientORDInfoReq");

            for (ClientORDProductRep productRep : productReps) {
                productRep.setQuantity(0);
            }
            for (AddClientORDInfoProductMapReq productMapReq : addReq.getAddClientORDInfoProductMapReqs()) {
                for (ClientORDProductRep productRep : productReps) {
                    if (productRep.getORDProductID().equals(productMapReq.getORDProductID()) &&
                            productRep.getORDProductGroupID().equals(productMapReq.getORDProductGroupID())) {
                        productRep.setQuantity(productRep.getQuantity() + productMapReq.getQuantity());
                    }
                }
            }
            productAdapter.notifyDataSetChanged();
            refreshCart();
            updateTotal();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only IDs, page, kind and address are saved. The lists, the cart and the currency are
        // rebuilt by the reload in onCreate.
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("page", page);
        outState.putString("ORD_Kind_ID", ordKindId);
        outState.putParcelable("GetORDUserAddrInfoListRep", userAddr);
        super.onSaveInstanceState(outState);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opening the cart first drops zero entries and opens only if something remains.
            // Closing just hides the panel.
            case R.id.add_client_ord_productinfo_page_total_product://開關購物車
                if (addClientOrdProductinfoPageCarRelativelayout.getVisibility() == View.VISIBLE) {
                    addClientOrdProductinfoPageCarRelativelayout.setVisibility(View.GONE);
                } else {
                    removeEmptyItems();
                    if (addReq.getAddClientORDInfoProductMapReqs().size() > 0) {
                        cartReqs.clear();
                        cartReqs.addAll(addReq.getAddClientORDInfoProductMapReqs());
                        carAdapter.notifyDataSetChanged();
                        addClientOrdProductinfoPageCarRelativelayout.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.add_client_ord_productinfo_page_sent_btn://送出
                // Zero-quantity entries are dropped before the empty check, so a cart that holds
                // only zeros counts as empty.
                removeEmptyItems();
                if (addReq.getAddClientORDInfoProductMapReqs().size() == 0) { //沒東西
                    ToastUtil.showToast(getContext(), getString(R.string.client_ord_cart_empty_text));
                    return;
                }
                submitOrder();
                break;
            // The four kind buttons map to indexes 0–3 of kindReps.
            case R.id.add_client_ord_productinfo_page_ordkind1_text:
                selectKind(0);
                break;
            case R.id.add_client_ord_productinfo_page_ordkind2_text:
                selectKind(1);
                break;
            case R.id.add_client_ord_productinfo_page_ordkind3_text:
                selectKind(2);
                break;
            case R.id.add_client_ord_productinfo_page_ordkind4_text:
                selectKind(3);
                break;
        }
    }

    /**
     * 切換訂單類型，重新取得該類型的商品清單
     */
    private void selectKind(int index) {
        // An index past the loaded kinds and a tap on the current kind are both ignored. Any other
        // kind triggers a reload, whose response empties the cart.
        if (index >= kindReps.size()) {
            return;
        }
        String kindId = kindReps.get(index).getORDKindID();
        if (kindId.equals(ordKindId)) {
            return;
        }
        ordKindId = kindId;
        updateKindViews();
        loadProductList();
    }

    private void updateKindViews() {
        // Button i shows kind i when it exists and is hidden otherwise. Kinds past the fourth are
        // not shown. The selected kind gets the highlight background with white text, and the
        // others black text.
        TextView[] kindTexts = {addClientOrdProductinfoPageOrdkind1Text, addClientOrdProductinfoPageOrdkind2Text,
                addClientOrdProductinfoPageOrdkind3Text, addClientOrdProductinfoPageOrdkind4Text};
        for (int i = 0; i < kindTexts.length; i++) {
            if (i < kindReps.size()) {
                kindTexts[i].setVisibility(View.VISIBLE);
                kindTexts[i].setText(kindReps.get(i).getORDKindName());
                if (kindReps.get(i).getORDKindID().equals(ordKindId)) {
                    kindTexts[i].setBackgroundResource(R.drawable.btn_keepshopping_hobbyselect);
                    kindTexts[i].setTextColor(ColorResolver.getColorById(getContext(), R.color.white));
                } else {
                    kindTexts[i].setBackgroundResource(R.drawable.btn_keepshopping_hobby);
                    kindTexts[i].setTextColor(ColorResolver.getColorById(getContext(), R.color.colorBlack));
                }
            } else {
                kindTexts[i].setVisibility(View.GONE);
            }
        }
        // The whole bar is hidden when no kinds are loaded.
        addClientOrdProductinfoPageOrdkindLayout.setVisibility(kindReps.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 將商品組合明細選好的附加品項轉成訂單項目（單選看是否選取，數量型看數量）
     */
    private List<AddClientORDInfoAttachItemMapReq> toAttachMaps(ClientORDProductRep rep) {
        List<AddClientORDInfoAttachItemMapReq> maps = new ArrayList<>();
        for (ClientORDProductAttachGroupRep groupItem : rep.getClientORDProductAttachGroupReps()) {
            for (ClientORDProductAttachRep item : groupItem.getClientORDProductAttachReps()) {
                // Kind "1" counts as chosen when selected. Any other kind counts when its quantity
                // is above 0.
                boolean isChosen = "1".equals(item.getAttachItemKind()) ? item.isSelect() : item.getQuantity() > 0;
                if (!isChosen) {
                    continue;
                }
                boolean isNew = true;
                // Items with the same item and group ID are added once, and the first occurrence
                // wins.
                for (AddClientORDInfoAttachItemMapReq attach : maps) {
                    if (attach.getORDAttachItemID().equals(item.getORDAttachItemID()) && attach.getORDAttachItemGroupID().equals(item.getORDAttachItemGroupID())) {
                        isNew = false;
                    }
                }
                if (isNew) {
                    AddClientORDInfoAttachItemMapReq attachItemRep = new AddClientORDInfoAttachItemMapReq();
                    attachItemRep.setORDAttachItemGroupID(item.getORDAttachItemGroupID());
                    attachItemRep.setORDAttachItemID(item.getORDAttachItemID());
                    attachItemRep.setCash(item.getCash());
                    attachItemRep.setAttachItemKind(item.getAttachItemKind());
                    attachItemRep.setAttachItemName(item.getAttachItemName());
                    // Quantity is copied only for non-"1" kinds, so kind "1" entries keep the
                    // default quantity of AddClientORDInfoAttachItemMapReq.
                    if (!"1".equals(item.getAttachItemKind())) {
                        attachItemRep.setQuantity(item.getQuantity());
                    }
                    maps.add(attachItemRep);
                }
            }
        }
        return maps;
    }

    /**
     * 兩個訂單項目的附加品項（及數量型的數量）是否完全相同
     */
    private boolean isSameAttach(AddClientORDInfoProductMapReq map1, AddClientORDInfoProductMapReq map2) {
        // Lists of different size never match. Otherwise each attachment in map1 needs a partner
        // in map2 with the same IDs and quantity, in any order, so [X, Y] matches [Y, X].
        if (map1.getAddClientORDInfoAttachItemMapReqs().size() != map2.getAddClientORDInfoAttachItemMapReqs().size()) {
            return false;
        }
        for (AddClientORDInfoAttachItemMapReq attach1 : map1.getAddClientORDInfoAttachItemMapReqs()) {
            boolean isSame = false;
            for (AddClientORDInfoAttachItemMapReq attach2 : map2.getAddClientORDInfoAttachItemMapReqs()) {
                if (attach1.getORDAttachItemID().equals(attach2.getORDAttachItemID()) &&
                        attach1.getORDAttachItemGroupID().equals(attach2.getORDAttachItemGroupID()) &&
                        attach1.getQuantity() == attach2.getQuantity()) {
                    isSame = true;
                }
            }
            if (!isSame) {
                return false;
            }
        }
        return true;
    }

    private void removeEmptyItems() {
        // Matches are collected first and removed with removeAll, which avoids changing the list
        // while iterating it. Sort values are not renumbered here.
        List<AddClientORDInfoProductMapReq> removeMaps = new ArrayList<>();
        for (AddClientORDInfoProductMapReq map : addReq.getAddClientORDInfoProductMapReqs()) {
            if (map.getQuantity() == 0) {
                removeMaps.add(map);
            }
        }
        addReq.getAddClientORDInfoProductMapReqs().removeAll(removeMaps);
    }

    /**
     * 購物車開啟時同步內容
     */
    private void refreshCart() {
        // The snapshot is refreshed only while the panel is open, and the panel is hidden once no
        // entries remain.
        if (addClientOrdProductinfoPageCarRelativelayout.getVisibility() == View.VISIBLE) {
            removeEmptyItems();
            cartReqs.clear();
            cartReqs.addAll(addReq.getAddClientORDInfoProductMapReqs());
            carAdapter.notifyDataSetChanged();
            if (cartReqs.size() == 0) {
                addClientOrdProductinfoPageCarRelativelayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 計算總數量與總金額（附加品項：單選每份一次，數量型乘上其數量）
     */
    private void updateTotal() {
        // Totals are ints. A cash string that Integer.valueOf cannot parse counts as 0.
        int totalCount = 0;
        int totalPrice = 0;
        for (AddClientORDInfoProductMapReq productMapReq : addReq.getAddClientORDInfoProductMapReqs()) {
            totalCount += productMapReq.getQuantity();

            int cash = 0;
            try {
                cash = Integer.valueOf(productMapReq.getCash());
            } catch (Exception e) {

            }
            totalPrice += productMapReq.getQuantity() * cash;
            for (AddClientORDInfoAttachItemMapReq attachMapReq : productMapReq.getAddClientORDInfoAttachItemMapReqs()) {
                cash = 0;
                try {
                    cash = Integer.valueOf(attachMapReq.getCash());
                } catch (Exception e) {

                }
                // Kind "1" counts once per product unit; other kinds are multiplied by their own
                // quantity. For example, product "50" at qty 2 with kind "1" at "10" and another
                // kind at "5" qty 3 gives a count of 2 and a price of 100 + 20 + 30 = 150.
                int attachQuantity = "1".equals(attachMapReq.getAttachItemKind()) ? 1 : attachMapReq.getQuantity();
                totalPrice += productMapReq.getQuantity() * cash * attachQuantity;
            }
        }
        // The label is the total text, count, product word, then the currency when known, then the
        // price.
        addClientOrdProductinfoPageTotalProduct.setText(getString(R.string.client_ord_cart_total_message) + " " + totalCount + " " +
                getString(R.string.client_ord_product) + (TextUtils.isEmpty(currencyCode) ? "" : " " + currencyCode + " ") + totalPrice);
    }

    /**
     * 帶著訂單到確認頁
     */
    private void submitOrder() {
        // Submitting requires a kind, and the response is what sets one.
        if (TextUtils.isEmpty(ordKindId)) {
            ToastUtil.showToast(getContext(), getString(R.string.client_ord_kind_empty_text));
            return;
        }
        // The IDs and kind are written into the order just before sending. onViewClicked has
        // already removed zero entries.
        addReq.setORGCompanyID(companyId);
        addReq.setORGStoreID(storeId);
        addReq.setORDKindID(ordKindId);

        Intent intent = new Intent(getContext(), AddClientORDProductInfoFinishActivity.class);
        intent.putExtra("ORG_Company_ID", companyId);
        intent.putExtra("ORG_Store_ID", storeId);
        intent.putExtra("ServiceUrl", serviceUrl);
        intent.putExtra("currencyCode", currencyCode);
        intent.putExtra("AddClientORDInfoReq", addReq);
        intent.putExtra("GetORDUserAddrInfoListRep", userAddr);
        // The kinds and the full product list are sent along with the order. The confirmation page
        // can send the order back, and onNewIntent rebuilds the row counts from it.
        intent.putParcelableArrayListExtra("GetClientORDKindDTORep", kindReps);
        intent.putParcelableArrayListExtra("ClientORDProductReps", productReps);
        startActivity(intent);
    }

    /**
     * 取得商店該訂單類型的商品清單
     */
    private void loadProductList() {
        // The request uses the current company, store and kind. Its response reaches
        // productListCallback, which dismisses the progress on the response path.
        showProgress();
        ClientOrderProductListApi.requestClientOrderProductList(getContext(), productListCallback, companyId, storeId, ordKindId);
    }

    private void setupRecyclerViews() {
        //群組列表
        groupAdapter = new AddClientORDProductInfoGroupAdapter(getContext(), groupReps);
        groupAdapter.setItemClickListener(groupClickListener);
        addClientOrdProductinfoPageGroupRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        addClientOrdProductinfoPageGroupRecyclerview.setItemAnimator(new DefaultItemAnimator());
        addClientOrdProductinfoPageGroupRecyclerview.setAdapter(groupAdapter);

        //商品列表
        productAdapter = new AddClientORDProductInfoProductAdapter(getContext(), productReps);
        productAdapter.setPriceUnit(currencyCode);
        productAdapter.setItemClickListener(productClickListener);
        productAdapter.setIncreaseListener(productAddListener);
        productAdapter.setDecreaseListener(productRemoveListener);
        productLayoutManager = new LinearLayoutManager(getContext());
        addClientOrdProductinfoPageProductRecyclerview.setLayoutManager(productLayoutManager);
        addClientOrdProductinfoPageProductRecyclerview.setItemAnimator(new DefaultItemAnimator());
        addClientOrdProductinfoPageProductRecyclerview.setAdapter(productAdapter);
        addClientOrdProductinfoPageProductRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //依據第一個可視商品更新分類狀態
                if (productReps.size() > 0) {
                    int firstVisibleItem = productLayoutManager.findFirstVisibleItemPosition();
                    if (firstVisibleItem != RecyclerView.NO_POSITION) {
                        ClientORDProductRep firstVisibleRep = productReps.get(firstVisibleItem);
                        for (ClientORDProductGroupRep groupRep : groupReps) {
                            groupRep.setSelect(groupRep.getORDProductGroupID().equals(firstVisibleRep.getORDProductGroupID()));
                        }
                        groupAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        //購物車
        carAdapter = new AddClientORDProductInfoCarAdapter(getContext(), cartReqs);
        carAdapter.setPrefix(currencyCode);
        carAdapter.setIncreaseListener(carAddListener);
        carAdapter.setDecreaseListener(carRemoveListener);
        carAdapter.setItemClickListener(carItemClickListener);
        addClientOrdProductinfoPageCarRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        addClientOrdProductinfoPageCarRecyclerview.setItemAnimator(new DefaultItemAnimator());
        addClientOrdProductinfoPageCarRecyclerview.setAdapter(carAdapter);
    }
}
