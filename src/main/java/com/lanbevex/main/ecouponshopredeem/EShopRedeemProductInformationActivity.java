/*
 * Shows one redeemable e-shop product and lets a signed-in user add it, with chosen attachments,
 * to a local order and to the server-side cart. onResume loads the product directly by storeMapId,
 * or, when that is empty, first decodes shareId into a storeMapId. The detail callback then fills
 * the items list for the main RecyclerView, sets the button states and rebuilds the cart panel.
 * Product lines arrive through onNewIntent and merge into orderReq. When the intent has an Action
 * extra they are also queued in carProductReqs and sent with requestSetCarItem, whose success
 * refreshes the cart badge through requestCarCount. Network callbacks parse JSON with Gson off the
 * main thread and hand view work to runOnUiThread or the inherited handler.
 */
package com.lanbevex.main.ecouponshopredeem;

import listener.ItemClickListener;
import listener.QuantityDecreaseListener;
import listener.QuantityIncreaseListener;

import app.model.DialogType;
import app.model.RequestType;

import util.DensityUtil;

import badge.BadgeView;

import app.api.ShareDecodeApi;
import app.base.BaseActivity;
import app.image.DialogUtil;
import app.image.NetworkUtil2;
import app.image.StringUtils;

import api.order.EShopRedeemEcProductDetailApi;
import api.order.OrdecCarCountApi;
import api.order.SetOrdecCarItemApi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lanbevex.R;
import com.lanbevex.adapter.eshopredeem.EShopRedeemProductInformationAdapterObjectAdapter;
import com.lanbevex.adapter.ordec.AddClientORDECProductInfoCarAdapter;
import com.lanbevex.apiDAO.okhttp.OkHttp3Util;
import com.lanbevex.apiModel.ShareDecodeModel;
import com.lanbevex.apiModel.eshopredeem.EShopRedeemECProductDetailModel;
import com.lanbevex.apiModel.eshopredeem.GetORDECCarCountModel;
import com.lanbevex.apiModel.eshopredeem.SetORDECCarItemModel;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.main.ordec.AddClientORDECProductInfoActivity;
import com.lanbevex.main.youtube.YoutubePlayerActivity;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType;
import com.lanbevex.object.eshopredeem.AddORDECCarAttachReq;
import com.lanbevex.object.eshopredeem.AddORDECCarProductReq;
import com.lanbevex.object.eshopredeem.EShopRedeemProductInformationAdapterObject;
import com.lanbevex.object.rep.eshopredeem.EShopRedeemECProductDetailRep;
import com.lanbevex.object.rep.ordec.ClientORDECProductAttachGroupRep;
import com.lanbevex.object.rep.ordec.ClientORDECProductAttachRep;
import com.lanbevex.object.rep.ordec.ImageRep;
import com.lanbevex.object.req.ordec.AddClientORDECInfoReq;
import com.lanbevex.object.req.ordec.AddORDECInfoAttachItemMapReq;
import com.lanbevex.object.req.ordec.AddORDECInfoProductMapReq;
import com.lanbevex.photo.CommonImageDetailActivity;
import com.lanbevex.wxapi.WXEntryActivity;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Keeps three lists with different roles: orderReq's product lines are the local order that totals
 * are computed from, productReqs is the copy shown in the cart panel, and carProductReqs is the
 * queue of cart changes waiting to go to the server.
 */
public class EShopRedeemProductInformationActivity extends BaseActivity {

	@BindView(R.id.common_title_textview)
	TextView commonTitleTextview;
	@BindView(R.id.eshopredeemproduct_information_page_share_btn)
	TextView eshopRedeemproductInformationPageShareBtn;
	@BindView(R.id.eshopredeemproduct_information_page_store_btn)
	Button eshopRedeemproductInformationPageStoreBtn;
	@BindView(R.id.eshopredeemproduct_information_page_sent_btn)
	Button eshopRedeemproductInformationPageSentBtn;
	@BindView(R.id.eshopredeemproduct_information_page_total_product)
	TextView eshopRedeemproductInformationPageTotalProduct;
	@BindView(R.id.eshopredeemproduct_information_page_tip_btn)
	Button eshopRedeemproductInformationPageTipBtn;
	@BindView(R.id.eshopredeemproduct_information_page_car_btn)
	Button eshopRedeemproductInformationPageCarBtn;
	@BindView(R.id.eshopredeemproduct_information_page_recyclerview)
	RecyclerView eshopRedeemproductInformationPageRecyclerview;
	@BindView(R.id.eshopredeemproduct_information_page_shopping_car_btn)
	TextView eshopRedeemproductInformationPageShoppingCarBtn;
	@BindView(R.id.eshopredeemproduct_information_page_car_recyclerview)
	RecyclerView eshopRedeemproductInformationPageCarRecyclerview;
	@BindView(R.id.eshopredeemproduct_information_page_car_relativelayout)
	RelativeLayout eshopRedeemproductInformationPageCarRelativelayout;
	@BindView(R.id.noNetworkLayout)
	LinearLayout noNetworkLayout;

	/**
	 * Created once in setupProductRecycler and reused, so the detail callback only refills items
	 * and notifies it.
	 */
	private EShopRedeemProductInformationAdapterObjectAdapter adapter;
	/**
	 * ID of the product-store mapping to load; empty means it is still unknown and must first come
	 * from decoding shareId. It is also copied into every cart request built in onNewIntent.
	 */
	private String storeMapId = "";
	/**
	 * Last parsed detail response; null until one parses, which onNetworkRestored uses to decide
	 * whether to retry and most click handlers check before acting.
	 */
	private EShopRedeemECProductDetailModel productDetail = null;
	/**
	 * Rows shown by the cart panel adapter, filled with the same objects held in orderReq, so
	 * quantity changes made through the panel listeners change the order lines too.
	 */
	private List<AddORDECInfoProductMapReq> productReqs = new ArrayList<>();
	/**
	 * Local order built from incoming intents; its product lines are merged by product and
	 * attachment set and are the only data updateTotal reads.
	 */
	private AddClientORDECInfoReq orderReq = new AddClientORDECInfoReq();
	/**
	 * Null until the first successful detail load calls setupCarRecycler, and replaced by a new
	 * adapter on each later load.
	 */
	private AddClientORDECProductInfoCarAdapter carAdapter = null;
	/**
	 * Tip content from the last detail load; a non-empty tip hides the cart and send buttons and
	 * stops the send button's checkout path.
	 */
	private String tipText = "";
	/**
	 * Currency code printed before amounts in the total line and the cart panel; empty means no
	 * code is printed.
	 */
	private String currencyCode = "";
	private String shareId = "";
	/**
	 * Set to gotofinish when an intent asks to go to the cart after adding; read and cleared in
	 * setCarItemCallback once the server accepts the cart change.
	 */
	private String pendingAction = "";
	private boolean isSchemeLaunch = false;
	/**
	 * True when started from a push; the back key then opens the order list activity instead of
	 * only finishing.
	 */
	private boolean isPushLaunch = false;
	/**
	 * Guards requestProductDetail so onResume, onNetworkRestored and the share decode path cannot
	 * start two detail calls at once; both callback methods clear it first.
	 */
	private boolean isRequesting = false;
	/**
	 * Cart changes waiting for the server; each requestSetCarItem sends the whole list.
	 */
	private List<AddORDECCarProductReq> carProductReqs = new ArrayList<>();

	/**
	 * Created on the first successful cart count and then bound to the shopping cart button again
	 * on each later count.
	 */
	private BadgeView badge = null;

	/**
	 * Set item list.
	 */
	private List<EShopRedeemProductInformationAdapterObject> items = new ArrayList<>();

	/**
	 * Item increase quantity listener.
	 */
	private QuantityIncreaseListener onIncreaseListener = new QuantityIncreaseListener() {
		@Override
		public void onIncrease(int position) {
			// A position of -1 is ignored; any other value indexes productReqs directly.
			if(position != -1) {
				final AddORDECInfoProductMapReq temp = productReqs.get(position);
				temp.setQuantity(temp.getQuantity() + 1);
				// Redraws the panel and recomputes the total; because productReqs shares its
				// objects with orderReq, the total picks up the new quantity.
				carAdapter.notifyDataSetChanged();
				updateTotal();
			}
		}
	};

	/**
	 * Item decrease quantity listener.
	 */
	private QuantityDecreaseListener onDecreaseListener = new QuantityDecreaseListener() {
		@Override
		public void onDecrease(int position) {
			if(position != -1) {
				final AddORDECInfoProductMapReq temp = productReqs.get(position);
				// Quantity stops at zero; a zero line stays in the list until the total button or
				// checkout removes it.
				if(temp.getQuantity() > 0) {
					temp.setQuantity(temp.getQuantity() - 1);
					carAdapter.notifyDataSetChanged();
					updateTotal();
				}
			}
		}
	};

	/**
	 * Item click listener.
	 */
	private ItemClickListener itemClickListener = new ItemClickListener() {
		@Override
		public void onItemLongClick(View view) {}

		@Override
		public void onItemClick(View view) {
			// The adapter keeps the row index in the view tag; rows 0 to 3 are the fixed product
			// rows and rows 4 onward are info images, and only entries whose object is an ImageRep
			// open anything.
			int position = (Integer) view.getTag();
			if(position >= 0) {
				EShopRedeemProductInformationAdapterObject item = items.get(position);
				if(item.getObject() instanceof ImageRep) {
					ImageRep imageRep = (ImageRep) item.getObject();
					// Appendix type 3 opens the video player with the image's video ID; every
					// other type opens the image viewer.
					if("3".equals(imageRep.getSYSContentAppendixTypeID())) {
						Intent mIntent = new Intent(getContext(), YoutubePlayerActivity.class);
						mIntent.putExtra("VideoID", imageRep.getVideoID());
						startActivity(mIntent);
					} else {
						// Finds the tapped image in the info image list by a new ImageRep built
						// from its path, so the match relies on ImageRep equality; a miss falls
						// back to the first image. Tapping row 6 normally gives index 2.
						int position2 = productDetail.getEShopRedeemECProductDetailRep().getInfoImageReps().indexOf(new ImageRep(imageRep.getPath()));
						if(position2 == -1) {
							position2 = 0;
						}
						Intent mIntent = new Intent(getContext(), CommonImageDetailActivity.class);
						// Copies the info images into an ArrayList, which is Serializable, and
						// passes it with the starting index.
						List<ImageRep> list = new ArrayList<>();
						list.addAll(productDetail.getEShopRedeemECProductDetailRep().getInfoImageReps());
						mIntent.putExtra("ImageReps", (Serializable) list);
						mIntent.putExtra("index", position2);
						startActivity(mIntent);						
					}
				}
			}
		}
	};

	/**
	 * Layout manager span count.
	 */
	private int spanCount = 2;

	/**
	 * Item width.
	 */
	private int itemWidth = 0;

	/**
	 * Space between items.
	 */
	private int spacing = 0;

	/**
	 * Screen width.
	 */
	private int screenWidth = 0;

	/**
	 * Request product detail callback
	 */
	private Callback productDetailCallback = new Callback() {
		@Override
		public void onFailure(Call call, IOException e) {
			// Cleared first so a later resume or retry can request again. The inherited handler is
			// signalled only when the device is offline; other IO failures show nothing.
			isRequesting = false;
			if(!NetworkUtil2.isNetworkConnected(getContext())) {
				handler.sendEmptyMessage(1);
			}
		}

		@Override
		public void onResponse(Call call, Response response) {
			isRequesting = false;
			if(response.isSuccessful()) {
				try {
					// If reading or parsing throws, productDetail keeps its previous value, which
					// is null on the first load.
					productDetail = new Gson().fromJson(response.body().string(), EShopRedeemECProductDetailModel.class);
				} catch (Exception e) {
					e.printStackTrace();
				}
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The checks run in order: unparsed response, the base class live status
						// check, a server error message, then missing product data; each one stops
						// the update.
						if(productDetail == null) {
							DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.generalError), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
							return;
						}
						if(!checkLiveStatus(productDetail.getLiveStatus(), RequestType.EShopRedeemECProductDetail)) {
							return;
						}
						if(!TextUtils.isEmpty(productDetail.getErrorMsg())) {
							DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert,
									productDetail.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
							return;
						}
						if(productDetail.getEShopRedeemECProductDetailRep() == null) {
							DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.NoData, getString(R.string.noResult), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
							return;
						}
						EShopRedeemECProductDetailRep temp = productDetail.getEShopRedeemECProductDetailRep();
						// Rebuilds the list from scratch: Image, Title, SpaceLine and Contant rows
						// for the product, then one InfoImage row per info image, which the click
						// listener's row indices depend on.
						items.clear();
						items.add(new EShopRedeemProductInformationAdapterObject(EShopRedeemProductInformationAdapterObject.Type.Image, temp));
						items.add(new EShopRedeemProductInformationAdapterObject(EShopRedeemProductInformationAdapterObject.Type.Title, temp));
						items.add(new EShopRedeemProductInformationAdapterObject(EShopRedeemProductInformationAdapterObject.Type.SpaceLine, temp));
						items.add(new EShopRedeemProductInformationAdapterObject(EShopRedeemProductInformationAdapterObject.Type.Contant, temp));
						for(ImageRep o : temp.getInfoImageReps()) {
							items.add(new EShopRedeemProductInformationAdapterObject(EShopRedeemProductInformationAdapterObject.Type.InfoImage, o));
						}
						currencyCode = StringUtils.nullToEmpty(temp.getCurrencyCode());
			 			// The currency is set on the adapter before notifyDataSetChanged so
			 			// rebound rows show it.
			 			adapter.setCurrencySymbol(currencyCode);
						adapter.notifyDataSetChanged();
						tipText = StringUtils.nullToEmpty(temp.getTipContent());
						// The tip goes on the send button only when it is set and a user is signed
						// in; updateTotal, called at the end of this block, then sets the text
						// back to productInquiry.
						if(!TextUtils.isEmpty(StringUtils.nullToEmpty(temp.getTipContent())) && UserAccountModelDAO.getUserAccountModelFirst(getContext()) != null) {
							eshopRedeemproductInformationPageSentBtn.setText(StringUtils.nullToEmpty(temp.getTipContent()));
						} else {
							eshopRedeemproductInformationPageSentBtn.setText(getString(R.string.productInquiry));
						}
						// An empty tip shows the store, cart and send buttons; a tip shows the tip
						// button and hides the cart and send buttons, leaving the store button as
						// it was.
						if(TextUtils.isEmpty(tipText)) {
							eshopRedeemproductInformationPageTipBtn.setVisibility(View.GONE);
							eshopRedeemproductInformationPageStoreBtn.setVisibility(View.VISIBLE);
							eshopRedeemproductInformationPageCarBtn.setVisibility(View.VISIBLE);
							eshopRedeemproductInformationPageSentBtn.setVisibility(View.VISIBLE);
						} else {
							eshopRedeemproductInformationPageTipBtn.setText(tipText);
							eshopRedeemproductInformationPageTipBtn.setVisibility(View.VISIBLE);
							eshopRedeemproductInformationPageCarBtn.setVisibility(View.GONE);
							eshopRedeemproductInformationPageSentBtn.setVisibility(View.GONE);
						}
						// setupCarRecycler runs on every successful load, giving carAdapter a new
						// adapter over the same productReqs list.
						setupCarRecycler();
						updateTotal();
					}
				});
			} else {
				// A non-2xx status signals message 1 on the inherited handler, whatever the
				// network state.
				handler.sendEmptyMessage(1);
			}
		}
	};

	/**
	 * Request share decode callback
	 */
	private Callback shareDecodeCallback = new Callback() {
		@Override
		public void onFailure(Call call, IOException e) {
			// Any failure signals the handler, unlike the detail callback's offline-only check.
			handler.sendEmptyMessage(1);
		}

		@Override
		public void onResponse(Call call, Response response) {
			if(response.isSuccessful()) {
				ShareDecodeModel model = null;
				try {
					model = new Gson().fromJson(response.body().string(), ShareDecodeModel.class);
				} catch (Exception e) {
					e.printStackTrace();
				}
				final ShareDecodeModel finalModel = model;
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (finalModel == null) {
							DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.generalError), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
							return;
						}
						if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.ShareDecode)) {
							return;
						}
						if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
							DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert,
									finalModel.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
							return;
						}
						// The decoded ID becomes storeMapId, so later resumes skip decoding and
						// load the detail directly.
						storeMapId = finalModel.getID();
						requestProductDetail();
					}
				});
			} else {
				handler.sendEmptyMessage(1);
			}
		}
	};

	/**
	 * Car count callback
	 */
	private Callback carCountCallback = new Callback() {
		@Override
		public void onFailure(Call call, IOException e) {
			// On failure only the progress indicator is dismissed; the badge keeps its previous
			// state.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					dismissProgress();
				}
			});
		}

		@Override
		public void onResponse(Call call, Response response) {
			if(response.isSuccessful()) {
				GetORDECCarCountModel model = null;
				try {
					model = new Gson().fromJson(response.body().string(), GetORDECCarCountModel.class);
				} catch (Exception e) {
					e.printStackTrace();
				}
				final GetORDECCarCountModel finalModel = model;
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// dismissProgress runs first in every branch of the parsed reply. It also
						// ends the progress shown by requestSetCarItem, whose success path calls
						// requestCarCount.
						dismissProgress();
						if (finalModel == null) {
							DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.generalError), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
							return;
						}
						if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.GetORDECCarCount)) {
							return;
						}
						if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
							DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert,
									finalModel.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
							return;
						}
						// One BadgeView is kept and bound again on each count instead of adding
						// another badge.
						if (badge == null) {
							badge = new BadgeView(getContext());
						}
						// A count of exactly "0" sets the badge number to 0; any other value is
						// shown as badge text through nullToEmpty.
						if("0".equals(finalModel.getProductCount())) {
							badge.bindTarget(eshopRedeemproductInformationPageShoppingCarBtn).setBadgeNumber(0).setBadgeGravity(Gravity.TOP | Gravity.END).setGravityOffset(0, 0, true);
						} else {
							badge.bindTarget(eshopRedeemproductInformationPageShoppingCarBtn)
									.setBadgeText(StringUtils.nullToEmpty(finalModel.getProductCount()))
									.setBadgeGravity(Gravity.TOP | Gravity.END).setGravityOffset(0, 0, true);
						}
					}
				});
			} else {
				handler.sendEmptyMessage(1);
			}
		}
	};

	/**
	 * Set car item callback
	 */
	private Callback setCarItemCallback = new Callback() {
		@Override
		public void onFailure(Call call, IOException e) {
			handler.sendEmptyMessage(1);
		}

		@Override
		public void onResponse(Call call, Response response) {
			if(response.isSuccessful()) {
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
						// Each early exit dismisses the progress itself; the success path leaves
						// that to carCountCallback through requestCarCount.
						if (finalModel == null) {
							dismissProgress();
							DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.generalError), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
							return;
						}
						if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.SetORDECCarItem)) {
							dismissProgress();
							return;
						}
						if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
							dismissProgress();
							DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert,
									finalModel.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
							return;
						}
						// The queued cart requests are dropped only after a successful response.
						// On an error message, or on a request failure in onFailure, they remain
						// and are sent again by the next requestSetCarItem.
						carProductReqs.clear();
						requestCarCount();
						// pendingAction is cleared before navigating so a later successful cart
						// change does not open the cart again.
						if("gotofinish".equals(pendingAction)) {
							pendingAction = "";
							// Passes the company and store IDs of the currently loaded product to
							// the cart activity.
							final EShopRedeemECProductDetailRep temp = productDetail.getEShopRedeemECProductDetailRep();
							Intent mIntent = new Intent(getContext(), EShopRedeemORDECCarActivity.class);
							mIntent.putExtra("ORG_Company_ID", temp.getORGCompanyID());
			 				mIntent.putExtra("ORG_Store_ID", temp.getORGStoreID());
					        startActivity(mIntent);
						}
					}
				});
			} else {
				handler.sendEmptyMessage(1);
			}
		}
	};

	/**
	 * Update total price.
	 */
	private void updateTotal() {
		// Sums quantity and cash over orderReq's lines, parsing each cash string as a whole
		// number; a null or non-numeric value counts as 0. A line with quantity 2, cash "150" and
		// one attachment with cash "20" adds 2 to the quantity and 2*150 + 2*20 = 340 to the cash.
		int totalQuantity = 0;
		int totalCash = 0;
		for(AddORDECInfoProductMapReq o : orderReq.getAddORDECInfoProductMapReqs()) {
			totalQuantity += o.getQuantity();
			int unitCash = 0;
			try{
				unitCash = Integer.valueOf(o.getCash());
			} catch(Exception e) {}
			totalCash += (o.getQuantity() * unitCash);
			for(AddORDECInfoAttachItemMapReq a : o.getAddORDECInfoAttachItemMapReqs()) {
				int attachCash = 0;
				try{
					attachCash = Integer.valueOf(a.getCash());
				} catch(Exception e) {}
				totalCash += (o.getQuantity() * attachCash);
			}
		}
		// The label reads cart text, quantity and product text, then the cash; the currency code
		// sits between them only when it is set.
		eshopRedeemproductInformationPageTotalProduct.setText(getString(R.string.tabBarShoppingCart) + " " + totalQuantity + " " + getString(R.string.product) + (TextUtils.isEmpty(currencyCode) ? "" : " " + currencyCode  + " ") + totalCash);
		// Every call resets the send button to productInquiry, enabled with the common background,
		// whatever text it had before.
		eshopRedeemproductInformationPageSentBtn.setText(getString(R.string.productInquiry));
		eshopRedeemproductInformationPageSentBtn.setBackgroundResource(R.drawable.common_button);
		eshopRedeemproductInformationPageSentBtn.setEnabled(true);
	}

	/**
	 * Request product detail
	 */
	private void requestProductDetail() {
		if(isRequesting) {
			return;
		}
		isRequesting = true;
		// The call goes out with the current storeMapId, and productDetailCallback handles the
		// reply.
		EShopRedeemEcProductDetailApi.getEShopRedeemEcProductDetail(getContext(), productDetailCallback, storeMapId);
	}

	/**
	 * Request car count
	 */
	private void requestCarCount() {
		// Any earlier call under the GetORDECCarCount tag is cancelled before the new count
		// request.
		OkHttp3Util.cancelCallWithTag("GetORDECCarCount");
		OrdecCarCountApi.getOrdecCarCount(getContext(), carCountCallback);
	}

	/**
	 * Request set car item
	 */
	private void requestSetCarItem() {
		// Sends the whole queue, including entries left from earlier unsuccessful attempts; the
		// progress is dismissed by the callback paths.
		showProgress();
		SetOrdecCarItemApi.setORDECCarItem(getContext(), setCarItemCallback, carProductReqs);
	}

	/**
	 * Request share decode
	 */
	private void requestShareDecode() {
		// Decodes shareId; the reply sets storeMapId and chains into requestProductDetail.
		ShareDecodeApi.decodeShare(getContext(), shareDecodeCallback, shareId);
	}

	@Override
	public void onNetworkRestored() {
		// Retries only while no detail has been parsed and chooses decode or detail the same way
		// onResume does; the cart count is not retried here.
		if(productDetail == null) {
			if(TextUtils.isEmpty(storeMapId)) {
				requestShareDecode();
			} else {
				requestProductDetail();
			}
		}
	}

	@Override
	public void navigateTo(RequestType type) {
		// Maps each request type back to the method that issues it; types not listed do nothing.
		switch(type) {
			case EShopRedeemECProductDetail:
				requestProductDetail();
				break;
			case ShareDecode:
				requestShareDecode();
				break;
			case GetORDECCarCount:
				requestCarCount();
				break;
			case SetORDECCarItem:
				requestSetCarItem();
				break;
		}
	}

	@Override
	public void onDialogAction(Object o) {
		super.onDialogAction(o);
		if (o instanceof CommonAlertDialogObject) {
			// Only the Exchange_Success action closes this page; other actions get just the base
			// handling.
			switch (((CommonAlertDialogObject) o).getCommonActionTypeEnum()) {
				case Exchange_Success:
					finish();
					break;
			}
		}
	}

	@Override
	public Context getContext() {
		return EShopRedeemProductInformationActivity.this;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_eshop_redeem_product_information_page);
		ButterKnife.bind(this);
		// A fresh launch reads the IDs and flags from the intent extras, and a recreated activity
		// reads them from the keys written in onSaveInstanceState; a missing string leaves the
		// field at its initial value.
		if(savedInstanceState == null) {
			if(getIntent().getStringExtra("ORD_ECProductStoreMap_ID") != null) {
				storeMapId = getIntent().getStringExtra("ORD_ECProductStoreMap_ID");
			}
			if(getIntent().getStringExtra("ShareID") != null) {
				shareId = getIntent().getStringExtra("ShareID");
			}
			isSchemeLaunch = getIntent().getBooleanExtra("isScheme", false);
			isPushLaunch = getIntent().getBooleanExtra("isPush", false);
		} else {
			if(savedInstanceState.getString("ORD_ECProductStoreMap_ID") != null) {
				storeMapId = savedInstanceState.getString("ORD_ECProductStoreMap_ID");
			}
			if(savedInstanceState.getString("ShareID") != null) {
				shareId = savedInstanceState.getString("ShareID");
			}
			isSchemeLaunch = savedInstanceState.getBoolean("isScheme", false);
			isPushLaunch = savedInstanceState.getBoolean("isPush", false);
		}
		commonTitleTextview.setText(getString(R.string.productInformation));
		eshopRedeemproductInformationPageShoppingCarBtn.setText(" ");
		// Only the product list is set up here; loading happens in onResume, and the cart panel is
		// set up after the first detail load.
		setupProductRecycler();

	}

	/**
	 * onKeyDown event
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back after a push launch opens the order list activity, reusing an instance at the top
		// and clearing any above it, then finishes. Either way the closing animation is
		// suppressed. Every key returns false.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if(isPushLaunch) {
				Intent mIntent = new Intent(getContext(), EShopRedeemORDECListActivity.class);
				mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			    mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(mIntent);
				finish();
				overridePendingTransition(0, 0);
			} else {
				finish();
				overridePendingTransition(0, 0);
			}
		}
		return false;
	}

	/**
	 * Adds a product with its selected attachments from the new intent.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// isPush is read again from each new intent, so the back key follows the latest launch.
		isPushLaunch = intent.getBooleanExtra("isPush", false);
		EShopRedeemECProductDetailRep productRep = null;
		if(intent.getParcelableExtra("EShopRedeemECProductDetailRep") != null) {
			productRep = intent.getParcelableExtra("EShopRedeemECProductDetailRep");
		}
		// A new intent without the product extra changes nothing beyond isPush.
		if(productRep != null) {
			// Builds one order line from the product, copying its sale cash and chosen quantity.
			final AddORDECInfoProductMapReq temp = new AddORDECInfoProductMapReq();
			temp.setORDECProductGroupID(productRep.getORDECProductGroupID());
			temp.setEcGroupName(productRep.getGroupName());
			temp.setORDECProductID(productRep.getORDECProductID());
			temp.setEcProductName(productRep.getECProductName());
			temp.setCash(productRep.getSaleCash());
			temp.setQuantity(productRep.getQuantity());
			for(ClientORDECProductAttachGroupRep groupRep : productRep.getClientORDECProductAttachGroupReps()) {						
				for(ClientORDECProductAttachRep rep : groupRep.getClientORDECProductAttachReps()) {
					// Only selected attachments are kept, and a pair of item ID and group ID
					// already added is skipped, so the line holds no duplicates.
					if(rep.isSelect()) {
						boolean isInsert = true;
						for(AddORDECInfoAttachItemMapReq a : temp.getAddORDECInfoAttachItemMapReqs()) {
							if(a.getORDECAttachItemID().equals(rep.getORDECAttachItemID()) && a.getORDECAttachItemGroupID().equals(rep.getORDECAttachItemGroupID())) {
								isInsert = false;
							}
						}
						if(isInsert) {
							final AddORDECInfoAttachItemMapReq mapReq = new AddORDECInfoAttachItemMapReq();
					    	mapReq.setORDECAttachItemGroupID(rep.getORDECAttachItemGroupID());
					    	mapReq.setORDECAttachItemID(rep.getORDECAttachItemID());
					    	mapReq.setCash(rep.getCash());
					    	mapReq.setEcAttachItemName(rep.getECAttachItemName());
					    	temp.getAddORDECInfoAttachItemMapReqs().add(mapReq);
						}
					}
				}
			}
			// Looks for an existing line with the same product ID and the same attachment set: the
			// sizes must match and each existing attachment must appear in the new line. An
			// existing line for product P with attachments A and B at quantity 1, plus a new P
			// with B and A at quantity 2, becomes one line at quantity 3; a new P with only A is
			// appended.
			boolean isInsert = true;
			for(AddORDECInfoProductMapReq o : orderReq.getAddORDECInfoProductMapReqs()) {
				if(o.getORDECProductID().equals(temp.getORDECProductID())) {
					if(o.getAddORDECInfoAttachItemMapReqs().size() == temp.getAddORDECInfoAttachItemMapReqs().size()) {
						isInsert = false;
						for(AddORDECInfoAttachItemMapReq a : o.getAddORDECInfoAttachItemMapReqs()) {
							boolean check = false;
							for(AddORDECInfoAttachItemMapReq b : temp.getAddORDECInfoAttachItemMapReqs()) {
								if(a.getORDECAttachItemID().equals(b.getORDECAttachItemID()) && a.getORDECAttachItemGroupID().equals(b.getORDECAttachItemGroupID())) {
									check = true;
								}
							}
							if(!check) {
								isInsert = true;
							}
						}
					}
					if(!isInsert) {
						// The first matching line takes the added quantity and the search stops.
						o.setQuantity(o.getQuantity() + temp.getQuantity());
						break;
					}
				}
			}
			if(isInsert) {
				orderReq.getAddORDECInfoProductMapReqs().add(temp);
			}
			updateTotal();
			// With an Action extra the product is also queued as a server cart change with its
			// store, storeMapId, quantity and action "1"; without one it goes only into the local
			// order.
			if(intent.getStringExtra("Action") != null) {
				AddORDECCarProductReq carReq = new AddORDECCarProductReq();
				carReq.setORGStoreID(productRep.getORGStoreID());
				carReq.setORDECProductStoreMapID(storeMapId);
				carReq.setQuantity(productRep.getQuantity());
				carReq.setAction("1");
				for(ClientORDECProductAttachGroupRep groupRep : productRep.getClientORDECProductAttachGroupReps()) {						
					for(ClientORDECProductAttachRep rep : groupRep.getClientORDECProductAttachReps()) {
						if(rep.isSelect()) {
							AddORDECCarAttachReq orgReq = new AddORDECCarAttachReq();
							// Unlike the local line, the cart attachment takes its group ID from
							// the enclosing group rather than from the attachment itself.
							orgReq.setORDECAttachItemGroupID(groupRep.getORDECAttachItemGroupID());
							orgReq.setORDECAttachItemID(rep.getORDECAttachItemID());
							carReq.getAddORDECCarAttachReqs().add(orgReq);
						}
					}
				}
				carProductReqs.add(carReq);
				// Only gotofinish is kept as pendingAction; any other Action value still sends the
				// change but does not navigate afterwards.
				if("gotofinish".equals(intent.getStringExtra("Action"))) {
					pendingAction = intent.getStringExtra("Action");
				}
				requestSetCarItem();
			}
		}
	}

	/**
	 * Setup recyclerview view.
	 */
	private void setupProductRecycler() {
		// spacing is 5 dp in pixels, and itemWidth is half the screen width minus two spacings; a
		// 1080 px screen with 15 px spacing gives 540 - 30 = 510, which the adapter gets as its
		// default height.
		spacing = DensityUtil.dpToPx(getContext(), 5);
        final DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        itemWidth = (metrics.widthPixels / spanCount) - (spacing * 2);
        screenWidth = metrics.widthPixels;
		adapter = new EShopRedeemProductInformationAdapterObjectAdapter(getContext(), items, metrics.widthPixels);
		adapter.setDefaultHeight(itemWidth);
		adapter.setItemClickListener(itemClickListener);
		// The list uses a single-column LinearLayoutManager; spanCount only enters the item size
		// calculation.
		eshopRedeemproductInformationPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
		eshopRedeemproductInformationPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
		eshopRedeemproductInformationPageRecyclerview.setAdapter(adapter);
		eshopRedeemproductInformationPageRecyclerview.setItemViewCacheSize(0);
		eshopRedeemproductInformationPageRecyclerview.setNestedScrollingEnabled(true);
		eshopRedeemproductInformationPageRecyclerview.setHasFixedSize(true);

	}

	/**
	 * Setup recyclerview view.
	 */
	private void setupCarRecycler() {
		// The panel adapter gets productReqs itself, so refilling that list and notifying
		// refreshes the panel.
		carAdapter = new AddClientORDECProductInfoCarAdapter(getContext(), productReqs);
		carAdapter.setPrefix(currencyCode);
		carAdapter.setIncreaseListener(onIncreaseListener);
		carAdapter.setDecreaseListener(onDecreaseListener);
		eshopRedeemproductInformationPageCarRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
		eshopRedeemproductInformationPageCarRecyclerview.setItemAnimator(new DefaultItemAnimator());
		eshopRedeemproductInformationPageCarRecyclerview.setAdapter(carAdapter);
		eshopRedeemproductInformationPageCarRecyclerview.setItemViewCacheSize(0);
	}

	/**
	 * onResume event
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// Requests run on every resume, not just the first; the choice between decode and detail
		// follows storeMapId, and isRequesting blocks a second detail call while one is running.
		if(TextUtils.isEmpty(storeMapId)) {
			requestShareDecode();
		} else {
			requestProductDetail();
		}
		// The cart count needs a signed-in user; without one the badge is left unset.
		if(UserAccountModelDAO.getUserAccountModelFirst(getContext()) != null) {
			requestCarCount();
		}
	}

	/**
	 * onSaveInstanceState event
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Keys match the ones onCreate reads back; the detail is fetched again by onResume, and
		// the local order is not saved.
		outState.putString("ORD_ECProductStoreMap_ID", storeMapId);
		outState.putString("ShareID", shareId);
		outState.putBoolean("isScheme", isSchemeLaunch);
		outState.putBoolean("isPush", isPushLaunch);
		super.onSaveInstanceState(outState);
	}

	@OnClick({R.id.eshopredeemproduct_information_page_share_btn, R.id.eshopredeemproduct_information_page_store_btn, R.id.eshopredeemproduct_information_page_sent_btn,
			R.id.eshopredeemproduct_information_page_total_product, R.id.eshopredeemproduct_information_page_car_btn, R.id.eshopredeemproduct_information_page_shopping_car_btn})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.eshopredeemproduct_information_page_share_btn:
				// Sharing needs loaded product data: the URL comes from the response model, the
				// title and content from the product, and an image path only when the first image
				// has appendix type 1.
				if(productDetail != null && productDetail.getEShopRedeemECProductDetailRep() != null) {
					final EShopRedeemECProductDetailRep temp = productDetail.getEShopRedeemECProductDetailRep();
					Intent mIntent = new Intent(getContext(), WXEntryActivity.class);
					mIntent.putExtra("url", StringUtils.nullToEmpty(productDetail.getShareURL()));
					mIntent.putExtra("title", StringUtils.nullToEmpty(temp.getECProductName()));
					mIntent.putExtra("content", StringUtils.nullToEmpty(temp.getECProductContant()));
					if(productDetail.getEShopRedeemECProductDetailRep() != null && productDetail.getEShopRedeemECProductDetailRep().getImageReps().size() > 0
							&& "1".equals(productDetail.getEShopRedeemECProductDetailRep().getImageReps().get(0).getSYSContentAppendixTypeID())) {
						mIntent.putExtra("imagePath", StringUtils.nullToEmpty(productDetail.getEShopRedeemECProductDetailRep().getImageReps().get(0).getPath()));
					}
					startActivity(mIntent);
				}
				break;
			case R.id.eshopredeemproduct_information_page_store_btn:
				// The store, send, cart and shopping cart actions all require a signed-in user and
				// show the login prompt otherwise.
				if(UserAccountModelDAO.getUserAccountModelFirst(getContext()) == null) {
					DialogUtil.showNoLoginAlertDialog(getContext(), getString(R.string.loginFirst));
					return;
				}
				if(productDetail != null && productDetail.getEShopRedeemECProductDetailRep() != null) {
 					final EShopRedeemECProductDetailRep temp = productDetail.getEShopRedeemECProductDetailRep();
					Intent mIntent = new Intent(getContext(), AddClientORDECProductInfoActivity.class);
					mIntent.putExtra("ORG_Store_ID", temp.getORGStoreID());
					mIntent.putExtra("ORG_Company_ID", temp.getORGCompanyID());
					// The store screen gets the product's store and company IDs, plus isPush set
					// to true.
					mIntent.putExtra("isPush", true);
			        startActivity(mIntent);
				}
				break;
			case R.id.eshopredeemproduct_information_page_sent_btn:
				if(productDetail == null) {
					return;
				}
				if(UserAccountModelDAO.getUserAccountModelFirst(getContext()) == null) {
					DialogUtil.showNoLoginAlertDialog(getContext(), getString(R.string.loginFirst));
					return;
				}
				// Checkout is refused whenever a tip is set.
				if(!TextUtils.isEmpty(StringUtils.nullToEmpty(tipText))) {
					return;
				}
				goToCheckout();
				break;
			case R.id.eshopredeemproduct_information_page_total_product:
				// Toggles the cart panel. Opening it first removes zero-quantity lines from
				// orderReq and copies the rest into productReqs; if lines existed but all were
				// zero, the panel stays hidden and productReqs is left empty.
				if(eshopRedeemproductInformationPageCarRelativelayout.getVisibility() == View.VISIBLE) {
					eshopRedeemproductInformationPageCarRelativelayout.setVisibility(View.GONE);
				} else {
					if(orderReq.getAddORDECInfoProductMapReqs().size() > 0) {
						productReqs.clear();
						final List<AddORDECInfoProductMapReq> emptyLines = new ArrayList<>();
						for(AddORDECInfoProductMapReq o : orderReq.getAddORDECInfoProductMapReqs()) {
							if(o.getQuantity() == 0) {
								emptyLines.add(o);
							}
						}
						orderReq.getAddORDECInfoProductMapReqs().removeAll(emptyLines);
						if(orderReq.getAddORDECInfoProductMapReqs().size() != 0) {
							productReqs.addAll(orderReq.getAddORDECInfoProductMapReqs());
							// Relies on carAdapter, which the first successful detail load
							// creates.
							carAdapter.notifyDataSetChanged();
							eshopRedeemproductInformationPageCarRelativelayout.setVisibility(View.VISIBLE);							
						}
					}
				}
				break;
			case R.id.eshopredeemproduct_information_page_car_btn:
				if(UserAccountModelDAO.getUserAccountModelFirst(getContext()) == null) {
					DialogUtil.showNoLoginAlertDialog(getContext(), getString(R.string.loginFirst));
					return;
				}
				if(productDetail != null && productDetail.getEShopRedeemECProductDetailRep() != null) {
					// Hides the cart panel and opens the attachment screen with the product but no
					// Action extra, unlike goToCheckout.
					eshopRedeemproductInformationPageCarRelativelayout.setVisibility(View.GONE);
					final EShopRedeemECProductDetailRep temp = productDetail.getEShopRedeemECProductDetailRep();
					Intent mIntent = new Intent(getContext(), SetEShopProductAttachGroupActivity.class);
					mIntent.putExtra("EShopRedeemECProductDetailRep", temp);
			        startActivity(mIntent);
				}
				break;
			case R.id.eshopredeemproduct_information_page_shopping_car_btn:
				if(UserAccountModelDAO.getUserAccountModelFirst(getContext()) == null) {
					DialogUtil.showNoLoginAlertDialog(getContext(), getString(R.string.loginFirst));
					return;
				}
				// Opens the cart without store or company IDs, unlike the navigation after a cart
				// change in setCarItemCallback.
				final Intent mIntent = new Intent(getContext(), EShopRedeemORDECCarActivity.class);
				startActivity(mIntent);
				break;
		}
	}

	/**
	 * Go to checkout, prepare to order.
	 */
	private void goToCheckout() {
		// Removes zero-quantity lines from the local order, then opens the attachment screen with
		// Action gotofinish; the screen is not opened while no detail is loaded.
		final List<AddORDECInfoProductMapReq> emptyLines = new ArrayList<>();
		for(AddORDECInfoProductMapReq o : orderReq.getAddORDECInfoProductMapReqs()) {
			if(o.getQuantity() == 0) {
				emptyLines.add(o);
			}
		}
		orderReq.getAddORDECInfoProductMapReqs().removeAll(emptyLines);
		if(productDetail != null && productDetail.getEShopRedeemECProductDetailRep() != null) {
			final EShopRedeemECProductDetailRep temp = productDetail.getEShopRedeemECProductDetailRep();
			Intent mIntent = new Intent(getContext(), SetEShopProductAttachGroupActivity.class);
			mIntent.putExtra("EShopRedeemECProductDetailRep", temp);
			mIntent.putExtra("Action", "gotofinish");
	        startActivity(mIntent);
		}
	}
}
