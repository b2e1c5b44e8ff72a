/*
 * Fills the three text views of a bulletin board item from one BulletinBoardMessage. setMessage,
 * or setVariable with id 9, stores the message, sets flag 0 and asks for a rebind; invalidateAll
 * sets flag 1 instead. executeBindings takes and clears the flags under the lock. Then, if either
 * flag was set, it reads the message's fields and writes all three views at once.
 */
package de.torvinia.pba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a bulletin board message: author, text, and its date followed by its title.
 */
public class ItemDetailedBulletinBoardBindingImpl extends ItemDetailedBulletinBoardBinding {

    /**
     * No includes and no id map: every view is found by the binding tags in the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemDetailedBulletinBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root (slot 0) and the three text views (binding_1 to binding_3) are found by their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDetailedBulletinBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags were only needed by mapBindings; clearing them leaves the views' tags free.
        this.layoutBulletinBoard.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvMessage.setTag(null);
        this.tvMessageDateTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 9, the id that setMessage notifies, is handled; any other id is ignored and
        // reported as false.
        if (9 == variableId) {
            setMessage((de.torvinia.pba.data.model.bulletin.BulletinBoardMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable de.torvinia.pba.data.model.bulletin.BulletinBoardMessage Message) {
        // The message is stored before the flag is set, so a pass that sees the flag also sees the
        // new message.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // There is no equality check, so setting the same message again still schedules a pass.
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
            // Copy and clear under the lock, so a setMessage during this pass sets the flag afresh
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.torvinia.pba.data.model.bulletin.BulletinBoardMessage message = mMessage;
        java.lang.String messageAuthor = null;
        java.lang.String messageMessage = null;
        java.lang.String messageDateTitle = null;

        // Example: a title of "Update" gives the formatted date, a space and Update; a null title
        // gives the formatted date alone, with no trailing space.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null message leaves all three strings null, so the views are cleared.
                if (message != null) {
                    // read message.author
                    messageAuthor = message.getAuthor();
                    // read message.message
                    messageMessage = message.getMessage();
                    // read Functions.getFormattedDate(message.date, false) + (message.title == null ? "" : " " + message.title)
                    messageDateTitle = de.torvinia.pba.util.Functions.INSTANCE.getFormattedDate(message.getDate(), false) + (message.getTitle() == null ? "" : " " + message.getTitle());
                }
        }
        // Same test as above; with neither flag set, the views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, messageAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, messageMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageDateTitle, messageDateTitle);
        }
    }
    /**
     * All bits are set here until the constructor's invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
