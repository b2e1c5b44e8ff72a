/*
 * Abstract data-binding type for header_search with no view fields, only the inflate and bind
 * entry points; HeaderSearchBindingImpl carries the binding state. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent to the deprecated ones, which give the layout
 * id to ViewDataBinding.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.torvinia.pba.R;

/**
 * Data-binding base for header_search. No code reads its views or sets a variable, so it keeps only the root.
 */
public abstract class HeaderSearchBinding extends ViewDataBinding {
  /**
   * Only the root and a count of observed fields are handed to ViewDataBinding; the subclass
   * passes zero.
   */
  protected HeaderSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HeaderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root during inflation.
    return ViewDataBinding.<HeaderSearchBinding>inflateInternal(inflater, R.layout.header_search, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HeaderSearchBinding>inflateInternal(inflater, R.layout.header_search, null, false, component);
  }

  @NonNull
  public static HeaderSearchBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a header_search inflation; the layout id picks the binding to
    // build.
    return (HeaderSearchBinding)bind(component, view, R.layout.header_search);
  }
}
