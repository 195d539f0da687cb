/*
 * Supplies a RecyclerView with a list of user address entries. Non-null entries become swipeable
 * address rows, and null entries become loading rows. getItemViewType chooses the type from
 * nullness, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills address
 * rows with the address, a name line and an email or fallback text. Three taps are relayed through
 * listeners inherited from BaseRecyclerAdapter, each carrying the row position stored in a view
 * tag at bind time: the row body, a swipe-revealed edit button and a swipe-revealed cancel button.
 */
package com.lanbevex.adapter.ord;

import app.image.StringUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.object.rep.ord.GetORDUserAddrInfoListRep;

import java.util.List;

public class GetORDUserAddrInfoListAdapter extends BaseRecyclerAdapter {

	private Context context;
	/**
	 * Holds the caller's own list reference. Null entries mark loading rows, and the caller
	 * notifies the adapter after changing the list.
	 */
	private List<GetORDUserAddrInfoListRep> reps;

	/**
	 * Final constants, so they can serve as case labels in onCreateViewHolder.
	 */
	private final int bodyType = 1;
	private final int loadingType = 2;

	public GetORDUserAddrInfoListAdapter(Context context, List<GetORDUserAddrInfoListRep> reps) {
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
		// Read before the type check. A null entry is only used by loading rows, which are never
		// dereferenced here.
		final GetORDUserAddrInfoListRep rep = reps.get(position);
		if (holder instanceof BodyViewHolder) {
			// The body layout's root must be a SwipeMenuLayout, or this cast throws.
			SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) ((BodyViewHolder) holder).itemView;
			swipeMenuLayout.setIos(false).setLeftSwipe(true);

			BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
			bodyViewHolder.getOrdUseraddrInfoListAdapterItemAddr.setText(StringUtils.nullToEmpty(rep.getAddr()));
			// Builds name, gender in brackets, then phone. Name "Lee", gender "1" and phone "0912"
			// give "Lee(" + female text + ")0912". Any gender other than "1", including null,
			// shows the male text.
			String name = StringUtils.nullToEmpty(rep.getName()) +
					"(" + (("1".equals(StringUtils.nullToEmpty(rep.getGender())) ? context.getString(R.string.ord_gender_female) : context.getString(R.string.ord_gender_male))) + ")" +
					StringUtils.nullToEmpty(rep.getPhone());
			bodyViewHolder.getOrdUseraddrInfoListAdapterItemName.setText(name);

			// TextUtils.isEmpty treats null and "" alike, so both show the no-email resource text.
			String email = TextUtils.isEmpty(rep.getEmail()) ? this.context.getResources().getString(R.string.ord_no_email_text) : rep.getEmail();

			bodyViewHolder.getOrdUseraddrInfoListAdapterItemEmail.setText(email);

			//點擊Item
			bodyViewHolder.getOrdUseraddrInfoListAdapterItemLinearlayout.setTag(position);
			// The tapped view is passed as is, so the receiver finds the bind-time position in its
			// tag.
			bodyViewHolder.getOrdUseraddrInfoListAdapterItemLinearlayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (itemClickListener != null) {
						itemClickListener.onItemClick(v);
					}
				}
			});

			//點編輯
			bodyViewHolder.getOrdUseraddrInfoListAdapterItemSwipeEdit.setTag(position);                             //將position代入Tag裡
			// Edit reports the tagged position through headerListener.onHeaderClick.
			bodyViewHolder.getOrdUseraddrInfoListAdapterItemSwipeEdit.setOnClickListener(new View.OnClickListener() {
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

			//點取消
			bodyViewHolder.getOrdUseraddrInfoListAdapterItemSwipeCancel.setTag(position);                              //將position代入Tag裡
			// Cancel reports the tagged position through emptyListener.onDelete, a different
			// listener from edit.
			bodyViewHolder.getOrdUseraddrInfoListAdapterItemSwipeCancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int temPosition = (int) v.getTag();                                                 //取得被點選的Item位置
					if (temPosition >= 0) {
						// Nothing happens if no delete listener has been set.
						if (emptyListener != null) {
							emptyListener.onDelete(temPosition);
						}
					}
				}
			});
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// 载入Item view
		RecyclerView.ViewHolder holder;
		switch (viewType) {
			case bodyType:
				holder = new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.get_ord_user_addr_info_list_adapter_body_item, parent, false));
				break;
			case loadingType:
				holder = new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false));
				break;
			// Unknown view types fall back to the address row layout.
			default:
				holder = new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.get_ord_user_addr_info_list_adapter_body_item, parent, false));
				break;
		}
		return holder;
	}

	/**
	 * Unlike the order list's holder, this one sets no click listener on the whole row view. Only
	 * the inner layout and the two swipe buttons respond to taps.
	 */
	public class BodyViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.get_ord_useraddr_info_list_adapter_item_addr)
		TextView getOrdUseraddrInfoListAdapterItemAddr;
		@BindView(R.id.get_ord_useraddr_info_list_adapter_item_name)
		TextView getOrdUseraddrInfoListAdapterItemName;
		@BindView(R.id.get_ord_useraddr_info_list_adapter_item_email)
		TextView getOrdUseraddrInfoListAdapterItemEmail;
		@BindView(R.id.get_ord_useraddr_info_list_adapter_item_linearlayout)
		LinearLayout getOrdUseraddrInfoListAdapterItemLinearlayout;
		@BindView(R.id.get_ord_useraddr_info_list_adapter_item_swipeEdit)
		TextView getOrdUseraddrInfoListAdapterItemSwipeEdit;
		@BindView(R.id.get_ord_useraddr_info_list_adapter_item_swipeCancel)
		TextView getOrdUseraddrInfoListAdapterItemSwipeCancel;

		BodyViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);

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
