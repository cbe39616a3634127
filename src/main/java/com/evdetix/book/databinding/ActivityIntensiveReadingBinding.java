/*
 * Binds the views of layout activity_intensive_reading to typed final fields, so callers use these
 * references instead of finding views themselves. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each required child by ID in a fixed order, casts the root
 * to ConstraintLayout and hands everything to the private constructor. If any lookup returns null,
 * bind stops and throws NullPointerException naming that ID, so an instance exists only when every
 * view was found. The binding holds nothing but these final references, which never change after
 * construction.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evdetix.app.common.ui.weigets.SpecialPriceView;
import com.evdetix.book.R;
import com.evdetix.lib_common.view.CheersTabLayout;
import com.evdetix.lib_common.view.GradientImageView;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.lib_common.view.ShapeTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityIntensiveReadingBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind passes the same cast object here and to the public rootView
   * field, so both refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clActiveTime;

  @NonNull
  public final ConstraintLayout clAddShoppingCart;

  @NonNull
  public final GradientImageView givBottomShadow;

  @NonNull
  public final ImageView ivShoppingCart;

  @NonNull
  public final LinearLayout llIntensiveAllPlay;

  @NonNull
  public final LinearLayoutCompat llIntensiveCommentTips;

  @NonNull
  public final LinearLayout llIntensivePrice;

  /**
   * Held as a ViewStub, so bind finds it only while the stub is still in the tree. An inflated
   * ViewStub removes itself from its parent, so bind must run before the stub is inflated.
   */
  @NonNull
  public final ViewStub mTopViewStub;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final RelativeLayout rlIntensiveCommentTips;

  /**
   * The same instance as rootView_: the layout root itself, not a child found by ID.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout scFreeMembership;

  @NonNull
  public final ShapeConstraintLayout scVipBuyBook;

  @NonNull
  public final ShapeTextView shtIntensiveComment;

  @NonNull
  public final CheersTabLayout tabLayout;

  @NonNull
  public final AppCompatTextView textFreeMembership;

  @NonNull
  public final AppCompatTextView textVipBuyBook;

  @NonNull
  public final View titleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActiveTime;

  @NonNull
  public final TextView tvAddShoppingCart;

  @NonNull
  public final TextView tvFreeListen;

  @NonNull
  public final TextView tvIntensiveAllPlay;

  @NonNull
  public final SpecialPriceView tvIntensivePrice;

  @NonNull
  public final TextView tvShoppingCartNum;

  @NonNull
  public final TextView tvSoldOut;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to build an instance. It only stores the references that bind
   * has already checked for null.
   */
  private ActivityIntensiveReadingBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clActiveTime,
      @NonNull ConstraintLayout clAddShoppingCart, @NonNull GradientImageView givBottomShadow,
      @NonNull ImageView ivShoppingCart, @NonNull LinearLayout llIntensiveAllPlay,
      @NonNull LinearLayoutCompat llIntensiveCommentTips, @NonNull LinearLayout llIntensivePrice,
      @NonNull ViewStub mTopViewStub, @NonNull MultiStateLayout multiStateLayout,
      @NonNull RelativeLayout rlIntensiveCommentTips, @NonNull ConstraintLayout rootView,
      @NonNull FrameLayout scFreeMembership, @NonNull ShapeConstraintLayout scVipBuyBook,
      @NonNull ShapeTextView shtIntensiveComment, @NonNull CheersTabLayout tabLayout,
      @NonNull AppCompatTextView textFreeMembership, @NonNull AppCompatTextView textVipBuyBook,
      @NonNull View titleView, @NonNull Toolbar toolbar, @NonNull TextView tvActiveTime,
      @NonNull TextView tvAddShoppingCart, @NonNull TextView tvFreeListen,
      @NonNull TextView tvIntensiveAllPlay, @NonNull SpecialPriceView tvIntensivePrice,
      @NonNull TextView tvShoppingCartNum, @NonNull TextView tvSoldOut, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.clActiveTime = clActiveTime;
    this.clAddShoppingCart = clAddShoppingCart;
    this.givBottomShadow = givBottomShadow;
    this.ivShoppingCart = ivShoppingCart;
    this.llIntensiveAllPlay = llIntensiveAllPlay;
    this.llIntensiveCommentTips = llIntensiveCommentTips;
    this.llIntensivePrice = llIntensivePrice;
    this.mTopViewStub = mTopViewStub;
    this.multiStateLayout = multiStateLayout;
    this.rlIntensiveCommentTips = rlIntensiveCommentTips;
    this.rootView = rootView;
    this.scFreeMembership = scFreeMembership;
    this.scVipBuyBook = scVipBuyBook;
    this.shtIntensiveComment = shtIntensiveComment;
    this.tabLayout = tabLayout;
    this.textFreeMembership = textFreeMembership;
    this.textVipBuyBook = textVipBuyBook;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.tvActiveTime = tvActiveTime;
    this.tvAddShoppingCart = tvAddShoppingCart;
    this.tvFreeListen = tvFreeListen;
    this.tvIntensiveAllPlay = tvIntensiveAllPlay;
    this.tvIntensivePrice = tvIntensivePrice;
    this.tvShoppingCartNum = tvShoppingCartNum;
    this.tvSoldOut = tvSoldOut;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Returns the layout root, the same view held in rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, LayoutInflater builds no
   * LayoutParams for the root, so the root's XML layout parameters are not applied.
   */
  @NonNull
  public static ActivityIntensiveReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static ActivityIntensiveReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams that fit
    // parent, while the explicit addView below does the attaching. This way bind always receives
    // the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_intensive_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in a fixed order and builds the binding only if every
   * one is found. Otherwise it throws NullPointerException naming the first missing ID, and IDs
   * after it are not checked. It throws ClassCastException if rootView is not a ConstraintLayout.
   * A root inflated elsewhere can be passed here directly.
   */
  @NonNull
  public static ActivityIntensiveReadingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each failed lookup breaks out of this block to the throw after it. Reaching the return at
    // the end of the block means every lookup succeeded.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches only the children of rootView and their descendants, and
      // returns null when none has the ID. The root's own ID never matches here.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_active_time;
      ConstraintLayout clActiveTime = ViewBindings.findChildViewById(rootView, id);
      if (clActiveTime == null) {
        break missingId;
      }

      id = R.id.cl_add_shopping_cart;
      ConstraintLayout clAddShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (clAddShoppingCart == null) {
        break missingId;
      }

      id = R.id.givBottomShadow;
      GradientImageView givBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (givBottomShadow == null) {
        break missingId;
      }

      id = R.id.iv_shopping_cart;
      ImageView ivShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingCart == null) {
        break missingId;
      }

      id = R.id.ll_intensive_all_play;
      LinearLayout llIntensiveAllPlay = ViewBindings.findChildViewById(rootView, id);
      if (llIntensiveAllPlay == null) {
        break missingId;
      }

      id = R.id.ll_intensive_comment_tips;
      LinearLayoutCompat llIntensiveCommentTips = ViewBindings.findChildViewById(rootView, id);
      if (llIntensiveCommentTips == null) {
        break missingId;
      }

      id = R.id.ll_intensive_price;
      LinearLayout llIntensivePrice = ViewBindings.findChildViewById(rootView, id);
      if (llIntensivePrice == null) {
        break missingId;
      }

      id = R.id.mTopViewStub;
      ViewStub mTopViewStub = ViewBindings.findChildViewById(rootView, id);
      if (mTopViewStub == null) {
        break missingId;
      }

      id = R.id.multiStateLayout;
      MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.rl_intensive_comment_tips;
      RelativeLayout rlIntensiveCommentTips = ViewBindings.findChildViewById(rootView, id);
      if (rlIntensiveCommentTips == null) {
        break missingId;
      }

      // The root is cast, not looked up. Because the cast sits mid-chain, a wrong root type throws
      // ClassCastException only after the lookups above succeed, and a missing ID above is
      // reported first.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.sc_free_membership;
      FrameLayout scFreeMembership = ViewBindings.findChildViewById(rootView, id);
      if (scFreeMembership == null) {
        break missingId;
      }

      id = R.id.sc_vip_buy_book;
      ShapeConstraintLayout scVipBuyBook = ViewBindings.findChildViewById(rootView, id);
      if (scVipBuyBook == null) {
        break missingId;
      }

      id = R.id.sht_intensive_comment;
      ShapeTextView shtIntensiveComment = ViewBindings.findChildViewById(rootView, id);
      if (shtIntensiveComment == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CheersTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_free_membership;
      AppCompatTextView textFreeMembership = ViewBindings.findChildViewById(rootView, id);
      if (textFreeMembership == null) {
        break missingId;
      }

      id = R.id.text_vip_buy_book;
      AppCompatTextView textVipBuyBook = ViewBindings.findChildViewById(rootView, id);
      if (textVipBuyBook == null) {
        break missingId;
      }

      // Typed as plain View, so reaching anything beyond View methods needs a cast.
      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_active_time;
      TextView tvActiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTime == null) {
        break missingId;
      }

      id = R.id.tv_add_shopping_cart;
      TextView tvAddShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddShoppingCart == null) {
        break missingId;
      }

      id = R.id.tv_free_listen;
      TextView tvFreeListen = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeListen == null) {
        break missingId;
      }

      id = R.id.tv_intensive_all_play;
      TextView tvIntensiveAllPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvIntensiveAllPlay == null) {
        break missingId;
      }

      id = R.id.tv_intensive_price;
      SpecialPriceView tvIntensivePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvIntensivePrice == null) {
        break missingId;
      }

      id = R.id.tv_shopping_cart_num;
      TextView tvShoppingCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingCartNum == null) {
        break missingId;
      }

      id = R.id.tv_sold_out;
      TextView tvSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOut == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again for rootView_, and rootView1 fills the public rootView field, so
      // both hold the same object.
      return new ActivityIntensiveReadingBinding((ConstraintLayout) rootView, appBarLayout,
          clActiveTime, clAddShoppingCart, givBottomShadow, ivShoppingCart, llIntensiveAllPlay,
          llIntensiveCommentTips, llIntensivePrice, mTopViewStub, multiStateLayout,
          rlIntensiveCommentTips, rootView1, scFreeMembership, scVipBuyBook, shtIntensiveComment,
          tabLayout, textFreeMembership, textVipBuyBook, titleView, toolbar, tvActiveTime,
          tvAddShoppingCart, tvFreeListen, tvIntensiveAllPlay, tvIntensivePrice, tvShoppingCartNum,
          tvSoldOut, tvTitle, viewPager);
    }
    // getResourceName returns the name in package:type/entry form. For example, a missing
    // tv_sold_out gives a message ending in :id/tv_sold_out. It throws Resources.NotFoundException
    // for an ID these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
