/*
 * Declares the data-binding holder for the item_position_old row: five TextView references, a
 * bindable Item and a bindable click listener, plus static factories that inflate or bind that
 * layout. Every factory funnels into ViewDataBinding.inflateInternal or bind with
 * R.layout.item_position_old. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The two setters are abstract: ItemPositionOldBindingImpl
 * implements them and reads mClickListener when it rebinds, while the getters here just return the
 * protected fields.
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

public abstract class ItemPositionOldBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAccruedInterest;

  @NonNull
  public final TextView tvInstrumentName;

  @NonNull
  public final TextView tvInstrumentPerformance;

  @NonNull
  public final TextView tvInstrumentPrice;

  @NonNull
  public final TextView tvInstrumentQuantity;

  /**
   * Protected so the concrete subclass can assign it in setItem; getItem returns whatever was last
   * stored, or null before any call.
   */
  @Bindable
  protected Item mItem;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observable
   * fields the binding tracks, which ItemPositionOldBindingImpl passes as 0.
   */
  protected ItemPositionOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAccruedInterest, TextView tvInstrumentName, TextView tvInstrumentPerformance,
      TextView tvInstrumentPrice, TextView tvInstrumentQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccruedInterest = tvAccruedInterest;
    this.tvInstrumentName = tvInstrumentName;
    this.tvInstrumentPerformance = tvInstrumentPerformance;
    this.tvInstrumentPrice = tvInstrumentPrice;
    this.tvInstrumentQuantity = tvInstrumentQuantity;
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
  public static ItemPositionOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a null root with attachToRoot false gives a detached row that a container can add
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPositionOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPositionOldBinding>inflateInternal(inflater, R.layout.item_position_old, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPositionOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPositionOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPositionOldBinding>inflateInternal(inflater, R.layout.item_position_old, null, false, component);
  }

  @NonNull
  public static ItemPositionOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPositionOldBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view against the item_position_old layout id
    // and casts the generic ViewDataBinding result to this type.
    return (ItemPositionOldBinding)bind(component, view, R.layout.item_position_old);
  }
}
