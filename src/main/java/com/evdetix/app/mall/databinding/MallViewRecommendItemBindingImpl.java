/*
 * Turns a Product into cover image, name text and price text. setData and invalidateAll record
 * pending work in mDirtyFlags and request a rebind. executeBindings later takes and clears the
 * flags under the lock. It then reads pic, name and price, formats the price with toCnyPrice, and
 * pushes the three values into the views. No view is written unless bit 0 or bit 1 is set.
 */
package com.evdetix.app.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.mall.BR;

public class MallViewRecommendItemBindingImpl extends MallViewRecommendItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MallViewRecommendItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four views into an array in the order the private
        // constructor casts them: root, cover, name, price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MallViewRecommendItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable field is watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.clRoot.setTag(null);
        this.ivCover.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so flags become 0x2 and the first pass fills the
        // views even if setData is never called, using a null product.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since bit 1 alone already makes executeBindings
                // reread every value.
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
            // Only BR.data is accepted; the value is cast to Product, so an object of another type
            // throws ClassCastException.
            setData((com.evdetix.app.mall.data.entity.MallTemplateEntity.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evdetix.app.mall.data.entity.MallTemplateEntity.Product Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: after construction flags are 0x2; setData makes them 0x3, and a single
            // later executeBindings serves both requests.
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
            // Flags are read and zeroed under the lock, so a setData arriving during this pass
            // sets a fresh bit and leads to another pass rather than being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String dataPic = null;
        java.math.BigDecimal dataPrice = null;
        java.lang.String dataPriceToCnyPrice = null;
        java.lang.String dataName = null;
        com.evdetix.app.mall.data.entity.MallTemplateEntity.Product data = mData;

        // Mask 0x3 covers both flags, so either a new product or a full invalidation rereads all
        // fields; with a null product, pic, name and price stay null and null goes to toCnyPrice.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.pic
                    dataPic = data.getPic();
                    // read data.name
                    dataName = data.getName();
                    // read data.price
                    dataPrice = data.getPrice();
                }


                // read data.price.toCnyPrice()
                dataPriceToCnyPrice = com.evdetix.lib_base.ext.BigDecimalExtKt.toCnyPrice(dataPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.evdetix.app.common.binding.CommonImageViewBindingAdapter.loadImage(this.ivCover, dataPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, dataPriceToCnyPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
