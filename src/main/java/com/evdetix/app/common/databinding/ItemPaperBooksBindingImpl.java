/*
 * Implements the item_paper_books binding, which holds views only and binds no data. The static
 * table maps ten child IDs to slots 1 through 10 of the array that mapBindings fills, with slot 0
 * for the root. The private constructor hands those slots to the base fields. Its dirty flags have
 * a single bit, set by invalidateAll and cleared by executeBindings, which has no expressions to
 * evaluate.
 */
package com.evdetix.app.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.common.R;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;

public class ItemPaperBooksBindingImpl extends ItemPaperBooksBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers here must match the bindings indexes read in the constructor; for example,
    // tvPrice is slot 9 and becomes the tvPrice field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_book_right_tag, 1);
    sViewsWithIds.put(R.id.cmivBook, 2);
    sViewsWithIds.put(R.id.tvGoodName, 3);
    sViewsWithIds.put(R.id.tvSubTitle, 4);
    sViewsWithIds.put(R.id.llPrice, 5);
    sViewsWithIds.put(R.id.ivVipPrice, 6);
    sViewsWithIds.put(R.id.tvVipPrice, 7);
    sViewsWithIds.put(R.id.tvLine, 8);
    sViewsWithIds.put(R.id.tvPrice, 9);
    sViewsWithIds.put(R.id.tvSoldNum, 10);
  }

  private long mDirtyFlags = -1L;

  public ItemPaperBooksBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots: the ten IDs in the table plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemPaperBooksBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (com.evdetix.app.common.ui.weigets.CornerMarkImageView) bindings[2], (android.widget.FrameLayout) bindings[1], (android.widget.ImageView) bindings[6], (android.widget.LinearLayout) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[7]);
    // Clears the root's tag before setRootTag records this binding on the root view.
    this.sclRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag; hasPendingBindings reports true until executeBindings clears it.
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only clears the flag, since no view in this layout is driven by an expression.
      mDirtyFlags = 0;
    }
  }
   /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
