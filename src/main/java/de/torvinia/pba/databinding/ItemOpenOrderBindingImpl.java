/*
 * Fills an open-order row from a Transaction and a click listener. Each setter stores its value,
 * sets one dirty bit under the object's lock and schedules a rebind. executeBindings then takes a
 * snapshot of the bits, reads the order's fields once and writes only the views whose bits are
 * set. The listener bit reaches only the root view and the transaction bit only the seven text
 * views, while the all bit from invalidateAll reaches both. Setters may run on any thread, so
 * every access to the bits is synchronized.
 */
package de.torvinia.pba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds an open order row from its transaction's order: instrument name, order type, creation and
 * expiration date, quantity, limit and value, and the row's click listener.
 */
public class ItemOpenOrderBindingImpl extends ItemOpenOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // All views are found by their tags: the root by layout/item_open_order_0, the text views by
    // binding_1 to binding_7.
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOpenOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root and seven text views. The array is filled before the private
        // constructor runs, so its views can be handed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOpenOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange
        // always returns false. Each cast needs its slot to hold a TextView, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvKurs.setTag(null);
        this.tvName.setTag(null);
        this.tvOrderType.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvValidity.setTag(null);
        this.tvValue.setTag(null);
        // Records this binding on the root view, so later binding lookups on that view return this
        // object.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even if neither setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them in. 0x4 alone is enough because both
                // masks in executeBindings, 0x6 and 0x5, contain it.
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
        // Ids 2 and 13 are the ones setClickListener and setTransaction pass to
        // notifyPropertyChanged. Any other id returns false, and a value of the wrong type fails
        // the cast.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setTransaction((de.torvinia.pba.data.model.transactions.Transaction) variable);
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
            // Bit 0x1 makes the next pass rewrite only the root's listener; a null listener is
            // written as well.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTransaction(@Nullable de.torvinia.pba.data.model.transactions.Transaction Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread the order and rewrite all seven text views, even
            // when the same transaction is set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        de.torvinia.pba.data.model.transactions.Transaction transaction = mTransaction;
        de.torvinia.pba.data.model.orders.Order transactionOrder = null;
        de.torvinia.pba.data.model.instruments.Instrument transactionOrderInstrument = null;
        java.lang.String transactionOrderInstrumentName = null;
        java.lang.String transactionOrderCreationDate = null;
        java.lang.String transactionOrderExpirationDate = null;
        java.lang.String transactionOrderIsoCurrency = null;
        java.lang.Double transactionPrice = null;
        java.lang.String quantityText = null;
        double transactionOrderValue = 0.0;

        // 0x6 is transaction (0x2) or all (0x4). After only setClickListener the bits are 0x1, 0x1
        // & 0x6 is 0, and the order is not read.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null transaction or order leaves every local at null and the value at 0.0, so
                // the text views get null and tvValue gets 0.0.
                if (transaction != null) {
                    // read transaction.order
                    transactionOrder = transaction.getOrder();
                    // read transaction.price: the limit, else the stop price
                    transactionPrice = transaction.getPrice();
                }
                if (transactionOrder != null) {
                    // All order fields are read only when the order is non-null, including the
                    // quantity text formatted with the preferences of the root's context;
                    // otherwise they stay null.
                    transactionOrderInstrument = transactionOrder.getInstrument();
                    transactionOrderCreationDate = transactionOrder.getCreationDate();
                    transactionOrderExpirationDate = transactionOrder.getExpirationDate();
                    transactionOrderIsoCurrency = transactionOrder.getIsoCurrency();
                    transactionOrderValue = transactionOrder.getValue();
                    // read Functions.formatQuantity(prefs, context, transaction.order.quantity, 4)
                    quantityText = de.torvinia.pba.util.Functions.INSTANCE.formatQuantity(de.torvinia.pba.util.PreferenceHelper.INSTANCE.customPrefs(getRoot().getContext()), getRoot().getContext(), transactionOrder.getQuantity(), 4);
                }
                // The instrument may be null even when an order is present; the name then stays
                // null and tvName is cleared.
                if (transactionOrderInstrument != null) {
                    transactionOrderInstrumentName = transactionOrderInstrument.getName();
                }
        }
        // 0x5 is clickListener (0x1) or all (0x4), so a new transaction on its own never touches
        // the root's listener.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            de.torvinia.pba.util.OrderDetailsBindingAdaptersKt.setDate(this.tvDate, transactionOrderCreationDate);
            // A market order has neither limit nor stop price, so its row shows no price here.
            if (transactionPrice != null) {
                de.torvinia.pba.util.OrderDetailsBindingAdaptersKt.setPrice(this.tvKurs, transactionOrderIsoCurrency, transactionPrice);
            }
            else {
                // Clears tvKurs, so a transaction without a price does not keep the price written
                // for an earlier one.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKurs, null);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, transactionOrderInstrumentName);
            de.torvinia.pba.util.OrderDetailsBindingAdaptersKt.setOrderTypeSubTypeText(this.tvOrderType, transactionOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, quantityText);
            de.torvinia.pba.util.OrderDetailsBindingAdaptersKt.setDate(this.tvValidity, transactionOrderExpirationDate);
            de.torvinia.pba.util.OrderDetailsBindingAdaptersKt.setPrice(this.tvValue, transactionOrderIsoCurrency, transactionOrderValue);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): transaction
        flag 2 (0x4L): null
    flag mapping end*/
}
