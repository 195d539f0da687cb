/*
 * Feeds a RecyclerView laid out as a staggered grid with a mixed list of profile rows: a user
 * header, a record panel, menu buttons, a shop heading, shop tiles, spacers and report buttons.
 * getItemViewType turns each MyFragmentV2AdapterObject's type into an int code. onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder fills it from the item's payload
 * object. Most taps are forwarded as an ItemAction to the listener from setItemActionListener,
 * while whole-row taps go to the inherited itemClickListener with the position in the view tag.
 * The user row caches its member info in memberInfo, and the record row reads it.
 */
package com.lanbevex.adapter;

import listener.OnItemActionListener;

import app.image.ColorResolver;
import app.image.ImageLoader;
import app.image.StringUtils;

import com.lanbevex.adapter.common.BaseRecyclerAdapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanbevex.R;
import com.lanbevex.apiModel.GetMemberInfoV2Model;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.object.HotShopRedeemRep;
import com.lanbevex.object.MyFragmentV2AdapterObject;
import com.lanbevex.widget.ComMyTextBtn;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.List;

/**
 * Keeps the caller's list by reference. Any change to that list is visible to the next
 * getItemCount or bind call without a copy being made.
 */
public class MyFragmentV2Adapter extends BaseRecyclerAdapter {
	/**
	 * View-type codes returned by getItemViewType and switched on in onCreateViewHolder. Being
	 * final ints with constant initializers, they are compile-time constants and can serve as case
	 * labels. typeLoading marks a null list entry.
	 */
	private final int typeBody = 1;
	private final int typeLoading = 2;
	private final int typeUser = 3;
	private final int typeRecord = 4;
	private final int typeButton = 5;
	private final int typeShopHead = 6;
	private final int typeShop = 7;
	private final int typeSpace = 8;
	private final int typeReport = 9;

	private int lastPosition = -1;

	/**
	 * Used during binding for strings, colours, the login lookup and image loading. Layouts are
	 * inflated from the parent's context instead.
	 */
	private Context context;
	/**
	 * The caller's own list, not a copy; getItemCount and every bind call read it live.
	 */
	private List<MyFragmentV2AdapterObject> items;
	private PtrClassicFrameLayout refreshLayout = null;

	// background colors for shop items without an image
	private static int[] backgroundResIds = {R.color.noimage_color_1, R.color.noimage_color_10, R.color.noimage_color_15,
			R.color.noimage_color_5, R.color.noimage_color_2, R.color.noimage_color_8, R.color.noimage_color_14,
			R.color.noimage_color_6, R.color.noimage_color_7, R.color.noimage_color_9};

	
	/**
	 * Generic row. Its click sets the view's tag to the value of getAdapterPosition() before calling
	 * itemClickListener, so the listener reads the tag.
	 */
	public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_fragment_adapter_item_image)
        ImageView myFragmentAdapterItemImage;
		@BindView(R.id.my_fragment_adapter_item_title)
		TextView myFragmentAdapterItemTitle;
		@BindView(R.id.my_fragment_adapter_item_score)
		TextView myFragmentAdapterItemScore;
		@BindView(R.id.my_fragment_adapter_item_contant)
		TextView myFragmentAdapterItemContant;

        BodyViewHolder(final View v) {
			super(v);
			ButterKnife.bind(this, v);
			v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (itemClickListener != null) {
						// The position is read at tap time rather than captured at bind time, so
						// it stays correct after items move. It is RecyclerView.NO_POSITION (-1)
						// if the holder has left the adapter.
						view.setTag(getAdapterPosition());
						itemClickListener.onItemClick(view);
					}
				}
			});
		}
	}

	/**
	 * Used for null list entries. onBindViewHolder has no branch for this holder, so the null item
	 * is never dereferenced.
	 */
	public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;

        LoadingViewHolder(View v) {
			super(v);
			ButterKnife.bind(this, v);
		}
    }

	/**
	 * Has no layout of its own, and no view type creates it.
	 */
	public class STORYViewHolder extends RecyclerView.ViewHolder {
		ImageView myStoryLayoutImage;

		protected STORYViewHolder(View itemView) {
			super(itemView);
		}
	}

	/**
	 * Whole-row taps use the same tag-then-notify pattern as BodyViewHolder. The per-view
	 * listeners are attached in onBindViewHolder instead.
	 */
	public class USERViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.my_fragment_edit_image)
		ImageView myFragmentEditImage;

		@BindView(R.id.my_fragment_person_image)
		CircularImageView myFragmentPersonImage;

		@BindView(R.id.my_fragment_setting_image)
		ImageView myFragmentSettingImage;

		/**
		 * Shares its id with RECORDViewHolder.myFragmentLevel but is a plain TextView here.
		 * onBindViewHolder shows or hides it according to login state.
		 */
		@BindView(R.id.my_fragment_level)
		TextView myFragmentLevel;

		@BindView(R.id.my_fragment_name)
		TextView myFragmentName;

		USERViewHolder(View v) {

			super(v);
			ButterKnife.bind(this, v);

			v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (itemClickListener != null) {
						view.setTag(getAdapterPosition());
						itemClickListener.onItemClick(view);
					}
				}
			});


		}
	}

	/**
	 * Ten ComMyTextBtn tiles, each a title and value pair. onBindViewHolder sets their texts and
	 * gives every tile its own action listener, on top of the row tap set here.
	 */
	public class RECORDViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.my_fragment_level)
		ComMyTextBtn myFragmentLevel;

		@BindView(R.id.my_fragment_point)
		ComMyTextBtn myFragmentPoint;

		@BindView(R.id.my_fragment_coupon)
		ComMyTextBtn myFragmentCoupon;

		@BindView(R.id.my_fragment_stamp)
		ComMyTextBtn myFragmentStamp;

		@BindView(R.id.my_fragment_recommendcode)
		ComMyTextBtn myFragmentRecommendcode;

		@BindView(R.id.my_fragment_punch)
		ComMyTextBtn myFragmentPunch;

		@BindView(R.id.my_fragment_attention)
		ComMyTextBtn myFragmentAttention;

		@BindView(R.id.my_fragment_share)
		ComMyTextBtn myFragmentShare;

		@BindView(R.id.my_fragment_like)
		ComMyTextBtn myFragmentLike;

		@BindView(R.id.my_fragment_favorite)
		ComMyTextBtn myFragmentFavorite;



		RECORDViewHolder(View v) {

			super(v);
			ButterKnife.bind(this, v);

			v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (itemClickListener != null) {
						view.setTag(getAdapterPosition());
						itemClickListener.onItemClick(view);
					}
				}
			});

		}
	}

	/**
	 * No row-level listener is set here; onBindViewHolder attaches one to myButtonLayoutLayout for
	 * each recognised keyword.
	 */
	public class BUTTONViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.my_button_layout_layout)
        LinearLayout myButtonLayoutLayout;

		@BindView(R.id.my_button_layout_title_icon)
        ImageView myButtonLayoutTitleIcon;

		@BindView(R.id.my_button_layout_title_text)
        TextView myButtonLayoutTitleText;

		@BindView(R.id.my_button_layout_value_text)
        TextView myButtonLayoutValueText;

		@BindView(R.id.my_button_layout_img)
        ImageView myButtonLayoutImg;

		@BindView(R.id.my_button_layout_arrow)
        ImageView myButtonLayoutArrow;


		BUTTONViewHolder(View v) {
			super(v);
			ButterKnife.bind(this, v);

		}
	}

	/**
	 * Header above the shop tiles; its text is a fixed string resource.
	 */
	public class SHOPHEADViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.my_shophead_layout_text)
		TextView myShopheadLayoutText;

		SHOPHEADViewHolder(View v) {

			super(v);
			ButterKnife.bind(this, v);
		}
	}

	/**
	 * Holds both an image view and a coloured fallback block. For a HotShopRedeemRep payload,
	 * onBindViewHolder shows exactly one of them, at the same height.
	 */
	public class SHOPViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.my_shop_layout_image)
		ImageView myShopLayoutImage;

		@BindView(R.id.my_shop_layout_noimagelayout)
		LinearLayout myShopLayoutNoimagelayout;

		@BindView(R.id.my_shop_layout_noimage_text)
		TextView myShopLayoutNoimageText;

		SHOPViewHolder(View v) {

			super(v);
			ButterKnife.bind(this, v);

			v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (itemClickListener != null) {
						view.setTag(getAdapterPosition());
						itemClickListener.onItemClick(view);
					}
				}
			});



		}
	}

	/**
	 * Spacer row; binding only stretches it across all columns.
	 */
	public class SPACEViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.my_space_layout_layout)
		LinearLayout mySpaceLayoutLayout;

		SPACEViewHolder(View v) {

			super(v);
			ButterKnife.bind(this, v);
		}
	}

	/**
	 * Four buttons, each mapped to a distinct ItemAction in onBindViewHolder; the row itself gets
	 * no listener.
	 */
	public class REPORTViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.my_report_layout_ord)
		Button myReportLayoutOrd;

		@BindView(R.id.my_report_layout_reserve)
		Button myReportLayoutReserve;

		@BindView(R.id.my_report_layout_shop)
		Button myReportLayoutShop;

		@BindView(R.id.my_report_layout_eshop)
		Button myReportLayoutEshop;

		REPORTViewHolder(View v) {

			super(v);
			ButterKnife.bind(this, v);

		}
	}

	/**
	 * Read when a tap happens, not at bind time, so it may be set or replaced after rows are
	 * shown. While it is null, every handler ignores taps.
	 */
	private OnItemActionListener clickListener;

	public void setItemActionListener(OnItemActionListener listener) {
		this.clickListener = listener;
	}

	/**
	 * Pixel height, assigned straight to LayoutParams.height, shared by the shop image and its
	 * fallback block. A change affects only rows bound afterwards.
	 */
	private int shopImageHeight = 300;

	public void setShopImageHeight(int height){
		shopImageHeight = height;
	}

	/**
	 * Stores both arguments as given. The context must be usable before binding, since most
	 * branches call getString, colour lookup or image loading on it.
	 */
	public MyFragmentV2Adapter(Context context, List<MyFragmentV2AdapterObject> items) {
		this.context = context;
		this.items = items;
	}

	/**
	 * Resolves colorRes twice through ColorResolver and paints both the title and the value of one
	 * tile, so the pair always matches.
	 */
	private void applyButtonTextColor(ComMyTextBtn btn, int colorRes) {
		btn.getTitle().setTextColor(ColorResolver.getColorById(context, colorRes));
		btn.getValue().setTextColor(ColorResolver.getColorById(context, colorRes));
    }

	@Override
	public int getItemCount() {
		// Counts null loading entries too, since they are ordinary list elements.
		return items.size();
	}

	@Override
	public int getItemViewType(int position) {
		// A null entry is the loading placeholder; checking it first keeps getType() from being
		// called on null. The type itself must not be null, because a switch on a null enum throws
		// NullPointerException.
		if (items.get(position) == null) {
			return typeLoading;
		}
		switch (items.get(position).getType()) {
			case USER:
				return typeUser;
			case RECORD:
				return typeRecord;
			case BUTTON:
				return typeButton;
			case SHOPHEAD:
				return typeShopHead;
			case SHOP:
				return typeShop;
			case SPACE:
				return typeSpace;
			case REPORT:
				return typeReport;

			// Any other type value falls back to the generic body row.
			default:
				return typeBody;
		}
	}


	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

		RecyclerView.ViewHolder holder;
		View v;

		// Each case inflates with attachToRoot false, because RecyclerView attaches the view
		// itself. It uses the parent's context, so the row picks up the parent's theme.
		switch (viewType) {

			case typeBody:

				v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_fragment_v2_adapter_body_item, viewGroup, false);
				holder = new BodyViewHolder(v);
				break;
			case typeLoading:
				v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_loading_item, viewGroup, false);
				holder = new LoadingViewHolder(v);
				break;
			case typeUser:
				v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_fragment_v2_adapter_user_item, viewGroup, false);
				holder = new USERViewHolder(v);
				break;
			case typeRecord:
				v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_fragment_v2_adapter_record_item, viewGroup, false);
				holder = new RECORDViewHolder(v);
				break;
			case typeButton:
				v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_fragment_v2_adapter_button_item, viewGroup, false);
				holder = new BUTTONViewHolder(v);
				break;
			case typeShopHead:
				v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_fragment_v2_adapter_shophead_item, viewGroup, false);
				holder = new SHOPHEADViewHolder(v);
				break;
			case typeShop:
				v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_fragment_v2_adapter_shop_item, viewGroup, false);
				holder = new SHOPViewHolder(v);
				break;
			case typeSpace:
				v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_fragment_v2_adapter_space_item, viewGroup, false);
				holder = new SPACEViewHolder(v);
				break;
			case typeReport:
				v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_fragment_v2_adapter_report_item, viewGroup, false);
				holder = new REPORTViewHolder(v);
				break;

			// An unexpected code gets a body row, which also keeps holder definitely assigned for
			// the return.
			default:
				v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_fragment_v2_adapter_body_item, viewGroup, false);
				holder = new BodyViewHolder(v);
				break;
		}

		return holder;
	}

	/**
	 * Set by the last USER bind with a non-null payload and read by RECORD binds. It lives across
	 * binds and is never reset to null in this class, so the record row shows a recommend code
	 * only after a user row has bound.
	 */
	private GetMemberInfoV2Model memberInfo = null;




	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
		// item is null for loading rows, but no branch handles LoadingViewHolder, so item is never
		// dereferenced in that case.
		final MyFragmentV2AdapterObject item = items.get(position);

		if (viewHolder instanceof BodyViewHolder) {
			final BodyViewHolder bodyViewHolder = (BodyViewHolder) viewHolder;

			// Body rows show fixed literal texts rather than item data, and the image stays as
			// inflated.
			bodyViewHolder.myFragmentAdapterItemTitle.setText("標題");
			bodyViewHolder.myFragmentAdapterItemScore.setText("分數");
			bodyViewHolder.myFragmentAdapterItemContant.setText("內容");
	    } else if (viewHolder instanceof USERViewHolder) {

			// This cast requires the RecyclerView to use a StaggeredGridLayoutManager, otherwise
			// it throws ClassCastException. Full span stretches the user header across every
			// column. The record, button, shop head, space and report branches repeat this step.
			StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) viewHolder.itemView.getLayoutParams();
			params.setFullSpan(true);

			USERViewHolder userViewHolder = (USERViewHolder)viewHolder;

			// Listeners are reattached on every bind, replacing those a recycled holder carried.
			userViewHolder.myFragmentEditImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if(clickListener != null){
						clickListener.onItemAction(OnItemActionListener.ItemAction.Information);
					}
				}
			});

			userViewHolder.myFragmentPersonImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if(clickListener != null)
						clickListener.onItemAction(OnItemActionListener.ItemAction.PersonImage);
				}
			});

			userViewHolder.myFragmentSettingImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if(clickListener != null)
						clickListener.onItemAction(OnItemActionListener.ItemAction.Setting);

				}
			});

			// Resetting to the placeholder first stops a recycled holder from showing the previous
			// photo while the new one loads, or when there is no URL.
			userViewHolder.myFragmentPersonImage.setImageResource(R.drawable.image_placeholder_error);

			// A stored account row counts as logged in. Otherwise the level is hidden, the name
			// becomes the login prompt, and tapping the name reports ItemAction.Name.
			if (UserAccountModelDAO.getUserAccountModelFirst(context) != null) {
				userViewHolder.myFragmentLevel.setVisibility(View.VISIBLE);
			} else {
				userViewHolder.myFragmentLevel.setVisibility(View.GONE);
				userViewHolder.myFragmentName.setText(context.getString(R.string.my_name_login));

				userViewHolder.myFragmentName.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if(clickListener != null)
							clickListener.onItemAction(OnItemActionListener.ItemAction.Name);
					}
				});
			}

			final Object object = item.getObject();

			if (object != null) {
				// The payload must be a GetMemberInfoV2Model; any other non-null type throws
				// ClassCastException here.
				GetMemberInfoV2Model getMemberInfoV2Model = (GetMemberInfoV2Model) object;
				// Cached for the record row, whose recommend code depends on it.
				memberInfo = getMemberInfoV2Model;

				userViewHolder.myFragmentLevel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_my_level, 0, 0, 0);
				userViewHolder.myFragmentLevel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if(clickListener != null) clickListener.onItemAction(OnItemActionListener.ItemAction.CARD);

					}
				});

				// The name is overwritten only by a non-empty value, so an empty name keeps the
				// login prompt or the layout's text.
				if(!TextUtils.isEmpty(StringUtils.nullToEmpty(getMemberInfoV2Model.getUserName()))){
					userViewHolder.myFragmentName.setText(StringUtils.nullToEmpty(getMemberInfoV2Model.getUserName()));
				}
				// The photo replaces the placeholder only when a URL exists;
				// image_placeholder_error is passed to the loader as its fallback image.
				if (!TextUtils.isEmpty(StringUtils.nullToEmpty(getMemberInfoV2Model.getPhotoURL()))) {
					ImageLoader.loadImageCropped(context, getMemberInfoV2Model.getPhotoURL(), userViewHolder.myFragmentPersonImage , R.drawable.image_placeholder_error);

				}
			}
		} else if (viewHolder instanceof RECORDViewHolder) {

			StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) viewHolder.itemView.getLayoutParams();
			params.setFullSpan(true);

			RECORDViewHolder recordViewHolder = (RECORDViewHolder)viewHolder;

			// Titles of the first five tiles are set here, then coloured together with their
			// values below.
			recordViewHolder.myFragmentPoint.getTitle().setText(context.getString(R.string.my_record_point));
			recordViewHolder.myFragmentCoupon.getTitle().setText(context.getString(R.string.my_record_coupon));
			recordViewHolder.myFragmentStamp.getTitle().setText(context.getString(R.string.my_record_stamp));
			recordViewHolder.myFragmentLevel.getTitle().setText(context.getString(R.string.my_record_level));
			recordViewHolder.myFragmentRecommendcode.getTitle().setText(context.getString(R.string.my_record_recommendcode));

            applyButtonTextColor(recordViewHolder.myFragmentPoint, R.color.my_point_text);
            applyButtonTextColor(recordViewHolder.myFragmentCoupon, R.color.my_point_text);
            applyButtonTextColor(recordViewHolder.myFragmentStamp, R.color.my_point_text);
            applyButtonTextColor(recordViewHolder.myFragmentLevel, R.color.my_point_text);
            applyButtonTextColor(recordViewHolder.myFragmentRecommendcode, R.color.my_point_text);

			recordViewHolder.myFragmentPunch.getTitle().setText(context.getString(R.string.my_record_punch));
			recordViewHolder.myFragmentAttention.getTitle().setText(context.getString(R.string.my_record_attention));
			recordViewHolder.myFragmentShare.getTitle().setText(context.getString(R.string.my_record_share));
			recordViewHolder.myFragmentLike.getTitle().setText(context.getString(R.string.my_record_like));
			recordViewHolder.myFragmentFavorite.getTitle().setText(context.getString(R.string.my_record_favorite));

			// The last five tiles hide their titles and show an icon on the value instead. Of
			// these five, the attention tile is the only one given no icon.
			recordViewHolder.myFragmentPunch.getTitle().setVisibility(View.GONE);
			recordViewHolder.myFragmentAttention.getTitle().setVisibility(View.GONE);
			recordViewHolder.myFragmentShare.getTitle().setVisibility(View.GONE);
			recordViewHolder.myFragmentLike.getTitle().setVisibility(View.GONE);
			recordViewHolder.myFragmentFavorite.getTitle().setVisibility(View.GONE);

			recordViewHolder.myFragmentPunch.getValue().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_my_punch, 0, 0, 0);
			recordViewHolder.myFragmentShare.getValue().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_my_share, 0, 0, 0);
			recordViewHolder.myFragmentLike.getValue().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_my_like, 0, 0, 0);
			recordViewHolder.myFragmentFavorite.getValue().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_my_favorite, 0, 0, 0);

			// Each tile reports its own ItemAction, separately from the row tap set in the holder.
			recordViewHolder.myFragmentPoint.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if(clickListener != null) clickListener.onItemAction(OnItemActionListener.ItemAction.Point);
				}
			});

			recordViewHolder.myFragmentCoupon.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if(clickListener != null) clickListener.onItemAction(OnItemActionListener.ItemAction.Coupon);
				}
			});

			recordViewHolder.myFragmentStamp.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if(clickListener != null) clickListener.onItemAction(OnItemActionListener.ItemAction.Stamp);
				}
			});

			recordViewHolder.myFragmentLevel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if(clickListener != null) clickListener.onItemAction(OnItemActionListener.ItemAction.Level);
				}
			});

			recordViewHolder.myFragmentPunch.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if(clickListener != null) clickListener.onItemAction(OnItemActionListener.ItemAction.Punch);
				}
			});

			recordViewHolder.myFragmentAttention.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if(clickListener != null) clickListener.onItemAction(OnItemActionListener.ItemAction.Attention);
				}
			});

			recordViewHolder.myFragmentShare.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if(clickListener != null) clickListener.onItemAction(OnItemActionListener.ItemAction.Share);
				}
			});

			recordViewHolder.myFragmentLike.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if(clickListener != null) clickListener.onItemAction(OnItemActionListener.ItemAction.Like);
				}
			});

			recordViewHolder.myFragmentFavorite.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if(clickListener != null) clickListener.onItemAction(OnItemActionListener.ItemAction.Favorite);
				}
			});

			// Cleared first, so a recycled holder shows no old code while memberInfo is still
			// null.
			recordViewHolder.myFragmentRecommendcode.getValue().setText("");
			//記錄頁面
			if(memberInfo != null){

				// The code comes from the cached user payload, not from this row's item.
				recordViewHolder.myFragmentRecommendcode.getValue().setText(StringUtils.nullToEmpty(memberInfo.getRecommendCode()));
				recordViewHolder.myFragmentRecommendcode.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if (clickListener != null)
							clickListener.onItemAction(OnItemActionListener.ItemAction.Recommendcode);
					}
				});
			}

			// Same payload class as the user row, read here for balances and level.
			final Object itemObject = item.getObject();

			if (itemObject == null) {
				// With no payload, the three counts show 0 and the text fields are blanked.
				recordViewHolder.myFragmentPoint.getValue().setText("0");
				recordViewHolder.myFragmentStamp.getValue().setText("0");
				recordViewHolder.myFragmentCoupon.getValue().setText("0");
				recordViewHolder.myFragmentLevel.getValue().setText("");

				recordViewHolder.myFragmentPunch.getValue().setText("");
				recordViewHolder.myFragmentAttention.getValue().setText("");
				recordViewHolder.myFragmentShare.getValue().setText("");
				recordViewHolder.myFragmentLike.getValue().setText("");
				recordViewHolder.myFragmentFavorite.getValue().setText("");

			} else {
				GetMemberInfoV2Model getMemberInfoV2Model = (GetMemberInfoV2Model) itemObject;

				// This branch never runs, because itemObject was already checked for null.
				if (getMemberInfoV2Model == null) {
					recordViewHolder.myFragmentPoint.getValue().setText("0");
					recordViewHolder.myFragmentStamp.getValue().setText("0");
					recordViewHolder.myFragmentCoupon.getValue().setText("0");
					recordViewHolder.myFragmentLevel.getValue().setText("");

					recordViewHolder.myFragmentPunch.getValue().setText("");
					recordViewHolder.myFragmentAttention.getValue().setText("");
					recordViewHolder.myFragmentShare.getValue().setText("");
					recordViewHolder.myFragmentLike.getValue().setText("");
					recordViewHolder.myFragmentFavorite.getValue().setText("");

				} else {
					// Points, stamps, coupons and the level name come from this row's payload,
					// each passed through StringUtils.nullToEmpty before display.
					recordViewHolder.myFragmentPoint.getValue().setText(StringUtils.nullToEmpty(getMemberInfoV2Model.getPointRemainingQuantity()));
					recordViewHolder.myFragmentStamp.getValue().setText(StringUtils.nullToEmpty(getMemberInfoV2Model.getStampRemainingQuantity()));
					recordViewHolder.myFragmentCoupon.getValue().setText(StringUtils.nullToEmpty(getMemberInfoV2Model.getCouponRemainingQuantity()));
					recordViewHolder.myFragmentLevel.getValue().setText(StringUtils.nullToEmpty(getMemberInfoV2Model.getMemberLevelName()));
				}

			}


		} else if (viewHolder instanceof BUTTONViewHolder) {

			StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) viewHolder.itemView.getLayoutParams();
			params.setFullSpan(true);

			BUTTONViewHolder buttonViewHolder = (BUTTONViewHolder)viewHolder;

			// The payload is a keyword string. A non-String payload leaves the row as inflated or
			// as last bound.
			final Object object = item.getObject();

			if (object instanceof String) {
				String title = (String) object;

				// Each recognised keyword sets a title, an icon and a click action. For example,
				// "store" shows my_button_store with ic_my_button_store and reports
				// ItemAction.Store. Matching is exact and case-sensitive. An unknown keyword
				// changes nothing, so a recycled holder keeps its previous content.
				if("record".equals(title)){//活動紀錄
					buttonViewHolder.myButtonLayoutTitleText.setText(context.getString(R.string.my_button_record));
					buttonViewHolder.myButtonLayoutTitleIcon.setImageResource(R.drawable.ic_my_button_record);
					buttonViewHolder.myButtonLayoutLayout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (clickListener != null) clickListener.onItemAction(OnItemActionListener.ItemAction.RECORD);
						}
					});
				}else if("favorite".equals(title)){//我的收藏
					buttonViewHolder.myButtonLayoutTitleText.setText(context.getString(R.string.my_button_favorite));
					buttonViewHolder.myButtonLayoutTitleIcon.setImageResource(R.drawable.ic_my_button_favorite);
					buttonViewHolder.myButtonLayoutLayout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (clickListener != null) clickListener.onItemAction(OnItemActionListener.ItemAction.MyFavorite);
						}
					});
				}else if("store".equals(title)){//通路據點
					buttonViewHolder.myButtonLayoutTitleText.setText(context.getString(R.string.my_button_store));
					buttonViewHolder.myButtonLayoutTitleIcon.setImageResource(R.drawable.ic_my_button_store);
					buttonViewHolder.myButtonLayoutLayout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (clickListener != null) clickListener.onItemAction(OnItemActionListener.ItemAction.Store);
						}
					});
				}else if("score".equals(title)){//評分
					buttonViewHolder.myButtonLayoutTitleText.setText(context.getString(R.string.my_button_score));
					buttonViewHolder.myButtonLayoutTitleIcon.setImageResource(R.drawable.ic_my_button_score);
					buttonViewHolder.myButtonLayoutLayout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (clickListener != null) clickListener.onItemAction(OnItemActionListener.ItemAction.Score);
						}
					});
				}else if("questionnaire".equals(title)){//問卷
					buttonViewHolder.myButtonLayoutTitleText.setText(context.getString(R.string.my_button_questionnaire));
					buttonViewHolder.myButtonLayoutTitleIcon.setImageResource(R.drawable.ic_my_button_questionnaire);
					buttonViewHolder.myButtonLayoutLayout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (clickListener != null) clickListener.onItemAction(OnItemActionListener.ItemAction.Questionnaire);
						}
					});
				}else if("ClientMainCampaign".equals(title)){
					buttonViewHolder.myButtonLayoutTitleText.setText(context.getString(R.string.campaign_join));
					buttonViewHolder.myButtonLayoutTitleIcon.setImageResource(R.drawable.ic_my_button_campaign);
					buttonViewHolder.myButtonLayoutLayout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (clickListener != null) clickListener.onItemAction(OnItemActionListener.ItemAction.ClientMainCampaign);
						}
					});
				}



			}
	     } else if (viewHolder instanceof SHOPHEADViewHolder) {

			StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) viewHolder.itemView.getLayoutParams();
			params.setFullSpan(true);


		    SHOPHEADViewHolder shopheadViewHolder = (SHOPHEADViewHolder)viewHolder;

			final Object object = item.getObject();

			// Only the payload's type matters: the header always shows my_shophead_title, and a
			// non-String payload leaves the text untouched.
			if (object instanceof String) {
				String shophead = (String) object;
				shopheadViewHolder.myShopheadLayoutText.setText(context.getString(R.string.my_shophead_title));
			}



	     } else if (viewHolder instanceof SHOPViewHolder) {

			// Shop tiles skip setFullSpan, so each one fills a single grid column. Payloads of
			// other types are not bound at all.
			if (item.getObject() instanceof HotShopRedeemRep) {
				HotShopRedeemRep hotShop = (HotShopRedeemRep) item.getObject();

				SHOPViewHolder shopViewHolder = (SHOPViewHolder) viewHolder;


				// Both views are hidden first and then one is shown, so a recycled tile never
				// shows both.
				shopViewHolder.myShopLayoutNoimagelayout.setVisibility(View.GONE);
				shopViewHolder.myShopLayoutImage.setVisibility(View.GONE);


				if (!TextUtils.isEmpty(StringUtils.nullToEmpty(hotShop.getPath()))) {
					shopViewHolder.myShopLayoutImage.setVisibility(View.VISIBLE);
					// The image gets the configured height before its URL is loaded with the
					// loading placeholder.
					shopViewHolder.myShopLayoutImage.getLayoutParams().height = shopImageHeight;
					ImageLoader.loadImageCropped(context, hotShop.getPath(), shopViewHolder.myShopLayoutImage, R.drawable.image_placeholder_loading);

				}else {
					shopViewHolder.myShopLayoutNoimagelayout.setVisibility(View.VISIBLE);
					shopViewHolder.myShopLayoutNoimagelayout.getLayoutParams().height = shopImageHeight;
					// The coupon name takes the place of the missing image.
					shopViewHolder.myShopLayoutNoimageText.setText(hotShop.getCustomizeCouponName());
					// The colour cycles with the adapter position over ten entries: position 23
					// gives 23 % 10 = 3, the fourth entry, noimage_color_5. Positions count every
					// row, header rows included, so the first shop's colour depends on how many
					// rows come before it.
					shopViewHolder.myShopLayoutNoimagelayout.setBackgroundResource(backgroundResIds[position % 10]);


				}

			}


	    } else if (viewHolder instanceof SPACEViewHolder) {

			// Spacers carry no data; stretching across all columns is their only binding.
			StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) viewHolder.itemView.getLayoutParams();
			params.setFullSpan(true);

        } else if (viewHolder instanceof REPORTViewHolder) {

            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) viewHolder.itemView.getLayoutParams();
            params.setFullSpan(true);

            REPORTViewHolder reportViewHolder = (REPORTViewHolder)viewHolder;

            // Each report button reports its own ItemAction: EShopReport, OrdReport, ReserveReport
            // and ShopReport.
            reportViewHolder.myReportLayoutEshop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(clickListener != null)
                        clickListener.onItemAction(OnItemActionListener.ItemAction.EShopReport);
                }
            });

            reportViewHolder.myReportLayoutOrd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(clickListener != null)
                        clickListener.onItemAction(OnItemActionListener.ItemAction.OrdReport);
                }
            });

			reportViewHolder.myReportLayoutReserve.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if(clickListener != null)
						clickListener.onItemAction(OnItemActionListener.ItemAction.ReserveReport);
				}
			});

			reportViewHolder.myReportLayoutShop.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if(clickListener != null)
						clickListener.onItemAction(OnItemActionListener.ItemAction.ShopReport);
				}
			});

		}
	}


}
