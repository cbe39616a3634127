/*
 * Concrete binding for the recommended goods item that copies the entity's picture and name onto
 * the cover image and title. setData stores the entity, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under the
 * lock. When either bit is set, it loads the picture into ivCover and sets tvGoodName from the
 * spannable built from the name. The price and sold count views are exposed as fields but not
 * filled here.
 */
package com.evdetix.app.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.common.BR;
import com.evdetix.app.common.R;
import com.evdetix.lib_base.utils.ResUtils;

public class CommonItemRecommendBindingImpl extends CommonItemRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvPrice and tvSoldNum have IDs but no binding expressions, so they take slots 3 and 4,
        // while slots 0 to 2 hold the card, cover and name views cast in the constructor.
        sViewsWithIds.put(R.id.tvPrice, 3);
        sViewsWithIds.put(R.id.tvSoldNum, 4);
    }

    /**
     * All bits are set at the start, so the first executeBindings passes the 0x3 mask check.
     */
    private long mDirtyFlags = -1L;

    public CommonItemRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array, one slot per view handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonItemRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.evdetix.app.common.ui.weigets.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags on the three bound views before setRootTag ties this binding to the
        // root.
        this.cvBkg.setTag(null);
        this.ivCover.setTag(null);
        this.tvGoodName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.data is accepted, and a value that is not a RecommendEntity fails with
        // ClassCastException in the cast.
        if (BR.data == variableId) {
            setData((com.evdetix.app.common.data.entity.RecommendEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.evdetix.app.common.data.entity.RecommendEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 records that data changed, so the next executeBindings refreshes the views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the data property, then schedules executeBindings.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset under the lock, so a setData arriving during binding sets a
        // fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPic = null;
        com.evdetix.app.common.data.entity.RecommendEntity data = mData;
        java.lang.String dataName = null;
        android.text.Spanned dataNameToString = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null entity leaves both values null, yet getSpannable is still called with
                // null and its result is set on the title.
                if (data != null) {
                    // read data.pic
                    dataPic = data.getPic();
                    // read data.name
                    dataName = data.getName();
                }

                // read ResUtils.INSTANCE.getSpannable(data.name)
                dataNameToString = ResUtils.INSTANCE.getSpannable(dataName);
        }
        // Example: after setData the flags are 0x1, 0x1 & 0x3 is nonzero, so both views are
        // updated, while with flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            com.evdetix.app.common.binding.CommonImageViewBindingAdapter.loadImage(this.ivCover, dataPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodName, dataNameToString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
