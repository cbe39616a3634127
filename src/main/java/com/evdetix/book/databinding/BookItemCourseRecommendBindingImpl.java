/*
 * Concrete binding for the course-recommend item: it maps the root ConstraintLayout and the cover
 * image, tracks pending changes in a dirty-flag word, and loads the cover when bindings run.
 * setData and invalidateAll set flags and request a rebind. executeBindings later reads and clears
 * the flags under the same lock, then calls loadBookCover with the data's cover, or with null when
 * data is null.
 */
package com.evdetix.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdetix.book.BR;

public class BookItemCourseRecommendBindingImpl extends BookItemCourseRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BookItemCourseRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: index 0 is the root and index 1 is the cover image. No
        // included layouts and no extra id-only views are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BookItemCourseRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the tags the layout used to mark bound views.
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings loads the cover even before setData
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 0x2 alone is enough, because executeBindings tests
                // the mask 0x3, which covers both a data change and a full invalidation.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than BR.data, so callers can tell the value was
        // not accepted.
        if (BR.data == variableId) {
            setData((com.evdetix.book.bean.DetailInfoResp.ProductList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evdetix.book.bean.DetailInfoResp.ProductList Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 0x1 records that data changed; requestRebind then schedules the actual binding
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a flag set by setData during this pass survives
        // for the next one. Example: after the constructor the flags are 0x2, and 0x2 & 0x3 is
        // non-zero, so the cover is loaded.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evdetix.book.bean.DetailInfoResp.ProductList data = mData;
        java.lang.String dataCover = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.cover
                    dataCover = data.getCover();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Receives null when data is null.
            com.evdetix.app.common.binding.CommonImageViewBindingAdapter.loadBookCover(this.ivCover, dataCover);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
