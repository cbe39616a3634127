/*
 * Concrete data binding for item_comment_layout with no bound variables or observed fields. The
 * static table gives the two custom item views their slots in the bindings array. The constructor
 * reads each view from its slot, marks the binding dirty and requests a rebind. executeBindings
 * then only clears the dirty flags, because there are no expressions to evaluate.
 */
package com.evdetix.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdetix.book.R;
import com.evdetix.book.view.CommentItemView;
import com.evdetix.book.view.PracticeItemView;

public class ItemCommentLayoutBindingImpl extends ItemCommentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers are slots in the array built by mapBindings. Slot 0 is the root, and 1 and 2
        // are handed to the superclass constructor as commentItemView and practiceItemView.
        sViewsWithIds.put(R.id.commentItemView, 1);
        sViewsWithIds.put(R.id.practiceItemView, 2);
    }
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public ItemCommentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root and the two mapped views. A null sIncludes means no included
        // layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCommentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommentItemView) bindings[1]
            , (PracticeItemView) bindings[2]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the tag the library uses to find this view during mapping, so it is not mistaken
        // for an unprocessed view later.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so the library can find it again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because there are no variables to track separately.
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches invalidateAll and executeBindings, so a flag set on another thread is
        // seen here.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, after which hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set so the binding counts as pending until the first pass. The
     * constructor then narrows it to one bit through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
