/*
 * Builds the pages of a full-screen advertising pager from a list of advertising entries, choosing
 * per entry between an image page (content type "1") and an embedded YouTube video page (type
 * "3"). Each page has a skip button that leaves the screen. Image pages open the first linked
 * target they find and then record the click. Image sizes are fitted to the bounds given through
 * setMaxWidth and setMaxHeight, so both must be set before the pager first builds pages; until
 * then they are 0. notifyDataSetChanged and getItemPosition share refreshCount to force every page
 * to be rebuilt after a data change.
 */
package app.ui.adapter;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import app.image.ImageLoader;
import app.widget.GlideHelper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.api.AdvertisingClickRecordRequest;
import app.base.BaseActivity;

import com.lanbevex.R;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.main.WebViewActivity;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemInformationActivity;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemProductInformationActivity;
import com.lanbevex.main.home.HomeStoryInformationV2Activity;
import com.lanbevex.main.shopredeem.ShopRedeemInformationActivity;
import com.lanbevex.main.youtube.YoutubePlayerActivity;
import com.lanbevex.object.ClientMainStartPageAdvertisingRep;

import java.util.ArrayList;

public class AdvertisingPagerAdapter extends PagerAdapter {
	
	private Context context;
	/**
	 * Replaced by the constructor's list, which is held by reference, so changes the caller makes
	 * to that list show up after notifyDataSetChanged.
	 */
	private ArrayList<ClientMainStartPageAdvertisingRep> advertisingList = new ArrayList<ClientMainStartPageAdvertisingRep>();
	/**
	 * True when the screen was entered from the login flow; it decides whether skipping opens the
	 * main page or only closes the screen.
	 */
	private boolean loginPageInto;
	
	/**
	 * Bounds in pixels that image pages are scaled to fit; both start at 0 and are read when each
	 * page is built or when its image finishes loading.
	 */
	private int maxWidth = 0;
	private int maxHeight = 0;
	
	/**
	 * 重新整理數量
	 */
	private int refreshCount = 0;
	
	public AdvertisingPagerAdapter(Context context, ArrayList<ClientMainStartPageAdvertisingRep> advertisingList, boolean loginPageInto) {
		this.context = context;
		this.advertisingList = advertisingList;
		this.loginPageInto = loginPageInto;
	}
	
	/**
	 * Removes the page view that instantiateItem added; the object is that same view, because the
	 * view serves as the page key.
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		View view = (View) object;
		container.removeView(view);
	}

	@Override
	public int getCount() {
		return advertisingList.size();
	}

	/**
	 * Inflates the page for the entry at position, sets it up by content type, adds it to the
	 * container and returns the view itself as the page key, which isViewFromObject compares by
	 * identity. The context must be a BaseActivity, because the skip button and the video branch
	 * cast it.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public View instantiateItem(ViewGroup container, final int position) {
		
		final ClientMainStartPageAdvertisingRep advertising = advertisingList.get(position);
		
		context.getApplicationContext();
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent, so the page takes its size from the MATCH_PARENT params
		// passed to addView at the end.
		View view = inflater.inflate(R.layout.pager_advertising_imageview, null);
        
		final ImageView icon = view.findViewById(R.id.iv_advertising_icon);
		ImageView btnSkip = view.findViewById(R.id.iv_advertising_skip);
		WebView webView = view.findViewById(R.id.w_advertising_video);
		LinearLayout btnVideo = view.findViewById(R.id.ll_advertising_video);
		
		// Every page starts as the image variant with a placeholder; only the video branch hides
		// the image and shows the web view and the video button.
		webView.setVisibility(View.GONE);
		btnVideo.setVisibility(View.GONE);
		icon.setImageResource(R.drawable.icon_defaultimage_5);
		
		btnSkip.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				
				Intent intent = null;
				
				// From the login flow, skipping opens the main page with isLoginPageInto set and
				// then finishes; otherwise it only finishes, returning to the screen below.
				if (loginPageInto) {
					intent = new Intent(context, MainPageActivity.class);
					intent.putExtra("isLoginPageInto", true);
				} else {
					((BaseActivity) context).finish();
				}
				
				if (intent != null) {
					context.startActivity(intent);
					((BaseActivity) context).finish();
				}
			}
		});
		
		// Type IDs are compared as strings; an entry of any other type, including "2", keeps the
		// placeholder image and only its skip button responds.
		if ("1".equals(advertising.getSYSContentAppendixTypeID())) {
			
			if (!TextUtils.isEmpty(advertising.getPath())) {
				
				ImageLoader.loadImage(context, advertising.getPath(), icon, R.drawable.icon_defaultimage_4);
				
				//未設定寬高時, 依載入後的圖片尺寸計算
				if (TextUtils.isEmpty(advertising.getWidth())) {
					// The image is requested again as a Drawable only to read its intrinsic size;
					// the layout params are set later, in onResourceReady, once loading completes.
					GlideHelper.getRequestManager(context).load(advertising.getPath()).into(new SimpleTarget<Drawable>() {
	
						@Override
						public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
							//重設寬高
							icon.getLayoutParams().width = LayoutParams.WRAP_CONTENT;
							icon.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
							
							drawable.getIntrinsicHeight();
							drawable.getIntrinsicWidth();
							
							double ratio = 0;
							
							// Wider-than-tall images are always scaled to exactly maxWidth, up or
							// down, keeping the aspect ratio; for example, 2000x1000 with maxWidth
							// 1080 gives ratio 0.54 and a size of 1080x540. Square or tall images
							// are fitted by height when too tall, otherwise by width, falling back
							// to height when the width fit overflows maxHeight.
							if (drawable.getIntrinsicHeight() < drawable.getIntrinsicWidth()) {
								
								if (drawable.getIntrinsicWidth() > maxWidth) {
									ratio = (double) maxWidth / (double) drawable.getIntrinsicWidth();
									icon.getLayoutParams().width = maxWidth;
									icon.getLayoutParams().height = (int) ((double) drawable.getIntrinsicHeight() * ratio);
								} else {
									ratio = (double) maxWidth / (double) drawable.getIntrinsicWidth();
									icon.getLayoutParams().width = maxWidth;
									icon.getLayoutParams().height = (int) ((double) drawable.getIntrinsicHeight() * ratio);
								}
							} else {
								
								if (drawable.getIntrinsicHeight() > maxHeight) {
									ratio = (double) maxHeight / (double) drawable.getIntrinsicHeight();
									icon.getLayoutParams().width = (int) ((double) drawable.getIntrinsicWidth() * ratio);
									icon.getLayoutParams().height = maxHeight;
								} else {
									ratio = (double) maxWidth / (double) drawable.getIntrinsicWidth();
									
									if ((int) ((double) drawable.getIntrinsicHeight() * ratio) > maxHeight) {
										ratio = (double) maxHeight / (double) drawable.getIntrinsicHeight();
										
										icon.getLayoutParams().width = (int) ((double) drawable.getIntrinsicWidth() * ratio);
										icon.getLayoutParams().height = maxHeight;
									} else {
										icon.getLayoutParams().width = maxWidth;
										icon.getLayoutParams().height = (int) ((double) drawable.getIntrinsicHeight() * ratio);
									}
								}
							}
						}
					});
				} else {
					
					// Width and height come from the entry's strings; a value that fails to parse
					// stays 0.
					int height = 0;
					int width = 0;
					int newHeight = 0;
					int newWidth = 0;
					
					try {
						height = Integer.valueOf(advertising.getHeight());
					} catch (Exception e) {
					}
					
					try {
						width = Integer.valueOf(advertising.getWidth());
					} catch (Exception e) {
					}
					
					double ratio = 0;
					
					// The same fitting rules as the loaded-image case, applied to the declared
					// size.
					if (height < width) {
						if (width > maxWidth) {
							ratio = (double) maxWidth / (double) width;
							newHeight = (int) ((double) height * ratio);
							newWidth = maxWidth;
							icon.getLayoutParams().width = newWidth;
							icon.getLayoutParams().height = newHeight;
						} else {
							ratio = (double) maxWidth / (double) width;
							newHeight = (int) ((double) height * ratio);
							newWidth = maxWidth;
							icon.getLayoutParams().width = newWidth;
							icon.getLayoutParams().height = newHeight;
						}
					} else {
						if (height > maxHeight) {
							ratio = (double) maxHeight / (double) height;
							newHeight = maxHeight;
							newWidth = (int) ((double) width * ratio);
							icon.getLayoutParams().width = newWidth;
							icon.getLayoutParams().height = newHeight;
						} else {
							// Worked example: 600x1200 with bounds 1080x1920 takes this branch;
							// the width fit gives ratio 1.8 and height 2160, which exceeds 1920,
							// so the ratio becomes 1.6 and the size 960x1920.
							ratio = (double) maxWidth / (double) width;
							newHeight = (int) ((double) height * ratio);
							newWidth = maxWidth;
							
							if (newHeight > maxHeight) {
								ratio = (double) maxHeight / (double) height;
								newHeight = maxHeight;
								newWidth = (int) ((double) width * ratio);
								icon.getLayoutParams().width = newWidth;
								icon.getLayoutParams().height = newHeight;
							} else {
								newHeight = (int) ((double) height * ratio);
								newWidth = maxWidth;
								icon.getLayoutParams().width = newWidth;
								icon.getLayoutParams().height = newHeight;
							}
						}
					}
				}
			}
					
			icon.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View view) {
					
					// Only the first non-empty link is followed, checked in this order: web URL,
					// story, shop redeem setting, e-shop redeem setting, product store map. The
					// current activity is finished before the target starts.
					if (!TextUtils.isEmpty(advertising.getURL())) {
						Intent intent = new Intent(context, WebViewActivity.class);
		            	intent.putExtra("url", advertising.getURL());
		            	((Activity) context).finish();
		        		context.startActivity(intent);
					} else if (!TextUtils.isEmpty(advertising.getFUNStoryID())) {
						Intent intent = new Intent(context, HomeStoryInformationV2Activity.class);
		            	intent.putExtra("FUNStoryID", advertising.getFUNStoryID());
		            	((Activity) context).finish();
		            	context.startActivity(intent);
					} else if (!TextUtils.isEmpty(advertising.getFUNShopRedeemSettingID())) {
						Intent intent = new Intent(context, ShopRedeemInformationActivity.class);
		            	intent.putExtra("FUN_ShopRedeemSetting_ID", advertising.getFUNShopRedeemSettingID());
		        		((Activity) context).finish();
		        		context.startActivity(intent);
					} else if (!TextUtils.isEmpty(advertising.getFUNEShopRedeemSettingID())) {
						Intent intent = new Intent(context, EShopRedeemInformationActivity.class);
		            	intent.putExtra("FUN_EShopRedeemSetting_ID", advertising.getFUNEShopRedeemSettingID());
		            	intent.putExtra("Product_Sernum_ThirdParty", advertising.getProductSernumThirdParty());
		            	((Activity) context).finish();
		            	context.startActivity(intent);
					} else if (!TextUtils.isEmpty(advertising.getoRDECProductStoreMapID())) {
						Intent intent = new Intent(context, EShopRedeemProductInformationActivity.class);
		            	intent.putExtra("ORD_ECProductStoreMap_ID", advertising.getoRDECProductStoreMapID());
		            	((Activity) context).finish();
		            	context.startActivity(intent);
					}
					
					// The click is recorded even when no link field is set and no screen opens.
					AdvertisingClickRecordRequest.sendAdvertisingClickRecord(context, advertising.getFUNAdvertisingID());
				}
			});
			
		} else if ("2".equals(advertising.getSYSContentAppendixTypeID())) {
			
		} else if ("3".equals(advertising.getSYSContentAppendixTypeID())) {
			
			icon.setVisibility(View.GONE);
			webView.setVisibility(View.VISIBLE);
			btnVideo.setVisibility(View.VISIBLE);
			
			// Mixed content is allowed, and JavaScript and DOM storage are enabled, so the
			// embedded YouTube player can load and run inside the page.
			webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
			webView.getSettings().setBlockNetworkImage(false);
			
			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setDomStorageEnabled(true);
			
			DisplayMetrics dm = new DisplayMetrics();
	        ((BaseActivity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
	        
	        // The iframe height is 46 percent of the webview_height dimension and stays a double,
	        // so the markup holds a decimal value; for example, 500 px gives "230.0".
	        double webViewHeight = context.getResources().getDimensionPixelOffset(R.dimen.webview_height);
			webViewHeight = webViewHeight * 0.46;
	        
	        // The video ID is URI-encoded before it goes into the iframe URL, so its characters
	        // cannot end the src attribute.
	        String video = "<div class=\"video-container\">\n" + 
					"    <iframe src=\"https://www.youtube.com/embed/"+ Uri.encode(advertising.getVideoID()) +"\" " + 
					"frameborder=\"0\" width=\"100%\" height=\""+ webViewHeight +"\" allowfullscreen ></iframe>\n" + 
					"</div>";
			
			webView.setWebChromeClient(new WebChromeClient() {
				
			});
			webView.setWebViewClient(new WebViewClient() {
				
				@SuppressLint("NewApi")
				@Override
				public WebResourceResponse shouldInterceptRequest(WebView view,
						WebResourceRequest request) {
					return super.shouldInterceptRequest(view, request);
				}
				
			});
			// loadData renders the markup string directly, with no base URL.
			webView.loadData(video, "text/html", "utf-8");
			
			// The video button opens a separate player screen for the same video ID without
			// finishing this one.
			btnVideo.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View view) {
					Intent intent = new Intent(context, YoutubePlayerActivity.class);
            		intent.putExtra("VideoID", advertising.getVideoID());
        			context.startActivity(intent);
				}
			});
		}
		
		container.addView(view, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
		return view;
	}

	/**
	 * Pages are keyed by their own views, so a view matches an object only when they are the same
	 * instance.
	 */
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
	
	/**
	 * While refreshCount is above 0, each query returns POSITION_NONE and counts down, which makes
	 * the ViewPager destroy and rebuild that page; once the count reaches 0, the inherited answer
	 * applies and pages stay in place.
	 */
	@Override
	public int getItemPosition(Object object) {
		//回傳POSITION_NONE讓頁面重新建立
		if (refreshCount > 0) {
			refreshCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
	}
	
	/**
	 * refreshCount is set to the item count before notifying, because the ViewPager asks
	 * getItemPosition about its pages during super.notifyDataSetChanged; set afterwards, the pager
	 * would keep the old views.
	 */
	@Override
	public void notifyDataSetChanged() {
		refreshCount = getCount();
		super.notifyDataSetChanged();
	}
	
	/**
	 * Pages built before this call are not resized; only later builds and later image callbacks
	 * read the new value.
	 */
	public void setMaxWidth(int maxWidth) {
		this.maxWidth = maxWidth;
	}
	
	public void setMaxHeight(int maxHeight) {
		this.maxHeight = maxHeight;
	}
}
