/*
 * Keeps the makeup item views in sync with one Products variable. setData and invalidateAll set
 * bits in mDirtyFlags under the instance lock and request a rebind. executeBindings later takes
 * and clears those bits. If either bit is set, it reads the product name, picture and price and
 * pushes them into the name text, the cover image and the price text. When data is null, the name
 * and picture are bound as null, and a null price is passed to toCnyPrice.
 */
package com.evdetix.app.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.common.binding.CommonImageViewBindingAdapter;
import com.evdetix.app.mall.BR;
import com.evdetix.app.mall.R;
import com.evdetix.lib_base.ext.BigDecimalExtKt;

public class GoodsItemMakeupBindingImpl extends GoodsItemMakeupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvHint has an ID but no binding expression, so it is put into slot 4 of the bindings
        // array by ID.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHint, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GoodsItemMakeupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: slot 0 is the root, 1 to 3 are the cover, name and
        // price views, and 4 is tvHint.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GoodsItemMakeupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the layout tags mapBindings used to find the expression-bound views; tvHint is
        // not among them.
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Ensures the first binding pass fills all views even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone is enough because executeBindings tests
                // the mask 0x3, so any set bit rebinds everything.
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
            // Set under the lock that executeBindings uses to take and clear the flags, so a
            // change lands either before that snapshot or stays for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together; any later change sets new bits and needs another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataProductName = null;
        java.lang.String dataProductPicGetCnyPrice = null;
        com.evdetix.app.mall.data.entity.PaperBookDetailResp.Products data = mData;
        java.lang.String dataProductPic = null;
        java.math.BigDecimal dataGetExcutePrice = null;

        // Both bits share one mask. setData gives 0x1 and invalidateAll gives 0x2, and both 0x1 &
        // 0x3 and 0x2 & 0x3 are non-zero, so either path rereads all three values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.productName
                    dataProductName = data.getProductName();
                    // read data.productPic
                    dataProductPic = data.getProductPic();
                    // read data.getExcutePrice()
                    dataGetExcutePrice = data.getExcutePrice();
                }


                // format data.getExcutePrice() as a CNY price
                dataProductPicGetCnyPrice = BigDecimalExtKt.toCnyPrice(dataGetExcutePrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CommonImageViewBindingAdapter.loadBookCover(this.ivCover, dataProductPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, dataProductPicGetCnyPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
