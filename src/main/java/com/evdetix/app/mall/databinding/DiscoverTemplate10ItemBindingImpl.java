/*
 * Fills the item layout's title and subtitle from the Product's getName and getPerson values. A
 * long of dirty bits records pending work: setData sets 0x1, invalidateAll sets 0x2, and both
 * request a rebind. executeBindings later takes and clears the bits under the object's lock and,
 * if either bit was set, writes both strings to the text views. No observable fields are tracked,
 * so changes inside a Product show only after setData is called again.
 */
package com.evdetix.app.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.mall.BR;
import com.evdetix.app.mall.R;

public class DiscoverTemplate10ItemBindingImpl extends DiscoverTemplate10ItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the cover image is mapped here, to slot 3. Slots 1 and 2 hold the title and
        // subtitle and slot 0 the root, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivDiscoverTemplateCover, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DiscoverTemplate10ItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the inflated tree, one entry per view this
        // binding needs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DiscoverTemplate10ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evdetix.app.common.ui.weigets.CornerMarkImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDiscoverTemplateSubTitle.setTag(null);
        this.tvDiscoverTemplateTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes the text views even before
        // any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any earlier 0x1 bit is dropped; the 0x3 mask in
                // executeBindings still catches 0x2.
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
        // Only the data variable is accepted. Any other ID returns false, and a non-Product value
        // fails in the cast.
        if (BR.data == variableId) {
            setData((com.evdetix.app.mall.data.entity.MallTemplateEntity.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evdetix.app.mall.data.entity.MallTemplateEntity.Product Data) {
        this.mData = Data;
        synchronized(this) {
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
        java.lang.String dataPerson = null;
        com.evdetix.app.mall.data.entity.MallTemplateEntity.Product data = mData;

        // Example: after setData alone the bits are 0x1, and 0x1 & 0x3 is non-zero, so both
        // strings are read and written. With data null, both strings stay null and are still
        // passed to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.person
                    dataPerson = data.getPerson();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscoverTemplateSubTitle, dataPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscoverTemplateTitle, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
