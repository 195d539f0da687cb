/*
 * Builds the pages of the main carousel from a list of pager objects, loading each page's image
 * when it has a path. Tapping a page reads its position back from the view tag, opens the first
 * linked screen of the advertisement behind it and records the click. notifyDataSetChanged and
 * getItemPosition share refreshCount to force every page to be rebuilt after a data change.
 */
package app.ui.adapter;

import app.image.ImageLoader;
import app.image.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanbevex.R;
import com.lanbevex.main.WebViewActivity;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemInformationActivity;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemProductInformationActivity;
import com.lanbevex.main.home.HomeStoryInformationV2Activity;
import com.lanbevex.main.shopredeem.ShopRedeemInformationActivity;
import com.lanbevex.object.AdvertisingRep;
import com.lanbevex.object.MainViewPagerObject;
import com.lanbevex.widget.RecyclingImageView;

import app.api.AdvertisingClickRecordRequest;

import java.util.ArrayList;

public class MainViewPagerAdapter extends PagerAdapter {
	
	private Context context;
	/**
	 * Held by reference from the constructor; the click handler reads it at tap time, so it sees
	 * later changes to the list.
	 */
	private ArrayList<MainViewPagerObject> mainViewPagerList = new ArrayList<MainViewPagerObject>();
	
	/**
	 * 重新整理數量
	 */
	private int refreshCount = 0;
	
	public MainViewPagerAdapter(Context context, ArrayList<MainViewPagerObject> mainViewPagerList) {
		this.context = context;
		this.mainViewPagerList = mainViewPagerList;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		View view = (View) object;
		container.removeView(view);
	}

	@Override
	public int getCount() {
		return mainViewPagerList.size();
	}

	/**
	 * Returns the inflated page view as the page key, after adding it to the container at
	 * MATCH_PARENT size.
	 */
	@Override
	public View instantiateItem(ViewGroup container, final int position) {
		
		MainViewPagerObject mainViewPagerObject = mainViewPagerList.get(position);
		
		context.getApplicationContext();
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.list_common_webview_imageview, null);
        
		// The layout's iv_icon view must be a RecyclingImageView for this assignment to succeed.
		RecyclingImageView icon = view.findViewById(R.id.iv_icon);
		
		// With no image path, nothing is loaded and the view keeps what the layout sets.
		if (!TextUtils.isEmpty(StringUtils.nullToEmpty(mainViewPagerObject.getImagePath()))) {
			ImageLoader.loadImageCropped(context, mainViewPagerObject.getImagePath(), icon, R.drawable.icon_defaultimage_main);
		}
		
		// The position is stored on the view under tag_first, so the click handler can look up the
		// entry when the page is tapped.
		view.setTag(R.string.tag_first, position);
		
		view.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				
				int position = (Integer) view.getTag(R.string.tag_first);

				if (position != -1) {
					// Each entry's object must be an AdvertisingRep, or this cast throws.
					AdvertisingRep advertising = (AdvertisingRep) mainViewPagerList.get(position).getObject();
					
					// The first non-empty link is followed, in this order: web URL, story, shop
					// redeem setting, e-shop redeem setting, product store map. The target opens
					// over this screen without finishing it.
					if (!TextUtils.isEmpty(advertising.getURL())) {
						Intent intent = new Intent(context, WebViewActivity.class);
		            	intent.putExtra("url", advertising.getURL());
		        		context.startActivity(intent);
					} else if (!TextUtils.isEmpty(advertising.getFUNStoryID())) {
						Intent intent = new Intent(context, HomeStoryInformationV2Activity.class);
		            	intent.putExtra("FUNStoryID", advertising.getFUNStoryID());
		            	context.startActivity(intent);
					} else if (!TextUtils.isEmpty(advertising.getfUNShopRedeemSettingID())) {
						Intent intent = new Intent(context, ShopRedeemInformationActivity.class);
		            	intent.putExtra("FUN_ShopRedeemSetting_ID", advertising.getfUNShopRedeemSettingID());
		        		context.startActivity(intent);
					} else if (!TextUtils.isEmpty(advertising.getfUNEShopRedeemSettingID())) {
						Intent intent = new Intent(context, EShopRedeemInformationActivity.class);
		            	intent.putExtra("FUN_EShopRedeemSetting_ID", advertising.getfUNEShopRedeemSettingID());
						intent.putExtra("Product_Sernum_ThirdParty", advertising.getProductSernumThirdParty());
		            	context.startActivity(intent);
					} else if (!TextUtils.isEmpty(advertising.getoRDECProductStoreMapID())) {
						Intent intent = new Intent(context, EShopRedeemProductInformationActivity.class);
		            	intent.putExtra("ORD_ECProductStoreMap_ID", advertising.getoRDECProductStoreMapID());
			        	context.startActivity(intent);
					}
					
					// The click is recorded even when no link is set and no screen opens.
					AdvertisingClickRecordRequest.sendAdvertisingClickRecord(context, advertising.getFUNAdvertisingID());
				}
			}
		});
		
		container.addView(view, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
		return view;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
	
	/**
	 * While refreshCount is above 0, each query returns POSITION_NONE and counts down, so the
	 * ViewPager rebuilds its pages after a data change.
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
	 * refreshCount must be set before super.notifyDataSetChanged, because the ViewPager asks
	 * getItemPosition about its pages during that call.
	 */
	@Override
	public void notifyDataSetChanged() {
		refreshCount = getCount();
		super.notifyDataSetChanged();
	}
}
