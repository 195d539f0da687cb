/*
 * Displays the details of one coupon, stamp card, point card, e-coupon, campaign or store note on
 * one shared screen. The screen has five views: company title, title, date range, usage time range
 * and content. onCreate fills one of twenty nullable model fields, either from the launching
 * Intent or, after recreation, from the saved Bundle, using each model's simple class name as its
 * key. showDetail then picks the first non-null field in a fixed order and calls the matching bind
 * method to copy that model's values into the views. onSaveInstanceState writes all twenty fields
 * back under the same keys, and tapping the cancel image simply finishes the activity.
 */
package com.lanbevex.main.common;

import app.image.StringUtils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanbevex.R;
import com.lanbevex.apiModel.eshopredeem.ECouponByTicketRefundModel;
import com.lanbevex.object.AccountCouponListRep;
import com.lanbevex.object.AccountPointListRep;
import com.lanbevex.object.AccountStampListRep;
import com.lanbevex.object.AccountStampRep;
import com.lanbevex.object.rep.ord.GetCanUseORDDiscountCouponCampaignListRep;
import com.lanbevex.object.rep.ord.ORDDiscountCouponListRep;
import com.lanbevex.object.rep.ord.ORDDiscountPointListRep;
import com.lanbevex.object.rep.ord.ORDDiscountStampListRep;
import com.lanbevex.object.rep.ord.ORDInfoDiscountCouponListRep;
import com.lanbevex.object.rep.ord.ORDInfoDiscountPointListRep;
import com.lanbevex.object.rep.ord.ORDInfoDiscountStampListRep;
import com.lanbevex.object.rep.ordec.DiscountCouponListRep;
import com.lanbevex.object.rep.ordec.DiscountPointListRep;
import com.lanbevex.object.rep.ordec.DiscountStampListRep;
import com.lanbevex.object.rep.ordec.GetCanUseDiscountCouponCampaignListRep;
import com.lanbevex.object.rep.ordec.ORDECInfoDiscountCouponListRep;
import com.lanbevex.object.rep.ordec.ORDECInfoDiscountPointListRep;
import com.lanbevex.object.rep.ordec.ORDECInfoDiscountStampListRep;
import com.lanbevex.object.req.ordec.AddClientORDECInfoReq;

import app.base.BaseActivity;
import app.model.RequestType;

public class CommonInfoActivity extends BaseActivity {

    /**
     * These views are injected by ButterKnife.bind in onCreate, so they are null until that call
     * and every bind method must run after it.
     */
    @BindView(R.id.commonInfoPageCancelImg)
    ImageView commonInfoPageCancelImg;
    /**
     * Receives the model's company name in every bind method except bindStoreNote, which leaves it
     * as the layout sets it.
     */
    @BindView(R.id.commonInfoPageCompanyTitle)
    TextView commonInfoPageCompanyTitle;
    /**
     * Holds the item's customized name, or the fixed store note string resource when bindStoreNote
     * runs.
     */
    @BindView(R.id.commonInfoPageTitle)
    TextView commonInfoPageTitle;
    /**
     * Written as a label, a full-width colon and a start~end range only when both ends are
     * non-empty; bindECoupon writes a single creation value here instead.
     */
    @BindView(R.id.commonInfoPageDate)
    TextView commonInfoPageDate;
    /**
     * Every bind method except bindStoreNote hides this view first, and only the coupon binders
     * show it again when both usage times are present.
     */
    @BindView(R.id.commonInfoPageTime)
    TextView commonInfoPageTime;
    /**
     * Receives the model's customized content text, or the store note text in bindStoreNote.
     */
    @BindView(R.id.commonInfoPageContent)
    TextView commonInfoPageContent;

    /**
     * Only the first non-null field in showDetail's order is displayed; each field is read and
     * saved under a key equal to its type's simple name.
     */
    private AccountCouponListRep                    accountCoupon = null;               //優惠券
    private AccountStampListRep                     accountStamps = null;               //集點卡
    private AccountStampRep                         accountStamp = null;               //集點卡
    private AccountPointListRep                     accountPoint = null;                //點數卡
    /**
     * Read under the key ECouponByTicketRefundModel; it is the only model whose date row shows a
     * single creation value instead of a start~end range.
     */
    private ECouponByTicketRefundModel              eCoupon = null;
    private ORDECInfoDiscountCouponListRep          ordecInfoCoupon = null;             //訂單資訊優惠券
    /**
     * Bound by bindDiscountCoupon, which, like the other coupon binders, can show the usage time
     * row.
     */
    private DiscountCouponListRep                   discountCoupon = null;
    private AddClientORDECInfoReq                   addClientOrdecInfo = null;          //新增訂單備註
    /**
     * Its date row uses the start and end date-time getters and the client_text38 label rather
     * than the exchange_text18 label used by the other range models.
     */
    private GetCanUseDiscountCouponCampaignListRep  canUseCampaign = null;
    private ORDECInfoDiscountPointListRep           ordecInfoPoint = null;              //訂單資訊點數
    /**
     * Bound by bindDiscountPoint, which always hides the usage time row.
     */
    private DiscountPointListRep                    discountPoint = null;
    private ORDDiscountPointListRep                 ordDiscountPoint = null;            //訂單點數
    private ORDDiscountCouponListRep                ordDiscountCoupon = null;           //訂單優惠券
    /**
     * Bound the same way as canUseCampaign, with the date-time getters and client_text38 label,
     * but read under its own key so the two types never share a slot.
     */
    private GetCanUseORDDiscountCouponCampaignListRep canUseOrdCampaign = null;
    private ORDInfoDiscountCouponListRep            ordInfoCoupon = null;               //訂單資訊優惠券
    private ORDInfoDiscountPointListRep             ordInfoPoint = null;                //訂單資訊點數
    /**
     * Bound by bindOrdDiscountStamp, which shows only the date range and hides the time row.
     */
    private ORDDiscountStampListRep                 ordDiscountStamp = null;
    private ORDInfoDiscountStampListRep             ordInfoStamp = null;                //訂單資訊集點紀錄
    /**
     * Bound by bindOrdecInfoStamp; it is checked second to last in showDetail.
     */
    private ORDECInfoDiscountStampListRep           ordecInfoStamp = null;
    /**
     * Checked last in showDetail, so it is shown only when every other field is null.
     */
    private DiscountStampListRep                    discountStamp = null;

    /**
     * Builds the screen in a fixed order: layout, view binding, then loading the model fields, and
     * only then filling the views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing 0 clears the window animation style so the screen opens without an animation;
        // onPause pairs this with overridePendingTransition(0, 0) for the exit.
        getWindow().setWindowAnimations(0);
        // setContentView must come before ButterKnife.bind, because binding looks the views up by
        // id in the inflated layout; swapping the two would leave the view fields null.
        setContentView(R.layout.activity_common_info_detail);
        ButterKnife.bind(this);
        // A null savedInstanceState means a fresh launch, so the data comes from the Intent
        // extras; otherwise only the Bundle written by onSaveInstanceState is read and the Intent
        // is ignored.
        if (savedInstanceState == null) {
            // Each extra is fetched twice, once for the null test and once for the assignment; an
            // absent key leaves the field null, so a caller can pass any subset of the twenty
            // keys.
            if (getIntent().getParcelableExtra("AccountCouponListRep") != null) {
                accountCoupon = getIntent().getParcelableExtra("AccountCouponListRep");
            }
            if (getIntent().getParcelableExtra("AccountStampListRep") != null) {
                accountStamps = getIntent().getParcelableExtra("AccountStampListRep");
            }
            if (getIntent().getParcelableExtra("AccountStampRep") != null) {
                accountStamp = getIntent().getParcelableExtra("AccountStampRep");
            }
            if (getIntent().getParcelableExtra("AccountPointListRep") != null) {
                accountPoint = getIntent().getParcelableExtra("AccountPointListRep");
            }
            if (getIntent().getParcelableExtra("ECouponByTicketRefundModel") != null) {
                eCoupon = getIntent().getParcelableExtra("ECouponByTicketRefundModel");
            }
            if (getIntent().getParcelableExtra("ORDECInfoDiscountCouponListRep") != null) {
                ordecInfoCoupon = getIntent().getParcelableExtra("ORDECInfoDiscountCouponListRep");
            }
            if (getIntent().getParcelableExtra("DiscountCouponListRep") != null) {
                discountCoupon = getIntent().getParcelableExtra("DiscountCouponListRep");
            }
            // The store note request is passed in the same way as the response models, under the
            // key AddClientORDECInfoReq.
            if (getIntent().getParcelableExtra("AddClientORDECInfoReq") != null) {
                addClientOrdecInfo = getIntent().getParcelableExtra("AddClientORDECInfoReq");
            }
            if (getIntent().getParcelableExtra("GetCanUseDiscountCouponCampaignListRep") != null) {
                canUseCampaign = getIntent().getParcelableExtra("GetCanUseDiscountCouponCampaignListRep");
            }
            if (getIntent().getParcelableExtra("ORDECInfoDiscountPointListRep") != null) {
                ordecInfoPoint = getIntent().getParcelableExtra("ORDECInfoDiscountPointListRep");
            }
            if (getIntent().getParcelableExtra("DiscountPointListRep") != null) {
                discountPoint = getIntent().getParcelableExtra("DiscountPointListRep");
            }
            // The key differs from GetCanUseDiscountCouponCampaignListRep above by the ORD infix,
            // which keeps the two campaign types in separate fields.
            if (getIntent().getParcelableExtra("GetCanUseORDDiscountCouponCampaignListRep") != null) {
                canUseOrdCampaign = getIntent().getParcelableExtra("GetCanUseORDDiscountCouponCampaignListRep");
            }
            if (getIntent().getParcelableExtra("ORDInfoDiscountCouponListRep") != null) {
                ordInfoCoupon = getIntent().getParcelableExtra("ORDInfoDiscountCouponListRep");
            }
            if (getIntent().getParcelableExtra("ORDInfoDiscountPointListRep") != null) {
                ordInfoPoint = getIntent().getParcelableExtra("ORDInfoDiscountPointListRep");
            }
            if (getIntent().getParcelableExtra("ORDDiscountPointListRep") != null) {
                ordDiscountPoint = getIntent().getParcelableExtra("ORDDiscountPointListRep");
            }
            if (getIntent().getParcelableExtra("ORDDiscountCouponListRep") != null) {
                ordDiscountCoupon = getIntent().getParcelableExtra("ORDDiscountCouponListRep");
            }
            if (getIntent().getParcelableExtra("ORDDiscountStampListRep") != null) {
                ordDiscountStamp = getIntent().getParcelableExtra("ORDDiscountStampListRep");
            }
            if (getIntent().getParcelableExtra("ORDInfoDiscountStampListRep") != null) {
                ordInfoStamp = getIntent().getParcelableExtra("ORDInfoDiscountStampListRep");
            }
            if (getIntent().getParcelableExtra("ORDECInfoDiscountStampListRep") != null) {
                ordecInfoStamp = getIntent().getParcelableExtra("ORDECInfoDiscountStampListRep");
            }
            if (getIntent().getParcelableExtra("DiscountStampListRep") != null) {
                discountStamp = getIntent().getParcelableExtra("DiscountStampListRep");
            }
        } else {
            // On recreation the same twenty keys are read back; keys that were saved with a null
            // value read back as null, so fields that were empty before stay empty.
            if (savedInstanceState.getParcelable("AccountCouponListRep") != null) {
                accountCoupon = savedInstanceState.getParcelable("AccountCouponListRep");
            }
            if (savedInstanceState.getParcelable("AccountStampListRep") != null) {
                accountStamps = savedInstanceState.getParcelable("AccountStampListRep");
            }
            if (savedInstanceState.getParcelable("AccountStampRep") != null) {
                accountStamp = savedInstanceState.getParcelable("AccountStampRep");
            }
            if (savedInstanceState.getParcelable("AccountPointListRep") != null) {
                accountPoint = savedInstanceState.getParcelable("AccountPointListRep");
            }
            if (savedInstanceState.getParcelable("ECouponByTicketRefundModel") != null) {
                eCoupon = savedInstanceState.getParcelable("ECouponByTicketRefundModel");
            }
            if (savedInstanceState.getParcelable("ORDECInfoDiscountCouponListRep") != null) {
                ordecInfoCoupon = savedInstanceState.getParcelable("ORDECInfoDiscountCouponListRep");
            }
            if (savedInstanceState.getParcelable("DiscountCouponListRep") != null) {
                discountCoupon = savedInstanceState.getParcelable("DiscountCouponListRep");
            }
            // The store note request survives recreation through the same Bundle as the response
            // models, so its note text is shown again.
            if (savedInstanceState.getParcelable("AddClientORDECInfoReq") != null) {
                addClientOrdecInfo = savedInstanceState.getParcelable("AddClientORDECInfoReq");
            }
            if (savedInstanceState.getParcelable("GetCanUseDiscountCouponCampaignListRep") != null) {
                canUseCampaign = savedInstanceState.getParcelable("GetCanUseDiscountCouponCampaignListRep");
            }
            if (savedInstanceState.getParcelable("ORDECInfoDiscountPointListRep") != null) {
                ordecInfoPoint = savedInstanceState.getParcelable("ORDECInfoDiscountPointListRep");
            }
            if (savedInstanceState.getParcelable("DiscountPointListRep") != null) {
                discountPoint = savedInstanceState.getParcelable("DiscountPointListRep");
            }
            if (savedInstanceState.getParcelable("GetCanUseORDDiscountCouponCampaignListRep") != null) {
                canUseOrdCampaign = savedInstanceState.getParcelable("GetCanUseORDDiscountCouponCampaignListRep");
            }
            if (savedInstanceState.getParcelable("ORDInfoDiscountCouponListRep") != null) {
                ordInfoCoupon = savedInstanceState.getParcelable("ORDInfoDiscountCouponListRep");
            }
            if (savedInstanceState.getParcelable("ORDInfoDiscountPointListRep") != null) {
                ordInfoPoint = savedInstanceState.getParcelable("ORDInfoDiscountPointListRep");
            }
            if (savedInstanceState.getParcelable("ORDDiscountPointListRep") != null) {
                ordDiscountPoint = savedInstanceState.getParcelable("ORDDiscountPointListRep");
            }
            if (savedInstanceState.getParcelable("ORDDiscountCouponListRep") != null) {
                ordDiscountCoupon = savedInstanceState.getParcelable("ORDDiscountCouponListRep");
            }
            if (savedInstanceState.getParcelable("ORDDiscountStampListRep") != null) {
                ordDiscountStamp = savedInstanceState.getParcelable("ORDDiscountStampListRep");
            }
            if (savedInstanceState.getParcelable("ORDInfoDiscountStampListRep") != null) {
                ordInfoStamp = savedInstanceState.getParcelable("ORDInfoDiscountStampListRep");
            }
            if (savedInstanceState.getParcelable("ORDECInfoDiscountStampListRep") != null) {
                ordecInfoStamp = savedInstanceState.getParcelable("ORDECInfoDiscountStampListRep");
            }
            if (savedInstanceState.getParcelable("DiscountStampListRep") != null) {
                discountStamp = savedInstanceState.getParcelable("DiscountStampListRep");
            }
        }

        // showDetail runs after either branch, so the views are filled the same way on first
        // launch and after recreation; if no field was set, no view is written.
        showDetail();
    }

    /**
     * Supplies this activity as the Context that BaseActivity asks its subclasses for.
     */
    @Override
    public Context getActivityContext() {
        return this;
    }

    /**
     * overridePendingTransition(0, 0) here suppresses the transition when the screen is left,
     * matching the window animation cleared in onCreate.
     */
    @Override
    protected void onPause() {
        overridePendingTransition(0, 0);
        super.onPause();
    }

    /**
     * All twenty fields are written, including the null ones, so onCreate's else branch can
     * restore whichever one was set; these keys must stay identical to the ones read there, or the
     * item is lost when the activity is recreated.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("AccountCouponListRep", accountCoupon);
        outState.putParcelable("AccountStampListRep", accountStamps);
        outState.putParcelable("AccountStampRep", accountStamp);
        outState.putParcelable("AccountPointListRep", accountPoint);
        outState.putParcelable("ECouponByTicketRefundModel", eCoupon);
        outState.putParcelable("ORDECInfoDiscountCouponListRep", ordecInfoCoupon);
        outState.putParcelable("DiscountCouponListRep", discountCoupon);
        outState.putParcelable("AddClientORDECInfoReq", addClientOrdecInfo);
        outState.putParcelable("GetCanUseDiscountCouponCampaignListRep", canUseCampaign);
        outState.putParcelable("ORDECInfoDiscountPointListRep", ordecInfoPoint);
        outState.putParcelable("DiscountPointListRep", discountPoint);
        outState.putParcelable("GetCanUseORDDiscountCouponCampaignListRep", canUseOrdCampaign);
        outState.putParcelable("ORDInfoDiscountCouponListRep", ordInfoCoupon);
        outState.putParcelable("ORDInfoDiscountPointListRep", ordInfoPoint);
        outState.putParcelable("ORDDiscountPointListRep", ordDiscountPoint);
        outState.putParcelable("ORDDiscountCouponListRep", ordDiscountCoupon);
        outState.putParcelable("ORDDiscountStampListRep", ordDiscountStamp);
        outState.putParcelable("ORDInfoDiscountStampListRep", ordInfoStamp);
        outState.putParcelable("ORDECInfoDiscountStampListRep", ordecInfoStamp);
        outState.putParcelable("DiscountStampListRep", discountStamp);
        // super is called after the fields are stored, so the base class sees the complete
        // outState.
        super.onSaveInstanceState(outState);
    }

    /**
     * Left empty: the shown code makes no network requests, so there is nothing to retry when the
     * connection returns.
     */
    @Override
    public void onNetworkRestored() {
    }

    /**
     * Left empty: this screen takes no action for any RequestType.
     */
    @Override
    public void navigateTo(RequestType type) {
    }

    /**
     * Closing only finishes the activity; no result is set for the caller, and onPause still
     * suppresses the exit transition.
     */
    @OnClick(R.id.commonInfoPageCancelImg)
    public void onViewClicked() {
        finish();
    }

    // Shows the first item that was passed in; only one is expected
    private void showDetail(){
        // The checks stop at the first non-null field in this order, so if a caller passes both
        // AccountCouponListRep and DiscountCouponListRep, only the account coupon is shown; with
        // none set, no branch runs and the views keep their layout contents.
        if(accountCoupon != null){
            bindCouponList();
        }
        else if(accountStamps != null){
            bindStampList();
        }
        else if(accountStamp != null){
            bindStampRep();
        }
        else if(accountPoint != null){
            bindPointList();
        }
        else if(eCoupon != null){
            bindECoupon();
        }
        else if(ordecInfoCoupon != null){
            bindOrdecInfoCoupon();
        }
        else if(discountCoupon != null){
            bindDiscountCoupon();
        }
        else if(addClientOrdecInfo != null){
            // The store note branch sits between the coupon and campaign checks; this order
            // matters only when more than one field has been set.
            bindStoreNote();
        }
        else if(canUseCampaign != null){
            bindCanUseCampaign();
        }
        else if(ordecInfoPoint != null){
            bindOrdecInfoPoint();
        }
        else if(discountPoint != null){
            bindDiscountPoint();
        }
        else if(canUseOrdCampaign != null){
            bindCanUseOrdCampaign();
        }
        else if(ordInfoCoupon != null){
            bindOrdInfoCoupon();
        }
        else if(ordInfoPoint != null){
            bindOrdInfoPoint();
        }
        else if(ordDiscountPoint != null){
            bindOrdDiscountPoint();
        }
        else if(ordDiscountCoupon != null){
            bindOrdDiscountCoupon();
        }
        else if(ordDiscountStamp != null){
            bindOrdDiscountStamp();
        }
        else if(ordInfoStamp != null){
            bindOrdInfoStamp();
        }
        else if(ordecInfoStamp != null){
            bindOrdecInfoStamp();
        }
        else if(discountStamp != null){
            bindDiscountStamp();
        }
    }

    /**
     * Fills all five views from accountCoupon, using the exchange_text18 label for the date row
     * and the exchange_text19 label for the usage time row.
     */
    private void bindCouponList(){
        commonInfoPageCompanyTitle.setText(accountCoupon.getCompanyName());
        commonInfoPageTitle.setText(accountCoupon.getCustomizeCouponName());
        // Both ends must be non-empty after StringUtils.nullToEmpty, since TextUtils.isEmpty is
        // true for null or zero length. With start S and end E, the row reads the label, then "：",
        // then S~E; if either end is missing, the date view is not touched.
        if(!TextUtils.isEmpty(StringUtils.nullToEmpty(accountCoupon.getStartDate())) &&
                !TextUtils.isEmpty(StringUtils.nullToEmpty(accountCoupon.getEndDate()))) {
            commonInfoPageDate.setText(getString(R.string.exchange_text18) + "：" + StringUtils.nullToEmpty(accountCoupon.getStartDate()) + "~" +
                    StringUtils.nullToEmpty(accountCoupon.getEndDate()));
        }
        // The time row is hidden before the check so it appears only when both usage times are
        // present; without this line, a coupon with no time window would keep the view's layout
        // visibility.
        commonInfoPageTime.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(StringUtils.nullToEmpty(accountCoupon.getUseStartTime())) &&
                !TextUtils.isEmpty(StringUtils.nullToEmpty(accountCoupon.getUseEndTime()))) {
            commonInfoPageTime.setText(getString(R.string.exchange_text19) + "：" + StringUtils.nullToEmpty(accountCoupon.getUseStartTime()) + "~" +
                    StringUtils.nullToEmpty(accountCoupon.getUseEndTime()));
            // Made visible only after its text is set, so the row is never shown without its
            // label.
            commonInfoPageTime.setVisibility(View.VISIBLE);
        }
        // The content is set without a null check, unlike the dates, so a null content value is
        // passed straight to setText.
        commonInfoPageContent.setText(accountCoupon.getCustomizeCouponContent());
    }

    /**
     * Point cards have no usage time row, so the time view is always hidden; otherwise this
     * follows the coupon layout with the point name and point content getters.
     */
    private void bindPointList(){
        commonInfoPageCompanyTitle.setText(accountPoint.getCompanyName());
        commonInfoPageTitle.setText(accountPoint.getCustomizePointName());
        // Uses the same both-ends rule as the coupon date row: with start S and end E the row
        // reads label, colon, S~E, and it is not written if either end is empty.
        if(!TextUtils.isEmpty(StringUtils.nullToEmpty(accountPoint.getStartDate())) &&
                !TextUtils.isEmpty(StringUtils.nullToEmpty(accountPoint.getEndDate()))) {
            commonInfoPageDate.setText(getString(R.string.exchange_text18) + "：" + StringUtils.nullToEmpty(accountPoint.getStartDate()) + "~" +
                    StringUtils.nullToEmpty(accountPoint.getEndDate()));
        }
        commonInfoPageTime.setVisibility(View.GONE);
        commonInfoPageContent.setText(accountPoint.getCustomizePointContent());
    }

    /**
     * Binds a stamp card taken from the account stamp list type, showing its name, date range and
     * content, with the time row hidden.
     */
    private void bindStampList(){
        commonInfoPageCompanyTitle.setText(accountStamps.getCompanyName());
        commonInfoPageTitle.setText(accountStamps.getCustomizeStampName());
        if(!TextUtils.isEmpty(StringUtils.nullToEmpty(accountStamps.getStartDate())) &&
                !TextUtils.isEmpty(StringUtils.nullToEmpty(accountStamps.getEndDate()))) {
            commonInfoPageDate.setText(getString(R.string.exchange_text18) + "：" + StringUtils.nullToEmpty(accountStamps.getStartDate()) + "~" +
                    StringUtils.nullToEmpty(accountStamps.getEndDate()));
        }
        commonInfoPageTime.setVisibility(View.GONE);
        commonInfoPageContent.setText(accountStamps.getCustomizeStampContent());
    }

    /**
     * Same layout as bindStampList, but it reads the single AccountStampRep type, which has the
     * same stamp getters.
     */
    private void bindStampRep(){
        commonInfoPageCompanyTitle.setText(accountStamp.getCompanyName());
        commonInfoPageTitle.setText(accountStamp.getCustomizeStampName());
        if(!TextUtils.isEmpty(StringUtils.nullToEmpty(accountStamp.getStartDate())) &&
                !TextUtils.isEmpty(StringUtils.nullToEmpty(accountStamp.getEndDate()))) {
            commonInfoPageDate.setText(getString(R.string.exchange_text18) + "：" + StringUtils.nullToEmpty(accountStamp.getStartDate()) + "~" +
                    StringUtils.nullToEmpty(accountStamp.getEndDate()));
        }
        commonInfoPageTime.setVisibility(View.GONE);
        commonInfoPageContent.setText(accountStamp.getCustomizeStampContent());
    }

    /**
     * Writes only the title and content; the company, date and time views are never touched here,
     * so they keep whatever the layout sets, including the time view's visibility.
     */
    private void bindStoreNote(){
        commonInfoPageTitle.setText(getString(R.string.string_store_note));
        // The note text comes from the request object itself, not from a response model.
        commonInfoPageContent.setText(addClientOrdecInfo.getStoreNote());
    }

    /**
     * Coupon binder for the ordec DiscountCouponListRep type; it has the same two rows as
     * bindCouponList, and the time row is shown only when both usage times are non-empty.
     */
    private void bindDiscountCoupon(){
        commonInfoPageCompanyTitle.setText(discountCoupon.getCompanyName());
        commonInfoPageTitle.setText(discountCoupon.getCustomizeCouponName());
        if(!TextUtils.isEmpty(StringUtils.nullToEmpty(discountCoupon.getStartDate())) &&
                !TextUtils.isEmpty(StringUtils.nullToEmpty(discountCoupon.getEndDate()))) {
            commonInfoPageDate.setText(getString(R.string.exchange_text18) + "：" + StringUtils.nullToEmpty(discountCoupon.getStartDate()) + "~" +
                    StringUtils.nullToEmpty(discountCoupon.getEndDate()));
        }
        commonInfoPageTime.setVisibility(View.GONE);
        // Usage start and end are tested separately from the date range, so a coupon can show a
        // date row without a time row, or the reverse.
        if(!TextUtils.isEmpty(StringUtils.nullToEmpty(discountCoupon.getUseStartTime())) &&
                !TextUtils.isEmpty(StringUtils.nullToEmpty(discountCoupon.getUseEndTime()))) {
            commonInfoPageTime.setText(getString(R.string.exchange_text19) + "：" + StringUtils.nullToEmpty(discountCoupon.getUseStartTime()) + "~" +
                    StringUtils.nullToEmpty(discountCoupon.getUseEndTime()));
            commonInfoPageTime.setVisibility(View.VISIBLE);
        }
        commonInfoPageContent.setText(discountCoupon.getCustomizeCouponContent());
    }

    /**
     * Point binder for the ordec DiscountPointListRep type; the time row is hidden because point
     * models have no usage time getters here.
     */
    private void bindDiscountPoint(){
        commonInfoPageCompanyTitle.setText(discountPoint.getCompanyName());
        commonInfoPageTitle.setText(discountPoint.getCustomizePointName());
        if(!TextUtils.isEmpty(StringUtils.nullToEmpty(discountPoint.getStartDate())) &&
                !TextUtils.isEmpty(StringUtils.nullToEmpty(discountPoint.getEndDate()))) {
            commonInfoPageDate.setText(getString(R.string.exchange_text18) + "：" + StringUtils.nullToEmpty(discountPoint.getStartDate()) + "~" +
                    StringUtils.nullToEmpty(discountPoint.getEndDate()));
        }
        commonInfoPageTime.setVisibility(View.GONE);
        commonInfoPageContent.setText(discountPoint.getCustomizePointContent());
    }

    /**
     * Stamp binder for the ordec DiscountStampListRep type; it uses the exchange_text18 date label
     * and hides the time row.
     */
    private void bindDiscountStamp(){
        commonInfoPageCompanyTitle.setText(discountStamp.getCompanyName());
        commonInfoPageTitle.setText(discountStamp.getCustomizeStampName());
        if(!TextUtils.isEmpty(StringUtils.nullToEmpty(discountStamp.getStartDate())) &&
                !TextUtils.isEmpty(StringUtils.nullToEmpty(discountStamp.getEndDate()))) {
            commonInfoPageDate.setText(getString(R.string.exchange_text18) + "：" + StringUtils.nullToEmpty(discountStamp.getStartDate()) + "~" +
                    StringUtils.nullToEmpty(discountStamp.getEndDate()));
        }
        commonInfoPageTime.setVisibility(View.GONE);
        commonInfoPageContent.setText(discountStamp.getCustomizeStampContent());
    }

    /**
     * Shows the e-coupon's name and content plus one creation value under the ord_text39 label
     * instead of a date range.
     */
    private void bindECoupon(){
        commonInfoPageCompanyTitle.setText(eCoupon.getCompanyName());
        commonInfoPageTitle.setText(eCoupon.getCustomizeECouponName());
        // Unlike the range rows, this is written without an emptiness check, so if the creation
        // value comes back empty the row shows only the label and colon.
        commonInfoPageDate.setText(getString(R.string.ord_text39) + "：" + StringUtils.nullToEmpty(eCoupon.getCreateDate()));
        commonInfoPageTime.setVisibility(View.GONE);
        commonInfoPageContent.setText(eCoupon.getCustomizeECouponContent());
    }

    /**
     * Campaign binder: the date row is built from the start and end date-time getters under the
     * client_text38 label, and there is no usage time row.
     */
    private void bindCanUseCampaign(){
        commonInfoPageCompanyTitle.setText(canUseCampaign.getCompanyName());
        commonInfoPageTitle.setText(canUseCampaign.getCustomizeCouponName());
        // Both date-times must be non-empty; with start S and end E the row reads the
        // client_text38 label, colon, S~E.
        if(!TextUtils.isEmpty(StringUtils.nullToEmpty(canUseCampaign.getStartDateTime())) &&
                !TextUtils.isEmpty(StringUtils.nullToEmpty(canUseCampaign.getEndDateTime()))) {
            commonInfoPageDate.setText(getString(R.string.client_text38) + "：" + StringUtils.nullToEmpty(canUseCampaign.getStartDateTime()) + "~" +
                    StringUtils.nullToEmpty(canUseCampaign.getEndDateTime()));
        }
        commonInfoPageTime.setVisibility(View.GONE);
        commonInfoPageContent.setText(canUseCampaign.getCustomizeCouponContent());
    }

    /**
     * Same layout as bindCanUseCampaign, applied to the ORD campaign type, with the same
     * client_text38 label and date-time getters.
     */
    private void bindCanUseOrdCampaign(){
        commonInfoPageCompanyTitle.setText(canUseOrdCampaign.getCompanyName());
        commonInfoPageTitle.setText(canUseOrdCampaign.getCustomizeCouponName());
        if(!TextUtils.isEmpty(StringUtils.nullToEmpty(canUseOrdCampaign.getStartDateTime())) &&
                !TextUtils.isEmpty(StringUtils.nullToEmpty(canUseOrdCampaign.getEndDateTime()))) {
            commonInfoPageDate.setText(getString(R.string.client_text38) + "：" + StringUtils.nullToEmpty(canUseOrdCampaign.getStartDateTime()) + "~" +
                    StringUtils.nullToEmpty(canUseOrdCampaign.getEndDateTime()));
        }
        commonInfoPageTime.setVisibility(View.GONE);
        commonInfoPageContent.setText(canUseOrdCampaign.getCustomizeCouponContent());
    }

    /**
     * Coupon binder for the ORD discount coupon type, laid out exactly like bindCouponList,
     * including the optional usage time row.
     */
    private void bindOrdDiscountCoupon(){
        commonInfoPageCompanyTitle.setText(ordDiscountCoupon.getCompanyName());
        commonInfoPageTitle.setText(ordDiscountCoupon.getCustomizeCouponName());
        if(!TextUtils.isEmpty(StringUtils.nullToEmpty(ordDiscountCoupon.getStartDate())) &&
                !TextUtils.isEmpty(StringUtils.nullToEmpty(ordDiscountCoupon.getEndDate()))) {
            commonInfoPageDate.setText(getString(R.string.exchange_text18) + "：" + StringUtils.nullToEmpty(ordDiscountCoupon.getStartDate()) + "~" +
                    StringUtils.nullToEmpty(ordDiscountCoupon.getEndDate()));
        }
        commonInfoPageTime.setVisibility(View.GONE);
        // The time row becomes visible again only inside this branch; otherwise it stays hidden
        // from the line above.
        if(!TextUtils.isEmpty(StringUtils.nullToEmpty(ordDiscountCoupon.getUseStartTime())) &&
                !TextUtils.isEmpty(StringUtils.nullToEmpty(ordDiscountCoupon.getUseEndTime()))) {
            commonInfoPageTime.setText(getString(R.string.exchange_text19) + "：" + StringUtils.nullToEmpty(ordDiscountCoupon.getUseStartTime()) + "~" +
                    StringUtils.nullToEmpty(ordDiscountCoupon.getUseEndTime()));
            commonInfoPageTime.setVisibility(View.VISIBLE);
        }
        commonInfoPageContent.setText(ordDiscountCoupon.getCustomizeCouponContent());
    }

    /**
     * Point binder for the ORD discount point type: it has name, date range and content, and
     * always hides the time row.
     */
    private void bindOrdDiscountPoint(){
        commonInfoPageCompanyTitle.setText(ordDiscountPoint.getCompanyName());
        commonInfoPageTitle.setText(ordDiscountPoint.getCustomizePointName());
        if(!TextUtils.isEmpty(StringUtils.nullToEmpty(ordDiscountPoint.getStartDate())) &&
                !TextUtils.isEmpty(StringUtils.nullToEmpty(ordDiscountPoint.getEndDate()))) {
            commonInfoPageDate.setText(getString(R.string.exchange_text18) + "：" + StringUtils.nullToEmpty(ordDiscountPoint.getStartDate()) + "~" +
                    StringUtils.nullToEmpty(ordDiscountPoint.getEndDate()));
        }
        commonInfoPageTime.setVisibility(View.GONE);
        commonInfoPageContent.setText(ordDiscountPoint.getCustomizePointContent());
    }

    /**
     * Stamp binder for the ORD discount stamp type; it shows only the date range and hides the
     * usage time row.
     */
    private void bindOrdDiscountStamp(){
        commonInfoPageCompanyTitle.setText(ordDiscountStamp.getCompanyName());
        commonInfoPageTitle.setText(ordDiscountStamp.getCustomizeStampName());
        if(!TextUtils.isEmpty(StringUtils.nullToEmpty(ordDiscountStamp.getStartDate())) &&
                !TextUtils.isEmpty(StringUtils.nullToEmpty(ordDiscountStamp.getEndDate()))) {
            commonInfoPageDate.setText(getString(R.string.exchange_text18) + "：" + StringUtils.nullToEmpty(ordDiscountStamp.getStartDate()) + "~" +
                    StringUtils.nullToEmpty(ordDiscountStamp.getEndDate()));
        }
        commonInfoPageTime.setVisibility(View.GONE);
        commonInfoPageContent.setText(ordDiscountStamp.getCustomizeStampContent());
    }

    /**
     * Coupon binder for the ordec order-info coupon type; it has both the date row and the
     * optional usage time row, as in bindCouponList.
     */
    private void bindOrdecInfoCoupon(){
        commonInfoPageCompanyTitle.setText(ordecInfoCoupon.getCompanyName());
        commonInfoPageTitle.setText(ordecInfoCoupon.getCustomizeCouponName());
        if(!TextUtils.isEmpty(StringUtils.nullToEmpty(ordecInfoCoupon.getStartDate())) &&
                !TextUtils.isEmpty(StringUtils.nullToEmpty(ordecInfoCoupon.getEndDate()))) {
            commonInfoPageDate.setText(getString(R.string.exchange_text18) + "：" + StringUtils.nullToEmpty(ordecInfoCoupon.getStartDate()) + "~" +
                    StringUtils.nullToEmpty(ordecInfoCoupon.getEndDate()));
        }
        commonInfoPageTime.setVisibility(View.GONE);
        // The usage time row needs both usage times non-empty; with start T1 and end T2 it reads
        // the exchange_text19 label, colon, T1~T2.
        if(!TextUtils.isEmpty(StringUtils.nullToEmpty(ordecInfoCoupon.getUseStartTime())) &&
                !TextUtils.isEmpty(StringUtils.nullToEmpty(ordecInfoCoupon.getUseEndTime()))) {
            commonInfoPageTime.setText(getString(R.string.exchange_text19) + "：" + StringUtils.nullToEmpty(ordecInfoCoupon.getUseStartTime()) + "~" +
                    StringUtils.nullToEmpty(ordecInfoCoupon.getUseEndTime()));
            commonInfoPageTime.setVisibility(View.VISIBLE);
        }
        commonInfoPageContent.setText(ordecInfoCoupon.getCustomizeCouponContent());
    }

    /**
     * Point binder for the ordec order-info point type, with the same name, date range and content
     * handling as bindPointList.
     */
    private void bindOrdecInfoPoint(){
        commonInfoPageCompanyTitle.setText(ordecInfoPoint.getCompanyName());
        commonInfoPageTitle.setText(ordecInfoPoint.getCustomizePointName());
        if(!TextUtils.isEmpty(StringUtils.nullToEmpty(ordecInfoPoint.getStartDate())) &&
                !TextUtils.isEmpty(StringUtils.nullToEmpty(ordecInfoPoint.getEndDate()))) {
            commonInfoPageDate.setText(getString(R.string.exchange_text18) + "：" + StringUtils.nullToEmpty(ordecInfoPoint.getStartDate()) + "~" +
                    StringUtils.nullToEmpty(ordecInfoPoint.getEndDate()));
        }
        commonInfoPageTime.setVisibility(View.GONE);
        commonInfoPageContent.setText(ordecInfoPoint.getCustomizePointContent());
    }

    /**
     * Stamp binder for the ordec order-info stamp type; its date row follows the same both-ends
     * rule, and the time row is hidden.
     */
    private void bindOrdecInfoStamp(){
        commonInfoPageCompanyTitle.setText(ordecInfoStamp.getCompanyName());
        commonInfoPageTitle.setText(ordecInfoStamp.getCustomizeStampName());
        if(!TextUtils.isEmpty(StringUtils.nullToEmpty(ordecInfoStamp.getStartDate())) &&
                !TextUtils.isEmpty(StringUtils.nullToEmpty(ordecInfoStamp.getEndDate()))) {
            commonInfoPageDate.setText(getString(R.string.exchange_text18) + "：" + StringUtils.nullToEmpty(ordecInfoStamp.getStartDate()) + "~" +
                    StringUtils.nullToEmpty(ordecInfoStamp.getEndDate()));
        }
        commonInfoPageTime.setVisibility(View.GONE);
        commonInfoPageContent.setText(ordecInfoStamp.getCustomizeStampContent());
    }

    /**
     * Coupon binder for the ORD order-info coupon type; it is the same as bindOrdecInfoCoupon but
     * reads ordInfoCoupon.
     */
    private void bindOrdInfoCoupon(){
        commonInfoPageCompanyTitle.setText(ordInfoCoupon.getCompanyName());
        commonInfoPageTitle.setText(ordInfoCoupon.getCustomizeCouponName());
        if(!TextUtils.isEmpty(StringUtils.nullToEmpty(ordInfoCoupon.getStartDate())) &&
                !TextUtils.isEmpty(StringUtils.nullToEmpty(ordInfoCoupon.getEndDate()))) {
            commonInfoPageDate.setText(getString(R.string.exchange_text18) + "：" + StringUtils.nullToEmpty(ordInfoCoupon.getStartDate()) + "~" +
                    StringUtils.nullToEmpty(ordInfoCoupon.getEndDate()));
        }
        commonInfoPageTime.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(StringUtils.nullToEmpty(ordInfoCoupon.getUseStartTime())) &&
                !TextUtils.isEmpty(StringUtils.nullToEmpty(ordInfoCoupon.getUseEndTime()))) {
            commonInfoPageTime.setText(getString(R.string.exchange_text19) + "：" + StringUtils.nullToEmpty(ordInfoCoupon.getUseStartTime()) + "~" +
                    StringUtils.nullToEmpty(ordInfoCoupon.getUseEndTime()));
            commonInfoPageTime.setVisibility(View.VISIBLE);
        }
        commonInfoPageContent.setText(ordInfoCoupon.getCustomizeCouponContent());
    }

    /**
     * Point binder for the ORD order-info point type; the time row is hidden and the date row is
     * written only when both ends are present.
     */
    private void bindOrdInfoPoint(){
        commonInfoPageCompanyTitle.setText(ordInfoPoint.getCompanyName());
        commonInfoPageTitle.setText(ordInfoPoint.getCustomizePointName());
        if(!TextUtils.isEmpty(StringUtils.nullToEmpty(ordInfoPoint.getStartDate())) &&
                !TextUtils.isEmpty(StringUtils.nullToEmpty(ordInfoPoint.getEndDate()))) {
            commonInfoPageDate.setText(getString(R.string.exchange_text18) + "：" + StringUtils.nullToEmpty(ordInfoPoint.getStartDate()) + "~" +
                    StringUtils.nullToEmpty(ordInfoPoint.getEndDate()));
        }
        commonInfoPageTime.setVisibility(View.GONE);
        commonInfoPageContent.setText(ordInfoPoint.getCustomizePointContent());
    }

    /**
     * Stamp binder for the ORD order-info stamp type; like the other stamp binders, it leaves the
     * date view untouched when either end is empty.
     */
    private void bindOrdInfoStamp(){
        commonInfoPageCompanyTitle.setText(ordInfoStamp.getCompanyName());
        commonInfoPageTitle.setText(ordInfoStamp.getCustomizeStampName());
        if(!TextUtils.isEmpty(StringUtils.nullToEmpty(ordInfoStamp.getStartDate())) &&
                !TextUtils.isEmpty(StringUtils.nullToEmpty(ordInfoStamp.getEndDate()))) {
            commonInfoPageDate.setText(getString(R.string.exchange_text18) + "：" + StringUtils.nullToEmpty(ordInfoStamp.getStartDate()) + "~" +
                    StringUtils.nullToEmpty(ordInfoStamp.getEndDate()));
        }
        commonInfoPageTime.setVisibility(View.GONE);
        commonInfoPageContent.setText(ordInfoStamp.getCustomizeStampContent());
    }
}
