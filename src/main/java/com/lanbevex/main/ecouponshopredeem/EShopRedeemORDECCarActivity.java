/*
 * Shows the user's redemption cart grouped by store, with a separate section for offline products,
 * and lets the user change quantities, remove lines, select products and go on to checkout.
 * onCreate reads the company and store ids, wires the adapter and calls loadCarItems;
 * loadCarCallback parses the cart into carModel, and refreshCarList flattens carModel into the row
 * list carItems that the adapter displays. The quantity and delete listeners queue change requests
 * in pendingRequests. An increase or decrease is sent at once, while a removal waits for a
 * confirmation dialog. updateCarCallback then applies each queued action to carModel locally and
 * empties the queue. The finish button posts the selected products for a final calculation, and
 * checkoutCallback checks the store limit before opening the finish screen.
 */
package com.lanbevex.main.ecouponshopredeem;

import app.model.DialogType;
import app.model.MainPageEnum;
import app.model.RequestType;

import listener.EmptyListener;
import listener.HeaderListener;
import listener.ItemClickListener;
import listener.QuantityDecreaseListener;
import listener.QuantityIncreaseListener;

import app.base.BaseActivity;
import app.image.ColorResolver;
import app.image.DialogUtil;
import app.image.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lanbevex.R;
import com.lanbevex.adapter.eshopredeem.EShopRedeemORDECCarAdapter;
import com.lanbevex.apiModel.eshopredeem.GetORDECCarItemMapsModel;
import com.lanbevex.apiModel.eshopredeem.SetORDECCarItemModel;
import com.lanbevex.apiModel.ordec.CheckClientFinalCalculationORDECInfoCartModel;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.main.ordec.SelectDiscountCouponActivity;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.eshopredeem.AddORDECCarAttachReq;
import com.lanbevex.object.eshopredeem.AddORDECCarProductReq;
import com.lanbevex.object.eshopredeem.EShopRedeemORDECCarAdapterObject;
import com.lanbevex.object.rep.eshopredeem.CheckORDECCampaignRep;
import com.lanbevex.object.rep.eshopredeem.GetORDECCarAttachRep;
import com.lanbevex.object.rep.eshopredeem.GetORDECCarItemMapsRep;
import com.lanbevex.object.rep.eshopredeem.GetORDECCarProductRep;
import com.lanbevex.object.rep.eshopredeem.OffORDECCarProductRep;
import com.lanbevex.object.req.ordec.AddClientORDECInfoReq;
import com.lanbevex.object.req.ordec.AddORDECInfoAttachItemMapReq;
import com.lanbevex.object.req.ordec.AddORDECInfoProductMapReq;

import api.order.SetOrdecCarItemApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import api.order2.CheckFinalCalculationCartApi;
import api.order2.GetCarItemMaps;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * showProgress, dismissProgress, checkLiveStatus, handler and the dialog callbacks overridden
 * below are inherited from BaseActivity or its ancestors, since none of them is declared in this
 * class.
 */
public class EShopRedeemORDECCarActivity extends BaseActivity {

    /**
     * The views below are injected by ButterKnife.bind in onCreate, so none of them may be touched
     * before that call.
     */
    @BindView(R.id.noNetworkLayout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.common_title_textview)
    TextView                                            commonTitleTextview;
    @BindView(R.id.eshopredeemordec_car_page_recyclerview)
    RecyclerView                                        eshopredeemordecCarPageRecyclerview;
    @BindView(R.id.eshopredeemordec_car_page_final_layout)
    LinearLayout                                        eshopredeemordecCarPageFinalLayout;
    @BindView(R.id.eshopredeemordec_car_page_selectall_checkbox)
    CheckBox                                            eshopredeemordecCarPageSelectallCheckbox;
    @BindView(R.id.eshopredeemordec_car_page_totalcash)
    TextView                                            eshopredeemordecCarPageTotalcash;
    @BindView(R.id.eshopredeemordec_car_page_finish)
    TextView                                            eshopredeemordecCarPageFinish;
    @BindView(R.id.eshopredeemordec_car_page_buy)
    TextView                                            eshopredeemordecCarPageBuy;
    @BindView(R.id.eshopredeemordec_car_page_add_btn)
    TextView                                            eshopredeemordecCarPageAddBtn;
    /**
     * The no-login message and button are restyled in onCreate, and a click on the button goes
     * back to the main page like the buy button.
     */
    @BindView(R.id.common_no_login_layout_text)
    TextView                                            commonNoLoginLayoutText;
    @BindView(R.id.common_no_login_layout_sent)
    Button                                              commonNoLoginLayoutSent;
    /**
     * Created in initRecyclerView around the same carItems instance, so refreshCarList must refill
     * that list in place rather than assign a new one.
     */
    private EShopRedeemORDECCarAdapter carAdapter = null;
    /**
     * Flat display rows built by refreshCarList. Every position or tag passed to the listeners
     * below is an index into this list.
     */
    private List<EShopRedeemORDECCarAdapterObject> carItems = new ArrayList<>();

    /**
     * Parsed cart from the last successful load. It is null before that and after a read or parse
     * failure, and refreshCarList, submitCheckout and the select-all click return early while it
     * is null.
     */
    private GetORDECCarItemMapsModel carModel = null;
    /**
     * Cart changes waiting to be sent in one call by submitCarUpdates. updateCarCallback matches
     * each entry against carModel before clearing the list, and every failure path also clears it
     * so old entries are not resent with a later change.
     */
    private List<AddORDECCarProductReq> pendingRequests = new ArrayList<>();

    /**
     * Taken from the launching intent or the saved state and sent with the load request. It stays
     * "" when the extra is absent.
     */
    private String companyId = "";
    private String storeId = "";
    /**
     * Set during each load to the currency code of the last product seen, with offline products
     * read last. updateTotalCash shows it between the label and the amount.
     */
    private String currency = "";
    /**
     * Highest number of stores that may have selected products at checkout. It is parsed from the
     * response's store count and falls back to 1 when that value is missing or not numeric.
     */
    private int storeCount = 1;

    /**
     * Builds an increase request (action "1", quantity 1) for the tapped product and sends it
     * straight away with no confirmation.
     */
    private QuantityIncreaseListener addClickListener = new QuantityIncreaseListener() {
        @Override
        public void onIncrease(int position) {
            // A position of -1 is ignored, so no row is read from carItems.
            if (position != -1) {
                EShopRedeemORDECCarAdapterObject obj = carItems.get(position);

                // Only online product rows can be increased. Taps reported for any other row type
                // do nothing.
                if (obj.getObject() instanceof GetORDECCarProductRep) {
                    GetORDECCarProductRep productRep = (GetORDECCarProductRep) obj.getObject();

                    AddORDECCarProductReq addCarItemReq = new AddORDECCarProductReq();
                    addCarItemReq.setORGStoreID(productRep.getORGStoreID());
                    addCarItemReq.setORDECProductStoreMapID(productRep.getORDECProductStoreMapID());
                    addCarItemReq.setQuantity(1);
                    addCarItemReq.setAction("1");

                    // The line's attachments are copied into the request because the same product
                    // with different attachments is a separate cart line, and updateCarCallback
                    // uses them to find the exact line.
                    for (GetORDECCarAttachRep attchRep : productRep.getGetORDECCarAttachReps()) {
                        AddORDECCarAttachReq addCarAttchReq = new AddORDECCarAttachReq();
                        addCarAttchReq.setORDECAttachItemGroupID(attchRep.getORDECAttachItemGroupID());
                        addCarAttchReq.setORDECAttachItemID(attchRep.getORDECAttachItemID());

                        addCarItemReq.getAddORDECCarAttachReqs().add(addCarAttchReq);
                    }

                    pendingRequests.add(addCarItemReq);
                    submitCarUpdates();
                }
            }
        }
    };
    /**
     * Builds a decrease request for the tapped product. A step that would reach zero becomes a
     * removal that waits for confirmation.
     */
    private QuantityDecreaseListener minusClickListener = new QuantityDecreaseListener() {
        @Override
        public void onDecrease(int position) {
            if (position != -1) {
                EShopRedeemORDECCarAdapterObject obj = carItems.get(position);

                if (obj.getObject() instanceof GetORDECCarProductRep) {
                    GetORDECCarProductRep productRep = (GetORDECCarProductRep) obj.getObject();

                    // qty is the quantity after the step. For example, "3" gives 2 and takes the
                    // decrease path, "1" gives 0 and takes the removal path, and a value that
                    // cannot be parsed leaves 0, which also takes the removal path.
                    int qty = 0;
                    try {
                        qty = Integer.valueOf(productRep.getQuantity()) - 1;
                    } catch (Exception e) {
                    }

                    AddORDECCarProductReq addCarItemReq = new AddORDECCarProductReq();
                    addCarItemReq.setORGStoreID(productRep.getORGStoreID());
                    addCarItemReq.setORDECProductStoreMapID(productRep.getORDECProductStoreMapID());
                    // Every request built in this class carries quantity 1, and the action value
                    // picks increase, decrease or removal.
                    addCarItemReq.setQuantity(1);

                    for (GetORDECCarAttachRep attchRep : productRep.getGetORDECCarAttachReps()) {
                        AddORDECCarAttachReq addCarAttchReq = new AddORDECCarAttachReq();
                        addCarAttchReq.setORDECAttachItemGroupID(attchRep.getORDECAttachItemGroupID());
                        addCarAttchReq.setORDECAttachItemID(attchRep.getORDECAttachItemID());

                        addCarItemReq.getAddORDECCarAttachReqs().add(addCarAttchReq);
                    }

                    // Dropping to zero removes the item, which needs confirmation first
                    if (qty <= 0) {
                        addCarItemReq.setAction("2");

                        pendingRequests.add(addCarItemReq);

                        // The delORDECProdect dialog type routes the user's answer to
                        // onDialogAction or onDialogDismiss below.
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.delORDECProdect,
                                getString(R.string.ecoupon_ordec_alert_delproduct),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));

                        // Nothing is sent yet. onDialogAction submits the queued removal, and
                        // onDialogDismiss drops it.
                        return;
                    }

                    // A quantity that stays above zero is decreased with action "0" and sent at
                    // once.
                    addCarItemReq.setAction("0");

                    pendingRequests.add(addCarItemReq);
                    submitCarUpdates();
                }
            }
        }
    };
    /**
     * Removes one cart line, online or offline, always through the confirmation dialog. The
     * request is queued first so that a confirmation has something to send.
     */
    private EmptyListener deleteClickListener = new EmptyListener() {
        @Override
        public void onDelete(int position) {
            if (position != -1) {
                EShopRedeemORDECCarAdapterObject obj = carItems.get(position);

                if (obj.getObject() instanceof GetORDECCarProductRep) {
                    GetORDECCarProductRep productRep = (GetORDECCarProductRep) obj.getObject();

                    int qty = 0;
                    try {
                        qty = Integer.valueOf(productRep.getQuantity());
                    } catch (Exception e) {
                    }

                    AddORDECCarProductReq addCarItemReq = new AddORDECCarProductReq();
                    addCarItemReq.setORGStoreID(productRep.getORGStoreID());
                    addCarItemReq.setORDECProductStoreMapID(productRep.getORDECProductStoreMapID());
                    addCarItemReq.setQuantity(1);

                    for (GetORDECCarAttachRep attchRep : productRep.getGetORDECCarAttachReps()) {
                        AddORDECCarAttachReq addCarAttchReq = new AddORDECCarAttachReq();
                        addCarAttchReq.setORDECAttachItemGroupID(attchRep.getORDECAttachItemGroupID());
                        addCarAttchReq.setORDECAttachItemID(attchRep.getORDECAttachItemID());

                        addCarItemReq.getAddORDECCarAttachReqs().add(addCarAttchReq);
                    }

                    // Queued as a removal. It is sent only if the user confirms the dialog.
                    addCarItemReq.setAction("2");
                    pendingRequests.add(addCarItemReq);

                    DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.delORDECProdect,
                            getString(R.string.ecoupon_ordec_alert_delproduct),
                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                            CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                } else if (obj.getObject() instanceof OffORDECCarProductRep) {
                    // Offline products carry the same identifying fields and attachment list as
                    // online ones, so the removal request is built the same way.
                    OffORDECCarProductRep productRep = (OffORDECCarProductRep) obj.getObject();

                    int qty = 0;
                    try {
                        qty = Integer.valueOf(productRep.getQuantity());
                    } catch (Exception e) {
                    }

                    AddORDECCarProductReq addCarItemReq = new AddORDECCarProductReq();
                    addCarItemReq.setORGStoreID(productRep.getORGStoreID());
                    addCarItemReq.setORDECProductStoreMapID(productRep.getORDECProductStoreMapID());
                    addCarItemReq.setQuantity(1);

                    for (GetORDECCarAttachRep attchRep : productRep.getGetORDECCarAttachReps()) {
                        AddORDECCarAttachReq addCarAttchReq = new AddORDECCarAttachReq();
                        addCarAttchReq.setORDECAttachItemGroupID(attchRep.getORDECAttachItemGroupID());
                        addCarAttchReq.setORDECAttachItemID(attchRep.getORDECAttachItemID());

                        addCarItemReq.getAddORDECCarAttachReqs().add(addCarAttchReq);
                    }

                    addCarItemReq.setAction("2");
                    pendingRequests.add(addCarItemReq);

                    DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.delORDECProdect,
                            getString(R.string.ecoupon_ordec_alert_delproduct),
                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                            CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                }
            }
        }
    };
    /**
     * Only long clicks do work here. The view's tag is cast to int, so it must hold an Integer
     * index into carItems.
     */
    private ItemClickListener selectClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View v) {
        }

        @Override
        public void onItemLongClick(View v) {
            int index = (int) v.getTag();

            if (index != -1) {
                EShopRedeemORDECCarAdapterObject obj = carItems.get(index);

                // Selection is kept on the underlying response objects, not on the row objects,
                // because refreshCarList rebuilds every row from carModel.
                switch (obj.getType()) {
                    // Every product in the store is set to the opposite of the header's state. A
                    // fully selected header deselects all of them, and a partly selected header,
                    // which refreshCarList marks as not selected, selects all of them.
                    case Company:
                        if (obj.getObject() instanceof GetORDECCarItemMapsRep) {
                            for (GetORDECCarProductRep productRep : ((GetORDECCarItemMapsRep) obj.getObject()).getGetORDECCarProductReps()) {
                                productRep.setSelect(!obj.isSelect());
                            }
                        }
                        break;
                    // Flips the selection of a single online product.
                    case Product:
                        if (obj.getObject() instanceof GetORDECCarProductRep) {
                            GetORDECCarProductRep carItem = (GetORDECCarProductRep) obj.getObject();
                            carItem.setSelect(!carItem.isSelect());
                        }
                        break;
                    case OffLineTitle:
                        // Remove every offline product after confirmation
                        for (OffORDECCarProductRep productRep : carModel.getOffORDECCarProductReps()) {
                            // One removal request is queued per offline product, and this loop
                            // reads carModel without a null check.
                            AddORDECCarProductReq addCarItemReq = new AddORDECCarProductReq();
                            addCarItemReq.setORGStoreID(productRep.getORGStoreID());
                            addCarItemReq.setORDECProductStoreMapID(productRep.getORDECProductStoreMapID());
                            addCarItemReq.setQuantity(1);

                            for (GetORDECCarAttachRep attchRep : productRep.getGetORDECCarAttachReps()) {
                                AddORDECCarAttachReq addCarAttchReq = new AddORDECCarAttachReq();
                                addCarAttchReq.setORDECAttachItemGroupID(attchRep.getORDECAttachItemGroupID());
                                addCarAttchReq.setORDECAttachItemID(attchRep.getORDECAttachItemID());

                                addCarItemReq.getAddORDECCarAttachReqs().add(addCarAttchReq);
                            }

                            addCarItemReq.setAction("2");
                            pendingRequests.add(addCarItemReq);
                        }

                        // A single dialog covers the whole batch, so confirming sends every queued
                        // offline removal in one call.
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.delORDECProdect,
                                getString(R.string.ecoupon_ordec_alert_delproduct),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                        break;
                }

                // The rebuild recomputes the header states, the select-all checkbox and the total
                // after any toggle. For the offline title it redraws an unchanged model.
                refreshCarList();
            }
        }
    };
    /**
     * Tapping a store header's action builds an order request for that store and opens coupon
     * selection for it.
     */
    private HeaderListener checkoutClickListener = new HeaderListener() {
        @Override
        public void onHeaderClick(int position) {
            // Any negative position is ignored.
            if (position > -1) {
                EShopRedeemORDECCarAdapterObject obj = carItems.get(position);

                switch (obj.getType()) {
                    case Company:
                        if (obj.getObject() instanceof GetORDECCarItemMapsRep) {
                            GetORDECCarItemMapsRep companyRep = (GetORDECCarItemMapsRep) obj.getObject();

                            AddClientORDECInfoReq addClientORDECInfoReq = new AddClientORDECInfoReq();
                            addClientORDECInfoReq.setoRGCompanyID(companyRep.getORGCompanyID());
                            addClientORDECInfoReq.setoRGStoreID(companyRep.getORGStoreID());

                            // Every product of the store is included here whether or not it is
                            // selected, which differs from submitCheckout.
                            for (GetORDECCarProductRep productRep : companyRep.getGetORDECCarProductReps()) {
                                AddORDECInfoProductMapReq productMapReq = new AddORDECInfoProductMapReq();
                                productMapReq.setoRDECProductStoreMapID(productRep.getORDECProductStoreMapID());
                                productMapReq.setORDECProductGroupID(productRep.getORDECProductGroupID());
                                productMapReq.setORDECProductID(productRep.getORDECProductID());

                                // A quantity that cannot be parsed is sent as 0.
                                int quantity = 0;

                                try {
                                    quantity = Integer.valueOf(productRep.getQuantity());
                                } catch (Exception e) {
                                }

                                productMapReq.setQuantity(quantity);

                                for (GetORDECCarAttachRep attchRep : productRep.getGetORDECCarAttachReps()) {
                                    AddORDECInfoAttachItemMapReq attrMapReq = new AddORDECInfoAttachItemMapReq();

                                    attrMapReq.setORDECAttachItemGroupID(attchRep.getORDECAttachItemGroupID());
                                    attrMapReq.setORDECAttachItemID(attchRep.getORDECAttachItemID());

                                    productMapReq.getAddORDECInfoAttachItemMapReqs().add(attrMapReq);
                                }

                                addClientORDECInfoReq.getAddORDECInfoProductMapReqs().add(productMapReq);
                            }

                            // The request object goes in as an extra, so AddClientORDECInfoReq
                            // must be Parcelable or Serializable for this putExtra call to
                            // compile.
                            Intent intent = new Intent(getActivityContext(), SelectDiscountCouponActivity.class);
                            intent.putExtra("page", "EShopRedeemORDECCarActivity");
                            intent.putExtra("AddClientORDECInfoReq", addClientORDECInfoReq);
                            intent.putExtra("Type", "1");

                            startActivity(intent);
                        }
                        break;
                }
            }
        }
    };

    /**
     * ButterKnife calls this for the four bound views named in the annotation.
     */
    @OnClick({R.id.common_no_login_layout_sent, R.id.eshopredeemordec_car_page_buy, R.id.eshopredeemordec_car_page_finish, R.id.eshopredeemordec_car_page_selectall_checkbox})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // SINGLE_TOP together with CLEAR_TOP reuses an existing MainPageActivity and finishes
            // the activities above it, including this one, and the enum name picks the tab to
            // show.
            case R.id.common_no_login_layout_sent:
                Intent intentnologin = new Intent(this.getActivityContext(), MainPageActivity.class);
                intentnologin.putExtra("MainPageEnum", MainPageEnum.ECouponShopRedeem.name());
                intentnologin.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intentnologin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentnologin);
                break;
            // The buy button sends the user back to the main page in the same way as the no-login
            // button.
            case R.id.eshopredeemordec_car_page_buy:
                Intent intent = new Intent(this.getActivityContext(), MainPageActivity.class);
                intent.putExtra("MainPageEnum", MainPageEnum.ECouponShopRedeem.name());
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            // The finish button runs the server-side final calculation before anything is
            // submitted.
            case R.id.eshopredeemordec_car_page_finish:
                submitCheckout();
                break;
            // By the time the click arrives the checkbox has already changed state, and that new
            // state is copied to every online product. Offline products have no selection.
            case R.id.eshopredeemordec_car_page_selectall_checkbox:
                // Before the cart has loaded, the click changes nothing but the checkbox itself,
                // which refreshCarList resets after the next load.
                if (carModel == null) {
                    return;
                }

                for (GetORDECCarItemMapsRep companyRep : carModel.getGetORDECCarItemMapsReps()) {
                    for (GetORDECCarProductRep productRep : companyRep.getGetORDECCarProductReps()) {
                        productRep.setSelect(eshopredeemordecCarPageSelectallCheckbox.isChecked());
                    }
                }

                refreshCarList();
                break;
        }
    }

    /**
     * The order matters: views must be bound before initRecyclerView uses them, and the adapter
     * must exist before loadCarItems, whose callback calls refreshCarList.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_eshopredeem_ordec_car);
        ButterKnife.bind(this);

        // A fresh launch reads the ids from the intent, and a recreation reads the values saved by
        // onSaveInstanceState.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }

            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
        } else {
            companyId = savedInstanceState.getString("ORG_Company_ID");
            storeId = savedInstanceState.getString("ORG_Store_ID");
        }

        initRecyclerView();

        commonTitleTextview.setText(this.getString(R.string.ecoupon_ordec_cartitle));

        commonNoLoginLayoutText.setText(this.getString(R.string.ecoupon_ordec_nologin_text));
        // The dimension is read in pixels and applied with COMPLEX_UNIT_PX, so it is not scaled a
        // second time.
        commonNoLoginLayoutText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimensionPixelSize(R.dimen.nologinlayout_text_font));
        commonNoLoginLayoutText.setTextColor(ColorResolver.getColorById(this.getActivityContext(), R.color.nologinlayout_notification_color_lv1));
        commonNoLoginLayoutSent.setText(this.getString(R.string.ecoupon_ordec_nologin_sent));
        commonNoLoginLayoutSent.setTextColor(ColorResolver.getColorById(this.getActivityContext(), R.color.nologinlayout_btn_text_selector));
        commonNoLoginLayoutSent.setBackgroundColor(ColorResolver.getColorById(this.getActivityContext(), R.color.nologinlayout_btn_bg_selector));

        loadCarItems();
    }

    /**
     * Saves the ids so that a recreated activity loads the same company and store.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("ORG_Store_ID", storeId);

        super.onSaveInstanceState(outState);
    }

    /**
     * The total is the sum, over selected online products, of the sale price times quantity plus
     * each attachment's price times the same quantity. For example, SaleCash "100", quantity "2"
     * and one attachment costing "15" give 100*2 + 15*2 = 230. Any value that cannot be parsed
     * counts as 0.
     */
    private void updateTotalCash() {
        int cash = 0;

        if (carModel != null) {
            for (GetORDECCarItemMapsRep companyRep : carModel.getGetORDECCarItemMapsReps()) {
                for (GetORDECCarProductRep productRep : companyRep.getGetORDECCarProductReps()) {
                    if (productRep.isSelect()) {
                        int qty = 0;

                        try {
                            qty = Integer.valueOf(productRep.getQuantity());
                        } catch (Exception e) {
                        }

                        int productCash = 0;

                        try {
                            productCash = Integer.valueOf(productRep.getSaleCash());
                        } catch (Exception e) {
                        }

                        cash += (productCash * qty);

                        for (GetORDECCarAttachRep attrRep : productRep.getGetORDECCarAttachReps()) {
                            int attrCash = 0;

                            try {
                                attrCash = Integer.valueOf(attrRep.getCash());
                            } catch (Exception e) {
                            }

                            cash += (attrCash * qty);
                        }
                    }
                }
            }
        }

        // Amount after the label is shown in red
        SpannableString textContent = new SpannableString(getString(R.string.ecoupon_ordec_totalcash) + (TextUtils.isEmpty(currency) ? "" : " " + currency + " ") + cash);
        // The red span starts right after the label and runs to the end, so it covers the optional
        // currency and the amount. With currency "USD" and cash 230 the text is the label followed
        // by " USD 230"; with no currency it is the label followed directly by "230".
        textContent.setSpan(new ForegroundColorSpan(Color.RED), getString(R.string.ecoupon_ordec_totalcash).length(), (getString(R.string.ecoupon_ordec_totalcash) + (TextUtils.isEmpty(currency) ? "" : " " + currency + " ") + cash).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        eshopredeemordecCarPageTotalcash.setText(textContent);

        if (cash > 0) {
            eshopredeemordecCarPageFinish.setEnabled(true);
        } else {
            eshopredeemordecCarPageFinish.setEnabled(true);
        }
    }

    /**
     * Used as the context for dialogs, intents, the adapter and the API helpers in this class.
     */
    @Override
    public Context getActivityContext() {
        return this;
    }

    /**
     * When the delete dialog is confirmed, everything in pendingRequests is sent. Other dialog
     * types are left to the base class.
     */
    @Override
    public void onDialogAction(Object obj) {
        super.onDialogAction(obj);

        if (obj instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject object = (CommonAlertDialogObject) obj;

            switch (object.getCommonActionTypeEnum()) {
                case delORDECProdect:
                    submitCarUpdates();
                    break;

            }
        }
    }

    /**
     * When the delete dialog is dismissed, the queued removal is dropped so that it is not sent
     * along with a later change.
     */
    @Override
    public void onDialogDismiss(Object obj) {
        super.onDialogDismiss(obj);

        if (obj instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject object = (CommonAlertDialogObject) obj;

            switch (object.getCommonActionTypeEnum()) {
                case delORDECProdect:
                    pendingRequests.clear();
                    break;

            }
        }
    }

    /**
     * Re-issues the request named by requestType. These are the same RequestType values passed to
     * checkLiveStatus in the three response callbacks.
     */
    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case SetORDECCarItem:
                submitCarUpdates();
                break;
            case GetORDECCarItemMaps:
                loadCarItems();
                break;
            case CheckClientFinalCalculationORDECInfoCart:
                submitCheckout();
                break;
        }
    }

    @Override
    public void onNetworkRestored() {

    }

    /**
     * Shows progress, which the success path of loadCarCallback dismisses, and requests the cart
     * for the current company and store.
     */
    private void loadCarItems() {
        showProgress();

        GetCarItemMaps.requestCarItemMaps(getActivityContext(), loadCarCallback, companyId, storeId);
    }

    /**
     * A transport failure or a non-2xx response is handed to handler message 1, and carModel is
     * left as it was.
     */
    private Callback loadCarCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            // isSuccessful is true only for HTTP status codes 200 to 299.
            if (response.isSuccessful()) {
                // The old model is dropped before parsing. A read or parse error leaves it null,
                // and the format-error dialog is shown.
                carModel = null;

                try {
                    // The body is read and parsed on the callback thread, and the UI is touched
                    // only inside runOnUiThread.
                    carModel = new Gson().fromJson(response.body().string(), GetORDECCarItemMapsModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Progress is dismissed before any check, so every exit path below hides
                        // it.
                        dismissProgress();

                        if (null == carModel) {
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                    getString(R.string.general_request_format_error),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                            return;
                        }

                        // When checkLiveStatus returns false, the rest is skipped.
                        // GetORDECCarItemMaps is passed so that navigateTo can reload later.
                        if (!checkLiveStatus(carModel.getLiveStatus(), RequestType.GetORDECCarItemMaps)) {
                            return;
                        }

                        if (!TextUtils.isEmpty(carModel.getErrorMsg())) {
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                    carModel.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                            return;
                        }

                        // For example, "3" allows three stores per checkout, while null or "abc"
                        // falls back to 1.
                        try {
                            storeCount = Integer.valueOf(carModel.getStoreCount());
                        } catch (Exception e) {
                            storeCount = 1;
                        }

                        // Every online product is marked selected on each load, so selections are
                        // not kept across reloads.
                        for (GetORDECCarItemMapsRep companyRep : carModel.getGetORDECCarItemMapsReps()) {
                            for (GetORDECCarProductRep productRep : companyRep.getGetORDECCarProductReps()) {
                                productRep.setSelect(true);

                                currency = StringUtils.nullToEmpty(productRep.getCurrencyCode());
                            }
                        }

                        // Offline products are read after online ones, so when any exist the last
                        // offline product's currency wins.
                        if (carModel.getOffORDECCarProductReps().size() > 0) {
                            for (OffORDECCarProductRep productRep : carModel.getOffORDECCarProductReps()) {
                                currency = StringUtils.nullToEmpty(productRep.getCurrencyCode());
                            }
                        }

                        refreshCarList();
                    }
                });
            } else {
                handler.sendEmptyMessage(1);
            }
        }
    };

    /**
     * Sends the whole queue in one request. The queue must not be cleared before updateCarCallback
     * reads it to update carModel.
     */
    private void submitCarUpdates() {
        showProgress();

        SetOrdecCarItemApi.setORDECCarItem(getActivityContext(), updateCarCallback, pendingRequests);
    }

    private Callback updateCarCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    pendingRequests.clear();
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (response.isSuccessful()) {
                // Progress is dismissed only on a 2xx response, and the other paths go to handler
                // message 1.
                dismissProgress();

                SetORDECCarItemModel model = null;

                try {
                    model = new Gson().fromJson(response.body().string(), SetORDECCarItemModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                final SetORDECCarItemModel finalModel = model;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Unreadable response: the queue is dropped and carModel is left
                        // unchanged.
                        if (null == finalModel) {
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                    getString(R.string.general_request_format_error),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                            pendingRequests.clear();
                            return;
                        }

                        // On this path the queue is kept, so a later navigateTo(SetORDECCarItem)
                        // sends the same requests again.
                        if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.SetORDECCarItem)) {
                            return;
                        }

                        if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                    finalModel.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                            pendingRequests.clear();
                            return;
                        }

                        // Apply the confirmed changes locally: action "0" decreases, "1" increases, "2" removes
                        for (AddORDECCarProductReq productReq : pendingRequests) {
                            // flag is set only by a removal. It stops the remaining store and
                            // product loops and skips the offline search for this request.
                            boolean flag = false;

                            for (GetORDECCarItemMapsRep companyRep : carModel.getGetORDECCarItemMapsReps()) {
                                if (flag) {
                                    break;
                                }

                                // A product is searched for only inside the store whose ORGStoreID
                                // equals the request's.
                                if (companyRep.getORGStoreID().equals(productReq.getORGStoreID())) {
                                    for (GetORDECCarProductRep productRep : companyRep.getGetORDECCarProductReps()) {
                                        if (flag) {
                                            break;
                                        }

                                        if (productRep.getORDECProductStoreMapID().equals(productReq.getORDECProductStoreMapID())) {
                                            // A line without attachments matches a request without
                                            // attachments on the store map id alone.
                                            if (productRep.getGetORDECCarAttachReps().size() == 0 && productReq.getAddORDECCarAttachReqs().size() == 0) {
                                                int qty = 0;

                                                try {
                                                    qty = Integer.valueOf(productRep.getQuantity());
                                                } catch (Exception e) {
                                                }

                                                if ("0".equals(productReq.getAction())) {
                                                    qty--;
                                                    productRep.setQuantity(qty + "");
                                                } else if ("1".equals(productReq.getAction())) {
                                                    qty++;
                                                    productRep.setQuantity(qty + "");
                                                } else if ("2".equals(productReq.getAction())) {
                                                    // The break that follows the remove stops the
                                                    // for-each before it steps over the changed list
                                                    // again.
                                                    companyRep.getGetORDECCarProductReps().remove(productRep);

                                                    // A store left with no products is marked rather
                                                    // than removed here, because its list is still being
                                                    // iterated. It is removed after the loops.
                                                    if (companyRep.getGetORDECCarProductReps().size() == 0) {
                                                        companyRep.setDelete(true);
                                                    }

                                                    flag = true;
                                                }

                                                break;
                                            }

                                            // Same product only when every attachment matches
                                            if (productRep.getGetORDECCarAttachReps().size() == productReq.getAddORDECCarAttachReqs().size()) {
                                                // index counts the line's attachments that find a
                                                // request attachment with the same group id and item
                                                // id. With line attachments (g1,i1),(g2,i2) and the
                                                // same pair in the request, index reaches 2, which
                                                // equals the size, so this is the line. With
                                                // (g1,i1),(g2,i3) in the request, index stays at 1
                                                // and the search moves on to the next product.
                                                int index = 0;

                                                for (GetORDECCarAttachRep attachRep : productRep.getGetORDECCarAttachReps()) {
                                                    for (AddORDECCarAttachReq attachReq : productReq.getAddORDECCarAttachReqs()) {
                                                        if (attachRep.getORDECAttachItemGroupID() == attachReq.getORDECAttachItemGroupID()
                                                                && attachRep.getORDECAttachItemID() == attachReq.getORDECAttachItemID()) {
                                                            index++;
                                                            break;
                                                        }
                                                    }
                                                }

                                                // A match applies the action once, and the break
                                                // below stops the product loop.
                                                if (index == productRep.getGetORDECCarAttachReps().size()) {
                                                    int qty = 0;

                                                    try {
                                                        qty = Integer.valueOf(productRep.getQuantity());
                                                    } catch (Exception e) {
                                                    }

                                                    if ("0".equals(productReq.getAction())) {
                                                        qty--;
                                                        productRep.setQuantity(qty + "");
                                                    } else if ("1".equals(productReq.getAction())) {
                                                        qty++;
                                                        productRep.setQuantity(qty + "");
                                                    } else if ("2".equals(productReq.getAction())) {
                                                        companyRep.getGetORDECCarProductReps().remove(productRep);

                                                        if (companyRep.getGetORDECCarProductReps().size() == 0) {
                                                            companyRep.setDelete(true);
                                                        }

                                                        flag = true;
                                                    }

                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // Offline products are searched without a store match, by map id and
                            // attachments only.
                            if (!flag) {
                                for (OffORDECCarProductRep productRep : carModel.getOffORDECCarProductReps()) {
                                    if (flag) {
                                        break;
                                    }

                                    if (productRep.getORDECProductStoreMapID().equals(productReq.getORDECProductStoreMapID())) {
                                        if (productRep.getGetORDECCarAttachReps().size() == 0 && productReq.getAddORDECCarAttachReqs().size() == 0) {
                                            int qty = 0;

                                            try {
                                                qty = Integer.valueOf(productRep.getQuantity());
                                            } catch (Exception e) {
                                            }

                                            if ("0".equals(productReq.getAction())) {
                                                qty--;
                                                productRep.setQuantity(qty + "");
                                            } else if ("1".equals(productReq.getAction())) {
                                                qty++;
                                                productRep.setQuantity(qty + "");
                                            } else if ("2".equals(productReq.getAction())) {
                                                // The loop breaks right after this remove, so
                                                // iteration does not continue over the changed list.
                                                carModel.getOffORDECCarProductReps().remove(productRep);
                                            }

                                            break;
                                        }

                                        if (productRep.getGetORDECCarAttachReps().size() == productReq.getAddORDECCarAttachReqs().size()) {
                                            int index = 0;

                                            for (GetORDECCarAttachRep attachRep : productRep.getGetORDECCarAttachReps()) {
                                                for (AddORDECCarAttachReq attachReq : productReq.getAddORDECCarAttachReqs()) {
                                                    if (attachRep.getORDECAttachItemGroupID() == attachReq.getORDECAttachItemGroupID()
                                                            && attachRep.getORDECAttachItemID() == attachReq.getORDECAttachItemID()) {
                                                        index++;
                                                        break;
                                                    }
                                                }
                                            }

                                            if (index == productRep.getGetORDECCarAttachReps().size()) {
                                                int qty = 0;

                                                try {
                                                    qty = Integer.valueOf(productRep.getQuantity());
                                                } catch (Exception e) {
                                                }

                                                if ("0".equals(productReq.getAction())) {
                                                    qty--;
                                                    productRep.setQuantity(qty + "");
                                                } else if ("1".equals(productReq.getAction())) {
                                                    qty++;
                                                    productRep.setQuantity(qty + "");
                                                } else if ("2".equals(productReq.getAction())) {
                                                    carModel.getOffORDECCarProductReps().remove(productRep);
                                                }

                                                break;
                                            }
                                        }
                                    }
                                }
                            }

                            // Stores marked for deletion are collected first and then removed with
                            // removeAll, so the list is not changed while it is being iterated.
                            List<GetORDECCarItemMapsRep> deleteCompany = new ArrayList<>();

                            for (GetORDECCarItemMapsRep companyRep : carModel.getGetORDECCarItemMapsReps()) {
                                if (companyRep.isDelete()) {
                                    deleteCompany.add(companyRep);
                                }
                            }

                            carModel.getGetORDECCarItemMapsReps().removeAll(deleteCompany);
                        }

                        // The response gives per-store campaign flags, which are copied onto the
                        // matching stores by ORGStoreID.
                        if (finalModel.getCheckORDECCampaignReps().size() > 0) {
                            for (CheckORDECCampaignRep checkRep : finalModel.getCheckORDECCampaignReps()) {
                                for (GetORDECCarItemMapsRep companyRep : carModel.getGetORDECCarItemMapsReps()) {
                                    if (checkRep.getORGStoreID().equals(companyRep.getORGStoreID())) {
                                        companyRep.setIsShowCampaign(checkRep.getIsShowCampaign());
                                    }
                                }
                            }
                        }

                        // Rows are rebuilt from the updated model before the queue is emptied for
                        // the next change.
                        refreshCarList();

                        pendingRequests.clear();
                    }
                });
            } else {
                // A non-2xx response drops the queue, so nothing is applied to carModel.
                handler.sendEmptyMessage(1);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pendingRequests.clear();
                    }
                });
            }
        }
    };

    /**
     * Builds one request per store holding only its selected products, drops stores with none and
     * posts them for the final calculation. checkoutCallback rebuilds the list before navigating.
     */
    private void submitCheckout() {
        if (carModel == null) {
            return;
        }

        showProgress();

        ArrayList<AddClientORDECInfoReq> addClientORDECInfoReqs = new ArrayList<>();

        for (GetORDECCarItemMapsRep companyRep : carModel.getGetORDECCarItemMapsReps()) {
            AddClientORDECInfoReq addClientORDECInfoReq = new AddClientORDECInfoReq();
            addClientORDECInfoReq.setoRGCompanyID(companyRep.getORGCompanyID());
            addClientORDECInfoReq.setoRGStoreID(companyRep.getORGStoreID());

            for (GetORDECCarProductRep productRep : companyRep.getGetORDECCarProductReps()) {
                if (productRep.isSelect()) {
                    AddORDECInfoProductMapReq productMapReq = new AddORDECInfoProductMapReq();
                    productMapReq.setoRDECProductStoreMapID(productRep.getORDECProductStoreMapID());
                    productMapReq.setORDECProductGroupID(productRep.getORDECProductGroupID());
                    productMapReq.setORDECProductID(productRep.getORDECProductID());

                    int quantity = 0;

                    try {
                        quantity = Integer.valueOf(productRep.getQuantity());
                    } catch (Exception e) {
                    }

                    productMapReq.setQuantity(quantity);

                    for (GetORDECCarAttachRep attchRep : productRep.getGetORDECCarAttachReps()) {
                        AddORDECInfoAttachItemMapReq attrMapReq = new AddORDECInfoAttachItemMapReq();

                        attrMapReq.setORDECAttachItemGroupID(attchRep.getORDECAttachItemGroupID());
                        attrMapReq.setORDECAttachItemID(attchRep.getORDECAttachItemID());

                        productMapReq.getAddORDECInfoAttachItemMapReqs().add(attrMapReq);
                    }

                    addClientORDECInfoReq.getAddORDECInfoProductMapReqs().add(productMapReq);
                }
            }

            addClientORDECInfoReqs.add(addClientORDECInfoReq);
        }

        // Stores with no selected product are collected and removed after the loop, so stores that
        // are not being ordered are left out of the post.
        List<AddClientORDECInfoReq> tmpList = new ArrayList<>();

        for (AddClientORDECInfoReq addClientORDECInfoReq : addClientORDECInfoReqs) {
            if (addClientORDECInfoReq.getAddORDECInfoProductMapReqs().size() == 0) {
                tmpList.add(addClientORDECInfoReq);
            }
        }

        addClientORDECInfoReqs.removeAll(tmpList);

        CheckFinalCalculationCartApi.checkFinalCalculationCart(getActivityContext(), checkoutCallback, "2", addClientORDECInfoReqs);
    }

    /**
     * On a valid response, the server error, then the tip text, then the store limit each stop
     * navigation when present. Otherwise the finish screen opens.
     */
    private Callback checkoutCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (response.isSuccessful()) {
                dismissProgress();

                CheckClientFinalCalculationORDECInfoCartModel model = null;

                try {
                    model = new Gson().fromJson(response.body().string(), CheckClientFinalCalculationORDECInfoCartModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final CheckClientFinalCalculationORDECInfoCartModel finalModel = model;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (null == finalModel) {
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                    getString(R.string.general_request_format_error),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                            return;
                        }

                        if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.CheckClientFinalCalculationORDECInfoCart)) {
                            return;
                        }

                        if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                    finalModel.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                            return;
                        }

                        // A non-empty tip is shown like an error and stops navigation to the
                        // finish screen.
                        if (!TextUtils.isEmpty(finalModel.getTipContent())) {
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                    finalModel.getTipContent(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                            return;
                        }

                        // Count selected stores; more than the allowed store count is rejected
                        int count = 0;

                        // Counts store header rows whose store has at least one selected product,
                        // so a partly selected store is counted.
                        for (EShopRedeemORDECCarAdapterObject obj : carItems) {
                            // Only store header rows count. Product, spacer and offline rows are
                            // ignored.
                            switch (obj.getType()) {
                                case Company:
                                    if (obj.getObject() instanceof GetORDECCarItemMapsRep && hasSelectedProduct((GetORDECCarItemMapsRep) obj.getObject())) {
                                        count++;
                                    }
                                    break;
                            }
                        }

                        // For example, with storeCount 1 and products selected in two stores,
                        // count is 2, which is greater than 1, so the limit message is shown with
                        // "1" filled in.
                        if (count > storeCount) {
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                    getResources().getString(R.string.ecoupon_ordec_storecount, (storeCount + "")),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                            return;
                        }

                        // The list is rebuilt from carModel's selection as it is when the response
                        // arrives, not reused from the request that was posted.
                        ArrayList<AddClientORDECInfoReq> addClientORDECInfoReqs = new ArrayList<>();

                        for (GetORDECCarItemMapsRep companyRep : carModel.getGetORDECCarItemMapsReps()) {
                            AddClientORDECInfoReq addClientORDECInfoReq = new AddClientORDECInfoReq();
                            addClientORDECInfoReq.setoRGCompanyID(companyRep.getORGCompanyID());
                            addClientORDECInfoReq.setoRGStoreID(companyRep.getORGStoreID());

                            for (GetORDECCarProductRep productRep : companyRep.getGetORDECCarProductReps()) {
                                if (productRep.isSelect()) {
                                    AddORDECInfoProductMapReq productMapReq = new AddORDECInfoProductMapReq();
                                    productMapReq.setoRDECProductStoreMapID(productRep.getORDECProductStoreMapID());
                                    productMapReq.setORDECProductGroupID(productRep.getORDECProductGroupID());
                                    productMapReq.setORDECProductID(productRep.getORDECProductID());

                                    int quantity = 0;

                                    try {
                                        quantity = Integer.valueOf(productRep.getQuantity());
                                    } catch (Exception e) {
                                    }

                                    productMapReq.setQuantity(quantity);

                                    for (GetORDECCarAttachRep attchRep : productRep.getGetORDECCarAttachReps()) {
                                        AddORDECInfoAttachItemMapReq attrMapReq = new AddORDECInfoAttachItemMapReq();

                                        attrMapReq.setORDECAttachItemGroupID(attchRep.getORDECAttachItemGroupID());
                                        attrMapReq.setORDECAttachItemID(attchRep.getORDECAttachItemID());

                                        productMapReq.getAddORDECInfoAttachItemMapReqs().add(attrMapReq);
                                    }

                                    addClientORDECInfoReq.getAddORDECInfoProductMapReqs().add(productMapReq);
                                }
                            }

                            addClientORDECInfoReqs.add(addClientORDECInfoReq);
                        }

                        List<AddClientORDECInfoReq> addClientORDECInfoReqsRemove = new ArrayList<>();

                        for (AddClientORDECInfoReq temp : addClientORDECInfoReqs) {
                            if (temp.getAddORDECInfoProductMapReqs().size() == 0) {
                                addClientORDECInfoReqsRemove.add(temp);
                            }
                        }

                        addClientORDECInfoReqs.removeAll(addClientORDECInfoReqsRemove);

                        Intent intent = new Intent(getActivityContext(), EShopRedeemORDECFinishActivity.class);
                        // putParcelableArrayListExtra requires AddClientORDECInfoReq to be
                        // Parcelable.
                        intent.putParcelableArrayListExtra("AddClientORDECInfoReqs", addClientORDECInfoReqs);
                        startActivity(intent);
                    }
                });
            } else {
                handler.sendEmptyMessage(1);
            }
        }
    };

    /**
     * Returns true at the first selected product. A store with no products returns false.
     */
    private boolean hasSelectedProduct(GetORDECCarItemMapsRep companyRep) {
        for (GetORDECCarProductRep productRep : companyRep.getGetORDECCarProductReps()) {
            if (productRep.isSelect()) {
                return true;
            }
        }

        return false;
    }

    /**
     * The adapter shares carItems with this activity, and each listener is attached before the
     * adapter is set on the RecyclerView.
     */
    private void initRecyclerView() {
        carAdapter = new EShopRedeemORDECCarAdapter(this.getActivityContext(), carItems);
        carAdapter.setIncreaseListener(addClickListener);
        carAdapter.setDecreaseListener(minusClickListener);
        carAdapter.setEmptyListener(deleteClickListener);
        carAdapter.setItemClickListener(selectClickListener);
        carAdapter.setHeaderListener(checkoutClickListener);

        eshopredeemordecCarPageRecyclerview.setLayoutManager(new LinearLayoutManager(this.getActivityContext()));
        eshopredeemordecCarPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        eshopredeemordecCarPageRecyclerview.setAdapter(carAdapter);
        // A view cache size of 0 keeps no off-screen rows in the cache, so rows scrolled back into
        // view are bound again from carItems.
        eshopredeemordecCarPageRecyclerview.setItemViewCacheSize(0);
    }

    /**
     * Rows are laid out as, for each store, a Company header, its Product rows and a Space, then,
     * if offline products exist, an OffLineTitle, the OffLineProduct rows and a Space. For
     * example, two stores with 2 and 1 products plus one offline product give 10 rows.
     */
    private void refreshCarList() {
        if (carModel == null) {
            return;
        }

        carItems.clear();

        // selectAll stays true only if every online product is selected. A store with no products
        // does not clear it, and offline products are not considered.
        boolean selectAll = true;

        for (GetORDECCarItemMapsRep companyRep : carModel.getGetORDECCarItemMapsReps()) {
            EShopRedeemORDECCarAdapterObject companyObj = new EShopRedeemORDECCarAdapterObject(EShopRedeemORDECCarAdapterObject.Type.Company,
                    companyRep);

            // A header shows as selected only when all of its products are selected, and the check
            // stops at the first one that is not.
            boolean companySelected = true;

            for (GetORDECCarProductRep carItem : companyRep.getGetORDECCarProductReps()) {
                if (!carItem.isSelect()) {
                    companySelected = false;
                    selectAll = false;

                    break;
                }
            }

            companyObj.setSelect(companySelected);

            carItems.add(companyObj);

            for (GetORDECCarProductRep carItem : companyRep.getGetORDECCarProductReps()) {
                EShopRedeemORDECCarAdapterObject productObj = new EShopRedeemORDECCarAdapterObject(EShopRedeemORDECCarAdapterObject.Type.Product,
                        carItem);

                // The row's selection is set only for selected products. An unselected product
                // keeps the row object's default state.
                if (carItem.isSelect()) {
                    productObj.setSelect(carItem.isSelect());
                }

                carItems.add(productObj);
            }

            carItems.add(new EShopRedeemORDECCarAdapterObject(EShopRedeemORDECCarAdapterObject.Type.Space,
                    null));
        }

        if (carModel.getOffORDECCarProductReps().size() > 0) {
            carItems.add(new EShopRedeemORDECCarAdapterObject(EShopRedeemORDECCarAdapterObject.Type.OffLineTitle,
                    null));

            for (OffORDECCarProductRep carItem : carModel.getOffORDECCarProductReps()) {
                EShopRedeemORDECCarAdapterObject productObj = new EShopRedeemORDECCarAdapterObject(EShopRedeemORDECCarAdapterObject.Type.OffLineProduct,
                        carItem);

                carItems.add(productObj);
            }

            carItems.add(new EShopRedeemORDECCarAdapterObject(EShopRedeemORDECCarAdapterObject.Type.Space,
                    null));
        }

        carAdapter.notifyDataSetChanged();

        // setChecked changes the checkbox without a click, so the OnClick handler does not run
        // here.
        eshopredeemordecCarPageSelectallCheckbox.setChecked(selectAll);

        // The list and the bottom bar are hidden only when there are no stores and no offline
        // products.
        if (carItems.size() > 0) {
            eshopredeemordecCarPageRecyclerview.setVisibility(View.VISIBLE);
            eshopredeemordecCarPageFinalLayout.setVisibility(View.VISIBLE);
        } else {
            eshopredeemordecCarPageRecyclerview.setVisibility(View.GONE);
            eshopredeemordecCarPageFinalLayout.setVisibility(View.GONE);
        }

        // The total is recomputed after every rebuild, so it always follows the current selection
        // and quantities.
        updateTotalCash();
    }
}
