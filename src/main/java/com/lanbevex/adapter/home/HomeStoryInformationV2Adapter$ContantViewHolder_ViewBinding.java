/*
 * Resolves a SelectAndLinkTextView title and a LinearLayout under a row's root view into the given
 * holder, and releases both on unbind. A holder bound here keeps its views until unbind, which can
 * be called once.
 */
package com.lanbevex.adapter.home;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.lanbevex.widget.SelectAndLinkTextView;

public class HomeStoryInformationV2Adapter$ContantViewHolder_ViewBinding implements Unbinder {
    private HomeStoryInformationV2Adapter.ContantViewHolder contantHolder;

    public HomeStoryInformationV2Adapter$ContantViewHolder_ViewBinding(HomeStoryInformationV2Adapter.ContantViewHolder contantHolder, View view) {
        this.contantHolder = contantHolder;
        // The cast target is the custom SelectAndLinkTextView, so a plain TextView at this id
        // makes the lookup fail instead of binding.
        contantHolder.comStoryInfoContantItemTitleText = Utils.findRequiredViewAsType(view, R.id.com_story_info_contant_item_title_text, "field 'comStoryInfoContantItemTitleText'", SelectAndLinkTextView.class);
        contantHolder.comStoryInfoContantItemLinearlayout = Utils.findRequiredViewAsType(view, R.id.com_story_info_contant_item_linearlayout, "field 'comStoryInfoContantItemLinearlayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reading the field into a local lets the holder's fields be cleared after the instance
        // reference is already null.
        HomeStoryInformationV2Adapter.ContantViewHolder contantHolder = this.contantHolder;
        if (contantHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.contantHolder = null;
        contantHolder.comStoryInfoContantItemTitleText = null;
        contantHolder.comStoryInfoContantItemLinearlayout = null;
    }
}
