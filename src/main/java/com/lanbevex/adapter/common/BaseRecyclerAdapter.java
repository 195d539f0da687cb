package com.lanbevex.adapter.common;

import listener.ChangeListener;
import listener.LoadListener;
import listener.ScrollListener;
import listener.CopyClickListener;
import listener.EmptyListener;
import listener.HeaderListener;
import listener.AdapterEventListener;
import listener.QuantityDecreaseListener;
import listener.QuantityIncreaseListener;
import listener.ItemClickListener;
import listener.ItemLongClickListener;
import listener.FooterListener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for list adapters that only holds optional callbacks; every listener starts null and
 * subclasses must null-check before calling one.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected FooterListener footerListener = null;
    protected HeaderListener headerListener = null;
    protected EmptyListener emptyListener = null;
    protected ItemClickListener itemClickListener = null;
    protected ItemLongClickListener itemLongClickListener = null;
    /**
     * Field names here differ from their listener types; callers reach each one through the setter
     * of the same field name, not by type.
     */
    protected AdapterEventListener checkListener = null;
    protected QuantityIncreaseListener selectListener = null;
    protected QuantityDecreaseListener refreshListener = null;
    protected CopyClickListener pageListener = null;
    protected ChangeListener changeListener = null;
    protected LoadListener loadListener = null;
    protected ScrollListener scrollListener = null;

    /**
     * Takes no arguments; listeners are attached afterwards through the setters.
     */
    public BaseRecyclerAdapter() {
    }

    public void setSelectListener(QuantityIncreaseListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setPageListener(CopyClickListener pageListener) {
        this.pageListener = pageListener;
    }

    public void setEmptyListener(EmptyListener emptyListener) {
        this.emptyListener = emptyListener;
    }

    public void setHeaderListener(HeaderListener headerListener) {
        this.headerListener = headerListener;
    }

    public void setCheckListener(AdapterEventListener checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * Stores into refreshListener; passing null clears the callback.
     */
    public void setRefreshListener(QuantityDecreaseListener listener) {
        this.refreshListener = listener;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setItemLongClickListener(ItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    /**
     * Stores into footerListener; passing null clears the callback.
     */
    public void setFooterListener(FooterListener listener) {
        this.footerListener = listener;
    }
}
