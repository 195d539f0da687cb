/*
 * Shows the text a draw returned and closes when the cancel image is tapped. The text comes from
 * the drawlotsTip extra on first launch or from the saved bundle after recreation.
 * onSaveInstanceState writes it back under the same key, so it survives recreation.
 */
package com.lanbevex.main.campaign;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.base.BaseActivity;
import app.model.RequestType;

import com.lanbevex.R;

public class DrawlotsCampaignRewordActivity extends BaseActivity {
  @BindView(R.id.drawlotscampaignreword_page_cancel_img)
  ImageView drawlotsCampaignrewordPageCancelImg;
  @BindView(R.id.drawlotscampaignreword_page_text)
  TextView drawlotsCampaignrewordPageText;
  /**
   * Stays empty when the extra is absent, in which case the label shows nothing.
   */
  String tipText = "";
  @Override
  public void onNetworkRestored() {

  }

  @Override
  public void navigateTo(RequestType apiEnum) {

  }

  @Override
  public Context getContext() {
    return this;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    super.setContentView(R.layout.activity_drawlotscampaignreword);
    ButterKnife.bind(this);
    if (savedInstanceState==null) {
      // 第一次进入
      if (getIntent().getStringExtra("drawlotsTip") != null) {
        tipText = getIntent().getStringExtra("drawlotsTip");
      }
    }else {
      // 从存档中恢复
      tipText = savedInstanceState.getString("drawlotsTip", "");
    }
    drawlotsCampaignrewordPageText.setText(tipText);
  }
  @Override
  protected void onSaveInstanceState(Bundle outState) {
    outState.putString("drawlotsTip", tipText);
    super.onSaveInstanceState(outState);
  }
  /**
   * The click is routed here by the binding class's debounced listener on the cancel image.
   */
  @OnClick(R.id.drawlotscampaignreword_page_cancel_img)
  public void onViewClicked() {
    finish();
  }
}
