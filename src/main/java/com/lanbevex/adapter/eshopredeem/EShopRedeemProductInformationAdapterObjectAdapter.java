/*
 * Feeds a RecyclerView that shows one product's details as typed rows: an image and video
 * carousel, a title with struck-through and sale prices, a linkified description, two kinds of
 * spacer rows and single info images. getItemViewType turns each item's type into a number,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder dispatches on
 * the holder class to one bind method per row kind. Every image height is derived from the
 * viewWidth passed to the constructor. Price text uses currencySymbol, so setCurrencySymbol must
 * be called before title rows are bound. The carousel's PagerAdapter lives in a field that each
 * image-row bind replaces.
 */
package com.lanbevex.adapter.eshopredeem;

import app.image.ImageLoader;
import app.image.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.util.Linkify;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.main.youtube.YoutubePlayerActivity;
import com.lanbevex.object.eshopredeem.EShopRedeemProductInformationAdapterObject;
import com.lanbevex.object.rep.eshopredeem.EShopRedeemECProductDetailRep;
import com.lanbevex.object.rep.ordec.ImageRep;
import com.lanbevex.photo.CommonImageDetailActivity;
import com.lanbevex.widget.SelectAndLinkTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.base.BaseActivity;

public class EShopRedeemProductInformationAdapterObjectAdapter extends BaseRecyclerAdapter {

    /**
     * The caller's list, read by position; getItemCount returns its size, so a null list throws
     * NullPointerException there.
     */
    private List<EShopRedeemProductInformationAdapterObject> items;
    private Context context;
    /**
     * These codes are what onCreateViewHolder switches on; getItemViewType returns the same
     * numbers as literals, so a change here must be made there too.
     */
    private final int imageType = 1;
    private final int titleType = 2;
    private final int contantType = 3;
    private final int spaceType = 4;
    private final int spaceLineType = 5;
    private final int infoImageType = 6;
    /**
     * Row width in pixels that scales every image: height = viewWidth * imageHeight / imageWidth.
     */
    private int viewWidth;
    private int defaultHeight = 300;
    /**
     * Carousel page to restore on bind, or -1 for none; bindImageHolder resets it to -1 when it is
     * not a valid index for the current images.
     */
    private int selectedIndex = -1;
    /**
     * Empty means prices show with no symbol and without the space that would otherwise follow it.
     */
    private String currencySymbol = "";

    /**
     * Takes effect only for title rows bound afterwards; rows already on screen keep their text
     * until they are rebound.
     */
    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setDefaultHeight(int defaultHeight) {
        this.defaultHeight = defaultHeight;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The start value is always overwritten by the switch; any type not listed falls to 2, the
        // title row.
        int type = 1;
        // Content maps to 3, Space to 4, SpaceLine to 5, InfoImage to 6 and Image to 1, matching
        // the constants above.
        switch (items.get(position).getType()) {
            case Image:
                type = 1;
                break;
            case Contant:
                type = 3;
                break;
            case Space:
                type = 4;
                break;
            case SpaceLine:
                type = 5;
                break;
            case InfoImage:
                type = 6;
                break;
            default:
                type = 2;
                break;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class; each bind method then checks the payload type itself, and
        // on a mismatch it sets nothing, so a recycled row keeps its earlier content.
        EShopRedeemProductInformationAdapterObject adapterObject = items.get(position);
        if (holder instanceof ImageViewHolder) {
            bindImageHolder(holder, adapterObject, position);
        } else if (holder instanceof TitleViewHolder) {
            bindTitleHolder(holder, adapterObject, position);
        } else if (holder instanceof ContantViewHolder) {
            bindContantHolder(holder, adapterObject, position);
        } else if (holder instanceof SpaceViewHolder) {
            bindSpaceHolder(holder, adapterObject, position);
        } else if (holder instanceof SpaceLineViewHolder) {
            bindSpaceLineHolder(holder, adapterObject, position);
        } else if (holder instanceof InfoImageViewHolder) {
            bindInfoImageHolder(holder, adapterObject, position);
        }
    }

    /**
     * Builds the carousel for an EShopRedeemECProductDetailRep. It copies the image list, sizes
     * the pager to the first image's aspect ratio, installs a new PagerAdapter, and adds a page
     * listener that resizes the pager during swipes and updates the counter.
     */
    private void bindImageHolder(RecyclerView.ViewHolder holder, EShopRedeemProductInformationAdapterObject adapterObject, final int position) {
        if (adapterObject.getObject() instanceof EShopRedeemECProductDetailRep) {
            EShopRedeemECProductDetailRep detailRep = (EShopRedeemECProductDetailRep) adapterObject.getObject();
            // A new ArrayList held in a final local, so the anonymous adapter and listener below
            // capture this snapshot; later changes to the detail object's list do not reach them.
            final ArrayList<ImageRep> images = new ArrayList<>();
            images.addAll(detailRep.getImageReps());

            // The page counter is shown only when there is at least one image.
            if (images.size() > 0) {
                ((ImageViewHolder) holder).comOrdecproductinfoImageItemPageText.setVisibility(View.VISIBLE);
            } else {
                ((ImageViewHolder) holder).comOrdecproductinfoImageItemPageText.setVisibility(View.GONE);
            }


            if (images.size() > 0) {
                // Any exception from the ratio or the layout params leaves the heights as they
                // were, and binding continues.
                try {
                    // The first image sets the initial height: an image 800 wide and 600 high
                    // gives a ratio of 0.75, and with viewWidth 1080 the height is 810 px.
                    double ratio = Double.valueOf(images.get(0).getHeight()) / Double.valueOf(images.get(0).getWidth());
                    // The cast truncates, so 810.6 would become 810.
                    int imageHeight = (int) (viewWidth * ratio);
                    ViewGroup.LayoutParams pagerParams = ((ImageViewHolder) holder).comOrdecproductinfoImageItemPager.getLayoutParams();
                    // The pager and its enclosing RelativeLayout receive the same height.
                    pagerParams.height = imageHeight;
                    ((ImageViewHolder) holder).comOrdecproductinfoImageItemPager.setLayoutParams(pagerParams);
                    ViewGroup.LayoutParams layoutParams = ((ImageViewHolder) holder).comOrdecproductinfoImageItemPageLayout.getLayoutParams();
                    layoutParams.height = imageHeight;
                    ((ImageViewHolder) holder).comOrdecproductinfoImageItemPageLayout.setLayoutParams(layoutParams);

                    ViewGroup.LayoutParams pageLayoutParams = ((ImageViewHolder) holder).comOrdecproductinfoImageItemPageLayout.getLayoutParams();
                    pageLayoutParams.height = imageHeight;
                    ((ImageViewHolder) holder).comOrdecproductinfoImageItemPageLayout.setLayoutParams(pageLayoutParams);
                } catch (Exception e) {

                }
                ((ImageViewHolder) holder).comOrdecproductinfoImageItemPageText.setVisibility(View.VISIBLE);
            } else {
                ((ImageViewHolder) holder).comOrdecproductinfoImageItemPageText.setVisibility(View.GONE);
            }

            // A new adapter replaces the field's previous one on every image-row bind, and it
            // serves pages straight from the images snapshot.
            pagerAdapter = new PagerAdapter() {
                @Override
                public int getCount() {
                    return images.size();
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    // instantiateItem returns the page view itself as its key, so identity
                    // comparison matches a page to its view.
                    return view == object;
                }

                @Override
                public Object instantiateItem(ViewGroup container, int index) {
                    final ImageRep etPayPaymentRep = images.get(index);
                    Context context = EShopRedeemProductInformationAdapterObjectAdapter.this.context;
                    EShopRedeemProductInformationAdapterObjectAdapter.this.context.getApplicationContext();
                    // Uses the adapter's stored context for the inflater, not the container's.
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // Inflated without a parent; the view is attached to the container only at the
                    // end of this method.
                    View view = inflater.inflate(R.layout.common_ordecproductinfo_image_item_page, null);
                    ImageView imageView = view.findViewById(R.id.common_ordecproductinfo_image_item_page_item);
                    WebView webView = view.findViewById(R.id.common_ordecproductinfo_image_item_page_web_view);
                    LinearLayout playVideo = view.findViewById(R.id.common_ordecproductinfo_image_item_page_item_playvideo);
                    // Pages are built fresh, so visibility is set explicitly: both video views
                    // start hidden, and the image shows the loading-failed drawable until a load
                    // replaces it.
                    webView.setVisibility(View.GONE);
                    playVideo.setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.bg_image_loading_failed);
                    // SYSContentAppendixTypeID picks the page kind: "1" loads an image, "3" embeds
                    // a video, and any other value, including "2", keeps the placeholder.
                    if ("1".equals(etPayPaymentRep.getSYSContentAppendixTypeID())) {
                        // An empty path keeps the placeholder, but the scale type and click
                        // handler are still installed.
                        if (!TextUtils.isEmpty(etPayPaymentRep.getPath())) {
                            ImageLoader.loadImageCropped(context, etPayPaymentRep.getPath(), imageView, R.drawable.bg_image_default);
                        }
                        // CENTER_CROP fills the page and cuts the edges when the image ratio
                        // differs from the pager's.
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Opens the full-screen viewer at the tapped image's index. The
                                // lookup depends on ImageRep equality against an object built from
                                // the path, and no match (-1) opens nothing.
                                if(!TextUtils.isEmpty(StringUtils.nullToEmpty(etPayPaymentRep.getPath()))){
                                    int imageIndex = images.indexOf(new ImageRep(etPayPaymentRep.getPath()));
                                    if(imageIndex != -1){
                                        Intent intent = new Intent(EShopRedeemProductInformationAdapterObjectAdapter.this.context,CommonImageDetailActivity.class);
                                        // The whole snapshot list goes in as one extra together
                                        // with the start index.
                                        intent.putExtra("images",images);
                                        intent.putExtra("index", imageIndex);
                                        EShopRedeemProductInformationAdapterObjectAdapter.this.context.startActivity(intent);
                                    }
                                }
                            }
                        });
                    } else if ("2".equals(etPayPaymentRep.getSYSContentAppendixTypeID())) {

                    } else if ("3".equals(etPayPaymentRep.getSYSContentAppendixTypeID())) {
                        // For video pages the still image is hidden, and the WebView and the play
                        // overlay are shown instead.
                        imageView.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                        playVideo.setVisibility(View.VISIBLE);
                        // Mixed content is allowed, so the http embed URL can load inside the
                        // page.
                        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                        webView.getSettings().setBlockNetworkImage(false);
                        webView.getSettings().setJavaScriptEnabled(true);
                        webView.getSettings().setDomStorageEnabled(true);
                        // The cast below needs the adapter's context to be a BaseActivity whenever
                        // a video page is built; any other Context throws ClassCastException.
                        DisplayMetrics dm = new DisplayMetrics();
                        ((BaseActivity) EShopRedeemProductInformationAdapterObjectAdapter.this.context).getWindowManager().getDefaultDisplay().getMetrics(dm);
                        // The video ID is HTML-escaped before it goes into the iframe URL. The
                        // frame height is 0.7 times the phone_height dimension and is written as a
                        // double, so 1000 px gives "700.0".
                        String html = "<div class=\"video-container\">\n" +
                                "    <iframe src=\"http://www.youtube.com/embed/" + TextUtils.htmlEncode(String.valueOf(etPayPaymentRep.getVideoID())) + "\" frameborder=\"0\" width=\"100%\" height=\"" + (EShopRedeemProductInformationAdapterObjectAdapter.this.context.getResources().getDimensionPixelOffset(R.dimen.phone_height) * 0.7) + "\" allowfullscreen ></iframe>\n" +
                                "</div>";
                        webView.setWebChromeClient(new WebChromeClient() {
                        });
                        // Installing a WebViewClient keeps page loads inside this WebView; the
                        // override only defers to default request handling.
                        webView.setWebViewClient(new WebViewClient() {
                            @Override
                            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                                return super.shouldInterceptRequest(view, request);

                            }
                        });
                        webView.loadData(html, "text/html", "utf-8");
                        // The overlay passes the video ID under the "VideoID" key to
                        // YoutubePlayerActivity, separately from the inline player.
                        playVideo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(EShopRedeemProductInformationAdapterObjectAdapter.this.context, YoutubePlayerActivity.class);
                                intent.putExtra("VideoID", etPayPaymentRep.getVideoID());
                                EShopRedeemProductInformationAdapterObjectAdapter.this.context.startActivity(intent);
                            }
                        });
                    }
                    // The two -1 values are MATCH_PARENT for width and height, so each page fills
                    // the pager.
                    container.addView(view, -1, -1);
                    return view;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    // Only detaches the view; a page that is scrolled back into range is rebuilt
                    // by instantiateItem, WebView included.
                    container.removeView((View) object);
                }
            };

            ((ImageViewHolder) holder).comOrdecproductinfoImageItemPager.setAdapter(pagerAdapter);
            ((ImageViewHolder) holder).comOrdecproductinfoImageItemPager.setOffscreenPageLimit(4);
            ((ImageViewHolder) holder).comOrdecproductinfoImageItemPageText.setText("1/" + images.size());
            ((ImageViewHolder) holder).comOrdecproductinfoImageItemPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                // While the user swipes, the pager height is blended between the current and next
                // pages' aspect-derived heights, so the row grows or shrinks with the drag.
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // The last page has no next page, so the height snaps to that page's own ratio
                    // and the method returns before blending.
                    if (position == images.size() - 1) {
                        try {
                            double ratio = Double.valueOf(images.get(position).getHeight()) / Double.valueOf(images.get(position).getWidth());
                            int imageHeight = (int) (viewWidth * ratio);

                            ViewGroup.LayoutParams pagerParams = ((ImageViewHolder) holder).comOrdecproductinfoImageItemPager.getLayoutParams();
                            pagerParams.height = imageHeight;
                            ((ImageViewHolder) holder).comOrdecproductinfoImageItemPager.setLayoutParams(pagerParams);
                            ViewGroup.LayoutParams layoutParams = ((ImageViewHolder) holder).comOrdecproductinfoImageItemPageLayout.getLayoutParams();
                            layoutParams.height = imageHeight;
                            ((ImageViewHolder) holder).comOrdecproductinfoImageItemPageLayout.setLayoutParams(layoutParams);

                            ViewGroup.LayoutParams pageLayoutParams = ((ImageViewHolder) holder).comOrdecproductinfoImageItemPageLayout.getLayoutParams();
                            pageLayoutParams.height = imageHeight;
                            ((ImageViewHolder) holder).comOrdecproductinfoImageItemPageLayout.setLayoutParams(pageLayoutParams);
                        } catch (Exception e) {

                        }
                        return;
                    }
                    // A failed ratio leaves a height of 0, which is replaced below by half the
                    // view width. The position + 1 lookup is in range because the last page
                    // returned earlier.
                    int currentPageHeight = 0, nextPageHeight = 0;
                    try {
                        double ratio = Double.valueOf(images.get(position).getHeight()) / Double.valueOf(images.get(position).getWidth());
                        currentPageHeight = (int) (viewWidth * ratio);
                    } catch (Exception e) {

                    }
                    try {
                        double ratio = Double.valueOf(images.get(position + 1).getHeight()) / Double.valueOf(images.get(position + 1).getWidth());
                        nextPageHeight = (int) (viewWidth * ratio);
                    } catch (Exception e) {

                    }
                    // With viewWidth 1080 this fallback is 540 px.
                    if (currentPageHeight == 0) {
                        currentPageHeight = viewWidth / 2;
                    }
                    if (nextPageHeight == 0) {
                        nextPageHeight = viewWidth / 2;
                    }
                    // Linear blend by positionOffset, which runs from 0 at the current page toward
                    // 1 at the next: current 810, next 540 and offset 0.5 give 675.
                    int blendedHeight = (int) ((currentPageHeight == 0 ? 200 : currentPageHeight) * (1 - positionOffset) + (nextPageHeight == 0 ? 200 : nextPageHeight) * positionOffset);
                    // The same blended height goes to the pager and its enclosing layout, as in
                    // the initial sizing.
                    ViewGroup.LayoutParams pagerParams = ((ImageViewHolder) holder).comOrdecproductinfoImageItemPager.getLayoutParams();
                    pagerParams.height = blendedHeight;
                    ((ImageViewHolder) holder).comOrdecproductinfoImageItemPager.setLayoutParams(pagerParams);
                    ViewGroup.LayoutParams layoutParams = ((ImageViewHolder) holder).comOrdecproductinfoImageItemPageLayout.getLayoutParams();
                    layoutParams.height = blendedHeight;
                    ((ImageViewHolder) holder).comOrdecproductinfoImageItemPageLayout.setLayoutParams(layoutParams);
                    ViewGroup.LayoutParams pageLayoutParams = ((ImageViewHolder) holder).comOrdecproductinfoImageItemPageLayout.getLayoutParams();
                    pageLayoutParams.height = blendedHeight;
                    ((ImageViewHolder) holder).comOrdecproductinfoImageItemPageLayout.setLayoutParams(pageLayoutParams);
                }

                @Override
                public void onPageSelected(int position) {
                    // The counter is 1-based: with 3 images, selecting index 2 shows "3/3".
                    if (images.size() > 0) {
                        ((ImageViewHolder) holder).comOrdecproductinfoImageItemPageText.setText((position + 1) + "/" + images.size());
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // A stored selection is honoured only while it is a valid index for this image list,
            // and it is scrolled to smoothly. Otherwise it is cleared, so the pager stays on its
            // first page.
            if (selectedIndex != -1 && selectedIndex < images.size()) {
                ((ImageViewHolder) holder).comOrdecproductinfoImageItemPager.setCurrentItem(selectedIndex, true);
            } else {
                selectedIndex = -1;
            }
            // Refreshes the adapter installed just above, which is the one the field now holds.
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills in the product name, an original-price line with the amount struck through, and a sale
     * price at double size. When currencySymbol is set, it goes before both amounts, followed by a
     * space.
     */
    private void bindTitleHolder(RecyclerView.ViewHolder holder, EShopRedeemProductInformationAdapterObject adapterObject, final int position) {
        if (adapterObject.getObject() instanceof EShopRedeemECProductDetailRep) {
            EShopRedeemECProductDetailRep detailRep = (EShopRedeemECProductDetailRep) adapterObject.getObject();
            ((TitleViewHolder) holder).comOrdecproductinfoTitleItemTitle.setText(StringUtils.nullToEmpty(detailRep.getECProductName()));
            // With label "Price", symbol "$" and cash "100", the text is "Price $ 100" and the
            // strike covers characters 6 to 11, "$ 100". With no symbol, "Price 100" strikes 6 to
            // 9, "100".
            SpannableString salettext = new SpannableString(context.getString(R.string.text_product_cash) + " " + (TextUtils.isEmpty(currencySymbol) ? "" : (currencySymbol + " ")) + StringUtils.nullToEmpty(detailRep.getCash()));
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            // The start is the label length + 1 to skip the separating space; the end covers
            // symbol prefix plus cash. A null cash counts as empty, the same as in the text.
            salettext.setSpan(strikethroughSpan, context.getString(R.string.text_product_cash).length() + 1, (context.getString(R.string.text_product_cash).length() + StringUtils.nullToEmpty((TextUtils.isEmpty(currencySymbol) ? "" : (currencySymbol + " ")) + StringUtils.nullToEmpty(detailRep.getCash())).length() + 1), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TitleViewHolder) holder).comOrdecproductinfoTitleItemCash.setText(salettext);
            // The whole sale string is enlarged: symbol "$" and sale cash "80" give "$ 80", with
            // all 4 characters at 2x. When both are empty, the span covers the empty range 0 to 0.
            SpannableString spannableString = new SpannableString((TextUtils.isEmpty(currencySymbol) ? "" : (currencySymbol + " ")) + StringUtils.nullToEmpty(detailRep.getSaleCash()));
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(2f);
            spannableString.setSpan(sizeSpan, 0, StringUtils.nullToEmpty((TextUtils.isEmpty(currencySymbol) ? "" : (currencySymbol + " ")) + StringUtils.nullToEmpty(detailRep.getSaleCash())).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TitleViewHolder) holder).comOrdecproductinfoTitleItemSalecash.setText(spannableString);
        }
    }

    /**
     * Spacer rows carry no data; their layout is static.
     */
    private void bindSpaceHolder(RecyclerView.ViewHolder holder, EShopRedeemProductInformationAdapterObject adapterObject, final int position) {

    }

    /**
     * Like the space row, the divider row has nothing to fill.
     */
    private void bindSpaceLineHolder(RecyclerView.ViewHolder holder, EShopRedeemProductInformationAdapterObject adapterObject, final int position) {

    }

    /**
     * Shows one standalone ImageRep, scaled from viewWidth and the image's own width and height,
     * with the play overlay visible only for type "3" entries.
     */
    private void bindInfoImageHolder(RecyclerView.ViewHolder holder, EShopRedeemProductInformationAdapterObject adapterObject, final int position) {
        if (adapterObject.getObject() instanceof ImageRep) {
            ImageRep detailRep = (ImageRep) adapterObject.getObject();
            ((InfoImageViewHolder) holder).comOrdecproductinfoInfoimageItemYoutubePlayLayout.setVisibility(View.GONE);
            if ("3".equals(detailRep.getSYSContentAppendixTypeID())) {
                ((InfoImageViewHolder) holder).comOrdecproductinfoInfoimageItemYoutubePlayLayout.setVisibility(View.VISIBLE);
            } else {
                ((InfoImageViewHolder) holder).comOrdecproductinfoInfoimageItemYoutubePlayLayout.setVisibility(View.GONE);
            }
            // A null path is passed on as an empty string.
            ImageLoader.loadImageScaled(context,StringUtils.nullToEmpty(detailRep.getPath()), ((InfoImageViewHolder) holder).comOrdecproductinfoInfoimageItemImage, R.drawable.bg_image_default, viewWidth, detailRep.getWidth(), detailRep.getHeight());
        }
    }

    /**
     * Shows the product_msg label, a blank line and the product content, then turns parts of the
     * text into links. Linkify.ALL marks web, email, phone and map matches, and a second pass
     * links each #word.
     */
    private void bindContantHolder(RecyclerView.ViewHolder holder, EShopRedeemProductInformationAdapterObject adapterObject, final int position) {
        if (adapterObject.getObject() instanceof EShopRedeemECProductDetailRep) {
            EShopRedeemECProductDetailRep detailRep = (EShopRedeemECProductDetailRep) adapterObject.getObject();
            ((ContantViewHolder) holder).comOrdecproductinfoContantItemTitleText.setText(context.getString(R.string.text_product_msg) + "\n\n" + StringUtils.nullToEmpty(detailRep.getECProductContant()));
            Pattern patternjsd = Pattern.compile("joyo://\\S*");
            //区分TAG 标签  #
            Pattern patternTag= Pattern.compile("#\\S*");
            Linkify.addLinks((SelectAndLinkTextView) (( ContantViewHolder)holder).comOrdecproductinfoContantItemTitleText,Linkify.ALL);
            // Each match of "#" followed by non-space characters becomes a link whose URL is "#:"
            // plus the match without its leading "#". For example, "#sale" yields "#:sale", and a
            // lone "#" yields "#:".
            Linkify.addLinks((((ContantViewHolder)holder).comOrdecproductinfoContantItemTitleText), patternTag,"#:",
                    new Linkify.MatchFilter() {
                        public boolean acceptMatch(CharSequence s, int start, int end) {
                            return true;
                        }},
                    new Linkify.TransformFilter() {
                        public String transformUrl(final Matcher match, String url) {
                            return url.substring(1);
                        }});
        }
    }

    /**
     * Holds the adapter from the most recent image-row bind; all image rows share this one field,
     * so only the latest adapter is referenced here.
     */
    private PagerAdapter pagerAdapter = null;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each layout must contain the IDs its holder binds, or ButterKnife.bind fails when the
        // holder is created. Unknown codes fall back to the title row, as getItemViewType does.
        switch (viewType) {
            case imageType:
                return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.common_ordecproductinfo_image_item, parent, false));
            case titleType:
                return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.common_ordecproductinfo_title_item, parent, false));
            case contantType:
                return new ContantViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.common_ordecproductinfo_contant_item, parent, false));
            case spaceType:
                return new SpaceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.space_adapter_item, parent, false));
            case spaceLineType:
                return new SpaceLineViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.space_line_adapter_item, parent, false));
            case infoImageType:
                return new InfoImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.common_ordecproductinfo_infoimage_item, parent, false));
            default:
                return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.common_ordecproductinfo_title_item, parent, false));
        }
    }

    /**
     * Holds the image carousel row. A tap on the row itself, outside the pager's own listeners,
     * goes to the shared item listener with getAdapterPosition() as the tag.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.common_ordecproductinfo_image_item_pager)
        ViewPager comOrdecproductinfoImageItemPager;
        @BindView(R.id.common_ordecproductinfo_image_item_page_text)
        TextView comOrdecproductinfoImageItemPageText;
        @BindView(R.id.common_ordecproductinfo_image_item_page_layout)
        RelativeLayout comOrdecproductinfoImageItemPageLayout;

        ImageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // getAdapterPosition can be NO_POSITION (-1) while the row is being
                        // removed, and the listener receives that value unchanged.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.common_ordecproductinfo_title_item_title)
        TextView comOrdecproductinfoTitleItemTitle;
        @BindView(R.id.common_ordecproductinfo_title_item_app_snum)
        TextView comOrdecproductinfoTitleItemAppSnum;
        @BindView(R.id.common_ordecproductinfo_title_item_cash)
        TextView comOrdecproductinfoTitleItemCash;
        @BindView(R.id.common_ordecproductinfo_title_item_salecash)
        TextView comOrdecproductinfoTitleItemSalecash;

        TitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The text view is a SelectAndLinkTextView, which bindContantHolder casts and passes to
     * Linkify.
     */
    public class ContantViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.common_ordecproductinfo_contant_item_title_text)
        SelectAndLinkTextView comOrdecproductinfoContantItemTitleText;
        @BindView(R.id.common_ordecproductinfo_contant_item_linearlayout)
        LinearLayout comOrdecproductinfoContantItemLinearlayout;

        ContantViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class SpaceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.space_adapter_item_layout)
        LinearLayout spaceAdapterItemLayout;

        SpaceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class SpaceLineViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.space_line_adapter_item_layout)
        LinearLayout spaceLineAdapterItemLayout;

        SpaceLineViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class InfoImageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.common_ordecproductinfo_infoimage_item_image)
        ImageView comOrdecproductinfoInfoimageItemImage;
        @BindView(R.id.common_ordecproductinfo_infoimage_item_youtube_play_layout)
        LinearLayout comOrdecproductinfoInfoimageItemYoutubePlayLayout;

        InfoImageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // As in the carousel row, a tap stores the row's adapter position in the view's tag
            // and passes the view to the shared item listener, if one is set.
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
     * viewWidth should be the pixel width the rows are laid out at, since all image heights derive
     * from it. items is kept by reference, so changes to the caller's list appear once the adapter
     * is notified.
     */
    public EShopRedeemProductInformationAdapterObjectAdapter(Context context, List<EShopRedeemProductInformationAdapterObject> items, int viewWidth) {
        this.context = context;
        this.items = items;
        this.viewWidth = viewWidth;
    }
}
