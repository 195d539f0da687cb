/*
 * Runs the checkout screen for a cart that can span several stores, keeping one
 * AddClientORDECInfoReq per store in addClientReqs. It sends the whole list to a final-calculation
 * API. It merges the returned delivery, payment, invoice, product and fee data back into the
 * matching requests by store ID. Then it flattens everything into rows for a RecyclerView. User
 * choices arrive three ways: row long-clicks open pickers, dialog results come back through
 * onDialogAction, and picker activities deliver extras through onNewIntent; each writes into the
 * request whose store ID equals currentStoreId. Discount and delivery changes trigger a new
 * calculation, while other changes only rebuild rows. Submission validates every request, asks for
 * confirmation, posts the list, then routes to payment or the record page.
 */
package com.lanbevex.main.ecouponshopredeem;

import app.model.DialogType;
import app.model.RequestType;

import listener.EmptyListener;
import listener.ItemClickListener;

import app.base.BaseActivity;

import app.image.ColorResolver;
import app.image.DialogUtil;
import app.image.NetworkUtil;
import app.image.StringUtils;
import app.image.ToastUtil;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.lanbevex.adapter.eshopredeem.EShopRedeemORDECFinishAdapter;
import com.lanbevex.apiDAO.okhttp.OkHttp3Util;
import com.lanbevex.apiModel.eshopredeem.AddClientCarsORDECInfoModel;
import com.lanbevex.apiModel.eshopredeem.GetClientFinalCalculationORDECInfoCarModel;
import com.lanbevex.apiModel.ordec.GetCanUseDiscountPointListModel;
import com.lanbevex.apiModel.ordec.JoinDiscountCampaignModel;
import com.lanbevex.dialog.common.SelectPaymentDialogFragment;
import com.lanbevex.dialog.ordec.SelectDeliveryDialogFragment;
import com.lanbevex.dialog.ordec.SelectDeliveryStoreDialogFragment;
import com.lanbevex.main.WebViewActivity;
import com.lanbevex.main.ordec.SelectDiscountCouponActivity;
import com.lanbevex.main.ordec.SelectDiscountPointActivity;
import com.lanbevex.main.ordec.SelectORDECAddressActivity;
import com.lanbevex.object.JoinCampaignRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.CommonObject;
import com.lanbevex.object.common.DateObject;
import com.lanbevex.object.eshopredeem.AddClientORDECInfoRep;
import com.lanbevex.object.eshopredeem.EShopRedeemORDECFinishAdapterObject;
import com.lanbevex.object.eshopredeem.EShopRedeemV2RecordPagerObject;
import com.lanbevex.object.rep.eshopredeem.FinalReportRep;
import com.lanbevex.object.rep.eshopredeem.GetClientFinalCalculationORDECInfoCarRep;
import com.lanbevex.object.rep.ord.GetORDUserAddrInfoListRep;
import com.lanbevex.object.rep.ordec.DeliveryGroupRep;
import com.lanbevex.object.rep.ordec.DeliveryRep;
import com.lanbevex.object.rep.ordec.DiscountCouponListRep;
import com.lanbevex.object.rep.ordec.DiscountPointListRep;
import com.lanbevex.object.rep.ordec.DiscountStampListRep;
import com.lanbevex.object.rep.ordec.ECPickUpStoreMapRep;
import com.lanbevex.object.rep.ordec.FinalCalculationECInvoiceMapRep;
import com.lanbevex.object.rep.ordec.FinalCalculationECPaymentMapRep;
import com.lanbevex.object.rep.ordec.FinalCalculationORDECInfoProductMapRep;
import com.lanbevex.object.rep.ordec.ReportRep;
import com.lanbevex.object.req.ordec.AddClientORDECInfoReq;
import com.lanbevex.object.req.ordec.DiscountCouponReq;
import com.lanbevex.object.req.ordec.DiscountPointReq;
import com.lanbevex.object.req.ordec.DiscountStampReq;

import api.order.AddClientCarsOrdecInfoApi;
import api.order.GetClientFinalCalculationOrdecInfoCarApi;

import api.order2.GetCanUseDiscountPointListApi;
import api.order2.JoinDiscountCampaign;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class EShopRedeemORDECFinishActivity extends BaseActivity {

	/**
	 * ButterKnife assigns these view fields during the bind call in onCreate, so they stay null
	 * until that call has run.
	 */
	@BindView(R.id.common_title_textview)
	TextView commonTitleTextview;
	@BindView(R.id.eshopredeemordec_finish_page_recyclerview)
	RecyclerView eshopredeemordecFinishPageRecyclerview;
	@BindView(R.id.eshopredeemordec_finish_page_discountcode_edit)
	EditText eshopredeemordecFinishPageDiscountcodeEdit;
	@BindView(R.id.eshopredeemordec_finish_page_add_btn)
	TextView eshopredeemordecFinishPageAddBtn;
	@BindView(R.id.eshopredeemordec_finish_page_discountcode_sent_text)
	TextView eshopredeemordecFinishPageDiscountcodeSentText;
	@BindView(R.id.eshopredeemordec_finish_page_discountcode_layout)
	LinearLayout eshopredeemordecFinishPageDiscountcodeLayout;
	@BindView(R.id.eshopredeemordec_finish_page_sent_btn)
	Button eshopredeemordecFinishPageSentBtn;
	@BindView(R.id.no_network_layout)
	LinearLayout noNetworkLayout;

	/**
	 * Holds one request per store, loaded from the intent or the saved bundle. Every selection
	 * handler mutates these requests in place, and the whole list is sent to both the calculation
	 * and the submit APIs.
	 */
	private ArrayList<AddClientORDECInfoReq> addClientReqs = new ArrayList<>();//商品
	private EShopRedeemORDECFinishAdapter adapter = null;
	/**
	 * The adapter renders this list. rebuildAdapterItems clears and refills it, and both listeners
	 * index into it by the row position the adapter reports.
	 */
	private List<EShopRedeemORDECFinishAdapterObject> adapterObjects = new ArrayList<>();
	/**
	 * Holds the last parsed calculation response. rebuildAdapterItems reads its service URL and
	 * final report rows, and the ServiceUrl click reads it again.
	 */
	private GetClientFinalCalculationORDECInfoCarModel finalCalculationModel = null;
	/**
	 * Holds the store ID of the last row the user acted on. Results from dialogs and picker
	 * activities are applied only to the request with this store ID.
	 */
	private String currentStoreId = "";
	/**
	 * Becomes non-empty when any store in the last calculation returned a tip. While set, the send
	 * button shows the tip in gray and pressing it does nothing.
	 */
	private String tipContent = "";
	/**
	 * companyId, storeId and selectedReq are captured when the DiscountPoint row is clicked. The
	 * point-list request, its retry and the navigation to the point picker then all use the same
	 * store.
	 */
	private String companyId = "";
	private String storeId = "";
	private AddClientORDECInfoReq selectedReq = null;
	/**
	 * Set to true just before the pay URL is opened in another app. It is saved with the instance
	 * state, so that on return, through onResume or recreation, the record page opens.
	 */
	private boolean isGoRecord = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eshopredeemordec_finish_page);
		ButterKnife.bind(this);

		// On a fresh start the cart comes from the launching intent; after recreation it comes
		// from the bundle written by onSaveInstanceState. If neither has the list, the empty list
		// from the field initializer is kept.
		if (savedInstanceState == null) {
			if (getIntent().getParcelableArrayListExtra("AddClientORDECInfoReqs") != null) {
				addClientReqs = getIntent().getParcelableArrayListExtra("AddClientORDECInfoReqs");
			}
		} else {
			if (savedInstanceState.getParcelableArrayList("AddClientORDECInfoReqs") != null) {
				addClientReqs = savedInstanceState.getParcelableArrayList("AddClientORDECInfoReqs");
			}
			// A restored true flag means the user had left for the external pay app, so the record
			// page is opened at once.
			isGoRecord = savedInstanceState.getBoolean("isGoRecordActivity", false);
			if (isGoRecord) {
				openRecordPage();
			}
		}
		commonTitleTextview.setText(getString(R.string.eshopredeem221));

		// The adapter must exist before the first calculation, because its callback ends in
		// rebuildAdapterItems, which calls adapter.notifyDataSetChanged.
		initRecyclerView();
		// The first calculation supplies delivery groups, payment kinds and invoice kinds. Until
		// it returns, the requests have nothing to select from and no rows are built.
		refreshFinalCalculation();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Any Action value other than "Invoice" still stores the result as the delivery address,
		// the same as when no Action extra is present.
		if (intent.getStringExtra("Action") != null) {
			if ("Invoice".equals(intent.getStringExtra("Action"))) {
				if (intent.getParcelableExtra("GetORDUserAddrInfoListRep") != null) {
					for (AddClientORDECInfoReq req : addClientReqs) {
						if (req.getoRGStoreID().equals(currentStoreId)) {
							req.setInvoiceGetORDUserAddrInfoListRep((GetORDUserAddrInfoListRep) intent.getParcelableExtra("GetORDUserAddrInfoListRep"));
							// Address changes do not change prices, so the rows are rebuilt
							// without a recalculation. The rebuild runs once for each request that
							// matches currentStoreId.
							rebuildAdapterItems();
						}
					}
				}
			} else {
				if (intent.getParcelableExtra("GetORDUserAddrInfoListRep") != null) {
					for (AddClientORDECInfoReq req : addClientReqs) {
						if (req.getoRGStoreID().equals(currentStoreId)) {
							req.setGetORDUserAddrInfoListRep((GetORDUserAddrInfoListRep) intent.getParcelableExtra("GetORDUserAddrInfoListRep"));
							rebuildAdapterItems();
						}
					}
				}
			}
		} else if (intent.getParcelableExtra("GetORDUserAddrInfoListRep") != null) {
			for (AddClientORDECInfoReq req : addClientReqs) {
				if (req.getoRGStoreID().equals(currentStoreId)) {
					req.setGetORDUserAddrInfoListRep((GetORDUserAddrInfoListRep) intent.getParcelableExtra("GetORDUserAddrInfoListRep"));
					rebuildAdapterItems();
				}
			}
		} else if (intent.getParcelableArrayListExtra("DiscountCouponListReps") != null) {
			// The returned coupon list replaces the current store's selected coupons wholesale. A
			// recalculation follows because the coupons change the amounts.
			ArrayList<DiscountCouponListRep> discountCouponListReps = intent.getParcelableArrayListExtra("DiscountCouponListReps");
			for (AddClientORDECInfoReq req : addClientReqs) {
				if (req.getoRGStoreID().equals(currentStoreId)) {
					req.getDiscountCouponListReps().clear();
					req.getDiscountCouponListReps().addAll(discountCouponListReps);

					refreshFinalCalculation();
				}
			}
		} else if (intent.getParcelableArrayListExtra("DiscountPointListReps") != null || intent.getParcelableArrayListExtra("DiscountStampListReps") != null) {
			ArrayList<DiscountPointListRep> discountPointListReps = intent.getParcelableArrayListExtra("DiscountPointListReps");
			for (AddClientORDECInfoReq req : addClientReqs) {
				if (req.getoRGStoreID().equals(currentStoreId)) {
					req.getDiscountPointListReps().clear();
					req.getDiscountPointListReps().addAll(discountPointListReps);
				}
			}

			ArrayList<DiscountStampListRep> discountStampListReps = intent.getParcelableArrayListExtra("DiscountStampListReps");
			for (AddClientORDECInfoReq req : addClientReqs) {
				if (req.getoRGStoreID().equals(currentStoreId)) {
					req.getDiscountStampListReps().clear();
					req.getDiscountStampListReps().addAll(discountStampListReps);
				}
			}

			refreshFinalCalculation();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// When the user returns from the external pay app, the flag set before leaving is still
		// true, so the record page is opened.
		if (isGoRecord) {
			openRecordPage();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The whole request list is parcelled, so every selection stored inside the requests
		// survives recreation. currentStoreId and the calculation model are not saved; onCreate
		// recalculates instead.
		outState.putParcelableArrayList("AddClientORDECInfoReqs", addClientReqs);
		outState.putBoolean("isGoRecordActivity", isGoRecord);
		super.onSaveInstanceState(outState);
	}

	@OnClick({R.id.eshopredeemordec_finish_page_discountcode_sent_text, R.id.eshopredeemordec_finish_page_sent_btn})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			//套用序號
			case R.id.eshopredeemordec_finish_page_discountcode_sent_text:
				// An empty discount code only shows a toast, and no request is sent.
				if (TextUtils.isEmpty(eshopredeemordecFinishPageDiscountcodeEdit.getText().toString())) {
					ToastUtil.showToast(getContext(), getString(R.string.eshopredeem169));
					return;
				}

				applyDiscountCode();
				break;
			case R.id.eshopredeemordec_finish_page_sent_btn:
				//等待商家確認
				if (!TextUtils.isEmpty(StringUtils.nullToEmpty(tipContent))) {
					return;
				}

				// The latest picker results are copied into the flat name, phone, address and
				// email fields before validation, so the checks below and the submitted request
				// see them.
				for (AddClientORDECInfoReq req : addClientReqs) {
					if (req.getGetORDUserAddrInfoListRep() != null) {
						req.setName(req.getGetORDUserAddrInfoListRep().getName());
						req.setPhone(req.getGetORDUserAddrInfoListRep().getPhone());
						req.setAddress(req.getGetORDUserAddrInfoListRep().getAddr());
						req.setEmail(req.getGetORDUserAddrInfoListRep().getEmail());
					}
					if (req.getInvoiceGetORDUserAddrInfoListRep() != null) {
						// Invoice kinds "1" and "2" copy the invoice name and address. Kinds "6"
						// and "7" also copy the email, and any other kind copies nothing.
						if ("1".equals(req.getoRDECInvoiceKindID())) {
							req.setInvoiceName(req.getInvoiceGetORDUserAddrInfoListRep().getName());
							req.setInvoiceAddr(req.getInvoiceGetORDUserAddrInfoListRep().getAddr());
						} else if ("2".equals(req.getoRDECInvoiceKindID())) {
							req.setInvoiceName(req.getInvoiceGetORDUserAddrInfoListRep().getName());
							req.setInvoiceAddr(req.getInvoiceGetORDUserAddrInfoListRep().getAddr());
						} else if ("6".equals(req.getoRDECInvoiceKindID())) {
							req.setInvoiceName(req.getInvoiceGetORDUserAddrInfoListRep().getName());
							req.setInvoiceAddr(req.getInvoiceGetORDUserAddrInfoListRep().getAddr());
							req.setInvoiceEmail(req.getInvoiceGetORDUserAddrInfoListRep().getEmail());
						} else if ("7".equals(req.getoRDECInvoiceKindID())) {
							req.setInvoiceName(req.getInvoiceGetORDUserAddrInfoListRep().getName());
							req.setInvoiceAddr(req.getInvoiceGetORDUserAddrInfoListRep().getAddr());
							req.setInvoiceEmail(req.getInvoiceGetORDUserAddrInfoListRep().getEmail());
						}
					}
					// Requests are checked in list order, and the first failed check stops the
					// whole submission with one toast. For example, if the second store lacks a
					// payment kind, only that toast appears and nothing is sent.
					if (("6".equals(req.getoRDECInvoiceKindID()) || "7".equals(req.getoRDECInvoiceKindID())) && TextUtils.isEmpty(req.getInvoiceEmail())) {
						ToastUtil.showToast(getContext(), getString(R.string.sign135));
						return;
					}
					// Delivery kind "2" requires a store number. This matches the StoreNo edit
					// row, which rebuildAdapterItems adds only for kind "2".
					if ("2".equals(req.getORDDeliveryKindID()) && TextUtils.isEmpty(req.getStoreNo())) {
						ToastUtil.showToast(getContext(), getString(R.string.eshopredeem204));
						return;
					}
					if (TextUtils.isEmpty(req.getORDDeliveryKindID())) {
						ToastUtil.showToast(getContext(), getString(R.string.addorder134));
						return;
					}
					// Finds the delivery group for the chosen kind and stops at the first match.
					// An arrival time is required only when that group has both IsOpenDeliveryDay
					// and IsDeliveryDayRequire equal to "1".
					for (DeliveryGroupRep rep : req.getDeliveryGroupReps()) {
						if (rep.getORDDeliveryKindID().equals(req.getORDDeliveryKindID())) {
							if ("1".equals(rep.getIsOpenDeliveryDay())) {
								if ("1".equals(rep.getIsDeliveryDayRequire())) {
									if (TextUtils.isEmpty(req.getArrivalTime())) {
										ToastUtil.showToast(getContext(), getString(R.string.eshopredeem184));
										return;
									}
								}
							}
							break;
						}
					}
					if (TextUtils.isEmpty(req.getORDECPaymentKindID())) {
						ToastUtil.showToast(getContext(), getString(R.string.eshopredeem190));
						return;
					}
					// Payment kind "5" also requires the email taken from the delivery address.
					if ("5".equals(req.getORDECPaymentKindID())) {
						if (TextUtils.isEmpty(req.getEmail())) {
							ToastUtil.showToast(getContext(), getString(R.string.common172));
							return;
						}
					}
					// An empty address blocks submission. The toast text differs when the delivery
					// kind is "2" or "4".
					if (TextUtils.isEmpty(req.getAddress())) {
						if ("2".equals(req.getORDDeliveryKindID()) || "4".equals(req.getORDDeliveryKindID())) {
							ToastUtil.showToast(getContext(), getString(R.string.eshopredeem191));
						} else {
							ToastUtil.showToast(getContext(), getString(R.string.eshopredeem188));
						}
						return;
					}
				}
				// Submission happens only after the user confirms; the confirm event comes back
				// through onDialogAction as AddClientORDECInfo.
				DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.AddClientORDECInfo, getString(R.string.eshopredeem160),
						CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
				break;
		}
	}

	/**
	 * 送出訂單
	 */
	private void submitOrder() {
		// The progress indicator is dismissed inside addOrderCallback, both on success and on
		// error.
		showProgress();

		//進行跟新
		for (AddClientORDECInfoReq req : addClientReqs) {
			//優惠卷
			req.getDiscountCouponReqs().clear();
			// The request-side discount lists are rebuilt from the selected coupons, points and
			// stamps in the same way as in refreshFinalCalculation. Clearing first keeps a retry
			// from adding the same entry twice, so the server receives exactly the discounts last
			// priced.
			if (req.getDiscountCouponListReps() != null) {
				for (DiscountCouponListRep rep : req.getDiscountCouponListReps()) {
					DiscountCouponReq item = new DiscountCouponReq();
					item.setFUNCampaignID(rep.getFUNCampaignID());
					item.setFUNCustomizeCouponID(rep.getFUNCustomizeCouponID());
					item.setFUNUserCouponMapID(rep.getFUNUserCouponMapID());
					item.setQTY("1");// 每張優惠卷數量固定為1
					req.getDiscountCouponReqs().add(item);
				}
			}

			//點數
			req.getDiscountPointReqs().clear();
			if (req.getDiscountPointListReps() != null) {
				for (DiscountPointListRep rep : req.getDiscountPointListReps()) {
					DiscountPointReq item = new DiscountPointReq();
					item.setFUNPointDiscountSettingID(rep.getFUNPointDiscountSettingID());
					item.setFUNCustomizePointID(rep.getFUNCustomizePointID());
					// Point and stamp quantities come from the value the user entered in the
					// picker, unlike coupons, whose quantity is fixed.
					item.setQTY(rep.getFinalInputQTY());
					req.getDiscountPointReqs().add(item);
				}
			}

			//集點
			req.getDiscountStampReqs().clear();
			if (req.getDiscountStampListReps() != null) {
				for (DiscountStampListRep rep : req.getDiscountStampListReps()) {
					DiscountStampReq item = new DiscountStampReq();
					item.setFUNStampDiscountSettingID(rep.getFUNStampDiscountSettingID());
					item.setFUNCustomizeStampID(rep.getFUNCustomizeStampID());
					item.setQTY(rep.getFinalInputQTY());
					req.getDiscountStampReqs().add(item);
				}
			}

		}
		// Sends every store's request in one call, so one order can be created for each store.
		AddClientCarsOrdecInfoApi.addClientCarsOrdecInfo(getContext(), addOrderCallback, addClientReqs);
	}

	/**
	 * 取得可用點數
	 */
	private void loadCanUseDiscountPoints() {
		// Uses the company, store and request captured when the DiscountPoint row was clicked. A
		// retry through navigateTo therefore asks again for the same store.
		showProgress();

		GetCanUseDiscountPointListApi.getCanUseDiscountPointList(getContext(), discountPointCallback, companyId, storeId, selectedReq);
	}

	/**
	 * 刷新計算金額
	 */
	private void refreshFinalCalculation() {
		showProgress();

		// Every calculation is preceded by this conversion from the selected lists to the request
		// lists. A coupon just removed by itemRemoveListener is therefore dropped from the priced
		// request.
		for (AddClientORDECInfoReq req : addClientReqs) {
			//優惠卷
			req.getDiscountCouponReqs().clear();
			if (req.getDiscountCouponListReps() != null) {
				for (DiscountCouponListRep rep : req.getDiscountCouponListReps()) {
					DiscountCouponReq item = new DiscountCouponReq();
					item.setFUNCampaignID(rep.getFUNCampaignID());
					item.setFUNCustomizeCouponID(rep.getFUNCustomizeCouponID());
					item.setFUNUserCouponMapID(rep.getFUNUserCouponMapID());
					item.setQTY("1");// 每張優惠卷數量固定為1
					req.getDiscountCouponReqs().add(item);
				}
			}

			//點數
			req.getDiscountPointReqs().clear();
			if (req.getDiscountPointListReps() != null) {
				for (DiscountPointListRep rep : req.getDiscountPointListReps()) {
					DiscountPointReq item = new DiscountPointReq();
					item.setFUNPointDiscountSettingID(rep.getFUNPointDiscountSettingID());
					item.setFUNCustomizePointID(rep.getFUNCustomizePointID());
					item.setQTY(rep.getFinalInputQTY());
					req.getDiscountPointReqs().add(item);
				}
			}

			//集點
			req.getDiscountStampReqs().clear();
			if (req.getDiscountStampListReps() != null) {
				for (DiscountStampListRep rep : req.getDiscountStampListReps()) {
					DiscountStampReq item = new DiscountStampReq();
					item.setFUNStampDiscountSettingID(rep.getFUNStampDiscountSettingID());
					item.setFUNCustomizeStampID(rep.getFUNCustomizeStampID());
					item.setQTY(rep.getFinalInputQTY());
					req.getDiscountStampReqs().add(item);
				}
			}
		}
		//如果進行中先取消
		OkHttp3Util.cancelCallWithTag("GetClientFinalCalculationORDECInfoCar");

		//進行計算金額
		GetClientFinalCalculationOrdecInfoCarApi.getClientFinalCalculationOrdecInfoCar(getContext(), finalCalculationCallback, addClientReqs);
	}

	/**
	 * 申請優惠代碼
	 */
	private void applyDiscountCode() {
		showProgress();

		// The second argument is always empty here. The code field is cleared only after a
		// successful response in discountCodeCallback.
		JoinDiscountCampaign.joinDiscountCampaign(getContext(), discountCodeCallback, eshopredeemordecFinishPageDiscountcodeEdit.getText().toString(), "");
	}

	/**
	 * 開啟紀錄頁面
	 */
	private void openRecordPage() {
		// The same intent is built in addOrderCallback and onDialogAction. REORDER_TO_FRONT is set
		// with setFlags, and CLEAR_TOP and SINGLE_TOP are then added, so an existing record
		// activity is brought forward, the activities above it are cleared, and the instance
		// receives onNewIntent instead of being recreated.
		Intent intent = new Intent(getContext(), EShopRedeemV2RecordActivity.class);
		intent.putExtra("PageEnum", EShopRedeemV2RecordPagerObject.Type.Product.name());
		intent.putExtra("isRefresh", true);
		intent.putExtra("isAdd", true);
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
	}

	/**
	 * 點選事件
	 */
	private ItemClickListener childClickListener = new ItemClickListener() {
		// Only the long-click callback acts. The adapter hands over each row's position in the
		// view tag, which indexes adapterObjects.
		@Override
		public void onItemClick(View view) {

		}

		@Override
		public void onItemLongClick(View view) {
			// The tag is cast to an int, and negative positions are ignored.
			int position = (int) view.getTag();
			if (position >= 0) {
				EShopRedeemORDECFinishAdapterObject object = adapterObjects.get(position);
				if (object.getObject() instanceof AddClientORDECInfoReq) {
					AddClientORDECInfoReq req = (AddClientORDECInfoReq) object.getObject();
					// currentStoreId is set before any picker opens, so the picker's result is
					// applied to this row's store.
					currentStoreId = req.getoRGStoreID();
					switch (object.getData()) {
						//選擇外送方式
						case Delivery: {
							// Builds one mixed list: each group header is followed by its
							// DeliveryRep items. Each item is stamped with its group's kind ID,
							// name and pickup-store list, so the item chosen in the dialog carries
							// them back to onDialogAction.
							ArrayList<Object> commonObjects = new ArrayList<>();
							for (DeliveryGroupRep rep : req.getDeliveryGroupReps()) {
								commonObjects.add(rep);

								if (rep.getDeliveryReps().size() > 0) {
									for (DeliveryRep item : rep.getDeliveryReps()) {
										//塞入大標題id
										item.setoRDDeliveryKindID(rep.getORDDeliveryKindID());
										item.setDeliveryKindName(rep.getDeliveryKindName());
										item.setEcPickUpStoreMapReps(rep.getEcPickUpStoreMapReps());

										commonObjects.add(item);
									}
								}
							}
							//進行選取
							if (commonObjects.size() > 0 && getSupportFragmentManager().findFragmentByTag("SelectDeliveryDialogFragment") == null) {
								SelectDeliveryDialogFragment fragment = new SelectDeliveryDialogFragment();
								Bundle bundle = new Bundle();
								bundle.putSerializable("CommonObject", commonObjects);
								fragment.setArguments(bundle);
								getSupportFragmentManager().beginTransaction().add(fragment, "SelectDeliveryDialogFragment").commitAllowingStateLoss();
							} else {
								DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.common178),
										CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
							}
						}
						break;

						//選擇取貨門市
						case DeliveryStore: {
							// The pickup stores come from the request's list, which the chosen
							// delivery option set. An empty list shows the alert instead of the
							// dialog.
							ArrayList<ECPickUpStoreMapRep> commonObjects = new ArrayList<>();
							for (ECPickUpStoreMapRep rep : req.getEcPickUpStoreMapReps()) {
								commonObjects.add(rep);
							}
							//進行選取
							if (commonObjects.size() > 0 && getSupportFragmentManager().findFragmentByTag("SelectDeliveryStoreDialogFragment") == null) {
								SelectDeliveryStoreDialogFragment fragment = new SelectDeliveryStoreDialogFragment();
								Bundle bundle = new Bundle();
								bundle.putSerializable("CommonObject", commonObjects);
								fragment.setArguments(bundle);
								getSupportFragmentManager().beginTransaction().add(fragment, "SelectDeliveryStoreDialogFragment").commitAllowingStateLoss();
							} else {
								DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.eshopredeem205),
										CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
							}
						}
						break;

						//選擇付款方式
						case PaymentKind: {
							// Unlike the delivery pickers, this dialog has no tag check and no
							// empty check. The chosen item comes back as a
							// FinalCalculationECPaymentMapRep.
							ArrayList<CommonObject> commonObjects = new ArrayList<>();
							commonObjects.addAll(req.getFinalCalculationECPaymentMapReps());
							//進行選取
							SelectPaymentDialogFragment fragment = new SelectPaymentDialogFragment();
							Bundle bundle = new Bundle();
							bundle.putSerializable("CommonObject", commonObjects);
							fragment.setArguments(bundle);
							getSupportFragmentManager().beginTransaction().add(fragment, "SelectPaymentDialogFragment").commitAllowingStateLoss();
						}
						break;

						//選擇常用地址
						case Addr: {
							//進行地址選取
							Intent intent = new Intent(getContext(), SelectORDECAddressActivity.class);
							intent.putExtra("page", "EShopRedeemORDECFinishActivity");
							intent.putExtra("GetORDUserAddrInfoListRep", req.getGetORDUserAddrInfoListRep());
							if (req.getORDDeliveryKindID() != null) {
								intent.putExtra("ORDDeliveryKindID", req.getORDDeliveryKindID());
							}
							startActivity(intent);
						}
						break;

						//選擇發票地址
						case Invoiceaddr: {
							//進行發票地址選取
							Intent intent = new Intent(getContext(), SelectORDECAddressActivity.class);
							intent.putExtra("page", "EShopRedeemORDECFinishActivity");
							intent.putExtra("GetORDUserAddrInfoListRep", req.getInvoiceGetORDUserAddrInfoListRep());
							intent.putExtra("Action", "Invoice");
							startActivity(intent);
						}
						break;

						//配送時間
						case ArrivalTime: {
							//進行日期選取
							ArrayList<CommonObject> alertObjects = new ArrayList<>();
							alertObjects.addAll(req.getDateObjects());
							DialogUtil.showCommonListDialog(getContext(), alertObjects);
						}
						break;

						//發票開立種類
						case InvoiceKind: {
							//進行發票選取
							ArrayList<CommonObject> alertObjects = new ArrayList<>();
							alertObjects.addAll(req.getFinalCalculationECInvoiceMapReps());
							DialogUtil.showCommonListDialog(getContext(), alertObjects);
						}
						break;

						//適用的優惠券
						case DiscountCoupon:

							//如果沒選擇不可與其他優惠同享
							if (req.getDiscountPointListReps() != null) {
								if (req.getDiscountPointListReps().size() > 0) {
									for (DiscountPointListRep rep : req.getDiscountPointListReps()) {
										if ("0".equals(rep.getIsUseOtherReward())) {
											ToastUtil.showToast(getContext(), "選擇的點數不可與其他優惠共同使用");
											return;
										}
									}
								}
							}

							//集點
							if (req.getDiscountStampListReps() != null) {
								if (req.getDiscountStampListReps().size() > 0) {
									for (DiscountStampListRep rep : req.getDiscountStampListReps()) {
										if ("0".equals(rep.getIsUseOtherReward())) {
											ToastUtil.showToast(getContext(), "選擇的點數不可與其他優惠共同使用");
											return;
										}
									}
								}
							}

							//跳選擇優惠卷
							Intent intent = new Intent(getContext(), SelectDiscountCouponActivity.class);
							intent.putExtra("page", "EShopRedeemORDECFinishActivity");
							intent.putExtra("AddClientORDECInfoReq", req);
							intent.putParcelableArrayListExtra("DiscountPointListReps", req.getDiscountPointListReps());
							intent.putParcelableArrayListExtra("DiscountStampListReps", req.getDiscountStampListReps());
							intent.putExtra("Type", "2");
							startActivity(intent);
							break;

						//可用點數
						case DiscountPoint:

							//如果沒選擇不可與其他優惠同享
							if (req.getDiscountCouponListReps() != null) {
								if (req.getDiscountCouponListReps().size() > 0) {
									for (DiscountCouponListRep rep : req.getDiscountCouponListReps()) {
										if ("0".equals(rep.getIsUseOtherReward())) {
											ToastUtil.showToast(getContext(), "選擇的優惠券不可與其他優惠共同使用");
											return;
										}
									}
								}
							}

							// These are stored in fields because the point picker is opened later,
							// from discountPointCallback, not from here.
							companyId = req.getoRGCompanyID();
							storeId = req.getoRGStoreID();
							selectedReq = req;
							//取得可用點數
							loadCanUseDiscountPoints();
							break;
					}
				} else if (object.getObject() instanceof String) {
					switch (object.getData()) {
						case ServiceUrl:
							if (!TextUtils.isEmpty(finalCalculationModel.getServiceUrl())) {
								Intent intent = new Intent(getContext(), WebViewActivity.class);
								intent.putExtra("title", getString(R.string.eshopredeem261));
								intent.putExtra("url", finalCalculationModel.getServiceUrl());
								startActivity(intent);
							}
							break;
					}
				}
			}
		}
	};

	/**
	 * 點選移除優惠券或可用點數
	 */
	private EmptyListener itemRemoveListener = new EmptyListener() {
		@Override
		public void onDelete(int position) {
			// Removing the coupon row clears only the coupons. Removing the point row clears both
			// points and stamps, because one picker selects both. Either way the amounts are
			// recalculated.
			if (position >= 0) {
				EShopRedeemORDECFinishAdapterObject object = adapterObjects.get(position);
				if (object.getObject() instanceof AddClientORDECInfoReq) {
					AddClientORDECInfoReq req = (AddClientORDECInfoReq) object.getObject();
					currentStoreId = req.getoRGStoreID();
					switch (object.getData()) {
						case DiscountCoupon:
							req.getDiscountCouponListReps().clear();
							refreshFinalCalculation();
							break;
						case DiscountPoint:
							req.getDiscountPointListReps().clear();
							req.getDiscountStampListReps().clear();
							refreshFinalCalculation();
							break;
					}
				}
			}
		}
	};

	/**
	 * 最終結算回來
	 */
	private okhttp3.Callback finalCalculationCallback = new okhttp3.Callback() {
		@Override
		public void onFailure(Call call, IOException e) {
			// Network failures and non-2xx responses are both passed to the base class handler as
			// message 1.
			handler.sendEmptyMessage(1);
		}

		@Override
		public void onResponse(Call call, Response response) {
			if (!response.isSuccessful()) {
				handler.sendEmptyMessage(1);
				return;
			}

			// This dismiss runs on the OkHttp thread; the runnable below dismisses again on the UI
			// thread.
			dismissProgress();

			//解析
			try {
				// Gson returns null for an empty body, and the null check in the runnable handles
				// that case.
				finalCalculationModel = new Gson().fromJson(response.body().string(), GetClientFinalCalculationORDECInfoCarModel.class);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// The model is parsed on the network thread, but every view change happens inside
			// runOnUiThread.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					dismissProgress();

					if (finalCalculationModel == null) {
						DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.order111),
								CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
						return;
					}
					// checkLiveStatus may stop processing, for example when the session state
					// needs handling elsewhere; retries come back through navigateTo.
					if (!checkLiveStatus(finalCalculationModel.getLiveStatus(), RequestType.GetClientFinalCalculationORDECInfoCar)) {
						return;
					}
					// A server error message is shown, and the requests and rows are left as they
					// were.
					if (!TextUtils.isEmpty(finalCalculationModel.getErrorMsg())) {
						DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalCalculationModel.getErrorMsg(),
								CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
						return;
					}

					//進行組合
					applyFinalCalculation();
				}
			});
		}
	};

	/**
	 * 優惠代碼回來
	 */
	private okhttp3.Callback discountCodeCallback = new okhttp3.Callback() {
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

			// The parsed value is copied into the final local finalResult so the anonymous
			// Runnable can capture it.
			JoinDiscountCampaignModel result = null;
			try {
				result = new Gson().fromJson(response.body().string(), JoinDiscountCampaignModel.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			JoinDiscountCampaignModel finalResult = result;

			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					dismissProgress();
					if (finalResult == null) {
						DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.order111),
								CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
						return;
					}
					if (!checkLiveStatus(finalResult.getLiveStatus(), RequestType.JoinDiscountCampaign)) {
						return;
					}
					if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
						DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalResult.getErrorMsg(),
								CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
						return;
					}
					// The header line is added once, before the first campaign. Each campaign then
					// adds one "name*quantity" line for each of its point, stamp and coupon IDs
					// that is non-empty. For example, one rep with a point ID and a coupon ID
					// gives the header, then "P*2", then "C*1".
					String message = "";
					if (finalResult.getJoinCampaignReps() != null) {
						for (JoinCampaignRep rep : finalResult.getJoinCampaignReps()) {
							if (TextUtils.isEmpty(message)) {
								message = getString(R.string.eshopredeem11) + "\n";
							}
							if (!TextUtils.isEmpty(rep.getFUNCustomizePointID())) {
								message += rep.getCustomizePointName() + "*" + rep.getPointQuantity() + "\n";
							}
							if (!TextUtils.isEmpty(rep.getFUNCustomizeStampID())) {
								message += rep.getCustomizeStampName() + "*" + rep.getStampQuantity() + "\n";
							}
							if (!TextUtils.isEmpty(rep.getFUNCustomizeCouponID())) {
								message += rep.getCustomizeCouponName() + "*" + rep.getCouponQuantity() + "\n";
							}
						}
					}
					// With no rewards listed, no dialog appears; the field is still cleared, and
					// no recalculation runs.
					if (!TextUtils.isEmpty(message)) {
						DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Campaign, message,
								CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
					}
					eshopredeemordecFinishPageDiscountcodeEdit.setText("");
				}
			});
		}
	};

	/**
	 * 送出訂單回來
	 */
	private okhttp3.Callback addOrderCallback = new okhttp3.Callback() {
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

			AddClientCarsORDECInfoModel result = null;
			try {
				result = new Gson().fromJson(response.body().string(), AddClientCarsORDECInfoModel.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			AddClientCarsORDECInfoModel finalResult = result;

			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					dismissProgress();

					if (finalResult == null) {
						DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.order111),
								CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
						return;
					}
					if (!checkLiveStatus(finalResult.getLiveStatus(), RequestType.AddClientORDECInfo)) {
						return;
					}
					if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
						DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalResult.getErrorMsg(),
								CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
						return;
					}

					//如果只有一筆訂單，就跳去付款或紀錄，否則提示
					if (finalResult.getAddClientORDECInfoReps().size() == 1) {
						if (!TextUtils.isEmpty(finalResult.getAddClientORDECInfoReps().get(0).getAppPayUrl()) && NetworkUtil.isLineInstalled(getContext())
								&& finalResult.getAddClientORDECInfoReps().get(0).getAppPayUrl().indexOf("line://") == 0) {
							isGoRecord = true;
							//打開line
							Intent intent = new Intent();
							intent.setAction(Intent.ACTION_VIEW);
							intent.setData(Uri.parse(finalResult.getAddClientORDECInfoReps().get(0).getAppPayUrl()));
							startActivity(intent);
						} else {
							// If that check fails, a non-empty web pay URL opens
							// NewebPayWebViewActivity; otherwise the record page opens directly.
							if (!TextUtils.isEmpty(finalResult.getAddClientORDECInfoReps().get(0).getWebPayUrl())) {
								Intent intent = new Intent(getContext(), NewebPayWebViewActivity.class);
								intent.putExtra("page", "EShopRedeemORDECFinishActivity");
								intent.putExtra("url", finalResult.getAddClientORDECInfoReps().get(0).getWebPayUrl());
								startActivity(intent);
							} else {
								Intent intent = new Intent(getContext(), EShopRedeemV2RecordActivity.class);
								intent.putExtra("PageEnum", EShopRedeemV2RecordPagerObject.Type.Product.name());
								intent.putExtra("isRefresh", true);
								intent.putExtra("isAdd", true);
								intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
								intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
								startActivity(intent);
							}
						}
					} else {
						//檢查是否有含第三方
						boolean isPayment = false;
						for (AddClientORDECInfoRep rep : finalResult.getAddClientORDECInfoReps()) {
							if (!TextUtils.isEmpty(rep.getWebPayUrl())) {
								isPayment = true;
								break;
							}
						}

						if (isPayment) {
							DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.ORDECTip, getString(R.string.order113),
									CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
						} else {
							DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.ORDECSuccess, getString(R.string.order114),
									CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
						}
					}
				}
			});
		}
	};

	/**
	 * 可用點數回來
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
			} catch (Exception e) {
				e.printStackTrace();
			}
			GetCanUseDiscountPointListModel finalResult = result;

			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					dismissProgress();

					if (finalResult == null) {
						DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.order111),
								CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
						return;
					}
					if (!checkLiveStatus(finalResult.getLiveStatus(), RequestType.GetCanUseDiscountPointList)) {
						return;
					}
					if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
						DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalResult.getErrorMsg(),
								CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
						return;
					}
					// If both the point list and the stamp list are empty, an alert is shown and
					// no picker opens.
					if (finalResult.getDiscountPointListReps().size() == 0 && finalResult.getDiscountStampListReps().size() == 0) {
						DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.order28),
								CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
						return;
					}
					//轉頁到可用點數
					Intent intent = new Intent(getContext(), SelectDiscountPointActivity.class);
					intent.putExtra("page", "EShopRedeemORDECFinishActivity");
					intent.putExtra("ORG_Company_ID", companyId);
					intent.putExtra("ORG_Store_ID", storeId);
					intent.putExtra("AddClientORDECInfoReq", selectedReq);
					intent.putExtra("SelectType", finalResult.getSelectType());
					ArrayList<DiscountPointListRep> discountPointListReps = new ArrayList<>();
					discountPointListReps.addAll(finalResult.getDiscountPointListReps());
					intent.putParcelableArrayListExtra("DiscountPointListReps", discountPointListReps);

					ArrayList<DiscountStampListRep> discountStampListReps = new ArrayList<>();
					discountStampListReps.addAll(finalResult.getDiscountStampListReps());
					intent.putParcelableArrayListExtra("DiscountStampListReps", discountStampListReps);

					intent.putParcelableArrayListExtra("DiscountCouponListReps", selectedReq.getDiscountCouponListReps());
					startActivity(intent);
				}
			});
		}
	};
	private void initRecyclerView() {
		// Both listeners are attached here. They read adapterObjects by position, so they rely on
		// the adapter showing that same list.
		adapter = new EShopRedeemORDECFinishAdapter(getContext(), adapterObjects);
		adapter.setItemClickListener(childClickListener);
		adapter.setEmptyListener(itemRemoveListener);
		eshopredeemordecFinishPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
		eshopredeemordecFinishPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
		eshopredeemordecFinishPageRecyclerview.setAdapter(adapter);
		// A cache size of 0 keeps no off-screen item views; every row that scrolls back into view
		// is bound again from the current adapterObjects.
		eshopredeemordecFinishPageRecyclerview.setItemViewCacheSize(0);
	}

	/**
	 * 將此次最終結算的金額帶入
	 */
	private void applyFinalCalculation() {
		// The tip is reset, so after this loop it holds the last non-empty tip among the returned
		// stores, or stays empty.
		tipContent = "";//清0
		//進行組合
		boolean isRefresh = false;
		for (GetClientFinalCalculationORDECInfoCarRep rep : finalCalculationModel.getGetClientFinalCalculationORDECInfoCarReps()) {
			if (!TextUtils.isEmpty(rep.getTipContent())) {
				tipContent = rep.getTipContent();
			}
			for (AddClientORDECInfoReq req : addClientReqs) {
				// Response rows are matched to requests by store ID. A request with no matching
				// row keeps its previous data.
				if (req.getoRGStoreID().equals(rep.getORGStoreID())) {
					//商家訊息
					req.setCompanyName(rep.getCompanyName());
					req.setStoreName(rep.getStoreName());
					req.setCompanyImage(rep.getCompanyImage());
					req.setStoreNote(rep.getNote());

					//配送方式
					req.getDeliveryGroupReps().clear();
					req.getDeliveryGroupReps().addAll(rep.getDeliveryGroupReps());

					//設定預設配送方式，
					if (TextUtils.isEmpty(req.getORDDeliveryKindID())) {
						if (req.getDeliveryGroupReps().size() > 0) {
							DeliveryGroupRep deliveryGroupRep = req.getDeliveryGroupReps().get(0);
							if (deliveryGroupRep.getDeliveryReps().size() > 0) {
								DeliveryRep deliveryRep = deliveryGroupRep.getDeliveryReps().get(0);
								if (!TextUtils.isEmpty(deliveryRep.getORDPickupSourceID())) {
									//設定配送
									req.setORDDeliveryKindID(deliveryGroupRep.getORDDeliveryKindID());
									req.setORDPickupSourceID(deliveryRep.getORDPickupSourceID());
									req.setSearchStoreUrl(StringUtils.nullToEmpty(deliveryRep.getSearchStoreUrl()));
									req.setIsOpenDeliveryDay(deliveryGroupRep.getIsOpenDeliveryDay());
									req.setEcPickUpStoreMapReps(deliveryGroupRep.getEcPickUpStoreMapReps());

									//可選的日期
									if ("1".equals(deliveryGroupRep.getIsOpenDeliveryDay())) {
										req.getDateObjects().clear();
										String canDeliveryTimes[] = deliveryGroupRep.getCanDeliveryTimes().toArray(new String[0]);
										for (String formatTime :
												canDeliveryTimes) {
											req.getDateObjects().add(new DateObject("", formatTime));
										}
									}

									//刷新
									isRefresh = true;
								}
							}
						}
					}

					req.getFinalCalculationECPaymentMapReps().clear();
					req.getFinalCalculationECPaymentMapReps().addAll(rep.getFinalCalculationECPaymentMapReps());
					//設定預設付款方式
					if (TextUtils.isEmpty(req.getORDECPaymentKindID())) {
						if (req.getFinalCalculationECPaymentMapReps().size() > 0) {
							req.setORDECPaymentKindID(req.getFinalCalculationECPaymentMapReps().get(0).getORDECPaymentKindID());
						}
					}

					//設定預設發票
					if (rep.getFinalCalculationECInvoiceMapReps().size() > 0) {
						req.getFinalCalculationECInvoiceMapReps().clear();
						req.getFinalCalculationECInvoiceMapReps().addAll(rep.getFinalCalculationECInvoiceMapReps());
					}

					// The default invoice kind prefers "2" if it is offered, and otherwise takes
					// the first offered kind. For example, ["3","2"] gives "2", and ["1","3"]
					// gives "1".
					if (TextUtils.isEmpty(req.getoRDECInvoiceKindID())) {
						for (FinalCalculationECInvoiceMapRep invoice : req.getFinalCalculationECInvoiceMapReps()) {
							//優先選擇種類2
							if ("2".equals(invoice.getORDECInvoiceKindID())) {
								req.setoRDECInvoiceKindID(invoice.getORDECInvoiceKindID());
								break;
							}
						}
					}
					if (req.getFinalCalculationECInvoiceMapReps().size() > 0) {

						if (TextUtils.isEmpty(req.getoRDECInvoiceKindID())) {
							req.setoRDECInvoiceKindID(req.getFinalCalculationECInvoiceMapReps().get(0).getORDECInvoiceKindID());
						}
					}

					// The products and the per-store fee reports are replaced on every
					// calculation.
					req.getFinalCalculationORDECInfoProductMapReps().clear();
					req.getFinalCalculationORDECInfoProductMapReps().addAll(rep.getFinalCalculationORDECInfoProductMapReps());

					//運費
					req.getReportReps().clear();
					req.getReportReps().addAll(rep.getReportReps());
				}
			}
		}

		// The rows are rebuilt before a possible second calculation, so the screen shows this
		// response while the next one is in flight.
		rebuildAdapterItems();

		if (isRefresh) {
			refreshFinalCalculation();
		}
	}

	/**
	 * 刷新adapter item
	 */
	private void rebuildAdapterItems() {

		// Per store, the rows come in this order: Company, Delivery, optional DeliveryStore, Addr,
		// optional ArrivalTime, optional StoreNo, PaymentKind, DiscountCoupon, DiscountPoint,
		// Note, invoice rows, a spacer, then products and fees. Shared spacer, terms and
		// final-report rows follow after all stores, and the listeners rely on these positions.
		adapterObjects.clear();
		for (AddClientORDECInfoReq req : addClientReqs) {
			adapterObjects.add(new EShopRedeemORDECFinishAdapterObject(EShopRedeemORDECFinishAdapterObject.Type.Company, EShopRedeemORDECFinishAdapterObject.Data.Company, req));
			adapterObjects.add(new EShopRedeemORDECFinishAdapterObject(EShopRedeemORDECFinishAdapterObject.Type.Select1, EShopRedeemORDECFinishAdapterObject.Data.Delivery, req));
			//取貨門市需有值
			if (req.getEcPickUpStoreMapReps().size() > 0) {
				adapterObjects.add(new EShopRedeemORDECFinishAdapterObject(EShopRedeemORDECFinishAdapterObject.Type.Select1, EShopRedeemORDECFinishAdapterObject.Data.DeliveryStore, req));
			}

			adapterObjects.add(new EShopRedeemORDECFinishAdapterObject(EShopRedeemORDECFinishAdapterObject.Type.Select1, EShopRedeemORDECFinishAdapterObject.Data.Addr, req));

			// The arrival-time row follows the open-day flag copied from the chosen delivery
			// group.
			if ("1".equals(req.getIsOpenDeliveryDay())) {
				adapterObjects.add(new EShopRedeemORDECFinishAdapterObject(EShopRedeemORDECFinishAdapterObject.Type.Select1, EShopRedeemORDECFinishAdapterObject.Data.ArrivalTime, req));
			}
			//店號
			if ("2".equals(req.getORDDeliveryKindID())) {
				adapterObjects.add(new EShopRedeemORDECFinishAdapterObject(EShopRedeemORDECFinishAdapterObject.Type.Edit, EShopRedeemORDECFinishAdapterObject.Data.StoreNo, req));
			}
			adapterObjects.add(new EShopRedeemORDECFinishAdapterObject(EShopRedeemORDECFinishAdapterObject.Type.Select1, EShopRedeemORDECFinishAdapterObject.Data.PaymentKind, req));
			adapterObjects.add(new EShopRedeemORDECFinishAdapterObject(EShopRedeemORDECFinishAdapterObject.Type.Select1, EShopRedeemORDECFinishAdapterObject.Data.DiscountCoupon, req));
			adapterObjects.add(new EShopRedeemORDECFinishAdapterObject(EShopRedeemORDECFinishAdapterObject.Type.Select1, EShopRedeemORDECFinishAdapterObject.Data.DiscountPoint, req));

			adapterObjects.add(new EShopRedeemORDECFinishAdapterObject(EShopRedeemORDECFinishAdapterObject.Type.Edit, EShopRedeemORDECFinishAdapterObject.Data.Note, req));

			// The extra invoice rows depend on the kind: "1" and "6" add tax ID, company name and
			// address; "2" and "7" add only the address; "3", "4" and "5" add a barcode field; any
			// other kind adds nothing.
			if (req.getFinalCalculationECInvoiceMapReps().size() > 0) {
				adapterObjects.add(new EShopRedeemORDECFinishAdapterObject(EShopRedeemORDECFinishAdapterObject.Type.Select1, EShopRedeemORDECFinishAdapterObject.Data.InvoiceKind, req));

				//顯示額外資訊
				if ("1".equals(req.getoRDECInvoiceKindID())) {
					adapterObjects.add(new EShopRedeemORDECFinishAdapterObject(EShopRedeemORDECFinishAdapterObject.Type.Edit, EShopRedeemORDECFinishAdapterObject.Data.InvoiceTaxid, req));
					adapterObjects.add(new EShopRedeemORDECFinishAdapterObject(EShopRedeemORDECFinishAdapterObject.Type.Edit, EShopRedeemORDECFinishAdapterObject.Data.InvoiceCompanyName, req));
					adapterObjects.add(new EShopRedeemORDECFinishAdapterObject(EShopRedeemORDECFinishAdapterObject.Type.SelectAddr, EShopRedeemORDECFinishAdapterObject.Data.Invoiceaddr, req));
				} else if ("2".equals(req.getoRDECInvoiceKindID())) {
					adapterObjects.add(new EShopRedeemORDECFinishAdapterObject(EShopRedeemORDECFinishAdapterObject.Type.SelectAddr, EShopRedeemORDECFinishAdapterObject.Data.Invoiceaddr, req));
				} else if ("3".equals(req.getoRDECInvoiceKindID())) {
					adapterObjects.add(new EShopRedeemORDECFinishAdapterObject(EShopRedeemORDECFinishAdapterObject.Type.Edit, EShopRedeemORDECFinishAdapterObject.Data.InvoiceBarcode, req));
				} else if ("4".equals(req.getoRDECInvoiceKindID())) {
					adapterObjects.add(new EShopRedeemORDECFinishAdapterObject(EShopRedeemORDECFinishAdapterObject.Type.Edit, EShopRedeemORDECFinishAdapterObject.Data.InvoiceBarcode, req));
				} else if ("5".equals(req.getoRDECInvoiceKindID())) {
					adapterObjects.add(new EShopRedeemORDECFinishAdapterObject(EShopRedeemORDECFinishAdapterObject.Type.Edit, EShopRedeemORDECFinishAdapterObject.Data.InvoiceBarcode, req));
				} else if ("6".equals(req.getoRDECInvoiceKindID())) {
					adapterObjects.add(new EShopRedeemORDECFinishAdapterObject(EShopRedeemORDECFinishAdapterObject.Type.Edit, EShopRedeemORDECFinishAdapterObject.Data.InvoiceTaxid, req));
					adapterObjects.add(new EShopRedeemORDECFinishAdapterObject(EShopRedeemORDECFinishAdapterObject.Type.Edit, EShopRedeemORDECFinishAdapterObject.Data.InvoiceCompanyName, req));
					adapterObjects.add(new EShopRedeemORDECFinishAdapterObject(EShopRedeemORDECFinishAdapterObject.Type.SelectAddr, EShopRedeemORDECFinishAdapterObject.Data.Invoiceaddr, req));
				} else if ("7".equals(req.getoRDECInvoiceKindID())) {
					adapterObjects.add(new EShopRedeemORDECFinishAdapterObject(EShopRedeemORDECFinishAdapterObject.Type.SelectAddr, EShopRedeemORDECFinishAdapterObject.Data.Invoiceaddr, req));
				}
			}

			adapterObjects.add(new EShopRedeemORDECFinishAdapterObject(EShopRedeemORDECFinishAdapterObject.Type.Space, EShopRedeemORDECFinishAdapterObject.Data.Product, ""));
			for (FinalCalculationORDECInfoProductMapRep product : req.getFinalCalculationORDECInfoProductMapReps()) {
				adapterObjects.add(new EShopRedeemORDECFinishAdapterObject(EShopRedeemORDECFinishAdapterObject.Type.Product, EShopRedeemORDECFinishAdapterObject.Data.Product, product));
			}
			// Each fee report is shown as a product row by copying its icon title, title and cash
			// into a new product object.
			for (ReportRep rep : req.getReportReps()) {
				FinalCalculationORDECInfoProductMapRep item = new FinalCalculationORDECInfoProductMapRep();
				item.setIconShippingFeeTitle(rep.getIconTitle());
				item.setShippingFeeTitle(rep.getTitle());
				item.setDiscountCash(rep.getCash());
				adapterObjects.add(new EShopRedeemORDECFinishAdapterObject(EShopRedeemORDECFinishAdapterObject.Type.Product, EShopRedeemORDECFinishAdapterObject.Data.Product, item));
			}
		}

		//服務條款
		adapterObjects.add(new EShopRedeemORDECFinishAdapterObject(EShopRedeemORDECFinishAdapterObject.Type.Space, EShopRedeemORDECFinishAdapterObject.Data.Product, ""));
		if (!TextUtils.isEmpty(finalCalculationModel.getServiceUrl())) {
			adapterObjects.add(new EShopRedeemORDECFinishAdapterObject(EShopRedeemORDECFinishAdapterObject.Type.Select1, EShopRedeemORDECFinishAdapterObject.Data.ServiceUrl, finalCalculationModel.getServiceUrl()));
		}
		// The final report rows summarize the whole cart and are drawn with the same product row
		// layout as the per-store fees.
		for (FinalReportRep report : finalCalculationModel.getFinalReportReps()) {
			FinalCalculationORDECInfoProductMapRep item = new FinalCalculationORDECInfoProductMapRep();
			item.setIconShippingFeeTitle(report.getIconTitle());
			item.setShippingFeeTitle(report.getTitle());
			item.setDiscountCash(report.getCash());
			adapterObjects.add(new EShopRedeemORDECFinishAdapterObject(EShopRedeemORDECFinishAdapterObject.Type.Product, EShopRedeemORDECFinishAdapterObject.Data.Product, item));
		}
		adapter.notifyDataSetChanged();

		//顯示提示
		if (!TextUtils.isEmpty(StringUtils.nullToEmpty(tipContent))) {
			eshopredeemordecFinishPageSentBtn.setText(StringUtils.nullToEmpty(tipContent));
			eshopredeemordecFinishPageSentBtn.setBackgroundColor(ColorResolver.getColorById(getApplicationContext(), R.color.colorGray26));
		} else {
			eshopredeemordecFinishPageSentBtn.setText(getString(R.string.common42));
			eshopredeemordecFinishPageSentBtn.setBackgroundResource(R.drawable.menu13);
		}
	}

	@Override
	public void onNetworkRestored() {

	}

	@Override
	public void navigateTo(RequestType requestType) {
		// Each request type re-runs the method that first sent it, using the current state. The
		// AddClientORDECInfo path calls submitOrder directly, without validation or the
		// confirmation dialog.
		switch (requestType) {
			case GetClientFinalCalculationORDECInfoCar:
				refreshFinalCalculation();
				break;
			case JoinDiscountCampaign:
				applyDiscountCode();
				break;
			case AddClientORDECInfo:
				submitOrder();
				break;
			case GetCanUseDiscountPointList:
				loadCanUseDiscountPoints();
				break;
		}
	}

	@Override
	public void onDialogAction(Object object) {
		super.onDialogAction(object);
		//事件回來
		if (object instanceof CommonAlertDialogObject) {
			CommonAlertDialogObject alertObject = (CommonAlertDialogObject) object;
			switch (alertObject.commonActionTypeEnum) {
				case Finish:
					finish();
					break;
				// This is the confirmation from the dialog shown after validation in
				// onViewClicked.
				case AddClientORDECInfo:
					//確認下單
					submitOrder();
					break;
				// Both multi-order result dialogs lead to the record page, using the same flags as
				// openRecordPage.
				case ORDECSuccess:
				case ORDECTip:
					//導去紀錄頁面
					Intent intent = new Intent(getContext(), EShopRedeemV2RecordActivity.class);
					intent.putExtra("PageEnum", EShopRedeemV2RecordPagerObject.Type.Product.name());
					intent.putExtra("isRefresh", true);
					intent.putExtra("isAdd", true);
					intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					startActivity(intent);
					break;
			}
		} else if (object instanceof FinalCalculationECPaymentMapRep) {
			FinalCalculationECPaymentMapRep rep = (FinalCalculationECPaymentMapRep) object;
			for (AddClientORDECInfoReq req : addClientReqs) {
				if (req.getoRGStoreID().equals(currentStoreId)) {
					req.setORDECPaymentKindID(rep.getORDECPaymentKindID());
				}
			}
			rebuildAdapterItems();
		} else if (object instanceof DeliveryRep) {
			// The chosen option sets the kind, pickup source, search URL and pickup stores. The
			// matching group then supplies the open-day flag and the dates, and a recalculation
			// follows because delivery can change shipping.
			DeliveryRep item = (DeliveryRep) object;
			for (AddClientORDECInfoReq req : addClientReqs) {
				if (req.getoRGStoreID().equals(currentStoreId)) {
					//設定配送
					req.setORDDeliveryKindID(item.getoRDDeliveryKindID());
					req.setORDPickupSourceID(item.getORDPickupSourceID());
					req.setSearchStoreUrl(StringUtils.nullToEmpty(item.getSearchStoreUrl()));
					req.setEcPickUpStoreMapReps(item.getEcPickUpStoreMapReps());

					for (DeliveryGroupRep deliveryGroupRep : req.getDeliveryGroupReps()) {
						if (deliveryGroupRep.getORDDeliveryKindID().equals(item.getoRDDeliveryKindID())) {
							req.setIsOpenDeliveryDay(deliveryGroupRep.getIsOpenDeliveryDay());
							if ("1".equals(deliveryGroupRep.getIsOpenDeliveryDay())) {
								req.getDateObjects().clear();
								String canDeliveryTimes[] = deliveryGroupRep.getCanDeliveryTimes().toArray(new String[0]);
								for (String formatTime :
										canDeliveryTimes) {
									req.getDateObjects().add(new DateObject("", formatTime));
								}
							}
							break;
						}
					}
					refreshFinalCalculation();
				}
			}
		} else if (object instanceof DateObject) {
			// The picked date's title is stored as the arrival time, which submission checks when
			// the group requires a delivery day.
			DateObject item = (DateObject) object;
			for (AddClientORDECInfoReq req : addClientReqs) {
				if (req.getoRGStoreID().equals(currentStoreId)) {
					req.setArrivalTime(item.getTitle());
				}
			}
			rebuildAdapterItems();
		} else if (object instanceof FinalCalculationECInvoiceMapRep) {
			// Changing the invoice kind only changes which invoice detail rows appear, so no
			// recalculation runs.
			FinalCalculationECInvoiceMapRep kindRep = (FinalCalculationECInvoiceMapRep) object;
			for (AddClientORDECInfoReq req : addClientReqs) {
				if (req.getoRGStoreID().equals(currentStoreId)) {
					req.setoRDECInvoiceKindID(kindRep.getORDECInvoiceKindID());
					rebuildAdapterItems();
				}
			}
		} else if (object instanceof ECPickUpStoreMapRep) {
			// The pickup store's ID, name, phone, address and note are copied into the request so
			// they are submitted with the order.
			ECPickUpStoreMapRep item = (ECPickUpStoreMapRep) object;
			for (AddClientORDECInfoReq req : addClientReqs) {
				if (req.getoRGStoreID().equals(currentStoreId)) {
					req.setOrdECPickUpStoreMapID(item.getOrdECPickUpStoreMapID());
					req.setPickUpStoreID(item.getStoreID());
					req.setPickUpStoreName(item.getStoreName());
					req.setPickUpStorephone(item.getPhone());
					req.setPickUpStoreaddress(item.getAddress());
					req.setPickUpStorenote(item.getNote());
					rebuildAdapterItems();
				}
			}
		}
	}

	@Override
	public Context getContext() {
		// Returns the activity itself; dialogs, toasts, intents and API calls in this class all
		// use it as their context.
		return this;
	}
}
