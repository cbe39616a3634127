/*
 * Implements the mall item binding with a dirty-flag scheme. setData marks bit 0x1 and
 * invalidateAll marks bit 0x2; both request a rebind. executeBindings clears the flags under a
 * lock and, if either bit was set, loads the cover image and sets the goods name as spanned text.
 * Only ivCover and tvGoodName are written here: tvPrice and tvSoldNum are merely located by id for
 * outside code to fill.
 */
package com.evdetix.app.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.common.BR;
import com.evdetix.app.common.R;

public class MallItemGoodsBindingImpl extends MallItemGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry an id but no binding expression, giving their slots in the
        // bindings array: tvPrice goes to 3 and tvSoldNum to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPrice, 3);
        sViewsWithIds.put(R.id.tvSoldNum, 4);
    }

    public MallItemGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 5-slot array; slots 0 to 2 come from the views with
        // expressions, and 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MallItemGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable objects are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.evdetix.app.common.ui.weigets.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags that were used to find these views during mapping, so they no longer
        // carry binding markers.
        this.cvBkg.setTag(null);
        this.ivCover.setTag(null);
        this.tvGoodName.setTag(null);
        // Links this binding to the root view, so a later bind on the same view can find it.
        this.setRootTag(root);
        // Schedules an initial pass so the views are filled even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag; since executeBindings treats any bit in 0x3
                // the same, the next pass still updates both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending, whether it came from setData or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false and the value is ignored.
        if (BR.data == variableId) {
            setData((com.evdetix.app.common.data.entity.AllGoodsEntity.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evdetix.app.common.data.entity.AllGoodsEntity.Data Data) {
        // The field is written before the flag is set, so a pass that sees the flag also sees the
        // new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for the data property, separately from the view update
        // that requestRebind schedules.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags under the lock, so a setData that arrives during this pass
        // sets a fresh bit and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPic = null;
        com.evdetix.app.common.data.entity.AllGoodsEntity.Data data = mData;
        java.lang.String dataName = null;
        android.text.Spanned tvGoodNameDataName = null;

        // Mask 0x3 covers both flags; after setData the flags are 0x1, and 0x1 & 0x3 = 1, so
        // values are recomputed; after invalidateAll, 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, dataPic and dataName stay null and are still passed on, so
                // the views are given null values.
                if (data != null) {
                    // read data.pic
                    dataPic = data.getPic();
                    // read data.name
                    dataName = data.getName();
                }


                // read ResUtils.INSTANCE.getSpannable(data.name)
                tvGoodNameDataName = com.evdetix.lib_base.utils.ResUtils.INSTANCE.getSpannable(dataName);
        }
        // Uses the same mask as the read step, so the views are written exactly when their values
        // were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Image loading is delegated to the shared binding adapter, which receives the picture
            // string as is, null included.
            com.evdetix.app.common.binding.CommonImageViewBindingAdapter.loadImage(this.ivCover, dataPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodName, tvGoodNameDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
