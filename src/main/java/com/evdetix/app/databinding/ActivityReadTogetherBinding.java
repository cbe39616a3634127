/*
 * Binds the views of the activity_read_together layout, whose root is a ConstraintLayout, to typed
 * final fields so callers avoid repeated id lookups. Either inflate overload creates the hierarchy
 * and hands its root to bind. bind looks up every required id under that root in a fixed order and
 * passes the results to the private constructor. If any id is not found, bind throws a
 * NullPointerException that names the missing resource, so a caller gets either a complete binding
 * or none. getRoot returns the root view, for example for an activity's setContentView.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.CheersTab2Layout;
import com.evdetix.lib_common.view.GradientImageView;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.lib_common.view.ShapeTextView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds one reference per required view of the layout; every field is final and set once, in the
 * constructor.
 */
public final class ActivityReadTogetherBinding implements ViewBinding {
  /**
   * The view returned by getRoot. bind passes this same object again as the rootView argument, so
   * this field and the public rootView field always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout flTabber;

  @NonNull
  public final FrameLayout flTabl;

  @NonNull
  public final GradientImageView givBottomShadow;

  @NonNull
  public final ImageView imageShareRight;

  @NonNull
  public final ImageView imageTabberTop;

  @NonNull
  public final ImageView imageTabberTop2;

  @NonNull
  public final ImageView imageViewTop;

  @NonNull
  public final ImageView imageViewTopBg;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final LinearLayout llBuyView;

  @NonNull
  public final LinearLayout llCenterUi;

  @NonNull
  public final LinearLayoutCompat llIntensiveCommentTips;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final CheersTab2Layout readTabLayout;

  @NonNull
  public final RecyclerView recyclerNotice;

  @NonNull
  public final ViewPager redaViewPager;

  @NonNull
  public final RelativeLayout rlIntensiveCommentTips;

  /**
   * Unlike the other public views, this is not found by id: it is the layout root itself, cast to
   * ConstraintLayout in bind. It is always the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout scBuyPice;

  @NonNull
  public final LinearLayout shapBuyVip;

  @NonNull
  public final ShapeConstraintLayout shapeNotice;

  @NonNull
  public final ShapeTextView shtIntensiveComment;

  @NonNull
  public final TextView textBulletinBoard;

  @NonNull
  public final TextView textNoticeAll;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPriceLeft;

  @NonNull
  public final TextView textPriceRight;

  @NonNull
  public final TextView textProductName;

  @NonNull
  public final TextView textProductSubtitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewCommit;

  @NonNull
  public final View viewTabberTop;

  @NonNull
  public final View viewTabberTop2;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments is null when
   * it runs. The argument order must match the order bind uses at its return statement, because
   * many parameters share a type and a swap would still compile.
   */
  private ActivityReadTogetherBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout flTabber,
      @NonNull FrameLayout flTabl, @NonNull GradientImageView givBottomShadow,
      @NonNull ImageView imageShareRight, @NonNull ImageView imageTabberTop,
      @NonNull ImageView imageTabberTop2, @NonNull ImageView imageViewTop,
      @NonNull ImageView imageViewTopBg, @NonNull ImageView ivTitleLeft,
      @NonNull LinearLayout llBuyView, @NonNull LinearLayout llCenterUi,
      @NonNull LinearLayoutCompat llIntensiveCommentTips, @NonNull ConstraintLayout llTop,
      @NonNull MultiStateLayout multiStateLayout, @NonNull CheersTab2Layout readTabLayout,
      @NonNull RecyclerView recyclerNotice, @NonNull ViewPager redaViewPager,
      @NonNull RelativeLayout rlIntensiveCommentTips, @NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout scBuyPice, @NonNull LinearLayout shapBuyVip,
      @NonNull ShapeConstraintLayout shapeNotice, @NonNull ShapeTextView shtIntensiveComment,
      @NonNull TextView textBulletinBoard, @NonNull TextView textNoticeAll,
      @NonNull TextView textPrice, @NonNull TextView textPriceLeft,
      @NonNull TextView textPriceRight, @NonNull TextView textProductName,
      @NonNull TextView textProductSubtitle, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull View viewCommit, @NonNull View viewTabberTop, @NonNull View viewTabberTop2) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.flTabber = flTabber;
    this.flTabl = flTabl;
    this.givBottomShadow = givBottomShadow;
    this.imageShareRight = imageShareRight;
    this.imageTabberTop = imageTabberTop;
    this.imageTabberTop2 = imageTabberTop2;
    this.imageViewTop = imageViewTop;
    this.imageViewTopBg = imageViewTopBg;
    this.ivTitleLeft = ivTitleLeft;
    this.llBuyView = llBuyView;
    this.llCenterUi = llCenterUi;
    this.llIntensiveCommentTips = llIntensiveCommentTips;
    this.llTop = llTop;
    this.multiStateLayout = multiStateLayout;
    this.readTabLayout = readTabLayout;
    this.recyclerNotice = recyclerNotice;
    this.redaViewPager = redaViewPager;
    this.rlIntensiveCommentTips = rlIntensiveCommentTips;
    this.rootView = rootView;
    this.scBuyPice = scBuyPice;
    this.shapBuyVip = shapBuyVip;
    this.shapeNotice = shapeNotice;
    this.shtIntensiveComment = shtIntensiveComment;
    this.textBulletinBoard = textBulletinBoard;
    this.textNoticeAll = textNoticeAll;
    this.textPrice = textPrice;
    this.textPriceLeft = textPriceLeft;
    this.textPriceRight = textPriceRight;
    this.textProductName = textProductName;
    this.textProductSubtitle = textProductSubtitle;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewCommit = viewCommit;
    this.viewTabberTop = viewTabberTop;
    this.viewTabberTop2 = viewTabberTop2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityReadTogetherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadTogetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view itself. The parent, when given,
    // is used only to build the root's layout params, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_read_together, parent, false);
    if (attachToParent) {
      // Attaching happens only on request. A null parent with attachToParent set to true throws a
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    // Any failure to find a required view surfaces from bind, after the view may already have been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReadTogetherBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    // Lookups run in a fixed order, and the first failure decides which id is reported. For
    // example, if app_bar_layout and fl_tabber are found but fl_tabl is not, id still holds
    // R.id.fl_tabl when the block is left, and that is the name in the exception.
    missingId: {
      id = R.id.app_bar_layout;
      // The search covers the views below rootView, so an id set only on the root itself would not
      // be found here.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fl_tabber;
      FrameLayout flTabber = ViewBindings.findChildViewById(rootView, id);
      if (flTabber == null) {
        break missingId;
      }

      id = R.id.fl_tabl;
      FrameLayout flTabl = ViewBindings.findChildViewById(rootView, id);
      if (flTabl == null) {
        break missingId;
      }

      id = R.id.givBottomShadow;
      GradientImageView givBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (givBottomShadow == null) {
        break missingId;
      }

      id = R.id.image_share_right;
      ImageView imageShareRight = ViewBindings.findChildViewById(rootView, id);
      if (imageShareRight == null) {
        break missingId;
      }

      id = R.id.image_tabber_top;
      ImageView imageTabberTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTabberTop == null) {
        break missingId;
      }

      id = R.id.image_tabber_top_2;
      ImageView imageTabberTop2 = ViewBindings.findChildViewById(rootView, id);
      if (imageTabberTop2 == null) {
        break missingId;
      }

      id = R.id.image_view_top;
      ImageView imageViewTop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTop == null) {
        break missingId;
      }

      id = R.id.image_view_top_bg;
      ImageView imageViewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTopBg == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.ll_buy_view;
      LinearLayout llBuyView = ViewBindings.findChildViewById(rootView, id);
      if (llBuyView == null) {
        break missingId;
      }

      id = R.id.ll_center_ui;
      LinearLayout llCenterUi = ViewBindings.findChildViewById(rootView, id);
      if (llCenterUi == null) {
        break missingId;
      }

      id = R.id.ll_intensive_comment_tips;
      LinearLayoutCompat llIntensiveCommentTips = ViewBindings.findChildViewById(rootView, id);
      if (llIntensiveCommentTips == null) {
        break missingId;
      }

      id = R.id.ll_top;
      ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.multiStateLayout;
      MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.read_tab_layout;
      CheersTab2Layout readTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (readTabLayout == null) {
        break missingId;
      }

      id = R.id.recycler_notice;
      RecyclerView recyclerNotice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNotice == null) {
        break missingId;
      }

      id = R.id.reda_view_pager;
      ViewPager redaViewPager = ViewBindings.findChildViewById(rootView, id);
      if (redaViewPager == null) {
        break missingId;
      }

      id = R.id.rl_intensive_comment_tips;
      RelativeLayout rlIntensiveCommentTips = ViewBindings.findChildViewById(rootView, id);
      if (rlIntensiveCommentTips == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of another type passes the 19 lookups above
      // and then fails here with a ClassCastException, not with the missing-view exception.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.sc_buy_pice;
      ShapeConstraintLayout scBuyPice = ViewBindings.findChildViewById(rootView, id);
      if (scBuyPice == null) {
        break missingId;
      }

      id = R.id.shap_buy_vip;
      LinearLayout shapBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (shapBuyVip == null) {
        break missingId;
      }

      id = R.id.shape_notice;
      ShapeConstraintLayout shapeNotice = ViewBindings.findChildViewById(rootView, id);
      if (shapeNotice == null) {
        break missingId;
      }

      id = R.id.sht_intensive_comment;
      ShapeTextView shtIntensiveComment = ViewBindings.findChildViewById(rootView, id);
      if (shtIntensiveComment == null) {
        break missingId;
      }

      id = R.id.text_bulletin_board;
      TextView textBulletinBoard = ViewBindings.findChildViewById(rootView, id);
      if (textBulletinBoard == null) {
        break missingId;
      }

      id = R.id.text_notice_all;
      TextView textNoticeAll = ViewBindings.findChildViewById(rootView, id);
      if (textNoticeAll == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_price_left;
      TextView textPriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (textPriceLeft == null) {
        break missingId;
      }

      id = R.id.text_price_right;
      TextView textPriceRight = ViewBindings.findChildViewById(rootView, id);
      if (textPriceRight == null) {
        break missingId;
      }

      id = R.id.text_productName;
      TextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      id = R.id.text_productSubtitle;
      TextView textProductSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textProductSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_commit;
      View viewCommit = ViewBindings.findChildViewById(rootView, id);
      if (viewCommit == null) {
        break missingId;
      }

      id = R.id.view_tabber_top;
      View viewTabberTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTabberTop == null) {
        break missingId;
      }

      id = R.id.view_tabber_top_2;
      View viewTabberTop2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTabberTop2 == null) {
        break missingId;
      }

      // The root is passed twice: once, cast again, as the value behind getRoot, and once as
      // rootView1 for the public rootView field.
      return new ActivityReadTogetherBinding((ConstraintLayout) rootView, appBarLayout, flTabber,
          flTabl, givBottomShadow, imageShareRight, imageTabberTop, imageTabberTop2, imageViewTop,
          imageViewTopBg, ivTitleLeft, llBuyView, llCenterUi, llIntensiveCommentTips, llTop,
          multiStateLayout, readTabLayout, recyclerNotice, redaViewPager, rlIntensiveCommentTips,
          rootView1, scBuyPice, shapBuyVip, shapeNotice, shtIntensiveComment, textBulletinBoard,
          textNoticeAll, textPrice, textPriceLeft, textPriceRight, textProductName,
          textProductSubtitle, toolbar, tvTitle, viewCommit, viewTabberTop, viewTabberTop2);
    }
    // getResourceName returns the full name in the form package:id/name, so a missing fl_tabl is
    // reported with a name ending in id/fl_tabl rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This point is reached only through a break, since a full match returns inside the block. id
    // therefore always holds the id of a lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
