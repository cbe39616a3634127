/*
 * Builds a typed holder for the item_paper_layout views: two plain images, a CornerMarkImageView,
 * and four text views under a ConstraintLayout root. Both inflate overloads inflate the layout,
 * optionally add it to the parent, and then hand the root to bind. bind resolves all seven
 * children by id and succeeds only if every one is present. The result exposes each child as a
 * final public field for the caller to fill.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.mine.R;

public final class ItemPaperLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageVipTab;

  @NonNull
  public final ImageView ivArrows;

  @NonNull
  public final CornerMarkImageView ivCollectPic;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceVip;

  private ItemPaperLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageVipTab, @NonNull ImageView ivArrows,
      @NonNull CornerMarkImageView ivCollectPic, @NonNull TextView tvBookName,
      @NonNull TextView tvIntro, @NonNull TextView tvPrice, @NonNull TextView tvPriceVip) {
    this.rootView = rootView;
    this.imageVipTab = imageVipTab;
    this.ivArrows = ivArrows;
    this.ivCollectPic = ivCollectPic;
    this.tvBookName = tvBookName;
    this.tvIntro = tvIntro;
    this.tvPrice = tvPrice;
    this.tvPriceVip = tvPriceVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the parent only shapes layout params; attaching happens through
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_paper_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaperLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss; for example, if iv_arrows is
    // absent, id holds R.id.iv_arrows when the block exits and later views are never searched.
    missingId: {
      id = R.id.image_vip_tab;
      ImageView imageVipTab = ViewBindings.findChildViewById(rootView, id);
      if (imageVipTab == null) {
        break missingId;
      }

      id = R.id.iv_arrows;
      ImageView ivArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivArrows == null) {
        break missingId;
      }

      id = R.id.iv_collect_pic;
      // The found view is assigned to CornerMarkImageView, so a view with this id of another class
      // fails the cast instead of returning null.
      CornerMarkImageView ivCollectPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectPic == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_vip;
      TextView tvPriceVip = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceVip == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemPaperLayoutBinding((ConstraintLayout) rootView, imageVipTab, ivArrows,
          ivCollectPic, tvBookName, tvIntro, tvPrice, tvPriceVip);
    }
    // The failed id is turned into its resource name for the exception message, so the error names
    // the view, for example tv_price_vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
