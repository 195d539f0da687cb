/*
 * Wires WXEntryActivity's view fields and its click handler to the inflated layout. The
 * constructor looks up each required view by id, casts it to the field's type, and for the three
 * close controls attaches a debouncing listener that forwards to target.onClick. unbind clears the
 * fields and detaches the listeners. It can run only once: a second call throws
 * IllegalStateException.
 */
package com.lanbevex.wxapi;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class WXEntryActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind to mark the bindings as cleared.
     */
    private WXEntryActivity target;

    /**
     * Kept so unbind can detach the listeners it attached.
     */
    private View cancelBtnView;
    private View relativeLayoutView;
    private View cancelImgView;

    @UiThread
    public WXEntryActivity_ViewBinding(final WXEntryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, and the description
        // string names the field in the message.
        target.sharePageRecyclerview = Utils.findRequiredViewAsType(source, R.id.share_page_recyclerview, "field 'sharePageRecyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.share_page_cancel_btn, "field 'sharePageCancelBtn' and method 'onClick'");
        target.sharePageCancelBtn = Utils.castView(view, R.id.share_page_cancel_btn, "field 'sharePageCancelBtn'", Button.class);
        cancelBtnView = view;
        // ButterKnife's DebouncingOnClickListener drops repeated clicks that arrive before the
        // current one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_page_relativelayout, "field 'sharePageRelativelayout' and method 'onClick'");
        target.sharePageRelativelayout = Utils.castView(view, R.id.share_page_relativelayout, "field 'sharePageRelativelayout'", RelativeLayout.class);
        relativeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_page_cancel_img, "field 'sharePageCancelImg' and method 'onClick'");
        target.sharePageCancelImg = Utils.castView(view, R.id.share_page_cancel_img, "field 'sharePageCancelImg'", ImageView.class);
        cancelImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        WXEntryActivity target = this.target;
        // Reading the target into a local first lets the field be cleared before the views are
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sharePageRecyclerview = null;
        target.sharePageCancelBtn = null;
        target.sharePageRelativelayout = null;
        target.sharePageCancelImg = null;

        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
        relativeLayoutView.setOnClickListener(null);
        relativeLayoutView = null;
        cancelImgView.setOnClickListener(null);
        cancelImgView = null;
    }
}
