/*
 * Swipeable gallery that shows attachments one per page with a "current / total" counter. It
 * accepts three parcelable lists from the intent, converts store images or order images into the
 * AppendixRep form the pager renders, and lets a later non-empty list replace an earlier one, so
 * ImageReps win over StoreImageReps, which win over AppendixRep. Each page inflates its own layout
 * and branches on the attachment type ID: an image load, an empty case, or an embedded YouTube
 * frame whose overlay opens the player activity on tap. Only the converted list and the index go
 * into the saved state.
 */
package com.lanbevex.photo;

import app.image.ImageLoader;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import uk.co.senab.photoview.PhotoView;
import com.lanbevex.R;
import com.lanbevex.main.youtube.YoutubePlayerActivity;
import com.lanbevex.object.AppendixRep;
import com.lanbevex.object.rep.ordec.ImageRep;
import com.lanbevex.object.rep.store.StoreImageRep;
import com.lanbevex.widget.CustomViewPager;

import java.util.ArrayList;

import app.model.RequestType;
import app.base.BaseActivity;

public class CommonImageDetailActivity extends BaseActivity {
    @BindView(R.id.common_image_detail_page_page_text)
    TextView commonImageDetailPagePageText;
    @BindView(R.id.common_image_detail_page_viewpager)
    CustomViewPager commonImageDetailPageViewpager;

    /**
     * Starts as an empty list so getCount and the counter work when no extra supplies one; it is
     * the single list the adapter and counter read.
     */
    private ArrayList<AppendixRep> appendixReps = new ArrayList<>();
    private ArrayList<StoreImageRep> storeImageReps = new ArrayList<>();
    private ArrayList<ImageRep> imageReps = new ArrayList<>();
    /**
     * Set from the "index" extra or the saved state and used once for the first page; page changes
     * update only the counter text, not this field.
     */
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
            // Each extra replaces its default only when present, so missing extras leave an empty
            // list rather than null.
            if (getIntent().getParcelableArrayListExtra("AppendixRep") != null){
                appendixReps = getIntent().getParcelableArrayListExtra("AppendixRep");
            }
            if (getIntent().getParcelableArrayListExtra("StoreImageReps") != null){
                storeImageReps = getIntent().getParcelableArrayListExtra("StoreImageReps");
            }

            if (getIntent().getParcelableArrayListExtra("ImageReps") != null){
                imageReps = getIntent().getParcelableArrayListExtra("ImageReps");
            }
            pageIndex = getIntent().getIntExtra("index", 0);
        } else {
            // Only AppendixRep and index are saved, so after recreation storeImageReps and
            // imageReps come back null and the conversion loops below are skipped, keeping the
            // already converted list.
            appendixReps = savedInstanceState.getParcelableArrayList("AppendixRep");
            storeImageReps = savedInstanceState.getParcelableArrayList("StoreImageReps");
            imageReps = savedInstanceState.getParcelableArrayList("ImageReps");
            pageIndex = savedInstanceState.getInt("index", 0);
        }

        // Clears before copying so converted entries do not mix with an AppendixRep extra; for
        // example 2 store images plus 3 appendix entries give a pager of 2 pages.
        if(storeImageReps != null && storeImageReps.size() > 0){

            appendixReps.clear();
            for (StoreImageRep rep:storeImageReps) {
                AppendixRep appendixRep = new AppendixRep();
                appendixRep.setHeight(rep.getHeight());
                appendixRep.setPath(rep.getPath());
                appendixRep.setSYSContentAppendixTypeID(rep.getSYSContentAppendixTypeID());
                appendixRep.setVideoID(rep.getVideoID());
                appendixRep.setWidth(rep.getWidth());
                appendixRep.setYouTubePicPath(rep.getYouTubePicPath());

                appendixReps.add(appendixRep);
            }
        }

        // Runs after the store-image block and clears again, so when both lists are non-empty only
        // the ImageRep entries remain; 2 store images and 4 order images give 4 pages.
        if(imageReps != null && imageReps.size() > 0){

            appendixReps.clear();
            for (ImageRep rep:imageReps) {
                AppendixRep appendixRep = new AppendixRep();
                appendixRep.setHeight(rep.getHeight());
                appendixRep.setPath(rep.getPath());
                appendixRep.setSYSContentAppendixTypeID(rep.getSYSContentAppendixTypeID());
                appendixRep.setVideoID(rep.getVideoID());
                appendixRep.setWidth(rep.getWidth());
                appendixRep.setYouTubePicPath(rep.getYouTubePicPath());

                appendixReps.add(appendixRep);
            }
        }
        commonImageDetailPageViewpager.setAdapter(new PagerAdapter() {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return appendixReps.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {


                final AppendixRep appendix = appendixReps.get(position);
                LayoutInflater factory = (LayoutInflater) getContext().getSystemService(getApplicationContext().LAYOUT_INFLATER_SERVICE);
                View v = factory.inflate(R.layout.item_common_image_detail_page, null);
                PhotoView photoViewImg = v.findViewById(R.id.item_common_image_detail_page_image);
                final WebView webView = v.findViewById(R.id.item_common_image_detail_page_web_view);
                final LinearLayout linerLayout = v.findViewById(R.id.item_common_image_detail_page_liner_layout);
                // Every page starts with the web view and the tap overlay hidden and the
                // placeholder shown, so any type other than "3" renders as an image area.
                webView.setVisibility(View.GONE);
                linerLayout.setVisibility(View.GONE);

                    photoViewImg.setImageResource(R.drawable.ic_placeholder);

                photoViewImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Type IDs are compared with the constant first, so a null type ID falls through
                // every branch and the page keeps the placeholder.
                if ("1".equals(appendix.getSYSContentAppendixTypeID())) {
                    if (!TextUtils.isEmpty(appendix.getPath())) {
                        if (!android.text.TextUtils.isEmpty(appendix.getPath()))
                            ImageLoader.loadImageCropped(getContext(), appendix.getPath(), photoViewImg, R.drawable.progress_animation_transparent);
                    }
                } else if ("2".equals(appendix.getSYSContentAppendixTypeID())) {

                }else if ("3".equals(appendix.getSYSContentAppendixTypeID())) {

                    // The video branch hides the image, shows the web view and the tap overlay,
                    // and enables JavaScript and DOM storage for the embedded player page.
                    photoViewImg.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                    linerLayout.setVisibility(View.VISIBLE);
                    WebSettings webSettings = webView.getSettings();
                    webSettings.setJavaScriptEnabled(true);
                    webSettings.setDomStorageEnabled(true);

                    DisplayMetrics outMetrics = new DisplayMetrics();
                    ((BaseActivity)getContext()).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
                    // The video ID is concatenated into the iframe src and the frame is sized to
                    // 100% width and height of the web view; an ID of abc gives a src ending in
                    // embed/abc.
                    String html = "<div class=\"video-container\">\n" +
                            "    <iframe src=\"http://www.youtube.com/embed/"+appendix.getVideoID()+"\" " +
                            "frameborder=\"0\" " +
                            "width=\"100%\" " +
                            "height=\"100%\"" +
                            " allowfullscreen ></iframe>\n" +
                            "</div>";

                    webView.setWebChromeClient(new WebChromeClient(){

                    });

                    webView.setWebViewClient(new WebViewClient() {
                        @Override
                        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                            return super.shouldInterceptRequest(view, request);
                        }
                    });

                    webView.loadData(html, "text/html", "utf-8");

                    // A tap on the overlay opens YoutubePlayerActivity with the same ID under the
                    // "VideoID" extra.
                    linerLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getContext(), YoutubePlayerActivity.class);
                            intent.putExtra("VideoID", appendix.getVideoID());
                            startActivity(intent);
                        }
                    });
                }
                // The added view is also the returned page key, so isViewFromObject matches it by
                // identity and destroyItem removes that same view.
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
                // Converts the zero-based position to one-based text; position 0 of 5 reads "1 /
                // 5".
                commonImageDetailPagePageText.setText((position + 1) + " / " + appendixReps.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The counter is set directly for the starting page; with index 2 and 4 entries it reads
        // "3 / 4".
        commonImageDetailPageViewpager.setCurrentItem(pageIndex);
        commonImageDetailPagePageText.setText((pageIndex + 1) + " / " + appendixReps.size());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the converted list, so a restore needs neither source list.
        outState.putParcelableArrayList("AppendixRep", appendixReps);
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
