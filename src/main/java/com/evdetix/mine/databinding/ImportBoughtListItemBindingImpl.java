/*
 * Concrete binding for import_bought_list_item that copies two string fields of an
 * ImportBoughtEntity into two text views. setData stores the entity, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings later reads and clears the
 * bits under the object's lock and, if either bit is set, reads the entity and pushes its strings
 * into the views. mDirtyFlags is the only state shared between callers and the binding pass, which
 * is why every access to it is synchronized.
 */
package com.evdetix.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdetix.mine.BR;
import com.evdetix.mine.R;

public class ImportBoughtListItemBindingImpl extends ImportBoughtListItemBinding  {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 6 of the bindings array. Slots 0 to 2 hold the root and the
        // two text views, which are not listed here, so mapBindings has to find them by other
        // means than these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clRoot, 3);
        sViewsWithIds.put(R.id.flCheck, 4);
        sViewsWithIds.put(R.id.cbCheck, 5);
        sViewsWithIds.put(R.id.ivBookCover, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ImportBoughtListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, which covers slots 0 through 6, with 6 the
        // highest slot used (ivBookCover).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ImportBoughtListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: cbCheck is slot 5, clRoot 3, flCheck 4,
        // ivBookCover 6, tvBookName 1 and tvPrice 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Tags on the root and the two text views are cleared after mapping, and setRootTag then
        // marks the root with this binding. invalidateAll forces the first binding pass.
        this.mboundView0.setTag(null);
        this.tvBookName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops a pending 0x1. That costs nothing, because
                // 0x2 alone still passes the 0x3 test in executeBindings, which rereads mData
                // either way.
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
        // Only BR.data is accepted. Any other id returns false and leaves the binding unchanged.
        if (BR.data == variableId) {
            setData((com.evdetix.mine.bookshelf.ImportBoughtEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evdetix.mine.bookshelf.ImportBoughtEntity Data) {
        // mData is written before the flag is set. The pass that later sees the flag reads mData
        // after clearing it, so it picks up this entity.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes a count of 0), so no field
        // change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting the flags in one locked step means a setData made during the
            // pass sets a fresh bit and schedules another pass, and its update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evdetix.mine.bookshelf.ImportBoughtEntity data = mData;
        java.lang.String dataPersonName = null;
        java.lang.String dataBookName = null;

        // Mask 0x3 covers both bits: flags are 0x1 after setData and 0x2 after invalidateAll, and
        // either value ANDed with 0x3 is nonzero. With a null entity, both strings stay null, and
        // the views are set to null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.personName
                    dataPersonName = data.getPersonName();
                    // read data.bookName
                    dataBookName = data.getBookName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, dataBookName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, dataPersonName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
