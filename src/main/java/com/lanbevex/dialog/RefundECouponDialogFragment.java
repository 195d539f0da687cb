/*
 * Shows a modal dialog where the user picks how many e-coupons of one redeemed ticket to refund,
 * and hands that choice back to the host activity. onAttach captures the activity as the result
 * callback, and onCreateView inflates and binds the layout. onViewCreated then reads the two
 * parcelable arguments, derives couponCount and fills the views; the click handler relies on
 * redeemRecordList and couponCount being set there. The minus and plus images move selectedCount
 * between 1 and couponCount, the left button cancels, and the right button sends a
 * RefundECouponObject and dismisses.
 */
package com.lanbevex.dialog;

import callback.ActivityContextProvider;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanbevex.R;
import com.lanbevex.apiModel.eshopredeem.ECouponByTicketRefundModel;
import com.lanbevex.object.eshopredeem.EShopRedeemRecordListRep;
import com.lanbevex.object.eshopredeem.RefundECouponObject;

public class RefundECouponDialogFragment extends DialogFragment {

    @BindView(R.id.common_head_dialog_layout_image_linearlayout)
    LinearLayout commonHeadDialogLayoutImageLinearlayout;
    @BindView(R.id.common_head_dialog_layout_image)
    CircularImageView commonHeadDialogLayoutImage;
    @BindView(R.id.refund_ecoupon_dialogfragment_minus_image)
    ImageView refundEcouponDialogfragmentMinusImage;
    @BindView(R.id.refund_ecoupon_dialogfragment_num_text)
    TextView refundEcouponDialogfragmentNumText;
    @BindView(R.id.refund_ecoupon_dialogfragment_add_image)
    ImageView refundEcouponDialogfragmentAddImage;
    @BindView(R.id.refund_ecoupon_dialogfragment_count_text)
    TextView refundEcouponDialogfragmentCountText;
    @BindView(R.id.refund_ecoupon_dialogfragment_left_text)
    Button refundEcouponDialogfragmentLeftText;
    @BindView(R.id.refund_ecoupon_dialogfragment_right_text)
    Button refundEcouponDialogfragmentRightText;

    /**
     * Supplies the coupon total and the allow-refund flag; it is read from the
     * "ECouponByTicketRefundModel" argument in onViewCreated.
     */
    private ECouponByTicketRefundModel ticketRefundModel =null;
    /**
     * Supplies the transaction ID that is sent on confirm; it is read from the
     * "EShopRedeemRecordListRep" argument.
     */
    private EShopRedeemRecordListRep redeemRecordList =null;

    /**
     * Host activity, cast in onAttach; it receives the RefundECouponObject when the right button
     * is pressed.
     */
    private ActivityContextProvider dialogCallback;

    /**
     * Number of coupons chosen for refund; it starts at 1 and is mirrored in the num text after
     * every change.
     */
    private int selectedCount =1;

    /**
     * Upper bound for selectedCount, parsed in onViewCreated; it stays 0 until then, or if parsing
     * fails.
     */
    private int couponCount =0;

   @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement ActivityContextProvider fails here with a
        // ClassCastException at attach time, rather than on the first click.
        try {
            dialogCallback = (ActivityContextProvider) activity;
        } catch (final ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement ICommonAlertDialog");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the CustomDialog theme; setStyle has to run before the dialog is created, which
        // is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog);

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        // setCancelable(false) blocks dismissal by back press and by outside touch, so the dialog
        // closes only through its buttons; the activity is also kept from finishing on an outside
        // touch.
        setCancelable(false);
        getActivity().setFinishOnTouchOutside(false);

        final View rootView = inflater.inflate(R.layout.fragment_refund_ecoupon_dialog, container, false);
        // Fills the @BindView fields and wires the @OnClick handler against rootView; the view
        // fields are null before this call.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @OnClick({R.id.refund_ecoupon_dialogfragment_minus_image, R.id.refund_ecoupon_dialogfragment_add_image,
            R.id.refund_ecoupon_dialogfragment_left_text, R.id.refund_ecoupon_dialogfragment_right_text})
    public void onViewClicked(View view) {
        // Dispatches on the id of the clicked view. Example with couponCount 3: plus goes from 1
        // to 2, then to 3, then stays at 3; minus goes from 3 to 2, then to 1, then stays at 1.
        switch (view.getId()) {
            case R.id.refund_ecoupon_dialogfragment_minus_image:
                // Lower clamp: this button never takes the count below 1.
                if (selectedCount <=1){
                    selectedCount =1;
                }else{
                    selectedCount --;
                }

                refundEcouponDialogfragmentNumText.setText(""+selectedCount);
                break;
            case R.id.refund_ecoupon_dialogfragment_add_image:

                // Upper clamp at couponCount; the >= test also pulls a value above the total back
                // down to it.
                if (selectedCount >=couponCount){
                    selectedCount =couponCount;
                }else{
                    selectedCount ++;
                }
                refundEcouponDialogfragmentNumText.setText(""+selectedCount);
                break;
            case R.id.refund_ecoupon_dialogfragment_left_text:
               dismiss();
                break;
            case R.id.refund_ecoupon_dialogfragment_right_text:

                // Sends the transaction ID together with selectedCount as a decimal string, e.g.
                // "2"; this needs redeemRecordList to have been passed as an argument.
                RefundECouponObject object =new RefundECouponObject(redeemRecordList.getTRAETransactionID(),""+selectedCount);
                // The callback runs before dismiss, so the host gets the result while the dialog
                // is still showing.
                dialogCallback.onDialogResult(object);
                dismiss();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getDialog().setTitle(getString(R.string.refund));
        // Either argument may be absent; a missing one leaves its field null.
        if(getArguments() != null) {
            if (getArguments().getParcelable("ECouponByTicketRefundModel") != null) {
                ticketRefundModel = getArguments().getParcelable("ECouponByTicketRefundModel");

            }

            if (getArguments().getParcelable("EShopRedeemRecordListRep") != null) {
                redeemRecordList = getArguments().getParcelable("EShopRedeemRecordListRep");
            }
        }




        // Any exception while parsing, such as a count that is not numeric, is ignored, and
        // couponCount keeps 0.
        try {
            couponCount = Integer.valueOf(ticketRefundModel.getECouponCount());
        }catch (Exception e){

        }



        // Partial refund not allowed: lock the count to all coupons
        if ("0".equals(ticketRefundModel.getAllowRefund())){
            // Both steppers are disabled and given their disabled drawables, so the right button
            // can only send the full total, e.g. "5" for five coupons.
            selectedCount =couponCount;
            refundEcouponDialogfragmentAddImage.setEnabled(false);
            refundEcouponDialogfragmentAddImage.setImageResource(R.drawable.button_plus_disable);
            refundEcouponDialogfragmentMinusImage.setEnabled(false);
            refundEcouponDialogfragmentMinusImage.setImageResource(R.drawable.button_minus_disable);
        }

        commonHeadDialogLayoutImage.setImageResource(R.drawable.tool_header_icon_score);
        // Shows the total from the model's raw string in the drawer_eshopredeem_text format, not
        // from the parsed couponCount.
        refundEcouponDialogfragmentCountText.setText(String.format(getString(R.string.drawer_eshopredeem_text),ticketRefundModel.getECouponCount()));
        // This has to come after the allow-refund check, so that the shown number matches
        // selectedCount after it may have been set to the total.
        refundEcouponDialogfragmentNumText.setText(""+selectedCount);
        refundEcouponDialogfragmentLeftText.setText(getString(R.string.cancel));
        refundEcouponDialogfragmentRightText.setText(getString(R.string.setting));
    }
}
