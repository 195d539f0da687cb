/*
 * Lets the user pick order discount coupons: it loads the usable coupons and campaigns for a
 * company and store, shows them as one list with a title row before each group, and returns the
 * chosen coupons to AddClientORDProductInfoFinishActivity. A typed code can be redeemed through
 * one request, and a campaign row's header through another; after either succeeds, the list is
 * fetched again. Each network callback parses JSON on the OkHttp thread, then switches to the UI
 * thread to change the shared items list, which the adapter reads directly. navigateTo maps each
 * RequestType back to the method that sends that request, so a request can be repeated with the
 * current field values.
 */
package com.lanbevex.main.order;

import listener.HeaderListener;
import listener.ItemClickListener;

import app.image.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.ord.SelectORDDiscountCouponAdapter;
import com.lanbevex.apiModel.eshopredeem.JoinDiscountCouponCampaignModel;
import com.lanbevex.apiModel.ord.GetCanUseORDDiscountCouponListModel;
import com.lanbevex.apiModel.ordec.JoinDiscountCampaignModel;
import com.lanbevex.main.common.CommonInfoActivity;
import com.lanbevex.object.JoinCampaignRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.ord.SelectORDDiscountCouponAdapterObject;
import com.lanbevex.object.rep.eshopredeem.JoinDiscountCouponCampaignRep;
import com.lanbevex.object.rep.ord.GetCanUseORDDiscountCouponCampaignListRep;
import com.lanbevex.object.rep.ord.ORDDiscountCouponListRep;
import com.lanbevex.object.rep.ord.ORDDiscountPointListRep;
import com.lanbevex.object.rep.ord.ORDDiscountStampListRep;
import com.lanbevex.object.req.ord.AddClientORDInfoReq;

import api.order.JoinDiscountCouponApi;

import app.image.DialogUtil;
import app.image.ToastUtil;

import app.net.order.CanUseCouponListApi;

import api.order2.JoinDiscountCampaign;

import app.base.BaseActivity;

import app.model.DialogType;
import app.model.RequestType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Uses the inherited showProgress, dismissProgress, checkLiveStatus and handler, and supplies the
 * navigateTo, onNetworkRestored and getContext overrides.
 */
public class SelectORDDiscountCouponActivity extends BaseActivity {
	@BindView(R.id.select_orddiscountcoupon_page_relativelayout)
	RelativeLayout selectOrddiscountcouponPageRelativelayout;
	@BindView(R.id.ShopRedeem_Select_Count_Activity_Head_Layout)
	LinearLayout ShopRedeemSelectCountActivityHeadLayout;
	@BindView(R.id.ShopRedeem_Select_Count_Activity_cancel_Img)
	ImageView ShopRedeemSelectCountActivityCancelImg;
	@BindView(R.id.ShopRedeem_Select_Count_Activity_Discountcode_Edit)
	EditText ShopRedeemSelectCountActivityDiscountcodeEdit;
	@BindView(R.id.ShopRedeem_Select_Count_Activity_Discountcode_Sent_Text)
	TextView ShopRedeemSelectCountActivityDiscountcodeSentText;
	@BindView(R.id.ShopRedeem_Select_Count_Activity_Title)
	TextView ShopRedeemSelectCountActivityTitle;
	@BindView(R.id.select_orddiscountcoupon_page_recyclerview_group)
	RecyclerView selectOrddiscountcouponPageRecyclerviewGroup;
	@BindView(R.id.select_orddiscountcoupon_page_sent_btn)
	Button selectOrddiscountcouponPageSentBtn;


	/**
	 * These fields are read in onCreate and written back in onSaveInstanceState under the same
	 * keys; an empty string means the value was not supplied.
	 */
	private String storeId = "";
	private String companyId = "";
	private String page = "";
	private String type = "";
    /**
     * Set from a campaign row's header click just before joinCouponCampaign sends it; it stays
     * empty until then.
     */
    private String campaignId = "";
    private AddClientORDInfoReq addClientInfoReq = null;

	/**
	 * The adapter holds this same list instance. Each coupon list response clears and rebuilds it,
	 * and each row carries its own selection flag.
	 */
	private List<SelectORDDiscountCouponAdapterObject> items = new ArrayList<>();
	private SelectORDDiscountCouponAdapter adapter = null;
	/**
	 * Read only to decide whether a coupon whose getIsUseOtherReward is "0" may be chosen in
	 * single-select mode; null and empty lists count the same.
	 */
	private ArrayList<ORDDiscountPointListRep> pointList = null;
	private ArrayList<ORDDiscountStampListRep> stampList = null;
	//2 為可複選，其他為單選
    private String selectType = "1";

	@Override
	public void navigateTo(RequestType requestType) {
		// Each case repeats the request whose RequestType the matching callback passes to
		// checkLiveStatus; any other value does nothing.
		switch (requestType) {
			case GetCanUseORDDiscountCouponList:
				loadCouponList();
				break;
			case JoinDiscountCampaign:
				joinDiscountCampaign();
				break;
            case JoinDiscountCouponCampaign:
                joinCouponCampaign();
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
		setContentView(R.layout.activity_select_ord_discountcoupon);
		ButterKnife.bind(this);

		// On first launch each extra is copied only when present, so a missing extra leaves the
		// field empty or null; after recreation the values saved in onSaveInstanceState are used
		// instead.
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
			if (getIntent().getStringExtra("Type") != null) {
				type = getIntent().getStringExtra("Type");
			}
			if (getIntent().getParcelableExtra("AddClientORDInfoReq") != null) {
				addClientInfoReq = getIntent().getParcelableExtra("AddClientORDInfoReq");
			}
			ArrayList<ORDDiscountPointListRep> pointReps = getIntent().getParcelableArrayListExtra("ORDDiscountPointListReps");
			if (pointReps != null) {
				pointList = getIntent().getParcelableArrayListExtra("ORDDiscountPointListReps");
			}
			ArrayList<ORDDiscountStampListRep> stampReps = getIntent().getParcelableArrayListExtra("ORDDiscountStampListReps");
			if (stampReps != null) {
				stampList = getIntent().getParcelableArrayListExtra("ORDDiscountStampListReps");
			}
		} else {
			storeId = savedInstanceState.getString("ORG_Store_ID", "");
			companyId = savedInstanceState.getString("ORG_Company_ID", "");
			page = savedInstanceState.getString("page", "");
			type = savedInstanceState.getString("Type", "");
			if (savedInstanceState.getParcelable("AddClientORDInfoReq") != null) {
				addClientInfoReq = savedInstanceState.getParcelable("AddClientORDInfoReq");
			}
			ArrayList<ORDDiscountPointListRep> pointReps = savedInstanceState.getParcelableArrayList("ORDDiscountPointListReps");
			if (pointReps != null) {
				pointList = savedInstanceState.getParcelableArrayList("ORDDiscountPointListReps");
			}
			ArrayList<ORDDiscountStampListRep> stampReps = savedInstanceState.getParcelableArrayList("ORDDiscountStampListReps");
			if (stampReps != null) {
				stampList = savedInstanceState.getParcelableArrayList("ORDDiscountStampListReps");
			}
		}
		// The order request fills in the store and company ids only where neither the extras nor
		// the saved state gave one; e.g. ORG_Store_ID "S1" is kept, while a missing company id is
		// taken from addClientInfoReq.
		if (addClientInfoReq != null) {
			if (TextUtils.isEmpty(storeId)) {
				storeId = addClientInfoReq.getORGStoreID();
			}
			if (TextUtils.isEmpty(companyId)) {
				companyId = addClientInfoReq.getORGCompanyID();
			}
		}
		// The adapter must exist before loadCouponList, because the response callback notifies it;
		// rows are not saved, so a recreated page always fetches them again.
		setupRecyclerView();
		loadCouponList();
	}

	/**
	 * 回復鍵
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key closes the page with no exit animation. The method returns false for every
		// key, back included, so the event is reported as not handled.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			overridePendingTransition(0, 0);
		}
		return false;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// selectType, campaignId and the loaded rows are not saved, so after recreation the list
		// is fetched again and every selection starts over.
		outState.putString("ORG_Store_ID", storeId);
		outState.putString("ORG_Company_ID", companyId);
		outState.putString("page", page);
		outState.putString("Type", type);
		outState.putParcelable("AddClientORDInfoReq", addClientInfoReq);
		outState.putParcelableArrayList("ORDDiscountPointListReps", pointList);
		outState.putParcelableArrayList("ORDDiscountStampListReps", stampList);
		super.onSaveInstanceState(outState);
	}

	@OnClick({R.id.ShopRedeem_Select_Count_Activity_cancel_Img, R.id.ShopRedeem_Select_Count_Activity_Discountcode_Sent_Text, R.id.select_orddiscountcoupon_page_sent_btn})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ShopRedeem_Select_Count_Activity_cancel_Img:
				finish();
				overridePendingTransition(0, 0);
				break;
			case R.id.ShopRedeem_Select_Count_Activity_Discountcode_Sent_Text:
                // An empty code only shows a toast, and no request is sent.
                if (TextUtils.isEmpty(ShopRedeemSelectCountActivityDiscountcodeEdit.getText().toString())) {
                    ToastUtil.showToast(getContext(), getString(R.string.ord_discountcoupon_code_enter_msg));
                } else {
                    joinDiscountCampaign();
                }

                break;
			case R.id.select_orddiscountcoupon_page_sent_btn:
				// Only selected coupon rows are returned, in list order; the instanceof test skips
				// title and campaign rows.
				ArrayList<ORDDiscountCouponListRep> orddiscountcoupons = new ArrayList<>();
				for (SelectORDDiscountCouponAdapterObject item : items) {
					if (item.isSelect() && item.getObject() instanceof ORDDiscountCouponListRep) {
						orddiscountcoupons.add((ORDDiscountCouponListRep) item.getObject());
					}
				}
				if (orddiscountcoupons.size()==0){
					ToastUtil.showToast(getContext(), getString(R.string.please_select_discountCoupons));
				}else {
					Intent intent = new Intent(getContext(), AddClientORDProductInfoFinishActivity.class);
					intent.putExtra("ORDDiscountCouponListReps", orddiscountcoupons);
					// setFlags first replaces any flags, then clear-top and single-top are added.
					// If an AddClientORDProductInfoFinishActivity is already in the task, it
					// receives the coupons instead of a new copy being stacked.
					intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					startActivity(intent);
					finish();
					overridePendingTransition(0, 0);
				}
				break;
		}
	}

	/**
	 * 載入適用優惠券清單
	 */
	private void loadCouponList() {
		// The request carries companyId, storeId, type and the order request object; the progress
		// indicator is dismissed in couponListCallback's success path.
		showProgress();
		CanUseCouponListApi.requestCanUseCouponList(getContext(), couponListCallback, companyId, storeId, type, addClientInfoReq);
	}

	/**
	 * 序號加入活動
	 */
	private void joinDiscountCampaign() {
		showProgress();
		// The code text is read at send time and cleared only after success, so a repeat through
		// navigateTo sends the same code. This path does not check for an empty code.
		JoinDiscountCampaign.joinDiscountCampaign(getContext(), joinDiscountCampaignCallback, ShopRedeemSelectCountActivityDiscountcodeEdit.getText().toString(),storeId);
	}

    /**
     * 優惠券加入活動
     */
    private void joinCouponCampaign() {
        showProgress();
        // Sends whatever campaignId holds; onHeaderClick sets it just before calling this.
        JoinDiscountCouponApi.joinDiscountCouponCampaign(getContext(), joinCouponCampaignCallback, campaignId);
    }
	/**
	 * 設定 RecyclerView
	 */
	private void setupRecyclerView() {
		// The coupon listener handles row taps and the header listener handles campaign header
		// taps. Changes to items appear once notifyDataSetChanged is called.
		adapter = new SelectORDDiscountCouponAdapter(getContext(), items);
		adapter.setItemClickListener(couponClickListener);
		adapter.setHeaderListener(itemClickListener);

		selectOrddiscountcouponPageRecyclerviewGroup.setLayoutManager(new LinearLayoutManager(getContext()));
		selectOrddiscountcouponPageRecyclerviewGroup.setItemAnimator(new DefaultItemAnimator());
		selectOrddiscountcouponPageRecyclerviewGroup.setAdapter(adapter);
		// With a view cache size of zero, rows scrolled back into view are bound again by the
		// adapter rather than reused from the cache.
		selectOrddiscountcouponPageRecyclerviewGroup.setItemViewCacheSize(0);
	}

	/**
	 * RecyclerView 按鈕 listener 回傳點選的紀錄
	 */
	private ItemClickListener couponClickListener = new ItemClickListener() {
		@Override
		public void onItemClick(View v) {
			// The tag holds the row's adapter position; -1 means no row, and the tap is ignored.
			int position = (int) v.getTag();
			if (position != -1) {
                SelectORDDiscountCouponAdapterObject object = items.get(position);
                if (object.getObject() instanceof ORDDiscountCouponListRep) {
                    // In multi-select mode ("2"), a tap flips the row, and the
                    // reward-compatibility check is not applied.
                    if ("2".equals(selectType)) {
                        object.setSelect(!object.isSelect());
                    } else {
                        // In single-select mode, tapping the selected coupon clears it and leaves
                        // none selected.
                        if (object.isSelect()) {
                            object.setSelect(false);
                        } else {
                            //檢查是否可與其他優惠共同使用
                            if ("0".equals(((ORDDiscountCouponListRep) object.getObject()).getIsUseOtherReward()) &&
                                    ((pointList != null && pointList.size() > 0) || (stampList != null && stampList.size() > 0))) {
                                // The return leaves every selection unchanged and skips the
                                // redraw.
                                ToastUtil.showToast(getContext(), "選擇的優惠券不可與其他優惠共同使用");
                                return;
                            } else {
                                // Clearing every coupon row first keeps at most one selected; e.g.
                                // with A selected, tapping B sets A to false and then B to true.
                                for (SelectORDDiscountCouponAdapterObject item : items) {
                                    if (item.getObject() instanceof ORDDiscountCouponListRep) {
                                        item.setSelect(false);
                                    }
                                }
                                object.setSelect(true);
                            }
                        }
                    }
                    // Redraws all rows, because more than one flag may have changed.
                    adapter.notifyDataSetChanged();
                } else if (object.getObject() instanceof GetCanUseORDDiscountCouponCampaignListRep) {
                    // Tapping a campaign row only opens its details; joining the campaign happens
                    // only through the header click.
                    GetCanUseORDDiscountCouponCampaignListRep listRep = (GetCanUseORDDiscountCouponCampaignListRep) object.getObject();
                    Intent intent = new Intent(getContext(), CommonInfoActivity.class);
                    intent.putExtra("GetCanUseORDDiscountCouponCampaignListRep", listRep);
                    startActivity(intent);
                }
            }
		}

		@Override
		public void onItemLongClick(View view) {

		}
	};

	/**
	 * RecyclerView 按鈕 listener 回傳點選的紀錄
	 */
	private HeaderListener itemClickListener = new HeaderListener() {
		@Override
		public void onHeaderClick(int position) {
			// Only campaign rows act on a header click; negative positions and other row kinds do
			// nothing.
			if (position > -1) {
				SelectORDDiscountCouponAdapterObject object = items.get(position);
				if (object.getObject() instanceof GetCanUseORDDiscountCouponCampaignListRep) {
					GetCanUseORDDiscountCouponCampaignListRep listRep = (GetCanUseORDDiscountCouponCampaignListRep) object.getObject();
					campaignId = listRep.getFUNCampaignID();
					joinCouponCampaign();
				}
			}
		}
	};

	private Callback couponListCallback = new Callback() {
		@Override
		public void onFailure(Call call, IOException e) {
			// A network failure and a non-2xx response both send message 1 to the inherited
			// handler instead of parsing a body.
			handler.sendEmptyMessage(1);
		}

		@Override
		public void onResponse(Call call, Response response) {
			if (response.isSuccessful()) {
				dismissProgress();
				GetCanUseORDDiscountCouponListModel quickTicketSearchModel = null;
				try {
					// The body is read and parsed on the OkHttp callback thread. A read or parse
					// error leaves the model null, which the UI block reports as request_failed.
					quickTicketSearchModel = new Gson().fromJson(response.body().string(), GetCanUseORDDiscountCouponListModel.class);
				} catch (IOException | JsonParseException e) {
					e.printStackTrace();
				}
				GetCanUseORDDiscountCouponListModel finalQuickTicketSearchModel = quickTicketSearchModel;
				// Views and items are changed only inside runOnUiThread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						dismissProgress();
						if (finalQuickTicketSearchModel == null) {
							DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.request_failed), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
							return;
						}
						// When checkLiveStatus returns false, this response is dropped. That
						// method may re-issue the request through navigateTo.
						if (!checkLiveStatus(finalQuickTicketSearchModel.getLiveStatus(), RequestType.GetCanUseORDDiscountCouponList)) {
							return;
						}
						//呼叫失敗
						if (!TextUtils.isEmpty(finalQuickTicketSearchModel.getErrorMsg())) {
							DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalQuickTicketSearchModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
							return;
						} else {
							//清除畫面上優惠券的訊息
							items.clear();
							// Rows are rebuilt as the coupon title plus coupons, then the campaign
							// title plus campaigns, and a group with no entries gets no title;
							// e.g. 2 coupons and 1 campaign give 5 rows at positions 0 to 4, with
							// the campaign at 4. The old row objects and their selections are
							// dropped.
							if (finalQuickTicketSearchModel.getORDDiscountCouponListReps().size() > 0) {
								//要顯示優惠券標題
								items.add(new SelectORDDiscountCouponAdapterObject(SelectORDDiscountCouponAdapterObject.Type.Title, getResources().getString(R.string.ordergo_discountcoupon_list_title)));
								for (ORDDiscountCouponListRep rep : finalQuickTicketSearchModel.getORDDiscountCouponListReps()) {
									items.add(new SelectORDDiscountCouponAdapterObject(SelectORDDiscountCouponAdapterObject.Type.Coupon, rep));
								}
							}
							if (finalQuickTicketSearchModel.getGetCanUseORDDiscountCouponCampaignListReps().size() > 0) {
								//要顯示活動標題
								items.add(new SelectORDDiscountCouponAdapterObject(SelectORDDiscountCouponAdapterObject.Type.Title, getResources().getString(R.string.discountcampaign_list_title)));
								for (GetCanUseORDDiscountCouponCampaignListRep rep : finalQuickTicketSearchModel.getGetCanUseORDDiscountCouponCampaignListReps()) {
									items.add(new SelectORDDiscountCouponAdapterObject(SelectORDDiscountCouponAdapterObject.Type.Campaign, rep));
								}
							}
                            // An empty selectType keeps the mode from the earlier response.
                            if (!TextUtils.isEmpty(finalQuickTicketSearchModel.getSelectType())) {
                                selectType = finalQuickTicketSearchModel.getSelectType();
                            }
							adapter.notifyDataSetChanged();
						}
					}
				});
			} else {
				handler.sendEmptyMessage(1);
			}
		}
	};

	private Callback joinDiscountCampaignCallback = new Callback() {
		@Override
		public void onFailure(Call call, IOException e) {
			handler.sendEmptyMessage(1);
		}

		@Override
		public void onResponse(Call call, Response response) {
			if (response.isSuccessful()) {
				dismissProgress();
				JoinDiscountCampaignModel joinDiscountCampaignModel = null;
				try {
					joinDiscountCampaignModel = new Gson().fromJson(response.body().string(), JoinDiscountCampaignModel.class);
				} catch (IOException | JsonParseException e) {
					e.printStackTrace();
				}
				JoinDiscountCampaignModel finalJoinDiscountCampaignModel = joinDiscountCampaignModel;
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						dismissProgress();
						if (finalJoinDiscountCampaignModel == null) {
							DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.request_failed), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
							return;
						}
						// When the live status is false, this response is dropped; navigateTo can
						// repeat the join while the code is still in the field.
						if (!checkLiveStatus(finalJoinDiscountCampaignModel.getLiveStatus(), RequestType.JoinDiscountCampaign)) {
							return;
						}
						//呼叫失敗
						if (!TextUtils.isEmpty(finalJoinDiscountCampaignModel.getErrorMsg())) {
							DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalJoinDiscountCampaignModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
							return;
						} else {
							// Each reward with a non-empty id adds a line of name*quantity; e.g. 3
							// of point A and 1 of coupon B give "A*3\nB*1\n".
							String alert = "";
							if (finalJoinDiscountCampaignModel.getJoinCampaignReps() != null) {
								for (JoinCampaignRep rep : finalJoinDiscountCampaignModel.getJoinCampaignReps()) {
									if (!TextUtils.isEmpty(rep.getFUNCustomizePointID()))
										alert += rep.getCustomizePointName() + "*" + rep.getPointQuantity() + "\n";
									if (!TextUtils.isEmpty(rep.getFUNCustomizeStampID()))
										alert += rep.getCustomizeStampName() + "*" + rep.getStampQuantity() + "\n";
									if (!TextUtils.isEmpty(rep.getFUNCustomizeCouponID()))
										alert += rep.getCustomizeCouponName() + "*" + rep.getCouponQuantity() + "\n";
								}
							}
							// The reward dialog appears only when something was granted, but the
							// field is cleared and the list reloaded in both cases, so a newly
							// granted coupon can appear in the list.
							if (!TextUtils.isEmpty(alert)) {
								DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Campaign, alert, CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
							}
							ShopRedeemSelectCountActivityDiscountcodeEdit.setText("");
							loadCouponList();
						}
					}
				});
			} else {
				handler.sendEmptyMessage(1);
			}
		}
	};

	private Callback joinCouponCampaignCallback = new Callback() {
		@Override
		public void onFailure(Call call, IOException e) {
			handler.sendEmptyMessage(1);
		}

		@Override
		public void onResponse(Call call, Response response) {
			if (response.isSuccessful()) {
				dismissProgress();
				JoinDiscountCouponCampaignModel joinDiscountCampaignModel = null;
				try {
					joinDiscountCampaignModel = new Gson().fromJson(response.body().string(), JoinDiscountCouponCampaignModel.class);
				} catch (IOException | JsonParseException e) {
					e.printStackTrace();
				}
				JoinDiscountCouponCampaignModel finalJoinDiscountCampaignModel = joinDiscountCampaignModel;
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						dismissProgress();
						if (finalJoinDiscountCampaignModel == null) {
							DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.request_failed), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
							return;
						}
						if (!checkLiveStatus(finalJoinDiscountCampaignModel.getLiveStatus(), RequestType.JoinDiscountCouponCampaign)) {
							return;
						}
						//呼叫失敗
						if (!TextUtils.isEmpty(finalJoinDiscountCampaignModel.getErrorMsg())) {
							DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalJoinDiscountCampaignModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
							return;
						} else {
							// Built the same way as in joinDiscountCampaignCallback: one
							// name*quantity line per granted point, stamp or coupon.
							String alert = "";
							if (finalJoinDiscountCampaignModel.getJoinDiscountCouponCampaignReps() != null) {
								for (JoinDiscountCouponCampaignRep rep : finalJoinDiscountCampaignModel.getJoinDiscountCouponCampaignReps()) {
									String stateName = StringUtils.nullToEmpty(rep.getStateName());
									String enable = StringUtils.nullToEmpty(rep.getEnable());
									if (!TextUtils.isEmpty(rep.getFUNCustomizePointID()))
										alert += rep.getCustomizePointName() + "*" + rep.getPointQuantity() + "\n";
									if (!TextUtils.isEmpty(rep.getFUNCustomizeStampID()))
										alert += rep.getCustomizeStampName() + "*" + rep.getStampQuantity() + "\n";
									if (!TextUtils.isEmpty(rep.getFUNCustomizeCouponID()))
										alert += rep.getCustomizeCouponName() + "*" + rep.getCouponQuantity() + "\n";
								}
							}
							if (!TextUtils.isEmpty(alert)) {
								DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Campaign, alert, CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
							}
                            // The id is cleared only on success. After an error or a live-status
                            // failure it is kept, so a retry through navigateTo sends the
                            // same campaign.
                            campaignId = "";
							// Reloading rebuilds the rows, so any coupons the user had selected
							// are cleared.
							loadCouponList();
						}
					}
				});
			} else {
				handler.sendEmptyMessage(1);
			}
		}
	};
}
