/*
 * Concrete binding for the horizontal paper-book item: it finds the views by id once, hands them
 * to the abstract parent, and then runs a binding cycle that has no variables or observable fields
 * to apply. The state shared between the methods is the mDirtyFlags bit set, guarded by
 * synchronizing on this. invalidateAll sets the bit set and requests a rebind, hasPendingBindings
 * reads it, and executeBindings clears it. sViewsWithIds decides which array slot each view lands
 * in, and the private constructor reads those same slots.
 */
package com.evdetix.app.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.common.R;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;

public class ItemPaperBooksHorizontalBindingImpl extends ItemPaperBooksHorizontalBinding  {

    /**
     * The item includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is not used here because it
        // holds the root, which the constructor reads as sclRoot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_book, 1);
        sViewsWithIds.put(R.id.cmivBook, 2);
        sViewsWithIds.put(R.id.image_right_tag, 3);
        sViewsWithIds.put(R.id.tvGoodName, 4);
        sViewsWithIds.put(R.id.tvSubTitle, 5);
        sViewsWithIds.put(R.id.llPrice, 6);
        sViewsWithIds.put(R.id.ivVipPrice, 7);
        sViewsWithIds.put(R.id.tvVipPrice, 8);
        sViewsWithIds.put(R.id.tvLine, 9);
        sViewsWithIds.put(R.id.tvPrice, 10);
        sViewsWithIds.put(R.id.tvSoldNum, 11);
    }

    public ItemPaperBooksHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one slot for the root plus the eleven ids mapped above; mapBindings walks the view
        // tree once and returns the array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemPaperBooksHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed; each cast must match the
        // slot set in sViewsWithIds, for example slot 2 is cmivBook.
        super(bindingComponent, root, 0
            , (CornerMarkImageView) bindings[2]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            );
        // Clears the root view's tag before setRootTag stores this binding on the view, so a later
        // bind on the same view can find this binding.
        this.sclRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists in this binding, so invalidating sets exactly that bit and
                // replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to write to the views, so clearing the flags is
            // the whole update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
