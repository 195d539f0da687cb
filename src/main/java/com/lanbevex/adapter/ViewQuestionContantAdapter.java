/*
 * Shows one questionnaire question, its fields and its answers as a RecyclerView list. Each entry
 * in items maps to one of three row kinds. A null entry is a loading row, an entry whose style is
 * BGRadio becomes a two-radio row, and any other entry becomes a body row whose content depends on
 * the entry's type. Rows about the question itself read the shared questionResult, so
 * setQuestionResult must be called before those rows are bound. Row clicks on body rows go to the
 * listener held by the base adapter, with the position stored in the clicked view's tag.
 */
package com.lanbevex.adapter;

import app.image.ColorResolver;
import app.image.StringUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.object.questionnaire.QuestionnaireAnswerResultRep;
import com.lanbevex.object.questionnaire.QuestionnaireQuestionResultRep;
import com.lanbevex.object.questionnaire.ViewQuestionContantAdapterObject;

import java.util.List;

public class ViewQuestionContantAdapter extends BaseRecyclerAdapter {

    /**
     * Read by the Title, Kind, IsRequired, Select and Answer rows. Binding any of them while this
     * is still null throws a NullPointerException.
     */
    private QuestionnaireQuestionResultRep questionResult;

    /**
     * Stores the caller's list reference, so later changes by the caller show up here once the
     * adapter is notified. A null element stands for a loading row.
     */
    private List<ViewQuestionContantAdapterObject> items;
    private Context context;

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder. They only
     * need to differ from one another.
     */
    private final int typeBody = 1;
    private final int typeBgRadio = 2;
    private final int typeLoading = 3;

    public ViewQuestionContantAdapter(Context context, List<ViewQuestionContantAdapterObject> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Only stores the reference. Rows already on screen keep their text until they are bound
     * again.
     */
    public void setQuestionResult(QuestionnaireQuestionResultRep questionResult) {
        this.questionResult = questionResult;
    }

    @Override
    public int getItemCount() {
        // Loading placeholders are counted too, since they are null elements of the same list.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Checked first because a null entry has no style to read. For example, a list ending in
        // null shows a spinner as its last row.
        if(items.get(position)==null){return typeLoading;}
        // Only the BGRadio style gets its own layout. Any other style falls through to the body
        // row.
        switch (items.get(position).getStyle()){
            case BGRadio:return typeBgRadio;
            default:return typeBody;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Null for a loading row. It is unused then, because a LoadingViewHolder matches neither
        // instanceof branch below.
        ViewQuestionContantAdapterObject item = items.get(position);

        if (holder instanceof BodyViewHolder) {
            BodyViewHolder bodyHolder = (BodyViewHolder) holder;
            // Holders are recycled between rows of different types, so every view the switch may
            // change is first reset to a default. The defaults are empty texts, an invisible arrow
            // that still takes space, a hidden radio button and edit field, visible title, value
            // and bar, a white background and a normal value style. Without this reset, a bold
            // title or a shown edit field from an earlier row would carry over.
            bodyHolder.viewQuestionContantAdapterItemTitleText.setText("");
            bodyHolder.viewQuestionContantAdapterItemValueText.setText("");
            bodyHolder.viewQuestionContantAdapterItemArrow.setVisibility(View.INVISIBLE);
            bodyHolder.viewQuestionContantAdapterItemTitleText.setVisibility(View.VISIBLE);
            bodyHolder.viewQuestionContantAdapterItemValueText.setVisibility(View.VISIBLE);
            bodyHolder.viewQuestionContantAdapterItemBar.setVisibility(View.VISIBLE);
            bodyHolder.viewQuestionContantAdapterItemTitleRadiobutton.setVisibility(View.GONE);
            bodyHolder.viewQuestionContantAdapterItemValueEdit.setVisibility(View.GONE);
            bodyHolder.viewQuestionContantAdapterItemLayout.setBackgroundColor(ColorResolver.getColorById(context, R.color.colorWhite));
            bodyHolder.viewQuestionContantAdapterItemValueText.setTypeface(bodyHolder.viewQuestionContantAdapterItemValueText.getTypeface(), Typeface.NORMAL);
            // Each case sets only what differs from the reset state. A type with no case here
            // shows the reset row: empty texts on white.
            switch (item.getType()) {
                case Total:{
                    // The Total row shows no text; only its background changes to the row tint.
                    bodyHolder.viewQuestionContantAdapterItemLayout.setBackgroundColor(ColorResolver.getColorById(context, R.color.view_question_row_bg));
                    break;
                }
                case Title:{
                    bodyHolder.viewQuestionContantAdapterItemTitleText.setText(context.getString(R.string.view_question_title));
                    bodyHolder.viewQuestionContantAdapterItemValueText.setText(questionResult.getTitle());
                    // Bold only on this row; the reset above sets the normal style back on the
                    // next bind of this holder.
                    bodyHolder.viewQuestionContantAdapterItemValueText.setTypeface(bodyHolder.viewQuestionContantAdapterItemValueText.getTypeface(), Typeface.BOLD);
                    break;
                }
                case Kind:{
                    bodyHolder.viewQuestionContantAdapterItemTitleText.setText(context.getString(R.string.view_question_kind));
                    // Kind codes "1" to "4" each pick one of four labels. Any other value,
                    // including null, leaves the value text empty from the reset.
                    if("1".equals(questionResult.getQuestionKind())){
                        bodyHolder.viewQuestionContantAdapterItemValueText.setText(context.getString(R.string.view_question_kind_a));
                    }else if("2".equals(questionResult.getQuestionKind())){
                        bodyHolder.viewQuestionContantAdapterItemValueText.setText(context.getString(R.string.view_question_kind_b));
                    }else if("3".equals(questionResult.getQuestionKind())){
                        bodyHolder.viewQuestionContantAdapterItemValueText.setText(context.getString(R.string.view_question_kind_c));
                    }else if("4".equals(questionResult.getQuestionKind())){
                        bodyHolder.viewQuestionContantAdapterItemValueText.setText(context.getString(R.string.view_question_kind_d));
                    }
                    break;
                }
                case IsRequired: {
                    bodyHolder.viewQuestionContantAdapterItemTitleText.setText(context.getString(R.string.view_question_required_mark));
                    // Only "1" counts as required. Null or any other code shows the optional
                    // label.
                    if("1".equals(questionResult.getIsRequired())) {
                        bodyHolder.viewQuestionContantAdapterItemValueText.setText(context.getString(R.string.view_question_required));
                    }else{
                        bodyHolder.viewQuestionContantAdapterItemValueText.setText(context.getString(R.string.view_question_optional));
                    }
                    break;
                }
                case Select:{
                    bodyHolder.viewQuestionContantAdapterItemLayout.setBackgroundColor(ColorResolver.getColorById(context, R.color.view_question_row_bg));
                    if ("1".equals(questionResult.getIsRequired())) {
                        String msg;
                        // Kind "4" is labelled multiple choice here and drives the free-text
                        // layout in the Answer row; every other kind is labelled single choice.
                        if("4".equals(questionResult.getQuestionKind())){
                            msg=context.getString(R.string.view_question_kind_multi);
                        }else{
                            msg=context.getString(R.string.view_question_kind_single);
                        }
                        // Example: if msg is 6 characters and the mark 1, full is 8 characters and
                        // the span covers indexes 6 to 8. So the space and the mark turn red,
                        // while msg keeps the text color.
                        String required = " " + context.getString(R.string.view_question_required_mark);
                        String full = msg + required;
                        SpannableString span = new SpannableString(full);
                        span.setSpan(new ForegroundColorSpan(Color.RED), msg.length(), full.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        bodyHolder.viewQuestionContantAdapterItemTitleText.setText(span);
                    }else{
                        if("4".equals(questionResult.getQuestionKind())){
                            bodyHolder.viewQuestionContantAdapterItemTitleText.setText(context.getString(R.string.view_question_kind_multi));
                        }else{
                            bodyHolder.viewQuestionContantAdapterItemTitleText.setText(context.getString(R.string.view_question_kind_single));
                        }
                    }
                    break;
                }
                case Name:{
                    // The value is shown only when the entry's object is a String; anything else,
                    // including null, leaves both texts empty. Birthday, Phone and Email below
                    // follow the same rule.
                    if(item.getObject() instanceof String) {
                        bodyHolder.viewQuestionContantAdapterItemTitleText.setText(context.getString(R.string.view_question_name));
                        bodyHolder.viewQuestionContantAdapterItemValueText.setText((String) item.getObject());
                    }
                    break;
                }
                case Birthday:{
                    if(item.getObject() instanceof String) {
                        bodyHolder.viewQuestionContantAdapterItemTitleText.setText(context.getString(R.string.view_question_birthday));
                        bodyHolder.viewQuestionContantAdapterItemValueText.setText((String) item.getObject());
                    }
                    break;
                }
                case Phone:{
                    if(item.getObject() instanceof String) {
                        bodyHolder.viewQuestionContantAdapterItemTitleText.setText(context.getString(R.string.view_question_phone));
                        bodyHolder.viewQuestionContantAdapterItemValueText.setText((String) item.getObject());
                    }
                    break;
                }
                case Email:{
                    if(item.getObject() instanceof String) {
                        bodyHolder.viewQuestionContantAdapterItemTitleText.setText(context.getString(R.string.view_question_email));
                        bodyHolder.viewQuestionContantAdapterItemValueText.setText((String) item.getObject());
                    }
                    break;
                }
                case Answer:{
                    // The cast requires Answer entries to carry a QuestionnaireAnswerResultRep.
                    // Another object type throws ClassCastException, and a null one makes the
                    // getters below throw.
                    QuestionnaireAnswerResultRep answerResult = (QuestionnaireAnswerResultRep) item.getObject();
                    // For kind "4", the row becomes a read-only box holding the free-text answer,
                    // with the title, radio, value, arrow and bar hidden.
                    if("4".equals(questionResult.getQuestionKind())){
                        bodyHolder.viewQuestionContantAdapterItemTitleText.setVisibility(View.GONE);
                        bodyHolder.viewQuestionContantAdapterItemTitleRadiobutton.setVisibility(View.GONE);
                        bodyHolder.viewQuestionContantAdapterItemValueText.setVisibility(View.GONE);
                        bodyHolder.viewQuestionContantAdapterItemValueEdit.setVisibility(View.VISIBLE);
                        bodyHolder.viewQuestionContantAdapterItemArrow.setVisibility(View.GONE);
                        bodyHolder.viewQuestionContantAdapterItemBar.setVisibility(View.GONE);
                        bodyHolder.viewQuestionContantAdapterItemValueEdit.setText(StringUtils.nullToEmpty(answerResult.getOtherAnswer()));
                        // Turning off both focus modes stops the box from taking keyboard input
                        // while it still displays the text.
                        bodyHolder.viewQuestionContantAdapterItemValueEdit.setFocusable(false);
                        bodyHolder.viewQuestionContantAdapterItemValueEdit.setFocusableInTouchMode(false);
                    }else{
                        // Other kinds show the answer text on a radio button, which takes the
                        // place of the hidden title.
                        bodyHolder.viewQuestionContantAdapterItemTitleText.setVisibility(View.GONE);
                        bodyHolder.viewQuestionContantAdapterItemTitleRadiobutton.setVisibility(View.VISIBLE);
                        bodyHolder.viewQuestionContantAdapterItemTitleRadiobutton.setText(StringUtils.nullToEmpty(answerResult.getAnswer()));
                    }
                    if("4".equals(questionResult.getQuestionKind())){
                        bodyHolder.viewQuestionContantAdapterItemTitleText.setText(StringUtils.nullToEmpty(answerResult.getOtherAnswer()));
                    }else{
                        // An option whose other flag is "1" also shows its typed answer in the
                        // edit box, without the arrow and bar.
                        if("1".equals(answerResult.getIsOther())){
                            bodyHolder.viewQuestionContantAdapterItemValueEdit.setVisibility(View.VISIBLE);
                            bodyHolder.viewQuestionContantAdapterItemArrow.setVisibility(View.GONE);
                            bodyHolder.viewQuestionContantAdapterItemBar.setVisibility(View.GONE);
                            bodyHolder.viewQuestionContantAdapterItemValueEdit.setText(StringUtils.nullToEmpty(answerResult.getOtherAnswer()));
                            bodyHolder.viewQuestionContantAdapterItemValueEdit.setFocusable(false);
                            bodyHolder.viewQuestionContantAdapterItemValueEdit.setFocusableInTouchMode(false);
                        }
                    }
                    // Unclickable, so a tap cannot change the check. The check reflects only
                    // isAnswer: "1" checks it, and anything else clears a check left by a recycled
                    // row.
                    bodyHolder.viewQuestionContantAdapterItemTitleRadiobutton.setClickable(false);
                    if("1".equals(answerResult.getIsAnswer())){
                        bodyHolder.viewQuestionContantAdapterItemTitleRadiobutton.setChecked(true);
                    }else{
                        bodyHolder.viewQuestionContantAdapterItemTitleRadiobutton.setChecked(false);
                    }

                    // keep the parent from intercepting touches until the gesture ends, so the edit field can scroll
                    bodyHolder.viewQuestionContantAdapterItemValueEdit.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // Returning false in both branches leaves the event to the edit
                            // field's own handling. Only the parent's intercept flag changes: it
                            // is set on down and move, and cleared on up.
                            if (event.getAction() != MotionEvent.ACTION_UP) {
                                ((BodyViewHolder) holder).viewQuestionContantAdapterItemValueEdit.getParent().requestDisallowInterceptTouchEvent(true);
                                return false;
                            }else{
                                ((BodyViewHolder) holder).viewQuestionContantAdapterItemValueEdit.getParent().requestDisallowInterceptTouchEvent(false);
                            }
                            return false;
                        }
                    });
                    break;
                }
            }
        }else if(holder instanceof BGRadioViewHolder){
            // BGRadio rows handle only the Sex type. Other types leave the holder as inflated or
            // as it was last bound, since nothing here is reset.
            switch (item.getType()) {
                case Sex:{
                    if(item.getObject() instanceof String) {
                        BGRadioViewHolder bgRadioViewHolder = (BGRadioViewHolder) holder;
                        bgRadioViewHolder.viewQuestionBgradioAdapterItemTitleText.setText(context.getString(R.string.view_question_sex));
                        // Code "1" checks the boy button and "0" checks the girl button. Any other
                        // string leaves both unchecked, since each call sets its button
                        // explicitly.
                        bgRadioViewHolder.viewQuestionBgradioAdapterItemRadiobtnBoy.setChecked("1".equals(item.getObject()));
                        bgRadioViewHolder.viewQuestionBgradioAdapterItemRadiobtnGirl.setChecked("0".equals(item.getObject()));
                    }
                    break;
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            // Each type inflates its own layout against parent without attaching it, since
            // RecyclerView adds the row itself.
            case typeBgRadio:return new BGRadioViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_question_contant_adapter_bg_radio_item, parent, false));
            case typeBody:return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_question_contant_adapter_body_item, parent, false));
            case typeLoading:return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false));
        }
        // Unknown type codes fall back to a body row rather than returning null.
        return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_question_contant_adapter_body_item, parent, false));
    }

    /**
     * Used for every entry that is neither null nor of the BGRadio style. Its fields are filled
     * when ButterKnife.bind runs in the constructor.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.viewQuestionContantAdapterItem_titleRadiobutton)
        RadioButton viewQuestionContantAdapterItemTitleRadiobutton;
        @BindView(R.id.viewQuestionContantAdapterItem_titleText)
        TextView viewQuestionContantAdapterItemTitleText;
        @BindView(R.id.viewQuestionContantAdapterItem_valueText)
        TextView viewQuestionContantAdapterItemValueText;
        @BindView(R.id.viewQuestionContantAdapterItem_valueEdit)
        EditText viewQuestionContantAdapterItemValueEdit;
        @BindView(R.id.viewQuestionContantAdapterItem_arrow)
        ImageView viewQuestionContantAdapterItemArrow;
        @BindView(R.id.viewQuestionContantAdapterItem_layout)
        LinearLayout viewQuestionContantAdapterItemLayout;
        @BindView(R.id.viewQuestionContantAdapterItem_bar)
        LinearLayout viewQuestionContantAdapterItemBar;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The click listener is attached once per holder rather than per bind. It reads the
            // value of getAdapterPosition() when the click happens, so after recycling it reflects the current row.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // itemClickListener comes from the base adapter and may be unset; in that case
                    // clicks are ignored.
                    if (itemClickListener != null) {
                        // The tag carries the row position to the listener, which receives only
                        // the view. It can be RecyclerView.NO_POSITION, that is -1, if the row is
                        // being removed or the data changed before the next layout.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    /**
     * Used for entries with the BGRadio style. Unlike BodyViewHolder, it sets no click listener,
     * so row taps are not reported.
     */
    public class BGRadioViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.viewQuestionBgradioAdapterItem_titleText)
        TextView viewQuestionBgradioAdapterItemTitleText;
        @BindView(R.id.viewQuestionBgradioAdapterItem_radiobtnBoy)
        RadioButton viewQuestionBgradioAdapterItemRadiobtnBoy;
        @BindView(R.id.viewQuestionBgradioAdapterItem_radiobtnGirl)
        RadioButton viewQuestionBgradioAdapterItemRadiobtnGirl;
        @BindView(R.id.viewQuestionBgradioAdapterItem_radiogroup)
        RadioGroup viewQuestionBgradioAdapterItemRadiogroup;
        @BindView(R.id.viewQuestionBgradioAdapterItem_arrow)
        ImageView viewQuestionBgradioAdapterItemArrow;
        @BindView(R.id.viewQuestionBgradioAdapterItem_layout)
        LinearLayout viewQuestionBgradioAdapterItemLayout;
        @BindView(R.id.viewQuestionBgradioAdapterItem_bar)
        LinearLayout viewQuestionBgradioAdapterItemBar;

        BGRadioViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Used for null entries. onBindViewHolder sets nothing on it, so the spinner shows as
     * inflated.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
