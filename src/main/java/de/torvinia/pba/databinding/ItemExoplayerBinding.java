/*
 * Declares the data-binding view holder for the item_exoplayer layout. It exposes the container,
 * loading bar, title and player views, plus two bindables: the NewsItem video and its int index.
 * The static factories all resolve to this layout id through ViewDataBinding.inflateInternal or
 * bind. The concrete subclass implements both setters and decides how the two values reach the
 * views.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import de.torvinia.pba.R;
import de.torvinia.pba.data.model.knowledge.NewsItem;

public abstract class ItemExoplayerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  /**
   * parentView is the layout's root, while clLayout is a nested container.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final PlayerView videoView;

  /**
   * Video shown in this item. It is null until setVideoItem is called.
   */
  @Bindable
  protected NewsItem mVideoItem;

  /**
   * Position value handed over with the video. As an int it starts at 0 until setIndex is called.
   */
  @Bindable
  protected int mIndex;

  protected ItemExoplayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout, ConstraintLayout parentView, ProgressBar pbLoading,
      TextView tvVideoTitle, PlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.parentView = parentView;
    this.pbLoading = pbLoading;
    this.tvVideoTitle = tvVideoTitle;
    this.videoView = videoView;
  }

  /**
   * Implementations store the item and schedule a rebind of the views that depend on it.
   */
  public abstract void setVideoItem(@Nullable NewsItem videoItem);

  @Nullable
  public NewsItem getVideoItem() {
    return mVideoItem;
  }

  /**
   * Implementations store the index and schedule a rebind.
   */
  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  @NonNull
  public static ItemExoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Accepts a null component and a null parent, as long as attachToParent is false.
    return ViewDataBinding.<ItemExoplayerBinding>inflateInternal(inflater, R.layout.item_exoplayer, parent, attachToParent, component);
  }

  @NonNull
  public static ItemExoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<ItemExoplayerBinding>inflateInternal(inflater, R.layout.item_exoplayer, null, false, component);
  }

  @NonNull
  public static ItemExoplayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExoplayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_exoplayer.
    return (ItemExoplayerBinding)bind(component, view, R.layout.item_exoplayer);
  }
}
