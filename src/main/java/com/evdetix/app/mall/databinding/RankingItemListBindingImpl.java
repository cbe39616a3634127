/*
 * Binds the ranking row layout to a RankingItemData, of which only the name is shown, in the title
 * view. setData() stores the item and sets dirty flag 0x1, and invalidateAll() sets 0x2; either
 * one requests a rebind. executeBindings() later copies and clears the flags under the lock, then
 * writes the title when either bit is set. The remaining mapped views are passed to the superclass
 * constructor and receive no values here.
 */
package com.evdetix.app.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.mall.R;

public class RankingItemListBindingImpl extends RankingItemListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array from mapBindings; slot 0 is the root, so the
        // ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clRankingItem, 1);
        sViewsWithIds.put(R.id.ivSpecialOfferListImg, 2);
        sViewsWithIds.put(R.id.tvSpecialOfferListAuthor, 3);
        sViewsWithIds.put(R.id.tvSpecialOfferListHint, 4);
        sViewsWithIds.put(R.id.tvSpecialOfferListTitle, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RankingItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RankingItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, matching onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.evdetix.app.common.ui.weigets.CornerMarkImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag, narrowing them to 0x2 and
        // scheduling the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x2 alone passes the 0x3 test in executeBindings, so the
            // title is rewritten even if 0x1 was pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setData or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is handled; any other id returns false and changes nothing, and a value of
        // the wrong type throws ClassCastException.
        if (com.evdetix.app.mall.BR.data == variableId) {
            setData((com.evdetix.app.mall.data.entity.RankingListEntity.RankingItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evdetix.app.mall.data.entity.RankingListEntity.RankingItemData data) {
        this.mData = data;
        synchronized(this) {
            // ORs in the data bit so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.evdetix.app.mall.BR.data);
        // Schedules executeBindings rather than binding immediately, so several setData calls
        // before the next pass bind once.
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
            // Copy and clear under the lock, so a setData during binding leaves fresh flags for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evdetix.app.mall.data.entity.RankingListEntity.RankingItemData data = mData;
        java.lang.String dataName = null;
        
        // Example: after setData only, the flags are 0x1 and 0x1 & 0x3 is nonzero, so the name is
        // read; with null data, dataName stays null and null is passed to the title.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.name
                dataName = data.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecialOfferListTitle, dataName);
        }
    }
    // Mapping of the dirty flags:
    // flag 0 (0x1): data
    // flag 1 (0x2): null
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
