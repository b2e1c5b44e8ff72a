/*
 * Declares the four text views and the Item variable of the item_performance layout, plus static
 * inflate and bind methods through which the library creates the concrete binding. The views are
 * fixed in the constructor. The Item is written only by a subclass's setItem and read back by
 * getItem.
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
 * Data-binding base for item_performance: one position's name, value and performance; its share of
 * the depot (tvShare) is set by the adapter.
 */
public abstract class ItemPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPerformance;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvValue;

  /**
   * Protected so the subclass's setItem can store it; Bindable gives it the id that setItem
   * notifies.
   */
  @Bindable
  protected Item mItem;

  /**
   * The view parameters arrive in the order tvName, tvPerformance, tvShare, tvValue, and the
   * subclass must pass its slots in that order.
   */
  protected ItemPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvPerformance, TextView tvShare, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvPerformance = tvPerformance;
    this.tvShare = tvShare;
    this.tvValue = tvValue;
  }

  public abstract void setItem(@Nullable Item item);

  @Nullable
  public Item getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPerformanceBinding>inflateInternal(inflater, R.layout.item_performance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached.
    return ViewDataBinding.<ItemPerformanceBinding>inflateInternal(inflater, R.layout.item_performance, null, false, component);
  }

  @NonNull
  public static ItemPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the library returns a binding of this type.
    return (ItemPerformanceBinding)bind(component, view, R.layout.item_performance);
  }
}
