/*
 * Binds the eight views of a questionnaire list body row to the holder's fields. The constructor
 * looks each one up by resource id in the inflated row and casts it to the declared type, and
 * unbind reverses this by nulling every field. findRequiredViewAsType throws if an id is missing
 * from the layout or the view has another type, so the row layout must define all eight ids with
 * matching widget types. A second unbind call throws IllegalStateException, because the first call
 * clears the target reference.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class QuestionnaireManageAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already released.
   */
  private QuestionnaireManageAdapter.BodyViewHolder target;

  public QuestionnaireManageAdapter$BodyViewHolder_ViewBinding(
      QuestionnaireManageAdapter.BodyViewHolder target, View source) {
    this.target = target;

    target.questionnaireManageAdapterItemCompany = Utils.findRequiredViewAsType(source, R.id.questionnaire_manage_adapter_item_company, "field 'questionnaireManageAdapterItemCompany'", TextView.class);
    // The flag is the only ImageView and the reward layout the only LinearLayout; the other six
    // are TextViews.
    target.questionnaireManageAdapterItemFlag = Utils.findRequiredViewAsType(source, R.id.questionnaire_manage_adapter_item_flag, "field 'questionnaireManageAdapterItemFlag'", ImageView.class);
    target.questionnaireManageAdapterItemTip = Utils.findRequiredViewAsType(source, R.id.questionnaire_manage_adapter_item_tip, "field 'questionnaireManageAdapterItemTip'", TextView.class);
    target.questionnaireManageAdapterItemRewardlayout = Utils.findRequiredViewAsType(source, R.id.questionnaire_manage_adapter_item_rewardlayout, "field 'questionnaireManageAdapterItemRewardlayout'", LinearLayout.class);
    target.questionnaireManageAdapterItemStoreName = Utils.findRequiredViewAsType(source, R.id.questionnaire_manage_adapter_item_storename, "field 'questionnaireManageAdapterItemStoreName'", TextView.class);
    target.questionnaireManageAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.questionnaire_manage_adapter_item_title, "field 'questionnaireManageAdapterItemTitle'", TextView.class);
    target.questionnaireManageAdapterItemCash = Utils.findRequiredViewAsType(source, R.id.questionnaire_manage_adapter_item_cash, "field 'questionnaireManageAdapterItemCash'", TextView.class);
    target.questionnaireManageAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.questionnaire_manage_adapter_item_date, "field 'questionnaireManageAdapterItemDate'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionnaireManageAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target makes any later unbind call fail the null check above.
    this.target = null;

    target.questionnaireManageAdapterItemCompany = null;
    target.questionnaireManageAdapterItemFlag = null;
    target.questionnaireManageAdapterItemTip = null;
    target.questionnaireManageAdapterItemRewardlayout = null;
    target.questionnaireManageAdapterItemStoreName = null;
    target.questionnaireManageAdapterItemTitle = null;
    target.questionnaireManageAdapterItemCash = null;
    target.questionnaireManageAdapterItemDate = null;
  }
}
