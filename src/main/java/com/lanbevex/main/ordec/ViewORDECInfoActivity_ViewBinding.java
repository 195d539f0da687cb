/*
 * Binds ViewORDECInfoActivity's title text view and its two RecyclerView fields to views in the
 * given source, throwing at bind time if an id is missing or has another type. It attaches no
 * listeners; unbind sets the three fields to null and throws if called a second time.
 */
package com.lanbevex.main.ordec;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ViewORDECInfoActivity_ViewBinding implements Unbinder {
    private ViewORDECInfoActivity target;

    public ViewORDECInfoActivity_ViewBinding(ViewORDECInfoActivity target, View source) {
        this.target = target;

        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.viewOrdecinfoPageProductRecyclerview = Utils.findRequiredViewAsType(source, R.id.view_ordecinfo_page_product_recyclerview, "field 'viewOrdecinfoPageProductRecyclerview'", RecyclerView.class);
        target.viewOrdecinfoPageMenuRecyclerview = Utils.findRequiredViewAsType(source, R.id.view_ordecinfo_page_menu_recyclerview, "field 'viewOrdecinfoPageMenuRecyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ViewORDECInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail the null check above.
        this.target = null;

        target.commonTitleTextview = null;
        target.viewOrdecinfoPageProductRecyclerview = null;
        target.viewOrdecinfoPageMenuRecyclerview = null;
    }
}
