/*
 * Keeps a watchlist row's views in step with its five variables through a set of dirty bits. Each
 * setter stores its value, sets its own bit, notifies observers and asks for a rebind.
 * executeBindings later takes and clears the bits under the lock and writes only the views that
 * depend on them. Bit 0x20 stands for everything and is what invalidateAll sets, so the first pass
 * after construction fills every view.
 */
package de.torvinia.pba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a watchlist row: name, price (formatted with prefs), change in percent and note, plus the
 * row, star and edit-note listeners.
 */
public class ItemWatchlistBindingImpl extends ItemWatchlistBinding {

    /**
     * Both are null because the layout has no included layouts and no views found by id, so
     * mapBindings finds every view by its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // All seven views are found by their tags: the root by layout/item_watchlist_0, the others by
    // binding_1 to binding_6.
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ItemWatchlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots for the seven tagged views; slot 1 goes to the superclass as tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWatchlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each binding tag is cleared once its view is mapped; the root's tag is then replaced by
        // setRootTag so the binding can be found from the root.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask tested in executeBindings includes
                // 0x20.
                mDirtyFlags = 0x20L;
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
        // Unknown ids return false so the caller can tell this binding has no such variable. A
        // value of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (12 == variableId) {
            setStarClickListener((android.view.View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setEditNoteClickListener((android.view.View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setWatchlist((de.torvinia.pba.data.model.watchlist.Watchlist) variable);
        }
        else if (11 == variableId) {
            setPrefs((android.content.SharedPreferences) variable);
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
            // The bit is set under the same lock that executeBindings uses to copy and clear the
            // flags. So a change made while a pass runs survives for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // The id given to notifyPropertyChanged is the same one setVariable maps to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setStarClickListener(@Nullable android.view.View.OnClickListener StarClickListener) {
        this.mStarClickListener = StarClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setEditNoteClickListener(@Nullable android.view.View.OnClickListener EditNoteClickListener) {
        this.mEditNoteClickListener = EditNoteClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setWatchlist(@Nullable de.torvinia.pba.data.model.watchlist.Watchlist Watchlist) {
        this.mWatchlist = Watchlist;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPrefs(@Nullable android.content.SharedPreferences Prefs) {
        this.mPrefs = Prefs;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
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
            // The copy and the reset happen together under the lock. The views are then written
            // outside it, so setters are not blocked during the pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        android.view.View.OnClickListener starClickListener = mStarClickListener;
        android.view.View.OnClickListener editNoteClickListener = mEditNoteClickListener;
        de.torvinia.pba.data.model.watchlist.Watchlist watchlist = mWatchlist;
        android.content.SharedPreferences prefs = mPrefs;
        de.torvinia.pba.data.model.instruments.Instrument watchlistInstrument = null;
        java.lang.String watchlistInstrumentName = null;
        java.lang.String watchlistNote = null;
        java.lang.String changePercentText = null;
        java.lang.String priceText = null;

        // 0x38 covers watchlist, prefs or a full refresh; the price needs both variables, so
        // either change needs the instrument. Example: after only setPrefs the flags are 0x10.
        // This block runs but the inner 0x28 block does not, so only the price is recomputed and
        // only mboundView2 is written.
        if ((dirtyFlags & 0x38L) != 0) {

                if (watchlist != null) {
                    // read watchlist.instrument
                    watchlistInstrument = watchlist.getInstrument();
                }
            // 0x28 covers watchlist or a full refresh; name, note and percent depend only on the
            // Watchlist.
            if ((dirtyFlags & 0x28L) != 0) {

                    if (watchlist != null) {
                        // read watchlist.note
                        watchlistNote = watchlist.getNote();
                    }
                    // With no Watchlist or no instrument, these strings stay null and the views
                    // are given null text.
                    if (watchlistInstrument != null) {
                        // read watchlist.instrument.name
                        watchlistInstrumentName = watchlistInstrument.getName();
                        // read Functions.formatPercentage(context, watchlist.instrument.changePercent)
                        changePercentText = de.torvinia.pba.util.Functions.INSTANCE.formatPercentage(getRoot().getContext(), watchlistInstrument.getChangePercent());
                    }
            }
                // The price needs both the instrument and the preferences that pick its format.
                if (watchlistInstrument != null && prefs != null) {
                    // A null price is passed as a null Float rather than unboxed, so no exception
                    // is thrown. floatValue narrows a non-null Double to float before formatting.
                    java.lang.Double watchlistInstrumentPrice = watchlistInstrument.getPrice();
                    // read Functions.formatFloatCurrency(context, watchlist.instrument.price, prefs)
                    priceText = de.torvinia.pba.util.Functions.INSTANCE.formatFloatCurrency(getRoot().getContext(), watchlistInstrumentPrice == null ? null : watchlistInstrumentPrice.floatValue(), prefs, false);
                }
        }
        // Each listener is rebound only for its own bit or 0x20, so a Watchlist change leaves the
        // listeners alone.
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The price view is rewritten on every Watchlist or prefs change; with prefs null it
            // gets null text even when a Watchlist is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, priceText);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, changePercentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, watchlistNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, watchlistInstrumentName);
        }
        // 0x22 covers the star listener or a full refresh; the star image view gets the listener.
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView5.setOnClickListener(starClickListener);
        }
        // 0x24 covers the edit-note listener or a full refresh; the last image view gets the
        // listener.
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView6.setOnClickListener(editNoteClickListener);
        }
    }
    /**
     * Starts with every bit set so hasPendingBindings is true before the constructor's
     * invalidateAll narrows it to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): starClickListener
        flag 2 (0x4L): editNoteClickListener
        flag 3 (0x8L): watchlist
        flag 4 (0x10L): prefs
        flag 5 (0x20L): null
    flag mapping end*/
}
