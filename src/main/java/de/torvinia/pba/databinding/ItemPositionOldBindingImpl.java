/*
 * Concrete binding for item_position_old that maps its views once and forwards only the click
 * listener to the root ConstraintLayout. Setters record changes as bits in mDirtyFlags under
 * synchronized(this) and request a rebind. executeBindings later takes and clears those bits and
 * reapplies the listener when bit 0x1 (listener) or 0x4 (full invalidation) is set. The
 * constructor calls invalidateAll, so the first binding pass attaches the current listener even if
 * none was ever set.
 */
package de.torvinia.pba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.torvinia.pba.R;

public class ItemPositionOldBindingImpl extends ItemPositionOldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each child id to its slot in the bindings array; slot 0 holds the root, so the five
        // TextViews take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvInstrumentName, 1);
        sViewsWithIds.put(R.id.tvInstrumentQuantity, 2);
        sViewsWithIds.put(R.id.tvInstrumentPrice, 3);
        sViewsWithIds.put(R.id.tvInstrumentPerformance, 4);
        sViewsWithIds.put(R.id.tvAccruedInterest, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPositionOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of six slots, one for the root plus the five mapped ids, with
        // no included layouts since sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPositionOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parameter order of ItemPositionOldBinding, not numeric order:
        // slot 5 (tvAccruedInterest) goes first and slot 2 (tvInstrumentQuantity) last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops any tag the layout put on the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags: 0x4 alone marks a full rebind, which
            // executeBindings treats like a listener change.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x4, means executeBindings still has work
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 7 route to the listener and item setters; any other id returns false so the
        // caller knows the variable does not belong to this layout.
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
            // OR keeps other pending bits; 0x1 marks the listener as changed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of id 2, the same id setVariable routes to this setter, before
        // scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable de.torvinia.pba.data.model.item.Item Item) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads mItem.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during binding sets fresh
        // bits that cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x5 combines 0x1 and 0x4. After setClickListener alone the flags are 0x1, and 0x1 & 0x5
        // is nonzero, so the listener (even null) is set on the root.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
