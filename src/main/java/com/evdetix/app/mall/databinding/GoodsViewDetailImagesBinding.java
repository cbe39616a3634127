/*
 * Wraps the goods_view_detail_images layout in typed references to its ConstraintLayout root, an
 * XBanner and a ShapeTextView. The inflate overloads build the tree, add it to the parent only
 * when asked, and pass it to bind. bind finds both children by id and returns the holder, or
 * throws naming the first one that is absent.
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

import com.evdetix.app.mall.R;
import com.evdetix.lib_common.view.ShapeTextView;
import com.stx.xhb.androidx.XBanner;

public final class GoodsViewDetailImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final ShapeTextView stvPageNum;

  private GoodsViewDetailImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull XBanner banner, @NonNull ShapeTextView stvPageNum) {
    this.rootView = rootView;
    this.banner = banner;
    this.stvPageNum = stvPageNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewDetailImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewDetailImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent shape layout params without adding the
    // view; the addView below does that, and it throws NullPointerException if attachToParent is
    // true but parent is null.
    View root = inflater.inflate(R.layout.goods_view_detail_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewDetailImagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the constructor and jumps to the error path, with
    // id holding the last id searched, e.g. R.id.stv_page_num when the banner was found but the
    // page number view was not.
    missigId: {
      id = R.id.banner;
      XBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missigId;
      }

      id = R.id.stv_page_num;
      ShapeTextView stvPageNum = ViewBindings.findChildViewById(rootView, id);
      if (stvPageNum == null) {
        break missigId;
      }

      // Reached only when both lookups return non-null; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new GoodsViewDetailImagesBinding((ConstraintLayout) rootView, banner, stvPageNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
