/*
 * Feeds a RecyclerView with a mixed list of reservation rows, message rows, "show more messages"
 * rows, spacer rows and loading placeholders. Each list entry carries a kind and a payload.
 * getItemViewType maps the kind, or a null entry, to one of five view-type ints,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the payload and
 * fills the views. Reservation rows host a nested horizontal menu list whose adapter is created
 * once per holder and refilled on each bind. Clicks go out through BaseRecyclerAdapter's listener
 * fields, and editing a message also opens ReserveInfoMessageActivity.
 */
package com.lanbevex.adapter;

import app.image.ImageLoader;
import app.image.StringUtils;

import android.content.Context;
import android.content.Intent;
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
import com.lanbevex.adapter.reserve.ReserveViewMenusAdapter;
import com.lanbevex.main.reserve.ReserveInfoMessageActivity;
import com.lanbevex.object.rep.reserve.ReserveMenuJsonDataRep;
import com.lanbevex.object.reserve.GetClientReserveInfoListAdapterObject;
import com.lanbevex.object.reserve.GetClientReserveInfoListRep;
import com.lanbevex.object.reserve.ReserveMsgRep;

import java.util.List;

public class GetClientReserveInfoListAdapter extends BaseRecyclerAdapter {

    /**
     * These are the view-type codes returned by getItemViewType and switched on in
     * onCreateViewHolder. Being constant variables, they can serve as case labels, and they must
     * stay distinct.
     */
    private final int bodyViewType = 0;
    private final int loadingViewType = 1;
    private final int msgViewType = 2;
    private final int showMsgViewType = 3;
    private final int spaceViewType = 4;
    /**
     * Used to read string resources, build the nested layout manager, load images and start the
     * message activity.
     */
    private Context context;
    /**
     * Stored by reference, not copied, so getItemCount and the bind methods see the owner's later
     * edits to this list. A null entry stands for a loading row.
     */
    private List<GetClientReserveInfoListAdapterObject>reserveInfoList;
    public GetClientReserveInfoListAdapter(Context context, List<GetClientReserveInfoListAdapterObject>reserveInfoList) {
        this.context = context;
        this.reserveInfoList = reserveInfoList;
    }

    @Override
    public int getItemCount() {
        return reserveInfoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The null check comes first because calling getType on a null entry would throw. A null
        // entry maps to the progress-bar row.
        if (reserveInfoList.get(position)==null) {
            return loadingViewType;
        }
        // Any kind other than MSG, ShowMSG and Space falls through to the reservation body row.
        switch (reserveInfoList.get(position).getType()) {
            case MSG:
                return msgViewType;
            case ShowMSG:
                return showMsgViewType;
            case Space:
                return spaceViewType;
            default:
                return bodyViewType;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The holder class shows which payload type to expect. The body branch casts without
        // checking, so a non-GetClientReserveInfoListRep payload throws ClassCastException. The
        // message and show-more branches check first and leave the row untouched on a mismatch.
        GetClientReserveInfoListAdapterObject object = reserveInfoList.get(position);

        if (holder instanceof BodyViewHolder) {
            final GetClientReserveInfoListRep item = (GetClientReserveInfoListRep) object.getObject();
            // Just below, itemView is cast to SwipeMenuLayout, so the body layout's root must be
            // that class. The date line then joins reserve date and start time with one space:
            // date "D" and time "T" give "D T", and two nulls give " ".
            BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
            ((SwipeMenuLayout) bodyViewHolder.itemView)
                    .setIos(false).setLeftSwipe(true);

            //最上方的字 時間 日期
            bodyViewHolder.getClientReserveInfoListAdapterItemDate.setText(StringUtils.nullToEmpty(item.getReserveDate())+" "+ StringUtils.nullToEmpty(item.getReserveStartTime()));
            //中間字 公司,商店
            String company = StringUtils.nullToEmpty(item.getCompanyName());
            // The store name is appended in parentheses only when it is non-empty. Company "Cafe"
            // with store "North" becomes "Cafe (North)", and with no store it stays "Cafe".
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(item.getStoreName()))) {
                company = company+" ("+ StringUtils.nullToEmpty(item.getStoreName())+")";
            }
            bodyViewHolder.getClientReserveInfoListAdapterItemCompany.setText(company);
            //成人,小孩人數 (成人 3) , (小孩 3)
            String seats ="";
            // A count is shown only if it is neither "0" nor empty, and null is turned into empty
            // first. Adults "3" with children "2" give "<adults label> 3 , <children label> 2",
            // while children "0" leaves just "<adults label> 3".
            if (!"0".equals(StringUtils.nullToEmpty(item.getAdults()))&&!TextUtils.isEmpty(StringUtils.nullToEmpty(item.getAdults()))){
                seats = context.getString(R.string.reserve_adults_label)+" "+ StringUtils.nullToEmpty(item.getAdults());
            }
            if (!"0".equals(StringUtils.nullToEmpty(item.getChildren()))&&!TextUtils.isEmpty(StringUtils.nullToEmpty(item.getChildren()))){
                seats = seats+" , "+context.getString(R.string.reserve_children_label)+" "+ StringUtils.nullToEmpty(item.getChildren());
            }
            bodyViewHolder.getClientReserveInfoListAdapterItemSeats.setText(seats);

            //note
            bodyViewHolder.getClientReserveInfoListAdapterItemNote.setText(StringUtils.nullToEmpty(item.getNote()));
            // Holders are reused, so visibility is set in both branches. An empty or null note
            // hides the view entirely.
            if (TextUtils.isEmpty(StringUtils.nullToEmpty(item.getNote()))){
                bodyViewHolder.getClientReserveInfoListAdapterItemNote.setVisibility(View.GONE);
            }else{
                bodyViewHolder.getClientReserveInfoListAdapterItemNote.setVisibility(View.VISIBLE);
            }

            //Number
            bodyViewHolder.getClientReserveInfoListAdapterItemNumber.setText(StringUtils.nullToEmpty(item.getReserveNumber()));
            //time
            if ("2".equals(StringUtils.nullToEmpty(item.getReserveType()))) {
                // The wait-time tip appears only when the reserve type is exactly "2". Any other
                // value, including null, hides it.
                bodyViewHolder.getClientReserveInfoListAdapterItemTime.setVisibility(View.VISIBLE);
                bodyViewHolder.getClientReserveInfoListAdapterItemTime.setText(StringUtils.nullToEmpty(item.getWaitTimeTip()));
            }else {
                bodyViewHolder.getClientReserveInfoListAdapterItemTime.setVisibility(View.GONE);
            }
            //狀態
            bodyViewHolder.getClientReserveInfoListAdapterItemStatusname.setText(StringUtils.nullToEmpty(item.getStatusName()));
            //IsCanCancel 1:顯示取消
            if ("1".equals(StringUtils.nullToEmpty(item.getIsCanCancel()))){
                bodyViewHolder.getClientReserveInfoListAdapterItemSwipeCancel.setVisibility(View.VISIBLE);
            }else {
                bodyViewHolder.getClientReserveInfoListAdapterItemSwipeCancel.setVisibility(View.GONE);
            }

            // The tag holds the bind-time position, so the listener can identify the row from the
            // view alone. The whole-row listener in BodyViewHolder instead tags the current
            // adapter position at click time.
            bodyViewHolder.getClientReserveInfoListAdapterItemLinearlayout.setTag(position);
            bodyViewHolder.getClientReserveInfoListAdapterItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v);
                    }
                }
            });
            // The cancel button is tagged with its position, which the click listener below passes
            // to headerListener.onHeaderClick.
            bodyViewHolder.getClientReserveInfoListAdapterItemSwipeCancel.setTag(position);
            bodyViewHolder.getClientReserveInfoListAdapterItemSwipeCancel.setVisibility(View.GONE);
            bodyViewHolder.getClientReserveInfoListAdapterItemSwipeCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // setTag(position) stored an Integer, so this cast unboxes it. The header
                    // callback runs only for a non-negative position and a non-null listener.
                    int pos = (int) view.getTag();
                    if (pos>=0) {
                        if (headerListener != null) {
                            headerListener.onHeaderClick(pos);
                        }
                    }
                }
            });
            // Holders are reused, so the menu list starts hidden here. It is shown again below
            // only when this reservation has at least one menu item.
            bodyViewHolder.getClientReserveInfoListAdapterItemMenuRecyclerview.setVisibility(View.GONE);

            if (item.getReserveMenuJsonDataReps().size()>0) {
                bodyViewHolder.getClientReserveInfoListAdapterItemMenuRecyclerview.setVisibility(View.VISIBLE);
                // The nested adapter and layout manager are created only the first time this
                // holder shows menus. Later binds of the same holder reuse them and only replace
                // the data.
                if (bodyViewHolder.getClientReserveInfoListAdapterItemMenuRecyclerview.getAdapter() == null) {
                    final LinearLayoutManager manager = new LinearLayoutManager(context);
                    // With a horizontal orientation and reverse layout, the first menu item sits
                    // at the end edge and the list grows toward the start.
                    manager.setOrientation(RecyclerView.HORIZONTAL);
                    manager.setReverseLayout(true);
                    bodyViewHolder.getClientReserveInfoListAdapterItemMenuRecyclerview.setLayoutManager(manager);
                    bodyViewHolder.getClientReserveInfoListAdapterItemMenuRecyclerview.setItemAnimator(new DefaultItemAnimator());
                    bodyViewHolder.getClientReserveInfoListAdapterItemMenuRecyclerview.setAdapter(new ReserveViewMenusAdapter(context));

                    bodyViewHolder.getClientReserveInfoListAdapterItemMenuRecyclerview.setItemViewCacheSize(0);
                    bodyViewHolder.getClientReserveInfoListAdapterItemMenuRecyclerview.setNestedScrollingEnabled(false);
                /*
                RecyclerView.setHasFixedSize
                禁止在更新数据的时候，重新调整recyclerview的的大小。
                也就是说，不管你的数据变化变化的多么大，我都无视，保持Recyclerview的大小不变。
                允许Recyclerview的自适应的时候使用。
                 */
                    bodyViewHolder.getClientReserveInfoListAdapterItemMenuRecyclerview.setHasFixedSize(false);
                }
                // The cast holds because the only adapter ever set on this view is the
                // ReserveViewMenusAdapter created above.
                ReserveViewMenusAdapter adapter = (ReserveViewMenusAdapter) bodyViewHolder.getClientReserveInfoListAdapterItemMenuRecyclerview.getAdapter();
                adapter.setReserveInfo(item);
                // The reused adapter still holds the menus of whichever reservation this holder
                // showed before. Without clearing first, items would pile up across binds.
                adapter.getMenus().clear();
                // Before the hand-over, each menu item is stamped with its reservation's id. This
                // changes the objects inside the payload itself.
                for (ReserveMenuJsonDataRep rep:item.getReserveMenuJsonDataReps()){
                    rep.setRES_ReserveInfo_ID(item.getRESReserveInfoID());
                }
                adapter.getMenus().addAll(item.getReserveMenuJsonDataReps());
                // The whole list was replaced, so the adapter does a full refresh. The long-click
                // listener is forwarded on each bind so the menu items get this adapter's current
                // one.
                adapter.notifyDataSetChanged();
                adapter.setItemLongClickListener(itemLongClickListener);
            }

            // The placeholder goes in before any load so a recycled holder stops showing the
            // previous company's picture. Without a path, the placeholder stays.
            bodyViewHolder.getClientReserveInfoListAdapterItemImage.setImageResource(R.drawable.image_placeholder_loading);
            if (!TextUtils.isEmpty(item.getCompanyPath())) {
                ImageLoader.loadImageCropped(context, item.getCompanyPath(), bodyViewHolder.getClientReserveInfoListAdapterItemImage, R.drawable.image_placeholder_loading);
            }
        }else if (holder instanceof MSGViewHolder) {
            // A message row whose payload is not a ReserveMsgRep is left unbound and keeps
            // whatever the holder showed last.
            if (object.getObject() instanceof ReserveMsgRep){
                final ReserveMsgRep item = (ReserveMsgRep) object.getObject();
                MSGViewHolder msgViewHolder = (MSGViewHolder) holder;
                msgViewHolder.reserveListFragmentAdapterMsgItemImage.setImageResource(R.drawable.image_placeholder_loading);
                if (!TextUtils.isEmpty(item.getImage())){
                    ImageLoader.loadImageCropped(context,item.getImage(),msgViewHolder.reserveListFragmentAdapterMsgItemImage,R.drawable.image_placeholder_loading);
                }
                msgViewHolder.reserveListFragmentAdapterMsgItemUsername.setText(StringUtils.nullToEmpty(item.getName()));
                msgViewHolder.reserveListFragmentAdapterMsgItemCreatedate.setText(StringUtils.nullToEmpty(item.getCreateDate()));
                msgViewHolder.reserveListFragmentAdapterMsgItemContent.setText(StringUtils.nullToEmpty(item.getMessage()));
                // Only an explicit "1" shows the edit control. Null or any other value hides it,
                // which also resets reused holders.
                if ("1".equals(item.getIsCanEdit())){
                    msgViewHolder.reserveListFragmentAdapterMsgItemEdit.setTag(position);
                    msgViewHolder.reserveListFragmentAdapterMsgItemEdit.setVisibility(View.VISIBLE);
                    msgViewHolder.reserveListFragmentAdapterMsgItemEdit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This is the position captured at bind time, and it goes to
                            // footerListener before the activity starts. The activity opens even
                            // when no footer listener is set.
                            int pos = (int) v.getTag();
                            if (footerListener!=null){
                                footerListener.onFooterClick(pos);
                            }

                            // The activity receives the reservation, company and store ids, the
                            // fixed Type "Return" and the message object itself. Passing that
                            // object as an extra requires ReserveMsgRep to be Serializable or
                            // Parcelable.
                            Intent intent = new Intent(context, ReserveInfoMessageActivity.class);
                            intent.putExtra("RES_ReserveInfo_ID",item.getrESReserveInfoID());
                            intent.putExtra("ORG_Company_ID",item.getORG_Company_ID());
                            intent.putExtra("ORG_Store_ID",item.getORG_Store_ID());
                            intent.putExtra("Type","Return");
                            intent.putExtra("ReserveMsgRep",item);
                            context.startActivity(intent);

                        }});
                }else {
                    msgViewHolder.reserveListFragmentAdapterMsgItemEdit.setVisibility(View.GONE);
                }
            }
        }else if (holder instanceof ShowMSGViewHolder) {
            // The count is filled only when the payload is a GetClientReserveInfoListRep. It is
            // the message count minus one, so a reservation with 4 messages fills the string's
            // argument with "3".
            if (object.getObject() instanceof GetClientReserveInfoListRep){
                GetClientReserveInfoListRep item = (GetClientReserveInfoListRep) object.getObject();
                ShowMSGViewHolder showmsgViewHolder = (ShowMSGViewHolder) holder;
                showmsgViewHolder.reserveListFragmentAdapterShowmsgItemText.setText(context.getString(R.string.reserve_show_more_msg,""+(item.getReserveMsgReps().size()-1)));
            }
        }else if (holder instanceof SpaceViewHolder) {
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated with its parent so the layout params apply, but it is not attached,
        // since RecyclerView attaches holders itself. An unknown type falls back to the body
        // layout.
        switch (viewType) {
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.get_client_reserve_info_list_adapter_body_item,
                        parent, false));
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item,
                        parent, false));
            case msgViewType:
                return new MSGViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.get_client_reserve_info_list_adapter_msg_item,
                        parent, false));
            case showMsgViewType:
                return new ShowMSGViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.get_client_reserve_info_list_adapter_show_msg_item,
                        parent, false));
            case spaceViewType:
                return new SpaceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.get_client_reserve_info_list_adapter_space_item,
                        parent, false));
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.get_client_reserve_info_list_adapter_body_item,
                        parent, false));
        }

    }

    /**
     * Holder for null entries. onBindViewHolder sets nothing on it.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class SpaceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_space_item_layout)
        LinearLayout layoutSpaceItemLayout;

        SpaceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the views of one reservation row. Its root view must be a SwipeMenuLayout because
     * onBindViewHolder casts itemView to it.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.get_client_reserve_info_list_adapter_item_image)
        CircularImageView getClientReserveInfoListAdapterItemImage;
        @BindView(R.id.get_client_reserve_info_list_adapter_item_company)
        TextView getClientReserveInfoListAdapterItemCompany;

        @BindView(R.id.get_client_reserve_info_list_adapter_item_statusname)
        TextView getClientReserveInfoListAdapterItemStatusname;

        @BindView(R.id.get_client_reserve_info_list_adapter_item_date)
        TextView getClientReserveInfoListAdapterItemDate;
        @BindView(R.id.get_client_reserve_info_list_adapter_item_time)
        TextView getClientReserveInfoListAdapterItemTime;
        @BindView(R.id.get_client_reserve_info_list_adapter_item_seats)
        TextView getClientReserveInfoListAdapterItemSeats;
        @BindView(R.id.get_client_reserve_info_list_adapter_item_number)
        TextView getClientReserveInfoListAdapterItemNumber;
        @BindView(R.id.get_client_reserve_info_list_adapter_item_note)
        TextView getClientReserveInfoListAdapterItemNote;

        @BindView(R.id.get_client_reserve_info_list_adapter_item_menu_recyclerview)
        RecyclerView getClientReserveInfoListAdapterItemMenuRecyclerview;

        @BindView(R.id.get_client_reserve_info_list_adapter_item_linearlayout)
        LinearLayout getClientReserveInfoListAdapterItemLinearlayout;
        @BindView(R.id.get_client_reserve_info_list_adapter_item_swipe_cancel)
        TextView getClientReserveInfoListAdapterItemSwipeCancel;

        BodyViewHolder(View view) {
            super(view);
            // This must run before any field is read. It fills every @BindView field and throws if
            // an id is missing from the row layout.
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it reflects moves since binding. It
                    // is RecyclerView.NO_POSITION (-1) when the holder has no current adapter
                    // position.
                    if (itemClickListener != null) {
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    /**
     * Shows how many more messages a reservation has. Tapping it reports the tapped position
     * through itemClickListener, like the other rows.
     */
    public class ShowMSGViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.reserve_list_fragment_adapter_showmsg_item_text)
        TextView reserveListFragmentAdapterShowmsgItemText;

        ShowMSGViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    /**
     * Holds one message row. A tap on the whole row goes to itemClickListener, while the edit
     * control reports through footerListener.
     */
    public class MSGViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.reserve_list_fragment_adapter_msg_item_image)
        CircularImageView reserveListFragmentAdapterMsgItemImage;
        @BindView(R.id.reserve_list_fragment_adapter_msg_item_username)
        TextView reserveListFragmentAdapterMsgItemUsername;
        @BindView(R.id.reserve_list_fragment_adapter_msg_item_createdate)
        TextView reserveListFragmentAdapterMsgItemCreatedate;
        @BindView(R.id.reserve_list_fragment_adapter_msg_item_content)
        TextView reserveListFragmentAdapterMsgItemContent;

        @BindView(R.id.reserve_list_fragment_adapter_msg_item_edit_layout)
        LinearLayout reserveListFragmentAdapterMsgItemEditlayout;
        @BindView(R.id.reserve_list_fragment_adapter_msg_item_edit)
        TextView reserveListFragmentAdapterMsgItemEdit;

        MSGViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

}
