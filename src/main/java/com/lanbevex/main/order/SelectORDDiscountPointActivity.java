/*
 * Shows the point and stamp discounts that a customer can apply to an order, lets the user pick
 * some, checks the entered quantities, and returns the chosen entries to
 * AddClientORDProductInfoFinishActivity. The two lists come from intent extras or saved state. If
 * either list is empty, they are fetched over the network, and loadCallback refills them on the UI
 * thread. Each entry keeps its own select flag and input quantity, and restoreSelection re-marks
 * entries already recorded in addClientReq. adapterObjects is the flat list the RecyclerView
 * shows, with points first and then stamps, and a row's tag is its index into that list.
 * selectType "2" lets entries toggle freely, while any other value keeps at most one entry
 * selected across both lists.
 */
package com.lanbevex.main.order;

import listener.HeaderListener;
import listener.ItemClickListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.image.DialogUtil;
import app.image.ToastUtil;
import app.model.DialogType;
import app.model.RequestType;
import app.net.order.CanUseDiscountPointListApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.ord.SelectORDDiscountPointAdapter;
import com.lanbevex.apiModel.ord.GetCanUseORDDiscountPointListModel;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.ord.SelectORDDiscountPointAdapterObject;
import com.lanbevex.object.rep.ord.ORDDiscountCouponListRep;
import com.lanbevex.object.rep.ord.ORDDiscountPointListRep;
import com.lanbevex.object.rep.ord.ORDDiscountStampListRep;
import com.lanbevex.object.req.ord.AddClientORDInfoReq;
import com.lanbevex.object.req.ordec.DiscountPointReq;
import com.lanbevex.object.req.ordec.DiscountStampReq;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

//現金點數數量選擇
public class SelectORDDiscountPointActivity extends BaseActivity {

    @BindView(R.id.ShopRedeemSelectCountActivityCancelImg)
    ImageView ShopRedeemSelectCountActivityCancelImg;
    @BindView(R.id.ShopRedeemSelectCountActivityTitle)
    TextView ShopRedeemSelectCountActivityTitle;
    @BindView(R.id.ShopRedeemSelectCountActivityHeadLayout)
    LinearLayout ShopRedeemSelectCountActivityHeadLayout;
    @BindView(R.id.select_orddiscountpoint_page_recyclerview_group)
    RecyclerView selectOrddiscountpointPageRecyclerviewGroup;
    @BindView(R.id.select_orddiscountpoint_page_sent_btn)
    Button selectOrddiscountpointPageSentBtn;
    @BindView(R.id.select_orddiscountpoint_page_relativelayout)
    RelativeLayout selectOrddiscountpointPageRelativelayout;

    /**
     * Empty by default; filled from extras or saved state, and then from addClientReq if still
     * empty after that.
     */
    private String storeId = "";
    private String companyId = "";
    private String page = "";

    /**
     * Order request that holds the discounts already chosen; passed to the list request and read
     * by restoreSelection.
     */
    private AddClientORDInfoReq addClientReq = null;
    /**
     * The adapter holds this same list instance, so it is cleared and refilled, never reassigned,
     * when the rows change.
     */
    private ArrayList<SelectORDDiscountPointAdapterObject> adapterObjects = new ArrayList<>();

    /**
     * onCreate may replace these with lists from the intent or bundle; the click listener,
     * restoreSelection and the send button all read these fields.
     */
    private ArrayList<ORDDiscountPointListRep> pointReps = new ArrayList<>();
    private ArrayList<ORDDiscountStampListRep> stampReps = new ArrayList<>();
    private SelectORDDiscountPointAdapter adapter = null;

    /**
     * Stays null unless coupons were passed in; only checked for being non-empty to block entries
     * that cannot combine with other rewards.
     */
    private ArrayList<ORDDiscountCouponListRep> couponReps = null;

    private String selectType = "1";//1 點數互斥 2 點數共存

    /**
     * Tap handler for rows: resolves the tapped entry through adapterObjects and changes select
     * flags according to selectType.
     */
    private ItemClickListener itemClickListener = new ItemClickListener() {//item Click事件
        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View tappedView) {
            // The adapter stores the row position in the view tag; -1 means no usable position,
            // and the tap is ignored.
            int position = (int) tappedView.getTag();
            if (position != -1) {
                SelectORDDiscountPointAdapterObject obj = adapterObjects.get(position);
                if (obj.getObject() instanceof ORDDiscountPointListRep) {
                    ORDDiscountPointListRep rep = (ORDDiscountPointListRep) obj.getObject();
                    // Mode "2": each entry flips on its own, with no effect on other entries and
                    // no coupon check.
                    if("2".equals(selectType)) {
                        rep.setSelect(!rep.isSelect());
                    }else{
                        // In exclusive mode every stamp is cleared first, so a point and a stamp
                        // can never both stay selected.
                        for (ORDDiscountStampListRep stampRep : stampReps) {
                            stampRep.setSelect(false);
                        }
                        if(!rep.isSelect()) {
                            // An entry with isUseOtherReward "0" cannot be combined with other
                            // rewards, so if any coupon is present the tap is refused with a toast
                            // and the entry stays unselected.
                            if ("0".equals(rep.getIsUseOtherReward())) {
                                if(couponReps!=null&&couponReps.size()>0) {
                                    ToastUtil.showToast(getContext(), "選擇的點數不可與其他優惠共同使用");
                                    return;
                                }
                            }
                            // All other points are cleared before this one is set, which leaves
                            // exactly one point selected.
                            for (ORDDiscountPointListRep pointRep : pointReps) {
                                pointRep.setSelect(false);
                            }
                            rep.setSelect(true);
                        }else{
                            // Tapping an entry that is already selected simply deselects it.
                            rep.setSelect(false);
                        }
                    }
                }else if (obj.getObject() instanceof ORDDiscountStampListRep) {
                    // Stamp rows follow the same rules as point rows, with the two lists swapped.
                    ORDDiscountStampListRep rep = (ORDDiscountStampListRep) obj.getObject();
                    if("2".equals(selectType)) {
                        rep.setSelect(!rep.isSelect());
                    }else{
                        for (ORDDiscountPointListRep pointRep : pointReps) {
                            pointRep.setSelect(false);
                        }
                        if(!rep.isSelect()) {
                            if ("0".equals(rep.getIsUseOtherReward())) {
                                if(couponReps!=null&&couponReps.size()>0) {
                                    ToastUtil.showToast(getContext(), "選擇的點數不可與其他優惠共同使用");
                                    return;
                                }
                            }
                            for (ORDDiscountStampListRep stampRep : stampReps) {
                                stampRep.setSelect(false);
                            }
                            rep.setSelect(true);
                        }else{
                            rep.setSelect(false);
                        }
                    }
                }
                // Refreshes every row, because the tap may have changed flags on entries other
                // than the tapped one.
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Header taps are ignored on this page.
     */
    private HeaderListener itemChangeListener = new HeaderListener() {//不用
        @Override
        public void onHeaderClick(int position) {

        }

    };

    /**
     * Runs on the network thread; the body is parsed there, and all list and view changes are
     * posted to the UI thread.
     */
    private Callback loadCallback = new Callback() {//顧客點數、集點折抵清單回應
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            // A non-success HTTP status takes the same path as a network failure.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }
            dismissProgress();
            GetCanUseORDDiscountPointListModel result = null;
            try {
                // A read or JSON error leaves result null, which leads to the no-data dialog
                // below.
                result = new Gson().fromJson(response.body().string(), GetCanUseORDDiscountPointListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final GetCanUseORDDiscountPointListModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalResult == null) {//無資料回應
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.no_data),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Stops processing when checkLiveStatus returns false for this request type.
                    if(!checkLiveStatus(finalResult.getLiveStatus(), RequestType.GetCanUseORDDiscountPointList)) return;
                    if(!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalResult.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // The existing list objects are refilled in place, so the fields that other
                    // methods read point at the new data.
                    pointReps.clear();
                    pointReps.addAll(finalResult.getORDDiscountPointListReps());
                    stampReps.clear();
                    stampReps.addAll(finalResult.getoRDDiscountStampListReps());

                    // The server's selectType replaces the current one only when it is non-empty.
                    if(!TextUtils.isEmpty(finalResult.getSelectType())) {
                        selectType = finalResult.getSelectType();
                    }

                    // Rows are rebuilt in the same order as in initViews, points first and then
                    // stamps, so tap positions map the same way.
                    adapterObjects.clear();
                    for (ORDDiscountPointListRep rep : pointReps) {
                        adapterObjects.add(new SelectORDDiscountPointAdapterObject(SelectORDDiscountPointAdapterObject.Type.Point, rep));
                    }
                    for(ORDDiscountStampListRep rep : stampReps) {
                        adapterObjects.add(new SelectORDDiscountPointAdapterObject(SelectORDDiscountPointAdapterObject.Type.Stamp, rep));
                    }
                    // Prior choices from addClientReq are re-applied to the fresh entries before
                    // redrawing.
                    restoreSelection();
                    adapter.notifyDataSetChanged();
                }
            });
        }
    };

    /**
     * Shows the progress indicator and asks for the usable point and stamp lists for this company,
     * store and order.
     */
    private void requestDiscountList() {//呼叫顧客點數折抵清單
        showProgress();
        CanUseDiscountPointListApi.requestCanUseDiscountPointList(getContext(), loadCallback, companyId, storeId, addClientReq);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {//開頁面
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_ord_discount_point_activity);
        ButterKnife.bind(this);
        // On a fresh launch each field is overwritten only when its extra is present, so missing
        // extras keep the defaults.
        if (savedInstanceState == null) {//接收呼叫的Activity傳來的參數
            if(getIntent().getStringExtra("ORG_Store_ID")!=null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");//會員的門市ID
            }
            if(getIntent().getStringExtra("ORG_Company_ID")!=null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");//會員的企業ID
            }
            if(getIntent().getStringExtra("page")!=null) {
                page = getIntent().getStringExtra("page");//所需顯示的頁面名稱
            }
            if(getIntent().getStringExtra("SelectType")!=null) {
                selectType = getIntent().getStringExtra("SelectType");
            }
            if(getIntent().getParcelableExtra("AddClientORDInfoReq")!=null) {
                addClientReq = getIntent().getParcelableExtra("AddClientORDInfoReq");
            }
            if(getIntent().getParcelableArrayListExtra("ORDDiscountPointListReps")!=null) {
                pointReps = getIntent().getParcelableArrayListExtra("ORDDiscountPointListReps");
            }
            if(getIntent().getParcelableArrayListExtra("ORDDiscountStampListReps")!=null) {
                stampReps = getIntent().getParcelableArrayListExtra("ORDDiscountStampListReps");
            }
            if(getIntent().getParcelableArrayListExtra("ORDDiscountCouponListReps")!=null) {
                couponReps = getIntent().getParcelableArrayListExtra("ORDDiscountCouponListReps");
            }
        } else {//接收儲存的參數
            // After recreation selectType falls back to "", which the click handler treats as
            // exclusive mode, like any value other than "2".
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            page = savedInstanceState.getString("page", "");
            selectType = savedInstanceState.getString("SelectType", "");
            if(savedInstanceState.getParcelable("AddClientORDInfoReq")!=null) {
                addClientReq = savedInstanceState.getParcelable("AddClientORDInfoReq");
            }
            if(savedInstanceState.getParcelableArrayList("ORDDiscountPointListReps")!=null) {
                pointReps = savedInstanceState.getParcelableArrayList("ORDDiscountPointListReps");
            }
            if(savedInstanceState.getParcelableArrayList("ORDDiscountStampListReps")!=null) {
                stampReps = savedInstanceState.getParcelableArrayList("ORDDiscountStampListReps");
            }
            if(savedInstanceState.getParcelableArrayList("ORDDiscountCouponListReps")!=null) {
                couponReps = savedInstanceState.getParcelableArrayList("ORDDiscountCouponListReps");
            }
        }

        // The order request supplies the store and company IDs only when no extra or saved value
        // gave them.
        if(addClientReq!=null) {
            if(TextUtils.isEmpty(storeId)) {
                storeId = addClientReq.getORGStoreID();
            }

            if(TextUtils.isEmpty(companyId)) {
                companyId = addClientReq.getORGCompanyID();
            }
        }

        initViews();
        // A reload is requested when either list is empty; for example, 3 points with 0 stamps
        // still triggers it.
        if(pointReps.size() == 0 || stampReps.size() == 0 ) {
            requestDiscountList();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkRestored() {

    }

    /**
     * Re-issues the list request when asked to retry GetCanUseORDDiscountPointList; other request
     * types are ignored.
     */
    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case GetCanUseORDDiscountPointList:
                requestDiscountList();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event) {//listener Android手機後退按鈕
        // The page closes with no transition animation.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            //直接回到上一頁
            finish();
            overridePendingTransition(0, 0);
        }
        // Returns false for every key, including back after the page has finished.
        return false;
    }

    /**
     * Saves under the same keys that onCreate reads back, including the select flags stored inside
     * each entry.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {//存參數
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("page", page);
        outState.putString("SelectType", selectType);
        outState.putParcelable("AddClientORDInfoReq", addClientReq);
        outState.putParcelableArrayList("ORDDiscountPointListReps", pointReps);
        outState.putParcelableArrayList("ORDDiscountStampListReps", stampReps);
        outState.putParcelableArrayList("ORDDiscountCouponListReps", couponReps);
        super.onSaveInstanceState(outState);
    }

    /**
     * Binds the adapter to adapterObjects, attaches the listeners, and builds the first rows from
     * whatever lists onCreate obtained.
     */
    private void initViews() {
        adapter = new SelectORDDiscountPointAdapter(getContext(), adapterObjects);
        adapter.setItemClickListener(itemClickListener);
        adapter.setHeaderListener(itemChangeListener);
        selectOrddiscountpointPageRecyclerviewGroup.setLayoutManager(new LinearLayoutManager(getContext()));
        selectOrddiscountpointPageRecyclerviewGroup.setItemAnimator(new DefaultItemAnimator());
        selectOrddiscountpointPageRecyclerviewGroup.setAdapter(adapter);
        // No off-screen views are cached, so rows scrolled back into view are always rebound from
        // current entry state.
        selectOrddiscountpointPageRecyclerviewGroup.setItemViewCacheSize(0);

        adapterObjects.clear();
        for (ORDDiscountPointListRep rep : pointReps) {
            adapterObjects.add(new SelectORDDiscountPointAdapterObject(SelectORDDiscountPointAdapterObject.Type.Point, rep));
        }
        for(ORDDiscountStampListRep rep : stampReps) {
            adapterObjects.add(new SelectORDDiscountPointAdapterObject(SelectORDDiscountPointAdapterObject.Type.Stamp, rep));
        }
        restoreSelection();
        adapter.notifyDataSetChanged();
    }

    /**
     * For each discount already recorded in addClientReq, marks the entries that match on both the
     * item ID and the setting ID, and copies the recorded QTY into the input and final quantities.
     * It only sets flags and never clears them.
     */
    private void restoreSelection() {//呼叫還原清單
        if(addClientReq!=null) {
            for (DiscountPointReq rep : addClientReq.getDiscountPointReqs()) {
                for (ORDDiscountPointListRep rep2 : pointReps) {
                    if (rep2.getFUNCustomizePointID().equals(rep.getFUNCustomizePointID()) && rep2.getFUNPointDiscountSettingID().equals(rep.getFUNPointDiscountSettingID())) {
                        rep2.setSelect(true);
                        rep2.setFinalInputQTY(rep.getQTY());
                        rep2.setInputQTY(rep.getQTY());
                    }
                }
            }

            for (DiscountStampReq rep : addClientReq.getDiscountStampReqs()) {
                for (ORDDiscountStampListRep rep2 : stampReps) {
                    if (rep2.getFUNCustomizeStampID().equals(rep.getFUNCustomizeStampID()) && rep2.getFUNStampDiscountSettingID().equals(rep.getFUNStampDiscountSettingID())) {
                        rep2.setSelect(true);
                        rep2.setFinalInputQTY(rep.getQTY());
                        rep2.setInputQTY(rep.getQTY());
                    }
                }
            }
        }
    }

    /**
     * Cancel closes the page without passing anything back; send validates the selected entries
     * and returns them.
     */
    @OnClick({R.id.ShopRedeemSelectCountActivityCancelImg, R.id.select_orddiscountpoint_page_sent_btn})
    public void onViewClicked(View view) {//status bar button on click event
        switch (view.getId()) {
            case R.id.ShopRedeemSelectCountActivityCancelImg://back button
                //直接回到上一頁
                finish();
                overridePendingTransition(0,0);
                break;
            case R.id.select_orddiscountpoint_page_sent_btn:
                adapter.notifyDataSetChanged();

                // Every selected point must pass all checks; the first failure shows a toast and
                // aborts the whole submission.
                ArrayList<ORDDiscountPointListRep> selectPointReps = new ArrayList<>();
                for(ORDDiscountPointListRep rep : pointReps) {
                    if(rep.isSelect()) {
                        if(TextUtils.isEmpty(rep.getInputQTY())) {
                            ToastUtil.showToast(getContext(), "請輸入點數數量");
                            return;
                        }

                        int remainingQuantity = 0;
                        double maxCash = 0.0;
                        int inputQty = 0;
                        double cash = 0.0;
                        double qty = 0.0;
                        double reCNT = 0.0;

                        try {
                            remainingQuantity = Integer.valueOf(rep.getRemainingQuantity());
                            maxCash = Double.valueOf(rep.getMaxCash());
                            inputQty = Integer.valueOf(rep.getInputQTY());
                            cash = Double.valueOf(rep.getCash());
                            qty = Double.valueOf(rep.getQTY());
                            // The cash value is the input scaled by cash per qty; for example,
                            // input 30, cash 10, qty 100 gives 3.0, which passes, while input 25
                            // gives 2.5.
                            reCNT = (inputQty * cash) / qty;
                        }catch (Exception e) {
                            ToastUtil.showToast(getContext(), "錯誤");
                            return;
                        }

                        // The input may not exceed the remaining quantity.
                        if(remainingQuantity < inputQty) {
                            ToastUtil.showToast(getContext(), "剩餘點數不足");
                            return;
                        }

                        if(reCNT == 0) {
                            ToastUtil.showToast(getContext(), "折合台幣不可為0");
                            return;
                        }

                        // The remainder after dividing by 1 is the fractional part, so 2.5 is
                        // rejected and 3.0 passes.
                        if(reCNT % 1 != 0) {
                            ToastUtil.showToast(getContext(), "兌換的台幣不可有小數點");
                            return;
                        }

                        // The cash value may not exceed the entry's maxCash.
                        if(reCNT > maxCash) {
                            ToastUtil.showToast(getContext(), "超過可兌換的數量最大值");
                            return;
                        }

                        // The final quantity is updated only after this entry has passed every
                        // check.
                        rep.setFinalInputQTY(rep.getInputQTY());
                        selectPointReps.add(rep);
                    }
                }

                // Stamps go through exactly the same checks as points.
                ArrayList<ORDDiscountStampListRep> selectStampReps = new ArrayList<>();
                for(ORDDiscountStampListRep rep : stampReps) {
                    if(rep.isSelect()) {
                        if(TextUtils.isEmpty(rep.getInputQTY())) {
                            ToastUtil.showToast(getContext(), "請輸入點數數量");
                            return;
                        }

                        int remainingQuantity = 0;
                        double maxCash = 0.0;
                        int inputQty = 0;
                        double cash = 0.0;
                        double qty = 0.0;
                        double reCNT = 0.0;

                        try {
                            remainingQuantity = Integer.valueOf(rep.getRemainingQuantity());
                            maxCash = Double.valueOf(rep.getMaxCash());
                            inputQty = Integer.valueOf(rep.getInputQTY());
                            cash = Double.valueOf(rep.getCash());
                            qty = Double.valueOf(rep.getQTY());
                            reCNT = (inputQty * cash) / qty;
                        }catch (Exception e) {
                            ToastUtil.showToast(getContext(), "錯誤");
                            return;
                        }

                        if(remainingQuantity < inputQty) {
                            ToastUtil.showToast(getContext(), "剩餘點數不足");
                            return;
                        }

                        if(reCNT == 0) {
                            ToastUtil.showToast(getContext(), "折合台幣不可為0");
                            return;
                        }

                        if(reCNT % 1 != 0) {
                            ToastUtil.showToast(getContext(), "兌換的台幣不可有小數點");
                            return;
                        }

                        if(reCNT > maxCash) {
                            ToastUtil.showToast(getContext(), "超過可兌換的數量最大值");
                            return;
                        }

                        rep.setFinalInputQTY(rep.getInputQTY());
                        selectStampReps.add(rep);
                    }
                }

                // Submitting with nothing selected is refused.
                if(selectPointReps.size() == 0 && selectStampReps.size() == 0) {
                    ToastUtil.showToast(getContext(), getString(R.string.no_select));
                    return;
                }

                Intent cntIntent = new Intent(getContext(), AddClientORDProductInfoFinishActivity.class);//帶參數回前一頁
                // Only the selected and validated entries are returned; the coupon list is not
                // sent back.
                cntIntent.putExtra("ORDDiscountPointListReps", selectPointReps);
                cntIntent.putExtra("ORDDiscountStampListReps", selectStampReps);
                cntIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);//將已存在的頁面移到前面
                cntIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//clear stack- clear the top of task.
                // Together with CLEAR_TOP, this keeps the existing target instance and delivers
                // the lists to it instead of recreating it.
                cntIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(cntIntent);
                finish();
                overridePendingTransition(0,0);
                break;
        }
    }
}
