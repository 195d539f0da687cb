/*
 * Connects AddClientORDProductInfoFinishActivity to its inflated layout. The constructor finds
 * every required view by resource id inside source, casts it to the field's type and stores it on
 * the activity, then attaches debounced click listeners to thirteen views that all forward to the
 * activity's single onViewClicked(View). The binding holds the activity in target from
 * construction until unbind, which nulls every bound field and then target itself. Calls must run
 * constructor first and unbind at most once afterward, because a second unbind throws. Every
 * lookup is required, so the layout in source must contain each listed id with a compatible view
 * type, or construction fails partway through.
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
import com.google.gson.Gson;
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
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

/**
 * Binds the views of AddClientORDProductInfoFinishActivity (fields marked @BindView) and routes its @OnClick clicks.
 */
public class AddClientORDProductInfoFinishActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields this binding fills. It is non-null from the constructor until the
     * end of unbind. Setting it back to null is the only record that the bindings were cleared,
     * and the guard in unbind depends on it.
     */
    private AddClientORDProductInfoFinishActivity target;

    /**
     * source must already hold the inflated layout, since every id is looked up beneath it and
     * none are optional. If an id is missing or has the wrong type, ButterKnife throws
     * IllegalStateException, with the quoted "field '...'" or "method '...'" text in its message.
     * Fields assigned before the failure stay set, and no click listeners are attached after it.
     */
    public AddClientORDProductInfoFinishActivity_ViewBinding(final AddClientORDProductInfoFinishActivity target, View source) {
        // Stored first so unbind can reach the activity later. The click listeners below do not
        // read this field. They capture the final parameter instead.
        this.target = target;
        // Each findRequiredViewAsType call finds the view under source and casts it with the given
        // class. A subclass of that class passes, for example a Button where TextView is asked
        // for. An unrelated type throws at bind time rather than when the field is first used.
        target.addClientOrdproductinfoFinishPageScrollview = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_scrollview, "field 'addClientOrdproductinfoFinishPageScrollview'", ScrollView.class);
        // This id has no page prefix, unlike most ids here. findViewById returns the first
        // matching view in its traversal of source. If more than one included layout defines this
        // id, the first one found is bound.
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.addClientOrdproductinfoFinishPageLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_linearlayout, "field 'addClientOrdproductinfoFinishPageLinearlayout'", LinearLayout.class);
        // Plain TextView lookup. Nothing here sets its text, and no listener is attached to it.
        target.addClientOrdproductinfoFinishPageOrdkind1Text = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_ordkind1_text, "field 'addClientOrdproductinfoFinishPageOrdkind1Text'", TextView.class);
        // The name container is bound as a field and is also looked up again at the listener block
        // further down. Both lookups must resolve to the same LinearLayout id.
        target.addClientOrdproductinfoFinishPageNameLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_name_linearlayout, "field 'addClientOrdproductinfoFinishPageNameLinearlayout'", LinearLayout.class);
        target.addClientOrdproductinfoFinishPageNameImage = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_name_image, "field 'addClientOrdproductinfoFinishPageNameImage'", ImageView.class);
        target.addClientOrdproductinfoFinishPageNameText = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_name_text, "field 'addClientOrdproductinfoFinishPageNameText'", TextView.class);
        // The addr group binds a container, icon, label, value text, a separate NotNull TextView
        // and a select icon. Only the container receives a click listener below, so taps on its
        // children count as clicks only if they are not clickable themselves.
        target.addClientOrdproductinfoFinishPageAddrLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_addr_linearlayout, "field 'addClientOrdproductinfoFinishPageAddrLinearlayout'", LinearLayout.class);
        target.addClientOrdproductinfoFinishPageAddrImage = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_addr_image, "field 'addClientOrdproductinfoFinishPageAddrImage'", ImageView.class);
        target.addClientOrdproductinfoFinishPageAddrText = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_addr_text, "field 'addClientOrdproductinfoFinishPageAddrText'", TextView.class);
        target.addClientOrdproductinfoFinishPageAddrValueText = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_addr_value_text, "field 'addClientOrdproductinfoFinishPageAddrValueText'", TextView.class);
        // Declared as TextView. A layout view of any TextView subclass satisfies the cast, so
        // changing it to Button or EditText still binds.
        target.addClientOrdproductinfoFinishPageAddrNotNull = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_addr_notnull, "field 'addClientOrdproductinfoFinishPageAddrNotNull'", TextView.class);
        target.addClientOrdproductinfoFinishPageAddrSelectImage = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_addr_select_image, "field 'addClientOrdproductinfoFinishPageAddrSelectImage'", ImageView.class);
        // The email group follows the same container, icon, label, value, NotNull and select-icon
        // pattern as addr. Unlike addr, its container gets no click listener in this class.
        target.addClientOrdproductinfoFinishPageEmailLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_email_linearlayout, "field 'addClientOrdproductinfoFinishPageEmailLinearlayout'", LinearLayout.class);
        target.addClientOrdproductinfoFinishPageEmailImage = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_email_image, "field 'addClientOrdproductinfoFinishPageEmailImage'", ImageView.class);
        target.addClientOrdproductinfoFinishPageEmailText = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_email_text, "field 'addClientOrdproductinfoFinishPageEmailText'", TextView.class);
        target.addClientOrdproductinfoFinishPageEmailValueText = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_email_value_text, "field 'addClientOrdproductinfoFinishPageEmailValueText'", TextView.class);
        target.addClientOrdproductinfoFinishPageEmailNotNull = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_email_notnull, "field 'addClientOrdproductinfoFinishPageEmailNotNull'", TextView.class);
        target.addClientOrdproductinfoFinishPageEmailSelectImage = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_email_select_image, "field 'addClientOrdproductinfoFinishPageEmailSelectImage'", ImageView.class);
        // The meal-time group has no NotNull view. Its layout is the first of the thirteen click
        // sources wired at the end of the constructor.
        target.addClientOrdproductinfoFinishPageMealTimeLayout = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_meal_time_layout, "field 'addClientOrdproductinfoFinishPageMealTimeLayout'", LinearLayout.class);
        target.addClientOrdproductinfoFinishPageMealTimeImage = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_meal_time_image, "field 'addClientOrdproductinfoFinishPageMealTimeImage'", ImageView.class);
        target.addClientOrdproductinfoFinishPageMealTimeText = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_meal_time_text, "field 'addClientOrdproductinfoFinishPageMealTimeText'", TextView.class);
        target.addClientOrdproductinfoFinishPageMealTimeValueText = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_meal_time_value_text, "field 'addClientOrdproductinfoFinishPageMealTimeValueText'", TextView.class);
        target.addClientOrdproductinfoFinishPageMealTimeSelectImage = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_meal_time_select_image, "field 'addClientOrdproductinfoFinishPageMealTimeSelectImage'", ImageView.class);
        // The payment group binds the full set of six views, including a NotNull TextView. Its
        // layout is also a click source below.
        target.addClientOrdproductinfoFinishPagePaymentLayout = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_payment_layout, "field 'addClientOrdproductinfoFinishPagePaymentLayout'", LinearLayout.class);
        target.addClientOrdproductinfoFinishPagePaymentImage = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_payment_image, "field 'addClientOrdproductinfoFinishPagePaymentImage'", ImageView.class);
        target.addClientOrdproductinfoFinishPagePaymentText = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_payment_text, "field 'addClientOrdproductinfoFinishPagePaymentText'", TextView.class);
        target.addClientOrdproductinfoFinishPagePaymentValueText = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_payment_value_text, "field 'addClientOrdproductinfoFinishPagePaymentValueText'", TextView.class);
        target.addClientOrdproductinfoFinishPagePaymentNotNull = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_payment_notnull, "field 'addClientOrdproductinfoFinishPagePaymentNotNull'", TextView.class);
        target.addClientOrdproductinfoFinishPagePaymentSelectImage = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_payment_select_image, "field 'addClientOrdproductinfoFinishPagePaymentSelectImage'", ImageView.class);
        // The only EditText outside the invoice section. It is typed EditText, so a plain TextView
        // under this id fails the cast.
        target.addClientOrdproductinfoFinishPageNoteEdit = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_note_edit, "field 'addClientOrdproductinfoFinishPageNoteEdit'", EditText.class);
        // From here on, some ids use the prefix add_client_ordproductinfo while others keep
        // add_clientordproductinfo. The R.id name must match the layout exactly; the field name
        // does not need to.
        target.addClientOrdproductinfoFinishPageNoteImage = Utils.findRequiredViewAsType(source, R.id.add_client_ordproductinfo_finish_page_note_image, "field 'addClientOrdproductinfoFinishPageNoteImage'", ImageView.class);
        target.addClientOrdproductinfoFinishPageNoteText = Utils.findRequiredViewAsType(source, R.id.add_client_ordproductinfo_finish_page_note_text, "field 'addClientOrdproductinfoFinishPageNoteText'", TextView.class);
        target.addClientOrdproductinfoFinishPagePhoneText = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_phone_text, "field 'addClientOrdproductinfoFinishPagePhoneText'", TextView.class);
        // Only the RecyclerView reference is bound. No layout manager, adapter or item animator is
        // attached in this class.
        target.addClientOrdproductinfoFinishPageTagRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_tag_recyclerview, "field 'addClientOrdproductinfoFinishPageTagRecyclerview'", RecyclerView.class);
        // This Button is stored as a field and is also a click source at the sent_btn listener.
        // Both lookups use the same id, so they return the same view.
        target.addClientOrdproductinfoFinishPageSentBtn = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_sent_btn, "field 'addClientOrdproductinfoFinishPageSentBtn'", Button.class);
        // This is another id without the page prefix, so the same first-match rule as
        // common_title_textview applies when several layouts define it.
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
        // Bound as TextView, so the layout may use a TextView or any subclass of it under this id.
        // It receives no click listener here.
        target.addClientOrdproductinfoFinishPageAddBtn = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_add_btn, "field 'addClientOrdproductinfoFinishPageAddBtn'", TextView.class);
        // The R.id name is spelled servicerul while the field is spelled Serviceurl. Renaming
        // either one in isolation keeps the other side as it is. The same id is reused exactly as
        // spelled in its listener lookup below.
        target.addClientOrdproductinfoFinishPageServiceurlLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_servicerul_linearlayout, "field 'addClientOrdproductinfoFinishPageServiceurlLinearlayout'", LinearLayout.class);
        // The qrcode group's container id ends in linearlayout while its field ends in Layout. Its
        // five views follow the usual icon, label, value and select-icon pattern.
        target.addClientOrdproductinfoFinishPageQrcodeSelectImage = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_qrcode_select_image, "field 'addClientOrdproductinfoFinishPageQrcodeSelectImage'", ImageView.class);
        target.addClientOrdproductinfoFinishPageQrcodeText = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_qrcode_text, "field 'addClientOrdproductinfoFinishPageQrcodeText'", TextView.class);
        target.addClientOrdproductinfoFinishPageQrcodeLayout = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_qrcode_linearlayout, "field 'addClientOrdproductinfoFinishPageQrcodeLayout'", LinearLayout.class);
        target.addClientOrdproductinfoFinishPageQrcodeValueText = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_qrcode_value_text, "field 'addClientOrdproductinfoFinishPageQrcodeValueText'", TextView.class);
        target.addClientOrdproductinfoFinishPageQrcodeImage = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_qrcode_image, "field 'addClientOrdproductinfoFinishPageQrcodeImage'", ImageView.class);
        // The discountcoupon image, select image and text ids use the add_client_ordproductinfo
        // prefix, while its layout id uses add_clientordproductinfo. A find-and-replace across one
        // prefix misses half of this group.
        target.addClientOrdproductinfoFinishPageDiscountcouponImage = Utils.findRequiredViewAsType(source, R.id.add_client_ordproductinfo_finish_page_discountcoupon_image, "field 'addClientOrdproductinfoFinishPageDiscountcouponImage'", ImageView.class);
        target.addClientOrdproductinfoFinishPageDiscountcouponLayout = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_discountcoupon_layout, "field 'addClientOrdproductinfoFinishPageDiscountcouponLayout'", LinearLayout.class);
        target.addClientOrdproductinfoFinishPageDiscountcouponSelectImage = Utils.findRequiredViewAsType(source, R.id.add_client_ordproductinfo_finish_page_discountcoupon_select_image, "field 'addClientOrdproductinfoFinishPageDiscountcouponSelectImage'", ImageView.class);
        target.addClientOrdproductinfoFinishPageDiscountcouponText = Utils.findRequiredViewAsType(source, R.id.add_client_ordproductinfo_finish_page_discountcoupon_text, "field 'addClientOrdproductinfoFinishPageDiscountcouponText'", TextView.class);
        target.addClientOrdproductinfoFinishPageDiscountcouponValueText = Utils.findRequiredViewAsType(source, R.id.add_client_ordproductinfo_finish_page_discountcoupon_value_text, "field 'addClientOrdproductinfoFinishPageDiscountcouponValueText'", TextView.class);
        // The discountpoint group mirrors discountcoupon, with the same mix of prefixes. Its
        // layout is a click source.
        target.addClientOrdproductinfoFinishPageDiscountpointImage = Utils.findRequiredViewAsType(source, R.id.add_client_ordproductinfo_finish_page_discountpoint_image, "field 'addClientOrdproductinfoFinishPageDiscountpointImage'", ImageView.class);
        target.addClientOrdproductinfoFinishPageDiscountpointLayout = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_discountpoint_layout, "field 'addClientOrdproductinfoFinishPageDiscountpointLayout'", LinearLayout.class);
        target.addClientOrdproductinfoFinishPageDiscountpointSelectImage = Utils.findRequiredViewAsType(source, R.id.add_client_ordproductinfo_finish_page_discountpoint_select_image, "field 'addClientOrdproductinfoFinishPageDiscountpointSelectImage'", ImageView.class);
        target.addClientOrdproductinfoFinishPageDiscountpointText = Utils.findRequiredViewAsType(source, R.id.add_client_ordproductinfo_finish_page_discountpoint_text, "field 'addClientOrdproductinfoFinishPageDiscountpointText'", TextView.class);
        target.addClientOrdproductinfoFinishPageDiscountpointValueText = Utils.findRequiredViewAsType(source, R.id.add_client_ordproductinfo_finish_page_discountpoint_value_text, "field 'addClientOrdproductinfoFinishPageDiscountpointValueText'", TextView.class);
        // The invoice section starts here. It binds an outer container plus per-item groups for
        // invoiceaddr, barcode, company name, copyaddr, kind and tax id.
        target.addClientOrdproductinfoFinishPageInvoiceLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_client_ordproductinfo_finish_page_invoice_linearlayout, "field 'addClientOrdproductinfoFinishPageInvoiceLinearlayout'", LinearLayout.class);
        // This email TextView sits under the invoiceaddr naming but has no container, icon or
        // select image of its own.
        target.addClientOrdproductinfoFinishPageInvoiceaddrEmailText = Utils.findRequiredViewAsType(source, R.id.add_client_ordproductinfo_finish_page_invoiceaddr_email_text, "field 'addClientOrdproductinfoFinishPageInvoiceaddrEmailText'", TextView.class);
        // The invoiceaddr container uses the add_clientordproductinfo prefix, while the rest of
        // its group uses add_client_ordproductinfo. The container is also a click source.
        target.addClientOrdproductinfoFinishPageInvoiceaddrLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_invoiceaddr_linearlayout, "field 'addClientOrdproductinfoFinishPageInvoiceaddrLinearlayout'", LinearLayout.class);
        target.addClientOrdproductinfoFinishPageInvoiceaddrSelectImage = Utils.findRequiredViewAsType(source, R.id.add_client_ordproductinfo_finish_page_invoiceaddr_select_image, "field 'addClientOrdproductinfoFinishPageInvoiceaddrSelectImage'", ImageView.class);
        target.addClientOrdproductinfoFinishPageInvoiceaddrText = Utils.findRequiredViewAsType(source, R.id.add_client_ordproductinfo_finish_page_invoiceaddr_text, "field 'addClientOrdproductinfoFinishPageInvoiceaddrText'", TextView.class);
        target.addClientOrdproductinfoFinishPageInvoiceaddrValueText = Utils.findRequiredViewAsType(source, R.id.add_client_ordproductinfo_finish_page_invoiceaddr_value_text, "field 'addClientOrdproductinfoFinishPageInvoiceaddrValueText'", TextView.class);
        // The barcode, company name and tax id groups each bind an EditText, so the layout must
        // supply an editable view for each of these three ids.
        target.addClientOrdproductinfoFinishPageInvoicebarcodeEdit = Utils.findRequiredViewAsType(source, R.id.add_client_ordproductinfo_finish_page_invoicebarcode_edit, "field 'addClientOrdproductinfoFinishPageInvoicebarcodeEdit'", EditText.class);
        target.addClientOrdproductinfoFinishPageInvoicebarcodeLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_client_ordproductinfo_finish_page_invoicebarcode_linearlayout, "field 'addClientOrdproductinfoFinishPageInvoicebarcodeLinearlayout'", LinearLayout.class);
        target.addClientOrdproductinfoFinishPageInvoicebarcodeSelectImage = Utils.findRequiredViewAsType(source, R.id.add_client_ordproductinfo_finish_page_invoicebarcode_select_image, "field 'addClientOrdproductinfoFinishPageInvoicebarcodeSelectImage'", ImageView.class);
        target.addClientOrdproductinfoFinishPageInvoicebarcodeText = Utils.findRequiredViewAsType(source, R.id.add_client_ordproductinfo_finish_page_invoicebarcode_text, "field 'addClientOrdproductinfoFinishPageInvoicebarcodeText'", TextView.class);
        // Same shape as the barcode group: EditText, container, select icon and label.
        target.addClientOrdproductinfoFinishPageInvoicecompanynameEdit = Utils.findRequiredViewAsType(source, R.id.add_client_ordproductinfo_finish_page_invoicecompanyname_edit, "field 'addClientOrdproductinfoFinishPageInvoicecompanynameEdit'", EditText.class);
        target.addClientOrdproductinfoFinishPageInvoicecompanynameLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_client_ordproductinfo_finish_page_invoicecompanyname_linearlayout, "field 'addClientOrdproductinfoFinishPageInvoicecompanynameLinearlayout'", LinearLayout.class);
        target.addClientOrdproductinfoFinishPageInvoicecompanynameSelectImage = Utils.findRequiredViewAsType(source, R.id.add_client_ordproductinfo_finish_page_invoicecompanyname_select_image, "field 'addClientOrdproductinfoFinishPageInvoicecompanynameSelectImage'", ImageView.class);
        target.addClientOrdproductinfoFinishPageInvoicecompanynameText = Utils.findRequiredViewAsType(source, R.id.add_client_ordproductinfo_finish_page_invoicecompanyname_text, "field 'addClientOrdproductinfoFinishPageInvoicecompanynameText'", TextView.class);
        // The copyaddr group binds six views. Its two value texts below also act as click sources.
        target.addClientOrdproductinfoFinishPageInvoicecopyaddrLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_client_ordproductinfo_finish_page_invoicecopyaddr_linearlayout, "field 'addClientOrdproductinfoFinishPageInvoicecopyaddrLinearlayout'", LinearLayout.class);
        target.addClientOrdproductinfoFinishPageInvoicecopyaddrSelectImage = Utils.findRequiredViewAsType(source, R.id.add_client_ordproductinfo_finish_page_invoicecopyaddr_select_image, "field 'addClientOrdproductinfoFinishPageInvoicecopyaddrSelectImage'", ImageView.class);
        target.addClientOrdproductinfoFinishPageInvoicecopyaddrText = Utils.findRequiredViewAsType(source, R.id.add_client_ordproductinfo_finish_page_invoicecopyaddr_text, "field 'addClientOrdproductinfoFinishPageInvoicecopyaddrText'", TextView.class);
        // The ids for this view and the next use camelCase suffixes (valueText and
        // cleanValueText), unlike the snake_case ids around them. Both TextViews are bound here
        // and looked up again for click listeners.
        target.addClientOrdproductinfoFinishPageInvoicecopyaddrValueText = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_invoicecopyaddr_valueText, "field 'addClientOrdproductinfoFinishPageInvoicecopyaddrValueText'", TextView.class);
        target.addClientOrdproductinfoFinishPageInvoicecopyaddrcleanValueText = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_invoicecopyaddr_cleanValueText, "field 'addClientOrdproductinfoFinishPageInvoicecopyaddrcleanValueText'", TextView.class);
        // The invoicekind container uses add_clientordproductinfo while its children use
        // add_client_ordproductinfo. Only the container is clickable here.
        target.addClientOrdproductinfoFinishPageInvoicekindLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_clientordproductinfo_finish_page_invoicekind_linearlayout, "field 'addClientOrdproductinfoFinishPageInvoicekindLinearlayout'", LinearLayout.class);
        target.addClientOrdproductinfoFinishPageInvoicekindSelectImage = Utils.findRequiredViewAsType(source, R.id.add_client_ordproductinfo_finish_page_invoicekind_select_image, "field 'addClientOrdproductinfoFinishPageInvoicekindSelectImage'", ImageView.class);
        target.addClientOrdproductinfoFinishPageInvoicekindText = Utils.findRequiredViewAsType(source, R.id.add_client_ordproductinfo_finish_page_invoicekind_text, "field 'addClientOrdproductinfoFinishPageInvoicekindText'", TextView.class);
        target.addClientOrdproductinfoFinishPageInvoicekindValueText = Utils.findRequiredViewAsType(source, R.id.add_client_ordproductinfo_finish_page_invoicekind_value_text, "field 'addClientOrdproductinfoFinishPageInvoicekindValueText'", TextView.class);
        // This is the last field lookup. Click wiring starts after the tax id group, so a missing
        // view anywhere above stops any listener from being attached.
        target.addClientOrdproductinfoFinishPageInvoicetaxidEdit = Utils.findRequiredViewAsType(source, R.id.add_client_ordproductinfo_finish_page_invoicetaxid_edit, "field 'addClientOrdproductinfoFinishPageInvoicetaxidEdit'", EditText.class);
        target.addClientOrdproductinfoFinishPageInvoicetaxidLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_client_ordproductinfo_finish_page_invoicetaxid_linearlayout, "field 'addClientOrdproductinfoFinishPageInvoicetaxidLinearlayout'", LinearLayout.class);
        target.addClientOrdproductinfoFinishPageInvoicetaxidSelectImage = Utils.findRequiredViewAsType(source, R.id.add_client_ordproductinfo_finish_page_invoicetaxid_select_image, "field 'addClientOrdproductinfoFinishPageInvoicetaxidSelectImage'", ImageView.class);
        target.addClientOrdproductinfoFinishPageInvoicetaxidText = Utils.findRequiredViewAsType(source, R.id.add_client_ordproductinfo_finish_page_invoicetaxid_text, "field 'addClientOrdproductinfoFinishPageInvoicetaxidText'", TextView.class);
        // Every listener lookup uses findRequiredView without a cast, because setOnClickListener
        // exists on View. The "method 'onViewClicked'" text only appears in the error message when
        // the id is missing.
        Utils.findRequiredView(source, R.id.add_clientordproductinfo_finish_page_meal_time_layout, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
            // doClick runs only when the library's shared debounce flag is enabled. That flag is
            // static across all DebouncingOnClickListener instances, so after any one click every
            // other debounced click is dropped until a runnable posted to the view re-enables
            // them.
            @Override
            public void doClick(View v) {
                // target here is the final constructor parameter captured by the anonymous class,
                // not the field. It therefore still reaches the activity after unbind has set the
                // field to null.
                target.onViewClicked(v);
            }
        });
        // The payment layout forwards to the same handler. onViewClicked receives only the view,
        // so its id is the sole way to tell the thirteen sources apart.
        Utils.findRequiredView(source, R.id.add_clientordproductinfo_finish_page_payment_layout, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Same forwarding as the meal-time listener: the clicked view is passed through
                // unchanged.
                target.onViewClicked(v);
            }
        });
        // The send button shares the global debounce. A rapid double tap reaches onViewClicked
        // once, and so does a tap landing on another debounced view in the same window.
        Utils.findRequiredView(source, R.id.add_clientordproductinfo_finish_page_sent_btn, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The send button is the only Button-typed view among the click sources; it
                // forwards the same way as the rest.
                target.onViewClicked(v);
            }
        });
        // This lookup uses the servicerul id spelling. It must stay in step with the field lookup
        // for the same container and with the layout.
        Utils.findRequiredView(source, R.id.add_clientordproductinfo_finish_page_servicerul_linearlayout, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Forwards the container view itself, never one of its children.
                target.onViewClicked(v);
            }
        });
        // The addr container is the clickable part of its group. The icon, text and select image
        // inside it have no listeners of their own.
        Utils.findRequiredView(source, R.id.add_clientordproductinfo_finish_page_addr_linearlayout, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The addr container's click reaches onViewClicked through the same shared
                // debounce flag as every other source.
                target.onViewClicked(v);
            }
        });
        // The qrcode container is clickable under the same qrcode_linearlayout id used for its
        // field binding.
        Utils.findRequiredView(source, R.id.add_clientordproductinfo_finish_page_qrcode_linearlayout, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the qrcode container view to the activity handler.
                target.onViewClicked(v);
            }
        });
        // The discountcoupon layout is a click source. Its image and text children are not.
        Utils.findRequiredView(source, R.id.add_clientordproductinfo_finish_page_discountcoupon_layout, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the coupon layout view to the activity handler.
                target.onViewClicked(v);
            }
        });
        // The discountpoint layout is wired exactly like the coupon layout.
        Utils.findRequiredView(source, R.id.add_clientordproductinfo_finish_page_discountpoint_layout, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the point layout view to the activity handler.
                target.onViewClicked(v);
            }
        });
        // The name container is wired here, after the discount layouts. Registration order does
        // not affect dispatch, since each view has its own listener.
        Utils.findRequiredView(source, R.id.add_clientordproductinfo_finish_page_name_linearlayout, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the name container view to the activity handler.
                target.onViewClicked(v);
            }
        });
        // Uses the add_clientordproductinfo prefix, matching the invoiceaddr container's field
        // lookup.
        Utils.findRequiredView(source, R.id.add_clientordproductinfo_finish_page_invoiceaddr_linearlayout, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the invoiceaddr container view to the activity handler.
                target.onViewClicked(v);
            }
        });
        // The invoicekind container forwards clicks. Its value text stays a plain bound field.
        Utils.findRequiredView(source, R.id.add_clientordproductinfo_finish_page_invoicekind_linearlayout, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the invoicekind container view to the activity handler.
                target.onViewClicked(v);
            }
        });
        // The copyaddr value TextView is itself clickable, separately from its container, which
        // has no listener.
        Utils.findRequiredView(source, R.id.add_clientordproductinfo_finish_page_invoicecopyaddr_valueText, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the copyaddr value view to the activity handler.
                target.onViewClicked(v);
            }
        });
        // The clean value TextView is the last click source. Both copyaddr texts call the same
        // handler, so the activity must check which id was clicked.
        Utils.findRequiredView(source, R.id.add_clientordproductinfo_finish_page_invoicecopyaddr_cleanValueText, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clean value view to the activity handler.
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Unbinder contract: it releases the activity's view references, for example after the
     * activity is destroyed. It nulls only fields and leaves the listeners on their views.
     */
    @Override
    public void unbind() {
        // This guard makes unbind usable once. Because target is cleared at the end, a second call
        // throws IllegalStateException instead of failing on a null dereference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The fields are nulled in the same order they were bound. Any field added to the
        // constructor needs a matching null assignment here, or that view stays referenced by the
        // activity after unbind.
        target.addClientOrdproductinfoFinishPageScrollview = null;
        target.commonTitleTextview = null;
        target.addClientOrdproductinfoFinishPageLinearlayout = null;
        target.addClientOrdproductinfoFinishPageOrdkind1Text = null;
        target.addClientOrdproductinfoFinishPageNameLinearlayout = null;
        target.addClientOrdproductinfoFinishPageNameImage = null;
        target.addClientOrdproductinfoFinishPageNameText = null;
        target.addClientOrdproductinfoFinishPageAddrLinearlayout = null;
        target.addClientOrdproductinfoFinishPageAddrImage = null;
        target.addClientOrdproductinfoFinishPageAddrText = null;
        target.addClientOrdproductinfoFinishPageAddrValueText = null;
        target.addClientOrdproductinfoFinishPageAddrNotNull = null;
        target.addClientOrdproductinfoFinishPageAddrSelectImage = null;
        target.addClientOrdproductinfoFinishPageEmailLinearlayout = null;
        target.addClientOrdproductinfoFinishPageEmailImage = null;
        target.addClientOrdproductinfoFinishPageEmailText = null;
        target.addClientOrdproductinfoFinishPageEmailValueText = null;
        target.addClientOrdproductinfoFinishPageEmailNotNull = null;
        target.addClientOrdproductinfoFinishPageEmailSelectImage = null;
        target.addClientOrdproductinfoFinishPageMealTimeLayout = null;
        target.addClientOrdproductinfoFinishPageMealTimeImage = null;
        target.addClientOrdproductinfoFinishPageMealTimeText = null;
        target.addClientOrdproductinfoFinishPageMealTimeValueText = null;
        target.addClientOrdproductinfoFinishPageMealTimeSelectImage = null;
        target.addClientOrdproductinfoFinishPagePaymentLayout = null;
        target.addClientOrdproductinfoFinishPagePaymentImage = null;
        target.addClientOrdproductinfoFinishPagePaymentText = null;
        target.addClientOrdproductinfoFinishPagePaymentValueText = null;
        target.addClientOrdproductinfoFinishPagePaymentNotNull = null;
        target.addClientOrdproductinfoFinishPagePaymentSelectImage = null;
        target.addClientOrdproductinfoFinishPageNoteEdit = null;
        target.addClientOrdproductinfoFinishPageNoteImage = null;
        target.addClientOrdproductinfoFinishPageNoteText = null;
        target.addClientOrdproductinfoFinishPagePhoneText = null;
        target.addClientOrdproductinfoFinishPageTagRecyclerview = null;
        target.addClientOrdproductinfoFinishPageSentBtn = null;
        // noNetworkLayout is cleared like any page-prefixed field; the id difference only matters
        // during lookup.
        target.noNetworkLayout = null;
        target.addClientOrdproductinfoFinishPageAddBtn = null;
        target.addClientOrdproductinfoFinishPageServiceurlLinearlayout = null;
        target.addClientOrdproductinfoFinishPageQrcodeSelectImage = null;
        target.addClientOrdproductinfoFinishPageQrcodeText = null;
        target.addClientOrdproductinfoFinishPageQrcodeLayout = null;
        target.addClientOrdproductinfoFinishPageQrcodeValueText = null;
        target.addClientOrdproductinfoFinishPageQrcodeImage = null;
        target.addClientOrdproductinfoFinishPageDiscountcouponImage = null;
        target.addClientOrdproductinfoFinishPageDiscountcouponLayout = null;
        target.addClientOrdproductinfoFinishPageDiscountcouponSelectImage = null;
        target.addClientOrdproductinfoFinishPageDiscountcouponText = null;
        target.addClientOrdproductinfoFinishPageDiscountcouponValueText = null;
        target.addClientOrdproductinfoFinishPageDiscountpointImage = null;
        target.addClientOrdproductinfoFinishPageDiscountpointLayout = null;
        target.addClientOrdproductinfoFinishPageDiscountpointSelectImage = null;
        target.addClientOrdproductinfoFinishPageDiscountpointText = null;
        target.addClientOrdproductinfoFinishPageDiscountpointValueText = null;
        // The invoice section fields are cleared as one block, mirroring their binding order in
        // the constructor.
        target.addClientOrdproductinfoFinishPageInvoiceLinearlayout = null;
        target.addClientOrdproductinfoFinishPageInvoiceaddrEmailText = null;
        target.addClientOrdproductinfoFinishPageInvoiceaddrLinearlayout = null;
        target.addClientOrdproductinfoFinishPageInvoiceaddrSelectImage = null;
        target.addClientOrdproductinfoFinishPageInvoiceaddrText = null;
        target.addClientOrdproductinfoFinishPageInvoiceaddrValueText = null;
        target.addClientOrdproductinfoFinishPageInvoicebarcodeEdit = null;
        target.addClientOrdproductinfoFinishPageInvoicebarcodeLinearlayout = null;
        target.addClientOrdproductinfoFinishPageInvoicebarcodeSelectImage = null;
        target.addClientOrdproductinfoFinishPageInvoicebarcodeText = null;
        target.addClientOrdproductinfoFinishPageInvoicecompanynameEdit = null;
        target.addClientOrdproductinfoFinishPageInvoicecompanynameLinearlayout = null;
        target.addClientOrdproductinfoFinishPageInvoicecompanynameSelectImage = null;
        target.addClientOrdproductinfoFinishPageInvoicecompanynameText = null;
        target.addClientOrdproductinfoFinishPageInvoicecopyaddrLinearlayout = null;
        target.addClientOrdproductinfoFinishPageInvoicecopyaddrSelectImage = null;
        target.addClientOrdproductinfoFinishPageInvoicecopyaddrText = null;
        target.addClientOrdproductinfoFinishPageInvoicecopyaddrValueText = null;
        target.addClientOrdproductinfoFinishPageInvoicecopyaddrcleanValueText = null;
        target.addClientOrdproductinfoFinishPageInvoicekindLinearlayout = null;
        target.addClientOrdproductinfoFinishPageInvoicekindSelectImage = null;
        target.addClientOrdproductinfoFinishPageInvoicekindText = null;
        target.addClientOrdproductinfoFinishPageInvoicekindValueText = null;
        target.addClientOrdproductinfoFinishPageInvoicetaxidEdit = null;
        target.addClientOrdproductinfoFinishPageInvoicetaxidLinearlayout = null;
        target.addClientOrdproductinfoFinishPageInvoicetaxidSelectImage = null;
        target.addClientOrdproductinfoFinishPageInvoicetaxidText = null;
        // target is cleared last so the guard above throws on any later call. Clearing it earlier
        // would make the following assignments fail with a NullPointerException.
        target = null;
    }
}
