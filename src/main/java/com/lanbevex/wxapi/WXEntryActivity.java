/*
 * Shows a share sheet for a link or an image received through intent extras, and also serves as
 * the WeChat SDK's event handler. onCreate reads the extras (or the saved bundle), starts a
 * background download of the image into shareBitmap, and fills a three-column grid with five
 * targets. A tap runs through shareItemListener to a per-target sender, and every target prefers
 * the URL over the image when both are set. When a local user account exists and storyId is set,
 * recordShare posts a share record; its callback may close the page. WeChat responses (onResp) and
 * Facebook dialog results (callbackManager via onActivityResult) also end the activity.
 */
package com.lanbevex.wxapi;

import listener.ItemClickListener;

import app.image.DialogUtil;
import app.image.NetworkUtil;
import app.image.ToastUtil;

import app.widget.ImageUtils;

import app.model.DialogType;
import app.model.RequestType;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookBroadcastReceiver;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.ShareAdapter;
import com.lanbevex.apiDAO.okhttp.OkHttp3Util;
import com.lanbevex.apiModel.AddStoryShareRecordModel;
import com.lanbevex.dbOrmLite.dbDAO.ImageModelDAO;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.dbOrmLite.model.ImageModel;
import com.lanbevex.object.ShareObject;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.api.StoryShareApi;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import app.base.BaseActivity;

/**
 * 微信分享
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    @BindView(R.id.share_page_recyclerview)
    RecyclerView sharePageRecyclerview;
    @BindView(R.id.share_page_cancel_btn)
    Button sharePageCancelBtn;
    @BindView(R.id.share_page_relativelayout)
    RelativeLayout sharePageRelativelayout;
    @BindView(R.id.share_page_cancel_img)
    ImageView sharePageCancelImg;

    /**
     * context and activity both hold this instance. They are kept so anonymous listeners and
     * callbacks can reach it without qualified this.
     */
    private Context context;
    private Activity activity;
    /**
     * Receives Facebook share dialog results; onActivityResult forwards results here, which is how
     * the FacebookCallback registered in the FaceBook case fires.
     */
    CallbackManager callbackManager;
    private IWXAPI wxApi;

    /**
     * shareObjects is the adapter's data. Its index order (set in onCreate) is the position stored
     * in each item view's tag and read back in onItemClick.
     */
    private ShareAdapter shareAdapter;
    private List<ShareObject> shareObjects = new ArrayList<>();

    /**
     * All share inputs start as "" rather than null, so the TextUtils.isEmpty checks and
     * shareTitle.length() in sendWebpageToWeChat work even when an extra is absent.
     */
    private String shareUrl = "";
    private String imagePath = "";
    private String storyId = "";
    private String shareTitle = "";
    private String shareContent = "";
    /**
     * Written on an OkHttp worker thread and read on the UI thread, hence volatile. It stays null
     * until the download finishes, and also if it fails. sendWebpageToWeChat may replace it with a
     * cached file, the logo, or a recompressed copy.
     */
    private volatile Bitmap shareBitmap = null; //由下載執行緒設定
    /**
     * What finishHandler checks in msg.what; onResp sends it.
     */
    private final int MSG_FINISH = 0;

    /* 關閉Activity */
    Handler finishHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The no-argument Handler binds to the looper of the thread that builds the activity
            // (the UI thread), so finish() runs there even if the message is posted from
            // elsewhere.
            if (msg.what == MSG_FINISH) {
                finish();
            }
            super.handleMessage(msg);
        }
    };

    /**
     * The cancel button, the backdrop layout and the cancel image all dismiss the sheet the same
     * way.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.share_page_cancel_btn, R.id.share_page_relativelayout, R.id.share_page_cancel_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_page_cancel_btn:
            case R.id.share_page_relativelayout:
            case R.id.share_page_cancel_img:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passing 0 removes window enter/exit animations, so the sheet appears and closes without
        // a transition.
        getWindow().setWindowAnimations(0);
        setContentView(R.layout.activity_wx_share);
        // Must follow setContentView so ButterKnife can find the @BindView ids in the inflated
        // layout; setupRecyclerView later relies on sharePageRecyclerview being bound.
        ButterKnife.bind(this);

        context = this;
        activity = this;
        callbackManager = CallbackManager.Factory.create();

        /* 建立微信實體 */
        wxApi = WXAPIFactory.createWXAPI(this, getString(R.string.wechat_id), true);
        /* 將該app註冊到微信 */
        wxApi.registerApp(getString(R.string.wechat_id));
        // 接收到分享以及登錄的intent傳遞handleIntent方法，處理結果
        wxApi.handleIntent(getIntent(), this);

        // A fresh launch reads intent extras; a recreated instance reads the same keys that
        // onSaveInstanceState wrote. The bitmap is not saved, so both branches start the download
        // again.
        if (savedInstanceState == null) {
            // Each extra is copied only when present, so a missing one keeps the field's ""
            // default.
            if (getIntent().getStringExtra("url") != null) {
                shareUrl = getIntent().getStringExtra("url");
            }
            if (getIntent().getStringExtra("imagePath") != null) {
                imagePath = getIntent().getStringExtra("imagePath");
                // An empty path starts no download, leaving shareBitmap null; image sharing then
                // shows toast_share_error.
                if (!TextUtils.isEmpty(imagePath)) {
                    Request request = new Request.Builder()
                            .url(imagePath)
                            .build();
                    // The request is enqueued asynchronously, so onCreate returns before the image
                    // arrives. A share tapped quickly can still see a null shareBitmap.
                    OkHttp3Util.getUnsafeOkHttpClient()
                            .build()
                            .newCall(request)
                            .enqueue(new Callback() {
                                // Failure is ignored; shareBitmap stays null and the senders
                                // handle that case.
                                @Override
                                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                                }

                                @Override
                                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                                    // Runs on an OkHttp thread. decodeByteArray returns null for
                                    // bytes it can't decode, so a non-image body leaves
                                    // shareBitmap null as well.
                                    byte[] bytes = response.body().bytes();
                                    shareBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                }
                            });
                }
            }
            if (getIntent().getStringExtra("FUNStoryID") != null) {
                storyId = getIntent().getStringExtra("FUNStoryID");
            }
            if (getIntent().getStringExtra("title") != null) {
                shareTitle = getIntent().getStringExtra("title");
            }

            if (getIntent().getStringExtra("content") != null) {
                shareContent = getIntent().getStringExtra("content");
            }

        } else {
            // Defaults of "" keep the fields non-null if a key is missing from the bundle.
            shareUrl = savedInstanceState.getString("url", "");
            imagePath = savedInstanceState.getString("imagePath", "");

            if (!TextUtils.isEmpty(imagePath)) {
                Request request = new Request.Builder()
                        .url(imagePath)
                        .build();
                OkHttp3Util.getUnsafeOkHttpClient()
                        .build()
                        .newCall(request)
                        .enqueue(new Callback() {
                            @Override
                            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                            }

                            @Override
                            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                                byte[] bytes = response.body().bytes();
                                shareBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                            }
                        });
            }
            storyId = savedInstanceState.getString("FUNStoryID", "");
            shareTitle = savedInstanceState.getString("title", "");
            shareContent = savedInstanceState.getString("content", "");
        }

        // Insertion order fixes grid positions 0 to 4; onItemClick maps positions back through
        // this list, so reordering here reorders the grid.
        shareObjects.add(new ShareObject(ShareObject.ShareObjectType.WeChatSession, getString(R.string.common_wechat)));
        shareObjects.add(new ShareObject(ShareObject.ShareObjectType.WeChatTimeLine, getString(R.string.common_wechat_timeline)));
        shareObjects.add(new ShareObject(ShareObject.ShareObjectType.CopyPath, getString(R.string.common_copy)));
        shareObjects.add(new ShareObject(ShareObject.ShareObjectType.FaceBook, "Facebook"));
        shareObjects.add(new ShareObject(ShareObject.ShareObjectType.Line, "Line"));

        // Must run after shareObjects is filled, since the adapter is built from this list.
        setupRecyclerView();
    }

    private ItemClickListener shareItemListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View v) {
        }

        @Override
        public void onItemClick(View v) {
            // Each item view's tag holds its adapter position; -1 is skipped so a view without a
            // valid position does nothing.
            int position = (int) v.getTag();
            if (position != -1) {
                switch (shareObjects.get(position).getShareObjectType()) {
                    /* 好友 */
                    case WeChatSession:
                        // The missing-app toast breaks out before any share record is posted, so
                        // nothing is logged for a share that never started.
                        if (!wxApi.isWXAppInstalled()) {
                            //提醒用户没有按照微信客户端
                            ToastUtil.showToast(getActivityContext(), getString(R.string.error_wechat_no_install));
                            break;
                        }

                        // The share is recorded before WeChat is opened, whether or not the user
                        // completes it, and only when a local account row exists. WeChat friend
                        // and timeline both use type "3".
                        if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) != null) {
                            recordShare("3"); //紀錄分享(微信好友3)
                        }

                        // Link first; the image path is the fallback. With neither set, the click
                        // records (if possible) and does nothing else.
                        if (!TextUtils.isEmpty(shareUrl)) {
                            sendWebpageToWeChat(shareUrl, false);
                        } else if (!TextUtils.isEmpty(imagePath)) {
                            sendImageToWeChat(false); //分享圖片至好友
                        }
                        break;

                    /* 朋友圈 */
                    case WeChatTimeLine:
                        if (!wxApi.isWXAppInstalled()) {
                            //提醒用户没有按照微信客户端
                            ToastUtil.showToast(getActivityContext(), getString(R.string.error_wechat_no_install));
                            break;
                        }

                        if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) != null) {
                            recordShare("3"); //紀錄分享(微信朋友圈3)
                        }

                        if (!TextUtils.isEmpty(shareUrl)) {
                            sendWebpageToWeChat(shareUrl, true);
                        } else if (!TextUtils.isEmpty(imagePath)) {
                            sendImageToWeChat(true); //分享圖片至朋友圈
                        }
                        break;

                    /* 複製 */
                    case CopyPath:
                        // return leaves onItemClick, which ends this case just as break would, but
                        // skips finish() so the sheet stays open after the toast.
                        if (TextUtils.isEmpty(shareUrl) && TextUtils.isEmpty(imagePath)) {
                            ToastUtil.showToast(context, getString(R.string.toast_share_error));
                            return;
                        }

                        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("", "" + (!TextUtils.isEmpty(shareUrl) ? shareUrl : !TextUtils.isEmpty(imagePath) ? imagePath : ""));
                        clipboardManager.setPrimaryClip(clipData);

                        ToastUtil.showToast(context, getString(R.string.toast_share_complete));
                        finish();
                        break;

                    /* FaceBook */
                    case FaceBook:
                        // Unlike the other targets, Facebook records the share only in onSuccess,
                        // after the dialog reports completion.
                        ShareDialog shareDialog = new ShareDialog(activity);
                        // A new dialog and callback are registered on each tap, all on the same
                        // callbackManager. Each outcome (success, cancel, error) closes the
                        // activity.
                        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
                            @Override
                            public void onSuccess(Sharer.Result result) {
                                /* 分享成功 */
                                if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) != null) {
                                    recordShare("1"); //紀錄分享(Facebook1)
                                }

                                Log.e("FB", "FB分享成功");
                                finish();
                            }

                            @Override
                            public void onCancel() {
                                Log.e("FB", "FB分享取消");
                                finish();
                            }

                            @Override
                            public void onError(FacebookException e) {
                                Log.e("FB_error", e.getMessage());
                                ToastUtil.showToast(getActivityContext(), getString(R.string.facebook_error));
                                finish();
                            }
                        });

                        // If ShareDialog.canShow is false, nothing is shown and the activity stays
                        // open with no message.
                        if (!TextUtils.isEmpty(shareUrl)) {
                            if (ShareDialog.canShow(ShareLinkContent.class)) {
                                //連結分享
                                ShareLinkContent shareLinkContent = new ShareLinkContent.Builder()
                                        .setContentUrl(Uri.parse(shareUrl))
                                        .build();
                                shareDialog.show(shareLinkContent);
                            }
                        } else if (!TextUtils.isEmpty(imagePath)) {
                            if (ShareDialog.canShow(SharePhotoContent.class)) {
                                // Uses whatever shareBitmap holds at tap time; it may still be
                                // null if the download has not finished.
                                SharePhoto sharePhoto = new SharePhoto.Builder()
                                        .setBitmap(shareBitmap)
                                        .build();

                                SharePhotoContent sharePhotoContent = new SharePhotoContent.Builder()
                                        .addPhoto(sharePhoto)
                                        .build();

                                shareDialog.show(sharePhotoContent);
                            }
                        }

                        break;

                    /* LINE */
                    case Line:
                        // Missing Line shows a toast and breaks without recording or finishing.
                        if (!NetworkUtil.isLineInstalled(getActivityContext())) {
                            ToastUtil.showToast(getActivityContext(), getString(R.string.error_line_no_install));
                            break;
                        }

                        if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) != null) {
                            recordShare("4"); //紀錄分享(Line4)
                        }

                        if (!TextUtils.isEmpty(shareUrl)) {
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_VIEW);
                            shareIntent.setData(Uri.parse("line://msg/text/" + Uri.encode(shareUrl)));
                            startActivity(shareIntent);
                        } else if (!TextUtils.isEmpty(imagePath)) {
                            shareImageToLine(); //分享圖片給Line
                        }

                        // The activity closes right after the Line intent or chooser starts. It
                        // also closes when shareImageToLine bailed out on a null bitmap.
                        finish();
                        break;
                }
            }
        }
    };

    /**
     * 紀錄分享
     *
     * @param shareType (1=FB,3=微信,4=LINE)
     */
    private void recordShare(String shareType) {
        // Without a story id there is nothing to attach the record to, so the call is skipped and
        // shareRecordCallback never fires.
        if (TextUtils.isEmpty(storyId)) {
            return;
        }
        // shareType is "1" for Facebook, "3" for WeChat, "4" for Line. The response arrives on
        // shareRecordCallback.
        StoryShareApi.addStoryShare(getActivityContext(), shareRecordCallback, storyId, shareType);
    }

    /* 分享紀錄 */
    private Callback shareRecordCallback = new Callback() {
        // Runs on an OkHttp thread. Failures are handed to the inherited handler as message 1
        // rather than touched here.
        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            // Sends message 1 to the inherited handler, so it is handled on that handler's own
            // looper rather than on this OkHttp thread.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull Response response) {
            // A non-2xx status is treated like a network failure and goes to the same handler
            // message.
            if (response.isSuccessful()) {
                Gson gson = new Gson();
                AddStoryShareRecordModel addStoryShareRecordModel = null;
                try {
                    // Reading and parsing happen off the UI thread. An I/O or JSON error leaves
                    // the model null, which the UI block reports as status101.
                    addStoryShareRecordModel = gson.fromJson(response.body().string(), AddStoryShareRecordModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }

                final AddStoryShareRecordModel finalAddStoryShareRecordModel = addStoryShareRecordModel;
                // Dialogs and finish() must run on the UI thread, so the parsed result is handed
                // over through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (finalAddStoryShareRecordModel == null) {
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.status101), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        // checkLiveStatus comes from BaseActivity; a false result stops here
                        // without a dialog from this method.
                        if (!checkLiveStatus(finalAddStoryShareRecordModel.getLiveStatus(), RequestType.AddStoryShareRecord)) {
                            return;
                        }

                        if (!TextUtils.isEmpty(finalAddStoryShareRecordModel.getErrorMsg())) {
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, finalAddStoryShareRecordModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        // A clean record closes the sheet. For WeChat and Line this can happen
                        // independently of, and before, the app's own response.
                        finish();
                    }
                });
            } else {
                handler.sendEmptyMessage(1);
            }
        }
    };

    /**
     * setupRecyclerView
     */
    private void setupRecyclerView() {
        // The adapter shares the shareObjects list instance, so positions in the grid match
        // indices in the list.
        shareAdapter = new ShareAdapter(context, shareObjects);
        shareAdapter.setItemClickListener(shareItemListener);

        // Three columns: the five targets lay out as one row of 3 and one of 2.
        sharePageRecyclerview.setLayoutManager(new GridLayoutManager(context, 3));
        sharePageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        sharePageRecyclerview.setAdapter(shareAdapter);
        // A view cache of 0 makes off-screen items go straight back to the recycled pool.
        sharePageRecyclerview.setItemViewCacheSize(0);
    }

    /* 分享圖片至Line */
    private void shareImageToLine() {
        //圖片尚未下載完成或下載失敗
        if (shareBitmap == null) {
            ToastUtil.showToast(context, getString(R.string.toast_share_error));
            return;
        }
        // Retrieve target short activity name
        ComponentName cn = new ComponentName("jp.naver.line.android", "jp.naver.line.android.activity.selectchat.SelectChatActivityLaunchActivity");
        try {
            PackageInfo linePackageInfo = context.getPackageManager().getPackageInfo("jp.naver.line.android", 0);
            if (linePackageInfo != null) {
                // Only the major part of versionName decides the target. "7.5.1" gives major 7 and
                // uses SelectChatActivity; "10.2.0" gives 10 and uses
                // SelectChatActivityLaunchActivity.
                String version[] = linePackageInfo.versionName.split("\\.");
                if (version.length > 0) {
                    int major = Integer.parseInt(version[0]);
                    if (major < 8) {
                        cn = new ComponentName("jp.naver.line.android", "jp.naver.line.android.activity.selectchat.SelectChatActivity");
                    } else {
                        cn = new ComponentName("jp.naver.line.android", "jp.naver.line.android.activity.selectchat.SelectChatActivityLaunchActivity");
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // insertImage writes the bitmap into the shared MediaStore images collection and returns
        // its content URI as a string, which is parsed and passed as the stream Line receives.
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(getActivityContext().getContentResolver(), shareBitmap, null, null)));
        shareIntent.setType("image/*");
        shareIntent.setComponent(cn);
        // setComponent pins the intent to Line's chat picker; it is still wrapped in a chooser
        // with an empty title.
        startActivity(Intent.createChooser(shareIntent, ""));
    }

    /* 分享圖片至微信好友及朋友圈 */
    private void sendImageToWeChat(boolean isTimelineCb) {
        //圖片尚未下載完成或下載失敗
        if (shareBitmap == null) {
            // A tap before the download finishes, or after it failed, gets an error toast, and the
            // sheet stays open.
            ToastUtil.showToast(context, getString(R.string.toast_share_error));
            return;
        }
        // The full bitmap is the payload; the 100x100 scaled copy below becomes msg.thumbData.
        WXImageObject imageObject = new WXImageObject(shareBitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(shareBitmap, 100, 100, true);
        msg.thumbData = ImageUtils.bitmapToPngBytes(thumbBitmap, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // transaction tags the request so the matching BaseResp can be told apart; here the tag is
        // "img" plus the current time.
        req.transaction = createTransactionId("img");
        req.message = msg;
        // true targets the WeChat timeline (朋友圈); false targets a single chat (好友).
        req.scene = isTimelineCb ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        //調起微信
        wxApi.sendReq(req);
    }

    /**
     * Returns the prefix followed by the current time in milliseconds, or just the time for a null
     * type. Example: "webpage" at 12345 ms gives "webpage12345".
     */
    private String createTransactionId(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 分享網頁到微信好友及朋友圈
     *
     * @param url           url
     * @param isTimelineCb isTimelineCb
     */
    private void sendWebpageToWeChat(String url, boolean isTimelineCb) {
        WXWebpageObject webpage = new WXWebpageObject();
        //設置連結
        webpage.webpageUrl = url;
        // The webpage object carries the link; title, description and thumbnail are set on the
        // message.
        WXMediaMessage msg = new WXMediaMessage(webpage);

        // Lengths at or above the limit are cut to limit - 1 characters. A 600-char title becomes
        // 511 characters, and so does one of exactly 512; a 511-char title is kept whole.
        if (shareTitle.length() >= titleMaxLength) {
            //設置分享標題
            msg.title = shareTitle.substring(0, titleMaxLength - 1);
        } else {
            //設置分享標題
            msg.title = shareTitle;
        }

        // Same rule with 1024: a 1024-char description becomes 1023 characters.
        if (shareContent.length() >= descriptionMaxLength) {
            msg.description = shareContent.substring(0, descriptionMaxLength - 1);
        } else {
            msg.description = shareContent;
        }

        // A pure link share with no image uses the app logo as the preview thumbnail.
        if (TextUtils.isEmpty(imagePath)) {
            if (getActivityContext() != null) {
                //設置預覽圖片
                Bitmap thumbImage = BitmapFactory.decodeResource(getActivityContext().getResources(), R.drawable.logo);
                msg.thumbData = ImageUtils.bitmapToPngBytes(thumbImage, true);
            }
        } else {
            //設置預覽圖片
            if (shareBitmap == null) {
                // If the download has not landed yet, a locally cached file recorded in
                // ImageModelDAO for this path is tried from the app's files directory.
                ImageModel imageModel = ImageModelDAO.getImageModel(context, imagePath);
                if (imageModel != null) {
                    shareBitmap = BitmapFactory.decodeFile(context.getFilesDir().getPath() + "/" + imageModel.getFileName());
                }
            }
            //圖片尚未下載完成且無快取時，改用logo
            if (shareBitmap == null) {
                // Last fallback when there is neither a download nor a cache entry, so the
                // compression below always has a bitmap to work on.
                shareBitmap = BitmapFactory.decodeResource(getActivityContext().getResources(), R.drawable.logo);
            }
            // First pass is JPEG at quality 100; the loop below only runs if that exceeds
            // thumbMaxBytes.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            shareBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            //如果圖片大於32768，繼續壓縮
            int quality = 100;
            // Each retry resets the buffer and re-encodes at the current quality, then lowers it
            // by 10. The tried qualities are 100, 90, … 20; at 10 the loop stops, so the last
            // output can still exceed 32768 bytes.
            while (out.toByteArray().length > thumbMaxBytes && quality != 10) {
                out.reset(); //清空out
                //這裡壓縮quality%，把壓縮后的資料儲存到out中
                shareBitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
                quality -= 10;
            }

            // Snapshot of the final encoding. Closing a ByteArrayOutputStream does not change
            // bytes already taken.
            byte[] thumbData = out.toByteArray();
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Decoding the JPEG back replaces the shared field. Later shares in this session
            // (Facebook, Line, WeChat image) get this recompressed bitmap instead of the original
            // download.
            shareBitmap = BitmapFactory.decodeByteArray(thumbData, 0, thumbData.length);
            // The WeChat thumbnail is always a 100x100 PNG, whatever the source aspect ratio.
            Bitmap thumbBitmap = Bitmap.createScaledBitmap(shareBitmap, 100, 100, true);
            msg.thumbData = ImageUtils.bitmapToPngBytes(thumbBitmap, true);
        }

        // The same request shape as sendImageToWeChat, with a "webpage" transaction prefix.
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = createTransactionId("webpage");
        //調用api介面發送資料到微信
        req.message = msg;
        req.scene = isTimelineCb ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Keys match the extras onCreate reads, so one set of names serves both the fresh and the
        // restored paths. The bitmap is not saved and is downloaded again.
        outState.putString("FUNStoryID", storyId);
        outState.putString("url", shareUrl);
        outState.putString("imagePath", imagePath);
        outState.putString("title", shareTitle);
        outState.putString("content", shareContent);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onNetworkRestored() {
    }

    @Override
    public void navigateTo(RequestType requestType) {
    }

    /**
     * BaseActivity hooks; this returns the activity itself as the context used for toasts, dialogs
     * and DAO lookups here.
     */
    @Override
    public Context getActivityContext() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with request code 101 stop here and never reach callbackManager, so they can't
        // trigger the Facebook share callbacks.
        if (requestCode == 101) {
            return;
        }

        // Passes Facebook ShareDialog results to callbackManager, which calls the FacebookCallback
        // registered on the latest tap.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    // 微信發送請求到第三方應用時，會回調到該方法
    @Override
    public void onReq(BaseReq baseReq) {
        //實現回呼函數
        Log.e("rrrrr", "onReq");
    }

    /**
     * WeChat message limits used by sendWebpageToWeChat: title length, description length, and
     * thumbnail byte size.
     */
    public final int titleMaxLength = 512;
    public final int descriptionMaxLength = 1024;
    public final int thumbMaxBytes = 32768;

    @Override
    public void onResp(BaseResp baseResp) {
        // Every WeChat response, whether success, cancel or failure, leads to the same MSG_FINISH;
        // errCode does not change the outcome.
        int status = baseResp.errCode;

        //實現回呼函數
        finishHandler.sendEmptyMessage(MSG_FINISH);
    }

    /**
     * Handles WeChat results delivered to an instance that is already running, so onResp still
     * fires and closes the activity.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updates getIntent() so later reads see the new intent rather than the one that first
        // created the activity.
        setIntent(intent);
        // A fresh IWXAPI processes the new intent and routes it to onReq or onResp on this
        // instance.
        wxApi = WXAPIFactory.createWXAPI(this, getString(R.string.wechat_id), true);
        wxApi.handleIntent(intent, this);
    }

    /**
     * Facebook 回覆接收器
     */
    private final FacebookBroadcastReceiver appCallReceiver = new FacebookBroadcastReceiver() {
        @Override
        protected void onFailedAppCall(String action, String callId, Bundle extras) {
            super.onFailedAppCall(action, callId, extras);
        }

        @Override
        protected void onSuccessfulAppCall(String action, String callId, Bundle extras) {
            super.onSuccessfulAppCall(action, callId, extras);
        }
    };

    /* Facebook回覆接收初始化 */
    private void setFacebookReceiverInit() {
        // From Android 12 (S) on, the registration passes an explicit flags argument; older
        // releases use the two-argument form.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            registerReceiver(appCallReceiver, new IntentFilter("com.facebook.platform.AppCallResultBroadcast"), 4);
            return;
        }

        // Registered each time onResume runs, paired with a single unregister in onDestroy.
        registerReceiver(appCallReceiver, new IntentFilter("com.facebook.platform.AppCallResultBroadcast"));
    }

    @Override
    protected void onResume() {
        super.onResume();

        setFacebookReceiverInit(); //Facebook回覆接收初始化
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        /* ReceiverError */
        try {
            // Errors from unregistering, such as the receiver not being registered, are caught so
            // onDestroy finishes.
            unregisterReceiver(appCallReceiver);
        } catch (Exception e) {
        }

        /* Image Recycle */
        try {
            // shareBitmap may still be null if no image was loaded; the resulting exception is
            // caught. A download that completes after this point can set a new bitmap that is not
            // recycled here.
            shareBitmap.recycle();
        } catch (Exception e) {
        }
    }
}
