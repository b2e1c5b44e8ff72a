/*
 * Declares the screen_item layout for data binding. It exposes the layout's ViewPager2 as
 * viewPager and gives the inflate and bind entry points for R.layout.screen_item. No variables are
 * declared, so the binding only gives access to the pager. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and pass to the deprecated ones. bind's cast holds because
 * ViewDataBinding.bind returns the binding made for that layout.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import de.torvinia.pba.R;

/**
 * Data-binding base for screen_item: the guided tour's pager.
 */
public abstract class ScreenItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the pager's mapped slot and never replaced.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * ScreenItemBindingImpl passes the pager found in slot 1 and 0 local fields, since nothing is
   * observed.
   */
  protected ScreenItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ScreenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenItemBinding>inflateInternal(inflater, R.layout.screen_item, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the pager layout comes back unattached.
    return ViewDataBinding.<ScreenItemBinding>inflateInternal(inflater, R.layout.screen_item, null, false, component);
  }

  @NonNull
  public static ScreenItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScreenItemBinding)bind(component, view, R.layout.screen_item);
  }
}
