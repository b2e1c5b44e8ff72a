/*
 * Abstract data binding for an open-order row with seven TextViews and two bindable values: a
 * click listener and a Transaction. The subclass implements both setters and writes the protected
 * fields that the getters return. Instances come from the static inflate and bind overloads, which
 * hand the item_open_order layout id to ViewDataBinding with a given or the default binding
 * component.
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
import de.torvinia.pba.data.model.transactions.Transaction;

/**
 * Base Binding for {@link R.layout#item_open_order}.
 */
public abstract class ItemOpenOrderBinding extends ViewDataBinding
{

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvKurs;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrderType;

    @NonNull
    public final TextView tvQuantity;

    @NonNull
    public final TextView tvValidity;

    @NonNull
    public final TextView tvValue;

    /**
     * Listener last given to setClickListener; null until one is set.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Transaction last given to setTransaction; null until one is set.
     */
    @Bindable
    protected Transaction mTransaction;

    /**
     * All seven views are TextViews, so a subclass that passes them in the wrong order still
     * compiles. The order here is tvDate, tvKurs, tvName, tvOrderType, tvQuantity, tvValidity,
     * tvValue.
     */
    protected ItemOpenOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDate, TextView tvKurs, TextView tvName, TextView tvOrderType, TextView tvQuantity, TextView tvValidity, TextView tvValue)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.tvKurs = tvKurs;
        this.tvName = tvName;
        this.tvOrderType = tvOrderType;
        this.tvQuantity = tvQuantity;
        this.tvValidity = tvValidity;
        this.tvValue = tvValue;
    }

    /**
     * Declared abstract so callers can set the listener through this type; the subclass stores it
     * in mClickListener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener()
    {
        return mClickListener;
    }

    /**
     * Same pattern for the Transaction, which the subclass stores in mTransaction.
     */
    public abstract void setTransaction(@Nullable Transaction Transaction);

    @Nullable
    public Transaction getTransaction()
    {
        return mTransaction;
    }

    @NonNull
    public static ItemOpenOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        // Fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOpenOrderBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
    {
        // Inflates item_open_order under root, attaching only when attachToRoot is true, and binds
        // it with the given component.
        return ViewDataBinding.<ItemOpenOrderBinding>inflateInternal(inflater, R.layout.item_open_order, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOpenOrderBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOpenOrderBinding inflate(LayoutInflater inflater, @Nullable Object component)
    {
        // No parent and no attach; the caller must add the returned root view to a container.
        return ViewDataBinding.<ItemOpenOrderBinding>inflateInternal(inflater, R.layout.item_open_order, null, false, component);
    }

    public static ItemOpenOrderBinding bind(View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOpenOrderBinding bind(View view, @Nullable Object component)
    {
        // Cast to this type; the view must come from item_open_order.
        return (ItemOpenOrderBinding) bind(component, view, R.layout.item_open_order);
    }
}
