/*
 * Implements the item_book_shelf_person binding, copying three text values from a
 * BookShelfPersonEntity into the title, subtitle and time views. The constructor maps the view
 * tree into slots and clears layout tags, then marks everything dirty. setData records the entity
 * and sets a dirty bit. executeBindings later reads and clears the dirty bits under a lock and, if
 * any relevant bit is set, pushes the entity's strings into the views. Dirty bits: bit 0 means
 * data changed and bit 1 means a full refresh.
 */
package com.evdetix.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdetix.mine.BR;
import com.evdetix.mine.R;

public class ItemBookShelfPersonBindingImpl extends ItemBookShelfPersonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an ID but no binding expression to slots 4 to 6 of the bindings
        // array; slots 0 to 3 are the root and the three expression-bound TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImg, 4);
        sViewsWithIds.put(R.id.llTime, 5);
        sViewsWithIds.put(R.id.ivFirst, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBookShelfPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, and the private constructor below picks each view out
        // of its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBookShelfPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These views carried layout tags used only while mapping bindings; clearing them hands
        // the tag back to app code.
        this.mboundView0.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
                invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 so the next executeBindings sees a non-zero mask against 0x3 and
                // refreshes every text, even if setData was never called.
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
        // Only BR.data is recognised; any other ID returns false so the caller knows nothing was
        // set.
        if (BR.data == variableId) {
            setData((com.evdetix.app.common.data.entity.BookShelfPersonEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evdetix.app.common.data.entity.BookShelfPersonEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0 marks data dirty; the flag is set under the same lock executeBindings uses to
            // read and clear it, so a change made in between is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the dirty bits in one locked step, so a setData arriving afterwards
        // raises a fresh bit rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evdetix.app.common.data.entity.BookShelfPersonEntity mData = this.mData;
        java.lang.String dataTime = null;
        java.lang.String dataSubScriptCount = null;
        java.lang.String dataNickName = null;

        // Either dirty bit passes this 0x3 test: after setData the flags are 0x1, and 0x1 & 0x3 =
        // 1, so the texts update. A null entity leaves all three strings null and blanks the
        // views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mData != null) {
                    dataTime = mData.getBookAddDate();
                    dataSubScriptCount = mData.getShelfBookCollectionCount();
                    dataNickName = mData.getNickName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The subtitle shows the collection count, the time view the add date and the title
            // the nickname.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, dataSubScriptCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataNickName);
        }
    }
    /**
     * Starts with every bit set so the binding counts as pending until its first executeBindings;
     * the constructor's invalidateAll then narrows this to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
