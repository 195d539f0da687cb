/*
 * Butter Knife-style binding that assigns the eight view fields of ClientMainCampaignListActivity
 * from views found by id in the given root, and sets them back to null on unbind. Each lookup goes
 * through Butter Knife's required-view helper, so construction fails if an id is missing or its
 * view has another type. Unbinding works once.
 */
package com.lanbevex.main.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ClientMainCampaignListActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings are already released.
     */
    private ClientMainCampaignListActivity target;

    public ClientMainCampaignListActivity_ViewBinding(ClientMainCampaignListActivity target, View source) {
        this.target = target;

        // The quoted field description is used by Butter Knife in its error message when the view
        // is absent or of the wrong type.
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.clientMaincampaignListPageShareBtn = Utils.findRequiredViewAsType(source, R.id.client_maincampaign_list_page_share_btn, "field 'clientMaincampaignListPageShareBtn'", TextView.class);
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
        target.clientMaincampaignListPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.client_maincampaign_list_page_recyclerview, "field 'clientMaincampaignListPageRecyclerview'", RecyclerView.class);
        target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
        target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
        target.clientMaincampaignListPagePtrFrame = Utils.findRequiredViewAsType(source, R.id.client_maincampaign_list_page_PtrFrame, "field 'clientMaincampaignListPagePtrFrame'", PtrClassicFrameLayout.class);
        target.clientMaincampaignListPageTitleLayout = Utils.findRequiredViewAsType(source, R.id.client_maincampaign_list_page_title_layout, "field 'clientMaincampaignListPageTitleLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ClientMainCampaignListActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so any later unbind hits the check above; the fields are then
        // nulled so the activity no longer holds its views.
        this.target = null;

        target.commonTitleTextview = null;
        target.clientMaincampaignListPageShareBtn = null;
        target.noNetworkLayout = null;
        target.clientMaincampaignListPageRecyclerview = null;
        target.noDataLayoutText = null;
        target.noDataLinearlayout = null;
        target.clientMaincampaignListPagePtrFrame = null;
        target.clientMaincampaignListPageTitleLayout = null;
    }
}
