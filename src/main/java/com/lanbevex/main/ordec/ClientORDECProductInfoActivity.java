/*
 * Displays the details of one product received from the calling screen and lets the user open its
 * info images or videos. onCreate restores the product and currency code from the Intent, or after
 * recreation from the state that onSaveInstanceState writes. It then builds the adapter in
 * setupRecyclerView and fills items, the list the adapter reads. Taps reach itemClickListener,
 * which uses the tapped position to choose between the video player and the image viewer. No
 * network request is made, so the network and navigation callbacks do nothing.
 */
package com.lanbevex.main.ordec;

import app.model.RequestType;

import listener.ItemClickListener;

import app.base.BaseActivity;

import util.DensityUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.R;
import com.lanbevex.adapter.ordec.ClientORDECProductInfoAdapter;
import com.lanbevex.main.youtube.YoutubePlayerActivity;
import com.lanbevex.object.ordec.ClientORDECProductInfoAdapterObject;
import com.lanbevex.object.rep.ordec.ClientORDECProductRep;
import com.lanbevex.object.rep.ordec.ImageRep;
import com.lanbevex.photo.CommonImageDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class ClientORDECProductInfoActivity extends BaseActivity {


    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.client_ordecproductinfo_page_recyclerview)
    RecyclerView clientOrdecproductinfoPageRecyclerview;

    private List<ClientORDECProductInfoAdapterObject> items = new ArrayList<>();
    private ClientORDECProductInfoAdapter productAdapter;
    private ClientORDECProductRep productRep;
    private String currencyCode = "";

    /**
     * Relies on the adapter storing the item position as an Integer tag on the tapped view;
     * negative positions, and items that do not wrap an ImageRep, are ignored.
     */
    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View v) {
            int position = (int) v.getTag();
            if (position >= 0) {
                ClientORDECProductInfoAdapterObject adapterObject = items.get(position);
                if (adapterObject.getObject() instanceof ImageRep) {
                    ImageRep rep = (ImageRep) adapterObject.getObject();

                    if ("3".equals(rep.getSYSContentAppendixTypeID())) {
                        Intent i = new Intent(getContext(), YoutubePlayerActivity.class);
                        i.putExtra("VideoID", rep.getVideoID());
                        startActivity(i);
                    } else {
                        // The start position is found with an ImageRep built from the tapped path,
                        // so the match depends on ImageRep's equals; when nothing matches, the
                        // viewer opens at the first image. Example: tapping the third info image
                        // gives index 2, because the InfoImage items follow the four header items
                        // in the same order as getInfoImageReps.
                        int startIndex = productRep.getInfoImageReps().indexOf(new ImageRep(rep.getPath()));
                        if (startIndex == -1) {
                            startIndex = 0;
                        }

                        Intent intent = new Intent(getContext(), CommonImageDetailActivity.class);
                        // Copied into an ArrayList because the extra is passed as that concrete
                        // type; the viewer receives every info image, not only the tapped one.
                        ArrayList<ImageRep> imageReps = new ArrayList<>();
                        imageReps.addAll(productRep.getInfoImageReps());
                        intent.putExtra("ImageReps", imageReps);
                        intent.putExtra("index", startIndex);
                        startActivity(intent);
                    }
                }
            }
        }

        @Override
        public void onItemLongClick(View v) {

        }
    };
    /**
     * Used only to derive itemWidth in setupRecyclerView.
     */
    private int spanCount = 2;
    private int itemWidth = 0, itemSpacing = 0, screenWidth = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_ordecproductinfo);
        ButterKnife.bind(this);
        // On a fresh start both values come from the Intent and keep their defaults when absent.
        // After recreation the values written by onSaveInstanceState are used, so productRep is
        // null again if it was absent at first.
        if (savedInstanceState == null) {
            if (getIntent().getParcelableExtra("ClientORDECProductRep") != null) {
                productRep = getIntent().getParcelableExtra("ClientORDECProductRep");
            }
            if (getIntent().getStringExtra("currencyCode") != null) {
                currencyCode = getIntent().getStringExtra("currencyCode");
            }
        } else {
            productRep = savedInstanceState.getParcelable("ClientORDECProductRep");
            currencyCode = savedInstanceState.getString("currencyCode");
        }


        commonTitleTextview.setText(getString(R.string.productinfo_title));
        // Must run before the list is filled, because it creates productAdapter, which the block
        // below uses.
        setupRecyclerView();


        // Four items wrap the whole product for the image, title, divider and content rows,
        // followed by one InfoImage item per info image; with three info images the list holds
        // seven items. Without a product the list stays empty.
        if (productRep != null) {
            items.clear();
            items.add(new ClientORDECProductInfoAdapterObject(ClientORDECProductInfoAdapterObject.Type.Image, productRep));
            items.add(new ClientORDECProductInfoAdapterObject(ClientORDECProductInfoAdapterObject.Type.Title, productRep));
            items.add(new ClientORDECProductInfoAdapterObject(ClientORDECProductInfoAdapterObject.Type.SpaceLine, productRep));
            items.add(new ClientORDECProductInfoAdapterObject(ClientORDECProductInfoAdapterObject.Type.Contant, productRep));
            for (ImageRep rep : productRep.getInfoImageReps()) {
                items.add(new ClientORDECProductInfoAdapterObject(ClientORDECProductInfoAdapterObject.Type.InfoImage, rep));
            }
            productAdapter.setCurrencyPrefix(currencyCode);
            productAdapter.notifyDataSetChanged();
        }
    }

    private void setupRecyclerView() {
        itemSpacing = DensityUtil.dpToPx(getContext(), 5);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        // Example: on a 1080-pixel-wide screen where 5 dp is 15 pixels, 1080 / 2 - 15 * 2 = 510
        // pixels, which the adapter uses as its default height.
        itemWidth = (screenWidth / spanCount) - (itemSpacing * 2);

        productAdapter = new ClientORDECProductInfoAdapter(getContext(), items, dm.widthPixels);
        productAdapter.setDefaultHeight(itemWidth);

        productAdapter.setItemClickListener(itemClickListener);
        clientOrdecproductinfoPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        clientOrdecproductinfoPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        clientOrdecproductinfoPageRecyclerview.setAdapter(productAdapter);
        clientOrdecproductinfoPageRecyclerview.setItemViewCacheSize(0);
        clientOrdecproductinfoPageRecyclerview.setNestedScrollingEnabled(true);
        clientOrdecproductinfoPageRecyclerview.setHasFixedSize(true);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved under the same keys that onCreate reads on recreation.
        outState.putParcelable("ClientORDECProductRep", productRep);
        outState.putString("currencyCode", currencyCode);
        super.onSaveInstanceState(outState);
    }


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkRestored() {

    }

    @Override
    public void navigateTo(RequestType requestType) {

    }
}
