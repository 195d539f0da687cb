/*
 * Runs the last checkout step of an order around one shared AddClientORDECInfoReq that every
 * choice on the screen is written into. Dialog picks for delivery, time, store, payment and
 * invoice kind arrive in onDialogAction; addresses, coupons, points, stamps and edited products
 * arrive as new intents in onNewIntent. Changes that affect the price end in
 * requestFinalCalculation, whose response rebuilds the delivery, payment, invoice and cart
 * sections. The checkout button validates and asks for confirmation, then submitOrder sends the
 * request and its callback opens a payment link, a payment web view or a record screen.
 */
package com.lanbevex.main.ordec;

import listener.ItemClickListener;

import app.image.ColorResolver;
import app.image.DialogUtil;
import app.image.NetworkUtil;
import app.image.StringUtils;
import app.image.ToastUtil;

import app.model.DialogType;
import app.model.RequestType;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.ordec.AddClientORDECProductInfoFinalCarAdapter;
import com.lanbevex.apiDAO.okhttp.OkHttp3Util;
import com.lanbevex.apiModel.ordec.AddClientORDECInfoModel;
import com.lanbevex.apiModel.ordec.GetCanUseDiscountPointListModel;
import com.lanbevex.apiModel.ordec.GetClientFinalCalculationORDECInfoModel;
import com.lanbevex.apiModel.ordec.JoinDiscountCampaignModel;
import com.lanbevex.dialog.common.SelectPaymentDialogFragment;
import com.lanbevex.dialog.ordec.SelectDeliveryDialogFragment;
import com.lanbevex.dialog.ordec.SelectDeliveryStoreDialogFragment;
import com.lanbevex.main.WebViewActivity;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemV2RecordActivity;
import com.lanbevex.main.ecouponshopredeem.NewebPayWebViewActivity;
import com.lanbevex.object.JoinCampaignRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.CommonObject;
import com.lanbevex.object.common.DateObject;
import com.lanbevex.object.eshopredeem.EShopRedeemV2RecordPagerObject;
import com.lanbevex.object.rep.ord.GetORDUserAddrInfoListRep;
import com.lanbevex.object.rep.ordec.ClientORDECProductAttachGroupRep;
import com.lanbevex.object.rep.ordec.ClientORDECProductAttachRep;
import com.lanbevex.object.rep.ordec.ClientORDECProductRep;
import com.lanbevex.object.rep.ordec.DeliveryGroupRep;
import com.lanbevex.object.rep.ordec.DeliveryRep;
import com.lanbevex.object.rep.ordec.DiscountCouponListRep;
import com.lanbevex.object.rep.ordec.DiscountPointListRep;
import com.lanbevex.object.rep.ordec.DiscountStampListRep;
import com.lanbevex.object.rep.ordec.ECPickUpStoreMapRep;
import com.lanbevex.object.rep.ordec.FinalCalculationECInvoiceMapRep;
import com.lanbevex.object.rep.ordec.FinalCalculationECPaymentMapRep;
import com.lanbevex.object.rep.ordec.FinalCalculationORDECInfoAttachItemMapRep;
import com.lanbevex.object.rep.ordec.FinalCalculationORDECInfoProductMapRep;
import com.lanbevex.object.rep.ordec.ReportRep;
import com.lanbevex.object.req.ordec.AddClientORDECInfoReq;
import com.lanbevex.object.req.ordec.AddORDECInfoAttachItemMapReq;
import com.lanbevex.object.req.ordec.AddORDECInfoProductMapReq;
import com.lanbevex.object.req.ordec.DiscountCouponReq;
import com.lanbevex.object.req.ordec.DiscountPointReq;
import com.lanbevex.object.req.ordec.DiscountStampReq;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import api.order2.AddClientOrderInfoApi;
import api.order2.GetCanUseDiscountPointListApi;
import api.order2.GetClientFinalCalculationApi;
import api.order2.JoinDiscountCampaign;

import okhttp3.Call;
import okhttp3.Response;

import app.base.BaseActivity;

/**
 * Relies on members inherited through BaseActivity: the handler that receives message 1 on a
 * network failure, showProgress and dismissProgress, checkLiveStatus for the API status field, and
 * the navigateTo and onDialogAction hooks overridden below. Every OkHttp callback here keeps the
 * same order: failure and non-success codes are treated alike, the body is parsed on the network
 * thread, and all view work happens inside runOnUiThread.
 */
public class AddClientORDECProductInfoFinishActivity extends BaseActivity {

    /**
     * Views are injected by ButterKnife.bind in onCreate, so they are null before that call. Most
     * form rows repeat one pattern: an icon, a title text, a value text, a select arrow and a
     * clickable layout whose id is listed in the OnClick annotation of onViewClicked.
     */
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_add_btn)
    TextView addClientOrdecproductinfoFinishPageAddBtn;
    /**
     * Declared as a TextView although its id names an edit field; onCreate makes it non-focusable,
     * so its text comes only from the chosen recipient address and is copied into the request's
     * phone on checkout.
     */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_phone_edit)
    TextView addClientOrdecproductinfoFinishPagePhoneEdit;
    /**
     * Store number typed by the user; checkout stops when it is empty and the delivery kind is
     * "2", and submitOrder copies it into the request only for that kind.
     */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_storeno_edit)
    EditText addClientOrdecproductinfoFinishPageStorenoEdit;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_storeno_image)
    ImageView addClientOrdecproductinfoFinishPageStorenoImage;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_storeno_text)
    TextView addClientOrdecproductinfoFinishPageStorenoText;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_storeno_search)
    TextView addClientOrdecproductinfoFinishPageStorenoSearch;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_storeno_layout)
    LinearLayout addClientOrdecproductinfoFinishPageStorenoLayout;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_email_image)
    ImageView addClientOrdecproductinfoFinishPageEmailImage;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_email_text)
    TextView addClientOrdecproductinfoFinishPageEmailText;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_email_value_text)
    TextView addClientOrdecproductinfoFinishPageEmailValueText;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_email_select_image)
    ImageView addClientOrdecproductinfoFinishPageEmailSelectImage;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_email_linearlayout)
    LinearLayout addClientOrdecproductinfoFinishPageEmailLinearlayout;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_payment_image)
    ImageView addClientOrdecproductinfoFinishPagePaymentImage;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_payment_text)
    TextView addClientOrdecproductinfoFinishPagePaymentText;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_payment_value_text)
    TextView addClientOrdecproductinfoFinishPagePaymentValueText;
    /**
     * Shows the selected payment option's note; it is made visible only when that note is
     * non-empty, both for the default taken from a calculation and for a choice made in the
     * payment dialog.
     */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_payment_notNull)
    TextView addClientOrdecproductinfoFinishPagePaymentNotNull;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_payment_select_image)
    ImageView addClientOrdecproductinfoFinishPagePaymentSelectImage;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_payment_layout)
    LinearLayout addClientOrdecproductinfoFinishPagePaymentLayout;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_invoice_linearlayout)
    LinearLayout addClientOrdecproductinfoFinishPageInvoiceLinearlayout;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_linearlayout)
    LinearLayout addClientOrdecproductinfoFinishPageLinearlayout;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_tag_recyclerview)
    RecyclerView addClientOrdecproductinfoFinishPageTagRecyclerview;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_deliverykind_layout)
    LinearLayout addClientOrdecproductinfoFinishPageDeliverykindLayout;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_deliverykind_select_image)
    ImageView addClientOrdecproductinfoFinishPageDeliverykindSelectImage;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_deliverykind_value_text)
    TextView addClientOrdecproductinfoFinishPageDeliverykindValueText;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_deliverykind_image)
    ImageView addClientOrdecproductinfoFinishPageDeliverykindImage;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_deliverykind_text)
    TextView addClientOrdecproductinfoFinishPageDeliverykindText;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_deliverystore_layout)
    LinearLayout addClientOrdecproductinfoFinishPageDeliverystoreLayout;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_deliverystore_image)
    ImageView addClientOrdecproductinfoFinishPageDeliverystoreImage;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_deliverystore_text)
    TextView addClientOrdecproductinfoFinishPageDeliverystoreText;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_deliverystore_value_text)
    TextView addClientOrdecproductinfoFinishPageDeliverystoreValueText;
    /**
     * Shows the chosen pickup store's note after a fixed prefix, and is hidden when the store has
     * no note.
     */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_deliverystore_notNull)
    TextView addClientOrdecproductinfoFinishPageDeliverystoreNotNull;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_deliverystore_select_image)
    ImageView addClientOrdecproductinfoFinishPageDeliverystoreSelectImage;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_meal_time_value_text)
    TextView addClientOrdecproductinfoFinishPageMealTimeValueText;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_meal_time_select_image)
    ImageView addClientOrdecproductinfoFinishPageMealTimeSelectImage;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_meal_time_image)
    ImageView addClientOrdecproductinfoFinishPageMealTimeImage;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_meal_time_text)
    TextView addClientOrdecproductinfoFinishPageMealTimeText;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_meal_time_layout)
    LinearLayout addClientOrdecproductinfoFinishPageMealTimeLayout;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_name_image)
    ImageView addClientOrdecproductinfoFinishPageNameImage;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_name_linearlayout)
    LinearLayout addClientOrdecproductinfoFinishPageNameLinearlayout;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_name_text)
    TextView addClientOrdecproductinfoFinishPageNameText;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_name_select_image)
    ImageView addClientOrdecproductinfoFinishPageNameSelectImage;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_addr_image)
    ImageView addClientOrdecproductinfoFinishPageAddrImage;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_addr_text)
    TextView addClientOrdecproductinfoFinishPageAddrText;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_addr_value_text)
    TextView addClientOrdecproductinfoFinishPageAddrValueText;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_addr_select_image)
    ImageView addClientOrdecproductinfoFinishPageAddrSelectImage;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_addr_linearlayout)
    LinearLayout addClientOrdecproductinfoFinishPageAddrLinearlayout;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_addr_notNull)
    TextView addClientOrdecproductinfoFinishPageAddrNotNull;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_scrollview)
    ScrollView addClientOrdecproductinfoFinishPageScrollview;
    /**
     * Free-text note that the checkout button copies into the request each time it is pressed,
     * before any validation runs.
     */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_note_edit)
    EditText addClientOrdecproductinfoFinishPageNoteEdit;
    /**
     * Row that opens the terms page; onCreate hides it when no ServiceUrl extra was supplied, and
     * its click handler does nothing without a URL.
     */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_serviceurl_linearlayout)
    LinearLayout addClientOrdecproductinfoFinishPageServiceurlLinearlayout;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_discountcoupon_text)
    TextView addClientOrdecproductinfoFinishPageDiscountcouponText;
    /* 購物車-單據資訊：訂單資訊-折扣券-[主題] */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_discountcoupon_value_text)
    TextView addClientOrdecproductinfoFinishPageDiscountcouponValueText;
    /* 購物車-單據資訊：訂單資訊-折扣券-圖示 */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_discountcoupon_select_image)
    ImageView addClientOrdecproductinfoFinishPageDiscountcouponSelectImage;
    /* 購物車-單據資訊：訂單資訊-折扣券 */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_discountcoupon_layout)
    LinearLayout addClientOrdecproductinfoFinishPageDiscountcouponLayout;
    @BindView(R.id.add_client_ordecproductinfo_finish_page_discountcoupon_image)
    ImageView addClientOrdecproductinfoFinishPageDiscountcouponImage;
    /* 購物車-單據資訊：訂單資訊-折扣碼-圖示 */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_discountcode_image)
    ImageView addClientOrdecproductinfoFinishPageDiscountcodeImage;
    /* 購物車-單據資訊：訂單資訊-折扣碼-主題 */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_discountcode_text)
    TextView addClientOrdecproductinfoFinishPageDiscountcodeText;
    /* 購物車-單據資訊：訂單資訊-折扣碼-DATA */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_discountcode_edit)
    EditText addClientOrdecproductinfoFinishPageDiscountcodeEdit;
    /* 購物車-單據資訊：訂單資訊-折扣碼-發送 */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_discountcode_sent_text)
    TextView addClientOrdecproductinfoFinishPageDiscountcodeSentText;
    /* 購物車-單據資訊：訂單資訊-折扣碼 */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_discountcode_linearlayout)
    LinearLayout addClientOrdecproductinfoFinishPageDiscountcodeLinearlayout;
    /* 購物車-單據資訊：訂單資訊-點數-圖示 */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_discountpoint_image)
    ImageView addClientOrdecproductinfoFinishPageDiscountpointImage;
    /* 購物車-單據資訊：訂單資訊-點數-主題 */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_discountpoint_text)
    TextView addClientOrdecproductinfoFinishPageDiscountpointText;
    /* 購物車-單據資訊：訂單資訊-點數-[主題] */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_discountpoint_value_text)
    TextView addClientOrdecproductinfoFinishPageDiscountpointValueText;
    /* 購物車-單據資訊：訂單資訊-點數-圖示 */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_discountpoint_select_image)
    ImageView addClientOrdecproductinfoFinishPageDiscountpointSelectImage;
    /* 購物車-單據資訊：訂單資訊-點數 */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_discountpoint_layout)
    LinearLayout addClientOrdecproductinfoFinishPageDiscountpointLayout;
    /* 購物車-單據資訊：訂單資訊-備註 */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_note_image)
    ImageView addClientOrdecproductinfoFinishPageNoteImage;
    /* 購物車-單據資訊：訂單資訊-備註 */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_note_text)
    TextView addClientOrdecproductinfoFinishPageNoteText;
    /* 購物車-單據資訊：訂單資訊-門市 */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_storenote_linearlayout)
    LinearLayout addClientOrdecproductinfoFinishPageStorenoteLinearlayout;
    /* 購物車-單據資訊：訂單資訊-門市 */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_storenote_notNull)
    TextView addClientOrdecproductinfoFinishPageStorenoteNotNull;
    /* 購物車-單據資訊：訂單資訊-門市 */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_storenote_image)
    ImageView addClientOrdecproductinfoFinishPageStorenoteImage;
    /* 購物車-單據資訊：訂單資訊-門市 */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_storenote_select_image)
    ImageView addClientOrdecproductinfoFinishPageStorenoteSelectImage;
    /* 購物車-單據資訊：訂單資訊-門市 */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_storenote_text)
    TextView addClientOrdecproductinfoFinishPageStorenoteText;
    /* 購物車-單據資訊：訂單資訊-門市 */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_storenote_value_text)
    TextView addClientOrdecproductinfoFinishPageStorenoteValueText;
    /**
     * Checkout button. Each calculation response rewrites its label and background: a non-empty
     * tip replaces the checkout text and switches to a theme colour, which also turns off the
     * checkout checks in onViewClicked.
     */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_sent_btn)
    Button addClientOrdecproductinfoFinishPageSentBtn;
    /* 購物車-單據資訊：訂單資訊-發票-電子信箱-DATA */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_invoiceaddr_email_text)
    TextView addClientOrdecproductinfoFinishPageInvoiceaddrEmailText;
    /* 購物車-單據資訊：訂單資訊-發票-收件者-大 */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_invoiceaddr_text)
    TextView addClientOrdecproductinfoFinishPageInvoiceaddrText;
    /* 購物車-單據資訊：訂單資訊-發票-地址-DATA */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_invoiceaddr_value_text)
    TextView addClientOrdecproductinfoFinishPageInvoiceaddrValueText;
    /* 購物車-單據資訊：訂單資訊-發票-選擇地址-SELECT */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_invoiceaddr_select_image)
    ImageView addClientOrdecproductinfoFinishPageInvoiceaddrSelectImage;
    /* 購物車-單據資訊：訂單資訊-發票-選擇地址 */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_invoiceaddr_linearlayout)
    LinearLayout addClientOrdecproductinfoFinishPageInvoiceaddrLinearlayout;
    /* 購物車-單據資訊：訂單資訊-發票-統一編號-DATA */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_invoicetaxid_edit)
    EditText addClientOrdecproductinfoFinishPageInvoicetaxidEdit;
    /* 購物車-單據資訊：訂單資訊-發票-統一編號-Text */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_invoicetaxid_text)
    TextView addClientOrdecproductinfoFinishPageInvoicetaxidText;
    /* 購物車-單據資訊：訂單資訊-發票-統一編號-SELECT */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_invoicetaxid_select_image)
    ImageView addClientOrdecproductinfoFinishPageInvoicetaxidSelectImage;
    /* 購物車-單據資訊：訂單資訊-發票-統一編號 */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_invoicetaxid_linearlayout)
    LinearLayout addClientOrdecproductinfoFinishPageInvoicetaxidLinearlayout;
    /* 購物車-單據資訊：訂單資訊-發票-公司名稱-text */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_invoicecompanyname_text)
    TextView addClientOrdecproductinfoFinishPageInvoicecompanynameText;
    /* 購物車-單據資訊：訂單資訊-發票-公司名稱-DATA */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_invoicecompanyname_edit)
    EditText addClientOrdecproductinfoFinishPageInvoicecompanynameEdit;
    /* 購物車-單據資訊：訂單資訊-發票-公司名稱 */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_invoicecompanyname_select_image)
    ImageView addClientOrdecproductinfoFinishPageInvoicecompanynameSelectImage;
    /* 購物車-單據資訊：訂單資訊-發票-公司名稱 */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_invoicecompanyname_linearlayout)
    LinearLayout addClientOrdecproductinfoFinishPageInvoicecompanynameLinearlayout;
    /* 購物車-單據資訊：訂單資訊-發票-選同收件者地址-text */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_invoicecopyaddr_text)
    TextView addClientOrdecproductinfoFinishPageInvoicecopyaddrText;
    /* 購物車-單據資訊：訂單資訊-發票-選同收件者地址-value */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_invoicecopyaddr_value_text)
    TextView addClientOrdecproductinfoFinishPageInvoicecopyaddrValueText;
    /* 購物車-單據資訊：訂單資訊-發票-選同收件者地址-SELECT */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_invoicecopyaddr_select_image)
    ImageView addClientOrdecproductinfoFinishPageInvoicecopyaddrSelectImage;
    /* 購物車-單據資訊：訂單資訊-發票-選同收件者地址 */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_invoicecopyaddr_linearlayout)
    LinearLayout addClientOrdecproductinfoFinishPageInvoicecopyaddrLinearlayout;
    /* 購物車-單據資訊：訂單資訊-發票-條碼-TEXT */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_invoicebarcode_text)
    TextView addClientOrdecproductinfoFinishPageInvoicebarcodeText;
    /* 購物車-單據資訊：訂單資訊-發票-條碼-DATA */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_invoicebarcode_edit)
    EditText addClientOrdecproductinfoFinishPageInvoicebarcodeEdit;
    /* 購物車-單據資訊：訂單資訊-發票-條碼-SELECT */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_invoicebarcode_select_image)
    ImageView addClientOrdecproductinfoFinishPageInvoicebarcodeSelectImage;
    /* 購物車-單據資訊：訂單資訊-發票-條碼-LIN */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_invoicebarcode_linearlayout)
    LinearLayout addClientOrdecproductinfoFinishPageInvoicebarcodeLinearlayout;
    /**
     * Clickable text that drops the invoice address and redraws the invoice section.
     */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_invoicecopyaddrclean_value_text)
    TextView addClientOrdecproductinfoFinishPageInvoicecopyaddrcleanValueText;
    /* 購物車-單據資訊：訂單資訊-發票-發票類型-圖示 */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_invoicekind_select_image)
    ImageView addClientOrdecproductinfoFinishPageInvoicekindSelectImage;
    /* 購物車-單據資訊：訂單資訊-發票-發票類型-主題 */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_invoicekind_text)
    TextView addClientOrdecproductinfoFinishPageInvoicekindText;
    /* 購物車-單據資訊：訂單資訊-發票-發票類型-DATA */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_invoicekind_value_text)
    TextView addClientOrdecproductinfoFinishPageInvoicekindValueText;
    /* 購物車-單據資訊：訂單資訊-發票-發票類型 */
    @BindView(R.id.add_client_ordecproductinfo_finish_page_invoicekind_linearlayout)
    LinearLayout addClientOrdecproductinfoFinishPageInvoicekindLinearlayout;
    /**
     * Store ID passed to every API call here and forwarded to the picker and record screens; it
     * stays an empty string when the launching intent lacks the extra.
     */
    private String orgStoreId = "";
    /**
     * Company ID, used in the same calls and intents as the store ID and with the same empty
     * default.
     */
    private String orgCompanyId = "";
    /**
     * Existing order ID from the intent. The checkout button raises its confirmation dialog only
     * while this is empty.
     */
    private String ordEcInfoId = "";
    /**
     * Terms page URL; empty hides the terms row.
     */
    private String serviceUrl = "";
    /**
     * Currency code received from the launching screen and handed to the product editor opened by
     * a long press.
     */
    private String currencyCode = "";
    /**
     * The single request object shared by every step. It comes from the intent or saved state, is
     * filled by dialogs, new intents and the checkout button, and is the payload for the
     * calculation, point list and submit calls; requestFinalCalculation creates an empty one if it
     * is still null.
     */
    private AddClientORDECInfoReq clientInfoReq = null;
    /* 配送資訊 */
    private ArrayList<DeliveryGroupRep> deliveryGroups = new ArrayList<>();
    /* 付款方式 */
    private ArrayList<FinalCalculationECPaymentMapRep> paymentMaps = new ArrayList<>();
    private String initialText = "0";
    /**
     * Built once in setupProductList over productMaps; the calculation callback refills that same
     * list object with clear and addAll and then calls notifyDataSetChanged.
     */
    private AddClientORDECProductInfoFinalCarAdapter carAdapter = null;
    /* 購物車-購物車-FinalCalculationORDECInfoProductMapReps */
    private List<FinalCalculationORDECInfoProductMapRep> productMaps = new ArrayList<>();
    /* 購物車-購物車-單據資訊：FinalCalculationECInvoiceMapRep-發票-開立方式 */
    private List<FinalCalculationECInvoiceMapRep> invoiceMaps = new ArrayList<>();
    /* 配送時間 */
    private List<DateObject> mealTimes = new ArrayList<>();
    /**
     * Tip text from the latest calculation. While it is non-empty the checkout button shows it and
     * skips validation, confirmation and submission.
     */
    private String tipContent = "";
    /**
     * Recipient address chosen in SelectORDECAddressActivity and returned through onNewIntent; it
     * is kept across recreation and feeds the phone, name, address and email rows.
     */
    private GetORDUserAddrInfoListRep savedAddr = null;
    /**
     * Invoice address, set from a picker result whose Action extra is Invoice or copied from
     * savedAddr, and cleared by the clean text; submitOrder reads its name, address and email
     * according to the invoice kind.
     */
    private GetORDUserAddrInfoListRep invoiceAddr = null;
    /**
     * From the intent; after a successful order without a payment URL, true opens
     * EShopRedeemV2RecordActivity and false opens ORDECRecordActivity.
     */
    private boolean isPush = false;
    private boolean isGoRecord = false;
    /* 購物車-折扣券 */
    private ArrayList<DiscountCouponListRep> couponList = null;
    /* 購物車-折扣點數 */
    private ArrayList<DiscountPointListRep> pointList = null;
    /**
     * Stamp selections returned together with the point selections in onNewIntent;
     * requestFinalCalculation turns them into stamp requests, and any entry with IsUseOtherReward
     * "0" blocks the coupon picker.
     */
    private ArrayList<DiscountStampListRep> stampList = null;
    /* 購物車-產品 */
    private ArrayList<ClientORDECProductRep> productReps = new ArrayList<>();
    /**
     * Row listener given to the cart adapter. A plain click does nothing; a long press opens
     * SetClientORDECProductAttachGroupActivity for the request line that produced the pressed
     * calculated row.
     */
    private ItemClickListener productClickListener = new ItemClickListener() {

        @Override
        public void onItemClick(View view) {

        }

        @Override
        public void onItemLongClick(View view) {
            // The row's tag is cast to an Integer position in productMaps; a tag of -1 is ignored.
            int pos = (Integer) view.getTag();
            if (pos != -1) {
                FinalCalculationORDECInfoProductMapRep item = productMaps.get(pos);
                AddORDECInfoProductMapReq addReq = null;
                // Searches the request lines for one with the same product and group IDs as the
                // row and the same set of attach items. The sets match when their sizes are equal
                // and every request item is found among the row's items by item and group ID; for
                // example request items {A, B} match row items {B, A}, while {A} against {A, B}
                // fails on size. The first match is taken.
                boolean isDiff = true;
                for (AddORDECInfoProductMapReq productMapReq : clientInfoReq.getAddORDECInfoProductMapReqs()) {
                    if (productMapReq.getORDECProductID().equals(item.getoRDECProductID()) && productMapReq.getORDECProductGroupID().equals(item.getoRDECProductGroupID())) {
                        isDiff = true;
                        if (productMapReq.getAddORDECInfoAttachItemMapReqs().size() != item.getFinalCalculationORDECInfoAttachItemMapReps().size()) {
                            isDiff = false;
                        } else {
                            isDiff = true;
                            for (AddORDECInfoAttachItemMapReq addORDECInfoAttachItemMapReq : productMapReq.getAddORDECInfoAttachItemMapReqs()) {
                                boolean isCheck = false;
                                for (FinalCalculationORDECInfoAttachItemMapRep finalCalculationORDECInfoAttachItemMapRep : item.getFinalCalculationORDECInfoAttachItemMapReps()) {
                                    if (addORDECInfoAttachItemMapReq.getORDECAttachItemID().equals(finalCalculationORDECInfoAttachItemMapRep.getoRDECAttachItemID()) && addORDECInfoAttachItemMapReq.getORDECAttachItemGroupID().equals(finalCalculationORDECInfoAttachItemMapRep.getoRDECAttachItemGroupID())) {
                                        isCheck = true;
                                    }
                                }
                                if (!isCheck) {
                                    isDiff = false;
                                }
                            }
                        }
                        if (isDiff) {
                            addReq = productMapReq;
                            break;
                        }
                    }
                }

                // Finds the entry in productReps with the same group and product IDs as the
                // matched request line; the editor receives both the entry and the line.
                ClientORDECProductRep orgReq = null;
                for (ClientORDECProductRep productReq : productReps) {
                    if (productReq.getORDECProductGroupID().equals(addReq.getORDECProductGroupID()) && productReq.getORDECProductID().equals(addReq.getORDECProductID())) {
                        orgReq = productReq;
                        break;
                    }
                }
                // The edited product comes back through onNewIntent under the
                // ClientORDECProductRep key, where its sort value picks the request line to
                // update.
                Intent intent = new Intent(getContext(), SetClientORDECProductAttachGroupActivity.class);
                intent.putExtra("ClientORDECProductRep", orgReq);
                intent.putExtra("AddORDECInfoProductMapReq", addReq);
                intent.putExtra("page", "AddClientORDECProductInfoFinishActivity");
                intent.putExtra("currencyCode", currencyCode);
                startActivity(intent);
            }
        }
    };
    /**
     * Handles the final-calculation response. Network failure and non-success codes both send
     * message 1 to the inherited handler; otherwise the body is parsed on the OkHttp thread and
     * the views are updated inside runOnUiThread.
     */
    private okhttp3.Callback finalCalcCallback = new okhttp3.Callback() {

        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            // A non-success HTTP code is handled like a network failure, and the body is not read.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }
            dismissProgress();
            GetClientFinalCalculationORDECInfoModel result = null;
            try {
                // A body that cannot be read or parsed leaves the result null. The null branch
                // then shows the generic error alert.
                result = new Gson().fromJson(response.body().string(), GetClientFinalCalculationORDECInfoModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            // A final copy lets the anonymous Runnable capture the parsed result.
            final GetClientFinalCalculationORDECInfoModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    // Stops at the first problem in this order: unparsed body, failed live status,
                    // then a server error message. None of these paths touch the delivery,
                    // payment, invoice or cart state, so the screen keeps the previous
                    // calculation.
                    if (finalResult == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.apiString_otherError), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // 檢查api狀態
                    if (!checkLiveStatus(finalResult.getLiveStatus(), RequestType.GetClientFinalCalculationORDECInfo)) {
                        return;
                    }
                    // 檢查錯誤訊息
                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    /* 購物車-配送方式 */
                    deliveryGroups.clear();
                    // The list is refilled in place, so the delivery picker and the checkout
                    // checks read the groups from the latest response.
                    deliveryGroups.addAll(finalResult.getDeliveryGroupReps());
                    // 寄送
                    if (TextUtils.isEmpty(clientInfoReq.getORDDeliveryKindID()) && deliveryGroups.size() > 0) {
                        // Picks a default delivery only while the request has no delivery kind:
                        // the first option of the first group, and only if that option has a
                        // pickup source ID. Kind, source, store search URL and store list go into
                        // the request and a second calculation is sent; its response finds the
                        // kind set and skips this block, so at most one extra round trip happens.
                        // For example an empty kind and a first group "1" whose first option has
                        // source ID "S" yield kind "1" and source "S".
                        DeliveryGroupRep deliveryGroupRep = deliveryGroups.get(0);
                        if (deliveryGroupRep.getDeliveryReps().size() > 0) {
                            DeliveryRep delivery = deliveryGroupRep.getDeliveryReps().get(0);
                            if (!TextUtils.isEmpty(delivery.getORDPickupSourceID())) {
                                clientInfoReq.setORDDeliveryKindID(deliveryGroupRep.getORDDeliveryKindID());
                                clientInfoReq.setORDPickupSourceID(delivery.getORDPickupSourceID());
                                clientInfoReq.setSearchStoreUrl(StringUtils.nullToEmpty(delivery.getSearchStoreUrl()));
                                clientInfoReq.setEcPickUpStoreMapReps(deliveryGroupRep.getEcPickUpStoreMapReps());
                                addClientOrdecproductinfoFinishPageDeliverykindValueText.setText(delivery.getPickupSourceName());
                                // The time row is hidden first and shown again only if the group
                                // opens delivery days, in which case mealTimes is rebuilt from the
                                // group's time strings for the time dialog.
                                addClientOrdecproductinfoFinishPageMealTimeLayout.setVisibility(View.GONE);
                                // The pickup store row is shown only when the group lists pickup
                                // stores.
                                if (clientInfoReq.getEcPickUpStoreMapReps().size() > 0) {
                                    addClientOrdecproductinfoFinishPageDeliverystoreLayout.setVisibility(View.VISIBLE);
                                } else {
                                    addClientOrdecproductinfoFinishPageDeliverystoreLayout.setVisibility(View.GONE);
                                }
                                if ("1".equals(deliveryGroupRep.getIsOpenDeliveryDay())) {
                                    addClientOrdecproductinfoFinishPageMealTimeLayout.setVisibility(View.VISIBLE);
                                    mealTimes.clear();
                                    for (String s : deliveryGroupRep.getCanDeliveryTimes()) {
                                        mealTimes.add(new DateObject("", s));
                                    }
                                }
                                // Recalculates with the default delivery now in the request, so
                                // prices and sections reflect it.
                                requestFinalCalculation();
                            }
                        }
                    }
                    // 開立方式
                    if (finalResult.getFinalCalculationECInvoiceMapReps().size() > 0) {
                        // The invoice section is shown only when the server offers invoice kinds;
                        // invoiceMaps then points to the response's list, and updateInvoiceViews
                        // picks a default kind if none is set and shows the matching fields.
                        addClientOrdecproductinfoFinishPageInvoiceLinearlayout.setVisibility(View.VISIBLE);
                        invoiceMaps.clear();
                        invoiceMaps = finalResult.getFinalCalculationECInvoiceMapReps();
                        updateInvoiceViews();
                    } else {
                        addClientOrdecproductinfoFinishPageInvoiceLinearlayout.setVisibility(View.GONE);
                    }
                    // 付款方式
                    paymentMaps.clear();
                    // As with delivery, payment gets a default only while the request has no
                    // payment kind: the first option, whose name fills the row and whose non-empty
                    // note appears under it.
                    paymentMaps.addAll(finalResult.getFinalCalculationECPaymentMapReps());
                    if (TextUtils.isEmpty(clientInfoReq.getORDECPaymentKindID()) && paymentMaps.size() > 0) {
                        FinalCalculationECPaymentMapRep paymentMapRep = paymentMaps.get(0);
                        clientInfoReq.setORDECPaymentKindID(paymentMapRep.getORDECPaymentKindID());
                        addClientOrdecproductinfoFinishPagePaymentValueText.setText(paymentMapRep.getPaymentKindName());
                        if (!TextUtils.isEmpty(paymentMapRep.getNote())) {
                            addClientOrdecproductinfoFinishPagePaymentNotNull.setVisibility(View.VISIBLE);
                            addClientOrdecproductinfoFinishPagePaymentNotNull.setText(StringUtils.nullToEmpty(paymentMapRep.getNote()));
                        } else {
                            addClientOrdecproductinfoFinishPagePaymentNotNull.setVisibility(View.GONE);
                        }
                    }
                    // 購物車
                    productMaps.clear();
                    // The cart list is the calculated product lines followed by one extra row per
                    // report entry, which carries only icon title, title and cash in the
                    // shipping-fee fields. For example two product lines and one report give three
                    // rows, the last being the fee row.
                    productMaps.addAll(finalResult.getFinalCalculationORDECInfoProductMapReps());
                    // 運費說明
                    for (ReportRep reportRep : finalResult.getReportReps()) {
                        FinalCalculationORDECInfoProductMapRep temp = new FinalCalculationORDECInfoProductMapRep();
                        temp.setIconShippingFeeTitle(reportRep.getIconTitle());
                        temp.setShippingFeeTitle(reportRep.getTitle());
                        temp.setDiscountCash(reportRep.getCash());
                        productMaps.add(temp);
                    }
                    // 門市備註
                    if (!TextUtils.isEmpty(StringUtils.nullToEmpty(finalResult.getNote()))) {
                        // Only this branch changes the store-note row's visibility in this class,
                        // so once shown it stays visible on later responses.
                        addClientOrdecproductinfoFinishPageStorenoteLinearlayout.setVisibility(View.VISIBLE);
                        addClientOrdecproductinfoFinishPageStorenoteNotNull.setText(StringUtils.nullToEmpty(finalResult.getNote()));
                    }
                    // Notifies once, after both the product lines and the report rows are in the
                    // list.
                    carAdapter.notifyDataSetChanged();
                    // 折扣碼
                    if ("1".equals(finalResult.getIsShowDiscount())) {
                        // The discount code row is shown only when IsShowDiscount is "1".
                        addClientOrdecproductinfoFinishPageDiscountcodeLinearlayout.setVisibility(View.VISIBLE);
                    } else {
                        addClientOrdecproductinfoFinishPageDiscountcodeLinearlayout.setVisibility(View.GONE);
                    }
                    // Stored even when null; the checks that read it wrap it with nullToEmpty.
                    tipContent = finalResult.getTipContent();
                    if (!TextUtils.isEmpty(StringUtils.nullToEmpty(finalResult.getTipContent()))) {
                        addClientOrdecproductinfoFinishPageSentBtn.setText(StringUtils.nullToEmpty(finalResult.getTipContent()));
                        addClientOrdecproductinfoFinishPageSentBtn.setBackgroundColor(ColorResolver.getColorById(getApplicationContext(), R.color.common_theme_blue_green_text));
                    } else {
                        addClientOrdecproductinfoFinishPageSentBtn.setText(getString(R.string.apiString_checkout));
                        addClientOrdecproductinfoFinishPageSentBtn.setBackgroundResource(R.drawable.navigation_bar_right_btn_bg);
                    }
                    // 寄送資料
                    if ("2".equals(clientInfoReq.getORDDeliveryKindID())) {
                        // The store number row is shown only for delivery kind "2".
                        addClientOrdecproductinfoFinishPageStorenoLayout.setVisibility(View.VISIBLE);
                    } else {
                        addClientOrdecproductinfoFinishPageStorenoLayout.setVisibility(View.GONE);
                    }
                    // Kinds "2" and "4" relabel the time row as pickup time and the address row as
                    // store; any other kind uses receive time and address.
                    if ("2".equals(clientInfoReq.getORDDeliveryKindID()) || "4".equals(clientInfoReq.getORDDeliveryKindID())) {
                        addClientOrdecproductinfoFinishPageMealTimeText.setText(R.string.apiString_pickupTime);
                        addClientOrdecproductinfoFinishPageAddrText.setText(R.string.apiString_storeText);
                    } else {
                        addClientOrdecproductinfoFinishPageMealTimeText.setText(R.string.apiString_receiveTime);
                        addClientOrdecproductinfoFinishPageAddrText.setText(R.string.apiString_address);
                    }
                }
            });
        }
    };
    /**
     * Handles the order submission response with the same failure, parse, status and error
     * handling as the calculation callback, then chooses the next screen from the returned payment
     * URLs.
     */
    private okhttp3.Callback submitOrderCallback = new okhttp3.Callback() {

        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }
            dismissProgress();
            AddClientORDECInfoModel result = null;
            try {
                result = new Gson().fromJson(response.body().string(), AddClientORDECInfoModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final AddClientORDECInfoModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalResult == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.apiString_otherError), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // 檢查api狀態
                    if (!checkLiveStatus(finalResult.getLiveStatus(), RequestType.AddClientORDECInfo)) {
                        return;
                    }
                    // 檢查錯誤訊息
                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // 檢查APP開啟連結
                    if (!TextUtils.isEmpty(finalResult.getAppPayUrl()) && NetworkUtil.isLineInstalled(getContext())) {
                        if (finalResult.getAppPayUrl().indexOf("line://") == 0) {
                            isGoRecord = true;
                            Intent myIntent = new Intent();
                            myIntent.setAction(Intent.ACTION_VIEW);
                            myIntent.setData(Uri.parse(finalResult.getAppPayUrl()));
                            startActivity(myIntent);
                            return;
                        }
                    }
                    // 檢查網頁開啟連結
                    if (!TextUtils.isEmpty(finalResult.getWebPayUrl())) {
                        // A web payment URL opens in NewebPayWebViewActivity inside the app; no
                        // record screen is opened on this path.
                        Intent intent = new Intent(getContext(), NewebPayWebViewActivity.class);
                        intent.putExtra("page", "AddClientORDECProductInfoFinishActivity");
                        intent.putExtra("url", finalResult.getWebPayUrl());
                        startActivity(intent);
                    } else {
                        // Without any payment URL the order is treated as finished and a record
                        // screen opens with isRefresh and isAdd set. CLEAR_TOP together with
                        // SINGLE_TOP reuses an instance of that screen already in the task and
                        // removes the screens above it, this one included.
                        if (isPush) {
                            Intent intent = new Intent(getContext(), EShopRedeemV2RecordActivity.class);
                            intent.putExtra("isPush", isPush);
                            intent.putExtra("PageEnum", EShopRedeemV2RecordPagerObject.Type.Product.name());
                            intent.putExtra("ORG_Store_ID", orgStoreId);
                            intent.putExtra("ORG_Company_ID", orgCompanyId);
                            intent.putExtra("isRefresh", true);
                            intent.putExtra("isAdd", true);
                            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                        } else {
                            // 訂購紀錄
                            Intent intent = new Intent(getContext(), ORDECRecordActivity.class);
                            intent.putExtra("ORG_Store_ID", orgStoreId);
                            intent.putExtra("ORG_Company_ID", orgCompanyId);
                            intent.putExtra("isRefresh", true);
                            intent.putExtra("isAdd", true);
                            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                        }
                    }
                }
            });
        }
    };
    /**
     * Handles the discount code result. After the usual failure, parse, status and error checks it
     * lists the rewards granted by the code and clears the code field.
     */
    private okhttp3.Callback joinCampaignCallback = new okhttp3.Callback() {

        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }
            dismissProgress();
            JoinDiscountCampaignModel result = null;
            try {
                result = new Gson().fromJson(response.body().string(), JoinDiscountCampaignModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final JoinDiscountCampaignModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalResult == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.apiString_otherError), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // 檢查api狀態
                    if (!checkLiveStatus(finalResult.getLiveStatus(), RequestType.JoinDiscountCampaign)) {
                        return;
                    }
                    // 檢查錯誤訊息
                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // The prize header is added once, before the first reward entry; each entry
                    // then adds one line per non-empty point, stamp or coupon ID as name*quantity.
                    // For example one entry with point P of 3 and coupon C of 1 gives the header,
                    // "P*3" and "C*1". An entry with none of the three IDs still adds the header,
                    // and a null or empty list leaves the message empty so no dialog appears.
                    String message = "";
                    if (finalResult.getJoinCampaignReps() != null) {
                        for (JoinCampaignRep joinCampaignRep : finalResult.getJoinCampaignReps()) {
                            if (TextUtils.isEmpty(message)) {
                                message = getString(R.string.apiString_campaignPrize) + "\n";
                            }
                            if (!TextUtils.isEmpty(joinCampaignRep.getFUNCustomizePointID())) {
                                message = message + joinCampaignRep.getCustomizePointName() + "*" + joinCampaignRep.getPointQuantity() + "\n";
                            }
                            if (!TextUtils.isEmpty(joinCampaignRep.getFUNCustomizeStampID())) {
                                message = message + joinCampaignRep.getCustomizeStampName() + "*" + joinCampaignRep.getStampQuantity() + "\n";
                            }
                            if (!TextUtils.isEmpty(joinCampaignRep.getFUNCustomizeCouponID())) {
                                message = message + joinCampaignRep.getCustomizeCouponName() + "*" + joinCampaignRep.getCouponQuantity() + "\n";
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(message)) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Campaign, message, CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    }
                    // The code field is cleared on every successful reply, whether or not a prize
                    // dialog was shown.
                    addClientOrdecproductinfoFinishPageDiscountcodeEdit.setText("");
                }
            });
        }
    };
    /**
     * Handles the list of usable points and stamps. If both lists are empty a message is shown;
     * otherwise SelectDiscountPointActivity opens, and its selection returns through onNewIntent
     * under the DiscountPointListReps and DiscountStampListReps keys.
     */
    private okhttp3.Callback discountPointCallback = new okhttp3.Callback() {

        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }
            dismissProgress();
            GetCanUseDiscountPointListModel result = null;
            try {
                result = new Gson().fromJson(response.body().string(), GetCanUseDiscountPointListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final GetCanUseDiscountPointListModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalResult == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.apiString_otherError), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // 檢查api狀態
                    if (!checkLiveStatus(finalResult.getLiveStatus(), RequestType.GetCanUseDiscountPointList)) {
                        return;
                    }
                    // 檢查錯誤訊息
                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (finalResult.getDiscountPointListReps().size() == 0 && finalResult.getDiscountStampListReps().size() == 0) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.apiString_discountPointMsg), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {
                        // Writes the store and company IDs into the request before handing it to
                        // the picker, as requestFinalCalculation does before its own call.
                        clientInfoReq.setoRGCompanyID(orgCompanyId);
                        clientInfoReq.setoRGStoreID(orgStoreId);
                        Intent intent = new Intent(getContext(), SelectDiscountPointActivity.class);
                        intent.putExtra("ORG_Company_ID", orgCompanyId);
                        intent.putExtra("ORG_Store_ID", orgStoreId);
                        intent.putExtra("AddClientORDECInfoReq", clientInfoReq);
                        intent.putExtra("SelectType", finalResult.getSelectType());
                        // Both lists are copied into new ArrayLists, the type
                        // putParcelableArrayListExtra accepts.
                        ArrayList<DiscountPointListRep> discountPointList = new ArrayList<>();
                        discountPointList.addAll(finalResult.getDiscountPointListReps());
                        intent.putParcelableArrayListExtra("DiscountPointListReps", discountPointList);

                        ArrayList<DiscountStampListRep> discountStampList = new ArrayList<>();
                        discountStampList.addAll(finalResult.getDiscountStampListReps());
                        intent.putParcelableArrayListExtra("DiscountStampListReps", discountStampList);

                        // The current coupon selection goes along as it is, and is null when no
                        // coupon has been chosen yet.
                        intent.putParcelableArrayListExtra("DiscountCouponListReps", couponList);
                        startActivity(intent);
                    }
                }
            });
        }
    };

    /**
     * On a fresh start each intent extra is read only when present, so missing ones keep the field
     * defaults; on recreation the same state comes from the bundle keys written in
     * onSaveInstanceState. Static icons and labels are then set, default visibility is applied,
     * and setupProductList sends the first calculation, so clientInfoReq must be loaded before
     * that call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_clientordecproductinfo_finish);
        ButterKnife.bind(this);
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                orgStoreId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                orgCompanyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("ORD_ECInfo_ID") != null) {
                ordEcInfoId = getIntent().getStringExtra("ORD_ECInfo_ID");
            }
            if (getIntent().getStringExtra("ServiceUrl") != null) {
                serviceUrl = getIntent().getStringExtra("ServiceUrl");
            }
            if (getIntent().getStringExtra("currencyCode") != null) {
                currencyCode = getIntent().getStringExtra("currencyCode");
            }
            // The request built by the earlier screen, including its product lines; if the extra
            // is missing, clientInfoReq stays null until requestFinalCalculation creates an empty
            // one.
            if (getIntent().getParcelableExtra("AddClientORDECInfoReq") != null) {
                clientInfoReq = getIntent().getParcelableExtra("AddClientORDECInfoReq");
            }
            isPush = getIntent().getBooleanExtra("isPush", false);
            // Product entries from the earlier screen, used to find the entry behind a cart line
            // and to adjust its quantity after an edit.
            if (getIntent().getParcelableArrayListExtra("ClientORDECProductReps") != null) {
                productReps = getIntent().getParcelableArrayListExtra("ClientORDECProductReps");
            }
        } else {
            // Each string falls back to empty when its key is absent from the bundle.
            orgStoreId = savedInstanceState.getString("ORG_Store_ID", "");
            orgCompanyId = savedInstanceState.getString("ORG_Company_ID", "");
            ordEcInfoId = savedInstanceState.getString("ORD_ECInfo_ID", "");
            serviceUrl = savedInstanceState.getString("ServiceUrl", "");
            currencyCode = savedInstanceState.getString("currencyCode", "");
            if (savedInstanceState.getParcelable("AddClientORDECInfoReq") != null) {
                clientInfoReq = savedInstanceState.getParcelable("AddClientORDECInfoReq");
            }
            if (savedInstanceState.getParcelable("GetORDUserAddrInfoListRep") != null) {
                savedAddr = savedInstanceState.getParcelable("GetORDUserAddrInfoListRep");
            }
            // Presence is tested and the value is read as an array list under the same key.
            if (savedInstanceState.getParcelableArrayList("DeliveryGroupRep") != null) {
                deliveryGroups = savedInstanceState.getParcelableArrayList("DeliveryGroupRep");
            }
            if (savedInstanceState.getParcelableArrayList("FinalCalculationECPaymentMapRep") != null) {
                paymentMaps = savedInstanceState.getParcelableArrayList("FinalCalculationECPaymentMapRep");
            }
            isPush = savedInstanceState.getBoolean("isPush", false);
            if (savedInstanceState.getParcelableArrayList("ClientORDECProductReps") != null) {
                productReps = savedInstanceState.getParcelableArrayList("ClientORDECProductReps");
            }
            isGoRecord = savedInstanceState.getBoolean("isGoRecordActivity", false);
            if (isGoRecord) {
                openRecordPage();
            }
        }

        commonTitleTextview.setText(getString(R.string.apiString_clientOrder));
        addClientOrdecproductinfoFinishPageDeliverykindImage.setImageResource(R.drawable.ordec_car_delivery);
        addClientOrdecproductinfoFinishPageDeliverystoreImage.setImageResource(R.drawable.ordec_car_delivery);
        addClientOrdecproductinfoFinishPageNameImage.setImageResource(R.drawable.ordec_car_name);
        addClientOrdecproductinfoFinishPageAddrImage.setImageResource(R.drawable.ordec_car_addr);
        addClientOrdecproductinfoFinishPageStorenoImage.setImageResource(R.drawable.ordec_car_store);
        addClientOrdecproductinfoFinishPageEmailImage.setImageResource(R.drawable.ordec_car_email);
        addClientOrdecproductinfoFinishPageMealTimeImage.setImageResource(R.drawable.ordec_car_time);
        addClientOrdecproductinfoFinishPagePaymentImage.setImageResource(R.drawable.ordec_car_payment);
        addClientOrdecproductinfoFinishPageDiscountcodeImage.setImageResource(R.drawable.ordec_car_discount);
        addClientOrdecproductinfoFinishPageDiscountpointImage.setImageResource(R.drawable.ordec_car_point);
        addClientOrdecproductinfoFinishPageNoteImage.setImageResource(R.drawable.ordec_car_note);
        addClientOrdecproductinfoFinishPageStorenoteImage.setImageResource(R.drawable.ordec_car_store);
        addClientOrdecproductinfoFinishPageDiscountcouponImage.setImageResource(R.drawable.ordec_car_coupon);
        addClientOrdecproductinfoFinishPagePhoneEdit.setHint(getString(R.string.apiString_tel));
        addClientOrdecproductinfoFinishPagePaymentText.setText(getString(R.string.apiString_choicePayType));
        addClientOrdecproductinfoFinishPageNoteText.setText(getString(R.string.apiString_storeNote));
        // 初始化電話資料
        addClientOrdecproductinfoFinishPagePhoneEdit.requestFocus();
        // Only a restored paymentMaps is non-empty at this point; its first option is then written
        // back as the payment kind. On a fresh start the list is empty and the calculation
        // response supplies the default.
        if (paymentMaps.size() > 0) {
            clientInfoReq.setORDECPaymentKindID(paymentMaps.get(0).getORDECPaymentKindID());
            addClientOrdecproductinfoFinishPagePaymentValueText.setText(paymentMaps.get(0).getPaymentKindName());
        }
        // Time, name, email and discount code rows start hidden and are shown later by a response
        // or an address choice; the store number row starts visible until the first response
        // decides from the delivery kind.
        addClientOrdecproductinfoFinishPageMealTimeLayout.setVisibility(View.GONE);
        addClientOrdecproductinfoFinishPageNameLinearlayout.setVisibility(View.GONE);
        addClientOrdecproductinfoFinishPageEmailLinearlayout.setVisibility(View.GONE);
        addClientOrdecproductinfoFinishPageDiscountcodeLinearlayout.setVisibility(View.GONE);
        addClientOrdecproductinfoFinishPageStorenoLayout.setVisibility(View.VISIBLE);
        // savedAddr is set here only after a restore, and only an address with an ID is used; its
        // name, phone and address refill the rows and its gender goes into the request.
        if (savedAddr != null && !TextUtils.isEmpty(savedAddr.getORDUserAddrInfoID())) {
            addClientOrdecproductinfoFinishPageAddrValueText.setText(savedAddr.getAddr());
            addClientOrdecproductinfoFinishPageNameText.setText(StringUtils.nullToEmpty(savedAddr.getName()));
            addClientOrdecproductinfoFinishPagePhoneEdit.setText(StringUtils.nullToEmpty(savedAddr.getPhone()));
            clientInfoReq.setGender(StringUtils.nullToEmpty(savedAddr.getGender()));
            if (addClientOrdecproductinfoFinishPageAddrLinearlayout.getVisibility() == View.VISIBLE) {
                addClientOrdecproductinfoFinishPageNameLinearlayout.setVisibility(View.VISIBLE);
                addClientOrdecproductinfoFinishPageEmailLinearlayout.setVisibility(View.VISIBLE);
            }
        }
        // Creates the adapter and sends the first calculation.
        setupProductList();
        // The phone row cannot take focus or typing, so its value can only come from an address
        // choice.
        addClientOrdecproductinfoFinishPagePhoneEdit.setFocusable(false);
        addClientOrdecproductinfoFinishPagePhoneEdit.setFocusableInTouchMode(false);
        if (TextUtils.isEmpty(serviceUrl)) {
            addClientOrdecproductinfoFinishPageServiceurlLinearlayout.setVisibility(View.GONE);
        } else {
            addClientOrdecproductinfoFinishPageServiceurlLinearlayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns this activity as the Context for dialogs, intents and API helpers.
     */
    @Override
    public Context getContext() {
        return AddClientORDECProductInfoFinishActivity.this;
    }

    @Override
    public void onNetworkRestored() {

    }

    /**
     * Maps each RequestType in the switch to the method that issues that request;
     * GetCanUseDiscountPointList and any other type are not handled here and do nothing.
     */
    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case GetClientFinalCalculationORDECInfo:
                requestFinalCalculation();
                break;
            case AddClientORDECInfo:
                submitOrder();
                break;
            case JoinDiscountCampaign:
                joinDiscountCampaign();
                break;
        }
    }

    /**
     * Receives what dialogs return and branches on its type; each branch writes the choice into
     * clientInfoReq and updates its row. Delivery and time choices end with a recalculation, while
     * payment and invoice kind choices do not.
     */
    @Override
    public void onDialogAction(Object data) {
        super.onDialogAction(data);
        if (data instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject object = (CommonAlertDialogObject) data;
            // Finish closes the screen; AddClientORDECInfo is the confirmation raised by the
            // checkout button, and confirming it submits the order.
            switch (object.commonActionTypeEnum) {
                case Finish:
                    finish();
                    break;
                case AddClientORDECInfo:
                    submitOrder();
                    break;
            }
        } else if (data instanceof FinalCalculationECPaymentMapRep) {
            // A payment option from SelectPaymentDialogFragment sets the payment kind, the name in
            // the row and the note under it.
            FinalCalculationECPaymentMapRep paymentMapRep = (FinalCalculationECPaymentMapRep) data;
            clientInfoReq.setORDECPaymentKindID(paymentMapRep.getORDECPaymentKindID());
            addClientOrdecproductinfoFinishPagePaymentValueText.setText(paymentMapRep.getPaymentKindName());
            if (!TextUtils.isEmpty(paymentMapRep.getNote())) {
                addClientOrdecproductinfoFinishPagePaymentNotNull.setVisibility(View.VISIBLE);
                addClientOrdecproductinfoFinishPagePaymentNotNull.setText(StringUtils.nullToEmpty(paymentMapRep.getNote()));
            } else {
                addClientOrdecproductinfoFinishPagePaymentNotNull.setVisibility(View.GONE);
            }
        } else if (data instanceof DeliveryRep) {
            // A delivery option carries its group's kind ID and store list, copied onto it when
            // the picker list was built, so the request gets kind, pickup source, store search URL
            // and store list from this one object.
            DeliveryRep delivery = (DeliveryRep) data;
            clientInfoReq.setORDDeliveryKindID(delivery.getoRDDeliveryKindID());
            clientInfoReq.setORDPickupSourceID(delivery.getORDPickupSourceID());
            clientInfoReq.setSearchStoreUrl(StringUtils.nullToEmpty(delivery.getSearchStoreUrl()));
            clientInfoReq.setEcPickUpStoreMapReps(delivery.getEcPickUpStoreMapReps());
            addClientOrdecproductinfoFinishPageDeliverykindValueText.setText(delivery.getPickupSourceName());
            addClientOrdecproductinfoFinishPageMealTimeLayout.setVisibility(View.GONE);
            // The store row follows the chosen option's store list: shown when it has stores,
            // hidden otherwise.
            if (clientInfoReq.getEcPickUpStoreMapReps().size() > 0) {
                addClientOrdecproductinfoFinishPageDeliverystoreLayout.setVisibility(View.VISIBLE);
            } else {
                addClientOrdecproductinfoFinishPageDeliverystoreLayout.setVisibility(View.GONE);
            }
            // Finds the group with the option's kind ID and stops at it; only that group decides
            // whether the time row appears and which times mealTimes lists.
            for (DeliveryGroupRep deliveryGroupRep : deliveryGroups) {
                if (deliveryGroupRep.getORDDeliveryKindID().equals(delivery.getoRDDeliveryKindID())) {
                    if ("1".equals(deliveryGroupRep.getIsOpenDeliveryDay())) {
                        addClientOrdecproductinfoFinishPageMealTimeLayout.setVisibility(View.VISIBLE);
                        mealTimes.clear();
                        for (String s : deliveryGroupRep.getCanDeliveryTimes()) {
                            mealTimes.add(new DateObject("", s));
                        }
                    }
                    break;
                }
            }
            // 門市自取
            if ("2".equals(clientInfoReq.getORDDeliveryKindID())) {
                addClientOrdecproductinfoFinishPageStorenoLayout.setVisibility(View.VISIBLE);
            } else {
                addClientOrdecproductinfoFinishPageStorenoLayout.setVisibility(View.GONE);
            }
            // 寄送資料
            if ("2".equals(clientInfoReq.getORDDeliveryKindID()) || "4".equals(clientInfoReq.getORDDeliveryKindID())) {
                // For kinds "2" and "4" the address row shows the saved address's name and the
                // name row gets the name label; other kinds show the saved address itself. Without
                // a saved address the value is cleared.
                addClientOrdecproductinfoFinishPageMealTimeText.setText(R.string.apiString_pickupTime);
                addClientOrdecproductinfoFinishPageAddrText.setText(R.string.apiString_storeText);
                addClientOrdecproductinfoFinishPageNameText.setText(getString(R.string.apiString_nameText));
                if (savedAddr != null) {
                    addClientOrdecproductinfoFinishPageAddrValueText.setText(savedAddr.getName());
                } else {
                    addClientOrdecproductinfoFinishPageAddrValueText.setText("");
                }
            } else {
                addClientOrdecproductinfoFinishPageMealTimeText.setText(R.string.apiString_receiveTime);
                addClientOrdecproductinfoFinishPageAddrText.setText(R.string.apiString_address);
                if (savedAddr != null) {
                    addClientOrdecproductinfoFinishPageAddrValueText.setText(savedAddr.getAddr());
                } else {
                    addClientOrdecproductinfoFinishPageAddrValueText.setText("");
                }
            }
            // The new delivery changes pricing, so a calculation is sent.
            requestFinalCalculation();
        } else if (data instanceof DateObject) {
            // A DateObject from the time list dialog; its title is the time string, stored as the
            // arrival time before recalculating.
            DateObject dateObject = (DateObject) data;
            clientInfoReq.setArrivalTime(dateObject.getTitle());
            addClientOrdecproductinfoFinishPageMealTimeValueText.setText(dateObject.getTitle());
            requestFinalCalculation();
        } else if (data instanceof FinalCalculationECInvoiceMapRep) {
            // An invoice kind from the list dialog. Because the kind is now set,
            // updateInvoiceViews skips its default selection and only switches the visible fields.
            FinalCalculationECInvoiceMapRep map = (FinalCalculationECInvoiceMapRep) data;
            clientInfoReq.setoRDECInvoiceKindID(map.getORDECInvoiceKindID());
            addClientOrdecproductinfoFinishPageInvoicekindValueText.setText(map.getInvoiceKindName());
            updateInvoiceViews();
        } else if (data instanceof ECPickUpStoreMapRep) {
            // A pickup store from SelectDeliveryStoreDialogFragment; its map ID, store ID, name,
            // phone, address and note are copied into the request, and its name fills the store
            // row.
            ECPickUpStoreMapRep eCPickUpStoreMapRep = (ECPickUpStoreMapRep) data;
            clientInfoReq.setOrdECPickUpStoreMapID(eCPickUpStoreMapRep.getOrdECPickUpStoreMapID());
            clientInfoReq.setPickUpStoreID(eCPickUpStoreMapRep.getStoreID());
            clientInfoReq.setPickUpStoreName(eCPickUpStoreMapRep.getStoreName());
            clientInfoReq.setPickUpStorephone(eCPickUpStoreMapRep.getPhone());
            clientInfoReq.setPickUpStoreaddress(eCPickUpStoreMapRep.getAddress());
            clientInfoReq.setPickUpStorenote(eCPickUpStoreMapRep.getNote());
            addClientOrdecproductinfoFinishPageDeliverystoreText.setText(R.string.apiString_pickupStore);
            addClientOrdecproductinfoFinishPageDeliverystoreValueText.setText(eCPickUpStoreMapRep.getStoreName());

            // The note row appears only for a store with a non-empty note.
            if (!TextUtils.isEmpty(eCPickUpStoreMapRep.getNote())) {
                addClientOrdecproductinfoFinishPageDeliverystoreNotNull.setVisibility(View.VISIBLE);
                addClientOrdecproductinfoFinishPageDeliverystoreNotNull.setText("門市備註:" + StringUtils.nullToEmpty(eCPickUpStoreMapRep.getNote()));
            } else {
                addClientOrdecproductinfoFinishPageDeliverystoreNotNull.setVisibility(View.GONE);
            }
        }
    }

    // 訂購紀錄
    private void openRecordPage() {
        // Opens the same ORDECRecordActivity intent as the non-push path of the submit callback;
        // called from onCreate and onResume while isGoRecord is true.
        Intent intent = new Intent(getContext(), ORDECRecordActivity.class);
        intent.putExtra("ORG_Store_ID", orgStoreId);
        intent.putExtra("ORG_Company_ID", orgCompanyId);
        intent.putExtra("isRefresh", true);
        intent.putExtra("isAdd", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    // 結帳
    private void submitOrder() {
        // 發票
        if ("1".equals(clientInfoReq.getoRDECInvoiceKindID())) {
            // Copies invoice fields by kind: "1" takes tax ID and company name from the edits plus
            // invoice name and address; "2" only name and address; "3", "4" and "5" the barcode
            // edit; "6" everything of "1" plus invoice email; "7" name, address and email. Name,
            // address and email come from invoiceAddr and keep their earlier values when it is
            // null. Any other kind copies nothing.
            clientInfoReq.setTaxID(addClientOrdecproductinfoFinishPageInvoicetaxidEdit.getText().toString());
            clientInfoReq.setCompanyName(addClientOrdecproductinfoFinishPageInvoicecompanynameEdit.getText().toString());
            if (invoiceAddr != null) {
                clientInfoReq.setInvoiceName(invoiceAddr.getName());
                clientInfoReq.setInvoiceAddr(invoiceAddr.getAddr());
            }
        } else if ("2".equals(clientInfoReq.getoRDECInvoiceKindID())) {
            if (invoiceAddr != null) {
                clientInfoReq.setInvoiceName(invoiceAddr.getName());
                clientInfoReq.setInvoiceAddr(invoiceAddr.getAddr());
            }
        } else if ("3".equals(clientInfoReq.getoRDECInvoiceKindID())) {
            clientInfoReq.setBarCode(addClientOrdecproductinfoFinishPageInvoicebarcodeEdit.getText().toString());
        } else if ("4".equals(clientInfoReq.getoRDECInvoiceKindID())) {
            clientInfoReq.setBarCode(addClientOrdecproductinfoFinishPageInvoicebarcodeEdit.getText().toString());
        } else if ("5".equals(clientInfoReq.getoRDECInvoiceKindID())) {
            clientInfoReq.setBarCode(addClientOrdecproductinfoFinishPageInvoicebarcodeEdit.getText().toString());
        } else if ("6".equals(clientInfoReq.getoRDECInvoiceKindID())) {
            clientInfoReq.setTaxID(addClientOrdecproductinfoFinishPageInvoicetaxidEdit.getText().toString());
            clientInfoReq.setCompanyName(addClientOrdecproductinfoFinishPageInvoicecompanynameEdit.getText().toString());
            if (invoiceAddr != null) {
                clientInfoReq.setInvoiceName(invoiceAddr.getName());
                clientInfoReq.setInvoiceAddr(invoiceAddr.getAddr());
                clientInfoReq.setInvoiceEmail(invoiceAddr.getEmail());
            }
        } else if ("7".equals(clientInfoReq.getoRDECInvoiceKindID())) {
            if (invoiceAddr != null) {
                clientInfoReq.setInvoiceName(invoiceAddr.getName());
                clientInfoReq.setInvoiceAddr(invoiceAddr.getAddr());
                clientInfoReq.setInvoiceEmail(invoiceAddr.getEmail());
            }
        }
        // Kinds "6" and "7" need an invoice email in the request; without one the order is not
        // sent and a toast is shown.
        if ("6".equals(clientInfoReq.getoRDECInvoiceKindID()) || "7".equals(clientInfoReq.getoRDECInvoiceKindID())) {
            if (TextUtils.isEmpty(clientInfoReq.getInvoiceEmail())) {
                ToastUtil.showToast(getContext(), getString(R.string.apiString_mailbox2));
                return;
            }
        }
        // The store number is copied only for delivery kind "2", matching the check on the
        // checkout button.
        if ("2".equals(clientInfoReq.getORDDeliveryKindID())) {
            clientInfoReq.setStoreNo(addClientOrdecproductinfoFinishPageStorenoEdit.getText().toString());
        }

        // 折扣券
        clientInfoReq.getDiscountCouponReqs().clear();
        // Coupon and point requests are rebuilt from the current selections, coupons with a
        // quantity of "1" each, in the same way as in requestFinalCalculation. Stamp requests are
        // not rebuilt here, so they carry what the last calculation wrote.
        if (couponList != null) {
            for (DiscountCouponListRep couponListSel : couponList) {
                DiscountCouponReq couponReq = new DiscountCouponReq();
                couponReq.setFUNCampaignID(couponListSel.getFUNCampaignID());
                couponReq.setFUNCustomizeCouponID(couponListSel.getFUNCustomizeCouponID());
                couponReq.setFUNUserCouponMapID(couponListSel.getFUNUserCouponMapID());
                couponReq.setQTY("1");
                clientInfoReq.getDiscountCouponReqs().add(couponReq);
            }
        }
        // 點數優惠
        clientInfoReq.getDiscountPointReqs().clear();
        if (pointList != null) {
            for (DiscountPointListRep pointListSel : pointList) {
                DiscountPointReq pointReq = new DiscountPointReq();
                pointReq.setFUNPointDiscountSettingID(pointListSel.getFUNPointDiscountSettingID());
                pointReq.setFUNCustomizePointID(pointListSel.getFUNCustomizePointID());
                pointReq.setQTY(pointListSel.getFinalInputQTY());
                clientInfoReq.getDiscountPointReqs().add(pointReq);
            }
        }
        // The progress indicator stays until submitOrderCallback dismisses it.
        showProgress();
        AddClientOrderInfoApi.addClientOrderInfo(getContext(), submitOrderCallback, orgCompanyId, orgStoreId, clientInfoReq);
    }

    /**
     * ButterKnife routes clicks on every listed id to this method, and the switch branches on the
     * view id.
     */
    @OnClick({R.id.add_client_ordecproductinfo_finish_page_deliverykind_layout
            , R.id.add_client_ordecproductinfo_finish_page_deliverystore_layout
            , R.id.add_client_ordecproductinfo_finish_page_addr_linearlayout
            , R.id.add_client_ordecproductinfo_finish_page_name_linearlayout
            , R.id.add_client_ordecproductinfo_finish_page_meal_time_layout
            , R.id.add_client_ordecproductinfo_finish_page_payment_layout
            , R.id.add_client_ordecproductinfo_finish_page_serviceurl_linearlayout
            , R.id.add_client_ordecproductinfo_finish_page_sent_btn
            , R.id.add_client_ordecproductinfo_finish_page_invoicekind_linearlayout
            , R.id.add_client_ordecproductinfo_finish_page_invoicecopyaddr_value_text
            , R.id.add_client_ordecproductinfo_finish_page_invoiceaddr_linearlayout
            , R.id.add_client_ordecproductinfo_finish_page_invoicecopyaddrclean_value_text
            , R.id.add_client_ordecproductinfo_finish_page_discountcode_sent_text
            , R.id.add_client_ordecproductinfo_finish_page_discountcoupon_layout
            , R.id.add_client_ordecproductinfo_finish_page_discountpoint_layout
            , R.id.add_client_ordecproductinfo_finish_page_storeno_text
            , R.id.add_client_ordecproductinfo_finish_page_storeno_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_client_ordecproductinfo_finish_page_deliverystore_layout: {
                // Store choices come from the store list saved in the request by the last delivery
                // choice. The dialog is added only when there are stores and no dialog with the
                // same tag is present, so repeated taps do not stack dialogs; otherwise the
                // no-store alert shows. commitAllowingStateLoss lets the transaction run even
                // after state has been saved.
                ArrayList<CommonObject> pickUpStoreObjects = new ArrayList<>();
                for (ECPickUpStoreMapRep eCPickUpStoreMapRep : clientInfoReq.getEcPickUpStoreMapReps()) {
                    pickUpStoreObjects.add(eCPickUpStoreMapRep);
                }
                if (pickUpStoreObjects.size() > 0 && getSupportFragmentManager().findFragmentByTag("SelectDeliveryStoreDialogFragment") == null) {
                    Fragment selectDeliveryDialogFragment = new SelectDeliveryStoreDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CommonObject", pickUpStoreObjects);
                    selectDeliveryDialogFragment.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction().add(selectDeliveryDialogFragment, "SelectDeliveryStoreDialogFragment").commitAllowingStateLoss();
                } else {
                    DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.apiString_noStoreWarning), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                }
                break;
            }
            case R.id.add_client_ordecproductinfo_finish_page_deliverykind_layout: {
                ArrayList<CommonObject> commonObjects = new ArrayList<>();
                // The picker list mixes group headers with their options. Each option is tagged
                // with its group's kind ID, name and store list so that selecting it in
                // onDialogAction has everything it needs.
                for (DeliveryGroupRep deliveryGroupRep : deliveryGroups) {
                    commonObjects.add(deliveryGroupRep);
                    if (deliveryGroupRep.getDeliveryReps().size() > 0) {
                        for (DeliveryRep delivery : deliveryGroupRep.getDeliveryReps()) {
                            delivery.setoRDDeliveryKindID(deliveryGroupRep.getORDDeliveryKindID());
                            delivery.setDeliveryKindName(deliveryGroupRep.getDeliveryKindName());
                            delivery.setEcPickUpStoreMapReps(deliveryGroupRep.getEcPickUpStoreMapReps());
                            commonObjects.add(delivery);
                        }
                    }
                }
                // As with the store picker, an empty list or an already present dialog with this
                // tag shows the no-shipping-method alert instead.
                if (commonObjects.size() > 0 && getSupportFragmentManager().findFragmentByTag("SelectDeliveryDialogFragment") == null) {
                    Fragment selectDeliveryDialogFragment = new SelectDeliveryDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CommonObject", commonObjects);
                    selectDeliveryDialogFragment.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction().add(selectDeliveryDialogFragment, "SelectDeliveryDialogFragment").commitAllowingStateLoss();
                } else {
                    DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.apiString_noShippingMethodWarning), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                }
                break;
            }
            case R.id.add_client_ordecproductinfo_finish_page_meal_time_layout: {
                // The time list comes from the last delivery group that opened delivery days; a
                // pick returns as a DateObject to onDialogAction.
                ArrayList<CommonObject> mealTimeObjects = new ArrayList<>();
                mealTimeObjects.addAll(mealTimes);
                DialogUtil.showCommonListDialog(getContext(), mealTimeObjects);
                break;
            }
            case R.id.add_client_ordecproductinfo_finish_page_addr_linearlayout: {
                // Opens the address picker with the current address and, when set, the delivery
                // kind; the chosen address returns through onNewIntent.
                Intent intent = new Intent(getContext(), SelectORDECAddressActivity.class);
                intent.putExtra("page", "AddClientORDECProductInfoFinishActivity");
                intent.putExtra("GetORDUserAddrInfoListRep", savedAddr);
                if (clientInfoReq != null && (clientInfoReq.getORDDeliveryKindID() != null)) {
                    intent.putExtra("ORDDeliveryKindID", clientInfoReq.getORDDeliveryKindID());
                }
                startActivity(intent);
                break;
            }
            case R.id.add_client_ordecproductinfo_finish_page_name_linearlayout: {
                // Opens the same address picker as the address row, without the delivery kind.
                Intent intent = new Intent(getContext(), SelectORDECAddressActivity.class);
                intent.putExtra("page", "AddClientORDECProductInfoFinishActivity");
                intent.putExtra("GetORDUserAddrInfoListRep", savedAddr);
                startActivity(intent);
                break;
            }
            case R.id.add_client_ordecproductinfo_finish_page_payment_layout: {
                ArrayList<CommonObject> paymentObjects = new ArrayList<>();
                paymentObjects.addAll(paymentMaps);
                // The payment dialog receives paymentMaps from the latest calculation; a pick
                // returns to onDialogAction as a FinalCalculationECPaymentMapRep.
                Fragment selectPaymentDialogFragment = new SelectPaymentDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("CommonObject", paymentMaps);
                selectPaymentDialogFragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().add(selectPaymentDialogFragment, "SelectPaymentDialogFragment").commitAllowingStateLoss();
                break;
            }
            case R.id.add_client_ordecproductinfo_finish_page_serviceurl_linearlayout: {
                // Opens the terms page in WebViewActivity only when a URL was supplied.
                if (!TextUtils.isEmpty(serviceUrl)) {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("title", getString(R.string.apiString_agreementService));
                    intent.putExtra("url", serviceUrl);
                    startActivity(intent);
                }
                break;
            }
            case R.id.add_client_ordecproductinfo_finish_page_sent_btn:
                // The visible values are copied into the request before any check, so they are
                // stored even when validation stops the checkout. Validation runs only without a
                // tip, in this order: delivery kind, store number for kind "2", a required
                // delivery time, payment kind, email for payment kind "5", then address; each
                // failure shows a toast and returns. For example kind "1" whose group has
                // IsOpenDeliveryDay and IsDeliveryDayRequire both "1" and no arrival time stops
                // with the delivery-time toast.
                clientInfoReq.setName(addClientOrdecproductinfoFinishPageNameText.getText().toString());
                clientInfoReq.setPhone(addClientOrdecproductinfoFinishPagePhoneEdit.getText().toString());
                clientInfoReq.setNote(addClientOrdecproductinfoFinishPageNoteEdit.getText().toString());
                clientInfoReq.setAddress(addClientOrdecproductinfoFinishPageAddrValueText.getText().toString());
                clientInfoReq.setEmail(addClientOrdecproductinfoFinishPageEmailValueText.getText().toString());
                clientInfoReq.setDiscountCode(addClientOrdecproductinfoFinishPageDiscountcodeEdit.getText().toString());
                if (TextUtils.isEmpty(StringUtils.nullToEmpty(tipContent))) {
                    // 檢查寄送
                    if (TextUtils.isEmpty(clientInfoReq.getORDDeliveryKindID())) {
                        ToastUtil.showToast(getContext(), getString(R.string.apiString_pleaseChoicePayType));
                        return;
                    }
                    // 檢查門市編號
                    if ("2".equals(clientInfoReq.getORDDeliveryKindID())) {
                        if (TextUtils.isEmpty(addClientOrdecproductinfoFinishPageStorenoEdit.getText().toString())) {
                            ToastUtil.showToast(getContext(), getString(R.string.apiString_storeNoEmpty));
                            return;
                        }
                    }
                    // 檢查送貨時間
                    for (DeliveryGroupRep deliveryGroupRep : deliveryGroups) {
                        // Only the group matching the chosen kind is checked, and the loop stops
                        // at it; kind "4" gets the pickup-time message, other kinds the
                        // delivery-time one.
                        if (deliveryGroupRep.getORDDeliveryKindID().equals(clientInfoReq.getORDDeliveryKindID())) {
                            if ("1".equals(deliveryGroupRep.getIsOpenDeliveryDay()) && "1".equals(deliveryGroupRep.getIsDeliveryDayRequire()) && TextUtils.isEmpty(clientInfoReq.getArrivalTime())) {
                                if ("4".equals(clientInfoReq.getORDDeliveryKindID())) {
                                    ToastUtil.showToast(getContext(), getString(R.string.apiString_pickeUpTimeEmpty));
                                } else {
                                    ToastUtil.showToast(getContext(), getString(R.string.apiString_deliveryTimeEmpty));
                                }
                                return;
                            }
                            break;
                        }
                    }
                    if (TextUtils.isEmpty(clientInfoReq.getORDECPaymentKindID())) {
                        ToastUtil.showToast(getContext(), getString(R.string.apiString_paymentMethodEmpty));
                        return;
                    }
                    // 檢查信箱
                    if ("5".equals(clientInfoReq.getORDECPaymentKindID())) {
                        if (TextUtils.isEmpty(clientInfoReq.getEmail())) {
                            ToastUtil.showToast(getContext(), getString(R.string.apiString_mailbox1));
                            return;
                        }
                    }
                    // The address holds the row's text, which for kinds "2" and "4" is the saved
                    // address's name, so the message names the store for those kinds.
                    if (TextUtils.isEmpty(clientInfoReq.getAddress())) {
                        if ("2".equals(clientInfoReq.getORDDeliveryKindID()) || "4".equals(clientInfoReq.getORDDeliveryKindID())) {
                            ToastUtil.showToast(getContext(), getString(R.string.apiString_storeEmpty));
                        } else {
                            ToastUtil.showToast(getContext(), getString(R.string.apiString_addrEmpty));
                        }
                        return;
                    }

                    // The confirm dialog shows only when there is no existing order ID. Confirming
                    // goes through onDialogAction into submitOrder.
                    if (TextUtils.isEmpty(ordEcInfoId)) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.AddClientORDECInfo, getString(R.string.apiString_checkoutComplete), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                    }
                }
                break;
            case R.id.add_client_ordecproductinfo_finish_page_discountcode_sent_text:
                // An empty code shows a toast; otherwise joinDiscountCampaign sends the text from
                // the field.
                if (TextUtils.isEmpty(addClientOrdecproductinfoFinishPageDiscountcodeEdit.getText().toString())) {
                    ToastUtil.showToast(getContext(), getString(R.string.apiString_discountCode));
                    return;
                }
                joinDiscountCampaign();
                break;
            case R.id.add_client_ordecproductinfo_finish_page_invoiceaddr_linearlayout: {
                // The Action extra set to Invoice lets onNewIntent send the picked address to
                // invoiceAddr instead of savedAddr.
                Intent intent = new Intent(getContext(), SelectORDECAddressActivity.class);
                intent.putExtra("page", "AddClientORDECProductInfoFinishActivity");
                intent.putExtra("GetORDUserAddrInfoListRep", invoiceAddr);
                intent.putExtra("Action", "Invoice");
                startActivity(intent);
                break;
            }
            case R.id.add_client_ordecproductinfo_finish_page_invoicecopyaddr_value_text:
                // Copies the recipient address object into invoiceAddr and redraws; without a
                // recipient address a toast asks for one first.
                if (savedAddr != null) {
                    invoiceAddr = savedAddr;
                    updateInvoiceViews();
                } else {
                    ToastUtil.showToast(getContext(), getString(R.string.apiString_mustSavedAddr));
                }
                break;
            case R.id.add_client_ordecproductinfo_finish_page_invoicekind_linearlayout: {
                // Lists the invoice kinds from the latest calculation; a pick returns to
                // onDialogAction as a FinalCalculationECInvoiceMapRep.
                ArrayList<CommonObject> invoiceObjects = new ArrayList<>();
                invoiceObjects.addAll(invoiceMaps);
                DialogUtil.showCommonListDialog(getContext(), invoiceObjects);
                break;
            }
            case R.id.add_client_ordecproductinfo_finish_page_invoicecopyaddrclean_value_text:
                // Clears the invoice address only when one is set, then redraws the invoice
                // section with empty fields.
                if (invoiceAddr != null) {
                    invoiceAddr = null;
                    updateInvoiceViews();
                }
                break;
            case R.id.add_client_ordecproductinfo_finish_page_discountcoupon_layout: {
                // Coupons cannot be added while any selected point or stamp has IsUseOtherReward
                // "0". Otherwise the coupon picker opens with the request, both selections and
                // Type "2", and its result returns through onNewIntent under
                // DiscountCouponListReps.
                if ((pointList != null && pointList.size() > 0)) {
                    for (DiscountPointListRep pointListSel : pointList) {
                        if ("0".equals(pointListSel.getIsUseOtherReward())) {
                            ToastUtil.showToast(getContext(), "選擇的點數不可與其他優惠共同使用");
                            return;
                        }
                    }
                }
                if ((stampList != null && stampList.size() > 0)) {
                    for (DiscountStampListRep stampListSel : stampList) {
                        if ("0".equals(stampListSel.getIsUseOtherReward())) {
                            ToastUtil.showToast(getContext(), "選擇的點數不可與其他優惠共同使用");
                            return;
                        }
                    }
                }
                Intent couponIntent = new Intent(getContext(), SelectDiscountCouponActivity.class);
                couponIntent.putExtra("ORG_Company_ID", orgCompanyId);
                couponIntent.putExtra("ORG_Store_ID", orgStoreId);
                couponIntent.putExtra("AddClientORDECInfoReq", clientInfoReq);
                couponIntent.putExtra("DiscountPointListReps", pointList);
                couponIntent.putExtra("DiscountStampListReps", stampList);
                couponIntent.putExtra("Type", "2");
                startActivity(couponIntent);
                break;
            }
            case R.id.add_client_ordecproductinfo_finish_page_discountpoint_layout:
                // The reverse rule: points cannot be chosen while any selected coupon has
                // IsUseOtherReward "0". Otherwise the usable list is fetched from the server
                // before any picker opens.
                if (couponList != null && couponList.size() > 0) {
                    for (DiscountCouponListRep couponListSel : couponList) {
                        if ("0".equals(couponListSel.getIsUseOtherReward())) {
                            ToastUtil.showToast(getContext(), "選擇的優惠券不可與其他優惠共同使用");
                            return;
                        }
                    }
                }
                requestDiscountPointList();
                break;
            case R.id.add_client_ordecproductinfo_finish_page_storeno_text:
            case R.id.add_client_ordecproductinfo_finish_page_storeno_search: {
                // Both the store number text and its search link open the store search URL saved
                // from the delivery choice, and do nothing when it is empty.
                if (!TextUtils.isEmpty(clientInfoReq.getSearchStoreUrl())) {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("url", clientInfoReq.getSearchStoreUrl());
                    startActivity(intent);
                }
                break;
            }
        }
    }

    /**
     * On the back key, AddClientORDECProductInfoActivity is started with the current request so
     * its edits carry back. With CLEAR_TOP and SINGLE_TOP an instance already in the task is
     * reused and the screens above it are removed. Returning false leaves the key event
     * unconsumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(getContext(), AddClientORDECProductInfoActivity.class);
            intent.putExtra("AddClientORDECInfoReq", clientInfoReq);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        return false;
    }

    /**
     * Results from the address, coupon, point and product editor screens all arrive here. The
     * address, coupon, point and stamp, and product blocks are checked one after another, so one
     * intent can update several of them.
     */
    @Override
    protected void onNewIntent(Intent data) {
        super.onNewIntent(data);
        // A result marked with the Invoice action only replaces invoiceAddr and redraws the
        // invoice section; any other address result replaces the recipient address.
        if (data.getStringExtra("Action") != null && "Invoice".equals(data.getStringExtra("Action"))) {
            if (data.getParcelableExtra("GetORDUserAddrInfoListRep") != null) {
                invoiceAddr = data.getParcelableExtra("GetORDUserAddrInfoListRep");
                updateInvoiceViews();
            }
        } else if (data.getParcelableExtra("GetORDUserAddrInfoListRep") != null) {
            // A recipient address fills phone, email and gender, shows the name and email rows,
            // relabels the address row by delivery kind and ends with a recalculation.
            savedAddr = data.getParcelableExtra("GetORDUserAddrInfoListRep");
            addClientOrdecproductinfoFinishPagePhoneEdit.setText(StringUtils.nullToEmpty(savedAddr.getPhone()));
            addClientOrdecproductinfoFinishPageEmailValueText.setText(savedAddr.getEmail());
            clientInfoReq.setGender(StringUtils.nullToEmpty(savedAddr.getGender()));
            addClientOrdecproductinfoFinishPageNameLinearlayout.setVisibility(View.VISIBLE);
            addClientOrdecproductinfoFinishPageEmailLinearlayout.setVisibility(View.VISIBLE);
            // 寄送資料
            if ("2".equals(clientInfoReq.getORDDeliveryKindID())) {
                // For kind "2" the address row shows the address's name and the store number row
                // is shown; other kinds show the address itself and hide the store number row.
                addClientOrdecproductinfoFinishPageStorenoLayout.setVisibility(View.VISIBLE);
                addClientOrdecproductinfoFinishPageAddrText.setText(R.string.apiString_storeText);
                addClientOrdecproductinfoFinishPageAddrValueText.setText(savedAddr.getName());
                addClientOrdecproductinfoFinishPageNameText.setText(getString(R.string.apiString_nameText));
            } else {
                addClientOrdecproductinfoFinishPageStorenoLayout.setVisibility(View.GONE);
                addClientOrdecproductinfoFinishPageAddrText.setText(R.string.apiString_address);
                addClientOrdecproductinfoFinishPageAddrValueText.setText(savedAddr.getAddr());
                addClientOrdecproductinfoFinishPageNameText.setText(StringUtils.nullToEmpty(savedAddr.getName()));
            }
            // Only kind "4" gets the pickup time label in this branch.
            if ("4".equals(clientInfoReq.getORDDeliveryKindID())) {
                addClientOrdecproductinfoFinishPageMealTimeText.setText(R.string.apiString_pickupTime);
            } else {
                addClientOrdecproductinfoFinishPageMealTimeText.setText(R.string.apiString_receiveTime);
            }
            requestFinalCalculation();
        }

        if (data.getParcelableArrayListExtra("DiscountCouponListReps") != null) {
            // Coupon names are joined with commas, so coupons A and B give "A,B". With at least
            // one coupon the arrow becomes a cancel icon whose click empties the list, clears the
            // text and recalculates; with none the arrow comes back with a listener that does
            // nothing.
            couponList = data.getParcelableArrayListExtra("DiscountCouponListReps");
            String message = "";
            for (DiscountCouponListRep couponListSel : couponList) {
                if (TextUtils.isEmpty(message)) {
                    message = couponListSel.getCustomizeCouponName();
                } else {
                    message = message + "," + couponListSel.getCustomizeCouponName();
                }
            }
            addClientOrdecproductinfoFinishPageDiscountcouponValueText.setText(message);
            if (couponList.size() > 0) {
                addClientOrdecproductinfoFinishPageDiscountcouponSelectImage.setImageResource(R.drawable.common_cancel_red);
                addClientOrdecproductinfoFinishPageDiscountcouponSelectImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The list object is kept and emptied, so later reads see an empty
                        // selection rather than null.
                        couponList.clear();
                        addClientOrdecproductinfoFinishPageDiscountcouponValueText.setText("");
                        addClientOrdecproductinfoFinishPageDiscountcouponSelectImage.setImageResource(R.drawable.common_next_gray);
                        requestFinalCalculation();
                    }
                });
            } else {
                addClientOrdecproductinfoFinishPageDiscountcouponSelectImage.setImageResource(R.drawable.common_next_gray);
                addClientOrdecproductinfoFinishPageDiscountcouponSelectImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
            requestFinalCalculation();
        }

        // Runs when either the point or the stamp list is present. The label lists points first
        // and stamps after them in one text, each as name x quantity joined by commas; for example
        // point P with 2 and stamp S with 1 give "P x 2,S x 1". The cancel icon clears both lists.
        if (data.getParcelableArrayListExtra("DiscountPointListReps") != null || data.getParcelableArrayListExtra("DiscountStampListReps") != null) {
            String message = "";
            pointList = data.getParcelableArrayListExtra("DiscountPointListReps");
            for (DiscountPointListRep pointListSel : pointList) {
                if (TextUtils.isEmpty(message)) {
                    message = pointListSel.getCustomizePointName() + " x " + pointListSel.getFinalInputQTY();
                } else {
                    message = message + "," + pointListSel.getCustomizePointName() + " x " + pointListSel.getFinalInputQTY();
                }
            }
            addClientOrdecproductinfoFinishPageDiscountpointValueText.setText(message);
            // The icon and its listener depend only on the size of pointList.
            if (pointList.size() > 0) {
                addClientOrdecproductinfoFinishPageDiscountpointSelectImage.setImageResource(R.drawable.common_cancel_red);
                addClientOrdecproductinfoFinishPageDiscountpointSelectImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pointList.clear();
                        stampList.clear();
                        addClientOrdecproductinfoFinishPageDiscountpointValueText.setText("");
                        addClientOrdecproductinfoFinishPageDiscountpointSelectImage.setImageResource(R.drawable.common_next_gray);
                        requestFinalCalculation();
                    }
                });
            } else {
                addClientOrdecproductinfoFinishPageDiscountpointSelectImage.setImageResource(R.drawable.common_next_gray);
                addClientOrdecproductinfoFinishPageDiscountpointSelectImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
            // Stamp names are appended to the same message, and the label and icon are set a
            // second time with the combined result.
            stampList = data.getParcelableArrayListExtra("DiscountStampListReps");
            for (DiscountStampListRep stampListSel : stampList) {
                if (TextUtils.isEmpty(message)) {
                    message = stampListSel.getCustomizeStampName() + " x " + stampListSel.getFinalInputQTY();
                } else {
                    message = message + "," + stampListSel.getCustomizeStampName() + " x " + stampListSel.getFinalInputQTY();
                }
            }
            addClientOrdecproductinfoFinishPageDiscountpointValueText.setText(message);
            if (pointList.size() > 0) {
                addClientOrdecproductinfoFinishPageDiscountpointSelectImage.setImageResource(R.drawable.common_cancel_red);
                addClientOrdecproductinfoFinishPageDiscountpointSelectImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pointList.clear();
                        stampList.clear();
                        addClientOrdecproductinfoFinishPageDiscountpointValueText.setText("");
                        addClientOrdecproductinfoFinishPageDiscountpointSelectImage.setImageResource(R.drawable.common_next_gray);
                        requestFinalCalculation();
                    }
                });
            } else {
                addClientOrdecproductinfoFinishPageDiscountpointSelectImage.setImageResource(R.drawable.common_next_gray);
                addClientOrdecproductinfoFinishPageDiscountpointSelectImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
            // One recalculation covers the whole point and stamp change.
            requestFinalCalculation();
        }
        // 購物車：產品設定屬性群組事件
        ClientORDECProductRep returnedProduct = null;
        if (data.getParcelableExtra("ClientORDECProductRep") != null) {
            returnedProduct = data.getParcelableExtra("ClientORDECProductRep");
        }
        if (returnedProduct != null) {
            // Only a returned product with a sort of zero or more is applied; it updates the
            // request line with the same group ID, product ID and sort.
            if (returnedProduct.getSort() > -1) {
                for (AddORDECInfoProductMapReq productMapReq : clientInfoReq.getAddORDECInfoProductMapReqs()) {

                    if (productMapReq.getORDECProductGroupID().equals(returnedProduct.getORDECProductGroupID()) && productMapReq.getORDECProductID().equals(returnedProduct.getORDECProductID()) && productMapReq.getSort() == returnedProduct.getSort()) {
                        // 更新商品數量顯示
                        for (ClientORDECProductRep productReq : productReps) {
                            if (productReq.getORDECProductID().equals(returnedProduct.getORDECProductID()) && productReq.getORDECProductGroupID().equals(returnedProduct.getORDECProductGroupID())) {
                                // The entry in productReps moves by the change in quantity: with
                                // an entry quantity of 5, a line quantity of 2 and a returned
                                // quantity of 3, the entry becomes 5 + (3 - 2) = 6.
                                int plus = productReq.getQuantity() + (returnedProduct.getQuantity() - productMapReq.getQuantity());
                                productReq.setQuantity(plus);
                                break;
                            }
                        }
                        // 更新new數量
                        productMapReq.setQuantity(returnedProduct.getQuantity());
                        // The line's attach items are rebuilt from the options marked selected in
                        // the returned product, skipping any item and group ID pair already added.
                        productMapReq.getAddORDECInfoAttachItemMapReqs().clear();
                        for (ClientORDECProductAttachGroupRep attachGroupRep : returnedProduct.getClientORDECProductAttachGroupReps()) {
                            for (ClientORDECProductAttachRep attachReq : attachGroupRep.getClientORDECProductAttachReps()) {
                                if (attachReq.isSelect()) {
                                    boolean isDiff = true;
                                    for (AddORDECInfoAttachItemMapReq attachItemMapReq : productMapReq.getAddORDECInfoAttachItemMapReqs()) {
                                        if (attachItemMapReq.getORDECAttachItemID().equals(attachReq.getORDECAttachItemID()) && attachItemMapReq.getORDECAttachItemGroupID().equals(attachReq.getORDECAttachItemGroupID())) {
                                            isDiff = false;
                                        }
                                    }
                                    if (isDiff) {
                                        AddORDECInfoAttachItemMapReq add = new AddORDECInfoAttachItemMapReq();
                                        add.setORDECAttachItemGroupID(attachReq.getORDECAttachItemGroupID());
                                        add.setORDECAttachItemID(attachReq.getORDECAttachItemID());
                                        add.setCash(attachReq.getCash());
                                        add.setEcAttachItemName(attachReq.getECAttachItemName());
                                        productMapReq.getAddORDECInfoAttachItemMapReqs().add(add);
                                    }
                                }
                            }
                        }
                    }
                }

                // 合併
                for (AddORDECInfoProductMapReq productMapReq : clientInfoReq.getAddORDECInfoProductMapReqs()) {
                    for (AddORDECInfoProductMapReq otherProductMapReq : clientInfoReq.getAddORDECInfoProductMapReqs()) {
                        if (productMapReq.getSort() != otherProductMapReq.getSort()) {
                            if (productMapReq.getORDECProductGroupID().equals(otherProductMapReq.getORDECProductGroupID())
                                    && productMapReq.getORDECProductID().equals(otherProductMapReq.getORDECProductID())) {
                                boolean isDiff = true;
                                if (productMapReq.getAddORDECInfoAttachItemMapReqs().size() != otherProductMapReq.getAddORDECInfoAttachItemMapReqs().size()) {
                                    isDiff = false;
                                } else {
                                    isDiff = true;
                                    for (AddORDECInfoAttachItemMapReq addORDECInfoAttachItemMapReq : productMapReq.getAddORDECInfoAttachItemMapReqs()) {
                                        boolean isCheck = false;
                                        for (AddORDECInfoAttachItemMapReq temp1ORDECInfoAttachItemMapReq : otherProductMapReq.getAddORDECInfoAttachItemMapReqs()) {
                                            if (addORDECInfoAttachItemMapReq.getORDECAttachItemID().equals(temp1ORDECInfoAttachItemMapReq.getORDECAttachItemID()) && addORDECInfoAttachItemMapReq.getORDECAttachItemGroupID().equals(temp1ORDECInfoAttachItemMapReq.getORDECAttachItemGroupID())) {
                                                isCheck = true;
                                            }
                                        }
                                        if (!isCheck) {
                                            isDiff = false;
                                        }
                                    }
                                }
                                if (isDiff) {
                                    productMapReq.setQuantity(productMapReq.getQuantity() + otherProductMapReq.getQuantity());
                                    otherProductMapReq.setQuantity(0);
                                    break;
                                }
                            }
                        }
                    }
                }

                // 如果數量為0，移除商品
                List<AddORDECInfoProductMapReq> removeList = new ArrayList<>();
                // Zero-quantity lines are collected first and removed afterwards, so the list is
                // not changed while it is being iterated.
                for (AddORDECInfoProductMapReq addORDECInfoProductMapReq : clientInfoReq.getAddORDECInfoProductMapReqs()) {
                    if (addORDECInfoProductMapReq.getQuantity() == 0) {
                        removeList.add(addORDECInfoProductMapReq);
                    }
                }
                clientInfoReq.getAddORDECInfoProductMapReqs().removeAll(removeList);

                // The remaining lines are renumbered 0, 1, 2 and so on, so each sort is unique and
                // matches its position; a calculation follows only when at least one line remains.
                if (clientInfoReq.getAddORDECInfoProductMapReqs().size() != 0) {
                    int sort = 0;
                    for (AddORDECInfoProductMapReq productMapReq : clientInfoReq.getAddORDECInfoProductMapReqs()) {
                        productMapReq.setSort(sort);
                        sort++;
                    }
                    requestFinalCalculation();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isGoRecord) {
            openRecordPage();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written under the same keys onCreate reads on recreation. Fields not written here, such
        // as invoiceAddr, couponList, pointList, stampList, mealTimes, invoiceMaps and tipContent,
        // start from their defaults after recreation until a later response or selection fills
        // them.
        outState.putString("ORG_Store_ID", orgStoreId);
        outState.putString("ORG_Company_ID", orgCompanyId);
        outState.putString("ORD_ECInfo_ID", ordEcInfoId);
        outState.putString("ServiceUrl", serviceUrl);
        outState.putString("currencyCode", currencyCode);
        outState.putParcelable("GetORDUserAddrInfoListRep", savedAddr);
        outState.putParcelable("AddClientORDECInfoReq", clientInfoReq);
        outState.putParcelableArrayList("DeliveryGroupRep", deliveryGroups);
        outState.putParcelableArrayList("FinalCalculationECPaymentMapRep", paymentMaps);
        outState.putBoolean("isPush", isPush);
        outState.putParcelableArrayList("ClientORDECProductReps", productReps);
        outState.putBoolean("isGoRecordActivity", isGoRecord);
        super.onSaveInstanceState(outState);
    }

    private void requestDiscountPointList() {
        // Sends the request to the point list API; the progress indicator stays until
        // discountPointCallback dismisses it.
        showProgress();
        GetCanUseDiscountPointListApi.getCanUseDiscountPointList(getContext(), discountPointCallback, orgCompanyId, orgStoreId, clientInfoReq);
    }

    private void requestFinalCalculation() {
        showProgress();
        // Creates an empty request when none exists, so the calculation can be sent even when the
        // intent carried none. The discount code from the field and the store and company IDs are
        // written on each call.
        if (clientInfoReq == null) {
            clientInfoReq = new AddClientORDECInfoReq();
        }
        if (clientInfoReq != null) {
            clientInfoReq.setDiscountCode(addClientOrdecproductinfoFinishPageDiscountcodeEdit.getText().toString());
        }
        clientInfoReq.setoRGCompanyID(orgCompanyId);
        clientInfoReq.setoRGStoreID(orgStoreId);

        // 折扣券
        clientInfoReq.getDiscountCouponReqs().clear();
        // Coupon, point and stamp requests are cleared and rebuilt from the current selections on
        // each call, so a selection removed with a cancel icon also disappears from the next
        // calculation.
        if (couponList != null) {
            for (DiscountCouponListRep couponListSel : couponList) {
                DiscountCouponReq couponReq = new DiscountCouponReq();
                couponReq.setFUNCampaignID(couponListSel.getFUNCampaignID());
                couponReq.setFUNCustomizeCouponID(couponListSel.getFUNCustomizeCouponID());
                couponReq.setFUNUserCouponMapID(couponListSel.getFUNUserCouponMapID());
                couponReq.setQTY("1");
                clientInfoReq.getDiscountCouponReqs().add(couponReq);
            }
        }
        // 點數優惠
        clientInfoReq.getDiscountPointReqs().clear();
        if (pointList != null) {
            for (DiscountPointListRep pointListSel : pointList) {
                DiscountPointReq pointReq = new DiscountPointReq();
                pointReq.setFUNPointDiscountSettingID(pointListSel.getFUNPointDiscountSettingID());
                pointReq.setFUNCustomizePointID(pointListSel.getFUNCustomizePointID());
                pointReq.setQTY(pointListSel.getFinalInputQTY());
                clientInfoReq.getDiscountPointReqs().add(pointReq);
            }
        }
        clientInfoReq.getDiscountStampReqs().clear();
        if (stampList != null) {
            for (DiscountStampListRep stampListSel : stampList) {
                DiscountStampReq stampReq = new DiscountStampReq();
                stampReq.setFUNStampDiscountSettingID(stampListSel.getFUNStampDiscountSettingID());
                stampReq.setFUNCustomizeStampID(stampListSel.getFUNCustomizeStampID());
                stampReq.setQTY(stampListSel.getFinalInputQTY());
                clientInfoReq.getDiscountStampReqs().add(stampReq);
            }
        }
        // Cancels any earlier calculation call under this tag through OkHttp3Util before sending
        // the new one.
        OkHttp3Util.cancelCallWithTag("GetClientFinalCalculationORDECInfo");
        GetClientFinalCalculationApi.getClientFinalCalculation(getContext(), finalCalcCallback, orgCompanyId, orgStoreId, clientInfoReq);
    }

    private void joinDiscountCampaign() {
        showProgress();
        // Sends the code from the field with an empty second argument; the result goes to
        // joinCampaignCallback.
        JoinDiscountCampaign.joinDiscountCampaign(getContext(), joinCampaignCallback, addClientOrdecproductinfoFinishPageDiscountcodeEdit.getText().toString(), "");
    }

    // 設定產品清單vew
    private void setupProductList() {
        // The adapter gets the same productMaps object the calculation callback refills, and the
        // long-press listener is attached before the adapter is set on the list. The method ends
        // with the first calculation, whose response fills the list.
        carAdapter = new AddClientORDECProductInfoFinalCarAdapter(getContext(), productMaps);
        carAdapter.setItemClickListener(productClickListener);
        addClientOrdecproductinfoFinishPageTagRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        addClientOrdecproductinfoFinishPageTagRecyclerview.setItemAnimator(new DefaultItemAnimator());
        addClientOrdecproductinfoFinishPageTagRecyclerview.setAdapter(carAdapter);
        addClientOrdecproductinfoFinishPageTagRecyclerview.setItemViewCacheSize(0);
        addClientOrdecproductinfoFinishPageTagRecyclerview.setNestedScrollingEnabled(false);
        requestFinalCalculation();
    }

    private void updateInvoiceViews() {
        // With offered kinds and none chosen, kind "2" is preferred if offered, else the first
        // offered kind: offers "3" and "2" give "2", offers "3" and "5" give "3". A kind already
        // in the request is kept as it is.
        if (invoiceMaps.size() > 0) {
            if (TextUtils.isEmpty(clientInfoReq.getoRDECInvoiceKindID())) {
                for (FinalCalculationECInvoiceMapRep invoiceMap : invoiceMaps) {
                    if ("2".equals(invoiceMap.getORDECInvoiceKindID())) {
                        clientInfoReq.setoRDECInvoiceKindID(invoiceMap.getORDECInvoiceKindID());
                        addClientOrdecproductinfoFinishPageInvoicekindValueText.setText(invoiceMap.getInvoiceKindName());
                        break;
                    }
                }
            }
            if (TextUtils.isEmpty(clientInfoReq.getoRDECInvoiceKindID())) {
                clientInfoReq.setoRDECInvoiceKindID(invoiceMaps.get(0).getORDECInvoiceKindID());
                addClientOrdecproductinfoFinishPageInvoicekindValueText.setText(invoiceMaps.get(0).getInvoiceKindName());
            }
            // 隱藏 然後顯示
            addClientOrdecproductinfoFinishPageInvoicetaxidLinearlayout.setVisibility(View.GONE);
            addClientOrdecproductinfoFinishPageInvoicecompanynameLinearlayout.setVisibility(View.GONE);
            addClientOrdecproductinfoFinishPageInvoicecopyaddrLinearlayout.setVisibility(View.GONE);
            addClientOrdecproductinfoFinishPageInvoiceaddrLinearlayout.setVisibility(View.GONE);
            addClientOrdecproductinfoFinishPageInvoicebarcodeLinearlayout.setVisibility(View.GONE);

            // The invoice address rows show invoiceAddr's name, email and address, or empty text
            // when there is none.
            addClientOrdecproductinfoFinishPageInvoiceaddrText.setHint(getString(R.string.apiString_addresses));
            if (invoiceAddr != null) {
                addClientOrdecproductinfoFinishPageInvoiceaddrText.setText(invoiceAddr.getName());
                addClientOrdecproductinfoFinishPageInvoiceaddrEmailText.setText(invoiceAddr.getEmail());
                addClientOrdecproductinfoFinishPageInvoiceaddrValueText.setText(invoiceAddr.getAddr());
            } else {
                addClientOrdecproductinfoFinishPageInvoiceaddrText.setText("");
                addClientOrdecproductinfoFinishPageInvoiceaddrEmailText.setText("");
                addClientOrdecproductinfoFinishPageInvoiceaddrValueText.setText("");
            }
            // Rows shown by kind: "1" and "6" show tax ID, company name, copy and address rows;
            // "2" and "7" show copy and address rows; "3" shows the barcode row with mobile
            // barcode labels; "4" and "5" show it with CQRCode labels. Any other kind leaves all
            // these rows hidden.
            if ("1".equals(clientInfoReq.getoRDECInvoiceKindID())) {
                addClientOrdecproductinfoFinishPageInvoicetaxidLinearlayout.setVisibility(View.VISIBLE);
                addClientOrdecproductinfoFinishPageInvoicecompanynameLinearlayout.setVisibility(View.VISIBLE);
                addClientOrdecproductinfoFinishPageInvoicecopyaddrLinearlayout.setVisibility(View.VISIBLE);
                addClientOrdecproductinfoFinishPageInvoiceaddrLinearlayout.setVisibility(View.VISIBLE);
            } else if ("2".equals(clientInfoReq.getoRDECInvoiceKindID())) {
                addClientOrdecproductinfoFinishPageInvoicecopyaddrLinearlayout.setVisibility(View.VISIBLE);
                addClientOrdecproductinfoFinishPageInvoiceaddrLinearlayout.setVisibility(View.VISIBLE);
            } else if ("3".equals(clientInfoReq.getoRDECInvoiceKindID())) {
                addClientOrdecproductinfoFinishPageInvoicebarcodeLinearlayout.setVisibility(View.VISIBLE);
                addClientOrdecproductinfoFinishPageInvoicebarcodeText.setText(getString(R.string.apiString_mobileBarCode));
                addClientOrdecproductinfoFinishPageInvoicebarcodeEdit.setHint(getString(R.string.apiString_enterMobileBarCode));
            } else if ("4".equals(clientInfoReq.getoRDECInvoiceKindID())) {
                addClientOrdecproductinfoFinishPageInvoicebarcodeLinearlayout.setVisibility(View.VISIBLE);
                addClientOrdecproductinfoFinishPageInvoicebarcodeText.setText(getString(R.string.apiString_CQRCode));
                addClientOrdecproductinfoFinishPageInvoicebarcodeEdit.setHint(getString(R.string.apiString_enterCQRCode));
            } else if ("5".equals(clientInfoReq.getoRDECInvoiceKindID())) {
                addClientOrdecproductinfoFinishPageInvoicebarcodeLinearlayout.setVisibility(View.VISIBLE);
                addClientOrdecproductinfoFinishPageInvoicebarcodeText.setText(getString(R.string.apiString_CQRCode));
                addClientOrdecproductinfoFinishPageInvoicebarcodeEdit.setHint(getString(R.string.apiString_enterCQRCode));
            } else if ("6".equals(clientInfoReq.getoRDECInvoiceKindID())) {
                addClientOrdecproductinfoFinishPageInvoicetaxidLinearlayout.setVisibility(View.VISIBLE);
                addClientOrdecproductinfoFinishPageInvoicecompanynameLinearlayout.setVisibility(View.VISIBLE);
                addClientOrdecproductinfoFinishPageInvoicecopyaddrLinearlayout.setVisibility(View.VISIBLE);
                addClientOrdecproductinfoFinishPageInvoiceaddrLinearlayout.setVisibility(View.VISIBLE);
            } else if ("7".equals(clientInfoReq.getoRDECInvoiceKindID())) {
                addClientOrdecproductinfoFinishPageInvoicecopyaddrLinearlayout.setVisibility(View.VISIBLE);
                addClientOrdecproductinfoFinishPageInvoiceaddrLinearlayout.setVisibility(View.VISIBLE);
            }
        } else {
            // 無開立選項 設定預設
            clientInfoReq.setoRDECInvoiceKindID("");
            // With no offered kinds every invoice field in the request is emptied, so no earlier
            // invoice data is sent with the order.
            clientInfoReq.setTaxID("");
            clientInfoReq.setCompanyName("");
            clientInfoReq.setInvoiceName("");
            clientInfoReq.setInvoiceAddr("");
            clientInfoReq.setInvoiceEmail("");
            clientInfoReq.setBarCode("");
        }
    }
}
