/*
 * Gives RecyclerView adapters a shared set of optional callback slots that subclasses call when
 * row, header, footer, quantity, copy and scroll events happen. Each slot is a protected field
 * that starts null and changes only through its public setter. Subclasses read the fields when an
 * event fires and supply the view creation, binding and counting methods that RecyclerView.Adapter
 * leaves abstract. No call order is enforced: a setter may run before or after the adapter is
 * attached, and a later call replaces the earlier listener.
 */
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

public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every listener field defaults to null, so subclass code must test for null before calling
     * one; CouponRecordActivityAdapter does this for itemClickListener inside each click handler.
     */
    protected FooterListener footerListener = null;
    protected HeaderListener headerListener = null;
    protected EmptyListener emptyListener = null;
    protected ItemClickListener itemClickListener = null;
    protected ItemLongClickListener itemLongClickListener = null;
    /**
     * checkListener's name differs from its listener type; callers reach it through
     * setCheckListener.
     */
    protected AdapterEventListener checkListener = null;
    protected QuantityIncreaseListener increaseListener = null;
    protected QuantityDecreaseListener decreaseListener = null;
    protected CopyClickListener copyClickListener = null;
    protected ChangeListener changeListener = null;
    protected LoadListener loadListener = null;
    protected ScrollListener scrollListener = null;

    /**
     * Does no setup, so a new adapter has no listeners until the setters run.
     */
    public BaseRecyclerAdapter() {
    }

    /**
     * Each setter only assigns its field, so a slot holds one listener at a time and passing null
     * removes it.
     */
    public void setIncreaseListener(QuantityIncreaseListener increaseListener) {
        this.increaseListener = increaseListener;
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

    public void setCopyClickListener(CopyClickListener copyClickListener) {
        this.copyClickListener = copyClickListener;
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
     * Stores into decreaseListener; passing null clears the callback.
     */
    public void setDecreaseListener(QuantityDecreaseListener listener) {
        this.decreaseListener = listener;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setItemLongClickListener(ItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public void setFooterListener(FooterListener listener) {
        this.footerListener = listener;
    }
}
