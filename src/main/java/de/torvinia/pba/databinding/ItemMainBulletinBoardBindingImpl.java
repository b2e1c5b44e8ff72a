/*
 * Concrete binding for the bulletin board item. mapBindings fills a two-slot array from the root
 * and the one id in sViewsWithIds, and the private constructor passes those slots to the base
 * class. Pending work is tracked in mDirtyFlags under the instance lock: invalidateAll sets it and
 * requests a rebind, and executeBindings resets it to zero. setVariable accepts a single variable
 * id and forwards it to setMessage.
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
import de.torvinia.pba.data.model.bulletin.BulletinBoardMessage;

/**
 * Impl for {@link R.layout#item_main_bulletin_board}.
 */
public class ItemMainBulletinBoardBindingImpl extends ItemMainBulletinBoardBinding
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        // tvMessage goes to slot 1 because slot 0 is taken by the root layout.
        sViewsWithIds.put(R.id.tvMessage, 1);
    }

    /**
     * The initial -1 is nonzero, so the binding reports pending work from the moment it is
     * created.
     */
    private long mDirtyFlags = -1L;

    public ItemMainBulletinBoardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Two slots: the root at 0 and tvMessage at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemMainBulletinBoardBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings)
    {
        // bindings[0] is the root ConstraintLayout and bindings[1] is the message view, matching
        // the base constructor's parameter order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.layoutBulletinBoard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Any nonzero value means pending work; the rebind request follows once the lock is
            // released.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 9 is the only one this layout accepts; other ids return false and leave mMessage
        // untouched.
        if (9 == variableId)
        {
            setMessage((BulletinBoardMessage) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable BulletinBoardMessage Message)
    {
        // Stores the message only; no dirty bit is set and no rebind is requested here.
        this.mMessage = Message;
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
            // Clearing the flags is all this step does; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
