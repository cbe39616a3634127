/*
 * Fills the item_all_goods2 views from an AllGoodsEntity.Data: the name goes to the title, the
 * intro to the subtitle, and the public_sold_out string followed by the sales volume goes to the
 * sale line, which is shown only for paper books. setData stores the value, sets dirty bit 0x1 and
 * requests a rebind; the data-binding framework later runs executeBindings, which takes and clears
 * the dirty bits under the object's lock and pushes the computed values to the views. The
 * constructor locates all eleven views through mapBindings and calls invalidateAll, which sets bit
 * 0x2, so the first pass runs even if data is never set.
 */
package com.evdetix.app.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.mall.BR;
import com.evdetix.app.mall.R;

public class ItemAllGoods2BindingImpl extends ItemAllGoods2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots 4 to 10 of the bindings array; slots 0 to 3 are the root and the three
   * text views whose text is set in executeBindings, which mapBindings locates without this table.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_book_right_tag, 4);
    sViewsWithIds.put(R.id.ivAllGoodsCover, 5);
    sViewsWithIds.put(R.id.ivVipPrice, 6);
    sViewsWithIds.put(R.id.tvVipPrice, 7);
    sViewsWithIds.put(R.id.tvLine, 8);
    sViewsWithIds.put(R.id.tvPrice, 9);
    sViewsWithIds.put(R.id.ivProductFree, 10);
  }

  public ItemAllGoods2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the size of the bindings array, one slot for each index 0 through 10 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemAllGoods2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields, because the binding watches no observable fields; onFieldChange therefore
    // never has a change to report.
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[4]
      , (com.evdetix.app.common.ui.weigets.CornerMarkImageView) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[7]
      );
    // Clears the tags on the views that have bindings once they are found, so those view tags are
    // left null.
    this.ivAllGoodsSale.setTag(null);
    this.ivAllGoodsSubTitle.setTag(null);
    this.ivAllGoodsTitle.setTag(null);
    this.ivProductLineRoot.setTag(null);
    // Stores this binding on the root view, which lets the framework later return this same
    // binding for the root.
    setRootTag(root);
    // Forces a first binding pass so the views show the null-data state before setData is ever
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, dropping any data bit; 0x2 alone still matches the 0x3 mask in
        // executeBindings, so everything is recomputed.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that setData and executeBindings use, so a pending bit is never
    // missed part-way through an update.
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
    // Only BR.data is known to this layout; any other id leaves the binding unchanged and returns
    // false so the caller can tell.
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
      // Sets bit 0x1 under the lock; if a pass is running, it has already cleared its snapshot, so
      // this bit causes a new pass.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners of BR.data before the rebind is scheduled.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change can require a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot and clears the flags atomically; changes made during this pass set new bits
    // and schedule another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataProductType = null;
    java.lang.Integer dataSalesVolume = null;
    int ivAllGoodsSaleVISIBLEViewGONEViewVISIBLE = 0;
    com.evdetix.app.common.data.entity.AllGoodsEntity.Data data = mData;
    android.content.res.Resources ivAllGoodsSaleResources = null;
    java.lang.String ivAllGoodsSaleAndroidStringPublicSoldOut = null;
    java.lang.String dataIntro = null;
    java.lang.String dataName = null;
    java.lang.String dataIntroJavaLangStringDataSalseVolume = null;
    boolean boolProductTypeIsPaperBookjavaLangString = false;

    // Mask 0x3 covers a data change (0x1) and invalidateAll (0x2); either one recomputes every
    // value, as this block has no narrower cases.
    if ((dirtyFlags & 0x3L) != 0) {



        // With null data the four fields stay null, so the title and subtitle are cleared and the
        // sale text ends in null.
        if (data != null) {
            // read data.productType
            dataProductType = data.getProductType();
            // read data.salesVolume
            dataSalesVolume = data.getSalesVolume();
            // read data.intro
            dataIntro = data.getIntro();
            // read data.name
            dataName = data.getName();
        }


        // read ProductManager.isPaperBook(data.productType)
        boolProductTypeIsPaperBookjavaLangString = com.evdetix.lib_common.manager.ProductManager.isPaperBook(dataProductType);
        // read ivAllGoodsSale.getResources()
        ivAllGoodsSaleResources = ivAllGoodsSale.getResources();
        // read ivAllGoodsSale.getResources().getString(R.string.public_sold_out)
        ivAllGoodsSaleAndroidStringPublicSoldOut = ivAllGoodsSaleResources.getString(R.string.public_sold_out);
        // read (ivAllGoodsSale.getResources().getString(R.string.public_sold_out)) + (dataSalesVolume)
        dataIntroJavaLangStringDataSalseVolume = (ivAllGoodsSaleAndroidStringPublicSoldOut) + (dataSalesVolume);
    // Records the isPaperBook result in the local copy of the flags, as bit 0x8 for true and 0x4
    // for false, matching flags 3 and 2 in the mapping below; mDirtyFlags is unchanged.
    if((dirtyFlags & 0x3L) != 0) {
        if(boolProductTypeIsPaperBookjavaLangString) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
    }
        // read boolProductTypeIsPaperBookjavaLangString ? View.VISIBLE : View.GONE
        ivAllGoodsSaleVISIBLEViewGONEViewVISIBLE = boolProductTypeIsPaperBookjavaLangString ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Example: with salesVolume 120 the text is the public_sold_out string followed by 120;
        // with a null salesVolume it is that string followed by null.
        // TextViewBindingAdapter.setText skips the call when the content is unchanged.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivAllGoodsSale, dataIntroJavaLangStringDataSalseVolume);
        // GONE removes the sale line from the layout for every product that isPaperBook rejects,
        // rather than leaving an empty space.
        this.ivAllGoodsSale.setVisibility(ivAllGoodsSaleVISIBLEViewGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivAllGoodsSubTitle, dataIntro);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivAllGoodsTitle, dataName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
      flag 2 (0x4L): ProductManager.isPaperBook(data.productType) is false
      flag 3 (0x8L): ProductManager.isPaperBook(data.productType) is true
    flag mapping end*/
}
