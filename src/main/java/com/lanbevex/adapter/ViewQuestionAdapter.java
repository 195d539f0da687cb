package com.lanbevex.adapter;

import app.image.ColorResolver;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.object.questionnaire.QuestionAdapterObject;

import java.util.List;

/**
 * Adapter for numbered question buttons, with a null entry standing for the loading row.
 */
public class ViewQuestionAdapter extends BaseRecyclerAdapter {
    private final int viewTypeBody = 1;
    /**
     * Loading type is the body type plus one, and the values must match the cases in
     * onCreateViewHolder.
     */
    private final int viewTypeLoading = viewTypeBody + 1;
    private Context context;
    private List<QuestionAdapterObject> items;

    @Override
    public int getItemViewType(int position) {
        // Null elements are loading placeholders; every other entry is shown as a question number.
        if (items.get(position) == null)
            return viewTypeLoading;
        return viewTypeBody;
    }

    /**
     * 어댑터 생성자
     */
    public ViewQuestionAdapter(Context context, List<QuestionAdapterObject> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * 아이템 개수를 알려줍니다.
     *
     * @return 아이템 개수
     */
    @Override
    public int getItemCount() {
        return items.size();
    }



    /**
     * 리스트에서 position 에 해당하는 데이터를 홀더의 뷰들에 바인딩 해줍니다.
     *
     * @param viewHolder 뷰 홀더
     * @param position   position
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        // For a loading row data is null, which is safe only because it is used inside the body
        // branch alone.
        final QuestionAdapterObject data = items.get(position);
        if (viewHolder instanceof BodyViewHolder) {
            BodyViewHolder holder = (BodyViewHolder) viewHolder;
            // Numbers are one-based: position 0 shows "1", position 4 shows "5".
            holder.editQuestionAdapterItemText.setText(position+1+"");
            // Selected and unselected items use the same two colours with background and text
            // swapped; both are set on every bind so a recycled holder never keeps the old state.
            if(data.isSelect()){
                holder.editQuestionAdapterItemText.setBackgroundColor(ColorResolver.getColorById(context,R.color.text_selected));
                holder.editQuestionAdapterItemText.setTextColor(ColorResolver.getColorById(context,R.color.colorWhite));
            }else{
                holder.editQuestionAdapterItemText.setBackgroundColor(ColorResolver.getColorById(context,R.color.colorWhite));
                holder.editQuestionAdapterItemText.setTextColor(ColorResolver.getColorById(context,R.color.text_selected));
            }
        }
    }

    /**
     * 뷰홀더를 생성해줍니다.
     *
     * @param parent   부모 뷰
     * @param viewType 뷰 타입
     * @return 뷰 홀더
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unknown view types fall back to the question-number layout.
        switch (viewType) {
            case viewTypeBody:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_question_adapter_body_item, parent, false));
            case viewTypeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false));
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_question_adapter_body_item, parent, false));
        }
    }

    /**
     * 문항 번호 아이템 뷰홀더
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.edit_question_adapter_item_text)
        TextView editQuestionAdapterItemText;

        /**
         * BodyViewHolder 생성자
         *
         * @param itemView 아이템 뷰
         */
        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The tag is set with getAdapterPosition() right before the listener call, so the listener can read the
            // clicked item from the view; clicks are ignored without a listener.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    /**
     * 로딩 아이템 뷰 홀더
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        /**
         * LoadingViewHolder 생성자
         *
         * @param itemView 아이템 뷰
         */
        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
