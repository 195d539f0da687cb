/*
 * Feeds a RecyclerView that shows one store's information page as a list of typed rows. Each
 * StoreInformationAdapterObject in items is mapped by getItemViewType to an integer view type,
 * onCreateViewHolder inflates a matching ButterKnife-bound holder, and onBindViewHolder dispatches
 * on the holder's class to a bind method that casts the row's payload to the model it expects. Row
 * clicks go out through the inherited item and change listeners and through the host's
 * ActionListener, while some rows start activities directly: image detail, video player, score
 * records and maps. The image row builds a ViewPager whose height follows each picture's aspect
 * ratio. The service-item rows share one nested adapter, and a long press on the content text
 * shows a copy popup that the host can ask to centre through showPopupCentered.
 */
package com.lanbevex.adapter;

import listener.ActionListener;

import app.image.ImageLoader;
import app.image.StringUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.apiModel.GetClientStoreInfoModel;
import com.lanbevex.main.store.StoreScoreRecordListActivity;
import com.lanbevex.main.youtube.YoutubePlayerActivity;
import com.lanbevex.object.GetClientStoreInfoRep;
import com.lanbevex.object.GetClientStoreServiceItemMapRep;
import com.lanbevex.object.GetClientStoreServiceTimeSettingRep;
import com.lanbevex.object.ScoreRecordListRep;
import com.lanbevex.object.StoreInformationAdapterObject;
import com.lanbevex.object.rep.FUN.BlogListRep;
import com.lanbevex.object.rep.home.StoryScoreRecordMsgRep;
import com.lanbevex.object.rep.store.StoreImageRep;
import com.lanbevex.photo.CommonImageDetailActivity;
import com.lanbevex.widget.SelectAndLinkTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds the row list, host listener and layout state that every bind method reads. The list passed
 * in is kept by reference, not copied, so it is the list shown on screen, and any change the
 * caller makes to it must be followed by a notify call on this adapter.
 */
public class StoreInformationV2Adapter extends
		BaseRecyclerAdapter {

	/**
	 * Rows shown by the adapter. A null entry stands for a loading placeholder (see
	 * getItemViewType); every bind method reads its item without a null check.
	 */
	private List<StoreInformationAdapterObject> items = null;
	/**
	 * Used for resources, image loading and startActivity. The video page casts it to BaseActivity
	 * and the popup code casts it to Activity, so it must be an activity rather than an
	 * application context.
	 */
	private Context context = null;
	/**
	 * Host callback for the Copy and POPCenter actions raised around the content popup. It may
	 * stay null; those actions are then skipped.
	 */
	private ActionListener listener = null;
	/**
	 * One nested adapter shared by every service-item row. It is built on the first bind whose
	 * payload is a GetClientStoreInfoModel and is never replaced afterwards.
	 */
	private StoreInfoServiceitemAdapter serviceItemAdapter = null;
	/**
	 * Pager page to jump to on the next image-row bind; -1 means none. bindImage resets it to -1
	 * whenever it is not a valid index into the current image list.
	 */
	private int pendingPosition = -1;

	public StoreInformationV2Adapter(Context context, List<StoreInformationAdapterObject> items) {
		this.context = context;
		this.items = items;

	}



	/**
	 * Integer view types returned by getItemViewType and matched in onCreateViewHolder. They must
	 * stay distinct compile-time constants, because onCreateViewHolder uses them as switch case
	 * labels.
	 */
	private final int viewTypeLoading = 0;
	private final int viewTypeMessageTop = 1;					//MessageTopViewHolder
	private final int viewTypeMessageBody = 2;					//MessageBodyViewHolder
	private final int viewTypeMessageBottom = 3;				//MessageBottomViewHolder
	private final int viewTypeImage = 4;						//ImageViewHolder
	private final int viewTypeTotalScore = 5;					//TotalScoreViewHolder
	private final int viewTypeAddress = 6;						//AddressViewHolder
	private final int viewTypePhone = 7;						//PhoneViewHolder
	private final int viewTypeOpenTimeTop = 8;					//OpenTimeTopViewHolder
	private final int viewTypeOpenTimeBody = 9;					//OpenTimeBodyViewHolder
	private final int viewTypeOpenTimeBottom = 10;				//OpenTimeBottomViewHolder
	private final int viewTypeServiceItem = 11;					//ServiceItemViewHolder
	private final int viewTypeSpace = 12;						//SpaceViewHolder
	private final int viewTypeContentTop = 13;					//ContentTopViewHolder
	private final int viewTypeContentBody = 14;					//ContentBodyViewHolder
	private final int viewTypeReserve = 15;						//ReserveViewHolder
	private final int viewTypeOrder = 16;						//OrderViewHolder
	private final int viewTypeOrdec = 17;						//OrdecViewHolder
	private final int viewTypeSpaceLine = 18;					//SpaceLineViewHolder
	private final int viewTypeBlogTop = 19;						//BlogTopViewHolder
	private final int viewTypeBlogBody = 20;					//BlogBodyViewHolder
	private final int viewTypeMsg = 21;        					//MSGViewHolder
	private final int viewTypeShowMsg = 22;    					//ShowMSGViewHolder
	private final int viewTypeCompany = 23;        				//CompanyViewHolder
	/**
	 * The Store view type gets a PhoneViewHolder, and bindPhone tells Store rows apart from Phone
	 * rows by the item's type.
	 */
	private final int viewTypeStore = 24;						//PhoneViewHolder

	/**
	 * Read only by bindOpenTimeTop to choose the up or down arrow. setExpanded does not refresh
	 * any row, so the caller must notify the adapter before the arrow changes.
	 */
	private boolean expanded = false;
	/**
	 * Needed by the content long-press handler to find the first visible row. setLayoutManager
	 * must be called before that handler can run.
	 */
	private LinearLayoutManager layoutManager = null;
	/**
	 * Width in pixels from which the pager heights are scaled: height = imageWidth * (image height
	 * / image width). With the default 300, an image 800 wide and 600 high gives a 225 px pager.
	 */
	private int imageWidth = 300;
	/**
	 * Replaced by a new instance on every image-row bind; only the latest one is held here.
	 */
	private PagerAdapter pagerAdapter = null;

	public void setLayoutManager(LinearLayoutManager layoutManager) {
		this.layoutManager = layoutManager;
	}

	public void setListener(ActionListener listener) {
		this.listener = listener;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	/**
	 * Takes effect on the next bind or page scroll, because the pager height is computed only at
	 * those times.
	 */
	public void setImageWidth (int imageWidth) {
		this.imageWidth = imageWidth;
	}

	@Override
	public int getItemCount() {
		// Loading placeholders are null entries in the list, so they count toward this total.
		return items.size();
	}

	@Override
	public int getItemViewType(int position) {
		int viewType = viewTypeImage;				//未列出的類型皆使用ImageViewHolder
		// A null entry is a loading placeholder. It is checked before getType() so that no call is
		// made on null.
		if ( items.get(position) == null ) {
			return viewTypeLoading;
		}
		// Dispatch on the row's type enum. The Phone and Store types map to different view types,
		// but both are later given the same holder class.
		switch (items.get(position).getType()) {
			case Message_Top: 		viewType = viewTypeMessageTop; 	break;
			case Message_Body:		viewType = viewTypeMessageBody; break;
			case Message_Bottom:	viewType = viewTypeMessageBottom; break;
			case TotalScore: 		viewType = viewTypeTotalScore; 	break;
			case Address: 			viewType = viewTypeAddress; 	break;
			case Phone: 			viewType = viewTypePhone; 		break;
			case OpenTimeTop:		viewType = viewTypeOpenTimeTop; break;
			case OpenTimeBody:		viewType = viewTypeOpenTimeBody; break;
			case ServiceItem:    	viewType = viewTypeServiceItem; break;
			case Space:    			viewType = viewTypeSpace; 		break;
			case Content_Top: 		viewType = viewTypeContentTop; 	break;
			case Content_Body: 		viewType = viewTypeContentBody;	break;
			case Reserve: 			viewType = viewTypeReserve; 	break;
			case Order: 			viewType = viewTypeOrder; 		break;
			case Ordec: 			viewType = viewTypeOrdec; 		break;
			case SpaceLine: 		viewType = viewTypeSpaceLine; 	break;
			case Blog_Top: 			viewType = viewTypeBlogTop; 	break;
			case Blog_Body: 		viewType = viewTypeBlogBody; 	break;
			case MSG: 				viewType = viewTypeMsg; 		break;
			case ShowMSG: 			viewType = viewTypeShowMsg; 	break;
			case Company: 			viewType = viewTypeCompany; 	break;
			case Store: 			viewType = viewTypeStore; 		break;
		}
		return viewType;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// item is null for loading rows. No branch below matches LoadingViewHolder, so null never
		// reaches a bind method. ContentTopViewHolder and OpenTimeBottomViewHolder also have no
		// branch and show their layouts as inflated.
		StoreInformationAdapterObject item = items.get(position);
		// Dispatch is by holder class, not by view type. Phone and Store rows therefore both reach
		// bindPhone, because both create a PhoneViewHolder.
		if ( holder instanceof MessageTopViewHolder ) {
			bindMessageTop(holder, item, position);
		}
		else if ( holder instanceof MessageBodyViewHolder ) {
			bindMessageBody(holder, item, position);
		}
		else if ( holder instanceof MessageBottomViewHolder ) {
			bindMessageBottom(holder, item, position);
		}
		else if ( holder instanceof ImageViewHolder ) {
			bindImage(holder, item, position);
		}
		else if ( holder instanceof TotalScoreViewHolder ) {
			bindTotalScore(holder, item, position);
		}
		else if ( holder instanceof AddressViewHolder ) {
			bindAddress(holder, item, position);
		}
		else if ( holder instanceof PhoneViewHolder ) {
			bindPhone(holder, item, position);
		}
		else if ( holder instanceof OpenTimeTopViewHolder ) {
			bindOpenTimeTop(holder, item, position);
		}
		else if ( holder instanceof OpenTimeBodyViewHolder ) {
			bindOpenTimeBody(holder, item, position);
		}
		else if ( holder instanceof ServiceItemViewHolder ) {
			bindServiceItem(holder, item, position);
		}
		else if ( holder instanceof SpaceViewHolder ) {
			bindSpace(holder, item, position);
		}
		else if ( holder instanceof ContentBodyViewHolder ) {
			bindContentBody(holder, item, position);
		}
		else if ( holder instanceof ReserveViewHolder ) {
			bindReserve(holder, item, position);
		}
		else if ( holder instanceof OrderViewHolder ) {
			bindOrder(holder, item, position);
		}
		else if ( holder instanceof OrdecViewHolder ) {
			bindOrdec(holder, item, position);
		}
		else if ( holder instanceof SpaceLineViewHolder ) {
			bindSpaceLine(holder, item, position);
		}
		else if ( holder instanceof BlogTopViewHolder ) {
			bindBlogTop(holder, item, position);
		}
		else if ( holder instanceof BlogBodyViewHolder ) {
			bindBlogBody(holder, item, position);
		}
		else if ( holder instanceof MSGViewHolder ) {
			bindMsg(holder, item, position);
		}
		else if ( holder instanceof ShowMSGViewHolder ) {
			bindShowMsg(holder, item, position);
		}
		else if ( holder instanceof CompanyViewHolder ) {
			bindCompany(holder, item, position);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		switch (viewType) {
			// Each case inflates with attachToRoot set to false, because RecyclerView attaches the
			// returned view itself.
			case viewTypeLoading:			return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_load,parent,false));
			case viewTypeMessageTop: 		return new MessageTopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_store_info_top_item,parent,false));
			case viewTypeMessageBody: 		return new MessageBodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_store_info_message_body_item,parent,false));
			case viewTypeMessageBottom: 	return new MessageBottomViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_store_info_message_bottom_item,parent,false));
			case viewTypeImage: 			return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_store_info_image_item,parent,false));
			case viewTypeTotalScore: 		return new TotalScoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_store_info_total_score_item,parent,false));
			case viewTypeAddress: 			return new AddressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_store_info_address_item,parent,false));
			case viewTypePhone: 			return new PhoneViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_store_info_phone_item,parent,false));
			case viewTypeOpenTimeTop: 		return new OpenTimeTopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_store_info_opentimetop_item,parent,false));
			case viewTypeOpenTimeBody: 		return new OpenTimeBodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_store_info_opentimebody_item,parent,false));
			case viewTypeOpenTimeBottom: 	return new OpenTimeBottomViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_store_info_opentimebottom_item,parent,false));
			case viewTypeServiceItem: 		return new ServiceItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_store_info_serviceitem_item,parent,false));
			case viewTypeSpace: 			return new SpaceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_space_item,parent,false));
			case viewTypeContentTop: 		return new ContentTopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_store_info_content_top_item,parent,false));
			case viewTypeContentBody: 		return new ContentBodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_store_info_contentbody_item,parent,false));
			case viewTypeReserve: 			return new ReserveViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_store_info_reserve_item,parent,false));
			case viewTypeOrder: 			return new OrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_store_info_order_item,parent,false));
			case viewTypeOrdec: 			return new OrdecViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_store_info_ordec_item,parent,false));
			case viewTypeSpaceLine: 		return new SpaceLineViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_space_line_adapteritem,parent,false));
			case viewTypeBlogTop: 			return new BlogTopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_store_info_blog_top_item,parent,false));
			case viewTypeBlogBody: 			return new BlogBodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_store_info_blog_body_item,parent,false));
			case viewTypeMsg: 				return new MSGViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.score_record_list_item,parent,false));
			case viewTypeShowMsg: 			return new ShowMSGViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.score_showmsg_item,parent,false));
			// Company rows reuse the ordec layout. CompanyViewHolder binds the same view ids plus
			// the arrow, which bindCompany hides.
			case viewTypeCompany: 			return new CompanyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_store_info_ordec_item,parent,false));
			case viewTypeStore: 			return new PhoneViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_store_info_phone_item,parent,false));		//使用GetClientStoreInfoRep的StoreName
		}
		// Fallback for a view type that has no case above; it gives a message-bottom row.
		return new MessageBottomViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_store_info_message_bottom_item,parent,false));
	}

	/**
	 * Nothing is bound here; the header row shows its layout as inflated.
	 */
	private void bindMessageTop(RecyclerView.ViewHolder holder, StoreInformationAdapterObject item, int position) {

	}

	/**
	 * Fills one review row from a ScoreRecordListRep payload; any other payload type makes the
	 * cast throw.
	 */
	private void bindMessageBody(RecyclerView.ViewHolder holder, StoreInformationAdapterObject item, int position) {
		ScoreRecordListRep scoreRecordListRep = (ScoreRecordListRep)item.getObject();
		MessageBodyViewHolder h = (MessageBodyViewHolder)holder;

		//判斷是否為預設值
		h.comStoryInfoMessageBodyItemImage.setImageResource(R.drawable.com_loadimage_default);
		// The default image is set first on every bind, so a recycled holder never keeps the
		// previous row's photo when this row has no URL.
		if ( !TextUtils.isEmpty(scoreRecordListRep.getPhotoURL()) ) {
			ImageLoader.loadImageCropped(context, scoreRecordListRep.getPhotoURL(), h.comStoryInfoMessageBodyItemImage, R.drawable.com_loadimage_default);
		}

		//設定RatingBar
		try {
			// Rounds a score that lies strictly between two whole numbers to the half step below
			// the upper one: 4.2 and 4.8 both become 4.5, and 3.1 becomes 3.5. Whole numbers,
			// values up to 1 and values of 5 or more pass through unchanged. An empty or
			// non-numeric score throws, and the catch leaves the RatingBar at its previous value.
			float score = Float.parseFloat( StringUtils.nullToEmpty( scoreRecordListRep.getScore() ) );
			if (score > 4 & score < 5) {
				score = 4.5f;
			}
			else if (score < 4 & score > 3) {
				score = 3.5f;
			}
			else if (score < 3 & score > 2) {
				score = 2.5f;
			}
			else if (score > 1 & score < 2) {
				score = 1.5f;
			}
			((MessageBodyViewHolder) holder).comStoryInfoMessageBodyItemRatingBar.setRating(score);
		} catch (Exception e){}

		h.comStoryInfoMessageBodyItemUsername.setText(StringUtils.nullToEmpty(scoreRecordListRep.getUserName()));
		h.comStoryInfoMessageBodyItemCreatedate.setText(StringUtils.nullToEmpty(scoreRecordListRep.getCreateDate()));
		h.comStoryInfoMessageBodyItemContent.setText(StringUtils.nullToEmpty(scoreRecordListRep.getMessage()));
		// The tag carries the bind-time position because the long-press listener receives only the
		// view.
		h.comStoryInfoMessageBodyItemLayout.setTag(position);
		h.comStoryInfoMessageBodyItemLayout.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				// Returns false, so the long press is reported as not consumed.
				if (itemClickListener != null) {
					itemClickListener.onItemLongClick(v);
				}
				return false;
			}
		});

		h.comStoryInfoMessageBodyItemReport.setVisibility(View.VISIBLE);
		// The report button keeps its own copy of the position, and the click handler passes that
		// bind-time value to changeListener rather than a fresh adapter position.
		h.comStoryInfoMessageBodyItemReport.setTag(position);
		h.comStoryInfoMessageBodyItemReport.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int position = (int)v.getTag();
				if (changeListener != null) {
					changeListener.onChange(position);
				}
			}
		});
	}

	/**
	 * Shows the review count inside a formatted string. A row whose payload is not a
	 * GetClientStoreInfoRep is left as it was.
	 */
	private void bindMessageBottom(RecyclerView.ViewHolder holder, StoreInformationAdapterObject item, int position) {
		if (item.getObject() instanceof GetClientStoreInfoRep) {
			GetClientStoreInfoRep clientStoreInfoRep = (GetClientStoreInfoRep) item.getObject();
			MessageBottomViewHolder h = (MessageBottomViewHolder) holder;
			h.comStoryInfoMessageBottomItemTip.setText(context.getResources().getString(R.string.store_information_msg_message, StringUtils.nullToEmpty(clientStoreInfoRep.getScoreCounts())));
		}
	}
	/**
	 * Builds the store's photo and video pager. It sizes the pager from the first picture,
	 * installs a new PagerAdapter over a copy of the image list, keeps the page counter current,
	 * and blends the pager height between pictures while the user swipes.
	 */
	private void bindImage(RecyclerView.ViewHolder holder, StoreInformationAdapterObject item, int position) {
		if ( item.getObject() instanceof GetClientStoreInfoRep ) {
			GetClientStoreInfoRep storeInfoRep = (GetClientStoreInfoRep)item.getObject();

			final ArrayList<StoreImageRep> storeImageReps = new ArrayList<>();		//宣告storeImageReps
			// The list is copied, so the pager and the detail viewer work on this snapshot.
			// getStoreImageReps() must return a non-null list for addAll to succeed.
			storeImageReps.addAll(storeInfoRep.getStoreImageReps());						//加入storeImageReps

				if (storeImageReps.size() > 0) {	//storeImageReps有值，依第一張圖片的長寬設定高度
					// Width and height arrive as strings. A missing or non-numeric value throws,
					// and the catch skips resizing, so the pager keeps its previous height. For
					// example, with imageWidth 300 and a first image 1200 wide and 900 high,
					// imageH = 300 * 0.75 = 225.
					try {
						double h = Double.valueOf(storeImageReps.get(0).getHeight());		//圖片長
						double w = Double.valueOf(storeImageReps.get(0).getWidth());		//圖片寬
						int imageH = (int) ( imageWidth * ( h / w ) );						//ImageViewer寬 * ( 圖片長 / 圖片寬 )
						android.view.ViewGroup.LayoutParams para = ( (ImageViewHolder) holder ).comStoreInfoImageItemPager.getLayoutParams();	//抓取pager的長
						para.height = imageH;
						((ImageViewHolder) holder).comStoreInfoImageItemPager.setLayoutParams(para);			//將pager長設為imgH

						android.view.ViewGroup.LayoutParams paraPageLayout = ( (ImageViewHolder) holder ).comStoreInfoImageItemPageLayout.getLayoutParams();		//抓取pageLayout的長
						paraPageLayout.height = imageH;
						( (ImageViewHolder) holder ).comStoreInfoImageItemPageLayout.setLayoutParams( paraPageLayout );		//將pageLayout長設為imgH

						android.view.ViewGroup.LayoutParams paraPageText = ( (ImageViewHolder) holder ).comStoreInfoImageItemPageLayout.getLayoutParams();		//再次抓取pageLayout的長
						paraPageText.height = imageH;
						( (ImageViewHolder) holder ).comStoreInfoImageItemPageLayout.setLayoutParams( paraPageText );			//再次將pageLayout長設為imgH
					} catch (Exception e) {

					}
					( (ImageViewHolder) holder ).comStoreInfoImageItemPageText.setVisibility( View.VISIBLE );		//將pager下的固定文字顯示
				}
				else {
					( (ImageViewHolder) holder ).comStoreInfoImageItemPageText.setVisibility( View.GONE );		//將pager下的固定文字隱藏
				}

			//item裡面有一個pager(ViewPager)，pagerAdapter為這個Pager的Adapter
			pagerAdapter = new PagerAdapter() {

				@Override
				public int getCount() {
					// The page count equals the snapshot size, so an empty image list gives an
					// empty pager.
					return storeImageReps.size();
				}

				@Override
				public boolean isViewFromObject(View view, Object object) {
					// Each page's key object is its inflated view, so an identity comparison is
					// enough.
					return view == object;
				}

				@Override
				public Object instantiateItem(ViewGroup container, int position) {
					final StoreImageRep rep = storeImageReps.get(position);
					Context pagerContext = context;
					context.getApplicationContext();
					android.view.LayoutInflater vi = (android.view.LayoutInflater)pagerContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);		//將image_type_adapter_item加入pager item中
					View v = vi.inflate(R.layout.image_type_adapter_item, null);
					ImageView img = (ImageView) v.findViewById(R.id.image_type_adapter_item_img);
					final WebView web = (WebView) v.findViewById(R.id.image_type_adapter_item_web);
					LinearLayout webLinear = (LinearLayout) v.findViewById(R.id.image_type_adapter_item_play);
					// Every page starts in the picture state: web view and play overlay hidden,
					// placeholder image shown. The type ID below then decides what to reveal.
					web.setVisibility(View.GONE);
					webLinear.setVisibility(View.GONE);
					img.setImageResource(R.drawable.no_image);	//Default

					// Type "1" shows a cropped picture that opens the full-screen viewer when
					// tapped. Type "3" shows an embedded video. Type "2" and any other value keep
					// the placeholder image.
					if ("1".equals(rep.getSYSContentAppendixTypeID())) {      //影像
						if (!TextUtils.isEmpty(rep.getPath())) {
							ImageLoader.loadImageCropped(context, rep.getPath(), img, R.drawable.com_loadimage);
						}
						img.setScaleType(ImageView.ScaleType.CENTER_CROP);
						img.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getPath()))) {
									//(已知)Path >> (待查)index
									int index = storeImageReps.indexOf(new StoreImageRep(rep.getPath()));
									// indexOf depends on StoreImageRep.equals matching a rep built
									// from the path alone. When nothing matches it returns -1, and
									// the tap is ignored.
									if (index != -1) {
										Intent intent = new Intent(context, CommonImageDetailActivity.class);	//進入CommonImageDetailActivity
										// The whole snapshot and the found index are passed, so
										// the viewer can page through every image starting from
										// the one tapped.
										intent.putExtra("StoreImageReps", storeImageReps);
										intent.putExtra("index", index);
										context.startActivity(intent);
									}
								}
							}
						});
					}
					else if ("2".equals(rep.getSYSContentAppendixTypeID())) {

					}
					else if ("3".equals(rep.getSYSContentAppendixTypeID())) {   //Video
						img.setVisibility(View.GONE);
						web.setVisibility(View.VISIBLE);
						webLinear.setVisibility(View.VISIBLE);
						// Settings for the embedded player page: mixed content is allowed so the
						// plain http iframe loads, and JavaScript and DOM storage are turned on.
						web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
						web.getSettings().setBlockNetworkImage(false);
						web.getSettings().setJavaScriptEnabled(true);
						web.getSettings().setDomStorageEnabled(true);

						// The next line casts the context to BaseActivity and throws if it is any
						// other kind.
						DisplayMetrics dm = new DisplayMetrics();
						( (BaseActivity) context ).getWindowManager().getDefaultDisplay().getMetrics(dm);																//取螢幕寬
						// The iframe height is 70% of the print_width dimension in pixels. A 500
						// px dimension gives 350.0, which is written into the HTML as a decimal
						// string.
						double height = 0.7 * context.getResources().getDimensionPixelOffset(R.dimen.print_width);										//iframe高度

						// 影片ID經過編碼後才放入HTML
						String html = "<div class=\"video-container\">\n" +
								"    <iframe src=\"http://www.youtube.com/embed/" + Uri.encode(rep.getVideoID()) + "\" frameborder=\"0\" width=\"100%\" height=\"" + height + "\" allowfullscreen ></iframe>\n" +
								"</div>";

						// An empty WebChromeClient and a pass-through WebViewClient leave request
						// handling at the defaults while keeping navigation inside this WebView.
						web.setWebChromeClient(new WebChromeClient() {
						});
						web.setWebViewClient(new WebViewClient() {
							@Override
							public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
								return super.shouldInterceptRequest(view, request);
							}
						});
						// Loads the markup directly as a data page with no base URL.
						web.loadData(html, "text/html", "utf-8");

						// Tapping the overlay opens the player activity with the raw, unencoded
						// video ID, apart from the inline iframe.
						webLinear.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// 連結到Youtube
								Intent intent = new Intent(context, YoutubePlayerActivity.class);
								intent.putExtra("VideoID", rep.getVideoID());
								context.startActivity(intent);
							}
						});
					}
					// The page must be added to the container before it is returned, because
					// isViewFromObject matches the returned object against the child view.
					container.addView(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

					return v;
				}

				@Override
				public void destroyItem(ViewGroup container, int position, Object object) {
					// Pages that move past the offscreen limit are removed here, so only nearby
					// pages stay attached.
					container.removeView((View) object);
				}
			};
			ImageViewHolder h = (ImageViewHolder) holder;
			h.comStoreInfoImageItemPager.setAdapter(pagerAdapter);													//pager的adapter設為pagerAdapter
			h.comStoreInfoImageItemPager.setOffscreenPageLimit(4);													// 設pager prefetch page
			// The counter restarts at 1 on each bind because the fresh adapter begins on page 0;
			// onPageSelected updates it afterwards.
			h.comStoreInfoImageItemPageText.setText(("1") + "/" + storeImageReps.size());									//pageText顯示(第幾張/總共幾張)
			// setOnPageChangeListener replaces any listener from an earlier bind of this holder,
			// so a recycled pager reacts only for the current snapshot.
			h.comStoreInfoImageItemPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
					// On the last page there is no next picture to blend with, so the height comes
					// from the last picture alone.
					if (position == (storeImageReps.size() - 1)) {			//滑到最後一張
						try {
							double h = Double.valueOf(storeImageReps.get(position).getHeight());
							double w = Double.valueOf(storeImageReps.get(position).getWidth());
							int imageH = (int) ((double) imageWidth * (h / w));

							//設定新imageH
							android.view.ViewGroup.LayoutParams para = ((ImageViewHolder) holder).comStoreInfoImageItemPager.getLayoutParams();			//抓取pager的長
							para.height = imageH;
							((ImageViewHolder) holder).comStoreInfoImageItemPager.setLayoutParams(para);

							android.view.ViewGroup.LayoutParams paraPageLayout = ((ImageViewHolder) holder).comStoreInfoImageItemPageLayout.getLayoutParams();		//抓取pageLayout的長
							paraPageLayout.height = imageH;
							((ImageViewHolder) holder).comStoreInfoImageItemPageLayout.setLayoutParams(paraPageLayout);

							android.view.ViewGroup.LayoutParams paraPageText = ((ImageViewHolder) holder).comStoreInfoImageItemPageLayout.getLayoutParams();		//再次抓取pageLayout的長
							paraPageText.height = imageH;
							((ImageViewHolder) holder).comStoreInfoImageItemPageLayout.setLayoutParams(paraPageText);
						} catch (Exception e) {
						}
					}
					else {
						// Between pages the height is blended as current height * (1 - offset) +
						// next height * offset. With imageWidth 300, a current picture of ratio
						// 0.5 (150 px), a next picture of ratio 1.0 (300 px) and offset 0.4, the
						// result is 150 * 0.6 + 300 * 0.4 = 210.
						int height = 0;
						int height2 = 0;
						try {
							double h = Double.valueOf(storeImageReps.get(position).getHeight());
							double w = Double.valueOf(storeImageReps.get(position).getWidth());
							height = (int) (((double) imageWidth) * (h / w));
						} catch (Exception e) {

						}
						try {
							double h = Double.valueOf(storeImageReps.get(position + 1).getHeight());
							double w = Double.valueOf(storeImageReps.get(position + 1).getWidth());
							height2 = (int) (((double) imageWidth) * (h / w));
						} catch (Exception e) {

						}
						// A size that failed to parse leaves 0, which is replaced by half the
						// image width. The 200 fallback on the blend line only applies when
						// imageWidth / 2 is itself 0, that is, when imageWidth is 0 or 1.
						if (height == 0) {
							height = imageWidth / 2;
						}
						if (height2 == 0) {
							height2 = imageWidth / 2;
						}
						height = (int) ((height == 0 ? 200 : height) * (1.0f - positionOffset) + (height2 == 0 ? 200 : height2) * positionOffset);    //本張圖 * ( 1 - 偏移) + 下一張圖 * 偏移
						android.view.ViewGroup.LayoutParams para = ((ImageViewHolder) holder).comStoreInfoImageItemPager.getLayoutParams();
						para.height = height;
						((ImageViewHolder) holder).comStoreInfoImageItemPager.setLayoutParams(para);

						android.view.ViewGroup.LayoutParams paraPageLayout = ((ImageViewHolder) holder).comStoreInfoImageItemPageLayout.getLayoutParams();
						paraPageLayout.height = height;
						((ImageViewHolder) holder).comStoreInfoImageItemPageLayout.setLayoutParams(paraPageLayout);

						android.view.ViewGroup.LayoutParams paraPageText = ((ImageViewHolder) holder).comStoreInfoImageItemPageLayout.getLayoutParams();
						paraPageText.height = height;
						((ImageViewHolder) holder).comStoreInfoImageItemPageLayout.setLayoutParams(paraPageText);
					}
				}

				@Override
				public void onPageSelected(int position) {
					// Guard so the counter is never rewritten for an empty list.
					if (storeImageReps.size() > 0) {
						( (ImageViewHolder) holder ).comStoreInfoImageItemPageText.setText(( position + 1 ) + "/" + storeImageReps.size());			//滑動後改變textView顯示為(位置/總數量)
					}
				}

				@Override
				public void onPageScrollStateChanged(int state) {
				}
			});
			if (((pendingPosition != -1 && storeImageReps.size() > pendingPosition))) {						//pendingPosition有值且storeImageReps大於pendingPosition
				h.comStoreInfoImageItemPager.setCurrentItem(pendingPosition, true);									//顯示pendingPosition位置的item
			}
			else {																//pendingPosition無效, 重設pendingPosition
				pendingPosition = -1;
			}
			// Makes the new adapter's pager read the count and pages again.
			pagerAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Shows the average score, the review count and a link to every review. The payload must be a
	 * GetClientStoreInfoRep, or the cast throws.
	 */
	private void bindTotalScore(RecyclerView.ViewHolder holder, StoreInformationAdapterObject item, int position) {
		GetClientStoreInfoRep info = (GetClientStoreInfoRep)item.getObject();
		TotalScoreViewHolder h = (TotalScoreViewHolder)holder;
		h.comStoreInfoTotalScoreItemIcon.setImageResource( R.drawable.com_store_info_score_qrcode);
		h.comStoreInfoTotalScoreItemScore.setText( StringUtils.nullToEmpty(info.getScoreQuantity() ) );

		h.comStoreInfoTotalScoreItemTip.setText( context.getResources().getString(R.string.store_information_score_count, StringUtils.nullToEmpty( info.getScoreCounts() ) ) );
		h.comStoreInfoTotalScoreItemMore.setText( context.getResources().getString( R.string.store_information_score_more ) );
		// The more link starts invisible on every bind, keeping its space, and is shown only when
		// the review count parses to a number above zero. A null or non-numeric count keeps it
		// hidden.
		h.comStoreInfoTotalScoreItemMore.setVisibility(View.INVISIBLE);
		try {
			if ( Integer.valueOf( info.getScoreCounts() ) > 0 ) {
				((TotalScoreViewHolder) holder).comStoreInfoTotalScoreItemMore.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
		}

		try {
			// Same half-step rounding as the review rows: 2.3 becomes 2.5, and 3 stays 3.
			float score = Float.parseFloat( StringUtils.nullToEmpty( info.getScoreQuantity() ) );
			if ( score > 4 & score < 5 ) {
				score = 4.5f;
			}
			else if ( score < 4 & score > 3) {
				score =  3.5f;
			}
			else if ( score < 3 & score > 2) {
				score = 2.5f;
			}
			else if ( score > 1 & score < 2) {
				score = 1.5f;
			}

			((TotalScoreViewHolder)holder).comStoreInfoTotalScoreItemRatingBar.setRating( score );
		} catch (Exception e){}

		h.comStoreInfoTotalScoreItemMore.setTag(position);
		h.comStoreInfoTotalScoreItemMore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The row is looked up again in items at click time, so the store ID comes from
				// whatever item sits at the tagged index when the link is tapped.
				int position = (int)v.getTag();
				if ( position != -1 ) {
					StoreInformationAdapterObject obj = items.get(position);
					GetClientStoreInfoRep info = (GetClientStoreInfoRep)obj.getObject();
					Intent intent = new Intent(context,StoreScoreRecordListActivity.class);
					intent.putExtra("ORG_Store_ID",info.getORGStoreID());
					context.startActivity(intent);
				}
			}
		});
	}

	/**
	 * Shows the store address and opens a map search for it when tapped.
	 */
	private void bindAddress(RecyclerView.ViewHolder holder, StoreInformationAdapterObject item, int position) {
		GetClientStoreInfoRep storeInfoRep = (GetClientStoreInfoRep)item.getObject();
		AddressViewHolder h = (AddressViewHolder) holder;
		h.comStoreInfoAddressItemIcon.setImageResource(R.drawable.com_store_info_location);
		h.comStoreInfoAddressItemAddress.setText( StringUtils.nullToEmpty(storeInfoRep.getAddress()) );
		// The address is kept in the tag, so the click handler reads the value from the latest
		// bind.
		h.comStoreInfoAddressItemAddress.setTag(StringUtils.nullToEmpty(storeInfoRep.getAddress()));
		h.comStoreInfoAddressItemAddress.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String address = v.getTag().toString();
				// An empty address does nothing, so no map query is sent without text.
				if (TextUtils.isEmpty(StringUtils.nullToEmpty(address))) {
					return;
				}
				// geo:0,0?q=<address> asks the map app to search for the address text rather than
				// show fixed coordinates. For example, an address of Main St 5 gives
				// geo:0,0?q=Main St 5.
				Uri uri = Uri.parse("geo:" + 0
						+","  + 0
						+"?q=" + StringUtils.nullToEmpty(address));
				Intent mapIntent = new Intent(Intent.ACTION_VIEW, uri);
				// The intent is restricted to that one package. If no app with that package is
				// installed, startActivity throws ActivityNotFoundException.
				mapIntent.setPackage("com.google.android.apps.maps");
				context.startActivity(mapIntent);

			}
		});
	}

	/**
	 * Serves both Phone and Store rows, which share PhoneViewHolder. The phone icon is set first,
	 * and Store rows replace it.
	 */
	private void bindPhone(RecyclerView.ViewHolder holder, StoreInformationAdapterObject item, int position) {
		PhoneViewHolder h = (PhoneViewHolder) holder;
		h.comStoreInfoPhoneItemIcon.setImageResource(R.drawable.com_store_info_phone);
		GetClientStoreInfoRep storeInfoRep = (GetClientStoreInfoRep)item.getObject();

		if (item.getType() == StoreInformationAdapterObject.Type.Phone) {
			String telPhone = StringUtils.nullToEmpty(storeInfoRep.getTelPhone());
			String cellPhone = StringUtils.nullToEmpty(storeInfoRep.getCellPhone());

			// Joins the numbers: a tel A and a cell B show "A / B"; only one of them shows that
			// one alone; neither shows empty text.
			if (TextUtils.isEmpty(telPhone)) {
				telPhone = "";
			}
			if (!TextUtils.isEmpty(cellPhone)) {
				telPhone = TextUtils.isEmpty(telPhone) ? cellPhone : telPhone + " / " + cellPhone;
			}
			h.comStoreInfoPhoneItemPhone.setText(telPhone);
		}
		else if ( item.getType() == StoreInformationAdapterObject.Type.Store ) {
			h.comStoreInfoPhoneItemIcon.setImageResource( R.drawable.com_store_info_store);
			// Store rows show the store name as given; a null name leaves the text empty.
			h.comStoreInfoPhoneItemPhone.setText( storeInfoRep.getStoreName() );
		}
	}

	/**
	 * Header of the opening-hours section. It shows the period tip as its title, plus an arrow
	 * that appears only for one period kind.
	 */
	private void bindOpenTimeTop(RecyclerView.ViewHolder holder, StoreInformationAdapterObject item, int position) {
		OpenTimeTopViewHolder h = (OpenTimeTopViewHolder)holder;
		h.comStoreInfoOpentimetopItemIcon.setImageResource(R.drawable.com_store_info_time);
		GetClientStoreInfoRep info = (GetClientStoreInfoRep) item.getObject();
		h.comStoreInfoOpentimetopItemTitle.setText( StringUtils.nullToEmpty(info.getPeriodTip()) );
		//將收合/開啟圖示隱藏
		h.comStoreInfoOpentimetopItemArraw.setVisibility(View.INVISIBLE);
		// Only PeriodKind "1" shows the toggle arrow. Its direction follows the adapter-wide
		// expanded flag: up when expanded, down otherwise. The arrow is hidden first, so a
		// recycled holder never keeps a stale arrow.
		if ( "1".equals(info.getPeriodKind()) ) {
			//顯示收合/開啟圖示
			h.comStoreInfoOpentimetopItemArraw.setVisibility(View.VISIBLE);
			//判斷顯示開啟或收合的圖示
			if (expanded) {
				h.comStoreInfoOpentimetopItemArraw.setImageResource(R.drawable.com_store_info_arraw_up);
			}
			else {
				h.comStoreInfoOpentimetopItemArraw.setImageResource(R.drawable.com_store_info_arraw_down);
			}
		}
	}

	/**
	 * Binds one weekday line of opening hours from a GetClientStoreServiceTimeSettingRep payload.
	 */
	private void bindOpenTimeBody(RecyclerView.ViewHolder holder, StoreInformationAdapterObject item, int position) {
		OpenTimeBodyViewHolder h = (OpenTimeBodyViewHolder)holder;

		h.comStoreInfoOpentimebodyItemIcon.setImageResource(R.drawable.com_store_info_time_body);
		// INVISIBLE keeps the icon's space in the row while hiding it.
		h.comStoreInfoOpentimebodyItemIcon.setVisibility(View.INVISIBLE);
		GetClientStoreServiceTimeSettingRep timeSetting = (GetClientStoreServiceTimeSettingRep)item.getObject();
		// Day codes "1" to "7" become week labels through getWeekLabel; any other value shows
		// nothing.
		h.comStoreInfoOpentimebodyItemWeek.setText( getWeekLabel( StringUtils.nullToEmpty( timeSetting.getDay() ) ) );

		// 休息
		if ( "1".equals( timeSetting.getIsDayOff() ) ) {
			// A day off reuses the first slot for the holiday text and hides the second slot.
			h.comStoreInfoOpentimebodyItemFirst.setText( context.getString(R.string.develop_holiday) );
			h.comStoreInfoOpentimebodyItemSecond.setVisibility(View.GONE);
		}
		//正常營業
		else {
			// Each slot reads "start ~ end" only when its start time is non-empty, for example
			// "09:00 ~ 12:00"; an empty end still gives "09:00 ~ ". The second slot is hidden when
			// it has no text and shown otherwise, which also undoes the day-off state on a
			// recycled holder.
			String firstServiceTime = "";
			if ( !TextUtils.isEmpty(StringUtils.nullToEmpty( timeSetting.getFirstServiceStartTime() )) ) {
				firstServiceTime = StringUtils.nullToEmpty(timeSetting.getFirstServiceStartTime()) + " ~ " + StringUtils.nullToEmpty(timeSetting.getFirstServiceEndTime());
			}
			h.comStoreInfoOpentimebodyItemFirst.setText(firstServiceTime);
			String secondServiceTime = "";
			if ( !TextUtils.isEmpty(StringUtils.nullToEmpty( timeSetting.getSecondServiceStartTime() )) ) {
				secondServiceTime = StringUtils.nullToEmpty(timeSetting.getSecondServiceStartTime()) + " ~ " + StringUtils.nullToEmpty(timeSetting.getSecondServiceEndTime());
			}
			h.comStoreInfoOpentimebodyItemSecond.setText(secondServiceTime);
			if ( !TextUtils.isEmpty(secondServiceTime) ) {
				h.comStoreInfoOpentimebodyItemSecond.setVisibility(View.VISIBLE);
			}
			else {
				h.comStoreInfoOpentimebodyItemSecond.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Shows the horizontal list of service items through the shared nested adapter.
	 */
	private void bindServiceItem(RecyclerView.ViewHolder holder, StoreInformationAdapterObject item, int position) {

		if (item.getObject() instanceof GetClientStoreInfoModel) {
			// createServiceItemAdapter builds the adapter only once, so the list from the first
			// GetClientStoreInfoModel bind is the one shown. A later bind with a different list
			// does not replace it.
			createServiceItemAdapter(((GetClientStoreInfoModel) item.getObject()).getGetClientStoreServiceItemMapReps());
		}
		ServiceItemViewHolder h = (ServiceItemViewHolder) holder;
		h.comStoreInfoServiceitemItemTitle.setText(context.getString(R.string.store_information_service_items));
		// The inner RecyclerView is set up only on its first bind. A recycled holder that already
		// has an adapter just refreshes the shared one through notifyDataSetChanged().
		if (h.comStoreInfoServiceitemItemRecyclerview.getAdapter() == null) {
			// Horizontal scrolling, no view cache and nested scrolling turned off, so the inner
			// list does not take part in the outer list's vertical nested scroll.
			LinearLayoutManager manager =  new LinearLayoutManager(context);
			manager.setOrientation(LinearLayoutManager.HORIZONTAL);
			h.comStoreInfoServiceitemItemRecyclerview.setLayoutManager(manager);
			h.comStoreInfoServiceitemItemRecyclerview.setItemAnimator(new DefaultItemAnimator());
			h.comStoreInfoServiceitemItemRecyclerview.setAdapter(serviceItemAdapter);
			h.comStoreInfoServiceitemItemRecyclerview.setItemViewCacheSize(0);
			h.comStoreInfoServiceitemItemRecyclerview.setNestedScrollingEnabled(false);
			h.comStoreInfoServiceitemItemRecyclerview.setHasFixedSize(false);
		}
		else {
			serviceItemAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Does nothing once an adapter exists; after the first call the list argument is ignored.
	 */
	private void createServiceItemAdapter(List<GetClientStoreServiceItemMapRep> list) {
		if (serviceItemAdapter == null) {
			serviceItemAdapter = new StoreInfoServiceitemAdapter(context, list);
		}
	}

	/**
	 * Spacer rows have no data to bind.
	 */
	private void bindSpace(RecyclerView.ViewHolder holder, final StoreInformationAdapterObject item, final int position) {

	}

	/**
	 * Shows the store description with clickable links and wires up the long-press copy popup. A
	 * row whose payload is not a GetClientStoreInfoRep is left as it was.
	 */
	private void bindContentBody(RecyclerView.ViewHolder holder, StoreInformationAdapterObject item, final int position) {
		if ( item.getObject() instanceof GetClientStoreInfoRep ) {
			final GetClientStoreInfoRep storeInfoRep = (GetClientStoreInfoRep)item.getObject();
			ContentBodyViewHolder h = (ContentBodyViewHolder)holder;
			h.comStoreInfoContentbodyItemText.setText( StringUtils.nullToEmpty(storeInfoRep.getContent()) );

			//連結setting
			Pattern.compile("joyo://\\S*");
			Pattern hashMatcher = Pattern.compile("#\\S*");
			// Linkify.ALL marks web addresses, emails, phone numbers and map addresses in the
			// text. The call below then adds hashtag links on top.
			Linkify.addLinks(h.comStoreInfoContentbodyItemText, Linkify.ALL);			//將Url變成超連結

			// Each "#word" match gets the URL "#:" followed by the word without its "#", so
			// "#sale" links to "#:sale". The match filter accepts every match.
			Linkify.addLinks(h.comStoreInfoContentbodyItemText, hashMatcher, "#:", new Linkify.MatchFilter() { //指定 textView 中的某些字串加上導引的連結
				@Override
				public boolean acceptMatch(CharSequence s, int start, int end) {    //所有符合的字串都接受
					return true;
				}
			}, new Linkify.TransformFilter() {
				@Override
				public String transformUrl(Matcher match, String url) {
					return url.substring(1); //去掉開頭的#
				}
			});

			contentTextView = h.comStoreInfoContentbodyItemText;
			h.comStoreInfoContentbodyItemText.setTag(position);
			h.comStoreInfoContentbodyItemText.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					// The content row is found with indexOf on a new Content_Body object, so the
					// match depends on StoreInformationAdapterObject.equals. A result of -1 means
					// there is no content row, and nothing happens.
					int contentBodyPosition = items.indexOf(new StoreInformationAdapterObject(StoreInformationAdapterObject.Type.Content_Body));
					if (contentBodyPosition != -1) {
						int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
						// dismissPopup also builds the popup the first time, so popupWindow exists
						// before showAsDropDown below. The flags are set after it because its
						// dismiss listener clears popupVisible.
						dismissPopup();
						// When the content row is the first visible one, the host is sent
						// POPCenter and fromVisibleItem marks that path for showPopupCentered.
						// Otherwise the popup drops down over the text itself, moved up by the
						// view's height, and the window is dimmed to half alpha.
						if (contentBodyPosition == firstVisibleItemPosition) {
							if (listener != null) {
								// popupVisible is set on this path only when a listener exists to
								// receive POPCenter.
								popupVisible = true;
								fromVisibleItem = true;
								listener.onAction(ActionListener.ActionType.POPCenter, 0);
							}
						} else {

							popupVisible = true;
							fromVisibleItem = false;
							popupWindow.showAsDropDown(v, 0, -v.getHeight());
							setWindowAlpha(0.5f);
						}
					}

					// false leaves the long press unconsumed.
					return false;
				}
			});
		}
	}

	/**
	 * Records which path the last long press took; showPopupCentered acts only while it is true.
	 */
	private boolean fromVisibleItem = false;

	/**
	 * Reserve, order and ordec rows each show the company logo, falling back to the company icon
	 * when no path is given, and a fixed title; their holders report clicks.
	 */
	private void bindReserve(RecyclerView.ViewHolder holder, StoreInformationAdapterObject item, int position) {
		if ( item.getObject() instanceof GetClientStoreInfoRep ) {
			GetClientStoreInfoRep info = (GetClientStoreInfoRep)item.getObject();
			ReserveViewHolder h = (ReserveViewHolder)holder;
			h.comStoreInfoReserveItemImage.setImageResource( R.drawable.com_store_info_company);
			if ( !TextUtils.isEmpty(StringUtils.nullToEmpty( info.getCompanyLogoPath() )) ) {
				// The fallback icon is set before loading, so a recycled holder never shows
				// another row's logo while the new one loads.
				ImageLoader.loadImageAnimated( context, info.getCompanyLogoPath(), h.comStoreInfoReserveItemImage, R.drawable.com_store_info_company );
			}
			h.comStoreInfoReserveItemTitle.setText( context.getResources().getString( R.string.store_information_reserve) );
		}
	}

	/**
	 * Same pattern as bindReserve, with the order title.
	 */
	private void bindOrder(RecyclerView.ViewHolder holder, StoreInformationAdapterObject item, int position) {
		if (item.getObject() instanceof GetClientStoreInfoRep) {
			GetClientStoreInfoRep info = (GetClientStoreInfoRep) item.getObject();
			OrderViewHolder h = (OrderViewHolder) holder;
			h.comStoreInfoOrderItemImage.setImageResource(R.drawable.com_store_info_company);
			if (!TextUtils.isEmpty( StringUtils.nullToEmpty(info.getCompanyLogoPath()))) {
				ImageLoader.loadImageAnimated(context, info.getCompanyLogoPath(), h.comStoreInfoOrderItemImage, R.drawable.com_store_info_company);
			}
			h.comStoreInfoOrderItemTitle.setText(context.getResources().getString(R.string.store_information_order));
		}
	}

	/**
	 * Same pattern as bindReserve, with the ordec title.
	 */
	private void bindOrdec(RecyclerView.ViewHolder holder, StoreInformationAdapterObject item, int position) {
		if (item.getObject() instanceof GetClientStoreInfoRep) {
			GetClientStoreInfoRep info = (GetClientStoreInfoRep) item.getObject();
			OrdecViewHolder h = (OrdecViewHolder) holder;
			h.comStoreInfoOrdecItemImage.setImageResource(R.drawable.com_store_info_company);
			if (!TextUtils.isEmpty( StringUtils.nullToEmpty(info.getCompanyLogoPath()))) {
				ImageLoader.loadImageAnimated(context, info.getCompanyLogoPath(), h.comStoreInfoOrdecItemImage, R.drawable.com_store_info_company);
			}
			h.comStoreInfoOrdecItemTitle.setText(context.getResources().getString(R.string.store_information_ordec));
		}
	}

	private void bindSpaceLine(RecyclerView.ViewHolder holder, StoreInformationAdapterObject item, int position) {

	}

	/**
	 * The payload here is a plain String title; any other payload leaves the row unchanged.
	 */
	private void bindBlogTop(RecyclerView.ViewHolder holder, StoreInformationAdapterObject item, int position) {
		if ( item.getObject() instanceof String ) {
			BlogTopViewHolder h = (BlogTopViewHolder) holder;
			h.comStoryInfoBlogTopItemTitle.setText(StringUtils.nullToEmpty(item.getObject().toString()));
		}
	}

	/**
	 * Shows a blog post's title and URL as plain text; the cast requires a BlogListRep payload.
	 */
	private void bindBlogBody(RecyclerView.ViewHolder holder, StoreInformationAdapterObject item, int position) {
		BlogListRep blogListRep = (BlogListRep) item.getObject();
		BlogBodyViewHolder h = (BlogBodyViewHolder) holder;
		h.comStoryInfoBlogBodyItemTitle.setText(StringUtils.nullToEmpty(blogListRep.getTitle()));
		h.comStoryInfoBlogBodyItemUrl.setText(StringUtils.nullToEmpty(blogListRep.getURL()));
	}

	/**
	 * Same roles as the review row, but built from a StoryScoreRecordMsgRep. The avatar falls back
	 * to com_loadimage when the record has no image.
	 */
	private void bindMsg(RecyclerView.ViewHolder holder, StoreInformationAdapterObject item, final int position) {
		if ( item.getObject() instanceof StoryScoreRecordMsgRep ) {
			final StoryScoreRecordMsgRep record = (StoryScoreRecordMsgRep)item.getObject();
			MSGViewHolder h = (MSGViewHolder)holder;
			h.scoreMsgItemImage.setImageResource(R.drawable.com_loadimage);
			if ( !TextUtils.isEmpty( record.getImage() ) ) {
				ImageLoader.loadImageCropped( context, record.getImage(), h.scoreMsgItemImage, R.drawable.com_loadimage_default );
			}
			h.scoreMsgItemUsername.setText( StringUtils.nullToEmpty( record.getName() ) );
			h.scoreMsgItemCreatedate.setText( StringUtils.nullToEmpty( record.getCreateDate() ) );
			h.scoreMsgItemContent.setText( StringUtils.nullToEmpty( record.getMessage() ) );
			h.scoreMsgItemLinearlayout.setTag(position);
			h.scoreMsgItemLinearlayout.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					if (itemClickListener != null) {
						itemClickListener.onItemLongClick(v);
					}
					return false;
				}
			});

			h.scoreMsgItemReport.setVisibility(View.VISIBLE);
			// As in the review row, the report click passes its bind-time position to
			// changeListener.
			h.scoreMsgItemReport.setTag(position);
			h.scoreMsgItemReport.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int position = (int)v.getTag();
					if (changeListener != null) {
						changeListener.onChange(position);
					}
				}
			});
		}
	}

	private void bindShowMsg(RecyclerView.ViewHolder holder, StoreInformationAdapterObject item, int position) {
		if ( item.getObject() instanceof ScoreRecordListRep ) {
			ScoreRecordListRep showMsg = (ScoreRecordListRep)item.getObject();
			ShowMSGViewHolder h = (ShowMSGViewHolder) holder;
			// The count shown is one less than the size of the message list, so 5 messages read as
			// 4; an empty list gives -1.
			h.scoreShowmsgItemText.setText(context.getString(R.string.store_information_msg_show_more, "" + (showMsg.getStoryScoreRecordMsgReps().size() - 1)));
		}
	}

	/**
	 * Uses the ordec layout with its arrow hidden, and shows the company name and the logo when a
	 * path is given.
	 */
	private void bindCompany(RecyclerView.ViewHolder holder, StoreInformationAdapterObject item, int position) {
		if ( item.getObject() instanceof GetClientStoreInfoRep ) {
			GetClientStoreInfoRep clientStoreInfoRep = (GetClientStoreInfoRep) item.getObject();
			CompanyViewHolder h = (CompanyViewHolder) holder;
			h.comStoreInfoOrdecItemImage.setImageResource(R.drawable.com_store_info_company);
			h.comStoreInfoOrdecItemArrow.setVisibility(View.GONE);
			if (!TextUtils.isEmpty( StringUtils.nullToEmpty(clientStoreInfoRep.getCompanyLogoPath()))) {
				ImageLoader.loadImageAnimated(context, clientStoreInfoRep.getCompanyLogoPath(), h.comStoreInfoOrdecItemImage, R.drawable.com_store_info_company);
			}
			h.comStoreInfoOrdecItemTitle.setText(clientStoreInfoRep.getCompanyName());
			// setTextSize(float) takes scaled pixels, so the title is 16 sp.
			h.comStoreInfoOrdecItemTitle.setTextSize(16);
		}
	}

	/**
	 * Maps day codes "1" to "7" to the week_1 to week_7 strings; any other code, including empty,
	 * gives an empty label.
	 */
	private String getWeekLabel(String day) {
		if ("1".equals(day)) {
			return context.getString(R.string.week_1);
		}
		if ("2".equals(day)) {
			return context.getString(R.string.week_2);
		}
		if ("3".equals(day)) {
			return context.getString(R.string.week_3);
		}
		if ("4".equals(day)) {
			return context.getString(R.string.week_4);
		}
		if ("5".equals(day)) {
			return context.getString(R.string.week_5);
		}
		if ("6".equals(day)) {
			return context.getString(R.string.week_6);
		}
		if ("7".equals(day)) {
			return context.getString(R.string.week_7);
		}
		return "";
	}

	/**
	 * Holder for null placeholder rows. It has no bind branch, so the progress bar shows as
	 * inflated.
	 */
	public class LoadingViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.progressBar)
		ProgressBar progressBar;

		LoadingViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	public class MessageTopViewHolder extends RecyclerView.ViewHolder {
		MessageTopViewHolder(View  itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Views for one review row; listeners are attached in bindMessageBody because they depend on
	 * per-row tags.
	 */
	public class MessageBodyViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.com_story_info_message_body_item_layout)
		LinearLayout comStoryInfoMessageBodyItemLayout;
		@BindView(R.id.com_story_info_message_body_item_image)
		com.github.siyamed.shapeimageview.CircularImageView comStoryInfoMessageBodyItemImage;
		@BindView(R.id.com_story_info_message_body_item_username)
		TextView comStoryInfoMessageBodyItemUsername;
		@BindView(R.id.com_story_info_message_body_item_rating_bar)
		RatingBar comStoryInfoMessageBodyItemRatingBar;
		@BindView(R.id.com_story_info_message_body_item_createdate)
		TextView comStoryInfoMessageBodyItemCreatedate;
		@BindView(R.id.com_story_info_message_body_item_report)
		TextView comStoryInfoMessageBodyItemReport;
		@BindView(R.id.com_story_info_message_body_item_content)
		TextView comStoryInfoMessageBodyItemContent;

		MessageBodyViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * The whole row is clickable. The listener is attached once per holder and reads the position
	 * at click time.
	 */
	public class MessageBottomViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.com_story_info_message_bottom_item_tip)
		TextView comStoryInfoMessageBottomItemTip;

		MessageBottomViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (itemClickListener != null) {
						// Before notifying the item listener, the clicked view's tag is set from
						// getAdapterPosition(), so the listener reads that value from the tag.
						v.setTag(getAdapterPosition());
						itemClickListener.onItemClick(v);
					}
				}
			});
		}
	}

	/**
	 * bindImage and its page-change listener resize the pager and its overlay layout together.
	 */
	public class ImageViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.com_store_info_image_item_pager)
		ViewPager comStoreInfoImageItemPager;
		@BindView(R.id.com_store_info_image_item_page_layout)
		RelativeLayout comStoreInfoImageItemPageLayout;
		@BindView(R.id.com_store_info_image_item_page_text)
		TextView comStoreInfoImageItemPageText;

		ImageViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);

			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (itemClickListener != null) {
						// getAdapterPosition() returns RecyclerView.NO_POSITION (-1) while the
						// holder has no current position, so the listener can find -1 in the tag.
						v.setTag(getAdapterPosition());
						itemClickListener.onItemClick(v);
					}
				}
			});
		}
	}

	/**
	 * Click handling lives on the more link, which bindTotalScore sets up.
	 */
	public class TotalScoreViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.com_store_info_total_score_item_icon)
		ImageView comStoreInfoTotalScoreItemIcon;
		@BindView(R.id.com_store_info_total_score_item_score)
		TextView comStoreInfoTotalScoreItemScore;
		@BindView(R.id.com_store_info_total_score_item_tip)
		TextView comStoreInfoTotalScoreItemTip;
		@BindView(R.id.com_store_info_total_score_item_more)
		TextView comStoreInfoTotalScoreItemMore;
		@BindView(R.id.com_store_info_total_score_item_rateBar)
		RatingBar comStoreInfoTotalScoreItemRatingBar;

		TotalScoreViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);

		}
	}

	public class AddressViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.com_store_info_address_item_address)
		TextView comStoreInfoAddressItemAddress;
		@BindView(R.id.com_store_info_address_item_icon)
		ImageView comStoreInfoAddressItemIcon;

		AddressViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Shared by Phone and Store rows.
	 */
	public class PhoneViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.com_store_info_phone_item_icon)
		ImageView comStoreInfoPhoneItemIcon;
		@BindView(R.id.com_store_info_phone_item_phone)
		TextView comStoreInfoPhoneItemPhone;

		PhoneViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Clicking the header only reports its position. Changing the arrow takes setExpanded followed
	 * by a refresh.
	 */
	public class OpenTimeTopViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.com_store_info_opentimetop_item_icon)
		ImageView comStoreInfoOpentimetopItemIcon;
		@BindView(R.id.com_store_info_opentimetop_item_title)
		TextView comStoreInfoOpentimetopItemTitle;
		@BindView(R.id.com_store_info_opentimetop_item_arraw)
		ImageView comStoreInfoOpentimetopItemArraw;

		OpenTimeTopViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			itemView.setOnClickListener(new View.OnClickListener() {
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

	public class OpenTimeBodyViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.com_store_info_opentimebody_item_icon)
		ImageView comStoreInfoOpentimebodyItemIcon;
		@BindView(R.id.com_store_info_opentimebody_item_week)
		TextView comStoreInfoOpentimebodyItemWeek;
		@BindView(R.id.com_store_info_opentimebody_item_first)
		TextView comStoreInfoOpentimebodyItemFirst;
		@BindView(R.id.com_store_info_opentimebody_item_second)
		TextView comStoreInfoOpentimebodyItemSecond;

		OpenTimeBodyViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Created for viewTypeOpenTimeBottom. onBindViewHolder has no branch for it, so its views keep
	 * their layout values.
	 */
	public class OpenTimeBottomViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.com_store_info_opentimebottom_item_icon)
		ImageView comStoreInfoOpentimebottomItemIcon;
		@BindView(R.id.com_store_info_opentimebottom_item_week)
		TextView comStoreInfoOpentimebottomItemWeek;
		@BindView(R.id.com_store_info_opentimebottom_item_first)
		TextView comStoreInfoOpentimebottomItemFirst;
		@BindView(R.id.com_store_info_opentimebottom_item_second)
		TextView comStoreInfoOpentimebottomItemSecond;

		OpenTimeBottomViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * The inner RecyclerView is configured only on its first bind (see bindServiceItem).
	 */
	public class ServiceItemViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.com_store_info_serviceitem_item_title)
		TextView comStoreInfoServiceitemItemTitle;
		@BindView(R.id.com_store_info_serviceitem_item_recyclerview)
		RecyclerView comStoreInfoServiceitemItemRecyclerview;

		ServiceItemViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	public class SpaceViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.com_space_item_layout)
		LinearLayout comSpaceItemLayout;

		SpaceViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	public class ContentTopViewHolder extends RecyclerView.ViewHolder {

		ContentTopViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Holds the SelectAndLinkTextView whose text bindContentBody linkifies and watches for long
	 * presses.
	 */
	public class ContentBodyViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.com_store_info_contentbody_item_text)
		SelectAndLinkTextView comStoreInfoContentbodyItemText;
		ContentBodyViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);

		}
	}

	/**
	 * The row click reports its position to the item listener; bindReserve fills the views.
	 */
	public class ReserveViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.com_store_info_reserve_item_image)
		ImageView comStoreInfoReserveItemImage;
		@BindView(R.id.com_store_info_reserve_item_title)
		TextView comStoreInfoReserveItemTitle;
		ReserveViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			itemView.setOnClickListener(new View.OnClickListener() {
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
	 * The same view ids are also bound by CompanyViewHolder, which reuses this layout.
	 */
	public class OrdecViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.com_store_info_ordec_item_image)
		ImageView comStoreInfoOrdecItemImage;
		@BindView(R.id.com_store_info_ordec_item_title)
		TextView comStoreInfoOrdecItemTitle;

		OrdecViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			itemView.setOnClickListener(new View.OnClickListener() {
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
	 * The row click reports its position to the item listener; bindOrder fills the views.
	 */
	public class OrderViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.com_store_info_order_item_image)
		ImageView comStoreInfoOrderItemImage;
		@BindView(R.id.com_store_info_order_item_title)
		TextView comStoreInfoOrderItemTitle;

		OrderViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			itemView.setOnClickListener(new View.OnClickListener() {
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
	 * The URL is only shown as text; the row click reports the position to the item listener.
	 */
	public class BlogBodyViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.com_story_info_blog_body_item_title)
		TextView comStoryInfoBlogBodyItemTitle;
		@BindView(R.id.com_story_info_blog_body_item_url)
		TextView comStoryInfoBlogBodyItemUrl;

		BlogBodyViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			itemView.setOnClickListener(new View.OnClickListener() {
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

	public class BlogTopViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.com_story_info_blog_top_item_title)
		TextView comStoryInfoBlogTopItemTitle;

		BlogTopViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	public class SpaceLineViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.spaceLineAdapterItemLayout)
		LinearLayout spaceLineAdapterItemLayout;
		SpaceLineViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);

		}
	}

	/**
	 * Listeners for this row are set in bindMsg because they depend on per-row tags.
	 */
	public class MSGViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.score_msg_item_linearlayout)
		LinearLayout scoreMsgItemLinearlayout;
		@BindView(R.id.score_msg_item_image)
		com.github.siyamed.shapeimageview.CircularImageView scoreMsgItemImage;
		@BindView(R.id.score_msg_item_username)
		TextView scoreMsgItemUsername;
		@BindView(R.id.score_msg_item_createdate)
		TextView scoreMsgItemCreatedate;
		@BindView(R.id.score_msg_item_report)
		TextView scoreMsgItemReport;
		@BindView(R.id.score_msg_item_content)
		TextView scoreMsgItemContent;

		MSGViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * The whole row reports its position on click.
	 */
	public class ShowMSGViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.score_showmsg_item_text)
		TextView scoreShowmsgItemText;


		ShowMSGViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			itemView.setOnClickListener(new View.OnClickListener() {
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
	 * Binds the same ids as OrdecViewHolder plus the arrow, which bindCompany hides.
	 */
	public class CompanyViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.com_store_info_ordec_item_image)
		ImageView comStoreInfoOrdecItemImage;
		@BindView(R.id.com_store_info_ordec_item_title)
		TextView comStoreInfoOrdecItemTitle;
		@BindView(R.id.com_store_info_ordec_item_arrow)
		ImageView comStoreInfoOrdecItemArrow;

		CompanyViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			itemView.setOnClickListener(new View.OnClickListener() {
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
	 * Dims or restores the whole activity window: 0.5 while the popup shows, 1.0 again on dismiss.
	 * The context must be an Activity, or the cast throws.
	 */
	public void setWindowAlpha(float alpha) {
		WindowManager.LayoutParams lp = ( (Activity) context ).getWindow().getAttributes();
		lp.alpha = alpha;
		( (Activity) context ).getWindow().setAttributes(lp);
	}

	/**
	 * True from the long press until the popup is dismissed; showPopupCentered needs it set.
	 */
	private boolean popupVisible = false;			//popupWindow是否顯示
	/**
	 * Built by dismissPopup on first use and reused after that.
	 */
	private PopupWindow popupWindow;
	private TextView contentTextView = null;
	private TextView copyTextView;			//popupWindow中的copy button

	/**
	 * Builds the copy popup once. Its size, dismiss handling and copy action are all set here.
	 */
	private void createPopup() {
		//實作一個popupWindow
		View view = LayoutInflater.from(context).inflate(R.layout.com_story_copy_popup, null);
		copyTextView = (TextView) view.findViewById(R.id.com_story_copy_popup_copy);				//copy button, 點擊事件實作在下方

		// The size is the dimension in pixels multiplied by the display density, so 100 px at
		// density 2.0 gives 200. On medium-density screens, where density is 1.0, an extra 1.7
		// factor is applied instead, so 100 px gives 170.
		int width = (int) (context.getResources().getDimensionPixelOffset(R.dimen.com_story_copy_popup_width) * ((float) context.getResources().getDisplayMetrics().density));								// 設定PopupWindow Width
		int height = (int) (context.getResources().getDimensionPixelOffset(R.dimen.com_story_copy_popup_height) * ((float) context.getResources().getDisplayMetrics().density));							// 設定PopupWindow Height

		if (context.getResources().getDisplayMetrics().densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
			width = (int) (context.getResources().getDimensionPixelOffset(R.dimen.com_story_copy_popup_width) * 1.7 * ((float) context.getResources().getDisplayMetrics().density));
			height = (int) (context.getResources().getDimensionPixelOffset(R.dimen.com_story_copy_popup_height) * 1.7 * ((float) context.getResources().getDisplayMetrics().density));
		}

		popupWindow = new PopupWindow(view, width, height);
		popupWindow.setBackgroundDrawable(new BitmapDrawable()); 		// 設定點popup以外的地方可以關閉popup
		// Focusable so the popup receives key input, including back to close it.
		popupWindow.setFocusable(true);
		// Every dismissal, whether from copy, an outside touch or dismissPopup, restores full
		// window alpha and clears popupVisible.
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				setWindowAlpha(1.0f);
				popupVisible = false;
			}
		});

		copyTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The host does the copying when it gets the Copy action; the popup closes whether
				// or not a listener is set.
				if (listener != null) {
					listener.onAction(ActionListener.ActionType.Copy, 0);
				}
				popupWindow.dismiss();
			}
		});
	}

	/**
	 * Shows the popup in the middle of the given view, after a long press on the content row while
	 * it was the first visible row asked the host for it through POPCenter.
	 */
	public void showPopupCentered(View v) {
		// If the popup was dismissed before the host called back, popupVisible is false and
		// nothing is shown.
		if (popupVisible && fromVisibleItem) {
			popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
			setWindowAlpha(0.5f);
		}
	}

	/**
	 * Closes the popup if it exists, or builds it if not, so popupWindow is non-null afterwards,
	 * which the drop-down path relies on.
	 */
	private void dismissPopup() {
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
		else {
			createPopup();
		}
	}
}
