/*
 * Concrete binding for the special-offer row that shows the item's productName in the title view.
 * setData() stores the item, sets dirty bit 0x1 and requests a rebind; invalidateAll() sets 0x2
 * and does the same. When the rebind runs, executeBindings() takes and clears the flags under the
 * lock and updates the title if either bit is set. The price, cover and status views are handed to
 * the superclass constructor and get no values from this class.
 */
package com.evdetix.app.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.mall.R;

public class SpecialofferItemListBindingImpl extends SpecialofferItemListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot in the bindings array; slot 0 is reserved for the root, so
        // these fill slots 1 to 4.
        sViewsWithIds.put(R.id.apvPrice, 1);
        sViewsWithIds.put(R.id.ivSpecialOfferListImg, 2);
        sViewsWithIds.put(R.id.stvStatus, 3);
        sViewsWithIds.put(R.id.tvSpecialOfferListTitle, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpecialofferItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SpecialofferItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
                , (com.evdetix.app.mall.view.weigets.ActivePriceView) bindings[1]
                , (com.evdetix.app.common.ui.weigets.CornerMarkImageView) bindings[2]
                , (com.evdetix.lib_common.view.ShapeTextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared and then replaced by this binding through setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialization set all bits; this narrows them to 0x2 and requests the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending flags; 0x2 by itself already makes executeBindings rewrite the
            // title.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; other ids return false, and a value that is not
        // SpecialOfferItemData throws ClassCastException.
        if (com.evdetix.app.mall.BR.data == variableId) {
            setData((com.evdetix.app.mall.data.entity.SpecialOfferEntity.SpecialOfferItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evdetix.app.mall.data.entity.SpecialOfferEntity.SpecialOfferItemData data) {
        this.mData = data;
        synchronized(this) {
            // OR keeps an earlier 0x2 pending alongside the data bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.evdetix.app.mall.BR.data);
        // Defers binding to the next pass, so repeated setData calls in between bind once.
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
            // Taking and clearing the flags together under the lock means changes made during this
            // pass are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evdetix.app.mall.data.entity.SpecialOfferEntity.SpecialOfferItemData data = mData;
        java.lang.String dataProductName = null;
        
        // Example: invalidateAll alone leaves 0x2, and 0x2 & 0x3 is nonzero, so productName is
        // read if data is set; with null data, null is passed to the title.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.productName
                dataProductName = data.getProductName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecialOfferListTitle, dataProductName);
        }
    }
    // Mapping of the dirty flags:
    // flag 0 (0x1): data
    // flag 1 (0x2): null
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
