/*
 * Declares the data-binding holder for the item_search row: two TextViews, a bindable Instrument
 * and a bindable click listener. Static factories inflate item_search, or attach to an existing
 * view, through ViewDataBinding. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so a concrete subclass decides
 * how changes reach the views; the getters return the protected fields as last stored, or null
 * before any set.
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
import de.torvinia.pba.data.model.instruments.Instrument;

public abstract class ItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInstrumentSearchInfo;

  @NonNull
  public final TextView tvInstrumentSearchName;

  /**
   * Protected so the subclass's setInstrument can assign it.
   */
  @Bindable
  protected Instrument mInstrument;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The subclass locates the views and passes them in; _localFieldCount tells ViewDataBinding how
   * many observable fields to track.
   */
  protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInstrumentSearchInfo, TextView tvInstrumentSearchName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInstrumentSearchInfo = tvInstrumentSearchInfo;
    this.tvInstrumentSearchName = tvInstrumentSearchName;
  }

  public abstract void setInstrument(@Nullable Instrument instrument);

  @Nullable
  public Instrument getInstrument() {
    return mInstrument;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so both routes inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false: the row has no parent and no layout params from a
    // container.
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, null, false, component);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against item_search and casts the ViewDataBinding result to
    // this type.
    return (ItemSearchBinding)bind(component, view, R.layout.item_search);
  }
}
