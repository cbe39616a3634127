/*
 * Binds one goods item layout to an AllGoodsEntity.Data value. setData or setVariable stores the
 * item and marks it dirty, and a later binding pass loads the cover image into ivCover and puts
 * the name, as a Spanned from ResUtils, into tvGoodName. All methods share a long bit mask,
 * guarded by synchronized(this), that records pending work: bit 0x1 means a new data value and bit
 * 0x2 means a full invalidation. The constructor resolves the five views and then calls
 * invalidateAll, so the first pass is requested even before any data is set.
 */
package com.evdetix.app.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdetix.app.mall.BR;
import com.evdetix.app.mall.R;

public class MallItemGoodsBindingImpl extends MallItemGoodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag, each mapped to its slot in the five-element
     * bindings array: tvPrice to slot 3 and tvSoldNum to slot 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPrice, 3);
        sViewsWithIds.put(R.id.tvSoldNum, 4);
    }

    public MallItemGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a five-slot array whose order matches the super
        // constructor's view arguments below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MallItemGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.evdetix.app.common.ui.weigets.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Slots 0 to 2 are the views this class writes to; their tags are cleared after mapping,
        // and setRootTag then attaches this binding to root.
        this.cvBkg.setTag(null);
        this.ivCover.setTag(null);
        this.tvGoodName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 alone means everything is stale; the
                // 0x3 mask in executeBindings treats it the same as a data change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is set, for example 0x1 right after setData, until
            // executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false and changes nothing. A non-null
        // value that is not AllGoodsEntity.Data throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((com.evdetix.app.common.data.entity.AllGoodsEntity.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evdetix.app.common.data.entity.AllGoodsEntity.Data Data) {
        this.mData = Data;
        synchronized(this) {
            // ORs in 0x1 so that a pending 0x2 from invalidateAll survives; for example 0x2
            // becomes 0x3, which still needs only one rebind.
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
        // Copies and then zeroes the flags under the lock, so a setData that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPic = null;
        java.lang.String dataNameStringNull = null;
        com.evdetix.app.common.data.entity.AllGoodsEntity.Data data = mData;
        java.lang.String dataName = null;
        android.text.Spanned dataNameStringNull2 = null;

        // The mask 0x3 matches either the data bit or the invalidate bit; with flags 0 nothing is
        // read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, dataPic and dataName stay null, and those nulls are passed on
                // to getSpannable and loadImage.
                if (data != null) {
                    // read data.pic
                    dataPic = data.getPic();
                    // read data.name
                    dataName = data.getName();
                }


                // read data.name.string_null
                dataNameStringNull = dataName;


                // read data.name.string_null
                dataNameStringNull2 = com.evdetix.lib_base.utils.ResUtils.INSTANCE.getSpannable(dataNameStringNull);
        }
        // Only ivCover and tvGoodName are written in this pass; tvPrice and tvSoldNum are not
        // touched here.
        if ((dirtyFlags & 0x3L) != 0) {

            com.evdetix.app.common.binding.CommonImageViewBindingAdapter.loadImage(this.ivCover, dataPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodName, dataNameStringNull2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
