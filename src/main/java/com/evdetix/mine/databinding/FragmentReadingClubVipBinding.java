/*
 * Binds the fragment_reading_club_vip layout to typed fields, so callers can reach its views
 * without repeated lookups. Both inflate overloads inflate the layout and pass the resulting tree
 * to bind. bind looks up each required child by id in a fixed order and calls the private
 * constructor only after all of them are found, so a binding object exists only when every view it
 * holds was present. The root must be a MultiStateLayout, and it is held twice: as the private
 * rootView returned by getRoot, and as the public multiStateLayout field. If a child is missing,
 * bind throws a NullPointerException naming the first id it could not find.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.mine.R;

public final class FragmentReadingClubVipBinding implements ViewBinding {
  /**
   * Refers to the same object as multiStateLayout. It is kept private and reached through getRoot.
   */
  @NonNull
  private final MultiStateLayout rootView;

  @NonNull
  public final ConstraintLayout clVipCard;

  @NonNull
  public final ConstraintLayout clVipPkg;

  @NonNull
  public final FrameLayout flWebContainer;

  @NonNull
  public final FrameLayout flWebView;

  @NonNull
  public final ImageView imageCardVipBg;

  @NonNull
  public final ImageView imageCloneBottom;

  @NonNull
  public final ImageView imageReadingVip;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final ImageView imageZhanluVip;

  @NonNull
  public final AppCompatImageView ivVipMark;

  @NonNull
  public final LinearLayout llBottomPice;

  @NonNull
  public final LinearLayout llRightGoumai;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llVipMedal;

  /**
   * This field is not looked up by id. bind sets it to the root view itself, so it is the same
   * instance as rootView.
   */
  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final NestedScrollView nsvVip;

  @NonNull
  public final RecyclerView recyclerListPrc;

  @NonNull
  public final ShapeConstraintLayout sclVipPay;

  @NonNull
  public final View stvVipInfoBkg;

  @NonNull
  public final AppCompatImageView tdvVipGive;

  @NonNull
  public final TextView textCardPrice;

  @NonNull
  public final TextView textPoriceSalesPrice;

  @NonNull
  public final TextView textService;

  @NonNull
  public final TextView textStats;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final AppCompatImageView topIvVipAvatar;

  @NonNull
  public final AppCompatTextView tvVipIntro;

  private FragmentReadingClubVipBinding(@NonNull MultiStateLayout rootView,
      @NonNull ConstraintLayout clVipCard, @NonNull ConstraintLayout clVipPkg,
      @NonNull FrameLayout flWebContainer, @NonNull FrameLayout flWebView,
      @NonNull ImageView imageCardVipBg, @NonNull ImageView imageCloneBottom,
      @NonNull ImageView imageReadingVip, @NonNull ImageView imageSelect,
      @NonNull ImageView imageZhanluVip, @NonNull AppCompatImageView ivVipMark,
      @NonNull LinearLayout llBottomPice, @NonNull LinearLayout llRightGoumai,
      @NonNull LinearLayout llService, @NonNull LinearLayout llVipMedal,
      @NonNull MultiStateLayout multiStateLayout, @NonNull NestedScrollView nsvVip,
      @NonNull RecyclerView recyclerListPrc, @NonNull ShapeConstraintLayout sclVipPay,
      @NonNull View stvVipInfoBkg, @NonNull AppCompatImageView tdvVipGive,
      @NonNull TextView textCardPrice, @NonNull TextView textPoriceSalesPrice,
      @NonNull TextView textService, @NonNull TextView textStats, @NonNull TextView textSubtitle,
      @NonNull TextView textUserName, @NonNull AppCompatImageView topIvVipAvatar,
      @NonNull AppCompatTextView tvVipIntro) {
    this.rootView = rootView;
    this.clVipCard = clVipCard;
    this.clVipPkg = clVipPkg;
    this.flWebContainer = flWebContainer;
    this.flWebView = flWebView;
    this.imageCardVipBg = imageCardVipBg;
    this.imageCloneBottom = imageCloneBottom;
    this.imageReadingVip = imageReadingVip;
    this.imageSelect = imageSelect;
    this.imageZhanluVip = imageZhanluVip;
    this.ivVipMark = ivVipMark;
    this.llBottomPice = llBottomPice;
    this.llRightGoumai = llRightGoumai;
    this.llService = llService;
    this.llVipMedal = llVipMedal;
    this.multiStateLayout = multiStateLayout;
    this.nsvVip = nsvVip;
    this.recyclerListPrc = recyclerListPrc;
    this.sclVipPay = sclVipPay;
    this.stvVipInfoBkg = stvVipInfoBkg;
    this.tdvVipGive = tdvVipGive;
    this.textCardPrice = textCardPrice;
    this.textPoriceSalesPrice = textPoriceSalesPrice;
    this.textService = textService;
    this.textStats = textStats;
    this.textSubtitle = textSubtitle;
    this.textUserName = textUserName;
    this.topIvVipAvatar = topIvVipAvatar;
    this.tvVipIntro = tvVipIntro;
  }

  @Override
  @NonNull
  public MultiStateLayout getRoot() {
    // The return type is MultiStateLayout rather than View, so callers get the root without a
    // cast. It is the same object as the public multiStateLayout field.
    return rootView;
  }

  @NonNull
  public static FragmentReadingClubVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and nothing is attached. As LayoutInflater documents, without a parent
    // the root element's layout_ attributes are not turned into layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadingClubVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when attachToParent is true.
    // With true, LayoutInflater would return parent instead of the layout's own root, and bind
    // needs the root. parent is still passed so the inflater can build layout params from it.
    // Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_reading_club_vip, parent, false);
    // parent may be null only when attachToParent is false. With true and a null parent, addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, the exception is thrown after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentReadingClubVipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first miss, id names the missing view.
    int id;
    // A break leaves this block and skips the return inside it. So the code after the block runs
    // only when a lookup has failed, with id still holding that lookup's id.
    missingId: {
      id = R.id.clVipCard;
      // findChildViewById searches below rootView. The order of these lookups decides which id is
      // reported when several views are missing. For example, if both cl_vip_pkg and text_stats
      // are absent, only cl_vip_pkg is named, because the block is left at its check.
      ConstraintLayout clVipCard = ViewBindings.findChildViewById(rootView, id);
      if (clVipCard == null) {
        break missingId;
      }

      id = R.id.cl_vip_pkg;
      ConstraintLayout clVipPkg = ViewBindings.findChildViewById(rootView, id);
      if (clVipPkg == null) {
        break missingId;
      }

      id = R.id.fl_web_container;
      FrameLayout flWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (flWebContainer == null) {
        break missingId;
      }

      id = R.id.fl_web_view;
      FrameLayout flWebView = ViewBindings.findChildViewById(rootView, id);
      if (flWebView == null) {
        break missingId;
      }

      id = R.id.image_card_vip_bg;
      ImageView imageCardVipBg = ViewBindings.findChildViewById(rootView, id);
      if (imageCardVipBg == null) {
        break missingId;
      }

      id = R.id.image_clone_bottom;
      ImageView imageCloneBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageCloneBottom == null) {
        break missingId;
      }

      id = R.id.image_reading_vip;
      ImageView imageReadingVip = ViewBindings.findChildViewById(rootView, id);
      if (imageReadingVip == null) {
        break missingId;
      }

      id = R.id.image_select;
      ImageView imageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.image_zhanlu_vip;
      ImageView imageZhanluVip = ViewBindings.findChildViewById(rootView, id);
      if (imageZhanluVip == null) {
        break missingId;
      }

      id = R.id.ivVipMark;
      AppCompatImageView ivVipMark = ViewBindings.findChildViewById(rootView, id);
      if (ivVipMark == null) {
        break missingId;
      }

      id = R.id.ll_bottom_pice;
      LinearLayout llBottomPice = ViewBindings.findChildViewById(rootView, id);
      if (llBottomPice == null) {
        break missingId;
      }

      id = R.id.ll_right_goumai;
      LinearLayout llRightGoumai = ViewBindings.findChildViewById(rootView, id);
      if (llRightGoumai == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_vip_medal;
      LinearLayout llVipMedal = ViewBindings.findChildViewById(rootView, id);
      if (llVipMedal == null) {
        break missingId;
      }

      // The root is cast, not looked up. If it is not a MultiStateLayout, a ClassCastException is
      // thrown here, but only after the fourteen lookups above succeed. If one of those views is
      // missing, the NullPointerException below is thrown instead.
      MultiStateLayout multiStateLayout = (MultiStateLayout) rootView;

      id = R.id.nsv_vip;
      NestedScrollView nsvVip = ViewBindings.findChildViewById(rootView, id);
      if (nsvVip == null) {
        break missingId;
      }

      id = R.id.recycler_list_prc;
      RecyclerView recyclerListPrc = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListPrc == null) {
        break missingId;
      }

      id = R.id.sclVipPay;
      ShapeConstraintLayout sclVipPay = ViewBindings.findChildViewById(rootView, id);
      if (sclVipPay == null) {
        break missingId;
      }

      id = R.id.stvVipInfoBkg;
      // This view is typed as plain View, so whatever view class carries this id is accepted.
      View stvVipInfoBkg = ViewBindings.findChildViewById(rootView, id);
      if (stvVipInfoBkg == null) {
        break missingId;
      }

      id = R.id.tdvVipGive;
      AppCompatImageView tdvVipGive = ViewBindings.findChildViewById(rootView, id);
      if (tdvVipGive == null) {
        break missingId;
      }

      id = R.id.text_card_price;
      TextView textCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (textCardPrice == null) {
        break missingId;
      }

      id = R.id.text_porice_salesPrice;
      TextView textPoriceSalesPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPoriceSalesPrice == null) {
        break missingId;
      }

      id = R.id.text_service;
      TextView textService = ViewBindings.findChildViewById(rootView, id);
      if (textService == null) {
        break missingId;
      }

      id = R.id.text_stats;
      TextView textStats = ViewBindings.findChildViewById(rootView, id);
      if (textStats == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.top_iv_vip_avatar;
      AppCompatImageView topIvVipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (topIvVipAvatar == null) {
        break missingId;
      }

      id = R.id.tvVipIntro;
      // This is the last lookup. Reaching the return below means all twenty-eight child views were
      // found.
      AppCompatTextView tvVipIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvVipIntro == null) {
        break missingId;
      }

      // rootView is cast again for the first argument. That makes rootView and multiStateLayout
      // the same object.
      return new FragmentReadingClubVipBinding((MultiStateLayout) rootView, clVipCard, clVipPkg,
          flWebContainer, flWebView, imageCardVipBg, imageCloneBottom, imageReadingVip, imageSelect,
          imageZhanluVip, ivVipMark, llBottomPice, llRightGoumai, llService, llVipMedal,
          multiStateLayout, nsvVip, recyclerListPrc, sclVipPay, stvVipInfoBkg, tdvVipGive,
          textCardPrice, textPoriceSalesPrice, textService, textStats, textSubtitle, textUserName,
          topIvVipAvatar, tvVipIntro);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    // Callers must catch NullPointerException, not a resource or cast exception, to handle a
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
