/*
 * Declares the item_watchlist row for data binding. It has one named view, tvName, and five
 * variables: three click listeners, the Watchlist and the SharedPreferences. It also has the
 * static inflate and bind entry points for R.layout.item_watchlist. Callers set the variables
 * through the abstract setters, which ItemWatchlistBindingImpl implements by recording a dirty bit
 * and asking for a rebind. The getters here return the last stored value, so they show a change
 * before the views are refreshed.
 */
package de.torvinia.pba.databinding;

import android.content.SharedPreferences;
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
import de.torvinia.pba.data.model.watchlist.Watchlist;

/**
 * Data-binding base for item_watchlist: a watchlist row with its listeners and the preferences used to
 * format the price.
 */
public abstract class ItemWatchlistBinding extends ViewDataBinding {
  /**
   * The one view exposed to callers; the Impl hands it in from binding slot 1 and writes the
   * instrument name into it.
   */
  @NonNull
  public final TextView tvName;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected View.OnClickListener mStarClickListener;

  @Bindable
  protected View.OnClickListener mEditNoteClickListener;

  @Bindable
  protected Watchlist mWatchlist;

  @Bindable
  protected SharedPreferences mPrefs;

  protected ItemWatchlistBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * A null listener is bound as given, and View.setOnClickListener(null) clears any earlier
   * listener on that view.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setStarClickListener(@Nullable View.OnClickListener starClickListener);

  @Nullable
  public View.OnClickListener getStarClickListener() {
    return mStarClickListener;
  }

  public abstract void setEditNoteClickListener(@Nullable View.OnClickListener editNoteClickListener);

  @Nullable
  public View.OnClickListener getEditNoteClickListener() {
    return mEditNoteClickListener;
  }

  /**
   * A null Watchlist is allowed; the Impl then gives the name, note, percent and price views null
   * text.
   */
  public abstract void setWatchlist(@Nullable Watchlist watchlist);

  @Nullable
  public Watchlist getWatchlist() {
    return mWatchlist;
  }

  public abstract void setPrefs(@Nullable SharedPreferences prefs);

  @Nullable
  public SharedPreferences getPrefs() {
    return mPrefs;
  }

  /**
   * The overloads without a component use DataBindingUtil.getDefaultComponent() and pass to the
   * deprecated ones.
   */
  @NonNull
  public static ItemWatchlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWatchlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWatchlistBinding>inflateInternal(inflater, R.layout.item_watchlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWatchlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWatchlistBinding>inflateInternal(inflater, R.layout.item_watchlist, null, false, component);
  }

  @NonNull
  public static ItemWatchlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWatchlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWatchlistBinding)bind(component, view, R.layout.item_watchlist);
  }
}
