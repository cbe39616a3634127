/*
 * Wraps mall_view_random, a ConstraintLayout root with eight required children: four
 * ConstraintLayout containers, clRandom1 to clRandom4, and four RoundedImageView images, ivRandom1
 * to ivRandom4. inflate creates the tree and delegates to bind, which resolves all eight by id in
 * a fixed order. If any child is missing, bind throws a NullPointerException naming the first id
 * not found, so a constructed binding never holds a null view.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.roundedimageview.RoundedImageView;
import com.evdetix.app.mall.R;

public final class MallViewRandomBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; the eight public fields are its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Four ConstraintLayout children, numbered 1 to 4 like the image fields below.
   */
  @NonNull
  public final ConstraintLayout clRandom1;

  @NonNull
  public final ConstraintLayout clRandom2;

  @NonNull
  public final ConstraintLayout clRandom3;

  @NonNull
  public final ConstraintLayout clRandom4;

  /**
   * Four RoundedImageView children with ids ivRandom1 to ivRandom4; the layout must declare this
   * view class for those ids.
   */
  @NonNull
  public final RoundedImageView ivRandom1;

  @NonNull
  public final RoundedImageView ivRandom2;

  @NonNull
  public final RoundedImageView ivRandom3;

  @NonNull
  public final RoundedImageView ivRandom4;

  private MallViewRandomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRandom1, @NonNull ConstraintLayout clRandom2,
      @NonNull ConstraintLayout clRandom3, @NonNull ConstraintLayout clRandom4,
      @NonNull RoundedImageView ivRandom1, @NonNull RoundedImageView ivRandom2,
      @NonNull RoundedImageView ivRandom3, @NonNull RoundedImageView ivRandom4) {
    this.rootView = rootView;
    this.clRandom1 = clRandom1;
    this.clRandom2 = clRandom2;
    this.clRandom3 = clRandom3;
    this.clRandom4 = clRandom4;
    this.ivRandom1 = ivRandom1;
    this.ivRandom2 = ivRandom2;
    this.ivRandom3 = ivRandom3;
    this.ivRandom4 = ivRandom4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewRandomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is not attached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false takes layout params from parent while leaving attachment to
    // addView below, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mall_view_random, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewRandomBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // All containers are checked before any image. For example, if clRandom3 and ivRandom1 are
    // both absent, the error names clRandom3, because the scan stops at the first missing view.
    missingId: {
      id = R.id.clRandom1;
      ConstraintLayout clRandom1 = ViewBindings.findChildViewById(rootView, id);
      if (clRandom1 == null) {
        break missingId;
      }

      id = R.id.clRandom2;
      ConstraintLayout clRandom2 = ViewBindings.findChildViewById(rootView, id);
      if (clRandom2 == null) {
        break missingId;
      }

      id = R.id.clRandom3;
      ConstraintLayout clRandom3 = ViewBindings.findChildViewById(rootView, id);
      if (clRandom3 == null) {
        break missingId;
      }

      id = R.id.clRandom4;
      ConstraintLayout clRandom4 = ViewBindings.findChildViewById(rootView, id);
      if (clRandom4 == null) {
        break missingId;
      }

      id = R.id.ivRandom1;
      RoundedImageView ivRandom1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRandom1 == null) {
        break missingId;
      }

      id = R.id.ivRandom2;
      RoundedImageView ivRandom2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRandom2 == null) {
        break missingId;
      }

      id = R.id.ivRandom3;
      RoundedImageView ivRandom3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRandom3 == null) {
        break missingId;
      }

      id = R.id.ivRandom4;
      RoundedImageView ivRandom4 = ViewBindings.findChildViewById(rootView, id);
      if (ivRandom4 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException; only a full
      // set of eight found views gets this far.
      return new MallViewRandomBinding((ConstraintLayout) rootView, clRandom1, clRandom2, clRandom3,
          clRandom4, ivRandom1, ivRandom2, ivRandom3, ivRandom4);
    }
    // Reached only through a break, so id holds the first resource id that could not be found;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
