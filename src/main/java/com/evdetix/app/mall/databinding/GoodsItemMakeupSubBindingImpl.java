/*
 * Keeps only the name text of the sub item in sync with a Products variable; the cover image is
 * found by ID and has no expression. setData or invalidateAll sets a dirty bit under the instance
 * lock and requests a rebind. executeBindings then takes and clears the bits and writes the
 * product name into tvName, or null when data is null.
 */
package com.evdetix.app.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.mall.BR;
import com.evdetix.app.mall.R;

public class GoodsItemMakeupSubBindingImpl extends GoodsItemMakeupSubBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The cover has an ID but no expression, so it is placed into slot 2 of the bindings array
        // by ID.
        sViewsWithIds.put(R.id.ivCover, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GoodsItemMakeupSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the expression-bound name view, and 2 the
        // cover.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GoodsItemMakeupSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evdetix.app.common.ui.weigets.CornerMarkImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the name view have binding tags to clear; the cover is left as is.
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 replaces any earlier bits; the 0x3 mask in executeBindings treats it
                // the same as a data change.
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
            setData((com.evdetix.app.mall.data.entity.PaperBookDetailResp.Products) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evdetix.app.mall.data.entity.PaperBookDetailResp.Products Data) {
        this.mData = Data;
        synchronized(this) {
            // Uses the same lock that executeBindings holds while it takes and clears the flags,
            // so a change is never lost between snapshot and reset.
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
        java.lang.String dataProductName = null;
        com.evdetix.app.mall.data.entity.PaperBookDetailResp.Products data = mData;

        // After construction the flags are 0x2, so 0x2 & 0x3 = 2 and the name is written once even
        // if setData is never called.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.productName
                    dataProductName = data.getProductName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
