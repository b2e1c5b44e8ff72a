/*
 * Declares the views of dialog_choose_item that callers use directly, and the static entry points
 * that create a binding for that layout. The concrete work is done by DialogChooseItemBindingImpl,
 * which is built through ViewDataBinding's inflate and bind. Every overload without a component
 * fills in DataBindingUtil.getDefaultComponent and delegates to its deprecated twin, which passes
 * the layout id to ViewDataBinding.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.torvinia.pba.R;

/**
 * Data-binding base for dialog_choose_item: a title and the list of items to choose from.
 */
public abstract class DialogChooseItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called by the subclass with the views that mapBindings has already found. The fields are
   * final, so they never change for the life of a binding.
   */
  protected DialogChooseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItems, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root still supplies layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseItemBinding>inflateInternal(inflater, R.layout.dialog_choose_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseItemBinding>inflateInternal(inflater, R.layout.dialog_choose_item, null, false, component);
  }

  @NonNull
  public static DialogChooseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_choose_item inflation; the layout id tells
    // ViewDataBinding which binding to build.
    return (DialogChooseItemBinding)bind(component, view, R.layout.dialog_choose_item);
  }
}
