/*
 * Gives typed, final references to the views of the activity_main layout, so callers need no
 * repeated findViewById calls or casts. Either inflate overload builds the view tree from
 * R.layout.activity_main and passes its root to bind. bind resolves every required descendant by
 * id in a fixed order, then calls the private constructor with all of them. If any lookup returns
 * null, bind stops at that view and throws a NullPointerException naming its resource id, so a
 * binding object exists only when every field is non-null. getRoot returns the root
 * ConstraintLayout, for example for setContentView or for adding it to a container.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.NoScrollViewPager;
import com.evdetix.lib_common.view.ShapeTextView;

/**
 * The constructor is private, so instances are created only through bind, either directly or via
 * inflate; all fields are final and fixed once the object is built.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Backing field for getRoot; bind passes the same root object both here and to clMainRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appTopImageView;

  @NonNull
  public final ConstraintLayout clHomeNews;

  /**
   * bind does not look this up by id; it assigns the root view itself, so this is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clMainRoot;

  /**
   * A ConstraintLayout Group applies visibility changes to the views it references in the layout,
   * not to a view of its own.
   */
  @NonNull
  public final Group homeGroup;

  @NonNull
  public final View homeLineTop;

  @NonNull
  public final ImageView imageAdJumpto;

  @NonNull
  public final ImageView imageBottomCenterButton;

  @NonNull
  public final AppCompatImageView ivHomeCheckIn;

  @NonNull
  public final AppCompatImageView ivHomeNews;

  @NonNull
  public final AppCompatImageView ivHomeScan;

  /**
   * Declared as TextView although the name starts with iv, so only TextView methods are available
   * on it; the same holds for the other ivMain fields typed TextView.
   */
  @NonNull
  public final TextView ivMainBookstore;

  @NonNull
  public final TextView ivMainClassroom;

  @NonNull
  public final TextView ivMainDiscover;

  @NonNull
  public final TextView ivMainHome;

  @NonNull
  public final TextView ivMainMall;

  @NonNull
  public final TextView ivMainMine;

  @NonNull
  public final ShapeTextView ivMainMineDot;

  @NonNull
  public final TextView ivMainPurchased;

  @NonNull
  public final TextView ivMainPurchasedDot;

  @NonNull
  public final FrameLayout llBottomBar;

  @NonNull
  public final LinearLayout llHomeSearch;

  @NonNull
  public final LinearLayoutCompat llHomeTitle;

  @NonNull
  public final LinearLayout llTabCenterView;

  @NonNull
  public final RelativeLayout rlMainBookstore;

  @NonNull
  public final RelativeLayout rlMainClassroom;

  @NonNull
  public final RelativeLayout rlMainDiscover;

  @NonNull
  public final RelativeLayout rlMainHome;

  @NonNull
  public final RelativeLayout rlMainMall;

  @NonNull
  public final RelativeLayout rlMainMine;

  @NonNull
  public final RelativeLayout rlMainPurchased;

  @NonNull
  public final ShapeTextView stvHomeNews;

  @NonNull
  public final ShapeTextView stvHomeSearch;

  @NonNull
  public final TextView tvEnvironment;

  @NonNull
  public final View viewMainLine;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final LinearLayout viewShowImageview;

  /**
   * Only stores references and checks nothing, because bind has already rejected any missing view
   * before calling it.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appTopImageView, @NonNull ConstraintLayout clHomeNews,
      @NonNull ConstraintLayout clMainRoot, @NonNull Group homeGroup,
      @NonNull View homeLineTop, @NonNull ImageView imageAdJumpto,
      @NonNull ImageView imageBottomCenterButton, @NonNull AppCompatImageView ivHomeCheckIn,
      @NonNull AppCompatImageView ivHomeNews, @NonNull AppCompatImageView ivHomeScan,
      @NonNull TextView ivMainBookstore, @NonNull TextView ivMainClassroom,
      @NonNull TextView ivMainDiscover, @NonNull TextView ivMainHome, @NonNull TextView ivMainMall,
      @NonNull TextView ivMainMine, @NonNull ShapeTextView ivMainMineDot,
      @NonNull TextView ivMainPurchased, @NonNull TextView ivMainPurchasedDot,
      @NonNull FrameLayout llBottomBar, @NonNull LinearLayout llHomeSearch,
      @NonNull LinearLayoutCompat llHomeTitle, @NonNull LinearLayout llTabCenterView,
      @NonNull RelativeLayout rlMainBookstore, @NonNull RelativeLayout rlMainClassroom,
      @NonNull RelativeLayout rlMainDiscover, @NonNull RelativeLayout rlMainHome,
      @NonNull RelativeLayout rlMainMall, @NonNull RelativeLayout rlMainMine,
      @NonNull RelativeLayout rlMainPurchased, @NonNull ShapeTextView stvHomeNews,
      @NonNull ShapeTextView stvHomeSearch, @NonNull TextView tvEnvironment,
      @NonNull View viewMainLine, @NonNull NoScrollViewPager viewPager,
      @NonNull LinearLayout viewShowImageview) {
    this.rootView = rootView;
    this.appTopImageView = appTopImageView;
    this.clHomeNews = clHomeNews;
    this.clMainRoot = clMainRoot;
    this.homeGroup = homeGroup;
    this.homeLineTop = homeLineTop;
    this.imageAdJumpto = imageAdJumpto;
    this.imageBottomCenterButton = imageBottomCenterButton;
    this.ivHomeCheckIn = ivHomeCheckIn;
    this.ivHomeNews = ivHomeNews;
    this.ivHomeScan = ivHomeScan;
    this.ivMainBookstore = ivMainBookstore;
    this.ivMainClassroom = ivMainClassroom;
    this.ivMainDiscover = ivMainDiscover;
    this.ivMainHome = ivMainHome;
    this.ivMainMall = ivMainMall;
    this.ivMainMine = ivMainMine;
    this.ivMainMineDot = ivMainMineDot;
    this.ivMainPurchased = ivMainPurchased;
    this.ivMainPurchasedDot = ivMainPurchasedDot;
    this.llBottomBar = llBottomBar;
    this.llHomeSearch = llHomeSearch;
    this.llHomeTitle = llHomeTitle;
    this.llTabCenterView = llTabCenterView;
    this.rlMainBookstore = rlMainBookstore;
    this.rlMainClassroom = rlMainClassroom;
    this.rlMainDiscover = rlMainDiscover;
    this.rlMainHome = rlMainHome;
    this.rlMainMall = rlMainMall;
    this.rlMainMine = rlMainMine;
    this.rlMainPurchased = rlMainPurchased;
    this.stvHomeNews = stvHomeNews;
    this.stvHomeSearch = stvHomeSearch;
    this.tvEnvironment = tvEnvironment;
    this.viewMainLine = viewMainLine;
    this.viewPager = viewPager;
    this.viewShowImageview = viewShowImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false, even when the caller asks to attach, because
    // inflating with true would return the parent instead of the layout root, and bind needs the
    // root. A parent, when given, still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; a caller that passes true must also pass a
      // non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // In this labeled block, every failed lookup breaks out to the throw below; the return at its
    // end is reached only when all lookups succeed.
    missingId: {
      id = R.id.app_top_image_view;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id. The generic result is cast at assignment, so a view of the wrong class fails here with
      // ClassCastException instead of null.
      AppCompatImageView appTopImageView = ViewBindings.findChildViewById(rootView, id);
      if (appTopImageView == null) {
        break missingId;
      }

      id = R.id.cl_home_news;
      ConstraintLayout clHomeNews = ViewBindings.findChildViewById(rootView, id);
      if (clHomeNews == null) {
        break missingId;
      }

      // The root is taken by cast rather than by id, and id is not updated. A root that is not a
      // ConstraintLayout therefore raises ClassCastException instead of the missing-view error.
      ConstraintLayout clMainRoot = (ConstraintLayout) rootView;

      id = R.id.home_group;
      Group homeGroup = ViewBindings.findChildViewById(rootView, id);
      if (homeGroup == null) {
        break missingId;
      }

      id = R.id.home_line_top;
      View homeLineTop = ViewBindings.findChildViewById(rootView, id);
      if (homeLineTop == null) {
        break missingId;
      }

      id = R.id.image_ad_jumpto;
      ImageView imageAdJumpto = ViewBindings.findChildViewById(rootView, id);
      if (imageAdJumpto == null) {
        break missingId;
      }

      id = R.id.image_bottom_center_button;
      ImageView imageBottomCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomCenterButton == null) {
        break missingId;
      }

      id = R.id.iv_home_checkIn;
      AppCompatImageView ivHomeCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeCheckIn == null) {
        break missingId;
      }

      // Lookups run in field order, and the first missing view ends the search. If both
      // iv_home_news and viewPager were absent, only iv_home_news would be reported.
      id = R.id.iv_home_news;
      AppCompatImageView ivHomeNews = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeNews == null) {
        break missingId;
      }

      id = R.id.iv_home_scan;
      AppCompatImageView ivHomeScan = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeScan == null) {
        break missingId;
      }

      id = R.id.ivMainBookstore;
      TextView ivMainBookstore = ViewBindings.findChildViewById(rootView, id);
      if (ivMainBookstore == null) {
        break missingId;
      }

      id = R.id.ivMainClassroom;
      TextView ivMainClassroom = ViewBindings.findChildViewById(rootView, id);
      if (ivMainClassroom == null) {
        break missingId;
      }

      id = R.id.iv_main_discover;
      TextView ivMainDiscover = ViewBindings.findChildViewById(rootView, id);
      if (ivMainDiscover == null) {
        break missingId;
      }

      id = R.id.iv_main_home;
      TextView ivMainHome = ViewBindings.findChildViewById(rootView, id);
      if (ivMainHome == null) {
        break missingId;
      }

      id = R.id.iv_main_mall;
      TextView ivMainMall = ViewBindings.findChildViewById(rootView, id);
      if (ivMainMall == null) {
        break missingId;
      }

      id = R.id.iv_main_mine;
      TextView ivMainMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMainMine == null) {
        break missingId;
      }

      // Typed ShapeTextView from lib_common, so the layout must declare that class or a subclass
      // here, or the assignment fails with ClassCastException.
      id = R.id.iv_main_mine_dot;
      ShapeTextView ivMainMineDot = ViewBindings.findChildViewById(rootView, id);
      if (ivMainMineDot == null) {
        break missingId;
      }

      id = R.id.iv_main_purchased;
      TextView ivMainPurchased = ViewBindings.findChildViewById(rootView, id);
      if (ivMainPurchased == null) {
        break missingId;
      }

      id = R.id.iv_main_purchased_dot;
      TextView ivMainPurchasedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivMainPurchasedDot == null) {
        break missingId;
      }

      id = R.id.llBottomBar;
      FrameLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_home_search;
      LinearLayout llHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (llHomeSearch == null) {
        break missingId;
      }

      id = R.id.llHomeTitle;
      LinearLayoutCompat llHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTitle == null) {
        break missingId;
      }

      id = R.id.ll_tab_center_view;
      LinearLayout llTabCenterView = ViewBindings.findChildViewById(rootView, id);
      if (llTabCenterView == null) {
        break missingId;
      }

      id = R.id.rlMainBookstore;
      RelativeLayout rlMainBookstore = ViewBindings.findChildViewById(rootView, id);
      if (rlMainBookstore == null) {
        break missingId;
      }

      id = R.id.rlMainClassroom;
      RelativeLayout rlMainClassroom = ViewBindings.findChildViewById(rootView, id);
      if (rlMainClassroom == null) {
        break missingId;
      }

      id = R.id.rl_main_discover;
      RelativeLayout rlMainDiscover = ViewBindings.findChildViewById(rootView, id);
      if (rlMainDiscover == null) {
        break missingId;
      }

      id = R.id.rl_main_home;
      RelativeLayout rlMainHome = ViewBindings.findChildViewById(rootView, id);
      if (rlMainHome == null) {
        break missingId;
      }

      id = R.id.rl_main_mall;
      RelativeLayout rlMainMall = ViewBindings.findChildViewById(rootView, id);
      if (rlMainMall == null) {
        break missingId;
      }

      id = R.id.rl_main_mine;
      RelativeLayout rlMainMine = ViewBindings.findChildViewById(rootView, id);
      if (rlMainMine == null) {
        break missingId;
      }

      id = R.id.rl_main_purchased;
      RelativeLayout rlMainPurchased = ViewBindings.findChildViewById(rootView, id);
      if (rlMainPurchased == null) {
        break missingId;
      }

      id = R.id.stv_home_news;
      ShapeTextView stvHomeNews = ViewBindings.findChildViewById(rootView, id);
      if (stvHomeNews == null) {
        break missingId;
      }

      id = R.id.stv_home_search;
      ShapeTextView stvHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (stvHomeSearch == null) {
        break missingId;
      }

      id = R.id.tv_environment;
      TextView tvEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvironment == null) {
        break missingId;
      }

      id = R.id.view_main_line;
      View viewMainLine = ViewBindings.findChildViewById(rootView, id);
      if (viewMainLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_show_imageview;
      LinearLayout viewShowImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewShowImageview == null) {
        break missingId;
      }

      // Casts the root a second time for rootView, so rootView and clMainRoot always refer to the
      // same object.
      return new ActivityMainBinding((ConstraintLayout) rootView, appTopImageView, clHomeNews,
          clMainRoot, homeGroup, homeLineTop, imageAdJumpto, imageBottomCenterButton, ivHomeCheckIn,
          ivHomeNews, ivHomeScan, ivMainBookstore, ivMainClassroom, ivMainDiscover, ivMainHome,
          ivMainMall, ivMainMine, ivMainMineDot, ivMainPurchased, ivMainPurchasedDot, llBottomBar,
          llHomeSearch, llHomeTitle, llTabCenterView, rlMainBookstore, rlMainClassroom,
          rlMainDiscover, rlMainHome, rlMainMall, rlMainMine, rlMainPurchased, stvHomeNews,
          stvHomeSearch, tvEnvironment, viewMainLine, viewPager, viewShowImageview);
    }
    // getResourceName turns the numeric id back into a name of the form package:type/entry; for
    // example, a missing home_group gives a message ending in id/home_group.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with unset
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
