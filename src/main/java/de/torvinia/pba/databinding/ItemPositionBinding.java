/*
 * Declares the six text views and the two variables, Item and click listener, of the item_position
 * layout, plus static inflate and bind methods through which the library creates the concrete
 * binding. The views are fixed at construction. Each variable is written only by its abstract
 * setter in a subclass and read back by its getter.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.torvinia.pba.R;
import de.torvinia.pba.data.model.item.Item;

/**
 * Data-binding base for item_position: one depot position (name, quantity, price, value, performance,
 * accrued interest) and the row's click listener.
 */
public abstract class ItemPositionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAccruedInterest;

  @NonNull
  public final TextView tvInstrumentName;

  @NonNull
  public final TextView tvPerformance;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvValue;

  /**
   * Written by the subclass's setItem, which also marks it dirty and schedules a rebind.
   */
  @Bindable
  protected Item mItem;

  /**
   * Held for the row's root view; a subclass writes it to the root on the next pass.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The views arrive in alphabetical order of field name; the subclass must pass its slots in this
   * order, not in slot order.
   */
  protected ItemPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAccruedInterest, TextView tvInstrumentName, TextView tvPerformance, TextView tvPrice,
      TextView tvQuantity, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccruedInterest = tvAccruedInterest;
    this.tvInstrumentName = tvInstrumentName;
    this.tvPerformance = tvPerformance;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvValue = tvValue;
  }

  public abstract void setItem(@Nullable Item item);

  @Nullable
  public Item getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPositionBinding>inflateInternal(inflater, R.layout.item_position, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached.
    return ViewDataBinding.<ItemPositionBinding>inflateInternal(inflater, R.layout.item_position, null, false, component);
  }

  @NonNull
  public static ItemPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the library returns a binding of this type.
    return (ItemPositionBinding)bind(component, view, R.layout.item_position);
  }
}
