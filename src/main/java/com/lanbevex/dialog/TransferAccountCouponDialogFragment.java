/*
 * Collects a phone number, a message and a count for a coupon transfer, then hands them to the
 * host activity. The AccountCouponListRep argument supplies the upper limit, from its remaining
 * quantity, and the ID sent back. The minus and plus icons step the quantity up to that limit and
 * never below 1, showing it in the number text. Confirm requires a non-empty phone number, builds
 * a TransferAccountCouponObject, calls listener.onTransferAccountCoupon and dismisses. The cancel
 * icon only dismisses, and the full-screen dialog cannot be closed by back presses or outside
 * touches.
 */
package com.lanbevex.dialog;

import callback.ActivityContextProvider;

import app.image.ToastUtil;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanbevex.R;
import com.lanbevex.object.AccountCouponListRep;
import com.lanbevex.object.TransferAccountCouponObject;

public class TransferAccountCouponDialogFragment extends DialogFragment {
    /**
     * Receives the transfer request on confirm; the host activity must implement
     * ActivityContextProvider, or attaching throws.
     */
    private ActivityContextProvider                     listener;

    /**
     * The minus branch never takes this below 1, and it is sent as the transfer count.
     */
    private int quantity = 1; //最少是1
    /**
     * Parsed from the coupon's remaining quantity in onViewCreated; stays 0 if that parsing fails.
     */
    private int maxQuantity = 0; //最大值
    /**
     * Supplies the remaining quantity and the coupon map ID used on confirm.
     */
    private AccountCouponListRep accountCouponListRep = null;

    @BindView(R.id.transfer_account_coupon_dialogfragment_title)
    TextView transferAccountCouponDialogfragmentTitle; //标题
    @BindView(R.id.transfer_account_coupon_dialogfragment_phone_edit)
    EditText transferAccountCouponDialogfragmentPhoneEdit; //电话
    @BindView(R.id.transfer_account_coupon_dialogfragment_contant_edit)
    EditText transferAccountCouponDialogfragmentContantEdit; //内容

    @BindView(R.id.transfer_account_coupon_dialogfragment_minus_image)
    ImageView transferAccountCouponDialogfragmentMinusImage; //减号
    @BindView(R.id.transfer_account_coupon_dialogfragment_num_text)
    TextView transferAccountCouponDialogfragmentNumText; //数量
    @BindView(R.id.transfer_account_coupon_dialogfragment_add_image)
    ImageView transferAccountCouponDialogfragmentAddImage; //添加

    @BindView(R.id.transfer_account_coupon_dialogfragment_right_text)
    Button transferAccountCouponDialogfragmentRightText; //发送
    @BindView(R.id.transfer_account_coupon_dialogfragment_cancel_img)
    ImageView transferAccountCouponDialogfragmentCancelImg; //取消

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (ActivityContextProvider) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement ICommonAlertDialog");
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.DialogFragmentStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Back presses and outside touches do not close the dialog; only the cancel icon or a
        // valid confirm closes it.
        setCancelable(false);
        getActivity().setFinishOnTouchOutside(false);
        View view =  inflater.inflate(R.layout.transfer_account_coupon_dialog_fragment, container, false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set in onResume, once the dialog window exists, so the dialog fills the screen in both
        // directions.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getDialog().setTitle(getString(R.string.transfer_account_coupon_dialog_title));
        if(this.getArguments() != null){
            // The first getParcelable only checks that the value is there; the second stores it.
            if (null != this.getArguments().getParcelable("AccountCouponListRep")){
                accountCouponListRep = this.getArguments().getParcelable("AccountCouponListRep");
            }
        }

        try {
            // Any failure is swallowed and maxQuantity keeps 0: a null argument, a null string or
            // text that is not a number. For example "5" gives 5.
            maxQuantity = Integer.valueOf(accountCouponListRep.getRemainingQuantity());
        }catch (Exception e){

        }
        // Shows the starting quantity of 1.
        transferAccountCouponDialogfragmentNumText.setText("" + quantity);
        transferAccountCouponDialogfragmentRightText.setText(getString(R.string.dialog_confirm_button_msg));
    }

    @OnClick({R.id.transfer_account_coupon_dialogfragment_minus_image, R.id.transfer_account_coupon_dialogfragment_add_image, R.id.transfer_account_coupon_dialogfragment_cancel_img, R.id.transfer_account_coupon_dialogfragment_right_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.transfer_account_coupon_dialogfragment_minus_image:
                // Floor of 1: at 1, minus keeps 1; at 3, it becomes 2.
                if (quantity <= 1){
                    quantity = 1;
                }else {
                    quantity = quantity - 1;
                }
                transferAccountCouponDialogfragmentNumText.setText(""+quantity);
                break;
            case R.id.transfer_account_coupon_dialogfragment_add_image:
                // Ceiling at maxQuantity: with a maximum of 5, 4 becomes 5 and a further tap keeps
                // 5.
                if (quantity >= maxQuantity){
                    quantity = maxQuantity;
                }else {
                    quantity = quantity + 1;
                }
                transferAccountCouponDialogfragmentNumText.setText(""+quantity);
                break;
            case R.id.transfer_account_coupon_dialogfragment_right_text:
                // Only the phone number is checked, and the message may be empty. The break leaves
                // the dialog open so the user can fill in the number.
                if (TextUtils.isEmpty(transferAccountCouponDialogfragmentPhoneEdit.getText().toString())){
                    ToastUtil.showToast(getActivity(), getString(R.string.transfer_account_coupon_need_phone));
                    break;
                }
                // The quantity is sent as a string, so 3 becomes "3"; the dialog is dismissed only
                // after the callback returns.
                listener.onTransferAccountCoupon(new TransferAccountCouponObject(accountCouponListRep.getFUNUserCouponMapID(),transferAccountCouponDialogfragmentPhoneEdit.getText().toString(),""+quantity,transferAccountCouponDialogfragmentContantEdit.getText().toString()));
                dismiss();
                break;
            case R.id.transfer_account_coupon_dialogfragment_cancel_img:
                dismiss();
                break;
        }
    }


}
