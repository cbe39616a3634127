/*
 * Binds the cart item row by filling its view slots, keeping dirty flags, and writing the entity's
 * product name into the name text view. mapBindings fills a nine-slot array. The id table covers
 * slots 2 to 8, while slot 0 (root) and slot 1 (product name) come from the layout's binding tags.
 * setData, invalidateAll and executeBindings share mDirtyFlags under a lock on this object.
 * Setters only mark flags and request a rebind, and executeBindings later reads and clears the
 * flags and updates the view. Only the product name text is pushed from data; the other views are
 * exposed for callers to set up themselves.
 */
package com.evdetix.app.shopping.cart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.shopping.cart.BR;
import com.evdetix.app.shopping.cart.R;

public class CartItemListBindingImpl extends CartItemListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The constructor reads slots 2 to 8
        // by these numbers, so a slot number here must match the cast at the same index below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flCheck, 2);
        sViewsWithIds.put(R.id.cbCheck, 3);
        sViewsWithIds.put(R.id.ivBookCover, 4);
        sViewsWithIds.put(R.id.tv_price_1, 5);
        sViewsWithIds.put(R.id.tv_price_2, 6);
        sViewsWithIds.put(R.id.tv_price_3, 7);
        sViewsWithIds.put(R.id.controlView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CartItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots are the root, the bound name view, and the seven views with ids.
        // sIncludes is null because the layout includes no other binding layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CartItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (com.evdetix.app.shopping.cart.view.weigets.CartControlView) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (com.evdetix.app.common.ui.weigets.CornerMarkImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to find slots 0 and 1 stops those views from
        // being matched again.
        this.mboundView0.setTag(null);
        this.textProductName.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first executeBindings writes the product name even when no
        // data has been set. In that case the text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value of the field, because the field
                // initializer runs before this constructor body.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setData (0x1) or invalidateAll (0x2), means a rebind is
            // still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.data is the only variable this layout declares. Any other id is left alone, and false
        // is returned so the caller can tell.
        if (BR.data == variableId) {
            setData((com.evdetix.app.shopping.cart.data.entity.CartListEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.evdetix.app.shopping.cart.data.entity.CartListEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // The flag is ORed in, so a pending 0x2 from invalidateAll survives. For example,
            // calling setData before the first pass leaves 0x3, and one pass serves both.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that the data property changed before the rebind is
        // queued.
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
        // The flags are read and cleared in one locked step. A setData that arrives after this
        // step sets new bits and schedules another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataProductName = null;
        com.evdetix.app.shopping.cart.data.entity.CartListEntity data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves dataProductName null, so the name view is cleared rather
                // than left with the old text.
                if (data != null) {
                    // read data.productName
                    dataProductName = data.getProductName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Mask 0x3 covers both flags, so either a new entity or a full invalidate rewrites the
            // name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProductName, dataProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
