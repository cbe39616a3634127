/*
 * Binds the goods_view_detail2_images layout, a ConstraintLayout holding an XBanner and a
 * ShapeTextView, to typed fields. inflate creates the view tree, attaches it only on request and
 * then delegates to bind. bind resolves both children by id and throws if either is missing.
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

public final class GoodsViewDetail2ImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final ShapeTextView stvPageNum;

  private GoodsViewDetail2ImagesBinding(@NonNull ConstraintLayout rootView,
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
  public static GoodsViewDetail2ImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewDetail2ImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here and attaching happens below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.goods_view_detail2_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewDetail2ImagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so the code after this block knows which view was missing;
    // banner is checked first, so when both are absent the error names banner.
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

      // The cast succeeds only when the layout root is a ConstraintLayout; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new GoodsViewDetail2ImagesBinding((ConstraintLayout) rootView, banner, stvPageNum);
    }
    // Turns id into its resource name so the message states which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
