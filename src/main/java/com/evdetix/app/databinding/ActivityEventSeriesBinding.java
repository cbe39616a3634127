/*
 * Gives typed access to the views of the activity_event_series layout, so callers do not need to
 * look each view up by ID. Both inflate overloads load that layout and pass the resulting tree to
 * bind, and a tree inflated elsewhere can go straight to bind. bind looks up twenty-three child
 * views by ID in a fixed order. It stops at the first one that is absent and throws with that ID's
 * resource name; otherwise it passes every view to the private constructor. The binding keeps only
 * these references and never changes the views itself.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.OpenOrCloseWebView;
import com.evdetix.app.mall.view.weigets.DetailImages2View;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ActivityEventSeriesBinding implements ViewBinding {
  /**
   * The root LinearLayout handed to bind, returned by getRoot. It is the same object as the public
   * main field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is assigned once by the constructor and is never null,
   * because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final DetailImages2View bannerView;

  @NonNull
  public final LinearLayout clBottomBar;

  @NonNull
  public final LinearLayout clPriceInfo;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout llAssets;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final RelativeLayout llIntroview;

  /**
   * Not found by lookup: bind casts the root view itself to fill this field, so main and getRoot()
   * return one and the same LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final OpenOrCloseWebView octvIntro;

  @NonNull
  public final AppCompatTextView service;

  @NonNull
  public final ShapeTextView tvBuyNow;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvCoverDesc;

  @NonNull
  public final TextView tvCoverSubDesc;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final ShapeTextView tvMemberDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSeat;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances only come from bind. It stores each argument as given, with no checks.
   * Many neighbouring parameters share the TextView type, so a swapped argument in bind's call
   * would still compile and quietly wire the wrong view to a field.
   */
  private ActivityEventSeriesBinding(@NonNull LinearLayout rootView,
      @NonNull DetailImages2View bannerView, @NonNull LinearLayout clBottomBar,
      @NonNull LinearLayout clPriceInfo, @NonNull ConstraintLayout clTitleBar,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivShare,
      @NonNull LinearLayout llAssets, @NonNull LinearLayout llCountDown,
      @NonNull RelativeLayout llIntroview, @NonNull LinearLayout main,
      @NonNull MultiStateLayout multiStateLayout, @NonNull NestedScrollView nsvContent,
      @NonNull OpenOrCloseWebView octvIntro, @NonNull AppCompatTextView service,
      @NonNull ShapeTextView tvBuyNow, @NonNull TextView tvCountDown, @NonNull TextView tvCoverDesc,
      @NonNull TextView tvCoverSubDesc, @NonNull TextView tvLocation,
      @NonNull ShapeTextView tvMemberDesc, @NonNull TextView tvPrice, @NonNull TextView tvSeat,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.clBottomBar = clBottomBar;
    this.clPriceInfo = clPriceInfo;
    this.clTitleBar = clTitleBar;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llAssets = llAssets;
    this.llCountDown = llCountDown;
    this.llIntroview = llIntroview;
    this.main = main;
    this.multiStateLayout = multiStateLayout;
    this.nsvContent = nsvContent;
    this.octvIntro = octvIntro;
    this.service = service;
    this.tvBuyNow = tvBuyNow;
    this.tvCountDown = tvCountDown;
    this.tvCoverDesc = tvCoverDesc;
    this.tvCoverSubDesc = tvCoverSubDesc;
    this.tvLocation = tvLocation;
    this.tvMemberDesc = tvMemberDesc;
    this.tvPrice = tvPrice;
    this.tvSeat = tvSeat;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_* attributes in the XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so that layout params can be built for the root, and passes false for
    // attaching. With true, LayoutInflater would return the parent instead of the layout's root,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_event_series, parent, false);
    // Attaching needs a non-null parent. The root is added here by hand, after it has been
    // inflated without attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventSeriesBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the error message then names.
    int id;
    // The success path returns from inside this block, so the code after it runs only when some
    // lookup breaks out.
    missingId: {
      // Lookups run in this fixed order, and only the first missing view is reported. If both
      // tv_price and tv_title were absent, the error would name tv_price, because it is checked
      // first.
      id = R.id.bannerView;
      // The generic return type is inferred from the local variable. A view that exists under this
      // ID but has an incompatible class fails with ClassCastException here, not through the
      // missing-view path.
      DetailImages2View bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cl_bottom_bar;
      LinearLayout clBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (clBottomBar == null) {
        break missingId;
      }

      id = R.id.cl_price_info;
      LinearLayout clPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPriceInfo == null) {
        break missingId;
      }

      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_assets;
      LinearLayout llAssets = ViewBindings.findChildViewById(rootView, id);
      if (llAssets == null) {
        break missingId;
      }

      id = R.id.ll_count_down;
      LinearLayout llCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llCountDown == null) {
        break missingId;
      }

      id = R.id.ll_introview;
      RelativeLayout llIntroview = ViewBindings.findChildViewById(rootView, id);
      if (llIntroview == null) {
        break missingId;
      }

      // The root needs no search; the cast throws ClassCastException if the inflated root is not a
      // LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.multiStateLayout;
      MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.octv_intro;
      OpenOrCloseWebView octvIntro = ViewBindings.findChildViewById(rootView, id);
      if (octvIntro == null) {
        break missingId;
      }

      id = R.id.service;
      AppCompatTextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      ShapeTextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_cover_desc;
      TextView tvCoverDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverDesc == null) {
        break missingId;
      }

      id = R.id.tv_cover_sub_desc;
      TextView tvCoverSubDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverSubDesc == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_member_desc;
      ShapeTextView tvMemberDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberDesc == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_seat;
      TextView tvSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeat == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast once more for the rootView parameter, so rootView and main receive the
      // same object.
      return new ActivityEventSeriesBinding((LinearLayout) rootView, bannerView, clBottomBar,
          clPriceInfo, clTitleBar, ivBack, ivShare, llAssets, llCountDown, llIntroview, main,
          multiStateLayout, nsvContent, octvIntro, service, tvBuyNow, tvCountDown, tvCoverDesc,
          tvCoverSubDesc, tvLocation, tvMemberDesc, tvPrice, tvSeat, tvTime, tvTitle);
    }
    // getResourceName returns the full package:type/entry form of the failing ID, for example a
    // name ending in id/tv_seat, which makes the message point at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a resource error, when the layout lacks any required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
