/*
 * Shows a grid of share targets for a URL passed in the "url" extra and sends it to a WeChat chat
 * or timeline, the clipboard, a Facebook share dialog or the Line app, depending on the tapped
 * cell. onCreate restores shareUrl, registers the WeChat API, fills shareObjects in a fixed order
 * and hands the list to ShareAdapter. Taps come back through shareItemListener with the list
 * position in the view tag. Facebook results return through onActivityResult, which forwards them
 * to the CallbackManager created at tap time. Tapping the cancel button or the surrounding layout
 * closes the screen.
 */
package com.lanbevex.main;

import com.lanbevex.R;

import listener.ItemClickListener;

import app.widget.ImageUtils;
import app.image.ToastUtil;
import app.model.RequestType;
import app.base.BaseActivity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.FacebookDialogBase;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.lanbevex.adapter.ShareAdapter;
import com.lanbevex.object.ShareObject;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class ShareActivity extends BaseActivity {

    /**
     * context and activity both point at this activity; onCreate sets them before the adapter or
     * any click handler uses them.
     */
    private Context context;
    private Activity activity;
    private ShareAdapter adapter;
    /**
     * Backing list for the grid; the position read from a tapped view's tag indexes into it, so
     * its order decides which target each cell triggers.
     */
    private List<ShareObject> shareObjects = new ArrayList<>();
    @BindView(R.id.share_page_recyclerview)
    RecyclerView sharePageRecyclerview;
    @BindView(R.id.share_page_cancel_btn)
    Button sharePageCancelBtn;
    @BindView(R.id.share_page_relativelayout)
    RelativeLayout sharePageRelativelayout;
    /**
     * The URL being shared; it stays empty when the launch intent carries no "url" extra, and only
     * the copy action checks for that.
     */
    private String shareUrl = "";

    /**
     * onCreate creates this and registers it with the app id; both WeChat branches send through
     * it.
     */
    private IWXAPI wxApi;
    /**
     * Assigned only when the Facebook cell is tapped, with a new one on every tap;
     * onActivityResult forwards results whose code is not 101 to it so the share callback fires.
     */
    CallbackManager callbackManager;

    /**
     * Builds a WeChat transaction id as the prefix followed by the current millisecond count, so
     * "webpage" at 12345 ms gives "webpage12345"; a null prefix yields the digits alone.
     */
    private String createTransaction(String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Scans every installed application for the Line package name, returning true at the first
     * match and false if none matches; the Line branch uses this to choose between launching Line
     * and showing a toast.
     */
    private boolean isLineInstalled() {
        List<ApplicationInfo> packages;
        PackageManager pm = getPackageManager();
        packages = pm.getInstalledApplications(0);
        for (ApplicationInfo appInfo : packages) {
            if (appInfo.packageName.equals("jp.naver.line.android"))
                return true;
        }
        return false;
    }

    /**
     * Lays the five share targets out in three columns, so they fill one full row and two cells of
     * a second; the adapter reports taps to shareItemListener.
     */
    private void setupRecyclerView(){
        adapter = new ShareAdapter(context, shareObjects);
        adapter.setItemClickListener(shareItemListener);
        sharePageRecyclerview.setLayoutManager(new GridLayoutManager(context, 3));
        sharePageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        sharePageRecyclerview.setAdapter(adapter);
        // A cache size of 0 keeps no detached item views aside, so items scrolled back into view
        // are always rebound through the adapter.
        sharePageRecyclerview.setItemViewCacheSize(0);
    }

    /**
     * Dispatches a grid tap by the share type of the list entry at the tapped position; long
     * clicks do nothing.
     */
    private ItemClickListener shareItemListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {
        }

        @Override
        public void onItemClick(View v) {
            // The tag must hold an Integer; the cast throws if it is missing or of another type.
            int position = (int) v.getTag();
            switch (position){
                case -1:{
                    // views without a valid position are ignored
                    break;
                }
                // Any other position must be below shareObjects.size(), or get() throws.
                default:{
                    switch (shareObjects.get(position).getShareObjectType()){
                        case CopyPath :{
                            // An empty URL shows the fail toast and keeps the screen open;
                            // otherwise the URL is copied as plain text, and the screen closes
                            // after the success toast.
                            if (TextUtils.isEmpty(shareUrl)){
                                ToastUtil.showToast(context, getString(R.string.fail));
                            }else {
                                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData clip = ClipData.newPlainText("", "" + shareUrl);
                                clipboard.setPrimaryClip(clip);
                                ToastUtil.showToast(context, getString(R.string.share_page_path_copy_success));
                                finish();
                            }
                            break;
                        }
                        case WeChatSession:{
                            // 初始化一个 WXWebpageObject 对象，填写分享的网页地址
                            WXWebpageObject wxWebpageObj = new WXWebpageObject();
                            wxWebpageObj.webpageUrl = shareUrl;

                            WXMediaMessage msg = new WXMediaMessage(wxWebpageObj);
                            msg.title = "網頁標題123";
                            msg.description = "網頁描述123";

                            // The bundled logo is decoded and turned into PNG bytes to serve as
                            // the message thumbnail.
                            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.logo3_2);
                            msg.thumbData = ImageUtils.bitmapToPngBytes(thumb, true);

                            // 构造一个Req
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = createTransaction("webpage");
                            req.message = msg;
                            // WXSceneSession sends to a single chat; the timeline branch below
                            // differs only in scene and text.
                            req.scene = SendMessageToWX.Req.WXSceneSession;

                            // 调用api接口，发送数据到微信
                            wxApi.sendReq(req);
                            break;
                        }
                        case WeChatTimeLine:{
                            WXWebpageObject webpage = new WXWebpageObject();
                            webpage.webpageUrl = shareUrl;
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            msg.title = "網頁標題測試";
                            msg.description = "網頁描述測試";
                            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.logo3_2);
                            msg.thumbData = ImageUtils.bitmapToPngBytes(thumb, true);
                            // 构造一个Req
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = createTransaction("webpage");
                            req.message = msg;
                            // WXSceneTimeline posts to the user's feed instead of a chat.
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;

                            // 调用api接口，发送数据到微信
                            wxApi.sendReq(req);
                            break;
                        }
                        case FaceBook :{
                            // A fresh CallbackManager replaces the field on each tap, so
                            // onActivityResult always forwards to the manager registered with the
                            // latest dialog.
                            callbackManager = CallbackManager.Factory.create();
                            ShareDialog shareDialog = new ShareDialog(activity);
                            FacebookCallback<Sharer.Result> shareCallback = new FacebookCallback<Sharer.Result>() {
                                // Success closes the screen, an error only shows a toast and
                                // leaves it open, and a cancel does nothing.
                                @Override
                                public void onSuccess(Sharer.Result result) {
                                    ToastUtil.showToast(getActivityContext(), "FB分享成功");
                                    finish();
                                }

                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onError(FacebookException e) {
                                    ToastUtil.showToast(getActivityContext(), "分享失敗");
                                }
                            };

                            shareDialog.registerCallback(callbackManager, shareCallback);

                            // When the device cannot show a link share dialog, the tap does
                            // nothing and no toast appears.
                            if (ShareDialog.canShow(ShareLinkContent.class)) {
                                ShareLinkContent linkContent = new ShareLinkContent.Builder()
                                        .setContentUrl(Uri.parse(shareUrl))
                                        .build();
                                shareDialog.show(linkContent);
                            }
                            break;
                        }
                        case Line :{
                            if (isLineInstalled()) {
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                // The explicit class targets Line's chat picker, so the user picks
                                // a chat and the URL arrives as plain text in EXTRA_TEXT.
                                intent.setClassName("jp.naver.line.android","jp.naver.line.android.activity.selectchat.SelectChatActivity");
                                intent.setType("text/plain");
                                intent.putExtra(Intent.EXTRA_TEXT, shareUrl);
                                startActivity(intent);
                            }else{
                                ToastUtil.showToast(getActivityContext(), "尚未安裝 Line");
                            }
                            break;
                        }
                    }
                }
            }
        }
    };

    /**
     * BaseActivity hooks that this screen leaves empty.
     */
    @Override
    public void onNetworkRestored() {

    }

    @Override
    public void navigateTo(RequestType requestType) {

    }

    @Override
    public Context getActivityContext() {
        return this;
    }

    /**
     * Request code 101 closes the screen; every other result is passed to callbackManager after
     * super, which is how the Facebook dialog's outcome reaches shareCallback.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101){
            finish();
        }else {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The cancel button and the surrounding layout both close the screen, so tapping outside the
     * grid acts as cancel.
     */
    @OnClick({R.id.share_page_cancel_btn, R.id.share_page_relativelayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_page_cancel_btn: {
                finish();
                break;
            }
            case R.id.share_page_relativelayout:{
                finish();
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turning window animations off makes the screen appear and close without a transition.
        getWindow().setWindowAnimations(0);
        setContentView(R.layout.share_page_activity);
        ButterKnife.bind(this);

        context = this;
        activity = this;

        wxApi = WXAPIFactory.createWXAPI(this, getString(R.string.wchaty_appid), true);
        wxApi.registerApp(getString(R.string.wchaty_appid));

        // A fresh launch reads the URL from the intent; a recreated activity takes the value
        // onSaveInstanceState stored, defaulting to an empty string.
        if (savedInstanceState == null){
            if (getIntent().getStringExtra("url") != null){
                shareUrl = getIntent().getStringExtra("url");
            }
        }else {
            shareUrl = savedInstanceState.getString("url", "");
        }

        // The insertion order fixes grid positions 0 to 4, which the click listener maps back
        // through this list.
        shareObjects.add(new ShareObject(ShareObject.ShareObjectType.WeChatSession, "微信好友"));
        shareObjects.add(new ShareObject(ShareObject.ShareObjectType.WeChatTimeLine, "微信朋友圈"));
        shareObjects.add(new ShareObject(ShareObject.ShareObjectType.CopyPath, "复制连结"));
        shareObjects.add(new ShareObject(ShareObject.ShareObjectType.FaceBook, "Facebook"));
        shareObjects.add(new ShareObject(ShareObject.ShareObjectType.Line, "Line"));
        setupRecyclerView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved under the same "url" key that onCreate reads on recreation.
        outState.putString("url", shareUrl);
        super.onSaveInstanceState(outState);
    }
}
