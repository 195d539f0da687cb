/*
 * Connects ShareActivity's annotated view fields and its onClick method to the inflated layout, as
 * ButterKnife.bind in onCreate expects. The constructor looks up each view by id, failing if a
 * required one is missing or of the wrong type. It keeps the two clickable views so unbind can
 * detach their listeners. unbind may run only once: it nulls the target's fields and listeners,
 * and a second call throws.
 */
package com.lanbevex.main;

import com.lanbevex.R;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShareActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the bindings as already released.
     */
    private ShareActivity target;

    /**
     * Kept only so unbind can remove the click listeners set in the constructor.
     */
    private View sharePageCancelView;
    private View sharePageRelativeLayoutView;

    public ShareActivity_ViewBinding(final ShareActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view is not a RecyclerView,
        // so a layout change shows up at bind time rather than as a later null.
        target.sharePageRecyclerview = Utils.findRequiredViewAsType(source, R.id.share_page_recyclerview, "field 'sharePageRecyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.share_page_cancel_btn, "field 'sharePageCancelBtn' and method 'onClick'");
        target.sharePageCancelBtn = Utils.castView(view, R.id.share_page_cancel_btn, "field 'sharePageCancelBtn'", Button.class);
        sharePageCancelView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding to
        // ShareActivity.onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.share_page_relativelayout, "field 'sharePageRelativelayout' and method 'onClick'");
        target.sharePageRelativelayout = Utils.castView(view, R.id.share_page_relativelayout, "field 'sharePageRelativelayout'", RelativeLayout.class);
        sharePageRelativeLayoutView = view;
        // The background layout goes to the same onClick handler, which finishes the activity for
        // this id as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShareActivity target = this.target;
        // A second unbind throws instead of silently running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sharePageRecyclerview = null;
        target.sharePageCancelBtn = null;
        target.sharePageRelativelayout = null;

        // Removing the listeners drops the views' references to the activity held through the
        // anonymous listeners.
        sharePageCancelView.setOnClickListener(null);
        sharePageCancelView = null;
        sharePageRelativeLayoutView.setOnClickListener(null);
        sharePageRelativeLayoutView = null;
    }
}
