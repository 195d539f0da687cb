/*
 * Binds ResetPwdActivity's view fields to views found by id under the given root and routes the
 * send button's clicks to the activity's onClick through a debouncing listener. unbind reverses
 * this by nulling the activity's fields and removing the button listener. A second unbind call
 * throws because target is already null.
 */
package com.lanbevex.main.main;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.lanbevex.widget.ComEditText;

public class ResetPwdActivity_ViewBinding implements Unbinder {
    private ResetPwdActivity target;

    public ResetPwdActivity_ViewBinding(ResetPwdActivity target, View source) {
        this.target = target;

        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.resetPwdPagePwdEdit = Utils.findRequiredViewAsType(source, R.id.reset_pwd_page_pwd_edit, "field 'resetPwdPagePwdEdit'", ComEditText.class);
        target.resetPwdPagePwdAgainEdit = Utils.findRequiredViewAsType(source, R.id.reset_pwd_page_pwd_again_edit, "field 'resetPwdPagePwdAgainEdit'", EditText.class);
        // The button is looked up once as a plain View, so the same reference can be cast into the
        // field and kept in sentBtnView for removing the listener in unbind.
        View view = Utils.findRequiredView(source, R.id.reset_pwd_page_sent_btn, "field 'resetPwdPageSentBtn' and method 'onClick'");
        target.resetPwdPageSentBtn = Utils.castView(view, R.id.reset_pwd_page_sent_btn, "field 'resetPwdPageSentBtn'", Button.class);
        sentBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    private View sentBtnView;

    @Override
    public void unbind() {
        ResetPwdActivity target = this.target;
        // Clearing target first makes unbind single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleTextview = null;
        target.resetPwdPagePwdEdit = null;
        target.resetPwdPagePwdAgainEdit = null;
        target.resetPwdPageSentBtn = null;

        sentBtnView.setOnClickListener(null);
        sentBtnView = null;
    }
}
