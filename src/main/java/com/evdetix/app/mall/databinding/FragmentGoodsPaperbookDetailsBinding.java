/*
 * Resolves and holds the eighteen child views of the fragment_goods_paperbook_details layout under
 * its ConstraintLayout root: two AdViews, two LinearLayoutCompat containers, a MultiStateLayout, a
 * NestedScrollView, a TitleView, a RecommendView and the mall's own detail, freight, marquee,
 * makeup, falls and recommend list widgets. Callers obtain an instance only through inflate or
 * bind, because the constructor is private and bind refuses to build one unless every view was
 * found. Once built, every field is final and non-null, so callers can use any of them without
 * further checks.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.AdView;
import com.evdetix.app.common.ui.weigets.RecommendView;
import com.evdetix.app.mall.R;
import com.evdetix.app.mall.view.weigets.DetailImagesView;
import com.evdetix.app.mall.view.weigets.DetailIntroView;
import com.evdetix.app.mall.view.weigets.DetailNoticeView;
import com.evdetix.app.mall.view.weigets.DetailTitleView;
import com.evdetix.app.mall.view.weigets.FallsListView;
import com.evdetix.app.mall.view.weigets.FreightView;
import com.evdetix.app.mall.view.weigets.MakeupListView;
import com.evdetix.app.mall.view.weigets.MakeupSubListView;
import com.evdetix.app.mall.view.weigets.MarqueeView;
import com.evdetix.app.mall.view.weigets.RecommendListView;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.TitleView;

public final class FragmentGoodsPaperbookDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AdView adViewTop;

  @NonNull
  public final DetailImagesView bannerView;

  /**
   * Declared as LinearLayoutCompat, so the view under R.id.clOtherGoods must be that type or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat clOtherGoods;

  @NonNull
  public final FallsListView fallsListView;

  @NonNull
  public final FreightView freightView;

  @NonNull
  public final DetailTitleView goodsCost;

  @NonNull
  public final DetailIntroView introView;

  @NonNull
  public final MultiStateLayout layState;

  @NonNull
  public final LinearLayoutCompat llBackToTop;

  @NonNull
  public final MakeupSubListView makeupSubView;

  @NonNull
  public final MakeupListView makeupView;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final DetailNoticeView noticeView;

  @NonNull
  public final RecommendListView recommendListView;

  @NonNull
  public final RecommendView recommendView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleView titleView;

  private FragmentGoodsPaperbookDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adView, @NonNull AdView adViewTop, @NonNull DetailImagesView bannerView,
      @NonNull LinearLayoutCompat clOtherGoods, @NonNull FallsListView fallsListView,
      @NonNull FreightView freightView, @NonNull DetailTitleView goodsCost,
      @NonNull DetailIntroView introView, @NonNull MultiStateLayout layState,
      @NonNull LinearLayoutCompat llBackToTop, @NonNull MakeupSubListView makeupSubView,
      @NonNull MakeupListView makeupView, @NonNull MarqueeView marqueeView,
      @NonNull DetailNoticeView noticeView, @NonNull RecommendListView recommendListView,
      @NonNull RecommendView recommendView, @NonNull NestedScrollView scrollView,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.adView = adView;
    this.adViewTop = adViewTop;
    this.bannerView = bannerView;
    this.clOtherGoods = clOtherGoods;
    this.fallsListView = fallsListView;
    this.freightView = freightView;
    this.goodsCost = goodsCost;
    this.introView = introView;
    this.layState = layState;
    this.llBackToTop = llBackToTop;
    this.makeupSubView = makeupSubView;
    this.makeupView = makeupView;
    this.marqueeView = marqueeView;
    this.noticeView = noticeView;
    this.recommendListView = recommendListView;
    this.recommendView = recommendView;
    this.scrollView = scrollView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsPaperbookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsPaperbookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given but attachment false, the inflater uses parent only for the root's
    // layout params; the flag below does the attaching, and true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_goods_paperbook_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsPaperbookDetailsBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found.
    int id;
    // Lookups run in field order and each sets id first, so a break at any of the eighteen checks
    // leaves id on the view that was missing and skips every later lookup.
    missingId: {
      id = R.id.adView;
      // findChildViewById is generic, so this assignment casts its result; a view of the wrong
      // type throws ClassCastException instead of breaking out.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adViewTop;
      AdView adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      id = R.id.bannerView;
      DetailImagesView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.clOtherGoods;
      LinearLayoutCompat clOtherGoods = ViewBindings.findChildViewById(rootView, id);
      if (clOtherGoods == null) {
        break missingId;
      }

      id = R.id.fallsListView;
      FallsListView fallsListView = ViewBindings.findChildViewById(rootView, id);
      if (fallsListView == null) {
        break missingId;
      }

      id = R.id.freightView;
      FreightView freightView = ViewBindings.findChildViewById(rootView, id);
      if (freightView == null) {
        break missingId;
      }

      id = R.id.goods_cost;
      DetailTitleView goodsCost = ViewBindings.findChildViewById(rootView, id);
      if (goodsCost == null) {
        break missingId;
      }

      id = R.id.introView;
      DetailIntroView introView = ViewBindings.findChildViewById(rootView, id);
      if (introView == null) {
        break missingId;
      }

      id = R.id.layState;
      MultiStateLayout layState = ViewBindings.findChildViewById(rootView, id);
      if (layState == null) {
        break missingId;
      }

      id = R.id.ll_back_to_top;
      LinearLayoutCompat llBackToTop = ViewBindings.findChildViewById(rootView, id);
      if (llBackToTop == null) {
        break missingId;
      }

      id = R.id.makeupSubView;
      MakeupSubListView makeupSubView = ViewBindings.findChildViewById(rootView, id);
      if (makeupSubView == null) {
        break missingId;
      }

      id = R.id.makeupView;
      MakeupListView makeupView = ViewBindings.findChildViewById(rootView, id);
      if (makeupView == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.noticeView;
      DetailNoticeView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.recommendListView;
      RecommendListView recommendListView = ViewBindings.findChildViewById(rootView, id);
      if (recommendListView == null) {
        break missingId;
      }

      id = R.id.recommendView;
      RecommendView recommendView = ViewBindings.findChildViewById(rootView, id);
      if (recommendView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Every local is non-null by this point; the root cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new FragmentGoodsPaperbookDetailsBinding((ConstraintLayout) rootView, adView, adViewTop,
          bannerView, clOtherGoods, fallsListView, freightView, goodsCost, introView, layState,
          llBackToTop, makeupSubView, makeupView, marqueeView, noticeView, recommendListView,
          recommendView, scrollView, titleView);
    }
    // Example: if only marqueeView is absent, the first twelve lookups pass, the thirteenth breaks
    // with id set to R.id.marqueeView, and the thrown message names that resource; nothing after
    // it is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
