/*
 * Shows a modal rating dialog with a star bar and a message field, prefilled from whichever of
 * three score-record arguments are present, and returns the result as a ScoreObject to the host
 * activity. onAttach captures the host as the callback, and onCreateView inflates and binds the
 * layout. onViewCreated reads the arguments and then fills the views. The right button refuses a
 * zero rating with a toast; otherwise it builds the ScoreObject from the whole-star score, the
 * message text and a record ID, sends it, and dismisses.
 */
package com.lanbevex.dialog;

import callback.ActivityContextProvider;

import app.image.ToastUtil;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanbevex.R;
import com.lanbevex.object.ScoreObject;
import com.lanbevex.object.ScoreRecordListRep;
import com.lanbevex.object.StoryScoreRecordByInfoListRep;
import com.lanbevex.object.StoryScoreRecordListRep;

public class ScoreAlertDialogFragment extends DialogFragment {

    @BindView(R.id.score_alert_dialog_fragment_rating_bar)
    RatingBar scoreAlertDialogFragmentRatingBar;
    @BindView(R.id.score_alert_dialog_fragment_edit)
    EditText scoreAlertDialogFragmentEdit;
    @BindView(R.id.score_alert_dialog_fragment_left_text)
    Button scoreAlertDialogFragmentLeftText;
    @BindView(R.id.score_alert_dialog_fragment_right_text)
    Button scoreAlertDialogFragmentRightText;

    /**
     * Host activity, cast in onAttach; it receives the ScoreObject on confirm.
     */
    private ActivityContextProvider dialogCallback;

    /**
     * On confirm, these three are checked in this order, and the first non-null one supplies the
     * record ID; if all are null, setFUN_StoryScoreRecord_ID is not called.
     */
    private StoryScoreRecordByInfoListRep infoRecordList =null;
    private ScoreRecordListRep scoreRecord =null;
    private StoryScoreRecordListRep storyScoreRecord =null;
    @BindView(R.id.common_head_dialog_layout_image)
    CircularImageView commonHeadDialogLayoutImage;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // A host that does not implement ActivityContextProvider fails here at attach time
            // instead of on the first click.
            dialogCallback = (ActivityContextProvider) activity;
        } catch (final ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement ICommonAlertDialog");
        }
    }

    @OnClick({R.id.score_alert_dialog_fragment_left_text, R.id.score_alert_dialog_fragment_right_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.score_alert_dialog_fragment_left_text:
                dismiss();
                break;
            case R.id.score_alert_dialog_fragment_right_text:

                // The int cast truncates toward zero, so 3.5 stars is sent as 3 and 0.5 becomes 0,
                // which is refused.
                int rating =(int) scoreAlertDialogFragmentRatingBar.getRating();
                if (rating <=0){
                    // The dialog stays open, so the user can choose stars and confirm again.
                    ToastUtil.showToast(getActivity(),getString(R.string.score_null));
                }else{
                    ScoreObject scoreObject =new ScoreObject();
                    scoreObject.setScore(rating);
                    scoreObject.setMsg(scoreAlertDialogFragmentEdit.getText().toString());
                    // If several records were passed in, infoRecordList is preferred, then
                    // scoreRecord, then storyScoreRecord.
                    if (infoRecordList !=null){
                        scoreObject.setFUN_StoryScoreRecord_ID(infoRecordList.getFUNStoryScoreRecordID());
                    }else if (scoreRecord !=null){
                        scoreObject.setFUN_StoryScoreRecord_ID(scoreRecord.getFUNStoryScoreRecordID());
                    }else if (storyScoreRecord !=null){
                        scoreObject.setFUN_StoryScoreRecord_ID(storyScoreRecord.getFUNStoryScoreRecordID());
                    }
                    // The result goes to the host before dismiss.
                    dialogCallback.onDialogResult(scoreObject);
                    dismiss();
                }

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog);

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        // Back press and outside touch cannot close this dialog, so it ends only through its
        // buttons.
        setCancelable(false);
        getActivity().setFinishOnTouchOutside(false);

        final View rootView = inflater.inflate(R.layout.fragment_score_alert_dialog, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments() must be non-null here. Each present record overwrites the message and
        // rating set by the one before it, so StoryScoreRecordListRep wins the prefill while
        // infoRecordList wins the record ID.
        if (getArguments().getParcelable("StoryScoreRecordByInfoListRep") != null) {
           infoRecordList = getArguments().getParcelable("StoryScoreRecordByInfoListRep");
            scoreAlertDialogFragmentEdit.setText(infoRecordList.getMessage());
            try {
                // A score string that is not a float leaves the bar at its current rating, because
                // the exception is ignored.
                float rating =Float.parseFloat(infoRecordList.getScore());
                scoreAlertDialogFragmentRatingBar.setRating(rating);
            }catch (Exception e){

            }

        }


        if (getArguments().getParcelable("ScoreRecordListRep") != null) {
           scoreRecord = getArguments().getParcelable("ScoreRecordListRep");
            scoreAlertDialogFragmentEdit.setText(scoreRecord.getMessage());
            try {
                float rating =Float.parseFloat(scoreRecord.getScore());
                scoreAlertDialogFragmentRatingBar.setRating(rating);
            }catch (Exception e){

            }
        }



        if (getArguments().getParcelable("StoryScoreRecordListRep") != null) {
            storyScoreRecord = getArguments().getParcelable("StoryScoreRecordListRep");
            scoreAlertDialogFragmentEdit.setText(storyScoreRecord.getMessage());

            try {
                float rating =Float.parseFloat(storyScoreRecord.getScore());
                scoreAlertDialogFragmentRatingBar.setRating(rating);
            }catch (Exception e){

            }
        }



        // Texts and the header icon are set after the prefill; these calls do not touch the bar or
        // the message.
        getDialog().setTitle(getString(R.string.score));
        commonHeadDialogLayoutImage.setImageResource(R.drawable.tool_header_icon_score_information);
        scoreAlertDialogFragmentLeftText.setText(getString(R.string.cancel));
        scoreAlertDialogFragmentRightText.setText(getString(R.string.setting));
    }
}
