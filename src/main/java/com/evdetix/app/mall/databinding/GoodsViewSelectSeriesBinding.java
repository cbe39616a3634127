/*
 * Applies the same pattern to the goods_view_select_series layout, which has fewer child views.
 * inflate builds the tree and calls bind. bind resolves each child by id and either constructs the
 * holder or throws naming the first missing id, while the private constructor only stores
 * references. Field types must match the views in the layout, since each lookup result is cast to
 * its field type.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.app.mall.R;

public final class GoodsViewSelectSeriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerMarkImageView ivCover;

  @NonNull
  public final AppCompatTextView tvActiveTime;

  @NonNull
  public final AppCompatTextView tvLinePrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSaleDiscount;

  @NonNull
  public final AppCompatTextView tvVipDiscount;

  @NonNull
  public final AppCompatTextView tvVipPrice;

  @NonNull
  public final AppCompatImageView vipMark;

  /**
   * Private and reached only from bind, with every argument already checked for null.
   */
  private GoodsViewSelectSeriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerMarkImageView ivCover, @NonNull AppCompatTextView tvActiveTime,
      @NonNull AppCompatTextView tvLinePrice, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvSaleDiscount, @NonNull AppCompatTextView tvVipDiscount,
      @NonNull AppCompatTextView tvVipPrice, @NonNull AppCompatImageView vipMark) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvActiveTime = tvActiveTime;
    this.tvLinePrice = tvLinePrice;
    this.tvPrice = tvPrice;
    this.tvSaleDiscount = tvSaleDiscount;
    this.tvVipDiscount = tvVipDiscount;
    this.tvVipPrice = tvVipPrice;
    this.vipMark = vipMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewSelectSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewSelectSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root rather than parent.
    // parent is used only for layout params until it is added explicitly below.
    View root = inflater.inflate(R.layout.goods_view_select_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewSelectSeriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order listed. The first one that returns null breaks out with id naming
    // that view, and the later lookups are skipped.
    missingId: {
      id = R.id.ivCover;
      CornerMarkImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvActiveTime;
      AppCompatTextView tvActiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTime == null) {
        break missingId;
      }

      id = R.id.tvLinePrice;
      AppCompatTextView tvLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLinePrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSaleDiscount;
      AppCompatTextView tvSaleDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleDiscount == null) {
        break missingId;
      }

      id = R.id.tvVipDiscount;
      AppCompatTextView tvVipDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDiscount == null) {
        break missingId;
      }

      id = R.id.tvVipPrice;
      AppCompatTextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      // Last lookup. If vipMark alone is missing, the break leaves id equal to the vipMark id and
      // the exception below names it.
      id = R.id.vipMark;
      AppCompatImageView vipMark = ViewBindings.findChildViewById(rootView, id);
      if (vipMark == null) {
        break missingId;
      }

      // Succeeds only if rootView is itself a ConstraintLayout. Otherwise the cast throws
      // ClassCastException, even though all children were found.
      return new GoodsViewSelectSeriesBinding((ConstraintLayout) rootView, ivCover, tvActiveTime,
          tvLinePrice, tvPrice, tvSaleDiscount, tvVipDiscount, tvVipPrice, vipMark);
    }
    // Converts the remembered id into its resource name, so the message identifies the absent view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
