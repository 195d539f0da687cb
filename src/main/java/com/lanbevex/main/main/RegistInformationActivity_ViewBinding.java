/*
 * Connects RegistInformationActivity's eight annotated view fields to its layout and sends the
 * register button's clicks to the activity's onClick; unbind undoes both. The constructor runs
 * when the activity calls ButterKnife.bind after setContentView, so every view must exist in that
 * layout. Each lookup is required: a missing id, or a view of another type, throws with the field
 * name in the message rather than leaving the field null.
 */
package com.lanbevex.main.main;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class RegistInformationActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the binding as already released.
     */
    private RegistInformationActivity target;

    private View sentBtnView;

    public RegistInformationActivity_ViewBinding(final RegistInformationActivity target, View source) {
        this.target = target;

        // This layout's title id is commonTitle_textview, not common_title_textview as in the
        // reply screen's binding.
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.commonTitle_textview, "field 'commonTitleTextview'", TextView.class);
        target.registInformationPageAccountEdit = Utils.findRequiredViewAsType(source, R.id.regist_information_page_account_edit, "field 'registInformationPageAccountEdit'", EditText.class);
        target.registInformationPagePwdEdit = Utils.findRequiredViewAsType(source, R.id.regist_information_page_pwd_edit, "field 'registInformationPagePwdEdit'", EditText.class);
        target.registInformationPageEmailEdit = Utils.findRequiredViewAsType(source, R.id.regist_information_page_email_edit, "field 'registInformationPageEmailEdit'", EditText.class);
        target.registInformationPageNicknameEdit = Utils.findRequiredViewAsType(source, R.id.regist_information_page_nickname_edit, "field 'registInformationPageNicknameEdit'", EditText.class);
        target.registInformationPageBirthdayEdit = Utils.findRequiredViewAsType(source, R.id.regist_information_page_birthday_edit, "field 'registInformationPageBirthdayEdit'", EditText.class);
        // Only the boy button is bound; the activity reads its checked state to choose the gender
        // value.
        target.registInformationPageRadiobtnBoy = Utils.findRequiredViewAsType(source, R.id.regist_information_page_radiobtn_boy, "field 'registInformationPageRadiobtnBoy'", RadioButton.class);
        // The same view serves both the field and the click handler, so its lookup message names
        // both.
        View view = Utils.findRequiredView(source, R.id.regist_information_page_sent_btn, "field 'registInformationPageSentBtn' and method 'onClick'");
        target.registInformationPageSentBtn = Utils.castView(view, R.id.regist_information_page_sent_btn, "field 'registInformationPageSentBtn'", Button.class);
        sentBtnView = view;
        // The debouncing listener ignores a click that follows another too closely, so a quick
        // double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        RegistInformationActivity target = this.target;
        // Calling unbind a second time throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are set to null so the activity no longer holds the views once unbound.
        target.commonTitleTextview = null;
        target.registInformationPageAccountEdit = null;
        target.registInformationPagePwdEdit = null;
        target.registInformationPageEmailEdit = null;
        target.registInformationPageNicknameEdit = null;
        target.registInformationPageBirthdayEdit = null;
        target.registInformationPageRadiobtnBoy = null;
        target.registInformationPageSentBtn = null;

        // The listener is removed from the kept view so that it no longer refers to the activity.
        sentBtnView.setOnClickListener(null);
        sentBtnView = null;
    }
}
