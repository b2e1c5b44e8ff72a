/*
 * Declares the typed view holder for the order-details dialog layout: one final reference per
 * view, plus two bindable variables, the order to show and a click listener. A subclass supplies
 * the setters and fills the views, while this class only stores references and offers getters.
 * Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.dialog_order_details. The shorter overloads pass DataBindingUtil.getDefaultComponent()
 * as the binding component. Because the class is abstract, the object those factories return is
 * always an instance of a concrete subclass cast to this type.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.torvinia.pba.R;
import de.torvinia.pba.data.model.orders.Order;

public abstract class DialogOrderDetailsBinding extends ViewDataBinding {
  /**
   * Public, so callers can reach each view without findViewById. The subclass drives
   * btnCancelOrder's visibility from the bound order, while btnClose gets no binding expression
   * there.
   */
  @NonNull
  public final Button btnCancelOrder;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  /**
   * Label views like this one pair with a value view further down (tvOrderAccuredInterest here).
   * The subclass feeds both views of a pair through the same visibility step with the same order.
   */
  @NonNull
  public final TextView tvLabelOrderAccuredInterest;

  @NonNull
  public final TextView tvLabelOrderCreationDate;

  @NonNull
  public final TextView tvLabelOrderExchange;

  @NonNull
  public final TextView tvLabelOrderExecutionDate;

  @NonNull
  public final TextView tvLabelOrderExecutionPrice;

  @NonNull
  public final TextView tvLabelOrderExpirationDate;

  @NonNull
  public final TextView tvLabelOrderId;

  @NonNull
  public final TextView tvLabelOrderLimit;

  @NonNull
  public final TextView tvLabelOrderQuantity;

  @NonNull
  public final TextView tvLabelOrderStatus;

  @NonNull
  public final TextView tvLabelOrderStop;

  @NonNull
  public final TextView tvLabelOrderSubType;

  @NonNull
  public final TextView tvLabelOrderTransactionCosts;

  @NonNull
  public final TextView tvLabelOrderType;

  @NonNull
  public final TextView tvLabelOrderValue;

  @NonNull
  public final TextView tvLabelReason;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderAccuredInterest;

  @NonNull
  public final TextView tvOrderCreationDate;

  @NonNull
  public final TextView tvOrderExchange;

  @NonNull
  public final TextView tvOrderExecutionDate;

  @NonNull
  public final TextView tvOrderExecutionPrice;

  @NonNull
  public final TextView tvOrderExpirationDate;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderLimit;

  @NonNull
  public final TextView tvOrderQuantity;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderStop;

  @NonNull
  public final TextView tvOrderSubType;

  @NonNull
  public final TextView tvOrderTransactionCosts;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOrderValue;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidationErrorMessage;

  @Bindable
  protected Order mOrder;

  /**
   * Last listener handed to setClickListener, or null until one is set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Stores each view reference the subclass pulled from the inflated hierarchy. The arguments are
   * positional: two Buttons, two Views, then TextViews. Views of the same type swapped in the call
   * would compile and silently end up in the wrong fields.
   */
  protected DialogOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancelOrder, Button btnClose, View dividerOne, View dividerTwo,
      TextView tvLabelOrderAccuredInterest, TextView tvLabelOrderCreationDate,
      TextView tvLabelOrderExchange, TextView tvLabelOrderExecutionDate,
      TextView tvLabelOrderExecutionPrice, TextView tvLabelOrderExpirationDate,
      TextView tvLabelOrderId, TextView tvLabelOrderLimit, TextView tvLabelOrderQuantity,
      TextView tvLabelOrderStatus, TextView tvLabelOrderStop, TextView tvLabelOrderSubType,
      TextView tvLabelOrderTransactionCosts, TextView tvLabelOrderType, TextView tvLabelOrderValue,
      TextView tvLabelReason, TextView tvName, TextView tvOrderAccuredInterest,
      TextView tvOrderCreationDate, TextView tvOrderExchange, TextView tvOrderExecutionDate,
      TextView tvOrderExecutionPrice, TextView tvOrderExpirationDate, TextView tvOrderId,
      TextView tvOrderLimit, TextView tvOrderQuantity, TextView tvOrderStatus, TextView tvOrderStop,
      TextView tvOrderSubType, TextView tvOrderTransactionCosts, TextView tvOrderType,
      TextView tvOrderValue, TextView tvReason, TextView tvTitle,
      TextView tvValidationErrorMessage) {
    // _localFieldCount is the number of observable fields the subclass watches, and
    // ViewDataBinding sizes its listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelOrder = btnCancelOrder;
    this.btnClose = btnClose;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.tvLabelOrderAccuredInterest = tvLabelOrderAccuredInterest;
    this.tvLabelOrderCreationDate = tvLabelOrderCreationDate;
    this.tvLabelOrderExchange = tvLabelOrderExchange;
    this.tvLabelOrderExecutionDate = tvLabelOrderExecutionDate;
    this.tvLabelOrderExecutionPrice = tvLabelOrderExecutionPrice;
    this.tvLabelOrderExpirationDate = tvLabelOrderExpirationDate;
    this.tvLabelOrderId = tvLabelOrderId;
    this.tvLabelOrderLimit = tvLabelOrderLimit;
    this.tvLabelOrderQuantity = tvLabelOrderQuantity;
    this.tvLabelOrderStatus = tvLabelOrderStatus;
    this.tvLabelOrderStop = tvLabelOrderStop;
    this.tvLabelOrderSubType = tvLabelOrderSubType;
    this.tvLabelOrderTransactionCosts = tvLabelOrderTransactionCosts;
    this.tvLabelOrderType = tvLabelOrderType;
    this.tvLabelOrderValue = tvLabelOrderValue;
    this.tvLabelReason = tvLabelReason;
    this.tvName = tvName;
    this.tvOrderAccuredInterest = tvOrderAccuredInterest;
    this.tvOrderCreationDate = tvOrderCreationDate;
    this.tvOrderExchange = tvOrderExchange;
    this.tvOrderExecutionDate = tvOrderExecutionDate;
    this.tvOrderExecutionPrice = tvOrderExecutionPrice;
    this.tvOrderExpirationDate = tvOrderExpirationDate;
    this.tvOrderId = tvOrderId;
    this.tvOrderLimit = tvOrderLimit;
    this.tvOrderQuantity = tvOrderQuantity;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStop = tvOrderStop;
    this.tvOrderSubType = tvOrderSubType;
    this.tvOrderTransactionCosts = tvOrderTransactionCosts;
    this.tvOrderType = tvOrderType;
    this.tvOrderValue = tvOrderValue;
    this.tvReason = tvReason;
    this.tvTitle = tvTitle;
    this.tvValidationErrorMessage = tvValidationErrorMessage;
  }

  /**
   * Implemented by the subclass, which also schedules a rebind. A new order therefore reaches the
   * views only after the pending binding pass runs.
   */
  public abstract void setOrder(@Nullable Order order);

  /**
   * Returns the stored field itself, so callers share the instance the views were bound from.
   */
  public Order getOrder() {
    return mOrder;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Inflates and binds in one step. With attachToRoot true the new view is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static DialogOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // ViewDataBinding.inflateInternal inflates the layout and builds the matching binding for it.
    // The annotation allows a null bindingComponent here.
    return ViewDataBinding.<DialogOrderDetailsBinding>inflateInternal(inflater, R.layout.dialog_order_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and stays unattached.
    // The caller must add it, for example as a dialog's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attach false mirrors the one-argument overload above.
    return ViewDataBinding.<DialogOrderDetailsBinding>inflateInternal(inflater, R.layout.dialog_order_details, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DialogOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static DialogOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of a dialog_order_details hierarchy; the layout id
    // lets ViewDataBinding pick the matching binding class.
    return (DialogOrderDetailsBinding)bind(bindingComponent, view, R.layout.dialog_order_details);
  }
}
