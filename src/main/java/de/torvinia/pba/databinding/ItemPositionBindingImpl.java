/*
 * Fills a depot position row from an Item and a click listener. Each setter stores its value, sets
 * its bit under the lock and schedules a rebind. executeBindings takes a snapshot of the bits,
 * reads the instrument name once and writes only the views whose bits are set. The listener bit
 * 0x1 reaches only the root, the item bit 0x2 only the six text views, and the all bit 0x4 reaches
 * both.
 */
package de.torvinia.pba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPositionBindingImpl extends ItemPositionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // All views are found by their tags: the root by layout/item_position_0, the text views by
    // binding_1 to binding_6.
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root and the six tagged text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map by parameter order: 6 is tvAccruedInterest, 1 tvInstrumentName, 5
        // tvPerformance, 3 tvPrice, 2 tvQuantity and 4 tvValue.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccruedInterest.setTag(null);
        this.tvInstrumentName.setTag(null);
        this.tvPerformance.setTag(null);
        this.tvPrice.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because both masks in executeBindings, 0x6 and 0x5, contain
                // it.
                mDirtyFlags = 0x4L;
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
        // Ids 2 and 7 match what the two setters notify; any other id returns false.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (7 == variableId) {
            setItem((de.torvinia.pba.data.model.item.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable de.torvinia.pba.data.model.item.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter that runs during this pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        de.torvinia.pba.data.model.item.Item item = mItem;
        de.torvinia.pba.data.model.instruments.Instrument itemInstrument = null;
        java.lang.String itemInstrumentName = null;

        // 0x6 is item (0x2) or all (0x4). After only setClickListener, 0x1 & 0x6 is 0 and the item
        // is not read.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.instrument
                    itemInstrument = item.getInstrument();
                }
                // A null item or instrument leaves the name null, so tvInstrumentName is cleared.
                if (itemInstrument != null) {
                    itemInstrumentName = itemInstrument.getName();
                }
        }
        // 0x5 is clickListener (0x1) or all (0x4); a null listener is written too.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstrumentName, itemInstrumentName);
            // Apart from the name, every text comes from a position adapter given the whole item,
            // which receives it even when it is null.
            de.torvinia.pba.ui.depot.positions.PositionBindingAdaptersKt.setPositionQuantity(this.tvQuantity, item);
            de.torvinia.pba.ui.depot.positions.PositionBindingAdaptersKt.setPositionPrice(this.tvPrice, item);
            de.torvinia.pba.ui.depot.positions.PositionBindingAdaptersKt.setPositionValue(this.tvValue, item);
            de.torvinia.pba.ui.depot.positions.PositionBindingAdaptersKt.setPositionPerformance(this.tvPerformance, item);
            de.torvinia.pba.ui.depot.positions.PositionBindingAdaptersKt.setPositionAccruedInterest(this.tvAccruedInterest, item);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
