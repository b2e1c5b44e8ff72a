/*
 * Fills a team member row from one Member. setMember stores it, sets bit 0x1 and schedules a
 * rebind, and executeBindings writes the full name, the role and the status. The delete button and
 * the divider are looked up by id and passed to the superclass, but nothing here binds them, and
 * no click listener is set on the button.
 */
package de.torvinia.pba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.torvinia.pba.R;

/**
 * Binds a team member row: first and last name, role and status.
 */
public class ItemTeamMemberBindingImpl extends ItemTeamMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root (slot 0) and the three text views (slots 1 to 3) are found by their tags.
        sViewsWithIds = new SparseIntArray();
        // These two views are found by id, and their tags are not cleared below; only the root and
        // the three text views have theirs cleared.
        sViewsWithIds.put(R.id.btnDeleteMember, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTeamMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, three text views, the button and the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTeamMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button slot must hold an ImageView and the divider slot any View, or the casts fail.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTeamMemberName.setTag(null);
        this.tvTeamMemberRole.setTag(null);
        this.tvTeamMemberStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit; the 0x3 mask in executeBindings contains it.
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
        // Only id 8, the one setMember notifies, is accepted.
        if (8 == variableId) {
            setMember((de.torvinia.pba.data.model.utils.Member) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMember(@Nullable de.torvinia.pba.data.model.utils.Member Member) {
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // Copies and clears the bits under the lock, so a setMember that runs during this pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.torvinia.pba.data.model.utils.Member member = mMember;
        java.lang.String memberName = null;
        java.lang.String memberRole = null;
        java.lang.String memberStatus = null;

        // 0x3 is member (0x1) or all (0x2). For example, bits 0x1 & 0x3 give 0x1, so the member is
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null member leaves all three texts null and clears the views. With a member
                // present, string concatenation writes a null first or last name as the text null.
                if (member != null) {
                    // read member.firstName + " " + member.lastName
                    memberName = member.getFirstName() + " " + member.getLastName();
                    // read member.role
                    memberRole = member.getRole();
                    // read member.status
                    memberStatus = member.getStatus();
                }
        }
        // Same mask as above, so the views are written exactly when the member was read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamMemberName, memberName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamMemberRole, memberRole);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamMemberStatus, memberStatus);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): member
        flag 1 (0x2L): null
    flag mapping end*/
}
