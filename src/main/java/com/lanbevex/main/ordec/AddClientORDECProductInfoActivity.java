/*
 * Lets the user build an order from a store's product groups. It keeps the order lines in addReq
 * and a displayed cart copy in cartReqs, then posts the order for a final-calculation check before
 * opening the finish screen. onCreate reads the company, store and order IDs, sets up the group,
 * product and cart lists, and starts the group-list request. The response callback flattens every
 * group's products into productReps and clears the order lines. The plus and minus buttons change
 * a line's quantity and the matching product's shown quantity, then updateTotal recomputes count
 * and price. Products with attach groups go through SetClientORDECProductAttachGroupActivity and
 * return through onNewIntent, where they are merged into addReq.
 */
package com.lanbevex.main.ordec;

import scroll.LoadMoreScrollListener;
import app.model.DialogType;
import app.model.RequestType;
import listener.ItemClickListener;
import listener.QuantityDecreaseListener;
import listener.QuantityIncreaseListener;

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
import app.image.DialogUtil;
import app.image.ToastUtil;

import api.order2.CheckFinalCalculationCartApi;
import api.order2.GetProductGroupList;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.ordec.AddClientORDECProductInfoCarAdapter;
import com.lanbevex.adapter.ordec.AddClientORDECProductInfoGroupAdapter;
import com.lanbevex.adapter.ordec.AddClientORDECProductInfoProductAdapter;
import com.lanbevex.apiModel.ordec.CheckClientFinalCalculationORDECInfoCartModel;
import com.lanbevex.apiModel.ordec.GetClientORDECProductGroupListModel;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.rep.ordec.ClientORDECProductAttachGroupRep;
import com.lanbevex.object.rep.ordec.ClientORDECProductAttachRep;
import com.lanbevex.object.rep.ordec.ClientORDECProductGroupRep;
import com.lanbevex.object.rep.ordec.ClientORDECProductRep;
import com.lanbevex.object.req.ordec.AddClientORDECInfoReq;
import com.lanbevex.object.req.ordec.AddORDECInfoAttachItemMapReq;
import com.lanbevex.object.req.ordec.AddORDECInfoProductMapReq;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class AddClientORDECProductInfoActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.add_client_ordec_productinfo_page_group_recyclerview)
    RecyclerView addClientOrdecProductinfoPageGroupRecyclerview;
    @BindView(R.id.add_client_ordec_productinfo_page_product_recyclerview)
    RecyclerView addClientOrdecProductinfoPageProductRecyclerview;
    @BindView(R.id.add_client_ordec_productinfo_page_car_recyclerview)
    RecyclerView addClientOrdecProductinfoPageCarRecyclerview;
    @BindView(R.id.add_client_ordec_productinfo_page_car_relativelayout)
    RelativeLayout addClientOrdecProductinfoPageCarRelativelayout;
    @BindView(R.id.add_client_ordec_productinfo_page_total_product)
    TextView addClientOrdecProductinfoPageTotalProduct;
    @BindView(R.id.add_client_ordec_productinfo_page_sent_btn)
    Button addClientOrdecProductinfoPageSentBtn;
    @BindView(R.id.add_client_ordec_productinfo_page_add_btn)
    TextView addClientOrdecProductinfoPageAddBtn;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    /**
     * 是否正在讀取商品群組，用來防止重複取得商品資訊
     */
    private boolean isLoading;
    /**
     * These default to empty so they are never null when put into Intents or the saved Bundle.
     * onCreate replaces them only with non-null extras or saved values.
     */
    private String ecInfoId = "";
    private String storeId = "";
    private String companyId = "";
    /**
     * Both are filled from the group-list response. Until then currencyCode is empty, so the
     * adapters get an empty prefix and updateTotal leaves the currency out of the total text.
     */
    private String serviceUrl = "";
    private String currencyCode = "";

    //由 Intent 帶入的推播標記
    private boolean isPush = false;

    /**
     * The group adapter holds this same list object. The load callback therefore clears and
     * refills it rather than assigning a new list, so the adapter keeps seeing the current data.
     */
    private List<ClientORDECProductGroupRep> groupReps = new ArrayList<>();
    /**
     * Holds the products of all groups in group order, so a product-adapter position indexes
     * straight into it. It is an ArrayList because it is passed whole to the finish screen with
     * putParcelableArrayListExtra.
     */
    private ArrayList<ClientORDECProductRep> productReps = new ArrayList<>();
    /**
     * Backs the cart adapter. It is rebuilt from addReq's lines only when the cart is opened or
     * refreshed while visible, and holds the same line objects rather than copies.
     */
    private List<AddORDECInfoProductMapReq> cartReqs = new ArrayList<>();
    /**
     * The order being built. Its product-map list drives updateTotal, the cart and submission.
     * onNewIntent can replace the whole object when an order comes back from another screen.
     */
    private AddClientORDECInfoReq addReq = new AddClientORDECInfoReq();

    /**
     * These are created in setupRecyclerViews, so any listener or callback that notifies them must
     * run after onCreate has called it.
     */
    private AddClientORDECProductInfoGroupAdapter groupAdapter = null;
    private AddClientORDECProductInfoProductAdapter productAdapter = null;
    private AddClientORDECProductInfoCarAdapter carAdapter = null;

    private ItemClickListener groupClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View v) {

        }

        // The view tag carries the adapter position, and -1 is ignored. Every group is unselected
        // before the tapped one is selected, so exactly one group is highlighted afterwards.
        @Override
        public void onItemClick(View v) {
            int position = (Integer) v.getTag();

            if (position != -1) {
                //取消所有group的select狀態
                for (ClientORDECProductGroupRep groupRep : groupReps) {
                    groupRep.setSelect(false);
                }

                //group 選取狀態
                groupReps.get(position).setSelect(true);
                //更新group子項UI
                groupAdapter.notifyDataSetChanged();

                //選取group位置後，把商品位置跳到可視範圍內
                int productPos = productReps.indexOf(new ClientORDECProductRep(groupReps.get(position).getORDECProductGroupID(), true));
                ((LinearLayoutManager) addClientOrdecProductinfoPageProductRecyclerview.getLayoutManager()).scrollToPositionWithOffset(productPos, 0);
            }
        }
    };

    private ItemClickListener productClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View v) {

        }

        // Opens the read-only product detail screen for the tapped row, passing the product and
        // the current currency code.
        @Override
        public void onItemClick(View v) {
            int pos = (Integer) v.getTag();

            if (pos != -1) {
                //商品明細
                ClientORDECProductRep productRep = productReps.get(pos);

                Intent intent = new Intent(getContext(), ClientORDECProductInfoActivity.class);
                intent.putExtra("ClientORDECProductRep", productRep);
                intent.putExtra("currencyCode", currencyCode);
                startActivity(intent);
            }
        }
    };

    private QuantityIncreaseListener productAddListener = new QuantityIncreaseListener() {
        // A product with any attach groups is not added here. It is sent to the attach-selection
        // screen, and onNewIntent adds it to the order when it comes back. Plain products are
        // counted directly in addReq.
        @Override
        public void onIncrease(int position) {
            if (position != -1) {
                //商品組合明細
                ClientORDECProductRep productRep = productReps.get(position);

                if (productRep.getClientORDECProductAttachGroupReps().size() > 0) { //有附加品項的單品都要轉到商品組合明細
                    Intent intent = new Intent(getContext(), SetClientORDECProductAttachGroupActivity.class);
                    intent.putExtra("ClientORDECProductRep", productRep);
                    intent.putExtra("currencyCode", currencyCode);
                    startActivity(intent);
                } else {
                    // The loop does not break, so every line with this product ID is incremented,
                    // and productRep ends with the quantity of the last matching line. Example:
                    // one line at 2 becomes 3, and the product shows 3.
                    boolean isNew = true;

                    //重複商品
                    for (AddORDECInfoProductMapReq addMap : addReq.getAddORDECInfoProductMapReqs()) {
                        if (addMap.getORDECProductID().equals(productRep.getORDECProductID())) { //該商品
                            addMap.setQuantity(addMap.getQuantity() + 1);
                            productRep.setQuantity(addMap.getQuantity());

                            isNew = false;
                        }
                    }

                    //單品
                    if (isNew) {
                        // This is the first time the product is added. The new line copies the
                        // group, names and sale price from the product, and its quantity and the
                        // product's shown quantity both start at 1.
                        AddORDECInfoProductMapReq addProductMap = new AddORDECInfoProductMapReq();
                        addProductMap.setORDECProductGroupID(productRep.getORDECProductGroupID());
                        addProductMap.setEcGroupName(productRep.getGroupName());
                        addProductMap.setORDECProductID(productRep.getORDECProductID());
                        addProductMap.setEcProductName(productRep.getECProductName());
                        addProductMap.setCash(productRep.getSaleCash());
                        addProductMap.setQuantity(1);

                        productRep.setQuantity(1); //第一次加入購物車
                        addReq.getAddORDECInfoProductMapReqs().add(addProductMap);
                    }
                    productAdapter.notifyDataSetChanged();
                    updateTotal();
                }
            }
        }
    };

    private QuantityDecreaseListener productRemoveListener = new QuantityDecreaseListener() {
        // The decrement stops at 0. A line that reaches 0 stays in addReq with quantity 0 and adds
        // nothing to the total. It is removed only by the zero-filter that runs before the cart
        // opens or the order is sent.
        @Override
        public void onDecrease(int position) {
            if (position != -1) {
                //商品組合明細
                ClientORDECProductRep productRep = productReps.get(position);
                if (productRep.getQuantity() > 0) {
                    //產品
                    productRep.setQuantity(productRep.getQuantity() - 1);

                    //購物車裡的產品
                    for (AddORDECInfoProductMapReq addPrdMap : addReq.getAddORDECInfoProductMapReqs()) {
                        if (addPrdMap.getORDECProductID().equals(productRep.getORDECProductID())) {
                            addPrdMap.setQuantity(addPrdMap.getQuantity() - 1);
                        }
                    }
                }
                // Both refreshes run even when the product was already at 0 and nothing changed.
                productAdapter.notifyDataSetChanged();
                updateTotal();
            }
        }
    };

    private QuantityIncreaseListener carAddListener = new QuantityIncreaseListener() {
        // The position indexes cartReqs. Those are the same objects as addReq's lines, so this
        // increment changes the order directly. Every product with the same ID then gets its shown
        // quantity raised by one, and both lists and the total are refreshed.
        @Override
        public void onIncrease(int position) {
            if (position != -1) {
                //購物車產品
                AddORDECInfoProductMapReq cartProductMap = cartReqs.get(position);
                cartProductMap.setQuantity(cartProductMap.getQuantity() + 1);

                //真實商品
                for (ClientORDECProductRep productRep : productReps) {
                    if (productRep.getORDECProductID().equals(cartProductMap.getORDECProductID())) {
                        productRep.setQuantity(productRep.getQuantity() + 1);
                        productRep.setQuantity(productRep.getQuantity());
                    }
                }
                //購物車、產品都刷一次UI
                productAdapter.notifyDataSetChanged();
                carAdapter.notifyDataSetChanged();
                updateTotal();
            }
        }
    };

    private QuantityDecreaseListener carRemoveListener = new QuantityDecreaseListener() {
        // This mirrors carAddListener but stops at 0. A line decremented to 0 stays visible in the
        // cart and in addReq until the next zero-filter, for example when the cart is reopened or
        // the order is sent.
        @Override
        public void onDecrease(int position) {
            if (position != -1) {
                AddORDECInfoProductMapReq cartProductMap = cartReqs.get(position);
                if (cartProductMap.getQuantity() > 0) {
                    //購物車產品
                    cartProductMap.setQuantity(cartProductMap.getQuantity() - 1);

                    //真實商品
                    for (ClientORDECProductRep productRep : productReps) {
                        if (productRep.getORDECProductID().equals(cartProductMap.getORDECProductID())) {
                            productRep.setQuantity(productRep.getQuantity() - 1);
                            productRep.setQuantity(productRep.getQuantity());
                        }
                    }

                    //購物車、產品都刷一次UI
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
                // The position comes from the cart adapter and indexes the cart list. cartReqs
                // holds the same line objects as the order, copied by filtering zeros and then addAll.
                AddORDECInfoProductMapReq addProductMap = cartReqs.get(pos);
                //改變產品數量，也要對應到附加品項是哪個產品的
                ClientORDECProductRep rep = null;
                for (ClientORDECProductRep productRep : productReps) {
                    if (productRep.getORDECProductGroupID().equals(addProductMap.getORDECProductGroupID()) &&
                            productRep.getORDECProductID().equals(addProductMap.getORDECProductID())) {
                        rep = productRep;
                        break;
                    }
                }

                //商品組合明細
                Intent intent = new Intent(getContext(), SetClientORDECProductAttachGroupActivity.class);
                intent.putExtra("ClientORDECProductRep", rep);
                intent.putExtra("AddORDECInfoProductMapReq", addProductMap);
                intent.putExtra("page", "AddClientORDECProductInfoActivity");
                intent.putExtra("currencyCode", currencyCode);
                startActivity(intent);
            }
        }
    };

    //產品清單
    private LinearLayoutManager productLayoutManager = null;
    //取得產品清單
    private Callback groupListCallback = new Callback() {
        @Override
        public void onFailure(Call call, final IOException e) {
            isLoading = false;
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, final Response response) {
            isLoading = false;
            if (response.isSuccessful()) {
                dismissProgress();
                // An IOException while reading the body or a JsonParseException from Gson leaves
                // model null. That shows the JSON-error alert, and the lists stay as they were.
                GetClientORDECProductGroupListModel parsed;
                try {
                    parsed = new Gson().fromJson(response.body().string(), GetClientORDECProductGroupListModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                    parsed = null;
                }
                final GetClientORDECProductGroupListModel model = parsed;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if (model == null) {
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert,
                                    getString(R.string.json_exception_message),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            //檢查連線狀態
                            if (!checkLiveStatus(model.getLiveStatus(), RequestType.GetClientORDECProductGroupList)) {
                                // When checkLiveStatus returns false, the callback stops here and
                                // leaves the lists untouched.
                                return;
                            }

                            if (!TextUtils.isEmpty(model.getErrorMsg())) {
                                DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert,
                                        model.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            } else {
                                // clear plus addAll keeps the list object the group adapter was
                                // built with.
                                groupReps.clear();
                                groupReps.addAll(model.getClientORDECProductGroupReps());

                                // The first group starts selected. Products are flattened in group
                                // order, and only the first product of each group gets the group
                                // name and the show-group flag. Example: groups A [a1, a2] and B
                                // [b1] give [a1 (A shown), a2, b1 (B shown)]. An empty group list
                                // empties the products as well.
                                if (groupReps.size() > 0) {
                                    groupReps.get(0).setSelect(true);
                                    productReps.clear();
                                    //每個群組的第一個商品顯示群組名稱
                                    for (ClientORDECProductGroupRep groupRep : groupReps) {
                                        int pos = 0;
                                        for (ClientORDECProductRep productRep : groupRep.getClientORDECProductReps()) {
                                            if (pos == 0) {
                                                productRep.setGroupName(groupRep.getECGroupName());
                                                productRep.setShowGroup(true);
                                            }
                                            productReps.add(productRep);
                                            pos++;
                                        }
                                    }
                                } else {
                                    productReps.clear();
                                }
                                groupAdapter.notifyDataSetChanged();
                                productAdapter.notifyDataSetChanged();
                                // Every successful load drops all existing order lines, so the
                                // order restarts empty against the freshly loaded products.
                                // cartReqs is not cleared at this point.
                                addReq.getAddORDECInfoProductMapReqs().clear();
                                serviceUrl = model.getServiceUrl();
                                currencyCode = model.getCurrencyCode();
                                // The adapters were created with the empty initial currency code,
                                // so the code from the response is pushed into them here.
                                productAdapter.setPricePrefix(currencyCode);
                                carAdapter.setPrefix(currencyCode);
                                updateTotal();
                            }
                        }
                    }
                });
            } else {
                handler.sendEmptyMessage(1);
            }
        }
    };
    /**
     * isLoading is not involved here. The server's error message has priority over its tip
     * content, and either one is shown in an alert that stops the flow. Only when both are empty
     * does the code go on to the finish screen.
     */
    private Callback checkoutCallback = new Callback() {
        @Override
        public void onFailure(Call call, final IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, final Response response) {
            if (response.isSuccessful()) {
                dismissProgress();
                CheckClientFinalCalculationORDECInfoCartModel parsed;
                try {
                    parsed = new Gson().fromJson(response.body().string(), CheckClientFinalCalculationORDECInfoCartModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                    parsed = null;
                }
                final CheckClientFinalCalculationORDECInfoCartModel model = parsed;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (model == null) {
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert,
                                    getString(R.string.json_exception_message),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            //檢查連線狀態
                            if (!checkLiveStatus(model.getLiveStatus(), RequestType.CheckClientFinalCalculationORDECInfoCart)) {
                                return;
                            }

                            if (!TextUtils.isEmpty(model.getErrorMsg())) {
                                DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert,
                                        model.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            } else if (!TextUtils.isEmpty(model.getTipContent())) {
                                DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert,
                                        model.getTipContent(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            } else {
                                // Zero-quantity lines are filtered again on the main thread before
                                // navigating. If nothing is left, the cart-empty toast is shown
                                // instead of opening the finish screen.
                                List<AddORDECInfoProductMapReq> removeMaps = new ArrayList<>();

                                for (AddORDECInfoProductMapReq map : addReq.getAddORDECInfoProductMapReqs()) {
                                    if (map.getQuantity() == 0) {
                                        removeMaps.add(map);
                                    }
                                }
                                addReq.getAddORDECInfoProductMapReqs().removeAll(removeMaps);

                                if (addReq.getAddORDECInfoProductMapReqs().size() == 0) { //沒東西
                                    ToastUtil.showToast(getContext(), getString(R.string.client_ordec_cart_empty_text));
                                } else {
                                    // The finish screen receives the IDs, service URL, the whole
                                    // order, the push flag, every loaded product and the currency
                                    // code.
                                    Intent intent = new Intent(getContext(), AddClientORDECProductInfoFinishActivity.class);
                                    intent.putExtra("ORG_Company_ID", companyId);
                                    intent.putExtra("ORG_Store_ID", storeId);
                                    intent.putExtra("ORD_ECInfo_ID", ecInfoId);
                                    intent.putExtra("ServiceUrl", serviceUrl);
                                    intent.putExtra("AddClientORDECInfoReq", addReq);
                                    intent.putExtra("isPush", isPush);
                                    intent.putParcelableArrayListExtra("ClientORDECProductReps", productReps);
                                    intent.putExtra("currencyCode", currencyCode);
                                    startActivity(intent);
                                }
                            }
                        }
                    }
                });
            } else {
                handler.sendEmptyMessage(1);
            }
        }
    };

    /**
     * Dispatches a RequestType to the method that issues that request, and any other type does
     * nothing. The group list is loaded here through loadGroupList, which skips the isLoading
     * guard.
     */
    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case GetClientORDECProductGroupList:
                loadGroupList();
                break;
            case CheckClientFinalCalculationORDECInfoCart:
                submitOrder();
                break;
        }
    }

    @Override
    public void onNetworkRestored() {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_client_ordec_product_info);

        // Binding has to come before setupRecyclerViews and updateTotal, because both use the
        // bound views.
        ButterKnife.bind(this);

        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORD_ECInfo_ID") != null) {
                ecInfoId = getIntent().getStringExtra("ORD_ECInfo_ID");
            }
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            isPush = getIntent().getBooleanExtra("isPush", false);
        } else {
            ecInfoId = savedInstanceState.getString("ORD_ECInfo_ID", "");
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            isPush = savedInstanceState.getBoolean("isPush", false);
        }

        commonTitleTextview.setText(getString(R.string.client_add_ordec_productinfo_page_title));

        // This creates the adapters and starts the group request, so the adapters exist before the
        // response callback notifies them.
        setupRecyclerViews();

        //總計金額、計算盤狀態
        updateTotal();

        // Returning true consumes every touch on the cart panel, so touches on it do not pass
        // through to views beneath it.
        addClientOrdecProductinfoPageCarRelativelayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        //由商品組合明細帶回的商品
        ClientORDECProductRep rep = null;
        if (intent.getParcelableExtra("ClientORDECProductRep") != null) {
            rep = intent.getParcelableExtra("ClientORDECProductRep");
        }

        //用 sort 為唯一辨別
        if (rep != null && rep.getSort() > -1) {
            for (AddORDECInfoProductMapReq req : addReq.getAddORDECInfoProductMapReqs()) {
                if (req.getORDECProductGroupID().equals(rep.getORDECProductGroupID()) &&
                        req.getORDECProductID().equals(rep.getORDECProductID()) &&
                        req.getSort() == rep.getSort()) {
                    //變更數量
                    //全部產品的清單中更改數量
                    for (ClientORDECProductRep tmp : productReps) {
                        if (tmp.getORDECProductID().equals(rep.getORDECProductID()) &&
                                tmp.getORDECProductGroupID().equals(rep.getORDECProductGroupID())) {
                            // Only the difference is applied to the product's shown quantity.
                            // Example: the line had 2 and the product comes back with 5, so the
                            // shown quantity rises by 3. Coming back with 0 lowers it by 2.
                            int otherQuantity = rep.getQuantity() - req.getQuantity();
                            tmp.setQuantity(tmp.getQuantity() + otherQuantity);
                            break;
                        }
                    }
                    req.setQuantity(rep.getQuantity());

                    //更改附加品項
                    req.getAddORDECInfoAttachItemMapReqs().clear();
                    for (ClientORDECProductAttachGroupRep attachGroupRep : rep.getClientORDECProductAttachGroupReps()) {
                        for (ClientORDECProductAttachRep attachRep : attachGroupRep.getClientORDECProductAttachReps()) {
                            if (attachRep.isSelect()) {
                                boolean isNew = true;

                                //重複附加品項
                                for (AddORDECInfoAttachItemMapReq addAttachMap : req.getAddORDECInfoAttachItemMapReqs()) {
                                    if (addAttachMap.getORDECAttachItemID().equals(attachRep.getORDECAttachItemID()) &&
                                            addAttachMap.getORDECAttachItemGroupID().equals(attachRep.getORDECAttachItemGroupID())) {
                                        isNew = false;
                                    }
                                }
                                //新品項
                                if (isNew) {
                                    AddORDECInfoAttachItemMapReq addAttachProductMap = new AddORDECInfoAttachItemMapReq();
                                    addAttachProductMap.setORDECAttachItemGroupID(attachRep.getORDECAttachItemGroupID());
                                    addAttachProductMap.setORDECAttachItemID(attachRep.getORDECAttachItemID());
                                    addAttachProductMap.setCash(attachRep.getCash());
                                    addAttachProductMap.setEcAttachItemName(attachRep.getECAttachItemName());

                                    req.getAddORDECInfoAttachItemMapReqs().add(addAttachProductMap);
                                }
                            }
                        }
                    }
                }
            }
            //合併商品與附加品項都相同的項目
            for (AddORDECInfoProductMapReq productMap1 : addReq.getAddORDECInfoProductMapReqs()) {
                for (AddORDECInfoProductMapReq productMap2 : addReq.getAddORDECInfoProductMapReqs()) {
                    if (productMap1.getSort() != productMap2.getSort() &&
                            productMap1.getORDECProductGroupID().equals(productMap2.getORDECProductGroupID()) &&
                            productMap1.getORDECProductID().equals(productMap2.getORDECProductID())) {
                        boolean isNew = true;

                        if (productMap1.getAddORDECInfoAttachItemMapReqs().size() == productMap2.getAddORDECInfoAttachItemMapReqs().size()) {
                            isNew = false;
                            for (AddORDECInfoAttachItemMapReq attachMap1 : productMap1.getAddORDECInfoAttachItemMapReqs()) {
                                boolean isSame = false;
                                for (AddORDECInfoAttachItemMapReq attachMap2 : productMap2.getAddORDECInfoAttachItemMapReqs()) {
                                    if (attachMap1.getORDECAttachItemID().equals(attachMap2.getORDECAttachItemID()) &&
                                            attachMap1.getORDECAttachItemGroupID().equals(attachMap2.getORDECAttachItemGroupID())) {
                                        isSame = true;
                                    }
                                }
                                if (!isSame) {
                                    isNew = true;
                                }
                            }
                        }
                        if (!isNew) {//同一項產品
                            productMap1.setQuantity(productMap1.getQuantity() + productMap2.getQuantity());
                            productMap2.setQuantity(0);
                            // This break leaves only the inner loop, and the outer loop goes on to
                            // the next line.
                            break;
                        }
                    }
                }
            }


            //購物車開啟時同步
            if (addClientOrdecProductinfoPageCarRelativelayout.getVisibility() == View.VISIBLE) {
                cartReqs.clear();

                List<AddORDECInfoProductMapReq> removeMaps = new ArrayList<>();
                for (AddORDECInfoProductMapReq map : addReq.getAddORDECInfoProductMapReqs()) {
                    if (map.getQuantity() == 0) {
                        removeMaps.add(map);
                    }
                }
                addReq.getAddORDECInfoProductMapReqs().removeAll(removeMaps);

                if (addReq.getAddORDECInfoProductMapReqs().size() == 0) { //沒東西
                    carAdapter.notifyDataSetChanged();
                    addClientOrdecProductinfoPageCarRelativelayout.setVisibility(View.GONE);
                    productAdapter.notifyDataSetChanged();
                    updateTotal();
                    return;
                }
                cartReqs.addAll(addReq.getAddORDECInfoProductMapReqs());
                carAdapter.notifyDataSetChanged();
            }
            //刷新商品列表
            productAdapter.notifyDataSetChanged();
            // Sorts are renumbered 0..n-1 in list order, so sort stays a unique key per line after
            // merges and removals. Example: sorts 0, 2 and 3 become 0, 1 and 2.
            int modifyCount = 0;
            for (AddORDECInfoProductMapReq productMap : addReq.getAddORDECInfoProductMapReqs()) {
                productMap.setSort(modifyCount);
                modifyCount++;
            }
            //價格
            updateTotal();
        } else if (rep != null) {
            //追加商品
            AddORDECInfoProductMapReq productMap = new AddORDECInfoProductMapReq();
            productMap.setSort(addReq.getAddORDECInfoProductMapReqs().size());
            productMap.setORDECProductGroupID(rep.getORDECProductGroupID());
            productMap.setEcGroupName(rep.getGroupName());
            productMap.setORDECProductID(rep.getORDECProductID());
            productMap.setEcProductName(rep.getECProductName());
            productMap.setCash(rep.getSaleCash());
            productMap.setQuantity(rep.getQuantity());

            for (ClientORDECProductAttachGroupRep attachGroupRep : rep.getClientORDECProductAttachGroupReps()) {
                for (ClientORDECProductAttachRep attachRep : attachGroupRep.getClientORDECProductAttachReps()) {
                    if (attachRep.isSelect()) {
                        boolean isNew = true;

                        //重複附加品項
                        for (AddORDECInfoAttachItemMapReq addAttachMap : productMap.getAddORDECInfoAttachItemMapReqs()) {
                            if (addAttachMap.getORDECAttachItemID().equals(attachRep.getORDECAttachItemID()) &&
                                    addAttachMap.getORDECAttachItemGroupID().equals(attachRep.getORDECAttachItemGroupID())) {
                                isNew = false;
                            }
                        }
                        //新品項
                        if (isNew) {
                            AddORDECInfoAttachItemMapReq addAttachProductMap = new AddORDECInfoAttachItemMapReq();
                            addAttachProductMap.setORDECAttachItemGroupID(attachRep.getORDECAttachItemGroupID());
                            addAttachProductMap.setORDECAttachItemID(attachRep.getORDECAttachItemID());
                            addAttachProductMap.setCash(attachRep.getCash());
                            addAttachProductMap.setEcAttachItemName(attachRep.getECAttachItemName());

                            productMap.getAddORDECInfoAttachItemMapReqs().add(addAttachProductMap);
                        }
                    }
                }
            }

            // An existing line matches on product ID alone (not group) when its attach-item count
            // equals the new line's and every item is found there. The quantity is then added to
            // that line, otherwise the new line is appended.
            boolean isNew = true;

            //重複商品
            for (AddORDECInfoProductMapReq addMap : addReq.getAddORDECInfoProductMapReqs()) {
                if (addMap.getORDECProductID().equals(productMap.getORDECProductID())) { //該商品
                    //相同附加品項
                    if (addMap.getAddORDECInfoAttachItemMapReqs().size() == productMap.getAddORDECInfoAttachItemMapReqs().size()) {
                        isNew = false;
                        for (AddORDECInfoAttachItemMapReq attachMap1 : addMap.getAddORDECInfoAttachItemMapReqs()) {
                            boolean isSame = false;
                            for (AddORDECInfoAttachItemMapReq attachMap2 : productMap.getAddORDECInfoAttachItemMapReqs()) {
                                if (attachMap1.getORDECAttachItemID().equals(attachMap2.getORDECAttachItemID()) &&
                                        attachMap1.getORDECAttachItemGroupID().equals(attachMap2.getORDECAttachItemGroupID())) {
                                    isSame = true;
                                }
                            }
                            if (!isSame) {
                                isNew = true;
                            }
                        }
                    }
                    if (!isNew) {//相同附加品項
                        addMap.setQuantity(addMap.getQuantity() + productMap.getQuantity());
                        break;
                    }
                }
            }

            //新增項目
            if (isNew) {
                addReq.getAddORDECInfoProductMapReqs().add(productMap);
            }

            //更新商品列表中的數量
            for (ClientORDECProductRep tmp : productReps) {
                if (tmp.getORDECProductID().equals(rep.getORDECProductID())) {
                    tmp.setQuantity(tmp.getQuantity() + rep.getQuantity());
                    break;
                }
            }

            productAdapter.notifyDataSetChanged();
            updateTotal();
        }

        //帶回整張訂單時重新整理商品分類畫面
        if (intent.getParcelableExtra("AddClientORDECInfoReq") != null) {
            addReq = intent.getParcelableExtra("AddClientORDECInfoReq");

            //先所有都數量0，再binding addReq的數量，最後刷一次UI
            for (ClientORDECProductRep productRep : productReps) {
                productRep.setQuantity(0);
            }
            for (AddORDECInfoProductMapReq productMapReq : addReq.getAddORDECInfoProductMapReqs()) {
                for (ClientORDECProductRep productRep : productReps) {
                    if (productRep.getORDECProductID().equals(productMapReq.getORDECProductID()) &&
                            productRep.getORDECProductGroupID().equals(productMapReq.getORDECProductGroupID())) {
                        productRep.setQuantity(productRep.getQuantity() + productMapReq.getQuantity());
                    }
                }
            }

            //刷新商品列表
            productAdapter.notifyDataSetChanged();

            //購物車開啟時同步
            if (addClientOrdecProductinfoPageCarRelativelayout.getVisibility() == View.VISIBLE) {
                cartReqs.clear();

                List<AddORDECInfoProductMapReq> removeMaps = new ArrayList<>();

                for (AddORDECInfoProductMapReq map : addReq.getAddORDECInfoProductMapReqs()) {
                    if (map.getQuantity() == 0) {
                        removeMaps.add(map);
                    }
                }
                addReq.getAddORDECInfoProductMapReqs().removeAll(removeMaps);

                if (addReq.getAddORDECInfoProductMapReqs().size() == 0) { //沒東西
                    return;
                }
                cartReqs.addAll(addReq.getAddORDECInfoProductMapReqs());
                carAdapter.notifyDataSetChanged();
            }

            //價格
            updateTotal();
        }
    }

    /**
     * 切换应用程序时，会调用它
     * 因为应用程序被系统杀死时
     * 在重新启动程序时会传入savedInstanceState
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORD_ECInfo_ID", ecInfoId);
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putBoolean("isPush", isPush);

        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.add_client_ordec_productinfo_page_total_product, R.id.add_client_ordec_productinfo_page_sent_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_client_ordec_productinfo_page_total_product://開關購物車
                if (addClientOrdecProductinfoPageCarRelativelayout.getVisibility() == View.VISIBLE) {
                    addClientOrdecProductinfoPageCarRelativelayout.setVisibility(View.GONE);
                } else {
                    if (addReq.getAddORDECInfoProductMapReqs().size() > 0) {
                        cartReqs.clear();

                        List<AddORDECInfoProductMapReq> removeMaps = new ArrayList<>();
                        for (AddORDECInfoProductMapReq map : addReq.getAddORDECInfoProductMapReqs()) {
                            if (map.getQuantity() == 0) {
                                removeMaps.add(map);
                            }
                        }
                        addReq.getAddORDECInfoProductMapReqs().removeAll(removeMaps);

                        if (addReq.getAddORDECInfoProductMapReqs().size() == 0) { //沒東西
                            break;
                        }
                        cartReqs.addAll(addReq.getAddORDECInfoProductMapReqs());
                        carAdapter.notifyDataSetChanged();
                        addClientOrdecProductinfoPageCarRelativelayout.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // The zero filter runs here so that an empty cart shows a toast without any request
            // being made. submitOrder filters again before sending.
            case R.id.add_client_ordec_productinfo_page_sent_btn://送出
                //檢查是否有訂購物品
                List<AddORDECInfoProductMapReq> removeMaps = new ArrayList<>();

                for (AddORDECInfoProductMapReq map : addReq.getAddORDECInfoProductMapReqs()) {
                    if (map.getQuantity() == 0) {
                        removeMaps.add(map);
                    }
                }
                addReq.getAddORDECInfoProductMapReqs().removeAll(removeMaps);

                if (addReq.getAddORDECInfoProductMapReqs().size() == 0) { //沒東西
                    ToastUtil.showToast(getContext(), getString(R.string.client_ordec_cart_empty_text));
                    return;
                }
                //然後送出訂單
                submitOrder();
                break;
        }
    }

    /**
     * 計算總金額
     */
    private void updateTotal() {
        //計算總金額
        int totalCount = 0;
        int totalPrice = 0;
        for (AddORDECInfoProductMapReq productMapReq : addReq.getAddORDECInfoProductMapReqs()) {
            totalCount += productMapReq.getQuantity();

            int cash = 0;
            try {
                cash = Integer.valueOf(productMapReq.getCash());
            } catch (Exception e) {

            }
            totalPrice += productMapReq.getQuantity() * cash;
            for (AddORDECInfoAttachItemMapReq attachMapReq : productMapReq.getAddORDECInfoAttachItemMapReqs()) {
                cash = 0;
                try {
                    cash = Integer.valueOf(attachMapReq.getCash());
                } catch (Exception e) {

                }
                totalPrice += productMapReq.getQuantity() * cash;
            }
        }
        // The text is the total label, the count, the product word, then the currency code with
        // spaces only when it is non-empty, then the price.
        addClientOrdecProductinfoPageTotalProduct.setText(getString(R.string.client_ordec_cart_total_message) + " " + totalCount + " " +
                getString(R.string.client_ordec_product) + (TextUtils.isEmpty(currencyCode) ? "" : " " + currencyCode + " ") + totalPrice);

        // Every recalculation resets the send button to its label, the orange background and the
        // enabled state, whatever the total is.
        addClientOrdecProductinfoPageSentBtn.setText(getString(R.string.client_ordec_group_sent_btn));
        addClientOrdecProductinfoPageSentBtn.setBackgroundResource(R.drawable.layer_button_orange);
        addClientOrdecProductinfoPageSentBtn.setEnabled(true);
    }

    /**
     * 下訂單流程
     * <p>
     * 清單要沒有 數量 0 的單品
     */
    private void submitOrder() {
        // This filter is repeated here because the method is also called again from navigateTo
        // without passing through the send button.
        showProgress();
        // The order is wrapped in a one-element list for the API. Company and store IDs are
        // stamped onto it only when at least one non-zero line remains.
        ArrayList<AddClientORDECInfoReq> addReqs = new ArrayList<>();
        List<AddORDECInfoProductMapReq> removeMaps = new ArrayList<>();

        for (AddORDECInfoProductMapReq map : addReq.getAddORDECInfoProductMapReqs()) {
            if (map.getQuantity() == 0) {
                removeMaps.add(map);
            }
        }
        addReq.getAddORDECInfoProductMapReqs().removeAll(removeMaps);

        if (addReq.getAddORDECInfoProductMapReqs().size() == 0) {
            //沒東西
            ToastUtil.showToast(getContext(), getString(R.string.client_ordec_cart_empty_text));
        } else {
            addReq.setoRGCompanyID(companyId);
            addReq.setoRGStoreID(storeId);
            addReqs.add(addReq);
            //下訂單
            CheckFinalCalculationCartApi.checkFinalCalculationCart(getContext(), checkoutCallback, "1", addReqs);
        }
    }

    /**
     * 取得群組（群組下有產品列表）API
     */
    private void loadGroupList() {
        // There is no isLoading check here. loadGroupListIfIdle and navigateTo both reach this
        // method, and only the first sets the flag.
        showProgress();
        GetProductGroupList.requestProductGroupList(getContext(), groupListCallback, companyId, storeId);
    }

    /**
     * 沒有正在讀取時才讀取群組列表
     */
    private void loadGroupListIfIdle() {
        // The flag is set before the request starts, and both paths of groupListCallback clear it.
        // A second call while a request is outstanding therefore returns without sending another.
        if (isLoading) {
            return;
        }
        isLoading = true;
        //讀取群組列表
        loadGroupList();
    }

    /**
     * 設定各列表，並開始讀取資料
     */
    private void setupRecyclerViews() {
        //群組列表
        groupAdapter = new AddClientORDECProductInfoGroupAdapter(getContext(), groupReps);
        groupAdapter.setItemClickListener(groupClickListener);
        addClientOrdecProductinfoPageGroupRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        addClientOrdecProductinfoPageGroupRecyclerview.setItemAnimator(new DefaultItemAnimator());
        addClientOrdecProductinfoPageGroupRecyclerview.setAdapter(groupAdapter);
        addClientOrdecProductinfoPageGroupRecyclerview.setItemViewCacheSize(0);

        //商品列表
        productAdapter = new AddClientORDECProductInfoProductAdapter(getContext(), productReps);
        productAdapter.setPricePrefix(currencyCode);
        productAdapter.setItemClickListener(productClickListener);
        productAdapter.setIncreaseListener(productAddListener);
        productAdapter.setDecreaseListener(productRemoveListener);

        productLayoutManager = new LinearLayoutManager(getContext());

        addClientOrdecProductinfoPageProductRecyclerview.setLayoutManager(productLayoutManager);
        addClientOrdecProductinfoPageProductRecyclerview.setItemAnimator(new DefaultItemAnimator());
        addClientOrdecProductinfoPageProductRecyclerview.setAdapter(productAdapter);
        addClientOrdecProductinfoPageProductRecyclerview.setItemViewCacheSize(0);

        // After each scroll, the group of the first visible product becomes the only selected
        // group, so the group list follows the product list. An empty product list or a -1
        // position leaves the selection unchanged.
        addClientOrdecProductinfoPageProductRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (productReps.size() > 0) {
                    // 获得可视的第一个节点
                    int firstVisibleItem = productLayoutManager.findFirstVisibleItemPosition();
                    if (firstVisibleItem != -1) {
                        ClientORDECProductRep reps = productReps.get(firstVisibleItem);

                        //依據第一個商品更新分類狀態
                        //要先unselect再select！
                        for (ClientORDECProductGroupRep groupRep : groupReps) {
                            groupRep.setSelect(false);
                            if (groupRep.getORDECProductGroupID().equals(reps.getORDECProductGroupID())) {
                                groupRep.setSelect(true);
                            }
                        }
                        groupAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        //購物車
        carAdapter = new AddClientORDECProductInfoCarAdapter(getContext(), cartReqs);
        carAdapter.setPrefix(currencyCode);
        carAdapter.setIncreaseListener(carAddListener);
        carAdapter.setDecreaseListener(carRemoveListener);
        carAdapter.setItemClickListener(carItemClickListener);
        addClientOrdecProductinfoPageCarRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        addClientOrdecProductinfoPageCarRecyclerview.setItemAnimator(new DefaultItemAnimator());
        addClientOrdecProductinfoPageCarRecyclerview.setAdapter(carAdapter);
        addClientOrdecProductinfoPageCarRecyclerview.setItemViewCacheSize(0);
        // 讀取商品群組，並清單商品資料
        loadGroupListIfIdle();
    }
}
