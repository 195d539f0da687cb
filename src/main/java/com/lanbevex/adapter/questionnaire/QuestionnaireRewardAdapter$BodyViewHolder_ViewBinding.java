/*
 * Connects the eight views of a questionnaire reward row to its holder's fields, then releases
 * them on request. The constructor resolves each id against the row root with a class check, so
 * the row layout must contain all eight ids with matching widget types. unbind clears the stored
 * holder first and then nulls every field, and it throws if it is called a second time.
 */
package com.lanbevex.adapter.questionnaire;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class QuestionnaireRewardAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private QuestionnaireRewardAdapter.BodyViewHolder target;

  @UiThread
  public QuestionnaireRewardAdapter$BodyViewHolder_ViewBinding(
      QuestionnaireRewardAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws at once, naming the quoted field, when the id is missing or the view is
    // not of the requested class, so one mismatched id stops the whole row from being built.
    target.questionnaireRewardAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.questionnaire_reward_adapter_item_image, "field 'questionnaireRewardAdapterItemImage'", ImageView.class);
    target.questionnaireRewardAdapterItemCompany = Utils.findRequiredViewAsType(source, R.id.questionnaire_reward_adapter_item_company, "field 'questionnaireRewardAdapterItemCompany'", TextView.class);
    target.questionnaireRewardAdapterItemFlag = Utils.findRequiredViewAsType(source, R.id.questionnaire_reward_adapter_item_flag, "field 'questionnaireRewardAdapterItemFlag'", ImageView.class);
    target.questionnaireRewardAdapterItemInfo = Utils.findRequiredViewAsType(source, R.id.questionnaire_reward_adapter_item_info, "field 'questionnaireRewardAdapterItemInfo'", ImageView.class);
    target.questionnaireRewardAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.questionnaire_reward_adapter_item_title, "field 'questionnaireRewardAdapterItemTitle'", TextView.class);
    target.questionnaireRewardAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.questionnaire_reward_adapter_item_contant, "field 'questionnaireRewardAdapterItemContant'", TextView.class);
    target.questionnaireRewardAdapterItemStartdate = Utils.findRequiredViewAsType(source, R.id.questionnaire_reward_adapter_item_startdate, "field 'questionnaireRewardAdapterItemStartdate'", TextView.class);
    target.questionnaireRewardAdapterItemEnddate = Utils.findRequiredViewAsType(source, R.id.questionnaire_reward_adapter_item_enddate, "field 'questionnaireRewardAdapterItemEnddate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionnaireRewardAdapter.BodyViewHolder target = this.target;
    // A null target means an earlier unbind already ran; the exception stops a second pass from
    // touching a holder that is no longer tracked.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionnaireRewardAdapterItemImage = null;
    target.questionnaireRewardAdapterItemCompany = null;
    target.questionnaireRewardAdapterItemFlag = null;
    target.questionnaireRewardAdapterItemInfo = null;
    target.questionnaireRewardAdapterItemTitle = null;
    target.questionnaireRewardAdapterItemContant = null;
    target.questionnaireRewardAdapterItemStartdate = null;
    target.questionnaireRewardAdapterItemEnddate = null;
  }
}
