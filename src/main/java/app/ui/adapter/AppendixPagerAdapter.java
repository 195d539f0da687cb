/*
 * Builds the pages of a pager over content appendix entries, showing an image for type "1" entries
 * and an embedded YouTube video for type "3" entries. Tapping an image opens a full image viewer
 * with the whole list and the tapped image's index; the video button opens a separate player.
 * notifyDataSetChanged and getItemPosition share refreshCount, so a data change rebuilds every
 * page.
 */
package app.ui.adapter;

import app.image.ImageLoader;
import app.image.StringUtils;
import app.base.BaseActivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanbevex.R;
import com.lanbevex.main.youtube.YoutubePlayerActivity;
import com.lanbevex.object.AppendixRep;
import com.lanbevex.photo.CommonImageDetailActivity;

import java.util.ArrayList;

public class AppendixPagerAdapter extends PagerAdapter {
	
	private Context context;
	/**
	 * Replaced by the constructor's list; the same list is passed whole to the image viewer on
	 * click.
	 */
	private ArrayList<AppendixRep> appendixList = new ArrayList<AppendixRep>();
	
	/**
	 * 重新整理數量
	 */
	private int refreshCount = 0;
	
	public AppendixPagerAdapter(Context context, ArrayList<AppendixRep> appendixList) {
		this.context = context;
		this.appendixList = appendixList;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		View view = (View) object;
		container.removeView(view);
	}

	@Override
	public int getCount() {
		return appendixList.size();
	}

	/**
	 * Inflates one page, configures it by content type, adds it to the container and returns the
	 * view itself as the page key. The context must be an Activity for images and a BaseActivity
	 * for videos, because both branches cast it to read display metrics.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public View instantiateItem(ViewGroup container, final int position) {
		
		final AppendixRep appendix = appendixList.get(position);
		
		context.getApplicationContext();
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.list_common_webview_imageview, null);
        
		ImageView icon = view.findViewById(R.id.iv_icon);
		WebView webView = view.findViewById(R.id.w_video);
		LinearLayout btnVideo = view.findViewById(R.id.ll_btn_video);
		
		webView.setVisibility(View.GONE);
		btnVideo.setVisibility(View.GONE);
		icon.setImageResource(R.drawable.icon_defaultimage_5);
		icon.setScaleType(ScaleType.CENTER_CROP);
		
		if ("1".equals(appendix.getSYSContentAppendixTypeID())) {
			
			if (!TextUtils.isEmpty(appendix.getPath())) {
				DisplayMetrics dm = new DisplayMetrics();
		        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
		        
				// The screen width in pixels and the entry's declared width and height go to the
				// loader for scaling, while the view itself stays CENTER_CROP.
				ImageLoader.loadImageScaled(context, appendix.getPath(), icon, R.drawable.icon_defaultimage_4, dm.widthPixels, appendix.getWidth(), appendix.getHeight());
			}
			
			icon.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View view) {
					
					if (!TextUtils.isEmpty(StringUtils.nullToEmpty(appendix.getPath()))) {

						//依圖片路徑找出在列表中的位置
						int imagePosition = -1;
						
						// The index is found by building a new entry from the path, so the match
						// relies on how AppendixRep defines equality; with duplicate paths, the
						// first match wins.
						imagePosition = appendixList.indexOf(new AppendixRep(appendix.getPath()));
						
						// When no entry matches, the tap does nothing.
						if (imagePosition != -1) {
							Intent intent = new Intent(context, CommonImageDetailActivity.class);
			            	intent.putExtra("AppendixRep", appendixList);
			            	intent.putExtra("index", imagePosition);
			        		context.startActivity(intent);
						}
					}
				}
			});
			
		} else if ("2".equals(appendix.getSYSContentAppendixTypeID())) {
			
		} else if ("3".equals(appendix.getSYSContentAppendixTypeID())) {
			
			icon.setVisibility(View.GONE);
			webView.setVisibility(View.VISIBLE);
			btnVideo.setVisibility(View.VISIBLE);
			
			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setDomStorageEnabled(true);
			
			DisplayMetrics dm = new DisplayMetrics();
	        ((BaseActivity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
	        
	        int webViewHeight = context.getResources().getDimensionPixelOffset(R.dimen.webview_height);
			// The iframe height is 70 percent of the webview_height dimension, truncated to whole
			// pixels; for example, 500 gives 350.
			webViewHeight = (int) ((double) webViewHeight * 0.7);
	        
	        // The video ID is URI-encoded so it cannot break out of the iframe src attribute.
	        String video = "<div class=\"video-container\">\n" + 
					"    <iframe src=\"https://www.youtube.com/embed/"+ Uri.encode(appendix.getVideoID()) +"\" " + 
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
			webView.loadData(video, "text/html", "utf-8");
			
			btnVideo.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View view) {
					Intent intent = new Intent(context, YoutubePlayerActivity.class);
            		intent.putExtra("VideoID", appendix.getVideoID());
        			context.startActivity(intent);
				}
			});
		}
		
		container.addView(view, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
		return view;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
	
	/**
	 * Returns POSITION_NONE while refreshCount is above 0, counting down once per query, so pages
	 * are rebuilt after a data change; after that, the inherited answer keeps pages in place.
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
	 * The count is loaded before super.notifyDataSetChanged, because the ViewPager queries
	 * getItemPosition during that call.
	 */
	@Override
	public void notifyDataSetChanged() {
		refreshCount = getCount();
		super.notifyDataSetChanged();
	}
}
