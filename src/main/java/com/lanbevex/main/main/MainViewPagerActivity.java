/*
 * Shows a swipeable pager of advertising images with login, register and skip buttons, and fetches
 * the main page start data in the background. onCreate starts two independent requests: the start
 * page request keeps loadingStartPage true until its callback clears it, and the advertising
 * request refills pagerItems and rebuilds the adapter and indicator on the UI thread. The skip
 * button sets pendingMainPageJump. If the start page request has already finished, onClick opens
 * MainPageActivity itself, passing startPageModel when one was parsed. Otherwise the start page
 * callback opens it when the response arrives. navigateTo and onNetworkRestored rerun these
 * requests.
 */
package com.lanbevex.main.main;

import static com.lanbevex.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER;
import static com.lanbevex.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType.NULL;

import app.image.ColorResolver;
import app.image.DialogUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.apiModel.AdvertisingModel;
import com.lanbevex.apiModel.GetClientMainStartPageModel;
import com.lanbevex.lib.viewpagerindicator.CirclePageIndicator;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.object.AdvertisingRep;
import com.lanbevex.object.MainViewPagerObject;
import com.lanbevex.object.common.CommonAlertDialogObject;

import util.DensityUtil;

import account.AppLifecycleManager;

import app.api.AdvertisingApi;
import app.api.MainStartPageApi;
import app.base.BaseActivity;
import app.model.DialogType;
import app.model.RequestType;
import app.ui.adapter.MainViewPagerAdapter;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MainViewPagerActivity extends BaseActivity {

    @BindView(R.id.main_viewpager_page_pager)
    ViewPager mainViewpagerPagePager;
    @BindView(R.id.main_viewpager_page_indicator)
    CirclePageIndicator mainViewpagerPageIndicator;
    @BindView(R.id.main_viewpager_page_login_btn)
    Button mainViewpagerPageLoginBtn;
    @BindView(R.id.main_viewpager_page_register_btn)
    Button mainViewpagerPageRegisterBtn;
    @BindView(R.id.main_viewpager_page_pass_btn)
    ImageView mainViewpagerPagePassBtn;

    /**
     * Replaced by a new adapter each time an advertising response with a list arrives.
     */
    private MainViewPagerAdapter adapter;
    /**
     * Cleared and refilled with one page per AdvertisingRep on each accepted advertising response;
     * onNetworkRestored reloads only while this list is empty.
     */
    private ArrayList<MainViewPagerObject> pagerItems = new ArrayList<>();
    /**
     * Stays null until a start page body is parsed. It is written on the OkHttp callback thread
     * and read on the UI thread by onClick and the posted Runnables.
     */
    private GetClientMainStartPageModel startPageModel = null;
    /**
     * True from loadStartPage until either start page callback method runs; while true, the skip
     * button leaves opening the main page to the callback.
     */
    private boolean loadingStartPage = false;
    /**
     * Set by the skip button; the start page callback branches open MainPageActivity only when
     * this is true.
     */
    private boolean pendingMainPageJump = false;

    /**
     * Parsing runs on the OkHttp callback thread; every view change is posted to the UI thread
     * through runOnUiThread.
     */
    final private Callback advertisingCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // A transport failure is only passed to handler as message 1; no dialog is shown and
            // the pager keeps its pages.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (response.isSuccessful()) {
                AdvertisingModel result = null;
                try {
                    Gson gson = new Gson();
                    // A read error or malformed JSON is caught and leaves result null, which the
                    // UI step below turns into the generic error dialog.
                    result = gson.fromJson(response.body().string(), AdvertisingModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                // Copied into a final local because the anonymous Runnable can only capture
                // effectively final variables, and result is assigned twice.
                final AdvertisingModel advertisingResult = result;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (advertisingResult == null) {
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.dialog_stable_error_tip), ENTER, NULL));
                        } else {
                            // Anything further happens only when checkLiveStatus returns true for
                            // this request type.
                            if (checkLiveStatus(advertisingResult.getLiveStatus(), RequestType.GetAdvertising)) {
                                if (!TextUtils.isEmpty(advertisingResult.getErrorMsg())) {
                                    DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, advertisingResult.getErrorMsg(), ENTER, NULL));
                                } else {
                                    // A null list leaves the current pages in place; an empty list
                                    // clears them and attaches an adapter with no pages.
                                    if (advertisingResult.getAdvertisingReps() != null) {
                                        pagerItems.clear();
                                        for (AdvertisingRep rep : advertisingResult.getAdvertisingReps()) {
                                            pagerItems.add(new MainViewPagerObject(rep.getPath(), false, rep));
                                        }
                                        adapter = new MainViewPagerAdapter(getContext(), pagerItems);
                                        mainViewpagerPagePager.setAdapter(adapter);
                                        // The indicator is bound and styled only after the pager
                                        // has its adapter; fill and stroke are both white, with a
                                        // 5 dp radius and a 1 dp stroke converted to pixels.
                                        mainViewpagerPageIndicator.setViewPager(mainViewpagerPagePager);
                                        mainViewpagerPageIndicator.setFillColor(ColorResolver.getColorById(getContext(), R.color.white));
                                        mainViewpagerPageIndicator.setStrokeColor(ColorResolver.getColorById(getContext(), R.color.white));
                                        mainViewpagerPageIndicator.setRadius(DensityUtil.dipToPx(getContext(), 5));
                                        mainViewpagerPageIndicator.setStrokeWidth(DensityUtil.dipToPx(getContext(), 1));
                                    }
                                }
                            }
                        }
                    }
                });
            } else {
                // A status outside 200 to 299 is handled the same way as a transport failure.
                handler.sendEmptyMessage(1);
            }
        }
    };

    private void loadAdvertising() {
        AdvertisingApi.fetchAdvertising(getContext(), advertisingCallback, "1");
    }

    /**
     * The flag is set before the request is sent, so a skip click in between waits for the
     * callback instead of opening the main page without data.
     */
    private void loadStartPage() {
        loadingStartPage = true;
        MainStartPageApi.fetchMainStartPage(getContext(), startPageCallback);
    }

    /**
     * Each method clears loadingStartPage first and then, if the skip button was pressed, opens
     * MainPageActivity. Only a parsed model with an accepted live status and no error message is
     * attached as the GetClientMainStartPageModel extra.
     */
    final private Callback startPageCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Cleared on the callback thread before the UI work is posted, so a skip click after
            // this point opens the main page directly from onClick.
            loadingStartPage = false;
            handler.sendEmptyMessage(1);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (pendingMainPageJump) {
                        Intent intent = new Intent(getContext(), MainPageActivity.class);
                        startActivity(intent);
                    }
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) {
            loadingStartPage = false;
            if (response.isSuccessful()) {
                try {
                    Gson gson = new Gson();
                    // Assigned straight to the field; if reading or parsing throws, the field
                    // keeps its earlier value, which is null on the first load.
                    startPageModel = gson.fromJson(response.body().string(), GetClientMainStartPageModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        // Without a model the main page still opens, only without the extra.
                        if (startPageModel == null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (pendingMainPageJump) {
                                        Intent intent = new Intent(getContext(), MainPageActivity.class);
                                        startActivity(intent);
                                    }
                                }
                            });
                        } else {
                            // When checkLiveStatus returns false, this callback does not open the
                            // main page, even after a skip click.
                            if (checkLiveStatus(startPageModel.getLiveStatus(), RequestType.GetClientMainStartPage)) {
                                if (!TextUtils.isEmpty(startPageModel.getErrorMsg())) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (pendingMainPageJump) {
                                                Intent intent = new Intent(getContext(), MainPageActivity.class);
                                                startActivity(intent);
                                            }
                                        }
                                    });
                                } else {
                                    if (pendingMainPageJump) {
                                        Intent intent = new Intent(getContext(), MainPageActivity.class);
                                        // This is the only branch that hands the parsed model to
                                        // MainPageActivity.
                                        intent.putExtra("GetClientMainStartPageModel", startPageModel);
                                        startActivity(intent);
                                    }
                                }
                            }
                        }
                    }
                });

            } else {
                // A status outside 200 to 299 skips parsing and opens the main page without data
                // if the skip button was pressed.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (pendingMainPageJump) {
                            Intent intent = new Intent(getContext(), MainPageActivity.class);
                            startActivity(intent);
                        }
                    }
                });
            }
        }
    };

    /**
     * Reloads advertising only when no pages exist yet; the start page request is not rerun here.
     */
    @Override
    public void onNetworkRestored() {
        if(pagerItems.size() == 0) {
            loadAdvertising();
        }
    }

    @Override
    public void navigateTo(RequestType requestType) {
        // Maps a RequestType to its loader; any other type does nothing.
        switch (requestType) {
            case GetAdvertising: {
                loadAdvertising();
                break;
            }
            case GetClientMainStartPage:
                loadStartPage();
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @OnClick({R.id.main_viewpager_page_pass_btn, R.id.main_viewpager_page_login_btn, R.id.main_viewpager_page_register_btn})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.main_viewpager_page_pass_btn:
                pendingMainPageJump = true;
                // While the start page is still loading, its callback opens the main page
                if (!loadingStartPage && startPageModel == null) {
                    intent = new Intent(getContext(), MainPageActivity.class);
                } else if (!loadingStartPage) {
                    intent = new Intent(getContext(), MainPageActivity.class);
                    intent.putExtra("GetClientMainStartPageModel", startPageModel);
                }
                break;
            case R.id.main_viewpager_page_login_btn:
                intent = new Intent(getContext(), LoginActivity.class);
                break;
            case R.id.main_viewpager_page_register_btn:
                intent = new Intent(getContext(), RegistActivity.class);
                break;
        }

        // intent is still null after a skip click during loading, so nothing starts here and the
        // start page callback takes over.
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewpager_activity);
        ButterKnife.bind(this);

        // The start page request goes first, so loadingStartPage is already true before any click
        // can be handled.
        loadStartPage();
        loadAdvertising();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back exits the app through AppLifecycleManager and finishes this screen. Returning false
        // reports every key, Back included, as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppLifecycleManager.getInstance().exitApp(getContext());
            finish();
        }
        return false;
    }
}
