/*
 * Abstract data binding for the instrument transaction row layout. It holds final references to
 * the row's ConstraintLayout and seven TextViews, plus one bindable Order. The static inflate and
 * bind overloads all end in ViewDataBinding, which inflates or binds the layout with the given or
 * default binding component, and they return the result cast to this type. setOrder is left to a
 * subclass, while getOrder reads the shared mOrder field that the subclass writes.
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
import de.torvinia.pba.data.model.orders.Order;

/**
 * Base Binding for {@link R.layout#item_instrument_transaction}.
 */
public abstract class ItemInstrumentTransactionBinding extends ViewDataBinding
{
    @NonNull
    public final ConstraintLayout layoutExecutedOrders;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvKurs;

    @NonNull
    public final TextView tvOrderType;

    @NonNull
    public final TextView tvQuantity;

    @NonNull
    public final TextView tvValidity;

    @NonNull
    public final TextView tvValue;

    /**
     * Order last passed to setOrder; protected so the subclass setter can write it, and null until
     * one is set.
     */
    @Bindable
    protected Order mOrder;

    /**
     * Takes views that are already located, in a fixed parameter order. The subclass must pass
     * each view to the matching parameter, because all seven TextViews share one type and a
     * swapped argument would still compile.
     */
    protected ItemInstrumentTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout layoutExecutedOrders, TextView tvAmount, TextView tvDate, TextView tvKurs,
            TextView tvOrderType, TextView tvQuantity, TextView tvValidity, TextView tvValue)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutExecutedOrders = layoutExecutedOrders;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvKurs = tvKurs;
        this.tvOrderType = tvOrderType;
        this.tvQuantity = tvQuantity;
        this.tvValidity = tvValidity;
        this.tvValue = tvValue;
    }

    public abstract void setOrder(@Nullable Order order);

    @Nullable
    public Order getOrder()
    {
        return mOrder;
    }

    @NonNull
    public static ItemInstrumentTransactionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        // Uses DataBindingUtil's default component, so callers that never set one need not pass
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemInstrumentTransactionBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
    {
        // Passes this row's layout id to ViewDataBinding, which inflates it under root and binds
        // the views with the given component.
        return ViewDataBinding.<ItemInstrumentTransactionBinding>inflateInternal(inflater, R.layout.item_instrument_transaction, root, attachToRoot, component);
    }

    @NonNull
    public static ItemInstrumentTransactionBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemInstrumentTransactionBinding inflate(LayoutInflater inflater, @Nullable Object component)
    {
        // Inflates with no parent and no attach, so the caller still has to add the returned root
        // view to a container.
        return ViewDataBinding.<ItemInstrumentTransactionBinding>inflateInternal(inflater, R.layout.item_instrument_transaction, null, false, component);
    }

    public static ItemInstrumentTransactionBinding bind(View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInstrumentTransactionBinding bind(View view, @Nullable Object component)
    {
        // Binds an already inflated view; the cast expects the view to come from
        // item_instrument_transaction, the layout id passed along.
        return (ItemInstrumentTransactionBinding) bind(component, view, R.layout.item_instrument_transaction);
    }
}
