/*
 * Connects SetORDECUserAddrActivity's annotated fields to the views of its layout and sends clicks
 * on three of them to onViewClicked. The constructor looks up each id in the source view and
 * assigns the result to the target's field, throwing if an id is missing or has the wrong type.
 * The girl, boy and send views also get a DebouncingOnClickListener and are kept in fields. unbind
 * reverses this by clearing the target's fields and removing the three listeners, and it can be
 * called only once.
 */
package com.lanbevex.main.ordec;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class SetORDECUserAddrActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which marks the binding as cleared.
     */
    private SetORDECUserAddrActivity target;

    /**
     * Views that got click listeners, kept so unbind can remove the listeners.
     */
    private View girlTextClickView;
    private View boyTextClickView;
    private View sentBtnClickView;

    public SetORDECUserAddrActivity_ViewBinding(final SetORDECUserAddrActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener: found once as a plain View,
        // cast for the field, then given a listener.
        View view;
        // findRequiredViewAsType throws IllegalStateException with the quoted description if the
        // id is absent from source or the view is of another class. A layout missing any of these
        // ids therefore fails at bind time rather than at first use.
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.setOrdecUseraddrPageAddBtn = Utils.findRequiredViewAsType(source, R.id.set_ordec_useraddr_page_add_btn, "field 'setOrdecUseraddrPageAddBtn'", TextView.class);
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
        target.setOrdecUseraddrPageNameImage = Utils.findRequiredViewAsType(source, R.id.set_ordec_useraddr_page_name_image, "field 'setOrdecUseraddrPageNameImage'", ImageView.class);
        target.setOrdecUseraddrPageNameText = Utils.findRequiredViewAsType(source, R.id.set_ordec_useraddr_page_name_text, "field 'setOrdecUseraddrPageNameText'", TextView.class);
        target.setOrdecUseraddrPageNameEdit = Utils.findRequiredViewAsType(source, R.id.set_ordec_useraddr_page_name_edit, "field 'setOrdecUseraddrPageNameEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.set_ordec_useraddr_page_girl_text, "field 'setOrdecUseraddrPageGirlText' and method 'onViewClicked'");
        target.setOrdecUseraddrPageGirlText = Utils.castView(view, R.id.set_ordec_useraddr_page_girl_text, "field 'setOrdecUseraddrPageGirlText'", TextView.class);
        girlTextClickView = view;
        // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main
        // thread runs, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_ordec_useraddr_page_boy_text, "field 'setOrdecUseraddrPageBoyText' and method 'onViewClicked'");
        target.setOrdecUseraddrPageBoyText = Utils.castView(view, R.id.set_ordec_useraddr_page_boy_text, "field 'setOrdecUseraddrPageBoyText'", TextView.class);
        boyTextClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.setOrdecUseraddrPagePhoneImage = Utils.findRequiredViewAsType(source, R.id.set_ordec_useraddr_page_phone_image, "field 'setOrdecUseraddrPagePhoneImage'", ImageView.class);
        target.setOrdecUseraddrPagePhoneText = Utils.findRequiredViewAsType(source, R.id.set_ordec_useraddr_page_phone_text, "field 'setOrdecUseraddrPagePhoneText'", TextView.class);
        target.setOrdecUseraddrPagePhoneEdit = Utils.findRequiredViewAsType(source, R.id.set_ordec_useraddr_page_phone_edit, "field 'setOrdecUseraddrPagePhoneEdit'", EditText.class);
        target.setOrdecUseraddrPageAddrImage = Utils.findRequiredViewAsType(source, R.id.set_ordec_useraddr_page_addr_image, "field 'setOrdecUseraddrPageAddrImage'", ImageView.class);
        target.setOrdecUseraddrPageAddrText = Utils.findRequiredViewAsType(source, R.id.set_ordec_useraddr_page_addr_text, "field 'setOrdecUseraddrPageAddrText'", TextView.class);
        target.setOrdecUseraddrPageAddrEdit = Utils.findRequiredViewAsType(source, R.id.set_ordec_useraddr_page_addr_edit, "field 'setOrdecUseraddrPageAddrEdit'", EditText.class);
        target.setOrdecUseraddrPageEmailImage = Utils.findRequiredViewAsType(source, R.id.set_ordec_useraddr_page_email_image, "field 'setOrdecUseraddrPageEmailImage'", ImageView.class);
        target.setOrdecUseraddrPageEmailText = Utils.findRequiredViewAsType(source, R.id.set_ordec_useraddr_page_email_text, "field 'setOrdecUseraddrPageEmailText'", TextView.class);
        target.setOrdecUseraddrPageEmailEdit = Utils.findRequiredViewAsType(source, R.id.set_ordec_useraddr_page_email_edit, "field 'setOrdecUseraddrPageEmailEdit'", EditText.class);
        target.setOrdecUseraddrPageLinearlayout = Utils.findRequiredViewAsType(source, R.id.set_ordec_useraddr_page_linearlayout, "field 'setOrdecUseraddrPageLinearlayout'", LinearLayout.class);
        target.setOrdecUseraddrPageScrollview = Utils.findRequiredViewAsType(source, R.id.set_ordec_useraddr_page_scrollview, "field 'setOrdecUseraddrPageScrollview'", ScrollView.class);
        // The send button is bound as a Button; its clicks start validation and submission in
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.set_ordec_useraddr_page_sent_btn, "field 'setOrdecUseraddrPageSentBtn' and method 'onViewClicked'");
        target.setOrdecUseraddrPageSentBtn = Utils.castView(view, R.id.set_ordec_useraddr_page_sent_btn, "field 'setOrdecUseraddrPageSentBtn'", Button.class);
        sentBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SetORDECUserAddrActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null drops the activity's references to its views.
        target.commonTitleTextview = null;
        target.setOrdecUseraddrPageAddBtn = null;
        target.noNetworkLayout = null;
        target.setOrdecUseraddrPageNameImage = null;
        target.setOrdecUseraddrPageNameText = null;
        target.setOrdecUseraddrPageNameEdit = null;
        target.setOrdecUseraddrPageGirlText = null;
        target.setOrdecUseraddrPageBoyText = null;
        target.setOrdecUseraddrPagePhoneImage = null;
        target.setOrdecUseraddrPagePhoneText = null;
        target.setOrdecUseraddrPagePhoneEdit = null;
        target.setOrdecUseraddrPageAddrImage = null;
        target.setOrdecUseraddrPageAddrText = null;
        target.setOrdecUseraddrPageAddrEdit = null;
        target.setOrdecUseraddrPageEmailImage = null;
        target.setOrdecUseraddrPageEmailText = null;
        target.setOrdecUseraddrPageEmailEdit = null;
        target.setOrdecUseraddrPageLinearlayout = null;
        target.setOrdecUseraddrPageScrollview = null;
        target.setOrdecUseraddrPageSentBtn = null;

        // Removing the listeners drops their references to the target before the saved views
        // themselves are released.
        girlTextClickView.setOnClickListener(null);
        girlTextClickView = null;
        boyTextClickView.setOnClickListener(null);
        boyTextClickView = null;
        sentBtnClickView.setOnClickListener(null);
        sentBtnClickView = null;
    }
}
