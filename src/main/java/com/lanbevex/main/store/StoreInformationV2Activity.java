/*
 * Shows one store's details as a single scrolling list of typed rows, with share and bottom-bar
 * shortcuts. On creation it reads the store ID from the launching intent or from saved state and
 * calls loadStoreInfo. The OkHttp callback parses the JSON reply with Gson into storeInfo on a
 * background thread, then checks it on the UI thread and calls refreshItems, which rebuilds
 * storeItems from storeInfo. The adapter reports taps by row index, and the three listeners map
 * that index back into storeItems to open other screens or to change a flag and rebuild.
 * onNewIntent merges reply and record changes into the cached score records in place, or refetches
 * when isRefresh is set.
 */
package com.lanbevex.main.store;

import app.api.StoreInfoApi;
import app.model.DialogType;
import app.model.RequestType;
import app.base.BaseActivity;
import app.image.DialogUtil;
import app.image.StringUtils;
import app.image.ToastUtil;
import listener.ActionListener;
import listener.ChangeListener;
import listener.ItemClickListener;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.StoreInformationV2Adapter;
import com.lanbevex.apiModel.GetClientStoreInfoModel;
import com.lanbevex.apiModel.home.AddStoryScoreRecordMsgModel;
import com.lanbevex.apiModel.home.DeleteStoryScoreRecordMsgModel;
import com.lanbevex.apiModel.home.EditStoryScoreRecordModel;
import com.lanbevex.apiModel.home.EditStoryScoreRecordMsgModel;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.main.WebViewActivity;
import com.lanbevex.main.ecouponshopredeem.EShopredeemV2WithCompanyResultActivity;
import com.lanbevex.main.home.HomeStoryListByCompanyActivity;
import com.lanbevex.main.home.ScoreMessageSelectActivity;
import com.lanbevex.main.home.StoryScoreRecordMsgActivity;
import com.lanbevex.main.order.AddClientORDProductInfoActivity;
import com.lanbevex.main.reserve.AddReserveTimeActivity;
import com.lanbevex.main.shopredeem.ShopredeemWithCompanyResultActivity;
import com.lanbevex.object.GetClientStoreServiceTimeSettingRep;
import com.lanbevex.object.ScoreRecordListRep;
import com.lanbevex.object.StoreInformationAdapterObject;
import com.lanbevex.object.StoryScoreRecordListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.rep.FUN.BlogListRep;
import com.lanbevex.object.rep.home.StoryScoreRecordMsgRep;
import com.lanbevex.wxapi.WXEntryActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The class relies on BaseActivity for the handler that gets message 1 when a request fails, for
 * checkLiveStatus, and for the navigateTo retry hook.
 */
public class StoreInformationV2Activity extends BaseActivity {

    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    /**
     * Made visible by refreshItems when the store has a non-empty share URL. Its starting
     * visibility comes from the layout.
     */
    @BindView(R.id.store_information_v2_page_share_btn)
    ImageView storeInformationV2PageShareBtn;
    @BindView(R.id.store_information_v2_page_recyclerview)
    RecyclerView storeInformationV2PageRecyclerview;
    /**
     * The campaign, shop and eshop buttons and their wrapping layouts form the bottom bar.
     * refreshItems shows each wrapper only when its store flag equals "1".
     */
    @BindView(R.id.store_information_v2_page_campaign_btn)
    TextView storeInformationV2PageCampaignBtn;
    @BindView(R.id.store_information_v2_page_campaign_linearlayout)
    LinearLayout storeInformationV2PageCampaignLinearlayout;
    @BindView(R.id.store_information_v2_page_shop_btn)
    TextView storeInformationV2PageShopBtn;
    @BindView(R.id.store_information_v2_page_shop_linearlayout)
    LinearLayout storeInformationV2PageShopLinearlayout;
    @BindView(R.id.store_information_v2_page_eshop_btn)
    TextView storeInformationV2PageEshopBtn;
    @BindView(R.id.store_information_v2_page_eshop_linearlayout)
    LinearLayout storeInformationV2PageEshopLinearlayout;
    /**
     * Root layout, used as the anchor when the adapter's popup is shown centered.
     */
    @BindView(R.id.store_information_v2_page_layout)
    LinearLayout storeInformationV2PageLayout;

    /**
     * Built in initRecyclerView over storeItems. refreshItems refills that same list in place and
     * then calls notifyDataSetChanged.
     */
    private StoreInformationV2Adapter adapter;
    /**
     * Flat row list for the adapter. A row's index here is the position the listeners read from
     * the view tag, so it must match what the adapter shows.
     */
    private List<StoreInformationAdapterObject> storeItems = new ArrayList<>();

    /**
     * Both default to "" when the intent or saved state lacks them. storeId is the key sent with
     * every store-info request.
     */
    private String title = "";
    private String storeId = "";
    /**
     * Null until a response parses. refreshItems returns early while it is null, and the click
     * handlers read it without loading it themselves.
     */
    private GetClientStoreInfoModel storeInfo = null;
    /**
     * Whether the opening-hour rows are expanded. OpenTimeTop taps toggle it, and each successful
     * load resets it to false.
     */
    private boolean showOpenTime = false;

    /**
     * Receives taps from the adapter. The tapped view's tag must be an Integer row index into
     * storeItems, or -1 for no row.
     */
    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {
            // Opening a score message requires a signed-in account. Without one the long press is
            // ignored silently.
            if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) != null) {
                int action = (int) view.getTag();
                // Only score records and reply messages react to a long press. Other row types fall
                // through with no effect.
                if (action > -1) {
                    // The row object decides the action. Message_Body and ShowMSG rows both carry
                    // a ScoreRecordListRep, so a long press on either opens the same record.
                    StoreInformationAdapterObject item = storeItems.get(action);

                    // Both branches open ScoreMessageSelectActivity. They pass the model under its
                    // own extra key and mark this screen as the caller through "page".
                    if (item.getObject() instanceof ScoreRecordListRep) {
                        ScoreRecordListRep data = (ScoreRecordListRep) item.getObject();
                        Intent intent = new Intent(getActivityContext(), ScoreMessageSelectActivity.class);
                        intent.putExtra("ScoreRecordListRep", data);
                        intent.putExtra("page", "StoreInformationV2Activity");
                        startActivity(intent);
                    } else if (item.getObject() instanceof StoryScoreRecordMsgRep) {
                        StoryScoreRecordMsgRep data = (StoryScoreRecordMsgRep) item.getObject();
                        Intent intent = new Intent(getActivityContext(), ScoreMessageSelectActivity.class);
                        intent.putExtra("StoryScoreRecordMsgRep", data);
                        intent.putExtra("page", "StoreInformationV2Activity");
                        startActivity(intent);
                    }
                }
            }
        }

        @Override
        public void onItemClick(View view) {
            // A tag of -1 means the view belongs to no row, so the tap is ignored.
            int position = (int) view.getTag();
            if (position != -1) {
                StoreInformationAdapterObject item = storeItems.get(position);

                switch (item.getType()) {

                    // Only PeriodKind "1" can expand. refreshItems still shows the header for
                    // other values except "0", but tapping it then does nothing. Expanding with 7
                    // time settings adds 7 OpenTimeBody rows just after the header.
                    case OpenTimeTop:
                        if (storeInfo.getGetClientStoreInfoRep() != null && "1".equals(storeInfo.getGetClientStoreInfoRep().getPeriodKind())) {
                            showOpenTime = !showOpenTime;
                            adapter.setExpanded(showOpenTime);
                            refreshItems();
                        }
                        break;
                    // IsOpenReserveUrl "1" sends the user to the store's own reservation web page,
                    // titled as company then store name in brackets, e.g. "Acme(Main St)". Any
                    // other value opens the in-app reservation screen locked to this store,
                    // because isCanSelectStore is false.
                    case Reserve:
                        if (storeInfo.getGetClientStoreInfoRep() == null) {
                            break;
                        }
                        if ("1".equals(storeInfo.getGetClientStoreInfoRep().getIsOpenReserveUrl())) {
                            Intent intent = new Intent(getActivityContext(), WebViewActivity.class);
                            intent.putExtra("url", storeInfo.getGetClientStoreInfoRep().getReserveUrl());
                            intent.putExtra("title", storeInfo.getGetClientStoreInfoRep().getCompanyName() + "(" + storeInfo.getGetClientStoreInfoRep().getStoreName() + ")");
                            startActivity(intent);
                            // Passing 0 for both animations turns off the transition.
                            overridePendingTransition(0, 0);
                        } else {
                            Intent intent = new Intent(getActivityContext(), AddReserveTimeActivity.class);
                            intent.putExtra("ORG_Store_ID", storeInfo.getGetClientStoreInfoRep().getORGStoreID());
                            intent.putExtra("ORG_Company_ID", storeInfo.getGetClientStoreInfoRep().getORGCompanyID());
                            intent.putExtra("page", "Store");
                            intent.putExtra("isCanSelectStore", false);
                            startActivity(intent);
                            overridePendingTransition(0, 0);
                        }
                        break;
                    // Ordering needs a signed-in account. Without one a login prompt is shown and
                    // nothing opens.
                    case Order:
                        if (storeInfo.getGetClientStoreInfoRep() == null) {
                            break;
                        }

                        if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) == null) {
                            DialogUtil.showNoLoginAlertDialog(getActivityContext(), getString(R.string.score_reply_need_login));
                            break;
                        }

                        // Same split as Reserve: IsOpenORDUrl "1" opens the store's external order
                        // page, and any other value opens the in-app order screen for this store
                        // and company.
                        if ("1".equals(storeInfo.getGetClientStoreInfoRep().getIsOpenORDUrl())) {
                            Intent intent = new Intent(getActivityContext(), WebViewActivity.class);
                            intent.putExtra("url", storeInfo.getGetClientStoreInfoRep().getOrdUrl());
                            intent.putExtra("title", storeInfo.getGetClientStoreInfoRep().getCompanyName() + "(" + storeInfo.getGetClientStoreInfoRep().getStoreName() + ")");
                            startActivity(intent);
                            overridePendingTransition(0, 0);
                        } else {
                            Intent intent = new Intent(getActivityContext(), AddClientORDProductInfoActivity.class);
                            intent.putExtra("ORG_Store_ID", storeInfo.getGetClientStoreInfoRep().getORGStoreID());
                            intent.putExtra("ORG_Company_ID", storeInfo.getGetClientStoreInfoRep().getORGCompanyID());
                            intent.putExtra("page", "Store");
                            startActivity(intent);
                            overridePendingTransition(0, 0);
                        }
                        break;
                    // Opens the company's e-coupon redemption list, titled with the company name.
                    case Ordec:
                        if (storeInfo.getGetClientStoreInfoRep() == null) {
                            break;
                        }
                        if (storeInfo.getGetClientStoreInfoRep() == null) {
                            break;
                        }
                        Intent intent = new Intent(getActivityContext(), EShopredeemV2WithCompanyResultActivity.class);
                        intent.putExtra("ORG_Company_ID", storeInfo.getGetClientStoreInfoRep().getORGCompanyID());
                        intent.putExtra("title", storeInfo.getGetClientStoreInfoRep().getCompanyName());
                        startActivity(intent);
                        break;
                    case Blog_Body:
                        if(storeInfo.getGetClientStoreInfoRep() == null){
                            break;
                        }
                        // refreshItems stores a BlogListRep as the object of every Blog_Body row,
                        // so the cast holds for rows it built.
                        BlogListRep blogListRep = (BlogListRep) item.getObject();
                        Intent intent1 = new Intent(getActivityContext(), WebViewActivity.class);
                        intent1.putExtra("url",blogListRep.getURL());
                        intent1.putExtra("title", storeInfo.getGetClientStoreInfoRep().getCompanyName());
                        startActivity(intent1);
                        break;
                    // The footer of the message section opens the full score-record list for this
                    // store.
                    case Message_Bottom:
                        if (storeInfo.getGetClientStoreInfoRep() != null) {
                            Intent scoreListIntent = new Intent(getActivityContext(), StoreScoreRecordListActivity.class);
                            scoreListIntent.putExtra("ORG_Store_ID", storeInfo.getGetClientStoreInfoRep().getORGStoreID());
                            startActivity(scoreListIntent);
                        }
                        break;
                    // A ShowMSG row's object is its parent record. Setting showAllMsg makes
                    // refreshItems emit all replies in place of the first one and drop the ShowMSG
                    // row. The flag lives on the cached record, so it lasts until a new load
                    // replaces storeInfo.
                    case ShowMSG:
                        if (item.getObject() instanceof ScoreRecordListRep) {
                            ScoreRecordListRep data = (ScoreRecordListRep) item.getObject();
                            data.setShowAllMsg(true);

                            refreshItems();
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Called by the adapter with a row index when the reply action on a score record or on a reply
     * is tapped. It needs a signed-in account.
     */
    private ChangeListener messageClickListener = new ChangeListener() {
        @Override
        public void onChange(int position) {
            if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) == null) {
                DialogUtil.showNoLoginAlertDialog(getActivityContext(), getString(R.string.score_reply_need_login));
                return;
            }

            // The position is used directly as an index, so the adapter must pass a valid row
            // index here.
            StoreInformationAdapterObject item = storeItems.get(position);
            if (item.getObject() instanceof ScoreRecordListRep) {
                ScoreRecordListRep data = (ScoreRecordListRep) item.getObject();
                // Both branches open the reply composer with Action "Add". The first branch sends
                // the record being replied to, and the second sends the existing reply as context.
                Intent intent = new Intent(getActivityContext(), StoryScoreRecordMsgActivity.class);
                intent.putExtra("ScoreRecordListRep", data);
                intent.putExtra("page", "StoreInformationV2Activity");
                intent.putExtra("Action", "Add");
                startActivity(intent);
            } else if (item.getObject() instanceof StoryScoreRecordMsgRep) {
                StoryScoreRecordMsgRep data = (StoryScoreRecordMsgRep) item.getObject();
                Intent intent = new Intent(getActivityContext(), StoryScoreRecordMsgActivity.class);
                intent.putExtra("StoryScoreRecordMsgRep", data);
                intent.putExtra("page", "StoreInformationV2Activity");
                intent.putExtra("Action", "Add");
                startActivity(intent);
            }
        }
    };

    /**
     * Actions of the store content's copy popup: Copy puts the store's content on the clipboard,
     * and POPCenter shows the popup in the middle of the screen.
     */
    private ActionListener actionListener = new ActionListener() {
        @Override
        public void onAction(ActionType type, int position) {
            switch (type) {
                case Copy:
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // The clip label is empty, and null content is copied as an empty string via
                    // nullToEmpty.
                    clipboard.setPrimaryClip(ClipData.newPlainText("", StringUtils.nullToEmpty(storeInfo.getGetClientStoreInfoRep().getContent())));
                    ToastUtil.showToast(getActivityContext(), getString(R.string.content_copy));
                    break;
                case POPCenter:
                    adapter.showPopupCentered(storeInformationV2PageLayout);
                    break;
            }
        }
    };

    /**
     * The same manager is given to the RecyclerView and to the adapter in initRecyclerView.
     */
    private LinearLayoutManager layoutManager = null;

    @Override
    public void onNetworkRestored() {

    }

    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case GetClientStoreInfo:
                loadStoreInfo();
                break;
        }
    }


    @Override
    public Context getActivityContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_information_v2);
        // Views must be bound before initRecyclerView and the drawable calls below touch them.
        ButterKnife.bind(this);

        // A fresh start reads the extras and keeps "" when one is missing. A restore reads the
        // saved bundle instead, also defaulting to "".
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }

            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
        } else {
            title = savedInstanceState.getString("title", "");
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
        }

        // The adapter must exist before loadStoreInfo, because the callback's refreshItems calls
        // notifyDataSetChanged on it.
        initRecyclerView();
        storeInformationV2PageShareBtn.setImageResource(R.drawable.ic_store_share);
        storeInformationV2PageShopBtn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.story_info_shop_btn, 0, 0);
        storeInformationV2PageEshopBtn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.story_info_eshop_btn, 0, 0);
        // storeInfo is not saved in the bundle, so each creation, restores included, fetches it
        // again.
        loadStoreInfo();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Before the first load there are no cached records to merge into, so the model extras are
        // skipped. isRefresh below still runs.
        if (storeInfo != null) {
            if (intent.getParcelableExtra("EditStoryScoreRecordMsgModel") != null) {
                EditStoryScoreRecordMsgModel editStoryScoreRecordMsgModel = intent.getParcelableExtra("EditStoryScoreRecordMsgModel");
                // Each incoming record is matched to a cached record by FUNStoryScoreRecordID, and
                // the cached reply list is replaced outright with the incoming one. An incoming
                // record with no cached match is dropped. The cached record's ID must be non-null,
                // since equals is called on it.
                for (StoryScoreRecordListRep storyScoreRecordListRep : editStoryScoreRecordMsgModel.getStoryScoreRecordListReps()) {
                    for (ScoreRecordListRep scoreRecordListRep : storeInfo.getScoreRecordListReps()) {
                        if (scoreRecordListRep.getFUNStoryScoreRecordID().equals(storyScoreRecordListRep.getFUNStoryScoreRecordID())) {
                            scoreRecordListRep.getStoryScoreRecordMsgReps().clear();
                            scoreRecordListRep.getStoryScoreRecordMsgReps().addAll(storyScoreRecordListRep.getStoryScoreRecordMsgReps());
                            // The search stops at the first match, so only one cached record per
                            // ID is updated.
                            break;
                        }
                    }
                }
                // The merged replies are shown without a network call. Records keep their
                // showAllMsg state, because the record objects themselves are kept.
                refreshItems();
            } else if (intent.getParcelableExtra("AddStoryScoreRecordMsgModel") != null) {
                AddStoryScoreRecordMsgModel addStoryScoreRecordMsgModel = intent.getParcelableExtra("AddStoryScoreRecordMsgModel");
                for (StoryScoreRecordListRep storyScoreRecordListRep : addStoryScoreRecordMsgModel.getStoryScoreRecordListReps()) {
                    for (ScoreRecordListRep scoreRecordListRep : storeInfo.getScoreRecordListReps()) {
                        if (scoreRecordListRep.getFUNStoryScoreRecordID().equals(storyScoreRecordListRep.getFUNStoryScoreRecordID())) {
                            scoreRecordListRep.getStoryScoreRecordMsgReps().clear();
                            scoreRecordListRep.getStoryScoreRecordMsgReps().addAll(storyScoreRecordListRep.getStoryScoreRecordMsgReps());
                            break;
                        }
                    }
                }
                refreshItems();
            } else if (intent.getParcelableExtra("DeleteStoryScoreRecordMsgModel") != null) {
                DeleteStoryScoreRecordMsgModel deleteStoryScoreRecordMsgModel = intent.getParcelableExtra("DeleteStoryScoreRecordMsgModel");
                for (StoryScoreRecordListRep storyScoreRecordListRep : deleteStoryScoreRecordMsgModel.getStoryScoreRecordListReps()) {
                    for (ScoreRecordListRep scoreRecordListRep : storeInfo.getScoreRecordListReps()) {
                        if (scoreRecordListRep.getFUNStoryScoreRecordID().equals(storyScoreRecordListRep.getFUNStoryScoreRecordID())) {
                            scoreRecordListRep.getStoryScoreRecordMsgReps().clear();
                            scoreRecordListRep.getStoryScoreRecordMsgReps().addAll(storyScoreRecordListRep.getStoryScoreRecordMsgReps());
                            break;
                        }
                    }
                }
                refreshItems();
            } else if (intent.getParcelableExtra("EditStoryScoreRecordModel") != null) {
                EditStoryScoreRecordModel editStoryScoreRecordModel = intent.getParcelableExtra("EditStoryScoreRecordModel");
                for (StoryScoreRecordListRep storyScoreRecordListRep : editStoryScoreRecordModel.getStoryScoreRecordListReps()) {
                    for (ScoreRecordListRep scoreRecordListRep : storeInfo.getScoreRecordListReps()) {
                        if (scoreRecordListRep.getFUNStoryScoreRecordID().equals(storyScoreRecordListRep.getFUNStoryScoreRecordID())) {
                            scoreRecordListRep.setMessage(storyScoreRecordListRep.getMessage());
                            scoreRecordListRep.setScore(storyScoreRecordListRep.getScore());
                            scoreRecordListRep.getStoryScoreRecordMsgReps().clear();
                            scoreRecordListRep.getStoryScoreRecordMsgReps().addAll(storyScoreRecordListRep.getStoryScoreRecordMsgReps());
                            break;
                        }
                    }
                }
                refreshItems();
            }
        }

        // A full refetch replaces storeInfo with new objects, so any expanded reply lists collapse
        // again and the open-hours rows fold.
        if(intent.getBooleanExtra("isRefresh",false)){
            loadStoreInfo();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", storeId);
        super.onSaveInstanceState(outState);
    }

    private void initRecyclerView() {
        // The screen width in pixels is handed to the adapter for sizing images.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        adapter = new StoreInformationV2Adapter(getActivityContext(), storeItems);
        adapter.setImageWidth(displayMetrics.widthPixels);
        adapter.setItemClickListener(itemClickListener);
        adapter.setChangeListener(messageClickListener);
        adapter.setListener(actionListener);
        layoutManager = new LinearLayoutManager(getActivityContext());
        storeInformationV2PageRecyclerview.setLayoutManager(layoutManager);
        adapter.setLayoutManager(layoutManager);
        storeInformationV2PageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        storeInformationV2PageRecyclerview.setAdapter(adapter);
        // With a cache size of 0 no off-screen views are kept for reuse without rebinding. Nested
        // scrolling is off, and fixed size is false because the row count changes on each rebuild.
        storeInformationV2PageRecyclerview.setItemViewCacheSize(0);
        storeInformationV2PageRecyclerview.setNestedScrollingEnabled(false);
        storeInformationV2PageRecyclerview.setHasFixedSize(false);
    }

    /**
     * Rebuilds every row from storeInfo in a fixed order. That order is header, optional opening
     * hours, services, the reserve, order and e-coupon action rows, store content, optional blog,
     * and optional messages. Every toggle and merge ends here, so row positions are valid only
     * until the next call.
     */
    private void refreshItems() {
        if (storeInfo == null) {
            return;
        }

        // Old rows are cleared first so no stale row or stale index survives the rebuild.
        storeItems.clear();

        //分享鈕
        if (!TextUtils.isEmpty(storeInfo.getGetClientStoreInfoRep().getShareURL())) {
            storeInformationV2PageShareBtn.setVisibility(View.VISIBLE);
        }



        //header--------------------------------
        storeItems.add(new StoreInformationAdapterObject(StoreInformationAdapterObject.Type.Image, storeInfo.getGetClientStoreInfoRep()));
        // The header always has these seven rows, plus a closing Space. The opening-hour rows go
        // between them only when they apply.
        storeItems.add(new StoreInformationAdapterObject(StoreInformationAdapterObject.Type.Company, storeInfo.getGetClientStoreInfoRep()));
        storeItems.add(new StoreInformationAdapterObject(StoreInformationAdapterObject.Type.SpaceLine, storeInfo.getGetClientStoreInfoRep()));
        storeItems.add(new StoreInformationAdapterObject(StoreInformationAdapterObject.Type.Store, storeInfo.getGetClientStoreInfoRep()));
        storeItems.add(new StoreInformationAdapterObject(StoreInformationAdapterObject.Type.TotalScore, storeInfo.getGetClientStoreInfoRep()));
        storeItems.add(new StoreInformationAdapterObject(StoreInformationAdapterObject.Type.Address, storeInfo.getGetClientStoreInfoRep()));
        storeItems.add(new StoreInformationAdapterObject(StoreInformationAdapterObject.Type.Phone, storeInfo.getGetClientStoreInfoRep()));
        // A null PeriodKind also shows the header row. Body rows appear only when expanded and
        // when there is at least one time setting.
        if (!"0".equals(storeInfo.getGetClientStoreInfoRep().getPeriodKind())) {
            storeItems.add(new StoreInformationAdapterObject(StoreInformationAdapterObject.Type.OpenTimeTop, storeInfo.getGetClientStoreInfoRep()));
            // 營業時間
            if (showOpenTime && storeInfo.getGetClientStoreServiceTimeSettingReps().size() > 0) {
                for (GetClientStoreServiceTimeSettingRep getClientStoreServiceTimeSettingRep : storeInfo.getGetClientStoreServiceTimeSettingReps()) {
                    storeItems.add(new StoreInformationAdapterObject(StoreInformationAdapterObject.Type.OpenTimeBody, getClientStoreServiceTimeSettingRep));
                }
            }
        }
        storeItems.add(new StoreInformationAdapterObject(StoreInformationAdapterObject.Type.Space, storeInfo.getGetClientStoreInfoRep()));
        //header--------------------------------

        // 服務項目
        if (storeInfo.getGetClientStoreServiceItemMapReps().size() > 0) {
            storeItems.add(new StoreInformationAdapterObject(StoreInformationAdapterObject.Type.ServiceItem, storeInfo));
            storeItems.add(new StoreInformationAdapterObject(StoreInformationAdapterObject.Type.Space, storeInfo.getGetClientStoreInfoRep()));
        }

        // Null flags count as off through nullToEmpty. Each action row is followed by a SpaceLine
        // when another action row comes after it, and by a Space when it is the last. With
        // IsReserve "1", IsOrd "0" and IsOrdec "1" the rows are Reserve, SpaceLine, Ordec, Space.
        if("1".equals(StringUtils.nullToEmpty(storeInfo.getGetClientStoreInfoRep().getIsReserve()))){
            storeItems.add(new StoreInformationAdapterObject(StoreInformationAdapterObject.Type.Reserve, storeInfo.getGetClientStoreInfoRep()));

            if("1".equals(StringUtils.nullToEmpty(storeInfo.getGetClientStoreInfoRep().getIsOrd()))
                    || "1".equals(StringUtils.nullToEmpty(storeInfo.getGetClientStoreInfoRep().getIsOrdec()))) {
                storeItems.add(new StoreInformationAdapterObject(StoreInformationAdapterObject.Type.SpaceLine, storeInfo.getGetClientStoreInfoRep()));
            }else {
                storeItems.add(new StoreInformationAdapterObject(StoreInformationAdapterObject.Type.Space, storeInfo.getGetClientStoreInfoRep()));
            }
        }

        if("1".equals(StringUtils.nullToEmpty(storeInfo.getGetClientStoreInfoRep().getIsOrd()))){
            storeItems.add(new StoreInformationAdapterObject(StoreInformationAdapterObject.Type.Order, storeInfo.getGetClientStoreInfoRep()));

            if("1".equals(StringUtils.nullToEmpty(storeInfo.getGetClientStoreInfoRep().getIsOrdec()))) {
                storeItems.add(new StoreInformationAdapterObject(StoreInformationAdapterObject.Type.SpaceLine, storeInfo.getGetClientStoreInfoRep()));
            }else {
                storeItems.add(new StoreInformationAdapterObject(StoreInformationAdapterObject.Type.Space, storeInfo.getGetClientStoreInfoRep()));
            }
        }

        if("1".equals(StringUtils.nullToEmpty(storeInfo.getGetClientStoreInfoRep().getIsOrdec()))){
            storeItems.add(new StoreInformationAdapterObject(StoreInformationAdapterObject.Type.Ordec, storeInfo.getGetClientStoreInfoRep()));
            storeItems.add(new StoreInformationAdapterObject(StoreInformationAdapterObject.Type.Space, storeInfo.getGetClientStoreInfoRep()));
        }


        // The content header gets the score-record list as its object, and the content body gets
        // the store record.
        storeItems.add(new StoreInformationAdapterObject(StoreInformationAdapterObject.Type.Content_Top, storeInfo.getScoreRecordListReps()));
        storeItems.add(new StoreInformationAdapterObject(StoreInformationAdapterObject.Type.Content_Body, storeInfo.getGetClientStoreInfoRep()));

        // The blog block starts with a spacer and a title row, then adds one Blog_Body row per
        // entry.
        if(storeInfo.getGetClientStoreInfoRep() != null && storeInfo.getGetClientStoreInfoRep().getBlogListReps().size() > 0){
            storeItems.add(new StoreInformationAdapterObject(StoreInformationAdapterObject.Type.Space, storeInfo.getGetClientStoreInfoRep()));
            storeItems.add(new StoreInformationAdapterObject(StoreInformationAdapterObject.Type.Blog_Top, storeInfo.getGetClientStoreInfoRep().getBlogTitle()));
            for (BlogListRep blogListRep : storeInfo.getGetClientStoreInfoRep().getBlogListReps()){
                storeItems.add(new StoreInformationAdapterObject(StoreInformationAdapterObject.Type.Blog_Body, blogListRep));
            }
        }


        // The message section appears only when the store has at least one score record.
        if (storeInfo.getScoreRecordListReps().size() > 0) {
            storeItems.add(new StoreInformationAdapterObject(StoreInformationAdapterObject.Type.Space, storeInfo.getGetClientStoreInfoRep()));
            storeItems.add(new StoreInformationAdapterObject(StoreInformationAdapterObject.Type.Message_Top, storeInfo.getScoreRecordListReps()));
            //為客戶點資料
            if (storeInfo.getScoreRecordListReps().size() > 0) {
                // Each record gives a Message_Body row followed by its replies. A collapsed record
                // with 3 replies gives Message_Body, MSG, ShowMSG. Once expanded it gives
                // Message_Body and three MSG rows. A single reply never gets a ShowMSG row.
                for (ScoreRecordListRep scoreRecordListRep : storeInfo.getScoreRecordListReps()) {
                    storeItems.add(new StoreInformationAdapterObject(StoreInformationAdapterObject.Type.Message_Body, scoreRecordListRep));
                    if (scoreRecordListRep.isShowAllMsg()) {
                        if (scoreRecordListRep.getStoryScoreRecordMsgReps().size() > 0) {
                            for (StoryScoreRecordMsgRep storyScoreRecordMsgRep : scoreRecordListRep.getStoryScoreRecordMsgReps()) {
                                // Each shown reply is stamped with its parent record's ID. The
                                // reply object handed to other screens therefore names the record
                                // it belongs to.
                                storyScoreRecordMsgRep.setFUN_StoryScoreRecord_ID(scoreRecordListRep.getFUNStoryScoreRecordID());
                                storeItems.add(new StoreInformationAdapterObject(StoreInformationAdapterObject.Type.MSG, storyScoreRecordMsgRep));
                            }
                        }
                    } else {
                        if (scoreRecordListRep.getStoryScoreRecordMsgReps().size() > 0) {
                            scoreRecordListRep.getStoryScoreRecordMsgReps().get(0).setFUN_StoryScoreRecord_ID(scoreRecordListRep.getFUNStoryScoreRecordID());
                            storeItems.add(new StoreInformationAdapterObject(StoreInformationAdapterObject.Type.MSG, scoreRecordListRep.getStoryScoreRecordMsgReps().get(0)));
                            if (scoreRecordListRep.getStoryScoreRecordMsgReps().size() > 1) {
                                storeItems.add(new StoreInformationAdapterObject(StoreInformationAdapterObject.Type.ShowMSG, scoreRecordListRep));
                            }
                        }
                    }
                }
            }
            // Closes the section with the footer that opens the full record list.
            storeItems.add(new StoreInformationAdapterObject(StoreInformationAdapterObject.Type.Message_Bottom, storeInfo.getGetClientStoreInfoRep()));
        }

        // The bottom-bar icons are set again on every rebuild. The shop and eshop icons differ
        // from the ones set in onCreate.
        storeInformationV2PageCampaignBtn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_store_campaign, 0, 0);
        storeInformationV2PageShopBtn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.main_tab_shopredeem_normal, 0, 0);
        storeInformationV2PageEshopBtn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.main_tab_ecoupon_normal, 0, 0);

        // Each shortcut is shown only when its flag is exactly "1". Any other value, null
        // included, hides it with GONE.
        storeInformationV2PageCampaignLinearlayout.setVisibility("1".equals(storeInfo.getGetClientStoreInfoRep().getIsStory()) ? View.VISIBLE : View.GONE);
        storeInformationV2PageShopLinearlayout.setVisibility("1".equals(storeInfo.getGetClientStoreInfoRep().getIsShop()) ? View.VISIBLE : View.GONE);
        storeInformationV2PageEshopLinearlayout.setVisibility("1".equals(storeInfo.getGetClientStoreInfoRep().getIsEShop()) ? View.VISIBLE : View.GONE);

        // Called once, after the whole list is rebuilt, because rows change in number and order.
        adapter.notifyDataSetChanged();
    }


    /**
     * OkHttp runs both methods off the main thread. Failures hand message code 1 to the inherited
     * handler.
     */
    private okhttp3.Callback storeInfoCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {

            // A non-success HTTP status sends message 1 and skips the UI step entirely.
            if (response.isSuccessful()) {
                try {
                        Gson gson = new Gson();
                        // storeInfo is assigned here, off the main thread. If reading the body
                        // or parsing it throws, the previous value stays and the UI step below runs
                        // with it.
                        storeInfo = gson.fromJson(response.body().string(), GetClientStoreInfoModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
            } else {
                handler.sendEmptyMessage(1);
                return;
            }

            // Views, dialogs and the adapter may only be touched on the main thread, so the rest
            // is posted there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // storeInfo is still null only when no response has parsed yet. A generic
                    // try-again alert is shown.
                    if (storeInfo == null) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(),
                                new CommonAlertDialogObject(DialogType.Alert,
                                        getString(R.string.error_try_again_alert),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // If the live-status check fails, the rows are not rebuilt. A retry comes back
                    // through navigateTo with GetClientStoreInfo.
                    if (!checkLiveStatus(storeInfo.getLiveStatus(), RequestType.GetClientStoreInfo)) {
                        return;
                    }

                    // A non-empty server error message is shown as an alert, and the current rows
                    // stay as they are.
                    if (!TextUtils.isEmpty(storeInfo.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(),
                                new CommonAlertDialogObject(DialogType.Alert,
                                        storeInfo.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Every successful load starts with the opening hours folded. refreshItems
                    // then builds rows from the new storeInfo.
                    showOpenTime = false;

                    refreshItems();

                }
            });

        }
    };

    /**
     * Returns at once. The result arrives through storeInfoCallback, which both the first load and
     * every reload share.
     */
    private void loadStoreInfo() {
        StoreInfoApi.fetchStoreInfo(getActivityContext(),storeInfoCallback,storeId);
    }

    @OnClick(R.id.store_information_v2_page_share_btn)
    public void onViewClicked() {
        if(storeInfo != null && storeInfo.getGetClientStoreInfoRep() != null &&!TextUtils.isEmpty(storeInfo.getGetClientStoreInfoRep().getShareURL())){
            Intent intent = new Intent(getActivityContext(), WXEntryActivity.class);
            intent.putExtra("url",storeInfo.getGetClientStoreInfoRep().getShareURL());
            intent.putExtra("title",StringUtils.nullToEmpty(storeInfo.getGetClientStoreInfoRep().getStoreName()));
            intent.putExtra("content",StringUtils.nullToEmpty(storeInfo.getGetClientStoreInfoRep().getContent()));
            startActivity(intent);
        }
    }

    @OnClick({R.id.store_information_v2_page_campaign_linearlayout, R.id.store_information_v2_page_eshop_linearlayout, R.id.store_information_v2_page_shop_linearlayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.store_information_v2_page_campaign_linearlayout:
                if (storeInfo.getGetClientStoreInfoRep() != null) {
                    Intent intent = new Intent(getActivityContext(), HomeStoryListByCompanyActivity.class);
                    intent.putExtra("ORG_Company_ID", storeInfo.getGetClientStoreInfoRep().getORGCompanyID());
                    startActivity(intent);
                }
                break;
            case R.id.store_information_v2_page_eshop_linearlayout:
                if (storeInfo.getGetClientStoreInfoRep() != null) {
                    Intent intent = new Intent(getActivityContext(), EShopredeemV2WithCompanyResultActivity.class);
                    intent.putExtra("ORG_Company_ID", storeInfo.getGetClientStoreInfoRep().getORGCompanyID());
                    intent.putExtra("title", storeInfo.getGetClientStoreInfoRep().getCompanyName());
                    startActivity(intent);
                }
                break;
            case R.id.store_information_v2_page_shop_linearlayout:
                if (storeInfo.getGetClientStoreInfoRep() != null) {
                    Intent intent = new Intent(getActivityContext(), ShopredeemWithCompanyResultActivity.class);
                    intent.putExtra("ORG_Company_ID", storeInfo.getGetClientStoreInfoRep().getORGCompanyID());
                    intent.putExtra("title", storeInfo.getGetClientStoreInfoRep().getCompanyName());
                    startActivity(intent);
                }
                break;
        }
    }
}
