/*
 * Wraps the goods_view_paper_detail_title layout so callers reach its many child views through
 * typed final fields instead of repeated id lookups. inflate builds the view tree from the layout
 * and hands it to bind. bind resolves each child by id in a fixed order and passes the results to
 * the private constructor, which only stores them. Once built, the object holds its root and
 * children for as long as the caller keeps it, and nothing is recomputed later. A layout that
 * lacks any expected id fails at bind time with an exception naming that id, so no instance with a
 * missing view ever exists.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.roundedimageview.RoundedImageView;
import com.evdetix.app.mall.R;
import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.lib_common.view.Vip2View;

/**
 * Every field is final and set once in the constructor, so the same view references are returned
 * for the life of the object. When the layout changes, keep the field list, the constructor
 * parameters and the bind lookups in step, since each view appears in all three places.
 */
public final class GoodsViewPaperDetailTitleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it under the ConstraintLayout
   * type that the cast in bind guarantees.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields whose names end in 20 pair with an un-suffixed field of the same view type, such as
   * clTitle and clTitle20 or tvSalePrice and tvSalePrice20. Each is looked up by its own id, so
   * both copies must exist in the layout.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clTitle20;

  @NonNull
  public final ConstraintLayout constrPriceContent;

  @NonNull
  public final RoundedImageView ivActive;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivGive;

  @NonNull
  public final AppCompatImageView ivInformation;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivVipMark2;

  @NonNull
  public final AppCompatImageView ivVipMark220;

  @NonNull
  public final View lineGive;

  @NonNull
  public final View lineInfo;

  @NonNull
  public final View lineShare;

  @NonNull
  public final LinearLayoutCompat llCollection;

  @NonNull
  public final LinearLayoutCompat llCollectionShare;

  @NonNull
  public final LinearLayoutCompat llGive;

  @NonNull
  public final LinearLayoutCompat llInformation;

  @NonNull
  public final LinearLayoutCompat llShare;

  /**
   * bind assigns the lookup at this id to a Vip2View local, so the view there must be a Vip2View
   * or a subclass, even though its name shares the ll prefix of the LinearLayoutCompat fields.
   */
  @NonNull
  public final Vip2View llVipTip;

  @NonNull
  public final ShapeTextView stvPresell;

  @NonNull
  public final AppCompatTextView tvActiveTime;

  @NonNull
  public final AppCompatTextView tvActiveTime20;

  @NonNull
  public final AppCompatTextView tvAnnounce;

  /**
   * tvCollection, tvGive, tvInformation and tvShare are declared as plain TextView, so any
   * TextView subclass in the layout satisfies them. The AppCompatTextView fields need that class
   * or a subclass.
   */
  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final AppCompatTextView tvGoodName;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final AppCompatTextView tvLinePrice;

  @NonNull
  public final AppCompatTextView tvLinePrice20;

  @NonNull
  public final AppCompatTextView tvSaleDiscount;

  @NonNull
  public final AppCompatTextView tvSaleDiscount20;

  @NonNull
  public final AppCompatTextView tvSalePrice;

  @NonNull
  public final AppCompatTextView tvSalePrice20;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvVipDiscount;

  @NonNull
  public final AppCompatTextView tvVipDiscount20;

  @NonNull
  public final AppCompatTextView tvVipPrice;

  @NonNull
  public final AppCompatTextView tvVipPrice20;

  @NonNull
  public final AppCompatTextView tvlimit;

  @NonNull
  public final AppCompatTextView tvlimit20;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * The constructor itself does no checks and just stores the references in parameter order.
   */
  private GoodsViewPaperDetailTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ConstraintLayout clTitle20,
      @NonNull ConstraintLayout constrPriceContent, @NonNull RoundedImageView ivActive,
      @NonNull AppCompatImageView ivCollect, @NonNull AppCompatImageView ivGive,
      @NonNull AppCompatImageView ivInformation, @NonNull AppCompatImageView ivShare,
      @NonNull AppCompatImageView ivVipMark2, @NonNull AppCompatImageView ivVipMark220,
      @NonNull View lineGive, @NonNull View lineInfo, @NonNull View lineShare,
      @NonNull LinearLayoutCompat llCollection, @NonNull LinearLayoutCompat llCollectionShare,
      @NonNull LinearLayoutCompat llGive, @NonNull LinearLayoutCompat llInformation,
      @NonNull LinearLayoutCompat llShare, @NonNull Vip2View llVipTip,
      @NonNull ShapeTextView stvPresell, @NonNull AppCompatTextView tvActiveTime,
      @NonNull AppCompatTextView tvActiveTime20, @NonNull AppCompatTextView tvAnnounce,
      @NonNull TextView tvCollection, @NonNull TextView tvGive,
      @NonNull AppCompatTextView tvGoodName, @NonNull TextView tvInformation,
      @NonNull AppCompatTextView tvLinePrice, @NonNull AppCompatTextView tvLinePrice20,
      @NonNull AppCompatTextView tvSaleDiscount, @NonNull AppCompatTextView tvSaleDiscount20,
      @NonNull AppCompatTextView tvSalePrice, @NonNull AppCompatTextView tvSalePrice20,
      @NonNull TextView tvShare, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvVipDiscount, @NonNull AppCompatTextView tvVipDiscount20,
      @NonNull AppCompatTextView tvVipPrice, @NonNull AppCompatTextView tvVipPrice20,
      @NonNull AppCompatTextView tvlimit, @NonNull AppCompatTextView tvlimit20) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.clTitle20 = clTitle20;
    this.constrPriceContent = constrPriceContent;
    this.ivActive = ivActive;
    this.ivCollect = ivCollect;
    this.ivGive = ivGive;
    this.ivInformation = ivInformation;
    this.ivShare = ivShare;
    this.ivVipMark2 = ivVipMark2;
    this.ivVipMark220 = ivVipMark220;
    this.lineGive = lineGive;
    this.lineInfo = lineInfo;
    this.lineShare = lineShare;
    this.llCollection = llCollection;
    this.llCollectionShare = llCollectionShare;
    this.llGive = llGive;
    this.llInformation = llInformation;
    this.llShare = llShare;
    this.llVipTip = llVipTip;
    this.stvPresell = stvPresell;
    this.tvActiveTime = tvActiveTime;
    this.tvActiveTime20 = tvActiveTime20;
    this.tvAnnounce = tvAnnounce;
    this.tvCollection = tvCollection;
    this.tvGive = tvGive;
    this.tvGoodName = tvGoodName;
    this.tvInformation = tvInformation;
    this.tvLinePrice = tvLinePrice;
    this.tvLinePrice20 = tvLinePrice20;
    this.tvSaleDiscount = tvSaleDiscount;
    this.tvSaleDiscount20 = tvSaleDiscount20;
    this.tvSalePrice = tvSalePrice;
    this.tvSalePrice20 = tvSalePrice20;
    this.tvShare = tvShare;
    this.tvSubTitle = tvSubTitle;
    this.tvVipDiscount = tvVipDiscount;
    this.tvVipDiscount20 = tvVipDiscount20;
    this.tvVipPrice = tvVipPrice;
    this.tvVipPrice20 = tvVipPrice20;
    this.tvlimit = tvlimit;
    this.tvlimit20 = tvlimit20;
  }

  /**
   * Returns the exact view handed to bind, so this is the object a caller should attach or
   * display. It is never a new view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, so the layout is inflated without parent layout params and is not
   * attached anywhere. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static GoodsViewPaperDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewPaperDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing parent still
    // lets the inflater build layout params from it. Attaching explicitly afterwards means bind
    // receives the inflated root itself and not the parent that inflate would return on attach.
    View root = inflater.inflate(R.layout.goods_view_paper_detail_title, parent, false);
    // parent is dereferenced only when attachToParent is true, so a null parent is accepted when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent, when that was requested, before bind runs. A bind
    // failure here therefore leaves the root attached to parent.
    return bind(root);
  }

  /**
   * Callable directly on any view already inflated from this layout. It creates no views and only
   * looks them up under rootView.
   */
  @NonNull
  public static GoodsViewPaperDetailTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path with a single
    // break, instead of a throw per view. Reaching the return inside the block means all lookups
    // succeeded.
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id of the view
      // that was not found. The error path turns that id into a readable name.
      id = R.id.clTitle;
      // findChildViewById searches the views under rootView and returns null if none has this id.
      // Assigning its generic result to a ConstraintLayout local casts it, so a view of another
      // class at this id throws ClassCastException instead of taking the null path.
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.clTitle20;
      ConstraintLayout clTitle20 = ViewBindings.findChildViewById(rootView, id);
      if (clTitle20 == null) {
        break missingId;
      }

      id = R.id.constr_price_content;
      ConstraintLayout constrPriceContent = ViewBindings.findChildViewById(rootView, id);
      if (constrPriceContent == null) {
        break missingId;
      }

      id = R.id.ivActive;
      RoundedImageView ivActive = ViewBindings.findChildViewById(rootView, id);
      if (ivActive == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      AppCompatImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_give;
      AppCompatImageView ivGive = ViewBindings.findChildViewById(rootView, id);
      if (ivGive == null) {
        break missingId;
      }

      id = R.id.iv_information;
      AppCompatImageView ivInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivInformation == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivVipMark2;
      AppCompatImageView ivVipMark2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipMark2 == null) {
        break missingId;
      }

      id = R.id.ivVipMark220;
      AppCompatImageView ivVipMark220 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipMark220 == null) {
        break missingId;
      }

      id = R.id.lineGive;
      View lineGive = ViewBindings.findChildViewById(rootView, id);
      if (lineGive == null) {
        break missingId;
      }

      id = R.id.lineInfo;
      View lineInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineInfo == null) {
        break missingId;
      }

      id = R.id.lineShare;
      View lineShare = ViewBindings.findChildViewById(rootView, id);
      if (lineShare == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayoutCompat llCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_collection_share;
      LinearLayoutCompat llCollectionShare = ViewBindings.findChildViewById(rootView, id);
      if (llCollectionShare == null) {
        break missingId;
      }

      id = R.id.ll_give;
      LinearLayoutCompat llGive = ViewBindings.findChildViewById(rootView, id);
      if (llGive == null) {
        break missingId;
      }

      id = R.id.ll_information;
      LinearLayoutCompat llInformation = ViewBindings.findChildViewById(rootView, id);
      if (llInformation == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayoutCompat llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llVipTip;
      Vip2View llVipTip = ViewBindings.findChildViewById(rootView, id);
      if (llVipTip == null) {
        break missingId;
      }

      id = R.id.stvPresell;
      ShapeTextView stvPresell = ViewBindings.findChildViewById(rootView, id);
      if (stvPresell == null) {
        break missingId;
      }

      id = R.id.tvActiveTime;
      AppCompatTextView tvActiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTime == null) {
        break missingId;
      }

      id = R.id.tvActiveTime20;
      AppCompatTextView tvActiveTime20 = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTime20 == null) {
        break missingId;
      }

      id = R.id.tvAnnounce;
      AppCompatTextView tvAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnounce == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tvGoodName;
      AppCompatTextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_information;
      TextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tvLinePrice;
      AppCompatTextView tvLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLinePrice == null) {
        break missingId;
      }

      id = R.id.tvLinePrice20;
      AppCompatTextView tvLinePrice20 = ViewBindings.findChildViewById(rootView, id);
      if (tvLinePrice20 == null) {
        break missingId;
      }

      id = R.id.tvSaleDiscount;
      AppCompatTextView tvSaleDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleDiscount == null) {
        break missingId;
      }

      id = R.id.tvSaleDiscount20;
      AppCompatTextView tvSaleDiscount20 = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleDiscount20 == null) {
        break missingId;
      }

      id = R.id.tvSalePrice;
      AppCompatTextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tvSalePrice20;
      AppCompatTextView tvSalePrice20 = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice20 == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvVipDiscount;
      AppCompatTextView tvVipDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDiscount == null) {
        break missingId;
      }

      id = R.id.tvVipDiscount20;
      AppCompatTextView tvVipDiscount20 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDiscount20 == null) {
        break missingId;
      }

      id = R.id.tvVipPrice;
      AppCompatTextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      id = R.id.tvVipPrice20;
      AppCompatTextView tvVipPrice20 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice20 == null) {
        break missingId;
      }

      id = R.id.tvlimit;
      AppCompatTextView tvlimit = ViewBindings.findChildViewById(rootView, id);
      if (tvlimit == null) {
        break missingId;
      }

      // Last lookup. The lookups run in field order, so if two views are missing, only the first
      // one in this sequence is reported.
      id = R.id.tvlimit20;
      AppCompatTextView tvlimit20 = ViewBindings.findChildViewById(rootView, id);
      if (tvlimit20 == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout itself. All children
      // were resolved above, so the constructor receives no null arguments.
      return new GoodsViewPaperDetailTitleBinding((ConstraintLayout) rootView, clTitle, clTitle20,
          constrPriceContent, ivActive, ivCollect, ivGive, ivInformation, ivShare, ivVipMark2,
          ivVipMark220, lineGive, lineInfo, lineShare, llCollection, llCollectionShare, llGive,
          llInformation, llShare, llVipTip, stvPresell, tvActiveTime, tvActiveTime20, tvAnnounce,
          tvCollection, tvGive, tvGoodName, tvInformation, tvLinePrice, tvLinePrice20,
          tvSaleDiscount, tvSaleDiscount20, tvSalePrice, tvSalePrice20, tvShare, tvSubTitle,
          tvVipDiscount, tvVipDiscount20, tvVipPrice, tvVipPrice20, tvlimit, tvlimit20);
    }
    // Reached only through a break. Take a layout that has clTitle but lacks clTitle20: the block
    // exits at the second check with id equal to the clTitle20 id. getResourceName then gives its
    // full name ending in id/clTitle20, and the message reports that view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing a NullPointerException that carries the missing name, rather than returning null,
    // keeps the @NonNull return true, so callers never have to null-check the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
