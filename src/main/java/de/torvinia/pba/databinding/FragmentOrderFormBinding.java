/*
 * Holds direct references to the views of the order-form layout, so callers can reach them without
 * repeated lookups. Callers get an instance from either inflate overload, which inflates
 * R.layout.fragment_order_form and passes the new root to bind, or by calling bind on a view that
 * is already inflated. bind resolves thirty-two child views by id in a fixed order. Only when
 * every one is found does it call the private constructor, which stores them with the root in
 * final fields. After that the instance never changes, and getRoot returns the ConstraintLayout
 * that was bound.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.torvinia.pba.R;

/**
 * Implements ViewBinding, so code that handles bindings generically can reach the root through
 * getRoot without knowing which layout this is.
 */
public final class FragmentOrderFormBinding implements ViewBinding {
  /**
   * Root of the bound layout. It is the same view object passed to bind, narrowed to
   * ConstraintLayout, and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below refers to a view found under the root by its id during bind. None is
   * ever null, because bind throws before construction if any lookup fails, and none can be
   * reassigned after construction.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnOrderType;

  @NonNull
  public final Button btnPlaceOrder;

  /**
   * Declared as a plain View, so any view class carrying the id divider satisfies the lookup in
   * bind.
   */
  @NonNull
  public final View divider;

  /**
   * This EditText comes from et_order_type_value, while tvOrderTypeValue further down is a
   * separate TextView from tv_order_type_value. Changing one id does not affect the other.
   */
  @NonNull
  public final EditText etOrderTypeValue;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final ConstraintLayout layoutAccruedInterest;

  @NonNull
  public final ConstraintLayout layoutBuy;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutSell;

  @NonNull
  public final ConstraintLayout layoutValues;

  /**
   * Both spinners are typed AppCompatSpinner, so the matching layout elements must produce that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatSpinner spinnerExchanges;

  @NonNull
  public final AppCompatSpinner spinnerGultigkeit;

  @NonNull
  public final TextView tvAccruedInterestValue;

  @NonNull
  public final TextView tvAskText;

  @NonNull
  public final TextView tvAskValue;

  @NonNull
  public final TextView tvBidText;

  @NonNull
  public final TextView tvBidValue;

  @NonNull
  public final TextView tvCurency;

  @NonNull
  public final TextView tvEstimatedAmount;

  @NonNull
  public final TextView tvEstimatedAmountValue;

  @NonNull
  public final TextView tvExchanges;

  @NonNull
  public final TextView tvGultigKeit;

  @NonNull
  public final TextView tvInstrumentCapital;

  @NonNull
  public final TextView tvInstrumentName;

  @NonNull
  public final TextView tvLabelAccruedInterest;

  @NonNull
  public final TextView tvOrderFee;

  @NonNull
  public final TextView tvOrderFeeValue;

  @NonNull
  public final TextView tvOrderTypeValue;

  @NonNull
  public final TextView tvPublicHoliday;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTradingHours;

  /**
   * Private so that instances come only from bind, which guarantees every argument has been found.
   * The parameters follow the same order as the field declarations, and bind passes them in that
   * order.
   */
  private FragmentOrderFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnOrderType, @NonNull Button btnPlaceOrder,
      @NonNull View divider, @NonNull EditText etOrderTypeValue, @NonNull EditText etQuantity,
      @NonNull ConstraintLayout layoutAccruedInterest, @NonNull ConstraintLayout layoutBuy,
      @NonNull LinearLayout layoutContainer, @NonNull ConstraintLayout layoutSell,
      @NonNull ConstraintLayout layoutValues, @NonNull AppCompatSpinner spinnerExchanges,
      @NonNull AppCompatSpinner spinnerGultigkeit, @NonNull TextView tvAccruedInterestValue,
      @NonNull TextView tvAskText, @NonNull TextView tvAskValue, @NonNull TextView tvBidText,
      @NonNull TextView tvBidValue, @NonNull TextView tvCurency,
      @NonNull TextView tvEstimatedAmount, @NonNull TextView tvEstimatedAmountValue,
      @NonNull TextView tvExchanges, @NonNull TextView tvGultigKeit,
      @NonNull TextView tvInstrumentCapital, @NonNull TextView tvInstrumentName,
      @NonNull TextView tvLabelAccruedInterest, @NonNull TextView tvOrderFee,
      @NonNull TextView tvOrderFeeValue, @NonNull TextView tvOrderTypeValue,
      @NonNull TextView tvPublicHoliday, @NonNull TextView tvQuantity,
      @NonNull TextView tvTradingHours) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOrderType = btnOrderType;
    this.btnPlaceOrder = btnPlaceOrder;
    this.divider = divider;
    this.etOrderTypeValue = etOrderTypeValue;
    this.etQuantity = etQuantity;
    this.layoutAccruedInterest = layoutAccruedInterest;
    this.layoutBuy = layoutBuy;
    this.layoutContainer = layoutContainer;
    this.layoutSell = layoutSell;
    this.layoutValues = layoutValues;
    this.spinnerExchanges = spinnerExchanges;
    this.spinnerGultigkeit = spinnerGultigkeit;
    this.tvAccruedInterestValue = tvAccruedInterestValue;
    this.tvAskText = tvAskText;
    this.tvAskValue = tvAskValue;
    this.tvBidText = tvBidText;
    this.tvBidValue = tvBidValue;
    this.tvCurency = tvCurency;
    this.tvEstimatedAmount = tvEstimatedAmount;
    this.tvEstimatedAmountValue = tvEstimatedAmountValue;
    this.tvExchanges = tvExchanges;
    this.tvGultigKeit = tvGultigKeit;
    this.tvInstrumentCapital = tvInstrumentCapital;
    this.tvInstrumentName = tvInstrumentName;
    this.tvLabelAccruedInterest = tvLabelAccruedInterest;
    this.tvOrderFee = tvOrderFee;
    this.tvOrderFeeValue = tvOrderFeeValue;
    this.tvOrderTypeValue = tvOrderTypeValue;
    this.tvPublicHoliday = tvPublicHoliday;
    this.tvQuantity = tvQuantity;
    this.tvTradingHours = tvTradingHours;
  }

  /**
   * Narrows the View return type of the ViewBinding contract to ConstraintLayout. The object
   * returned is the one given to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied here. The inflated root therefore gets no layout params derived from a
   * parent and is not attached, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentOrderFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only so it can build layout params for the root from the
    // layout's layout_* attributes. The inflater's own attach flag is the literal false; any
    // attaching happens in the step below.
    View root = inflater.inflate(R.layout.fragment_order_form, parent, false);
    if (attachToParent) {
      // Attaching after inflation adds the view with the layout params the inflater derived from
      // parent. bind then runs the same lookups as it would for a detached root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose subtree contains all thirty-two ids. When one is missing, it throws
   * rather than returning a partially filled binding.
   */
  @NonNull
  public static FragmentOrderFormBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // The labeled block replaces deep nesting. Every failed lookup breaks to the statements after
    // the block, where id still holds the id tried last. For example, if btn_back is found but
    // btn_order_type is not, id equals R.id.btn_order_type at the break and the message names that
    // resource. The later lookups are skipped, so only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result is cast to the variable's type, so a view with the right id but an unrelated class
      // throws ClassCastException here instead of taking the missingId path.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_order_type;
      Button btnOrderType = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderType == null) {
        break missingId;
      }

      id = R.id.btn_place_order;
      Button btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_order_type_value;
      EditText etOrderTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (etOrderTypeValue == null) {
        break missingId;
      }

      id = R.id.et_quantity;
      EditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.layout_accrued_interest;
      ConstraintLayout layoutAccruedInterest = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccruedInterest == null) {
        break missingId;
      }

      id = R.id.layout_buy;
      ConstraintLayout layoutBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuy == null) {
        break missingId;
      }

      // The ids mix styles, such as layoutContainer here and layout_buy above. Each R.id name must
      // match the layout's id exactly as written, whatever the field is called.
      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_sell;
      ConstraintLayout layoutSell = ViewBindings.findChildViewById(rootView, id);
      if (layoutSell == null) {
        break missingId;
      }

      id = R.id.layoutValues;
      ConstraintLayout layoutValues = ViewBindings.findChildViewById(rootView, id);
      if (layoutValues == null) {
        break missingId;
      }

      id = R.id.spinner_exchanges;
      AppCompatSpinner spinnerExchanges = ViewBindings.findChildViewById(rootView, id);
      if (spinnerExchanges == null) {
        break missingId;
      }

      id = R.id.spinner_gultigkeit;
      AppCompatSpinner spinnerGultigkeit = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGultigkeit == null) {
        break missingId;
      }

      id = R.id.tv_accrued_interest_value;
      TextView tvAccruedInterestValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccruedInterestValue == null) {
        break missingId;
      }

      id = R.id.tvAskText;
      TextView tvAskText = ViewBindings.findChildViewById(rootView, id);
      if (tvAskText == null) {
        break missingId;
      }

      id = R.id.tv_ask_value;
      TextView tvAskValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAskValue == null) {
        break missingId;
      }

      id = R.id.tvBidText;
      TextView tvBidText = ViewBindings.findChildViewById(rootView, id);
      if (tvBidText == null) {
        break missingId;
      }

      id = R.id.tv_bid_value;
      TextView tvBidValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBidValue == null) {
        break missingId;
      }

      id = R.id.tv_curency;
      TextView tvCurency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurency == null) {
        break missingId;
      }

      id = R.id.tvEstimatedAmount;
      TextView tvEstimatedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedAmount == null) {
        break missingId;
      }

      id = R.id.tv_estimated_amount_value;
      TextView tvEstimatedAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedAmountValue == null) {
        break missingId;
      }

      id = R.id.tvExchanges;
      TextView tvExchanges = ViewBindings.findChildViewById(rootView, id);
      if (tvExchanges == null) {
        break missingId;
      }

      id = R.id.tvGultigKeit;
      TextView tvGultigKeit = ViewBindings.findChildViewById(rootView, id);
      if (tvGultigKeit == null) {
        break missingId;
      }

      id = R.id.tv_instrument_capital;
      TextView tvInstrumentCapital = ViewBindings.findChildViewById(rootView, id);
      if (tvInstrumentCapital == null) {
        break missingId;
      }

      id = R.id.tv_instrument_name;
      TextView tvInstrumentName = ViewBindings.findChildViewById(rootView, id);
      if (tvInstrumentName == null) {
        break missingId;
      }

      id = R.id.tvLabelAccruedInterest;
      TextView tvLabelAccruedInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAccruedInterest == null) {
        break missingId;
      }

      id = R.id.tvOrderFee;
      TextView tvOrderFee = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFee == null) {
        break missingId;
      }

      id = R.id.tv_order_fee_value;
      TextView tvOrderFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFeeValue == null) {
        break missingId;
      }

      id = R.id.tv_order_type_value;
      TextView tvOrderTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_public_holiday;
      TextView tvPublicHoliday = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicHoliday == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_trading_hours;
      TextView tvTradingHours = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingHours == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups succeed. The cast requires the root passed to
      // bind to be a ConstraintLayout itself; any other root class throws ClassCastException even
      // when every child is present.
      return new FragmentOrderFormBinding((ConstraintLayout) rootView, btnBack, btnOrderType,
          btnPlaceOrder, divider, etOrderTypeValue, etQuantity, layoutAccruedInterest, layoutBuy,
          layoutContainer, layoutSell, layoutValues, spinnerExchanges, spinnerGultigkeit,
          tvAccruedInterestValue, tvAskText, tvAskValue, tvBidText, tvBidValue, tvCurency,
          tvEstimatedAmount, tvEstimatedAmountValue, tvExchanges, tvGultigKeit,
          tvInstrumentCapital, tvInstrumentName, tvLabelAccruedInterest, tvOrderFee,
          tvOrderFeeValue, tvOrderTypeValue, tvPublicHoliday, tvQuantity, tvTradingHours);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a failure on the
    // last lookup reports an entry of tv_trading_hours. It throws Resources.NotFoundException
    // instead if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see either a complete binding or this exception, never a binding with some views
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
