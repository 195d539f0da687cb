/*
 * Offers a two-button choice for a reservation: open ReserveInfoMessageActivity to write a
 * message, or cancel and close. onCreate takes store, company and reservation IDs plus a page tag
 * from the intent, or from the saved bundle after recreation. onSaveInstanceState writes the same
 * four keys back, so they survive recreation. The message button forwards the IDs to the message
 * screen and finishes this one.
 */
package com.lanbevex.main.reserve;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanbevex.R;

import app.model.RequestType;
import app.base.BaseActivity;

public class ReserveInfoMessageSelectActivity extends BaseActivity {
    @BindView(R.id.reserve_info_message_select_page_msg_btn)
    TextView reserveInfoMessageSelectPageMsgBtn;
    @BindView(R.id.reserve_info_message_select_page_cancel_btn)
    TextView reserveInfoMessageSelectPageCancelBtn;

    private String storeId = "";
    private String companyId = "";
    private String reserveInfoId = "";
    /**
     * Saved and restored like the IDs but not read by the click handler, which always sends
     * "AccountInfo" as the next screen's page.
     */
    private String page = "";

    @Override
    public void onNetworkRestored() {
    }

    /**
     * Left empty: this screen sends no requests, so there is nothing to re-dispatch by
     * RequestType.
     */
    @Override
    public void navigateTo(RequestType r) {
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reserve_info_message_select);
        ButterKnife.bind(this);

        // Missing extras leave the "" defaults rather than null, so the values forwarded later are
        // never null.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null)
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            if (getIntent().getStringExtra("ORG_Company_ID") != null)
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            if (getIntent().getStringExtra("RES_ReserveInfo_ID") != null)
                reserveInfoId = getIntent().getStringExtra("RES_ReserveInfo_ID");
            if (getIntent().getStringExtra("page") != null)
                page = getIntent().getStringExtra("page");

        } else {
            // The "" defaults match the intent branch when a key is absent from the bundle.
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            reserveInfoId = savedInstanceState.getString("RES_ReserveInfo_ID", "");
            page = savedInstanceState.getString("page", "");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("RES_ReserveInfo_ID", reserveInfoId);
        outState.putString("page", page);
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.reserve_info_message_select_page_msg_btn, R.id.reserve_info_message_select_page_cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reserve_info_message_select_page_msg_btn:
                Intent intent = new Intent(getContext(), ReserveInfoMessageActivity.class);
                intent.putExtra("RES_ReserveInfo_ID", reserveInfoId);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("ORG_Store_ID", storeId);
                // The page extra is a fixed value, not the page this screen received.
                intent.putExtra("page", "AccountInfo");
                // finish only marks this activity to close once control returns, so the message
                // screen still starts and this chooser does not stay in the back stack.
                finish();
                startActivity(intent);
                break;

            case R.id.reserve_info_message_select_page_cancel_btn:
                finish();
                break;
        }
    }
}
