/*
 * Fills a RecyclerView with the rows of an order's checkout details: store header, selection rows
 * for delivery, payment, discounts and invoice, product lines, text entry rows, an invoice address
 * row, spacers and a loading row. getItemViewType turns each entry's type, or a null entry, into
 * one of seven int codes, and onCreateViewHolder inflates the matching layout. onBindViewHolder
 * then picks a branch by holder class and, inside it, by the entry's data kind. Most rows read an
 * AddClientORDECInfoReq carried by the entry, and the text entry rows write user input straight
 * back into it through TextWatchers, so that object holds the form state. Taps go out through the
 * base class's itemClickListener and emptyListener, or open another activity directly.
 */
package com.lanbevex.adapter.eshopredeem;

import app.image.ColorResolver;
import app.image.ImageLoader;
import app.image.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.main.WebViewActivity;
import com.lanbevex.main.common.CommonInfoActivity;
import com.lanbevex.object.eshopredeem.EShopRedeemORDECFinishAdapterObject;
import com.lanbevex.object.rep.ordec.DeliveryGroupRep;
import com.lanbevex.object.rep.ordec.DeliveryRep;
import com.lanbevex.object.rep.ordec.DiscountCouponListRep;
import com.lanbevex.object.rep.ordec.DiscountPointListRep;
import com.lanbevex.object.rep.ordec.DiscountStampListRep;
import com.lanbevex.object.rep.ordec.ECPickUpStoreMapRep;
import com.lanbevex.object.rep.ordec.FinalCalculationECInvoiceMapRep;
import com.lanbevex.object.rep.ordec.FinalCalculationECPaymentMapRep;
import com.lanbevex.object.rep.ordec.FinalCalculationORDECInfoAttachItemMapRep;
import com.lanbevex.object.rep.ordec.FinalCalculationORDECInfoProductMapRep;
import com.lanbevex.object.req.ordec.AddClientORDECInfoReq;

import java.util.List;

/**
 * Calls emptyListener and itemClickListener, which it inherits from BaseRecyclerAdapter, and only
 * when they are non-null.
 */
public class EShopRedeemORDECFinishAdapter extends BaseRecyclerAdapter {
    /**
     * Used to load images, resolve colors and strings, and start CommonInfoActivity and
     * WebViewActivity from click handlers.
     */
    private Context context;
    /**
     * Held by reference, not copied, so the caller's later changes to the list show up here, and
     * the caller must notify the adapter itself. A null entry stands for the loading row.
     */
    private List<EShopRedeemORDECFinishAdapterObject> items;
    /**
     * Row codes returned by getItemViewType and switched on in onCreateViewHolder. They must stay
     * final with constant values to be usable as case labels, and must differ from each other, or
     * two layouts would share one code.
     */
    private final int typeCompany = 0;
    private final int typeSelect1 = 1;
    private final int typeSpace = 2;
    private final int typeProduct = 3;
    private final int typeEdit = 4;
    private final int typeLoading = 5;
    private final int typeSelectaddr = 6;
    private int limit=300;

    /**
     * Stores both arguments as given. Neither is checked, so a null list fails at the first
     * getItemCount call.
     */
    public EShopRedeemORDECFinishAdapter(Context context, List<EShopRedeemORDECFinishAdapterObject> items) {
        super();
        this.context =context;
        this.items=items;
    }

    /**
     * Counts null loading entries too, so each pending loading entry takes one row.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }
    /**
     * Maps a null entry to typeLoading and the entry's type to a row code; any type not listed
     * falls to default and becomes typeSpace. For example, an entry of type Edit gives 4, which
     * onCreateViewHolder turns into an EditViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        // A non-null entry must have a non-null type, because switching on a null enum throws
        // NullPointerException.
        if(items.get(position)==null)
            return typeLoading;
        else
            switch (items.get(position).getType()) {
                case Company:
                    return typeCompany;
                case Select1:
                    return typeSelect1;
                case Product:
                    return typeProduct;
                case Edit:
                    return typeEdit;
                case SelectAddr:
                    return typeSelectaddr;
                default:
                    return typeSpace;
            }
    }
    /**
     * Branches on the holder's class rather than the view type, then on data.getData() to decide
     * which part of the request a row shows. Loading and spacer holders match no branch, so a null
     * entry read here is never dereferenced. The selection and text entry branches first reset
     * what a recycled holder may still show, since one holder of those kinds serves many different
     * rows.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final EShopRedeemORDECFinishAdapterObject data=items.get(position);
        // Reused as the buffer for each comma- or slash-joined list below; each use first sets it
        // back to empty.
        String name="";

        // Header row. It needs an AddClientORDECInfoReq; any other object leaves the recycled
        // views as they were.
        if (holder instanceof CompanyViewHolder) {
            if(data.getObject() instanceof AddClientORDECInfoReq) {
                final AddClientORDECInfoReq item = (AddClientORDECInfoReq) data.getObject();

                ((CompanyViewHolder) holder).eshopRedeemOrdecFinishAdapterItemCompanyImage.setImageResource(R.drawable.image_empty);
                // The placeholder is set first so a recycled holder never keeps the previous row's
                // logo. The remote image is loaded only when the URL is non-empty after null is
                // turned into empty.
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(item.getCompanyImage())))
                    ImageLoader.loadImageAnimated(context, StringUtils.nullToEmpty(item.getCompanyImage()), ((CompanyViewHolder) holder).eshopRedeemOrdecFinishAdapterItemCompanyImage, R.drawable.background_item);

                ((CompanyViewHolder) holder).eshopRedeemOrdecFinishAdapterItemCompanyTitle.setText(item.getCompanyName()+"("+item.getStoreName()+")");


                // The title set above reads "company(store)", so names A and B show as "A(B)", and
                // a null name shows as "null" through string concatenation. The note layout is
                // shown and made clickable only for a non-empty store note, with the position put
                // into its tag for the handler.
                if (!TextUtils.isEmpty(item.getStoreNote())) {
                    ((CompanyViewHolder) holder).eshopRedeemOrdecFinishAdapterItemCompanyNotLayout.setVisibility(View.VISIBLE);
                    ((CompanyViewHolder) holder).eshopRedeemOrdecFinishAdapterItemCompanyNotLayout.setTag(position);
                    ((CompanyViewHolder) holder).eshopRedeemOrdecFinishAdapterItemCompanyNotLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Reads the position from the tag set at bind time and fetches the
                            // entry again. It then opens CommonInfoActivity with the whole request
                            // under the extra key "AddClientORDECInfoReq".
                            int position = (int)view.getTag();
                            EShopRedeemORDECFinishAdapterObject data=items.get(position);
                            if(data.getObject() instanceof AddClientORDECInfoReq) {
                                AddClientORDECInfoReq item = (AddClientORDECInfoReq) data.getObject();
                                Intent intent=new Intent(context,CommonInfoActivity.class);
                                intent.putExtra("AddClientORDECInfoReq",item);
                                context.startActivity(intent);
                            }
                        }});

                }
            }
        } else if (holder instanceof SelectaddrViewHolder) {
            // Invoice address row. Only the Invoiceaddr kind is handled, so any other kind leaves
            // the recycled views untouched.
            if(data.getObject() instanceof AddClientORDECInfoReq) {

                final AddClientORDECInfoReq item = (AddClientORDECInfoReq) data.getObject();
                // A null data kind would throw NullPointerException in this enum switch, as it
                // would in the switches of the other branches.
                switch (data.getData()) {
                    case Invoiceaddr:

                        ((SelectaddrViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelectaddrInvoiceaddrText.setHint(R.string.eshopredeem_ordecfinish_adapterselectaddr_newaddr_pls);


                        ((SelectaddrViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelectaddrInvoiceaddrText.setText("");
                        ((SelectaddrViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelectaddrInvoiceaddrEmailText.setText("");
                        ((SelectaddrViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelectaddrInvoiceaddrValueText.setText("");


                        // The three texts are cleared just above, so a request with no chosen
                        // invoice address shows empty fields with the prompt hint instead of
                        // another row's address.
                        if (item.getInvoiceGetORDUserAddrInfoListRep() != null) {
                            ((SelectaddrViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelectaddrInvoiceaddrText.setText(item.getInvoiceGetORDUserAddrInfoListRep().getName());
                            ((SelectaddrViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelectaddrInvoiceaddrEmailText.setText(item.getInvoiceGetORDUserAddrInfoListRep().getEmail());
                            ((SelectaddrViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelectaddrInvoiceaddrValueText.setText(item.getInvoiceGetORDUserAddrInfoListRep().getAddr());
                        }
                        break;
                }
            }

        }else if (holder instanceof Select1ViewHolder) {
            ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1Image.setVisibility(View.VISIBLE);
            ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1NotNull.setVisibility(View.GONE);
            ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1NotNull2.setVisibility(View.GONE);
            ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1SelectImage.setImageResource(R.drawable.add_am);
            ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1SelectImage.setOnClickListener(null);
            ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1SelectImage.setClickable(false);

            ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1NotNull.setText("");
            ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1NotNull2.setText("");
            ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1ValueText.setText("");

            // The lines above put the row back to its defaults: icon shown, both notes hidden and
            // empty, plus icon with no click handler, and an empty value. Each case then overrides
            // only what it needs, so a recycled holder never shows a previous row's note or minus
            // button.
            if(data.getObject() instanceof AddClientORDECInfoReq) {
                final AddClientORDECInfoReq item = (AddClientORDECInfoReq) data.getObject();
                // Cases not listed keep the defaults. Where a case calls size() on a list, that
                // list must be non-null.
                switch (data.getData()) {
                    case Delivery:
                        ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1Image.setImageResource(R.drawable.reemeshop_store);
                        ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1Text.setText(R.string.eshopredeem_ordecfinish_adapterselect);
                        // Looks for the delivery group whose kind id equals the chosen one, then
                        // for the pickup option whose id equals the chosen pickup id, and shows
                        // that option's name. If several match, the last one wins. The chosen
                        // pickup id must be non-null once a matching group has options, because
                        // equals is called on it.
                        if (!TextUtils.isEmpty(item.getORDDeliveryKindID()) && item.getDeliveryGroupReps().size() > 0) {

                            for (DeliveryGroupRep rep : item.getDeliveryGroupReps()) {
                                if (rep.getDeliveryReps().size() > 0 && item.getORDDeliveryKindID().equals(rep.getORDDeliveryKindID()) ) {
                                    for (DeliveryRep subRep : rep.getDeliveryReps()) {
                                        if (item.getORDPickupSourceID().equals(subRep.getORDPickupSourceID()) ) {
                                            // The two ids are written back with values equal to
                                            // the ones already held. The lasting effect is the
                                            // search store URL set next, which the StoreNo row's
                                            // label and tip open when tapped.
                                            item.setORDDeliveryKindID(rep.getORDDeliveryKindID());
                                            item.setORDPickupSourceID(subRep.getORDPickupSourceID());
                                            item.setSearchStoreUrl(StringUtils.nullToEmpty(subRep.getSearchStoreUrl()));
                                            ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1ValueText.setText(subRep.getPickupSourceName());
                                        }
                                    }
                                }
                            }
                        }

                        break;
                    // Pickup store row. When the chosen store map id matches an entry, it shows
                    // the request's own store name, plus the entry's note in the warning color
                    // with a fixed prefix if the note is non-empty.
                    case DeliveryStore:
                        ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1Image.setImageResource(R.drawable.reemeshop_store);
                        ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1Text.setText(R.string.eshopredeem_ordecfinish_adapterdeliverystore);
                        if (!TextUtils.isEmpty(item.getOrdECPickUpStoreMapID()) && item.getEcPickUpStoreMapReps().size() > 0) {

                            for (ECPickUpStoreMapRep rep : item.getEcPickUpStoreMapReps()) {
                                // equals is called on each entry's id, so every entry in the list
                                // needs a non-null id.
                                if (rep.getOrdECPickUpStoreMapID().equals(item.getOrdECPickUpStoreMapID())) {
                                    ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1ValueText.setText(item.getPickUpStoreName());
                                    if (!TextUtils.isEmpty(rep.getNote())) {
                                        ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1NotNull.setVisibility(View.VISIBLE);
                                        ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1NotNull.setTextColor(ColorResolver.getColorById(context, R.color.state_warning));
                                        ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1NotNull.setText("門市備註:" + StringUtils.nullToEmpty(rep.getNote()));
                                    }
                                }
                            }
                        }
                        break;
                    // Kind ids "2" and "4" use the store label and show the saved entry's name;
                    // any other kind uses the address label and shows the address. The hint note
                    // is always shown in this case, in the tertiary color.
                    case Addr:
                        ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1Image.setImageResource(R.drawable.address_am);

                        if ("2".equals(item.getORDDeliveryKindID()) || "4".equals(item.getORDDeliveryKindID()))
                            ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1Text.setText(R.string.eshopredeem_ordecfinish_adapterdeliverydeliverystore);
                        else
                            ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1Text.setText(R.string.eshopredeem_ordecfinish_adapterdeliveryaddr);


                        ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1NotNull.setVisibility(View.VISIBLE);
                        ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1NotNull.setText(R.string.task_addrnotnull);
                        ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1NotNull.setTextColor(ColorResolver.getColorById(context, R.color.tertiary_text));

                        // Without a saved entry the value stays empty from the reset, so only the
                        // hint note appears.
                        if (item.getGetORDUserAddrInfoListRep() != null) {

                            if ("2".equals(item.getORDDeliveryKindID()) || "4".equals(item.getORDDeliveryKindID()))
                                ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1ValueText.setText(item.getGetORDUserAddrInfoListRep().getName());
                            else
                                ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1ValueText.setText(item.getGetORDUserAddrInfoListRep().getAddr());
                        }
                        break;

                    // Kind id "4" uses the pickup-date label and any other uses the arrival-time
                    // label. The value is the request's arrival time string as stored.
                    case ArrivalTime:
                        ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1Image.setImageResource(R.drawable.date_am);
                        if ("4".equals(item.getORDDeliveryKindID()))
                            ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1Text.setText(R.string.eshopredeem_ordecfinish_adapterselect_pickupdate);
                        else

                            ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1Text.setText(R.string.eshopredeem_ordecfinish_adapterselect_arrivaltime);

                        ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1ValueText.setText(item.getArrivalTime());
                        break;

                    case PaymentKind:
                        ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1Image.setImageResource(R.drawable.reemeshop_wallet);
                        ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1Text.setText(R.string.eshopredeem_ordecsearch_view_paymentkind);

                        // Shows the name of the payment option whose id equals the chosen one, and
                        // its note in the warning color when the note is non-empty. Once an id is
                        // chosen, the option list must be non-null for the size check.
                        if (!TextUtils.isEmpty(item.getORDECPaymentKindID()) && item.getFinalCalculationECPaymentMapReps().size() > 0) {
                            for (FinalCalculationECPaymentMapRep rep : item.getFinalCalculationECPaymentMapReps()) {
                                // Each option needs a non-null id, since equals is called on it.
                                if (rep.getORDECPaymentKindID().equals(item.getORDECPaymentKindID())) {
                                    ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1ValueText.setText(rep.getPaymentKindName());
                                    if (!TextUtils.isEmpty(rep.getNote())) {
                                        ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1NotNull.setVisibility(View.VISIBLE);
                                        ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1NotNull.setTextColor(ColorResolver.getColorById(context, R.color.state_warning));
                                        ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1NotNull.setText(StringUtils.nullToEmpty(rep.getNote()));
                                    }
                                }
                            }
                        }
                        break;

                    case DiscountCoupon:
                        ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1Image.setImageResource(R.drawable.reemeshop_ticket);
                        ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1Text.setText(R.string.eshopredeem_ordecfinish_adapterselect_discountcoupon);
                        // Coupon names are joined with commas, for example "A" and "B" give "A,B".
                        // The list is null-checked here and in the size check below.
                        if (item.getDiscountCouponListReps() != null) {

                            name = "";
                            for (DiscountCouponListRep rep : item.getDiscountCouponListReps()) {
                                name = TextUtils.isEmpty(name) ? rep.getCustomizeCouponName() : name + "," + rep.getCustomizeCouponName();
                            }
                            ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1ValueText.setText(name);
                        }

                        // A non-empty list switches to the minus icon, and a tap passes this row's
                        // position to emptyListener.onDelete when a listener is set. An empty or
                        // null list keeps the plus icon. Even the empty listener set there makes
                        // the icon clickable again after the reset made it unclickable.
                        if (item.getDiscountCouponListReps() != null && item.getDiscountCouponListReps().size() > 0) {

                            ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1SelectImage.setImageResource(R.drawable.minus_am);
                            ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1SelectImage.setTag(position);
                            ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1SelectImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The position comes from the tag written at bind time, so it
                                    // is this row's position as of its last bind.
                                    int position = (int) v.getTag();
                                    if (emptyListener != null) {
                                        emptyListener.onDelete(position);
                                    }
                                }

                            });

                        } else {
                            ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1SelectImage.setImageResource(R.drawable.add_am);
                            ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1SelectImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        }

                        break;
                    case DiscountPoint:
                        ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1Image.setImageResource(R.drawable.star_am);
                        ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1Text.setText(R.string.eshopredeem_ordecfinish_adapterselect_discountpoint);

                        // Points and stamps share one comma list, with points first, such as "P x
                        // 2,S x 1". Each loop runs only when its own list is non-null.
                        if (item.getDiscountPointListReps() != null || item.getDiscountStampListReps() != null) {
                            name = "";
                            if (item.getDiscountPointListReps() != null)
                            for (DiscountPointListRep rep : item.getDiscountPointListReps()) {
                                name = TextUtils.isEmpty(name) ? rep.getCustomizePointName() + " x " + rep.getFinalInputQTY() : name + "," + rep.getCustomizePointName() + " x " + rep.getFinalInputQTY();
                            }
                            if (item.getDiscountStampListReps() != null)
                            for (DiscountStampListRep rep : item.getDiscountStampListReps()) {
                                name = TextUtils.isEmpty(name) ? rep.getCustomizeStampName() + " x " + rep.getFinalInputQTY(): name + "," + rep.getCustomizeStampName() + " x " + rep.getFinalInputQTY();
                            }

                            ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1ValueText.setText(name);
                        }

                        // Shows the minus icon and the delete tap when either list has at least
                        // one entry. When both are empty or null, the plus icon gets an empty
                        // listener, as in the coupon row.
                        if ((item.getDiscountPointListReps() != null && item.getDiscountPointListReps().size() > 0) || (item.getDiscountStampListReps() != null && item.getDiscountStampListReps().size() > 0)) {
                            ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1SelectImage.setImageResource(R.drawable.minus_am);

                            ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1SelectImage.setTag(position);
                            ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1SelectImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Same delete path as the coupon row: the stored position goes
                                    // to emptyListener.onDelete when a listener is set.
                                    int position = (int) v.getTag();
                                    if (emptyListener != null) {
                                        emptyListener.onDelete(position);
                                    }
                                }

                            });
                        } else {
                            ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1SelectImage.setImageResource(R.drawable.add_am);
                            ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1SelectImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        }

                        break;
                    // The invoice kind row hides its icon. The chosen kind id picks the name shown
                    // here, and the same id decides the barcode row's label in the text entry
                    // branch.
                    case InvoiceKind:
                        ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1Image.setVisibility(View.GONE);
                        ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1Text.setText(R.string.eshopredeem_ordecfinish_invioceKind);

                        if (!TextUtils.isEmpty(item.getoRDECInvoiceKindID()) && item.getFinalCalculationECInvoiceMapReps().size() > 0) {

                            for (FinalCalculationECInvoiceMapRep rep : item.getFinalCalculationECInvoiceMapReps()) {
                                // Each listed kind needs a non-null id for this equals call; if
                                // several match, the last name shown stays.
                                if (rep.getORDECInvoiceKindID().equals(item.getoRDECInvoiceKindID())) {
                                    ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1ValueText.setText(rep.getInvoiceKindName());
                                }
                            }
                        }
                        break;
                }
            }else if(data.getObject() instanceof String) {
                // A String payload marks the service row. Only its label is set and the icon
                // hidden; the string itself is not read here.
                switch (data.getData()) {
                    case ServiceUrl:
                        ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1Image.setVisibility(View.GONE);
                        ((Select1ViewHolder) holder).eshopRedeemOrdecFinishAdapterItemSelect1Text.setText(R.string.eshopredeem_ordecfinish_adapterserviceurl);
                        break;
                }
            }
        }else if (holder instanceof ProductViewHolder) {

            // Product line. The image list and attachment list must be non-null, because one is
            // sized and the other is iterated below.
            if(data.getObject() instanceof FinalCalculationORDECInfoProductMapRep) {
                FinalCalculationORDECInfoProductMapRep item = (FinalCalculationORDECInfoProductMapRep) data.getObject();
                String imagePath = "";

                // A non-empty shipping-fee icon title marks a fee line: the icon title block and
                // fee title show, and the product image, attachments, quantity and tip are hidden.
                // Otherwise the product name shows with image, attachments, quantity and tip
                // visible. Later steps may still change these choices.
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(item.getIconShippingFeeTitle()))) {
                    ((ProductViewHolder) holder).eshopRedeemOrdecFinishAdapterItemProductIcontitle.setText(StringUtils.nullToEmpty(item.getIconShippingFeeTitle()));
                    ((ProductViewHolder) holder).eshopRedeemOrdecFinishAdapterItemProductTitle.setText(StringUtils.nullToEmpty(item.getShippingFeeTitle()));
                    ((ProductViewHolder) holder).eshopRedeemOrdecFinishAdapterItemProductImage.setVisibility(View.GONE);
                    ((ProductViewHolder) holder).eshopRedeemOrdecFinishAdapterItemProductLinearlayout.setVisibility(View.VISIBLE);

                    ((ProductViewHolder) holder).eshopRedeemOrdecFinishAdapterItemProductContant.setVisibility(View.GONE);
                    ((ProductViewHolder) holder).eshopRedeemOrdecFinishAdapterItemProductNum.setVisibility(View.GONE);
                    ((ProductViewHolder) holder).eshopRedeemOrdecFinishAdapterItemProductTip.setVisibility(View.GONE);

                } else {
                    ((ProductViewHolder) holder).eshopRedeemOrdecFinishAdapterItemProductImage.setVisibility(View.VISIBLE);
                    ((ProductViewHolder) holder).eshopRedeemOrdecFinishAdapterItemProductLinearlayout.setVisibility(View.GONE);
                    ((ProductViewHolder) holder).eshopRedeemOrdecFinishAdapterItemProductTitle.setText(StringUtils.nullToEmpty(item.getECProductName()));
                    ((ProductViewHolder) holder).eshopRedeemOrdecFinishAdapterItemProductContant.setVisibility(View.VISIBLE);
                    ((ProductViewHolder) holder).eshopRedeemOrdecFinishAdapterItemProductNum.setVisibility(View.VISIBLE);
                    ((ProductViewHolder) holder).eshopRedeemOrdecFinishAdapterItemProductTip.setVisibility(View.VISIBLE);
                }
                ((ProductViewHolder) holder).eshopRedeemOrdecFinishAdapterItemProductImage.setImageResource(R.drawable.image_empty);
                // Only the first image is used. Appendix type "3" shows the play overlay on it;
                // any other type hides the overlay.
                if (item.getImageReps().size() > 0) {
                    imagePath = item.getImageReps().get(0).getPath();
                    if ("3".equals(item.getImageReps().get(0).getSYSContentAppendixTypeID())) {
                        ((ProductViewHolder) holder).eshopRedeemOrdecFinishAdapterItemProductYoutubePlayLayout.setVisibility(View.VISIBLE);
                    } else {
                        ((ProductViewHolder) holder).eshopRedeemOrdecFinishAdapterItemProductYoutubePlayLayout.setVisibility(View.GONE);
                    }

                }

                // Image visibility is decided again here from the path alone, overriding the
                // choice above for fee and product lines alike. A fee line whose first image has a
                // path therefore shows that image.
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(imagePath))) {
                    ImageLoader.loadImageCropped(context, StringUtils.nullToEmpty(imagePath), ((ProductViewHolder) holder).eshopRedeemOrdecFinishAdapterItemProductImage,R.drawable.image_empty);
                    ((ProductViewHolder) holder).eshopRedeemOrdecFinishAdapterItemProductImage.setVisibility(View.VISIBLE);
                } else
                    ((ProductViewHolder) holder).eshopRedeemOrdecFinishAdapterItemProductImage.setVisibility(View.GONE);

                ((ProductViewHolder) holder).eshopRedeemOrdecFinishAdapterItemProductPrice.setText(StringUtils.nullToEmpty(item.getDiscountCash()));
                // Attachment names are joined with "/", so "Large" and "Less ice" give "Large/Less
                // ice", and an empty list leaves the text empty. The quantity that follows gets an
                // "X" prefix, so 3 shows as "X3".
                name = "";

                for (FinalCalculationORDECInfoAttachItemMapRep subRep : item.getFinalCalculationORDECInfoAttachItemMapReps()) {
                    name = TextUtils.isEmpty(name) ? subRep.getECAttachItemName() : name + "/" + subRep.getECAttachItemName();
                }

                ((ProductViewHolder) holder).eshopRedeemOrdecFinishAdapterItemProductContant.setText(name);
                ((ProductViewHolder) holder).eshopRedeemOrdecFinishAdapterItemProductNum.setText("X" + StringUtils.nullToEmpty(item.getQuantity()));
                ((ProductViewHolder) holder).eshopRedeemOrdecFinishAdapterItemProductTip.setText(StringUtils.nullToEmpty(item.getTipContant()));

                // This has the final say on tip and attachment visibility. With no tip and no fee
                // title, attachments show and the tip is hidden. A fee title hides both. A tip
                // without a fee title shows the tip and hides the attachments, so a product with
                // tip "Gift" shows "Gift" and not its attachment list.
                if (TextUtils.isEmpty(StringUtils.nullToEmpty(item.getTipContant())) && TextUtils.isEmpty(StringUtils.nullToEmpty(item.getIconShippingFeeTitle()))) {
                    ((ProductViewHolder) holder).eshopRedeemOrdecFinishAdapterItemProductTip.setVisibility(View.GONE);
                    ((ProductViewHolder) holder).eshopRedeemOrdecFinishAdapterItemProductContant.setVisibility(View.VISIBLE);
                } else {
                    if (!TextUtils.isEmpty(StringUtils.nullToEmpty(item.getIconShippingFeeTitle()))) {
                        ((ProductViewHolder) holder).eshopRedeemOrdecFinishAdapterItemProductTip.setVisibility(View.GONE);
                        ((ProductViewHolder) holder).eshopRedeemOrdecFinishAdapterItemProductContant.setVisibility(View.GONE);
                    } else {
                        ((ProductViewHolder) holder).eshopRedeemOrdecFinishAdapterItemProductTip.setVisibility(View.VISIBLE);
                        ((ProductViewHolder) holder).eshopRedeemOrdecFinishAdapterItemProductContant.setVisibility(View.GONE);
                    }
                }
            }
        } else if (holder instanceof EditViewHolder) {
            ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditImage.setVisibility(View.VISIBLE);
            ((EditViewHolder)holder).eshopRedeemOrdecFinishAdapterItemEditValueText.setHint("");
            ((EditViewHolder)holder).eshopRedeemOrdecFinishAdapterItemEditText.setOnClickListener(null);
            ((EditViewHolder)holder).eshopRedeemOrdecFinishAdapterItemEditTip.setOnClickListener(null);
            ((EditViewHolder)holder).eshopRedeemOrdecFinishAdapterItemEditTip.setVisibility(View.GONE);


            // Before this switch the row was reset: icon shown, hint emptied, label and tip click
            // handlers removed, tip hidden. The label text itself is not reset here.
            if(data.getObject() instanceof AddClientORDECInfoReq) {
                final AddClientORDECInfoReq item = (AddClientORDECInfoReq) data.getObject();
                switch (data.getData()) {
                    case Note:
                        ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditImage.setImageResource(R.drawable.write_am);
                        ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditText.setText(R.string.eshopredeem_ordecsearchfinish_note);
                        ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditValueText.setHint(context.getString(R.string.eshopredeem_ordecsearchfinish_note));
                        // the recycled view may still carry the watcher of a previous item
                        if (((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditValueText.getTag() instanceof TextWatcher) {
                            ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditValueText.removeTextChangedListener((TextWatcher) ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditValueText.getTag());
                        }

                        // Every edit is copied into the request at once, so it holds the typed
                        // note without a separate save step. The watcher is added before setText
                        // below, so that call also fires it: the shown note is stored back, and a
                        // null note is shown as empty and stored as "".
                        TextWatcher tAddress = new TextWatcher() {
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // Runs once per change after the text is updated, so the stored
                                // note always equals the full current text.
                                item.setNote(s.toString());

                            }
                        };
                        ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditValueText.addTextChangedListener(tAddress);
                        ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditValueText.setTag(tAddress);

                        ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditValueText.setText(item.getNote());
                        break;
                    case InvoiceTaxid:
                        ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditImage.setVisibility(View.GONE);
                        ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditText.setText(R.string.eshopredeem_ordecsearchfinish_taxid);

                        ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditValueText.setHint(context.getString(R.string.eshopredeem_ordecsearchfinish_taxidpls));
                        // Same watcher swap as the note row. If the old watcher stayed attached,
                        // the setText below would also write this tax id into the field of
                        // whichever row last used this view.
                        if (((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditValueText.getTag() instanceof TextWatcher) {
                            ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditValueText.removeTextChangedListener((TextWatcher) ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditValueText.getTag());
                        }

                        // Stores each edit as the request's tax id, including the initial setText
                        // below.
                        TextWatcher tTaxID = new TextWatcher() {
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }

                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                item.setTaxID(s.toString());
                            }
                        };
                        ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditValueText.addTextChangedListener(tTaxID);
                        ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditValueText.setTag(tTaxID);


                        ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditValueText.setText(item.getTaxID());
                        break;
                    case InvoiceCompanyName:
                        ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditImage.setVisibility(View.GONE);
                        ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditText.setText(R.string.eshopredeem_ordecsearchfinish_invoicecompanyname);

                        ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditValueText.setHint(context.getString(R.string.eshopredeem_ordecsearchfinish_invoicecompanynamepls));
                        // Old watcher removed before the new one is added, so the company name set
                        // below reaches only this request.
                        if (((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditValueText.getTag() instanceof TextWatcher) {
                            ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditValueText.removeTextChangedListener((TextWatcher) ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditValueText.getTag());
                        }

                        // Stores each edit as the invoice company name.
                        TextWatcher tICName = new TextWatcher() {
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                item.setInvoiceCompanyName(s.toString());
                            }
                        };
                        ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditValueText.addTextChangedListener(tICName);
                        ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditValueText.setTag(tICName);


                        ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditValueText.setText(item.getInvoiceCompanyName());
                        break;
                    case InvoiceBarcode:
                        ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditImage.setVisibility(View.GONE);
                        // Kind "3" uses the invoicehousebarcode label and hint; "4" and "5" both
                        // use the invoicepersonbarcode label and hint. Any other kind sets
                        // neither, so the label keeps its last text on this view and the hint
                        // stays empty from the reset.
                        if ("3".equals(item.getoRDECInvoiceKindID())) {
                            ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditText.setText(R.string.eshopredeem_ordecfinish_invoicehousebarcode);

                            ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditValueText.setHint(context.getString(R.string.eshopredeem_ordecfinish_invoicehousebarcodepls));
                        } else if ("4".equals(item.getoRDECInvoiceKindID())) {
                            ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditText.setText(R.string.eshopredeem_ordecfinish_invoicepersonbarcode);
                            ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditValueText.setHint(context.getString(R.string.eshopredeem_ordecfinish_invoicepersonbarcodepls));
                        } else if ("5".equals(item.getoRDECInvoiceKindID())) {
                            ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditText.setText(R.string.eshopredeem_ordecfinish_invoicepersonbarcode);
                            ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditValueText.setHint(context.getString(R.string.eshopredeem_ordecfinish_invoicepersonbarcodepls));
                        }
                        // The swap happens after the label is chosen but before setText, so the
                        // new value lands only in this request.
                        if (((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditValueText.getTag() instanceof TextWatcher) {
                            ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditValueText.removeTextChangedListener((TextWatcher) ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditValueText.getTag());
                        }

                        // Stores each edit as the request's barcode, whatever the invoice kind.
                        TextWatcher tBarcode = new TextWatcher() {
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }

                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                item.setBarCode(s.toString());
                            }
                        };
                        ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditValueText.addTextChangedListener(tBarcode);
                        ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditValueText.setTag(tBarcode);


                        ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditValueText.setText(item.getBarCode());

                        break;
                    // Store number row. It shows the tip, and both the label and the tip open the
                    // request's search store URL in WebViewActivity under the "url" extra; with an
                    // empty URL a tap does nothing.
                    case StoreNo:
                        ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditImage.setImageResource(R.drawable.member_am);
                        ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditText.setText(R.string.eshopredeem_ordecsearchfinish_storeno);
                        ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditValueText.setHint(context.getString(R.string.eshopredeem_ordecsearchfinish_storeno));
                        ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditTip.setVisibility(View.VISIBLE);
                        ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditTip.setText(R.string.eshopredeem_ordecsearchfinish_tip);
                        ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The URL is read at tap time, so a value set after this bind, as
                                // the Delivery row's bind does, is still used.
                                if (!TextUtils.isEmpty(item.getSearchStoreUrl())) {
                                    Intent intent = new Intent(context, WebViewActivity.class);
                                    intent.putExtra("url", item.getSearchStoreUrl());
                                    context.startActivity(intent);
                                }
                            }
                        });
                        ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditTip.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!TextUtils.isEmpty(item.getSearchStoreUrl())) {
                                    Intent intent = new Intent(context, WebViewActivity.class);
                                    intent.putExtra("url", item.getSearchStoreUrl());
                                    context.startActivity(intent);
                                }
                            }
                        });

                        // Swap done after the click handlers and before setText, as in the other
                        // cases, so the previous row's watcher cannot receive this store number.
                        if (((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditValueText.getTag() instanceof TextWatcher) {
                            ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditValueText.removeTextChangedListener((TextWatcher) ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditValueText.getTag());
                        }

                        // Stores each edit as the request's store number.
                        TextWatcher tStoreno = new TextWatcher() {
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }

                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                item.setStoreNo(s.toString());
                            }
                        };
                        ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditValueText.addTextChangedListener(tStoreno);
                        ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditValueText.setTag(tStoreno);
                        ((EditViewHolder) holder).eshopRedeemOrdecFinishAdapterItemEditValueText.setText(item.getStoreNo());
                        break;
                }
            }
        }
    }
    /**
     * Inflates the layout for a row code without attaching it, since RecyclerView adds the view to
     * the parent itself. An unknown code gets a spacer, matching getItemViewType's fallback.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case typeCompany:
                return new CompanyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.eshopredeem_ordecfinish_adapter_item_company, parent, false));
            case typeSelect1:
                return new Select1ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.eshopredeem_ordecfinish_adapter_item_select1, parent, false));
            case typeSpace:
                return new SpaceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_space, parent, false));
            case typeProduct:
                return new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.eshopredeem_ordecfinish_adapter_item_product, parent, false));
            case typeEdit:
                return new EditViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.eshopredeem_ordecfinish_adapter_item_edit, parent, false));
            case typeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_progressbar_item, parent, false));
            case typeSelectaddr:
                return new SelectaddrViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.eshopredeem_ordecfinish_adapter_item_selectaddr, parent, false));
            default:
                return new SpaceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_space, parent, false));
        }
    }

    /**
     * Header row holder. ButterKnife.bind fills the annotated fields through the matching
     * _ViewBinding class, which assigns them directly, so they must not be private.
     */
    public class CompanyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.eshop_redeem_ordec_finish_adapter_item_company_image)
         ImageView eshopRedeemOrdecFinishAdapterItemCompanyImage;
        @BindView(R.id.eshop_redeem_ordec_finish_adapter_item_company_title)
         TextView eshopRedeemOrdecFinishAdapterItemCompanyTitle;
        @BindView(R.id.eshop_redeem_ordec_finish_adapter_item_company_not_layout)
         LinearLayout eshopRedeemOrdecFinishAdapterItemCompanyNotLayout;



        CompanyViewHolder(View view) {
            super(view);
            // Throws if a required id is missing from the inflated layout, so the layout and the
            // annotations must be changed together.
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Spacer row holder; onBindViewHolder never touches its bound layout.
     */
    public class SpaceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.space_adapter_item_layout)
         LinearLayout spaceAdapterItemLayout;
        SpaceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Holder shared by every selection row; which part of the request it shows is decided anew at
     * each bind.
     */
    public class Select1ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.eshop_redeem_ordec_finish_adapter_item_select1_image)
         ImageView eshopRedeemOrdecFinishAdapterItemSelect1Image;
        @BindView(R.id.eshop_redeem_ordec_finish_adapter_item_select1_text)
         TextView eshopRedeemOrdecFinishAdapterItemSelect1Text;
        @BindView(R.id.eshop_redeem_ordec_finish_adapter_item_select1_value_text)
         TextView eshopRedeemOrdecFinishAdapterItemSelect1ValueText;
        @BindView(R.id.eshop_redeem_ordec_finish_adapter_item_select1_select_image)
         ImageView eshopRedeemOrdecFinishAdapterItemSelect1SelectImage;
        @BindView(R.id.eshop_redeem_ordec_finish_adapter_item_select1_not_null)
         TextView eshopRedeemOrdecFinishAdapterItemSelect1NotNull;
        @BindView(R.id.eshop_redeem_ordec_finish_adapter_item_select1_not_null2)
         TextView eshopRedeemOrdecFinishAdapterItemSelect1NotNull2;
        @BindView(R.id.eshop_redeem_ordec_finish_adapter_item_select1_linearlayout)
         LinearLayout  eshopRedeemOrdecFinishAdapterItemSelect1Linearlayout;


        Select1ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // A plain tap writes the current adapter position into the row view's tag and reports
            // it through itemClickListener.onItemLongClick. The position is read at tap time, and
            // RecyclerView gives NO_POSITION (-1) while adapter changes are pending or after the
            // item is removed.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemLongClick(v);
                    }
                }
            });
        }
    }

    /**
     * Invoice address row holder; taps follow the same onItemLongClick path as Select1ViewHolder.
     */
    public class SelectaddrViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.eshop_redeem_ordec_finish_adapter_item_selectaddr_invoiceaddr_text)
         TextView eshopRedeemOrdecFinishAdapterItemSelectaddrInvoiceaddrText;
        @BindView(R.id.eshop_redeem_ordec_finish_adapter_item_selectaddr_invoiceaddr_email_text)
         TextView eshopRedeemOrdecFinishAdapterItemSelectaddrInvoiceaddrEmailText;
        @BindView(R.id.eshop_redeem_ordec_finish_adapter_item_selectaddr_invoiceaddr_value_text)
         TextView eshopRedeemOrdecFinishAdapterItemSelectaddrInvoiceaddrValueText;
        @BindView(R.id.eshop_redeem_ordec_finish_adapter_item_selectaddr_invoiceaddr_select_image)
         ImageView eshopRedeemOrdecFinishAdapterItemSelectaddrInvoiceaddrSelectImage;

        SelectaddrViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Uses the row view's own tag, which onBindViewHolder does not set for this row, so
            // the position stored here is not overwritten.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemLongClick(v);
                    }
                }
            });

        }
    }
    /**
     * Product line holder. onBindViewHolder switches its parts between a product layout and a
     * shipping-fee layout.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.eshop_redeem_ordec_finish_adapter_item_product_image)
         ImageView eshopRedeemOrdecFinishAdapterItemProductImage;
        @BindView(R.id.eshop_redeem_ordec_finish_adapter_item_product_youtube_play_layout)
         LinearLayout eshopRedeemOrdecFinishAdapterItemProductYoutubePlayLayout;
        @BindView(R.id.eshop_redeem_ordec_finish_adapter_item_product_icontitle)
         TextView eshopRedeemOrdecFinishAdapterItemProductIcontitle;

        @BindView(R.id.eshop_redeem_ordec_finish_adapter_item_product_linearlayout)
         LinearLayout eshopRedeemOrdecFinishAdapterItemProductLinearlayout;
        @BindView(R.id.eshop_redeem_ordec_finish_adapter_item_product_title)
         TextView eshopRedeemOrdecFinishAdapterItemProductTitle;
        @BindView(R.id.eshop_redeem_ordec_finish_adapter_item_product_contant)
         TextView eshopRedeemOrdecFinishAdapterItemProductContant;
        @BindView(R.id.eshop_redeem_ordec_finish_adapter_item_product_tip)
         TextView eshopRedeemOrdecFinishAdapterItemProductTip;
        @BindView(R.id.eshop_redeem_ordec_finish_adapter_item_product_num)
         TextView eshopRedeemOrdecFinishAdapterItemProductNum;
        @BindView(R.id.eshop_redeem_ordec_finish_adapter_item_product_price)
         TextView eshopRedeemOrdecFinishAdapterItemProductPrice;

        ProductViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Holder for text entry rows. The EditText's tag is reserved for the TextWatcher attached at
     * bind time, so nothing else should set that tag.
     */
    public class EditViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.eshop_redeem_ordec_finish_adapter_item_edit_image)
         ImageView eshopRedeemOrdecFinishAdapterItemEditImage;
        @BindView(R.id.eshop_redeem_ordec_finish_adapter_item_edit_text)
         TextView eshopRedeemOrdecFinishAdapterItemEditText;
        @BindView(R.id.eshop_redeem_ordec_finish_adapter_item_edit_tip)
         TextView eshopRedeemOrdecFinishAdapterItemEditTip;
        @BindView(R.id.eshop_redeem_ordec_finish_adapter_item_edit_value_text)
         EditText eshopRedeemOrdecFinishAdapterItemEditValueText;
        @BindView(R.id.eshop_redeem_ordec_finish_adapter_item_edit_select_image)
        ImageView eshopRedeemOrdecFinishAdapterItemEditSelectImage;
        @BindView(R.id.eshop_redeem_ordec_finish_adapter_item_edit_linearlayout)
         LinearLayout eshopRedeemOrdecFinishAdapterItemEditLinearlayout;

        EditViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Holder for the loading row that a null entry produces; onBindViewHolder leaves it as
     * inflated.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.loading_progressbar)
        ProgressBar progressBar;
        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
