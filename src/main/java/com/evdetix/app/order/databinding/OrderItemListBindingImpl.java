/*
 * Concrete binding for order_item_list. The constructor resolves five views into slots, stores the
 * header and footer views privately, and schedules a first pass. setData marks bit 0x1 dirty and
 * requests a rebind. executeBindings then reads orderItems and wxShopSource from the order. It
 * hands those values, together with the order itself, to OrderViewBindingAdapter for the goods
 * container, header and footer.
 */
package com.evdetix.app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.order.R;

public class OrderItemListBindingImpl extends OrderItemListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots by id are 2 for the goods container and 4 for logistics. Slots 0, 1 and 3 (root,
        // header, footer) are found by binding tags, which is why mapBindings is told there are 5
        // slots in all.
        sViewsWithIds.put(R.id.layGoods, 2);
        sViewsWithIds.put(R.id.logistics, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.evdetix.app.order.view.widgets.OrderItemHeaderView mboundView1;
    @NonNull
    private final com.evdetix.app.order.view.widgets.OrderItemFooterView mboundView3;

    public OrderItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OrderItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (com.evdetix.app.order.view.widgets.GoodsContainer) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evdetix.app.order.view.widgets.OrderItemHeaderView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.evdetix.app.order.view.widgets.OrderItemFooterView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the catch-all bit. It replaces the all-ones start value, so after
            // construction only this bit is pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false. A value of the wrong type for data
        // fails the cast.
        if (com.evdetix.app.order.BR.data == variableId) {
            setData((com.evdetix.app.order.data.entity.OrderDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evdetix.app.order.data.entity.OrderDetailEntity data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told first, and then a rebind is scheduled rather than run at once.
        notifyPropertyChanged(com.evdetix.app.order.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A setData that arrives during binding
        // therefore sets fresh bits, and another pass follows.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evdetix.app.order.data.entity.OrderDetailEntity data = mData;
        java.util.List<com.evdetix.app.order.data.entity.GoodListEntity> dataOrderItems = null;
        java.lang.String dataWxShopSource = null;
        
        // Mask 0x3 covers both bits: setData gives 0x1 and invalidateAll gives 0x2. Either one
        // rebinds all four targets; for example, 0x1 & 0x3 = 1, which is not zero.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null order both values stay null. The adapters then get null items, a null
            // source and a null order.
            if (data != null) {
                // read data.orderItems
                dataOrderItems = data.getOrderItems();
                // read data.wxShopSource
                dataWxShopSource = data.getWxShopSource();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            com.evdetix.app.order.binding.OrderViewBindingAdapter.setData(this.layGoods, dataOrderItems);
            // The items reach the goods container before its shop source does.
            com.evdetix.app.order.binding.OrderViewBindingAdapter.setWxShopSource(this.layGoods, dataWxShopSource);
            com.evdetix.app.order.binding.OrderViewBindingAdapter.setData(this.mboundView1, data);
            com.evdetix.app.order.binding.OrderViewBindingAdapter.setData(this.mboundView3, data);
        }
    }
    // Mapping of the dirty flags:
    // flag 0 (0x1): data
    // flag 1 (0x2): null
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
