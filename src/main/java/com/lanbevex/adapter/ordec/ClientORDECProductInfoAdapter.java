/*
 * Renders a product detail screen as a RecyclerView list whose rows follow each item's type: an
 * image and video carousel, a title with a struck-through price and an enlarged sale price, a
 * linkified description, space rows, and single info images. getItemViewType maps the item's enum
 * type to an int, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder
 * dispatches by holder class to a bind method that acts only when the item's payload has the
 * expected class. The carousel row builds a fresh ViewPager adapter on every bind and resizes the
 * pager while swiping so its height follows each image's aspect ratio at the fixed imageWidth.
 * currencyPrefix, set through setCurrencyPrefix, is read by every title row bound after it is set.
 */
package com.lanbevex.adapter.ordec;

import app.image.ImageLoader;
import app.image.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.lanbevex.object.ordec.ClientORDECProductInfoAdapterObject;
import com.lanbevex.object.rep.ordec.ClientORDECProductRep;
import com.lanbevex.object.rep.ordec.ImageRep;
import com.lanbevex.photo.CommonImageDetailActivity;
import com.lanbevex.widget.SelectAndLinkTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.base.BaseActivity;

public class ClientORDECProductInfoAdapter extends BaseRecyclerAdapter {


    /**
     * Row codes returned by getItemViewType and switched on in onCreateViewHolder; they must stay
     * distinct, and typeTitle also serves as the fallback for any unmapped item type.
     */
    private final int typeImage = 1;
    private final int typeTitle = 2;
    private final int typeContant = 3;
    private final int typeSpace = 4;
    private final int typeSpaceLine = 5;
    private final int typeInfoImage = 6;
    private Context context;
    /**
     * Pixel width that carousel and info images are scaled to; a carousel height is this width
     * times the image's height divided by its width.
     */
    private int imageWidth;
    /**
     * Held by reference and read directly by getItemCount and every bind, so callers change rows
     * by editing this list and then notifying the adapter.
     */
    private List<ClientORDECProductInfoAdapterObject> items;
    private int defaultHeight = 300;
    /**
     * Carousel page to jump to on the next image-row bind, or -1 for none; bindImage resets it to
     * -1 whenever it is not a valid index for that row's images.
     */
    private int pendingPosition = -1;
    /**
     * Put, followed by a space, before both prices in title rows; null and empty both mean no
     * prefix, since TextUtils.isEmpty treats them alike.
     */
    private String currencyPrefix = "";

    public ClientORDECProductInfoAdapter(Context context, List<ClientORDECProductInfoAdapterObject> items, int imageWidth) {
        this.context = context;
        this.items = items;
        this.imageWidth = imageWidth;
    }

    /**
     * Replaced with a new adapter on every image-row bind, so it always refers to the most
     * recently bound carousel.
     */
    private PagerAdapter pagerAdapter = null;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Switching on a null type throws NullPointerException; Title and any enum value not
        // listed here fall through to typeTitle.
        switch (items.get(position).getType()) {
            case Image:
                return typeImage;

            case Contant:
                return typeContant;

            case Space:
                return typeSpace;

            case SpaceLine:
                return typeSpaceLine;

            case InfoImage:
                return typeInfoImage;
        }

        return typeTitle;

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by the holder's class, which onCreateViewHolder picked from
        // getItemViewType, so each row reaches the bind method for its item type.
        final ClientORDECProductInfoAdapterObject object = items.get(position);

        if (holder instanceof ImageViewHolder) {
            bindImage(holder, object, position);
        } else if (holder instanceof TitleViewHolder) {
            bindTitle(holder, object, position);
        } else if (holder instanceof ContantViewHolder) {
            bindContant(holder, object, position);
        } else if (holder instanceof SpaceViewHolder) {
            bindSpace(holder, object, position);
        } else if (holder instanceof SpaceLineViewHolder) {
            bindSpaceLine(holder, object, position);
        } else if (holder instanceof InfoImageViewHolder) {
            bindInfoImage(holder, object, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Rows are inflated with attachToRoot false because RecyclerView attaches them itself; an
        // unknown view type builds a title row, matching getItemViewType's fallback.
        switch (viewType) {
            case typeImage:
                return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_ordecproductinfo_image_item, parent, false));
            case typeTitle:
                return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_ordecproductinfo_title_item, parent, false));
            case typeContant:
                return new ContantViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_ordecproductinfo_contant_item, parent, false));
            case typeSpace:
                return new SpaceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.space_adapter_item, parent, false));
            case typeSpaceLine:
                return new SpaceLineViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.space_line_adapter_item, parent, false));
            case typeInfoImage:
                return new InfoImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_ordecproductinfo_infoimage_item, parent, false));
            default:
                return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_ordecproductinfo_title_item, parent, false));

        }
    }

    /**
     * Space-line rows carry nothing to bind, and neither do plain space rows in bindSpace; their
     * look comes from the inflated layout alone.
     */
    private void bindSpaceLine(RecyclerView.ViewHolder holder, ClientORDECProductInfoAdapterObject object, int position) {

    }

    private void bindSpace(RecyclerView.ViewHolder holder, ClientORDECProductInfoAdapterObject object, int position) {
    }

    private void bindContant(RecyclerView.ViewHolder holder, ClientORDECProductInfoAdapterObject object, int position) {
        // Only a ClientORDECProductRep payload is shown: a resource label, a blank line, then the
        // product content, with null content shown as empty.
        if (object.getObject() instanceof ClientORDECProductRep) {
            ClientORDECProductRep rep = (ClientORDECProductRep) object.getObject();
            ContantViewHolder contantHolder = (ContantViewHolder) holder;
            contantHolder.comOrdecproductinfoContantItemTitleText.setText(context.getString(R.string.ordec_productinfo_product_contant) + "\n\n" + StringUtils.nullToEmpty(rep.getECProductContant()));

            Pattern pattern = Pattern.compile("sampleapp://\\S*");
            // Matches '#' followed by any run of non-space characters, so a lone '#' matches too;
            // for '#sale' the transform below yields 'sale' and Linkify prepends the scheme,
            // giving the link '#:sale'.
            Pattern hashtagPattern = Pattern.compile("#\\S*");
            // Must run before the hashtag pass: with a nonzero mask, Linkify.addLinks first
            // removes the existing URLSpans, which would wipe the hashtag links if the two calls
            // were swapped.
            Linkify.addLinks(contantHolder.comOrdecproductinfoContantItemTitleText, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS | Linkify.MAP_ADDRESSES);
            // This pattern overload adds spans without clearing earlier ones, and the match filter
            // accepts every match.
            Linkify.addLinks(contantHolder.comOrdecproductinfoContantItemTitleText, hashtagPattern, "#:", new Linkify.MatchFilter() {
                        @Override
                        public boolean acceptMatch(CharSequence s, int start, int end) {
                            return true;
                        }
                    },

                    new Linkify.TransformFilter() {
                        public String transformUrl(final Matcher match, String url) {
                            // drop the leading '#'
                            return url.substring(1);

                        }
                    });
        }
    }

    private void bindImage(RecyclerView.ViewHolder holder, ClientORDECProductInfoAdapterObject object, int position) {

        // Nothing is bound unless the payload is a ClientORDECProductRep; the images are copied
        // into a new list, so later changes to the list returned by getImageReps don't alter what
        // the pager and its listeners use.
        if (object.getObject() instanceof ClientORDECProductRep) {
            ClientORDECProductRep p = (ClientORDECProductRep) object.getObject();

            final ArrayList<ImageRep> images = new ArrayList<>();
            images.addAll(p.getImageReps());

            // The page counter shows only when there is at least one image.
            if (images.size() > 0) {

                ((ImageViewHolder) holder).comOrdecproductinfoImageItemPageText.setVisibility(View.VISIBLE);
            } else {

                ((ImageViewHolder) holder).comOrdecproductinfoImageItemPageText.setVisibility(View.GONE);
            }

            if (images.size() > 0) {

                try {
                    // Scales the first image to imageWidth: an image 400 wide and 600 high with
                    // imageWidth 1080 gives mul 1.5 and a height of 1620. Any exception here
                    // leaves the current heights as they were.
                    double mul = (Double.valueOf(images.get(0).getHeight()) / Double.valueOf(images.get(0).getWidth()));
                    int newWidth = imageWidth;
                    int newHeight = (int) (newWidth * mul);
                    // The pager and its layout receive the same height so the two stay in step.
                    ViewGroup.LayoutParams params = ((ImageViewHolder) holder).comOrdecproductinfoImageItemPager.getLayoutParams();
                    params.height = newHeight;
                    ((ImageViewHolder) holder).comOrdecproductinfoImageItemPager.setLayoutParams(params);


                    ViewGroup.LayoutParams paramsR = ((ImageViewHolder) holder).comOrdecproductinfoImageItemPageLayout.getLayoutParams();
                    paramsR.height = newHeight;
                    ((ImageViewHolder) holder).comOrdecproductinfoImageItemPageLayout.setLayoutParams(paramsR);

                    ViewGroup.LayoutParams paramsRP = ((ImageViewHolder) holder).comOrdecproductinfoImageItemPageLayout.getLayoutParams();
                    paramsRP.height = newHeight;
                    ((ImageViewHolder) holder).comOrdecproductinfoImageItemPageLayout.setLayoutParams(paramsRP);

                } catch (Exception e) {

                }

                ((ImageViewHolder) holder).comOrdecproductinfoImageItemPageText.setVisibility(View.VISIBLE);

            } else {
                ((ImageViewHolder) holder).comOrdecproductinfoImageItemPageText.setVisibility(View.GONE);
            }

            // Pages come from the images list captured by this bind, so getCount and
            // instantiateItem always agree with each other.
            pagerAdapter = new PagerAdapter() {
                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {

                    // Removes the View that instantiateItem returned as this page's key.
                    container.removeView((View) object);
                }

                @Override
                public int getCount() {
                    return images.size();
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {

                    // Each page is inflated fresh with the default_logo placeholder and its web
                    // view and play layout hidden; the getSYSContentAppendixTypeID value then
                    // picks an image ('1'), placeholder only ('2') or embedded video ('3'), and
                    // any other value also keeps the placeholder.
                    final ImageRep rep = images.get(position);
                    context.getApplicationContext();
                    LayoutInflater inflater = (LayoutInflater) context
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View itemView = inflater.inflate(R.layout.view_pager_item, null);
                    ImageView imageView = itemView.findViewById(R.id.image_view);
                    final WebView webView = itemView.findViewById(R.id.webview_detail);
                    LinearLayout youtubePlayLayout = itemView.findViewById(R.id.detail_youtube_play_layout);
                    webView.setVisibility(View.GONE);
                    youtubePlayLayout.setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.default_logo);
                    if ("1".equals(rep.getSYSContentAppendixTypeID())) {
                        if (!TextUtils.isEmpty(rep.getPath())) {
                            // With a null or empty path no load starts and the default_logo set
                            // above stays.
                            ImageLoader.loadImageCropped(context, rep.getPath(), imageView, R.drawable.default_poster_hor);
                        }
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getPath()))) {
                                    // The index comes from indexOf on a new ImageRep built from
                                    // this path, so it depends on ImageRep.equals; when nothing is
                                    // equal, index is -1 and nothing opens. The viewer receives
                                    // the whole list plus that index.
                                    int index = images.indexOf(new ImageRep(rep.getPath()));
                                    if (index != -1) {
                                        Intent intent = new Intent(context, CommonImageDetailActivity.class);
                                        intent.putExtra("images", images);
                                        intent.putExtra("index", index);
                                        context.startActivity(intent);
                                    }
                                }
                            }
                        });
                    } else if ("2".equals(rep.getSYSContentAppendixTypeID())) {
                        // type 2 keeps the placeholder image
                    } else if ("3".equals(rep.getSYSContentAppendixTypeID())) {
                        imageView.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                        youtubePlayLayout.setVisibility(View.VISIBLE);
                        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                        webView.getSettings().setBlockNetworkImage(false);
                        // JavaScript and DOM storage are turned on for the embedded player page.
                        webView.getSettings().setJavaScriptEnabled(true);
                        webView.getSettings().setDomStorageEnabled(true);

                        // context must be a BaseActivity here, or the cast on the next line throws
                        // ClassCastException.
                        DisplayMetrics dm = new DisplayMetrics();
                        ((BaseActivity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
                        // The iframe height is 0.7 times the video_height dimension and, being a
                        // double, is written into the markup with a fractional part; the video id
                        // is URI-encoded before it goes into the embed URL.
                        int VIDEO_HEIGHT  = context.getResources().getDimensionPixelOffset(R.dimen.video_height);
                        String video = "<div class=\"video-container\">\n" +
                                "    <iframe src=\"http://www.youtube.com/embed/" + Uri.encode(rep.getVideoID()) + "\" frameborder=\"0\" width=\"100%\" height=\"" + VIDEO_HEIGHT * 0.7 + "\" allowfullscreen ></iframe>\n" +
                                "</div>";
                        webView.setWebChromeClient(new WebChromeClient() {

                        });
                        // Having a WebViewClient set keeps any navigation inside this WebView; the
                        // request hook hands every request to the default handling.
                        webView.setWebViewClient(new WebViewClient() {
                            @Override
                            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

                                return super.shouldInterceptRequest(view, request);
                            }
                        });
                        webView.loadData(video, "text/html", "utf-8");
                        // Tapping the play layout opens the full player screen, passing the
                        // unencoded video id.
                        youtubePlayLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(context, YoutubePlayerActivity.class);
                                intent.putExtra("VideoID", rep.getVideoID());
                                context.startActivity(intent);
                            }
                        });
                    }


                    // The page fills the container in both dimensions and is returned as its own
                    // key, which isViewFromObject compares by identity.
                    container.addView(itemView, ViewPager.LayoutParams.FILL_PARENT, ViewPager.LayoutParams.FILL_PARENT);
                    return itemView;
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }

            };

            ((ImageViewHolder) holder).comOrdecproductinfoImageItemPager.setAdapter(pagerAdapter);
            ((ImageViewHolder) holder).comOrdecproductinfoImageItemPager.setOffscreenPageLimit(4);
            ((ImageViewHolder) holder).comOrdecproductinfoImageItemPageText.setText("1/" + images.size());

            ((ImageViewHolder) holder).comOrdecproductinfoImageItemPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                // Called on every scroll frame, with position as the leftmost visible page and
                // positionOffset running from 0 to 1 toward the next page; the pager height is
                // blended between the two pages' scaled heights.
                @Override
                public void onPageScrolled(int position, float positionOffset, int pixel) {

                    // The last page has no next page to blend toward, so its own scaled height is
                    // applied and the method returns.
                    if (position == images.size() - 1) {
                        try {
                            double mul = (Double.valueOf(images.get(position).getHeight()) / Double.valueOf(images.get(position).getWidth()));
                            int newWidth = imageWidth;
                            int newHeight = (int) (newWidth * mul);

                            ViewGroup.LayoutParams params = ((ImageViewHolder) holder).comOrdecproductinfoImageItemPager.getLayoutParams();
                            params.height = newHeight;
                            ((ImageViewHolder) holder).comOrdecproductinfoImageItemPager.setLayoutParams(params);

                            ViewGroup.LayoutParams paramsR = ((ImageViewHolder) holder).comOrdecproductinfoImageItemPageLayout.getLayoutParams();
                            paramsR.height = newHeight;
                            ((ImageViewHolder) holder).comOrdecproductinfoImageItemPageLayout.setLayoutParams(paramsR);

                            ViewGroup.LayoutParams paramsRP = ((ImageViewHolder) holder).comOrdecproductinfoImageItemPageLayout.getLayoutParams();
                            paramsRP.height = newHeight;
                            ((ImageViewHolder) holder).comOrdecproductinfoImageItemPageLayout.setLayoutParams(paramsRP);
                        } catch (Exception e) {

                        }
                        return;
                    }

                    // currentHeight is the current page's scaled height and nextHeight is the next
                    // page's. A value of 0 means its computation threw.
                    int currentHeight = 0;
                    int nextHeight = 0;


                    try {
                        double mul = (Double.valueOf(images.get(position).getHeight()) / Double.valueOf(images.get(position).getWidth()));
                        int newWidth = imageWidth;
                        currentHeight = (int) (newWidth * mul);
                    } catch (Exception e) {

                    }

                    try {
                        double mul = (Double.valueOf(images.get(position + 1).getHeight()) / Double.valueOf(images.get(position + 1).getWidth()));
                        int newWidth = imageWidth;
                        nextHeight = (int) (newWidth * mul);
                    } catch (Exception e) {

                    }

                    // A height that failed or came out as zero falls back to half of imageWidth;
                    // only when imageWidth is 0 or 1 is that also 0, and then 200 is used.
                    if (currentHeight == 0) {
                        currentHeight = imageWidth / 2;
                    }

                    if (nextHeight == 0) {
                        nextHeight = imageWidth / 2;
                    }

                    currentHeight = currentHeight == 0 ? 200 : currentHeight;
                    nextHeight = nextHeight == 0 ? 200 : nextHeight;

                    // blend the current and next page heights by the scroll offset
                    int newHeight = (int) (currentHeight * (1 - positionOffset) + nextHeight * (positionOffset));


                    // Example: with imageWidth 1000, a current page of 1000x500 gives 500 and a
                    // next page of 1000x1500 gives 1500, so at offset 0.25 the height is 500*0.75
                    // + 1500*0.25 = 750, which goes to both the pager and its layout.
                    ViewGroup.LayoutParams params = ((ImageViewHolder) holder).comOrdecproductinfoImageItemPager.getLayoutParams();
                    params.height = newHeight;
                    ((ImageViewHolder) holder).comOrdecproductinfoImageItemPager.setLayoutParams(params);

                    ViewGroup.LayoutParams paramsR = ((ImageViewHolder) holder).comOrdecproductinfoImageItemPageLayout.getLayoutParams();
                    paramsR.height = newHeight;
                    ((ImageViewHolder) holder).comOrdecproductinfoImageItemPageLayout.setLayoutParams(paramsR);

                    ViewGroup.LayoutParams paramsRP = ((ImageViewHolder) holder).comOrdecproductinfoImageItemPageLayout.getLayoutParams();
                    paramsRP.height = newHeight;
                    ((ImageViewHolder) holder).comOrdecproductinfoImageItemPageLayout.setLayoutParams(paramsRP);
                }

                // The counter is 1-based: selecting index 2 of 5 images shows "3/5".
                @Override
                public void onPageSelected(int position) {
                    if (images.size() > 0) {
                        ((ImageViewHolder) holder).comOrdecproductinfoImageItemPageText.setText((position + 1) + "/" + images.size());
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // Jumps, with animation, to a pending page only when it exists in this row's image
            // list; otherwise the request is dropped by resetting it to -1.
            if (pendingPosition != -1 && pendingPosition < images.size()) {
                ((ImageViewHolder) holder).comOrdecproductinfoImageItemPager.setCurrentItem(pendingPosition, true);
            } else {
                pendingPosition = -1;
            }

            pagerAdapter.notifyDataSetChanged();
        }
    }

    private void bindInfoImage(RecyclerView.ViewHolder holder, ClientORDECProductInfoAdapterObject object, int position) {


        // Only ImageRep payloads are bound; the play layout shows only for type '3', and the image
        // loads scaled to imageWidth using the rep's own width and height, with a null path passed
        // as empty text.
        if (object.getObject() instanceof ImageRep) {
            ImageRep rep = (ImageRep) object.getObject();
            ((InfoImageViewHolder) holder).comOrdecproductinfoInfoimageItemYoutubePlayLayout.setVisibility(View.GONE);
            if ("3".equals(rep.getSYSContentAppendixTypeID())) {
                ((InfoImageViewHolder) holder).comOrdecproductinfoInfoimageItemYoutubePlayLayout.setVisibility(View.VISIBLE);
            } else {
                ((InfoImageViewHolder) holder).comOrdecproductinfoInfoimageItemYoutubePlayLayout.setVisibility(View.GONE);
            }
            ImageLoader.loadImageScaled(context, StringUtils.nullToEmpty(rep.getPath()), ((InfoImageViewHolder) holder).comOrdecproductinfoInfoimageItemImage, R.drawable.default_poster_hor, imageWidth, rep.getWidth(), rep.getHeight());
        }
    }

    private void bindTitle(RecyclerView.ViewHolder holder, ClientORDECProductInfoAdapterObject object, int position) {

        // Only ClientORDECProductRep payloads are bound; the name and both prices show null values
        // as empty text.
        if (object.getObject() instanceof ClientORDECProductRep) {
            ClientORDECProductRep rep = (ClientORDECProductRep) object.getObject();
            TitleViewHolder titleHolder = (TitleViewHolder) holder;
            titleHolder.comOrdecproductinfoTitleItemTitle.setText(StringUtils.nullToEmpty(rep.getECProductName()));


            // Example: a 5-character label, currencyPrefix "$" and cash "100" give the label, a
            // space and "$ 100", and the strike runs from index 6 to 6 + 5 = 11, the end of the
            // text.
            SpannableString spannableString = new SpannableString(context.getString(R.string.common_number) + " " + (TextUtils.isEmpty(currencyPrefix) ? "" : currencyPrefix + " ") + StringUtils.nullToEmpty(rep.getCash()));
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            // The strike starts after the label and its space, so only the prefix and price are
            // struck. A null cash value counts as empty text here, so the span ends at the
            // text's end.
            spannableString.setSpan(strikethroughSpan, context.getString(R.string.common_number).length() + 1, context.getString(R.string.common_number).length() + 1 + ((TextUtils.isEmpty(currencyPrefix) ? "" : currencyPrefix + " ") + StringUtils.nullToEmpty(rep.getCash())).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleHolder.comOrdecproductinfoTitleItemCash.setText(spannableString);


            // The prefixed sale price is drawn at twice the text size over its whole length; with
            // prefix "$" and sale cash "80", "$ 80" is enlarged from index 0 to 4.
            SpannableString saleCashText = new SpannableString((TextUtils.isEmpty(currencyPrefix) ? "" : currencyPrefix + " ") + StringUtils.nullToEmpty(rep.getSaleCash()));
            // As with the strike span, a null sale cash counts as empty text in the span
            // length.
            saleCashText.setSpan(new RelativeSizeSpan(2f), 0, ((TextUtils.isEmpty(currencyPrefix) ? "" : currencyPrefix + " ") + StringUtils.nullToEmpty(rep.getSaleCash())).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleHolder.comOrdecproductinfoTitleItemSalecash.setText(saleCashText);

        }
    }

    /**
     * Affects only title rows bound after this call; rows already on screen keep their text until
     * they are bound again.
     */
    public void setCurrencyPrefix(String currencyPrefix) {
        this.currencyPrefix = currencyPrefix;
    }

    public void setDefaultHeight(int defaultHeight) {
        this.defaultHeight = defaultHeight;
    }

    /**
     * Tapping the whole row tags it with getAdapterPosition() before forwarding it to itemClickListener. Both come
     * from BaseRecyclerAdapter.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.com_ordecproductinfo_image_item_pager)
        ViewPager comOrdecproductinfoImageItemPager;
        @BindView(R.id.com_ordecproductinfo_image_item_pageText)
        TextView comOrdecproductinfoImageItemPageText;
        @BindView(R.id.com_ordecproductinfo_image_item_pageLayout)
        RelativeLayout comOrdecproductinfoImageItemPageLayout;

        ImageViewHolder(final View itemView) {
            super(itemView);
            // ButterKnife.bind finds the class named after this holder plus _ViewBinding and fills
            // the three @BindView fields through it; they stay null until this call returns.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemView.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    /**
     * Holds the title row's four text views; bindTitle fills the name and both price views.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.com_ordecproductinfo_title_item_title)
        TextView comOrdecproductinfoTitleItemTitle;
        @BindView(R.id.com_ordecproductinfo_title_item_appSnum)
        TextView comOrdecproductinfoTitleItemAppSnum;
        @BindView(R.id.com_ordecproductinfo_title_item_cash)
        TextView comOrdecproductinfoTitleItemCash;
        @BindView(R.id.com_ordecproductinfo_title_item_salecash)
        TextView comOrdecproductinfoTitleItemSalecash;

        TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the description text view, a SelectAndLinkTextView that receives the Linkify spans in
     * bindContant, along with a LinearLayout.
     */
    public class ContantViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.com_ordecproductinfo_contant_item_title_text)
        SelectAndLinkTextView comOrdecproductinfoContantItemTitleText;
        @BindView(R.id.com_ordecproductinfo_contant_item_linearlayout)
        LinearLayout comOrdecproductinfoContantItemLinearlayout;

        ContantViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds only the space row's layout, which bindSpace leaves untouched.
     */
    public class SpaceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.space_adapter_item_layout)
        LinearLayout spaceAdapterItemLayout;

        SpaceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds only the space-line row's layout, which bindSpaceLine leaves untouched.
     */
    public class SpaceLineViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.space_line_adapter_item_layout)
        LinearLayout spaceLineAdapterItemLayout;

        SpaceLineViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the image and play layout of a single info-image row; bindInfoImage sets the play
     * layout's visibility for each item.
     */
    public class InfoImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.com_ordecproductinfo_infoimage_item_image)
        ImageView comOrdecproductinfoInfoimageItemImage;
        @BindView(R.id.com_ordecproductinfo_infoimage_item_youtubePlayLayout)
        LinearLayout comOrdecproductinfoInfoimageItemYoutubePlayLayout;

        InfoImageViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the adapter's
                    // data is waiting for a layout pass, and in that case the tag carries -1.
                    if (itemClickListener != null) {
                        itemView.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }
}
