/*
 * Declares the data-binding view holder for the item_executed_orders layout. It exposes the
 * container and seven text views, plus one bindable Order. Every static factory passes this layout
 * id to ViewDataBinding.inflateInternal or bind. Which views the Order fills in is decided by the
 * concrete setOrder and its rebind, not by this class.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.torvinia.pba.R;
import de.torvinia.pba.data.model.orders.Order;

public abstract class ItemExecutedOrdersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutExecutedOrders;

  @NonNull
  public final TextView tvDate;

  /**
   * Like the other TextView fields, this one is set once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView tvKurs;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final TextView tvValue;

  /**
   * Order shown in the row. It is written only through the subclass's setOrder and stays null
   * until one is set.
   */
  @Bindable
  protected Order mOrder;

  protected ItemExecutedOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutExecutedOrders, TextView tvDate, TextView tvKurs, TextView tvName,
      TextView tvOrderType, TextView tvQuantity, TextView tvValidity, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutExecutedOrders = layoutExecutedOrders;
    this.tvDate = tvDate;
    this.tvKurs = tvKurs;
    this.tvName = tvName;
    this.tvOrderType = tvOrderType;
    this.tvQuantity = tvQuantity;
    this.tvValidity = tvValidity;
    this.tvValue = tvValue;
  }

  /**
   * Implementations are expected to store the order and schedule a rebind. Passing null clears the
   * bound values.
   */
  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  @NonNull
  public static ItemExecutedOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExecutedOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A null component is accepted. This overload and the three-argument one differ only in where
    // the component comes from.
    return ViewDataBinding.<ItemExecutedOrdersBinding>inflateInternal(inflater, R.layout.item_executed_orders, parent, attachToParent, component);
  }

  @NonNull
  public static ItemExecutedOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExecutedOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToParent false, so the root's layout params come from the layout
    // alone.
    return ViewDataBinding.<ItemExecutedOrdersBinding>inflateInternal(inflater, R.layout.item_executed_orders, null, false, component);
  }

  @NonNull
  public static ItemExecutedOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExecutedOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_executed_orders.
    return (ItemExecutedOrdersBinding)bind(component, view, R.layout.item_executed_orders);
  }
}
