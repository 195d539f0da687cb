/*
 * Connects OrdScanTableActivity's fields to views found by id under a given root, and routes taps
 * on the login button to the activity's onClick. The constructor must run before those fields are
 * used; unbind clears every field and the listener and may be called only once.
 */
package com.lanbevex.main.order;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.CompoundBarcodeView;
import com.lanbevex.R;

public class OrdScanTableActivity_ViewBinding implements Unbinder {
    private OrdScanTableActivity target;

    private View sentView;

    public OrdScanTableActivity_ViewBinding(final OrdScanTableActivity target, View source) {
        this.target = target;

        // Each required lookup fails at bind time when the id is missing or the view has another
        // type, instead of leaving a null field.
        target.zxingBarcodeScanner = Utils.findRequiredViewAsType(source, R.id.zxing_barcode_scanner, "field 'zxingBarcodeScanner'", CompoundBarcodeView.class);
        target.scanPageNoDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.scanPageNoDataLinearlayout, "field 'scanPageNoDataLinearlayout'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.commonNoLoginLayoutSent, "field 'commonNoLoginLayoutSent' and method 'onClick'");
        target.commonNoLoginLayoutSent = Utils.castView(view, R.id.commonNoLoginLayoutSent, "field 'commonNoLoginLayoutSent'", Button.class);
        // Kept so unbind can detach the listener after target is cleared.
        sentView = view;
        // The debouncing listener drops rapid repeat taps before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {

                target.onClick();
            }
        });
        target.commonNoLoginLayoutText = Utils.findRequiredViewAsType(source, R.id.commonNoLoginLayoutText, "field 'commonNoLoginLayoutText'", TextView.class);

    }

    @Override
    public void unbind() {
        OrdScanTableActivity target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zxingBarcodeScanner = null;
        target.scanPageNoDataLinearlayout = null;
        target.commonNoLoginLayoutSent = null;
        target.commonNoLoginLayoutText = null;

        sentView.setOnClickListener(null);
        sentView = null;

    }
}
