/*
 * Builds the member's "My" page as a four-column staggered list. The list's rows are rebuilt from
 * the member profile fetched over the network, and menu taps open other screens, most of them only
 * when a local user account exists. The profile is held in memberInfo, which the row builder, the
 * menu handler and the photo flow all share. A new photo moves through a fixed chain: a captured
 * or picked image sets imagePath, uploadImage sends the encoded file, uploadPhotoCallback stores
 * the returned URL in memberInfo, and uploadPhoto saves that URL to the profile, whose callback
 * redraws the list. A first-visit guide overlay is shown until its dismissal is stored for this
 * page.
 */
package com.lanbevex.main.my.v2;

import listener.OnItemActionListener;

import album.SelectionState;

import app.image.StringUtils;
import app.image.ImageCompressor;
import app.image.DialogUtil;
import app.image.ToastUtil;

import app.widget.FileUtils;

import util.DensityUtil;

import guide.NavigationGuideView;

import listener.ItemClickListener;

import app.api.MemberPhotoUpdateApi;
import app.api.MemberInfoV2Api;
import app.api.FileUploadApi;

import app.model.DialogType;
import app.model.RequestType;

import app.base.BaseFragment;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.MyFragmentV2Adapter;
import com.lanbevex.apiModel.GetMemberInfoV2Model;
import com.lanbevex.apiModel.MaintainMemberInfoModel;
import com.lanbevex.apiModel.UploadFileModel;
import com.lanbevex.dbOrmLite.dbDAO.NavigationViewModelDAO;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.dbOrmLite.model.NavigationViewModel;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.main.WebViewActivity;
import com.lanbevex.main.coupon.CouponActivity;
import com.lanbevex.main.coupon.point.CouponPointActivity;
import com.lanbevex.main.coupon.stamp.CouponStampListActivity;
import com.lanbevex.main.main.ClientMainCampaignListActivity;
import com.lanbevex.main.main.LoginActivity;
import com.lanbevex.main.manage.MemberLevelCardList;
import com.lanbevex.main.my.MyAccountManageActivity;
import com.lanbevex.main.my.MyAttentionActivity;
import com.lanbevex.main.my.MyFavoriteActivity;
import com.lanbevex.main.my.MyLevelActivity;
import com.lanbevex.main.my.MyLikeActivity;
import com.lanbevex.main.my.MyPunchActivity;
import com.lanbevex.main.my.MySettingActivity;
import com.lanbevex.main.my.MyShareActivity;
import com.lanbevex.main.ordec.ORDECRecordActivity;
import com.lanbevex.main.order.ORDRecordAcrivity;
import com.lanbevex.main.questionnaire.QuestionnaireManageActivity;
import com.lanbevex.main.reserve.GetClientReserveInfoListActivity;
import com.lanbevex.main.shopredeem.ShopRedeemInformationActivity;
import com.lanbevex.main.shopredeem.ShopRedeemRecordActivity;
import com.lanbevex.object.HotShopRedeemRep;
import com.lanbevex.object.MyFragmentV2AdapterObject;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.photo.LoadPicNoChatActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The OkHttp callbacks below run off the main thread. Each one parses the response there and only
 * touches dialogs, memberInfo rows or the adapter inside runOnUiThread.
 */
public class MyFragmentV2 extends BaseFragment {
    @BindView(R.id.my_fragmentv2_recyclerview)
    RecyclerView myFragmentv2Recyclerview;

    /**
     * Created in initRecyclerView. refreshItems calls notifyDataSetChanged on it, so it must exist
     * before any profile response is handled; onViewCreated ensures this by setting up the list
     * before requesting.
     */
    private MyFragmentV2Adapter adapter;
    /**
     * Handed to the adapter in initRecyclerView. refreshItems clears and refills this same list
     * and then notifies the adapter, and item clicks index into it using the position stored in
     * the clicked view's tag.
     */
    private List<MyFragmentV2AdapterObject> items = new ArrayList<>();
    /**
     * Null until the first profile response parses. Menu cases such as Store and Recommendcode,
     * and uploadImage, check it before reading from it.
     */
    private GetMemberInfoV2Model memberInfo;
    /**
     * Local path of the image waiting to be uploaded. It is written by openCamera, the camera
     * branch of onDialogAction, handlePendingImage and PhotoPickCallback (hence package-private),
     * and uploadImage reads it and resets it to "".
     */
    String imagePath = "";
    /**
     * Key used both to look up and to save the guide record, so the stored "seen" flag is tracked
     * per page.
     */
    private String page = "My";
    /**
     * Set only when the guide is shown in onViewCreated; onGuideDismissed relies on both fields to
     * remove the overlay.
     */
    private FrameLayout overlayLayout = null;
    private NavigationGuideView navigationView = null;
    /**
     * The view tag holds the adapter position as an Integer, and -1 means there is no row. Only
     * rows wrapping a HotShopRedeemRep react: they open the redeem detail with its setting ID and
     * the tapped position.
     */
    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View view) {
            int position = (int) view.getTag();
            if (position != -1) {
                MyFragmentV2AdapterObject object = items.get(position);
                if (object.getObject() instanceof HotShopRedeemRep) {
                    HotShopRedeemRep shopRedeemRep = (HotShopRedeemRep) object.getObject();

                    Intent intent = new Intent(activity, ShopRedeemInformationActivity.class);

                    intent.putExtra("FUN_ShopRedeemSetting_ID", shopRedeemRep.getFUNShopRedeemSettingID());
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
            }
        }

        @Override
        public void onItemLongClick(View view) {

        }
    };
    /**
     * Each case either builds an intent, or shows the no-login dialog and returns. "Logged in"
     * means UserAccountModelDAO.getUserAccountModelFirst is non-null. Setting, Attention, Store,
     * Score, Name and ClientMainCampaign open without that check.
     */
    private OnItemActionListener menuClickListener = new OnItemActionListener() {
        @Override
        public void onItemAction(ItemAction itemAction) {
            // Stays null for PersonImage and Recommendcode, which only show a dialog or toast, and
            // for any action missing from the switch, so nothing is started for them.
            Intent intent = null;
            switch (itemAction) {
                case Information:
                    //会员资料
                    if (UserAccountModelDAO.getUserAccountModelFirst(activity) != null) {
                        intent = new Intent(activity, MyAccountManageActivity.class);
                    } else {
                        DialogUtil.showNoLoginAlertDialog(activity, activity.getString(R.string.need_login_text_general));
                        return;
                    }
                    break;
                case PersonImage:
                    //头像
                    if (UserAccountModelDAO.getUserAccountModelFirst(activity) == null) {
                        DialogUtil.showNoLoginAlertDialog(activity, activity.getString(R.string.need_login_text_general));
                        return;
                    }
                    // onDialogAction handles the "camera" and "pic" actions that start the photo
                    // change flow.
                    DialogUtil.showSelectImageDialog(activity);
                    break;
                case Setting:
                    //设定
                    intent = new Intent(activity, MySettingActivity.class);
                    // Setting opens even before the profile loads; the cellphone extra is added
                    // only once memberInfo exists, with null mapped to "".
                    if (memberInfo != null) {
                        intent.putExtra("cellphone", StringUtils.nullToEmpty(memberInfo.getCellphone()));
                    }
                    break;
                case Level:
                    //等级
                    if (UserAccountModelDAO.getUserAccountModelFirst(activity) != null) {
                        intent = new Intent(activity, MyLevelActivity.class);
                    } else {
                        DialogUtil.showNoLoginAlertDialog(activity, activity.getString(R.string.need_login_text_level));
                        return;
                    }
                    break;
                case Point:
                    //点数
                    if (UserAccountModelDAO.getUserAccountModelFirst(activity) != null) {
                        intent = new Intent(activity, CouponPointActivity.class);
                        intent.putExtra("page", "My");
                    } else {
                        DialogUtil.showNoLoginAlertDialog(activity, activity.getString(R.string.need_login_text_point));
                        return;
                    }
                    break;
                case Coupon:
                    //优惠券
                    if (UserAccountModelDAO.getUserAccountModelFirst(activity) != null) {
                        intent = new Intent(activity, CouponActivity.class);
                        // SINGLE_TOP together with CLEAR_TOP reuses an existing CouponActivity in
                        // the task and drops the activities above it, instead of stacking a second
                        // copy.
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    } else {
                        DialogUtil.showNoLoginAlertDialog(activity, activity.getString(R.string.need_login_text_coupon));
                        return;
                    }
                    break;
                case Stamp:
                    //印照盖印
                    if (UserAccountModelDAO.getUserAccountModelFirst(activity) != null) {
                        intent = new Intent(activity, CouponStampListActivity.class);
                        intent.putExtra("page", "My");
                    } else {
                        DialogUtil.showNoLoginAlertDialog(activity, activity.getString(R.string.need_login_text_stamp));
                        return;
                    }
                    break;
                case Punch:
                    //打卡
                    if (UserAccountModelDAO.getUserAccountModelFirst(activity) != null) {
                        intent = new Intent(activity, MyPunchActivity.class);
                    } else {
                        DialogUtil.showNoLoginAlertDialog(activity, activity.getString(R.string.need_login_text_punch));
                        return;
                    }
                    break;
                case Attention:
                    //关注
                    intent = new Intent(activity, MyAttentionActivity.class);
                    break;
                case Share:
                    //分享
                    if (UserAccountModelDAO.getUserAccountModelFirst(activity) != null) {
                        intent = new Intent(activity, MyShareActivity.class);
                    } else {
                        DialogUtil.showNoLoginAlertDialog(activity, activity.getString(R.string.need_login_text_share));
                        return;
                    }
                    break;
                case Like:
                    //喜欢
                    if (UserAccountModelDAO.getUserAccountModelFirst(activity) != null) {
                        intent = new Intent(activity, MyLikeActivity.class);
                    } else {
                        DialogUtil.showNoLoginAlertDialog(activity, activity.getString(R.string.need_login_text_heihei));
                        return;
                    }
                    break;
                case Favorite:
                    //收藏
                    if (UserAccountModelDAO.getUserAccountModelFirst(activity) != null) {
                        intent = new Intent(activity, MyFavoriteActivity.class);
                    } else {
                        DialogUtil.showNoLoginAlertDialog(activity, activity.getString(R.string.need_login_text_favorite));
                        return;
                    }
                    break;

                // A logged-out user gets no feedback here. A missing profile or empty code shows
                // the error toast; otherwise the code is copied to the clipboard as plain text
                // with an empty label.
                case Recommendcode:
                    //推荐码
                    if (UserAccountModelDAO.getUserAccountModelFirst(activity) == null) {
                        return;
                    }
                    if (memberInfo == null || TextUtils.isEmpty(memberInfo.getRecommendCode())) {
                        ToastUtil.showToast(activity, activity.getString(R.string.recommend_code_error_message));
                    } else {
                        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("", "" + StringUtils.nullToEmpty(memberInfo.getRecommendCode()));
                        clipboard.setPrimaryClip(clip);
                        ToastUtil.showToast(activity, activity.getString(R.string.copy_recommend_code_successful_message));
                    }
                    break;
                case CARD:
                    //卡片
                    if (UserAccountModelDAO.getUserAccountModelFirst(activity) != null) {
                        intent = new Intent(activity, MemberLevelCardList.class);
                    } else {
                        DialogUtil.showNoLoginAlertDialog(activity, activity.getString(R.string.need_login_text_general));
                        return;
                    }
                    break;

                case RECORD:
                    //记录
                    if (UserAccountModelDAO.getUserAccountModelFirst(activity) != null) {
                        intent = new Intent(activity, MyRecordActivity.class);
                    } else {
                        DialogUtil.showNoLoginAlertDialog(activity, activity.getString(R.string.need_login_text_general));
                        return;
                    }
                    break;

                // Opens the same screen as Favorite, behind the same login gate and message.
                case MyFavorite:
                    //我的收藏
                    if (UserAccountModelDAO.getUserAccountModelFirst(activity) != null) {
                        intent = new Intent(activity, MyFavoriteActivity.class);
                    } else {
                        DialogUtil.showNoLoginAlertDialog(activity, activity.getString(R.string.need_login_text_favorite));
                        return;
                    }
                    break;
                case Store:
                    //线上商店
                    if (memberInfo == null) return;
                    intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("title", activity.getString(R.string.client_my_online_shop));
                    intent.putExtra("url", memberInfo.getStoreEntryURL());
                    break;
                case Score:
                    //打分数
                    if (!isAppInstalled("com.android.vending")) {
                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.lanbevex"));
                    } else {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lanbevex"));
                        intent.setPackage("com.android.vending");
                    }
                    break;
                case Name:
                    //返回登入
                    intent = new Intent(activity, LoginActivity.class);
                    break;
                case Questionnaire:
                    //问卷调查
                    if (UserAccountModelDAO.getUserAccountModelFirst(activity) == null) {
                        DialogUtil.showNoLoginAlertDialog(activity, activity.getString(R.string.need_login_text_general));
                        return;
                    }
                    intent = new Intent(activity, QuestionnaireManageActivity.class);
                    break;
                case ClientMainCampaign:
                    intent = new Intent(activity, ClientMainCampaignListActivity.class);
                    intent.putExtra("ReachSource", "2");
                    break;
                case EShopReport:
                    //线上商店订单
                    if (UserAccountModelDAO.getUserAccountModelFirst(activity) != null) {
                        intent = new Intent(activity, ORDECRecordActivity.class);
                        intent.putExtra("page", "My");
                    } else {
                        DialogUtil.showNoLoginAlertDialog(activity, activity.getString(R.string.need_login_text_general));
                        return;
                    }
                    break;
                case OrdReport:
                    //现场点餐订单
                    if (UserAccountModelDAO.getUserAccountModelFirst(activity) != null) {
                        intent = new Intent(activity, ORDRecordAcrivity.class);
                        intent.putExtra("page", "My");
                    } else {
                        DialogUtil.showNoLoginAlertDialog(activity, activity.getString(R.string.need_login_text_general));
                        return;
                    }
                    break;
                case ReserveReport:
                    //预约
                    if (UserAccountModelDAO.getUserAccountModelFirst(activity) != null) {
                        intent = new Intent(activity, GetClientReserveInfoListActivity.class);
                        intent.putExtra("page", "My");
                    } else {
                        DialogUtil.showNoLoginAlertDialog(activity, activity.getString(R.string.need_login_text_general));
                        return;
                    }
                    break;
                case ShopReport:
                    //我的礼品店订单
                    if (UserAccountModelDAO.getUserAccountModelFirst(activity) != null) {
                        intent = new Intent(activity, ShopRedeemRecordActivity.class);
                        intent.putExtra("page", "My");
                    } else {
                        DialogUtil.showNoLoginAlertDialog(activity, activity.getString(R.string.need_login_text_qrcode));
                        return;
                    }
                    break;

            }
            // Any exception from startActivity is swallowed, for example when no app can handle
            // the VIEW intent for Score; the tap then does nothing.
            if (intent != null) {
                try {
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        }
    };
    /**
     * Saves version "1" for this page, updating an existing record or creating one, so
     * onViewCreated skips the guide next time. It then removes the overlay and brings
     * MainPageActivity to the front with showStartPage set. overlayLayout is non-null here because
     * onViewCreated assigns it before the guide is added.
     */
    private NavigationGuideView.NavigationGuideListener navigationViewListener = new NavigationGuideView.NavigationGuideListener() {
        @Override
        public void onGuideDismissed() {
            NavigationViewModel navigationViewModel = NavigationViewModelDAO.getNavigationViewModelFirst(getContext(), page);
            if (navigationViewModel == null) {
                navigationViewModel = new NavigationViewModel();
            }
            navigationViewModel.setPage(page);
            navigationViewModel.setVersion("1");
            NavigationViewModelDAO.addNavigationViewModel(activity, navigationViewModel);
            overlayLayout.removeView(navigationView);

            Intent pageIntent = new Intent(activity, MainPageActivity.class);
            pageIntent.putExtra("showStartPage", true);
            pageIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            pageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            pageIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pageIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(pageIntent);
        }
    };
    /**
     * Number of grid columns. It is used both for the layout manager and for the cell width
     * calculation.
     */
    private int spanCount = 4;
    /**
     * Column width minus padding on both sides. For example, on a 1080 px wide screen where 6 dp
     * converts to 18 px, this is 1080 / 4 - 36 = 234 px.
     */
    private int itemWidth = 0;
    private int itemPadding = 0;
    /**
     * Loads the profile. Failure and non-2xx responses send message 1 to the inherited handler. A
     * parsed model then goes through three checks in order on the UI thread: null shows the
     * generic failure, canProceed can stop processing, and a non-empty ErrorMsg is shown. Only
     * when all three pass are the rows rebuilt.
     */
    private okhttp3.Callback memberInfoCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }
            Log.e("end","end");
            // This check comes after the failure branches, so those still notify the handler when
            // the fragment has no activity.
            if (activity == null) return;
            try {
                // If reading or parsing the body throws, memberInfo keeps whatever value it had
                // before. The null check below then only fires when nothing was ever loaded.
                memberInfo = new Gson().fromJson(response.body().string(), GetMemberInfoV2Model.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (memberInfo == null) {
                        DialogUtil.showCommonAlertDialog(activity
                                , new CommonAlertDialogObject(DialogType.Alert, activity.getString(R.string.execute_api_fail)
                                        , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER
                                        , CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // When canProceed returns false, the rows are left as they were and no dialog
                    // is shown here.
                    if (!canProceed(memberInfo.getLiveStatus(), RequestType.GetMemberInfo_V2)) return;
                    if (!TextUtils.isEmpty(memberInfo.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(activity
                                , new CommonAlertDialogObject(DialogType.Alert, memberInfo.getErrorMsg()
                                        , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER
                                        , CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    refreshItems();
                    Log.e("final","final");
                }
            });
        }
    };
    /**
     * Second step of the photo change. On success, the server's file URL replaces memberInfo's
     * photo URL, and uploadPhoto saves it to the profile. memberInfo is non-null here because
     * uploadImage sends nothing without it.
     */
    private okhttp3.Callback uploadPhotoCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }
            if (activity == null) return;
            UploadFileModel uploadFileResult = null;
            try {
                uploadFileResult = new Gson().fromJson(response.body().string(), UploadFileModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            // Copied to a final local so the UI-thread Runnable can capture it.
            final UploadFileModel uploadFileModelResult = uploadFileResult;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (uploadFileModelResult == null) {
                        DialogUtil.showCommonAlertDialog(activity
                                , new CommonAlertDialogObject(DialogType.Alert, activity.getString(R.string.execute_api_fail)
                                        , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER
                                        , CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (!canProceed(uploadFileModelResult.getLiveStatus(), RequestType.UploadFile)) return;
                    if (!TextUtils.isEmpty(uploadFileModelResult.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(activity
                                , new CommonAlertDialogObject(DialogType.Alert, uploadFileModelResult.getErrorMsg()
                                        , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER
                                        , CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    memberInfo.setPhotoURL(uploadFileModelResult.getFileURL());
                    uploadPhoto();
                }
            });
        }
    };
    /**
     * Last step of the photo change. On success it shows a toast and notifies the adapter, so the
     * rows re-read memberInfo, which already holds the new photo URL. The profile is not fetched
     * again.
     */
    private okhttp3.Callback maintainMemberInfoCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }
            if (activity == null) return;
            MaintainMemberInfoModel maintainModelResult = null;
            try {
                maintainModelResult = new Gson().fromJson(response.body().string(), MaintainMemberInfoModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final MaintainMemberInfoModel maintainModel = maintainModelResult;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (maintainModel == null) {
                        DialogUtil.showCommonAlertDialog(activity
                                , new CommonAlertDialogObject(DialogType.Alert, activity.getString(R.string.execute_api_fail)
                                        , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER
                                        , CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (!canProceed(maintainModel.getLiveStatus(), RequestType.MaintainMemberInfo)) return;
                    if (!TextUtils.isEmpty(maintainModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(activity
                                , new CommonAlertDialogObject(DialogType.Alert, maintainModel.getErrorMsg()
                                        , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER
                                        , CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    ToastUtil.showToast(activity, activity.getString(R.string.image_upload_success_message));
                    adapter.notifyDataSetChanged();
                }
            });
        }
    };
    /**
     * Registered while the fragment is being constructed, as registerForActivityResult requires.
     * GetContent returns the chosen content Uri, or null on cancel, to PhotoPickCallback.
     */
    private final ActivityResultLauncher<String> pickImageLauncher = registerForActivityResult(
            new ActivityResultContracts.GetContent(),
            new PhotoPickCallback(MyFragmentV2.this)
    );

    /**
     * Linear scan of the installed applications list (flags 0), comparing package names exactly.
     */
    private boolean isAppInstalled(String packageName) {
        PackageManager pm = activity.getPackageManager();
        List<ApplicationInfo> installedApps = pm.getInstalledApplications(0);
        for (ApplicationInfo app : installedApps) {
            if (app.packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Walks backwards from the last character and returns the text after the last dot. For
     * example, ".../image_1.jpg" finds the dot at i = 4 and returns "jpg". A trailing dot returns
     * "", and so does a path with no dot, because index 0 is never checked.
     */
    private String getFileExtension() {
        String extension = "";
        for (int i = 1; i < imagePath.length(); i++) {
            if (".".equals(String.valueOf(imagePath.charAt(imagePath.length() - i)))) {
                extension = imagePath.substring(imagePath.length() - i + 1, imagePath.length());
                break;
            }
        }
        return extension;
    }

    /**
     * The adapter receives itemWidth as the shop image height, so shop images are as tall as their
     * cell is wide. The final refreshItems shows the fixed rows with a null profile until the
     * first response arrives.
     */
    private void initRecyclerView() {
        itemPadding = DensityUtil.dpToPx(activity, 6);
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        itemWidth = metrics.widthPixels / spanCount - (itemPadding * 2);

        adapter = new MyFragmentV2Adapter(activity, items);
        adapter.setItemClickListener(itemClickListener);
        adapter.setItemActionListener(menuClickListener);
        adapter.setShopImageHeight(itemWidth);
        myFragmentv2Recyclerview.setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));
        myFragmentv2Recyclerview.setItemAnimator(new DefaultItemAnimator());
        myFragmentv2Recyclerview.setAdapter(adapter);
        myFragmentv2Recyclerview.setItemViewCacheSize(0);
        myFragmentv2Recyclerview.setNestedScrollingEnabled(false);
        myFragmentv2Recyclerview.setHasFixedSize(false);

        refreshItems();
    }

    /**
     * Rebuilds rows in a fixed order: USER, RECORD, SPACE, REPORT, SPACE, then six BUTTON rows
     * keyed by string, which makes 11 rows. With hot redeem items and the fragment attached, a
     * spacer, a heading, one SHOP row per item and a closing spacer follow. For example, 3 items
     * give 17 rows, with SHOP rows at positions 13 to 15.
     */
    private void refreshItems() {
        items.clear();
        //user info
        if (memberInfo != null) {
            // Normalises a null level name to "" before the USER row receives the model.
            memberInfo.setMemberLevelName(StringUtils.nullToEmpty(memberInfo.getMemberLevelName()));
        }
        items.add(new MyFragmentV2AdapterObject(MyFragmentV2AdapterObject.Type.USER, memberInfo));
        items.add(new MyFragmentV2AdapterObject(MyFragmentV2AdapterObject.Type.RECORD, memberInfo));
        items.add(new MyFragmentV2AdapterObject(MyFragmentV2AdapterObject.Type.SPACE, ""));
        items.add(new MyFragmentV2AdapterObject(MyFragmentV2AdapterObject.Type.REPORT, ""));
        items.add(new MyFragmentV2AdapterObject(MyFragmentV2AdapterObject.Type.SPACE, ""));
        items.add(new MyFragmentV2AdapterObject(MyFragmentV2AdapterObject.Type.BUTTON, "record"));
        items.add(new MyFragmentV2AdapterObject(MyFragmentV2AdapterObject.Type.BUTTON, "favorite"));
        items.add(new MyFragmentV2AdapterObject(MyFragmentV2AdapterObject.Type.BUTTON, "store"));
        items.add(new MyFragmentV2AdapterObject(MyFragmentV2AdapterObject.Type.BUTTON, "score"));
        items.add(new MyFragmentV2AdapterObject(MyFragmentV2AdapterObject.Type.BUTTON, "questionnaire"));
        items.add(new MyFragmentV2AdapterObject(MyFragmentV2AdapterObject.Type.BUTTON, "ClientMainCampaign"));
        if (memberInfo != null && memberInfo.getHotShopRedeemReps() != null) {
            items.add(new MyFragmentV2AdapterObject(MyFragmentV2AdapterObject.Type.SPACE, ""));
            // The heading is added only while the fragment is attached. Otherwise the SHOP rows
            // follow the spacer directly, each one position earlier.
            if (isAdded())
                items.add(new MyFragmentV2AdapterObject(MyFragmentV2AdapterObject.Type.SHOPHEAD, activity.getString(R.string.item_my_fragment_v2_hot_shop_redeem)));
            for (HotShopRedeemRep item : memberInfo.getHotShopRedeemReps()) {
                items.add(new MyFragmentV2AdapterObject(MyFragmentV2AdapterObject.Type.SHOP, item));
            }
            items.add(new MyFragmentV2AdapterObject(MyFragmentV2AdapterObject.Type.SPACE, ""));
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Broadcasts the file to the media scanner so the saved picture can appear in media listings.
     * An empty path does nothing.
     */
    private void scanMediaFile(String path) {
        if (TextUtils.isEmpty(path)) return;
        File src = new File(path);
        Uri uri = Uri.fromFile(src);
        Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        activity.sendBroadcast(scanFileIntent);
    }

    /**
     * Asynchronous; the result arrives in memberInfoCallback. It is called from onViewCreated,
     * reload, onRequestComplete, and uploadImage when no profile is loaded.
     */
    private void requestMemberInfo() {
        MemberInfoV2Api.sendMemberInfoV2(activity, memberInfoCallback);
    }

    /**
     * Sends the photo URL that uploadPhotoCallback just stored, with null sent as "".
     */
    private void uploadPhoto() {
        MemberPhotoUpdateApi.sendMemberPhotoUpdate(activity, maintainMemberInfoCallback
                , StringUtils.nullToEmpty(memberInfo.getPhotoURL()));
    }

    /**
     * Also called from PhotoPickCallback's worker thread. Without a profile it only requests one
     * and keeps imagePath, so a later call after the profile loads can still send the image.
     */
    final void uploadImage() {
        if (TextUtils.isEmpty(imagePath) || memberInfo == null) {
            if (memberInfo == null) {
                requestMemberInfo();
            }
            return;
        }
        String imageKind = getFileExtension();
        String imageData = ImageCompressor.encodeImageBase64(imagePath);
        String fileUrl = StringUtils.nullToEmpty(memberInfo.getPhotoURL());
        // Cleared before sending, so a later call with no new image stops at the empty-path check
        // instead of sending the same file again.
        imagePath = "";
        FileUploadApi.sendFileUpload(activity, uploadPhotoCallback
                , "1", "1"
                , imageKind, imageData
                , fileUrl);
    }

    /**
     * Public entry point for re-fetching the profile; the list is rebuilt when the response is
     * handled.
     */
    public void reload() {
        requestMemberInfo();
    }

    /**
     * Consumes a selection left in SelectionState. It resets the flag and clears the list so the
     * selection is handled only once, and uses only the first entry. Without a selection it keeps
     * the current imagePath, such as a camera target, and uploads only when FileUtils.fileExists
     * reports the path present.
     */
    public void handlePendingImage() {
        if (SelectionState.hasPickedImages) {
            SelectionState.hasPickedImages = false;
            imagePath = SelectionState.pickedImages.get(0).getPath();
            SelectionState.pickedImages.clear();
        }
        if (FileUtils.fileExists(imagePath))
            uploadImage();
        scanMediaFile(imagePath);
    }

    /**
     * Writes the capture into a LanbeVex folder on shared external storage. The timestamped name
     * avoids clashes, and an existing file of that name is deleted first. imagePath is set before
     * launching so the path is known when the camera returns.
     */
    public void openCamera() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        String path = Environment.getExternalStorageDirectory().toString();
        File file = new File(path + "/LanbeVex");
        file.mkdirs();
        String fileName = "image_" + Calendar.getInstance().getTimeInMillis() + ".jpg";
        file = new File(file, fileName);
        if (file.exists())
            file.delete();
        imagePath = file.getPath();
        if (Build.VERSION.SDK_INT >= 24) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, "com.lanbevex.fileProvider", file));
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        }
        // Launched through the activity, so the result with request code 0 reaches the activity's
        // onActivityResult, not this fragment.
        activity.startActivityForResult(intent, 0);
    }

    /**
     * Limits the selection to one image before opening the in-app picker; handlePendingImage later
     * reads the result from SelectionState.
     */
    public void openPhotoLoader() {
        SelectionState.maxSelectCount = 1;
        startActivity(new Intent(activity, LoadPicNoChatActivity.class));
    }

    /**
     * Permissions are only checked here, never requested. A denial shows a toast and stops.
     * "camera" checks CAMERA on API 33 and up and storage and CAMERA below it (the manifest
     * declares CAMERA, so the capture intent needs it granted), then captures into the app's
     * own external pictures folder. "pic" checks storage only below API 33 and then opens the
     * system photo picker.
     */
    @Override
    public void onDialogAction(Object action) {
        super.onDialogAction(action);
        // Any non-String action, or any other string, gets only the base class handling.
        if (action instanceof String) {
            String itemAction = (String) action;
            if ("camera".equals(itemAction)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // 检查相机权限
                    if (activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ToastUtil.showToast(activity, getString(R.string.permission_authentication_fail_message, getString(R.string.permission_camera)));
                        return;
                    }
                } else {
                    if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ToastUtil.showToast(activity, getString(R.string.permission_storage_authentication_fail_message, getString(R.string.permission_camera)));
                        return;
                    }
                    if (activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ToastUtil.showToast(activity, getString(R.string.permission_authentication_fail_message, getString(R.string.permission_camera)));
                        return;
                    }
                }
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                File path = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                String fileName = "image_" + Calendar.getInstance().getTimeInMillis() + ".jpg";
                File file = new File(path, fileName);
                // The capture result is not read here. The path stays in imagePath so
                // handlePendingImage can upload the file once it exists.
                imagePath = file.getPath();
                if (Build.VERSION.SDK_INT >= 24) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, "com.lanbevex.fileProvider", file));
                } else {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                }
                activity.startActivityForResult(intent, 0);
            }
            else if ("pic".equals(itemAction)) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ToastUtil.showToast(activity, getString(R.string.permission_storage_authentication_fail_message, getString(R.string.permission_camera)));
                        return;
                    }
                }
                // 打开系统图片选择器
                SelectionState.maxSelectCount = 1;
                pickImageLauncher.launch("image/*");
            }
        }
    }

    /**
     * Only a completed GetMemberInfo_V2 triggers a new profile request; other request types are
     * ignored.
     */
    @Override
    public void onRequestComplete(RequestType requestType) {
        switch (requestType) {
            case GetMemberInfo_V2:
                requestMemberInfo();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_my_v2, container, false);
        // Binds myFragmentv2Recyclerview. This must happen before onViewCreated, whose
        // initRecyclerView uses that field.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The recycler is set up before the request so the adapter exists when the response arrives.
     * The guide is skipped once version "1" is stored for this page. The overlay goes on the
     * window's decor view so it covers the whole screen, and onGuideDismissed removes it.
     */
    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        initRecyclerView();
        Log.e("start","start");
        requestMemberInfo();
        NavigationViewModel navigationViewModel = NavigationViewModelDAO.getNavigationViewModelFirst(getContext(), page);
        if (navigationViewModel != null && "1".equals(navigationViewModel.getVersion()))
            return;
        navigationView = new NavigationGuideView(activity, NavigationGuideView.GuideType.My);
        navigationView.setNavigationViewAllViewListener(navigationViewListener);
        // The cast holds because the platform's window decor view is a FrameLayout subclass, and
        // adding to it covers the whole window.
        overlayLayout = (FrameLayout) activity.getWindow().getDecorView();
        overlayLayout.addView(navigationView);
    }
}
