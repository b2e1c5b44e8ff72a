/*
 * Concrete binding for the video item: it tracks changes to index and videoItem as bits in
 * mDirtyFlags. On rebind it sets the title text and asks PlayerViewAdapter.loadVideo to load the
 * URL into the player, with the progress bar and index. executeBindings decides which of these two
 * calls to repeat from the bits that were set.
 */
package de.torvinia.pba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.torvinia.pba.R;

public class ItemExoplayerBindingImpl extends ItemExoplayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only clLayout and pbLoading get id-mapped slots, 3 and 4. parentView, videoView and
        // tvVideoTitle are the tagged views in slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clLayout, 3);
        sViewsWithIds.put(R.id.pbLoading, 4);
    }

    public ItemExoplayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemExoplayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 becomes parentView, 1 videoView, 2 tvVideoTitle, 3 clLayout and 4
        // pbLoading, in the order the superclass constructor expects.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            );
        // Clears the tags on the tagged views, tags the root, then forces a full bind through
        // invalidateAll.
        this.parentView.setTag(null);
        this.tvVideoTitle.setTag(null);
        this.videoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit, and both masks used in executeBindings include it, so
                // the title and the video are both bound.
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
        // 5 is the variable id for index and 14 for videoItem. Any other id returns false.
        if (5 == variableId) {
            setIndex((int) variable);
        }
        else if (14 == variableId) {
            setVideoItem((de.torvinia.pba.data.model.knowledge.NewsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x1 marks index. Only the 0x7 mask includes it, so on its own it refreshes the
            // video but not the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setVideoItem(@Nullable de.torvinia.pba.data.model.knowledge.NewsItem VideoItem) {
        this.mVideoItem = VideoItem;
        synchronized(this) {
            // Bit 0x2 marks videoItem, which both masks include.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so changes that arrive during the bind are
        // kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int index = mIndex;
        de.torvinia.pba.data.model.knowledge.NewsItem videoItem = mVideoItem;
        java.lang.String videoItemUrl = null;
        java.lang.String videoItemTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // The URL is read on any change, because loadVideo needs it even when only the
                // index changed.
                if (videoItem != null) {
                    // read videoItem.url
                    videoItemUrl = videoItem.getUrl();
                }
            // The title is read only when the video item changed or everything was invalidated.
            // For example, setIndex(3) alone gives 0x1 & 0x6 = 0, so the title is skipped, while
            // 0x1 & 0x7 is non-zero, so loadVideo runs with the same URL and index 3.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (videoItem != null) {
                        // read videoItem.title
                        videoItemTitle = videoItem.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null videoItem passes a null title.
            de.torvinia.pba.util.PlayerViewBindingKt.setTitle(this.tvVideoTitle, videoItemTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Always receives the same pbLoading view captured at construction, together with the
            // current index.
            de.torvinia.pba.util.PlayerViewAdapter.loadVideo(this.videoView, videoItemUrl, this.pbLoading, index);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): videoItem
        flag 2 (0x4L): null
    flag mapping end*/
}
