/*
 * Binds the views of one activity screen to fields of AddClientORDECProductInfoFinishActivity and
 * routes clicks on seventeen of them to that activity's single onViewClicked method, following
 * Butterknife's Unbinder contract. The constructor runs against an already inflated view tree:
 * each view is looked up by resource id, checked against its expected type and written into a
 * field of the activity. For clickable views the untyped View is also kept in a private field of
 * this binding and given a debouncing listener. unbind reverses both halves in order: it nulls the
 * activity's fields, then detaches every listener through the kept references. A binding can be
 * released only once; a second unbind throws.
 */
package com.lanbevex.main.ordec;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

/**
 * Holds the activity plus one View per click-wired widget, so unbind can undo exactly what the
 * constructor attached without reading the activity fields it has already cleared.
 */
public class AddClientORDECProductInfoFinishActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is the only signal unbind uses to
   * reject a second call. The click listeners never read this field, because they capture the
   * constructor parameter instead.
   */
  private AddClientORDECProductInfoFinishActivity target;

  /**
   * Address row, kept as a plain View next to the activity's typed LinearLayout field. unbind
   * needs it because the activity field is already null by the time listeners are removed.
   */
  private View addrLayoutClickable;

  /**
   * Name row; like every field of this kind it is assigned exactly once in the constructor and
   * read only by unbind.
   */
  private View nameLayoutClickable;

  /**
   * Meal time row, saved for listener removal in unbind.
   */
  private View mealTimeLayoutClickable;

  /**
   * Payment row, saved for listener removal in unbind.
   */
  private View paymentLayoutClickable;

  /**
   * Row bound to the serviceurl id; it is saved here only so its listener can be cleared.
   */
  private View serviceUrlLayoutClickable;

  /**
   * The sent button. It is stored as View although the activity sees it as Button, so unbind does
   * not depend on the typed field.
   */
  private View sentButtonClickable;

  /**
   * Delivery kind row, saved for listener removal.
   */
  private View deliveryKindLayoutClickable;

  /**
   * Delivery store row, saved for listener removal.
   */
  private View deliveryStoreLayoutClickable;

  /**
   * Invoice kind row, saved for listener removal.
   */
  private View invoiceKindLayoutClickable;

  /**
   * A text view, not a row: the clickable part of the copy-address line is the value text itself.
   */
  private View invoiceCopyAddrValueClickable;

  /**
   * Invoice address row, saved for listener removal.
   */
  private View invoiceAddrLayoutClickable;

  /**
   * Clickable value text of the copyaddrclean line, saved for listener removal.
   */
  private View invoiceCopyAddrCleanClickable;

  /**
   * Clickable sent text of the discount code line. The discount code row around it gets no
   * listener.
   */
  private View discountCodeSentClickable;

  /**
   * Discount coupon row, saved for listener removal.
   */
  private View discountCouponLayoutClickable;

  /**
   * Clickable storeno text; storeNoSearch below is a separate clickable next to it, and both call
   * the same method.
   */
  private View storeNoClickable;

  /**
   * Clickable storeno search text, saved for listener removal.
   */
  private View storeNoSearchClickable;

  /**
   * Discount point row, the last of the seventeen views whose listeners unbind must clear.
   */
  private View discountPointLayoutClickable;

  /**
   * source is the root searched for every id. Each lookup is required, so a missing id or a view
   * of the wrong class throws during construction, and the quoted description string is what
   * appears in that error. Lookups do not depend on each other, because each one starts from
   * source, so their order only decides which missing view is reported first.
   */
  public AddClientORDECProductInfoFinishActivity_ViewBinding(
      AddClientORDECProductInfoFinishActivity target, View source) {
    // Stored before any lookup; unbind later reads it to find the activity whose fields it must
    // clear.
    this.target = target;

    // Reused for every clickable widget. It holds the untyped result of findRequiredView so the
    // same reference can be cast into the activity field, saved in this binding and given a
    // listener.
    View view;
    // Views without a click handler use the one-step lookup-and-cast. A view at this id that is
    // not a TextView, or a missing id, makes the call throw.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source,
        R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    // Bound as a TextView and never wired to a click here. Any click handling for this add button
    // must be set up by the activity itself.
    target.addClientOrdecproductinfoFinishPageAddBtn = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_add_btn, "field 'addClientOrdecproductinfoFinishPageAddBtn'", TextView.class);
    // Looked up by a shared common id rather than the page prefix, so the screen's layout must
    // include a view with that common id inside source.
    target.noNetworkLayout = Utils.findRequiredViewAsType(source,
        R.id.common_no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    // The address row's parts are fetched one by one: icon, label, value, select marker and the
    // notNull text. Only the enclosing layout below becomes clickable.
    target.addClientOrdecproductinfoFinishPageAddrImage = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_addr_image, "field 'addClientOrdecproductinfoFinishPageAddrImage'", ImageView.class);
    target.addClientOrdecproductinfoFinishPageAddrText = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_addr_text, "field 'addClientOrdecproductinfoFinishPageAddrText'", TextView.class);
    target.addClientOrdecproductinfoFinishPageAddrValueText = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_addr_value_text, "field 'addClientOrdecproductinfoFinishPageAddrValueText'", TextView.class);
    target.addClientOrdecproductinfoFinishPageAddrSelectImage = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_addr_select_image, "field 'addClientOrdecproductinfoFinishPageAddrSelectImage'", ImageView.class);
    target.addClientOrdecproductinfoFinishPageAddrNotNull = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_addr_notNull, "field 'addClientOrdecproductinfoFinishPageAddrNotNull'", TextView.class);
    // Two-step form for clickable views. The description names both the field and onViewClicked,
    // so a failed lookup reports the click binding as well.
    view = Utils.findRequiredView(source, R.id.add_client_ordecproductinfo_finish_page_addr_linearlayout, "field 'addClientOrdecproductinfoFinishPageAddrLinearlayout' and method 'onViewClicked'");
    // castView checks the class separately. A view that exists but is not a LinearLayout fails
    // here rather than in the lookup above.
    target.addClientOrdecproductinfoFinishPageAddrLinearlayout = Utils.castView(view, R.id.add_client_ordecproductinfo_finish_page_addr_linearlayout, "field 'addClientOrdecproductinfoFinishPageAddrLinearlayout'", LinearLayout.class);
    // Kept so unbind can detach the listener even after the activity's typed field has been
    // nulled.
    addrLayoutClickable = view;
    // Butterknife's DebouncingOnClickListener drops further clicks until it re-enables itself on a
    // later pass of the main thread, so one fast double tap yields one doClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is forwarded unchanged. Since all seventeen listeners call this same
        // method, onViewClicked has to tell the sources apart from the view it receives, for
        // example by its id.
        target.onViewClicked(clicked);
      }
    });
    // Name row parts; its select image is bound much further down, which works because lookups are
    // independent of each other.
    target.addClientOrdecproductinfoFinishPageNameImage = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_name_image, "field 'addClientOrdecproductinfoFinishPageNameImage'", ImageView.class);
    target.addClientOrdecproductinfoFinishPageNameText = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_name_text, "field 'addClientOrdecproductinfoFinishPageNameText'", TextView.class);
    // Typed as TextView. An EditText at this id would also pass, because EditText extends
    // TextView, but the field then exposes only TextView methods.
    target.addClientOrdecproductinfoFinishPagePhoneEdit = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_phone_edit, "field 'addClientOrdecproductinfoFinishPagePhoneEdit'", TextView.class);
    // The name row becomes clickable here with the same lookup, cast, save and listen steps as the
    // address row.
    view = Utils.findRequiredView(source, R.id.add_client_ordecproductinfo_finish_page_name_linearlayout, "field 'addClientOrdecproductinfoFinishPageNameLinearlayout' and method 'onViewClicked'");
    target.addClientOrdecproductinfoFinishPageNameLinearlayout = Utils.castView(view, R.id.add_client_ordecproductinfo_finish_page_name_linearlayout, "field 'addClientOrdecproductinfoFinishPageNameLinearlayout'", LinearLayout.class);
    nameLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Meal time row parts: icon, label, value text and select marker, bound before the row itself.
    target.addClientOrdecproductinfoFinishPageMealTimeImage = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_meal_time_image, "field 'addClientOrdecproductinfoFinishPageMealTimeImage'", ImageView.class);
    target.addClientOrdecproductinfoFinishPageMealTimeText = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_meal_time_text, "field 'addClientOrdecproductinfoFinishPageMealTimeText'", TextView.class);
    target.addClientOrdecproductinfoFinishPageMealTimeValueText = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_meal_time_value_text, "field 'addClientOrdecproductinfoFinishPageMealTimeValueText'", TextView.class);
    target.addClientOrdecproductinfoFinishPageMealTimeSelectImage = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_meal_time_select_image, "field 'addClientOrdecproductinfoFinishPageMealTimeSelectImage'", ImageView.class);
    // Clickable meal time row; a click reaches onViewClicked with this LinearLayout as its
    // argument.
    view = Utils.findRequiredView(source, R.id.add_client_ordecproductinfo_finish_page_meal_time_layout, "field 'addClientOrdecproductinfoFinishPageMealTimeLayout' and method 'onViewClicked'");
    target.addClientOrdecproductinfoFinishPageMealTimeLayout = Utils.castView(view, R.id.add_client_ordecproductinfo_finish_page_meal_time_layout, "field 'addClientOrdecproductinfoFinishPageMealTimeLayout'", LinearLayout.class);
    mealTimeLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Payment row parts. Its notNull text is bound later, next to the email views.
    target.addClientOrdecproductinfoFinishPagePaymentImage = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_payment_image, "field 'addClientOrdecproductinfoFinishPagePaymentImage'", ImageView.class);
    target.addClientOrdecproductinfoFinishPagePaymentText = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_payment_text, "field 'addClientOrdecproductinfoFinishPagePaymentText'", TextView.class);
    target.addClientOrdecproductinfoFinishPagePaymentValueText = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_payment_value_text, "field 'addClientOrdecproductinfoFinishPagePaymentValueText'", TextView.class);
    target.addClientOrdecproductinfoFinishPagePaymentSelectImage = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_payment_select_image, "field 'addClientOrdecproductinfoFinishPagePaymentSelectImage'", ImageView.class);
    // Clickable payment row, wired the same way as the rows above.
    view = Utils.findRequiredView(source, R.id.add_client_ordecproductinfo_finish_page_payment_layout, "field 'addClientOrdecproductinfoFinishPagePaymentLayout' and method 'onViewClicked'");
    target.addClientOrdecproductinfoFinishPagePaymentLayout = Utils.castView(view, R.id.add_client_ordecproductinfo_finish_page_payment_layout, "field 'addClientOrdecproductinfoFinishPagePaymentLayout'", LinearLayout.class);
    paymentLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Note row parts. The row has no listener, so interaction goes through the EditText below.
    target.addClientOrdecproductinfoFinishPageNoteImage = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_note_image, "field 'addClientOrdecproductinfoFinishPageNoteImage'", ImageView.class);
    target.addClientOrdecproductinfoFinishPageNoteText = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_note_text, "field 'addClientOrdecproductinfoFinishPageNoteText'", TextView.class);
    // Must be an EditText or a subclass, so a plain TextView at this id makes construction throw.
    target.addClientOrdecproductinfoFinishPageNoteEdit = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_note_edit, "field 'addClientOrdecproductinfoFinishPageNoteEdit'", EditText.class);
    // The serviceurl row is clickable, unlike the note row bound just before it.
    view = Utils.findRequiredView(source, R.id.add_client_ordecproductinfo_finish_page_serviceurl_linearlayout, "field 'addClientOrdecproductinfoFinishPageServiceurlLinearlayout' and method 'onViewClicked'");
    target.addClientOrdecproductinfoFinishPageServiceurlLinearlayout = Utils.castView(view, R.id.add_client_ordecproductinfo_finish_page_serviceurl_linearlayout, "field 'addClientOrdecproductinfoFinishPageServiceurlLinearlayout'", LinearLayout.class);
    serviceUrlLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Checked against the androidx RecyclerView class imported above, so the layout has to use
    // that class or a subclass at this id.
    target.addClientOrdecproductinfoFinishPageTagRecyclerview = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_tag_recyclerview, "field 'addClientOrdecproductinfoFinishPageTagRecyclerview'", RecyclerView.class);
    // Plain containers follow: a page-level LinearLayout and the ScrollView. Neither gets a
    // listener.
    target.addClientOrdecproductinfoFinishPageLinearlayout = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_linearlayout, "field 'addClientOrdecproductinfoFinishPageLinearlayout'", LinearLayout.class);
    // Must be a framework ScrollView or a subclass. A NestedScrollView is not one, since it
    // extends FrameLayout, and would fail this check.
    target.addClientOrdecproductinfoFinishPageScrollview = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_scrollview, "field 'addClientOrdecproductinfoFinishPageScrollview'", ScrollView.class);
    // Unlike the rows, this widget is cast to Button, but it reports to the same onViewClicked as
    // every other clickable here.
    view = Utils.findRequiredView(source, R.id.add_client_ordecproductinfo_finish_page_sent_btn, "field 'addClientOrdecproductinfoFinishPageSentBtn' and method 'onViewClicked'");
    target.addClientOrdecproductinfoFinishPageSentBtn = Utils.castView(view, R.id.add_client_ordecproductinfo_finish_page_sent_btn, "field 'addClientOrdecproductinfoFinishPageSentBtn'", Button.class);
    sentButtonClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Delivery kind row parts, bound in the same icon, label, value, select order as the earlier
    // rows.
    target.addClientOrdecproductinfoFinishPageDeliverykindImage = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_deliverykind_image, "field 'addClientOrdecproductinfoFinishPageDeliverykindImage'", ImageView.class);
    target.addClientOrdecproductinfoFinishPageDeliverykindText = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_deliverykind_text, "field 'addClientOrdecproductinfoFinishPageDeliverykindText'", TextView.class);
    target.addClientOrdecproductinfoFinishPageDeliverykindValueText = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_deliverykind_value_text, "field 'addClientOrdecproductinfoFinishPageDeliverykindValueText'", TextView.class);
    target.addClientOrdecproductinfoFinishPageDeliverykindSelectImage = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_deliverykind_select_image, "field 'addClientOrdecproductinfoFinishPageDeliverykindSelectImage'", ImageView.class);
    // Clickable delivery kind row.
    view = Utils.findRequiredView(source, R.id.add_client_ordecproductinfo_finish_page_deliverykind_layout, "field 'addClientOrdecproductinfoFinishPageDeliverykindLayout' and method 'onViewClicked'");
    target.addClientOrdecproductinfoFinishPageDeliverykindLayout = Utils.castView(view, R.id.add_client_ordecproductinfo_finish_page_deliverykind_layout, "field 'addClientOrdecproductinfoFinishPageDeliverykindLayout'", LinearLayout.class);
    deliveryKindLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Delivery store row parts.
    target.addClientOrdecproductinfoFinishPageDeliverystoreImage = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_deliverystore_image, "field 'addClientOrdecproductinfoFinishPageDeliverystoreImage'", ImageView.class);
    target.addClientOrdecproductinfoFinishPageDeliverystoreText = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_deliverystore_text, "field 'addClientOrdecproductinfoFinishPageDeliverystoreText'", TextView.class);
    target.addClientOrdecproductinfoFinishPageDeliverystoreValueText = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_deliverystore_value_text, "field 'addClientOrdecproductinfoFinishPageDeliverystoreValueText'", TextView.class);
    target.addClientOrdecproductinfoFinishPageDeliverystoreSelectImage = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_deliverystore_select_image, "field 'addClientOrdecproductinfoFinishPageDeliverystoreSelectImage'", ImageView.class);
    // Clickable delivery store row, saved as deliveryStoreLayoutClickable.
    view = Utils.findRequiredView(source, R.id.add_client_ordecproductinfo_finish_page_deliverystore_layout, "field 'addClientOrdecproductinfoFinishPageDeliverystoreLayout' and method 'onViewClicked'");
    target.addClientOrdecproductinfoFinishPageDeliverystoreLayout = Utils.castView(view, R.id.add_client_ordecproductinfo_finish_page_deliverystore_layout, "field 'addClientOrdecproductinfoFinishPageDeliverystoreLayout'", LinearLayout.class);
    deliveryStoreLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound after the row's listener is set. This order is harmless because every lookup is
    // independent.
    target.addClientOrdecproductinfoFinishPageDeliverystoreNotNull = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_deliverystore_notNull, "field 'addClientOrdecproductinfoFinishPageDeliverystoreNotNull'", TextView.class);
    // Discount code line: icon, label, edit field and row. The row is not clickable, and only its
    // sent text, bound further down, gets a listener.
    target.addClientOrdecproductinfoFinishPageDiscountcodeImage = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_discountcode_image, "field 'addClientOrdecproductinfoFinishPageDiscountcodeImage'", ImageView.class);
    target.addClientOrdecproductinfoFinishPageDiscountcodeText = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_discountcode_text, "field 'addClientOrdecproductinfoFinishPageDiscountcodeText'", TextView.class);
    target.addClientOrdecproductinfoFinishPageDiscountcodeEdit = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_discountcode_edit, "field 'addClientOrdecproductinfoFinishPageDiscountcodeEdit'", EditText.class);
    target.addClientOrdecproductinfoFinishPageDiscountcodeLinearlayout = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_discountcode_linearlayout, "field 'addClientOrdecproductinfoFinishPageDiscountcodeLinearlayout'", LinearLayout.class);
    // The name row's select image is bound here, away from the other name views. Only the id
    // matters, not the position in this list.
    target.addClientOrdecproductinfoFinishPageNameSelectImage = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_name_select_image, "field 'addClientOrdecproductinfoFinishPageNameSelectImage'", ImageView.class);
    // Email row parts. The email row layout is bound as a plain field and gets no listener.
    target.addClientOrdecproductinfoFinishPageEmailImage = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_email_image, "field 'addClientOrdecproductinfoFinishPageEmailImage'", ImageView.class);
    target.addClientOrdecproductinfoFinishPageEmailText = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_email_text, "field 'addClientOrdecproductinfoFinishPageEmailText'", TextView.class);
    target.addClientOrdecproductinfoFinishPageEmailValueText = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_email_value_text, "field 'addClientOrdecproductinfoFinishPageEmailValueText'", TextView.class);
    target.addClientOrdecproductinfoFinishPageEmailSelectImage = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_email_select_image, "field 'addClientOrdecproductinfoFinishPageEmailSelectImage'", ImageView.class);
    target.addClientOrdecproductinfoFinishPageEmailLinearlayout = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_email_linearlayout, "field 'addClientOrdecproductinfoFinishPageEmailLinearlayout'", LinearLayout.class);
    // Payment notNull text, bound separately from the other payment views.
    target.addClientOrdecproductinfoFinishPagePaymentNotNull = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_payment_notNull, "field 'addClientOrdecproductinfoFinishPagePaymentNotNull'", TextView.class);
    // Storenote row parts, including its own notNull text. No listener is attached to this row.
    target.addClientOrdecproductinfoFinishPageStorenoteImage = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_storenote_image, "field 'addClientOrdecproductinfoFinishPageStorenoteImage'", ImageView.class);
    target.addClientOrdecproductinfoFinishPageStorenoteText = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_storenote_text, "field 'addClientOrdecproductinfoFinishPageStorenoteText'", TextView.class);
    target.addClientOrdecproductinfoFinishPageStorenoteValueText = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_storenote_value_text, "field 'addClientOrdecproductinfoFinishPageStorenoteValueText'", TextView.class);
    target.addClientOrdecproductinfoFinishPageStorenoteSelectImage = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_storenote_select_image, "field 'addClientOrdecproductinfoFinishPageStorenoteSelectImage'", ImageView.class);
    target.addClientOrdecproductinfoFinishPageStorenoteNotNull = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_storenote_notNull, "field 'addClientOrdecproductinfoFinishPageStorenoteNotNull'", TextView.class);
    target.addClientOrdecproductinfoFinishPageStorenoteLinearlayout = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_storenote_linearlayout, "field 'addClientOrdecproductinfoFinishPageStorenoteLinearlayout'", LinearLayout.class);
    // Invoice kind row parts. This row has no icon view, unlike the rows above.
    target.addClientOrdecproductinfoFinishPageInvoicekindText = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_invoicekind_text, "field 'addClientOrdecproductinfoFinishPageInvoicekindText'", TextView.class);
    target.addClientOrdecproductinfoFinishPageInvoicekindValueText = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_invoicekind_value_text, "field 'addClientOrdecproductinfoFinishPageInvoicekindValueText'", TextView.class);
    target.addClientOrdecproductinfoFinishPageInvoicekindSelectImage = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_invoicekind_select_image, "field 'addClientOrdecproductinfoFinishPageInvoicekindSelectImage'", ImageView.class);
    // Clickable invoice kind row.
    view = Utils.findRequiredView(source, R.id.add_client_ordecproductinfo_finish_page_invoicekind_linearlayout, "field 'addClientOrdecproductinfoFinishPageInvoicekindLinearlayout' and method 'onViewClicked'");
    target.addClientOrdecproductinfoFinishPageInvoicekindLinearlayout = Utils.castView(view, R.id.add_client_ordecproductinfo_finish_page_invoicekind_linearlayout, "field 'addClientOrdecproductinfoFinishPageInvoicekindLinearlayout'", LinearLayout.class);
    invoiceKindLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Tax id line: label, EditText, select marker and row, none of them clickable.
    target.addClientOrdecproductinfoFinishPageInvoicetaxidText = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_invoicetaxid_text, "field 'addClientOrdecproductinfoFinishPageInvoicetaxidText'", TextView.class);
    target.addClientOrdecproductinfoFinishPageInvoicetaxidEdit = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_invoicetaxid_edit, "field 'addClientOrdecproductinfoFinishPageInvoicetaxidEdit'", EditText.class);
    target.addClientOrdecproductinfoFinishPageInvoicetaxidSelectImage = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_invoicetaxid_select_image, "field 'addClientOrdecproductinfoFinishPageInvoicetaxidSelectImage'", ImageView.class);
    target.addClientOrdecproductinfoFinishPageInvoicetaxidLinearlayout = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_invoicetaxid_linearlayout, "field 'addClientOrdecproductinfoFinishPageInvoicetaxidLinearlayout'", LinearLayout.class);
    // Company name line, bound as four plain fields with the EditText typed strictly.
    target.addClientOrdecproductinfoFinishPageInvoicecompanynameText = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_invoicecompanyname_text, "field 'addClientOrdecproductinfoFinishPageInvoicecompanynameText'", TextView.class);
    target.addClientOrdecproductinfoFinishPageInvoicecompanynameEdit = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_invoicecompanyname_edit, "field 'addClientOrdecproductinfoFinishPageInvoicecompanynameEdit'", EditText.class);
    target.addClientOrdecproductinfoFinishPageInvoicecompanynameSelectImage = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_invoicecompanyname_select_image, "field 'addClientOrdecproductinfoFinishPageInvoicecompanynameSelectImage'", ImageView.class);
    target.addClientOrdecproductinfoFinishPageInvoicecompanynameLinearlayout = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_invoicecompanyname_linearlayout, "field 'addClientOrdecproductinfoFinishPageInvoicecompanynameLinearlayout'", LinearLayout.class);
    // Copy-address line: its label is plain, and the value text just after it is the clickable
    // part.
    target.addClientOrdecproductinfoFinishPageInvoicecopyaddrText = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_invoicecopyaddr_text, "field 'addClientOrdecproductinfoFinishPageInvoicecopyaddrText'", TextView.class);
    // Clickable TextView, found and cast in two steps like the rows; the cast expects TextView
    // here, not LinearLayout.
    view = Utils.findRequiredView(source, R.id.add_client_ordecproductinfo_finish_page_invoicecopyaddr_value_text, "field 'addClientOrdecproductinfoFinishPageInvoicecopyaddrValueText' and method 'onViewClicked'");
    target.addClientOrdecproductinfoFinishPageInvoicecopyaddrValueText = Utils.castView(view, R.id.add_client_ordecproductinfo_finish_page_invoicecopyaddr_value_text, "field 'addClientOrdecproductinfoFinishPageInvoicecopyaddrValueText'", TextView.class);
    invoiceCopyAddrValueClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Remaining copy-address parts, bound as plain fields.
    target.addClientOrdecproductinfoFinishPageInvoicecopyaddrSelectImage = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_invoicecopyaddr_select_image, "field 'addClientOrdecproductinfoFinishPageInvoicecopyaddrSelectImage'", ImageView.class);
    target.addClientOrdecproductinfoFinishPageInvoicecopyaddrLinearlayout = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_invoicecopyaddr_linearlayout, "field 'addClientOrdecproductinfoFinishPageInvoicecopyaddrLinearlayout'", LinearLayout.class);
    // Invoice address line parts, bound ahead of the clickable row.
    target.addClientOrdecproductinfoFinishPageInvoiceaddrText = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_invoiceaddr_text, "field 'addClientOrdecproductinfoFinishPageInvoiceaddrText'", TextView.class);
    target.addClientOrdecproductinfoFinishPageInvoiceaddrValueText = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_invoiceaddr_value_text, "field 'addClientOrdecproductinfoFinishPageInvoiceaddrValueText'", TextView.class);
    target.addClientOrdecproductinfoFinishPageInvoiceaddrSelectImage = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_invoiceaddr_select_image, "field 'addClientOrdecproductinfoFinishPageInvoiceaddrSelectImage'", ImageView.class);
    // Clickable invoice address row.
    view = Utils.findRequiredView(source, R.id.add_client_ordecproductinfo_finish_page_invoiceaddr_linearlayout, "field 'addClientOrdecproductinfoFinishPageInvoiceaddrLinearlayout' and method 'onViewClicked'");
    target.addClientOrdecproductinfoFinishPageInvoiceaddrLinearlayout = Utils.castView(view, R.id.add_client_ordecproductinfo_finish_page_invoiceaddr_linearlayout, "field 'addClientOrdecproductinfoFinishPageInvoiceaddrLinearlayout'", LinearLayout.class);
    invoiceAddrLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Barcode line: label, EditText, select marker and row, with no listener.
    target.addClientOrdecproductinfoFinishPageInvoicebarcodeText = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_invoicebarcode_text, "field 'addClientOrdecproductinfoFinishPageInvoicebarcodeText'", TextView.class);
    target.addClientOrdecproductinfoFinishPageInvoicebarcodeEdit = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_invoicebarcode_edit, "field 'addClientOrdecproductinfoFinishPageInvoicebarcodeEdit'", EditText.class);
    target.addClientOrdecproductinfoFinishPageInvoicebarcodeSelectImage = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_invoicebarcode_select_image, "field 'addClientOrdecproductinfoFinishPageInvoicebarcodeSelectImage'", ImageView.class);
    target.addClientOrdecproductinfoFinishPageInvoicebarcodeLinearlayout = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_invoicebarcode_linearlayout, "field 'addClientOrdecproductinfoFinishPageInvoicebarcodeLinearlayout'", LinearLayout.class);
    // Outer invoice container. It is bound only as a field and holds no listener.
    target.addClientOrdecproductinfoFinishPageInvoiceLinearlayout = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_invoice_linearlayout, "field 'addClientOrdecproductinfoFinishPageInvoiceLinearlayout'", LinearLayout.class);
    // The copyaddrclean value text is clickable and stored as invoiceCopyAddrCleanClickable.
    view = Utils.findRequiredView(source, R.id.add_client_ordecproductinfo_finish_page_invoicecopyaddrclean_value_text, "field 'addClientOrdecproductinfoFinishPageInvoicecopyaddrcleanValueText' and method 'onViewClicked'");
    target.addClientOrdecproductinfoFinishPageInvoicecopyaddrcleanValueText = Utils.castView(view, R.id.add_client_ordecproductinfo_finish_page_invoicecopyaddrclean_value_text, "field 'addClientOrdecproductinfoFinishPageInvoicecopyaddrcleanValueText'", TextView.class);
    invoiceCopyAddrCleanClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The discount code's sent text is clickable. It stands apart from the earlier discount code
    // views, and onViewClicked receives this TextView.
    view = Utils.findRequiredView(source, R.id.add_client_ordecproductinfo_finish_page_discountcode_sent_text, "field 'addClientOrdecproductinfoFinishPageDiscountcodeSentText' and method 'onViewClicked'");
    target.addClientOrdecproductinfoFinishPageDiscountcodeSentText = Utils.castView(view, R.id.add_client_ordecproductinfo_finish_page_discountcode_sent_text, "field 'addClientOrdecproductinfoFinishPageDiscountcodeSentText'", TextView.class);
    discountCodeSentClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Discount coupon row parts.
    target.addClientOrdecproductinfoFinishPageDiscountcouponImage = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_discountcoupon_image, "field 'addClientOrdecproductinfoFinishPageDiscountcouponImage'", ImageView.class);
    target.addClientOrdecproductinfoFinishPageDiscountcouponText = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_discountcoupon_text, "field 'addClientOrdecproductinfoFinishPageDiscountcouponText'", TextView.class);
    target.addClientOrdecproductinfoFinishPageDiscountcouponValueText = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_discountcoupon_value_text, "field 'addClientOrdecproductinfoFinishPageDiscountcouponValueText'", TextView.class);
    target.addClientOrdecproductinfoFinishPageDiscountcouponSelectImage = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_discountcoupon_select_image, "field 'addClientOrdecproductinfoFinishPageDiscountcouponSelectImage'", ImageView.class);
    // Clickable discount coupon row.
    view = Utils.findRequiredView(source, R.id.add_client_ordecproductinfo_finish_page_discountcoupon_layout, "field 'addClientOrdecproductinfoFinishPageDiscountcouponLayout' and method 'onViewClicked'");
    target.addClientOrdecproductinfoFinishPageDiscountcouponLayout = Utils.castView(view, R.id.add_client_ordecproductinfo_finish_page_discountcoupon_layout, "field 'addClientOrdecproductinfoFinishPageDiscountcouponLayout'", LinearLayout.class);
    discountCouponLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Storeno line: the image is plain, and both the text and the search text below are clickable.
    target.addClientOrdecproductinfoFinishPageStorenoImage = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_storeno_image, "field 'addClientOrdecproductinfoFinishPageStorenoImage'", ImageView.class);
    // First storeno clickable, a TextView.
    view = Utils.findRequiredView(source, R.id.add_client_ordecproductinfo_finish_page_storeno_text, "field 'addClientOrdecproductinfoFinishPageStorenoText' and method 'onViewClicked'");
    target.addClientOrdecproductinfoFinishPageStorenoText = Utils.castView(view, R.id.add_client_ordecproductinfo_finish_page_storeno_text, "field 'addClientOrdecproductinfoFinishPageStorenoText'", TextView.class);
    storeNoClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Second storeno clickable. It has its own listener instance, and both instances call
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.add_client_ordecproductinfo_finish_page_storeno_search, "field 'addClientOrdecproductinfoFinishPageStorenoSearch' and method 'onViewClicked'");
    target.addClientOrdecproductinfoFinishPageStorenoSearch = Utils.castView(view, R.id.add_client_ordecproductinfo_finish_page_storeno_search, "field 'addClientOrdecproductinfoFinishPageStorenoSearch'", TextView.class);
    storeNoSearchClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The storeno EditText and its row are bound without listeners.
    target.addClientOrdecproductinfoFinishPageStorenoEdit = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_storeno_edit, "field 'addClientOrdecproductinfoFinishPageStorenoEdit'", EditText.class);
    target.addClientOrdecproductinfoFinishPageStorenoLayout = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_storeno_layout, "field 'addClientOrdecproductinfoFinishPageStorenoLayout'", LinearLayout.class);
    // Discount point row parts.
    target.addClientOrdecproductinfoFinishPageDiscountpointImage = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_discountpoint_image, "field 'addClientOrdecproductinfoFinishPageDiscountpointImage'", ImageView.class);
    target.addClientOrdecproductinfoFinishPageDiscountpointText = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_discountpoint_text, "field 'addClientOrdecproductinfoFinishPageDiscountpointText'", TextView.class);
    target.addClientOrdecproductinfoFinishPageDiscountpointValueText = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_discountpoint_value_text, "field 'addClientOrdecproductinfoFinishPageDiscountpointValueText'", TextView.class);
    target.addClientOrdecproductinfoFinishPageDiscountpointSelectImage = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_discountpoint_select_image, "field 'addClientOrdecproductinfoFinishPageDiscountpointSelectImage'", ImageView.class);
    // Clickable discount point row, the last listener attached by this constructor.
    view = Utils.findRequiredView(source, R.id.add_client_ordecproductinfo_finish_page_discountpoint_layout, "field 'addClientOrdecproductinfoFinishPageDiscountpointLayout' and method 'onViewClicked'");
    target.addClientOrdecproductinfoFinishPageDiscountpointLayout = Utils.castView(view, R.id.add_client_ordecproductinfo_finish_page_discountpoint_layout, "field 'addClientOrdecproductinfoFinishPageDiscountpointLayout'", LinearLayout.class);
    discountPointLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Final lookup; if this id is missing, construction throws after all the listeners above have
    // already been attached.
    target.addClientOrdecproductinfoFinishPageInvoiceaddrEmailText = Utils.findRequiredViewAsType(source,
        R.id.add_client_ordecproductinfo_finish_page_invoiceaddr_email_text, "field 'addClientOrdecproductinfoFinishPageInvoiceaddrEmailText'", TextView.class);
  }

  /**
   * Reverses the constructor. It may run once per binding, and afterwards this object holds no
   * views and no activity.
   */
  @Override
  public void unbind() {
    // Read into a local before the field is cleared so the method can still reach the activity.
    AddClientORDECProductInfoFinishActivity target = this.target;
    // A null field means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as released before any field or listener is touched.
    this.target = null;

    // Nulls the activity's references into the view tree. Code in the activity that reads these
    // fields after unbind gets null and throws NullPointerException on use.
    target.commonTitleTextview = null;
    target.addClientOrdecproductinfoFinishPageAddBtn = null;
    target.noNetworkLayout = null;
    target.addClientOrdecproductinfoFinishPageAddrImage = null;
    target.addClientOrdecproductinfoFinishPageAddrText = null;
    target.addClientOrdecproductinfoFinishPageAddrValueText = null;
    target.addClientOrdecproductinfoFinishPageAddrSelectImage = null;
    target.addClientOrdecproductinfoFinishPageAddrNotNull = null;
    // Clickable rows are nulled here like every other field. Their listeners survive this step and
    // are removed below.
    target.addClientOrdecproductinfoFinishPageAddrLinearlayout = null;
    target.addClientOrdecproductinfoFinishPageNameImage = null;
    target.addClientOrdecproductinfoFinishPageNameText = null;
    target.addClientOrdecproductinfoFinishPagePhoneEdit = null;
    target.addClientOrdecproductinfoFinishPageNameLinearlayout = null;
    target.addClientOrdecproductinfoFinishPageMealTimeImage = null;
    target.addClientOrdecproductinfoFinishPageMealTimeText = null;
    target.addClientOrdecproductinfoFinishPageMealTimeValueText = null;
    target.addClientOrdecproductinfoFinishPageMealTimeSelectImage = null;
    target.addClientOrdecproductinfoFinishPageMealTimeLayout = null;
    target.addClientOrdecproductinfoFinishPagePaymentImage = null;
    target.addClientOrdecproductinfoFinishPagePaymentText = null;
    target.addClientOrdecproductinfoFinishPagePaymentValueText = null;
    target.addClientOrdecproductinfoFinishPagePaymentSelectImage = null;
    target.addClientOrdecproductinfoFinishPagePaymentLayout = null;
    target.addClientOrdecproductinfoFinishPageNoteImage = null;
    target.addClientOrdecproductinfoFinishPageNoteText = null;
    target.addClientOrdecproductinfoFinishPageNoteEdit = null;
    target.addClientOrdecproductinfoFinishPageServiceurlLinearlayout = null;
    target.addClientOrdecproductinfoFinishPageTagRecyclerview = null;
    target.addClientOrdecproductinfoFinishPageLinearlayout = null;
    target.addClientOrdecproductinfoFinishPageScrollview = null;
    target.addClientOrdecproductinfoFinishPageSentBtn = null;
    target.addClientOrdecproductinfoFinishPageDeliverykindImage = null;
    target.addClientOrdecproductinfoFinishPageDeliverykindText = null;
    target.addClientOrdecproductinfoFinishPageDeliverykindValueText = null;
    target.addClientOrdecproductinfoFinishPageDeliverykindSelectImage = null;
    target.addClientOrdecproductinfoFinishPageDeliverykindLayout = null;
    target.addClientOrdecproductinfoFinishPageDeliverystoreImage = null;
    target.addClientOrdecproductinfoFinishPageDeliverystoreText = null;
    target.addClientOrdecproductinfoFinishPageDeliverystoreValueText = null;
    target.addClientOrdecproductinfoFinishPageDeliverystoreSelectImage = null;
    target.addClientOrdecproductinfoFinishPageDeliverystoreLayout = null;
    target.addClientOrdecproductinfoFinishPageDeliverystoreNotNull = null;
    target.addClientOrdecproductinfoFinishPageDiscountcodeImage = null;
    target.addClientOrdecproductinfoFinishPageDiscountcodeText = null;
    target.addClientOrdecproductinfoFinishPageDiscountcodeEdit = null;
    target.addClientOrdecproductinfoFinishPageDiscountcodeLinearlayout = null;
    target.addClientOrdecproductinfoFinishPageNameSelectImage = null;
    target.addClientOrdecproductinfoFinishPageEmailImage = null;
    target.addClientOrdecproductinfoFinishPageEmailText = null;
    target.addClientOrdecproductinfoFinishPageEmailValueText = null;
    target.addClientOrdecproductinfoFinishPageEmailSelectImage = null;
    target.addClientOrdecproductinfoFinishPageEmailLinearlayout = null;
    target.addClientOrdecproductinfoFinishPagePaymentNotNull = null;
    target.addClientOrdecproductinfoFinishPageStorenoteImage = null;
    target.addClientOrdecproductinfoFinishPageStorenoteText = null;
    target.addClientOrdecproductinfoFinishPageStorenoteValueText = null;
    target.addClientOrdecproductinfoFinishPageStorenoteSelectImage = null;
    target.addClientOrdecproductinfoFinishPageStorenoteNotNull = null;
    target.addClientOrdecproductinfoFinishPageStorenoteLinearlayout = null;
    target.addClientOrdecproductinfoFinishPageInvoicekindText = null;
    target.addClientOrdecproductinfoFinishPageInvoicekindValueText = null;
    target.addClientOrdecproductinfoFinishPageInvoicekindSelectImage = null;
    target.addClientOrdecproductinfoFinishPageInvoicekindLinearlayout = null;
    target.addClientOrdecproductinfoFinishPageInvoicetaxidText = null;
    target.addClientOrdecproductinfoFinishPageInvoicetaxidEdit = null;
    target.addClientOrdecproductinfoFinishPageInvoicetaxidSelectImage = null;
    target.addClientOrdecproductinfoFinishPageInvoicetaxidLinearlayout = null;
    target.addClientOrdecproductinfoFinishPageInvoicecompanynameText = null;
    target.addClientOrdecproductinfoFinishPageInvoicecompanynameEdit = null;
    target.addClientOrdecproductinfoFinishPageInvoicecompanynameSelectImage = null;
    target.addClientOrdecproductinfoFinishPageInvoicecompanynameLinearlayout = null;
    target.addClientOrdecproductinfoFinishPageInvoicecopyaddrText = null;
    target.addClientOrdecproductinfoFinishPageInvoicecopyaddrValueText = null;
    target.addClientOrdecproductinfoFinishPageInvoicecopyaddrSelectImage = null;
    target.addClientOrdecproductinfoFinishPageInvoicecopyaddrLinearlayout = null;
    target.addClientOrdecproductinfoFinishPageInvoiceaddrText = null;
    target.addClientOrdecproductinfoFinishPageInvoiceaddrValueText = null;
    target.addClientOrdecproductinfoFinishPageInvoiceaddrSelectImage = null;
    target.addClientOrdecproductinfoFinishPageInvoiceaddrLinearlayout = null;
    target.addClientOrdecproductinfoFinishPageInvoicebarcodeText = null;
    target.addClientOrdecproductinfoFinishPageInvoicebarcodeEdit = null;
    target.addClientOrdecproductinfoFinishPageInvoicebarcodeSelectImage = null;
    target.addClientOrdecproductinfoFinishPageInvoicebarcodeLinearlayout = null;
    target.addClientOrdecproductinfoFinishPageInvoiceLinearlayout = null;
    target.addClientOrdecproductinfoFinishPageInvoicecopyaddrcleanValueText = null;
    target.addClientOrdecproductinfoFinishPageDiscountcodeSentText = null;
    target.addClientOrdecproductinfoFinishPageDiscountcouponImage = null;
    target.addClientOrdecproductinfoFinishPageDiscountcouponText = null;
    target.addClientOrdecproductinfoFinishPageDiscountcouponValueText = null;
    target.addClientOrdecproductinfoFinishPageDiscountcouponSelectImage = null;
    target.addClientOrdecproductinfoFinishPageDiscountcouponLayout = null;
    target.addClientOrdecproductinfoFinishPageStorenoImage = null;
    target.addClientOrdecproductinfoFinishPageStorenoText = null;
    target.addClientOrdecproductinfoFinishPageStorenoSearch = null;
    target.addClientOrdecproductinfoFinishPageStorenoEdit = null;
    target.addClientOrdecproductinfoFinishPageStorenoLayout = null;
    target.addClientOrdecproductinfoFinishPageDiscountpointImage = null;
    target.addClientOrdecproductinfoFinishPageDiscountpointText = null;
    target.addClientOrdecproductinfoFinishPageDiscountpointValueText = null;
    target.addClientOrdecproductinfoFinishPageDiscountpointSelectImage = null;
    target.addClientOrdecproductinfoFinishPageDiscountpointLayout = null;
    // Last activity field. Every field assigned in the constructor is nulled between here and the
    // start of this block.
    target.addClientOrdecproductinfoFinishPageInvoiceaddrEmailText = null;

    // Listeners are removed through the kept View references because the typed activity fields are
    // already null. Each anonymous listener captured the activity, so leaving one attached would
    // keep the activity reachable from that view.
    addrLayoutClickable.setOnClickListener(null);
    // The reference is dropped after its listener is detached, and the other sixteen follow the
    // same two-step pattern.
    addrLayoutClickable = null;
    nameLayoutClickable.setOnClickListener(null);
    nameLayoutClickable = null;
    mealTimeLayoutClickable.setOnClickListener(null);
    mealTimeLayoutClickable = null;
    paymentLayoutClickable.setOnClickListener(null);
    paymentLayoutClickable = null;
    serviceUrlLayoutClickable.setOnClickListener(null);
    serviceUrlLayoutClickable = null;
    // The sent button loses its listener here as well; a tap after unbind no longer reaches
    // onViewClicked.
    sentButtonClickable.setOnClickListener(null);
    sentButtonClickable = null;
    deliveryKindLayoutClickable.setOnClickListener(null);
    deliveryKindLayoutClickable = null;
    deliveryStoreLayoutClickable.setOnClickListener(null);
    deliveryStoreLayoutClickable = null;
    invoiceKindLayoutClickable.setOnClickListener(null);
    invoiceKindLayoutClickable = null;
    // The two copy-address texts and the invoice address row are cleared the same way as the rows.
    invoiceCopyAddrValueClickable.setOnClickListener(null);
    invoiceCopyAddrValueClickable = null;
    invoiceAddrLayoutClickable.setOnClickListener(null);
    invoiceAddrLayoutClickable = null;
    invoiceCopyAddrCleanClickable.setOnClickListener(null);
    invoiceCopyAddrCleanClickable = null;
    // Clearing the discount code sent text leaves its surrounding row untouched, since that row
    // never had a listener.
    discountCodeSentClickable.setOnClickListener(null);
    discountCodeSentClickable = null;
    discountCouponLayoutClickable.setOnClickListener(null);
    discountCouponLayoutClickable = null;
    // Both storeno clickables are cleared separately, because each has its own listener instance.
    storeNoClickable.setOnClickListener(null);
    storeNoClickable = null;
    storeNoSearchClickable.setOnClickListener(null);
    storeNoSearchClickable = null;
    // Last of the seventeen. The set cleared here must match the set saved in the constructor, or
    // unbind calls setOnClickListener on a null field and throws NullPointerException.
    discountPointLayoutClickable.setOnClickListener(null);
    discountPointLayoutClickable = null;
  }
}
