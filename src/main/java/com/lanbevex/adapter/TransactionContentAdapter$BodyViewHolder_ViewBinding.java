/*
 * Connects the seven TextView fields of TransactionContentAdapter.BodyViewHolder to views in an
 * inflated transaction row, and later releases them. ButterKnife.bind in the holder's constructor
 * reaches this constructor, which looks up each id under the row view and writes it straight into
 * the holder's package-private field. unbind nulls the same fields, so the two lists must stay in
 * step when a field is added or removed. The binding keeps a reference to the holder until unbind
 * runs, and it can be unbound only once.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanbevex.R;

public class TransactionContentAdapter$BodyViewHolder_ViewBinding implements Unbinder {
    private TransactionContentAdapter.BodyViewHolder target;

    public TransactionContentAdapter$BodyViewHolder_ViewBinding(TransactionContentAdapter.BodyViewHolder target, View source) {
        this.target = target;

        // Each lookup searches source and its descendants for the id and casts the view to
        // TextView. If the id is absent or the view has another type, it throws
        // IllegalStateException with the quoted field description in the message, so the row
        // layout must contain all seven ids.
        target.transactionContentAdapterItemCompany = Utils.findRequiredViewAsType(source, R.id.transaction_content_adapter_item_company, "field 'transactionContentAdapterItemCompany'", TextView.class);
        target.transactionContentAdapterItemCash = Utils.findRequiredViewAsType(source, R.id.transaction_content_adapter_item_cash, "field 'transactionContentAdapterItemCash'", TextView.class);
        target.transactionContentAdapterItemStore = Utils.findRequiredViewAsType(source, R.id.transaction_content_adapter_item_store, "field 'transactionContentAdapterItemStore'", TextView.class);
        target.transactionContentAdapterItemPoint = Utils.findRequiredViewAsType(source, R.id.transaction_content_adapter_item_point, "field 'transactionContentAdapterItemPoint'", TextView.class);
        target.transactionContentAdapterItemActionkind = Utils.findRequiredViewAsType(source, R.id.transaction_content_adapter_item_actionkind, "field 'transactionContentAdapterItemActionkind'", TextView.class);
        target.transactionContentAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.transaction_content_adapter_item_date, "field 'transactionContentAdapterItemDate'", TextView.class);
        target.transactionContentAdapterItemPointname = Utils.findRequiredViewAsType(source, R.id.transaction_content_adapter_item_pointname, "field 'transactionContentAdapterItemPointname'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field cleared before the holder's views are
        // nulled. A second call then finds null and throws.
        TransactionContentAdapter.BodyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.transactionContentAdapterItemCompany = null;
        target.transactionContentAdapterItemCash = null;
        target.transactionContentAdapterItemStore = null;
        target.transactionContentAdapterItemPoint = null;
        target.transactionContentAdapterItemActionkind = null;
        target.transactionContentAdapterItemDate = null;
        target.transactionContentAdapterItemPointname = null;
    }
}
