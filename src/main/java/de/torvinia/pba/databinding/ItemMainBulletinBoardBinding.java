/*
 * Abstract data binding for the main bulletin board item. It holds the root ConstraintLayout, a
 * message TextView and one bindable BulletinBoardMessage. Callers obtain it through the static
 * inflate or bind overloads, which pass the item_main_bulletin_board layout id to ViewDataBinding
 * with either a given or the default binding component. The subclass supplies setMessage, and
 * getMessage reads the protected mMessage field that the subclass writes.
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

/**
 * Base Binding for {@link R.layout#item_main_bulletin_board}.
 */
public abstract class ItemMainBulletinBoardBinding extends ViewDataBinding
{

    @NonNull
    public final ConstraintLayout layoutBulletinBoard;

    @NonNull
    public final TextView tvMessage;

    /**
     * Message last given to setMessage; null until one is set.
     */
    @Bindable
    protected BulletinBoardMessage mMessage;

    /**
     * Views arrive already located; the subclass passes the root layout and then the message
     * TextView, in this order.
     */
    protected ItemMainBulletinBoardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutBulletinBoard, TextView tvMessage)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBulletinBoard = layoutBulletinBoard;
        this.tvMessage = tvMessage;
    }

    /**
     * Declared here so callers can set the message through this base type; the subclass stores it
     * in mMessage.
     */
    public abstract void setMessage(@Nullable BulletinBoardMessage message);

    @Nullable
    public BulletinBoardMessage getMessage()
    {
        return mMessage;
    }

    @NonNull
    public static ItemMainBulletinBoardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        // Non-deprecated form that fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainBulletinBoardBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
    {
        // Inflates item_main_bulletin_board under root, attaching only when attachToRoot is true,
        // and binds it with the given component.
        return ViewDataBinding.<ItemMainBulletinBoardBinding>inflateInternal(inflater, R.layout.item_main_bulletin_board, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMainBulletinBoardBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainBulletinBoardBinding inflate(LayoutInflater inflater, @Nullable Object component)
    {
        // No parent and no attach, so the caller must add the returned root view to a container.
        return ViewDataBinding.<ItemMainBulletinBoardBinding>inflateInternal(inflater, R.layout.item_main_bulletin_board, null, false, component);
    }

    public static ItemMainBulletinBoardBinding bind(View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainBulletinBoardBinding bind(View view, @Nullable Object component)
    {
        // Cast to this type; the view is expected to have been inflated from the same layout id.
        return (ItemMainBulletinBoardBinding) bind(component, view, R.layout.item_main_bulletin_board);
    }
}
