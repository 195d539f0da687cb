/*
 * Final confirmation screen of a client order: it takes an AddClientORDInfoReq built on earlier
 * screens, shows the fields that fit the chosen order kind, asks the server for a final price
 * calculation, and finally submits the order. clientOrdInfoReq is the shared state that every step
 * reads and changes: dialogs report back through onDialogAction, and child screens (address,
 * invoice address, table scan, coupons, points and stamps, product edit) report back through
 * onNewIntent. Each change of meal time, address, discount or product runs requestFinalCalculation
 * again. Its callback refills the product list, invoice kinds, allowed dates and the send-button
 * text. The three okhttp callbacks parse JSON with Gson on the network thread and touch views only
 * inside runOnUiThread. After a submit, payment may leave for an external app or an in-app web
 * page, and goRecordPending makes the page jump to the order record screen when it comes back to
 * the front.
 */
package com.lanbevex.main.order;

import listener.ItemClickListener;

import app.image.ColorResolver;
import app.image.DateFormats;
import app.image.DialogUtil;
import app.image.NetworkUtil;
import app.image.StringUtils;
import app.image.ToastUtil;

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

import app.base.BaseActivity;

import app.net.order.AddClientOrdInfoApi;
import app.net.order.CanUseDiscountPointListApi;
import app.net.order.FinalCalculationOrdApi;

import app.model.DialogType;
import app.model.RequestType;
import app.model.DateTimeType;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.ord.AddClientORDProductInfoFinalCarAdapter;
import com.lanbevex.apiDAO.okhttp.OkHttp3Util;
import com.lanbevex.apiModel.MemberInfoModel;
import com.lanbevex.apiModel.ord.AddClientORDInfoModel;
import com.lanbevex.apiModel.ord.FinalCalculationORDInfoModel;
import com.lanbevex.apiModel.ord.GetCanUseORDDiscountPointListModel;
import com.lanbevex.dialog.common.SelectPaymentDialogFragment;
import com.lanbevex.main.WebViewActivity;
import com.lanbevex.main.ecouponshopredeem.NewebPayWebViewActivity;
import com.lanbevex.object.DateTimeDialogObject;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType;
import com.lanbevex.object.common.CommonObject;
import com.lanbevex.object.rep.ord.ClientORDProductAttachGroupRep;
import com.lanbevex.object.rep.ord.ClientORDProductAttachRep;
import com.lanbevex.object.rep.ord.ClientORDProductRep;
import com.lanbevex.object.rep.ord.FinalCalculationORDInfoAttachItemMapRep;
import com.lanbevex.object.rep.ord.FinalCalculationORDInfoProductMapRep;
import com.lanbevex.object.rep.ord.GetClientCanORDDateRep;
import com.lanbevex.object.rep.ord.GetClientORDKindDTORep;
import com.lanbevex.object.rep.ord.GetORDUserAddrInfoListRep;
import com.lanbevex.object.rep.ord.InvoiceMapJsonDataRep;
import com.lanbevex.object.rep.ord.ORDDiscountCouponListRep;
import com.lanbevex.object.rep.ord.ORDDiscountPointListRep;
import com.lanbevex.object.rep.ord.ORDDiscountStampListRep;
import com.lanbevex.object.rep.ord.ORDKindPaymentMapRep;
import com.lanbevex.object.rep.ord.ReportRep;
import com.lanbevex.object.req.ord.AddClientORDInfoAttachItemMapReq;
import com.lanbevex.object.req.ord.AddClientORDInfoProductMapReq;
import com.lanbevex.object.req.ord.AddClientORDInfoReq;
import com.lanbevex.object.req.ordec.DiscountCouponReq;
import com.lanbevex.object.req.ordec.DiscountPointReq;
import com.lanbevex.object.req.ordec.DiscountStampReq;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Response;

/**
 * 填完訂單資料並最終確認
 */
public class AddClientORDProductInfoFinishActivity extends BaseActivity {
    //--------Item
    @BindView(R.id.add_clientordproductinfo_finish_page_scrollview)
    ScrollView addClientOrdproductinfoFinishPageScrollview;
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.add_clientordproductinfo_finish_page_linearlayout)
    LinearLayout addClientOrdproductinfoFinishPageLinearlayout;
    @BindView(R.id.add_clientordproductinfo_finish_page_ordkind1_text)
    TextView addClientOrdproductinfoFinishPageOrdkind1Text;
    @BindView(R.id.add_clientordproductinfo_finish_page_name_linearlayout)
    LinearLayout addClientOrdproductinfoFinishPageNameLinearlayout;
    @BindView(R.id.add_clientordproductinfo_finish_page_name_image)
    ImageView addClientOrdproductinfoFinishPageNameImage;
    @BindView(R.id.add_clientordproductinfo_finish_page_name_text)
    TextView addClientOrdproductinfoFinishPageNameText;
    @BindView(R.id.add_clientordproductinfo_finish_page_addr_linearlayout)
    LinearLayout addClientOrdproductinfoFinishPageAddrLinearlayout;
    @BindView(R.id.add_clientordproductinfo_finish_page_addr_image)
    ImageView addClientOrdproductinfoFinishPageAddrImage;
    @BindView(R.id.add_clientordproductinfo_finish_page_addr_text)
    TextView addClientOrdproductinfoFinishPageAddrText;
    @BindView(R.id.add_clientordproductinfo_finish_page_addr_value_text)
    TextView addClientOrdproductinfoFinishPageAddrValueText;
    /**
     * Shown only for delivery (kind "2") in onCreate and hidden for the other two kinds.
     */
    @BindView(R.id.add_clientordproductinfo_finish_page_addr_notnull)
    TextView addClientOrdproductinfoFinishPageAddrNotNull;
    @BindView(R.id.add_clientordproductinfo_finish_page_addr_select_image)
    ImageView addClientOrdproductinfoFinishPageAddrSelectImage;
    @BindView(R.id.add_clientordproductinfo_finish_page_email_linearlayout)
    LinearLayout addClientOrdproductinfoFinishPageEmailLinearlayout;
    @BindView(R.id.add_clientordproductinfo_finish_page_email_image)
    ImageView addClientOrdproductinfoFinishPageEmailImage;
    @BindView(R.id.add_clientordproductinfo_finish_page_email_text)
    TextView addClientOrdproductinfoFinishPageEmailText;
    @BindView(R.id.add_clientordproductinfo_finish_page_email_value_text)
    TextView addClientOrdproductinfoFinishPageEmailValueText;
    @BindView(R.id.add_clientordproductinfo_finish_page_email_notnull)
    TextView addClientOrdproductinfoFinishPageEmailNotNull;
    @BindView(R.id.add_clientordproductinfo_finish_page_email_select_image)
    ImageView addClientOrdproductinfoFinishPageEmailSelectImage;
    @BindView(R.id.add_clientordproductinfo_finish_page_meal_time_layout)
    LinearLayout addClientOrdproductinfoFinishPageMealTimeLayout;
    @BindView(R.id.add_clientordproductinfo_finish_page_meal_time_image)
    ImageView addClientOrdproductinfoFinishPageMealTimeImage;
    @BindView(R.id.add_clientordproductinfo_finish_page_meal_time_text)
    TextView addClientOrdproductinfoFinishPageMealTimeText;
    @BindView(R.id.add_clientordproductinfo_finish_page_meal_time_value_text)
    TextView addClientOrdproductinfoFinishPageMealTimeValueText;
    @BindView(R.id.add_clientordproductinfo_finish_page_meal_time_select_image)
    ImageView addClientOrdproductinfoFinishPageMealTimeSelectImage;
    @BindView(R.id.add_clientordproductinfo_finish_page_payment_layout)
    LinearLayout addClientOrdproductinfoFinishPagePaymentLayout;
    @BindView(R.id.add_clientordproductinfo_finish_page_payment_image)
    ImageView addClientOrdproductinfoFinishPagePaymentImage;
    @BindView(R.id.add_clientordproductinfo_finish_page_payment_text)
    TextView addClientOrdproductinfoFinishPagePaymentText;
    @BindView(R.id.add_clientordproductinfo_finish_page_payment_value_text)
    TextView addClientOrdproductinfoFinishPagePaymentValueText;
    /**
     * Holds the note of the selected payment kind; onCreate and onDialogAction hide it and show it
     * again only when that note is non-empty.
     */
    @BindView(R.id.add_clientordproductinfo_finish_page_payment_notnull)
    TextView addClientOrdproductinfoFinishPagePaymentNotNull;
    @BindView(R.id.add_clientordproductinfo_finish_page_payment_select_image)
    ImageView addClientOrdproductinfoFinishPagePaymentSelectImage;
    @BindView(R.id.add_clientordproductinfo_finish_page_note_edit)
    EditText addClientOrdproductinfoFinishPageNoteEdit;
    @BindView(R.id.add_client_ordproductinfo_finish_page_note_image)
    ImageView addClientOrdproductinfoFinishPageNoteImage;
    @BindView(R.id.add_client_ordproductinfo_finish_page_note_text)
    TextView addClientOrdproductinfoFinishPageNoteText;
    /**
     * Filled from the chosen address. onCreate turns off focus, so the user cannot type into it,
     * and the send button reads its text into the request.
     */
    @BindView(R.id.add_clientordproductinfo_finish_page_phone_text)
    TextView addClientOrdproductinfoFinishPagePhoneText;
    @BindView(R.id.add_clientordproductinfo_finish_page_tag_recyclerview)
    RecyclerView addClientOrdproductinfoFinishPageTagRecyclerview;
    /**
     * Its label and background come from the last final calculation: a tip message in red, or the
     * normal buy text and selector.
     */
    @BindView(R.id.add_clientordproductinfo_finish_page_sent_btn)
    Button addClientOrdproductinfoFinishPageSentBtn;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.add_clientordproductinfo_finish_page_add_btn)
    TextView addClientOrdproductinfoFinishPageAddBtn;
    /**
     * Shown only when serviceUrl is non-empty, and the click handler checks the URL again before
     * it opens the web page.
     */
    @BindView(R.id.add_clientordproductinfo_finish_page_servicerul_linearlayout)
    LinearLayout addClientOrdproductinfoFinishPageServiceurlLinearlayout;
    @BindView(R.id.add_clientordproductinfo_finish_page_qrcode_select_image)
    ImageView addClientOrdproductinfoFinishPageQrcodeSelectImage;
    @BindView(R.id.add_clientordproductinfo_finish_page_qrcode_text)
    TextView addClientOrdproductinfoFinishPageQrcodeText;
    @BindView(R.id.add_clientordproductinfo_finish_page_qrcode_linearlayout)
    LinearLayout addClientOrdproductinfoFinishPageQrcodeLayout;
    /**
     * Shows tableName once onNewIntent has received a non-empty table ID.
     */
    @BindView(R.id.add_clientordproductinfo_finish_page_qrcode_value_text)
    TextView addClientOrdproductinfoFinishPageQrcodeValueText;
    @BindView(R.id.add_clientordproductinfo_finish_page_qrcode_image)
    ImageView addClientOrdproductinfoFinishPageQrcodeImage;
    //Discount coupon
    @BindView(R.id.add_client_ordproductinfo_finish_page_discountcoupon_image)
    ImageView addClientOrdproductinfoFinishPageDiscountcouponImage;
    @BindView(R.id.add_clientordproductinfo_finish_page_discountcoupon_layout)
    LinearLayout addClientOrdproductinfoFinishPageDiscountcouponLayout;
    @BindView(R.id.add_client_ordproductinfo_finish_page_discountcoupon_select_image)
    ImageView addClientOrdproductinfoFinishPageDiscountcouponSelectImage;
    @BindView(R.id.add_client_ordproductinfo_finish_page_discountcoupon_text)
    TextView addClientOrdproductinfoFinishPageDiscountcouponText;
    @BindView(R.id.add_client_ordproductinfo_finish_page_discountcoupon_value_text)
    TextView addClientOrdproductinfoFinishPageDiscountcouponValueText;
    //Discount point
    @BindView(R.id.add_client_ordproductinfo_finish_page_discountpoint_image)
    ImageView addClientOrdproductinfoFinishPageDiscountpointImage;
    @BindView(R.id.add_clientordproductinfo_finish_page_discountpoint_layout)
    LinearLayout addClientOrdproductinfoFinishPageDiscountpointLayout;
    @BindView(R.id.add_client_ordproductinfo_finish_page_discountpoint_select_image)
    ImageView addClientOrdproductinfoFinishPageDiscountpointSelectImage;
    @BindView(R.id.add_client_ordproductinfo_finish_page_discountpoint_text)
    TextView addClientOrdproductinfoFinishPageDiscountpointText;
    @BindView(R.id.add_client_ordproductinfo_finish_page_discountpoint_value_text)
    TextView addClientOrdproductinfoFinishPageDiscountpointValueText;
    //Invoice
    @BindView(R.id.add_client_ordproductinfo_finish_page_invoice_linearlayout)
    LinearLayout addClientOrdproductinfoFinishPageInvoiceLinearlayout;
    @BindView(R.id.add_client_ordproductinfo_finish_page_invoiceaddr_email_text)
    TextView addClientOrdproductinfoFinishPageInvoiceaddrEmailText;
    @BindView(R.id.add_clientordproductinfo_finish_page_invoiceaddr_linearlayout)
    LinearLayout addClientOrdproductinfoFinishPageInvoiceaddrLinearlayout;
    @BindView(R.id.add_client_ordproductinfo_finish_page_invoiceaddr_select_image)
    ImageView addClientOrdproductinfoFinishPageInvoiceaddrSelectImage;
    @BindView(R.id.add_client_ordproductinfo_finish_page_invoiceaddr_text)
    TextView addClientOrdproductinfoFinishPageInvoiceaddrText;
    @BindView(R.id.add_client_ordproductinfo_finish_page_invoiceaddr_value_text)
    TextView addClientOrdproductinfoFinishPageInvoiceaddrValueText;
    @BindView(R.id.add_client_ordproductinfo_finish_page_invoicebarcode_edit)
    EditText addClientOrdproductinfoFinishPageInvoicebarcodeEdit;
    @BindView(R.id.add_client_ordproductinfo_finish_page_invoicebarcode_linearlayout)
    LinearLayout addClientOrdproductinfoFinishPageInvoicebarcodeLinearlayout;
    @BindView(R.id.add_client_ordproductinfo_finish_page_invoicebarcode_select_image)
    ImageView addClientOrdproductinfoFinishPageInvoicebarcodeSelectImage;
    @BindView(R.id.add_client_ordproductinfo_finish_page_invoicebarcode_text)
    TextView addClientOrdproductinfoFinishPageInvoicebarcodeText;
    @BindView(R.id.add_client_ordproductinfo_finish_page_invoicecompanyname_edit)
    EditText addClientOrdproductinfoFinishPageInvoicecompanynameEdit;
    @BindView(R.id.add_client_ordproductinfo_finish_page_invoicecompanyname_linearlayout)
    LinearLayout addClientOrdproductinfoFinishPageInvoicecompanynameLinearlayout;
    @BindView(R.id.add_client_ordproductinfo_finish_page_invoicecompanyname_select_image)
    ImageView addClientOrdproductinfoFinishPageInvoicecompanynameSelectImage;
    @BindView(R.id.add_client_ordproductinfo_finish_page_invoicecompanyname_text)
    TextView addClientOrdproductinfoFinishPageInvoicecompanynameText;
    @BindView(R.id.add_client_ordproductinfo_finish_page_invoicecopyaddr_linearlayout)
    LinearLayout addClientOrdproductinfoFinishPageInvoicecopyaddrLinearlayout;
    @BindView(R.id.add_client_ordproductinfo_finish_page_invoicecopyaddr_select_image)
    ImageView addClientOrdproductinfoFinishPageInvoicecopyaddrSelectImage;
    @BindView(R.id.add_client_ordproductinfo_finish_page_invoicecopyaddr_text)
    TextView addClientOrdproductinfoFinishPageInvoicecopyaddrText;
    @BindView(R.id.add_clientordproductinfo_finish_page_invoicecopyaddr_valueText)
    TextView addClientOrdproductinfoFinishPageInvoicecopyaddrValueText;
    @BindView(R.id.add_clientordproductinfo_finish_page_invoicecopyaddr_cleanValueText)
    TextView addClientOrdproductinfoFinishPageInvoicecopyaddrcleanValueText;
    @BindView(R.id.add_clientordproductinfo_finish_page_invoicekind_linearlayout)
    LinearLayout addClientOrdproductinfoFinishPageInvoicekindLinearlayout;
    @BindView(R.id.add_client_ordproductinfo_finish_page_invoicekind_select_image)
    ImageView addClientOrdproductinfoFinishPageInvoicekindSelectImage;
    @BindView(R.id.add_client_ordproductinfo_finish_page_invoicekind_text)
    TextView addClientOrdproductinfoFinishPageInvoicekindText;
    @BindView(R.id.add_client_ordproductinfo_finish_page_invoicekind_value_text)
    TextView addClientOrdproductinfoFinishPageInvoicekindValueText;
    @BindView(R.id.add_client_ordproductinfo_finish_page_invoicetaxid_edit)
    EditText addClientOrdproductinfoFinishPageInvoicetaxidEdit;
    @BindView(R.id.add_client_ordproductinfo_finish_page_invoicetaxid_linearlayout)
    LinearLayout addClientOrdproductinfoFinishPageInvoicetaxidLinearlayout;
    @BindView(R.id.add_client_ordproductinfo_finish_page_invoicetaxid_select_image)
    ImageView addClientOrdproductinfoFinishPageInvoicetaxidSelectImage;
    @BindView(R.id.add_client_ordproductinfo_finish_page_invoicetaxid_text)
    TextView addClientOrdproductinfoFinishPageInvoicetaxidText;
    //--------Value
    //選擇的店點ID
    private String orgStoreId = "";
    //所屬公司id
    private String orgCompanyId = "";
    //訂單KEY
    private String ordInfoId = "";
    //服務條款網址
    private String serviceUrl = "";
    //幣別
    private String currencyCode = "";
    //傳遞的request參數
    private AddClientORDInfoReq clientOrdInfoReq = null;
    //接收選擇的外送類型的parcelable value
    private ArrayList<GetClientORDKindDTORep> clientOrdKindList = new ArrayList<GetClientORDKindDTORep>();
    //所選訂單類型的付款方式
    private ArrayList<ORDKindPaymentMapRep> paymentKindList = new ArrayList<ORDKindPaymentMapRep>();
    private String defaultQuantity = "0";
    private MemberInfoModel memberInfo = null;
    /**
     * Created in setupProductList and refreshed by finalCalculationCallback, so setupProductList
     * must run before any calculation result arrives.
     */
    private AddClientORDProductInfoFinalCarAdapter productCarAdapter = null;
    //接收接收FinalCalculationORDInfo
    private List<FinalCalculationORDInfoProductMapRep> finalProductMaps = new ArrayList<FinalCalculationORDInfoProductMapRep>();
    //user地址及電子郵件
    private GetORDUserAddrInfoListRep userAddr = null;
    /**
     * Invoice address, kept apart from userAddr; null means none is chosen, and updateInvoiceViews
     * then blanks the invoice address texts.
     */
    private GetORDUserAddrInfoListRep invoiceAddr = null;
    //店點桌位ID
    private String storeTableId = "";
    //QRCODE帶入的桌位名稱
    private String tableName = "";
    //顯示於送出按鈕的提示內容
    private String tipContent = "";
    //優惠券list
    private ArrayList<ORDDiscountCouponListRep> discountCoupons = null;
    /**
     * Null until the points screen returns; onNewIntent swaps a missing extra for an empty list so
     * the later loops never meet null.
     */
    private ArrayList<ORDDiscountPointListRep> discountPoints = null;
    /**
     * Same handling as discountPoints, for stamps; both feed the same point row on screen.
     */
    private ArrayList<ORDDiscountStampListRep> discountStamps = null;
    /**
     * Original product list from the previous screen. A returned product edit changes its
     * quantities by the difference, and the long-press editor looks up its entries.
     */
    private ArrayList<ClientORDProductRep> clientProductReps = new ArrayList<ClientORDProductRep>();
    /**
     * Dates the server allows for ordering, replaced on each calculation and passed to the
     * date-time dialog.
     */
    private ArrayList<GetClientCanORDDateRep> canOrderDates = new ArrayList<GetClientCanORDDateRep>();
    /**
     * Invoice kinds returned by the last calculation; when it is empty, updateInvoiceViews clears
     * every invoice field of the request.
     */
    private List<InvoiceMapJsonDataRep> invoiceKinds = new ArrayList<InvoiceMapJsonDataRep>();
    //是否在開啟外部付款後回到此頁時跳到訂單記錄頁
    private boolean goRecordPending = false;

    /**
     * Returns the activity itself; the helpers, dialogs and API calls in this class all take it as
     * their context.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Row listener given to the product adapter: a tap does nothing, and a long press opens the
     * attach-group editor for that product.
     */
    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View view) {

        }

        @Override
        public void onItemLongClick(View view) {
            //查詢他商品資料拿ClientORDProductRep
            int index = (int) view.getTag();
            if (index != -1) {
                FinalCalculationORDInfoProductMapRep rep = finalProductMaps.get(index);
                //拿AddClientORDInfoProductMapReq並帶回
                AddClientORDInfoProductMapReq req = null;
                // Looks for the request entry that produced the tapped calculated row. It needs
                // the same product and group IDs, the same number of attach items, and a match for
                // every attach item of the request; the first entry that passes is used.
                for (AddClientORDInfoProductMapReq items : clientOrdInfoReq.getAddClientORDInfoProductMapReqs()) {
                    //判定屬性組及內容都相同的sort
                    boolean isSame = false;
                    if (items.getORDProductID().equals(rep.getoRDProductID()) && items.getORDProductGroupID().equals(rep.getoRDProductGroupID())) {
                        // Different attach-item counts can never match, so the entry is rejected
                        // without comparing the items.
                        if (items.getAddClientORDInfoAttachItemMapReqs().size() != rep.getFinalCalculationORDInfoAttachItemMapReps().size()) {
                            isSame = false;
                        } else {
                            isSame = true;
                            for (AddClientORDInfoAttachItemMapReq attachItems : items.getAddClientORDInfoAttachItemMapReqs()) {
                                boolean fullyMatched = false;
                                for (FinalCalculationORDInfoAttachItemMapRep groupItems : rep.getFinalCalculationORDInfoAttachItemMapReps()) {
                                    // Radio-kind items (kind "1") match on item and group ID
                                    // alone. Other kinds also need a non-empty row quantity that
                                    // parses to the same int; for example a request quantity of 2
                                    // matches a row quantity of "2" but not "3".
                                    if ("1".equals(attachItems.getAttachItemKind()) ? attachItems.getORDAttachItemID().equals(groupItems.getoRDAttachItemID()) && attachItems.getORDAttachItemGroupID().equals(groupItems.getoRDAttachItemGroupID())
                                            : !TextUtils.isEmpty(groupItems.getQuantity()) && attachItems.getORDAttachItemID().equals(groupItems.getoRDAttachItemID()) && attachItems.getORDAttachItemGroupID().equals(groupItems.getoRDAttachItemGroupID()) && attachItems.getQuantity() == Integer.valueOf(groupItems.getQuantity())) {
                                        fullyMatched = true;
                                    }
                                }
                                // One attach item with no partner in the row is enough to rule out
                                // the whole entry.
                                if (!fullyMatched) {
                                    isSame = false;
                                }
                            }
                        }

                    }
                    if (isSame) {
                        req = items;
                        break;
                    }
                }
                // Finds the catalogue product with the same group and product IDs, so the editor
                // can show every attach option and not only the selected ones.
                ClientORDProductRep tempRep = null;
                for (ClientORDProductRep items : clientProductReps) {
                    if (items.getORDProductGroupID().equals(req.getORDProductGroupID()) && items.getORDProductID().equals(req.getORDProductID())) {
                        tempRep = items;
                        break;
                    }
                }
                // The editor gets the product, the current request entry, a page marker naming
                // this screen and the currency. Its result comes back through onNewIntent as a
                // ClientORDProductRep.
                Intent intent = new Intent(getContext(), SetClientORDProductAttachGroupActivity.class);
                intent.putExtra("ClientORDProductRep", tempRep);
                intent.putExtra("AddClientORDInfoProductMapReq", req);
                intent.putExtra("page", "AddClientORDProductInfoFinishActivity");
                intent.putExtra("currencyCode", currencyCode);
                startActivity(intent);
            }
        }
    };

    //region Requests
    private void requestFinalCalculation() {
        showProgress();
        //帶入優惠券相關資料
        {
            // Guards the case where no request came with the Intent or saved state, so the setters
            // below always have an object to work on.
            if (clientOrdInfoReq == null) {
                clientOrdInfoReq = new AddClientORDInfoReq();
            }
            clientOrdInfoReq.setORGCompanyID(orgCompanyId);
            clientOrdInfoReq.setORGStoreID(orgStoreId);
            // Clearing first stops entries from earlier calls being sent twice. Example: two
            // coupons chosen, then the calculation runs again, and still exactly two coupon
            // requests go out.
            clientOrdInfoReq.getDiscountCouponReqs().clear();
            if (discountCoupons != null) {
                for (ORDDiscountCouponListRep items : discountCoupons) {
                    DiscountCouponReq reqs = new DiscountCouponReq();
                    reqs.setFUNCampaignID(items.getFUNCampaignID());
                    reqs.setFUNCustomizeCouponID(items.getFUNCustomizeCouponID());
                    reqs.setFUNUserCouponMapID(items.getFUNUserCouponMapID());
                    // Each selected coupon counts as one unit, while points and stamps below send
                    // the quantity the user entered.
                    reqs.setQTY("1");
                    clientOrdInfoReq.getDiscountCouponReqs().add(reqs);
                }
            }
            clientOrdInfoReq.getDiscountPointReqs().clear();
            if (discountPoints != null) {
                for (ORDDiscountPointListRep items : discountPoints) {
                    DiscountPointReq reqs = new DiscountPointReq();
                    reqs.setFUNPointDiscountSettingID(items.getFUNPointDiscountSettingID());
                    reqs.setFUNCustomizePointID(items.getFUNCustomizePointID());
                    reqs.setQTY(items.getFinalInputQTY());
                    clientOrdInfoReq.getDiscountPointReqs().add(reqs);
                }
            }
            clientOrdInfoReq.getDiscountStampReqs().clear();
            if (discountStamps != null) {
                for (ORDDiscountStampListRep items : discountStamps) {
                    DiscountStampReq reqs = new DiscountStampReq();
                    reqs.setFUNStampDiscountSettingID(items.getFUNStampDiscountSettingID());
                    reqs.setFUNCustomizeStampID(items.getFUNCustomizeStampID());
                    reqs.setQTY(items.getFinalInputQTY());
                    clientOrdInfoReq.getDiscountStampReqs().add(reqs);
                }
            }
        }

        // Cancels any in-flight call carrying this tag before a new one starts.
        // finalCalculationCallback ignores the "Canceled" and "Socket closed" failures such a
        // cancel can raise, so no error is shown for the dropped call.
        OkHttp3Util.cancelCallWithTag("FinalCalculationORDInfoV2");
        FinalCalculationOrdApi.send(getContext(), finalCalculationCallback, orgCompanyId, orgStoreId, clientOrdInfoReq);
    }

    /**
     * Asks the server which points and stamps the current request may use; discountPointCallback
     * then opens the selection screen or reports that none exist.
     */
    private void requestDiscountPoints() {
        showProgress();
        CanUseDiscountPointListApi.requestCanUseDiscountPointList(getContext(), discountPointCallback, orgCompanyId, orgStoreId, clientOrdInfoReq);
    }
    //endregion

    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case FinalCalculationORDInfo:
                requestFinalCalculation();
                break;
            case AddClientORDInfo:
                submitAddOrder();
                break;
            case GetCanUseORDDiscountPointList:
                requestDiscountPoints();
                break;
        }
    }

    @Override
    public void onNetworkRestored() {

    }

    @Override
    public void onDialogAction(Object obj) {
        super.onDialogAction(obj);
        if (obj instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject dialogObject = (CommonAlertDialogObject) obj;
            switch (dialogObject.commonActionTypeEnum) {
                case Finish:
                    finish();
                    break;
            }
        } else if (obj instanceof ORDKindPaymentMapRep) {
            ORDKindPaymentMapRep rep = (ORDKindPaymentMapRep) obj;
            clientOrdInfoReq.setPaymentKind(rep.getPaymentKindID());
            addClientOrdproductinfoFinishPagePaymentValueText.setText(rep.getPaymentKindName());
            // Hidden first, so choosing a payment kind with no note removes the note of the
            // earlier choice.
            addClientOrdproductinfoFinishPagePaymentNotNull.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(rep.getNote())) {
                addClientOrdproductinfoFinishPagePaymentNotNull.setVisibility(View.VISIBLE);
                addClientOrdproductinfoFinishPagePaymentNotNull.setText(rep.getNote());
            }
        } else if (obj instanceof DateTimeDialogObject) {
            DateTimeDialogObject rep = (DateTimeDialogObject) obj;
            // Only the start-date picker is handled; other DateTimeType values are ignored.
            if (rep.getTimeEnum() == DateTimeType.STARTDATE) {
                Calendar startCal = Calendar.getInstance();
                Calendar nowCal = Calendar.getInstance();
                // The picked text is parsed with DATE_TIME_FORMAT and compared with the current
                // time. Any time already past is refused with a toast, and the request keeps its
                // old meal time.
                try {
                    startCal.setTime(DateFormats.DATE_TIME_FORMAT.parse(rep.getDateTime()));
                    if (nowCal.after(startCal)) {
                        ToastUtil.showToast(getContext(), getString(R.string.errmsg_selectdate_check));
                        return;
                    }
                    // The new time is stored, shown and then priced again, so the totals and
                    // send-button text match it.
                    clientOrdInfoReq.setMealTime(rep.getDateTime());
                    showMealTime();
                    requestFinalCalculation();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        } else if (obj instanceof InvoiceMapJsonDataRep) {
            InvoiceMapJsonDataRep rep = (InvoiceMapJsonDataRep) obj;
            // Stores the chosen kind, then redraws which invoice inputs are visible for it.
            clientOrdInfoReq.setoRDInvoiceKindID(rep.getORDInvoiceKindID());
            addClientOrdproductinfoFinishPageInvoicekindValueText.setText(rep.getInvoiceKindName());
            updateInvoiceViews();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_clientordproductinfo_finish);
        // Binding must happen before any annotated view field is used below.
        ButterKnife.bind(this);

        //getIntent
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                orgStoreId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                orgCompanyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("ORD_Info_ID") != null) {
                ordInfoId = getIntent().getStringExtra("ORD_Info_ID");
            }
            if (getIntent().getStringExtra("ServiceUrl") != null) {
                serviceUrl = getIntent().getStringExtra("ServiceUrl");
            }
            if (getIntent().getStringExtra("currencyCode") != null) {
                currencyCode = getIntent().getStringExtra("currencyCode");
            }
            if (getIntent().getParcelableExtra("AddClientORDInfoReq") != null) {
                clientOrdInfoReq = getIntent().getParcelableExtra("AddClientORDInfoReq");
            }
            if (getIntent().getParcelableExtra("GetORDUserAddrInfoListRep") != null) {
                userAddr = getIntent().getParcelableExtra("GetORDUserAddrInfoListRep");
            }
            if (getIntent().getParcelableArrayListExtra("GetClientORDKindDTORep") != null) {
                clientOrdKindList = getIntent().getParcelableArrayListExtra("GetClientORDKindDTORep");
            }
            if (getIntent().getParcelableArrayListExtra("ClientORDProductReps") != null) {
                clientProductReps = getIntent().getParcelableArrayListExtra("ClientORDProductReps");
            }
        } else {
            orgStoreId = savedInstanceState.getString("ORG_Store_ID", "");
            orgCompanyId = savedInstanceState.getString("ORG_Company_ID", "");
            ordInfoId = savedInstanceState.getString("ORD_Info_ID", "");
            serviceUrl = savedInstanceState.getString("ServiceUrl", "");
            currencyCode = savedInstanceState.getString("currencyCode", "");
            if (savedInstanceState.getParcelable("AddClientORDInfoReq") != null) {
                clientOrdInfoReq = savedInstanceState.getParcelable("AddClientORDInfoReq");
            }
            if (savedInstanceState.getParcelable("GetORDUserAddrInfoListRep") != null) {
                userAddr = savedInstanceState.getParcelable("GetORDUserAddrInfoListRep");
            }
            if (savedInstanceState.getParcelable("GetClientORDKindDTORep") != null) {
                clientOrdKindList = savedInstanceState.getParcelableArrayList("GetClientORDKindDTORep");
            }
            if (savedInstanceState.getParcelable("ClientORDProductReps") != null) {
                clientProductReps = savedInstanceState.getParcelableArrayList("ClientORDProductReps");
            }
            // If the page was recreated while waiting for an external payment, it goes straight to
            // the order record screen.
            goRecordPending = savedInstanceState.getBoolean("isGoRecordActivity", false);

            if (goRecordPending) {
                openOrdRecord();
            }
        }
        commonTitleTextview.setText(getString(R.string.ord_finalpageConfirmationTitle));
        addClientOrdproductinfoFinishPageNameImage.setImageResource(R.drawable.icon_name_20x20);
        addClientOrdproductinfoFinishPageAddrImage.setImageResource(R.drawable.common_icon_location);
        addClientOrdproductinfoFinishPageMealTimeImage.setImageResource(R.drawable.icon_ord_time);
        addClientOrdproductinfoFinishPagePaymentImage.setImageResource(R.drawable.icon_ord_payment20x20);
        addClientOrdproductinfoFinishPageNoteImage.setImageResource(R.drawable.icon_note_20x20);
        addClientOrdproductinfoFinishPageQrcodeImage.setImageResource(R.drawable.icon_qr_code);
        addClientOrdproductinfoFinishPageDiscountcouponImage.setImageResource(R.drawable.icon_discount_coupon);
        addClientOrdproductinfoFinishPageDiscountpointImage.setImageResource(R.drawable.icon_eco2);

        addClientOrdproductinfoFinishPagePaymentNotNull.setVisibility(View.GONE);
        addClientOrdproductinfoFinishPagePhoneText.setHint(getString(R.string.ord_finalpageInputQAHint));
        addClientOrdproductinfoFinishPagePaymentText.setText(getString(R.string.ord_finalpagePayText));
        addClientOrdproductinfoFinishPageNoteText.setText(getString(R.string.ord_finalpageQAText));

        // Phone gets focus here but is made non-focusable further down, after the address has
        // filled it.
        addClientOrdproductinfoFinishPagePhoneText.requestFocus();
        //找出所選的訂單類型及其付款方式
        for (GetClientORDKindDTORep items : clientOrdKindList) {
            if (items.getORDKindID().equals(clientOrdInfoReq.getORDKindID())) {
                addClientOrdproductinfoFinishPageOrdkind1Text.setText(items.getORDKindName());
                paymentKindList.clear();
                paymentKindList.addAll(items.getoRDKindPaymentMapReps());
                break;
            }
        }
        // The first payment kind is the default; with no kinds the payment kind of the request
        // stays unchanged and the value text stays empty.
        if (paymentKindList.size() > 0) {
            clientOrdInfoReq.setPaymentKind(paymentKindList.get(0).getPaymentKindID());
            addClientOrdproductinfoFinishPagePaymentValueText.setText(paymentKindList.get(0).getPaymentKindName());
            if (!TextUtils.isEmpty(paymentKindList.get(0).getNote())) {
                addClientOrdproductinfoFinishPagePaymentNotNull.setVisibility(View.VISIBLE);
                addClientOrdproductinfoFinishPagePaymentNotNull.setText(paymentKindList.get(0).getNote());
            }
        }
        // Kind "1" hides address and QR rows, "2" shows address and marks it required, "3" hides
        // meal time and shows the table-scan row; any other kind keeps the layout defaults.
        if ("1".equals(clientOrdInfoReq.getORDKindID())) {
            //內用
            addClientOrdproductinfoFinishPageNameLinearlayout.setVisibility(View.VISIBLE);
            addClientOrdproductinfoFinishPageAddrLinearlayout.setVisibility(View.GONE);
            addClientOrdproductinfoFinishPageEmailLinearlayout.setVisibility(View.GONE);
            addClientOrdproductinfoFinishPageMealTimeLayout.setVisibility(View.VISIBLE);
            addClientOrdproductinfoFinishPageQrcodeLayout.setVisibility(View.GONE);
            addClientOrdproductinfoFinishPageAddrNotNull.setVisibility(View.GONE);
        } else if ("2".equals(clientOrdInfoReq.getORDKindID())) {
            //外送
            addClientOrdproductinfoFinishPageNameLinearlayout.setVisibility(View.VISIBLE);
            addClientOrdproductinfoFinishPageAddrLinearlayout.setVisibility(View.VISIBLE);
            addClientOrdproductinfoFinishPageEmailLinearlayout.setVisibility(View.GONE);
            addClientOrdproductinfoFinishPageMealTimeLayout.setVisibility(View.VISIBLE);
            addClientOrdproductinfoFinishPageAddrNotNull.setVisibility(View.VISIBLE);
            addClientOrdproductinfoFinishPageQrcodeLayout.setVisibility(View.GONE);
        } else if ("3".equals(clientOrdInfoReq.getORDKindID())) {
            //桌邊外帶
            addClientOrdproductinfoFinishPageNameLinearlayout.setVisibility(View.VISIBLE);
            addClientOrdproductinfoFinishPageAddrLinearlayout.setVisibility(View.GONE);
            addClientOrdproductinfoFinishPageEmailLinearlayout.setVisibility(View.GONE);
            addClientOrdproductinfoFinishPageMealTimeLayout.setVisibility(View.GONE);
            addClientOrdproductinfoFinishPageAddrNotNull.setVisibility(View.GONE);
            addClientOrdproductinfoFinishPageQrcodeLayout.setVisibility(View.VISIBLE);
        }
        addClientOrdproductinfoFinishPageOrdkind1Text.setBackgroundResource(R.drawable.btn_keepshopping_hobbyselect);
        addClientOrdproductinfoFinishPageOrdkind1Text.setTextColor(ColorResolver.getColorById(getContext(), R.color.white));
        //userAddr
        if (userAddr != null && !TextUtils.isEmpty(userAddr.getORDUserAddrInfoID())) {
            addClientOrdproductinfoFinishPageAddrValueText.setText(userAddr.getAddr());
            addClientOrdproductinfoFinishPageEmailValueText.setText(userAddr.getEmail());
            clientOrdInfoReq.setORDUserAddrInfoID(userAddr.getORDUserAddrInfoID());
            addClientOrdproductinfoFinishPageNameText.setText(StringUtils.nullToEmpty(userAddr.getName()));
            addClientOrdproductinfoFinishPagePhoneText.setText(StringUtils.nullToEmpty(userAddr.getPhone()));
            clientOrdInfoReq.setGender(StringUtils.nullToEmpty(userAddr.getGender()));

            if (addClientOrdproductinfoFinishPageAddrLinearlayout.getVisibility() == View.VISIBLE) {
                //當有選擇配送地址時顯示姓名聯絡資訊
                addClientOrdproductinfoFinishPageNameLinearlayout.setVisibility(View.VISIBLE);
            }
        } else {
            addClientOrdproductinfoFinishPageNameText.setHint(getString(R.string.field_required_consignee));
            addClientOrdproductinfoFinishPagePhoneText.setHint(getString(R.string.field_required_phone));
        }

        // Must come after the visibility block; it rewrites the titles of the meal-time and
        // address rows for the same kinds.
        updateKindLabels();
        // Also starts the first final calculation, so products and totals load once the fields are
        // ready.
        setupProductList();
        //電話欄位取消焦點
        addClientOrdproductinfoFinishPagePhoneText.setFocusable(false);
        addClientOrdproductinfoFinishPagePhoneText.setFocusableInTouchMode(false);
        if (TextUtils.isEmpty(serviceUrl)) {
            addClientOrdproductinfoFinishPageServiceurlLinearlayout.setVisibility(View.GONE);
        } else {
            addClientOrdproductinfoFinishPageServiceurlLinearlayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The adapter shares finalProductMaps, so refills from the calculation callback show up after
     * notifyDataSetChanged without making a new adapter.
     */
    private void setupProductList() {
        productCarAdapter = new AddClientORDProductInfoFinalCarAdapter(getContext(), finalProductMaps);
        productCarAdapter.setItemClickListener(itemClickListener);
        addClientOrdproductinfoFinishPageTagRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        addClientOrdproductinfoFinishPageTagRecyclerview.setItemAnimator(new DefaultItemAnimator());
        addClientOrdproductinfoFinishPageTagRecyclerview.setAdapter(productCarAdapter);
        // With no view cache, rows go back through the adapter each time they scroll into view.
        addClientOrdproductinfoFinishPageTagRecyclerview.setItemViewCacheSize(0);
        // The list sits in a ScrollView, so it leaves scrolling to the outer view.
        addClientOrdproductinfoFinishPageTagRecyclerview.setNestedScrollingEnabled(false);
        requestFinalCalculation();
    }

    private void showMealTime() {
        addClientOrdproductinfoFinishPageMealTimeValueText.setText(clientOrdInfoReq.getMealTime());
    }

    /**
     * Sets the row titles for the order kind; kind "3" changes only the address title because its
     * meal-time row is hidden.
     */
    private void updateKindLabels() {
        if ("1".equals(clientOrdInfoReq.getORDKindID())) {
            addClientOrdproductinfoFinishPageMealTimeText.setText(getString(R.string.btn_choose_dinein_reservation));
            addClientOrdproductinfoFinishPageAddrText.setText(getString(R.string.ord_finalpageTableText));
        } else if ("2".equals(clientOrdInfoReq.getORDKindID())) {
            addClientOrdproductinfoFinishPageMealTimeText.setText(getString(R.string.btn_choose_delivery_time));
            addClientOrdproductinfoFinishPageAddrText.setText(getString(R.string.shopDetail_deliveryAddress));
        } else if ("3".equals(clientOrdInfoReq.getORDKindID())) {
            addClientOrdproductinfoFinishPageAddrText.setText(getString(R.string.ord_finalpageTableText));
        }
    }

    /**
     * Decides which invoice kind the request carries and which invoice inputs are visible. It
     * needs invoiceKinds from the last calculation and reads invoiceAddr for the address texts.
     */
    private void updateInvoiceViews() {
        if (invoiceKinds.size() > 0) {
            // With no kind chosen yet, kind "2" is preferred if the server offers it. Example:
            // offered kinds "1","2","3" select "2"; offered "1","3" fall through to the next step.
            if (TextUtils.isEmpty(clientOrdInfoReq.getoRDInvoiceKindID())) {
                for (InvoiceMapJsonDataRep items : invoiceKinds) {
                    if ("2".equals(items.getORDInvoiceKindID())) {
                        clientOrdInfoReq.setoRDInvoiceKindID(items.getORDInvoiceKindID());
                        addClientOrdproductinfoFinishPageInvoicekindValueText.setText(items.getInvoiceKindName());
                        break;
                    }
                }
            }
            // Still empty means "2" was not offered, so the first offered kind is used; in the
            // second example that is "1".
            if (TextUtils.isEmpty(clientOrdInfoReq.getoRDInvoiceKindID())) {
                clientOrdInfoReq.setoRDInvoiceKindID(invoiceKinds.get(0).getORDInvoiceKindID());
                addClientOrdproductinfoFinishPageInvoicekindValueText.setText(invoiceKinds.get(0).getInvoiceKindName());
            }
            // Every optional row is hidden first, so only the rows of the current kind show
            // afterwards.
            addClientOrdproductinfoFinishPageInvoicetaxidLinearlayout.setVisibility(View.GONE);
            addClientOrdproductinfoFinishPageInvoicecompanynameLinearlayout.setVisibility(View.GONE);
            addClientOrdproductinfoFinishPageInvoicecopyaddrLinearlayout.setVisibility(View.GONE);
            addClientOrdproductinfoFinishPageInvoiceaddrLinearlayout.setVisibility(View.GONE);
            addClientOrdproductinfoFinishPageInvoicebarcodeLinearlayout.setVisibility(View.GONE);
            addClientOrdproductinfoFinishPageInvoiceaddrText.setHint(getString(R.string.selectaddress_addressinfo));
            if (invoiceAddr != null) {
                addClientOrdproductinfoFinishPageInvoiceaddrText.setText(invoiceAddr.getName());
                addClientOrdproductinfoFinishPageInvoiceaddrEmailText.setText(invoiceAddr.getEmail());
                addClientOrdproductinfoFinishPageInvoiceaddrValueText.setText(invoiceAddr.getAddr());
            } else {
                addClientOrdproductinfoFinishPageInvoiceaddrText.setText("");
                addClientOrdproductinfoFinishPageInvoiceaddrEmailText.setText("");
                addClientOrdproductinfoFinishPageInvoiceaddrValueText.setText("");
            }

            // Kinds "1" and "6" show tax ID, company name, copy-address and address rows; "2" and
            // "7" show only the two address rows; "3" uses the first barcode label; "4" and "5"
            // share the second.
            if ("1".equals(clientOrdInfoReq.getoRDInvoiceKindID())) {
                addClientOrdproductinfoFinishPageInvoicetaxidLinearlayout.setVisibility(View.VISIBLE);
                addClientOrdproductinfoFinishPageInvoicecompanynameLinearlayout.setVisibility(View.VISIBLE);
                addClientOrdproductinfoFinishPageInvoicecopyaddrLinearlayout.setVisibility(View.VISIBLE);
                addClientOrdproductinfoFinishPageInvoiceaddrLinearlayout.setVisibility(View.VISIBLE);
            } else if ("2".equals(clientOrdInfoReq.getoRDInvoiceKindID())) {
                addClientOrdproductinfoFinishPageInvoicecopyaddrLinearlayout.setVisibility(View.VISIBLE);
                addClientOrdproductinfoFinishPageInvoiceaddrLinearlayout.setVisibility(View.VISIBLE);
            } else if ("3".equals(clientOrdInfoReq.getoRDInvoiceKindID())) {
                addClientOrdproductinfoFinishPageInvoicebarcodeLinearlayout.setVisibility(View.VISIBLE);
                addClientOrdproductinfoFinishPageInvoicebarcodeText.setText(getString(R.string.choosepaymentselect_invoicebarcodetext1));
                addClientOrdproductinfoFinishPageInvoicebarcodeEdit.setHint(getString(R.string.choosepaymentselect_invoicebarcode_hintitem1));
            } else if ("4".equals(clientOrdInfoReq.getoRDInvoiceKindID())) {
                addClientOrdproductinfoFinishPageInvoicebarcodeLinearlayout.setVisibility(View.VISIBLE);
                addClientOrdproductinfoFinishPageInvoicebarcodeText.setText(getString(R.string.choosepaymentselect_invoicebarcodetext2));
                addClientOrdproductinfoFinishPageInvoicebarcodeEdit.setHint(getString(R.string.choosepaymentselect_invoicebarcode_hintitem2));
            } else if ("5".equals(clientOrdInfoReq.getoRDInvoiceKindID())) {
                addClientOrdproductinfoFinishPageInvoicebarcodeLinearlayout.setVisibility(View.VISIBLE);
                addClientOrdproductinfoFinishPageInvoicebarcodeText.setText(getString(R.string.choosepaymentselect_invoicebarcodetext2));
                addClientOrdproductinfoFinishPageInvoicebarcodeEdit.setHint(getString(R.string.choosepaymentselect_invoicebarcode_hintitem2));
            } else if ("6".equals(clientOrdInfoReq.getoRDInvoiceKindID())) {
                addClientOrdproductinfoFinishPageInvoicetaxidLinearlayout.setVisibility(View.VISIBLE);
                addClientOrdproductinfoFinishPageInvoicecompanynameLinearlayout.setVisibility(View.VISIBLE);
                addClientOrdproductinfoFinishPageInvoicecopyaddrLinearlayout.setVisibility(View.VISIBLE);
                addClientOrdproductinfoFinishPageInvoiceaddrLinearlayout.setVisibility(View.VISIBLE);
            } else if ("7".equals(clientOrdInfoReq.getoRDInvoiceKindID())) {
                addClientOrdproductinfoFinishPageInvoicecopyaddrLinearlayout.setVisibility(View.VISIBLE);
                addClientOrdproductinfoFinishPageInvoiceaddrLinearlayout.setVisibility(View.VISIBLE);
            }
        } else {
            clientOrdInfoReq.setoRDInvoiceKindID("");
            clientOrdInfoReq.setTaxID("");
            clientOrdInfoReq.setCompanyName("");
            clientOrdInfoReq.setInvoiceName("");
            clientOrdInfoReq.setInvoiceAddr("");
            clientOrdInfoReq.setInvoiceEmail("");
            clientOrdInfoReq.setBarCode("");
        }
    }

    /**
     * Handles the submit response. It shows errors, or sends the user on to an external payment
     * app, an in-app payment page, or straight to the order record screen.
     */
    private okhttp3.Callback addOrderCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(okhttp3.Call call, IOException e) {
            // Network failures post what=1 to the inherited handler; this callback shows no dialog
            // of its own for them.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(okhttp3.Call call, final Response response) {
            // dismissProgress is also called on the UI thread below. A body that cannot be read
            // leaves the model null, which shows the web service error dialog.
            if (response.isSuccessful()) {
                dismissProgress();
                AddClientORDInfoModel model = null;
                try {
                    // The body stream can be read only once, so it is read and parsed here, off
                    // the UI thread; a read or parse failure leaves the model null.
                    model = new Gson().fromJson(response.body().string(), AddClientORDInfoModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                // A final copy is needed for the anonymous Runnable to capture it.
                final AddClientORDInfoModel finalModel = model;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if (finalModel == null) {
                            DialogUtil.showCommonAlertDialog(getContext(),
                                    new CommonAlertDialogObject(DialogType.Alert, getString(R.string.webServiceException),
                                            CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        // checkLiveStatus may stop the flow. The request type is passed so the
                        // request can be run again through navigateTo.
                        if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.AddClientORDInfo)) return;
                        // A server error message stops the flow before any navigation and is shown
                        // as it came.
                        if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                            DialogUtil.showCommonAlertDialog(getContext(),
                                    new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(),
                                            CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        // The app payment link is used only when it is non-empty,
                        // NetworkUtil.isLineInstalled reports true, and the URL starts with the
                        // checked scheme prefix. The flag is set before leaving, so onResume shows
                        // the order record when the user comes back.
                        if (!TextUtils.isEmpty(finalModel.getAppPayUrl()) && NetworkUtil.isLineInstalled(getContext()) && finalModel.getAppPayUrl().indexOf("line://") == 0) {
                            goRecordPending = true;
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(finalModel.getAppPayUrl()));
                            startActivity(intent);
                        } else if (!TextUtils.isEmpty(finalModel.getWebPayUrl())) {
                            Intent intent = new Intent(getContext(), NewebPayWebViewActivity.class);
                            intent.putExtra("page", "AddClientORDProductInfoFinishActivity");
                            intent.putExtra("url", finalModel.getWebPayUrl());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), ORDRecordAcrivity.class);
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
                });
            } else {
                handler.sendEmptyMessage(1);
            }
        }
    };

    //region Callbacks
    private okhttp3.Callback finalCalculationCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(okhttp3.Call call, IOException e) {
            // Cancelled calls, from cancelCallWithTag in requestFinalCalculation, report these
            // messages and are skipped; any other failure goes to the handler.
            if (!"Canceled".equals(e.getMessage()) && !"Socket closed".equals(e.getMessage())) {
                handler.sendEmptyMessage(1);
            }
        }

        @Override
        public void onResponse(okhttp3.Call call, final Response response) {
            if (response.isSuccessful()) {
                dismissProgress();
                FinalCalculationORDInfoModel model = null;
                try {
                    model = new Gson().fromJson(response.body().string(), FinalCalculationORDInfoModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                final FinalCalculationORDInfoModel finalModel = model;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if (finalModel == null) {
                            DialogUtil.showCommonAlertDialog(getContext(),
                                    new CommonAlertDialogObject(DialogType.Alert, getString(R.string.webServiceException),
                                            CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.FinalCalculationORDInfo)) return;
                        if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                            DialogUtil.showCommonAlertDialog(getContext(),
                                    new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(),
                                            CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        {
                            // An empty invoice list hides the whole section and leaves
                            // invoiceKinds as it was.
                            if (finalModel.getInvoiceMapJsonDataReps().size() > 0) {
                                addClientOrdproductinfoFinishPageInvoiceLinearlayout.setVisibility(View.VISIBLE);
                                invoiceKinds.clear();
                                invoiceKinds = finalModel.getInvoiceMapJsonDataReps();
                                updateInvoiceViews();
                            } else {
                                addClientOrdproductinfoFinishPageInvoiceLinearlayout.setVisibility(View.GONE);
                            }
                        }

                        // Refilled in place because the adapter holds this list object; products
                        // come first and report rows are added after them.
                        finalProductMaps.clear();
                        finalProductMaps.addAll(finalModel.getFinalCalculationORDInfoProductMapReps());
                        canOrderDates.clear();
                        canOrderDates.addAll(finalModel.getGetClientCanORDDateReps());
                        // Each report becomes a row with no product data, only an icon title, a
                        // title and a cash amount in the shipping-fee and discount fields, so the
                        // adapter shows it as a summary line.
                        for (ReportRep reports : finalModel.getReportReps()) {
                            FinalCalculationORDInfoProductMapRep rep = new FinalCalculationORDInfoProductMapRep();
                            rep.setIconShippingFeeTitle(reports.getIconTitle());
                            rep.setShippingFeeTitle(reports.getTitle());
                            rep.setDiscountCash(reports.getCash());
                            finalProductMaps.add(rep);
                        }

                        // The server's meal time is only a default: it is used when the request
                        // has none, and it never overwrites a time the user picked.
                        if (TextUtils.isEmpty(StringUtils.nullToEmpty(clientOrdInfoReq.getMealTime())) && !TextUtils.isEmpty(StringUtils.nullToEmpty(finalModel.getFinalMealTime()))) {
                            clientOrdInfoReq.setMealTime(StringUtils.nullToEmpty(finalModel.getFinalMealTime()));
                        }
                        showMealTime();

                        productCarAdapter.notifyDataSetChanged();

                        // A non-empty tip paints the button red and shows the tip; the send
                        // handler checks the same field and does not submit while it is set.
                        tipContent = finalModel.getTipContent();
                        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(finalModel.getTipContent()))) {
                            addClientOrdproductinfoFinishPageSentBtn.setText(StringUtils.nullToEmpty(finalModel.getTipContent()));
                            addClientOrdproductinfoFinishPageSentBtn.setBackgroundColor(ColorResolver.getColorById(getApplicationContext(), R.color.main_red));
                        } else {
                            addClientOrdproductinfoFinishPageSentBtn.setText(getString(R.string.ord_finalpageSentBtnBuyText));
                            addClientOrdproductinfoFinishPageSentBtn.setBackgroundResource(R.drawable.btn_buyproduct_single_selector);
                        }
                    }
                });
            } else {
                handler.sendEmptyMessage(1);
            }
        }
    };

    /**
     * Handles the usable point and stamp list. If both lists are empty it reports no data;
     * otherwise it opens the selection screen with the current request and coupons.
     */
    private okhttp3.Callback discountPointCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(okhttp3.Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(okhttp3.Call call, final Response response) {
            if (response.isSuccessful()) {
                dismissProgress();
                GetCanUseORDDiscountPointListModel model = null;
                try {
                    model = new Gson().fromJson(response.body().string(), GetCanUseORDDiscountPointListModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                final GetCanUseORDDiscountPointListModel finalModel = model;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if (finalModel == null) {
                            DialogUtil.showCommonAlertDialog(getContext(),
                                    new CommonAlertDialogObject(DialogType.Alert, getString(R.string.webServiceException),
                                            CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.GetCanUseORDDiscountPointList)) return;
                        if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                            DialogUtil.showCommonAlertDialog(getContext(),
                                    new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(),
                                            CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        // Both lists must be empty to stop; a response with only stamps still
                        // opens the selection screen.
                        if (finalModel.getORDDiscountPointListReps().size() == 0 && finalModel.getoRDDiscountStampListReps().size() == 0) {
                            DialogUtil.showCommonAlertDialog(getContext(),
                                    new CommonAlertDialogObject(DialogType.Alert, getString(R.string.ord_couponviewNodata),
                                            CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        // Sets the company and store IDs before the request is passed on, since
                        // requestFinalCalculation may not have run with them yet.
                        clientOrdInfoReq.setORGCompanyID(orgCompanyId);
                        clientOrdInfoReq.setORGStoreID(orgStoreId);

                        Intent intent = new Intent(getContext(), SelectORDDiscountPointActivity.class);
                        intent.putExtra("ORG_Company_ID", orgCompanyId);
                        intent.putExtra("ORG_Store_ID", orgStoreId);
                        intent.putExtra("AddClientORDInfoReq", clientOrdInfoReq);
                        intent.putExtra("SelectType", finalModel.getSelectType());
                        // Raw ArrayList copies feed putParcelableArrayListExtra; the chosen points
                        // and stamps come back through onNewIntent.
                        ArrayList rep = new ArrayList<ORDDiscountPointListRep>();
                        rep.addAll(finalModel.getORDDiscountPointListReps());
                        intent.putParcelableArrayListExtra("ORDDiscountPointListReps", rep);
                        ArrayList stampList = new ArrayList<ORDDiscountStampListRep>();
                        stampList.addAll(finalModel.getoRDDiscountStampListReps());
                        intent.putParcelableArrayListExtra("ORDDiscountStampListReps", stampList);
                        // The current coupons go along as well, possibly null before any were
                        // chosen.
                        intent.putParcelableArrayListExtra("ORDDiscountCouponListReps", discountCoupons);
                        startActivity(intent);
                    }
                });
            } else {
                handler.sendEmptyMessage(1);
            }
        }
    };
    //endregion

    /**
     * 交易紀錄頁
     */
    private void openOrdRecord() {
        Intent intent = new Intent(getContext(), ORDRecordAcrivity.class);
        intent.putExtra("ORG_Store_ID", orgStoreId);
        intent.putExtra("ORG_Company_ID", orgCompanyId);
        intent.putExtra("isRefresh", true);
        intent.putExtra("isAdd", true);

        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * Copies the invoice inputs of the current invoice kind into the request, checks the email
     * rule and sends the order; navigateTo runs it again when a live-status check asks for a
     * retry.
     */
    private void submitAddOrder() {
        // Kinds "1" and "6" take tax ID and company name from the edit fields, "3" to "5" take the
        // barcode, and address-based kinds copy name and address from invoiceAddr when one is
        // chosen; kinds "6" and "7" also copy its email.
        if ("1".equals(clientOrdInfoReq.getoRDInvoiceKindID())) {
            clientOrdInfoReq.setTaxID(addClientOrdproductinfoFinishPageInvoicetaxidEdit.getText().toString());
            clientOrdInfoReq.setCompanyName(addClientOrdproductinfoFinishPageInvoicecompanynameEdit.getText().toString());
            if (invoiceAddr != null) {
                clientOrdInfoReq.setInvoiceName(invoiceAddr.getName());
                clientOrdInfoReq.setInvoiceAddr(invoiceAddr.getAddr());
            }
        } else if ("2".equals(clientOrdInfoReq.getoRDInvoiceKindID())) {
            if (invoiceAddr != null) {
                clientOrdInfoReq.setInvoiceName(invoiceAddr.getName());
                clientOrdInfoReq.setInvoiceAddr(invoiceAddr.getAddr());
            }
        } else if ("3".equals(clientOrdInfoReq.getoRDInvoiceKindID())) {
            clientOrdInfoReq.setBarCode(addClientOrdproductinfoFinishPageInvoicebarcodeEdit.getText().toString());
        } else if ("4".equals(clientOrdInfoReq.getoRDInvoiceKindID())) {
            clientOrdInfoReq.setBarCode(addClientOrdproductinfoFinishPageInvoicebarcodeEdit.getText().toString());
        } else if ("5".equals(clientOrdInfoReq.getoRDInvoiceKindID())) {
            clientOrdInfoReq.setBarCode(addClientOrdproductinfoFinishPageInvoicebarcodeEdit.getText().toString());
        } else if ("6".equals(clientOrdInfoReq.getoRDInvoiceKindID())) {
            clientOrdInfoReq.setTaxID(addClientOrdproductinfoFinishPageInvoicetaxidEdit.getText().toString());
            clientOrdInfoReq.setCompanyName(addClientOrdproductinfoFinishPageInvoicecompanynameEdit.getText().toString());
            if (invoiceAddr != null) {
                clientOrdInfoReq.setInvoiceName(invoiceAddr.getName());
                clientOrdInfoReq.setInvoiceAddr(invoiceAddr.getAddr());
                clientOrdInfoReq.setInvoiceEmail(invoiceAddr.getEmail());
            }
        } else if ("7".equals(clientOrdInfoReq.getoRDInvoiceKindID())) {
            if (invoiceAddr != null) {
                clientOrdInfoReq.setInvoiceName(invoiceAddr.getName());
                clientOrdInfoReq.setInvoiceAddr(invoiceAddr.getAddr());
                clientOrdInfoReq.setInvoiceEmail(invoiceAddr.getEmail());
            }
        }
        // Kinds "6" and "7" need an invoice email. Example: kind "7" with no invoice address
        // chosen leaves the email as it was, so if it is still empty the toast shows and no
        // request is sent.
        if (("6".equals(clientOrdInfoReq.getoRDInvoiceKindID()) || "7".equals(clientOrdInfoReq.getoRDInvoiceKindID())) && TextUtils.isEmpty(clientOrdInfoReq.getInvoiceEmail())) {
            ToastUtil.showToast(getContext(), getString(R.string.errmsg_email_check));
            return;
        }
        // Progress is shown only after the checks pass, so a refused submit leaves no spinner
        // behind.
        showProgress();
        AddClientOrdInfoApi.send(getContext(), addOrderCallback, orgCompanyId, orgStoreId, clientOrdInfoReq);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(getContext(), AddClientORDProductInfoActivity.class);
            intent.putExtra("AddClientORDInfoReq", clientOrdInfoReq);

            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        return false;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The "Invoice" action marks an invoice-address result; without it, an address extra is
        // taken as the delivery or contact address.
        if ("Invoice".equals(intent.getStringExtra("Action"))) {
            //接收選擇的發票地址值
            if (intent.getParcelableExtra("GetORDUserAddrInfoListRep") != null) {
                invoiceAddr = intent.getParcelableExtra("GetORDUserAddrInfoListRep");
                // Only the invoice views change; the total is not calculated again for an invoice
                // address.
                updateInvoiceViews();
            }
        } else {
            //接收選擇的外送地址值
            if (intent.getParcelableExtra("GetORDUserAddrInfoListRep") != null) {
                // A new delivery address fills the same fields as in onCreate and its ID goes into
                // the request; the order is then priced again for it.
                userAddr = intent.getParcelableExtra("GetORDUserAddrInfoListRep");
                addClientOrdproductinfoFinishPageAddrValueText.setText(userAddr.getAddr());
                addClientOrdproductinfoFinishPageEmailValueText.setText(userAddr.getEmail());
                clientOrdInfoReq.setORDUserAddrInfoID(userAddr.getORDUserAddrInfoID());
                addClientOrdproductinfoFinishPageNameText.setText(StringUtils.nullToEmpty(userAddr.getName()));
                addClientOrdproductinfoFinishPagePhoneText.setText(StringUtils.nullToEmpty(userAddr.getPhone()));
                clientOrdInfoReq.setGender(StringUtils.nullToEmpty(userAddr.getGender()));
                addClientOrdproductinfoFinishPageNameLinearlayout.setVisibility(View.VISIBLE);
                requestFinalCalculation();
            }
        }

        //返回時帶店點桌位參數進來
        if (intent.getStringExtra("RES_StoreTable_ID") != null) {
            storeTableId = intent.getStringExtra("RES_StoreTable_ID");
        }
        if (intent.getStringExtra("TableName") != null) {
            tableName = intent.getStringExtra("TableName");
        }
        if (!TextUtils.isEmpty(storeTableId)) {
            clientOrdInfoReq.setRESStoreTableIDs(storeTableId);
            addClientOrdproductinfoFinishPageQrcodeValueText.setText(tableName);
        }
        //折價券回來的資料
        if (intent.getParcelableArrayListExtra("ORDDiscountCouponListReps") != null) {
            //接收折價券值
            String couponName = "";
            discountCoupons = intent.getParcelableArrayListExtra("ORDDiscountCouponListReps");
            for (ORDDiscountCouponListRep items : discountCoupons) {
                //add折價券value
                //coupon
                if (TextUtils.isEmpty(couponName)) {
                    couponName = items.getCustomizeCouponName();
                } else {
                    couponName = couponName + "," + items.getCustomizeCouponName();
                }
            }
            addClientOrdproductinfoFinishPageDiscountcouponValueText.setText(couponName);
            // With coupons chosen, the icon becomes a clear button that empties the list and
            // prices again; with none, it is an arrow whose click does nothing.
            if (discountCoupons.size() > 0) {
                //選過discountcouponList
                addClientOrdproductinfoFinishPageDiscountcouponSelectImage.setImageResource(R.drawable.btn_discount_close);
                addClientOrdproductinfoFinishPageDiscountcouponSelectImage.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        //清除已選的值及欄位顯示
                        discountCoupons.clear();
                        addClientOrdproductinfoFinishPageDiscountcouponValueText.setText("");
                        addClientOrdproductinfoFinishPageDiscountcouponSelectImage.setImageResource(R.drawable.icon_arrow);
                        //重新計算
                        requestFinalCalculation();
                    }
                });
            } else {
                //沒有選過discountcouponList
                addClientOrdproductinfoFinishPageDiscountcouponSelectImage.setImageResource(R.drawable.icon_arrow);
                addClientOrdproductinfoFinishPageDiscountcouponSelectImage.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                    }
                });
            }
            // The calculation runs again whether coupons were chosen or the list came back empty.
            requestFinalCalculation();
        }
        //點數回來的資料
        if (intent.getParcelableArrayListExtra("ORDDiscountPointListReps") != null
                || intent.getParcelableArrayListExtra("ORDDiscountStampListReps") != null) {
            //接收點數值
            String pointName = "";
            discountPoints = intent.getParcelableArrayListExtra("ORDDiscountPointListReps");
            if (discountPoints == null) {
                discountPoints = new ArrayList<ORDDiscountPointListRep>();
            }
            for (ORDDiscountPointListRep items : discountPoints) {
                //add點數value
                //point
                if (TextUtils.isEmpty(pointName)) {
                    // Entries read as "name x quantity". Example: point "P" with quantity 3 gives
                    // "P x 3".
                    pointName = items.getCustomizePointName() + " x " + items.getFinalInputQTY();
                } else {
                    pointName = pointName + "," + items.getCustomizePointName() + " x " + items.getFinalInputQTY();
                }
            }
            addClientOrdproductinfoFinishPageDiscountpointValueText.setText(pointName);
            if (discountPoints.size() > 0) {
                //選過discountpointList
                addClientOrdproductinfoFinishPageDiscountpointSelectImage.setImageResource(R.drawable.btn_discount_close);
                addClientOrdproductinfoFinishPageDiscountpointSelectImage.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        //清除已選的值及欄位顯示
                        discountPoints.clear();
                        addClientOrdproductinfoFinishPageDiscountpointValueText.setText("");
                        addClientOrdproductinfoFinishPageDiscountpointSelectImage.setImageResource(R.drawable.icon_arrow);
                        //重新計算
                        requestFinalCalculation();
                    }
                });
            } else {
                //沒有選過discountpointList
                addClientOrdproductinfoFinishPageDiscountpointSelectImage.setImageResource(R.drawable.icon_arrow);
                addClientOrdproductinfoFinishPageDiscountpointSelectImage.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                    }
                });
            }

            //接收集點值
            discountStamps = intent.getParcelableArrayListExtra("ORDDiscountStampListReps");
            if (discountStamps == null) {
                discountStamps = new ArrayList<ORDDiscountStampListRep>();
            }
            // Stamps are appended to the same text as points. Example: point "P" x 3 and stamp "S"
            // x 1 show as "P x 3,S x 1".
            for (ORDDiscountStampListRep items : discountStamps) {
                //add點數value
                //stamp
                if (TextUtils.isEmpty(pointName)) {
                    pointName = items.getCustomizeStampName() + " x " + items.getFinalInputQTY();
                } else {
                    pointName = pointName + "," + items.getCustomizeStampName() + " x " + items.getFinalInputQTY();
                }
            }
            addClientOrdproductinfoFinishPageDiscountpointValueText.setText(pointName);
            // Points and stamps share one select image, so the listener set here replaces the one
            // set for points. With stamps present the clear button empties only the stamps; with
            // none, the empty listener takes the place of the point one.
            if (discountStamps.size() > 0) {
                //選過discountStampList
                addClientOrdproductinfoFinishPageDiscountpointSelectImage.setImageResource(R.drawable.btn_discount_close);
                addClientOrdproductinfoFinishPageDiscountpointSelectImage.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        //清除已選的值及欄位顯示
                        discountStamps.clear();
                        addClientOrdproductinfoFinishPageDiscountpointValueText.setText("");
                        addClientOrdproductinfoFinishPageDiscountpointSelectImage.setImageResource(R.drawable.icon_arrow);
                        //重新計算
                        requestFinalCalculation();
                    }
                });
            } else {
                //沒有選過discountStampList
                addClientOrdproductinfoFinishPageDiscountpointSelectImage.setImageResource(R.drawable.icon_arrow);
                addClientOrdproductinfoFinishPageDiscountpointSelectImage.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                    }
                });
            }

            // A single recalculation covers both the point and the stamp changes.
            requestFinalCalculation();
        }
        //檢查商品是否有異動
        ClientORDProductRep clientOrdProductRep = null;
        // A ClientORDProductRep comes back from the attach-group editor opened by the long press.
        if (intent.getParcelableExtra("ClientORDProductRep") != null) {
            clientOrdProductRep = intent.getParcelableExtra("ClientORDProductRep");
        }
        // A sort of -1 or below means no existing request entry to update. Otherwise the entry
        // with the same group, product and sort gets the new quantity and attach items.
        if (clientOrdProductRep != null && clientOrdProductRep.getSort() > -1) {
            //找到資料被使用者做過異動
            for (AddClientORDInfoProductMapReq items : clientOrdInfoReq.getAddClientORDInfoProductMapReqs()) {
                //判定屬性組及內容都相同的sort
                if (items.getORDProductGroupID().equals(clientOrdProductRep.getORDProductGroupID())
                        && items.getORDProductID().equals(clientOrdProductRep.getORDProductID())
                        && items.getSort() == clientOrdProductRep.getSort()) {
                    //找到新傳回來的資料
                    //找到原本的商品
                    for (ClientORDProductRep origityItems : clientProductReps) {
                        //找到ClientORDProductRep原本的商品
                        if (origityItems.getORDProductID().equals(clientOrdProductRep.getORDProductID())
                                && origityItems.getORDProductGroupID().equals(clientOrdProductRep.getORDProductGroupID())) {
                            // The original product's quantity moves by the change to this entry.
                            // Example: original 5, entry quantity 2, edited to 3 gives 5 + (3 - 2)
                            // = 6.
                            int orgQty = origityItems.getQuantity() + (clientOrdProductRep.getQuantity() - items.getQuantity());
                            origityItems.setQuantity(orgQty);
                            break;
                        }
                    }
                    //更新內容
                    items.setQuantity(clientOrdProductRep.getQuantity());
                    //加值商品
                    items.getAddClientORDInfoAttachItemMapReqs().clear();
                    for (ClientORDProductAttachGroupRep groupItem : clientOrdProductRep.getClientORDProductAttachGroupReps()) {
                        for (ClientORDProductAttachRep item : groupItem.getClientORDProductAttachReps()) {
                            if ("1".equals(item.getAttachItemKind())) {
                                //Radio
                                if (item.isSelect()) {
                                    //找商品，是否重複有此商品，僅加入無載入的
                                    boolean isNew = true;
                                    for (AddClientORDInfoAttachItemMapReq attachProduct : items.getAddClientORDInfoAttachItemMapReqs()) {
                                        if (attachProduct.getORDAttachItemID().equals(item.getORDAttachItemID()) && attachProduct.getORDAttachItemGroupID().equals(item.getORDAttachItemGroupID())) {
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
                                        items.getAddClientORDInfoAttachItemMapReqs().add(attachItemRep);
                                    }
                                }
                            } else {
                                //Qty
                                if (item.getQuantity() > 0) {
                                    //找商品，是否重複有此商品，僅加入無載入的
                                    boolean isNew = true;
                                    for (AddClientORDInfoAttachItemMapReq attachProduct : items.getAddClientORDInfoAttachItemMapReqs()) {
                                        if (attachProduct.getORDAttachItemID().equals(item.getORDAttachItemID()) && attachProduct.getORDAttachItemGroupID().equals(item.getORDAttachItemGroupID())) {
                                            isNew = false;
                                        }
                                    }
                                    if (isNew) {
                                        AddClientORDInfoAttachItemMapReq attachItemRep = new AddClientORDInfoAttachItemMapReq();
                                        attachItemRep.setORDAttachItemGroupID(item.getORDAttachItemGroupID());
                                        attachItemRep.setORDAttachItemID(item.getORDAttachItemID());
                                        attachItemRep.setCash(item.getCash());
                                        attachItemRep.setAttachItemKind(item.getAttachItemKind());
                                        attachItemRep.setQuantity(item.getQuantity());
                                        attachItemRep.setAttachItemName(item.getAttachItemName());
                                        items.getAddClientORDInfoAttachItemMapReqs().add(attachItemRep);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            //合併品項(商品、屬性組、內容一樣)
            for (AddClientORDInfoProductMapReq items : clientOrdInfoReq.getAddClientORDInfoProductMapReqs()) {
                for (AddClientORDInfoProductMapReq subItems : clientOrdInfoReq.getAddClientORDInfoProductMapReqs()) {
                    //判定屬性組及內容都相同的sort
                    if (items.getSort() != subItems.getSort()) {
                        //判定任兩個物件的屬性及內容是否相同
                        if (items.getORDProductGroupID().equals(subItems.getORDProductGroupID()) && items.getORDProductID().equals(subItems.getORDProductID())) {
                            // Entries with different attach counts are never merged.
                            if (items.getAddClientORDInfoAttachItemMapReqs().size() != subItems.getAddClientORDInfoAttachItemMapReqs().size()) {
                                continue;
                            } else {
                                boolean isSame = false;
                                for (AddClientORDInfoAttachItemMapReq attachItems : items.getAddClientORDInfoAttachItemMapReqs()) {
                                    boolean fullyMatched = false;
                                    for (AddClientORDInfoAttachItemMapReq groupItems : subItems.getAddClientORDInfoAttachItemMapReqs()) {
                                        // Here the inner item's kind decides the comparison: kind
                                        // "1" compares IDs only, other kinds also compare
                                        // quantities as ints.
                                        if ("1".equals(groupItems.getAttachItemKind()) ? attachItems.getORDAttachItemID().equals(groupItems.getORDAttachItemID()) && attachItems.getORDAttachItemGroupID().equals(groupItems.getORDAttachItemGroupID())
                                                : attachItems.getORDAttachItemID().equals(groupItems.getORDAttachItemID()) && attachItems.getORDAttachItemGroupID().equals(groupItems.getORDAttachItemGroupID()) && attachItems.getQuantity() == groupItems.getQuantity()) {
                                            fullyMatched = true;
                                        }
                                    }
                                    if (!fullyMatched) {
                                        isSame = true;
                                    }
                                }
                                if (isSame) {
                                    continue;
                                }
                            }
                            // Example: entries with sorts 0 and 1 and quantities 1 and 2 that pass
                            // the checks become 3 and 0; the zero entry is removed below.
                            int qty = items.getQuantity() + subItems.getQuantity();
                            items.setQuantity(qty);
                            subItems.setQuantity(0);
                            break;
                        }
                    }
                }
            }
            //remove空值
            {
                // Zero-quantity entries are gathered first and removed in one step, because
                // removing while iterating the same list would throw
                // ConcurrentModificationException.
                List<AddClientORDInfoProductMapReq> data = new ArrayList<AddClientORDInfoProductMapReq>();
                for (AddClientORDInfoProductMapReq items : clientOrdInfoReq.getAddClientORDInfoProductMapReqs()) {
                    if (items.getQuantity() == 0) {
                        data.add(items);
                    }
                }
                clientOrdInfoReq.getAddClientORDInfoProductMapReqs().removeAll(data);
            }

            //當商品都為空值時就不打API
            if (clientOrdInfoReq.getAddClientORDInfoProductMapReqs().size() == 0) {
                return;
            }
            //重新賦予編號ROWNUM值
            int sortCnt = 0;
            for (AddClientORDInfoProductMapReq items : clientOrdInfoReq.getAddClientORDInfoProductMapReqs()) {
                items.setSort(sortCnt);
                sortCnt++;
            }
            //重取價格
            requestFinalCalculation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (goRecordPending) {
            openOrdRecord();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", orgStoreId);
        outState.putString("ORG_Company_ID", orgCompanyId);
        outState.putString("ORD_Info_ID", ordInfoId);
        outState.putString("ServiceUrl", serviceUrl);
        outState.putString("currencyCode", currencyCode);
        outState.putParcelable("AddClientORDInfoReq", clientOrdInfoReq);
        outState.putParcelable("GetORDUserAddrInfoListRep", userAddr);
        outState.putParcelableArrayList("GetClientORDKindDTORep", clientOrdKindList);
        outState.putParcelableArrayList("ClientORDProductReps", clientProductReps);
        outState.putBoolean("isGoRecordActivity", goRecordPending);
        super.onSaveInstanceState(outState);
    }

    /**
     * One handler for the clickable rows and the send button; each case either opens a chooser
     * screen or dialog, or acts on the request directly.
     */
    @OnClick({
            R.id.add_clientordproductinfo_finish_page_meal_time_layout,
            R.id.add_clientordproductinfo_finish_page_payment_layout,
            R.id.add_clientordproductinfo_finish_page_sent_btn,
            R.id.add_clientordproductinfo_finish_page_servicerul_linearlayout,
            R.id.add_clientordproductinfo_finish_page_addr_linearlayout,
            R.id.add_clientordproductinfo_finish_page_qrcode_linearlayout,
            R.id.add_clientordproductinfo_finish_page_discountcoupon_layout,
            R.id.add_clientordproductinfo_finish_page_discountpoint_layout,
            R.id.add_clientordproductinfo_finish_page_name_linearlayout,
            //Invoice
            R.id.add_clientordproductinfo_finish_page_invoiceaddr_linearlayout,
            R.id.add_clientordproductinfo_finish_page_invoicekind_linearlayout,
            R.id.add_clientordproductinfo_finish_page_invoicecopyaddr_valueText,
            R.id.add_clientordproductinfo_finish_page_invoicecopyaddr_cleanValueText,
    })
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            // The name row opens the same address chooser as the address row, with this screen's
            // simple class name as the page marker.
            case R.id.add_clientordproductinfo_finish_page_name_linearlayout:
                intent = new Intent(getContext(), SelectORDAddressActivity.class);
                intent.putExtra("page", AddClientORDProductInfoFinishActivity.class.getSimpleName());
                intent.putExtra("oRDKindID", clientOrdInfoReq.getORDKindID());
                startActivity(intent);
                break;
            case R.id.add_clientordproductinfo_finish_page_meal_time_layout:
                // The dialog gets the current meal time and the allowed dates; onDialogAction
                // receives the pick as a DateTimeDialogObject.
                DialogUtil.showDateTimeDialog(getContext(), new DateTimeDialogObject(DateTimeType.STARTDATE, clientOrdInfoReq.getMealTime()), canOrderDates);
                break;
            case R.id.add_clientordproductinfo_finish_page_payment_layout:
                // The payment kinds go to the dialog fragment as a serializable list.
                // commitAllowingStateLoss lets the transaction run even after state has been
                // saved, and onDialogAction handles the ORDKindPaymentMapRep it reports.
                ArrayList paymentKindObjects = new ArrayList<>();
                paymentKindObjects.addAll(paymentKindList);
                Fragment newFragment = new SelectPaymentDialogFragment();
                Bundle bundleserv = new Bundle();
                bundleserv.putSerializable("CommonObject", paymentKindObjects);
                newFragment.setArguments(bundleserv);
                getSupportFragmentManager().beginTransaction().add(newFragment, "SelectPaymentDialogFragment").commitAllowingStateLoss();
                break;
            case R.id.add_clientordproductinfo_finish_page_sent_btn:
                // The visible name, phone, note, address and email are copied into the request
                // before the checks, so they are stored even when the submit is refused.
                clientOrdInfoReq.setName(addClientOrdproductinfoFinishPageNameText.getText().toString());
                clientOrdInfoReq.setPhone(addClientOrdproductinfoFinishPagePhoneText.getText().toString());
                clientOrdInfoReq.setNote(addClientOrdproductinfoFinishPageNoteEdit.getText().toString());
                clientOrdInfoReq.setAddress(addClientOrdproductinfoFinishPageAddrValueText.getText().toString());
                clientOrdInfoReq.setEmail(addClientOrdproductinfoFinishPageEmailValueText.getText().toString());
                //付款類型為5時必須填寫電子郵件
                if ("5".equals(clientOrdInfoReq.getPaymentKind()) && TextUtils.isEmpty(clientOrdInfoReq.getEmail())) {
                    ToastUtil.showToast(getContext(), getString(R.string.errmsg_email_check));
                    return;
                }
                // The order is sent only when there is no tip from the calculation and no existing
                // order ID; otherwise the click only stores the fields copied above.
                if (TextUtils.isEmpty(StringUtils.nullToEmpty(tipContent))
                        && TextUtils.isEmpty(ordInfoId)) {
                    submitAddOrder();
                }
                break;
            case R.id.add_clientordproductinfo_finish_page_servicerul_linearlayout:
                if (!TextUtils.isEmpty(serviceUrl)) {
                    intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("title", getString(R.string.service_clause));
                    intent.putExtra("url", serviceUrl);
                    startActivity(intent);
                }
                break;
            case R.id.add_clientordproductinfo_finish_page_addr_linearlayout:
                intent = new Intent(getContext(), SelectORDAddressActivity.class);
                intent.putExtra("oRDKindID", clientOrdInfoReq.getORDKindID());
                intent.putExtra("page", "AddClientORDProductInfoFinishActivity");
                startActivity(intent);
                break;
            //秀discountcoupon
            case R.id.add_clientordproductinfo_finish_page_discountcoupon_layout:
                //判定是否有可與之共同使用的商品點數
                if (discountPoints != null && discountPoints.size() > 0) {
                    for (ORDDiscountPointListRep items : discountPoints) {
                        if ("0".equals(items.getIsUseOtherReward())) {
                            ToastUtil.showToast(getContext(), "\u9078\u64c7\u7684\u9ede\u6578\u4e0d\u53ef\u8207\u5176\u4ed6\u512a\u60e0\u5171\u540c\u4f7f\u7528");
                            return;
                        }
                    }
                }
                if (discountStamps != null && discountStamps.size() > 0) {
                    for (ORDDiscountStampListRep items : discountStamps) {
                        if ("0".equals(items.getIsUseOtherReward())) {
                            ToastUtil.showToast(getContext(), "\u9078\u64c7\u7684\u9ede\u6578\u4e0d\u53ef\u8207\u5176\u4ed6\u512a\u60e0\u5171\u540c\u4f7f\u7528");
                            return;
                        }
                    }
                }
                //可使用的優惠券
                intent = new Intent(getContext(), SelectORDDiscountCouponActivity.class);
                intent.putExtra("ORG_Company_ID", orgCompanyId);
                intent.putExtra("ORG_Store_ID", orgStoreId);
                intent.putExtra("AddClientORDInfoReq", clientOrdInfoReq);
                intent.putExtra("ORDDiscountPointListReps", discountPoints);
                intent.putExtra("ORDDiscountStampListReps", discountStamps);
                intent.putExtra("Type", "2");
                startActivity(intent);
                break;
            //秀discountpoint
            case R.id.add_clientordproductinfo_finish_page_discountpoint_layout:
                //判定是否有可與之共同使用的優惠券
                if (discountCoupons != null && discountCoupons.size() > 0) {
                    for (ORDDiscountCouponListRep items : discountCoupons) {
                        if ("0".equals(items.getIsUseOtherReward())) {
                            ToastUtil.showToast(getContext(), "\u9078\u64c7\u7684\u512a\u60e0\u5238\u4e0d\u53ef\u8207\u5176\u4ed6\u512a\u60e0\u5171\u540c\u4f7f\u7528");
                            return;
                        }
                    }
                }
                // Points are first fetched from the server; discountPointCallback opens the
                // selection only when some exist.
                requestDiscountPoints();
                break;
            case R.id.add_clientordproductinfo_finish_page_qrcode_linearlayout:
                //交易-交易-外帶掃桌位
                startActivity(new Intent(getContext(), OrdScanTableActivity.class));
                break;

            // Copies the delivery address into the invoice address (both fields then point to the
            // same object); with no delivery address it shows a toast and keeps the current
            // invoice address.
            case R.id.add_clientordproductinfo_finish_page_invoicecopyaddr_valueText:
                if (userAddr == null) {
                    ToastUtil.showToast(getContext(), getString(R.string.http_nullDataException004));
                    return;
                }
                invoiceAddr = userAddr;
                updateInvoiceViews();
                break;
            case R.id.add_clientordproductinfo_finish_page_invoicecopyaddr_cleanValueText:
                // Does nothing when no invoice address is set; otherwise clears it and blanks the
                // invoice address texts.
                if (invoiceAddr == null) {
                    return;
                }
                invoiceAddr = null;
                updateInvoiceViews();
                break;
            case R.id.add_clientordproductinfo_finish_page_invoicekind_linearlayout:
                // The invoice kinds go to the list dialog as CommonObject entries; onDialogAction
                // receives the choice as an InvoiceMapJsonDataRep.
                ArrayList<CommonObject> invoiceKindObjects = new ArrayList<CommonObject>();
                invoiceKindObjects.addAll(invoiceKinds);
                DialogUtil.showCommonListDialog(getContext(), invoiceKindObjects);
                break;
            case R.id.add_clientordproductinfo_finish_page_invoiceaddr_linearlayout:
                // The "Invoice" action makes onNewIntent store the returned address as invoiceAddr
                // and not as the delivery address; the current invoice address goes along as the
                // starting value.
                intent = new Intent(getContext(), SelectORDAddressActivity.class);
                intent.putExtra("page", "AddClientORDProductInfoFinishActivity");
                intent.putExtra("GetORDUserAddrInfoListRep", invoiceAddr);
                intent.putExtra("Action", "Invoice");
                startActivity(intent);
                break;
        }
    }
}
