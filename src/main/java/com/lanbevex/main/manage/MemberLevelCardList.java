/*
 * Shows the user's member-level cards as a scrolling card stack that is fetched page by page, and
 * sends a recommend code that arrives through a new intent. onCreate clears the paging state and
 * calls reloadCards, which sends a card-list request through requestCardList. cardListCallback
 * parses the reply on OkHttp's thread, then on the UI thread appends the page, moves the cursor to
 * the last card, rebuilds the stack and switches between the stack and the empty view.
 * isRequesting stops overlapping requests, and isLoadingMore gates the next page, which comes from
 * scrolling to the bottom or automatically while fewer than 30 cards are held. A SccessContent
 * dialog action resets everything and reloads from the first page.
 */
package com.lanbevex.main.manage;

import app.image.ColorResolver;
import app.image.DialogUtil;

import app.widget.CardStackSettings;

import util.DensityUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lanbevex.R;
import com.lanbevex.apiModel.GetMemberLevelCardListModel;
import com.lanbevex.apiModel.memberLevel.GetUserMemberLevelByRecommendCodeModel;
import com.lanbevex.object.GetMemberLevelCardListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.widget.CardStack.ComCardStackLayout;

import app.model.DialogType;
import app.model.RequestType;

import app.api.MemberLevelCardListApi;

import app.ui.adapter.CardStackAdapter;

import recommend.RecommendCodeApi;

import app.base.BaseActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MemberLevelCardList extends BaseActivity
{

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.member_level_cardlist_page_cardStack)
    ComCardStackLayout memberLevelCardlistPageCardStack;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.member_level_cardlist_page_getcard_btn)
    TextView memberLevelCardlistPageGetcardBtn;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;

    /**
     * Cards received so far across all pages, in arrival order; the list only grows until onCreate
     * or a SccessContent dialog action clears it.
     */
    private List<GetMemberLevelCardListRep> cards = new ArrayList<>();
    /**
     * Paging cursor: map id and create date of the last card received, sent with the next request.
     */
    private String lastMapId = "";
    private String lastCreateDate = "";

    /**
     * True while a further page is pending or paging is stopped; a non-empty page or a failed
     * request sets it back to false.
     */
    private boolean isLoadingMore;
    /**
     * Guards requestCardList against overlapping card-list calls; each outcome of cardListCallback
     * clears it.
     */
    private boolean isRequesting = false;
    private CardStackAdapter adapter;
    /**
     * Set from the "Message" extra in onNewIntent and sent by requestRecommendLevel.
     */
    private String recommendCode = "";

    /**
     * Handles each card-list reply; the callbacks run on OkHttp's thread, so list and view changes
     * are posted with runOnUiThread.
     */
    private okhttp3.Callback cardListCallback = new okhttp3.Callback()
    {
        @Override
        public void onFailure(Call call, IOException e)
        {
            // Network failure: release the request guard, post message 1 to the base handler, and
            // reopen paging so a later scroll can retry.
            isRequesting = false;
            handler.sendEmptyMessage(1);
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    isLoadingMore = false;
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response)
        {
            // A non-success HTTP status is handled the same way as a network failure.
            if (!response.isSuccessful())
            {
                isRequesting = false;
                handler.sendEmptyMessage(1);
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        isLoadingMore = false;
                    }
                });
            }
            else
            {
                // model stays null if the body cannot be read or is not valid JSON, and the UI
                // step then shows the server_no_data alert.
                GetMemberLevelCardListModel model = null;
                try
                {
                    model = new Gson().fromJson(response.body().string(), GetMemberLevelCardListModel.class);
                } catch (IOException e)
                {
                    e.printStackTrace();
                } catch (JsonSyntaxException e)
                {
                    e.printStackTrace();
                }
                // Copied into a final local so the UI-thread runnable can read it.
                final GetMemberLevelCardListModel finalModel = model;
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        isRequesting = false;
                        if (finalModel == null)
                        {
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.server_no_data), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            isLoadingMore = false;

                        }
                        else
                        {
                            // When checkLiveStatus returns false, nothing further happens for this
                            // reply.
                            if (checkLiveStatus(finalModel.getLiveStatus(), RequestType.GetMemberLevelCardList))
                            {
                                if (!TextUtils.isEmpty(finalModel.getErrorMsg()))
                                {
                                    DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                    isLoadingMore = false;
                                }
                                else
                                {
                                    // Append this page to the cards already held.
                                    for (GetMemberLevelCardListRep rep : finalModel.getGetMemberLevelCardListReps())
                                    {
                                        cards.add(rep);
                                    }
                                    // The last card is the paging cursor for the next request
                                    if (cards.size() > 0)
                                    {
                                        lastMapId = cards.get(cards.size() - 1).getUSRMemberLevelMapID();
                                        lastCreateDate = cards.get(cards.size() - 1).getCreateDate();
                                    }
                                    // After every page, the stack is reset and rebuilt with a new
                                    // adapter over the whole list.
                                    memberLevelCardlistPageCardStack.reset();
                                    setupCardStack();


                                    // Only a non-empty page clears isLoadingMore. After an empty
                                    // page that followed loadMore, it stays true, which stops both
                                    // the auto-fill below and the scroll trigger.
                                    if (finalModel.getGetMemberLevelCardListReps().size() > 0)
                                    {
                                        isLoadingMore = false;
                                    }
                                    // With no cards at all, the stack is hidden and the no-data
                                    // layout is shown instead.
                                    if (cards.size() == 0)
                                    {
                                        memberLevelCardlistPageCardStack.setVisibility(View.GONE);
                                        noDataLinearlayout.setVisibility(View.VISIBLE);

                                    }
                                    else
                                    {
                                        memberLevelCardlistPageCardStack.setVisibility(View.VISIBLE);
                                        noDataLinearlayout.setVisibility(View.GONE);
                                    }
                                    // Keeps fetching while fewer than 30 cards are held. For
                                    // example, pages of 10 and 10 give 20 cards, so a third page
                                    // is requested. isRequesting was already cleared above, so
                                    // loadMore is not dropped.
                                    if (cards.size() < 30 && !isLoadingMore)
                                    {
                                        loadMore();
                                        isLoadingMore = true;
                                    }
                                }
                            }
                        }
                    }
                });
            }

        }
    };

    /**
     * Sends one page request unless one is already in flight; a call made while isRequesting is
     * true is dropped, not queued.
     */
    private void requestCardList()
    {
        if (isRequesting)
            return;
        isRequesting = true;
        // lastMapId and lastCreateDate are empty for the first page.
        MemberLevelCardListApi.sendMemberLevelCardList(getActivityContext(), cardListCallback, lastMapId, lastCreateDate);
    }

    /**
     * Handles the recommend-code lookup. On success it shows either the server's error text or its
     * success text, and the success dialog's action leads to a full reload in onDialogAction.
     */
    private okhttp3.Callback recommendCodeCallback = new okhttp3.Callback()
    {
        @Override
        public void onFailure(Call call, IOException e)
        {
            isRequesting = false;
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response)
        {
            if (!response.isSuccessful())
            {
                handler.sendEmptyMessage(1);
            }
            else
            {
                GetUserMemberLevelByRecommendCodeModel model = null;
                try
                {
                    model = new Gson().fromJson(response.body().string(), GetUserMemberLevelByRecommendCodeModel.class);
                } catch (IOException e)
                {
                    e.printStackTrace();
                } catch (JsonSyntaxException e)
                {
                    e.printStackTrace();
                }
                dismissProgress();
                final GetUserMemberLevelByRecommendCodeModel finalModel = model;
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        dismissProgress();
                        isRequesting = false;
                        if (finalModel == null)
                        {
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.server_no_data), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                        }
                        else
                        {
                            // Error text takes priority over success text; with neither, no dialog
                            // is shown.
                            if (checkLiveStatus(finalModel.getLiveStatus(), RequestType.GetUserMemberLevelByRecommendCode))
                            {
                                if (!TextUtils.isEmpty(finalModel.getErrorMsg()))
                                {
                                    DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                }
                                else if (!TextUtils.isEmpty(finalModel.getSccessContent()))
                                {
                                    // A dialog of type SccessContent is what onDialogAction reacts
                                    // to by resetting and reloading the list.
                                    DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.SccessContent, finalModel.getSccessContent(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                }
                            }
                        }
                    }
                });
            }

        }
    };

    /**
     * Shows the progress indicator, which recommendCodeCallback dismisses once the reply is
     * parsed.
     */
    private void requestRecommendLevel()
    {
        showProgress();
        RecommendCodeApi.getMemberLevelByRecommendCode(getActivityContext(), recommendCodeCallback, recommendCode);
    }

    /**
     * Single path for fetching a page, used by onCreate, loadMore, network restore and the
     * success-dialog reset; an empty cursor means the first page.
     */
    private void reloadCards()
    {
        requestCardList();
    }

    /**
     * Applies CardStackSettings to the stack, converting the gaps from dp to pixels. It then
     * installs the bottom-of-scroll pager and binds a new CardStackAdapter over cards. Called
     * after each reset.
     */
    private void setupCardStack()
    {
        memberLevelCardlistPageCardStack.setShowInitAnimation(CardStackSettings.isShowInitAnimation());
        memberLevelCardlistPageCardStack.setParallaxEnabled(CardStackSettings.isParallaxEnabled());
        memberLevelCardlistPageCardStack.setParallaxScale(CardStackSettings.getParallaxScale(this));
        memberLevelCardlistPageCardStack.setCardGap(DensityUtil.dpToPx(this, CardStackSettings.getCardGap(this)));
        memberLevelCardlistPageCardStack.setCardGapBottom(DensityUtil.dpToPx(this, CardStackSettings.getCardGapBottom(this)));

        memberLevelCardlistPageCardStack.setScrollViewListener(new ComCardStackLayout.OnScrollListener()
        {
            @Override
            public void onScrollChanged(ComCardStackLayout scrollView, int x, int y, int oldx, int oldy)
            {
                if (scrollView.getScrollY() == 0)
                {
                    Log.e("顶部", "顶部");

                }
                // Scrolled to the bottom: request the next page
                if (scrollView.getScrollY() + scrollView.getHeight() - scrollView.getPaddingTop() - scrollView.getPaddingBottom() == scrollView.getChildAt(0).getHeight())
                {
                    // Paging waits while a card is expanded. The bottom check above is an exact
                    // equality, so it matches only when the scroll lands exactly at the end, e.g.
                    // scrollY 600 plus a visible height of 1000 against a child 1600 high.
                    if (!memberLevelCardlistPageCardStack.isExpanded())
                    {
                        if (isLoadingMore == false)
                        {
                            // The flag is set before loadMore, so repeated scroll events at the
                            // bottom send only one page request.
                            isLoadingMore = true;
                            loadMore();
                        }
                    }

                }
            }
        });

        adapter = new CardStackAdapter(getActivityContext(), cards);
        memberLevelCardlistPageCardStack.setAdapter(adapter);
    }

    @Override
    public void onNetworkRestored()
    {
        // Refetches only when nothing has been loaded yet, so an existing stack is not appended to
        // after reconnecting.
        if (cards.size() == 0)
        {
            reloadCards();
        }
    }

    /**
     * Maps each RequestType used here back to the method that sends that request, so it can be
     * sent again.
     */
    @Override
    public void navigateTo(RequestType requestType)
    {
        switch (requestType)
        {
            case GetMemberLevelCardList:
                requestCardList();
                break;
            case GetUserMemberLevelByRecommendCode:
                requestRecommendLevel();
                break;
        }
    }

    @Override
    public void onDialogAction(Object action)
    {
        super.onDialogAction(action);

        if (action instanceof CommonAlertDialogObject)
        {
            CommonAlertDialogObject item = (CommonAlertDialogObject) action;
            switch (item.getCommonActionTypeEnum())
            {
                // Resets the list and cursor and refetches from the first page, the same sequence
                // onCreate uses.
                case SccessContent:
                    isLoadingMore = false;
                    isRequesting = false;
                    lastMapId = "";
                    lastCreateDate = "";
                    cards.clear();
                    memberLevelCardlistPageCardStack.reset();
                    setupCardStack();
                    reloadCards();
                    break;
            }
        }
    }

    @Override
    public Context getActivityContext()
    {
        return this;
    }


    /**
     * Fetches the next page using the stored cursor; the scroll listener and the auto-fill set
     * isLoadingMore around the call.
     */
    public void loadMore()
    {
        reloadCards();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Toggles the light-status-bar flag. If the flags are anything other than exactly that
        // flag, it is added and the bar gets common_back_white. If they equal it, all flags are
        // cleared and common_back_color is used.
        int flag = getWindow().getDecorView().getSystemUiVisibility();
        if (flag != View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        {
            getWindow().setStatusBarColor(getResources().getColor(R.color.common_back_white, null));
            flag |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        else
        {
            getWindow().setStatusBarColor(getResources().getColor(R.color.common_back_color, null));
            flag = 0;
        }
        getWindow().getDecorView().setSystemUiVisibility(flag);

        setContentView(R.layout.activity_member_level_card_list);
        // Binding must follow setContentView so that the bound views exist before the stack is
        // reset below.
        ButterKnife.bind(this);

        commonTitleTextview.setText(getString(R.string.member_level_list));
        commonTitleTextview.setTextColor(ColorResolver.getColorById(getActivityContext(),R.color.common_main_color));

        // Start from an empty list and empty cursor so the first request fetches the first page.
        isLoadingMore = false;
        isRequesting = false;
        lastMapId = "";
        lastCreateDate = "";
        cards.clear();
        memberLevelCardlistPageCardStack.reset();
        setupCardStack();
        reloadCards();
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // Sends the "Message" extra as the recommend code only when it is non-empty. A missing
        // extra leaves recommendCode unchanged, and an empty one just stores it.
        if (intent.getStringExtra("Message") != null)
        {
            if (!TextUtils.isEmpty(recommendCode = intent.getStringExtra("Message")))
            {
                requestRecommendLevel();
            }
        }
    }

    /**
     * Opens GetUserMemberLevelCardActivity without waiting for a result.
     */
    @OnClick(R.id.member_level_cardlist_page_getcard_btn)
    public void onViewClicked()
    {
        Intent intent = new Intent(getActivityContext(), GetUserMemberLevelCardActivity.class);
        startActivity(intent);
    }
}
