/*
 * Fills the behavior, date and cash text views of the row from mData. setData and invalidateAll
 * set bits in mDirtyFlags under the object's lock and ask for a rebind. executeBindings later
 * takes and clears those bits under the same lock, then reads the three strings and sets them on
 * the views. The constructor maps four views from the root, clears their tags and starts with a
 * full invalidate, so the first pass shows the data, or blanks while data is null.
 */
package com.evdetix.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdetix.mine.BR;
import com.evdetix.mine.R;

/**
 * Binds behavior, date and cash of the item. The dirty bits are 0x1 for data and 0x2 for a full invalidate. executeBindings reacts to either
 * bit through the mask 0x3.
 */
public class AccountDetailItemBindingImpl extends AccountDetailItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AccountDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AccountDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is behavior, 3 is cash and 2 is date, matching the super constructor's order of
        // behavior, cash, date; swapping them would show the date in the cash view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The cleared tags are the markers mapBindings used to find these views. setRootTag stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        this.tvBehavior.setTag(null);
        this.tvCash.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x2 alone already makes every view refresh, so a
                // pending 0x1 adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the all-ones starting value before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false so the caller knows nothing was
        // set. A value of the wrong type throws ClassCastException.
        if (BR.data == variableId) {
            setData((com.evdetix.mine.account.detail.data.entity.AccountDetailEntity.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evdetix.mine.account.detail.data.entity.AccountDetailEntity.Data Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed so a pending full invalidate (0x2) survives the new bit.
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
            // Snapshot and clear under the lock: a setData arriving while views update sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evdetix.mine.account.detail.data.entity.AccountDetailEntity.Data data = mData;
        java.lang.String dataBehavior = null;
        java.lang.String dataDate = null;
        java.lang.String dataCash = null;

        // Example: setData on a clean binding gives flags 0x1, 0x1 & 0x3 is 1, so the views
        // update; flags 0 skip everything.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data all three strings stay null and setText shows empty text.
                if (data != null) {
                    // read data.behavior
                    dataBehavior = data.getBehavior();
                    // read data.date
                    dataDate = data.getDate();
                    // read data.cash
                    dataCash = data.getCash();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBehavior, dataBehavior);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dataDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCash, dataCash);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
