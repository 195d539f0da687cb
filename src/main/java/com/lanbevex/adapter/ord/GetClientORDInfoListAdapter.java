/*
 * Supplies a RecyclerView with a client's order list. Each non-null entry becomes a swipeable
 * order row, and each null entry becomes a loading row with a progress bar. getItemViewType
 * derives the type from nullness, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills only order rows. Taps on a row and on its cancel button are relayed
 * through listeners inherited from BaseRecyclerAdapter, keyed by the row position stored in a view
 * tag. Each row also hosts a horizontal nested list of the order's menu items; its adapter is
 * created once per holder and refilled on every bind.
 */
package com.lanbevex.adapter.ord;

import app.image.ImageLoader;
import app.image.StringUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.object.rep.ord.GetClientORDInfoListRep;
import com.lanbevex.object.rep.ord.ORDMenuJsonDataRep;

import java.util.List;

public class GetClientORDInfoListAdapter extends BaseRecyclerAdapter {

	private Context context;
	/**
	 * Holds the caller's own list reference, so the caller's changes appear here once the adapter
	 * is notified. Null entries mark loading rows.
	 */
	private List<GetClientORDInfoListRep> reps;

	/**
	 * View type codes. They are final constants, which lets onCreateViewHolder use them as switch
	 * case labels.
	 */
	private final int bodyType = 1;
	private final int loadingType = 2;

	public GetClientORDInfoListAdapter(Context context, List<GetClientORDInfoListRep> reps) {
		this.context = context;
		this.reps = reps;
	}

	@Override
	public int getItemCount() {
		return reps.size();
	}

	@Override
	public int getItemViewType(int position) {
		// 判断item的类型，null项为载入项
		if (reps.get(position) == null) {
			return loadingType;
		}
		return bodyType;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The entry is read before the type check. A null loading entry is harmless because it is
		// only dereferenced inside the BodyViewHolder branch.
		final GetClientORDInfoListRep rep = reps.get(position);
		if (holder instanceof BodyViewHolder) {
			// The body layout's root must be a SwipeMenuLayout, or this cast throws. Swipe
			// behaviour is set again on every bind of a reused holder.
			SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) ((BodyViewHolder) holder).itemView;
			swipeMenuLayout.setIos(false).setLeftSwipe(true);

			BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
			bodyViewHolder.getClientOrdInfoListAdapterItemDate.setText(StringUtils.nullToEmpty(rep.getCreateDate()));
			// Tip and time are joined with no separator. A tip "Lunch" and time "12:00" display as
			// "Lunch12:00".
			bodyViewHolder.getClientOrdInfoListAdapterItemTime.setText(StringUtils.nullToEmpty(rep.getMealTimeTip()) + StringUtils.nullToEmpty(rep.getMealTime()));

			String company = StringUtils.nullToEmpty(rep.getCompanyName());
			// A store name, when present, is appended in brackets. Company "A" with store "B"
			// shows "A (B)"; an empty store leaves just "A".
			if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getStoreName()))) {
				company += " (" + StringUtils.nullToEmpty(rep.getStoreName()) + ")";
			}
			bodyViewHolder.getClientOrdInfoListAdapterItemCompany.setText(company);
			bodyViewHolder.getClientOrdInfoListAdapterItemKind.setText(StringUtils.nullToEmpty(rep.getORDKindName()));
			bodyViewHolder.getClientOrdInfoListAdapterItemStatus.setText(StringUtils.nullToEmpty(rep.getPayStatusName()));

			// The note view is hidden on every bind, so no note text appears in this list.
			bodyViewHolder.getClientOrdInfoListAdapterItemNote.setVisibility(View.GONE);
			// The label resource is followed directly by the total as the rep supplies it, with no
			// number formatting here.
			bodyViewHolder.getClientOrdInfoListAdapterItemCash.setText(context.getString(R.string.ord_total_cash_label) + StringUtils.nullToEmpty(rep.getTotalCash()));

			String statusName = StringUtils.nullToEmpty(rep.getStatusName());
			bodyViewHolder.getClientOrdInfoListAdapterItemStatusname.setText(statusName);

			if ("1".equals(StringUtils.nullToEmpty(rep.getIsCanCancel()))) {
				bodyViewHolder.getClientOrdInfoListAdapterItemSwipeCancel.setVisibility(View.VISIBLE);
			} else {
				bodyViewHolder.getClientOrdInfoListAdapterItemSwipeCancel.setVisibility(View.GONE);
			}

			// 點選訂單主畫面
			bodyViewHolder.getClientOrdInfoListAdapterItemLinearlayout.setTag(position);
			// The tag holds the position captured at this bind. The listener passes the tapped
			// view itself, so the receiver can read that position from the tag.
			bodyViewHolder.getClientOrdInfoListAdapterItemLinearlayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (itemClickListener != null) {
						itemClickListener.onItemClick(v);
					}
				}
			});

			// 點選取消
			bodyViewHolder.getClientOrdInfoListAdapterItemSwipeCancel.setTag(position);
			bodyViewHolder.getClientOrdInfoListAdapterItemSwipeCancel.setVisibility(View.GONE);
			// Tapping cancel reports the tagged position through headerListener.onHeaderClick. The
			// position is the one captured at bind time.
			bodyViewHolder.getClientOrdInfoListAdapterItemSwipeCancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int temPosition = (int) v.getTag();                                                 //取得被點選的Item位置
					if (temPosition >= 0) {
						if (headerListener != null) {
							headerListener.onHeaderClick(temPosition);
						}
					}
				}
			});



			// Hidden first, so a holder recycled from an order with menu items does not keep
			// showing them for an order without any.
			bodyViewHolder.getClientOrdInfoListAdapterItemMenuRecyclerview.setVisibility(View.GONE);

			// getoRDMenuJsonDataReps() must return a list; a null list would throw here.
			if (rep.getoRDMenuJsonDataReps().size() > 0) {
				bodyViewHolder.getClientOrdInfoListAdapterItemMenuRecyclerview.setVisibility(View.VISIBLE);

				// The layout manager, animator and nested adapter are created only the first time
				// this holder is bound with menu items. Later binds reuse them and only swap the
				// data.
				if (bodyViewHolder.getClientOrdInfoListAdapterItemMenuRecyclerview.getAdapter() == null) {
					LinearLayoutManager layoutManager = new LinearLayoutManager(context);
					layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
					// Horizontal with reverse layout, so the first menu item sits at the end edge
					// of the strip and later items extend back toward the start.
					layoutManager.setReverseLayout(true);

					bodyViewHolder.getClientOrdInfoListAdapterItemMenuRecyclerview.setLayoutManager(layoutManager);
					bodyViewHolder.getClientOrdInfoListAdapterItemMenuRecyclerview.setItemAnimator(new DefaultItemAnimator());
					bodyViewHolder.getClientOrdInfoListAdapterItemMenuRecyclerview.setAdapter(new ORDInfoViewMenusAdapter(context));
					// A view cache size of 0 means off-screen menu items are rebound rather than
					// kept as cached views.
					bodyViewHolder.getClientOrdInfoListAdapterItemMenuRecyclerview.setItemViewCacheSize(0);

					// Nested scrolling is disabled, so the menu strip does not take part in nested
					// scrolling with the outer list.
					bodyViewHolder.getClientOrdInfoListAdapterItemMenuRecyclerview.setNestedScrollingEnabled(false);
					bodyViewHolder.getClientOrdInfoListAdapterItemMenuRecyclerview.setHasFixedSize(false);
				}

				// This cast relies on the nested adapter always being the ORDInfoViewMenusAdapter
				// created above.
				ORDInfoViewMenusAdapter rvAdapter = (ORDInfoViewMenusAdapter) bodyViewHolder.getClientOrdInfoListAdapterItemMenuRecyclerview.getAdapter();
				rvAdapter.setInfoListRep(rep);

				// Cleared before adding, so menu items from the holder's previous order do not
				// remain alongside the new ones.
				rvAdapter.getMenus().clear();

				//將ORDInfoID 代入 jsonData Class裡
				for (ORDMenuJsonDataRep q : rep.getoRDMenuJsonDataReps()) {
					// Writes the parent order's ID into the rep's own menu objects, so each item
					// carries the ID of its order into the nested adapter.
					q.setoRDInfoID(rep.getORDInfoID());
				}

				rvAdapter.getMenus().addAll(rep.getoRDMenuJsonDataReps());
				rvAdapter.notifyDataSetChanged();
				// Passes this adapter's long-click listener down, so long presses on menu items
				// reach the same receiver.
				rvAdapter.setItemLongClickListener(itemLongClickListener);
			}


			// The placeholder is set before any load, so a reused holder never keeps the previous
			// order's image. It also stays as the image when the company path is empty.
			bodyViewHolder.getClientOrdInfoListAdapterItemImage.setImageResource(R.drawable.image_placeholder_loading);
			if (!TextUtils.isEmpty(rep.getCompanyPath())) {
				ImageLoader.loadImageCropped(context, rep.getCompanyPath(), bodyViewHolder.getClientOrdInfoListAdapterItemImage, R.drawable.image_placeholder_loading);
			}
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// 载入Item view
		RecyclerView.ViewHolder holder;
		switch (viewType) {
			// Unknown view types fall back to the order row layout.
			case bodyType:
				holder = new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.get_client_ord_info_list_adapter_body_item, parent, false));
				break;
			case loadingType:
				holder = new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false));
				break;
			default:
				holder = new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.get_client_ord_info_list_adapter_body_item, parent, false));
				break;
		}
		return holder;
	}

	public class BodyViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.get_client_ord_info_list_adapter_item_image)
		CircularImageView getClientOrdInfoListAdapterItemImage;
		@BindView(R.id.get_client_ord_info_list_adapter_item_company)
		TextView getClientOrdInfoListAdapterItemCompany;
		@BindView(R.id.get_client_ord_info_list_adapter_item_statusname)
		TextView getClientOrdInfoListAdapterItemStatusname;
		@BindView(R.id.get_client_ord_info_list_adapter_item_date)
		TextView getClientOrdInfoListAdapterItemDate;
		@BindView(R.id.get_client_ord_info_list_adapter_item_time)
		TextView getClientOrdInfoListAdapterItemTime;
		@BindView(R.id.get_client_ord_info_list_adapter_item_kind)
		TextView getClientOrdInfoListAdapterItemKind;
		@BindView(R.id.get_client_ord_info_list_adapter_item_status)
		TextView getClientOrdInfoListAdapterItemStatus;
		@BindView(R.id.get_client_ord_info_list_adapter_item_cash)
		TextView getClientOrdInfoListAdapterItemCash;
		@BindView(R.id.get_client_ord_info_list_adapter_item_note)
		TextView getClientOrdInfoListAdapterItemNote;
		@BindView(R.id.get_client_ord_info_list_adapter_item_menu_recyclerview)
		RecyclerView getClientOrdInfoListAdapterItemMenuRecyclerview;
		@BindView(R.id.get_client_ord_info_list_adapter_item_linearlayout)
		LinearLayout getClientOrdInfoListAdapterItemLinearlayout;
		@BindView(R.id.get_client_ord_info_list_adapter_item_swipe_cancel)
		TextView getClientOrdInfoListAdapterItemSwipeCancel;

		BodyViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
			//點擊 Item事件
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A tap on the whole row writes the holder's current adapter position into the
					// row view's tag at click time. While the holder is not in the adapter, this
					// position can be RecyclerView.NO_POSITION (-1).
					if (itemClickListener != null) {
						v.setTag(getAdapterPosition());
						itemClickListener.onItemClick(v);
					}
				}
			});
		}

	}

	/**
	 * Row shown for a null list entry. onBindViewHolder leaves it untouched.
	 */
	public class LoadingViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.progressbar)
		ProgressBar progressBar;

		LoadingViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}
}
