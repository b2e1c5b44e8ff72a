/*
 * Declares the data-binding view holder for the item_detailed_bulletin_board layout. It exposes
 * four views and one bindable BulletinBoardMessage. Every static factory funnels into
 * ViewDataBinding.inflateInternal or bind with this layout id, so the concrete subclass returned
 * for the layout supplies the setMessage behaviour. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.torvinia.pba.R;
import de.torvinia.pba.data.model.bulletin.BulletinBoardMessage;

public abstract class ItemDetailedBulletinBoardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutBulletinBoard;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageDateTitle;

  /**
   * Current message, written by the subclass's setMessage and read back through getMessage. It
   * stays null until a message is set.
   */
  @Bindable
  protected BulletinBoardMessage mMessage;

  protected ItemDetailedBulletinBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutBulletinBoard, TextView tvAuthor, TextView tvMessage,
      TextView tvMessageDateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBulletinBoard = layoutBulletinBoard;
    this.tvAuthor = tvAuthor;
    this.tvMessage = tvMessage;
    this.tvMessageDateTitle = tvMessageDateTitle;
  }

  /**
   * Left abstract so the concrete binding can store the value and schedule a rebind of the views
   * that depend on it.
   */
  public abstract void setMessage(@Nullable BulletinBoardMessage message);

  @Nullable
  public BulletinBoardMessage getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemDetailedBulletinBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailedBulletinBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component may be null. The layout is resolved to its binding class inside
    // inflateInternal, which is why the result can be treated as this type.
    return ViewDataBinding.<ItemDetailedBulletinBoardBinding>inflateInternal(inflater, R.layout.item_detailed_bulletin_board, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDetailedBulletinBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailedBulletinBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailedBulletinBoardBinding>inflateInternal(inflater, R.layout.item_detailed_bulletin_board, null, false, component);
  }

  @NonNull
  public static ItemDetailedBulletinBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailedBulletinBoardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_detailed_bulletin_board, so the binding
    // found for it belongs to this class.
    return (ItemDetailedBulletinBoardBinding)bind(component, view, R.layout.item_detailed_bulletin_board);
  }
}
