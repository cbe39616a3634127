/*
 * Binds the video row, which has a picture, a time label and a title. The static table assigns the
 * three view ids to slots 1 to 3, and the constructor casts them to StatusMarkImageView,
 * AppCompatTextView and PlayStatusTextView fields of the parent, with slot 0 as the root
 * LinearLayout. The layout has no variables, so setVariable returns true for any id, field changes
 * are ignored, and executeBindings only resets the dirty flags that invalidateAll sets.
 */
package com.evdetix.app.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.common.R;

public class ItemVideoBindingImpl extends ItemVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot number must agree with the cast of the same index in the constructor, or the view
    // types would be swapped.
    sViewsWithIds.put(R.id.ivPic, 1);
    sViewsWithIds.put(R.id.tvTime, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits set at start, so the binding reports pending work until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public ItemVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size: the root in slot 0 plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.evdetix.app.common.ui.weigets.StatusMarkImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (com.evdetix.app.common.ui.weigets.PlayStatusTextView) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout's own tag on the root before setRootTag records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any non-zero flag value means a rebind is still due.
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
      mDirtyFlags = 0;
    }
  }
   /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
