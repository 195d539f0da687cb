/*
 * Shows a tabbed record screen whose tabs come from a list of pager objects, each pairing a tab
 * type and title with the fragment that renders it. onCreate reads the title, finish flag and
 * requested page type from the launch intent or from saved state. onStart builds the pager once,
 * while the list is empty, and the adapter stores each fragment it instantiates back into its
 * pager object. Later intents, dialog results and resume events look up the current page's object
 * and cast its fragment to the product or coupon fragment class to pass work on. The search button
 * is made visible only when a coupon page is selected.
 */
package com.lanbevex.main.ecouponshopredeem;

import app.image.DialogUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanbevex.R;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.eshopredeem.EShopRedeemV2RecordPagerObject;
import com.lanbevex.widget.CustomViewPager;

import app.model.DialogType;
import app.model.MainPageEnum;
import app.model.RequestType;
import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class EShopRedeemV2RecordActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;

    @BindView(R.id.eshopredeemv2record_page_linearlayout)
    LinearLayout eshopredeemv2recordPageLinearlayout;
    @BindView(R.id.eshopredeemv2record_page_slidingtablayout)
    SlidingTabLayout eshopredeemv2recordPageSlidingtablayout;
    @BindView(R.id.eshopredeemv2record_page_viewpager)
    CustomViewPager eshopredeemv2recordPageViewpager;
    @BindView(R.id.eshopredeemv2record_page_searchBtn)
    TextView eshopredeemv2recordPageSearchBtn;
    /**
     * One entry per tab, in tab order, so a ViewPager position is also an index into this list;
     * every getCurrentItem() lookup depends on that. initPager fills it, and nothing here clears
     * it.
     */
    private List<EShopRedeemV2RecordPagerObject> pagerObjects = new ArrayList<>();
    /**
     * Requested tab type from the PageEnum extra, or null when none was sent. It is not written to
     * saved state, so after recreation it stays null.
     */
    private EShopRedeemV2RecordPagerObject.Type pageType = null;
    private boolean isRunFinish = false;
    private boolean isPush = false;

    /**
     * Empty defaults, not null, so the TextUtils.isEmpty check in onNewIntent treats an extra that
     * was never sent as absent.
     */
    private String title = "", actionCode = "", message = "";;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eshopredeemv2_record_page);
        ButterKnife.bind(this);
        // A null bundle means a fresh launch, so values come from the intent. Otherwise the saved
        // bundle restores title and isRunFinish, and pageType is not restored.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
            isRunFinish = getIntent().getBooleanExtra("isRunFinish", false);
            if (getIntent().getStringExtra("PageEnum") != null) {
                // valueOf throws IllegalArgumentException when the extra does not match a Type
                // constant name exactly.
                pageType = EShopRedeemV2RecordPagerObject.Type.valueOf(getIntent().getStringExtra("PageEnum"));
            }
        } else {
            title = savedInstanceState.getString("title", "");
            isRunFinish = savedInstanceState.getBoolean("isRunFinish", false);
        }
        // The header always shows the fixed string resource and never the title extra.
        commonTitleTextview.setText(getString(R.string.eshopredeemv2_record_page_pagetitle));
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press opens MainPageActivity on the ECouponShopRedeem page. SINGLE_TOP with
        // CLEAR_TOP reuses an existing main page instance and removes the activities above it. The
        // method returns false for every key and never calls super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(getContext(), MainPageActivity.class);
            intent.putExtra("MainPageEnum", MainPageEnum.ECouponShopRedeem.name());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            // Zero animation ids turn off the transition for this finish.
            overridePendingTransition(0, 0);
        }
        return false;
    }

    @Override
    public Context getContext() {
        return EShopRedeemV2RecordActivity.this;
    }

    /**
     * Runs when the live activity is relaunched with new extras. message keeps its earlier value
     * when the extra is absent; actionCode is cleared once its action has run, so an unrelated new
     * intent does not send it again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // isPush falls back to false whenever the new intent leaves it out.
        isPush = intent.getBooleanExtra("isPush", false);
        if (intent.getStringExtra("PageEnum") != null) {
            pageType = EShopRedeemV2RecordPagerObject.Type.valueOf(intent.getStringExtra("PageEnum"));
            if (pageType == EShopRedeemV2RecordPagerObject.Type.Product){
                eshopredeemv2recordPageViewpager.setCurrentItem(0);
                eshopredeemv2recordPageSearchBtn.setVisibility(View.GONE);
                // The cast holds because initPager adds a single Product entry, so page 0 always
                // holds an EShopRedeemV2ProductRecordFragment.
                if (intent.getBooleanExtra("isRefresh", false)) {
                    ((EShopRedeemV2ProductRecordFragment) pagerObjects.get(eshopredeemv2recordPageViewpager.getCurrentItem()).getFragment()).onPostLoad();
                }
            }
        }
        if(intent.getStringExtra("ActionCode") != null){
            actionCode = intent.getStringExtra("ActionCode");
        }
        if(intent.getStringExtra("Message") != null){
            message = intent.getStringExtra("Message");
        }
        // Both values must be non-empty. For example, ActionCode "X" with no Message runs nothing
        // if message is still empty, but it does run when a message was kept from an earlier
        // intent.
        if(!TextUtils.isEmpty(actionCode) && !TextUtils.isEmpty(message)){
            eshopredeemv2recordPageViewpager.setCurrentItem(0);
            eshopredeemv2recordPageSearchBtn.setVisibility(View.GONE);
            ((EShopRedeemV2ProductRecordFragment) pagerObjects.get(eshopredeemv2recordPageViewpager.getCurrentItem()).getFragment()).runAction(actionCode,message);
            actionCode = "";
        }
    }

    @Override
    public void onNetworkRestored() {
    }

    @Override
    public void navigateTo(RequestType requestType) {


    }

    @Override
    public void onDialogAction(final Object object) {
        super.onDialogAction(object);
        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject) object;
            if (pagerObjects.get(eshopredeemv2recordPageViewpager.getCurrentItem()).getType() == EShopRedeemV2RecordPagerObject.Type.Coupon) {//票券
                switch (commonAlertDialogObject.commonActionTypeEnum) {
                    case EShopRecordSearch:
                        ((EShopRedeemV2CouponRecordFragment) pagerObjects.get(eshopredeemv2recordPageViewpager.getCurrentItem()).getFragment()).onDialogAction(object);
                        break;
                    case ECouponResent:
                        ((EShopRedeemV2CouponRecordFragment) pagerObjects.get(eshopredeemv2recordPageViewpager.getCurrentItem()).getFragment()).onDialogAction(object);
                        break;
                }

            } else if (pagerObjects.get(eshopredeemv2recordPageViewpager.getCurrentItem()).getType() == EShopRedeemV2RecordPagerObject.Type.Product) {//商品
                switch (commonAlertDialogObject.commonActionTypeEnum) {
                    case CancelORDEC:
                        ((EShopRedeemV2ProductRecordFragment) pagerObjects.get(eshopredeemv2recordPageViewpager.getCurrentItem()).getFragment()).onDialogAction(object);
                        break;
                }
            }

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The checks cover an empty list, an unbound pager, and a page whose fragment the adapter
        // has not yet instantiated. onResume runs after onStart, so on first launch the list is
        // already filled.
        if (pagerObjects != null && pagerObjects.size() > 0 && eshopredeemv2recordPageViewpager != null && pagerObjects.get(eshopredeemv2recordPageViewpager.getCurrentItem()).getType() == EShopRedeemV2RecordPagerObject.Type.Product && pagerObjects.get(eshopredeemv2recordPageViewpager.getCurrentItem()).getFragment() != null) {
            //這裡當頁面回來時才會 refresh
            ((EShopRedeemV2ProductRecordFragment) pagerObjects.get(eshopredeemv2recordPageViewpager.getCurrentItem()).getFragment()).refreshIfReturned();
        }
    }

    @OnClick(R.id.eshopredeemv2record_page_searchBtn)
    public void onViewClicked() {
        // The dialog is built with DialogType.EShopRecordSearch, the same name that onDialogAction
        // matches for coupon tabs.
        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.EShopRecordSearch, getString(R.string.eshopredeemv2_record_page_dialog_title), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only title and isRunFinish survive recreation; pageType, actionCode and message start
        // again from their defaults.
        outState.putString("title", title);
        outState.putBoolean("isRunFinish", isRunFinish);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the activity becomes visible, and the size check limits pager
        // setup to once per instance.
        if (pagerObjects.size() == 0) {
            initPager();
        }

    }

    private void initPager() {
        // With only a Product tab added, the list holds one entry at index 0.
        pagerObjects.add(new EShopRedeemV2RecordPagerObject(EShopRedeemV2RecordPagerObject.Type.Product, getString(R.string.eshopredeemv2_record_page_tabname1)));
        eshopredeemv2recordPageViewpager.setAdapter(new RecordPagerAdapter(getSupportFragmentManager()));
        // Keeps up to three pages on each side of the current one alive, so their fragments
        // survive swiping.
        eshopredeemv2recordPageViewpager.setOffscreenPageLimit(3);
        eshopredeemv2recordPageSlidingtablayout.setIndicatorMargin(0, 0, 0, 0);
        // The tab strip reads its titles from the ViewPager's adapter, so the adapter is set
        // before this call.
        eshopredeemv2recordPageSlidingtablayout.setViewPager(eshopredeemv2recordPageViewpager);

        if (pageType != null) {
            if (pageType == EShopRedeemV2RecordPagerObject.Type.Product) {
                eshopredeemv2recordPageViewpager.setCurrentItem(0);
                eshopredeemv2recordPageSearchBtn.setVisibility(View.GONE);
            }

        }

        eshopredeemv2recordPageViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //滑動時的監聽
            }

            @Override
            public void onPageSelected(int position) {
                // getCurrentItem() already equals position when this callback fires, so either
                // value picks the same pager object.
                if (pagerObjects.get(eshopredeemv2recordPageViewpager.getCurrentItem()).getType() == EShopRedeemV2RecordPagerObject.Type.Coupon) {//票券
                    eshopredeemv2recordPageSearchBtn.setVisibility(View.VISIBLE);

                } else {
                    eshopredeemv2recordPageSearchBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //滑動狀態的改變
            }
        });

    }

    /**
     * Connects pagerObjects to the ViewPager: the count and titles come from the list, and each
     * fragment is cached on its pager object.
     */
    class RecordPagerAdapter extends FragmentPagerAdapter {

        RecordPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return createFragment(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After recreation the FragmentManager can hand back a restored fragment without
            // calling getItem. Storing it here keeps the pager object pointing at the fragment
            // that is actually shown.
            Fragment f = (Fragment) super.instantiateItem(container, position);
            pagerObjects.get(position).setFragment(f);
            return f;
        }

        @Override
        public int getCount() {
            return pagerObjects.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pagerObjects.get(position).getTitle();
        }

        private Fragment createFragment(int position) {
            EShopRedeemV2RecordPagerObject pager = pagerObjects.get(position);
            // Reuses a fragment that already exists and creates one only the first time a position
            // is requested.
            if (pager.getFragment() == null) {
                Fragment f = null;
                switch (pager.getType()) {
                    case Product:
                        f = new EShopRedeemV2ProductRecordFragment();
                        break;
                    case Coupon:
                        f = new EShopRedeemV2CouponRecordFragment();
                        break;
                }
                pager.setFragment(f);
            }
            // Each call sets a new, empty Bundle as the fragment's arguments.
            Bundle args = new Bundle();
            pager.getFragment().setArguments(args);
            return pager.getFragment();
        }
    }

}
