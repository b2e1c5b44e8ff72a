/*
 * Concrete binding for the instrument transaction row. The static id table tells mapBindings where
 * each child view lands in an eight-slot array, and the private constructor hands those slots to
 * the base class. A dirty-flag word guarded by the instance lock records pending work:
 * invalidateAll marks it and asks for a rebind, hasPendingBindings reads it, and executeBindings
 * clears it. setVariable routes one variable id to setOrder.
 */
package de.torvinia.pba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.torvinia.pba.R;
import de.torvinia.pba.data.model.orders.Order;

/**
 * Impl for {@link R.layout#item_instrument_transaction}.
 */
public class ItemInstrumentTransactionBindingImpl extends ItemInstrumentTransactionBinding
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        // Maps each child view id to its slot in the bindings array; slot 0 is kept for the root,
        // so these run from 1 to 7.
        sViewsWithIds.put(R.id.tvDate, 1);
        sViewsWithIds.put(R.id.tvOrderType, 2);
        sViewsWithIds.put(R.id.tvKurs, 3);
        sViewsWithIds.put(R.id.tvValidity, 4);
        sViewsWithIds.put(R.id.tvQuantity, 5);
        sViewsWithIds.put(R.id.tvValue, 6);
        sViewsWithIds.put(R.id.tvAmount, 7);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemInstrumentTransactionBindingImpl(DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Eight slots: the root plus the seven ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemInstrumentTransactionBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings)
    {
        // Slot order differs from parameter order. For example, tvAmount is slot 7 but the second
        // view argument, tvDate is slot 1 and tvKurs is slot 3. Keep this mapping in step with
        // sViewsWithIds.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6]);
        // Clears the tag on the root layout before setRootTag associates this binding with the
        // root view.
        this.layoutExecutedOrders.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Written under the instance lock, which hasPendingBindings and executeBindings also
            // take; requestRebind runs after the lock is released.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any nonzero flag, including the initial -1, means bindings are still pending.
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false and leaves mOrder untouched.
        if (10 == variableId)
        {
            setOrder((Order) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable Order Order)
    {
        // Only stores the order; no dirty bit is set and no rebind is requested here.
        this.mOrder = Order;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            // Resetting to 0 is the whole binding step, after which hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
