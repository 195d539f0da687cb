/*
 * Shows a swipeable set of advertisement pages passed in through the launching Intent, with a
 * circle indicator and a skip button. onCreate takes the list and the goMainPage flag from the
 * Intent on a fresh start, or from the saved Bundle after recreation. It then sizes and attaches
 * the pager adapter and wires the indicator. Each advertisement is logged to the local
 * reach-record store the first time its page is shown, guarded by the rep's read flag. The skip
 * button and the back key share one exit rule: with goMainPage set they open MainPageActivity
 * before finishing, otherwise they just finish.
 */
package com.lanbevex.main.main;

import app.base.BaseActivity;
import app.image.ColorResolver;
import app.model.RequestType;
import app.ui.adapter.AdvertisingPagerAdapter;

import account.LocationManager;

import util.DensityUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanbevex.R;
import com.lanbevex.dbOrmLite.dbDAO.LogReachRecordModelDAO;
import com.lanbevex.dbOrmLite.model.LogReachRecordModel;
import com.lanbevex.lib.viewpagerindicator.CirclePageIndicator;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.object.ClientMainStartPageAdvertisingRep;

import java.util.ArrayList;

public class ClientMainADViewPagerActivity extends BaseActivity {
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.client_main_ad_viewpager_page_pager)
    ViewPager clientMainAdViewpagerPagePager;
    @BindView(R.id.client_main_ad_viewpager_page_pass_btn)
    TextView clientMainAdViewpagerPagePassBtn;
    @BindView(R.id.client_main_ad_viewpager_page_indicator)
    CirclePageIndicator clientMainAdViewpagerPageIndicator;

    /**
     * Built in onCreate from advertisements and goMainPage, and also given the maximum image size
     * computed from the screen.
     */
    private AdvertisingPagerAdapter adapter;
    /**
     * Starts empty so the adapter and the size check below have a list when the Intent carries
     * none; it is replaced from the Intent or saved state in onCreate and written back in
     * onSaveInstanceState.
     */
    private ArrayList<ClientMainStartPageAdvertisingRep> advertisements = new ArrayList<>();
    /**
     * When true, leaving this screen by skip or back opens MainPageActivity instead of only
     * closing.
     */
    private boolean goMainPage = false;
    /**
     * Read from the Intent or saved state and written back on save, so it survives recreation.
     */
    private boolean loginPageInto = false;

    @Override
    public Context getContext() {
        return ClientMainADViewPagerActivity.this;
    }

    @Override
    public void onNetworkRestored() {

    }

    @Override
    public void navigateTo(RequestType requestType) {

    }

    /**
     * With goMainPage set, this builds the MainPageActivity intent and lets the block below start
     * it and finish; otherwise it finishes at once and leaves intent null, so nothing else runs.
     */
    @OnClick(R.id.client_main_ad_viewpager_page_pass_btn)
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.client_main_ad_viewpager_page_pass_btn:
                if (goMainPage) {
                    intent = new Intent(getContext(), MainPageActivity.class);
                    intent.putExtra("isLoginPageInto", true);
                } else {
                    finish();
                }
                break;
        }
        if (intent != null) {
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_main_ad_viewpager);
        ButterKnife.bind(this);

        // A null Bundle means a fresh start, so values come from the Intent; after recreation they
        // come from what onSaveInstanceState stored under the same keys.
        if (savedInstanceState == null) {
            // The empty default list is replaced only when the extra is present, so a missing
            // extra leaves advertisements non-null.
            if (getIntent().getParcelableArrayListExtra("ClientMainStartPageAdvertisingRep") != null) {
                advertisements = getIntent().getParcelableArrayListExtra("ClientMainStartPageAdvertisingRep");
            }
            goMainPage = getIntent().getBooleanExtra("isGoMainPage", false);
            loginPageInto = getIntent().getBooleanExtra("isLoginPageInto", false);

        } else {
            advertisements = savedInstanceState.getParcelableArrayList("ClientMainStartPageAdvertisingRep");
            goMainPage = savedInstanceState.getBoolean("isGoMainPage", false);
            loginPageInto = savedInstanceState.getBoolean("isLoginPageInto", false);

        }

        adapter = new AdvertisingPagerAdapter(getContext(), advertisements, goMainPage);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Eight times 5 dp is subtracted from each screen dimension; at 3 px per dp the padding is
        // 15 px, so a 1080 x 1920 screen gives a maximum of 960 x 1800.
        int padding = DensityUtil.dpToPx(getContext(), 5);
        adapter.setMaxHeight(metrics.heightPixels - padding * 8);
        adapter.setMaxWidth(metrics.widthPixels - padding * 8);

        clientMainAdViewpagerPagePager.setAdapter(adapter);

        clientMainAdViewpagerPageIndicator.setViewPager(clientMainAdViewpagerPagePager);
        // Fill and stroke share one color and unselected pages use another; the circles are 5 dp
        // in radius with a zero stroke width.
        clientMainAdViewpagerPageIndicator.setFillColor(ColorResolver.getColorById(getContext(), R.color.colorMainPageCircle));
        clientMainAdViewpagerPageIndicator.setStrokeColor(ColorResolver.getColorById(getContext(), R.color.colorMainPageCircle));
        clientMainAdViewpagerPageIndicator.setPageColor(ColorResolver.getColorById(getContext(), R.color.colorMainPageHomeCate));
        clientMainAdViewpagerPageIndicator.setRadius(DensityUtil.dpToPx(getContext(), 5));
        clientMainAdViewpagerPageIndicator.setStrokeWidth(DensityUtil.dpToPx(getContext(), 0));
        adapter.notifyDataSetChanged();

        // Only onPageSelected does work: it logs the advertisement on the newly selected page
        // once; the other two callbacks are left empty.
        final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Record the first view of each advertisement page
                ClientMainStartPageAdvertisingRep rep = advertisements.get(position);
                if (!rep.isRead()) {
                    try {
                        // The flag is set before the record is written, so even if saving throws,
                        // the page is not logged again while this list is kept.
                        rep.setRead(true);
                        LogReachRecordModel model = new LogReachRecordModel();
                        model.setType("7");
                        model.setLogReachRecordID(rep.getFUNAdvertisingID());
                        // Latitude and longitude are added only when a last location is known; the
                        // creation time always comes from LocationManager.
                        if (LocationManager.getInstance().getLastLocation() != null) {
                            model.setUserLat(LocationManager.getInstance().getLastLocation().getLatitude() + "");
                            model.setUserLon(LocationManager.getInstance().getLastLocation().getLongitude() + "");
                        }
                        model.setCreateDate(LocationManager.getInstance().getCurrentDateTime());
                        LogReachRecordModelDAO.addLogReachRecordModelAndCheck(getContext(), model);
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        // The listener is registered on the indicator, which was bound to the pager above, not
        // directly on the pager.
        clientMainAdViewpagerPageIndicator.setOnPageChangeListener(pageChangeListener);

        // ViewPager does not call onPageSelected for the page shown first, so the first
        // advertisement is logged here with the same steps; an empty list skips this.
        if (advertisements.size() > 0) {
            ClientMainStartPageAdvertisingRep rep = advertisements.get(0);
            if (!rep.isRead()) {
                try {
                    rep.setRead(true);
                    LogReachRecordModel model = new LogReachRecordModel();
                    model.setType("7");
                    model.setLogReachRecordID(rep.getFUNAdvertisingID());
                    if (LocationManager.getInstance().getLastLocation() != null) {
                        model.setUserLat(LocationManager.getInstance().getLastLocation().getLatitude() + "");
                        model.setUserLon(LocationManager.getInstance().getLastLocation().getLongitude() + "");
                    }
                    model.setCreateDate(LocationManager.getInstance().getCurrentDateTime());
                    LogReachRecordModelDAO.addLogReachRecordModelAndCheck(getContext(), model);
                } catch (Exception e) {

                }
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back follows the same exit rule as the skip button; other keys do nothing here, and
        // false is returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (goMainPage) {
                Intent intent = new Intent(getContext(), MainPageActivity.class);
                intent.putExtra("isLoginPageInto", true);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
        }
        return false;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Zero resource ids turn off the transition animation each time the activity comes to the
        // front.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the list and both flags under the keys onCreate reads, so a recreated activity
        // rebuilds the same pages and exit behaviour.
        outState.putParcelableArrayList("ClientMainStartPageAdvertisingRep", advertisements);
        outState.putBoolean("isGoMainPage", goMainPage);
        outState.putBoolean("isLoginPageInto", loginPageInto);
        super.onSaveInstanceState(outState);
    }
}
