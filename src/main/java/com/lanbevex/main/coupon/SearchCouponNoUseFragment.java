/*
 * Shows the signed-in user's unused coupons as a paged, searchable list with pull-to-refresh and
 * scroll-triggered paging. A coupon row can open its details, open a transfer dialog, or fetch the
 * stores that accept it. requestCouponList sends the search text and a cursor (the last row's map
 * ID and create date) to the list API. couponListCallback parses the reply on the network thread,
 * then on the UI thread appends the rows, moves the cursor forward and switches between the list
 * and the empty view. Pull-to-refresh, setSearchKeyword, onPostLoad and a successful transfer all
 * clear the cursor, so the next reply replaces the list instead of extending it. listGeneration
 * and the isRequesting, isLoadingMore and isRefreshing flags keep overlapping requests from mixing
 * results.
 */
package com.lanbevex.main.coupon;

import listener.FlagClickListener;
import listener.HeaderListener;
import listener.ItemClickListener;

import app.image.ColorResolver;
import app.image.DialogUtil;

import app.widget.RecyclerUtils;

import scroll.LoadMoreScrollListener;

import app.model.DialogType;
import app.model.MainPageEnum;
import app.model.RequestType;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.CouponNoUseFragmentAdapter;
import com.lanbevex.apiModel.AccountCouponListModel;
import com.lanbevex.apiModel.CouponStoreModel;
import com.lanbevex.apiModel.TransferAccountCouponModel;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.dialog.TransferAccountCouponDialogFragment;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.main.common.CommonStoreListActivity;
import com.lanbevex.main.main.LoginActivity;
import com.lanbevex.object.AccountCouponListRep;
import com.lanbevex.object.TransferAccountCouponObject;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType;

import app.api.AccountCouponListRequest;
import app.api.CouponStoreMapApi;
import app.api.TransferAccountCouponApi;

import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import app.base.BaseFragment;

public class SearchCouponNoUseFragment extends BaseFragment {
	@BindView(R.id.common_no_login_layout_sent)
	Button commonNoLoginLayoutSent;
	@BindView(R.id.common_no_login_layout_text)
	TextView commonNoLoginLayoutText;
	@BindView(R.id.search_coupon_nouse_fragment_ptr_frame)
	PtrClassicFrameLayout searchCouponNouseFragmentPtrFrame;
	@BindView(R.id.search_coupon_nouse_fragment_recyclerview)
	RecyclerView searchCouponNouseFragmentRecyclerview;
	@BindView(R.id.no_data_layout_text)
	TextView noDataLayoutText;
	@BindView(R.id.no_data_linearlayout)
	LinearLayout noDataLinearlayout;

	private CouponNoUseFragmentAdapter adapter;
	private ArrayList<AccountCouponListRep> couponList = new ArrayList<>();
	/**
	 * The scroll listener sets this after calling loadMore, and a reply containing at least one
	 * row clears it. While it is true, reloadCouponList and further scroll triggers do nothing, so
	 * an empty page stops paging until the next reset.
	 */
	private boolean isLoadingMore;
	/**
	 * Only one list request may be in flight at a time. This is cleared on failure, on a
	 * non-success reply, when a parsed reply reaches the UI thread, and on every reset.
	 */
	private boolean isRequesting = false;
	/**
	 * Set by pull-to-refresh and setSearchKeyword. After the next handled list reply with a blank
	 * search text, the main page is brought to the front and this is cleared.
	 */
	private boolean isRefreshing = false;
	private String searchText = "";
	/**
	 * Paging cursor taken from the last row after each reply. An empty value marks the next
	 * request as a first page, and the reply handler then clears the list before appending.
	 */
	private String lastCouponMapId = "";
	private String lastCreateDate = "";
	/**
	 * Index into couponList of the coupon whose stores are being requested, or -1 for none.
	 */
	private int selectedPosition = -1;
	/**
	 * Bumped whenever the list is reset, so responses to requests sent before the reset are ignored.
	 */
	private volatile int listGeneration = 0;
	/**
	 * Kept so that onRequestComplete can resend the same transfer after BaseFragment asks for a
	 * retry.
	 */
	private TransferAccountCouponObject transferObject = null;

	/**
	 * The adapter stores the row index in the clicked view's tag. A tag of -1 is ignored; any
	 * other index opens the detail screen for that coupon.
	 */
	private ItemClickListener onItemClickListener = new ItemClickListener() {
		@Override
		public void onItemClick(View view) {
			int position = (Integer) view.getTag();
			if (position != -1) {
				Intent intent = new Intent(activity, CouponInformationActivity.class);
				intent.putExtra("AccountCouponListRep", couponList.get(position));
				intent.putExtra("position", position);
				startActivity(intent);
			}
		}

		@Override
		public void onItemLongClick(View view) {

		}
	};

	private HeaderListener onTransferClickListener = new HeaderListener() {
		@Override
		public void onHeaderClick(int position) {
			// Looking up the tag keeps at most one transfer dialog open, so a second tap while it
			// is shown does nothing. commitAllowingStateLoss lets the add go through even after
			// the activity has saved its state.
			if (((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("TransferAccountCouponDialogFragment") == null) {
				Fragment dialog = new TransferAccountCouponDialogFragment();
				Bundle bundle = new Bundle();
				bundle.putParcelable("AccountCouponListRep", couponList.get(position));
				dialog.setArguments(bundle);

				if (((FragmentActivity) activity).getSupportFragmentManager() != null) {
					((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(dialog,
									"TransferAccountCouponDialogFragment")
							.commitAllowingStateLoss();
				}
			}
		}
	};

	/**
	 * Stores the tapped row and fetches its stores. A -1 only clears the selection and sends no
	 * request.
	 */
	private FlagClickListener onPositionSelectedListener = new FlagClickListener() {
		@Override
		public void onFlagClick(int position) {
			selectedPosition = position;
			if (selectedPosition != -1) {
				requestCouponStoreMap();
			}
		}
	};

	@OnClick(R.id.common_no_login_layout_sent)
	public void onClick() {
		startActivity(new Intent(activity, LoginActivity.class));
	}

	/**
	 * Every row gets a single right-side swipe button, 100dp wide, with the transfer icon.
	 */
	private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
		@Override
		public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
			int width = getResources().getDimensionPixelSize(R.dimen.dp_100);
			SwipeMenuItem addItem = new SwipeMenuItem(activity)
					.setBackgroundColor(ColorResolver.getColorById(activity, R.color.yellow_FED151))  // 侧滑按钮背景色
					.setImage(R.mipmap.icon_swim_transfer)           // 侧滑按钮的图标。
					.setWidth(width) 								//侧滑按钮宽度
					.setTextColor(Color.WHITE);                    // 侧滑按钮文字颜色
			rightMenu.addMenuItem(addItem);                  // 右侧添加按钮。
		}
	};

	private OnItemMenuClickListener swipeMenuItemClickListener = new OnItemMenuClickListener() {
		@Override
		public void onItemClick(com.yanzhenjie.recyclerview.SwipeMenuBridge menuBridge, int adapterPosition) {
			// 先关闭菜单。
			menuBridge.closeMenu();
			// 左侧还是右侧菜单。
			int direction = menuBridge.getDirection();
			// 被点击的列表项位置。
			int menuPosition = menuBridge.getPosition();

			// The creator fills only the right menu, and this -1 branch opens the same transfer
			// dialog as the row's transfer image.
			if (direction == -1) {
				if (((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("TransferAccountCouponDialogFragment") == null) {
					Fragment dialog = new TransferAccountCouponDialogFragment();
					Bundle bundle = new Bundle();
					bundle.putParcelable("AccountCouponListRep", couponList.get(menuPosition));
					dialog.setArguments(bundle);

					if (((FragmentActivity) activity).getSupportFragmentManager() != null) {
						((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(dialog,
										"TransferAccountCouponDialogFragment")
								.commitAllowingStateLoss();
					}
				}
			} else if (direction == 1) {
				// Only a left-menu item would reach this branch, and the creator adds none.
				Toast.makeText(activity, "list第" + menuPosition + "; 左侧菜单第" + menuPosition, Toast.LENGTH_SHORT).show();
			}
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_search_coupon_nouse, container, false);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// A missing "SearchText" argument leaves the search text empty.
		if (getArguments() != null && getArguments().getString("SearchText") != null) {
			searchText = getArguments().getString("SearchText");
		}
		commonNoLoginLayoutSent.setText(activity.getString(R.string.to_login));
		commonNoLoginLayoutText.setText(activity.getString(R.string.to_login_text));
		noDataLayoutText.setText(R.string.coupon_nouse_no_data_text);
		// With no stored account the list is hidden, and the adapter and pull-to-refresh are set up
		// only by onPostLoad after a login.
		if (UserAccountModelDAO.getUserAccountModelFirst(activity) == null) {
			searchCouponNouseFragmentPtrFrame.setVisibility(View.GONE);
		} else {
			searchCouponNouseFragmentPtrFrame.setVisibility(View.VISIBLE);
			initRecyclerView();
			initPtrFrame();
		}
	}

	/**
	 * Finishes the pull header and sends a list request, unless a load-more is already pending.
	 */
	private void reloadCouponList() {
		if (isLoadingMore) {
			return;
		}
		adapter.notifyDataSetChanged();
		isLoadingMore = false;
		searchCouponNouseFragmentPtrFrame.refreshComplete();
		requestCouponList();
	}

	private void initRecyclerView() {
		adapter = new CouponNoUseFragmentAdapter(activity, couponList);
		adapter.setLineListener(onItemClickListener);
		adapter.setTranImageListener(onTransferClickListener);
		adapter.setFlagListener(onPositionSelectedListener);
		searchCouponNouseFragmentRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
		searchCouponNouseFragmentRecyclerview.setItemAnimator(new DefaultItemAnimator());
		searchCouponNouseFragmentRecyclerview.setAdapter(adapter);
		searchCouponNouseFragmentRecyclerview.setItemViewCacheSize(0);
		// loadMore runs before the flag is set, so its own reloadCouponList call is not blocked.
		// Setting the flag afterwards blocks repeated scroll events until a non-empty page
		// arrives.
		searchCouponNouseFragmentRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
			@Override
			public void onLoadMore() {
				super.onLoadMore();
				if (!isLoadingMore) {
					loadMore();
					isLoadingMore = true;
				}
			}
		});
	}

	private void initPtrFrame() {
		searchCouponNouseFragmentPtrFrame.setLastUpdateTimeRelateObject(this);
		searchCouponNouseFragmentPtrFrame.setPtrHandler(new PtrHandler() {
			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header
			) {
				// A pull starts a refresh only when the list is already at its top, so pulling
				// down mid-list just scrolls.
				return RecyclerUtils.isScrolledToTop(searchCouponNouseFragmentRecyclerview);
			}

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				// Bumping the generation drops replies to older requests. Clearing the flags lets
				// the new request pass the guards, and the empty cursor makes its reply a first
				// page.
				listGeneration++;
				isLoadingMore = false;
				isRequesting = false;
				isRefreshing = true;
				couponList.clear();
				adapter.notifyDataSetChanged();
				lastCouponMapId = "";
				lastCreateDate = "";
				reloadCouponList();
			}
		});

		// Drag resistance 1.7; the refresh fires at 1.2 times the header height. Because
		// pull-to-refresh is false, it fires on release rather than while dragging. The header
		// stays visible until refreshComplete, and the close animations take 200 and 500 ms.
		searchCouponNouseFragmentPtrFrame.setResistance(1.7f);
		searchCouponNouseFragmentPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
		searchCouponNouseFragmentPtrFrame.setDurationToClose(200);
		searchCouponNouseFragmentPtrFrame.setDurationToCloseHeader(500);
		searchCouponNouseFragmentPtrFrame.setPullToRefresh(false);
		searchCouponNouseFragmentPtrFrame.setKeepHeaderWhenRefresh(true);
	}

	/**
	 * Captures the generation at send time. A reply that arrives after a reset is discarded, and
	 * its response is closed so the connection is released.
	 */
	private void requestCouponList() {
		if (isRequesting) {
			return;
		}
		isRequesting = true;
		final int generation = listGeneration;
		AccountCouponListRequest.fetchAccountCouponList(activity, new okhttp3.Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				if (generation == listGeneration) couponListCallback.onFailure(call, e);
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				if (generation == listGeneration) couponListCallback.onResponse(call, response);
				else response.close();
			}
		}, "1", lastCouponMapId, lastCreateDate, searchText);
	}

	/**
	 * Shows the progress dialog, which storeMapCallback dismisses only on a successful reply.
	 * selectedPosition must be a valid index into couponList at this point.
	 */
	private void requestCouponStoreMap() {
		showDialog();
		CouponStoreMapApi.fetchCouponStoreMap(activity, storeMapCallback,
				couponList.get(selectedPosition).getFUNCustomizeCouponID());
	}

	/**
	 * Reads the field into a local once. A null means no transfer has been submitted yet, so a
	 * retry request does nothing.
	 */
	private void requestTransferCoupon() {
		TransferAccountCouponObject object = transferObject;
		if (object == null) {
			return;
		}
		TransferAccountCouponApi.transferAccountCoupon(activity, transferCallback, object.getFUN_UserCouponMap_ID(),
				object.getToAccountInfoCellphone(), object.getTransferCount(), object.getMessage());
	}

	@Override
	public void onDialogAction(Object object) {
		super.onDialogAction(object);
		if (object instanceof TransferAccountCouponObject) {
			transferObject = (TransferAccountCouponObject) object;
			requestTransferCoupon();
		}
	}

	@Override
	public void onPostLoad() {
		super.onPostLoad();
		if (activity != null) {
			if (UserAccountModelDAO.getUserAccountModelFirst(activity) != null) {
				setUpListIfMissing();
				listGeneration++;
				isLoadingMore = false;
				isRequesting = false;
				isRefreshing = false;
				lastCouponMapId = "";
				lastCreateDate = "";
				reloadCouponList();
			}
		}
	}

	/**
	 * The adapter doubles as the marker that the list views are set up, so repeated calls build
	 * them only once.
	 */
	private void setUpListIfMissing() {
		if (adapter != null)
			return;
		searchCouponNouseFragmentPtrFrame.setVisibility(View.VISIBLE);
		initRecyclerView();
		initPtrFrame();
	}

	/**
	 * Appends a null row as a loading placeholder and scrolls to it, unless the list is empty or
	 * already ends in null, so there is never more than one. The reply handler removes it. For
	 * example, with 10 rows, index 10 becomes null and the list has 11 entries until the reply
	 * arrives.
	 */
	public void loadMore() {
		int position = couponList.size() - 1;
		if (position >= 0 && couponList.get(couponList.size() - 1) != null) {
			couponList.add(null);
			adapter.notifyItemInserted(couponList.size() - 1);
			searchCouponNouseFragmentRecyclerview.scrollToPosition(couponList.size() - 1);
		}
		reloadCouponList();
	}

	@Override
	public void onRequestComplete(RequestType type) {
		switch (type) {
			case AccountCouponList:
				isRequesting = false;
				requestCouponList();
				break;
			case TransferAccountCoupon:
				requestTransferCoupon();
				break;
			case GetCouponStoreMap:
				requestCouponStoreMap();
				break;
			default:
				break;
		}
	}

	/**
	 * Same reset as pull-to-refresh, with the new keyword. The adapter must already exist, which
	 * is the case after onViewCreated with a stored account or after onPostLoad.
	 */
	public void setSearchKeyword(String searchKeyword) {
		this.searchText = searchKeyword;
		listGeneration++;
		isLoadingMore = false;
		isRequesting = false;
		isRefreshing = true;
		couponList.clear();
		adapter.notifyDataSetChanged();
		lastCouponMapId = "";
		lastCreateDate = "";
		reloadCouponList();
	}

	/**
	 * Runs on the OkHttp thread. Failures whose message is "Canceled" or "Socket closed" do not
	 * post handler message 1.
	 */
	private okhttp3.Callback couponListCallback = new okhttp3.Callback() {
		@Override
		public void onFailure(Call call, IOException e) {
			isRequesting = false;
			isRefreshing = false;
			if (!"Canceled".equals(e.getMessage()) && !"Socket closed".equals(e.getMessage())) {
				handler.sendEmptyMessage(1);
			}
		}

		@Override
		public void onResponse(Call call, Response response) {
			// The body is read and parsed here, off the UI thread. A read or parse error leaves
			// the model null, which the UI thread reports with the generic error alert.
			if (response.isSuccessful()) {
				if (activity != null) {
					AccountCouponListModel accountCouponListModel = null;
					try {
						accountCouponListModel = new Gson().fromJson(response.body().string(),
								AccountCouponListModel.class);
					} catch (
							IOException | JsonParseException e) {
						e.printStackTrace();
					}
					final AccountCouponListModel finalListModel = accountCouponListModel;

					try {
						activity.runOnUiThread(new Runnable() {
							public void run() {
								isRequesting = false;
								if (finalListModel == null) {
									DialogUtil.showCommonAlertDialog(activity,
											new CommonAlertDialogObject(DialogType.Alert,
													activity.getString(R.string.error_exception),
													CommonAlertDialogButtonType.ENTER,
													CommonAlertDialogButtonType.NULL));
									return;
								}

								// Rows are applied only when canProceed accepts the reply's live
								// status. A reply carrying an error message shows that message and
								// leaves the list unchanged.
								if (canProceed(finalListModel.getLiveStatus(), RequestType.AccountCouponList)) {
									if (!TextUtils.isEmpty(finalListModel.getErrorMsg())) {
										DialogUtil.showCommonAlertDialog(activity,
												new CommonAlertDialogObject(DialogType.Alert,
														finalListModel.getErrorMsg(),
														CommonAlertDialogButtonType.ENTER,
														CommonAlertDialogButtonType.NULL));
										return;
									}

									// An empty cursor means this reply is a first page. Any rows
									// still shown, such as those kept during a load-more, are
									// replaced rather than extended.
									if (TextUtils.isEmpty(lastCouponMapId)) {
										couponList.clear();
									}

									// Drops the loadMore placeholder. After the removal the list
									// size equals the placeholder's old index, which is what
									// notifyItemRemoved receives.
									int position = couponList.size() - 1;
									if (position >= 0 && couponList.get(couponList.size() - 1) == null) {
										couponList.remove(couponList.size() - 1);
										adapter.notifyItemRemoved(couponList.size());
									}
									for (AccountCouponListRep accountCouponListRep : finalListModel.getAccountCouponListReps()) {
										couponList.add(accountCouponListRep);
									}

									// The next page starts after the last row. For example, after
									// 20 rows the cursor holds row 20's map ID and create date. An
									// empty list leaves the cursor empty.
									if (couponList.size() > 0) {
										lastCouponMapId = couponList.get(couponList.size() - 1).getFUNUserCouponMapID();
										lastCreateDate = couponList.get(couponList.size() - 1).getCreateDate();
									}
									adapter.notifyDataSetChanged();
									// An empty page leaves isLoadingMore true, so scrolling to the
									// bottom again requests nothing more.
									if (finalListModel.getAccountCouponListReps().size() > 0) {
										isLoadingMore = false;
									}

									if (couponList.size() == 0) {
										searchCouponNouseFragmentRecyclerview.setVisibility(View.GONE);
										noDataLinearlayout.setVisibility(View.VISIBLE);
									} else {
										searchCouponNouseFragmentRecyclerview.setVisibility(View.VISIBLE);
										noDataLinearlayout.setVisibility(View.GONE);
									}

									searchCouponNouseFragmentPtrFrame.refreshComplete();
									// After a refresh with no search text, the main page is
									// brought to its Coupon tab. The single-top and clear-top
									// flags reuse the existing instance instead of stacking a new
									// one.
									if (isRefreshing && TextUtils.isEmpty(searchText)) {
										Intent intent = new Intent(activity, MainPageActivity.class);
										intent.putExtra("MainPageEnum", MainPageEnum.Coupon.name());
										intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
										intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
										intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
										intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
										startActivity(intent);
										isRefreshing = false;
									}
								}
							}
						});
					} catch (
							Exception e) {
						// Errors raised while posting to the UI thread are only logged.
						Log.e("AccountCouponListEX", "AccountCouponListEX:" + e.getMessage());
					}
				}
			} else {
				// A non-success reply clears both flags, so later requests are not blocked, and
				// shows no alert.
				isRequesting = false;
				isRefreshing = false;
			}
		}
	};

	/**
	 * On success, reloads the list from the first page so it reflects the transfer, then shows the
	 * success alert. Parse errors and error messages are reported the same way as in the list
	 * callback.
	 */
	private okhttp3.Callback transferCallback = new okhttp3.Callback() {
		@Override
		public void onFailure(Call call, IOException e) {
			handler.sendEmptyMessage(1);
		}

		@Override
		public void onResponse(Call call, Response response) {
			if (response.isSuccessful()) {
				if (activity == null) {
					return;
				}
				TransferAccountCouponModel transferModel = null;
				try {
					transferModel = new Gson().fromJson(response.body().string(),
							TransferAccountCouponModel.class);
				} catch (
						IOException | JsonParseException e) {
					e.printStackTrace();
				}
				final TransferAccountCouponModel finalTransferModel = transferModel;

				activity.runOnUiThread(new Runnable() {
					public void run() {
						if (finalTransferModel == null) {
							DialogUtil.showCommonAlertDialog(activity,
									new CommonAlertDialogObject(DialogType.Alert,
											activity.getString(R.string.error_exception),
											CommonAlertDialogButtonType.ENTER,
											CommonAlertDialogButtonType.NULL));
							return;
						}
						if (canProceed(finalTransferModel.getLiveStatus(), RequestType.TransferAccountCoupon)) {
							if (!TextUtils.isEmpty(finalTransferModel.getErrorMsg())) {
								DialogUtil.showCommonAlertDialog(activity,
										new CommonAlertDialogObject(DialogType.Alert, finalTransferModel.getErrorMsg(),
												CommonAlertDialogButtonType.ENTER,
												CommonAlertDialogButtonType.NULL));
								return;
							}
							// Clearing the cursor and the list makes the following reply replace
							// the whole list.
							isLoadingMore = false;
							couponList.clear();
							adapter.notifyDataSetChanged();
							lastCouponMapId = "";
							lastCreateDate = "";
							reloadCouponList();
							DialogUtil.showCommonAlertDialog(activity,
									new CommonAlertDialogObject(DialogType.Transfer_Success, "轉贈成功",
											CommonAlertDialogButtonType.ENTER,
											CommonAlertDialogButtonType.NULL));
						}
					}
				});

			} else {
				handler.sendEmptyMessage(1);
			}
		}
	};

	/**
	 * The progress dialog is dismissed only on a successful reply. Failures and non-success
	 * replies post handler message 1 instead.
	 */
	private okhttp3.Callback storeMapCallback = new okhttp3.Callback() {
		@Override
		public void onFailure(Call call, IOException e) {
			handler.sendEmptyMessage(1);
		}

		@Override
		public void onResponse(Call call, Response response) {
			if (response.isSuccessful()) {
				dismissDialog();
				CouponStoreModel couponStoreModel = null;
				try {
					couponStoreModel = new Gson().fromJson(response.body().string(), CouponStoreModel.class);
				} catch (
						IOException | JsonParseException e) {
					e.printStackTrace();
				}

				if (activity == null) {
					return;
				}
				CouponStoreModel finalStoreModel = couponStoreModel;
				activity.runOnUiThread(new Runnable() {
					public void run() {
						if (finalStoreModel == null) {
							DialogUtil.showCommonAlertDialog(activity,
									new CommonAlertDialogObject(DialogType.Alert,
											activity.getString(R.string.error_exception),
											CommonAlertDialogButtonType.ENTER,
											CommonAlertDialogButtonType.NULL));
							return;
						}
						if (canProceed(finalStoreModel.getLiveStatus(), RequestType.GetCouponStoreMap)) {
							if (!TextUtils.isEmpty(finalStoreModel.getErrorMsg())) {
								DialogUtil.showCommonAlertDialog(activity,
										new CommonAlertDialogObject(DialogType.Alert, finalStoreModel.getErrorMsg(),
												CommonAlertDialogButtonType.ENTER,
												CommonAlertDialogButtonType.NULL));
								return;
							}
							// The store list screen opens only when at least one store comes back;
							// an empty result does nothing.
							if (finalStoreModel.getCouponStoreReps().size() > 0) {
								Intent intent = new Intent(activity, CommonStoreListActivity.class);
								// The stores are copied into an ArrayList because
								// putParcelableArrayListExtra accepts only that type.
								ArrayList reps = new ArrayList<>();
								reps.addAll(finalStoreModel.getCouponStoreReps());
								intent.putParcelableArrayListExtra("CouponStoreReps", reps);
								startActivity(intent);
							}
						}
					}
				});
			} else {
				handler.sendEmptyMessage(1);
			}
		}
	};

}
