/*
 * Concrete binding for the market news item. mapBindings places the root and three child views in
 * a four-slot array using sViewsWithIds, and the private constructor hands them to the base class
 * in the base class's own order. mDirtyFlags, read and written under the instance lock, marks
 * pending work from invalidateAll until executeBindings clears it. No variables are stored.
 */
package de.torvinia.pba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.torvinia.pba.R;
import de.torvinia.pba.util.MyConstraintLayout;
import de.torvinia.pba.util.ScrollableWebView;

/**
 * Impl for {@link R.layout#item_market_news}.
 */
public class ItemMarketNewsBindingImpl extends ItemMarketNewsBinding
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        // Slots 1 to 3 are for the children; slot 0 is the root, which becomes webViewParent.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.tvError, 3);
    }

    private long mDirtyFlags = -1L;

    public ItemMarketNewsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Four slots: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemMarketNewsBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings)
    {
        // Slots run root 0, progressBar 1, webView 2, tvError 3, but the base constructor expects
        // progressBar, tvError, webView, root, hence bindings 1, 3, 2, 0.
        super(bindingComponent, root, 0, (ProgressBar) bindings[1], (TextView) bindings[3], (ScrollableWebView) bindings[2], (MyConstraintLayout) bindings[0]);
        this.webViewParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Uses 0x1 here; any nonzero value makes hasPendingBindings true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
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
        // Returns true for every id and stores nothing, since the base class declares no bindable
        // field.
        boolean variableSet = true;
        return variableSet;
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
            // Clears the pending state; no view is updated in this step.
            mDirtyFlags = 0;
        }
    }
}
