/*
 * Concrete binding for cart_group_item_2 that fills the base class's view fields from a slot array
 * and binds a single expression: the entity's productName into textProductName. The entity arrives
 * through setData or setVariable(BR.data, ...). Pending work is kept as bits in mDirtyFlags under
 * the object's lock, 0x1 for data and 0x2 for a full invalidate. executeBindings takes and clears
 * these bits before writing the text.
 */
package com.evdetix.app.shopping.cart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdetix.app.shopping.cart.BR;
import com.evdetix.app.shopping.cart.R;

public class CartGroupItem2BindingImpl extends CartGroupItem2Binding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots of the binding array; slots 0 and 1, the root and textProductName,
    // are not listed here, and their tags are cleared after mapping.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.content_frame, 2);
    sViewsWithIds.put(R.id.flCheck, 3);
    sViewsWithIds.put(R.id.cbCheck, 4);
    sViewsWithIds.put(R.id.ivBookCover, 5);
    sViewsWithIds.put(R.id.tv_price_1, 6);
    sViewsWithIds.put(R.id.tv_price_2, 7);
    sViewsWithIds.put(R.id.tv_price_3, 8);
    sViewsWithIds.put(R.id.ll_sum_bottom, 9);
    sViewsWithIds.put(R.id.text_limet, 10);
    sViewsWithIds.put(R.id.controlView, 11);
    sViewsWithIds.put(R.id.stvUnavailableCoupons, 12);
    sViewsWithIds.put(R.id.view_quota, 13);
    sViewsWithIds.put(R.id.text_delete, 14);
  }
  // views
  @NonNull
  private final com.evdetix.app.shopping.cart.view.weigets.SwipeMenuLayout mboundView0;

  public CartGroupItem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots, numbered 0 to 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private CartGroupItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields are passed, and the casts must follow the slot numbers above; for
    // example, slot 4 is cbCheck.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.FrameLayout) bindings[2]
        , (com.evdetix.app.shopping.cart.view.weigets.CartControlView) bindings[11]
        , (android.widget.FrameLayout) bindings[3]
        , (com.evdetix.app.common.ui.weigets.CornerMarkImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[9]
        , (com.evdetix.lib_common.view.ShapeTextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[13]
        );
    this.mboundView0 = (com.evdetix.app.shopping.cart.view.weigets.SwipeMenuLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textProductName.setTag(null);
    setRootTag(root);
    // Sets flag 0x2 and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, so a pending 0x1 is dropped, yet 0x2 alone still passes the
        // 0x3 mask and productName is rebound.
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
    // Any other id returns false, telling the caller the variable is not used here.
    if (BR.data == variableId) {
      setData((com.evdetix.app.shopping.cart.data.entity.CartListEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.evdetix.app.shopping.cart.data.entity.CartListEntity Data) {
    this.mData = Data;
    synchronized(this) {
      // ORing keeps a pending 0x2 flag.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields, no change is ever handled.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a setData arriving mid-pass sets new
    // flags for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataProductName = null;
    com.evdetix.app.shopping.cart.data.entity.CartListEntity data = mData;

    // Either bit triggers a read; with data null, the text is set to null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (data != null) {
          // read data.productName
          dataProductName = data.getProductName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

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
