/*
 * Implements the item_flow_layout binding: setData stores a FlowEntity and marks it dirty, and a
 * later rebind copies its name into the ShapeTextView. mDirtyFlags is a bit set shared by the
 * setters and executeBindings under the instance lock. Bit 0x1 means the data changed; bit 0x2
 * means everything must be redrawn. executeBindings snapshots and clears the flags, then updates
 * the text only when either bit was set.
 */
package com.evdetix.app.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evdetix.app.common.BR;
import com.evdetix.app.common.data.entity.FlowEntity;
import com.evdetix.lib_common.view.ShapeTextView;

public class ItemFlowLayoutBindingImpl extends ItemFlowLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ItemFlowLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is mapped: slot 0 is the layout root, which is itself the
        // ShapeTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFlowLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeTextView) bindings[0]
            );
        this.stvFvTab.setTag(null);
        setRootTag(root);
        // Forces the first rebind so the text reflects the current data, null at this point,
        // before anything is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because the full-refresh bit already covers a
                // pending data change.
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
        if (BR.data == variableId) {
            setData((com.evdetix.app.common.data.entity.FlowEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evdetix.app.common.data.entity.FlowEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // For example, once the first pass has cleared the flags, setData leaves 0x1; 0x1 &
            // 0x3 is non-zero, so the next executeBindings sets the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        com.evdetix.app.common.data.entity.FlowEntity data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null FlowEntity leaves dataName null, so null is passed to setText instead of
                // keeping the old text.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stvFvTab, dataName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
