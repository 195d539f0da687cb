/*
 * Shows one product's details read-only: its image, name, a price with an optional currency
 * prefix, and a linkified description. onCreate takes a ClientORDProductRep and a currencyCode
 * from the launching Intent on a fresh start, or from the saved Bundle after recreation.
 * onSaveInstanceState writes the same two keys back, so both paths agree. The views are filled
 * once, in onCreate.
 */
package com.lanbevex.main.order;

import com.lanbevex.R;

import app.image.ImageLoader;
import app.image.StringUtils;

import app.base.BaseActivity;
import app.model.RequestType;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.object.rep.ord.ClientORDProductRep;
import com.lanbevex.widget.SelectAndLinkTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ClientORDProductInfoActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.clientORDProductinfoPageImage)
    ImageView clientOrdproductinfoPageImage;
    @BindView(R.id.clientORDProductinfoPageTitle)
    TextView clientOrdproductinfoPageTitle;
    @BindView(R.id.clientORDProductinfoPageCash)
    TextView clientOrdproductinfoPageCash;
    @BindView(R.id.clientORDProductinfoPageContant)
    SelectAndLinkTextView clientOrdproductinfoPageContant;
    @BindView(R.id.clientORDProductinfoPageImagelayout)
    LinearLayout clientOrdproductinfoPageImagelayout;
    @BindView(R.id.noNetworkLayout)
    LinearLayout noNetworkLayout;

    /**
     * Null when the Intent carried no product; the detail views then keep what the layout gives
     * them.
     */
    private ClientORDProductRep productRep;
    /**
     * Starts empty so the price line has no prefix when no currency is passed.
     */
    private String currencyCode = "";

    /**
     * Left empty, so a restored connection changes nothing on this screen.
     */
    @Override
    public void onNetworkRestored() {

    }

    @Override
    public void navigateTo(RequestType requestType) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.client_ord_productinfo_page);
        // ButterKnife.bind must follow setContentView, because it looks the views up in the layout
        // that was just set.
        ButterKnife.bind(this);
        // Intent extras are read only on a first launch; after recreation the Bundle values are
        // used. A key missing from the Bundle gives null, and TextUtils.isEmpty treats that null
        // like an empty string below.
        if (savedInstanceState == null) {
            if (getIntent().getParcelableExtra("ClientORDProductRep") != null) {
                productRep = getIntent().getParcelableExtra("ClientORDProductRep");
            }
            if (getIntent().getStringExtra("currencyCode") != null) {
                currencyCode = getIntent().getStringExtra("currencyCode");
            }
        } else {
            productRep = savedInstanceState.getParcelable("ClientORDProductRep");
            currencyCode = savedInstanceState.getString("currencyCode");
        }
        commonTitleTextview.setText(getString(R.string.clientordproductinfo_page_title));
        if (productRep != null) {
            // The image block is hidden when the image URL is null or empty, so no empty
            // placeholder frame is shown.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(productRep.getImage()))) {
                ImageLoader.loadImageCropped(getContext(), StringUtils.nullToEmpty(productRep.getImage()),
                        clientOrdproductinfoPageImage, R.drawable.default_placeholder);
                clientOrdproductinfoPageImagelayout.setVisibility(View.VISIBLE);
            } else {
                clientOrdproductinfoPageImagelayout.setVisibility(View.GONE);
            }
            clientOrdproductinfoPageTitle.setText(StringUtils.nullToEmpty(productRep.getProductName()));
            // For example, currencyCode "USD" and cash "12.50" give "USD 12.50", and an empty code
            // gives just "12.50".
            clientOrdproductinfoPageCash.setText((TextUtils.isEmpty(currencyCode) ? "" : currencyCode + " ")
                    + StringUtils.nullToEmpty(productRep.getCash()));
            clientOrdproductinfoPageContant.setText(StringUtils.nullToEmpty(productRep.getProductContant()));
        }

        // Match app scheme link
        Pattern pattern = Pattern.compile("exampleapp://\\S*");
        // Match Hashtag In Middle Of String
        Pattern hashtag = Pattern.compile("#\\S*");

        // Linkify.ALL first marks web addresses, email addresses, phone numbers and map addresses
        // in the description.
        Linkify.addLinks(clientOrdproductinfoPageContant, Linkify.ALL);

        // Generate Link For Hashtag
        Linkify.addLinks(clientOrdproductinfoPageContant, hashtag, "#:", new Linkify.MatchFilter() {
            // Every hashtag match is accepted.
            final public boolean acceptMatch(CharSequence s, int start, int end) {
                return true;
            }
        }, new Linkify.TransformFilter() {
            // Drops the leading '#', and Linkify then prefixes the scheme "#:", so "#sale" becomes
            // the link "#:sale".
            final public String transformUrl(final Matcher match, String url) {
                return url.substring(1);
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the same keys that onCreate reads back on recreation.
        outState.putParcelable("ClientORDProductRep", productRep);
        outState.putString("currencyCode", currencyCode);
        super.onSaveInstanceState(outState);
    }
}
