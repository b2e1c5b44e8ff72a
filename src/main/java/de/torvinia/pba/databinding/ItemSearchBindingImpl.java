/*
 * Fills a search result row from an Instrument and a click listener. The bits run the other way
 * from the order and position rows: instrument is 0x1 and clickListener 0x2. So 0x5 guards the
 * texts and 0x6 guards the root's listener, and both include the all bit 0x4 that invalidateAll
 * sets. Each setter marks its bit and schedules a rebind, and executeBindings takes a snapshot of
 * the bits and writes only what changed.
 */
package de.torvinia.pba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a search result: the instrument's name and its ISIN, and the row's click listener.
 */
public class ItemSearchBindingImpl extends ItemSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // The root and both text views are found by their tags (layout/item_search_0, binding_1, binding_2).
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so onFieldChange never has anything to handle; slots 2 and 1 must
        // both hold TextViews.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInstrumentSearchInfo.setTag(null);
        this.tvInstrumentSearchName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone makes the first pass write both texts and the listener.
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
        // Ids 6 and 2 match what setInstrument and setClickListener notify; any other id returns
        // false.
        if (6 == variableId) {
            setInstrument((de.torvinia.pba.data.model.instruments.Instrument) variable);
        }
        else if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInstrument(@Nullable de.torvinia.pba.data.model.instruments.Instrument Instrument) {
        this.mInstrument = Instrument;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
            dirtyFlags = mDirtyFlags;
            // Copies and clears the bits under the lock, so a setter that runs during this pass is
            // kept for the next one.
            mDirtyFlags = 0;
        }
        de.torvinia.pba.data.model.instruments.Instrument instrument = mInstrument;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String instrumentName = null;
        java.lang.String instrumentIsin = null;

        // With only setInstrument called the bits are 0x1. Then 0x1 & 0x5 is 0x1, so name and ISIN
        // are read, while 0x1 & 0x6 is 0 and the listener is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null instrument leaves name and ISIN null, which clears both text views.
                if (instrument != null) {
                    // read instrument.name
                    instrumentName = instrument.getName();
                    // read instrument.isin
                    instrumentIsin = instrument.getIsin();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // tvInstrumentSearchInfo shows the ISIN and tvInstrumentSearchName shows the name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstrumentSearchInfo, instrumentIsin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstrumentSearchName, instrumentName);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): instrument
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
