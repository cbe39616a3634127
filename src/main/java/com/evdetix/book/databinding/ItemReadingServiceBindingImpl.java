/*
 * Concrete binding that copies a ReadingServiceBean's name and intro into two text views. Changes
 * are tracked in mDirtyFlags: setData sets bit 0x1 and invalidateAll sets 0x2. Each sets its bit
 * under the instance lock, then asks for a rebind. executeBindings later takes and clears the
 * flags, and writes the texts only when either bit was set.
 */
package com.evdetix.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evdetix.book.BR;
import com.evdetix.book.R;
import com.evdetix.book.details.ReadingServiceBean;

public class ItemReadingServiceBindingImpl extends ItemReadingServiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_book_iv_head, 3);
    sViewsWithIds.put(R.id.iv_scan_arrows, 4);
  }

  /**
   * Starts with all bits set, so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows the value to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemReadingServiceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 holds the root, 1 the name text and 2 the description text, while 3 and 4 come
    // from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemReadingServiceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        , (AppCompatImageView) bindings[4]
        );
    this.clItemBookHead.setTag(null);
    this.itemBookTvDesc.setTag(null);
    this.itemBookTvName.setTag(null);
    setRootTag(root);
    // Setting bit 0x2 here means the first executeBindings fills both texts even if setData is
    // never called.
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
    if (BR.data == variableId) {
      setData((ReadingServiceBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable ReadingServiceBean Data) {
    this.mData = Data;
    synchronized(this) {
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
    // Reading and resetting the flags under the lock means a setData that arrives during a pass
    // sets its bit again and triggers another pass, so the change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String dataIntro = null;
    ReadingServiceBean data = mData;
    String dataName = null;

    // The mask 0x3 covers both bits. For example, flags 0x2 from invalidateAll with data still
    // null pass this test, and null is then passed to both texts.
    if ((dirtyFlags & 0x3L) != 0) {
      if (data != null) {
        // read data.intro
        dataIntro = data.getIntro();
        // read data.name
        dataName = data.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.itemBookTvDesc, dataIntro);
      TextViewBindingAdapter.setText(this.itemBookTvName, dataName);
    }
  }
}
