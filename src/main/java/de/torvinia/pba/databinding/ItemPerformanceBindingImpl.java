/*
 * Fills a performance row from one Item. setItem stores it, sets bit 0x1 and schedules a rebind,
 * and executeBindings writes the instrument name, the value and the performance. Bit 0x2 from
 * invalidateAll forces the same writes. tvShare is held in a field, but no pass writes it.
 */
package de.torvinia.pba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.torvinia.pba.R;

public class ItemPerformanceBindingImpl extends ItemPerformanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tvShare has no tag: it is found by id in slot 4, after the tagged views 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvShare, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the three tagged text views and tvShare.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map by parameter order: 1 is tvName, 3 tvPerformance, 4 tvShare and 2 tvValue.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // tvShare's tag is left alone because it was found by id, not by tag.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvPerformance.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit. The 0x3 mask in executeBindings contains it, so the first
                // pass fills every bound view.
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
        // Only id 7, the one setItem notifies, is accepted; any other id returns false.
        if (7 == variableId) {
            setItem((de.torvinia.pba.data.model.item.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable de.torvinia.pba.data.model.item.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setItem that runs during this pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.torvinia.pba.data.model.item.Item item = mItem;
        de.torvinia.pba.data.model.instruments.Instrument itemInstrument = null;
        java.lang.String itemInstrumentName = null;

        // 0x3 is item (0x1) or all (0x2). With bits 0x1, 0x1 & 0x3 is 0x1 and all three views are
        // rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item or instrument leaves the name null, which clears tvName, while the
                // two position adapters still receive the item, null or not.
                if (item != null) {
                    // read item.instrument
                    itemInstrument = item.getInstrument();
                }
                if (itemInstrument != null) {
                    itemInstrumentName = itemInstrument.getName();
                }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemInstrumentName);
            de.torvinia.pba.ui.depot.positions.PositionBindingAdaptersKt.setPositionValue(this.tvValue, item);
            de.torvinia.pba.ui.depot.positions.PositionBindingAdaptersKt.setPositionPerformance(this.tvPerformance, item);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
