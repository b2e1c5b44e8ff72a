/*
 * Fills the order-details dialog from one Order object. setOrder stores the order, marks dirty bit
 * 0x2 and requests a rebind, and invalidateAll marks bit 0x4. Later, executeBindings takes and
 * clears the pending bits under a lock. When either bit is set, it reads every order field once
 * and pushes text and visibility into the views. Dates, prices, statuses, reasons and most
 * visibility rules go to static helpers in OrderDetailsBindingAdaptersKt, while the id and limits
 * become strings here. With a null order the pass uses null strings and zero numbers.
 */
package de.torvinia.pba.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.torvinia.pba.R;
import de.torvinia.pba.data.model.instruments.Instrument;
import de.torvinia.pba.data.model.orders.Order;

public class DialogOrderDetailsBindingImpl extends DialogOrderDetailsBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry an id but no binding expression to a fixed slot in the bindings
        // array, filling slots 30 to 39. For example, R.id.btnClose goes to slot 39, which the
        // private constructor passes on as btnClose.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 30);
        sViewsWithIds.put(R.id.tvLabelOrderType, 31);
        sViewsWithIds.put(R.id.tvLabelOrderSubType, 32);
        sViewsWithIds.put(R.id.tvOrderSubType, 33);
        sViewsWithIds.put(R.id.tvLabelOrderId, 34);
        sViewsWithIds.put(R.id.tvLabelOrderExchange, 35);
        sViewsWithIds.put(R.id.tvLabelOrderStatus, 36);
        sViewsWithIds.put(R.id.tvLabelOrderQuantity, 37);
        sViewsWithIds.put(R.id.tvOrderQuantity, 38);
        sViewsWithIds.put(R.id.btnClose, 39);
    }
    /**
     * Root ConstraintLayout from slot 0. Here it is used only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills a 40-slot array. Slots 0 to 29 hold the root and the views
     * tagged for binding, and slots 30 to 39 hold the id-only views listed in sViewsWithIds.
     */
    public DialogOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * A second constructor stage lets the array be built as an argument expression before super()
     * runs, since Java allows no statements ahead of the super call.
     */
    private DialogOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot lands in the matching positional parameter of the parent constructor. For
        // example, bindings[29] becomes btnCancelOrder and bindings[30] becomes tvTitle, matching
        // sViewsWithIds. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[39]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            );
        // Clears the lookup tags on the tagged views now that they have been found. The id-only
        // views in slots 30 to 39 are left alone.
        this.btnCancelOrder.setTag(null);
        this.dividerOne.setTag(null);
        this.dividerTwo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabelOrderAccuredInterest.setTag(null);
        this.tvLabelOrderCreationDate.setTag(null);
        this.tvLabelOrderExecutionDate.setTag(null);
        this.tvLabelOrderExecutionPrice.setTag(null);
        this.tvLabelOrderExpirationDate.setTag(null);
        this.tvLabelOrderLimit.setTag(null);
        this.tvLabelOrderStop.setTag(null);
        this.tvLabelOrderTransactionCosts.setTag(null);
        this.tvLabelOrderValue.setTag(null);
        this.tvLabelReason.setTag(null);
        this.tvName.setTag(null);
        this.tvOrderAccuredInterest.setTag(null);
        this.tvOrderCreationDate.setTag(null);
        this.tvOrderExchange.setTag(null);
        this.tvOrderExecutionDate.setTag(null);
        this.tvOrderExecutionPrice.setTag(null);
        this.tvOrderExpirationDate.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvOrderLimit.setTag(null);
        this.tvOrderStatus.setTag(null);
        this.tvOrderStop.setTag(null);
        this.tvOrderTransactionCosts.setTag(null);
        this.tvOrderType.setTag(null);
        this.tvOrderValue.setTag(null);
        this.tvReason.setTag(null);
        this.tvValidationErrorMessage.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it from the view
        // later.
        setRootTag(root);
        // Forces a first pass so the views show defaults before setOrder is ever called. With no
        // order, tvOrderId then shows 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x4 alone already passes the 0x6 test in
        // executeBindings and so covers any bit it replaces.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // end in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from the moment any dirty bit is set until executeBindings takes them, for
        // example right after construction with 0x4.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry keyed by variable id: 2 routes to the click listener and 10 to the order. Any
     * other id returns false so the caller can tell it was not consumed. A value of the wrong type
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setOrder((de.torvinia.pba.data.model.orders.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }
    /**
     * Accepts null. The next pass then binds null strings and 0 or 0.0 for numbers, and hands null
     * to every helper.
     */
    public void setOrder(@Nullable de.torvinia.pba.data.model.orders.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x2 marks the order as changed. ORing it under the lock keeps a concurrent
            // executeBindings from losing it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property callbacks for the order variable (id 10, the same id setVariable
        // uses), then schedules the view update.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the pending bits in one locked step. A setOrder arriving during this
        // pass sets a fresh bit and requests another pass instead of being swallowed.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every view in this pass sees the same order even if mOrder is
        // replaced meanwhile.
        Order order = mOrder;
        java.lang.String orderIsoCurrency = null;
        java.lang.String orderInstrumentName = null;
        java.lang.String orderInstrumentExchange = null;
        java.lang.String orderCreationDate = null;
        java.lang.String orderExecutionDate = null;
        java.lang.String orderExpirationDate = null;
        java.lang.String orderOrderStatus = null;
        java.lang.String stringValueOfOrderId = null;
        java.lang.String stringValueOfOrderPriceLimit = null;
        java.lang.String stringValueOfOrderStopLimit = null;
        // Defaults that stand when order is null: 0.0 for amounts, and 0 for visibility, which
        // equals View.VISIBLE.
        double orderValue = 0.0d;
        double orderTransactionCosts = 0.0d;
        double safeUnboxOrderExecutionPrice = 0.0d;
        double safeUnboxOrderAccruedInterest = 0.0d;
        int tvLabelOrderCreationDateVisibility = 0;
        int tvLabelOrderExpirationDateVisibility = 0;

        // 0x6 covers both the order bit and the invalidate-all bit. With neither set, the whole
        // pass does nothing.
        if ((dirtyFlags & 0x6L) != 0) {
                java.lang.Double orderStopLimit = null;
                java.lang.Double orderExecutionPrice = null;
                java.lang.Double orderPriceLimit = null;
                java.lang.Double orderAccruedInterest = null;
                Instrument orderInstrument = null;
                // Primitive long, so with no order it stays 0 and tvOrderId shows the text 0.
                long orderId = 0L;

                // Each field is read only when an order exists; otherwise the locals keep their
                // null or zero defaults.
                if (order != null) {
                    // read order.isoCurrency
                    orderIsoCurrency = order.getIsoCurrency();
                    // read order.stopLimit
                    orderStopLimit = order.getStopLimit();
                    // read order.instrument
                    orderInstrument = order.getInstrument();
                    // read order.creationDate
                    orderCreationDate = order.getCreationDate();
                    // read order.executionPrice
                    orderExecutionPrice = order.getExecutionPrice();
                    // read order.expirationDate
                    orderExpirationDate = order.getExpirationDate();
                    // read order.value
                    orderValue = order.getValue();
                    // read order.priceLimit
                    orderPriceLimit = order.getPriceLimit();
                    // read order.executionDate
                    orderExecutionDate = order.getExecutionDate();
                    // read order.id
                    orderId = order.getId();
                    // read order.orderStatus
                    orderOrderStatus = order.getOrderStatus();
                    // read order.transactionCosts
                    orderTransactionCosts = order.getTransactionCosts();
                    // read order.accruedInterest
                    orderAccruedInterest = order.getAccruedInterest();
                }
                // TextUtils.isEmpty treats null and "" alike, so either one hides the creation
                // date label and value.
                boolean orderCreationDateEmpty = TextUtils.isEmpty(orderCreationDate);
                // safeUnbox maps a null Double to 0.0, so a missing execution price reaches
                // setPrice as 0.0.
                safeUnboxOrderExecutionPrice = ViewDataBinding.safeUnbox(orderExecutionPrice);
                boolean orderExpirationDateEmpty = TextUtils.isEmpty(orderExpirationDate);
                // An id of 42 becomes the text 42. The stop and price limits are turned into text
                // the same way after safeUnbox, so a missing limit shows 0.0 and a limit of 12.5
                // shows 12.5.
                stringValueOfOrderId = java.lang.String.valueOf(orderId);
                safeUnboxOrderAccruedInterest = ViewDataBinding.safeUnbox(orderAccruedInterest);
                // Records in the local flag copy which way each date check went: 0x40 or 0x20 for
                // the creation date, and 0x10 or 0x8 for the expiration date.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (orderCreationDateEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (orderExpirationDateEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // Name and exchange stay null when the order has no instrument, and those nulls
                // are passed on to setText.
                if (orderInstrument != null) {
                    // read order.instrument.name
                    orderInstrumentName = orderInstrument.getName();
                    // read order.instrument.exchange
                    orderInstrumentExchange = orderInstrument.getExchange();
                }
                // read String.valueOf(safeUnbox(order.stopLimit))
                stringValueOfOrderStopLimit = java.lang.String.valueOf(ViewDataBinding.safeUnbox(orderStopLimit));
                // read TextUtils.isEmpty(order.creationDate) ? View.GONE : View.VISIBLE
                tvLabelOrderCreationDateVisibility = ((orderCreationDateEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(order.expirationDate) ? View.GONE : View.VISIBLE
                tvLabelOrderExpirationDateVisibility = ((orderExpirationDateEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read String.valueOf(safeUnbox(order.priceLimit))
                stringValueOfOrderPriceLimit = java.lang.String.valueOf(ViewDataBinding.safeUnbox(orderPriceLimit));
        }
        // Each helper receives the whole order, null included, and decides the view's state from
        // it.
        if ((dirtyFlags & 0x6L) != 0) {
            de.torvinia.pba.util.OrderDetailsBindingAdaptersKt.cancelOrderVisibility(this.btnCancelOrder, order);
            // dividerOne uses the transaction-costs visibility helper and dividerTwo the
            // order-value one, so each divider follows the same rule as that row.
            de.torvinia.pba.util.OrderDetailsBindingAdaptersKt.transactionCostsVisibility(this.dividerOne, order);
            de.torvinia.pba.util.OrderDetailsBindingAdaptersKt.orderValueVisibility(this.dividerTwo, order);
            de.torvinia.pba.util.OrderDetailsBindingAdaptersKt.orderAccuredInterestVisibility(this.tvLabelOrderAccuredInterest, order);
            // The creation and expiration date rows are decided here rather than by a helper. Each
            // label and its value view (below) get the same precomputed GONE or VISIBLE.
            this.tvLabelOrderCreationDate.setVisibility(tvLabelOrderCreationDateVisibility);
            de.torvinia.pba.util.OrderDetailsBindingAdaptersKt.executionDateVisibility(this.tvLabelOrderExecutionDate, order);
            de.torvinia.pba.util.OrderDetailsBindingAdaptersKt.executionPriceVisibility(this.tvLabelOrderExecutionPrice, order);
            this.tvLabelOrderExpirationDate.setVisibility(tvLabelOrderExpirationDateVisibility);
            de.torvinia.pba.util.OrderDetailsBindingAdaptersKt.orderLimitVisibility(this.tvLabelOrderLimit, order);
            de.torvinia.pba.util.OrderDetailsBindingAdaptersKt.orderStopVisibility(this.tvLabelOrderStop, order);
            de.torvinia.pba.util.OrderDetailsBindingAdaptersKt.transactionCostsVisibility(this.tvLabelOrderTransactionCosts, order);
            de.torvinia.pba.util.OrderDetailsBindingAdaptersKt.orderValueVisibility(this.tvLabelOrderValue, order);
            de.torvinia.pba.util.OrderDetailsBindingAdaptersKt.orderReasonVisibility(this.tvLabelReason, order);
            // TextViewBindingAdapter.setText leaves the TextView alone when the new text matches
            // what it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, orderInstrumentName);
            de.torvinia.pba.util.OrderDetailsBindingAdaptersKt.orderAccuredInterestVisibility(this.tvOrderAccuredInterest, order);
            // Amounts go to setPrice together with the order's currency code, which is null when
            // there is no order.
            de.torvinia.pba.util.OrderDetailsBindingAdaptersKt.setPrice(this.tvOrderAccuredInterest, orderIsoCurrency, safeUnboxOrderAccruedInterest);
            de.torvinia.pba.util.OrderDetailsBindingAdaptersKt.setDate(this.tvOrderCreationDate, orderCreationDate);
            this.tvOrderCreationDate.setVisibility(tvLabelOrderCreationDateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderExchange, orderInstrumentExchange);
            de.torvinia.pba.util.OrderDetailsBindingAdaptersKt.executionDateVisibility(this.tvOrderExecutionDate, order);
            de.torvinia.pba.util.OrderDetailsBindingAdaptersKt.setDate(this.tvOrderExecutionDate, orderExecutionDate);
            de.torvinia.pba.util.OrderDetailsBindingAdaptersKt.executionPriceVisibility(this.tvOrderExecutionPrice, order);
            de.torvinia.pba.util.OrderDetailsBindingAdaptersKt.setPrice(this.tvOrderExecutionPrice, orderIsoCurrency, safeUnboxOrderExecutionPrice);
            de.torvinia.pba.util.OrderDetailsBindingAdaptersKt.setDate(this.tvOrderExpirationDate, orderExpirationDate);
            this.tvOrderExpirationDate.setVisibility(tvLabelOrderExpirationDateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, stringValueOfOrderId);
            de.torvinia.pba.util.OrderDetailsBindingAdaptersKt.orderLimitVisibility(this.tvOrderLimit, order);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderLimit, stringValueOfOrderPriceLimit);
            de.torvinia.pba.util.OrderDetailsBindingAdaptersKt.setOrderStatusText(this.tvOrderStatus, orderOrderStatus);
            de.torvinia.pba.util.OrderDetailsBindingAdaptersKt.orderStopVisibility(this.tvOrderStop, order);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStop, stringValueOfOrderStopLimit);
            de.torvinia.pba.util.OrderDetailsBindingAdaptersKt.transactionCostsVisibility(this.tvOrderTransactionCosts, order);
            de.torvinia.pba.util.OrderDetailsBindingAdaptersKt.setPrice(this.tvOrderTransactionCosts, orderIsoCurrency, orderTransactionCosts);
            // Type and subtype are both written into one view; tvOrderSubType gets no binding of
            // its own.
            de.torvinia.pba.util.OrderDetailsBindingAdaptersKt.setOrderTypeSubTypeText(this.tvOrderType, order);
            de.torvinia.pba.util.OrderDetailsBindingAdaptersKt.orderValueVisibility(this.tvOrderValue, order);
            de.torvinia.pba.util.OrderDetailsBindingAdaptersKt.setPrice(this.tvOrderValue, orderIsoCurrency, orderValue);
            // Reason sets visibility before text, while the validation message below sets text
            // before visibility. Both helpers read the order themselves.
            de.torvinia.pba.util.OrderDetailsBindingAdaptersKt.orderReasonVisibility(this.tvReason, order);
            de.torvinia.pba.util.OrderDetailsBindingAdaptersKt.setReason(this.tvReason, order);
            de.torvinia.pba.util.OrderDetailsBindingAdaptersKt.setValidationErrorMessage(this.tvValidationErrorMessage, order);
            de.torvinia.pba.util.OrderDetailsBindingAdaptersKt.validationErrorMessageVisibility(this.tvValidationErrorMessage, order);
        }
    }

    /**
     * The binding registers no observable fields (local field count 0), so it reports every change
     * as unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
