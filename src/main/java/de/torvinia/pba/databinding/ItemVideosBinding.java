/*
 * Gives callers the ways to get a binding for the item_videos layout. The inflate overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and pass to the deprecated
 * overloads, which inflate R.layout.item_videos through ViewDataBinding.inflateInternal. bind
 * attaches to a view already inflated from that layout. The casts to ItemVideosBinding hold
 * because the library returns the binding made for that layout id.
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
 * Data-binding base for item_videos. No code reads its views or sets a variable, so it keeps only the root.
 */
public abstract class ItemVideosBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes on to ViewDataBinding unchanged; ItemVideosBindingImpl passes 0 because
   * it observes no fields.
   */
  protected ItemVideosBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideosBinding>inflateInternal(inflater, R.layout.item_videos, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With root null and attachToRoot false, the view comes back unattached for the caller to
    // place.
    return ViewDataBinding.<ItemVideosBinding>inflateInternal(inflater, R.layout.item_videos, null, false, component);
  }

  @NonNull
  public static ItemVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideosBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideosBinding)bind(component, view, R.layout.item_videos);
  }
}
