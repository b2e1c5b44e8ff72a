/*
 * Concrete binding for the executed-orders row: it tracks which inputs changed and writes them to
 * the views on the next rebind. setOrder and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the object lock and pushes
 * order.instrument.name into tvName. The other text views are only captured by id and are never
 * written here.
 */
package de.torvinia.pba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.torvinia.pba.R;

public class ItemExecutedOrdersBindingImpl extends ItemExecutedOrdersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array built by mapBindings. Slot 0 is the root.
        // tvName has no entry and fills slot 1, the only other view given a tag (cleared in the
        // constructor), and the only view that executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderType, 2);
        sViewsWithIds.put(R.id.tvKurs, 3);
        sViewsWithIds.put(R.id.tvValidity, 4);
        sViewsWithIds.put(R.id.tvQuantity, 5);
        sViewsWithIds.put(R.id.tvValue, 6);
        sViewsWithIds.put(R.id.tvDate, 7);
    }

    public ItemExecutedOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: root, tvName, and the six ids mapped above, which use slots 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemExecutedOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick the slots in the order the superclass constructor expects. For example,
        // tvDate comes from slot 7 and tvKurs from slot 3, matching the map above. A local field
        // count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on the tagged views once they are resolved, then tags the root and
        // requests a first full bind.
        this.layoutExecutedOrders.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with the invalidate bit, 0x2, which the 0x3 mask in
                // executeBindings treats as a change. This overwrites the all-ones starting value
                // of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the variable id for order. Any other id is rejected with false so the caller knows
        // it was not handled.
        if (10 == variableId) {
            setOrder((de.torvinia.pba.data.model.orders.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable de.torvinia.pba.data.model.orders.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Flag 0x1 marks the order as changed. The flag is set under the same lock that
            // executeBindings uses to read and clear it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change made while binding is
        // running triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.torvinia.pba.data.model.orders.Order order = mOrder;
        java.lang.String orderInstrumentName = null;
        de.torvinia.pba.data.model.instruments.Instrument orderInstrument = null;

        // Each link in the chain is checked for null. A null order or a null instrument leaves the
        // name null, and the text view is then set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (order != null) {
                    // read order.instrument
                    orderInstrument = order.getInstrument();
                }


                if (orderInstrument != null) {
                    // read order.instrument.name
                    orderInstrumentName = orderInstrument.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, orderInstrumentName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
