/*
 * Swipeable gallery over a plain list of image path strings from the "Images" extra, with a
 * "current / total" counter. It uses the same page and per-item layouts as the attachment gallery,
 * but every page is an image: the web view and the video overlay stay hidden. The list and the
 * starting index are saved and restored through the bundle, and the adapter and the counter both
 * read the same list.
 */
package com.lanbevex.photo;

import app.image.ImageLoader;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import uk.co.senab.photoview.PhotoView;
import com.lanbevex.R;
import com.lanbevex.widget.CustomViewPager;

import java.util.ArrayList;

import app.model.RequestType;
import app.base.BaseActivity;

public class CommonImageStringDetailActivity extends BaseActivity {
    @BindView(R.id.common_image_detail_page_page_text)
    TextView commonImageDetailPagePageText;
    @BindView(R.id.common_image_detail_page_viewpager)
    CustomViewPager commonImageDetailPageViewpager;

    /**
     * Defaults to an empty list, so a missing extra gives a pager with no pages and a counter
     * reading "1 / 0".
     */
    private ArrayList<String> images = new ArrayList<>();
    private int pageIndex = 0;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_image_detail_page);
        ButterKnife.bind(this);

        if (savedInstanceState == null) {
            if (getIntent().getStringArrayListExtra("Images") != null) {
                images = getIntent().getStringArrayListExtra("Images");
            }
            pageIndex = getIntent().getIntExtra("index", 0);
        } else {
            // Restores the list saved under the same key in onSaveInstanceState; the index falls
            // back to 0.
            images = savedInstanceState.getStringArrayList("Images");
            pageIndex = savedInstanceState.getInt("index", 0);
        }

        commonImageDetailPageViewpager.setAdapter(new PagerAdapter() {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // position stays below images.size() because getCount reads the same list.
                final String imagePath = images.get(position);
                LayoutInflater factory = (LayoutInflater) getContext().getSystemService(getApplicationContext().LAYOUT_INFLATER_SERVICE);
                // Inflated without a parent; addView below gives it match_parent in both
                // directions.
                View v = factory.inflate(R.layout.item_common_image_detail_page, null);
                PhotoView photoViewImg = v.findViewById(R.id.item_common_image_detail_page_image);
                WebView webView = v.findViewById(R.id.item_common_image_detail_page_web_view);
                LinearLayout linerLayout = v.findViewById(R.id.item_common_image_detail_page_liner_layout);
                // Hides the web view and overlay from the shared item layout so only the PhotoView
                // shows.
                webView.setVisibility(View.GONE);
                linerLayout.setVisibility(View.GONE);

                photoViewImg.setImageResource(R.drawable.ic_placeholder);

                photoViewImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // An empty or null path skips the loader and leaves the placeholder set just
                // above.
                if (!android.text.TextUtils.isEmpty(imagePath))
                    ImageLoader.loadImageCropped(getContext(), imagePath, photoViewImg, R.drawable.progress_animation_transparent);
                // The returned view is the page key, matched by identity in isViewFromObject and
                // removed in destroyItem.
                container.addView(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return v;

            }

            @Override
            public boolean isViewFromObject(View v, Object arg1) {
                return v == arg1;    //这个方法用来判断显示的是否是同一张图片,这里我们将两个参数相比较即可
            }
        });
        commonImageDetailPageViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // One-based display; position 3 in a list of 7 reads "4 / 7".
                commonImageDetailPagePageText.setText((position + 1) + " / " + images.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        commonImageDetailPageViewpager.setCurrentItem(pageIndex);
        // The counter is set directly for the first page shown; with index 0 and 3 images it reads
        // "1 / 3".
        commonImageDetailPagePageText.setText((pageIndex + 1) + " / " + images.size());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // pageIndex holds the starting index, not the page last swiped to, since a swipe changes
        // only the counter text.
        outState.putStringArrayList("Images", images);
        outState.putInt("index", pageIndex);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onNetworkRestored() {


    }

    @Override
    public void navigateTo(RequestType requestType) {

    }
}
